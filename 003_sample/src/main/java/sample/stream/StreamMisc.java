package sample.stream;

import java.io.PrintStream;
import java.lang.invoke.CallSite;
import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.List;
import java.util.OptionalDouble;
import java.util.OptionalInt;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.function.Consumer;
import java.util.function.DoubleConsumer;
import java.util.function.Function;
import java.util.function.IntConsumer;
import java.util.function.IntUnaryOperator;
import java.util.function.Predicate;
import java.util.function.ToIntFunction;
import java.util.stream.IntStream;
import java.util.stream.Stream;

public class StreamMisc {
    public static void main(String[] args) {
      callSite0();
      callSite1();
      callSite2();
      callSite3();
      callSite4();
      callSite5();
    }

    private static void part1() {
      String[] strings = {"", "", "", "", ""};
      Stream stream = callSite6(callSite7(callSite8(callSite9(callSite10(strings)),
              s -> callSite11(s, "")), (Function<String, String>) String::toUpperCase));

      PrintStream out = System.out;
      callSite12(out);

      callSite13(stream, s -> out.println((String) s));
    }

    private static void part2() {
        IntStream stream = callSite14(1, 10);
        PrintStream out = System.out;
        callSite15(out);
        callSite16(stream, i -> out.println(i));
    }

    private static void part3() {
        int[] nums = {1, 2, 3};
        OptionalDouble od = callSite17(callSite18(callSite19(nums), i -> 2 * i + 1));
        PrintStream out = System.out;
        callSite20(out);
        callSite21(od, d -> out.println(d));
    }

    private static void part4() {
        String[] sa = {"a1", "a2", "a3"};
        OptionalInt oi = callSite22(callSite23(callSite24(callSite25(sa), s -> callSite26(s, 1)),
                (ToIntFunction<String>) Integer::parseInt));
        PrintStream out = System.out;
        callSite27(out);
        callSite28(oi, i -> out.println(i));
    }

    private static void part5() {
      String[] strings = {"", "", "", "", ""};
      callSite29(callSite30(callSite31(strings), s -> {
          callSite32(System.out, callSite33(callSite34(callSite35(new StringBuilder(), ""), (String) s)));
          return true;
      }), s -> callSite36(System.out, callSite37(callSite38(callSite39(new StringBuilder(), ""), (String) s))));
    }

    private static void part6() {
        String[] strings = {"", "", "", "", ""};
        callSite40(callSite41(callSite42(strings), s -> {
            callSite43(System.out, callSite44(callSite45(callSite46(new StringBuilder(), ""), (String) s)));
            return callSite47(s);
        }), s -> {
            callSite48(System.out, callSite49(callSite50(callSite51(new StringBuilder(), ""), (String) s)));
            return callSite52(s, "");
        });
    }

  // Undoes the XOR encoding of the bootstrap arguments.
  private static String decrypt(String str){
    StringBuilder sb = new StringBuilder();

    for(int i=0; i < str.length(); i++){
      sb.append((char)(str.charAt(i)^'q'));
    }
    return sb.toString();
  }

  // Bootstrap method: className, methodName and targetMethodDesc are XOR-encoded;
  // invokeType 1 links a virtual target, any other value a static one.
  public static CallSite boot(MethodHandles.Lookup caller,
                              String method,
                              MethodType type,
                              String className,
                              String methodName,
                              String targetMethodDesc,
                              Integer invokeType) {
    int kind = invokeType;
    MethodType symbolicType = MethodType.fromMethodDescriptorString(decrypt(targetMethodDesc),StreamMisc.class.getClassLoader());
    try {
      if (kind == 1) {
        return new ConstantCallSite(caller.findVirtual(Class.forName(decrypt(className)), decrypt(methodName), symbolicType).asType(type));
      }
      return new ConstantCallSite(caller.findStatic(Class.forName(decrypt(className)), decrypt(methodName), symbolicType).asType(type));
    } catch (Exception e){
      return null;
    }
  }

  // Per-slot cache of linked call sites, handles or the linkage error they produced.
  private static final class Linkage {

    static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(54);

    final Object value;
    final LinkageError error;

    Linkage(Object value, LinkageError error) {
      this.value = value;
      this.error = error;
    }

    static Linkage keep(int key, Object value, LinkageError error) {
      cells.compareAndSet(key, null, new Linkage(value, error));
      return cells.get(key);
    }

    Object get() {
      if (error != null) {
        throw error;
      }
      return value;
    }

    static Object link(MethodHandle handle, Object ...args) {
      Object value = null;
      try {
        value = handle.invokeWithArguments(args);
        if (!(value instanceof CallSite)) {
          throw new ClassCastException();
        }
        if (!((CallSite) value).getTarget().type().equals(args[2])) {
          throw new WrongMethodTypeException();
        }
      } catch (Error e) {
        throw e;
      } catch (Throwable t) {
        throw new BootstrapMethodError(t);
      }
      return value;
    }

    static Object constant(MethodHandle handle, Object ... args) {
      Object result = null;
      try {
        if (handle.type().parameterCount() < 2) {
          throw new BootstrapMethodError();
        } else if (handle.type().parameterType(0) != MethodHandles.Lookup.class) {
          throw new BootstrapMethodError();
        }
        Class<?> ldcType = (Class<?>)args[2];
        result = MethodHandles.identity(ldcType).invoke(handle.invokeWithArguments(args));
      } catch (Error e) {
        throw e;
      } catch (Throwable t) {
        throw new BootstrapMethodError(t);
      }
      return result;
    }

    static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
      throw (T) t;
    }

