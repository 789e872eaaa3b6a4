package sample.generics;

import java.lang.invoke.CallSite;
import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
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

public class GenericsMisc {

    public static void main(String[] args) {
        run0();
        print1(System.out, "");
        run2();
        print3(System.out, "");
        run4();
        print5(System.out, "");
        run6();
    }

    // case 1
    private static void case1() {
        float f = unboxFloat7((Float) passThrough8(boxFloat9(3.14F)));

        print10(System.out, toStr11(appendFloat12(appendText13(new StringBuilder(), ""), f)));
    }

    public static <T> T cast(Object obj) {
        return (T) obj;
    }

    // case 2
    private static void case2() {
        Set<String> set1 = new HashSet<>();
        Set<String> set2 = new HashSet<>();
        add14(set1, "");
        add15(set1, "");
        add16(set1, "");
        add17(set1, "");
        add18(set2, "");
        add19(set2, "");
        add20(set2, "");
        add21(set2, "");
        add22(set2, "");
        add23(set2, "");
        forEach24(merge25(set1, set2), value -> print26(System.out, (String) value));
    }

    public static <T> Set<T> common(Collection<T> set1, Collection<T> set2) {
        final Set<T> ret = new HashSet<>();
        addAll53(ret, set1);
        addAll54(ret, set2);
        return ret;
    }

    // case 3
    private static void case3() {
        Set<String> set1 = new HashSet<>();
        add27(set1, "a");
        add28(set1, "b");
        add29(set1, "c");
        add30(set1, "d");
        forEach31(map32(set1, source -> boxInt33(charAt34(source, 0) - 0x20)), x -> {
            char c = (char) unboxInt35(x);
            printChar36(System.out, c);
        });
    }

    public static <K, V> Set<V> map(Collection<K> source, Function<K, V> mapper) {
        Set<V> result = new HashSet<>();
        Iterator iterator = iterator55(source);
        while (hasNext56(iterator)) {
            add57(result, apply58(mapper, next59(iterator)));
        }
        return result;
    }

    // case 4
    private static void case4() {
        Map<String, String> map1 = new HashMap<>();
        put37(map1, "", "");
        put38(map1, "", "");
        put39(map1, "", "");
        forEach40(map1, (k, v) -> print41(System.out,
                toStr42(appendText43(appendText44(appendText45(new StringBuilder(), (String) k), ""), (String) v))));
        forEach46(remap47(map1), (k, v) -> print48(System.out,
                toStr49(appendText50(appendText51(appendText52(new StringBuilder(), (String) k), ""), (String) v))));
    }

    public static <K, V> Map<V, K> invert(Map<K, V> source) throws IllegalStateException {
        Map<V, K> result = new HashMap<>();
        Iterator iterator = iterator60(keySet61(source));
        while (hasNext62(iterator)) {
            Object k = next63(iterator);
            Object v = get64(source, k);
            if (containsKey65(result, v)) {
                throw new IllegalStateException("");
            }
            put66(result, v, k);
        }
        return result;
    }

    /**
     * callsite support
     */

