/*
 * Routes each call through a lazily linked method-handle call site instead of calling methods
 * directly. Each dispatcher first reads its slot in the shared Linkage.cells table. On first use
 * it fetches the bootstrap handle (itself cached in slot 1) and asks _1516014400 to resolve an
 * owner class, method name and descriptor into a MutableCallSite. It then stores the site or the
 * linkage error in its slot and invokes the site's target with invokeExact. Slots are written at
 * most once, so later calls reuse the stored site or rethrow the stored error.
 */
package sample.inheritance;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.MutableCallSite;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import javax.xml.bind.DatatypeConverter;

public class Linear {

  /**
   * Compared against the operation code derived in _1516014400; a match selects a static lookup,
   * any other value a virtual one.
   */
  private static int staticKind = 184;
  /**
   * XORed with each call site's arg0 before the low 8 bits are taken as the operation code.
   */
  private static int mask = -990814309;

  /**
   * Root of the A, B, C chain; its print writes an empty line, as do both overrides below.
   */
  static class A implements Base {
    @Override
    public void print() {
      System.out.println("");
    }
  }

  static class B extends A {
    @Override
    public void print() {
      System.out.println("");
    }
  }

  static class C extends B {
    @Override
    public void print() {
      System.out.println("");
    }
  }

  /**
   * Runs five call sites in a fixed order; each one links itself the first time it runs, so the
   * order of first calls decides the order in which slots are filled.
   */
  public static void main(String[] args) {
    dispatch0();
    dispatch1(System.out, "");
    dispatch2();
    dispatch3(System.out, "");
    dispatch4();
  }

  /**
   * Passes instances of three classes in the chain to three separate sites; each site is linked
   * once and keeps the method it resolved, whatever object later reaches it.
   */
  private static void simple1() {
    A a = new A();
    B b = new B();
    C c = new C();

    dispatch5(a);
    dispatch6(b);
    dispatch7(c);
  }

  /**
   * Reuses one A-typed variable for A, B and C instances, each sent to its own site, so the
   * declared type of the variable never reaches the lookup.
   */
  private static void simple2() {
    A a = new A();
    dispatch8(a);

    a = new B();
    dispatch9(a);

    a = new C();
    dispatch10(a);
  }

  /**
   * Sends one C instance through three sites after casting it to A, B and C; the casts do not
   * change the runtime object, and the dispatchers accept plain Object anyway.
   */
  private static void simple3() {
    A a = new C();
    dispatch11(a);

    dispatch12((B) a);

    dispatch13((C) a);
  }
  
  interface Base {
    void print();
  }

  /**
   * Write-once record of a linking outcome that holds either a linked value or the LinkageError
   * raised while linking, never both in the calls shown here.
   */
  private static final class Linkage {
    /**
     * Fifteen slots, 0 to 14: slot 1 holds the bootstrap handle, and slots 0 and 2 through 14 hold
     * one call site per dispatcher, e.g. dispatch1 uses 2 and dispatch13 uses 14.
     */
    static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<Linkage>(14 + 1);
    final Object value;
    final LinkageError error;

    Linkage(Object value, LinkageError error) {
      this.value = value;
      this.error = error;
    }

    /**
     * compareAndSet only installs a record into an empty slot, so when threads race, the first
     * record wins and every caller gets that same record back from the re-read, even if its own
     * result was different.
     */
    static Linkage keep(int cell, Object value, LinkageError error) {
      cells.compareAndSet(cell, null, new Linkage(value, error));
      return cells.get(cell);
    }

    /**
     * Replays a cached failure: each later use of a slot that failed to link throws the same error
     * object again instead of retrying.
     */
    Object get() {
      if (error != null) {
        throw error;
      }
      return value;
    }

    /**
     * Calls the bootstrap with the given arguments, where index 2 must be the requested
     * MethodType, and accepts the result only if it is a CallSite whose target has exactly that
     * type.
     */
    static Object link(MethodHandle bootstrap, Object...arguments) {
      try {
        // The ClassCastException and WrongMethodTypeException thrown below are caught by the
        // Throwable branch and wrapped, so callers only ever see Errors from this method.
        Object made = bootstrap.invokeWithArguments(arguments);
        if (!(made instanceof CallSite)) {
          throw new ClassCastException();
        }
        // Keeps the later invokeExact valid: that call fails unless the target type equals the
        // type written at the call site.
        if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
          throw new WrongMethodTypeException();
        }
        return made;
      } catch (Error error) {
        throw error;
      } catch (Throwable thrown) {
        throw new BootstrapMethodError(thrown);
      }
    }

