/*
 * Runs four linked calls over a fixed list of four people, and holds four helpers that push that
 * list through streams and collectors built from lambdas over Person. Nearly every library call
 * goes through a private wrapper that owns one slot of Linkage.cells. On first use a wrapper takes
 * the handle to boot from bootstrapHandle, which caches it in slot 1, and runs it through
 * Linkage.site with its exact MethodType, three encoded strings and a kind flag. boot decodes the
 * strings with decrypt and resolves a static or virtual method adapted to that type, and
 * Linkage.keep caches the resulting CallSite or LinkageError. Later calls skip linking and invoke
 * the cached target with invokeExact, and a cached failure is rethrown on every call.
 */
package sample.stream;

import java.lang.invoke.CallSite;
import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;
import java.util.function.BiConsumer;
import java.util.function.BinaryOperator;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collector;

public class StreamPersonMisc {

  /**
   * Plain holder whose fields are package-private and mutable; nothing here checks the name for
   * null or the age for range.
   */
  static class Person {

    String name;
    int age;

    Person(String name, int age) {
      this.name = name;
      this.age = age;
    }
    
    /**
     * Gives only the name, so a Person, or a collection of them, prints as names without ages;
     * code that needs the age must read the field directly.
     */
    @Override
    public String toString() {
      return name;
    }
    
  }
  
  /**
   * Builds the four-person list through listOf, then passes that same list, in a fixed order, to
   * the four linked calls; nothing is returned or kept here, so any output comes from the linked
   * targets.
   */
  public static void main(String[] args) {
    // listOf declares a plain Object[] parameter, not varargs, so the people go in as an explicit
    // array; the ages 18, 23, 23 and 12 contain one repeated value.
    List<Person> persons = listOf(new Person[]{new Person("Max", 18),
                                  new Person("Peter", 23),
                                  new Person("Pamela", 23),
                                  new Person("David", 12)});
    // Each run call links its own slot on first use, so if one of them fails to link, the
    // LinkageError surfaces here after the calls before it have already run.
    runFirst(persons);
    runSecond(persons);
    runThird(persons);
    runFourth(persons);
  }

  /**
   * Builds a collector from four lambdas and an empty characteristics array, streams the list
   * through it, and prints the single String it yields.
   */
  private static void collect(List<Person> persons) {
    // The casts give the lambdas typed parameters: collectorOf takes raw Supplier, BiConsumer,
    // BinaryOperator and Function, and without the casts j and p would be Object, so p.name would
    // not compile. The supplier makes a fresh StringJoiner with delimiter " | " for each
    // container.
    Collector<Person, StringJoiner, String> stringCollector = collectorOf(
     () -> new StringJoiner(" | ")
    ,(BiConsumer<StringJoiner, Person>) (j, p) -> joinerAdd(j, toText(p.name))
    ,(BinaryOperator<StringJoiner>) (j1, j2) -> joinerMerge(j1, j2)
    ,(Function<StringJoiner, String>) StringJoiner::toString
    ,new Collector.Characteristics[0]);
    // collectStream takes the stream as Object and returns Object, so the result is cast to String
    // here; the cast throws ClassCastException if the linked target returns any other type.
    String names = (String) collectStream(streamOf(persons), stringCollector);
    // System.out is passed as Object because printText links its receiver as the Object-typed
    // first argument of its call site.
    printText(System.out, names);
  }

  /**
   * Builds a collector from a key function that hands p.age to toInteger, a value function
   * returning p.name and a merge operator, applies it with toMapCollectStream to a stream from
   * streamOfMap, and prints the result with printObject.
   */
  private static void map(List<Person> persons) {
    // The merge operator threads one new StringBuilder through appendText3 with n1, appendText2
    // with ";" and appendText with n2, innermost call first, and passes it to toTextMap for the
    // String. In the list from main, only the two people aged 23 share an age value.
    Map<Integer, String> mapped = (Map<Integer, String>)toMapCollectStream(streamOfMap(persons), 
      toMapCollector((Function<Person, Integer>) p -> toInteger(p.age), (Function<Person, String>) p -> p.name,
        (BinaryOperator<String>) (n1, n2) -> toTextMap(appendText(appendText2(appendText3(new StringBuilder(), n1), ";"), n2))));
    // The whole map goes out as one object, so its layout is whatever its string form gives.
    printObject(System.out, mapped);
  }

  /**
   * Groups people with a classifier that hands p.age to toIntegerAge, then walks the grouped map
   * with forEachEntry and gives each pair to printf with the format "age %s: %s\n".
   */
  private static void age(List<Person> persons) {
    // The cast to Map<Integer, List<Person>> is unchecked: only that the object is a Map is
    // checked at run time, and key and element types are never checked here.
    Map<Integer, List<Person>> peopleByAge = (Map<Integer, List<Person>>)collectStreamGroup(streamOfList(persons),
      groupCollector((Function<Person, Integer>) p -> toIntegerAge(p.age)));
    // The args array holds the two values the BiConsumer receives; each %s formats its value
    // through its string form, so a list of people prints their names through Person.toString.
    forEachEntry(peopleByAge,
        (age, name) -> printf(System.out, "age %s: %s\n", new Object[]{age, name}));
  }

  /**
   * Keeps the people whose name passes matchText with the part "P", collects them with the
   * collector from toListCollector, and prints the result.
   */
  private static void filter(List<Person> persons) {
    // filterStream runs on the stream from streamOfFilter before collectStreamFilter consumes it.
    // The Predicate cast gives the lambda a Person parameter, because filterStream takes a raw
    // Predicate.
    List<Person> filtered = (List<Person>) collectStreamFilter(filterStream(streamOfFilter(persons),
        (Predicate<Person>) p -> matchText(p.name, "P")), toListCollector());
    printObjectList(System.out, filtered);
  }

  /**
   * XORs every char with 136, which flips bits 7 and 3 of its code, and returns a string of the
   * same length; applying it twice gives back the input. A null input throws NullPointerException
   * at in.length().
   */
  private static String decrypt(String in) {
    StringBuilder b = new StringBuilder();
    for (int i = 0 ; i < in.length() ; i++) {
        // The int result of the XOR is cast back to char without loss, since both operands fit in
        // 16 bits and XOR sets no higher bit.
        b.append((char)(in.charAt(i) ^ 136));
    }
    return b.toString();
  }

  /**
   * Bootstrap target for every wrapper. It decodes the class name, method name and descriptor,
   * resolves the method through the supplied lookup, and returns it in a ConstantCallSite whose
   * type equals the call-site type. The target can therefore never be swapped later. Its parameter
   * list must stay identical to bootstrapType, or bootstrapHandle fails to find it.
   */
  public static CallSite boot(MethodHandles.Lookup lookup,
                              String methodName,
                              MethodType type,
                              String targetClass,
                              String method,
                              String methodType,
                              Integer kind) {
    // Unboxing throws NullPointerException for a null kind; every wrapper passes the literal 0 or
    // 1, boxed to Integer when it enters the Object varargs of Linkage.site.
    int kindValue = kind;
    // Parsing runs outside the try, so a malformed descriptor, or a type this class's loader
    // cannot find, throws out of boot instead of returning null; Linkage.site then wraps that
    // throwable in BootstrapMethodError.
    MethodType targetType = MethodType.fromMethodDescriptorString(decrypt(methodType), StreamPersonMisc.class.getClassLoader());
    try {
      // kind 1 selects findVirtual, whose handle takes the receiver as an extra first parameter;
      // in the wrappers with kind 1 that receiver slot is typed Object, and any other kind value
      // selects findStatic.
      if (kindValue == 1) {
        // asType adapts the found handle to the call-site type, casting the Object receiver to the
        // target class at call time; a mismatch it cannot bridge throws WrongMethodTypeException,
        // which the catch below turns into null.
        return new ConstantCallSite(lookup.findVirtual(Class.forName(decrypt(targetClass)), decrypt(method), targetType).asType(type));
      }
      else {
        // Static lookups use the call-site type the same way, but with no receiver, so the
        // parameter counts of the descriptor and the call-site type must agree.
        return new ConstantCallSite(lookup.findStatic(Class.forName(decrypt(targetClass)), decrypt(method), targetType).asType(type));
      }
    }
    catch (Exception e) {
      // Any failure from class loading, lookup or adaptation ends here as null. Linkage.site then
      // rejects the null as not being a CallSite, so callers see a BootstrapMethodError whose
      // cause is that ClassCastException.
      return null;
    }
  }

