/*
 * Runs small demonstrations of sets, maps, boxing and string building in which nearly every
 * library or helper call goes through a lazily linked method handle instead of a direct call. Each
 * private wrapper owns one slot of the 68-cell table in the nested Linkage class. On first use the
 * wrapper links its slot by handing an encoded owner, member and descriptor to the public
 * bootstrap method, which resolves a static or virtual handle and wraps it in a MutableCallSite.
 * The cell then keeps either that call site or the LinkageError from linking, and later calls
 * reuse it without linking again. Slot 1 is the exception: it holds the handle to bootstrap itself
 * and is filled by bootstrapHandle rather than by the switch in linkSite.
 */
package sample.generics;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.MutableCallSite;
import java.lang.invoke.WrongMethodTypeException;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;

import javax.xml.bind.DatatypeConverter;

/**
 * Holds only static members. main drives the run, and each wrapper below forwards to one table
 * slot. The public generic helpers common, map and invert do their collection work through the
 * same wrappers, so a linking failure in any of their slots surfaces from these helpers as a
 * LinkageError.
 */
public class GenericsMisc {
  /**
   * Mask XORed into the kind argument that bootstrap receives; after the XOR only the low 8 bits
   * are kept. The field is not final, so a new value affects only slots linked afterwards, because
   * a filled cell is never replaced.
   */
  private static int xorKey = 1476508331;
  /**
   * Unmasked kind code that makes bootstrap use findStatic; every other code takes the findVirtual
   * path. Like xorKey, it is read at each bootstrap call rather than fixed when the class loads.
   */
  private static int staticKind = 184;

  /**
   * Makes seven calls in a fixed order, each through its own slot. Slots 0, 3, 5 and 7 take no
   * arguments and return nothing; slots 2, 4 and 6 each get System.out and a string. If any slot
   * fails to link, main ends at that call with the stored LinkageError, the calls before it have
   * already run, and the later slots are not linked.
   */
  public static void main(String[] args) {
    run0();
    print1(System.out, "");
    run2();
    print3(System.out, "");
    run4();
    print5(System.out, "");
    run6();
  }

  /**
   * Boxes 3.14f through slot 8, passes the box through slot 10, unboxes it through slot 9, then
   * builds a string and prints it. The cast to Float between slots 10 and 9 is checked at run
   * time, so slot 10 must hand back a Float or this throws ClassCastException.
   */
  private static void case1() {
    Number num = boxFloat(3.14f);
    Float f = (Float) passThrough(num);
    float x = unboxFloat(f);
    // The calls nest inside out. Slot 14 first appends the prefix to the new builder, slot 13 then
    // appends x to the builder that slot 14 returned, and slot 12 turns that builder into the
    // String.
    String s = toText(appendFloat(appendObject(new StringBuilder(), ""), x));
    // The stream becomes the receiver of slot 11's handle, and s is its only argument.
    printValue(System.out, s);
  }

  /**
   * Fills two string sets through ten separate add slots, four for setA and six for setB, combines
   * them through slot 25, and prints each member of the result through slots 26 and 27. Each
   * addItem wrapper has its own slot even where the encoded data match, so each one links
   * separately on first use.
   */
  private static void case2() {
    Set<String> setA = new HashSet<>();
    Set<String> setB = new HashSet<>();
    // Each wrapper takes the set as its first argument and the string as its second. The boolean
    // results of these calls are dropped.
    addItem0(setA, ""); addItem1(setA, ""); addItem2(setA, ""); addItem3(setA, "");
    addItem4(setB, ""); addItem5(setB, ""); addItem6(setB, ""); addItem7(setB, "");
    addItem8(setB, ""); addItem9(setB, "");
    // Slot 25's descriptor, two Collection parameters returning Set, has the same erased shape as
    // common below. The two sets are passed as Object, and the handle's asType adaptation casts
    // each of them to Collection.
    Set<String> common = intersect(setA, setB);
    // The lambda is cast to Consumer because forEachItem takes a plain Object and a lambda needs a
    // functional interface as its target type. Slot 26 receives the set as receiver and the
    // consumer as its argument.
    forEachItem(common, (Consumer<String>) s -> printItem(System.out, s));
  }

  /**
   * Puts four one-letter strings into a set through slots 28 to 31, maps each one through a lambda
   * into an Integer set via slot 34, then prints each Integer as a char via slots 35 to 37.
   */
  private static void case3() {
    Set<String> items = new HashSet<>();
    addChar0(items, "a"); addChar1(items, "b"); addChar2(items, "c"); addChar3(items, "d");
    // Subtracts 32 from the char that slot 33 yields at index 0 and boxes the result through slot
    // 32. For example, if that char is 'b' (98), the lambda boxes 66, which later prints as 'B'.
    // The subtraction happens in int, so a char below 32 gives a negative Integer.
    Function<String, Integer> f = s -> boxInt(charAt(s, 0) - 32);
    // Slot 34's descriptor takes a Collection and a Function and returns a Set, the same erased
    // shape as map's signature.
    Set<Integer> res = mapAll(items, f);
    // Narrowing the unboxed int back to char keeps only its low 16 bits, so 66 becomes 'B'. Slot
    // 37 receives the stream and the primitive char.
    forEachInt(res, (Consumer<Integer>) i -> { char c = (char) unboxInt(i); printChar(System.out, c); });
  }

  /**
   * Fills a string map through slots 38 to 40, then prints each entry as key, separator and value
   * through slots 41 to 46. It then does the same over the map returned by slot 48, using the
   * separate slots 47 and 49 to 53.
   */
  private static void case4() {
    Map<String, String> map = new HashMap<>();
    put0(map, "", ""); put1(map, "", ""); put2(map, "", "");
    // Builds each line from the innermost call outward: slot 46 appends the key to a fresh
    // builder, slot 45 the separator and slot 44 the value, then slot 43 makes the String that
    // slot 42 prints. A new builder for each entry keeps the lines from running together.
    forEachEntry(map, (BiConsumer<String, String>) (k, v) -> printPair(System.out, toStringOf(appendValue(appendSep(appendKey(new StringBuilder(), k), ""), v))));
    // The map goes through slot 48 first; that slot's descriptor takes and returns a Map, like
    // invert. Because arguments are evaluated before the outer call, copyOf runs once before
    // forEachEntryOf starts. Slots 49 to 53 mirror slots 42 to 46 but link on their own.
    forEachEntryOf(copyOf(map), (BiConsumer<String, String>) (k, v) -> printPair2(System.out, toStringOf2(appendValue2(appendSep2(appendKey2(new StringBuilder(), k), ""), v))));
  }

  /**
   * Erasure makes this cast a no-op at run time, so a wrong type is not caught here. It surfaces
   * as a ClassCastException where the caller assigns the result to a concrete type.
   */
  @SuppressWarnings("unchecked")
  public static <T> T cast(Object value) {
    return (T) value;
  }

  /**
   * Creates a fresh HashSet and passes it as receiver to the Collection-taking members in slots 54
   * and 55, first with first and then with second. Whatever those members put into the set is
   * returned, and their boolean results are dropped.
   */
  public static <T> Set<T> common(Collection<T> first, Collection<T> second) {
    Set<T> result = new HashSet<>();
    // The order matters: slot 54 sees the empty set, and slot 55 sees whatever slot 54 left in it.
    addAll(result, first);
    addAll2(result, second);
    return result;
  }

  /**
   * Walks source with an iterator from slot 56, testing with slot 57 and fetching with slot 58. It
   * applies mapper to each element through slot 60 and passes each result to slot 59 with a new
   * HashSet as receiver. The cast to K is erased and checks nothing, so an element of another type
   * is not detected here.
   */
  @SuppressWarnings("unchecked")
  public static <K, V> Set<V> map(Collection<K> source, Function<K, V> mapper) {
    Set<V> out = new HashSet<>();
    // The loop has no update clause. The iterator is touched only by the slot-57 test and the
    // slot-58 fetch in the body, so that fetch must stay at once per pass.
    for (Iterator it = iteratorOf(source); hasNext(it);) {
      K item = (K) next(it);
      // mapper is the receiver of slot 60 and item is its argument; the handle adapts both Objects
      // to the types in its descriptor.
      add(out, applyFn(mapper, item));
    }
    return out;
  }

  /**
   * Builds a map keyed by in's values, each paired with its key, by walking the set returned by
   * slot 62 with the iterator slots 61, 63 and 64 and reading each value through slot 65. It
   * throws IllegalStateException as soon as the slot-66 query on out with the value returns true;
   * the partly filled out map is then discarded.
   */
  @SuppressWarnings("unchecked")
  public static <K, V> Map<V, K> invert(Map<K, V> in) throws IllegalStateException {
    Map<V, K> out = new HashMap<>();
    // invert uses slots 61 to 64, separate from map's slots 56 to 58, so a linking failure in one
    // helper's slots leaves the other helper's cells untouched.
    for (Iterator it = iteratorOf2(keySetOf(in)); hasNext2(it);) {
      K key = (K) next2(it);
      V value = (V) get(in, key);
      // The check runs before each insert, so when it reports a match the exception fires on that
      // entry and nothing more is written.
      if (containsValue(out, value)) {
        throw new IllegalStateException("");
      }
      // The value goes in as the key and the key as the value, matching the Map<V, K> result type;
      // out is the receiver of slot 67.
      put3(out, value, key);
    }
    return out;
  }

  // Resolves the encoded owner, member name and descriptor to a static or virtual handle.
  public static Object bootstrap(MethodHandles.Lookup lookup, String name, MethodType type, Object kindObj, Object encodedClass, Object encodedMember, Object encodedDescriptor, Object a6, Object a7, Object a8, Object a9, Object a10) throws Exception {
    // Unmasks the kind: XOR with xorKey, then & 255 keeps bits 0 to 7, so only the low byte of the
    // XOR decides the lookup kind. For example, 0x1FF XOR 0x100 gives 0x0FF, and & 255 leaves 255;
    // any bits above the low byte are dropped.
    int kind = (((Integer) kindObj).intValue() ^ xorKey) & 255;
    // The owner name arrives as Base64 text. It is decoded to bytes, turned into a String with the
    // platform default charset, and loaded with Class.forName, which initializes the class and
    // throws ClassNotFoundException when it is absent.
    Class<?> target = Class.forName(new String(DatatypeConverter.parseBase64Binary((String) encodedClass)));
    // The descriptor is plain text and is resolved with the owner's loader. A null loader, as for
    // classes of the boot loader, makes the parse use the system class loader.
    MethodType methodType = MethodType.fromMethodDescriptorString((String) encodedDescriptor, target.getClassLoader());
    // Any unmasked kind other than staticKind takes this branch. findVirtual returns a handle
    // whose first parameter is the receiver, so the call type passed in must have one parameter
    // more than the descriptor. asType then casts that Object receiver and the other arguments to
    // the descriptor's types.
    if (kind != staticKind) {
      // Wrapping the handle in a MutableCallSite lets its target be replaced later; the wrappers
      // call getTarget on every call, so they would pick up a new target.
      return new MutableCallSite(lookup.findVirtual(target, new String(DatatypeConverter.parseBase64Binary((String) encodedMember)), methodType).asType(type));
    }
    // A static handle has exactly the descriptor's parameters, so asType works only when the call
    // type has the same parameter count. On a mismatch asType throws WrongMethodTypeException,
    // which callSite wraps in a BootstrapMethodError.
    return new MutableCallSite(lookup.findStatic(target, new String(DatatypeConverter.parseBase64Binary((String) encodedMember)), methodType).asType(type));
  }

  /**
   * Calls the no-argument site in slot 0. The first call links the cell lazily; if lazy linking
   * throws a LinkageError, the catch stores that error in the cell, so later calls rethrow it
   * without retrying.
   */
  private static void run0() {
    // A non-null cell means slot 0 was handled before, successfully or not, and the cell is used
    // as it is.
    Linkage current = Linkage.constant(0);
    if (null == current) {
      try {
        // Links through linkSite and publishes the result with compareAndSet. When two threads
        // race, both may run the bootstrap, but only the first stored cell is kept and returned.
        current = Linkage.cellAtomicReferenceArrayLazy(0);
      } catch (LinkageError e) {
        current = Linkage.cellAtomicReferenceArray(0, null, e);
      }
    }
    try {
      // get throws the stored LinkageError when linking failed; the catch below passes that error
      // on unchanged.
      final CallSite callSite = (CallSite) current.get();
      final MethodHandle methodHandle = callSite.getTarget();
      // The call passes no arguments and uses no result, so its symbolic type is ()void, equal to
      // voidType. Any other shape would throw WrongMethodTypeException.
      methodHandle.invokeExact();
    } catch (final Throwable t) {
      // rethrow throws t itself, checked or not, so callers see the target's own exception rather
      // than a wrapper; the throw keyword here only satisfies the compiler.
      throw Linkage.rethrow(t);
    }
  }

  /**
   * Returns the handle to bootstrap kept in slot 1, creating it on first use with this class's
   * lookup and bootstrapType. Failures are stored like those of any other slot: failure converts a
   * ReflectiveOperationException from findStatic, a LinkageError is kept as it is, and every later
   * call throws that same error.
   */
  private static MethodHandle bootstrapHandle() {
    Linkage current = Linkage.constant(1);
    if (null == current) {
      try {
        // findStatic needs bootstrap's exact parameter list, which bootstrapType supplies. The
        // compareAndSet inside cellAtomicReferenceArray keeps the first handle if threads race.
        current = Linkage.cellAtomicReferenceArray(1, MethodHandles.lookup()
                                                                   .findStatic(GenericsMisc.class, "bootstrap", bootstrapType()), null);
      } catch (ReflectiveOperationException e) {
        // NoSuchMethodException becomes NoSuchMethodError, IllegalAccessException becomes
        // IllegalAccessError, and other reflective failures become IncompatibleClassChangeError.
        current = Linkage.cellAtomicReferenceArray(1, null, Linkage.failure(e));
      } catch (LinkageError e) {
        current = Linkage.cellAtomicReferenceArray(1, null, e);
      }
    }
    // The cast assumes the cell holds a handle; when the cell holds an error instead, get throws
    // before the cast runs.
    return (MethodHandle) current.get();
  }

  /**
   * Describes bootstrap itself: Lookup, String and MethodType, then nine Object parameters for the
   * kind, the owner, member and descriptor strings and five extras, returning Object. linkSite
   * passes exactly twelve arguments in this order.
   */
  private static MethodType bootstrapType() {
    final Class<?>[] ptypes = {MethodHandles.Lookup.class, String.class, MethodType.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class};
    return MethodType.methodType(Object.class, ptypes);
  }

  /**
   * Call type of slots 0, 3, 5 and 7: no parameters and no result, so only a static target with
   * descriptor ()V fits.
   */
  private static MethodType voidType() {
    final Class<?>[] ptypes = {};
    return MethodType.methodType(void.class, ptypes);
  }