    static Object constant(MethodHandle bootstrap, Object...arguments) {
      try {
        if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
          throw new BootstrapMethodError();
        }
        return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
      } catch (Error error) {
        throw error;
      } catch (Throwable thrown) {
        throw new BootstrapMethodError(thrown);
      }
    }

    /**
     * Turns a reflective exception into the matching LinkageError: a LinkageError cause is
     * returned as it is, and otherwise IllegalAccessException, NoSuchMethodException and
     * NoSuchFieldException map to their Error counterparts while any other type falls back to
     * IncompatibleClassChangeError.
     */
    static LinkageError failure(ReflectiveOperationException thrown) {
      if (thrown.getCause() instanceof LinkageError) {
        return (LinkageError) thrown.getCause();
      }
      LinkageError error = new IncompatibleClassChangeError(thrown.getMessage());
      if (thrown instanceof IllegalAccessException) {
        error = new IllegalAccessError(thrown.getMessage());
      }
      if (thrown instanceof NoSuchMethodException) {
        error = new NoSuchMethodError(thrown.getMessage());
      }
      if (thrown instanceof NoSuchFieldException) {
        error = new NoSuchFieldError(thrown.getMessage());
      }
      // The new error keeps the original cause when there is one, and otherwise the reflective
      // exception itself, so the stack trace still leads back to the lookup.
      error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
      return error;
    }

    /**
     * Rethrows any Throwable without declaring it: T is inferred as an unchecked type at the call,
     * and the cast is erased. The RuntimeException return type only lets callers write throw
     * pass(...), and the method never actually returns.
     */
    static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }

  // Binds a call site to a static or virtual method whose owner and name arrive base64-encoded.
  public static Object _1516014400(MethodHandles.Lookup caller, String name, MethodType type, Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6, Object arg7)
      throws Exception {
    // Only the low 8 bits of the XOR take part in the comparison with staticKind, so integers that
    // differ only in higher bits select the same lookup kind.
    int op = ((Integer) arg0 ^ mask) & 0xFF;
    
    // Class.forName here resolves through the loader of Linear, and the owner's own loader is then
    // used to resolve the class names inside the descriptor.
    Class<?> owner = Class.forName(new String(DatatypeConverter.parseBase64Binary((String) arg1)));
    ClassLoader loader = owner.getClassLoader();
    MethodType mt = MethodType.fromMethodDescriptorString((String) arg3, loader);

    // The call-site type must fit the chosen lookup: a virtual handle takes the receiver as an
    // extra first parameter, so a ()V descriptor found virtually needs a one-argument site type,
    // and asType then casts the Object argument to the owner. A receiver of the wrong class fails
    // with ClassCastException when the site is invoked.
    if (op == staticKind) {
      return new MutableCallSite(caller.findStatic(owner, new String(DatatypeConverter.parseBase64Binary((String) arg2)), mt)
          .asType(type));
    } else {
      return new MutableCallSite(caller.findVirtual(owner, new String(DatatypeConverter.parseBase64Binary((String) arg2)), mt)
          .asType(type));
    }
  }

  /**
   * Returns the handle of _1516014400 and resolves it at most once; a failed lookup is cached in
   * slot 1, so every later dispatcher rethrows the same error.
   */
  private static MethodHandle bootstrapHandle() {
    Linkage linked = Linkage.cells.get(1);
    if (linked == null) {
      try {
        // The lookup type must match the bootstrap signature exactly, with three fixed parameters
        // followed by eight Object slots, or findStatic throws NoSuchMethodException.
        linked = Linkage.keep(1, MethodHandles.lookup().findStatic(Linear.class, "_1516014400", bootstrapType()), null);
      } catch (ReflectiveOperationException reflection) {
        linked = Linkage.keep(1, null, Linkage.failure(reflection));
      } catch (LinkageError error) {
        linked = Linkage.keep(1, null, error);
      }
    }
    return (MethodHandle) linked.get();
  }

  /**
   * Describes _1516014400: a Lookup, a name and a MethodType followed by eight Object values,
   * returning Object.
   */
  private static MethodType bootstrapType() {
    return MethodType.methodType(Object.class, new Class<?>[] {
        MethodHandles.Lookup.class,
        String.class,
        MethodType.class,
        Object.class,
        Object.class,
        Object.class,
        Object.class,
        Object.class,
        Object.class,
        Object.class,
        Object.class
    });
  }

  /**
   * Call-site type for dispatchers that pass no arguments; the invokeExact calls in those
   * dispatchers are written against this same type.
   */
  private static MethodType noArgsType() {
    return MethodType.methodType(void.class, new Class<?>[] {});
  }

  /**
   * Call-site type for dispatchers that pass one Object, which a virtually found handle takes as
   * its receiver.
   */
  private static MethodType oneObjectType() {
    return MethodType.methodType(void.class, new Class<?>[] { Object.class });
  }

  /**
   * Call-site type for dispatchers that pass two Objects, typically a receiver plus one argument.
   */
  private static MethodType twoObjectsType() {
    return MethodType.methodType(void.class, new Class<?>[] { Object.class, Object.class });
  }

  /**
   * Every dispatcher below follows the same steps: read its slot, link and store on the first
   * call, then invoke. Only the slot, the site type and the bootstrap constants differ.
   */
  private static void dispatch0() {
    Linkage linked = Linkage.cells.get(0);
    if (linked == null) {
      try {
        // Primitive constants are boxed by the varargs call, which the bootstrap relies on when it
        // casts arg0 to Integer; a failure from bootstrapHandle itself is also a LinkageError and
        // is cached in this slot by the catch below.
        linked = Linkage.keep(0, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", noArgsType(), -990814429,
            /* arg1 */ "\u0063\u0032\u0046\u0074\u0063\u0047\u0078\u006c\u004c\u006d\u006c\u0075\u0061\u0047\u0056\u0079\u0061\u0058\u0052\u0068\u0062\u006d\u004e\u006c\u004c\u006b\u0078\u0070\u0062\u006d\u0056\u0068\u0063\u0067\u003d\u003d", /* arg2 */ "\u0063\u0032\u006c\u0074\u0063\u0047\u0078\u006c\u004d\u0051\u003d\u003d", /* arg3 */ "()V", /* arg4 */ 1045515572, /* arg5 */ 5.360278216037564, /* arg6 */ 0.4914888F, /* arg7 */""), null);
      } catch (LinkageError error) {
        // Only LinkageErrors are cached; other Errors such as OutOfMemoryError leave the slot
        // empty, so the next call tries to link again.
        linked = Linkage.keep(0, null, error);
      }
    }
    // invokeExact with no arguments and no result has the symbolic type ()void, which equals
    // noArgsType and so matches the target type checked in link.
    try {
      ((CallSite) linked.get()).getTarget().invokeExact();
    } catch (Throwable thrown) {
      // Exceptions from the target, checked ones included, reach the caller unwrapped.
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Passes both arguments unchanged to a two-Object site; main supplies System.out and an empty
   * string.
   */
  private static void dispatch1(Object arg0, Object arg1) {
    Linkage linked = Linkage.cells.get(2);
    if (linked == null) {
      try {
        linked = Linkage.keep(2, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", twoObjectsType(), -990814419, /* arg1 */
            "\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0070\u0062\u0079\u0035\u0051\u0063\u006d\u006c\u0075\u0064\u0046\u004e\u0030\u0063\u006d\u0056\u0068\u0062\u0051\u003d\u003d", /* arg2 */ "\u0063\u0048\u004a\u0070\u0062\u006e\u0052\u0073\u0062\u0067\u003d\u003d", /* arg3 */ "(Ljava/lang/String;)V", /* arg4 */ "", /* arg5 */ 0.6500462F, /* arg6 */ 1054407772, /* arg7 */ 0.2195329F),
            null);
      } catch (LinkageError error) {
        linked = Linkage.keep(2, null, error);
      }
    }
    try {
      ((CallSite) linked.get()).getTarget().invokeExact(arg0, arg1);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  private static void dispatch2() {
    Linkage linked = Linkage.cells.get(3);
    if (linked == null) {
      try {
        linked = Linkage.keep(3, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", noArgsType(), -990814429,
            /* arg1 */ "\u0063\u0032\u0046\u0074\u0063\u0047\u0078\u006c\u004c\u006d\u006c\u0075\u0061\u0047\u0056\u0079\u0061\u0058\u0052\u0068\u0062\u006d\u004e\u006c\u004c\u006b\u0078\u0070\u0062\u006d\u0056\u0068\u0063\u0067\u003d\u003d", /* arg2 */ "\u0063\u0032\u006c\u0074\u0063\u0047\u0078\u006c\u004d\u0067\u003d\u003d", /* arg3 */ "()V", /* arg4 */ -1313060634, /* arg5 */ 18.36977488133009,
            /* arg6 */ "", /* arg7 */ 0.84034634F), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(3, null, error);
      }
    }
    try {
      ((CallSite) linked.get()).getTarget().invokeExact();
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  private static void dispatch3(Object arg0, Object arg1) {
    Linkage linked = Linkage.cells.get(4);
    if (linked == null) {
      try {
        linked = Linkage.keep(4, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", twoObjectsType(), -990814419,
            /* arg1 */ "\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0070\u0062\u0079\u0035\u0051\u0063\u006d\u006c\u0075\u0064\u0046\u004e\u0030\u0063\u006d\u0056\u0068\u0062\u0051\u003d\u003d", /* arg2 */ "\u0063\u0048\u004a\u0070\u0062\u006e\u0052\u0073\u0062\u0067\u003d\u003d", /* arg3 */ "(Ljava/lang/String;)V", /* arg4 */ "", /* arg5 */ 0.6217712F, /* arg6 */ 1058318366,
            /* arg7 */ 12.841594217089929), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(4, null, error);
      }
    }
    try {
      ((CallSite) linked.get()).getTarget().invokeExact(arg0, arg1);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  private static void dispatch4() {
    Linkage linked = Linkage.cells.get(5);
    if (linked == null) {
      try {
        linked = Linkage.keep(5, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", noArgsType(), -990814429,
            /* arg1 */ "\u0063\u0032\u0046\u0074\u0063\u0047\u0078\u006c\u004c\u006d\u006c\u0075\u0061\u0047\u0056\u0079\u0061\u0058\u0052\u0068\u0062\u006d\u004e\u006c\u004c\u006b\u0078\u0070\u0062\u006d\u0056\u0068\u0063\u0067\u003d\u003d", /* arg2 */ "\u0063\u0032\u006c\u0074\u0063\u0047\u0078\u006c\u004d\u0077\u003d\u003d", /* arg3 */ "()V", /* arg4 */ "", /* arg5 */ 0.4871847F, /* arg6 */ "", /* arg7 */
            -295351841), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(5, null, error);
      }
    }
    try {
      ((CallSite) linked.get()).getTarget().invokeExact();
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Uses slot 6; the single argument becomes the receiver of the resolved method after asType
   * casts it to the owner.
   */
  private static void dispatch5(Object arg) {
    Linkage linked = Linkage.cells.get(6);
    if (linked == null) {
      try {
        linked = Linkage.keep(6, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", oneObjectType(), -990814419,
            /* arg1 */ "\u0063\u0032\u0046\u0074\u0063\u0047\u0078\u006c\u004c\u006d\u006c\u0075\u0061\u0047\u0056\u0079\u0061\u0058\u0052\u0068\u0062\u006d\u004e\u006c\u004c\u006b\u0078\u0070\u0062\u006d\u0056\u0068\u0063\u0069\u0052\u0042", /* arg2 */ "\u0063\u0048\u004a\u0070\u0062\u006e\u0051\u003d", /* arg3 */ "()V", /* arg4 */ "", /* arg5 */ 763567738392635126L, /* arg6 */ 0.8748829821371638,
            /* arg7 */ 85), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(6, null, error);
      }
    }
    try {
      ((CallSite) linked.get()).getTarget().invokeExact(arg);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Same steps as dispatch5 with slot 7; its owner string differs from dispatch5's, so it may
   * resolve a different class.
   */
  private static void dispatch6(Object arg) {
    Linkage linked = Linkage.cells.get(7);
    if (linked == null) {
      try {
        linked = Linkage.keep(7, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", oneObjectType(), -990814419,
            /* arg1 */ "\u0063\u0032\u0046\u0074\u0063\u0047\u0078\u006c\u004c\u006d\u006c\u0075\u0061\u0047\u0056\u0079\u0061\u0058\u0052\u0068\u0062\u006d\u004e\u006c\u004c\u006b\u0078\u0070\u0062\u006d\u0056\u0068\u0063\u0069\u0052\u0043", /* arg2 */ "\u0063\u0048\u004a\u0070\u0062\u006e\u0051\u003d", /* arg3 */ "()V", /* arg4 */ "", /* arg5 */ 304201846286694099L, /* arg6 */ 1041978492,
            /* arg7 */ ""), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(7, null, error);
      }
    }
    try {
      ((CallSite) linked.get()).getTarget().invokeExact(arg);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Same steps with slot 8 and a third owner string.
   */
  private static void dispatch7(Object arg) {
    Linkage linked = Linkage.cells.get(8);
    if (linked == null) {
      try {
        linked = Linkage.keep(8, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", oneObjectType(), -990814419,
            /* arg1 */ "\u0063\u0032\u0046\u0074\u0063\u0047\u0078\u006c\u004c\u006d\u006c\u0075\u0061\u0047\u0056\u0079\u0061\u0058\u0052\u0068\u0062\u006d\u004e\u006c\u004c\u006b\u0078\u0070\u0062\u006d\u0056\u0068\u0063\u0069\u0052\u0044", /* arg2 */ "\u0063\u0048\u004a\u0070\u0062\u006e\u0051\u003d", /* arg3 */ "()V", /* arg4 */ 74, /* arg5 */ "", /* arg6 */ 0.011166367364048389,
            /* arg7 */ 1057733867), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(8, null, error);
      }
    }
    try {
      ((CallSite) linked.get()).getTarget().invokeExact(arg);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Slot 9; its owner and name strings equal dispatch5's, but it links separately and keeps its
   * own site.
   */
  private static void dispatch8(Object arg) {
    Linkage linked = Linkage.cells.get(9);
    if (linked == null) {
      try {
        linked = Linkage.keep(9, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", oneObjectType(), -990814419,
            /* arg1 */ "\u0063\u0032\u0046\u0074\u0063\u0047\u0078\u006c\u004c\u006d\u006c\u0075\u0061\u0047\u0056\u0079\u0061\u0058\u0052\u0068\u0062\u006d\u004e\u006c\u004c\u006b\u0078\u0070\u0062\u006d\u0056\u0068\u0063\u0069\u0052\u0042", /* arg2 */ "\u0063\u0048\u004a\u0070\u0062\u006e\u0051\u003d", /* arg3 */ "()V", /* arg4 */ "", /* arg5 */ 0.289625431129109, /* arg6 */
            0.10511976765578292, /* arg7 */ ""), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(9, null, error);
      }
    }
    try {
      ((CallSite) linked.get()).getTarget().invokeExact(arg);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Slot 10, again with the same owner and name strings as dispatch5, linked on its own first
   * call.
   */
  private static void dispatch9(Object arg) {
    Linkage linked = Linkage.cells.get(10);
    if (linked == null) {
      try {
        linked = Linkage.keep(10, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", oneObjectType(), -990814419,
            /* arg1 */ "\u0063\u0032\u0046\u0074\u0063\u0047\u0078\u006c\u004c\u006d\u006c\u0075\u0061\u0047\u0056\u0079\u0061\u0058\u0052\u0068\u0062\u006d\u004e\u006c\u004c\u006b\u0078\u0070\u0062\u006d\u0056\u0068\u0063\u0069\u0052\u0042", /* arg2 */ "\u0063\u0048\u004a\u0070\u0062\u006e\u0051\u003d", /* arg3 */ "()V", /* arg4 */ 580705454, /* arg5 */ 69, /* arg6 */ 0.04841554F,
            /* arg7 */ ""), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(10, null, error);
      }
    }
    try {
      ((CallSite) linked.get()).getTarget().invokeExact(arg);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Slot 11, same owner and name strings as dispatch5; once linked, the site keeps its target, and
   * the runtime class of later arguments only matters for the cast.
   */
  private static void dispatch10(Object arg) {
    Linkage linked = Linkage.cells.get(11);
    if (linked == null) {
      try {
        linked = Linkage.keep(11, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", oneObjectType(), -990814419,
            /* arg1 */ "\u0063\u0032\u0046\u0074\u0063\u0047\u0078\u006c\u004c\u006d\u006c\u0075\u0061\u0047\u0056\u0079\u0061\u0058\u0052\u0068\u0062\u006d\u004e\u006c\u004c\u006b\u0078\u0070\u0062\u006d\u0056\u0068\u0063\u0069\u0052\u0042", /* arg2 */ "\u0063\u0048\u004a\u0070\u0062\u006e\u0051\u003d", /* arg3 */ "()V", /* arg4 */ "", /* arg5 */ 116, /* arg6 */ 0.5296967F, /* arg7 */
            5.6507672582233575), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(11, null, error);
      }
    }
    try {
      ((CallSite) linked.get()).getTarget().invokeExact(arg);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Slot 12, with the owner string used by dispatch5.
   */
  private static void dispatch11(Object arg) {
    Linkage linked = Linkage.cells.get(12);
    if (linked == null) {
      try {
        linked = Linkage.keep(12, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", oneObjectType(), -990814419,
            /* arg1 */ "\u0063\u0032\u0046\u0074\u0063\u0047\u0078\u006c\u004c\u006d\u006c\u0075\u0061\u0047\u0056\u0079\u0061\u0058\u0052\u0068\u0062\u006d\u004e\u006c\u004c\u006b\u0078\u0070\u0062\u006d\u0056\u0068\u0063\u0069\u0052\u0042", /* arg2 */ "\u0063\u0048\u004a\u0070\u0062\u006e\u0051\u003d", /* arg3 */ "()V", /* arg4 */ "", /* arg5 */ 0.13980739599073164, /* arg6 */ "",
            /* arg7 */ 0.5197030394953439), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(12, null, error);
      }
    }
    try {
      ((CallSite) linked.get()).getTarget().invokeExact(arg);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Slot 13, with the owner string used by dispatch6.
   */
  private static void dispatch12(Object arg) {
    Linkage linked = Linkage.cells.get(13);
    if (linked == null) {
      try {
        linked = Linkage.keep(13, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", oneObjectType(), -990814419,
            /* arg1 */ "\u0063\u0032\u0046\u0074\u0063\u0047\u0078\u006c\u004c\u006d\u006c\u0075\u0061\u0047\u0056\u0079\u0061\u0058\u0052\u0068\u0062\u006d\u004e\u006c\u004c\u006b\u0078\u0070\u0062\u006d\u0056\u0068\u0063\u0069\u0052\u0043", /* arg2 */ "\u0063\u0048\u004a\u0070\u0062\u006e\u0051\u003d", /* arg3 */ "()V", /* arg4 */ -0.11704552736650088, /* arg5 */ 1047935616,
            /* arg6 */ -675938241, /* arg7 */ 6832056290963924512L), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(13, null, error);
      }
    }
    try {
      ((CallSite) linked.get()).getTarget().invokeExact(arg);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }

  /**
   * Slot 14, the last index of cells, with the owner string used by dispatch7; a larger slot index
   * would need a larger table.
   */
  private static void dispatch13(Object arg) {
    Linkage linked = Linkage.cells.get(14);
    if (linked == null) {
      try {
        linked = Linkage.keep(14, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", oneObjectType(), -990814419,
            /* arg1 */ "\u0063\u0032\u0046\u0074\u0063\u0047\u0078\u006c\u004c\u006d\u006c\u0075\u0061\u0047\u0056\u0079\u0061\u0058\u0052\u0068\u0062\u006d\u004e\u006c\u004c\u006b\u0078\u0070\u0062\u006d\u0056\u0068\u0063\u0069\u0052\u0044", /* arg2 */ "\u0063\u0048\u004a\u0070\u0062\u006e\u0051\u003d", /* arg3 */ "()V", /* arg4 */ 1.0075142913697008, /* arg5 */ "", /* arg6 */
            13.253574016985734, /* arg7 */ -1874989030), null);
      } catch (LinkageError error) {
        linked = Linkage.keep(14, null, error);
      }
    }
    try {
      ((CallSite) linked.get()).getTarget().invokeExact(arg);
    } catch (Throwable thrown) {
      throw Linkage.pass(thrown);
    }
  }
}