    static LinkageError failure(ReflectiveOperationException cause) {
      if (cause.getCause() instanceof LinkageError) {
        return ((LinkageError)cause.getCause());
      }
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
      result.initCause(cause.getCause() == null ? cause : cause.getCause());
      return result;
    }

  }

      private static void callSite0() {
        Linkage ret = Linkage.cells.get(0);
        if (ret == null) {
            try {
                ret = Linkage.keep(0, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", methodType1(), "\u0002\u0010\u001c\u0001\u001d\u0014\u005f\u0002\u0005\u0003\u0014\u0010\u001c\u005f\"\u0005\u0003\u0014\u0010\u001c\u003c\u0018\u0002\u0012", "\u0001\u0010\u0003\u0005\u0040", "\u0059\u0058\u0027", 0), null);
            } catch (LinkageError e) {
                ret = Linkage.keep(0, null, e);
            }
        }
        try {
            ((CallSite) ret.get()).getTarget().invokeExact();
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static MethodHandle bootstrapHandle() {
        Linkage ret = Linkage.cells.get(1);
        if (ret == null) {
            try {
                ret = Linkage.keep(1, MethodHandles.lookup().findStatic(StreamMisc.class, "boot", methodType0()), null);
            } catch (ReflectiveOperationException e) {
                ret = Linkage.keep(1, null, Linkage.failure(e));
            } catch (LinkageError l) {
                ret = Linkage.keep(1, null, l);
            }
        }
        return (MethodHandle) ret.get();
    }

    private static MethodType methodType0() {
        Class<?>[] p = {MethodHandles.Lookup.class, String.class, MethodType.class, String.class, String.class, String.class, Integer.class};
        return MethodType.methodType(CallSite.class, p);
    }

    private static MethodType methodType1() {
        Class<?>[] p = {};
        return MethodType.methodType(void.class, p);
    }

    private static void callSite1() {
        Linkage ret = Linkage.cells.get(2);
        if (ret == null) {
            try {
                ret = Linkage.keep(2, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", methodType1(), "\u0002\u0010\u001c\u0001\u001d\u0014\u005f\u0002\u0005\u0003\u0014\u0010\u001c\u005f\"\u0005\u0003\u0014\u0010\u001c\u003c\u0018\u0002\u0012", "\u0001\u0010\u0003\u0005\u0043", "\u0059\u0058\u0027", 0), null);
            } catch (LinkageError e) {
                ret = Linkage.keep(2, null, e);
            }
        }
        try {
            ((CallSite) ret.get()).getTarget().invokeExact();
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static void callSite2() {
        Linkage ret = Linkage.cells.get(3);
        if (ret == null) {
            try {
                ret = Linkage.keep(3, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", methodType1(), "\u0002\u0010\u001c\u0001\u001d\u0014\u005f\u0002\u0005\u0003\u0014\u0010\u001c\u005f\"\u0005\u0003\u0014\u0010\u001c\u003c\u0018\u0002\u0012", "\u0001\u0010\u0003\u0005\u0042", "\u0059\u0058\u0027", 0), null);
            } catch (LinkageError e) {
                ret = Linkage.keep(3, null, e);
            }
        }
        try {
            ((CallSite) ret.get()).getTarget().invokeExact();
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static void callSite3() {
        Linkage ret = Linkage.cells.get(4);
        if (ret == null) {
            try {
                ret = Linkage.keep(4, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", methodType1(), "\u0002\u0010\u001c\u0001\u001d\u0014\u005f\u0002\u0005\u0003\u0014\u0010\u001c\u005f\"\u0005\u0003\u0014\u0010\u001c\u003c\u0018\u0002\u0012", "\u0001\u0010\u0003\u0005\u0045", "\u0059\u0058\u0027", 0), null);
            } catch (LinkageError e) {
                ret = Linkage.keep(4, null, e);
            }
        }
        try {
            ((CallSite) ret.get()).getTarget().invokeExact();
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static void callSite4() {
        Linkage ret = Linkage.cells.get(5);
        if (ret == null) {
            try {
                ret = Linkage.keep(5, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", methodType1(), "\u0002\u0010\u001c\u0001\u001d\u0014\u005f\u0002\u0005\u0003\u0014\u0010\u001c\u005f\"\u0005\u0003\u0014\u0010\u001c\u003c\u0018\u0002\u0012", "\u0001\u0010\u0003\u0005\u0044", "\u0059\u0058\u0027", 0), null);
            } catch (LinkageError e) {
                ret = Linkage.keep(5, null, e);
            }
        }
        try {
            ((CallSite) ret.get()).getTarget().invokeExact();
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static void callSite5() {
        Linkage ret = Linkage.cells.get(6);
        if (ret == null) {
            try {
                ret = Linkage.keep(6, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", methodType1(), "\u0002\u0010\u001c\u0001\u001d\u0014\u005f\u0002\u0005\u0003\u0014\u0010\u001c\u005f\"\u0005\u0003\u0014\u0010\u001c\u003c\u0018\u0002\u0012", "\u0001\u0010\u0003\u0005\u0047", "\u0059\u0058\u0027", 0), null);
            } catch (LinkageError e) {
                ret = Linkage.keep(6, null, e);
            }
        }
        try {
            ((CallSite) ret.get()).getTarget().invokeExact();
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static Stream callSite6(Object x0) {
        Linkage ret = Linkage.cells.get(7);
        if (ret == null) {
            try {
                ret = Linkage.keep(7, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", methodType2(), "\u001b\u0010\u0007\u0010\u005f\u0004\u0005\u0018\u001d\u005f\u0002\u0005\u0003\u0014\u0010\u001c\u005f\"\u0005\u0003\u0014\u0010\u001c", "\u0002\u001e\u0003\u0005\u0014\u0015", "\u0059\u0058\u003d\u001b\u0010\u0007\u0010\u005e\u0004\u0005\u0018\u001d\u005e\u0002\u0005\u0003\u0014\u0010\u001c\u005e\"\u0005\u0003\u0014\u0010\u001c\u004a", 1), null);
            } catch (LinkageError e) {
                ret = Linkage.keep(7, null, e);
            }
        }
        try {
            return (Stream) ((CallSite) ret.get()).getTarget().invokeExact(x0);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static MethodType methodType2() {
        Class<?>[] p = {Object.class};
        return MethodType.methodType(Stream.class, p);
    }

    private static Stream callSite7(Object x0, Function x1) {
        Linkage ret = Linkage.cells.get(8);
        if (ret == null) {
            try {
                ret = Linkage.keep(8, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", methodType3(), "\u001b\u0010\u0007\u0010\u005f\u0004\u0005\u0018\u001d\u005f\u0002\u0005\u0003\u0014\u0010\u001c\u005f\"\u0005\u0003\u0014\u0010\u001c", "\u001c\u0010\u0001", "\u0059\u003d\u001b\u0010\u0007\u0010\u005e\u0004\u0005\u0018\u001d\u005e\u0017\u0004\u001f\u0012\u0005\u0018\u001e\u001f\u005e\u0037\u0004\u001f\u0012\u0005\u0018\u001e\u001f\u004a\u0058\u003d\u001b\u0010\u0007\u0010\u005e\u0004\u0005\u0018\u001d\u005e\u0002\u0005\u0003\u0014\u0010\u001c\u005e\"\u0005\u0003\u0014\u0010\u001c\u004a", 1), null);
            } catch (LinkageError e) {
                ret = Linkage.keep(8, null, e);
            }
        }
        try {
            return (Stream) ((CallSite) ret.get()).getTarget().invokeExact(x0, x1);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static MethodType methodType3() {
        Class<?>[] p = {Object.class, Function.class};
        return MethodType.methodType(Stream.class, p);
    }

    private static Stream callSite8(Object x0, Predicate x1) {
        Linkage ret = Linkage.cells.get(9);
        if (ret == null) {
            try {
                ret = Linkage.keep(9, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", methodType4(), "\u001b\u0010\u0007\u0010\u005f\u0004\u0005\u0018\u001d\u005f\u0002\u0005\u0003\u0014\u0010\u001c\u005f\"\u0005\u0003\u0014\u0010\u001c", "\u0017\u0018\u001d\u0005\u0014\u0003", "\u0059\u003d\u001b\u0010\u0007\u0010\u005e\u0004\u0005\u0018\u001d\u005e\u0017\u0004\u001f\u0012\u0005\u0018\u001e\u001f\u005e\u0021\u0003\u0014\u0015\u0018\u0012\u0010\u0005\u0014\u004a\u0058\u003d\u001b\u0010\u0007\u0010\u005e\u0004\u0005\u0018\u001d\u005e\u0002\u0005\u0003\u0014\u0010\u001c\u005e\"\u0005\u0003\u0014\u0010\u001c\u004a", 1), null);
            } catch (LinkageError e) {
                ret = Linkage.keep(9, null, e);
            }
        }
        try {
            return (Stream) ((CallSite) ret.get()).getTarget().invokeExact(x0, x1);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static MethodType methodType4() {
        Class<?>[] p = {Object.class, Predicate.class};
        return MethodType.methodType(Stream.class, p);
    }

    private static Stream callSite9(Object x0) {
        Linkage ret = Linkage.cells.get(10);
        if (ret == null) {
            try {
                ret = Linkage.keep(10, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", methodType2(), "\u001b\u0010\u0007\u0010\u005f\u0004\u0005\u0018\u001d\u005f\u003d\u0018\u0002\u0005", "\u0002\u0005\u0003\u0014\u0010\u001c", "\u0059\u0058\u003d\u001b\u0010\u0007\u0010\u005e\u0004\u0005\u0018\u001d\u005e\u0002\u0005\u0003\u0014\u0010\u001c\u005e\"\u0005\u0003\u0014\u0010\u001c\u004a", 1), null);
            } catch (LinkageError e) {
                ret = Linkage.keep(10, null, e);
            }
        }
        try {
            return (Stream) ((CallSite) ret.get()).getTarget().invokeExact(x0);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static List callSite10(Object[] x0) {
        Linkage ret = Linkage.cells.get(11);
        if (ret == null) {
            try {
                ret = Linkage.keep(11, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", methodType5(), "\u001b\u0010\u0007\u0010\u005f\u0004\u0005\u0018\u001d\u005f\u0030\u0003\u0003\u0010\u0008\u0002", "\u0010\u0002\u003d\u0018\u0002\u0005", "\u0059\u002a\u003d\u001b\u0010\u0007\u0010\u005e\u001d\u0010\u001f\u0016\u005e\u003e\u0013\u001b\u0014\u0012\u0005\u004a\u0058\u003d\u001b\u0010\u0007\u0010\u005e\u0004\u0005\u0018\u001d\u005e\u003d\u0018\u0002\u0005\u004a", 0), null);
            } catch (LinkageError e) {
                ret = Linkage.keep(11, null, e);
            }
        }
        try {
            return (List) ((CallSite) ret.get()).getTarget().invokeExact(x0);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static MethodType methodType5() {
        Class<?>[] p = {Object[].class};
        return MethodType.methodType(List.class, p);
    }

    private static boolean callSite11(Object x0, String x1) {
        Linkage ret = Linkage.cells.get(12);
        if (ret == null) {
            try {
                ret = Linkage.keep(12, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", methodType6(), "\u001b\u0010\u0007\u0010\u005f\u001d\u0010\u001f\u0016\u005f\"\u0005\u0003\u0018\u001f\u0016", "\u0002\u0005\u0010\u0003\u0005\u0002\u0026\u0018\u0005\u0019", "\u0059\u003d\u001b\u0010\u0007\u0010\u005e\u001d\u0010\u001f\u0016\u005e\"\u0005\u0003\u0018\u001f\u0016\u004a\u0058\u002b", 1), null);
            } catch (LinkageError e) {
                ret = Linkage.keep(12, null, e);
            }
        }
        try {
            return (boolean) ((CallSite) ret.get()).getTarget().invokeExact(x0, x1);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static MethodType methodType6() {
        Class<?>[] p = {Object.class, String.class};
        return MethodType.methodType(boolean.class, p);
    }

    private static Class callSite12(Object x0) {
        Linkage ret = Linkage.cells.get(13);
        if (ret == null) {
            try {
                ret = Linkage.keep(13, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", methodType7(), "\u001b\u0010\u0007\u0010\u005f\u001d\u0010\u001f\u0016\u005f\u003e\u0013\u001b\u0014\u0012\u0005", "\u0016\u0014\u0005\u0032\u001d\u0010\u0002\u0002", "\u0059\u0058\u003d\u001b\u0010\u0007\u0010\u005e\u001d\u0010\u001f\u0016\u005e\u0032\u001d\u0010\u0002\u0002\u004a", 1), null);
            } catch (LinkageError e) {
                ret = Linkage.keep(13, null, e);
            }
        }
        try {
            return (Class) ((CallSite) ret.get()).getTarget().invokeExact(x0);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static MethodType methodType7() {
        Class<?>[] p = {Object.class};
        return MethodType.methodType(Class.class, p);
    }

    private static void callSite13(Object x0, Consumer x1) {
        Linkage ret = Linkage.cells.get(14);
        if (ret == null) {
            try {
                ret = Linkage.keep(14, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", methodType8(), "\u001b\u0010\u0007\u0010\u005f\u0004\u0005\u0018\u001d\u005f\u0002\u0005\u0003\u0014\u0010\u001c\u005f\"\u0005\u0003\u0014\u0010\u001c", "\u0017\u001e\u0003\u0034\u0010\u0012\u0019", "\u0059\u003d\u001b\u0010\u0007\u0010\u005e\u0004\u0005\u0018\u001d\u005e\u0017\u0004\u001f\u0012\u0005\u0018\u001e\u001f\u005e\u0032\u001e\u001f\u0002\u0004\u001c\u0014\u0003\u004a\u0058\u0027", 1), null);
            } catch (LinkageError e) {
                ret = Linkage.keep(14, null, e);
            }
        }
        try {
            ((CallSite) ret.get()).getTarget().invokeExact(x0, x1);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static MethodType methodType8() {
        Class<?>[] p = {Object.class, Consumer.class};
        return MethodType.methodType(void.class, p);
    }

    private static IntStream callSite14(int x0, int x1) {
        Linkage ret = Linkage.cells.get(15);
        if (ret == null) {
            try {
                ret = Linkage.keep(15, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", methodType9(), "\u001b\u0010\u0007\u0010\u005f\u0004\u0005\u0018\u001d\u005f\u0002\u0005\u0003\u0014\u0010\u001c\u005f\u0038\u001f\u0005\"\u0005\u0003\u0014\u0010\u001c", "\u0003\u0010\u001f\u0016\u0014", "\u0059\u0038\u0038\u0058\u003d\u001b\u0010\u0007\u0010\u005e\u0004\u0005\u0018\u001d\u005e\u0002\u0005\u0003\u0014\u0010\u001c\u005e\u0038\u001f\u0005\"\u0005\u0003\u0014\u0010\u001c\u004a", 0), null);
            } catch (LinkageError e) {
                ret = Linkage.keep(15, null, e);
            }
        }
        try {
            return (IntStream) ((CallSite) ret.get()).getTarget().invokeExact(x0, x1);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static MethodType methodType9() {
        Class<?>[] p = {int.class, int.class};
        return MethodType.methodType(IntStream.class, p);
    }

    private static Class callSite15(Object x0) {
        Linkage ret = Linkage.cells.get(16);
        if (ret == null) {
            try {
                ret = Linkage.keep(16, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", methodType7(), "\u001b\u0010\u0007\u0010\u005f\u001d\u0010\u001f\u0016\u005f\u003e\u0013\u001b\u0014\u0012\u0005", "\u0016\u0014\u0005\u0032\u001d\u0010\u0002\u0002", "\u0059\u0058\u003d\u001b\u0010\u0007\u0010\u005e\u001d\u0010\u001f\u0016\u005e\u0032\u001d\u0010\u0002\u0002\u004a", 1), null);
            } catch (LinkageError e) {
                ret = Linkage.keep(16, null, e);
            }
        }
        try {
            return (Class) ((CallSite) ret.get()).getTarget().invokeExact(x0);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static void callSite16(Object x0, IntConsumer x1) {
        Linkage ret = Linkage.cells.get(17);
        if (ret == null) {
            try {
                ret = Linkage.keep(17, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", methodType10(), "\u001b\u0010\u0007\u0010\u005f\u0004\u0005\u0018\u001d\u005f\u0002\u0005\u0003\u0014\u0010\u001c\u005f\u0038\u001f\u0005\"\u0005\u0003\u0014\u0010\u001c", "\u0017\u001e\u0003\u0034\u0010\u0012\u0019", "\u0059\u003d\u001b\u0010\u0007\u0010\u005e\u0004\u0005\u0018\u001d\u005e\u0017\u0004\u001f\u0012\u0005\u0018\u001e\u001f\u005e\u0038\u001f\u0005\u0032\u001e\u001f\u0002\u0004\u001c\u0014\u0003\u004a\u0058\u0027", 1), null);
            } catch (LinkageError e) {
                ret = Linkage.keep(17, null, e);
            }
        }
        try {
            ((CallSite) ret.get()).getTarget().invokeExact(x0, x1);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static MethodType methodType10() {
        Class<?>[] p = {Object.class, IntConsumer.class};
        return MethodType.methodType(void.class, p);
    }

    private static OptionalDouble callSite17(Object x0) {
        Linkage ret = Linkage.cells.get(18);
        if (ret == null) {
            try {
                ret = Linkage.keep(18, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", methodType11(), "\u001b\u0010\u0007\u0010\u005f\u0004\u0005\u0018\u001d\u005f\u0002\u0005\u0003\u0014\u0010\u001c\u005f\u0038\u001f\u0005\"\u0005\u0003\u0014\u0010\u001c", "\u0010\u0007\u0014\u0003\u0010\u0016\u0014", "\u0059\u0058\u003d\u001b\u0010\u0007\u0010\u005e\u0004\u0005\u0018\u001d\u005e\u003e\u0001\u0005\u0018\u001e\u001f\u0010\u001d\u0035\u001e\u0004\u0013\u001d\u0014\u004a", 1), null);
            } catch (LinkageError e) {
                ret = Linkage.keep(18, null, e);
            }
        }
        try {
            return (OptionalDouble) ((CallSite) ret.get()).getTarget().invokeExact(x0);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static MethodType methodType11() {
        Class<?>[] p = {Object.class};
        return MethodType.methodType(OptionalDouble.class, p);
    }

    private static IntStream callSite18(Object x0, IntUnaryOperator x1) {
        Linkage ret = Linkage.cells.get(19);
        if (ret == null) {
            try {
                ret = Linkage.keep(19, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", methodType12(), "\u001b\u0010\u0007\u0010\u005f\u0004\u0005\u0018\u001d\u005f\u0002\u0005\u0003\u0014\u0010\u001c\u005f\u0038\u001f\u0005\"\u0005\u0003\u0014\u0010\u001c", "\u001c\u0010\u0001", "\u0059\u003d\u001b\u0010\u0007\u0010\u005e\u0004\u0005\u0018\u001d\u005e\u0017\u0004\u001f\u0012\u0005\u0018\u001e\u001f\u005e\u0038\u001f\u0005\u0024\u001f\u0010\u0003\u0008\u003e\u0001\u0014\u0003\u0010\u0005\u001e\u0003\u004a\u0058\u003d\u001b\u0010\u0007\u0010\u005e\u0004\u0005\u0018\u001d\u005e\u0002\u0005\u0003\u0014\u0010\u001c\u005e\u0038\u001f\u0005\"\u0005\u0003\u0014\u0010\u001c\u004a", 1), null);
            } catch (LinkageError e) {
                ret = Linkage.keep(19, null, e);
            }
        }
        try {
            return (IntStream) ((CallSite) ret.get()).getTarget().invokeExact(x0, x1);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static MethodType methodType12() {
        Class<?>[] p = {Object.class, IntUnaryOperator.class};
        return MethodType.methodType(IntStream.class, p);
    }

    private static IntStream callSite19(int[] x0) {
        Linkage ret = Linkage.cells.get(20);
        if (ret == null) {
            try {
                ret = Linkage.keep(20, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", methodType13(), "\u001b\u0010\u0007\u0010\u005f\u0004\u0005\u0018\u001d\u005f\u0030\u0003\u0003\u0010\u0008\u0002", "\u0002\u0005\u0003\u0014\u0010\u001c", "\u0059\u002a\u0038\u0058\u003d\u001b\u0010\u0007\u0010\u005e\u0004\u0005\u0018\u001d\u005e\u0002\u0005\u0003\u0014\u0010\u001c\u005e\u0038\u001f\u0005\"\u0005\u0003\u0014\u0010\u001c\u004a", 0), null);
            } catch (LinkageError e) {
                ret = Linkage.keep(20, null, e);
            }
        }
        try {
            return (IntStream) ((CallSite) ret.get()).getTarget().invokeExact(x0);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static MethodType methodType13() {
        Class<?>[] p = {int[].class};
        return MethodType.methodType(IntStream.class, p);
    }

    private static Class callSite20(Object x0) {
        Linkage ret = Linkage.cells.get(21);
        if (ret == null) {
            try {
                ret = Linkage.keep(21, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", methodType7(), "\u001b\u0010\u0007\u0010\u005f\u001d\u0010\u001f\u0016\u005f\u003e\u0013\u001b\u0014\u0012\u0005", "\u0016\u0014\u0005\u0032\u001d\u0010\u0002\u0002", "\u0059\u0058\u003d\u001b\u0010\u0007\u0010\u005e\u001d\u0010\u001f\u0016\u005e\u0032\u001d\u0010\u0002\u0002\u004a", 1), null);
            } catch (LinkageError e) {
                ret = Linkage.keep(21, null, e);
            }
        }
        try {
            return (Class) ((CallSite) ret.get()).getTarget().invokeExact(x0);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static void callSite21(Object x0, DoubleConsumer x1) {
        Linkage ret = Linkage.cells.get(22);
        if (ret == null) {
            try {
                ret = Linkage.keep(22, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", methodType14(), "\u001b\u0010\u0007\u0010\u005f\u0004\u0005\u0018\u001d\u005f\u003e\u0001\u0005\u0018\u001e\u001f\u0010\u001d\u0035\u001e\u0004\u0013\u001d\u0014", "\u0018\u0017\u0021\u0003\u0014\u0002\u0014\u001f\u0005", "\u0059\u003d\u001b\u0010\u0007\u0010\u005e\u0004\u0005\u0018\u001d\u005e\u0017\u0004\u001f\u0012\u0005\u0018\u001e\u001f\u005e\u0035\u001e\u0004\u0013\u001d\u0014\u0032\u001e\u001f\u0002\u0004\u001c\u0014\u0003\u004a\u0058\u0027", 1), null);
            } catch (LinkageError e) {
                ret = Linkage.keep(22, null, e);
            }
        }
        try {
            ((CallSite) ret.get()).getTarget().invokeExact(x0, x1);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static MethodType methodType14() {
        Class<?>[] p = {Object.class, DoubleConsumer.class};
        return MethodType.methodType(void.class, p);
    }

    private static OptionalInt callSite22(Object x0) {
        Linkage ret = Linkage.cells.get(23);
        if (ret == null) {
            try {
                ret = Linkage.keep(23, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", methodType15(), "\u001b\u0010\u0007\u0010\u005f\u0004\u0005\u0018\u001d\u005f\u0002\u0005\u0003\u0014\u0010\u001c\u005f\u0038\u001f\u0005\"\u0005\u0003\u0014\u0010\u001c", "\u001c\u0010\u0009", "\u0059\u0058\u003d\u001b\u0010\u0007\u0010\u005e\u0004\u0005\u0018\u001d\u005e\u003e\u0001\u0005\u0018\u001e\u001f\u0010\u001d\u0038\u001f\u0005\u004a", 1), null);
            } catch (LinkageError e) {
                ret = Linkage.keep(23, null, e);
            }
        }
        try {
            return (OptionalInt) ((CallSite) ret.get()).getTarget().invokeExact(x0);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static MethodType methodType15() {
        Class<?>[] p = {Object.class};
        return MethodType.methodType(OptionalInt.class, p);
    }

    private static IntStream callSite23(Object x0, ToIntFunction x1) {
        Linkage ret = Linkage.cells.get(24);
        if (ret == null) {
            try {
                ret = Linkage.keep(24, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", methodType16(), "\u001b\u0010\u0007\u0010\u005f\u0004\u0005\u0018\u001d\u005f\u0002\u0005\u0003\u0014\u0010\u001c\u005f\"\u0005\u0003\u0014\u0010\u001c", "\u001c\u0010\u0001\u0025\u001e\u0038\u001f\u0005", "\u0059\u003d\u001b\u0010\u0007\u0010\u005e\u0004\u0005\u0018\u001d\u005e\u0017\u0004\u001f\u0012\u0005\u0018\u001e\u001f\u005e\u0025\u001e\u0038\u001f\u0005\u0037\u0004\u001f\u0012\u0005\u0018\u001e\u001f\u004a\u0058\u003d\u001b\u0010\u0007\u0010\u005e\u0004\u0005\u0018\u001d\u005e\u0002\u0005\u0003\u0014\u0010\u001c\u005e\u0038\u001f\u0005\"\u0005\u0003\u0014\u0010\u001c\u004a", 1), null);
            } catch (LinkageError e) {
                ret = Linkage.keep(24, null, e);
            }
        }
        try {
            return (IntStream) ((CallSite) ret.get()).getTarget().invokeExact(x0, x1);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static MethodType methodType16() {
        Class<?>[] p = {Object.class, ToIntFunction.class};
        return MethodType.methodType(IntStream.class, p);
    }

    private static Stream callSite24(Object x0, Function x1) {
        Linkage ret = Linkage.cells.get(25);
        if (ret == null) {
            try {
                ret = Linkage.keep(25, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", methodType3(), "\u001b\u0010\u0007\u0010\u005f\u0004\u0005\u0018\u001d\u005f\u0002\u0005\u0003\u0014\u0010\u001c\u005f\"\u0005\u0003\u0014\u0010\u001c", "\u001c\u0010\u0001", "\u0059\u003d\u001b\u0010\u0007\u0010\u005e\u0004\u0005\u0018\u001d\u005e\u0017\u0004\u001f\u0012\u0005\u0018\u001e\u001f\u005e\u0037\u0004\u001f\u0012\u0005\u0018\u001e\u001f\u004a\u0058\u003d\u001b\u0010\u0007\u0010\u005e\u0004\u0005\u0018\u001d\u005e\u0002\u0005\u0003\u0014\u0010\u001c\u005e\"\u0005\u0003\u0014\u0010\u001c\u004a", 1), null);
            } catch (LinkageError e) {
                ret = Linkage.keep(25, null, e);
            }
        }
        try {
            return (Stream) ((CallSite) ret.get()).getTarget().invokeExact(x0, x1);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static Stream callSite25(Object[] x0) {
        Linkage ret = Linkage.cells.get(26);
        if (ret == null) {
            try {
                ret = Linkage.keep(26, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", methodType17(), "\u001b\u0010\u0007\u0010\u005f\u0004\u0005\u0018\u001d\u005f\u0002\u0005\u0003\u0014\u0010\u001c\u005f\"\u0005\u0003\u0014\u0010\u001c", "\u001e\u0017", "\u0059\u002a\u003d\u001b\u0010\u0007\u0010\u005e\u001d\u0010\u001f\u0016\u005e\u003e\u0013\u001b\u0014\u0012\u0005\u004a\u0058\u003d\u001b\u0010\u0007\u0010\u005e\u0004\u0005\u0018\u001d\u005e\u0002\u0005\u0003\u0014\u0010\u001c\u005e\"\u0005\u0003\u0014\u0010\u001c\u004a", 0), null);
            } catch (LinkageError e) {
                ret = Linkage.keep(26, null, e);
            }
        }
        try {
            return (Stream) ((CallSite) ret.get()).getTarget().invokeExact(x0);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static MethodType methodType17() {
        Class<?>[] p = {Object[].class};
        return MethodType.methodType(Stream.class, p);
    }

    private static String callSite26(Object x0, int x1) {
        Linkage ret = Linkage.cells.get(27);
        if (ret == null) {
            try {
                ret = Linkage.keep(27, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", methodType18(), "\u001b\u0010\u0007\u0010\u005f\u001d\u0010\u001f\u0016\u005f\"\u0005\u0003\u0018\u001f\u0016", "\u0002\u0004\u0013\u0002\u0005\u0003\u0018\u001f\u0016", "\u0059\u0038\u0058\u003d\u001b\u0010\u0007\u0010\u005e\u001d\u0010\u001f\u0016\u005e\"\u0005\u0003\u0018\u001f\u0016\u004a", 1), null);
            } catch (LinkageError e) {
                ret = Linkage.keep(27, null, e);
            }
        }
        try {
            return (String) ((CallSite) ret.get()).getTarget().invokeExact(x0, x1);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static MethodType methodType18() {
        Class<?>[] p = {Object.class, int.class};
        return MethodType.methodType(String.class, p);
    }

    private static Class callSite27(Object x0) {
        Linkage ret = Linkage.cells.get(28);
        if (ret == null) {
            try {
                ret = Linkage.keep(28, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", methodType7(), "\u001b\u0010\u0007\u0010\u005f\u001d\u0010\u001f\u0016\u005f\u003e\u0013\u001b\u0014\u0012\u0005", "\u0016\u0014\u0005\u0032\u001d\u0010\u0002\u0002", "\u0059\u0058\u003d\u001b\u0010\u0007\u0010\u005e\u001d\u0010\u001f\u0016\u005e\u0032\u001d\u0010\u0002\u0002\u004a", 1), null);
            } catch (LinkageError e) {
                ret = Linkage.keep(28, null, e);
            }
        }
        try {
            return (Class) ((CallSite) ret.get()).getTarget().invokeExact(x0);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static void callSite28(Object x0, IntConsumer x1) {
        Linkage ret = Linkage.cells.get(29);
        if (ret == null) {
            try {
                ret = Linkage.keep(29, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", methodType10(), "\u001b\u0010\u0007\u0010\u005f\u0004\u0005\u0018\u001d\u005f\u003e\u0001\u0005\u0018\u001e\u001f\u0010\u001d\u0038\u001f\u0005", "\u0018\u0017\u0021\u0003\u0014\u0002\u0014\u001f\u0005", "\u0059\u003d\u001b\u0010\u0007\u0010\u005e\u0004\u0005\u0018\u001d\u005e\u0017\u0004\u001f\u0012\u0005\u0018\u001e\u001f\u005e\u0038\u001f\u0005\u0032\u001e\u001f\u0002\u0004\u001c\u0014\u0003\u004a\u0058\u0027", 1), null);
            } catch (LinkageError e) {
                ret = Linkage.keep(29, null, e);
            }
        }
        try {
            ((CallSite) ret.get()).getTarget().invokeExact(x0, x1);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static void callSite29(Object x0, Consumer x1) {
        Linkage ret = Linkage.cells.get(30);
        if (ret == null) {
            try {
                ret = Linkage.keep(30, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", methodType8(), "\u001b\u0010\u0007\u0010\u005f\u0004\u0005\u0018\u001d\u005f\u0002\u0005\u0003\u0014\u0010\u001c\u005f\"\u0005\u0003\u0014\u0010\u001c", "\u0017\u001e\u0003\u0034\u0010\u0012\u0019", "\u0059\u003d\u001b\u0010\u0007\u0010\u005e\u0004\u0005\u0018\u001d\u005e\u0017\u0004\u001f\u0012\u0005\u0018\u001e\u001f\u005e\u0032\u001e\u001f\u0002\u0004\u001c\u0014\u0003\u004a\u0058\u0027", 1), null);
            } catch (LinkageError e) {
                ret = Linkage.keep(30, null, e);
            }
        }
        try {
            ((CallSite) ret.get()).getTarget().invokeExact(x0, x1);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static Stream callSite30(Object x0, Predicate x1) {
        Linkage ret = Linkage.cells.get(31);
        if (ret == null) {
            try {
                ret = Linkage.keep(31, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", methodType4(), "\u001b\u0010\u0007\u0010\u005f\u0004\u0005\u0018\u001d\u005f\u0002\u0005\u0003\u0014\u0010\u001c\u005f\"\u0005\u0003\u0014\u0010\u001c", "\u0017\u0018\u001d\u0005\u0014\u0003", "\u0059\u003d\u001b\u0010\u0007\u0010\u005e\u0004\u0005\u0018\u001d\u005e\u0017\u0004\u001f\u0012\u0005\u0018\u001e\u001f\u005e\u0021\u0003\u0014\u0015\u0018\u0012\u0010\u0005\u0014\u004a\u0058\u003d\u001b\u0010\u0007\u0010\u005e\u0004\u0005\u0018\u001d\u005e\u0002\u0005\u0003\u0014\u0010\u001c\u005e\"\u0005\u0003\u0014\u0010\u001c\u004a", 1), null);
            } catch (LinkageError e) {
                ret = Linkage.keep(31, null, e);
            }
        }
        try {
            return (Stream) ((CallSite) ret.get()).getTarget().invokeExact(x0, x1);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static Stream callSite31(Object[] x0) {
        Linkage ret = Linkage.cells.get(32);
        if (ret == null) {
            try {
                ret = Linkage.keep(32, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", methodType17(), "\u001b\u0010\u0007\u0010\u005f\u0004\u0005\u0018\u001d\u005f\u0002\u0005\u0003\u0014\u0010\u001c\u005f\"\u0005\u0003\u0014\u0010\u001c", "\u001e\u0017", "\u0059\u002a\u003d\u001b\u0010\u0007\u0010\u005e\u001d\u0010\u001f\u0016\u005e\u003e\u0013\u001b\u0014\u0012\u0005\u004a\u0058\u003d\u001b\u0010\u0007\u0010\u005e\u0004\u0005\u0018\u001d\u005e\u0002\u0005\u0003\u0014\u0010\u001c\u005e\"\u0005\u0003\u0014\u0010\u001c\u004a", 0), null);
            } catch (LinkageError e) {
                ret = Linkage.keep(32, null, e);
            }
        }
        try {
            return (Stream) ((CallSite) ret.get()).getTarget().invokeExact(x0);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static void callSite32(Object x0, String x1) {
        Linkage ret = Linkage.cells.get(33);
        if (ret == null) {
            try {
                ret = Linkage.keep(33, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", methodType19(), "\u001b\u0010\u0007\u0010\u005f\u0018\u001e\u005f\u0021\u0003\u0018\u001f\u0005\"\u0005\u0003\u0014\u0010\u001c", "\u0001\u0003\u0018\u001f\u0005\u001d\u001f", "\u0059\u003d\u001b\u0010\u0007\u0010\u005e\u001d\u0010\u001f\u0016\u005e\"\u0005\u0003\u0018\u001f\u0016\u004a\u0058\u0027", 1), null);
            } catch (LinkageError e) {
                ret = Linkage.keep(33, null, e);
            }
        }
        try {
            ((CallSite) ret.get()).getTarget().invokeExact(x0, x1);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static MethodType methodType19() {
        Class<?>[] p = {Object.class, String.class};
        return MethodType.methodType(void.class, p);
    }

    private static String callSite33(Object x0) {
        Linkage ret = Linkage.cells.get(34);
        if (ret == null) {
            try {
                ret = Linkage.keep(34, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", methodType20(), "\u001b\u0010\u0007\u0010\u005f\u001d\u0010\u001f\u0016\u005f\"\u0005\u0003\u0018\u001f\u0016\u0033\u0004\u0018\u001d\u0015\u0014\u0003", "\u0005\u001e\"\u0005\u0003\u0018\u001f\u0016", "\u0059\u0058\u003d\u001b\u0010\u0007\u0010\u005e\u001d\u0010\u001f\u0016\u005e\"\u0005\u0003\u0018\u001f\u0016\u004a", 1), null);
            } catch (LinkageError e) {
                ret = Linkage.keep(34, null, e);
            }
        }
        try {
            return (String) ((CallSite) ret.get()).getTarget().invokeExact(x0);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static MethodType methodType20() {
        Class<?>[] p = {Object.class};
        return MethodType.methodType(String.class, p);
    }

    private static StringBuilder callSite34(Object x0, String x1) {
        Linkage ret = Linkage.cells.get(35);
        if (ret == null) {
            try {
                ret = Linkage.keep(35, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", methodType21(), "\u001b\u0010\u0007\u0010\u005f\u001d\u0010\u001f\u0016\u005f\"\u0005\u0003\u0018\u001f\u0016\u0033\u0004\u0018\u001d\u0015\u0014\u0003", "\u0010\u0001\u0001\u0014\u001f\u0015", "\u0059\u003d\u001b\u0010\u0007\u0010\u005e\u001d\u0010\u001f\u0016\u005e\"\u0005\u0003\u0018\u001f\u0016\u004a\u0058\u003d\u001b\u0010\u0007\u0010\u005e\u001d\u0010\u001f\u0016\u005e\"\u0005\u0003\u0018\u001f\u0016\u0033\u0004\u0018\u001d\u0015\u0014\u0003\u004a", 1), null);
            } catch (LinkageError e) {
                ret = Linkage.keep(35, null, e);
            }
        }
        try {
            return (StringBuilder) ((CallSite) ret.get()).getTarget().invokeExact(x0, x1);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static MethodType methodType21() {
        Class<?>[] p = {Object.class, String.class};
        return MethodType.methodType(StringBuilder.class, p);
    }

    private static StringBuilder callSite35(Object x0, String x1) {
        Linkage ret = Linkage.cells.get(36);
        if (ret == null) {
            try {
                ret = Linkage.keep(36, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", methodType21(), "\u001b\u0010\u0007\u0010\u005f\u001d\u0010\u001f\u0016\u005f\"\u0005\u0003\u0018\u001f\u0016\u0033\u0004\u0018\u001d\u0015\u0014\u0003", "\u0010\u0001\u0001\u0014\u001f\u0015", "\u0059\u003d\u001b\u0010\u0007\u0010\u005e\u001d\u0010\u001f\u0016\u005e\"\u0005\u0003\u0018\u001f\u0016\u004a\u0058\u003d\u001b\u0010\u0007\u0010\u005e\u001d\u0010\u001f\u0016\u005e\"\u0005\u0003\u0018\u001f\u0016\u0033\u0004\u0018\u001d\u0015\u0014\u0003\u004a", 1), null);
            } catch (LinkageError e) {
                ret = Linkage.keep(36, null, e);
            }
        }
        try {
            return (StringBuilder) ((CallSite) ret.get()).getTarget().invokeExact(x0, x1);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static void callSite36(Object x0, String x1) {
        Linkage ret = Linkage.cells.get(37);
        if (ret == null) {
            try {
                ret = Linkage.keep(37, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", methodType19(), "\u001b\u0010\u0007\u0010\u005f\u0018\u001e\u005f\u0021\u0003\u0018\u001f\u0005\"\u0005\u0003\u0014\u0010\u001c", "\u0001\u0003\u0018\u001f\u0005\u001d\u001f", "\u0059\u003d\u001b\u0010\u0007\u0010\u005e\u001d\u0010\u001f\u0016\u005e\"\u0005\u0003\u0018\u001f\u0016\u004a\u0058\u0027", 1), null);
            } catch (LinkageError e) {
                ret = Linkage.keep(37, null, e);
            }
        }
        try {
            ((CallSite) ret.get()).getTarget().invokeExact(x0, x1);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static String callSite37(Object x0) {
        Linkage ret = Linkage.cells.get(38);
        if (ret == null) {
            try {
                ret = Linkage.keep(38, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", methodType20(), "\u001b\u0010\u0007\u0010\u005f\u001d\u0010\u001f\u0016\u005f\"\u0005\u0003\u0018\u001f\u0016\u0033\u0004\u0018\u001d\u0015\u0014\u0003", "\u0005\u001e\"\u0005\u0003\u0018\u001f\u0016", "\u0059\u0058\u003d\u001b\u0010\u0007\u0010\u005e\u001d\u0010\u001f\u0016\u005e\"\u0005\u0003\u0018\u001f\u0016\u004a", 1), null);
            } catch (LinkageError e) {
                ret = Linkage.keep(38, null, e);
            }
        }
        try {
            return (String) ((CallSite) ret.get()).getTarget().invokeExact(x0);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static StringBuilder callSite38(Object x0, String x1) {
        Linkage ret = Linkage.cells.get(39);
        if (ret == null) {
            try {
                ret = Linkage.keep(39, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", methodType21(), "\u001b\u0010\u0007\u0010\u005f\u001d\u0010\u001f\u0016\u005f\"\u0005\u0003\u0018\u001f\u0016\u0033\u0004\u0018\u001d\u0015\u0014\u0003", "\u0010\u0001\u0001\u0014\u001f\u0015", "\u0059\u003d\u001b\u0010\u0007\u0010\u005e\u001d\u0010\u001f\u0016\u005e\"\u0005\u0003\u0018\u001f\u0016\u004a\u0058\u003d\u001b\u0010\u0007\u0010\u005e\u001d\u0010\u001f\u0016\u005e\"\u0005\u0003\u0018\u001f\u0016\u0033\u0004\u0018\u001d\u0015\u0014\u0003\u004a", 1), null);
            } catch (LinkageError e) {
                ret = Linkage.keep(39, null, e);
            }
        }
        try {
            return (StringBuilder) ((CallSite) ret.get()).getTarget().invokeExact(x0, x1);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static StringBuilder callSite39(Object x0, String x1) {
        Linkage ret = Linkage.cells.get(40);
        if (ret == null) {
            try {
                ret = Linkage.keep(40, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", methodType21(), "\u001b\u0010\u0007\u0010\u005f\u001d\u0010\u001f\u0016\u005f\"\u0005\u0003\u0018\u001f\u0016\u0033\u0004\u0018\u001d\u0015\u0014\u0003", "\u0010\u0001\u0001\u0014\u001f\u0015", "\u0059\u003d\u001b\u0010\u0007\u0010\u005e\u001d\u0010\u001f\u0016\u005e\"\u0005\u0003\u0018\u001f\u0016\u004a\u0058\u003d\u001b\u0010\u0007\u0010\u005e\u001d\u0010\u001f\u0016\u005e\"\u0005\u0003\u0018\u001f\u0016\u0033\u0004\u0018\u001d\u0015\u0014\u0003\u004a", 1), null);
            } catch (LinkageError e) {
                ret = Linkage.keep(40, null, e);
            }
        }
        try {
            return (StringBuilder) ((CallSite) ret.get()).getTarget().invokeExact(x0, x1);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static boolean callSite40(Object x0, Predicate x1) {
        Linkage ret = Linkage.cells.get(41);
        if (ret == null) {
            try {
                ret = Linkage.keep(41, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", methodType22(), "\u001b\u0010\u0007\u0010\u005f\u0004\u0005\u0018\u001d\u005f\u0002\u0005\u0003\u0014\u0010\u001c\u005f\"\u0005\u0003\u0014\u0010\u001c", "\u0010\u001f\u0008\u003c\u0010\u0005\u0012\u0019", "\u0059\u003d\u001b\u0010\u0007\u0010\u005e\u0004\u0005\u0018\u001d\u005e\u0017\u0004\u001f\u0012\u0005\u0018\u001e\u001f\u005e\u0021\u0003\u0014\u0015\u0018\u0012\u0010\u0005\u0014\u004a\u0058\u002b", 1), null);
            } catch (LinkageError e) {
                ret = Linkage.keep(41, null, e);
            }
        }
        try {
            return (boolean) ((CallSite) ret.get()).getTarget().invokeExact(x0, x1);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static MethodType methodType22() {
        Class<?>[] p = {Object.class, Predicate.class};
        return MethodType.methodType(boolean.class, p);
    }

    private static Stream callSite41(Object x0, Function x1) {
        Linkage ret = Linkage.cells.get(42);
        if (ret == null) {
            try {
                ret = Linkage.keep(42, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", methodType3(), "\u001b\u0010\u0007\u0010\u005f\u0004\u0005\u0018\u001d\u005f\u0002\u0005\u0003\u0014\u0010\u001c\u005f\"\u0005\u0003\u0014\u0010\u001c", "\u001c\u0010\u0001", "\u0059\u003d\u001b\u0010\u0007\u0010\u005e\u0004\u0005\u0018\u001d\u005e\u0017\u0004\u001f\u0012\u0005\u0018\u001e\u001f\u005e\u0037\u0004\u001f\u0012\u0005\u0018\u001e\u001f\u004a\u0058\u003d\u001b\u0010\u0007\u0010\u005e\u0004\u0005\u0018\u001d\u005e\u0002\u0005\u0003\u0014\u0010\u001c\u005e\"\u0005\u0003\u0014\u0010\u001c\u004a", 1), null);
            } catch (LinkageError e) {
                ret = Linkage.keep(42, null, e);
            }
        }
        try {
            return (Stream) ((CallSite) ret.get()).getTarget().invokeExact(x0, x1);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static Stream callSite42(Object[] x0) {
        Linkage ret = Linkage.cells.get(43);
        if (ret == null) {
            try {
                ret = Linkage.keep(43, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", methodType17(), "\u001b\u0010\u0007\u0010\u005f\u0004\u0005\u0018\u001d\u005f\u0002\u0005\u0003\u0014\u0010\u001c\u005f\"\u0005\u0003\u0014\u0010\u001c", "\u001e\u0017", "\u0059\u002a\u003d\u001b\u0010\u0007\u0010\u005e\u001d\u0010\u001f\u0016\u005e\u003e\u0013\u001b\u0014\u0012\u0005\u004a\u0058\u003d\u001b\u0010\u0007\u0010\u005e\u0004\u0005\u0018\u001d\u005e\u0002\u0005\u0003\u0014\u0010\u001c\u005e\"\u0005\u0003\u0014\u0010\u001c\u004a", 0), null);
            } catch (LinkageError e) {
                ret = Linkage.keep(43, null, e);
            }
        }
        try {
            return (Stream) ((CallSite) ret.get()).getTarget().invokeExact(x0);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static void callSite43(Object x0, String x1) {
        Linkage ret = Linkage.cells.get(44);
        if (ret == null) {
            try {
                ret = Linkage.keep(44, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", methodType19(), "\u001b\u0010\u0007\u0010\u005f\u0018\u001e\u005f\u0021\u0003\u0018\u001f\u0005\"\u0005\u0003\u0014\u0010\u001c", "\u0001\u0003\u0018\u001f\u0005\u001d\u001f", "\u0059\u003d\u001b\u0010\u0007\u0010\u005e\u001d\u0010\u001f\u0016\u005e\"\u0005\u0003\u0018\u001f\u0016\u004a\u0058\u0027", 1), null);
            } catch (LinkageError e) {
                ret = Linkage.keep(44, null, e);
            }
        }
        try {
            ((CallSite) ret.get()).getTarget().invokeExact(x0, x1);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static String callSite44(Object x0) {
        Linkage ret = Linkage.cells.get(45);
        if (ret == null) {
            try {
                ret = Linkage.keep(45, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", methodType20(), "\u001b\u0010\u0007\u0010\u005f\u001d\u0010\u001f\u0016\u005f\"\u0005\u0003\u0018\u001f\u0016\u0033\u0004\u0018\u001d\u0015\u0014\u0003", "\u0005\u001e\"\u0005\u0003\u0018\u001f\u0016", "\u0059\u0058\u003d\u001b\u0010\u0007\u0010\u005e\u001d\u0010\u001f\u0016\u005e\"\u0005\u0003\u0018\u001f\u0016\u004a", 1), null);
            } catch (LinkageError e) {
                ret = Linkage.keep(45, null, e);
            }
        }
        try {
            return (String) ((CallSite) ret.get()).getTarget().invokeExact(x0);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static StringBuilder callSite45(Object x0, String x1) {
        Linkage ret = Linkage.cells.get(46);
        if (ret == null) {
            try {
                ret = Linkage.keep(46, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", methodType21(), "\u001b\u0010\u0007\u0010\u005f\u001d\u0010\u001f\u0016\u005f\"\u0005\u0003\u0018\u001f\u0016\u0033\u0004\u0018\u001d\u0015\u0014\u0003", "\u0010\u0001\u0001\u0014\u001f\u0015", "\u0059\u003d\u001b\u0010\u0007\u0010\u005e\u001d\u0010\u001f\u0016\u005e\"\u0005\u0003\u0018\u001f\u0016\u004a\u0058\u003d\u001b\u0010\u0007\u0010\u005e\u001d\u0010\u001f\u0016\u005e\"\u0005\u0003\u0018\u001f\u0016\u0033\u0004\u0018\u001d\u0015\u0014\u0003\u004a", 1), null);
            } catch (LinkageError e) {
                ret = Linkage.keep(46, null, e);
            }
        }
        try {
            return (StringBuilder) ((CallSite) ret.get()).getTarget().invokeExact(x0, x1);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static StringBuilder callSite46(Object x0, String x1) {
        Linkage ret = Linkage.cells.get(47);
        if (ret == null) {
            try {
                ret = Linkage.keep(47, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", methodType21(), "\u001b\u0010\u0007\u0010\u005f\u001d\u0010\u001f\u0016\u005f\"\u0005\u0003\u0018\u001f\u0016\u0033\u0004\u0018\u001d\u0015\u0014\u0003", "\u0010\u0001\u0001\u0014\u001f\u0015", "\u0059\u003d\u001b\u0010\u0007\u0010\u005e\u001d\u0010\u001f\u0016\u005e\"\u0005\u0003\u0018\u001f\u0016\u004a\u0058\u003d\u001b\u0010\u0007\u0010\u005e\u001d\u0010\u001f\u0016\u005e\"\u0005\u0003\u0018\u001f\u0016\u0033\u0004\u0018\u001d\u0015\u0014\u0003\u004a", 1), null);
            } catch (LinkageError e) {
                ret = Linkage.keep(47, null, e);
            }
        }
        try {
            return (StringBuilder) ((CallSite) ret.get()).getTarget().invokeExact(x0, x1);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static String callSite47(Object x0) {
        Linkage ret = Linkage.cells.get(48);
        if (ret == null) {
            try {
                ret = Linkage.keep(48, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", methodType20(), "\u001b\u0010\u0007\u0010\u005f\u001d\u0010\u001f\u0016\u005f\"\u0005\u0003\u0018\u001f\u0016", "\u0005\u001e\u0024\u0001\u0001\u0014\u0003\u0032\u0010\u0002\u0014", "\u0059\u0058\u003d\u001b\u0010\u0007\u0010\u005e\u001d\u0010\u001f\u0016\u005e\"\u0005\u0003\u0018\u001f\u0016\u004a", 1), null);
            } catch (LinkageError e) {
                ret = Linkage.keep(48, null, e);
            }
        }
        try {
            return (String) ((CallSite) ret.get()).getTarget().invokeExact(x0);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static void callSite48(Object x0, String x1) {
        Linkage ret = Linkage.cells.get(49);
        if (ret == null) {
            try {
                ret = Linkage.keep(49, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", methodType19(), "\u001b\u0010\u0007\u0010\u005f\u0018\u001e\u005f\u0021\u0003\u0018\u001f\u0005\"\u0005\u0003\u0014\u0010\u001c", "\u0001\u0003\u0018\u001f\u0005\u001d\u001f", "\u0059\u003d\u001b\u0010\u0007\u0010\u005e\u001d\u0010\u001f\u0016\u005e\"\u0005\u0003\u0018\u001f\u0016\u004a\u0058\u0027", 1), null);
            } catch (LinkageError e) {
                ret = Linkage.keep(49, null, e);
            }
        }
        try {
            ((CallSite) ret.get()).getTarget().invokeExact(x0, x1);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static String callSite49(Object x0) {
        Linkage ret = Linkage.cells.get(50);
        if (ret == null) {
            try {
                ret = Linkage.keep(50, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", methodType20(), "\u001b\u0010\u0007\u0010\u005f\u001d\u0010\u001f\u0016\u005f\"\u0005\u0003\u0018\u001f\u0016\u0033\u0004\u0018\u001d\u0015\u0014\u0003", "\u0005\u001e\"\u0005\u0003\u0018\u001f\u0016", "\u0059\u0058\u003d\u001b\u0010\u0007\u0010\u005e\u001d\u0010\u001f\u0016\u005e\"\u0005\u0003\u0018\u001f\u0016\u004a", 1), null);
            } catch (LinkageError e) {
                ret = Linkage.keep(50, null, e);
            }
        }
        try {
            return (String) ((CallSite) ret.get()).getTarget().invokeExact(x0);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static StringBuilder callSite50(Object x0, String x1) {
        Linkage ret = Linkage.cells.get(51);
        if (ret == null) {
            try {
                ret = Linkage.keep(51, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", methodType21(), "\u001b\u0010\u0007\u0010\u005f\u001d\u0010\u001f\u0016\u005f\"\u0005\u0003\u0018\u001f\u0016\u0033\u0004\u0018\u001d\u0015\u0014\u0003", "\u0010\u0001\u0001\u0014\u001f\u0015", "\u0059\u003d\u001b\u0010\u0007\u0010\u005e\u001d\u0010\u001f\u0016\u005e\"\u0005\u0003\u0018\u001f\u0016\u004a\u0058\u003d\u001b\u0010\u0007\u0010\u005e\u001d\u0010\u001f\u0016\u005e\"\u0005\u0003\u0018\u001f\u0016\u0033\u0004\u0018\u001d\u0015\u0014\u0003\u004a", 1), null);
            } catch (LinkageError e) {
                ret = Linkage.keep(51, null, e);
            }
        }
        try {
            return (StringBuilder) ((CallSite) ret.get()).getTarget().invokeExact(x0, x1);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static StringBuilder callSite51(Object x0, String x1) {
        Linkage ret = Linkage.cells.get(52);
        if (ret == null) {
            try {
                ret = Linkage.keep(52, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", methodType21(), "\u001b\u0010\u0007\u0010\u005f\u001d\u0010\u001f\u0016\u005f\"\u0005\u0003\u0018\u001f\u0016\u0033\u0004\u0018\u001d\u0015\u0014\u0003", "\u0010\u0001\u0001\u0014\u001f\u0015", "\u0059\u003d\u001b\u0010\u0007\u0010\u005e\u001d\u0010\u001f\u0016\u005e\"\u0005\u0003\u0018\u001f\u0016\u004a\u0058\u003d\u001b\u0010\u0007\u0010\u005e\u001d\u0010\u001f\u0016\u005e\"\u0005\u0003\u0018\u001f\u0016\u0033\u0004\u0018\u001d\u0015\u0014\u0003\u004a", 1), null);
            } catch (LinkageError e) {
                ret = Linkage.keep(52, null, e);
            }
        }
        try {
            return (StringBuilder) ((CallSite) ret.get()).getTarget().invokeExact(x0, x1);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static boolean callSite52(Object x0, String x1) {
        Linkage ret = Linkage.cells.get(53);
        if (ret == null) {
            try {
                ret = Linkage.keep(53, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", methodType6(), "\u001b\u0010\u0007\u0010\u005f\u001d\u0010\u001f\u0016\u005f\"\u0005\u0003\u0018\u001f\u0016", "\u0002\u0005\u0010\u0003\u0005\u0002\u0026\u0018\u0005\u0019", "\u0059\u003d\u001b\u0010\u0007\u0010\u005e\u001d\u0010\u001f\u0016\u005e\"\u0005\u0003\u0018\u001f\u0016\u004a\u0058\u002b", 1), null);
            } catch (LinkageError e) {
                ret = Linkage.keep(53, null, e);
            }
        }
        try {
            return (boolean) ((CallSite) ret.get()).getTarget().invokeExact(x0, x1);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

}