  /**
   * Calls slot 2 with two Objects. The site type from consumerType is (Object, Object)void while
   * the descriptor lists one String, so arg0 is the receiver and arg1 the String argument, both
   * cast by the handle. main passes System.out as arg0.
   */
  private static void print1(Object arg0, Object arg1) {
    Linkage current = Linkage.constant(2);
    if (null == current) {
      try {
        current = Linkage.cellAtomicReferenceArrayLazy(2);
      } catch (LinkageError e) {
        current = Linkage.cellAtomicReferenceArray(2, null, e);
      }
    }
    try {
      final CallSite callSite = (CallSite) current.get();
      final MethodHandle methodHandle = callSite.getTarget();
      // Both arguments are declared Object, which is what makes the symbolic type match (Object,
      // Object)void; passing a variable typed as PrintStream instead would break invokeExact.
      methodHandle.invokeExact(arg0, arg1);
    } catch (final Throwable t) {
      throw Linkage.rethrow(t);
    }
  }

  /**
   * Call type of slots 2, 4, 6, 11, 26, 27, 35, 41, 42, 47 and 49. Each of their descriptors has
   * one parameter, so the first Object is the receiver.
   */
  private static MethodType consumerType() {
    final Class<?>[] ptypes = {Object.class, Object.class};
    return MethodType.methodType(void.class, ptypes);
  }

  /**
   * Same as run0 but for slot 3. Its linkSite entry has the same encoded owner and descriptor as
   * slot 0 and a different encoded member, and the two cells link and fail independently.
   */
  private static void run2() {
    Linkage current = Linkage.constant(3);
    if (null == current) {
      try {
        current = Linkage.cellAtomicReferenceArrayLazy(3);
      } catch (LinkageError e) {
        current = Linkage.cellAtomicReferenceArray(3, null, e);
      }
    }
    try {
      final CallSite callSite = (CallSite) current.get();
      final MethodHandle methodHandle = callSite.getTarget();
      methodHandle.invokeExact();
    } catch (final Throwable t) {
      throw Linkage.rethrow(t);
    }
  }

  /**
   * Slot 4 counterpart of print1: it uses the same owner, member and descriptor strings as slot 2
   * but has its own cell, so it links again on first use and gets its own MutableCallSite.
   */
  private static void print3(Object arg0, Object arg1) {
    Linkage current = Linkage.constant(4);
    if (null == current) {
      try {
        current = Linkage.cellAtomicReferenceArrayLazy(4);
      } catch (LinkageError e) {
        current = Linkage.cellAtomicReferenceArray(4, null, e);
      }
    }
    try {
      final CallSite callSite = (CallSite) current.get();
      final MethodHandle methodHandle = callSite.getTarget();
      methodHandle.invokeExact(arg0, arg1);
    } catch (final Throwable t) {
      throw Linkage.rethrow(t);
    }
  }

  /**
   * Slot 5, the third of the no-argument calls in main; its linkSite entry differs from slot 0's
   * only in the encoded member and the trailing values.
   */
  private static void run4() {
    Linkage current = Linkage.constant(5);
    if (null == current) {
      try {
        current = Linkage.cellAtomicReferenceArrayLazy(5);
      } catch (LinkageError e) {
        current = Linkage.cellAtomicReferenceArray(5, null, e);
      }
    }
    try {
      final CallSite callSite = (CallSite) current.get();
      final MethodHandle methodHandle = callSite.getTarget();
      methodHandle.invokeExact();
    } catch (final Throwable t) {
      throw Linkage.rethrow(t);
    }
  }

  /**
   * Slot 6, with the same strings as slots 2 and 4; main reaches it only after run4 returns
   * normally.
   */
  private static void print5(Object arg0, Object arg1) {
    Linkage current = Linkage.constant(6);
    if (null == current) {
      try {
        current = Linkage.cellAtomicReferenceArrayLazy(6);
      } catch (LinkageError e) {
        current = Linkage.cellAtomicReferenceArray(6, null, e);
      }
    }
    try {
      final CallSite callSite = (CallSite) current.get();
      final MethodHandle methodHandle = callSite.getTarget();
      methodHandle.invokeExact(arg0, arg1);
    } catch (final Throwable t) {
      throw Linkage.rethrow(t);
    }
  }

  /**
   * Slot 7, the last call in main; its encoded member differs from those of slots 0, 3 and 5.
   */
  private static void run6() {
    Linkage current = Linkage.constant(7);
    if (null == current) {
      try {
        current = Linkage.cellAtomicReferenceArrayLazy(7);
      } catch (LinkageError e) {
        current = Linkage.cellAtomicReferenceArray(7, null, e);
      }
    }
    try {
      final CallSite callSite = (CallSite) current.get();
      final MethodHandle methodHandle = callSite.getTarget();
      methodHandle.invokeExact();
    } catch (final Throwable t) {
      throw Linkage.rethrow(t);
    }
  }

  /**
   * Slot 8 takes a primitive float and returns a Float, which matches floatBoxType exactly. Its
   * descriptor has the same single float parameter, so the call type adds no receiver.
   */
  private static Float boxFloat(float arg0) {
    Linkage current = Linkage.constant(8);
    if (null == current) {
      try {
        current = Linkage.cellAtomicReferenceArrayLazy(8);
      } catch (LinkageError e) {
        current = Linkage.cellAtomicReferenceArray(8, null, e);
      }
    }
    try {
      final CallSite callSite = (CallSite) current.get();
      final MethodHandle methodHandle = callSite.getTarget();
      // The (Float) cast is part of invokeExact's symbolic signature, not a conversion. Storing
      // the result as Object instead would give a return type of Object and throw
      // WrongMethodTypeException.
      final Float result = (Float) methodHandle.invokeExact(arg0);
      return result;
    } catch (final Throwable t) {
      throw Linkage.rethrow(t);
    }
  }

  /**
   * (float)Float, used only by slot 8.
   */
  private static MethodType floatBoxType() {
    final Class<?>[] ptypes = {float.class};
    return MethodType.methodType(Float.class, ptypes);
  }

  /**
   * Slot 9 takes any Object and returns a primitive float. The descriptor ()F has no parameters,
   * so arg0 is the receiver; asType casts it to the owner type, and a wrong type throws
   * ClassCastException at the call.
   */
  private static float unboxFloat(Object arg0) {
    Linkage current = Linkage.constant(9);
    if (null == current) {
      try {
        current = Linkage.cellAtomicReferenceArrayLazy(9);
      } catch (LinkageError e) {
        current = Linkage.cellAtomicReferenceArray(9, null, e);
      }
    }
    try {
      final CallSite callSite = (CallSite) current.get();
      final MethodHandle methodHandle = callSite.getTarget();
      // The (float) cast fixes the symbolic return type to float; casting to Float instead would
      // not match the site.
      final float result = (float) methodHandle.invokeExact(arg0);
      return result;
    } catch (final Throwable t) {
      throw Linkage.rethrow(t);
    }
  }

  /**
   * (Object)float, used only by slot 9.
   */
  private static MethodType unboxFloatType() {
    final Class<?>[] ptypes = {Object.class};
    return MethodType.methodType(float.class, ptypes);
  }

  /**
   * Slot 10 passes one Object in and returns one Object. Its descriptor has the same single
   * parameter, so there is no receiver, and the target gets arg0 as its argument.
   */
  private static Object passThrough(Object arg0) {
    Linkage current = Linkage.constant(10);
    if (null == current) {
      try {
        current = Linkage.cellAtomicReferenceArrayLazy(10);
      } catch (LinkageError e) {
        current = Linkage.cellAtomicReferenceArray(10, null, e);
      }
    }
    try {
      final CallSite callSite = (CallSite) current.get();
      final MethodHandle methodHandle = callSite.getTarget();
      // With no cast, the symbolic return type is Object, exactly what objectToObjectType
      // declares.
      final Object result = methodHandle.invokeExact(arg0);
      return result;
    } catch (final Throwable t) {
      throw Linkage.rethrow(t);
    }
  }

  /**
   * (Object)Object, shared by slot 10, whose descriptor also takes one Object, and by slots 58 and
   * 64, whose descriptors take none, so there the Object is the receiver.
   */
  private static MethodType objectToObjectType() {
    final Class<?>[] ptypes = {Object.class};
    return MethodType.methodType(Object.class, ptypes);
  }

  /**
   * Slot 11: the stream is the receiver and the value the String argument; it links from the same
   * strings as slot 2, and case1 calls it with the text built from the float.
   */
  private static void printValue(Object arg0, Object arg1) {
    Linkage current = Linkage.constant(11);
    if (null == current) {
      try {
        current = Linkage.cellAtomicReferenceArrayLazy(11);
      } catch (LinkageError e) {
        current = Linkage.cellAtomicReferenceArray(11, null, e);
      }
    }
    try {
      final CallSite callSite = (CallSite) current.get();
      final MethodHandle methodHandle = callSite.getTarget();
      methodHandle.invokeExact(arg0, arg1);
    } catch (final Throwable t) {
      throw Linkage.rethrow(t);
    }
  }

  /**
   * Slot 12 takes one Object and returns a String. The descriptor takes nothing, so arg0 is the
   * receiver; case1 passes the builder returned by appendFloat.
   */
  private static String toText(Object arg0) {
    Linkage current = Linkage.constant(12);
    if (null == current) {
      try {
        current = Linkage.cellAtomicReferenceArrayLazy(12);
      } catch (LinkageError e) {
        current = Linkage.cellAtomicReferenceArray(12, null, e);
      }
    }
    try {
      final CallSite callSite = (CallSite) current.get();
      final MethodHandle methodHandle = callSite.getTarget();
      final String result = (String) methodHandle.invokeExact(arg0);
      return result;
    } catch (final Throwable t) {
      throw Linkage.rethrow(t);
    }
  }

  /**
   * (Object)String, used by slots 12, 43 and 50, each with a no-argument descriptor returning
   * String.
   */
  private static MethodType toStringType() {
    final Class<?>[] ptypes = {Object.class};
    return MethodType.methodType(String.class, ptypes);
  }

  /**
   * Slot 13 gives the Object passed first, as receiver, a primitive float and returns the
   * StringBuilder that the target yields. The float stays unboxed because appendFloatType declares
   * float, not Float.
   */
  private static StringBuilder appendFloat(Object arg0, float arg1) {
    Linkage current = Linkage.constant(13);
    if (null == current) {
      try {
        current = Linkage.cellAtomicReferenceArrayLazy(13);
      } catch (LinkageError e) {
        current = Linkage.cellAtomicReferenceArray(13, null, e);
      }
    }
    try {
      final CallSite callSite = (CallSite) current.get();
      final MethodHandle methodHandle = callSite.getTarget();
      // Both the (StringBuilder) cast and the float parameter type are needed for the exact match;
      // passing a Float would fail with WrongMethodTypeException.
      final StringBuilder result = (StringBuilder) methodHandle.invokeExact(arg0, arg1);
      return result;
    } catch (final Throwable t) {
      throw Linkage.rethrow(t);
    }
  }

  /**
   * (Object, float)StringBuilder, used only by slot 13.
   */
  private static MethodType appendFloatType() {
    final Class<?>[] ptypes = {Object.class, float.class};
    return MethodType.methodType(StringBuilder.class, ptypes);
  }

  /**
   * Slot 14 takes two Objects and returns a StringBuilder. The descriptor lists only a String, so
   * arg0 is the receiver and arg1 is cast to String by the handle, which throws ClassCastException
   * for a non-String.
   */
  private static StringBuilder appendObject(Object arg0, Object arg1) {
    Linkage current = Linkage.constant(14);
    if (null == current) {
      try {
        current = Linkage.cellAtomicReferenceArrayLazy(14);
      } catch (LinkageError e) {
        current = Linkage.cellAtomicReferenceArray(14, null, e);
      }
    }
    try {
      final CallSite callSite = (CallSite) current.get();
      final MethodHandle methodHandle = callSite.getTarget();
      final StringBuilder result = (StringBuilder) methodHandle.invokeExact(arg0, arg1);
      return result;
    } catch (final Throwable t) {
      throw Linkage.rethrow(t);
    }
  }

  /**
   * (Object, Object)StringBuilder, shared by slot 14 and by the key, separator and value slots 44
   * to 46 and 51 to 53, all with the same one-String descriptor.
   */
  private static MethodType appendType() {
    final Class<?>[] ptypes = {Object.class, Object.class};
    return MethodType.methodType(StringBuilder.class, ptypes);
  }

  /**
   * Slot 15: arg0 is the receiver and arg1 the single Object argument of the (Object)Z descriptor,
   * and the boolean the target returns is passed back unchanged. case2 uses it for the first
   * string put into setA.
   */
  private static boolean addItem0(Object arg0, Object arg1) {
    Linkage current = Linkage.constant(15);
    if (null == current) {
      try {
        current = Linkage.cellAtomicReferenceArrayLazy(15);
      } catch (LinkageError e) {
        current = Linkage.cellAtomicReferenceArray(15, null, e);
      }
    }
    try {
      final CallSite callSite = (CallSite) current.get();
      final MethodHandle methodHandle = callSite.getTarget();
      // (boolean) fixes the symbolic return type; a Boolean cast would not match predicateType.
      final boolean result = (boolean) methodHandle.invokeExact(arg0, arg1);
      return result;
    } catch (final Throwable t) {
      throw Linkage.rethrow(t);
    }
  }

  /**
   * (Object, Object)boolean, the most widely shared call type, used by slots 15 to 24, 28 to 31,
   * 54, 55, 59 and 66. Each of those descriptors has one parameter, so the first Object is the
   * receiver.
   */
  private static MethodType predicateType() {
    final Class<?>[] ptypes = {Object.class, Object.class};
    return MethodType.methodType(boolean.class, ptypes);
  }

  /**
   * Slot 16, linked from the same encoded strings as slot 15; it makes the second add into setA.
   */
  private static boolean addItem1(Object arg0, Object arg1) {
    Linkage current = Linkage.constant(16);
    if (null == current) {
      try {
        current = Linkage.cellAtomicReferenceArrayLazy(16);
      } catch (LinkageError e) {
        current = Linkage.cellAtomicReferenceArray(16, null, e);
      }
    }
    try {
      final CallSite callSite = (CallSite) current.get();
      final MethodHandle methodHandle = callSite.getTarget();
      final boolean result = (boolean) methodHandle.invokeExact(arg0, arg1);
      return result;
    } catch (final Throwable t) {
      throw Linkage.rethrow(t);
    }
  }

  /**
   * Slot 17, the third add into setA, with its own cell and the same strings as slots 15 and 16.
   */
  private static boolean addItem2(Object arg0, Object arg1) {
    Linkage current = Linkage.constant(17);
    if (null == current) {
      try {
        current = Linkage.cellAtomicReferenceArrayLazy(17);
      } catch (LinkageError e) {
        current = Linkage.cellAtomicReferenceArray(17, null, e);
      }
    }
    try {
      final CallSite callSite = (CallSite) current.get();
      final MethodHandle methodHandle = callSite.getTarget();
      final boolean result = (boolean) methodHandle.invokeExact(arg0, arg1);
      return result;
    } catch (final Throwable t) {
      throw Linkage.rethrow(t);
    }
  }