    private static String decrypt(String str) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < str.length(); i++) {
            char c = (char) (str.charAt(i) ^ 125);
            sb.append(c);
        }
        return sb.toString();
    }

    public static CallSite boot(
            MethodHandles.Lookup lookup,
            String bootName, MethodType bootType,
            // args from here
            String cls, String name, String type, Integer opType) {

        int op = opType;
        type = decrypt(type);
        MethodHandle mh;

        final MethodType mtype = MethodType.fromMethodDescriptorString(type, GenericsMisc.class.getClassLoader());

        try {
            cls = decrypt(cls);
            name = decrypt(name);
            if (op == 1) {
                mh = lookup.findVirtual(
                        Class.forName(cls),
                        name,
                        mtype
                );
            } else {
                mh = lookup.findStatic(
                        Class.forName(cls),
                        name,
                        mtype
                );
            }
            mh = mh.asType(bootType);
            return new ConstantCallSite(mh);
        } catch (Exception e) {
            throw new BootstrapMethodError(e);
        }
    }

    private static void run0() {
        Linkage slot = Linkage.cells.get(0);
        if (slot == null) {
            try {
                slot = Linkage.keep(0,
                        Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature1(), "\u000e\u001c\u0010\r\u0011\u0018\u0053\u001a\u0018\u0013\u0018\u000f\u0014\u001e\u000e\u0053\u003a\u0018\u0013\u0018\u000f\u0014\u001e\u000e\u0030\u0014\u000e\u001e", "\u001e\u001c\u000e\u0018\u004c", "\u0055\u0054\u002b", 0), null);
            } catch (LinkageError e) {
                slot = Linkage.keep(0, null, e);
            }
        }
        try {
            ((CallSite) slot.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodHandle bootstrapHandle() {
        Linkage slot = Linkage.cells.get(1);
        if (slot == null) {
            try {
                slot = Linkage.keep(
                        1,
                        MethodHandles.lookup().findStatic(GenericsMisc.class, "boot", signature0()),
                        null);
            } catch (java.lang.ReflectiveOperationException e) {
                slot = Linkage.keep(1, null, Linkage.failure(e));
            } catch (LinkageError e) {
                slot = Linkage.keep(1, null, e);
            }
        }
        return (MethodHandle) slot.get();
    }

    private static MethodType signature0() {
        Class<?>[] parameters = {java.lang.invoke.MethodHandles.Lookup.class, java.lang.String.class, java.lang.invoke.MethodType.class, java.lang.String.class, java.lang.String.class, java.lang.String.class, java.lang.Integer.class};
        return MethodType.methodType(java.lang.invoke.CallSite.class, parameters);
    }

    private static MethodType signature1() {
        Class<?>[] parameters = {};
        return MethodType.methodType(void.class, parameters);
    }

    private static void print1(Object printStream, String arg) {
        Linkage slot = Linkage.cells.get(2);
        if (slot == null) {
            try {
                slot = Linkage.keep(2,
                        Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature2(), "\u0017\u001c\u000b\u001c\u0053\u0014\u0012\u0053\u002d\u000f\u0014\u0013\u0009\u002e\u0009\u000f\u0018\u001c\u0010", "\r\u000f\u0014\u0013\u0009\u0011\u0013", "\u0055\u0031\u0017\u001c\u000b\u001c\u0052\u0011\u001c\u0013\u001a\u0052\u002e\u0009\u000f\u0014\u0013\u001a\u0046\u0054\u002b", 1), null);
            } catch (LinkageError e) {
                slot = Linkage.keep(2, null, e);
            }
        }
        try {
            ((CallSite) slot.get()).getTarget().invokeExact(printStream, arg);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType signature2() {
        Class<?>[] parameters = {java.lang.Object.class, java.lang.String.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static void run2() {
        Linkage slot = Linkage.cells.get(3);
        if (slot == null) {
            try {
                slot = Linkage.keep(3,
                        Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature1(), "\u000e\u001c\u0010\r\u0011\u0018\u0053\u001a\u0018\u0013\u0018\u000f\u0014\u001e\u000e\u0053\u003a\u0018\u0013\u0018\u000f\u0014\u001e\u000e\u0030\u0014\u000e\u001e", "\u001e\u001c\u000e\u0018\u004f", "\u0055\u0054\u002b", 0), null);
            } catch (LinkageError e) {
                slot = Linkage.keep(3, null, e);
            }
        }
        try {
            ((CallSite) slot.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static void print3(Object printStream, String arg) {
        Linkage slot = Linkage.cells.get(4);
        if (slot == null) {
            try {
                slot = Linkage.keep(4,
                        Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature2(), "\u0017\u001c\u000b\u001c\u0053\u0014\u0012\u0053\u002d\u000f\u0014\u0013\u0009\u002e\u0009\u000f\u0018\u001c\u0010", "\r\u000f\u0014\u0013\u0009\u0011\u0013", "\u0055\u0031\u0017\u001c\u000b\u001c\u0052\u0011\u001c\u0013\u001a\u0052\u002e\u0009\u000f\u0014\u0013\u001a\u0046\u0054\u002b", 1), null);
            } catch (LinkageError e) {
                slot = Linkage.keep(4, null, e);
            }
        }
        try {
            ((CallSite) slot.get()).getTarget().invokeExact(printStream, arg);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static void run4() {
        Linkage slot = Linkage.cells.get(5);
        if (slot == null) {
            try {
                slot = Linkage.keep(5,
                        Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature1(), "\u000e\u001c\u0010\r\u0011\u0018\u0053\u001a\u0018\u0013\u0018\u000f\u0014\u001e\u000e\u0053\u003a\u0018\u0013\u0018\u000f\u0014\u001e\u000e\u0030\u0014\u000e\u001e", "\u001e\u001c\u000e\u0018\u004e", "\u0055\u0054\u002b", 0), null);
            } catch (LinkageError e) {
                slot = Linkage.keep(5, null, e);
            }
        }
        try {
            ((CallSite) slot.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static void print5(Object printStream, String arg) {
        Linkage slot = Linkage.cells.get(6);
        if (slot == null) {
            try {
                slot = Linkage.keep(6,
                        Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature2(), "\u0017\u001c\u000b\u001c\u0053\u0014\u0012\u0053\u002d\u000f\u0014\u0013\u0009\u002e\u0009\u000f\u0018\u001c\u0010", "\r\u000f\u0014\u0013\u0009\u0011\u0013", "\u0055\u0031\u0017\u001c\u000b\u001c\u0052\u0011\u001c\u0013\u001a\u0052\u002e\u0009\u000f\u0014\u0013\u001a\u0046\u0054\u002b", 1), null);
            } catch (LinkageError e) {
                slot = Linkage.keep(6, null, e);
            }
        }
        try {
            ((CallSite) slot.get()).getTarget().invokeExact(printStream, arg);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static void run6() {
        Linkage slot = Linkage.cells.get(7);
        if (slot == null) {
            try {
                slot = Linkage.keep(7,
                        Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature1(), "\u000e\u001c\u0010\r\u0011\u0018\u0053\u001a\u0018\u0013\u0018\u000f\u0014\u001e\u000e\u0053\u003a\u0018\u0013\u0018\u000f\u0014\u001e\u000e\u0030\u0014\u000e\u001e", "\u001e\u001c\u000e\u0018\u0049", "\u0055\u0054\u002b", 0), null);
            } catch (LinkageError e) {
                slot = Linkage.keep(7, null, e);
            }
        }
        try {
            ((CallSite) slot.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static float unboxFloat7(Object obj) {
        Linkage slot = Linkage.cells.get(8);
        if (slot == null) {
            try {
                slot = Linkage.keep(8,
                        Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature3(), "\u0017\u001c\u000b\u001c\u0053\u0011\u001c\u0013\u001a\u0053\u003b\u0011\u0012\u001c\u0009", "\u001b\u0011\u0012\u001c\u0009\u002b\u001c\u0011\u0008\u0018", "\u0055\u0054\u003b", 1), null);
            } catch (LinkageError e) {
                slot = Linkage.keep(8, null, e);
            }
        }
        try {
            return (float) ((CallSite) slot.get()).getTarget().invokeExact(obj);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType signature3() {
        Class<?>[] parameters = {java.lang.Object.class};
        return MethodType.methodType(float.class, parameters);
    }

    private static Object passThrough8(Object obj) {
        Linkage slot = Linkage.cells.get(9);
        if (slot == null) {
            try {
                slot = Linkage.keep(9,
                        Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature4(), "\u000e\u001c\u0010\r\u0011\u0018\u0053\u001a\u0018\u0013\u0018\u000f\u0014\u001e\u000e\u0053\u003a\u0018\u0013\u0018\u000f\u0014\u001e\u000e\u0030\u0014\u000e\u001e", "\u001e\u001c\u000e\u0009", "\u0055\u0031\u0017\u001c\u000b\u001c\u0052\u0011\u001c\u0013\u001a\u0052\u0032\u001f\u0017\u0018\u001e\u0009\u0046\u0054\u0031\u0017\u001c\u000b\u001c\u0052\u0011\u001c\u0013\u001a\u0052\u0032\u001f\u0017\u0018\u001e\u0009\u0046", 0), null);
            } catch (LinkageError e) {
                slot = Linkage.keep(9, null, e);
            }
        }
        try {
            return ((CallSite) slot.get()).getTarget().invokeExact(obj);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType signature4() {
        Class<?>[] parameters = {java.lang.Object.class};
        return MethodType.methodType(java.lang.Object.class, parameters);
    }

    private static Float boxFloat9(float arg) {
        Linkage slot = Linkage.cells.get(10);
        if (slot == null) {
            try {
                slot = Linkage.keep(10,
                        Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature5(), "\u0017\u001c\u000b\u001c\u0053\u0011\u001c\u0013\u001a\u0053\u003b\u0011\u0012\u001c\u0009", "\u000b\u001c\u0011\u0008\u0018\u0032\u001b", "\u0055\u003b\u0054\u0031\u0017\u001c\u000b\u001c\u0052\u0011\u001c\u0013\u001a\u0052\u003b\u0011\u0012\u001c\u0009\u0046", 0), null);
            } catch (LinkageError e) {
                slot = Linkage.keep(10, null, e);
            }
        }
        try {
            return (Float) ((CallSite) slot.get()).getTarget().invokeExact(arg);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType signature5() {
        Class<?>[] parameters = {float.class};
        return MethodType.methodType(java.lang.Float.class, parameters);
    }

    private static void print10(Object printStream, String arg) {
        Linkage slot = Linkage.cells.get(11);
        if (slot == null) {
            try {
                slot = Linkage.keep(11,
                        Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature2(), "\u0017\u001c\u000b\u001c\u0053\u0014\u0012\u0053\u002d\u000f\u0014\u0013\u0009\u002e\u0009\u000f\u0018\u001c\u0010", "\r\u000f\u0014\u0013\u0009\u0011\u0013", "\u0055\u0031\u0017\u001c\u000b\u001c\u0052\u0011\u001c\u0013\u001a\u0052\u002e\u0009\u000f\u0014\u0013\u001a\u0046\u0054\u002b", 1), null);
            } catch (LinkageError e) {
                slot = Linkage.keep(11, null, e);
            }
        }
        try {
            ((CallSite) slot.get()).getTarget().invokeExact(printStream, arg);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static String toStr11(Object obj) {
        Linkage slot = Linkage.cells.get(12);
        if (slot == null) {
            try {
                slot = Linkage.keep(12,
                        Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature6(), "\u0017\u001c\u000b\u001c\u0053\u0011\u001c\u0013\u001a\u0053\u002e\u0009\u000f\u0014\u0013\u001a\u003f\u0008\u0014\u0011\u0019\u0018\u000f", "\u0009\u0012\u002e\u0009\u000f\u0014\u0013\u001a", "\u0055\u0054\u0031\u0017\u001c\u000b\u001c\u0052\u0011\u001c\u0013\u001a\u0052\u002e\u0009\u000f\u0014\u0013\u001a\u0046", 1), null);
            } catch (LinkageError e) {
                slot = Linkage.keep(12, null, e);
            }
        }
        try {
            return (String) ((CallSite) slot.get()).getTarget().invokeExact(obj);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType signature6() {
        Class<?>[] parameters = {java.lang.Object.class};
        return MethodType.methodType(java.lang.String.class, parameters);
    }

    private static StringBuilder appendFloat12(Object sb, float f) {
        Linkage slot = Linkage.cells.get(13);
        if (slot == null) {
            try {
                slot = Linkage.keep(13,
                        Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature7(), "\u0017\u001c\u000b\u001c\u0053\u0011\u001c\u0013\u001a\u0053\u002e\u0009\u000f\u0014\u0013\u001a\u003f\u0008\u0014\u0011\u0019\u0018\u000f", "\u001c\r\r\u0018\u0013\u0019", "\u0055\u003b\u0054\u0031\u0017\u001c\u000b\u001c\u0052\u0011\u001c\u0013\u001a\u0052\u002e\u0009\u000f\u0014\u0013\u001a\u003f\u0008\u0014\u0011\u0019\u0018\u000f\u0046", 1), null);
            } catch (LinkageError e) {
                slot = Linkage.keep(13, null, e);
            }
        }
        try {
            return (StringBuilder) ((CallSite) slot.get()).getTarget().invokeExact(sb, f);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType signature7() {
        Class<?>[] parameters = {java.lang.Object.class, float.class};
        return MethodType.methodType(java.lang.StringBuilder.class, parameters);
    }

    private static StringBuilder appendText13(Object sb, String s) {
        Linkage slot = Linkage.cells.get(14);
        if (slot == null) {
            try {
                slot = Linkage.keep(14,
                        Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature8(), "\u0017\u001c\u000b\u001c\u0053\u0011\u001c\u0013\u001a\u0053\u002e\u0009\u000f\u0014\u0013\u001a\u003f\u0008\u0014\u0011\u0019\u0018\u000f", "\u001c\r\r\u0018\u0013\u0019", "\u0055\u0031\u0017\u001c\u000b\u001c\u0052\u0011\u001c\u0013\u001a\u0052\u002e\u0009\u000f\u0014\u0013\u001a\u0046\u0054\u0031\u0017\u001c\u000b\u001c\u0052\u0011\u001c\u0013\u001a\u0052\u002e\u0009\u000f\u0014\u0013\u001a\u003f\u0008\u0014\u0011\u0019\u0018\u000f\u0046", 1), null);
            } catch (LinkageError e) {
                slot = Linkage.keep(14, null, e);
            }
        }
        try {
            return (StringBuilder) ((CallSite) slot.get()).getTarget().invokeExact(sb, s);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType signature8() {
        Class<?>[] parameters = {java.lang.Object.class, java.lang.String.class};
        return MethodType.methodType(java.lang.StringBuilder.class, parameters);
    }

    private static boolean add14(Object set, Object element) {
        Linkage slot = Linkage.cells.get(15);
        if (slot == null) {
            try {
                slot = Linkage.keep(15,
                        Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature9(), "\u0017\u001c\u000b\u001c\u0053\u0008\u0009\u0014\u0011\u0053\u002e\u0018\u0009", "\u001c\u0019\u0019", "\u0055\u0031\u0017\u001c\u000b\u001c\u0052\u0011\u001c\u0013\u001a\u0052\u0032\u001f\u0017\u0018\u001e\u0009\u0046\u0054\u0027", 1), null);
            } catch (LinkageError e) {
                slot = Linkage.keep(15, null, e);
            }
        }
        try {
            return (boolean) ((CallSite) slot.get()).getTarget().invokeExact(set, element);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType signature9() {
        Class<?>[] parameters = {java.lang.Object.class, java.lang.Object.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    private static boolean add15(Object set, Object element) {
        Linkage slot = Linkage.cells.get(16);
        if (slot == null) {
            try {
                slot = Linkage.keep(16,
                        Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature9(), "\u0017\u001c\u000b\u001c\u0053\u0008\u0009\u0014\u0011\u0053\u002e\u0018\u0009", "\u001c\u0019\u0019", "\u0055\u0031\u0017\u001c\u000b\u001c\u0052\u0011\u001c\u0013\u001a\u0052\u0032\u001f\u0017\u0018\u001e\u0009\u0046\u0054\u0027", 1), null);
            } catch (LinkageError e) {
                slot = Linkage.keep(16, null, e);
            }
        }
        try {
            return (boolean) ((CallSite) slot.get()).getTarget().invokeExact(set, element);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static boolean add16(Object set, Object element) {
        Linkage slot = Linkage.cells.get(17);
        if (slot == null) {
            try {
                slot = Linkage.keep(17,
                        Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature9(), "\u0017\u001c\u000b\u001c\u0053\u0008\u0009\u0014\u0011\u0053\u002e\u0018\u0009", "\u001c\u0019\u0019", "\u0055\u0031\u0017\u001c\u000b\u001c\u0052\u0011\u001c\u0013\u001a\u0052\u0032\u001f\u0017\u0018\u001e\u0009\u0046\u0054\u0027", 1), null);
            } catch (LinkageError e) {
                slot = Linkage.keep(17, null, e);
            }
        }
        try {
            return (boolean) ((CallSite) slot.get()).getTarget().invokeExact(set, element);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static boolean add17(Object set, Object element) {
        Linkage slot = Linkage.cells.get(18);
        if (slot == null) {
            try {
                slot = Linkage.keep(18,
                        Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature9(), "\u0017\u001c\u000b\u001c\u0053\u0008\u0009\u0014\u0011\u0053\u002e\u0018\u0009", "\u001c\u0019\u0019", "\u0055\u0031\u0017\u001c\u000b\u001c\u0052\u0011\u001c\u0013\u001a\u0052\u0032\u001f\u0017\u0018\u001e\u0009\u0046\u0054\u0027", 1), null);
            } catch (LinkageError e) {
                slot = Linkage.keep(18, null, e);
            }
        }
        try {
            return (boolean) ((CallSite) slot.get()).getTarget().invokeExact(set, element);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static boolean add18(Object set, Object element) {
        Linkage slot = Linkage.cells.get(19);
        if (slot == null) {
            try {
                slot = Linkage.keep(19,
                        Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature9(), "\u0017\u001c\u000b\u001c\u0053\u0008\u0009\u0014\u0011\u0053\u002e\u0018\u0009", "\u001c\u0019\u0019", "\u0055\u0031\u0017\u001c\u000b\u001c\u0052\u0011\u001c\u0013\u001a\u0052\u0032\u001f\u0017\u0018\u001e\u0009\u0046\u0054\u0027", 1), null);
            } catch (LinkageError e) {
                slot = Linkage.keep(19, null, e);
            }
        }
        try {
            return (boolean) ((CallSite) slot.get()).getTarget().invokeExact(set, element);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static boolean add19(Object set, Object element) {
        Linkage slot = Linkage.cells.get(20);
        if (slot == null) {
            try {
                slot = Linkage.keep(20,
                        Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature9(), "\u0017\u001c\u000b\u001c\u0053\u0008\u0009\u0014\u0011\u0053\u002e\u0018\u0009", "\u001c\u0019\u0019", "\u0055\u0031\u0017\u001c\u000b\u001c\u0052\u0011\u001c\u0013\u001a\u0052\u0032\u001f\u0017\u0018\u001e\u0009\u0046\u0054\u0027", 1), null);
            } catch (LinkageError e) {
                slot = Linkage.keep(20, null, e);
            }
        }
        try {
            return (boolean) ((CallSite) slot.get()).getTarget().invokeExact(set, element);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static boolean add20(Object set, Object element) {
        Linkage slot = Linkage.cells.get(21);
        if (slot == null) {
            try {
                slot = Linkage.keep(21,
                        Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature9(), "\u0017\u001c\u000b\u001c\u0053\u0008\u0009\u0014\u0011\u0053\u002e\u0018\u0009", "\u001c\u0019\u0019", "\u0055\u0031\u0017\u001c\u000b\u001c\u0052\u0011\u001c\u0013\u001a\u0052\u0032\u001f\u0017\u0018\u001e\u0009\u0046\u0054\u0027", 1), null);
            } catch (LinkageError e) {
                slot = Linkage.keep(21, null, e);
            }
        }
        try {
            return (boolean) ((CallSite) slot.get()).getTarget().invokeExact(set, element);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static boolean add21(Object set, Object element) {
        Linkage slot = Linkage.cells.get(22);
        if (slot == null) {
            try {
                slot = Linkage.keep(22,
                        Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature9(), "\u0017\u001c\u000b\u001c\u0053\u0008\u0009\u0014\u0011\u0053\u002e\u0018\u0009", "\u001c\u0019\u0019", "\u0055\u0031\u0017\u001c\u000b\u001c\u0052\u0011\u001c\u0013\u001a\u0052\u0032\u001f\u0017\u0018\u001e\u0009\u0046\u0054\u0027", 1), null);
            } catch (LinkageError e) {
                slot = Linkage.keep(22, null, e);
            }
        }
        try {
            return (boolean) ((CallSite) slot.get()).getTarget().invokeExact(set, element);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static boolean add22(Object set, Object element) {
        Linkage slot = Linkage.cells.get(23);
        if (slot == null) {
            try {
                slot = Linkage.keep(23,
                        Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature9(), "\u0017\u001c\u000b\u001c\u0053\u0008\u0009\u0014\u0011\u0053\u002e\u0018\u0009", "\u001c\u0019\u0019", "\u0055\u0031\u0017\u001c\u000b\u001c\u0052\u0011\u001c\u0013\u001a\u0052\u0032\u001f\u0017\u0018\u001e\u0009\u0046\u0054\u0027", 1), null);
            } catch (LinkageError e) {
                slot = Linkage.keep(23, null, e);
            }
        }
        try {
            return (boolean) ((CallSite) slot.get()).getTarget().invokeExact(set, element);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static boolean add23(Object set, Object element) {
        Linkage slot = Linkage.cells.get(24);
        if (slot == null) {
            try {
                slot = Linkage.keep(24,
                        Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature9(), "\u0017\u001c\u000b\u001c\u0053\u0008\u0009\u0014\u0011\u0053\u002e\u0018\u0009", "\u001c\u0019\u0019", "\u0055\u0031\u0017\u001c\u000b\u001c\u0052\u0011\u001c\u0013\u001a\u0052\u0032\u001f\u0017\u0018\u001e\u0009\u0046\u0054\u0027", 1), null);
            } catch (LinkageError e) {
                slot = Linkage.keep(24, null, e);
            }
        }
        try {
            return (boolean) ((CallSite) slot.get()).getTarget().invokeExact(set, element);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static void forEach24(Object set, Consumer consumer) {
        Linkage slot = Linkage.cells.get(25);
        if (slot == null) {
            try {
                slot = Linkage.keep(25,
                        Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature10(), "\u0017\u001c\u000b\u001c\u0053\u0008\u0009\u0014\u0011\u0053\u002e\u0018\u0009", "\u001b\u0012\u000f\u0038\u001c\u001e\u0015", "\u0055\u0031\u0017\u001c\u000b\u001c\u0052\u0008\u0009\u0014\u0011\u0052\u001b\u0008\u0013\u001e\u0009\u0014\u0012\u0013\u0052\u003e\u0012\u0013\u000e\u0008\u0010\u0018\u000f\u0046\u0054\u002b", 1), null);
            } catch (LinkageError e) {
                slot = Linkage.keep(25, null, e);
            }
        }
        try {
            ((CallSite) slot.get()).getTarget().invokeExact(set, consumer);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType signature10() {
        Class<?>[] parameters = {java.lang.Object.class, java.util.function.Consumer.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static Set merge25(Collection set1, Collection set2) {
        Linkage slot = Linkage.cells.get(26);
        if (slot == null) {
            try {
                slot = Linkage.keep(26,
                        Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature11(), "\u000e\u001c\u0010\r\u0011\u0018\u0053\u001a\u0018\u0013\u0018\u000f\u0014\u001e\u000e\u0053\u003a\u0018\u0013\u0018\u000f\u0014\u001e\u000e\u0030\u0014\u000e\u001e", "\u001e\u0012\u0010\u0010\u0012\u0013", "\u0055\u0031\u0017\u001c\u000b\u001c\u0052\u0008\u0009\u0014\u0011\u0052\u003e\u0012\u0011\u0011\u0018\u001e\u0009\u0014\u0012\u0013\u0046\u0031\u0017\u001c\u000b\u001c\u0052\u0008\u0009\u0014\u0011\u0052\u003e\u0012\u0011\u0011\u0018\u001e\u0009\u0014\u0012\u0013\u0046\u0054\u0031\u0017\u001c\u000b\u001c\u0052\u0008\u0009\u0014\u0011\u0052\u002e\u0018\u0009\u0046", 0), null);
            } catch (LinkageError e) {
                slot = Linkage.keep(26, null, e);
            }
        }
        try {
            return (Set) ((CallSite) slot.get()).getTarget().invokeExact(set1, set2);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType signature11() {
        Class<?>[] parameters = {java.util.Collection.class, java.util.Collection.class};
        return MethodType.methodType(java.util.Set.class, parameters);
    }

    private static void print26(Object printStream, String arg) {
        Linkage slot = Linkage.cells.get(27);
        if (slot == null) {
            try {
                slot = Linkage.keep(27,
                        Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature2(), "\u0017\u001c\u000b\u001c\u0053\u0014\u0012\u0053\u002d\u000f\u0014\u0013\u0009\u002e\u0009\u000f\u0018\u001c\u0010", "\r\u000f\u0014\u0013\u0009\u0011\u0013", "\u0055\u0031\u0017\u001c\u000b\u001c\u0052\u0011\u001c\u0013\u001a\u0052\u002e\u0009\u000f\u0014\u0013\u001a\u0046\u0054\u002b", 1), null);
            } catch (LinkageError e) {
                slot = Linkage.keep(27, null, e);
            }
        }
        try {
            ((CallSite) slot.get()).getTarget().invokeExact(printStream, arg);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static boolean add27(Object set, Object element) {
        Linkage slot = Linkage.cells.get(28);
        if (slot == null) {
            try {
                slot = Linkage.keep(28,
                        Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature9(), "\u0017\u001c\u000b\u001c\u0053\u0008\u0009\u0014\u0011\u0053\u002e\u0018\u0009", "\u001c\u0019\u0019", "\u0055\u0031\u0017\u001c\u000b\u001c\u0052\u0011\u001c\u0013\u001a\u0052\u0032\u001f\u0017\u0018\u001e\u0009\u0046\u0054\u0027", 1), null);
            } catch (LinkageError e) {
                slot = Linkage.keep(28, null, e);
            }
        }
        try {
            return (boolean) ((CallSite) slot.get()).getTarget().invokeExact(set, element);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static boolean add28(Object set, Object element) {
        Linkage slot = Linkage.cells.get(29);
        if (slot == null) {
            try {
                slot = Linkage.keep(29,
                        Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature9(), "\u0017\u001c\u000b\u001c\u0053\u0008\u0009\u0014\u0011\u0053\u002e\u0018\u0009", "\u001c\u0019\u0019", "\u0055\u0031\u0017\u001c\u000b\u001c\u0052\u0011\u001c\u0013\u001a\u0052\u0032\u001f\u0017\u0018\u001e\u0009\u0046\u0054\u0027", 1), null);
            } catch (LinkageError e) {
                slot = Linkage.keep(29, null, e);
            }
        }
        try {
            return (boolean) ((CallSite) slot.get()).getTarget().invokeExact(set, element);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static boolean add29(Object set, Object element) {
        Linkage slot = Linkage.cells.get(30);
        if (slot == null) {
            try {
                slot = Linkage.keep(30,
                        Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature9(), "\u0017\u001c\u000b\u001c\u0053\u0008\u0009\u0014\u0011\u0053\u002e\u0018\u0009", "\u001c\u0019\u0019", "\u0055\u0031\u0017\u001c\u000b\u001c\u0052\u0011\u001c\u0013\u001a\u0052\u0032\u001f\u0017\u0018\u001e\u0009\u0046\u0054\u0027", 1), null);
            } catch (LinkageError e) {
                slot = Linkage.keep(30, null, e);
            }
        }
        try {
            return (boolean) ((CallSite) slot.get()).getTarget().invokeExact(set, element);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static boolean add30(Object set, Object element) {
        Linkage slot = Linkage.cells.get(31);
        if (slot == null) {
            try {
                slot = Linkage.keep(31,
                        Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature9(), "\u0017\u001c\u000b\u001c\u0053\u0008\u0009\u0014\u0011\u0053\u002e\u0018\u0009", "\u001c\u0019\u0019", "\u0055\u0031\u0017\u001c\u000b\u001c\u0052\u0011\u001c\u0013\u001a\u0052\u0032\u001f\u0017\u0018\u001e\u0009\u0046\u0054\u0027", 1), null);
            } catch (LinkageError e) {
                slot = Linkage.keep(31, null, e);
            }
        }
        try {
            return (boolean) ((CallSite) slot.get()).getTarget().invokeExact(set, element);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static void forEach31(Object set, Consumer consumer) {
        Linkage slot = Linkage.cells.get(32);
        if (slot == null) {
            try {
                slot = Linkage.keep(32,
                        Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature10(), "\u0017\u001c\u000b\u001c\u0053\u0008\u0009\u0014\u0011\u0053\u002e\u0018\u0009", "\u001b\u0012\u000f\u0038\u001c\u001e\u0015", "\u0055\u0031\u0017\u001c\u000b\u001c\u0052\u0008\u0009\u0014\u0011\u0052\u001b\u0008\u0013\u001e\u0009\u0014\u0012\u0013\u0052\u003e\u0012\u0013\u000e\u0008\u0010\u0018\u000f\u0046\u0054\u002b", 1), null);
            } catch (LinkageError e) {
                slot = Linkage.keep(32, null, e);
            }
        }
        try {
            ((CallSite) slot.get()).getTarget().invokeExact(set, consumer);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static Set map32(Collection source, Function mapper) {
        Linkage slot = Linkage.cells.get(33);
        if (slot == null) {
            try {
                slot = Linkage.keep(33,
                        Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature12(), "\u000e\u001c\u0010\r\u0011\u0018\u0053\u001a\u0018\u0013\u0018\u000f\u0014\u001e\u000e\u0053\u003a\u0018\u0013\u0018\u000f\u0014\u001e\u000e\u0030\u0014\u000e\u001e", "\u0010\u001c\r", "\u0055\u0031\u0017\u001c\u000b\u001c\u0052\u0008\u0009\u0014\u0011\u0052\u003e\u0012\u0011\u0011\u0018\u001e\u0009\u0014\u0012\u0013\u0046\u0031\u0017\u001c\u000b\u001c\u0052\u0008\u0009\u0014\u0011\u0052\u001b\u0008\u0013\u001e\u0009\u0014\u0012\u0013\u0052\u003b\u0008\u0013\u001e\u0009\u0014\u0012\u0013\u0046\u0054\u0031\u0017\u001c\u000b\u001c\u0052\u0008\u0009\u0014\u0011\u0052\u002e\u0018\u0009\u0046", 0), null);
            } catch (LinkageError e) {
                slot = Linkage.keep(33, null, e);
            }
        }
        try {
            return (Set) ((CallSite) slot.get()).getTarget().invokeExact(source, mapper);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType signature12() {
        Class<?>[] parameters = {java.util.Collection.class, java.util.function.Function.class};
        return MethodType.methodType(java.util.Set.class, parameters);
    }

    private static Integer boxInt33(int arg) {
        Linkage slot = Linkage.cells.get(34);
        if (slot == null) {
            try {
                slot = Linkage.keep(34,
                        Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature13(), "\u0017\u001c\u000b\u001c\u0053\u0011\u001c\u0013\u001a\u0053\u0034\u0013\u0009\u0018\u001a\u0018\u000f", "\u000b\u001c\u0011\u0008\u0018\u0032\u001b", "\u0055\u0034\u0054\u0031\u0017\u001c\u000b\u001c\u0052\u0011\u001c\u0013\u001a\u0052\u0034\u0013\u0009\u0018\u001a\u0018\u000f\u0046", 0), null);
            } catch (LinkageError e) {
                slot = Linkage.keep(34, null, e);
            }
        }
        try {
            return (Integer) ((CallSite) slot.get()).getTarget().invokeExact(arg);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType signature13() {
        Class<?>[] parameters = {int.class};
        return MethodType.methodType(java.lang.Integer.class, parameters);
    }

    private static char charAt34(Object str, int index) {
        Linkage slot = Linkage.cells.get(35);
        if (slot == null) {
            try {
                slot = Linkage.keep(35,
                        Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature14(), "\u0017\u001c\u000b\u001c\u0053\u0011\u001c\u0013\u001a\u0053\u002e\u0009\u000f\u0014\u0013\u001a", "\u001e\u0015\u001c\u000f\u003c\u0009", "\u0055\u0034\u0054\u003e", 1), null);
            } catch (LinkageError e) {
                slot = Linkage.keep(35, null, e);
            }
        }
        try {
            return (char) ((CallSite) slot.get()).getTarget().invokeExact(str, index);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType signature14() {
        Class<?>[] parameters = {java.lang.Object.class, int.class};
        return MethodType.methodType(char.class, parameters);
    }

    private static int unboxInt35(Object integer) {
        Linkage slot = Linkage.cells.get(36);
        if (slot == null) {
            try {
                slot = Linkage.keep(36,
                        Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature15(), "\u0017\u001c\u000b\u001c\u0053\u0011\u001c\u0013\u001a\u0053\u0034\u0013\u0009\u0018\u001a\u0018\u000f", "\u0014\u0013\u0009\u002b\u001c\u0011\u0008\u0018", "\u0055\u0054\u0034", 1), null);
            } catch (LinkageError e) {
                slot = Linkage.keep(36, null, e);
            }
        }
        try {
            return (int) ((CallSite) slot.get()).getTarget().invokeExact(integer);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType signature15() {
        Class<?>[] parameters = {java.lang.Object.class};
        return MethodType.methodType(int.class, parameters);
    }

    private static void printChar36(Object printStream, char c) {
        Linkage slot = Linkage.cells.get(37);
        if (slot == null) {
            try {
                slot = Linkage.keep(37,
                        Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature16(), "\u0017\u001c\u000b\u001c\u0053\u0014\u0012\u0053\u002d\u000f\u0014\u0013\u0009\u002e\u0009\u000f\u0018\u001c\u0010", "\r\u000f\u0014\u0013\u0009\u0011\u0013", "\u0055\u003e\u0054\u002b", 1), null);
            } catch (LinkageError e) {
                slot = Linkage.keep(37, null, e);
            }
        }
        try {
            ((CallSite) slot.get()).getTarget().invokeExact(printStream, c);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType signature16() {
        Class<?>[] parameters = {java.lang.Object.class, char.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static Object put37(Object map, Object key, Object value) {
        Linkage slot = Linkage.cells.get(38);
        if (slot == null) {
            try {
                slot = Linkage.keep(38,
                        Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature17(), "\u0017\u001c\u000b\u001c\u0053\u0008\u0009\u0014\u0011\u0053\u0030\u001c\r", "\r\u0008\u0009", "\u0055\u0031\u0017\u001c\u000b\u001c\u0052\u0011\u001c\u0013\u001a\u0052\u0032\u001f\u0017\u0018\u001e\u0009\u0046\u0031\u0017\u001c\u000b\u001c\u0052\u0011\u001c\u0013\u001a\u0052\u0032\u001f\u0017\u0018\u001e\u0009\u0046\u0054\u0031\u0017\u001c\u000b\u001c\u0052\u0011\u001c\u0013\u001a\u0052\u0032\u001f\u0017\u0018\u001e\u0009\u0046", 1), null);
            } catch (LinkageError e) {
                slot = Linkage.keep(38, null, e);
            }
        }
        try {
            return ((CallSite) slot.get()).getTarget().invokeExact(map, key, value);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType signature17() {
        Class<?>[] parameters = {java.lang.Object.class, java.lang.Object.class, java.lang.Object.class};
        return MethodType.methodType(java.lang.Object.class, parameters);
    }

    private static Object put38(Object map, Object key, Object value) {
        Linkage slot = Linkage.cells.get(39);
        if (slot == null) {
            try {
                slot = Linkage.keep(39,
                        Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature17(), "\u0017\u001c\u000b\u001c\u0053\u0008\u0009\u0014\u0011\u0053\u0030\u001c\r", "\r\u0008\u0009", "\u0055\u0031\u0017\u001c\u000b\u001c\u0052\u0011\u001c\u0013\u001a\u0052\u0032\u001f\u0017\u0018\u001e\u0009\u0046\u0031\u0017\u001c\u000b\u001c\u0052\u0011\u001c\u0013\u001a\u0052\u0032\u001f\u0017\u0018\u001e\u0009\u0046\u0054\u0031\u0017\u001c\u000b\u001c\u0052\u0011\u001c\u0013\u001a\u0052\u0032\u001f\u0017\u0018\u001e\u0009\u0046", 1), null);
            } catch (LinkageError e) {
                slot = Linkage.keep(39, null, e);
            }
        }
        try {
            return ((CallSite) slot.get()).getTarget().invokeExact(map, key, value);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static Object put39(Object map, Object key, Object value) {
        Linkage slot = Linkage.cells.get(40);
        if (slot == null) {
            try {
                slot = Linkage.keep(40,
                        Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature17(), "\u0017\u001c\u000b\u001c\u0053\u0008\u0009\u0014\u0011\u0053\u0030\u001c\r", "\r\u0008\u0009", "\u0055\u0031\u0017\u001c\u000b\u001c\u0052\u0011\u001c\u0013\u001a\u0052\u0032\u001f\u0017\u0018\u001e\u0009\u0046\u0031\u0017\u001c\u000b\u001c\u0052\u0011\u001c\u0013\u001a\u0052\u0032\u001f\u0017\u0018\u001e\u0009\u0046\u0054\u0031\u0017\u001c\u000b\u001c\u0052\u0011\u001c\u0013\u001a\u0052\u0032\u001f\u0017\u0018\u001e\u0009\u0046", 1), null);
            } catch (LinkageError e) {
                slot = Linkage.keep(40, null, e);
            }
        }
        try {
            return ((CallSite) slot.get()).getTarget().invokeExact(map, key, value);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static void forEach40(Object map, BiConsumer objectObjectBiConsumer) {
        Linkage slot = Linkage.cells.get(41);
        if (slot == null) {
            try {
                slot = Linkage.keep(41,
                        Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature18(), "\u0017\u001c\u000b\u001c\u0053\u0008\u0009\u0014\u0011\u0053\u0030\u001c\r", "\u001b\u0012\u000f\u0038\u001c\u001e\u0015", "\u0055\u0031\u0017\u001c\u000b\u001c\u0052\u0008\u0009\u0014\u0011\u0052\u001b\u0008\u0013\u001e\u0009\u0014\u0012\u0013\u0052\u003f\u0014\u003e\u0012\u0013\u000e\u0008\u0010\u0018\u000f\u0046\u0054\u002b", 1), null);
            } catch (LinkageError e) {
                slot = Linkage.keep(41, null, e);
            }
        }
        try {
            ((CallSite) slot.get()).getTarget().invokeExact(map, objectObjectBiConsumer);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType signature18() {
        Class<?>[] parameters = {java.lang.Object.class, java.util.function.BiConsumer.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static void print41(Object printStream, String arg) {
        Linkage slot = Linkage.cells.get(42);
        if (slot == null) {
            try {
                slot = Linkage.keep(42,
                        Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature2(), "\u0017\u001c\u000b\u001c\u0053\u0014\u0012\u0053\u002d\u000f\u0014\u0013\u0009\u002e\u0009\u000f\u0018\u001c\u0010", "\r\u000f\u0014\u0013\u0009\u0011\u0013", "\u0055\u0031\u0017\u001c\u000b\u001c\u0052\u0011\u001c\u0013\u001a\u0052\u002e\u0009\u000f\u0014\u0013\u001a\u0046\u0054\u002b", 1), null);
            } catch (LinkageError e) {
                slot = Linkage.keep(42, null, e);
            }
        }
        try {
            ((CallSite) slot.get()).getTarget().invokeExact(printStream, arg);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static String toStr42(Object obj) {
        Linkage slot = Linkage.cells.get(43);
        if (slot == null) {
            try {
                slot = Linkage.keep(43,
                        Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature6(), "\u0017\u001c\u000b\u001c\u0053\u0011\u001c\u0013\u001a\u0053\u002e\u0009\u000f\u0014\u0013\u001a\u003f\u0008\u0014\u0011\u0019\u0018\u000f", "\u0009\u0012\u002e\u0009\u000f\u0014\u0013\u001a", "\u0055\u0054\u0031\u0017\u001c\u000b\u001c\u0052\u0011\u001c\u0013\u001a\u0052\u002e\u0009\u000f\u0014\u0013\u001a\u0046", 1), null);
            } catch (LinkageError e) {
                slot = Linkage.keep(43, null, e);
            }
        }
        try {
            return (String) ((CallSite) slot.get()).getTarget().invokeExact(obj);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static StringBuilder appendText43(Object sb, String s) {
        Linkage slot = Linkage.cells.get(44);
        if (slot == null) {
            try {
                slot = Linkage.keep(44,
                        Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature8(), "\u0017\u001c\u000b\u001c\u0053\u0011\u001c\u0013\u001a\u0053\u002e\u0009\u000f\u0014\u0013\u001a\u003f\u0008\u0014\u0011\u0019\u0018\u000f", "\u001c\r\r\u0018\u0013\u0019", "\u0055\u0031\u0017\u001c\u000b\u001c\u0052\u0011\u001c\u0013\u001a\u0052\u002e\u0009\u000f\u0014\u0013\u001a\u0046\u0054\u0031\u0017\u001c\u000b\u001c\u0052\u0011\u001c\u0013\u001a\u0052\u002e\u0009\u000f\u0014\u0013\u001a\u003f\u0008\u0014\u0011\u0019\u0018\u000f\u0046", 1), null);
            } catch (LinkageError e) {
                slot = Linkage.keep(44, null, e);
            }
        }
        try {
            return (StringBuilder) ((CallSite) slot.get()).getTarget().invokeExact(sb, s);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static StringBuilder appendText44(Object sb, String s) {
        Linkage slot = Linkage.cells.get(45);
        if (slot == null) {
            try {
                slot = Linkage.keep(45,
                        Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature8(), "\u0017\u001c\u000b\u001c\u0053\u0011\u001c\u0013\u001a\u0053\u002e\u0009\u000f\u0014\u0013\u001a\u003f\u0008\u0014\u0011\u0019\u0018\u000f", "\u001c\r\r\u0018\u0013\u0019", "\u0055\u0031\u0017\u001c\u000b\u001c\u0052\u0011\u001c\u0013\u001a\u0052\u002e\u0009\u000f\u0014\u0013\u001a\u0046\u0054\u0031\u0017\u001c\u000b\u001c\u0052\u0011\u001c\u0013\u001a\u0052\u002e\u0009\u000f\u0014\u0013\u001a\u003f\u0008\u0014\u0011\u0019\u0018\u000f\u0046", 1), null);
            } catch (LinkageError e) {
                slot = Linkage.keep(45, null, e);
            }
        }
        try {
            return (StringBuilder) ((CallSite) slot.get()).getTarget().invokeExact(sb, s);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static StringBuilder appendText45(Object sb, String s) {
        Linkage slot = Linkage.cells.get(46);
        if (slot == null) {
            try {
                slot = Linkage.keep(46,
                        Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature8(), "\u0017\u001c\u000b\u001c\u0053\u0011\u001c\u0013\u001a\u0053\u002e\u0009\u000f\u0014\u0013\u001a\u003f\u0008\u0014\u0011\u0019\u0018\u000f", "\u001c\r\r\u0018\u0013\u0019", "\u0055\u0031\u0017\u001c\u000b\u001c\u0052\u0011\u001c\u0013\u001a\u0052\u002e\u0009\u000f\u0014\u0013\u001a\u0046\u0054\u0031\u0017\u001c\u000b\u001c\u0052\u0011\u001c\u0013\u001a\u0052\u002e\u0009\u000f\u0014\u0013\u001a\u003f\u0008\u0014\u0011\u0019\u0018\u000f\u0046", 1), null);
            } catch (LinkageError e) {
                slot = Linkage.keep(46, null, e);
            }
        }
        try {
            return (StringBuilder) ((CallSite) slot.get()).getTarget().invokeExact(sb, s);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static void forEach46(Object map, BiConsumer objectObjectBiConsumer) {
        Linkage slot = Linkage.cells.get(47);
        if (slot == null) {
            try {
                slot = Linkage.keep(47,
                        Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature18(), "\u0017\u001c\u000b\u001c\u0053\u0008\u0009\u0014\u0011\u0053\u0030\u001c\r", "\u001b\u0012\u000f\u0038\u001c\u001e\u0015", "\u0055\u0031\u0017\u001c\u000b\u001c\u0052\u0008\u0009\u0014\u0011\u0052\u001b\u0008\u0013\u001e\u0009\u0014\u0012\u0013\u0052\u003f\u0014\u003e\u0012\u0013\u000e\u0008\u0010\u0018\u000f\u0046\u0054\u002b", 1), null);
            } catch (LinkageError e) {
                slot = Linkage.keep(47, null, e);
            }
        }
        try {
            ((CallSite) slot.get()).getTarget().invokeExact(map, objectObjectBiConsumer);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static Map remap47(Map source) {
        Linkage slot = Linkage.cells.get(48);
        if (slot == null) {
            try {
                slot = Linkage.keep(48,
                        Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature19(), "\u000e\u001c\u0010\r\u0011\u0018\u0053\u001a\u0018\u0013\u0018\u000f\u0014\u001e\u000e\u0053\u003a\u0018\u0013\u0018\u000f\u0014\u001e\u000e\u0030\u0014\u000e\u001e", "\u0014\u0013\u000b\u0018\u000f\u0009", "\u0055\u0031\u0017\u001c\u000b\u001c\u0052\u0008\u0009\u0014\u0011\u0052\u0030\u001c\r\u0046\u0054\u0031\u0017\u001c\u000b\u001c\u0052\u0008\u0009\u0014\u0011\u0052\u0030\u001c\r\u0046", 0), null);
            } catch (LinkageError e) {
                slot = Linkage.keep(48, null, e);
            }
        }
        try {
            return (Map) ((CallSite) slot.get()).getTarget().invokeExact(source);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType signature19() {
        Class<?>[] parameters = {java.util.Map.class};
        return MethodType.methodType(java.util.Map.class, parameters);
    }

    private static void print48(Object printStream, String arg) {
        Linkage slot = Linkage.cells.get(49);
        if (slot == null) {
            try {
                slot = Linkage.keep(49,
                        Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature2(), "\u0017\u001c\u000b\u001c\u0053\u0014\u0012\u0053\u002d\u000f\u0014\u0013\u0009\u002e\u0009\u000f\u0018\u001c\u0010", "\r\u000f\u0014\u0013\u0009\u0011\u0013", "\u0055\u0031\u0017\u001c\u000b\u001c\u0052\u0011\u001c\u0013\u001a\u0052\u002e\u0009\u000f\u0014\u0013\u001a\u0046\u0054\u002b", 1), null);
            } catch (LinkageError e) {
                slot = Linkage.keep(49, null, e);
            }
        }
        try {
            ((CallSite) slot.get()).getTarget().invokeExact(printStream, arg);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static String toStr49(Object obj) {
        Linkage slot = Linkage.cells.get(50);
        if (slot == null) {
            try {
                slot = Linkage.keep(50,
                        Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature6(), "\u0017\u001c\u000b\u001c\u0053\u0011\u001c\u0013\u001a\u0053\u002e\u0009\u000f\u0014\u0013\u001a\u003f\u0008\u0014\u0011\u0019\u0018\u000f", "\u0009\u0012\u002e\u0009\u000f\u0014\u0013\u001a", "\u0055\u0054\u0031\u0017\u001c\u000b\u001c\u0052\u0011\u001c\u0013\u001a\u0052\u002e\u0009\u000f\u0014\u0013\u001a\u0046", 1), null);
            } catch (LinkageError e) {
                slot = Linkage.keep(50, null, e);
            }
        }
        try {
            return (String) ((CallSite) slot.get()).getTarget().invokeExact(obj);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static StringBuilder appendText50(Object sb, String s) {
        Linkage slot = Linkage.cells.get(51);
        if (slot == null) {
            try {
                slot = Linkage.keep(51,
                        Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature8(), "\u0017\u001c\u000b\u001c\u0053\u0011\u001c\u0013\u001a\u0053\u002e\u0009\u000f\u0014\u0013\u001a\u003f\u0008\u0014\u0011\u0019\u0018\u000f", "\u001c\r\r\u0018\u0013\u0019", "\u0055\u0031\u0017\u001c\u000b\u001c\u0052\u0011\u001c\u0013\u001a\u0052\u002e\u0009\u000f\u0014\u0013\u001a\u0046\u0054\u0031\u0017\u001c\u000b\u001c\u0052\u0011\u001c\u0013\u001a\u0052\u002e\u0009\u000f\u0014\u0013\u001a\u003f\u0008\u0014\u0011\u0019\u0018\u000f\u0046", 1), null);
            } catch (LinkageError e) {
                slot = Linkage.keep(51, null, e);
            }
        }
        try {
            return (StringBuilder) ((CallSite) slot.get()).getTarget().invokeExact(sb, s);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static StringBuilder appendText51(Object sb, String s) {
        Linkage slot = Linkage.cells.get(52);
        if (slot == null) {
            try {
                slot = Linkage.keep(52,
                        Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature8(), "\u0017\u001c\u000b\u001c\u0053\u0011\u001c\u0013\u001a\u0053\u002e\u0009\u000f\u0014\u0013\u001a\u003f\u0008\u0014\u0011\u0019\u0018\u000f", "\u001c\r\r\u0018\u0013\u0019", "\u0055\u0031\u0017\u001c\u000b\u001c\u0052\u0011\u001c\u0013\u001a\u0052\u002e\u0009\u000f\u0014\u0013\u001a\u0046\u0054\u0031\u0017\u001c\u000b\u001c\u0052\u0011\u001c\u0013\u001a\u0052\u002e\u0009\u000f\u0014\u0013\u001a\u003f\u0008\u0014\u0011\u0019\u0018\u000f\u0046", 1), null);
            } catch (LinkageError e) {
                slot = Linkage.keep(52, null, e);
            }
        }
        try {
            return (StringBuilder) ((CallSite) slot.get()).getTarget().invokeExact(sb, s);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static StringBuilder appendText52(Object sb, String s) {
        Linkage slot = Linkage.cells.get(53);
        if (slot == null) {
            try {
                slot = Linkage.keep(53,
                        Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature8(), "\u0017\u001c\u000b\u001c\u0053\u0011\u001c\u0013\u001a\u0053\u002e\u0009\u000f\u0014\u0013\u001a\u003f\u0008\u0014\u0011\u0019\u0018\u000f", "\u001c\r\r\u0018\u0013\u0019", "\u0055\u0031\u0017\u001c\u000b\u001c\u0052\u0011\u001c\u0013\u001a\u0052\u002e\u0009\u000f\u0014\u0013\u001a\u0046\u0054\u0031\u0017\u001c\u000b\u001c\u0052\u0011\u001c\u0013\u001a\u0052\u002e\u0009\u000f\u0014\u0013\u001a\u003f\u0008\u0014\u0011\u0019\u0018\u000f\u0046", 1), null);
            } catch (LinkageError e) {
                slot = Linkage.keep(53, null, e);
            }
        }
        try {
            return (StringBuilder) ((CallSite) slot.get()).getTarget().invokeExact(sb, s);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static boolean addAll53(Object set, Collection items) {
        Linkage slot = Linkage.cells.get(54);
        if (slot == null) {
            try {
                slot = Linkage.keep(54,
                        Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature20(), "\u0017\u001c\u000b\u001c\u0053\u0008\u0009\u0014\u0011\u0053\u002e\u0018\u0009", "\u001c\u0019\u0019\u003c\u0011\u0011", "\u0055\u0031\u0017\u001c\u000b\u001c\u0052\u0008\u0009\u0014\u0011\u0052\u003e\u0012\u0011\u0011\u0018\u001e\u0009\u0014\u0012\u0013\u0046\u0054\u0027", 1), null);
            } catch (LinkageError e) {
                slot = Linkage.keep(54, null, e);
            }
        }
        try {
            return (boolean) ((CallSite) slot.get()).getTarget().invokeExact(set, items);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType signature20() {
        Class<?>[] parameters = {java.lang.Object.class, java.util.Collection.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    private static boolean addAll54(Object set, Collection items) {
        Linkage slot = Linkage.cells.get(55);
        if (slot == null) {
            try {
                slot = Linkage.keep(55,
                        Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature20(), "\u0017\u001c\u000b\u001c\u0053\u0008\u0009\u0014\u0011\u0053\u002e\u0018\u0009", "\u001c\u0019\u0019\u003c\u0011\u0011", "\u0055\u0031\u0017\u001c\u000b\u001c\u0052\u0008\u0009\u0014\u0011\u0052\u003e\u0012\u0011\u0011\u0018\u001e\u0009\u0014\u0012\u0013\u0046\u0054\u0027", 1), null);
            } catch (LinkageError e) {
                slot = Linkage.keep(55, null, e);
            }
        }
        try {
            return (boolean) ((CallSite) slot.get()).getTarget().invokeExact(set, items);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static Iterator iterator55(Object source) {
        Linkage slot = Linkage.cells.get(56);
        if (slot == null) {
            try {
                slot = Linkage.keep(56,
                        Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature21(), "\u0017\u001c\u000b\u001c\u0053\u0008\u0009\u0014\u0011\u0053\u003e\u0012\u0011\u0011\u0018\u001e\u0009\u0014\u0012\u0013", "\u0014\u0009\u0018\u000f\u001c\u0009\u0012\u000f", "\u0055\u0054\u0031\u0017\u001c\u000b\u001c\u0052\u0008\u0009\u0014\u0011\u0052\u0034\u0009\u0018\u000f\u001c\u0009\u0012\u000f\u0046", 1), null);
            } catch (LinkageError e) {
                slot = Linkage.keep(56, null, e);
            }
        }
        try {
            return (Iterator) ((CallSite) slot.get()).getTarget().invokeExact(source);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType signature21() {
        Class<?>[] parameters = {java.lang.Object.class};
        return MethodType.methodType(java.util.Iterator.class, parameters);
    }

    private static boolean hasNext56(Object it) {
        Linkage slot = Linkage.cells.get(57);
        if (slot == null) {
            try {
                slot = Linkage.keep(57,
                        Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature22(), "\u0017\u001c\u000b\u001c\u0053\u0008\u0009\u0014\u0011\u0053\u0034\u0009\u0018\u000f\u001c\u0009\u0012\u000f", "\u0015\u001c\u000e\u0033\u0018\u0005\u0009", "\u0055\u0054\u0027", 1), null);
            } catch (LinkageError e) {
                slot = Linkage.keep(57, null, e);
            }
        }
        try {
            return (boolean) ((CallSite) slot.get()).getTarget().invokeExact(it);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType signature22() {
        Class<?>[] parameters = {java.lang.Object.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    private static boolean add57(Object set, Object element) {
        Linkage slot = Linkage.cells.get(58);
        if (slot == null) {
            try {
                slot = Linkage.keep(58,
                        Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature9(), "\u0017\u001c\u000b\u001c\u0053\u0008\u0009\u0014\u0011\u0053\u002e\u0018\u0009", "\u001c\u0019\u0019", "\u0055\u0031\u0017\u001c\u000b\u001c\u0052\u0011\u001c\u0013\u001a\u0052\u0032\u001f\u0017\u0018\u001e\u0009\u0046\u0054\u0027", 1), null);
            } catch (LinkageError e) {
                slot = Linkage.keep(58, null, e);
            }
        }
        try {
            return (boolean) ((CallSite) slot.get()).getTarget().invokeExact(set, element);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static Object apply58(Object function, Object arg) {
        Linkage slot = Linkage.cells.get(59);
        if (slot == null) {
            try {
                slot = Linkage.keep(59,
                        Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature23(), "\u0017\u001c\u000b\u001c\u0053\u0008\u0009\u0014\u0011\u0053\u001b\u0008\u0013\u001e\u0009\u0014\u0012\u0013\u0053\u003b\u0008\u0013\u001e\u0009\u0014\u0012\u0013", "\u001c\r\r\u0011\u0004", "\u0055\u0031\u0017\u001c\u000b\u001c\u0052\u0011\u001c\u0013\u001a\u0052\u0032\u001f\u0017\u0018\u001e\u0009\u0046\u0054\u0031\u0017\u001c\u000b\u001c\u0052\u0011\u001c\u0013\u001a\u0052\u0032\u001f\u0017\u0018\u001e\u0009\u0046", 1), null);
            } catch (LinkageError e) {
                slot = Linkage.keep(59, null, e);
            }
        }
        try {
            return ((CallSite) slot.get()).getTarget().invokeExact(function, arg);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType signature23() {
        Class<?>[] parameters = {java.lang.Object.class, java.lang.Object.class};
        return MethodType.methodType(java.lang.Object.class, parameters);
    }

    private static Object next59(Object it) {
        Linkage slot = Linkage.cells.get(60);
        if (slot == null) {
            try {
                slot = Linkage.keep(60,
                        Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature4(), "\u0017\u001c\u000b\u001c\u0053\u0008\u0009\u0014\u0011\u0053\u0034\u0009\u0018\u000f\u001c\u0009\u0012\u000f", "\u0013\u0018\u0005\u0009", "\u0055\u0054\u0031\u0017\u001c\u000b\u001c\u0052\u0011\u001c\u0013\u001a\u0052\u0032\u001f\u0017\u0018\u001e\u0009\u0046", 1), null);
            } catch (LinkageError e) {
                slot = Linkage.keep(60, null, e);
            }
        }
        try {
            return ((CallSite) slot.get()).getTarget().invokeExact(it);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static Iterator iterator60(Object source) {
        Linkage slot = Linkage.cells.get(61);
        if (slot == null) {
            try {
                slot = Linkage.keep(61,
                        Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature21(), "\u0017\u001c\u000b\u001c\u0053\u0008\u0009\u0014\u0011\u0053\u002e\u0018\u0009", "\u0014\u0009\u0018\u000f\u001c\u0009\u0012\u000f", "\u0055\u0054\u0031\u0017\u001c\u000b\u001c\u0052\u0008\u0009\u0014\u0011\u0052\u0034\u0009\u0018\u000f\u001c\u0009\u0012\u000f\u0046", 1), null);
            } catch (LinkageError e) {
                slot = Linkage.keep(61, null, e);
            }
        }
        try {
            return (Iterator) ((CallSite) slot.get()).getTarget().invokeExact(source);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static Set keySet61(Object source) {
        Linkage slot = Linkage.cells.get(62);
        if (slot == null) {
            try {
                slot = Linkage.keep(62,
                        Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature24(), "\u0017\u001c\u000b\u001c\u0053\u0008\u0009\u0014\u0011\u0053\u0030\u001c\r", "\u0016\u0018\u0004\u002e\u0018\u0009", "\u0055\u0054\u0031\u0017\u001c\u000b\u001c\u0052\u0008\u0009\u0014\u0011\u0052\u002e\u0018\u0009\u0046", 1), null);
            } catch (LinkageError e) {
                slot = Linkage.keep(62, null, e);
            }
        }
        try {
            return (Set) ((CallSite) slot.get()).getTarget().invokeExact(source);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType signature24() {
        Class<?>[] parameters = {java.lang.Object.class};
        return MethodType.methodType(java.util.Set.class, parameters);
    }

    private static boolean hasNext62(Object it) {
        Linkage slot = Linkage.cells.get(63);
        if (slot == null) {
            try {
                slot = Linkage.keep(63,
                        Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature22(), "\u0017\u001c\u000b\u001c\u0053\u0008\u0009\u0014\u0011\u0053\u0034\u0009\u0018\u000f\u001c\u0009\u0012\u000f", "\u0015\u001c\u000e\u0033\u0018\u0005\u0009", "\u0055\u0054\u0027", 1), null);
            } catch (LinkageError e) {
                slot = Linkage.keep(63, null, e);
            }
        }
        try {
            return (boolean) ((CallSite) slot.get()).getTarget().invokeExact(it);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static Object next63(Object it) {
        Linkage slot = Linkage.cells.get(64);
        if (slot == null) {
            try {
                slot = Linkage.keep(64,
                        Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature4(), "\u0017\u001c\u000b\u001c\u0053\u0008\u0009\u0014\u0011\u0053\u0034\u0009\u0018\u000f\u001c\u0009\u0012\u000f", "\u0013\u0018\u0005\u0009", "\u0055\u0054\u0031\u0017\u001c\u000b\u001c\u0052\u0011\u001c\u0013\u001a\u0052\u0032\u001f\u0017\u0018\u001e\u0009\u0046", 1), null);
            } catch (LinkageError e) {
                slot = Linkage.keep(64, null, e);
            }
        }
        try {
            return ((CallSite) slot.get()).getTarget().invokeExact(it);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static Object get64(Object map, Object key) {
        Linkage slot = Linkage.cells.get(65);
        if (slot == null) {
            try {
                slot = Linkage.keep(65,
                        Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature23(), "\u0017\u001c\u000b\u001c\u0053\u0008\u0009\u0014\u0011\u0053\u0030\u001c\r", "\u001a\u0018\u0009", "\u0055\u0031\u0017\u001c\u000b\u001c\u0052\u0011\u001c\u0013\u001a\u0052\u0032\u001f\u0017\u0018\u001e\u0009\u0046\u0054\u0031\u0017\u001c\u000b\u001c\u0052\u0011\u001c\u0013\u001a\u0052\u0032\u001f\u0017\u0018\u001e\u0009\u0046", 1), null);
            } catch (LinkageError e) {
                slot = Linkage.keep(65, null, e);
            }
        }
        try {
            return ((CallSite) slot.get()).getTarget().invokeExact(map, key);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static boolean containsKey65(Object map, Object key) {
        Linkage slot = Linkage.cells.get(66);
        if (slot == null) {
            try {
                slot = Linkage.keep(66,
                        Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature9(), "\u0017\u001c\u000b\u001c\u0053\u0008\u0009\u0014\u0011\u0053\u0030\u001c\r", "\u001e\u0012\u0013\u0009\u001c\u0014\u0013\u000e\u0036\u0018\u0004", "\u0055\u0031\u0017\u001c\u000b\u001c\u0052\u0011\u001c\u0013\u001a\u0052\u0032\u001f\u0017\u0018\u001e\u0009\u0046\u0054\u0027", 1), null);
            } catch (LinkageError e) {
                slot = Linkage.keep(66, null, e);
            }
        }
        try {
            return (boolean) ((CallSite) slot.get()).getTarget().invokeExact(map, key);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static Object put66(Object map, Object key, Object value) {
        Linkage slot = Linkage.cells.get(67);
        if (slot == null) {
            try {
                slot = Linkage.keep(67,
                        Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", signature17(), "\u0017\u001c\u000b\u001c\u0053\u0008\u0009\u0014\u0011\u0053\u0030\u001c\r", "\r\u0008\u0009", "\u0055\u0031\u0017\u001c\u000b\u001c\u0052\u0011\u001c\u0013\u001a\u0052\u0032\u001f\u0017\u0018\u001e\u0009\u0046\u0031\u0017\u001c\u000b\u001c\u0052\u0011\u001c\u0013\u001a\u0052\u0032\u001f\u0017\u0018\u001e\u0009\u0046\u0054\u0031\u0017\u001c\u000b\u001c\u0052\u0011\u001c\u0013\u001a\u0052\u0032\u001f\u0017\u0018\u001e\u0009\u0046", 1), null);
            } catch (LinkageError e) {
                slot = Linkage.keep(67, null, e);
            }
        }
        try {
            return ((CallSite) slot.get()).getTarget().invokeExact(map, key, value);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static final class Linkage {
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(68);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        Object get() {
            if (error != null) throw error;
            return value;
        }

        static Object link(MethodHandle boot, Object... args) {
            try {
                Object site = boot.invokeWithArguments(args);
                if (!(site instanceof CallSite)) throw new ClassCastException();
                if (!((CallSite) site).getTarget().type().equals(args[2])) throw new WrongMethodTypeException();
                return site;
            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        static Object constant(MethodHandle boot, Object... args) {
            try {
                if (boot.type().parameterCount() < 2 || boot.type().parameterType(0) != java.lang.invoke.MethodHandles.Lookup.class) throw new BootstrapMethodError();
                return java.lang.invoke.MethodHandles.identity((Class<?>) args[2]).invoke(boot.invokeWithArguments(args));
            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        static LinkageError failure(java.lang.ReflectiveOperationException e) {
            if (e.getCause() instanceof LinkageError) return (LinkageError) e.getCause();
            LinkageError result = new IncompatibleClassChangeError(e.getMessage());
            if (e instanceof java.lang.IllegalAccessException) result = new IllegalAccessError(e.getMessage());
            if (e instanceof java.lang.NoSuchMethodException) result = new NoSuchMethodError(e.getMessage());
            if (e instanceof java.lang.NoSuchFieldException) result = new NoSuchFieldError(e.getMessage());
            result.initCause(e.getCause() == null ? e : e.getCause());
            return result;
        }

        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable t) throws T { throw (T) t; }
    }
}