  /**
   * Slot 0 wrapper: links a static call of type (Object[])List on first use and then invokes it
   * with the array as given. As main calls it first, its linking is also what first resolves the
   * bootstrap handle in slot 1.
   */
  private static java.util.List listOf(java.lang.Object[] elements) {
    // A null cell means not yet linked; a non-null one holds either a CallSite or an error, and
    // both fields are final, so one read is enough.
    Linkage cachedCall = Linkage.cells.get(0);
    // Two threads may both see null and both link; keep stores only the first result, and both go
    // on with the stored one, so the other CallSite is dropped.
    if (cachedCall == null) {
      try {
        // After the handle, the arguments line up with boot's parameters: the lookup, the string
        // "name", the call-site MethodType that Linkage.site compares the target with, three
        // encoded strings that boot decodes, and the kind flag.
        cachedCall = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), 
          "name", objectArrayToListType(),
          "\u00e2\u00e9\u00fe\u00e9\u00a6\u00fd\u00fc\u00e1\u00e4\u00a6\u00c9\u00fa\u00fa\u00e9\u00f1\u00fb",
          "\u00e9\u00fb\u00c4\u00e1\u00fb\u00fc",
          "\u00a0\u00d3\u00c4\u00e2\u00e9\u00fe\u00e9\u00a7\u00e4\u00e9\u00e6\u00ef\u00a7\u00c7\u00ea\u00e2\u00ed\u00eb\u00fc\u00b3\u00a1\u00c4\u00e2\u00e9\u00fe\u00e9\u00a7\u00fd\u00fc\u00e1\u00e4\u00a7\u00c4\u00e1\u00fb\u00fc\u00b3",
          0), null);
      } catch (LinkageError error) {
        // A LinkageError from bootstrapHandle or Linkage.site is cached, not thrown, so the get
        // call below throws it now and on every later call without linking again.
        cachedCall = Linkage.keep(0, null, error);
      }
    }
    try {
      // invokeExact needs the static types here to match the target type exactly: elements is
      // Object[], and the cast makes the return type List, which together match
      // objectArrayToListType.
      return (java.util.List) ((CallSite) cachedCall.get()).getTarget().invokeExact(elements);
    } catch (java.lang.Throwable thrown) {
      // Whatever the target throws, checked or not, is rethrown unchanged through pass; the throw
      // keyword only satisfies the compiler, since pass never returns.
      throw Linkage.pass(thrown);
    }
  }
  
  /**
   * Caches in slot 1 a static handle to boot with the exact type from bootstrapType; this is the
   * handle every other wrapper runs through Linkage.site.
   */
  private static java.lang.invoke.MethodHandle bootstrapHandle() {
    Linkage cachedCall = Linkage.cells.get(1);
    if (cachedCall == null) {
      try {
        // findStatic fails with NoSuchMethodException or IllegalAccessException if boot and
        // bootstrapType disagree, so both must list the same seven parameter types in the same
        // order.
        cachedCall = Linkage.keep(1,
                                  MethodHandles.lookup()
                                               .findStatic(StreamPersonMisc.class,
                                                           "boot",
                                                           bootstrapType()),
                                  null);
      } catch (ReflectiveOperationException error) {
        // failure turns the reflective exception into the matching LinkageError, since the error
        // field of a Linkage accepts only LinkageError.
        cachedCall = Linkage.keep(1, null, Linkage.failure(error));
      } catch (LinkageError error) {
        // A LinkageError raised while the lookup loads or checks classes is cached unchanged.
        cachedCall = Linkage.keep(1, null, error);
      }
    }
    // A cached error is thrown here into the calling wrapper's try block, whose catch then caches
    // it a second time in that wrapper's own slot.
    return (java.lang.invoke.MethodHandle) cachedCall.get();
  }

  /**
   * The parameter types follow boot's declaration exactly; Integer, not int, matches its boxed
   * kind parameter.
   */
  private static java.lang.invoke.MethodType bootstrapType() {
    return java.lang.invoke.MethodType.methodType(java.lang.invoke.CallSite.class,
                                                  new java.lang.Class[]{java.lang.invoke.MethodHandles.Lookup.class, java.lang.String.class, java.lang.invoke.MethodType.class, java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.Integer.class});
  }
  
  /**
   * Call-site type for listOf, and the type Linkage.site compares the linked target against.
   */
  private static java.lang.invoke.MethodType objectArrayToListType() {
    return java.lang.invoke.MethodType.methodType(java.util.List.class, new java.lang.Class[]{java.lang.Object[].class});
  }
 
  /**
   * Slot 2 wrapper: links a static call of type (List)void and passes the list through. The class
   * and descriptor strings are the same in all four run wrappers; only the method string differs.
   */
  private static void runFirst(java.util.List people) {
    Linkage cachedCall = Linkage.cells.get(2);
    if (cachedCall == null) {
      try {
        // kind 0 makes boot use findStatic, so no receiver is added to the (List)void call-site
        // type.
        cachedCall = Linkage.keep(2, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), 
          "name", voidListType(),
          "\u00fb\u00e9\u00e5\u00f8\u00e4\u00ed\u00a6\u00fb\u00fc\u00fa\u00ed\u00e9\u00e5\u00a6\u00db\u00fc\u00fa\u00ed\u00e9\u00e5\u00d8\u00ed\u00fa\u00fb\u00e7\u00e6\u00c5\u00e1\u00fb\u00eb",
          "\u00ee\u00e1\u00e4\u00fc\u00ed\u00fa",
          "\u00a0\u00c4\u00e2\u00e9\u00fe\u00e9\u00a7\u00fd\u00fc\u00e1\u00e4\u00a7\u00c4\u00e1\u00fb\u00fc\u00b3\u00a1\u00de",
          0), null);
      } catch (LinkageError error) {
        // As in every wrapper, once an error is cached here, later calls to runFirst fail at once
        // without retrying the link.
        cachedCall = Linkage.keep(2, null, error);
      }
    }
    // The invokeExact call is a plain statement, so its return type is void, matching
    // voidListType; people is declared as the raw List that type expects.
    try {
      ((CallSite) cachedCall.get()).getTarget().invokeExact(people);
    } catch (java.lang.Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Shared by the four run wrappers, so changing it changes the exact type each of them links and
   * invokes with.
   */
  private static java.lang.invoke.MethodType voidListType() {
    return java.lang.invoke.MethodType.methodType(void.class, new java.lang.Class[]{java.util.List.class});
  }

  /**
   * Slot 3 wrapper shaped like runFirst but linked in its own slot, so having resolved runFirst
   * does not resolve this one.
   */
  private static void runSecond(java.util.List people) {
    Linkage cachedCall = Linkage.cells.get(3);
    if (cachedCall == null) {
      try {
        cachedCall = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), 
          "name", voidListType(),
          "\u00fb\u00e9\u00e5\u00f8\u00e4\u00ed\u00a6\u00fb\u00fc\u00fa\u00ed\u00e9\u00e5\u00a6\u00db\u00fc\u00fa\u00ed\u00e9\u00e5\u00d8\u00ed\u00fa\u00fb\u00e7\u00e6\u00c5\u00e1\u00fb\u00eb",
          "\u00e9\u00ef\u00ed",
          "\u00a0\u00c4\u00e2\u00e9\u00fe\u00e9\u00a7\u00fd\u00fc\u00e1\u00e4\u00a7\u00c4\u00e1\u00fb\u00fc\u00b3\u00a1\u00de",
          0), null);
      } catch (LinkageError error) {
        cachedCall = Linkage.keep(3, null, error);
      }
    }
    try {
      ((CallSite) cachedCall.get()).getTarget().invokeExact(people);
    } catch (java.lang.Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Slot 4 wrapper, called third from main and linked independently of the other run wrappers.
   */
  private static void runThird(java.util.List people) {
    Linkage cachedCall = Linkage.cells.get(4);
    if (cachedCall == null) {
      try {
        cachedCall = Linkage.keep(4, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), 
          "name", voidListType(),
          "\u00fb\u00e9\u00e5\u00f8\u00e4\u00ed\u00a6\u00fb\u00fc\u00fa\u00ed\u00e9\u00e5\u00a6\u00db\u00fc\u00fa\u00ed\u00e9\u00e5\u00d8\u00ed\u00fa\u00fb\u00e7\u00e6\u00c5\u00e1\u00fb\u00eb",
          "\u00e5\u00e9\u00f8",
          "\u00a0\u00c4\u00e2\u00e9\u00fe\u00e9\u00a7\u00fd\u00fc\u00e1\u00e4\u00a7\u00c4\u00e1\u00fb\u00fc\u00b3\u00a1\u00de",
          0), null);
      } catch (LinkageError error) {
        cachedCall = Linkage.keep(4, null, error);
      }
    }
    try {
      ((CallSite) cachedCall.get()).getTarget().invokeExact(people);
    } catch (java.lang.Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Slot 5 wrapper and the last call in main; a failure to link it surfaces only after the first
   * three runs have completed.
   */
  private static void runFourth(java.util.List people) {
    Linkage cachedCall = Linkage.cells.get(5);
    if (cachedCall == null) {
      try {
        cachedCall = Linkage.keep(5, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), 
          "name", voidListType(),
          "\u00fb\u00e9\u00e5\u00f8\u00e4\u00ed\u00a6\u00fb\u00fc\u00fa\u00ed\u00e9\u00e5\u00a6\u00db\u00fc\u00fa\u00ed\u00e9\u00e5\u00d8\u00ed\u00fa\u00fb\u00e7\u00e6\u00c5\u00e1\u00fb\u00eb",
          "\u00eb\u00e7\u00e4\u00e4\u00ed\u00eb\u00fc",
          "\u00a0\u00c4\u00e2\u00e9\u00fe\u00e9\u00a7\u00fd\u00fc\u00e1\u00e4\u00a7\u00c4\u00e1\u00fb\u00fc\u00b3\u00a1\u00de",
          0), null);
      } catch (LinkageError error) {
        cachedCall = Linkage.keep(5, null, error);
      }
    }
    try {
      ((CallSite) cachedCall.get()).getTarget().invokeExact(people);
    } catch (java.lang.Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Slot 6 wrapper: links a static call (kind 0) returning a Collector and forwards the supplier,
   * accumulator, combiner, finisher and characteristics array unchanged, in that order.
   */
  private static java.util.stream.Collector collectorOf(java.util.function.Supplier supplier,
                                                      java.util.function.BiConsumer accumulator,
                                                      java.util.function.BinaryOperator combiner,
                                                      java.util.function.Function finisher,
                                                      java.util.stream.Collector.Characteristics[] characteristics) {
    Linkage cachedCall = Linkage.cells.get(6);
    if (cachedCall == null) {
      try {
        cachedCall = Linkage.keep(6, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), 
          "name", collectorOfType(),
          "\u00e2\u00e9\u00fe\u00e9\u00a6\u00fd\u00fc\u00e1\u00e4\u00a6\u00fb\u00fc\u00fa\u00ed\u00e9\u00e5\u00a6\u00cb\u00e7\u00e4\u00e4\u00ed\u00eb\u00fc\u00e7\u00fa",
          "\u00e7\u00ee",
          "\u00a0\u00c4\u00e2\u00e9\u00fe\u00e9\u00a7\u00fd\u00fc\u00e1\u00e4\u00a7\u00ee\u00fd\u00e6\u00eb\u00fc\u00e1\u00e7\u00e6\u00a7\u00db\u00fd\u00f8\u00f8\u00e4\u00e1\u00ed\u00fa\u00b3\u00c4\u00e2\u00e9\u00fe\u00e9\u00a7\u00fd\u00fc\u00e1\u00e4\u00a7\u00ee\u00fd\u00e6\u00eb\u00fc\u00e1\u00e7\u00e6\u00a7\u00ca\u00e1\u00cb\u00e7\u00e6\u00fb\u00fd\u00e5\u00ed\u00fa\u00b3\u00c4\u00e2\u00e9\u00fe\u00e9\u00a7\u00fd\u00fc\u00e1\u00e4\u00a7\u00ee\u00fd\u00e6\u00eb\u00fc\u00e1\u00e7\u00e6\u00a7\u00ca\u00e1\u00e6\u00e9\u00fa\u00f1\u00c7\u00f8\u00ed\u00fa\u00e9\u00fc\u00e7\u00fa\u00b3\u00c4\u00e2\u00e9\u00fe\u00e9\u00a7\u00fd\u00fc\u00e1\u00e4\u00a7\u00ee\u00fd\u00e6\u00eb\u00fc\u00e1\u00e7\u00e6\u00a7\u00ce\u00fd\u00e6\u00eb\u00fc\u00e1\u00e7\u00e6\u00b3\u00d3\u00c4\u00e2\u00e9\u00fe\u00e9\u00a7\u00fd\u00fc\u00e1\u00e4\u00a7\u00fb\u00fc\u00fa\u00ed\u00e9\u00e5\u00a7\u00cb\u00e7\u00e4\u00e4\u00ed\u00eb\u00fc\u00e7\u00fa\u00ac\u00cb\u00e0\u00e9\u00fa\u00e9\u00eb\u00fc\u00ed\u00fa\u00e1\u00fb\u00fc\u00e1\u00eb\u00fb\u00b3\u00a1\u00c4\u00e2\u00e9\u00fe\u00e9\u00a7\u00fd\u00fc\u00e1\u00e4\u00a7\u00fb\u00fc\u00fa\u00ed\u00e9\u00e5\u00a7\u00cb\u00e7\u00e4\u00e4\u00ed\u00eb\u00fc\u00e7\u00fa\u00b3",
          0), null);
      } catch (LinkageError error) {
        cachedCall = Linkage.keep(6, null, error);
      }
    }
    try {
      // The declared raw parameter types are the static types invokeExact sees, so they must stay
      // in step with collectorOfType or every call throws WrongMethodTypeException.
      return (java.util.stream.Collector) ((CallSite) cachedCall.get()).getTarget().invokeExact(supplier, accumulator, combiner, finisher, characteristics);
    } catch (java.lang.Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * The last parameter is the array type Collector.Characteristics[], so callers pass an array, as
   * collect does with a zero-length one.
   */
  private static java.lang.invoke.MethodType collectorOfType() {
    return java.lang.invoke.MethodType.methodType(java.util.stream.Collector.class, new java.lang.Class[]{java.util.function.Supplier.class, java.util.function.BiConsumer.class, java.util.function.BinaryOperator.class, java.util.function.Function.class, java.util.stream.Collector.Characteristics[].class});
  }

  /**
   * Slot 7 wrapper with kind 1: joiner is the receiver and text the argument. joiner is declared
   * Object to match the receiver slot of joinerAddType, and asType casts it at call time, throwing
   * ClassCastException for a receiver of another class.
   */
  private static java.util.StringJoiner joinerAdd(java.lang.Object joiner, java.lang.CharSequence text) {
    Linkage cachedCall = Linkage.cells.get(7);
    if (cachedCall == null) {
      try {
        cachedCall = Linkage.keep(7, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), 
          "name", joinerAddType(),
          "\u00e2\u00e9\u00fe\u00e9\u00a6\u00fd\u00fc\u00e1\u00e4\u00a6\u00db\u00fc\u00fa\u00e1\u00e6\u00ef\u00c2\u00e7\u00e1\u00e6\u00ed\u00fa",
          "\u00e9\u00ec\u00ec",
          "\u00a0\u00c4\u00e2\u00e9\u00fe\u00e9\u00a7\u00e4\u00e9\u00e6\u00ef\u00a7\u00cb\u00e0\u00e9\u00fa\u00db\u00ed\u00f9\u00fd\u00ed\u00e6\u00eb\u00ed\u00b3\u00a1\u00c4\u00e2\u00e9\u00fe\u00e9\u00a7\u00fd\u00fc\u00e1\u00e4\u00a7\u00db\u00fc\u00fa\u00e1\u00e6\u00ef\u00c2\u00e7\u00e1\u00e6\u00ed\u00fa\u00b3",
          1), null);
      } catch (LinkageError error) {
        cachedCall = Linkage.keep(7, null, error);
      }
    }
    try {
      // The cast sets the exact return type to StringJoiner; collect's accumulator discards this
      // value, since a BiConsumer returns nothing.
      return (java.util.StringJoiner) ((CallSite) cachedCall.get()).getTarget().invokeExact(joiner, text);
    } catch (java.lang.Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Receiver first, then the CharSequence argument, returning StringJoiner.
   */
  private static java.lang.invoke.MethodType joinerAddType() {
    return java.lang.invoke.MethodType.methodType(java.util.StringJoiner.class, new java.lang.Class[]{java.lang.Object.class, java.lang.CharSequence.class});
  }

  /**
   * Slot 8 wrapper with kind 1: text is the receiver of a call with no further arguments, so a
   * null text makes the linked call throw NullPointerException.
   */
  private static java.lang.String toText(java.lang.Object text) {
    Linkage cachedCall = Linkage.cells.get(8);
    if (cachedCall == null) {
      try {
        cachedCall = Linkage.keep(8, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), 
          "name", textType(),
          "\u00e2\u00e9\u00fe\u00e9\u00a6\u00e4\u00e9\u00e6\u00ef\u00a6\u00db\u00fc\u00fa\u00e1\u00e6\u00ef",
          "\u00fc\u00e7\u00dd\u00f8\u00f8\u00ed\u00fa\u00cb\u00e9\u00fb\u00ed",
          "\u00a0\u00a1\u00c4\u00e2\u00e9\u00fe\u00e9\u00a7\u00e4\u00e9\u00e6\u00ef\u00a7\u00db\u00fc\u00fa\u00e1\u00e6\u00ef\u00b3",
          1), null);
      } catch (LinkageError error) {
        cachedCall = Linkage.keep(8, null, error);
      }
    }
    try {
      return (java.lang.String) ((CallSite) cachedCall.get()).getTarget().invokeExact(text);
    } catch (java.lang.Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }
  
  /**
   * Receiver-only type shared by toText and toTextMap; they still link separate slots with
   * different encoded strings.
   */
  private static java.lang.invoke.MethodType textType() {
    return java.lang.invoke.MethodType.methodType(java.lang.String.class, new java.lang.Class[]{java.lang.Object.class});
  }

  /**
   * Slot 9 wrapper with kind 1: joiner is the receiver and other the single argument. collect's
   * combiner returns this call's result as the merged container, so whatever object the target
   * returns is what the collector goes on with.
   */
  private static java.util.StringJoiner joinerMerge(java.lang.Object joiner, java.util.StringJoiner other) {
    Linkage cachedCall = Linkage.cells.get(9);
    if (cachedCall == null) {
      try {
        cachedCall = Linkage.keep(9, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), 
          "name", joinerMergeType(),
          "\u00e2\u00e9\u00fe\u00e9\u00a6\u00fd\u00fc\u00e1\u00e4\u00a6\u00db\u00fc\u00fa\u00e1\u00e6\u00ef\u00c2\u00e7\u00e1\u00e6\u00ed\u00fa",
          "\u00e5\u00ed\u00fa\u00ef\u00ed",
          "\u00a0\u00c4\u00e2\u00e9\u00fe\u00e9\u00a7\u00fd\u00fc\u00e1\u00e4\u00a7\u00db\u00fc\u00fa\u00e1\u00e6\u00ef\u00c2\u00e7\u00e1\u00e6\u00ed\u00fa\u00b3\u00a1\u00c4\u00e2\u00e9\u00fe\u00e9\u00a7\u00fd\u00fc\u00e1\u00e4\u00a7\u00db\u00fc\u00fa\u00e1\u00e6\u00ef\u00c2\u00e7\u00e1\u00e6\u00ed\u00fa\u00b3",
          1), null);
      } catch (LinkageError error) {
        cachedCall = Linkage.keep(9, null, error);
      }
    }
    try {
      return (java.util.StringJoiner) ((CallSite) cachedCall.get()).getTarget().invokeExact(joiner, other);
    } catch (java.lang.Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Receiver typed Object, then a StringJoiner argument, returning StringJoiner.
   */
  private static java.lang.invoke.MethodType joinerMergeType() {
    return java.lang.invoke.MethodType.methodType(java.util.StringJoiner.class, new java.lang.Class[]{java.lang.Object.class, java.util.StringJoiner.class});
  }

  /**
   * Slot 10 wrapper with kind 1: stream is the receiver and collector the argument, and the result
   * comes back as Object for the caller to cast.
   */
  private static java.lang.Object collectStream(java.lang.Object stream, java.util.stream.Collector collector) {
    Linkage cachedCall = Linkage.cells.get(10);
    if (cachedCall == null) {
      try {
        cachedCall = Linkage.keep(10, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), 
          "name", collectStreamType(),
          "\u00e2\u00e9\u00fe\u00e9\u00a6\u00fd\u00fc\u00e1\u00e4\u00a6\u00fb\u00fc\u00fa\u00ed\u00e9\u00e5\u00a6\u00db\u00fc\u00fa\u00ed\u00e9\u00e5",
          "\u00eb\u00e7\u00e4\u00e4\u00ed\u00eb\u00fc",
          "\u00a0\u00c4\u00e2\u00e9\u00fe\u00e9\u00a7\u00fd\u00fc\u00e1\u00e4\u00a7\u00fb\u00fc\u00fa\u00ed\u00e9\u00e5\u00a7\u00cb\u00e7\u00e4\u00e4\u00ed\u00eb\u00fc\u00e7\u00fa\u00b3\u00a1\u00c4\u00e2\u00e9\u00fe\u00e9\u00a7\u00e4\u00e9\u00e6\u00ef\u00a7\u00c7\u00ea\u00e2\u00ed\u00eb\u00fc\u00b3",
          1), null);
      } catch (LinkageError error) {
        cachedCall = Linkage.keep(10, null, error);
      }
    }
    try {
      // The collect wrappers in slots 10, 13, 23 and 28 pass identical strings and the same type,
      // yet each owns a slot, so each links and can fail on its own.
      return (java.lang.Object) ((CallSite) cachedCall.get()).getTarget().invokeExact(stream, collector);
    } catch (java.lang.Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }
  
  /**
   * Shared by those four collect wrappers, so its Object result type has to suit all of their
   * callers' casts.
   */
  private static java.lang.invoke.MethodType collectStreamType() {
    return java.lang.invoke.MethodType.methodType(java.lang.Object.class, new java.lang.Class[]{java.lang.Object.class, java.util.stream.Collector.class});
  }

  /**
   * Slot 11 wrapper with kind 1 linking a receiver-only call that returns a Stream; the list comes
   * in as Object and asType casts it when invoked. streamOfMap, streamOfList and streamOfFilter
   * pass the same strings in slots of their own.
   */
  private static java.util.stream.Stream streamOf(java.lang.Object people) {
    Linkage cachedCall = Linkage.cells.get(11);
    if (cachedCall == null) {
      try {
        cachedCall = Linkage.keep(11, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), 
          "name", streamType(),
          "\u00e2\u00e9\u00fe\u00e9\u00a6\u00fd\u00fc\u00e1\u00e4\u00a6\u00c4\u00e1\u00fb\u00fc",
          "\u00fb\u00fc\u00fa\u00ed\u00e9\u00e5",
          "\u00a0\u00a1\u00c4\u00e2\u00e9\u00fe\u00e9\u00a7\u00fd\u00fc\u00e1\u00e4\u00a7\u00fb\u00fc\u00fa\u00ed\u00e9\u00e5\u00a7\u00db\u00fc\u00fa\u00ed\u00e9\u00e5\u00b3",
          1), null);
      } catch (LinkageError error) {
        cachedCall = Linkage.keep(11, null, error);
      }
    }
    try {
      return (java.util.stream.Stream) ((CallSite) cachedCall.get()).getTarget().invokeExact(people);
    } catch (java.lang.Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Receiver-only type returning Stream, shared by the four stream wrappers.
   */
  private static java.lang.invoke.MethodType streamType() {
    return java.lang.invoke.MethodType.methodType(java.util.stream.Stream.class, new java.lang.Class[]{java.lang.Object.class});
  }

  /**
   * Slot 12 wrapper with kind 1: out is the receiver and text the argument. Its class and method
   * strings equal printObject's, but its descriptor string differs.
   */
  private static void printText(java.lang.Object out, java.lang.String text) {
    Linkage cachedCall = Linkage.cells.get(12);
    if (cachedCall == null) {
      try {
        cachedCall = Linkage.keep(12, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), 
          "name", printTextType(),
          "\u00e2\u00e9\u00fe\u00e9\u00a6\u00e1\u00e7\u00a6\u00d8\u00fa\u00e1\u00e6\u00fc\u00db\u00fc\u00fa\u00ed\u00e9\u00e5",
          "\u00f8\u00fa\u00e1\u00e6\u00fc\u00e4\u00e6",
          "\u00a0\u00c4\u00e2\u00e9\u00fe\u00e9\u00a7\u00e4\u00e9\u00e6\u00ef\u00a7\u00db\u00fc\u00fa\u00e1\u00e6\u00ef\u00b3\u00a1\u00de",
          1), null);
      } catch (LinkageError error) {
        cachedCall = Linkage.keep(12, null, error);
      }
    }
    // The statement form yields a void result, matching printTextType.
    try {
      ((CallSite) cachedCall.get()).getTarget().invokeExact(out, text);
    } catch (java.lang.Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Object receiver, String argument, no result.
   */
  private static java.lang.invoke.MethodType printTextType() {
    return java.lang.invoke.MethodType.methodType(void.class, new java.lang.Class[]{java.lang.Object.class, java.lang.String.class});
  }

  /**
   * Slot 13 wrapper with collectStream's arguments in a slot of its own; map casts its Object
   * result to a Map.
   */
  private static java.lang.Object toMapCollectStream(java.lang.Object stream, java.util.stream.Collector collector) {
    Linkage cachedCall = Linkage.cells.get(13);
    if (cachedCall == null) {
      try {
        cachedCall = Linkage.keep(13, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), 
          "name", collectStreamType(),
          "\u00e2\u00e9\u00fe\u00e9\u00a6\u00fd\u00fc\u00e1\u00e4\u00a6\u00fb\u00fc\u00fa\u00ed\u00e9\u00e5\u00a6\u00db\u00fc\u00fa\u00ed\u00e9\u00e5",
          "\u00eb\u00e7\u00e4\u00e4\u00ed\u00eb\u00fc",
          "\u00a0\u00c4\u00e2\u00e9\u00fe\u00e9\u00a7\u00fd\u00fc\u00e1\u00e4\u00a7\u00fb\u00fc\u00fa\u00ed\u00e9\u00e5\u00a7\u00cb\u00e7\u00e4\u00e4\u00ed\u00eb\u00fc\u00e7\u00fa\u00b3\u00a1\u00c4\u00e2\u00e9\u00fe\u00e9\u00a7\u00e4\u00e9\u00e6\u00ef\u00a7\u00c7\u00ea\u00e2\u00ed\u00eb\u00fc\u00b3",
          1), null);
      } catch (LinkageError error) {
        cachedCall = Linkage.keep(13, null, error);
      }
    }
    try {
      return (java.lang.Object) ((CallSite) cachedCall.get()).getTarget().invokeExact(stream, collector);
    } catch (java.lang.Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Slot 14 wrapper that supplies map's stream, repeating streamOf's arguments.
   */
  private static java.util.stream.Stream streamOfMap(java.lang.Object people) {
    Linkage cachedCall = Linkage.cells.get(14);
    if (cachedCall == null) {
      try {
        cachedCall = Linkage.keep(14, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), 
          "name", streamType(),
          "\u00e2\u00e9\u00fe\u00e9\u00a6\u00fd\u00fc\u00e1\u00e4\u00a6\u00c4\u00e1\u00fb\u00fc",
          "\u00fb\u00fc\u00fa\u00ed\u00e9\u00e5",
          "\u00a0\u00a1\u00c4\u00e2\u00e9\u00fe\u00e9\u00a7\u00fd\u00fc\u00e1\u00e4\u00a7\u00fb\u00fc\u00fa\u00ed\u00e9\u00e5\u00a7\u00db\u00fc\u00fa\u00ed\u00e9\u00e5\u00b3",
          1), null);
      } catch (LinkageError error) {
        cachedCall = Linkage.keep(14, null, error);
      }
    }
    try {
      return (java.util.stream.Stream) ((CallSite) cachedCall.get()).getTarget().invokeExact(people);
    } catch (java.lang.Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Slot 15 wrapper with kind 0, so there is no receiver: the key function, value function and
   * merge operator pass straight through, in the order toMapType lists them.
   */
  private static java.util.stream.Collector toMapCollector(java.util.function.Function keyMapper,
                                                        java.util.function.Function valueMapper,
                                                        java.util.function.BinaryOperator mergeFunction) {
    Linkage cachedCall = Linkage.cells.get(15);
    if (cachedCall == null) {
      try {
        cachedCall = Linkage.keep(15, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), 
          "name", toMapType(),
          "\u00e2\u00e9\u00fe\u00e9\u00a6\u00fd\u00fc\u00e1\u00e4\u00a6\u00fb\u00fc\u00fa\u00ed\u00e9\u00e5\u00a6\u00cb\u00e7\u00e4\u00e4\u00ed\u00eb\u00fc\u00e7\u00fa\u00fb",
          "\u00fc\u00e7\u00c5\u00e9\u00f8",
          "\u00a0\u00c4\u00e2\u00e9\u00fe\u00e9\u00a7\u00fd\u00fc\u00e1\u00e4\u00a7\u00ee\u00fd\u00e6\u00eb\u00fc\u00e1\u00e7\u00e6\u00a7\u00ce\u00fd\u00e6\u00eb\u00fc\u00e1\u00e7\u00e6\u00b3\u00c4\u00e2\u00e9\u00fe\u00e9\u00a7\u00fd\u00fc\u00e1\u00e4\u00a7\u00ee\u00fd\u00e6\u00eb\u00fc\u00e1\u00e7\u00e6\u00a7\u00ce\u00fd\u00e6\u00eb\u00fc\u00e1\u00e7\u00e6\u00b3\u00c4\u00e2\u00e9\u00fe\u00e9\u00a7\u00fd\u00fc\u00e1\u00e4\u00a7\u00ee\u00fd\u00e6\u00eb\u00fc\u00e1\u00e7\u00e6\u00a7\u00ca\u00e1\u00e6\u00e9\u00fa\u00f1\u00c7\u00f8\u00ed\u00fa\u00e9\u00fc\u00e7\u00fa\u00b3\u00a1\u00c4\u00e2\u00e9\u00fe\u00e9\u00a7\u00fd\u00fc\u00e1\u00e4\u00a7\u00fb\u00fc\u00fa\u00ed\u00e9\u00e5\u00a7\u00cb\u00e7\u00e4\u00e4\u00ed\u00eb\u00fc\u00e7\u00fa\u00b3",
          0), null);
      } catch (LinkageError error) {
        cachedCall = Linkage.keep(15, null, error);
      }
    }
    try {
      return (java.util.stream.Collector) ((CallSite) cachedCall.get()).getTarget().invokeExact(keyMapper, valueMapper, mergeFunction);
    } catch (java.lang.Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Three raw functional parameters returning a Collector, matching toMapCollector's declaration.
   */
  private static java.lang.invoke.MethodType toMapType() {
    return java.lang.invoke.MethodType.methodType(java.util.stream.Collector.class, new java.lang.Class[]{java.util.function.Function.class, java.util.function.Function.class, java.util.function.BinaryOperator.class});
  }

  /**
   * Slot 16 wrapper with kind 0 taking a primitive int; value keeps the int type, so the exact
   * type is (int)Integer, and any conversion to Integer happens in the linked target.
   */
  private static java.lang.Integer toInteger(int value) {
    Linkage cachedCall = Linkage.cells.get(16);
    if (cachedCall == null) {
      try {
        cachedCall = Linkage.keep(16, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), 
          "name", toIntegerType(),
          "\u00e2\u00e9\u00fe\u00e9\u00a6\u00e4\u00e9\u00e6\u00ef\u00a6\u00c1\u00e6\u00fc\u00ed\u00ef\u00ed\u00fa",
          "\u00fe\u00e9\u00e4\u00fd\u00ed\u00c7\u00ee",
          "\u00a0\u00c1\u00a1\u00c4\u00e2\u00e9\u00fe\u00e9\u00a7\u00e4\u00e9\u00e6\u00ef\u00a7\u00c1\u00e6\u00fc\u00ed\u00ef\u00ed\u00fa\u00b3",
          0), null);
      } catch (LinkageError error) {
        cachedCall = Linkage.keep(16, null, error);
      }
    }
    try {
      return (java.lang.Integer) ((CallSite) cachedCall.get()).getTarget().invokeExact(value);
    } catch (java.lang.Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Integer.TYPE is the primitive int class, so callers must pass an int, not an Integer, to keep
   * the exact type.
   */
  private static java.lang.invoke.MethodType toIntegerType() {
    return java.lang.invoke.MethodType.methodType(java.lang.Integer.class, new java.lang.Class[]{Integer.TYPE});
  }

  /**
   * Slot 17 wrapper with kind 1: builder is the receiver of a no-argument call returning String,
   * and it is the last step of map's merge operator.
   */
  private static java.lang.String toTextMap(java.lang.Object builder) {
    Linkage cachedCall = Linkage.cells.get(17);
    if (cachedCall == null) {
      try {
        cachedCall = Linkage.keep(17, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), 
          "name", textType(),
          "\u00e2\u00e9\u00fe\u00e9\u00a6\u00e4\u00e9\u00e6\u00ef\u00a6\u00db\u00fc\u00fa\u00e1\u00e6\u00ef\u00ca\u00fd\u00e1\u00e4\u00ec\u00ed\u00fa",
          "\u00fc\u00e7\u00db\u00fc\u00fa\u00e1\u00e6\u00ef",
          "\u00a0\u00a1\u00c4\u00e2\u00e9\u00fe\u00e9\u00a7\u00e4\u00e9\u00e6\u00ef\u00a7\u00db\u00fc\u00fa\u00e1\u00e6\u00ef\u00b3",
          1), null);
      } catch (LinkageError error) {
        cachedCall = Linkage.keep(17, null, error);
      }
    }
    try {
      return (java.lang.String) ((CallSite) cachedCall.get()).getTarget().invokeExact(builder);
    } catch (java.lang.Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Slot 18 wrapper with kind 1: builder is the receiver and text the argument, and the returned
   * StringBuilder is what the merge operator hands on; appendText2 and appendText3 link the same
   * strings in slots 19 and 20.
   */
  private static java.lang.StringBuilder appendText(java.lang.Object builder, java.lang.String text) {
    Linkage cachedCall = Linkage.cells.get(18);
    if (cachedCall == null) {
      try {
        cachedCall = Linkage.keep(18, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), 
          "name", appendType(),
          "\u00e2\u00e9\u00fe\u00e9\u00a6\u00e4\u00e9\u00e6\u00ef\u00a6\u00db\u00fc\u00fa\u00e1\u00e6\u00ef\u00ca\u00fd\u00e1\u00e4\u00ec\u00ed\u00fa",
          "\u00e9\u00f8\u00f8\u00ed\u00e6\u00ec",
          "\u00a0\u00c4\u00e2\u00e9\u00fe\u00e9\u00a7\u00e4\u00e9\u00e6\u00ef\u00a7\u00db\u00fc\u00fa\u00e1\u00e6\u00ef\u00b3\u00a1\u00c4\u00e2\u00e9\u00fe\u00e9\u00a7\u00e4\u00e9\u00e6\u00ef\u00a7\u00db\u00fc\u00fa\u00e1\u00e6\u00ef\u00ca\u00fd\u00e1\u00e4\u00ec\u00ed\u00fa\u00b3",
          1), null);
      } catch (LinkageError error) {
        cachedCall = Linkage.keep(18, null, error);
      }
    }
    try {
      return (java.lang.StringBuilder) ((CallSite) cachedCall.get()).getTarget().invokeExact(builder, text);
    } catch (java.lang.Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Object receiver, String argument, StringBuilder result, used by the three append wrappers.
   */
  private static java.lang.invoke.MethodType appendType() {
    return java.lang.invoke.MethodType.methodType(java.lang.StringBuilder.class, new java.lang.Class[]{java.lang.Object.class, java.lang.String.class});
  }

  /**
   * Slot 19 wrapper; in map's merge operator it receives the ";" placed between the two names.
   */
  private static java.lang.StringBuilder appendText2(java.lang.Object builder, java.lang.String text) {
    Linkage cachedCall = Linkage.cells.get(19);
    if (cachedCall == null) {
      try {
        cachedCall = Linkage.keep(19, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), 
          "name", appendType(),
          "\u00e2\u00e9\u00fe\u00e9\u00a6\u00e4\u00e9\u00e6\u00ef\u00a6\u00db\u00fc\u00fa\u00e1\u00e6\u00ef\u00ca\u00fd\u00e1\u00e4\u00ec\u00ed\u00fa",
          "\u00e9\u00f8\u00f8\u00ed\u00e6\u00ec",
          "\u00a0\u00c4\u00e2\u00e9\u00fe\u00e9\u00a7\u00e4\u00e9\u00e6\u00ef\u00a7\u00db\u00fc\u00fa\u00e1\u00e6\u00ef\u00b3\u00a1\u00c4\u00e2\u00e9\u00fe\u00e9\u00a7\u00e4\u00e9\u00e6\u00ef\u00a7\u00db\u00fc\u00fa\u00e1\u00e6\u00ef\u00ca\u00fd\u00e1\u00e4\u00ec\u00ed\u00fa\u00b3",
          1), null);
      } catch (LinkageError error) {
        cachedCall = Linkage.keep(19, null, error);
      }
    }
    try {
      return (java.lang.StringBuilder) ((CallSite) cachedCall.get()).getTarget().invokeExact(builder, text);
    } catch (java.lang.Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Slot 20 wrapper; in map's merge operator it is called first, on the new StringBuilder with n1.
   */
  private static java.lang.StringBuilder appendText3(java.lang.Object builder, java.lang.String text) {
    Linkage cachedCall = Linkage.cells.get(20);
    if (cachedCall == null) {
      try {
        cachedCall = Linkage.keep(20, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), 
          "name", appendType(),
          "\u00e2\u00e9\u00fe\u00e9\u00a6\u00e4\u00e9\u00e6\u00ef\u00a6\u00db\u00fc\u00fa\u00e1\u00e6\u00ef\u00ca\u00fd\u00e1\u00e4\u00ec\u00ed\u00fa",
          "\u00e9\u00f8\u00f8\u00ed\u00e6\u00ec",
          "\u00a0\u00c4\u00e2\u00e9\u00fe\u00e9\u00a7\u00e4\u00e9\u00e6\u00ef\u00a7\u00db\u00fc\u00fa\u00e1\u00e6\u00ef\u00b3\u00a1\u00c4\u00e2\u00e9\u00fe\u00e9\u00a7\u00e4\u00e9\u00e6\u00ef\u00a7\u00db\u00fc\u00fa\u00e1\u00e6\u00ef\u00ca\u00fd\u00e1\u00e4\u00ec\u00ed\u00fa\u00b3",
          1), null);
      } catch (LinkageError error) {
        cachedCall = Linkage.keep(20, null, error);
      }
    }
    try {
      return (java.lang.StringBuilder) ((CallSite) cachedCall.get()).getTarget().invokeExact(builder, text);
    } catch (java.lang.Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Slot 21 wrapper with kind 1: out is the receiver and value an Object argument, used by map to
   * print the map as a whole.
   */
  private static void printObject(java.lang.Object out, java.lang.Object value) {
    Linkage cachedCall = Linkage.cells.get(21);
    if (cachedCall == null) {
      try {
        cachedCall = Linkage.keep(21, Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                                                   "name",
                                                   printObjectType(),
                                                   "\u00e2\u00e9\u00fe\u00e9\u00a6\u00e1\u00e7\u00a6\u00d8\u00fa\u00e1\u00e6\u00fc\u00db\u00fc\u00fa\u00ed\u00e9\u00e5",
                                                   "\u00f8\u00fa\u00e1\u00e6\u00fc\u00e4\u00e6",
                                                   "\u00a0\u00c4\u00e2\u00e9\u00fe\u00e9\u00a7\u00e4\u00e9\u00e6\u00ef\u00a7\u00c7\u00ea\u00e2\u00ed\u00eb\u00fc\u00b3\u00a1\u00de",
                                                   1), null);
      } catch (LinkageError error) {
        cachedCall = Linkage.keep(21, null, error);
      }
    }
    try {
      ((CallSite) cachedCall.get()).getTarget().invokeExact(out, value);
    } catch (java.lang.Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Object receiver and Object argument with no result, shared by printObject and printObjectList.
   */
  private static java.lang.invoke.MethodType printObjectType() {
    return java.lang.invoke.MethodType.methodType(void.class, new java.lang.Class[]{java.lang.Object.class, java.lang.Object.class});
  }

  /**
   * Slot 22 wrapper with kind 1: map is the receiver and action the argument; age passes a
   * BiConsumer whose two arguments go to printf.
   */
  private static void forEachEntry(java.lang.Object map, java.util.function.BiConsumer action) {
    Linkage cachedCall = Linkage.cells.get(22);
    if (cachedCall == null) {
      try {
        cachedCall = Linkage.keep(22, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), 
          "name", forEachType(),
          "\u00e2\u00e9\u00fe\u00e9\u00a6\u00fd\u00fc\u00e1\u00e4\u00a6\u00c5\u00e9\u00f8",
          "\u00ee\u00e7\u00fa\u00cd\u00e9\u00eb\u00e0",
          "\u00a0\u00c4\u00e2\u00e9\u00fe\u00e9\u00a7\u00fd\u00fc\u00e1\u00e4\u00a7\u00ee\u00fd\u00e6\u00eb\u00fc\u00e1\u00e7\u00e6\u00a7\u00ca\u00e1\u00cb\u00e7\u00e6\u00fb\u00fd\u00e5\u00ed\u00fa\u00b3\u00a1\u00de",
          1), null);
      } catch (LinkageError error) {
        cachedCall = Linkage.keep(22, null, error);
      }
    }
    try {
      ((CallSite) cachedCall.get()).getTarget().invokeExact(map, action);
    } catch (java.lang.Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Object receiver, BiConsumer argument, no result.
   */
  private static java.lang.invoke.MethodType forEachType() {
    return java.lang.invoke.MethodType.methodType(void.class, new java.lang.Class[]{java.lang.Object.class, java.util.function.BiConsumer.class});
  }

  /**
   * Slot 23 wrapper used by age, with collectStream's arguments in its own slot.
   */
  private static java.lang.Object collectStreamGroup(java.lang.Object stream, java.util.stream.Collector collector) {
    Linkage cachedCall = Linkage.cells.get(23);
    if (cachedCall == null) {
      try {
        cachedCall = Linkage.keep(23, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), 
          "name", collectStreamType(),
          "\u00e2\u00e9\u00fe\u00e9\u00a6\u00fd\u00fc\u00e1\u00e4\u00a6\u00fb\u00fc\u00fa\u00ed\u00e9\u00e5\u00a6\u00db\u00fc\u00fa\u00ed\u00e9\u00e5",
          "\u00eb\u00e7\u00e4\u00e4\u00ed\u00eb\u00fc",
          "\u00a0\u00c4\u00e2\u00e9\u00fe\u00e9\u00a7\u00fd\u00fc\u00e1\u00e4\u00a7\u00fb\u00fc\u00fa\u00ed\u00e9\u00e5\u00a7\u00cb\u00e7\u00e4\u00e4\u00ed\u00eb\u00fc\u00e7\u00fa\u00b3\u00a1\u00c4\u00e2\u00e9\u00fe\u00e9\u00a7\u00e4\u00e9\u00e6\u00ef\u00a7\u00c7\u00ea\u00e2\u00ed\u00eb\u00fc\u00b3",
          1), null);
      } catch (LinkageError error) {
        cachedCall = Linkage.keep(23, null, error);
      }
    }
    try {
      return (java.lang.Object) ((CallSite) cachedCall.get()).getTarget().invokeExact(stream, collector);
    } catch (java.lang.Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Slot 24 wrapper that supplies age's stream.
   */
  private static java.util.stream.Stream streamOfList(java.lang.Object people) {
    Linkage cachedCall = Linkage.cells.get(24);
    if (cachedCall == null) {
      try {
        cachedCall = Linkage.keep(24, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), 
          "name", streamType(),
          "\u00e2\u00e9\u00fe\u00e9\u00a6\u00fd\u00fc\u00e1\u00e4\u00a6\u00c4\u00e1\u00fb\u00fc",
          "\u00fb\u00fc\u00fa\u00ed\u00e9\u00e5",
          "\u00a0\u00a1\u00c4\u00e2\u00e9\u00fe\u00e9\u00a7\u00fd\u00fc\u00e1\u00e4\u00a7\u00fb\u00fc\u00fa\u00ed\u00e9\u00e5\u00a7\u00db\u00fc\u00fa\u00ed\u00e9\u00e5\u00b3",
          1), null);
      } catch (LinkageError error) {
        cachedCall = Linkage.keep(24, null, error);
      }
    }
    try {
      return (java.util.stream.Stream) ((CallSite) cachedCall.get()).getTarget().invokeExact(people);
    } catch (java.lang.Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Slot 25 wrapper with kind 0 taking only the classifier; its raw Function parameter is why age
   * casts its lambda to Function<Person, Integer>.
   */
  private static java.util.stream.Collector groupCollector(java.util.function.Function classifier) {
    Linkage cachedCall = Linkage.cells.get(25);
    if (cachedCall == null) {
      try {
        cachedCall = Linkage.keep(25, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), 
          "name", groupCollectorType(),
          "\u00e2\u00e9\u00fe\u00e9\u00a6\u00fd\u00fc\u00e1\u00e4\u00a6\u00fb\u00fc\u00fa\u00ed\u00e9\u00e5\u00a6\u00cb\u00e7\u00e4\u00e4\u00ed\u00eb\u00fc\u00e7\u00fa\u00fb",
          "\u00ef\u00fa\u00e7\u00fd\u00f8\u00e1\u00e6\u00ef\u00ca\u00f1",
          "\u00a0\u00c4\u00e2\u00e9\u00fe\u00e9\u00a7\u00fd\u00fc\u00e1\u00e4\u00a7\u00ee\u00fd\u00e6\u00eb\u00fc\u00e1\u00e7\u00e6\u00a7\u00ce\u00fd\u00e6\u00eb\u00fc\u00e1\u00e7\u00e6\u00b3\u00a1\u00c4\u00e2\u00e9\u00fe\u00e9\u00a7\u00fd\u00fc\u00e1\u00e4\u00a7\u00fb\u00fc\u00fa\u00ed\u00e9\u00e5\u00a7\u00cb\u00e7\u00e4\u00e4\u00ed\u00eb\u00fc\u00e7\u00fa\u00b3",
          0), null);
      } catch (LinkageError error) {
        cachedCall = Linkage.keep(25, null, error);
      }
    }
    try {
      return (java.util.stream.Collector) ((CallSite) cachedCall.get()).getTarget().invokeExact(classifier);
    } catch (java.lang.Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * A single raw Function parameter returning a Collector.
   */
  private static java.lang.invoke.MethodType groupCollectorType() {
    return java.lang.invoke.MethodType.methodType(java.util.stream.Collector.class, new java.lang.Class[]{java.util.function.Function.class});
  }

  /**
   * Slot 26 wrapper with the same strings and type as toInteger, linked in its own slot for age's
   * classifier.
   */
  private static java.lang.Integer toIntegerAge(int value) {
    Linkage cachedCall = Linkage.cells.get(26);
    if (cachedCall == null) {
      try {
        cachedCall = Linkage.keep(26, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), 
          "name", toIntegerType(),
          "\u00e2\u00e9\u00fe\u00e9\u00a6\u00e4\u00e9\u00e6\u00ef\u00a6\u00c1\u00e6\u00fc\u00ed\u00ef\u00ed\u00fa",
          "\u00fe\u00e9\u00e4\u00fd\u00ed\u00c7\u00ee",
          "\u00a0\u00c1\u00a1\u00c4\u00e2\u00e9\u00fe\u00e9\u00a7\u00e4\u00e9\u00e6\u00ef\u00a7\u00c1\u00e6\u00fc\u00ed\u00ef\u00ed\u00fa\u00b3",
          0), null);
      } catch (LinkageError error) {
        cachedCall = Linkage.keep(26, null, error);
      }
    }
    try {
      return (java.lang.Integer) ((CallSite) cachedCall.get()).getTarget().invokeExact(value);
    } catch (java.lang.Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Slot 27 wrapper with kind 1: out is the receiver, then the format and the array of values. Its
   * PrintStream result goes back to age's lambda, which drops it because a BiConsumer returns
   * nothing.
   */
  private static java.io.PrintStream printf(java.lang.Object out, java.lang.String format, java.lang.Object[] args) {
    Linkage cachedCall = Linkage.cells.get(27);
    if (cachedCall == null) {
      try {
        cachedCall = Linkage.keep(27, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), 
          "name", printfType(),
          "\u00e2\u00e9\u00fe\u00e9\u00a6\u00e1\u00e7\u00a6\u00d8\u00fa\u00e1\u00e6\u00fc\u00db\u00fc\u00fa\u00ed\u00e9\u00e5",
          "\u00ee\u00e7\u00fa\u00e5\u00e9\u00fc",
          "\u00a0\u00c4\u00e2\u00e9\u00fe\u00e9\u00a7\u00e4\u00e9\u00e6\u00ef\u00a7\u00db\u00fc\u00fa\u00e1\u00e6\u00ef\u00b3\u00d3\u00c4\u00e2\u00e9\u00fe\u00e9\u00a7\u00e4\u00e9\u00e6\u00ef\u00a7\u00c7\u00ea\u00e2\u00ed\u00eb\u00fc\u00b3\u00a1\u00c4\u00e2\u00e9\u00fe\u00e9\u00a7\u00e1\u00e7\u00a7\u00d8\u00fa\u00e1\u00e6\u00fc\u00db\u00fc\u00fa\u00ed\u00e9\u00e5\u00b3",
          1), null);
      } catch (LinkageError error) {
        cachedCall = Linkage.keep(27, null, error);
      }
    }
    try {
      // args goes in as one Object[] argument matching printfType's last parameter; invokeExact
      // passes it as a single value and does not spread it.
      return (java.io.PrintStream) ((CallSite) cachedCall.get()).getTarget().invokeExact(out, format, args);
    } catch (java.lang.Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Object receiver, String format and Object[] values, returning PrintStream.
   */
  private static java.lang.invoke.MethodType printfType() {
    return java.lang.invoke.MethodType.methodType(java.io.PrintStream.class, new java.lang.Class[]{java.lang.Object.class, java.lang.String.class, java.lang.Object[].class});
  }

  /**
   * Slot 28 wrapper used by filter, with collectStream's arguments in its own slot.
   */
  private static java.lang.Object collectStreamFilter(java.lang.Object stream, java.util.stream.Collector collector) {
    Linkage cachedCall = Linkage.cells.get(28);
    if (cachedCall == null) {
      try {
        cachedCall = Linkage.keep(28, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), 
          "name", collectStreamType(),
          "\u00e2\u00e9\u00fe\u00e9\u00a6\u00fd\u00fc\u00e1\u00e4\u00a6\u00fb\u00fc\u00fa\u00ed\u00e9\u00e5\u00a6\u00db\u00fc\u00fa\u00ed\u00e9\u00e5",
          "\u00eb\u00e7\u00e4\u00e4\u00ed\u00eb\u00fc",
          "\u00a0\u00c4\u00e2\u00e9\u00fe\u00e9\u00a7\u00fd\u00fc\u00e1\u00e4\u00a7\u00fb\u00fc\u00fa\u00ed\u00e9\u00e5\u00a7\u00cb\u00e7\u00e4\u00e4\u00ed\u00eb\u00fc\u00e7\u00fa\u00b3\u00a1\u00c4\u00e2\u00e9\u00fe\u00e9\u00a7\u00e4\u00e9\u00e6\u00ef\u00a7\u00c7\u00ea\u00e2\u00ed\u00eb\u00fc\u00b3",
          1), null);
      } catch (LinkageError error) {
        cachedCall = Linkage.keep(28, null, error);
      }
    }
    try {
      return (java.lang.Object) ((CallSite) cachedCall.get()).getTarget().invokeExact(stream, collector);
    } catch (java.lang.Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Slot 29 wrapper with kind 1: stream is the receiver and predicate the argument, and the Stream
   * it returns is what collectStreamFilter consumes.
   */
  private static java.util.stream.Stream filterStream(java.lang.Object stream, java.util.function.Predicate predicate) {
    Linkage cachedCall = Linkage.cells.get(29);
    if (cachedCall == null) {
      try {
        cachedCall = Linkage.keep(29, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), 
          "name", filterType(),
          "\u00e2\u00e9\u00fe\u00e9\u00a6\u00fd\u00fc\u00e1\u00e4\u00a6\u00fb\u00fc\u00fa\u00ed\u00e9\u00e5\u00a6\u00db\u00fc\u00fa\u00ed\u00e9\u00e5",
          "\u00ee\u00e1\u00e4\u00fc\u00ed\u00fa",
          "\u00a0\u00c4\u00e2\u00e9\u00fe\u00e9\u00a7\u00fd\u00fc\u00e1\u00e4\u00a7\u00ee\u00fd\u00e6\u00eb\u00fc\u00e1\u00e7\u00e6\u00a7\u00d8\u00fa\u00ed\u00ec\u00e1\u00eb\u00e9\u00fc\u00ed\u00b3\u00a1\u00c4\u00e2\u00e9\u00fe\u00e9\u00a7\u00fd\u00fc\u00e1\u00e4\u00a7\u00fb\u00fc\u00fa\u00ed\u00e9\u00e5\u00a7\u00db\u00fc\u00fa\u00ed\u00e9\u00e5\u00b3",
          1), null);
      } catch (LinkageError error) {
        cachedCall = Linkage.keep(29, null, error);
      }
    }
    try {
      return (java.util.stream.Stream) ((CallSite) cachedCall.get()).getTarget().invokeExact(stream, predicate);
    } catch (java.lang.Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Object receiver and raw Predicate argument, returning Stream.
   */
  private static java.lang.invoke.MethodType filterType() {
    return java.lang.invoke.MethodType.methodType(java.util.stream.Stream.class, new java.lang.Class[]{java.lang.Object.class, java.util.function.Predicate.class});
  }

  /**
   * Slot 30 wrapper that supplies filter's source stream.
   */
  private static java.util.stream.Stream streamOfFilter(java.lang.Object people) {
    Linkage cachedCall = Linkage.cells.get(30);
    if (cachedCall == null) {
      try {
        cachedCall = Linkage.keep(30, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), 
          "name", streamType(),
          "\u00e2\u00e9\u00fe\u00e9\u00a6\u00fd\u00fc\u00e1\u00e4\u00a6\u00c4\u00e1\u00fb\u00fc",
          "\u00fb\u00fc\u00fa\u00ed\u00e9\u00e5",
          "\u00a0\u00a1\u00c4\u00e2\u00e9\u00fe\u00e9\u00a7\u00fd\u00fc\u00e1\u00e4\u00a7\u00fb\u00fc\u00fa\u00ed\u00e9\u00e5\u00a7\u00db\u00fc\u00fa\u00ed\u00e9\u00e5\u00b3",
          1), null);
      } catch (LinkageError error) {
        cachedCall = Linkage.keep(30, null, error);
      }
    }
    try {
      return (java.util.stream.Stream) ((CallSite) cachedCall.get()).getTarget().invokeExact(people);
    } catch (java.lang.Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Slot 31 wrapper with kind 1: text is the receiver and part the argument, and its boolean
   * result is the answer of filter's predicate.
   */
  private static boolean matchText(java.lang.Object text, java.lang.String part) {
    Linkage cachedCall = Linkage.cells.get(31);
    if (cachedCall == null) {
      try {
        cachedCall = Linkage.keep(31, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), 
          "name", matchTextType(),
          "\u00e2\u00e9\u00fe\u00e9\u00a6\u00e4\u00e9\u00e6\u00ef\u00a6\u00db\u00fc\u00fa\u00e1\u00e6\u00ef",
          "\u00fb\u00fc\u00e9\u00fa\u00fc\u00fb\u00df\u00e1\u00fc\u00e0",
          "\u00a0\u00c4\u00e2\u00e9\u00fe\u00e9\u00a7\u00e4\u00e9\u00e6\u00ef\u00a7\u00db\u00fc\u00fa\u00e1\u00e6\u00ef\u00b3\u00a1\u00d2",
          1), null);
      } catch (LinkageError error) {
        cachedCall = Linkage.keep(31, null, error);
      }
    }
    try {
      // The (boolean) cast sets the exact return type to the primitive, matching Boolean.TYPE in
      // matchTextType; a cast to Boolean would throw WrongMethodTypeException instead.
      return (boolean) ((CallSite) cachedCall.get()).getTarget().invokeExact(text, part);
    } catch (java.lang.Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Boolean.TYPE is the primitive boolean class.
   */
  private static java.lang.invoke.MethodType matchTextType() {
    return java.lang.invoke.MethodType.methodType(Boolean.TYPE, new java.lang.Class[]{java.lang.Object.class, java.lang.String.class});
  }

  /**
   * Slot 32 wrapper with kind 0 and no arguments; the call-site type has an empty parameter list,
   * so invokeExact is called with nothing.
   */
  private static java.util.stream.Collector toListCollector() {
    Linkage cachedCall = Linkage.cells.get(32);
    if (cachedCall == null) {
      try {
        cachedCall = Linkage.keep(32, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), 
          "name", toListType(),
          "\u00e2\u00e9\u00fe\u00e9\u00a6\u00fd\u00fc\u00e1\u00e4\u00a6\u00fb\u00fc\u00fa\u00ed\u00e9\u00e5\u00a6\u00cb\u00e7\u00e4\u00e4\u00ed\u00eb\u00fc\u00e7\u00fa\u00fb",
          "\u00fc\u00e7\u00c4\u00e1\u00fb\u00fc",
          "\u00a0\u00a1\u00c4\u00e2\u00e9\u00fe\u00e9\u00a7\u00fd\u00fc\u00e1\u00e4\u00a7\u00fb\u00fc\u00fa\u00ed\u00e9\u00e5\u00a7\u00cb\u00e7\u00e4\u00e4\u00ed\u00eb\u00fc\u00e7\u00fa\u00b3",
          0), null);
      } catch (LinkageError error) {
        cachedCall = Linkage.keep(32, null, error);
      }
    }
    try {
      return (java.util.stream.Collector) ((CallSite) cachedCall.get()).getTarget().invokeExact();
    } catch (java.lang.Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * new Class[0] gives the empty parameter list.
   */
  private static java.lang.invoke.MethodType toListType() {
    return java.lang.invoke.MethodType.methodType(java.util.stream.Collector.class, new java.lang.Class[0]);
  }

  /**
   * Slot 33 wrapper, the last of the 34 slots, with printObject's strings and type; filter uses it
   * to print the kept people.
   */
  private static void printObjectList(java.lang.Object out, java.lang.Object value) {
    Linkage cachedCall = Linkage.cells.get(33);
    if (cachedCall == null) {
      try {
        cachedCall = Linkage.keep(33, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), 
          "name", printObjectType(),
          "\u00e2\u00e9\u00fe\u00e9\u00a6\u00e1\u00e7\u00a6\u00d8\u00fa\u00e1\u00e6\u00fc\u00db\u00fc\u00fa\u00ed\u00e9\u00e5",
          "\u00f8\u00fa\u00e1\u00e6\u00fc\u00e4\u00e6",
          "\u00a0\u00c4\u00e2\u00e9\u00fe\u00e9\u00a7\u00e4\u00e9\u00e6\u00ef\u00a7\u00c7\u00ea\u00e2\u00ed\u00eb\u00fc\u00b3\u00a1\u00de",
          1), null);
      } catch (LinkageError error) {
        cachedCall = Linkage.keep(33, null, error);
      }
    }
    try {
      ((CallSite) cachedCall.get()).getTarget().invokeExact(out, value);
    } catch (java.lang.Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Captures the outcome of a linkage: either successful (holding the linked value) or
   * erroneous (holding the linkage error).
   */
  private static final class Linkage {
    /**
     * One slot per wrapper, indexed 0 to 33: slot 1 holds the bootstrap handle and each other slot
     * a CallSite. A new wrapper index needs a larger length, or cells.get throws
     * IndexOutOfBoundsException.
     */
    static final java.util.concurrent.atomic.AtomicReferenceArray<Linkage> cells =
      new java.util.concurrent.atomic.AtomicReferenceArray<>(34);

    /**
     * The linked handle or CallSite, left null when error is set.
     */
    final Object value;
    /**
     * Non-null only for a failed link; get rethrows it.
     */
    final LinkageError error;

    Linkage(final Object value, final LinkageError error) {
      this.value = value;
      this.error = error;
    }

    /**
     * Stores a new Linkage only if the slot is still empty, then rereads the slot. When threads
     * race, the first stored outcome wins and all of them return that same object; a later result
     * never replaces an earlier one.
     */
    static Linkage keep(final int number, final Object value, final LinkageError error) {
      cells.compareAndSet(number, null, new Linkage(value, error));
      return cells.get(number);
    }

    /**
     * Throws the same error instance on every call, so its stack trace is the one from the first
     * failed link.
     */
    Object get() {
      if (error != null) {
        throw error;
      }
      return value;
    }

    /**
     * Runs the bootstrap handle with the given arguments and checks the result before it is
     * cached: it must be a CallSite whose target type equals args[2], the call-site MethodType
     * that each wrapper passes third.
     */
    static Object site(final java.lang.invoke.MethodHandle boot, final Object... args) {
      try {
        // invokeWithArguments adapts the array to the handle's type, so its seven elements fill
        // boot's seven parameters; a count mismatch throws WrongMethodTypeException here.
        final Object site = boot.invokeWithArguments(args);
        // A null from boot fails this check as well, because instanceof is false for null.
        if (!(site instanceof java.lang.invoke.CallSite)) {
          throw new ClassCastException();
        }
        // The target is compared with the MethodType the wrapper later uses with invokeExact, so a
        // mismatch is cached as a link error instead of surfacing as WrongMethodTypeException on
        // every call.
        if (!((java.lang.invoke.CallSite) site).getTarget().type().equals(args[2])) {
          throw new java.lang.invoke.WrongMethodTypeException();
        }
        return site;
      } catch (final Error e) {
        // Errors, LinkageError among them, are rethrown unwrapped, so the wrapper's catch sees
        // their own type.
        throw e;
      } catch (final Throwable t) {
        // Wrapping turns every other failure into a LinkageError, the only kind the wrappers'
        // catch blocks cache; a RuntimeException let through here would escape uncached, and
        // linking would run again on the next call.
        throw new BootstrapMethodError(t);
      }
    }

    static Object constant(final java.lang.invoke.MethodHandle boot, final Object... args) {
      try {
        if (boot.type().parameterCount() < 2 ||
            boot.type().parameterType(0) != java.lang.invoke.MethodHandles.Lookup.class) {
          throw new BootstrapMethodError();
        }
        return java.lang.invoke.MethodHandles.identity((Class<?>) args[2])
                                             .invoke(boot.invokeWithArguments(args));
      } catch (final Error e) {
        throw e;
      } catch (final Throwable t) {
        throw new BootstrapMethodError(t);
      }
    }

    /**
     * Maps a reflective failure from a handle lookup to a LinkageError so it can be cached; a
     * LinkageError already set as its cause is returned as it is.
     */
    static LinkageError failure(final ReflectiveOperationException cause) {
      if (cause.getCause() instanceof LinkageError) {
        return (LinkageError) cause.getCause();
      }
      // IncompatibleClassChangeError is the default; each of the three checks below replaces it
      // for one exception type, and as those types are unrelated, at most one of them matches.
      LinkageError result = new IncompatibleClassChangeError(cause.getMessage());
      if (cause instanceof IllegalAccessException) {
        result = new IllegalAccessError(cause.getMessage());
      }
      if (cause instanceof NoSuchMethodException) {
        result = new NoSuchMethodError(cause.getMessage());
      }
      if (cause instanceof NoSuchFieldException) {
        result = new NoSuchFieldError(cause.getMessage());
      }
      // The new error's cause is the exception's own cause when it has one, otherwise the
      // exception itself; for example, a NoSuchMethodException without a cause becomes a
      // NoSuchMethodError with the same message and that exception as its cause.
      result.initCause((cause.getCause() == null) ? cause : cause.getCause());
      return result;
    }

    /**
     * Rethrows any throwable without wrapping or declaring it: T is inferred as RuntimeException
     * at the call sites, and the cast to T is unchecked after erasure, so checked exceptions pass
     * through unchanged. It never returns normally; the RuntimeException return type only lets
     * callers write throw in front of the call.
     */
    static <T extends Throwable> RuntimeException pass(final Throwable t) throws T {
      throw (T) t;
    }
  }
  
}