  /**
   * Slot 18, the last add into setA before the adds into setB begin.
   */
  private static boolean addItem3(Object arg0, Object arg1) {
    Linkage current = Linkage.constant(18);
    if (null == current) {
      try {
        current = Linkage.cellAtomicReferenceArrayLazy(18);
      } catch (LinkageError e) {
        current = Linkage.cellAtomicReferenceArray(18, null, e);
      }
    }
    try {
      final CallSite callSite = (CallSite) current.get();
      final MethodHandle methodHandle = callSite.getTarget();
      final boolean result = (boolean) methodHandle.invokeExact(arg0, arg1);
      return result;
    } catch (final Throwable t) {
      throw Linkage.rethrow(t);
    }
  }

  /**
   * Slot 19, the first of the six adds into setB.
   */
  private static boolean addItem4(Object arg0, Object arg1) {
    Linkage current = Linkage.constant(19);
    if (null == current) {
      try {
        current = Linkage.cellAtomicReferenceArrayLazy(19);
      } catch (LinkageError e) {
        current = Linkage.cellAtomicReferenceArray(19, null, e);
      }
    }
    try {
      final CallSite callSite = (CallSite) current.get();
      final MethodHandle methodHandle = callSite.getTarget();
      final boolean result = (boolean) methodHandle.invokeExact(arg0, arg1);
      return result;
    } catch (final Throwable t) {
      throw Linkage.rethrow(t);
    }
  }

  /**
   * Slot 20, the second add into setB.
   */
  private static boolean addItem5(Object arg0, Object arg1) {
    Linkage current = Linkage.constant(20);
    if (null == current) {
      try {
        current = Linkage.cellAtomicReferenceArrayLazy(20);
      } catch (LinkageError e) {
        current = Linkage.cellAtomicReferenceArray(20, null, e);
      }
    }
    try {
      final CallSite callSite = (CallSite) current.get();
      final MethodHandle methodHandle = callSite.getTarget();
      final boolean result = (boolean) methodHandle.invokeExact(arg0, arg1);
      return result;
    } catch (final Throwable t) {
      throw Linkage.rethrow(t);
    }
  }

  /**
   * Slot 21, the third add into setB.
   */
  private static boolean addItem6(Object arg0, Object arg1) {
    Linkage current = Linkage.constant(21);
    if (null == current) {
      try {
        current = Linkage.cellAtomicReferenceArrayLazy(21);
      } catch (LinkageError e) {
        current = Linkage.cellAtomicReferenceArray(21, null, e);
      }
    }
    try {
      final CallSite callSite = (CallSite) current.get();
      final MethodHandle methodHandle = callSite.getTarget();
      final boolean result = (boolean) methodHandle.invokeExact(arg0, arg1);
      return result;
    } catch (final Throwable t) {
      throw Linkage.rethrow(t);
    }
  }

  /**
   * Slot 22, the fourth add into setB.
   */
  private static boolean addItem7(Object arg0, Object arg1) {
    Linkage current = Linkage.constant(22);
    if (null == current) {
      try {
        current = Linkage.cellAtomicReferenceArrayLazy(22);
      } catch (LinkageError e) {
        current = Linkage.cellAtomicReferenceArray(22, null, e);
      }
    }
    try {
      final CallSite callSite = (CallSite) current.get();
      final MethodHandle methodHandle = callSite.getTarget();
      final boolean result = (boolean) methodHandle.invokeExact(arg0, arg1);
      return result;
    } catch (final Throwable t) {
      throw Linkage.rethrow(t);
    }
  }

  /**
   * Slot 23, the fifth add into setB.
   */
  private static boolean addItem8(Object arg0, Object arg1) {
    Linkage current = Linkage.constant(23);
    if (null == current) {
      try {
        current = Linkage.cellAtomicReferenceArrayLazy(23);
      } catch (LinkageError e) {
        current = Linkage.cellAtomicReferenceArray(23, null, e);
      }
    }
    try {
      final CallSite callSite = (CallSite) current.get();
      final MethodHandle methodHandle = callSite.getTarget();
      final boolean result = (boolean) methodHandle.invokeExact(arg0, arg1);
      return result;
    } catch (final Throwable t) {
      throw Linkage.rethrow(t);
    }
  }

  /**
   * Slot 24, the sixth and last add into setB; after it, case2 combines the two sets.
   */
  private static boolean addItem9(Object arg0, Object arg1) {
    Linkage current = Linkage.constant(24);
    if (null == current) {
      try {
        current = Linkage.cellAtomicReferenceArrayLazy(24);
      } catch (LinkageError e) {
        current = Linkage.cellAtomicReferenceArray(24, null, e);
      }
    }
    try {
      final CallSite callSite = (CallSite) current.get();
      final MethodHandle methodHandle = callSite.getTarget();
      final boolean result = (boolean) methodHandle.invokeExact(arg0, arg1);
      return result;
    } catch (final Throwable t) {
      throw Linkage.rethrow(t);
    }
  }

  /**
   * Slot 25 takes two Objects and returns a raw Set. The descriptor has two Collection parameters
   * and no receiver, so the handle casts each argument to Collection.
   */
  private static Set intersect(Object arg0, Object arg1) {
    Linkage current = Linkage.constant(25);
    if (null == current) {
      try {
        current = Linkage.cellAtomicReferenceArrayLazy(25);
      } catch (LinkageError e) {
        current = Linkage.cellAtomicReferenceArray(25, null, e);
      }
    }
    try {
      final CallSite callSite = (CallSite) current.get();
      final MethodHandle methodHandle = callSite.getTarget();
      // The raw Set cast satisfies invokeExact; case2 then assigns the result to Set<String>
      // through an unchecked conversion.
      final Set result = (Set) methodHandle.invokeExact(arg0, arg1);
      return result;
    } catch (final Throwable t) {
      throw Linkage.rethrow(t);
    }
  }

  /**
   * (Object, Object)Set, used by slot 25 and by slot 34, whose descriptor takes a Collection and a
   * Function.
   */
  private static MethodType binaryToSetType() {
    final Class<?>[] ptypes = {Object.class, Object.class};
    return MethodType.methodType(Set.class, ptypes);
  }

  /**
   * Slot 26: the set is the receiver and the Consumer the single argument of the descriptor
   * (Consumer)V; what the consumer is called with depends on the linked target.
   */
  private static void forEachItem(Object arg0, Object arg1) {
    Linkage current = Linkage.constant(26);
    if (null == current) {
      try {
        current = Linkage.cellAtomicReferenceArrayLazy(26);
      } catch (LinkageError e) {
        current = Linkage.cellAtomicReferenceArray(26, null, e);
      }
    }
    try {
      final CallSite callSite = (CallSite) current.get();
      final MethodHandle methodHandle = callSite.getTarget();
      methodHandle.invokeExact(arg0, arg1);
    } catch (final Throwable t) {
      throw Linkage.rethrow(t);
    }
  }

  /**
   * Slot 27, with the same encoded strings as slot 2; case2's consumer calls it for each item it
   * receives, with System.out as receiver.
   */
  private static void printItem(Object arg0, Object arg1) {
    Linkage current = Linkage.constant(27);
    if (null == current) {
      try {
        current = Linkage.cellAtomicReferenceArrayLazy(27);
      } catch (LinkageError e) {
        current = Linkage.cellAtomicReferenceArray(27, null, e);
      }
    }
    try {
      final CallSite callSite = (CallSite) current.get();
      final MethodHandle methodHandle = callSite.getTarget();
      methodHandle.invokeExact(arg0, arg1);
    } catch (final Throwable t) {
      throw Linkage.rethrow(t);
    }
  }

  /**
   * Slot 28, which adds "a" to the set built in case3; it has the same shape as the addItem slots.
   */
  private static boolean addChar0(Object arg0, Object arg1) {
    Linkage current = Linkage.constant(28);
    if (null == current) {
      try {
        current = Linkage.cellAtomicReferenceArrayLazy(28);
      } catch (LinkageError e) {
        current = Linkage.cellAtomicReferenceArray(28, null, e);
      }
    }
    try {
      final CallSite callSite = (CallSite) current.get();
      final MethodHandle methodHandle = callSite.getTarget();
      final boolean result = (boolean) methodHandle.invokeExact(arg0, arg1);
      return result;
    } catch (final Throwable t) {
      throw Linkage.rethrow(t);
    }
  }

  /**
   * Slot 29, the second of case3's adds, with "b".
   */
  private static boolean addChar1(Object arg0, Object arg1) {
    Linkage current = Linkage.constant(29);
    if (null == current) {
      try {
        current = Linkage.cellAtomicReferenceArrayLazy(29);
      } catch (LinkageError e) {
        current = Linkage.cellAtomicReferenceArray(29, null, e);
      }
    }
    try {
      final CallSite callSite = (CallSite) current.get();
      final MethodHandle methodHandle = callSite.getTarget();
      final boolean result = (boolean) methodHandle.invokeExact(arg0, arg1);
      return result;
    } catch (final Throwable t) {
      throw Linkage.rethrow(t);
    }
  }

  /**
   * Slot 30, case3's third add, with "c".
   */
  private static boolean addChar2(Object arg0, Object arg1) {
    Linkage current = Linkage.constant(30);
    if (null == current) {
      try {
        current = Linkage.cellAtomicReferenceArrayLazy(30);
      } catch (LinkageError e) {
        current = Linkage.cellAtomicReferenceArray(30, null, e);
      }
    }
    try {
      final CallSite callSite = (CallSite) current.get();
      final MethodHandle methodHandle = callSite.getTarget();
      final boolean result = (boolean) methodHandle.invokeExact(arg0, arg1);
      return result;
    } catch (final Throwable t) {
      throw Linkage.rethrow(t);
    }
  }

  /**
   * Slot 31, with "d", the last element added before the set is mapped.
   */
  private static boolean addChar3(Object arg0, Object arg1) {
    Linkage current = Linkage.constant(31);
    if (null == current) {
      try {
        current = Linkage.cellAtomicReferenceArrayLazy(31);
      } catch (LinkageError e) {
        current = Linkage.cellAtomicReferenceArray(31, null, e);
      }
    }
    try {
      final CallSite callSite = (CallSite) current.get();
      final MethodHandle methodHandle = callSite.getTarget();
      final boolean result = (boolean) methodHandle.invokeExact(arg0, arg1);
      return result;
    } catch (final Throwable t) {
      throw Linkage.rethrow(t);
    }
  }

  /**
   * Slot 32 boxes a primitive int into an Integer. Its descriptor (I)Ljava/lang/Integer; has the
   * same single int parameter, so no receiver is involved.
   */
  private static Integer boxInt(int arg0) {
    Linkage current = Linkage.constant(32);
    if (null == current) {
      try {
        current = Linkage.cellAtomicReferenceArrayLazy(32);
      } catch (LinkageError e) {
        current = Linkage.cellAtomicReferenceArray(32, null, e);
      }
    }
    try {
      final CallSite callSite = (CallSite) current.get();
      final MethodHandle methodHandle = callSite.getTarget();
      final Integer result = (Integer) methodHandle.invokeExact(arg0);
      return result;
    } catch (final Throwable t) {
      throw Linkage.rethrow(t);
    }
  }

  /**
   * (int)Integer, used only by slot 32.
   */
  private static MethodType boxIntType() {
    final Class<?>[] ptypes = {int.class};
    return MethodType.methodType(Integer.class, ptypes);
  }

  /**
   * Slot 33 takes an Object and an int and returns a char. The descriptor (I)C lists only the int,
   * so arg0 is the receiver and arg1 the index, which is 0 in case3.
   */
  private static char charAt(Object arg0, int arg1) {
    Linkage current = Linkage.constant(33);
    if (null == current) {
      try {
        current = Linkage.cellAtomicReferenceArrayLazy(33);
      } catch (LinkageError e) {
        current = Linkage.cellAtomicReferenceArray(33, null, e);
      }
    }
    try {
      final CallSite callSite = (CallSite) current.get();
      final MethodHandle methodHandle = callSite.getTarget();
      // The char result matches only because charAtType returns char; reading the result into an
      // int would make the symbolic type (Object, int)int and fail.
      final char result = (char) methodHandle.invokeExact(arg0, arg1);
      return result;
    } catch (final Throwable t) {
      throw Linkage.rethrow(t);
    }
  }

  /**
   * (Object, int)char, used only by slot 33.
   */
  private static MethodType charAtType() {
    final Class<?>[] ptypes = {Object.class, int.class};
    return MethodType.methodType(char.class, ptypes);
  }

  /**
   * Slot 34: the handle casts arg0 and arg1 to Collection and Function as its descriptor requires,
   * with no receiver; case3 passes the letter set and the lambda.
   */
  private static Set mapAll(Object arg0, Object arg1) {
    Linkage current = Linkage.constant(34);
    if (null == current) {
      try {
        current = Linkage.cellAtomicReferenceArrayLazy(34);
      } catch (LinkageError e) {
        current = Linkage.cellAtomicReferenceArray(34, null, e);
      }
    }
    try {
      final CallSite callSite = (CallSite) current.get();
      final MethodHandle methodHandle = callSite.getTarget();
      final Set result = (Set) methodHandle.invokeExact(arg0, arg1);
      return result;
    } catch (final Throwable t) {
      throw Linkage.rethrow(t);
    }
  }

  /**
   * Slot 35, with the same encoded strings as slot 26: the Integer set is the receiver and the
   * consumer the argument.
   */
  private static void forEachInt(Object arg0, Object arg1) {
    Linkage current = Linkage.constant(35);
    if (null == current) {
      try {
        current = Linkage.cellAtomicReferenceArrayLazy(35);
      } catch (LinkageError e) {
        current = Linkage.cellAtomicReferenceArray(35, null, e);
      }
    }
    try {
      final CallSite callSite = (CallSite) current.get();
      final MethodHandle methodHandle = callSite.getTarget();
      methodHandle.invokeExact(arg0, arg1);
    } catch (final Throwable t) {
      throw Linkage.rethrow(t);
    }
  }

  private static int unboxInt(Object arg0) {
    Linkage current = Linkage.constant(36);
    if (null == current) {
      try {
        current = Linkage.cellAtomicReferenceArrayLazy(36);
      } catch (LinkageError e) {
        current = Linkage.cellAtomicReferenceArray(36, null, e);
      }
    }
    try {
      final CallSite callSite = (CallSite) current.get();
      final MethodHandle methodHandle = callSite.getTarget();
      final int result = (int) methodHandle.invokeExact(arg0);
      return result;
    } catch (final Throwable t) {
      throw Linkage.rethrow(t);
    }
  }

  /**
   * (Object)int, used only by slot 36.
   */
  private static MethodType unboxIntType() {
    final Class<?>[] ptypes = {Object.class};
    return MethodType.methodType(int.class, ptypes);
  }

  /**
   * Slot 37: the stream is the receiver and a primitive char the argument of descriptor (C)V. It
   * shares its encoded owner and member with slot 2 but has a different descriptor, so it resolves
   * to whichever member matches (C)V.
   */
  private static void printChar(Object arg0, char arg1) {
    Linkage current = Linkage.constant(37);
    if (null == current) {
      try {
        current = Linkage.cellAtomicReferenceArrayLazy(37);
      } catch (LinkageError e) {
        current = Linkage.cellAtomicReferenceArray(37, null, e);
      }
    }
    try {
      final CallSite callSite = (CallSite) current.get();
      final MethodHandle methodHandle = callSite.getTarget();
      // arg1 is declared char, so no boxing happens; widening it to int would break the exact
      // match with printCharType.
      methodHandle.invokeExact(arg0, arg1);
    } catch (final Throwable t) {
      throw Linkage.rethrow(t);
    }
  }

  /**
   * (Object, char)void, used only by slot 37.
   */
  private static MethodType printCharType() {
    final Class<?>[] ptypes = {Object.class, char.class};
    return MethodType.methodType(void.class, ptypes);
  }

  /**
   * Slot 38 takes three Objects and returns one. The descriptor has two Object parameters, so arg0
   * is the receiver and arg1 and arg2 are the two arguments, in that order.
   */
  private static Object put0(Object arg0, Object arg1, Object arg2) {
    Linkage current = Linkage.constant(38);
    if (null == current) {
      try {
        current = Linkage.cellAtomicReferenceArrayLazy(38);
      } catch (LinkageError e) {
        current = Linkage.cellAtomicReferenceArray(38, null, e);
      }
    }
    try {
      final CallSite callSite = (CallSite) current.get();
      final MethodHandle methodHandle = callSite.getTarget();
      // The returned Object is whatever the target yields; case4 ignores it.
      final Object result = methodHandle.invokeExact(arg0, arg1, arg2);
      return result;
    } catch (final Throwable t) {
      throw Linkage.rethrow(t);
    }
  }

  /**
   * (Object, Object, Object)Object, used by slots 38 to 40 and 67.
   */
  private static MethodType triadType() {
    final Class<?>[] ptypes = {Object.class, Object.class, Object.class};
    return MethodType.methodType(Object.class, ptypes);
  }

  /**
   * Slot 39, the second of case4's three puts, with the same strings as slot 38.
   */
  private static Object put1(Object arg0, Object arg1, Object arg2) {
    Linkage current = Linkage.constant(39);
    if (null == current) {
      try {
        current = Linkage.cellAtomicReferenceArrayLazy(39);
      } catch (LinkageError e) {
        current = Linkage.cellAtomicReferenceArray(39, null, e);
      }
    }
    try {
      final CallSite callSite = (CallSite) current.get();
      final MethodHandle methodHandle = callSite.getTarget();
      final Object result = methodHandle.invokeExact(arg0, arg1, arg2);
      return result;
    } catch (final Throwable t) {
      throw Linkage.rethrow(t);
    }
  }

  /**
   * Slot 40, the third put; after it, case4 starts printing.
   */
  private static Object put2(Object arg0, Object arg1, Object arg2) {
    Linkage current = Linkage.constant(40);
    if (null == current) {
      try {
        current = Linkage.cellAtomicReferenceArrayLazy(40);
      } catch (LinkageError e) {
        current = Linkage.cellAtomicReferenceArray(40, null, e);
      }
    }
    try {
      final CallSite callSite = (CallSite) current.get();
      final MethodHandle methodHandle = callSite.getTarget();
      final Object result = methodHandle.invokeExact(arg0, arg1, arg2);
      return result;
    } catch (final Throwable t) {
      throw Linkage.rethrow(t);
    }
  }

  /**
   * Slot 41: the map is the receiver and the BiConsumer the argument of descriptor (BiConsumer)V.
   */
  private static void forEachEntry(Object arg0, Object arg1) {
    Linkage current = Linkage.constant(41);
    if (null == current) {
      try {
        current = Linkage.cellAtomicReferenceArrayLazy(41);
      } catch (LinkageError e) {
        current = Linkage.cellAtomicReferenceArray(41, null, e);
      }
    }
    try {
      final CallSite callSite = (CallSite) current.get();
      final MethodHandle methodHandle = callSite.getTarget();
      methodHandle.invokeExact(arg0, arg1);
    } catch (final Throwable t) {
      throw Linkage.rethrow(t);
    }
  }

  /**
   * Slot 42, called from case4's first BiConsumer with each built line.
   */
  private static void printPair(Object arg0, Object arg1) {
    Linkage current = Linkage.constant(42);
    if (null == current) {
      try {
        current = Linkage.cellAtomicReferenceArrayLazy(42);
      } catch (LinkageError e) {
        current = Linkage.cellAtomicReferenceArray(42, null, e);
      }
    }
    try {
      final CallSite callSite = (CallSite) current.get();
      final MethodHandle methodHandle = callSite.getTarget();
      methodHandle.invokeExact(arg0, arg1);
    } catch (final Throwable t) {
      throw Linkage.rethrow(t);
    }
  }

  /**
   * Slot 43 turns one entry's builder into the line that slot 42 prints.
   */
  private static String toStringOf(Object arg0) {
    Linkage current = Linkage.constant(43);
    if (null == current) {
      try {
        current = Linkage.cellAtomicReferenceArrayLazy(43);
      } catch (LinkageError e) {
        current = Linkage.cellAtomicReferenceArray(43, null, e);
      }
    }
    try {
      final CallSite callSite = (CallSite) current.get();
      final MethodHandle methodHandle = callSite.getTarget();
      final String result = (String) methodHandle.invokeExact(arg0);
      return result;
    } catch (final Throwable t) {
      throw Linkage.rethrow(t);
    }
  }

  /**
   * Slot 44 appends the entry's value, the last of the three appends for one line.
   */
  private static StringBuilder appendValue(Object arg0, Object arg1) {
    Linkage current = Linkage.constant(44);
    if (null == current) {
      try {
        current = Linkage.cellAtomicReferenceArrayLazy(44);
      } catch (LinkageError e) {
        current = Linkage.cellAtomicReferenceArray(44, null, e);
      }
    }
    try {
      final CallSite callSite = (CallSite) current.get();
      final MethodHandle methodHandle = callSite.getTarget();
      final StringBuilder result = (StringBuilder) methodHandle.invokeExact(arg0, arg1);
      return result;
    } catch (final Throwable t) {
      throw Linkage.rethrow(t);
    }
  }

  /**
   * Slot 45 appends the separator between key and value.
   */
  private static StringBuilder appendSep(Object arg0, Object arg1) {
    Linkage current = Linkage.constant(45);
    if (null == current) {
      try {
        current = Linkage.cellAtomicReferenceArrayLazy(45);
      } catch (LinkageError e) {
        current = Linkage.cellAtomicReferenceArray(45, null, e);
      }
    }
    try {
      final CallSite callSite = (CallSite) current.get();
      final MethodHandle methodHandle = callSite.getTarget();
      final StringBuilder result = (StringBuilder) methodHandle.invokeExact(arg0, arg1);
      return result;
    } catch (final Throwable t) {
      throw Linkage.rethrow(t);
    }
  }

  /**
   * Slot 46 appends the key to the fresh builder and runs first of the three appends.
   */
  private static StringBuilder appendKey(Object arg0, Object arg1) {
    Linkage current = Linkage.constant(46);
    if (null == current) {
      try {
        current = Linkage.cellAtomicReferenceArrayLazy(46);
      } catch (LinkageError e) {
        current = Linkage.cellAtomicReferenceArray(46, null, e);
      }
    }
    try {
      final CallSite callSite = (CallSite) current.get();
      final MethodHandle methodHandle = callSite.getTarget();
      final StringBuilder result = (StringBuilder) methodHandle.invokeExact(arg0, arg1);
      return result;
    } catch (final Throwable t) {
      throw Linkage.rethrow(t);
    }
  }

  /**
   * Slot 47, with the same strings as slot 41, walks the map that slot 48 returned instead of the
   * original.
   */
  private static void forEachEntryOf(Object arg0, Object arg1) {
    Linkage current = Linkage.constant(47);
    if (null == current) {
      try {
        current = Linkage.cellAtomicReferenceArrayLazy(47);
      } catch (LinkageError e) {
        current = Linkage.cellAtomicReferenceArray(47, null, e);
      }
    }
    try {
      final CallSite callSite = (CallSite) current.get();
      final MethodHandle methodHandle = callSite.getTarget();
      methodHandle.invokeExact(arg0, arg1);
    } catch (final Throwable t) {
      throw Linkage.rethrow(t);
    }
  }

  /**
   * Slot 48 takes one Object and returns a raw Map. The descriptor has a single Map parameter and
   * no receiver, so arg0 is cast to Map.
   */
  private static Map copyOf(Object arg0) {
    Linkage current = Linkage.constant(48);
    if (null == current) {
      try {
        current = Linkage.cellAtomicReferenceArrayLazy(48);
      } catch (LinkageError e) {
        current = Linkage.cellAtomicReferenceArray(48, null, e);
      }
    }
    try {
      final CallSite callSite = (CallSite) current.get();
      final MethodHandle methodHandle = callSite.getTarget();
      final Map result = (Map) methodHandle.invokeExact(arg0);
      return result;
    } catch (final Throwable t) {
      throw Linkage.rethrow(t);
    }
  }

  /**
   * (Object)Map, used only by slot 48.
   */
  private static MethodType toMapType() {
    final Class<?>[] ptypes = {Object.class};
    return MethodType.methodType(Map.class, ptypes);
  }

  /**
   * Slot 49, the printer for case4's second pass.
   */
  private static void printPair2(Object arg0, Object arg1) {
    Linkage current = Linkage.constant(49);
    if (null == current) {
      try {
        current = Linkage.cellAtomicReferenceArrayLazy(49);
      } catch (LinkageError e) {
        current = Linkage.cellAtomicReferenceArray(49, null, e);
      }
    }
    try {
      final CallSite callSite = (CallSite) current.get();
      final MethodHandle methodHandle = callSite.getTarget();
      methodHandle.invokeExact(arg0, arg1);
    } catch (final Throwable t) {
      throw Linkage.rethrow(t);
    }
  }

  /**
   * Slot 50, the String conversion for the second pass.
   */
  private static String toStringOf2(Object arg0) {
    Linkage current = Linkage.constant(50);
    if (null == current) {
      try {
        current = Linkage.cellAtomicReferenceArrayLazy(50);
      } catch (LinkageError e) {
        current = Linkage.cellAtomicReferenceArray(50, null, e);
      }
    }
    try {
      final CallSite callSite = (CallSite) current.get();
      final MethodHandle methodHandle = callSite.getTarget();
      final String result = (String) methodHandle.invokeExact(arg0);
      return result;
    } catch (final Throwable t) {
      throw Linkage.rethrow(t);
    }
  }

  /**
   * Slot 51, the value append for the second pass.
   */
  private static StringBuilder appendValue2(Object arg0, Object arg1) {
    Linkage current = Linkage.constant(51);
    if (null == current) {
      try {
        current = Linkage.cellAtomicReferenceArrayLazy(51);
      } catch (LinkageError e) {
        current = Linkage.cellAtomicReferenceArray(51, null, e);
      }
    }
    try {
      final CallSite callSite = (CallSite) current.get();
      final MethodHandle methodHandle = callSite.getTarget();
      final StringBuilder result = (StringBuilder) methodHandle.invokeExact(arg0, arg1);
      return result;
    } catch (final Throwable t) {
      throw Linkage.rethrow(t);
    }
  }

  /**
   * Slot 52, the separator append for the second pass.
   */
  private static StringBuilder appendSep2(Object arg0, Object arg1) {
    Linkage current = Linkage.constant(52);
    if (null == current) {
      try {
        current = Linkage.cellAtomicReferenceArrayLazy(52);
      } catch (LinkageError e) {
        current = Linkage.cellAtomicReferenceArray(52, null, e);
      }
    }
    try {
      final CallSite callSite = (CallSite) current.get();
      final MethodHandle methodHandle = callSite.getTarget();
      final StringBuilder result = (StringBuilder) methodHandle.invokeExact(arg0, arg1);
      return result;
    } catch (final Throwable t) {
      throw Linkage.rethrow(t);
    }
  }

  /**
   * Slot 53, the key append for the second pass, which runs first for each entry.
   */
  private static StringBuilder appendKey2(Object arg0, Object arg1) {
    Linkage current = Linkage.constant(53);
    if (null == current) {
      try {
        current = Linkage.cellAtomicReferenceArrayLazy(53);
      } catch (LinkageError e) {
        current = Linkage.cellAtomicReferenceArray(53, null, e);
      }
    }
    try {
      final CallSite callSite = (CallSite) current.get();
      final MethodHandle methodHandle = callSite.getTarget();
      final StringBuilder result = (StringBuilder) methodHandle.invokeExact(arg0, arg1);
      return result;
    } catch (final Throwable t) {
      throw Linkage.rethrow(t);
    }
  }

  /**
   * Slot 54: the receiver is the set that common created, and the argument must be a Collection,
   * per the descriptor (Collection)Z.
   */
  private static boolean addAll(Object arg0, Object arg1) {
    Linkage current = Linkage.constant(54);
    if (null == current) {
      try {
        current = Linkage.cellAtomicReferenceArrayLazy(54);
      } catch (LinkageError e) {
        current = Linkage.cellAtomicReferenceArray(54, null, e);
      }
    }
    try {
      final CallSite callSite = (CallSite) current.get();
      final MethodHandle methodHandle = callSite.getTarget();
      final boolean result = (boolean) methodHandle.invokeExact(arg0, arg1);
      return result;
    } catch (final Throwable t) {
      throw Linkage.rethrow(t);
    }
  }

  /**
   * Slot 55, with the same strings as slot 54; common uses it for the second collection.
   */
  private static boolean addAll2(Object arg0, Object arg1) {
    Linkage current = Linkage.constant(55);
    if (null == current) {
      try {
        current = Linkage.cellAtomicReferenceArrayLazy(55);
      } catch (LinkageError e) {
        current = Linkage.cellAtomicReferenceArray(55, null, e);
      }
    }
    try {
      final CallSite callSite = (CallSite) current.get();
      final MethodHandle methodHandle = callSite.getTarget();
      final boolean result = (boolean) methodHandle.invokeExact(arg0, arg1);
      return result;
    } catch (final Throwable t) {
      throw Linkage.rethrow(t);
    }
  }

  /**
   * Slot 56 returns a raw Iterator for the receiver passed as arg0; map calls it once per run.
   */
  private static Iterator iteratorOf(Object arg0) {
    Linkage current = Linkage.constant(56);
    if (null == current) {
      try {
        current = Linkage.cellAtomicReferenceArrayLazy(56);
      } catch (LinkageError e) {
        current = Linkage.cellAtomicReferenceArray(56, null, e);
      }
    }
    try {
      final CallSite callSite = (CallSite) current.get();
      final MethodHandle methodHandle = callSite.getTarget();
      final Iterator result = (Iterator) methodHandle.invokeExact(arg0);
      return result;
    } catch (final Throwable t) {
      throw Linkage.rethrow(t);
    }
  }

  /**
   * (Object)Iterator, used by slots 56 and 61.
   */
  private static MethodType toIteratorType() {
    final Class<?>[] ptypes = {Object.class};
    return MethodType.methodType(Iterator.class, ptypes);
  }

  /**
   * Slot 57: the iterator is the receiver, and a false result ends map's loop.
   */
  private static boolean hasNext(Object arg0) {
    Linkage current = Linkage.constant(57);
    if (null == current) {
      try {
        current = Linkage.cellAtomicReferenceArrayLazy(57);
      } catch (LinkageError e) {
        current = Linkage.cellAtomicReferenceArray(57, null, e);
      }
    }
    try {
      final CallSite callSite = (CallSite) current.get();
      final MethodHandle methodHandle = callSite.getTarget();
      final boolean result = (boolean) methodHandle.invokeExact(arg0);
      return result;
    } catch (final Throwable t) {
      throw Linkage.rethrow(t);
    }
  }

  /**
   * (Object)boolean, used by slots 57 and 63.
   */
  private static MethodType hasNextType() {
    final Class<?>[] ptypes = {Object.class};
    return MethodType.methodType(boolean.class, ptypes);
  }

  /**
   * Slot 58: the iterator is the receiver, and the Object returned is map's next element.
   */
  private static Object next(Object arg0) {
    Linkage current = Linkage.constant(58);
    if (null == current) {
      try {
        current = Linkage.cellAtomicReferenceArrayLazy(58);
      } catch (LinkageError e) {
        current = Linkage.cellAtomicReferenceArray(58, null, e);
      }
    }
    try {
      final CallSite callSite = (CallSite) current.get();
      final MethodHandle methodHandle = callSite.getTarget();
      final Object result = methodHandle.invokeExact(arg0);
      return result;
    } catch (final Throwable t) {
      throw Linkage.rethrow(t);
    }
  }

  /**
   * Slot 59 adds into map's output set, using the same strings as slots 15 to 24.
   */
  private static boolean add(Object arg0, Object arg1) {
    Linkage current = Linkage.constant(59);
    if (null == current) {
      try {
        current = Linkage.cellAtomicReferenceArrayLazy(59);
      } catch (LinkageError e) {
        current = Linkage.cellAtomicReferenceArray(59, null, e);
      }
    }
    try {
      final CallSite callSite = (CallSite) current.get();
      final MethodHandle methodHandle = callSite.getTarget();
      final boolean result = (boolean) methodHandle.invokeExact(arg0, arg1);
      return result;
    } catch (final Throwable t) {
      throw Linkage.rethrow(t);
    }
  }

  /**
   * Slot 60: the function is the receiver and the element the argument; the result is what map
   * stores.
   */
  private static Object applyFn(Object arg0, Object arg1) {
    Linkage current = Linkage.constant(60);
    if (null == current) {
      try {
        current = Linkage.cellAtomicReferenceArrayLazy(60);
      } catch (LinkageError e) {
        current = Linkage.cellAtomicReferenceArray(60, null, e);
      }
    }
    try {
      final CallSite callSite = (CallSite) current.get();
      final MethodHandle methodHandle = callSite.getTarget();
      final Object result = methodHandle.invokeExact(arg0, arg1);
      return result;
    } catch (final Throwable t) {
      throw Linkage.rethrow(t);
    }
  }

  /**
   * (Object, Object)Object, used by slots 60 and 65, each with a one-Object descriptor and a
   * receiver.
   */
  private static MethodType pairToObjectType() {
    final Class<?>[] ptypes = {Object.class, Object.class};
    return MethodType.methodType(Object.class, ptypes);
  }

  /**
   * Slot 61, the iterator source for invert's key set.
   */
  private static Iterator iteratorOf2(Object arg0) {
    Linkage current = Linkage.constant(61);
    if (null == current) {
      try {
        current = Linkage.cellAtomicReferenceArrayLazy(61);
      } catch (LinkageError e) {
        current = Linkage.cellAtomicReferenceArray(61, null, e);
      }
    }
    try {
      final CallSite callSite = (CallSite) current.get();
      final MethodHandle methodHandle = callSite.getTarget();
      final Iterator result = (Iterator) methodHandle.invokeExact(arg0);
      return result;
    } catch (final Throwable t) {
      throw Linkage.rethrow(t);
    }
  }

  /**
   * Slot 62 returns a raw Set for the map given as receiver; invert walks it with slots 61, 63 and
   * 64.
   */
  private static Set keySetOf(Object arg0) {
    Linkage current = Linkage.constant(62);
    if (null == current) {
      try {
        current = Linkage.cellAtomicReferenceArrayLazy(62);
      } catch (LinkageError e) {
        current = Linkage.cellAtomicReferenceArray(62, null, e);
      }
    }
    try {
      final CallSite callSite = (CallSite) current.get();
      final MethodHandle methodHandle = callSite.getTarget();
      final Set result = (Set) methodHandle.invokeExact(arg0);
      return result;
    } catch (final Throwable t) {
      throw Linkage.rethrow(t);
    }
  }

  /**
   * (Object)Set, used only by slot 62.
   */
  private static MethodType toSetType() {
    final Class<?>[] ptypes = {Object.class};
    return MethodType.methodType(Set.class, ptypes);
  }

  /**
   * Slot 63, the loop test in invert.
   */
  private static boolean hasNext2(Object arg0) {
    Linkage current = Linkage.constant(63);
    if (null == current) {
      try {
        current = Linkage.cellAtomicReferenceArrayLazy(63);
      } catch (LinkageError e) {
        current = Linkage.cellAtomicReferenceArray(63, null, e);
      }
    }
    try {
      final CallSite callSite = (CallSite) current.get();
      final MethodHandle methodHandle = callSite.getTarget();
      final boolean result = (boolean) methodHandle.invokeExact(arg0);
      return result;
    } catch (final Throwable t) {
      throw Linkage.rethrow(t);
    }
  }

  /**
   * Slot 64, which yields each key for invert.
   */
  private static Object next2(Object arg0) {
    Linkage current = Linkage.constant(64);
    if (null == current) {
      try {
        current = Linkage.cellAtomicReferenceArrayLazy(64);
      } catch (LinkageError e) {
        current = Linkage.cellAtomicReferenceArray(64, null, e);
      }
    }
    try {
      final CallSite callSite = (CallSite) current.get();
      final MethodHandle methodHandle = callSite.getTarget();
      final Object result = methodHandle.invokeExact(arg0);
      return result;
    } catch (final Throwable t) {
      throw Linkage.rethrow(t);
    }
  }

  /**
   * Slot 65: the input map is the receiver and the key the argument; invert treats the Object
   * returned as the value.
   */
  private static Object get(Object arg0, Object arg1) {
    Linkage current = Linkage.constant(65);
    if (null == current) {
      try {
        current = Linkage.cellAtomicReferenceArrayLazy(65);
      } catch (LinkageError e) {
        current = Linkage.cellAtomicReferenceArray(65, null, e);
      }
    }
    try {
      final CallSite callSite = (CallSite) current.get();
      final MethodHandle methodHandle = callSite.getTarget();
      final Object result = methodHandle.invokeExact(arg0, arg1);
      return result;
    } catch (final Throwable t) {
      throw Linkage.rethrow(t);
    }
  }

  /**
   * Slot 66: out is the receiver and the candidate value the argument; a true result makes invert
   * throw.
   */
  private static boolean containsValue(Object arg0, Object arg1) {
    Linkage current = Linkage.constant(66);
    if (null == current) {
      try {
        current = Linkage.cellAtomicReferenceArrayLazy(66);
      } catch (LinkageError e) {
        current = Linkage.cellAtomicReferenceArray(66, null, e);
      }
    }
    try {
      final CallSite callSite = (CallSite) current.get();
      final MethodHandle methodHandle = callSite.getTarget();
      final boolean result = (boolean) methodHandle.invokeExact(arg0, arg1);
      return result;
    } catch (final Throwable t) {
      throw Linkage.rethrow(t);
    }
  }

  /**
   * Slot 67 stores one pair into out, with out as receiver first, then the new key, then the new
   * value.
   */
  private static Object put3(Object arg0, Object arg1, Object arg2) {
    Linkage current = Linkage.constant(67);
    if (null == current) {
      try {
        current = Linkage.cellAtomicReferenceArrayLazy(67);
      } catch (LinkageError e) {
        current = Linkage.cellAtomicReferenceArray(67, null, e);
      }
    }
    try {
      final CallSite callSite = (CallSite) current.get();
      final MethodHandle methodHandle = callSite.getTarget();
      final Object result = methodHandle.invokeExact(arg0, arg1, arg2);
      return result;
    } catch (final Throwable t) {
      throw Linkage.rethrow(t);
    }
  }

  // One lazily filled cell per call site: holds either the linked value or the linkage error.
  private final static class Linkage {
    /**
     * One cell for each slot index from 0 to 67. Entries start null and are written only through
     * compareAndSet from null, so a filled cell keeps its first Linkage.
     */
    final static AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(68);

    /**
     * The linked object: a CallSite for the wrapper slots, or the bootstrap MethodHandle for slot
     * 1; null when error is set.
     */
    final Object value;
    /**
     * Stored failure, thrown by get on each read; null after a successful link.
     */
    final LinkageError error;

    Linkage(Object value, LinkageError error) {
      this.value = value;
      this.error = error;
    }

    /**
     * Publishes a Linkage for slot i unless one is already there, and returns the cell's content
     * either way. Racing threads therefore all end up with the first stored entry, even when that
     * entry is an error and their own attempt succeeded.
     */
    static Linkage cellAtomicReferenceArray(int i, Object v, LinkageError le) {
      cells.compareAndSet(i, null, new Linkage(v, le));
      // Reads the cell back instead of returning the new object, because the compareAndSet may
      // have lost.
      return cells.get(i);
    }

    /**
     * Unwraps a cell: the error takes precedence, and the same error instance is rethrown on each
     * call.
     */
    Object get() {
      if (null != this.error) throw this.error;
      return this.value;
    }

    /**
     * Runs a bootstrap handle with the given arguments and requires a CallSite whose target type
     * equals args[2], the requested call type. Errors pass through unchanged. Any other Throwable,
     * including the ClassCastException and WrongMethodTypeException thrown in this try, becomes a
     * BootstrapMethodError, which linkSite's LinkageError catch then stores.
     */
    static Object callSite(MethodHandle factory, Object... args) {
      try {
        // invokeWithArguments spreads args into the handle's parameters, so the array length must
        // equal bootstrapType's twelve.
        Object result = factory.invokeWithArguments(args);
        if (result instanceof CallSite) {
          // args[2] is the MethodType from linkSite. bootstrap already adapts its handle with
          // asType, so this check rejects only a factory that returns a site of another type.
          if (!((CallSite) result).getTarget().type().equals(args[2])) {
            throw new WrongMethodTypeException();
          }
          return result;
        }
        // A non-CallSite result becomes a ClassCastException, which the catch below then turns
        // into a BootstrapMethodError.
        throw new ClassCastException();
      } catch (Error t) {
        throw t;
      } catch (Throwable t) {
        throw new BootstrapMethodError(t);
      }
    }

    /**
     * Runs a handle that takes at least two parameters with a Lookup first, then passes its result
     * through an identity handle for the class in args[2], which casts or unboxes it to that
     * class. A handle of another shape raises BootstrapMethodError; errors propagate, and other
     * throwables are wrapped as in callSite.
     */
    static Object constant(MethodHandle condy, Object... args) {
      try {
        if ((condy.type().parameterCount() >= 2) && (condy.type().parameterType(0) == MethodHandles.Lookup.class)) {
          return MethodHandles.identity((Class<?>) args[2]).invoke(condy.invokeWithArguments(args));
        }
        throw new BootstrapMethodError();
      } catch (Error t) {
        throw t;
      } catch (Throwable t) {
        throw new BootstrapMethodError(t);
      }
    }

    /**
     * Converts a reflective lookup failure into a LinkageError. An existing LinkageError cause is
     * reused; otherwise a subtype is chosen by the exception's class.
     */
    static LinkageError failure(ReflectiveOperationException cause) {
      LinkageError ret;
      // A LinkageError wrapped inside the reflective exception is returned as it is, without a new
      // cause.
      if (cause.getCause() instanceof LinkageError) ret = (LinkageError) cause.getCause();
      else {
        // IncompatibleClassChangeError is the default; the three checks below replace it for the
        // matching exception types, and at most one of them can match because those classes are
        // unrelated siblings.
        ret = new IncompatibleClassChangeError(cause.getMessage());
        if (cause instanceof IllegalAccessException) ret = new IllegalAccessError(cause.getMessage());
        if (cause instanceof NoSuchMethodException) ret = new NoSuchMethodError(cause.getMessage());
        if (cause instanceof NoSuchFieldException) ret = new NoSuchFieldError(cause.getMessage());
        // Chains the deeper cause when there is one, otherwise the reflective exception itself, so
        // the stack trace leads to where the lookup failed.
        ret.initCause((null == cause.getCause()) ? cause : cause.getCause());
      }
      return ret;
    }

    /**
     * Throws any Throwable without declaring it. T is inferred as RuntimeException at each call
     * and the cast to T is erased, so checked exceptions pass through unwrapped.
     */
    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
      // Always throws, never returns; the RuntimeException return type lets callers write throw in
      // front of the call so the compiler sees the path end.
      throw (T) t;
    }

    /**
     * Links slot i through linkSite, publishes the result if the cell is still empty, then returns
     * what the cell holds. linkSite runs before the compareAndSet and stores its own result, so
     * concurrent callers may link the same slot twice, with only the first result kept.
     */
    static Linkage cellAtomicReferenceArrayLazy(int i) {
      // linkSite has already tried to fill the cell, so this compareAndSet finds it taken after
      // any case ran; it can succeed only when linkSite returned null for an index without a case,
      // which leaves the cell empty.
      cells.compareAndSet(i, null, linkSite(i));
      return cells.get(i);
    }

    // Links the call site of the given cell through the bootstrap handle.
    static Linkage linkSite(int i) {
      // Stays null for any index without a case, including 1, which bootstrapHandle fills.
      Linkage current = null;
      // Each case follows one pattern: fetch the bootstrap handle, build the call type with a type
      // helper, and pass callSite the masked kind, the Base64 owner and member, the plain
      // descriptor and five trailing values of mixed types. A LinkageError, including a
      // BootstrapMethodError from callSite, is stored as the cell's error.
      switch (i) {
        case 0:
          try {
            // voidType and the descriptor ()V have the same empty parameter list, so only a handle
            // from the findStatic branch can be adapted; a virtual handle would add a receiver
            // parameter that the call type lacks.
            current = cellAtomicReferenceArray(i,callSite(bootstrapHandle(),MethodHandles.lookup(),"",voidType(),1476508179,"\u0063\u0032\u0046\u0074\u0063\u0047\u0078\u006c\u004c\u006d\u0064\u006c\u0062\u006d\u0056\u0079\u0061\u0057\u004e\u007a\u004c\u006b\u0064\u006c\u0062\u006d\u0056\u0079\u0061\u0057\u004e\u007a\u0054\u0057\u006c\u007a\u0059\u0077\u003d\u003d","\u0059\u0032\u0046\u007a\u005a\u0054\u0045\u003d","()V","",14.35578569501114,8332127846655403199L,"",""),null);
          } catch(LinkageError e) {
            // Records the failure, so run0 throws it on this and every later call without calling
            // bootstrap again.
            current = cellAtomicReferenceArray(i,null,e);
          }
          break;
        case 2:
          try {
            // consumerType has two parameters against the descriptor's one String, which leaves
            // the first for the receiver of a virtual handle.
            current = cellAtomicReferenceArray(i,callSite(bootstrapHandle(),MethodHandles.lookup(),"",consumerType(),1476508189,"\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0070\u0062\u0079\u0035\u0051\u0063\u006d\u006c\u0075\u0064\u0046\u004e\u0030\u0063\u006d\u0056\u0068\u0062\u0051\u003d\u003d","\u0063\u0048\u004a\u0070\u0062\u006e\u0052\u0073\u0062\u0067\u003d\u003d","(Ljava/lang/String;)V",14.447291889486078,7106663706057099060L,"",0.95348704F,123),null);
          } catch(LinkageError e) {
            current = cellAtomicReferenceArray(i,null,e);
          }
          break;
        case 3:
          try {
            current = cellAtomicReferenceArray(i,callSite(bootstrapHandle(),MethodHandles.lookup(),"",voidType(),1476508179,"\u0063\u0032\u0046\u0074\u0063\u0047\u0078\u006c\u004c\u006d\u0064\u006c\u0062\u006d\u0056\u0079\u0061\u0057\u004e\u007a\u004c\u006b\u0064\u006c\u0062\u006d\u0056\u0079\u0061\u0057\u004e\u007a\u0054\u0057\u006c\u007a\u0059\u0077\u003d\u003d","\u0059\u0032\u0046\u007a\u005a\u0054\u0049\u003d","()V",1041511456,0.38169223F,"",-7247545640692545568L,6167339286015826573L),null);
          } catch(LinkageError e) {
            current = cellAtomicReferenceArray(i,null,e);
          }
          break;
        case 4:
          try {
            current = cellAtomicReferenceArray(i,callSite(bootstrapHandle(),MethodHandles.lookup(),"",consumerType(),1476508189,"\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0070\u0062\u0079\u0035\u0051\u0063\u006d\u006c\u0075\u0064\u0046\u004e\u0030\u0063\u006d\u0056\u0068\u0062\u0051\u003d\u003d","\u0063\u0048\u004a\u0070\u0062\u006e\u0052\u0073\u0062\u0067\u003d\u003d","(Ljava/lang/String;)V",0.7634503F,16.0527179788545,-2021959360,"",""),null);
          } catch(LinkageError e) {
            current = cellAtomicReferenceArray(i,null,e);
          }
          break;
        case 5:
          try {
            current = cellAtomicReferenceArray(i,callSite(bootstrapHandle(),MethodHandles.lookup(),"",voidType(),1476508179,"\u0063\u0032\u0046\u0074\u0063\u0047\u0078\u006c\u004c\u006d\u0064\u006c\u0062\u006d\u0056\u0079\u0061\u0057\u004e\u007a\u004c\u006b\u0064\u006c\u0062\u006d\u0056\u0079\u0061\u0057\u004e\u007a\u0054\u0057\u006c\u007a\u0059\u0077\u003d\u003d","\u0059\u0032\u0046\u007a\u005a\u0054\u004d\u003d","()V","",0.7397189F,0.7039083F,1061703267,""),null);
          } catch(LinkageError e) {
            current = cellAtomicReferenceArray(i,null,e);
          }
          break;
        case 6:
          try {
            current = cellAtomicReferenceArray(i,callSite(bootstrapHandle(),MethodHandles.lookup(),"",consumerType(),1476508189,"\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0070\u0062\u0079\u0035\u0051\u0063\u006d\u006c\u0075\u0064\u0046\u004e\u0030\u0063\u006d\u0056\u0068\u0062\u0051\u003d\u003d","\u0063\u0048\u004a\u0070\u0062\u006e\u0052\u0073\u0062\u0067\u003d\u003d","(Ljava/lang/String;)V",-1.2053537562769385,0.2231847F,"",2221222531236118354L,""),null);
          } catch(LinkageError e) {
            current = cellAtomicReferenceArray(i,null,e);
          }
          break;
        case 7:
          try {
            current = cellAtomicReferenceArray(i,callSite(bootstrapHandle(),MethodHandles.lookup(),"",voidType(),1476508179,"\u0063\u0032\u0046\u0074\u0063\u0047\u0078\u006c\u004c\u006d\u0064\u006c\u0062\u006d\u0056\u0079\u0061\u0057\u004e\u007a\u004c\u006b\u0064\u006c\u0062\u006d\u0056\u0079\u0061\u0057\u004e\u007a\u0054\u0057\u006c\u007a\u0059\u0077\u003d\u003d","\u0059\u0032\u0046\u007a\u005a\u0054\u0051\u003d","()V","",0.8205584F,7,"",0.10664153F),null);
          } catch(LinkageError e) {
            current = cellAtomicReferenceArray(i,null,e);
          }
          break;
        case 8:
          try {
            // Slot 8 pairs (float)Float with the descriptor (F)Ljava/lang/Float;, which has the
            // same parameter count, so there is no receiver slot.
            current = cellAtomicReferenceArray(i,callSite(bootstrapHandle(),MethodHandles.lookup(),"",floatBoxType(),1476508179,"\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0073\u0059\u0057\u0035\u006e\u004c\u006b\u005a\u0073\u0062\u0032\u0046\u0030","\u0064\u006d\u0046\u0073\u0064\u0057\u0056\u0050\u005a\u0067\u003d\u003d","(F)Ljava/lang/Float;","","",27,"",8.09969392543147),null);
          } catch(LinkageError e) {
            current = cellAtomicReferenceArray(i,null,e);
          }
          break;
        case 9:
          try {
            // Slot 9's ()F descriptor against (Object)float leaves arg0 as the receiver.
            current = cellAtomicReferenceArray(i,callSite(bootstrapHandle(),MethodHandles.lookup(),"",unboxFloatType(),1476508189,"\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0073\u0059\u0057\u0035\u006e\u004c\u006b\u005a\u0073\u0062\u0032\u0046\u0030","\u005a\u006d\u0078\u0076\u0059\u0058\u0052\u0057\u0059\u0057\u0078\u0031\u005a\u0051\u003d\u003d","()F",30,"",15.915367019107036,-0.41433967454162146,50),null);
          } catch(LinkageError e) {
            current = cellAtomicReferenceArray(i,null,e);
          }
          break;
        case 10:
          try {
            // For slot 10, the descriptor and the call type both take one Object and return
            // Object.
            current = cellAtomicReferenceArray(i,callSite(bootstrapHandle(),MethodHandles.lookup(),"",objectToObjectType(),1476508179,"\u0063\u0032\u0046\u0074\u0063\u0047\u0078\u006c\u004c\u006d\u0064\u006c\u0062\u006d\u0056\u0079\u0061\u0057\u004e\u007a\u004c\u006b\u0064\u006c\u0062\u006d\u0056\u0079\u0061\u0057\u004e\u007a\u0054\u0057\u006c\u007a\u0059\u0077\u003d\u003d","\u0059\u0032\u0046\u007a\u0064\u0041\u003d\u003d","(Ljava/lang/Object;)Ljava/lang/Object;",0.11517006F,1.2803157091341697,"",2895823239766058611L,""),null);
          } catch(LinkageError e) {
            current = cellAtomicReferenceArray(i,null,e);
          }
          break;
        case 11:
          try {
            current = cellAtomicReferenceArray(i,callSite(bootstrapHandle(),MethodHandles.lookup(),"",consumerType(),1476508189,"\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0070\u0062\u0079\u0035\u0051\u0063\u006d\u006c\u0075\u0064\u0046\u004e\u0030\u0063\u006d\u0056\u0068\u0062\u0051\u003d\u003d","\u0063\u0048\u004a\u0070\u0062\u006e\u0052\u0073\u0062\u0067\u003d\u003d","(Ljava/lang/String;)V",0.726598F,"",111,-2462441490869531525L,-6953013837321436455L),null);
          } catch(LinkageError e) {
            current = cellAtomicReferenceArray(i,null,e);
          }
          break;
        case 12:
          try {
            current = cellAtomicReferenceArray(i,callSite(bootstrapHandle(),MethodHandles.lookup(),"",toStringType(),1476508189,"\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0073\u0059\u0057\u0035\u006e\u004c\u006c\u004e\u0030\u0063\u006d\u006c\u0075\u005a\u0030\u004a\u0031\u0061\u0057\u0078\u006b\u005a\u0058\u0049\u003d","\u0064\u0047\u0039\u0054\u0064\u0048\u004a\u0070\u0062\u006d\u0063\u003d","()Ljava/lang/String;","",0.036853254F,1.056339322464261,0.5933296F,0.5366973F),null);
          } catch(LinkageError e) {
            current = cellAtomicReferenceArray(i,null,e);
          }
          break;
        case 13:
          try {
            current = cellAtomicReferenceArray(i,callSite(bootstrapHandle(),MethodHandles.lookup(),"",appendFloatType(),1476508189,"\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0073\u0059\u0057\u0035\u006e\u004c\u006c\u004e\u0030\u0063\u006d\u006c\u0075\u005a\u0030\u004a\u0031\u0061\u0057\u0078\u006b\u005a\u0058\u0049\u003d","\u0059\u0058\u0042\u0077\u005a\u0057\u0035\u006b","(F)Ljava/lang/StringBuilder;","",0.63258475F,56,"",1565648787),null);
          } catch(LinkageError e) {
            current = cellAtomicReferenceArray(i,null,e);
          }
          break;
        case 14:
          try {
            current = cellAtomicReferenceArray(i,callSite(bootstrapHandle(),MethodHandles.lookup(),"",appendType(),1476508189,"\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0073\u0059\u0057\u0035\u006e\u004c\u006c\u004e\u0030\u0063\u006d\u006c\u0075\u005a\u0030\u004a\u0031\u0061\u0057\u0078\u006b\u005a\u0058\u0049\u003d","\u0059\u0058\u0042\u0077\u005a\u0057\u0035\u006b","(Ljava/lang/String;)Ljava/lang/StringBuilder;",-4639802288762314684L,116,1.7016926058728266,-0.5033113578691281,6.022486968870546),null);
          } catch(LinkageError e) {
            current = cellAtomicReferenceArray(i,null,e);
          }
          break;
        case 15:
          try {
            current = cellAtomicReferenceArray(i,callSite(bootstrapHandle(),MethodHandles.lookup(),"",predicateType(),1476508178,"\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0031\u0064\u0047\u006c\u0073\u004c\u006c\u004e\u006c\u0064\u0041\u003d\u003d","\u0059\u0057\u0052\u006b","(Ljava/lang/Object;)Z","",7.505291168745938,1061612926,0.955971F,0.5714489F),null);
          } catch(LinkageError e) {
            current = cellAtomicReferenceArray(i,null,e);
          }
          break;
        case 16:
          try {
            current = cellAtomicReferenceArray(i,callSite(bootstrapHandle(),MethodHandles.lookup(),"",predicateType(),1476508178,"\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0031\u0064\u0047\u006c\u0073\u004c\u006c\u004e\u006c\u0064\u0041\u003d\u003d","\u0059\u0057\u0052\u006b","(Ljava/lang/Object;)Z",1064886073,"",-7317695455119547094L,1043555980,-1491785711),null);
          } catch(LinkageError e) {
            current = cellAtomicReferenceArray(i,null,e);
          }
          break;
        case 17:
          try {
            current = cellAtomicReferenceArray(i,callSite(bootstrapHandle(),MethodHandles.lookup(),"",predicateType(),1476508178,"\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0031\u0064\u0047\u006c\u0073\u004c\u006c\u004e\u006c\u0064\u0041\u003d\u003d","\u0059\u0057\u0052\u006b","(Ljava/lang/Object;)Z",1045269796,"",0.46299767F,"",0.6034697085428605),null);
          } catch(LinkageError e) {
            current = cellAtomicReferenceArray(i,null,e);
          }
          break;
        case 18:
          try {
            current = cellAtomicReferenceArray(i,callSite(bootstrapHandle(),MethodHandles.lookup(),"",predicateType(),1476508178,"\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0031\u0064\u0047\u006c\u0073\u004c\u006c\u004e\u006c\u0064\u0041\u003d\u003d","\u0059\u0057\u0052\u006b","(Ljava/lang/Object;)Z","","",-8739198874167599438L,83,10.316553611906494),null);
          } catch(LinkageError e) {
            current = cellAtomicReferenceArray(i,null,e);
          }
          break;
        case 19:
          try {
            current = cellAtomicReferenceArray(i,callSite(bootstrapHandle(),MethodHandles.lookup(),"",predicateType(),1476508178,"\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0031\u0064\u0047\u006c\u0073\u004c\u006c\u004e\u006c\u0064\u0041\u003d\u003d","\u0059\u0057\u0052\u006b","(Ljava/lang/Object;)Z",-1723278564,2.7062443511472,63,3836129875677660896L,2.419298666071812),null);
          } catch(LinkageError e) {
            current = cellAtomicReferenceArray(i,null,e);
          }
          break;
        case 20:
          try {
            current = cellAtomicReferenceArray(i,callSite(bootstrapHandle(),MethodHandles.lookup(),"",predicateType(),1476508178,"\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0031\u0064\u0047\u006c\u0073\u004c\u006c\u004e\u006c\u0064\u0041\u003d\u003d","\u0059\u0057\u0052\u006b","(Ljava/lang/Object;)Z",6.956160980574941,-8089393067662796724L,-1.5843135690553845,0.8354580864089459,""),null);
          } catch(LinkageError e) {
            current = cellAtomicReferenceArray(i,null,e);
          }
          break;
        case 21:
          try {
            current = cellAtomicReferenceArray(i,callSite(bootstrapHandle(),MethodHandles.lookup(),"",predicateType(),1476508178,"\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0031\u0064\u0047\u006c\u0073\u004c\u006c\u004e\u006c\u0064\u0041\u003d\u003d","\u0059\u0057\u0052\u006b","(Ljava/lang/Object;)Z","",-4080551291284885114L,7553407131963462207L,"",""),null);
          } catch(LinkageError e) {
            current = cellAtomicReferenceArray(i,null,e);
          }
          break;
        case 22:
          try {
            current = cellAtomicReferenceArray(i,callSite(bootstrapHandle(),MethodHandles.lookup(),"",predicateType(),1476508178,"\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0031\u0064\u0047\u006c\u0073\u004c\u006c\u004e\u006c\u0064\u0041\u003d\u003d","\u0059\u0057\u0052\u006b","(Ljava/lang/Object;)Z",0.23953776587059217,"",984531670313524169L,6189990555283610968L,""),null);
          } catch(LinkageError e) {
            current = cellAtomicReferenceArray(i,null,e);
          }
          break;
        case 23:
          try {
            current = cellAtomicReferenceArray(i,callSite(bootstrapHandle(),MethodHandles.lookup(),"",predicateType(),1476508178,"\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0031\u0064\u0047\u006c\u0073\u004c\u006c\u004e\u006c\u0064\u0041\u003d\u003d","\u0059\u0057\u0052\u006b","(Ljava/lang/Object;)Z",43,"",1063392864,-1176083415,1048597772),null);
          } catch(LinkageError e) {
            current = cellAtomicReferenceArray(i,null,e);
          }
          break;
        case 24:
          try {
            current = cellAtomicReferenceArray(i,callSite(bootstrapHandle(),MethodHandles.lookup(),"",predicateType(),1476508178,"\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0031\u0064\u0047\u006c\u0073\u004c\u006c\u004e\u006c\u0064\u0041\u003d\u003d","\u0059\u0057\u0052\u006b","(Ljava/lang/Object;)Z",-0.15337194468525767,"","",1.269110738165522,""),null);
          } catch(LinkageError e) {
            current = cellAtomicReferenceArray(i,null,e);
          }
          break;
        case 25:
          try {
            // Slot 25's two Collection parameters line up with the two Objects of binaryToSetType,
            // so there is no receiver.
            current = cellAtomicReferenceArray(i,callSite(bootstrapHandle(),MethodHandles.lookup(),"",binaryToSetType(),1476508179,"\u0063\u0032\u0046\u0074\u0063\u0047\u0078\u006c\u004c\u006d\u0064\u006c\u0062\u006d\u0056\u0079\u0061\u0057\u004e\u007a\u004c\u006b\u0064\u006c\u0062\u006d\u0056\u0079\u0061\u0057\u004e\u007a\u0054\u0057\u006c\u007a\u0059\u0077\u003d\u003d","\u0059\u0032\u0039\u0074\u0062\u0057\u0039\u0075","(Ljava/util/Collection;Ljava/util/Collection;)Ljava/util/Set;",-5739843870151510653L,"",1048751340,4.294286009250417,-1823062867),null);
          } catch(LinkageError e) {
            current = cellAtomicReferenceArray(i,null,e);
          }
          break;
        case 26:
          try {
            current = cellAtomicReferenceArray(i,callSite(bootstrapHandle(),MethodHandles.lookup(),"",consumerType(),1476508178,"\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0031\u0064\u0047\u006c\u0073\u004c\u006c\u004e\u006c\u0064\u0041\u003d\u003d","\u005a\u006d\u0039\u0079\u0052\u0057\u0046\u006a\u0061\u0041\u003d\u003d","(Ljava/util/function/Consumer;)V","",1057430076,-1.6396469933600368,"",0.3170784F),null);
          } catch(LinkageError e) {
            current = cellAtomicReferenceArray(i,null,e);
          }
          break;
        case 27:
          try {
            current = cellAtomicReferenceArray(i,callSite(bootstrapHandle(),MethodHandles.lookup(),"",consumerType(),1476508189,"\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0070\u0062\u0079\u0035\u0051\u0063\u006d\u006c\u0075\u0064\u0046\u004e\u0030\u0063\u006d\u0056\u0068\u0062\u0051\u003d\u003d","\u0063\u0048\u004a\u0070\u0062\u006e\u0052\u0073\u0062\u0067\u003d\u003d","(Ljava/lang/String;)V",1047519308,"",1627063241,"",0.2750889F),null);
          } catch(LinkageError e) {
            current = cellAtomicReferenceArray(i,null,e);
          }
          break;
        case 28:
          try {
            current = cellAtomicReferenceArray(i,callSite(bootstrapHandle(),MethodHandles.lookup(),"",predicateType(),1476508178,"\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0031\u0064\u0047\u006c\u0073\u004c\u006c\u004e\u006c\u0064\u0041\u003d\u003d","\u0059\u0057\u0052\u006b","(Ljava/lang/Object;)Z","",0.99353445F,-3250609462402867498L,0.057631075F,0.6196084790708453),null);
          } catch(LinkageError e) {
            current = cellAtomicReferenceArray(i,null,e);
          }
          break;
        case 29:
          try {
            current = cellAtomicReferenceArray(i,callSite(bootstrapHandle(),MethodHandles.lookup(),"",predicateType(),1476508178,"\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0031\u0064\u0047\u006c\u0073\u004c\u006c\u004e\u006c\u0064\u0041\u003d\u003d","\u0059\u0057\u0052\u006b","(Ljava/lang/Object;)Z",-8299427133609994743L,0.8663477F,1062632336,5,""),null);
          } catch(LinkageError e) {
            current = cellAtomicReferenceArray(i,null,e);
          }
          break;
        case 30:
          try {
            current = cellAtomicReferenceArray(i,callSite(bootstrapHandle(),MethodHandles.lookup(),"",predicateType(),1476508178,"\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0031\u0064\u0047\u006c\u0073\u004c\u006c\u004e\u006c\u0064\u0041\u003d\u003d","\u0059\u0057\u0052\u006b","(Ljava/lang/Object;)Z",0.5144285F,"","",49,-2425882089157606886L),null);
          } catch(LinkageError e) {
            current = cellAtomicReferenceArray(i,null,e);
          }
          break;
        case 31:
          try {
            current = cellAtomicReferenceArray(i,callSite(bootstrapHandle(),MethodHandles.lookup(),"",predicateType(),1476508178,"\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0031\u0064\u0047\u006c\u0073\u004c\u006c\u004e\u006c\u0064\u0041\u003d\u003d","\u0059\u0057\u0052\u006b","(Ljava/lang/Object;)Z",86,542919431,0.44816273F,1.2851717226426107,0.07477232246504631),null);
          } catch(LinkageError e) {
            current = cellAtomicReferenceArray(i,null,e);
          }
          break;
        case 32:
          try {
            current = cellAtomicReferenceArray(i,callSite(bootstrapHandle(),MethodHandles.lookup(),"",boxIntType(),1476508179,"\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0073\u0059\u0057\u0035\u006e\u004c\u006b\u006c\u0075\u0064\u0047\u0056\u006e\u005a\u0058\u0049\u003d","\u0064\u006d\u0046\u0073\u0064\u0057\u0056\u0050\u005a\u0067\u003d\u003d","(I)Ljava/lang/Integer;",0.64733833F,3.711637693857821,-5175158021077879576L,1055298786,""),null);
          } catch(LinkageError e) {
            current = cellAtomicReferenceArray(i,null,e);
          }
          break;
        case 33:
          try {
            current = cellAtomicReferenceArray(i,callSite(bootstrapHandle(),MethodHandles.lookup(),"",charAtType(),1476508189,"\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0073\u0059\u0057\u0035\u006e\u004c\u006c\u004e\u0030\u0063\u006d\u006c\u0075\u005a\u0077\u003d\u003d","\u0059\u0032\u0068\u0068\u0063\u006b\u0046\u0030","(I)C","",-1581259404,-1459518270,-2884877164506081907L,0.8682409958727466),null);
          } catch(LinkageError e) {
            current = cellAtomicReferenceArray(i,null,e);
          }
          break;
        case 34:
          try {
            // Slot 34 reuses binaryToSetType, with a descriptor taking a Collection and a
            // Function.
            current = cellAtomicReferenceArray(i,callSite(bootstrapHandle(),MethodHandles.lookup(),"",binaryToSetType(),1476508179,"\u0063\u0032\u0046\u0074\u0063\u0047\u0078\u006c\u004c\u006d\u0064\u006c\u0062\u006d\u0056\u0079\u0061\u0057\u004e\u007a\u004c\u006b\u0064\u006c\u0062\u006d\u0056\u0079\u0061\u0057\u004e\u007a\u0054\u0057\u006c\u007a\u0059\u0077\u003d\u003d","\u0062\u0057\u0046\u0077","(Ljava/util/Collection;Ljava/util/function/Function;)Ljava/util/Set;",0.8763948F,-0.004044714893835596,"",87,1.6268563648480128),null);
          } catch(LinkageError e) {
            current = cellAtomicReferenceArray(i,null,e);
          }
          break;
        case 35:
          try {
            current = cellAtomicReferenceArray(i,callSite(bootstrapHandle(),MethodHandles.lookup(),"",consumerType(),1476508178,"\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0031\u0064\u0047\u006c\u0073\u004c\u006c\u004e\u006c\u0064\u0041\u003d\u003d","\u005a\u006d\u0039\u0079\u0052\u0057\u0046\u006a\u0061\u0041\u003d\u003d","(Ljava/util/function/Consumer;)V",5005947863277066113L,2.3109740333748685,"","",0.972822421375518),null);
          } catch(LinkageError e) {
            current = cellAtomicReferenceArray(i,null,e);
          }
          break;
        case 36:
          try {
            current = cellAtomicReferenceArray(i,callSite(bootstrapHandle(),MethodHandles.lookup(),"",unboxIntType(),1476508189,"\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0073\u0059\u0057\u0035\u006e\u004c\u006b\u006c\u0075\u0064\u0047\u0056\u006e\u005a\u0058\u0049\u003d","\u0061\u0057\u0035\u0030\u0056\u006d\u0046\u0073\u0064\u0057\u0055\u003d","()I","","",88,0.8274848679962152,-0.8652127578229815),null);
          } catch(LinkageError e) {
            current = cellAtomicReferenceArray(i,null,e);
          }
          break;
        case 37:
          try {
            current = cellAtomicReferenceArray(i,callSite(bootstrapHandle(),MethodHandles.lookup(),"",printCharType(),1476508189,"\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0070\u0062\u0079\u0035\u0051\u0063\u006d\u006c\u0075\u0064\u0046\u004e\u0030\u0063\u006d\u0056\u0068\u0062\u0051\u003d\u003d","\u0063\u0048\u004a\u0070\u0062\u006e\u0052\u0073\u0062\u0067\u003d\u003d","(C)V",707631147,1038144856,0.37940532F,"",""),null);
          } catch(LinkageError e) {
            current = cellAtomicReferenceArray(i,null,e);
          }
          break;
        case 38:
          try {
            current = cellAtomicReferenceArray(i,callSite(bootstrapHandle(),MethodHandles.lookup(),"",triadType(),1476508178,"\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0031\u0064\u0047\u006c\u0073\u004c\u006b\u0031\u0068\u0063\u0041\u003d\u003d","\u0063\u0048\u0056\u0030","(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;",2,57,2827349833895481896L,366997252,0.21601444F),null);
          } catch(LinkageError e) {
            current = cellAtomicReferenceArray(i,null,e);
          }
          break;
        case 39:
          try {
            current = cellAtomicReferenceArray(i,callSite(bootstrapHandle(),MethodHandles.lookup(),"",triadType(),1476508178,"\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0031\u0064\u0047\u006c\u0073\u004c\u006b\u0031\u0068\u0063\u0041\u003d\u003d","\u0063\u0048\u0056\u0030","(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;","",5461755020395263721L,55,-1664714382,1.224601114986743),null);
          } catch(LinkageError e) {
            current = cellAtomicReferenceArray(i,null,e);
          }
          break;
        case 40:
          try {
            current = cellAtomicReferenceArray(i,callSite(bootstrapHandle(),MethodHandles.lookup(),"",triadType(),1476508178,"\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0031\u0064\u0047\u006c\u0073\u004c\u006b\u0031\u0068\u0063\u0041\u003d\u003d","\u0063\u0048\u0056\u0030","(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;",0.6889962F,-1881669644,"","",""),null);
          } catch(LinkageError e) {
            current = cellAtomicReferenceArray(i,null,e);
          }
          break;
        case 41:
          try {
            current = cellAtomicReferenceArray(i,callSite(bootstrapHandle(),MethodHandles.lookup(),"",consumerType(),1476508178,"\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0031\u0064\u0047\u006c\u0073\u004c\u006b\u0031\u0068\u0063\u0041\u003d\u003d","\u005a\u006d\u0039\u0079\u0052\u0057\u0046\u006a\u0061\u0041\u003d\u003d","(Ljava/util/function/BiConsumer;)V","","",-5514787577225762850L,0.12571883F,-2069815725),null);
          } catch(LinkageError e) {
            current = cellAtomicReferenceArray(i,null,e);
          }
          break;
        case 42:
          try {
            current = cellAtomicReferenceArray(i,callSite(bootstrapHandle(),MethodHandles.lookup(),"",consumerType(),1476508189,"\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0070\u0062\u0079\u0035\u0051\u0063\u006d\u006c\u0075\u0064\u0046\u004e\u0030\u0063\u006d\u0056\u0068\u0062\u0051\u003d\u003d","\u0063\u0048\u004a\u0070\u0062\u006e\u0052\u0073\u0062\u0067\u003d\u003d","(Ljava/lang/String;)V","",-8045172073047752860L,16.753579050175038,"",""),null);
          } catch(LinkageError e) {
            current = cellAtomicReferenceArray(i,null,e);
          }
          break;
        case 43:
          try {
            current = cellAtomicReferenceArray(i,callSite(bootstrapHandle(),MethodHandles.lookup(),"",toStringType(),1476508189,"\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0073\u0059\u0057\u0035\u006e\u004c\u006c\u004e\u0030\u0063\u006d\u006c\u0075\u005a\u0030\u004a\u0031\u0061\u0057\u0078\u006b\u005a\u0058\u0049\u003d","\u0064\u0047\u0039\u0054\u0064\u0048\u004a\u0070\u0062\u006d\u0063\u003d","()Ljava/lang/String;",0.4156465F,"",1845023627,-1220668980,0.8221831F),null);
          } catch(LinkageError e) {
            current = cellAtomicReferenceArray(i,null,e);
          }
          break;
        case 44:
          try {
            current = cellAtomicReferenceArray(i,callSite(bootstrapHandle(),MethodHandles.lookup(),"",appendType(),1476508189,"\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0073\u0059\u0057\u0035\u006e\u004c\u006c\u004e\u0030\u0063\u006d\u006c\u0075\u005a\u0030\u004a\u0031\u0061\u0057\u0078\u006b\u005a\u0058\u0049\u003d","\u0059\u0058\u0042\u0077\u005a\u0057\u0035\u006b","(Ljava/lang/String;)Ljava/lang/StringBuilder;",-7611867754827752745L,13.093840951258516,7076695815046233760L,"",5.618280559877307),null);
          } catch(LinkageError e) {
            current = cellAtomicReferenceArray(i,null,e);
          }
          break;
        case 45:
          try {
            current = cellAtomicReferenceArray(i,callSite(bootstrapHandle(),MethodHandles.lookup(),"",appendType(),1476508189,"\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0073\u0059\u0057\u0035\u006e\u004c\u006c\u004e\u0030\u0063\u006d\u006c\u0075\u005a\u0030\u004a\u0031\u0061\u0057\u0078\u006b\u005a\u0058\u0049\u003d","\u0059\u0058\u0042\u0077\u005a\u0057\u0035\u006b","(Ljava/lang/String;)Ljava/lang/StringBuilder;",1052023326,0.65231127F,-492772858082750834L,873511504,61),null);
          } catch(LinkageError e) {
            current = cellAtomicReferenceArray(i,null,e);
          }
          break;
        case 46:
          try {
            current = cellAtomicReferenceArray(i,callSite(bootstrapHandle(),MethodHandles.lookup(),"",appendType(),1476508189,"\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0073\u0059\u0057\u0035\u006e\u004c\u006c\u004e\u0030\u0063\u006d\u006c\u0075\u005a\u0030\u004a\u0031\u0061\u0057\u0078\u006b\u005a\u0058\u0049\u003d","\u0059\u0058\u0042\u0077\u005a\u0057\u0035\u006b","(Ljava/lang/String;)Ljava/lang/StringBuilder;",2217200026089549586L,-892136139,"","",""),null);
          } catch(LinkageError e) {
            current = cellAtomicReferenceArray(i,null,e);
          }
          break;
        case 47:
          try {
            current = cellAtomicReferenceArray(i,callSite(bootstrapHandle(),MethodHandles.lookup(),"",consumerType(),1476508178,"\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0031\u0064\u0047\u006c\u0073\u004c\u006b\u0031\u0068\u0063\u0041\u003d\u003d","\u005a\u006d\u0039\u0079\u0052\u0057\u0046\u006a\u0061\u0041\u003d\u003d","(Ljava/util/function/BiConsumer;)V",0.10688506945606677,-6014070659364296075L,8544962320932995300L,"",8.787087649381775),null);
          } catch(LinkageError e) {
            current = cellAtomicReferenceArray(i,null,e);
          }
          break;
        case 48:
          try {
            // The descriptor's single Map parameter takes toMapType's single Object, so slot 48
            // has no receiver.
            current = cellAtomicReferenceArray(i,callSite(bootstrapHandle(),MethodHandles.lookup(),"",toMapType(),1476508179,"\u0063\u0032\u0046\u0074\u0063\u0047\u0078\u006c\u004c\u006d\u0064\u006c\u0062\u006d\u0056\u0079\u0061\u0057\u004e\u007a\u004c\u006b\u0064\u006c\u0062\u006d\u0056\u0079\u0061\u0057\u004e\u007a\u0054\u0057\u006c\u007a\u0059\u0077\u003d\u003d","\u0061\u0057\u0035\u0032\u005a\u0058\u004a\u0030","(Ljava/util/Map;)Ljava/util/Map;",31,0.51524407F,17.44954734670489,0.7944258F,500733301),null);
          } catch(LinkageError e) {
            current = cellAtomicReferenceArray(i,null,e);
          }
          break;
        case 49:
          try {
            current = cellAtomicReferenceArray(i,callSite(bootstrapHandle(),MethodHandles.lookup(),"",consumerType(),1476508189,"\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0070\u0062\u0079\u0035\u0051\u0063\u006d\u006c\u0075\u0064\u0046\u004e\u0030\u0063\u006d\u0056\u0068\u0062\u0051\u003d\u003d","\u0063\u0048\u004a\u0070\u0062\u006e\u0052\u0073\u0062\u0067\u003d\u003d","(Ljava/lang/String;)V","","",6058773350765358770L,46,""),null);
          } catch(LinkageError e) {
            current = cellAtomicReferenceArray(i,null,e);
          }
          break;
        case 50:
          try {
            current = cellAtomicReferenceArray(i,callSite(bootstrapHandle(),MethodHandles.lookup(),"",toStringType(),1476508189,"\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0073\u0059\u0057\u0035\u006e\u004c\u006c\u004e\u0030\u0063\u006d\u006c\u0075\u005a\u0030\u004a\u0031\u0061\u0057\u0078\u006b\u005a\u0058\u0049\u003d","\u0064\u0047\u0039\u0054\u0064\u0048\u004a\u0070\u0062\u006d\u0063\u003d","()Ljava/lang/String;",2.141737222735852,0.5688816689196785,"","",""),null);
          } catch(LinkageError e) {
            current = cellAtomicReferenceArray(i,null,e);
          }
          break;
        case 51:
          try {
            current = cellAtomicReferenceArray(i,callSite(bootstrapHandle(),MethodHandles.lookup(),"",appendType(),1476508189,"\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0073\u0059\u0057\u0035\u006e\u004c\u006c\u004e\u0030\u0063\u006d\u006c\u0075\u005a\u0030\u004a\u0031\u0061\u0057\u0078\u006b\u005a\u0058\u0049\u003d","\u0059\u0058\u0042\u0077\u005a\u0057\u0035\u006b","(Ljava/lang/String;)Ljava/lang/StringBuilder;",17.250143308299577,1057335611,"",-5775196535253828668L,20),null);
          } catch(LinkageError e) {
            current = cellAtomicReferenceArray(i,null,e);
          }
          break;
        case 52:
          try {
            current = cellAtomicReferenceArray(i,callSite(bootstrapHandle(),MethodHandles.lookup(),"",appendType(),1476508189,"\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0073\u0059\u0057\u0035\u006e\u004c\u006c\u004e\u0030\u0063\u006d\u006c\u0075\u005a\u0030\u004a\u0031\u0061\u0057\u0078\u006b\u005a\u0058\u0049\u003d","\u0059\u0058\u0042\u0077\u005a\u0057\u0035\u006b","(Ljava/lang/String;)Ljava/lang/StringBuilder;",-1003302508,"",0.842845F,108,257277918),null);
          } catch(LinkageError e) {
            current = cellAtomicReferenceArray(i,null,e);
          }
          break;
        case 53:
          try {
            current = cellAtomicReferenceArray(i,callSite(bootstrapHandle(),MethodHandles.lookup(),"",appendType(),1476508189,"\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0073\u0059\u0057\u0035\u006e\u004c\u006c\u004e\u0030\u0063\u006d\u006c\u0075\u005a\u0030\u004a\u0031\u0061\u0057\u0078\u006b\u005a\u0058\u0049\u003d","\u0059\u0058\u0042\u0077\u005a\u0057\u0035\u006b","(Ljava/lang/String;)Ljava/lang/StringBuilder;",610075055,"",68,0.86420304F,""),null);
          } catch(LinkageError e) {
            current = cellAtomicReferenceArray(i,null,e);
          }
          break;
        case 54:
          try {
            current = cellAtomicReferenceArray(i,callSite(bootstrapHandle(),MethodHandles.lookup(),"",predicateType(),1476508178,"\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0031\u0064\u0047\u006c\u0073\u004c\u006c\u004e\u006c\u0064\u0041\u003d\u003d","\u0059\u0057\u0052\u006b\u0051\u0057\u0078\u0073","(Ljava/util/Collection;)Z",-391970262,"",1054215712,"",82),null);
          } catch(LinkageError e) {
            current = cellAtomicReferenceArray(i,null,e);
          }
          break;
        case 55:
          try {
            current = cellAtomicReferenceArray(i,callSite(bootstrapHandle(),MethodHandles.lookup(),"",predicateType(),1476508178,"\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0031\u0064\u0047\u006c\u0073\u004c\u006c\u004e\u006c\u0064\u0041\u003d\u003d","\u0059\u0057\u0052\u006b\u0051\u0057\u0078\u0073","(Ljava/util/Collection;)Z",11.563255005599274,62,17.273419821656656,"",0.44254988F),null);
          } catch(LinkageError e) {
            current = cellAtomicReferenceArray(i,null,e);
          }
          break;
        case 56:
          try {
            current = cellAtomicReferenceArray(i,callSite(bootstrapHandle(),MethodHandles.lookup(),"",toIteratorType(),1476508178,"\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0031\u0064\u0047\u006c\u0073\u004c\u006b\u004e\u0076\u0062\u0047\u0078\u006c\u0059\u0033\u0052\u0070\u0062\u0032\u0034\u003d","\u0061\u0058\u0052\u006c\u0063\u006d\u0046\u0030\u0062\u0033\u0049\u003d","()Ljava/util/Iterator;",77,81,"","",""),null);
          } catch(LinkageError e) {
            current = cellAtomicReferenceArray(i,null,e);
          }
          break;
        case 57:
          try {
            current = cellAtomicReferenceArray(i,callSite(bootstrapHandle(),MethodHandles.lookup(),"",hasNextType(),1476508178,"\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0031\u0064\u0047\u006c\u0073\u004c\u006b\u006c\u0030\u005a\u0058\u004a\u0068\u0064\u0047\u0039\u0079","\u0061\u0047\u0046\u007a\u0054\u006d\u0056\u0034\u0064\u0041\u003d\u003d","()Z",1050869594,"",-1.3487842060820041,"",2052239462962844839L),null);
          } catch(LinkageError e) {
            current = cellAtomicReferenceArray(i,null,e);
          }
          break;
        case 58:
          try {
            current = cellAtomicReferenceArray(i,callSite(bootstrapHandle(),MethodHandles.lookup(),"",objectToObjectType(),1476508178,"\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0031\u0064\u0047\u006c\u0073\u004c\u006b\u006c\u0030\u005a\u0058\u004a\u0068\u0064\u0047\u0039\u0079","\u0062\u006d\u0056\u0034\u0064\u0041\u003d\u003d","()Ljava/lang/Object;",-3796576919740739897L,-719987817,"",1951113316823065743L,-6485669551432323134L),null);
          } catch(LinkageError e) {
            current = cellAtomicReferenceArray(i,null,e);
          }
          break;
        case 59:
          try {
            current = cellAtomicReferenceArray(i,callSite(bootstrapHandle(),MethodHandles.lookup(),"",predicateType(),1476508178,"\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0031\u0064\u0047\u006c\u0073\u004c\u006c\u004e\u006c\u0064\u0041\u003d\u003d","\u0059\u0057\u0052\u006b","(Ljava/lang/Object;)Z",20,-4766349148371877852L,6.190806719842719,"",0.29588217F),null);
          } catch(LinkageError e) {
            current = cellAtomicReferenceArray(i,null,e);
          }
          break;
        case 60:
          try {
            current = cellAtomicReferenceArray(i,callSite(bootstrapHandle(),MethodHandles.lookup(),"",pairToObjectType(),1476508178,"\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0031\u0064\u0047\u006c\u0073\u004c\u006d\u005a\u0031\u0062\u006d\u004e\u0030\u0061\u0057\u0039\u0075\u004c\u006b\u005a\u0031\u0062\u006d\u004e\u0030\u0061\u0057\u0039\u0075","\u0059\u0058\u0042\u0077\u0062\u0048\u006b\u003d","(Ljava/lang/Object;)Ljava/lang/Object;",1048990648,1012609517053911724L,14.37114964361257,5906208240591478276L,-0.5709842226173252),null);
          } catch(LinkageError e) {
            current = cellAtomicReferenceArray(i,null,e);
          }
          break;
        case 61:
          try {
            // Slot 61 uses a different encoded owner from slot 56, while its member and descriptor
            // strings match; the two sites resolve separately.
            current = cellAtomicReferenceArray(i,callSite(bootstrapHandle(),MethodHandles.lookup(),"",toIteratorType(),1476508178,"\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0031\u0064\u0047\u006c\u0073\u004c\u006c\u004e\u006c\u0064\u0041\u003d\u003d","\u0061\u0058\u0052\u006c\u0063\u006d\u0046\u0030\u0062\u0033\u0049\u003d","()Ljava/util/Iterator;",679452405,-0.2889776573904495,8859536943425330221L,"",1050914566),null);
          } catch(LinkageError e) {
            current = cellAtomicReferenceArray(i,null,e);
          }
          break;
        case 62:
          try {
            current = cellAtomicReferenceArray(i,callSite(bootstrapHandle(),MethodHandles.lookup(),"",toSetType(),1476508178,"\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0031\u0064\u0047\u006c\u0073\u004c\u006b\u0031\u0068\u0063\u0041\u003d\u003d","\u0061\u0032\u0056\u0035\u0055\u0032\u0056\u0030","()Ljava/util/Set;",9.873131252615561,-6641130049984948885L,65,"",48),null);
          } catch(LinkageError e) {
            current = cellAtomicReferenceArray(i,null,e);
          }
          break;
        case 63:
          try {
            current = cellAtomicReferenceArray(i,callSite(bootstrapHandle(),MethodHandles.lookup(),"",hasNextType(),1476508178,"\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0031\u0064\u0047\u006c\u0073\u004c\u006b\u006c\u0030\u005a\u0058\u004a\u0068\u0064\u0047\u0039\u0079","\u0061\u0047\u0046\u007a\u0054\u006d\u0056\u0034\u0064\u0041\u003d\u003d","()Z",10.363168847923143,"",5092153263228569851L,"",""),null);
          } catch(LinkageError e) {
            current = cellAtomicReferenceArray(i,null,e);
          }
          break;
        case 64:
          try {
            current = cellAtomicReferenceArray(i,callSite(bootstrapHandle(),MethodHandles.lookup(),"",objectToObjectType(),1476508178,"\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0031\u0064\u0047\u006c\u0073\u004c\u006b\u006c\u0030\u005a\u0058\u004a\u0068\u0064\u0047\u0039\u0079","\u0062\u006d\u0056\u0034\u0064\u0041\u003d\u003d","()Ljava/lang/Object;",0.2603643F,"","",-1887705796682969776L,""),null);
          } catch(LinkageError e) {
            current = cellAtomicReferenceArray(i,null,e);
          }
          break;
        case 65:
          try {
            // Slot 65 shares its owner string with slots 38 to 41, 47, 62, 66 and 67 but has its
            // own member string.
            current = cellAtomicReferenceArray(i,callSite(bootstrapHandle(),MethodHandles.lookup(),"",pairToObjectType(),1476508178,"\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0031\u0064\u0047\u006c\u0073\u004c\u006b\u0031\u0068\u0063\u0041\u003d\u003d","\u005a\u0032\u0056\u0030","(Ljava/lang/Object;)Ljava/lang/Object;","",-1.5365378777739043,"",115,1269518623562436596L),null);
          } catch(LinkageError e) {
            current = cellAtomicReferenceArray(i,null,e);
          }
          break;
        case 66:
          try {
            current = cellAtomicReferenceArray(i,callSite(bootstrapHandle(),MethodHandles.lookup(),"",predicateType(),1476508178,"\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0031\u0064\u0047\u006c\u0073\u004c\u006b\u0031\u0068\u0063\u0041\u003d\u003d","\u0059\u0032\u0039\u0075\u0064\u0047\u0046\u0070\u0062\u006e\u004e\u004c\u005a\u0058\u006b\u003d","(Ljava/lang/Object;)Z",7594443560486663438L,0,"",0.12643851945379017,-0.5079325884981113),null);
          } catch(LinkageError e) {
            current = cellAtomicReferenceArray(i,null,e);
          }
          break;
        case 67:
          try {
            current = cellAtomicReferenceArray(i,callSite(bootstrapHandle(),MethodHandles.lookup(),"",triadType(),1476508178,"\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0031\u0064\u0047\u006c\u0073\u004c\u006b\u0031\u0068\u0063\u0041\u003d\u003d","\u0063\u0048\u0056\u0030","(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;","",17.175637986545542,"",1.9309348724148652,""),null);
          } catch(LinkageError e) {
            current = cellAtomicReferenceArray(i,null,e);
          }
          break;
      }
      // Returns the cell entry stored by the matching case, which may be another thread's entry if
      // that thread stored first, or null for an index without a case.
      return current;
    }

    /**
     * A volatile read of slot i. A null result means the slot is not linked yet, and each wrapper
     * checks for that before linking.
     */
    static Linkage constant(int i) {
      return cells.get(i);
    }
  }
}
