/*
 * Runs a set of small stream pipelines in which most method calls go through private siteN
 * wrappers instead of being called directly. On its first use, each wrapper finds its slot in
 * CallSiteCache.cells empty. It then calls the bootstrap method through a cached handle, passing
 * an encoded owner class, an encoded method name, a JVM method descriptor and a key that chooses
 * static or virtual lookup. The MutableCallSite that comes back, or the LinkageError raised while
 * linking, is stored once by compare-and-set and reused on every later call. The target is then
 * run with invokeExact, so each wrapper's argument and return types must exactly match the
 * MethodType it passed when linking. Any throwable from the target is rethrown unchanged.
 */
package sample.stream;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MutableCallSite;
import java.lang.invoke.WrongMethodTypeException;
import java.util.List;
import java.util.OptionalDouble;
import java.util.OptionalInt;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import javax.xml.bind.DatatypeConverter;

/**
 * Holds the six pipeline methods, the bootstrap method, a cached handle to that bootstrap, 53 site
 * wrappers (site0 to site52) with their MethodType factories, and the CallSiteCache that links and
 * stores the targets for all of them.
 */
public class StreamMisc {
    
    /**
     * XORed with each site's key in the bootstrap method, and only the low 8 bits of the result
     * are kept. The low byte of this value is 29, so changing this field changes which sites
     * resolve to static methods and which to virtual ones.
     */
    private static int KEY_MASK = -1197874659;
    
    /**
     * The masked kind that sends the bootstrap to findStatic; every other kind goes to
     * findVirtual. With the current mask, key -1197874523 gives 184 (static), -1197874524 gives
     * 185 and -1197874517 gives 182, so both of those resolve as virtual.
     */
    private static int EXPECTED_KIND = 184;

    /**
     * Runs the six no-argument void targets linked by site0 through site5, in that order. The
     * first call of each links its target. If linking fails, the cached LinkageError is thrown and
     * main stops before it reaches the later sites.
     */
    public static void main(java.lang.String[] args) {
        // These calls use cells 0, 2, 3, 4, 5 and 6; cell 1 holds the bootstrap handle that all of
        // them share.
        site0();
        site1();
        site2();
        site3();
        site4();
        site5();
    }

    /**
     * stream処理。
     *
     */
    private static void part1() {
        
        // site6 resolves to a static target with descriptor ([Ljava/lang/Object;)Ljava/util/List;.
        // It gets a five-element String array and returns a raw List, which the assignment to
        // List<String> accepts without a check.
        List<java.lang.String> myList =
        site6(new java.lang.String[]{"", "", "", "", ""});

        // Read from the inside out. site10 turns myList into a Stream through a no-argument
        // virtual method. site9 passes a Predicate that calls site11 on each element with a
        // literal argument. site8 passes String::toUpperCase as a Function. site7 applies a
        // further no-argument Stream-returning method. Each lambda is cast to its interface
        // because the wrappers take Object, and a lambda has no target type without the cast.
        Stream<String> stream = site7(site8(site9(site10(myList), (java.util.function.Predicate<java.lang.String>)s -> site11(s, "")), (java.util.function.Function<java.lang.String,java.lang.String>)java.lang.String::toUpperCase));
        
        // Kept in a local so the lambda below captures one effectively final reference rather than
        // reading System.out each time.
        java.io.PrintStream out = java.lang.System.out;
        
        // Calls a no-argument virtual method that returns Class on out. The returned value is
        // never used.
        site12(out);
        // site13 is a virtual (Ljava/util/function/Consumer;)V method invoked on the stream, with
        // a Consumer that prints each element it receives on its own line.
        site13(stream, (java.util.function.Consumer<java.lang.String>)value -> out.println(value));

    }

    /**
     * stream処理。
     *
     */
    private static void part2() {
        // site14 is the only two-int wrapper. It links a static (II)Ljava/util/stream/IntStream;
        // target, so 1 and 10 are passed as primitives with no boxing.
        IntStream is = site14(1, 10);
        
        java.io.PrintStream out = java.lang.System.out;
        
        // Another no-argument, Class-returning call on out. It uses its own cache cell (16),
        // separate from the one in part1.
        site15(out);
        // site16 calls a virtual method on the IntStream with an IntConsumer. Each int is printed
        // through the println overload that takes an int.
        site16(is, (java.util.function.IntConsumer)value -> out.println(value));

    }

    /**
     * stream処理。
     *
     */
    private static void part3() {
        // site19 statically builds an IntStream from {1,2,3}. site18 applies n -> 2*n+1, which
        // turns 1, 2, 3 into 3, 5, 7. site17 then calls a no-argument virtual method that reduces
        // the stream to an OptionalDouble.
        OptionalDouble od =
        site17(site18(site19(new int[]{1,2,3}), (java.util.function.IntUnaryOperator)n -> 2*n+1));
        
        java.io.PrintStream out = java.lang.System.out;
        
        // A Class-returning call on out whose result is discarded. It is linked in cell 21.
        site20(out);
        // site21 is linked against a different encoded owner than the stream wrappers, because its
        // receiver is the OptionalDouble. The DoubleConsumer prints the contained double, if any.
        site21(od, (java.util.function.DoubleConsumer)value -> out.println(value));

    }

    /**
     * stream処理。
     *
     */
    private static void part4() {
        // site25 statically streams {"a1","a2","a3"}. site24 maps each string through site26(s,
        // 1), a virtual (I)Ljava/lang/String; method on the string. site23 turns each result into
        // an int with Integer::parseInt. site22 reduces the ints to an OptionalInt. If parseInt
        // sees text that is not a decimal int, it throws NumberFormatException, and pass lets that
        // exception reach the caller unchanged.
        OptionalInt oi =
        site22(site23(site24(site25(new java.lang.String[]{"a1", "a2", "a3"}), (java.util.function.Function<java.lang.String,java.lang.String>)s -> site26(s, 1)), (java.util.function.ToIntFunction<java.lang.String>)java.lang.Integer::parseInt));
        
        java.io.PrintStream out = java.lang.System.out;
        
        // The same kind of discarded Class-returning call as in the other parts, linked in cell
        // 28.
        site27(out);
        // site28 runs a virtual (Ljava/util/function/IntConsumer;)V method on the OptionalInt. The
        // consumer prints the int when one is present.
        site28(oi, (java.util.function.IntConsumer)value -> out.println(value));

    }

    /**
     * stream処理。
     *
     */
    private static void part5() {
        // site31 streams the five-element array. site30 filters it with a Predicate that prints a
        // line built from a fresh StringBuilder and then returns true, so it keeps every element.
        // site29 hands each element to a Consumer that prints a second built line. In each builder
        // chain, the inner append-style call (site35/site39) runs first with the literal, then the
        // outer one (site34/site38) with s, and then site33/site37 turns the builder into a
        // String.
        site29(site30(site31(new java.lang.String[]{"", "", "", "", ""}), (java.util.function.Predicate<java.lang.String>)s -> { site32(java.lang.System.out, site33(site34(site35(new java.lang.StringBuilder(), ""),s)));return true; }), (java.util.function.Consumer<java.lang.String>)s -> site36(java.lang.System.out, site37(site38(site39(new java.lang.StringBuilder(), ""),s))));

    }

    /**
     * stream処理。
     *
     */
    private static void part6() {
        // site42 streams the array. site41 maps each element with a Function that first prints a
        // built line and then returns site47(s), a no-argument String method on s. site40 applies
        // a Predicate that prints another built line and returns site52(s, ""). The boolean that
        // site40 returns, from a (Ljava/util/function/Predicate;)Z method, is discarded.
        site40(site41(site42(new java.lang.String[]{"", "", "", "", ""}), (java.util.function.Function<java.lang.String,java.lang.String>)s -> { site43(java.lang.System.out, site44(site45(site46(new java.lang.StringBuilder(), ""),s)));return site47(s); }), (java.util.function.Predicate<java.lang.String>)s -> { site48(java.lang.System.out, site49(site50(site51(new java.lang.StringBuilder(), ""),s)));return site52(s, ""); });
    }

    // Bootstrap for the call sites: owner class, method name and descriptor arrive Base64-encoded;
    // the masked key selects a static or a virtual target.
    public static Object _1705357391(java.lang.invoke.MethodHandles.Lookup lookup, java.lang.String invokedName, java.lang.invoke.MethodType type, Object key, Object ownerName, Object methodName, Object descriptor, Object extra1, Object extra2) throws java.lang.Exception {
        // Only the low byte counts. For key -1197874523 the low byte is 165, and the mask's low
        // byte is 29, so 165 ^ 29 = 184, which takes the static branch. Key -1197874524 gives 164
        // ^ 29 = 185, so it resolves as virtual. The Integer cast requires each caller to pass the
        // key as an int; the wrappers' int literals are boxed to Integer by the varargs call.
        int kind = (((java.lang.Integer)key) ^ KEY_MASK) & 0xff;
        // new String(byte[]) uses the platform default charset. Class.forName resolves through
        // this class's loader. A ClassNotFoundException escapes from here, and link wraps it in a
        // BootstrapMethodError, which the site then caches as its LinkageError.
        java.lang.Class<?> targetClass = java.lang.Class.forName(new java.lang.String(DatatypeConverter.parseBase64Binary(((java.lang.String)ownerName))));
        // The descriptor is parsed in the target class's loader. If that loader is null, the
        // system class loader is used instead.
        java.lang.invoke.MethodType symbolicType = java.lang.invoke.MethodType.fromMethodDescriptorString(((java.lang.String)descriptor), targetClass.getClassLoader());
        // Only the exact value 184 chooses findStatic. Every other masked kind, including 182 and
        // 185, falls through to the virtual lookup below.
        if (kind == EXPECTED_KIND) {
            // For a static target the symbolic type already lists every argument. For site6 the
            // symbolic type and the call type are both (Object[])List, so asType leaves the handle
            // as it is.
            return new MutableCallSite(lookup.findStatic(targetClass, new java.lang.String(DatatypeConverter.parseBase64Binary(((java.lang.String)methodName))), symbolicType).asType(type));
        }
        // findVirtual adds the receiver as a leading parameter. site7's ()Stream on its owner
        // becomes (owner)Stream, and asType to (Object)Stream inserts a receiver cast. That cast
        // fails with ClassCastException at invoke time if the argument has the wrong class.
        return new MutableCallSite(lookup.findVirtual(targetClass, new java.lang.String(DatatypeConverter.parseBase64Binary(((java.lang.String)methodName))), symbolicType).asType(type));
    }
    /**
     * Cell 0, key -1197874523 (static), descriptor ()V. The shape of this method is the template
     * that every other siteN wrapper repeats.
     */
    private static void site0() {
        // A non-null cell holds either a linked CallSite or a cached error, so linking runs at
        // most once per thread race.
        CallSiteCache poly = CallSiteCache.cells.get(0);
        if (poly == null) {
            try {
                // The link arguments are, in order: the bootstrap handle, this class's lookup, an
                // invoked name, the call-site type, the key, the encoded owner, the encoded method
                // name, the descriptor and two extra values. keep returns whatever entry ended up
                // in the cell, which may have been stored by another thread.
                poly = CallSiteCache.keep(0, CallSiteCache.link(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", methodType1(), -1197874523, "\u0063\u0032\u0046\u0074\u0063\u0047\u0078\u006c\u004c\u006e\u004e\u0030\u0063\u006d\u0056\u0068\u0062\u0053\u0035\u0054\u0064\u0048\u004a\u006c\u0059\u0057\u0031\u004e\u0061\u0058\u004e\u006a", "\u0063\u0047\u0046\u0079\u0064\u0044\u0045\u003d", "()V", "", 65), null);
            } catch (java.lang.LinkageError error) {
                // BootstrapMethodError is a LinkageError, so failures raised inside link are
                // caught here too. Caching them means later calls rethrow the same error instead
                // of trying to link again.
                poly = CallSiteCache.keep(0, null, error);
            }
        }
        // poly.get() throws the cached error if there is one. invokeExact needs the target's type
        // to be exactly ()V, which link has already checked against methodType1().
        try {
            ((CallSite) poly.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            // pass rethrows the target's throwable unchanged. The throw keyword is only there so
            // the compiler knows this branch does not return.
            throw CallSiteCache.pass(thrown);
        }
    }
    
    /**
     * Supplies the handle to the bootstrap method, stored in cell 1 and shared by every wrapper.
     */
    private static java.lang.invoke.MethodHandle bootstrapHandle() {
        // This is checked before the lookup so the reflective search runs at most once per race. A
        // cached error makes get() throw.
        final CallSiteCache poly = CallSiteCache.cells.get(1);
        if (poly != null) {
            return (java.lang.invoke.MethodHandle)poly.get();
        }
        try {
        // findStatic needs a name and a type that both match the bootstrap method exactly. The
        // result is stored and then read back through get(), so concurrent callers all return the
        // same handle.
        return (java.lang.invoke.MethodHandle)CallSiteCache.keep(1, java.lang.invoke.MethodHandles.lookup().findStatic(StreamMisc.class, "_1705357391", bootstrapType()), null).get();
        } catch (java.lang.ReflectiveOperationException e) {
        // A lookup failure such as NoSuchMethodException or IllegalAccessException is converted by
        // failure into the matching LinkageError and cached. The get() call then throws it.
        return (java.lang.invoke.MethodHandle)CallSiteCache.keep(1, null, CallSiteCache.failure(e)).get();
        } catch (java.lang.LinkageError e) {
        // LinkageErrors raised during the lookup are cached as they are and thrown by get().
        return (java.lang.invoke.MethodHandle)CallSiteCache.keep(1, null, e).get();
        }
    }
        
    /**
     * Nine parameters (Lookup, String, MethodType and six Object) returning Object, matching the
     * bootstrap method's declaration. If either changes without the other, findStatic fails with
     * NoSuchMethodException.
     */
    private static java.lang.invoke.MethodType bootstrapType() {
        return java.lang.invoke.MethodType.methodType(java.lang.Object.class, new java.lang.Class<?>[] { java.lang.invoke.MethodHandles.Lookup.class, java.lang.String.class, java.lang.invoke.MethodType.class, java.lang.Object.class, java.lang.Object.class, java.lang.Object.class, java.lang.Object.class, java.lang.Object.class, java.lang.Object.class });
    }
    
    /**
     * A fresh instance is built on each call. MethodType equality compares the return and
     * parameter types, so link's type check still succeeds.
     */
    private static java.lang.invoke.MethodType methodType1() {
        return java.lang.invoke.MethodType.methodType(void.class, new java.lang.Class<?>[] {});
    }
    /**
     * Cell 2, static ()V target. It shares the owner string of site0 but has a different encoded
     * method name.
     */
    private static void site1() {
        CallSiteCache poly = CallSiteCache.cells.get(2);
        if (poly == null) {
            try {
                poly = CallSiteCache.keep(2, CallSiteCache.link(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", methodType1(), -1197874523, "\u0063\u0032\u0046\u0074\u0063\u0047\u0078\u006c\u004c\u006e\u004e\u0030\u0063\u006d\u0056\u0068\u0062\u0053\u0035\u0054\u0064\u0048\u004a\u006c\u0059\u0057\u0031\u004e\u0061\u0058\u004e\u006a", "\u0063\u0047\u0046\u0079\u0064\u0044\u0049\u003d", "()V", 662481083, -0.6153742775668812), null);
            } catch (java.lang.LinkageError error) {
                poly = CallSiteCache.keep(2, null, error);
            }
        }
        try {
            ((CallSite) poly.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }
    /**
     * Cell 3, static ()V target. Its owner is the same as site0's, and its encoded name is its
     * own.
     */
    private static void site2() {
        CallSiteCache poly = CallSiteCache.cells.get(3);
        if (poly == null) {
            try {
                poly = CallSiteCache.keep(3, CallSiteCache.link(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", methodType1(), -1197874523, "\u0063\u0032\u0046\u0074\u0063\u0047\u0078\u006c\u004c\u006e\u004e\u0030\u0063\u006d\u0056\u0068\u0062\u0053\u0035\u0054\u0064\u0048\u004a\u006c\u0059\u0057\u0031\u004e\u0061\u0058\u004e\u006a", "\u0063\u0047\u0046\u0079\u0064\u0044\u004d\u003d", "()V", "", ""), null);
            } catch (java.lang.LinkageError error) {
                poly = CallSiteCache.keep(3, null, error);
            }
        }
        try {
            ((CallSite) poly.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }
    /**
     * Cell 4, static ()V target, linked and invoked in the same way as site0.
     */
    private static void site3() {
        CallSiteCache poly = CallSiteCache.cells.get(4);
        if (poly == null) {
            try {
                poly = CallSiteCache.keep(4, CallSiteCache.link(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", methodType1(), -1197874523, "\u0063\u0032\u0046\u0074\u0063\u0047\u0078\u006c\u004c\u006e\u004e\u0030\u0063\u006d\u0056\u0068\u0062\u0053\u0035\u0054\u0064\u0048\u004a\u006c\u0059\u0057\u0031\u004e\u0061\u0058\u004e\u006a", "\u0063\u0047\u0046\u0079\u0064\u0044\u0051\u003d", "()V", "", 114), null);
            } catch (java.lang.LinkageError error) {
                poly = CallSiteCache.keep(4, null, error);
            }
        }
        try {
            ((CallSite) poly.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }
    /**
     * Cell 5, static ()V target, linked and invoked in the same way as site0.
     */
    private static void site4() {
        CallSiteCache poly = CallSiteCache.cells.get(5);
        if (poly == null) {
            try {
                poly = CallSiteCache.keep(5, CallSiteCache.link(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", methodType1(), -1197874523, "\u0063\u0032\u0046\u0074\u0063\u0047\u0078\u006c\u004c\u006e\u004e\u0030\u0063\u006d\u0056\u0068\u0062\u0053\u0035\u0054\u0064\u0048\u004a\u006c\u0059\u0057\u0031\u004e\u0061\u0058\u004e\u006a", "\u0063\u0047\u0046\u0079\u0064\u0044\u0055\u003d", "()V", "", 26), null);
            } catch (java.lang.LinkageError error) {
                poly = CallSiteCache.keep(5, null, error);
            }
        }
        try {
            ((CallSite) poly.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }
    /**
     * Cell 6, the last of main's six sites, with a static ()V target.
     */
    private static void site5() {
        CallSiteCache poly = CallSiteCache.cells.get(6);
        if (poly == null) {
            try {
                poly = CallSiteCache.keep(6, CallSiteCache.link(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", methodType1(), -1197874523, "\u0063\u0032\u0046\u0074\u0063\u0047\u0078\u006c\u004c\u006e\u004e\u0030\u0063\u006d\u0056\u0068\u0062\u0053\u0035\u0054\u0064\u0048\u004a\u006c\u0059\u0057\u0031\u004e\u0061\u0058\u004e\u006a", "\u0063\u0047\u0046\u0079\u0064\u0044\u0059\u003d", "()V", -431169614, 82), null);
            } catch (java.lang.LinkageError error) {
                poly = CallSiteCache.keep(6, null, error);
            }
        }
        try {
            ((CallSite) poly.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }
    
    /**
     * The call type for site6: it takes Object[] and returns List.
     */
    private static java.lang.invoke.MethodType methodType2() {
        return java.lang.invoke.MethodType.methodType(java.util.List.class, new java.lang.Class<?>[] { java.lang.Object[].class });
    }
    /**
     * Cell 7, static. The array is passed straight through as a single argument, so the target
     * receives the array itself and not its elements spread out.
     */
    private static java.util.List site6(Object[] value) {
        CallSiteCache poly = CallSiteCache.cells.get(7);
        if (poly == null) {
            try {
                poly = CallSiteCache.keep(7, CallSiteCache.link(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", methodType2(), -1197874523, "\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0031\u0064\u0047\u006c\u0073\u004c\u006b\u0046\u0079\u0063\u006d\u0046\u0035\u0063\u0077\u003d\u003d", "\u0059\u0058\u004e\u004d\u0061\u0058\u004e\u0030", "([Ljava/lang/Object;)Ljava/util/List;", 1064691963, 0.24372077F), null);
            } catch (java.lang.LinkageError error) {
                poly = CallSiteCache.keep(7, null, error);
            }
        }
        try {
            return (java.util.List)((CallSite) poly.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }
    
    /**
     * The type for one-argument Stream-returning virtual calls: the Object parameter is the
     * receiver.
     */
    private static java.lang.invoke.MethodType methodType3() {
        return java.lang.invoke.MethodType.methodType(java.util.stream.Stream.class, new java.lang.Class<?>[] { java.lang.Object.class });
    }
    /**
     * Cell 8, key -1197874524 (virtual), descriptor ()Ljava/util/stream/Stream;. The receiver
     * comes in as Object and is cast to the owner type by the adapted handle.
     */
    private static java.util.stream.Stream site7(Object value) {
        CallSiteCache poly = CallSiteCache.cells.get(8);
        if (poly == null) {
            try {
                poly = CallSiteCache.keep(8, CallSiteCache.link(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", methodType3(), -1197874524, "\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0031\u0064\u0047\u006c\u0073\u004c\u006e\u004e\u0030\u0063\u006d\u0056\u0068\u0062\u0053\u0035\u0054\u0064\u0048\u004a\u006c\u0059\u0057\u0030\u003d", "\u0063\u0032\u0039\u0079\u0064\u0047\u0056\u006b", "()Ljava/util/stream/Stream;", "", 1053556996), null);
            } catch (java.lang.LinkageError error) {
                poly = CallSiteCache.keep(8, null, error);
            }
        }
        try {
            return (java.util.stream.Stream)((CallSite) poly.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }
    
    /**
     * Two Object parameters, a receiver and one argument, returning Stream. site8, site9, site24,
     * site30 and site41 all use it.
     */
    private static java.lang.invoke.MethodType methodType4() {
        return java.lang.invoke.MethodType.methodType(java.util.stream.Stream.class, new java.lang.Class<?>[] { java.lang.Object.class, java.lang.Object.class });
    }
    /**
     * Cell 9, virtual, descriptor (Ljava/util/function/Function;)Ljava/util/stream/Stream;. first
     * is the receiver stream and second is the Function.
     */
    private static java.util.stream.Stream site8(Object first, Object second) {
        CallSiteCache poly = CallSiteCache.cells.get(9);
        if (poly == null) {
            try {
                poly = CallSiteCache.keep(9, CallSiteCache.link(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", methodType4(), -1197874524, "\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0031\u0064\u0047\u006c\u0073\u004c\u006e\u004e\u0030\u0063\u006d\u0056\u0068\u0062\u0053\u0035\u0054\u0064\u0048\u004a\u006c\u0059\u0057\u0030\u003d", "\u0062\u0057\u0046\u0077", "(Ljava/util/function/Function;)Ljava/util/stream/Stream;", "", 0.7332382F), null);
            } catch (java.lang.LinkageError error) {
                poly = CallSiteCache.keep(9, null, error);
            }
        }
        try {
            return (java.util.stream.Stream)((CallSite) poly.get()).getTarget().invokeExact(first, second);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }
    /**
     * Cell 10, virtual, taking a Predicate and returning a Stream on the same encoded owner as
     * site8.
     */
    private static java.util.stream.Stream site9(Object first, Object second) {
        CallSiteCache poly = CallSiteCache.cells.get(10);
        if (poly == null) {
            try {
                poly = CallSiteCache.keep(10, CallSiteCache.link(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", methodType4(), -1197874524, "\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0031\u0064\u0047\u006c\u0073\u004c\u006e\u004e\u0030\u0063\u006d\u0056\u0068\u0062\u0053\u0035\u0054\u0064\u0048\u004a\u006c\u0059\u0057\u0030\u003d", "\u005a\u006d\u006c\u0073\u0064\u0047\u0056\u0079", "(Ljava/util/function/Predicate;)Ljava/util/stream/Stream;", 8.079110016287782, 0.34938106658920837), null);
            } catch (java.lang.LinkageError error) {
                poly = CallSiteCache.keep(10, null, error);
            }
        }
        try {
            return (java.util.stream.Stream)((CallSite) poly.get()).getTarget().invokeExact(first, second);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }
    /**
     * Cell 11, virtual, no-argument Stream-returning method. Its encoded owner differs from
     * site7's, and part1 calls it on the List.
     */
    private static java.util.stream.Stream site10(Object value) {
        CallSiteCache poly = CallSiteCache.cells.get(11);
        if (poly == null) {
            try {
                poly = CallSiteCache.keep(11, CallSiteCache.link(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", methodType3(), -1197874524, "\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0031\u0064\u0047\u006c\u0073\u004c\u006b\u0078\u0070\u0063\u0033\u0051\u003d", "\u0063\u0033\u0052\u0079\u005a\u0057\u0046\u0074", "()Ljava/util/stream/Stream;", -4472146092759249980L, -635657870), null);
            } catch (java.lang.LinkageError error) {
                poly = CallSiteCache.keep(11, null, error);
            }
        }
        try {
            return (java.util.stream.Stream)((CallSite) poly.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }
    
    /**
     * Receiver and one argument, returning a primitive boolean, so invokeExact yields boolean with
     * no boxing.
     */
    private static java.lang.invoke.MethodType methodType5() {
        return java.lang.invoke.MethodType.methodType(boolean.class, new java.lang.Class<?>[] { java.lang.Object.class, java.lang.Object.class });
    }
    /**
     * Cell 12, key -1197874517 (virtual), descriptor (Ljava/lang/String;)Z. Both Object parameters
     * are cast by the adapted handle, so a non-String second argument fails with
     * ClassCastException when the call runs.
     */
    private static boolean site11(Object first, Object second) {
        CallSiteCache poly = CallSiteCache.cells.get(12);
        if (poly == null) {
            try {
                poly = CallSiteCache.keep(12, CallSiteCache.link(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", methodType5(), -1197874517, "\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0073\u0059\u0057\u0035\u006e\u004c\u006c\u004e\u0030\u0063\u006d\u006c\u0075\u005a\u0077\u003d\u003d", "\u0063\u0033\u0052\u0068\u0063\u006e\u0052\u007a\u0056\u0032\u006c\u0030\u0061\u0041\u003d\u003d", "(Ljava/lang/String;)Z", 9.139931388227911, ""), null);
            } catch (java.lang.LinkageError error) {
                poly = CallSiteCache.keep(12, null, error);
            }
        }
        try {
            return (boolean)((CallSite) poly.get()).getTarget().invokeExact(first, second);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }
    
    /**
     * One receiver, returning Class. site12, site15, site20 and site27 share this type.
     */
    private static java.lang.invoke.MethodType methodType6() {
        return java.lang.invoke.MethodType.methodType(java.lang.Class.class, new java.lang.Class<?>[] { java.lang.Object.class });
    }
    /**
     * Cell 13, virtual, no-argument Class-returning method. The receiver is whatever object is
     * passed in.
     */
    private static java.lang.Class site12(Object value) {
        CallSiteCache poly = CallSiteCache.cells.get(13);
        if (poly == null) {
            try {
                poly = CallSiteCache.keep(13, CallSiteCache.link(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", methodType6(), -1197874517, "\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0073\u0059\u0057\u0035\u006e\u004c\u006b\u0039\u0069\u0061\u006d\u0056\u006a\u0064\u0041\u003d\u003d", "\u005a\u0032\u0056\u0030\u0051\u0032\u0078\u0068\u0063\u0033\u004d\u003d", "()Ljava/lang/Class;", 4270959466502256229L, 9.02296326532801), null);
            } catch (java.lang.LinkageError error) {
                poly = CallSiteCache.keep(13, null, error);
            }
        }
        try {
            return (java.lang.Class)((CallSite) poly.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }
    
    /**
     * Receiver plus one argument with a void result. It is used for the consumer calls and the
     * print calls.
     */
    private static java.lang.invoke.MethodType methodType7() {
        return java.lang.invoke.MethodType.methodType(void.class, new java.lang.Class<?>[] { java.lang.Object.class, java.lang.Object.class });
    }
    /**
     * Cell 14, virtual (Ljava/util/function/Consumer;)V on the stream owner. Passing a
     * non-Consumer fails at the asType-inserted cast.
     */
    private static void site13(Object first, Object second) {
        CallSiteCache poly = CallSiteCache.cells.get(14);
        if (poly == null) {
            try {
                poly = CallSiteCache.keep(14, CallSiteCache.link(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", methodType7(), -1197874524, "\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0031\u0064\u0047\u006c\u0073\u004c\u006e\u004e\u0030\u0063\u006d\u0056\u0068\u0062\u0053\u0035\u0054\u0064\u0048\u004a\u006c\u0059\u0057\u0030\u003d", "\u005a\u006d\u0039\u0079\u0052\u0057\u0046\u006a\u0061\u0041\u003d\u003d", "(Ljava/util/function/Consumer;)V", -836165214, 19.62912561275327), null);
            } catch (java.lang.LinkageError error) {
                poly = CallSiteCache.keep(14, null, error);
            }
        }
        try {
            ((CallSite) poly.get()).getTarget().invokeExact(first, second);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }
    
    /**
     * Two primitive int parameters, so site14's arguments pass without boxing.
     */
    private static java.lang.invoke.MethodType methodType8() {
        return java.lang.invoke.MethodType.methodType(java.util.stream.IntStream.class, new java.lang.Class<?>[] { int.class, int.class });
    }
    /**
     * Cell 15, static. Both ints go to the target in the order given.
     */
    private static java.util.stream.IntStream site14(int first, int second) {
        CallSiteCache poly = CallSiteCache.cells.get(15);
        if (poly == null) {
            try {
                poly = CallSiteCache.keep(15, CallSiteCache.link(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", methodType8(), -1197874523, "\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0031\u0064\u0047\u006c\u0073\u004c\u006e\u004e\u0030\u0063\u006d\u0056\u0068\u0062\u0053\u0035\u004a\u0062\u006e\u0052\u0054\u0064\u0048\u004a\u006c\u0059\u0057\u0030\u003d", "\u0063\u006d\u0046\u0075\u005a\u0032\u0055\u003d", "(II)Ljava/util/stream/IntStream;", -1873617932, -0.12932238270785007), null);
            } catch (java.lang.LinkageError error) {
                poly = CallSiteCache.keep(15, null, error);
            }
        }
        try {
            return (java.util.stream.IntStream)((CallSite) poly.get()).getTarget().invokeExact(first, second);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }
    /**
     * Cell 16. It has the same owner, name and descriptor as site12, but it keeps its own cell and
     * so links separately.
     */
    private static java.lang.Class site15(Object value) {
        CallSiteCache poly = CallSiteCache.cells.get(16);
        if (poly == null) {
            try {
                poly = CallSiteCache.keep(16, CallSiteCache.link(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", methodType6(), -1197874517, "\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0073\u0059\u0057\u0035\u006e\u004c\u006b\u0039\u0069\u0061\u006d\u0056\u006a\u0064\u0041\u003d\u003d", "\u005a\u0032\u0056\u0030\u0051\u0032\u0078\u0068\u0063\u0033\u004d\u003d", "()Ljava/lang/Class;", 2.4391576035442175, ""), null);
            } catch (java.lang.LinkageError error) {
                poly = CallSiteCache.keep(16, null, error);
            }
        }
        try {
            return (java.lang.Class)((CallSite) poly.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }
    /**
     * Cell 17, virtual (Ljava/util/function/IntConsumer;)V on the IntStream owner.
     */
    private static void site16(Object first, Object second) {
        CallSiteCache poly = CallSiteCache.cells.get(17);
        if (poly == null) {
            try {
                poly = CallSiteCache.keep(17, CallSiteCache.link(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", methodType7(), -1197874524, "\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0031\u0064\u0047\u006c\u0073\u004c\u006e\u004e\u0030\u0063\u006d\u0056\u0068\u0062\u0053\u0035\u004a\u0062\u006e\u0052\u0054\u0064\u0048\u004a\u006c\u0059\u0057\u0030\u003d", "\u005a\u006d\u0039\u0079\u0052\u0057\u0046\u006a\u0061\u0041\u003d\u003d", "(Ljava/util/function/IntConsumer;)V", 0.2712486326936197, 1048856412), null);
            } catch (java.lang.LinkageError error) {
                poly = CallSiteCache.keep(17, null, error);
            }
        }
        try {
            ((CallSite) poly.get()).getTarget().invokeExact(first, second);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }
    
    /**
     * One receiver, returning OptionalDouble.
     */
    private static java.lang.invoke.MethodType methodType9() {
        return java.lang.invoke.MethodType.methodType(java.util.OptionalDouble.class, new java.lang.Class<?>[] { java.lang.Object.class });
    }
    /**
     * Cell 18, virtual, no-argument method returning OptionalDouble on the IntStream owner.
     */
    private static java.util.OptionalDouble site17(Object value) {
        CallSiteCache poly = CallSiteCache.cells.get(18);
        if (poly == null) {
            try {
                poly = CallSiteCache.keep(18, CallSiteCache.link(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", methodType9(), -1197874524, "\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0031\u0064\u0047\u006c\u0073\u004c\u006e\u004e\u0030\u0063\u006d\u0056\u0068\u0062\u0053\u0035\u004a\u0062\u006e\u0052\u0054\u0064\u0048\u004a\u006c\u0059\u0057\u0030\u003d", "\u0059\u0058\u005a\u006c\u0063\u006d\u0046\u006e\u005a\u0051\u003d\u003d", "()Ljava/util/OptionalDouble;", 1060733984, 0.74704635F), null);
            } catch (java.lang.LinkageError error) {
                poly = CallSiteCache.keep(18, null, error);
            }
        }
        try {
            return (java.util.OptionalDouble)((CallSite) poly.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }
    /**
     * Receiver plus one argument, returning IntStream. It is used by site18 and site23.
     */
    private static java.lang.invoke.MethodType methodType10() {
        return java.lang.invoke.MethodType.methodType(java.util.stream.IntStream.class, new java.lang.Class<?>[] { java.lang.Object.class, java.lang.Object.class });
    }
    /**
     * Cell 19, virtual, taking an IntUnaryOperator and returning an IntStream.
     */
    private static java.util.stream.IntStream site18(Object first, Object second) {
        CallSiteCache poly = CallSiteCache.cells.get(19);
        if (poly == null) {
            try {
                poly = CallSiteCache.keep(19, CallSiteCache.link(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", methodType10(), -1197874524, "\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0031\u0064\u0047\u006c\u0073\u004c\u006e\u004e\u0030\u0063\u006d\u0056\u0068\u0062\u0053\u0035\u004a\u0062\u006e\u0052\u0054\u0064\u0048\u004a\u006c\u0059\u0057\u0030\u003d", "\u0062\u0057\u0046\u0077", "(Ljava/util/function/IntUnaryOperator;)Ljava/util/stream/IntStream;", 12.820969990065297, 8.011707912586722), null);
            } catch (java.lang.LinkageError error) {
                poly = CallSiteCache.keep(19, null, error);
            }
        }
        try {
            return (java.util.stream.IntStream)((CallSite) poly.get()).getTarget().invokeExact(first, second);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }
    
    /**
     * A single int[] parameter returning IntStream, so the array is passed as one argument.
     */
    private static java.lang.invoke.MethodType methodType11() {
        return java.lang.invoke.MethodType.methodType(java.util.stream.IntStream.class, new java.lang.Class<?>[] { int[].class });
    }
    /**
     * Cell 20, static, descriptor ([I)Ljava/util/stream/IntStream;. It uses the same encoded owner
     * as site6.
     */
    private static java.util.stream.IntStream site19(int[] value) {
        CallSiteCache poly = CallSiteCache.cells.get(20);
        if (poly == null) {
            try {
                poly = CallSiteCache.keep(20, CallSiteCache.link(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", methodType11(), -1197874523, "\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0031\u0064\u0047\u006c\u0073\u004c\u006b\u0046\u0079\u0063\u006d\u0046\u0035\u0063\u0077\u003d\u003d", "\u0063\u0033\u0052\u0079\u005a\u0057\u0046\u0074", "([I)Ljava/util/stream/IntStream;", 0.07424134F, 1026730496), null);
            } catch (java.lang.LinkageError error) {
                poly = CallSiteCache.keep(20, null, error);
            }
        }
        try {
            return (java.util.stream.IntStream)((CallSite) poly.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }
    /**
     * Cell 21. It links the same Class-returning method as site12 in its own cell.
     */
    private static java.lang.Class site20(Object value) {
        CallSiteCache poly = CallSiteCache.cells.get(21);
        if (poly == null) {
            try {
                poly = CallSiteCache.keep(21, CallSiteCache.link(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", methodType6(), -1197874517, "\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0073\u0059\u0057\u0035\u006e\u004c\u006b\u0039\u0069\u0061\u006d\u0056\u006a\u0064\u0041\u003d\u003d", "\u005a\u0032\u0056\u0030\u0051\u0032\u0078\u0068\u0063\u0033\u004d\u003d", "()Ljava/lang/Class;", 60, 1156066156907666269L), null);
            } catch (java.lang.LinkageError error) {
                poly = CallSiteCache.keep(21, null, error);
            }
        }
        try {
            return (java.lang.Class)((CallSite) poly.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }
    /**
     * Cell 22, virtual, taking a DoubleConsumer. first must be an instance of the encoded owner
     * type.
     */
    private static void site21(Object first, Object second) {
        CallSiteCache poly = CallSiteCache.cells.get(22);
        if (poly == null) {
            try {
                poly = CallSiteCache.keep(22, CallSiteCache.link(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", methodType7(), -1197874517, "\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0031\u0064\u0047\u006c\u0073\u004c\u006b\u0039\u0077\u0064\u0047\u006c\u0076\u0062\u006d\u0046\u0073\u0052\u0047\u0039\u0031\u0059\u006d\u0078\u006c", "\u0061\u0057\u005a\u0051\u0063\u006d\u0056\u007a\u005a\u0057\u0035\u0030", "(Ljava/util/function/DoubleConsumer;)V", 7424788369141568026L, 7802781407930555370L), null);
            } catch (java.lang.LinkageError error) {
                poly = CallSiteCache.keep(22, null, error);
            }
        }
        try {
            ((CallSite) poly.get()).getTarget().invokeExact(first, second);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }
    
    /**
     * One receiver, returning OptionalInt.
     */
    private static java.lang.invoke.MethodType methodType12() {
        return java.lang.invoke.MethodType.methodType(java.util.OptionalInt.class, new java.lang.Class<?>[] { java.lang.Object.class });
    }
    /**
     * Cell 23, virtual, no-argument method returning OptionalInt on the IntStream owner.
     */
    private static java.util.OptionalInt site22(Object value) {
        CallSiteCache poly = CallSiteCache.cells.get(23);
        if (poly == null) {
            try {
                poly = CallSiteCache.keep(23, CallSiteCache.link(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", methodType12(), -1197874524, "\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0031\u0064\u0047\u006c\u0073\u004c\u006e\u004e\u0030\u0063\u006d\u0056\u0068\u0062\u0053\u0035\u004a\u0062\u006e\u0052\u0054\u0064\u0048\u004a\u006c\u0059\u0057\u0030\u003d", "\u0062\u0057\u0046\u0034", "()Ljava/util/OptionalInt;", 1.1639231334057212, 86), null);
            } catch (java.lang.LinkageError error) {
                poly = CallSiteCache.keep(23, null, error);
            }
        }
        try {
            return (java.util.OptionalInt)((CallSite) poly.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }
    /**
     * Cell 24, virtual, taking a ToIntFunction. It is called on a Stream and returns an IntStream.
     */
    private static java.util.stream.IntStream site23(Object first, Object second) {
        CallSiteCache poly = CallSiteCache.cells.get(24);
        if (poly == null) {
            try {
                poly = CallSiteCache.keep(24, CallSiteCache.link(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", methodType10(), -1197874524, "\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0031\u0064\u0047\u006c\u0073\u004c\u006e\u004e\u0030\u0063\u006d\u0056\u0068\u0062\u0053\u0035\u0054\u0064\u0048\u004a\u006c\u0059\u0057\u0030\u003d", "\u0062\u0057\u0046\u0077\u0056\u0047\u0039\u004a\u0062\u006e\u0051\u003d", "(Ljava/util/function/ToIntFunction;)Ljava/util/stream/IntStream;", 0.078116894F, 4424892780135513457L), null);
            } catch (java.lang.LinkageError error) {
                poly = CallSiteCache.keep(24, null, error);
            }
        }
        try {
            return (java.util.stream.IntStream)((CallSite) poly.get()).getTarget().invokeExact(first, second);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }
    /**
     * Cell 25. It links the same owner, name and descriptor as site8, but in a separate cell.
     */
    private static java.util.stream.Stream site24(Object first, Object second) {
        CallSiteCache poly = CallSiteCache.cells.get(25);
        if (poly == null) {
            try {
                poly = CallSiteCache.keep(25, CallSiteCache.link(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", methodType4(), -1197874524, "\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0031\u0064\u0047\u006c\u0073\u004c\u006e\u004e\u0030\u0063\u006d\u0056\u0068\u0062\u0053\u0035\u0054\u0064\u0048\u004a\u006c\u0059\u0057\u0030\u003d", "\u0062\u0057\u0046\u0077", "(Ljava/util/function/Function;)Ljava/util/stream/Stream;", 0.70436543F, ""), null);
            } catch (java.lang.LinkageError error) {
                poly = CallSiteCache.keep(25, null, error);
            }
        }
        try {
            return (java.util.stream.Stream)((CallSite) poly.get()).getTarget().invokeExact(first, second);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }
    
    /**
     * A single Object[] parameter returning Stream. It is used by the three array-streaming
     * wrappers.
     */
    private static java.lang.invoke.MethodType methodType13() {
        return java.lang.invoke.MethodType.methodType(java.util.stream.Stream.class, new java.lang.Class<?>[] { java.lang.Object[].class });
    }
    /**
     * Cell 26, static, descriptor ([Ljava/lang/Object;)Ljava/util/stream/Stream;. A String[] is
     * accepted because String[] is an Object[].
     */
    private static java.util.stream.Stream site25(Object[] value) {
        CallSiteCache poly = CallSiteCache.cells.get(26);
        if (poly == null) {
            try {
                poly = CallSiteCache.keep(26, CallSiteCache.link(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", methodType13(), -1197874523, "\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0031\u0064\u0047\u006c\u0073\u004c\u006e\u004e\u0030\u0063\u006d\u0056\u0068\u0062\u0053\u0035\u0054\u0064\u0048\u004a\u006c\u0059\u0057\u0030\u003d", "\u0062\u0032\u0059\u003d", "([Ljava/lang/Object;)Ljava/util/stream/Stream;", 6809022455799311668L, -0.6688603439259688), null);
            } catch (java.lang.LinkageError error) {
                poly = CallSiteCache.keep(26, null, error);
            }
        }
        try {
            return (java.util.stream.Stream)((CallSite) poly.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }
    
    
    /**
     * Receiver plus a primitive int, returning String.
     */
    private static java.lang.invoke.MethodType methodType14() {
        return java.lang.invoke.MethodType.methodType(java.lang.String.class, new java.lang.Class<?>[] { java.lang.Object.class, int.class });
    }
    /**
     * Cell 27, key -1197874517 (virtual), descriptor (I)Ljava/lang/String;. The int is passed
     * unboxed, matching the type above.
     */
    private static String site26(Object first, int second) {
        CallSiteCache poly = CallSiteCache.cells.get(27);
        if (poly == null) {
            try {
                poly = CallSiteCache.keep(27, CallSiteCache.link(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", methodType14(), -1197874517, "\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0073\u0059\u0057\u0035\u006e\u004c\u006c\u004e\u0030\u0063\u006d\u006c\u0075\u005a\u0077\u003d\u003d", "\u0063\u0033\u0056\u0069\u0063\u0033\u0052\u0079\u0061\u0057\u0035\u006e", "(I)Ljava/lang/String;", 0.35801739F, 0.8067141F), null);
            } catch (java.lang.LinkageError error) {
                poly = CallSiteCache.keep(27, null, error);
            }
        }
        try {
            return (java.lang.String)((CallSite) poly.get()).getTarget().invokeExact(first, second);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }
    
    /**
     * Cell 28, the fourth separately linked copy of the Class-returning call.
     */
    private static java.lang.Class site27(Object value) {
        CallSiteCache poly = CallSiteCache.cells.get(28);
        if (poly == null) {
            try {
                poly = CallSiteCache.keep(28, CallSiteCache.link(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", methodType6(), -1197874517, "\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0073\u0059\u0057\u0035\u006e\u004c\u006b\u0039\u0069\u0061\u006d\u0056\u006a\u0064\u0041\u003d\u003d", "\u005a\u0032\u0056\u0030\u0051\u0032\u0078\u0068\u0063\u0033\u004d\u003d", "()Ljava/lang/Class;", 9057572192262282351L, 0.44450034673050137), null);
            } catch (java.lang.LinkageError error) {
                poly = CallSiteCache.keep(28, null, error);
            }
        }
        try {
            return (java.lang.Class)((CallSite) poly.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }
    
    /**
     * Cell 29, virtual, taking an IntConsumer. Its encoded owner differs from the one site21 uses.
     */
    private static void site28(Object first, Object second) {
        CallSiteCache poly = CallSiteCache.cells.get(29);
        if (poly == null) {
            try {
                poly = CallSiteCache.keep(29, CallSiteCache.link(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", methodType7(), -1197874517, "\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0031\u0064\u0047\u006c\u0073\u004c\u006b\u0039\u0077\u0064\u0047\u006c\u0076\u0062\u006d\u0046\u0073\u0053\u0057\u0035\u0030", "\u0061\u0057\u005a\u0051\u0063\u006d\u0056\u007a\u005a\u0057\u0035\u0030", "(Ljava/util/function/IntConsumer;)V", 16.483963575329522, ""), null);
            } catch (java.lang.LinkageError error) {
                poly = CallSiteCache.keep(29, null, error);
            }
        }
        try {
            ((CallSite) poly.get()).getTarget().invokeExact(first, second);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }
    /**
     * Cell 30, virtual, taking a Consumer on the stream owner. It has the same descriptor as
     * site13 but its own link.
     */
    private static void site29(Object first, Object second) {
        CallSiteCache poly = CallSiteCache.cells.get(30);
        if (poly == null) {
            try {
                poly = CallSiteCache.keep(30, CallSiteCache.link(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", methodType7(), -1197874524, "\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0031\u0064\u0047\u006c\u0073\u004c\u006e\u004e\u0030\u0063\u006d\u0056\u0068\u0062\u0053\u0035\u0054\u0064\u0048\u004a\u006c\u0059\u0057\u0030\u003d", "\u005a\u006d\u0039\u0079\u0052\u0057\u0046\u006a\u0061\u0041\u003d\u003d", "(Ljava/util/function/Consumer;)V", 19.000695345805408, ""), null);
            } catch (java.lang.LinkageError error) {
                poly = CallSiteCache.keep(30, null, error);
            }
        }
        try {
            ((CallSite) poly.get()).getTarget().invokeExact(first, second);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }
    
    /**
     * Cell 31, virtual, taking a Predicate and returning a Stream. It is used by part5.
     */
    private static java.util.stream.Stream site30(Object first, Object second) {
        CallSiteCache poly = CallSiteCache.cells.get(31);
        if (poly == null) {
            try {
                poly = CallSiteCache.keep(31, CallSiteCache.link(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", methodType4(), -1197874524, "\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0031\u0064\u0047\u006c\u0073\u004c\u006e\u004e\u0030\u0063\u006d\u0056\u0068\u0062\u0053\u0035\u0054\u0064\u0048\u004a\u006c\u0059\u0057\u0030\u003d", "\u005a\u006d\u006c\u0073\u0064\u0047\u0056\u0079", "(Ljava/util/function/Predicate;)Ljava/util/stream/Stream;", 0.7853588F, 0.45403975F), null);
            } catch (java.lang.LinkageError error) {
                poly = CallSiteCache.keep(31, null, error);
            }
        }
        try {
            return (java.util.stream.Stream)((CallSite) poly.get()).getTarget().invokeExact(first, second);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }
    /**
     * Cell 32, static, array to Stream, linked separately from site25.
     */
    private static java.util.stream.Stream site31(Object[] value) {
        CallSiteCache poly = CallSiteCache.cells.get(32);
        if (poly == null) {
            try {
                poly = CallSiteCache.keep(32, CallSiteCache.link(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", methodType13(), -1197874523, "\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0031\u0064\u0047\u006c\u0073\u004c\u006e\u004e\u0030\u0063\u006d\u0056\u0068\u0062\u0053\u0035\u0054\u0064\u0048\u004a\u006c\u0059\u0057\u0030\u003d", "\u0062\u0032\u0059\u003d", "([Ljava/lang/Object;)Ljava/util/stream/Stream;", -1.05823558776592, 0.10021913F), null);
            } catch (java.lang.LinkageError error) {
                poly = CallSiteCache.keep(32, null, error);
            }
        }
        try {
            return (java.util.stream.Stream)((CallSite) poly.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }
    /**
     * Cell 33, virtual (Ljava/lang/String;)V on the print-stream owner. The second argument must
     * be a String at run time.
     */
    private static void site32(Object first, Object second) {
        CallSiteCache poly = CallSiteCache.cells.get(33);
        if (poly == null) {
            try {
                poly = CallSiteCache.keep(33, CallSiteCache.link(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", methodType7(), -1197874517, "\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0070\u0062\u0079\u0035\u0051\u0063\u006d\u006c\u0075\u0064\u0046\u004e\u0030\u0063\u006d\u0056\u0068\u0062\u0051\u003d\u003d", "\u0063\u0048\u004a\u0070\u0062\u006e\u0052\u0073\u0062\u0067\u003d\u003d", "(Ljava/lang/String;)V", 1059461974, ""), null);
            } catch (java.lang.LinkageError error) {
                poly = CallSiteCache.keep(33, null, error);
            }
        }
        try {
            ((CallSite) poly.get()).getTarget().invokeExact(first, second);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }
    
    /**
     * One receiver, returning String.
     */
    private static java.lang.invoke.MethodType methodType15() {
        return java.lang.invoke.MethodType.methodType(java.lang.String.class, new java.lang.Class<?>[] { java.lang.Object.class });
    }
    /**
     * Cell 34, virtual, no-argument String-returning method on the builder owner.
     */
    private static java.lang.String site33(Object value) {
        CallSiteCache poly = CallSiteCache.cells.get(34);
        if (poly == null) {
            try {
                poly = CallSiteCache.keep(34, CallSiteCache.link(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", methodType15(), -1197874517, "\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0073\u0059\u0057\u0035\u006e\u004c\u006c\u004e\u0030\u0063\u006d\u006c\u0075\u005a\u0030\u004a\u0031\u0061\u0057\u0078\u006b\u005a\u0058\u0049\u003d", "\u0064\u0047\u0039\u0054\u0064\u0048\u004a\u0070\u0062\u006d\u0063\u003d", "()Ljava/lang/String;", 0.95747274F, 0.8721747682433376), null);
            } catch (java.lang.LinkageError error) {
                poly = CallSiteCache.keep(34, null, error);
            }
        }
        try {
            return (java.lang.String)((CallSite) poly.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }
    
    /**
     * Receiver plus one argument, returning StringBuilder. It is used by every builder step.
     */
    private static java.lang.invoke.MethodType methodType16() {
        return java.lang.invoke.MethodType.methodType(java.lang.StringBuilder.class, new java.lang.Class<?>[] { java.lang.Object.class, java.lang.Object.class });
    }
    /**
     * Cell 35, virtual (Ljava/lang/String;)Ljava/lang/StringBuilder;. It returns the builder the
     * target hands back, so the calls can chain.
     */
    private static java.lang.StringBuilder site34(Object first, Object second) {
        CallSiteCache poly = CallSiteCache.cells.get(35);
        if (poly == null) {
            try {
                poly = CallSiteCache.keep(35, CallSiteCache.link(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", methodType16(), -1197874517, "\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0073\u0059\u0057\u0035\u006e\u004c\u006c\u004e\u0030\u0063\u006d\u006c\u0075\u005a\u0030\u004a\u0031\u0061\u0057\u0078\u006b\u005a\u0058\u0049\u003d", "\u0059\u0058\u0042\u0077\u005a\u0057\u0035\u006b", "(Ljava/lang/String;)Ljava/lang/StringBuilder;", 1731425738080839930L, 1051771958), null);
            } catch (java.lang.LinkageError error) {
                poly = CallSiteCache.keep(35, null, error);
            }
        }
        try {
            return (java.lang.StringBuilder)((CallSite) poly.get()).getTarget().invokeExact(first, second);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }
    /**
     * Cell 36, with the same owner, name and descriptor as site34. It runs first in part5's
     * predicate chain.
     */
    private static java.lang.StringBuilder site35(Object first, Object second) {
        CallSiteCache poly = CallSiteCache.cells.get(36);
        if (poly == null) {
            try {
                poly = CallSiteCache.keep(36, CallSiteCache.link(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", methodType16(), -1197874517, "\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0073\u0059\u0057\u0035\u006e\u004c\u006c\u004e\u0030\u0063\u006d\u006c\u0075\u005a\u0030\u004a\u0031\u0061\u0057\u0078\u006b\u005a\u0058\u0049\u003d", "\u0059\u0058\u0042\u0077\u005a\u0057\u0035\u006b", "(Ljava/lang/String;)Ljava/lang/StringBuilder;", 2, 1041430336), null);
            } catch (java.lang.LinkageError error) {
                poly = CallSiteCache.keep(36, null, error);
            }
        }
        try {
            return (java.lang.StringBuilder)((CallSite) poly.get()).getTarget().invokeExact(first, second);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }
    
    /**
     * Cell 37, the print call in part5's consumer. It is linked separately from site32.
     */
    private static void site36(Object first, Object second) {
        CallSiteCache poly = CallSiteCache.cells.get(37);
        if (poly == null) {
            try {
                poly = CallSiteCache.keep(37, CallSiteCache.link(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", methodType7(), -1197874517, "\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0070\u0062\u0079\u0035\u0051\u0063\u006d\u006c\u0075\u0064\u0046\u004e\u0030\u0063\u006d\u0056\u0068\u0062\u0051\u003d\u003d", "\u0063\u0048\u004a\u0070\u0062\u006e\u0052\u0073\u0062\u0067\u003d\u003d", "(Ljava/lang/String;)V", 0.4932162877569435, ""), null);
            } catch (java.lang.LinkageError error) {
                poly = CallSiteCache.keep(37, null, error);
            }
        }
        try {
            ((CallSite) poly.get()).getTarget().invokeExact(first, second);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }
    /**
     * Cell 38, which turns the consumer's builder into its String.
     */
    private static java.lang.String site37(Object value) {
        CallSiteCache poly = CallSiteCache.cells.get(38);
        if (poly == null) {
            try {
                poly = CallSiteCache.keep(38, CallSiteCache.link(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", methodType15(), -1197874517, "\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0073\u0059\u0057\u0035\u006e\u004c\u006c\u004e\u0030\u0063\u006d\u006c\u0075\u005a\u0030\u004a\u0031\u0061\u0057\u0078\u006b\u005a\u0058\u0049\u003d", "\u0064\u0047\u0039\u0054\u0064\u0048\u004a\u0070\u0062\u006d\u0063\u003d", "()Ljava/lang/String;", 16, 0.3044712F), null);
            } catch (java.lang.LinkageError error) {
                poly = CallSiteCache.keep(38, null, error);
            }
        }
        try {
            return (java.lang.String)((CallSite) poly.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }
    /**
     * Cell 39, the outer builder step in part5's consumer, which receives s.
     */
    private static java.lang.StringBuilder site38(Object first, Object second) {
        CallSiteCache poly = CallSiteCache.cells.get(39);
        if (poly == null) {
            try {
                poly = CallSiteCache.keep(39, CallSiteCache.link(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", methodType16(), -1197874517, "\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0073\u0059\u0057\u0035\u006e\u004c\u006c\u004e\u0030\u0063\u006d\u006c\u0075\u005a\u0030\u004a\u0031\u0061\u0057\u0078\u006b\u005a\u0058\u0049\u003d", "\u0059\u0058\u0042\u0077\u005a\u0057\u0035\u006b", "(Ljava/lang/String;)Ljava/lang/StringBuilder;", 0.8176015489972058, 1063928506), null);
            } catch (java.lang.LinkageError error) {
                poly = CallSiteCache.keep(39, null, error);
            }
        }
        try {
            return (java.lang.StringBuilder)((CallSite) poly.get()).getTarget().invokeExact(first, second);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }
    /**
     * Cell 40, the inner builder step in part5's consumer, which receives the literal.
     */
    private static java.lang.StringBuilder site39(Object first, Object second) {
        CallSiteCache poly = CallSiteCache.cells.get(40);
        if (poly == null) {
            try {
                poly = CallSiteCache.keep(40, CallSiteCache.link(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", methodType16(), -1197874517, "\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0073\u0059\u0057\u0035\u006e\u004c\u006c\u004e\u0030\u0063\u006d\u006c\u0075\u005a\u0030\u004a\u0031\u0061\u0057\u0078\u006b\u005a\u0058\u0049\u003d", "\u0059\u0058\u0042\u0077\u005a\u0057\u0035\u006b", "(Ljava/lang/String;)Ljava/lang/StringBuilder;", 0.08084059F, 1032466200), null);
            } catch (java.lang.LinkageError error) {
                poly = CallSiteCache.keep(40, null, error);
            }
        }
        try {
            return (java.lang.StringBuilder)((CallSite) poly.get()).getTarget().invokeExact(first, second);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }
    
    /**
     * Cell 41, virtual, descriptor (Ljava/util/function/Predicate;)Z. Its boolean result reaches
     * the caller unboxed.
     */
    private static boolean site40(Object first, Object second) {
        CallSiteCache poly = CallSiteCache.cells.get(41);
        if (poly == null) {
            try {
                poly = CallSiteCache.keep(41, CallSiteCache.link(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", methodType5(), -1197874524, "\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0031\u0064\u0047\u006c\u0073\u004c\u006e\u004e\u0030\u0063\u006d\u0056\u0068\u0062\u0053\u0035\u0054\u0064\u0048\u004a\u006c\u0059\u0057\u0030\u003d", "\u0059\u0057\u0035\u0035\u0054\u0057\u0046\u0030\u0059\u0032\u0067\u003d", "(Ljava/util/function/Predicate;)Z", -6246260267224965828L, ""), null);
            } catch (java.lang.LinkageError error) {
                poly = CallSiteCache.keep(41, null, error);
            }
        }
        try {
            return (boolean)((CallSite) poly.get()).getTarget().invokeExact(first, second);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }
    /**
     * Cell 42, virtual, taking a Function and returning a Stream. It is used by part6.
     */
    private static java.util.stream.Stream site41(Object first, Object second) {
        CallSiteCache poly = CallSiteCache.cells.get(42);
        if (poly == null) {
            try {
                poly = CallSiteCache.keep(42, CallSiteCache.link(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", methodType4(), -1197874524, "\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0031\u0064\u0047\u006c\u0073\u004c\u006e\u004e\u0030\u0063\u006d\u0056\u0068\u0062\u0053\u0035\u0054\u0064\u0048\u004a\u006c\u0059\u0057\u0030\u003d", "\u0062\u0057\u0046\u0077", "(Ljava/util/function/Function;)Ljava/util/stream/Stream;", 0.039110422F, ""), null);
            } catch (java.lang.LinkageError error) {
                poly = CallSiteCache.keep(42, null, error);
            }
        }
        try {
            return (java.util.stream.Stream)((CallSite) poly.get()).getTarget().invokeExact(first, second);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }
    /**
     * Cell 43, static array-to-Stream wrapper for part6.
     */
    private static java.util.stream.Stream site42(Object[] value) {
        CallSiteCache poly = CallSiteCache.cells.get(43);
        if (poly == null) {
            try {
                poly = CallSiteCache.keep(43, CallSiteCache.link(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", methodType13(), -1197874523, "\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0031\u0064\u0047\u006c\u0073\u004c\u006e\u004e\u0030\u0063\u006d\u0056\u0068\u0062\u0053\u0035\u0054\u0064\u0048\u004a\u006c\u0059\u0057\u0030\u003d", "\u0062\u0032\u0059\u003d", "([Ljava/lang/Object;)Ljava/util/stream/Stream;", 662159535, 1039379656), null);
            } catch (java.lang.LinkageError error) {
                poly = CallSiteCache.keep(43, null, error);
            }
        }
        try {
            return (java.util.stream.Stream)((CallSite) poly.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }
    /**
     * Cell 44, the print call inside part6's Function.
     */
    private static void site43(Object first, Object second) {
        CallSiteCache poly = CallSiteCache.cells.get(44);
        if (poly == null) {
            try {
                poly = CallSiteCache.keep(44, CallSiteCache.link(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", methodType7(), -1197874517, "\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0070\u0062\u0079\u0035\u0051\u0063\u006d\u006c\u0075\u0064\u0046\u004e\u0030\u0063\u006d\u0056\u0068\u0062\u0051\u003d\u003d", "\u0063\u0048\u004a\u0070\u0062\u006e\u0052\u0073\u0062\u0067\u003d\u003d", "(Ljava/lang/String;)V", 490025107295081347L, -8357804633780979652L), null);
            } catch (java.lang.LinkageError error) {
                poly = CallSiteCache.keep(44, null, error);
            }
        }
        try {
            ((CallSite) poly.get()).getTarget().invokeExact(first, second);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }
    /**
     * Cell 45, which turns the builder inside part6's Function into a String.
     */
    private static java.lang.String site44(Object value) {
        CallSiteCache poly = CallSiteCache.cells.get(45);
        if (poly == null) {
            try {
                poly = CallSiteCache.keep(45, CallSiteCache.link(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", methodType15(), -1197874517, "\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0073\u0059\u0057\u0035\u006e\u004c\u006c\u004e\u0030\u0063\u006d\u006c\u0075\u005a\u0030\u004a\u0031\u0061\u0057\u0078\u006b\u005a\u0058\u0049\u003d", "\u0064\u0047\u0039\u0054\u0064\u0048\u004a\u0070\u0062\u006d\u0063\u003d", "()Ljava/lang/String;", 0.22883721305974658, 0.50456244F), null);
            } catch (java.lang.LinkageError error) {
                poly = CallSiteCache.keep(45, null, error);
            }
        }
        try {
            return (java.lang.String)((CallSite) poly.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }
    /**
     * Cell 46, the outer builder step inside part6's Function.
     */
    private static java.lang.StringBuilder site45(Object first, Object second) {
        CallSiteCache poly = CallSiteCache.cells.get(46);
        if (poly == null) {
            try {
                poly = CallSiteCache.keep(46, CallSiteCache.link(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", methodType16(), -1197874517, "\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0073\u0059\u0057\u0035\u006e\u004c\u006c\u004e\u0030\u0063\u006d\u006c\u0075\u005a\u0030\u004a\u0031\u0061\u0057\u0078\u006b\u005a\u0058\u0049\u003d", "\u0059\u0058\u0042\u0077\u005a\u0057\u0035\u006b", "(Ljava/lang/String;)Ljava/lang/StringBuilder;", "", 0.44848627F), null);
            } catch (java.lang.LinkageError error) {
                poly = CallSiteCache.keep(46, null, error);
            }
        }
        try {
            return (java.lang.StringBuilder)((CallSite) poly.get()).getTarget().invokeExact(first, second);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }
    /**
     * Cell 47, the inner builder step inside part6's Function.
     */
    private static java.lang.StringBuilder site46(Object first, Object second) {
        CallSiteCache poly = CallSiteCache.cells.get(47);
        if (poly == null) {
            try {
                poly = CallSiteCache.keep(47, CallSiteCache.link(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", methodType16(), -1197874517, "\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0073\u0059\u0057\u0035\u006e\u004c\u006c\u004e\u0030\u0063\u006d\u006c\u0075\u005a\u0030\u004a\u0031\u0061\u0057\u0078\u006b\u005a\u0058\u0049\u003d", "\u0059\u0058\u0042\u0077\u005a\u0057\u0035\u006b", "(Ljava/lang/String;)Ljava/lang/StringBuilder;", 1060941088, -0.015957580896496928), null);
            } catch (java.lang.LinkageError error) {
                poly = CallSiteCache.keep(47, null, error);
            }
        }
        try {
            return (java.lang.StringBuilder)((CallSite) poly.get()).getTarget().invokeExact(first, second);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }
    
    /**
     * Cell 48, virtual no-argument String method. Its owner is the same as site11's, but its
     * encoded name differs from site33's.
     */
    private static java.lang.String site47(Object value) {
        CallSiteCache poly = CallSiteCache.cells.get(48);
        if (poly == null) {
            try {
                poly = CallSiteCache.keep(48, CallSiteCache.link(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", methodType15(), -1197874517, "\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0073\u0059\u0057\u0035\u006e\u004c\u006c\u004e\u0030\u0063\u006d\u006c\u0075\u005a\u0077\u003d\u003d", "\u0064\u0047\u0039\u0056\u0063\u0048\u0042\u006c\u0063\u006b\u004e\u0068\u0063\u0032\u0055\u003d", "()Ljava/lang/String;", 45, -1.799508851601147), null);
            } catch (java.lang.LinkageError error) {
                poly = CallSiteCache.keep(48, null, error);
            }
        }
        try {
            return (java.lang.String)((CallSite) poly.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }
    /**
     * Cell 49, the print call inside part6's Predicate.
     */
    private static void site48(Object first, Object second) {
        CallSiteCache poly = CallSiteCache.cells.get(49);
        if (poly == null) {
            try {
                poly = CallSiteCache.keep(49, CallSiteCache.link(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", methodType7(), -1197874517, "\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0070\u0062\u0079\u0035\u0051\u0063\u006d\u006c\u0075\u0064\u0046\u004e\u0030\u0063\u006d\u0056\u0068\u0062\u0051\u003d\u003d", "\u0063\u0048\u004a\u0070\u0062\u006e\u0052\u0073\u0062\u0067\u003d\u003d", "(Ljava/lang/String;)V", 0.8532049F, 0.6902662002843442), null);
            } catch (java.lang.LinkageError error) {
                poly = CallSiteCache.keep(49, null, error);
            }
        }
        try {
            ((CallSite) poly.get()).getTarget().invokeExact(first, second);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }
    /**
     * Cell 50, which turns the builder inside part6's Predicate into a String.
     */
    private static java.lang.String site49(Object value) {
        CallSiteCache poly = CallSiteCache.cells.get(50);
        if (poly == null) {
            try {
                poly = CallSiteCache.keep(50, CallSiteCache.link(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", methodType15(), -1197874517, "\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0073\u0059\u0057\u0035\u006e\u004c\u006c\u004e\u0030\u0063\u006d\u006c\u0075\u005a\u0030\u004a\u0031\u0061\u0057\u0078\u006b\u005a\u0058\u0049\u003d", "\u0064\u0047\u0039\u0054\u0064\u0048\u004a\u0070\u0062\u006d\u0063\u003d", "()Ljava/lang/String;", 8696288956053207210L, 8.848802274711279), null);
            } catch (java.lang.LinkageError error) {
                poly = CallSiteCache.keep(50, null, error);
            }
        }
        try {
            return (java.lang.String)((CallSite) poly.get()).getTarget().invokeExact(value);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }
    /**
     * Cell 51, the outer builder step inside part6's Predicate.
     */
    private static java.lang.StringBuilder site50(Object first, Object second) {
        CallSiteCache poly = CallSiteCache.cells.get(51);
        if (poly == null) {
            try {
                poly = CallSiteCache.keep(51, CallSiteCache.link(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", methodType16(), -1197874517, "\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0073\u0059\u0057\u0035\u006e\u004c\u006c\u004e\u0030\u0063\u006d\u006c\u0075\u005a\u0030\u004a\u0031\u0061\u0057\u0078\u006b\u005a\u0058\u0049\u003d", "\u0059\u0058\u0042\u0077\u005a\u0057\u0035\u006b", "(Ljava/lang/String;)Ljava/lang/StringBuilder;", 1894229371, ""), null);
            } catch (java.lang.LinkageError error) {
                poly = CallSiteCache.keep(51, null, error);
            }
        }
        try {
            return (java.lang.StringBuilder)((CallSite) poly.get()).getTarget().invokeExact(first, second);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }
    /**
     * Cell 52, the inner builder step inside part6's Predicate.
     */
    private static java.lang.StringBuilder site51(Object first, Object second) {
        CallSiteCache poly = CallSiteCache.cells.get(52);
        if (poly == null) {
            try {
                poly = CallSiteCache.keep(52, CallSiteCache.link(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", methodType16(), -1197874517, "\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0073\u0059\u0057\u0035\u006e\u004c\u006c\u004e\u0030\u0063\u006d\u006c\u0075\u005a\u0030\u004a\u0031\u0061\u0057\u0078\u006b\u005a\u0058\u0049\u003d", "\u0059\u0058\u0042\u0077\u005a\u0057\u0035\u006b", "(Ljava/lang/String;)Ljava/lang/StringBuilder;", "", 1059764867), null);
            } catch (java.lang.LinkageError error) {
                poly = CallSiteCache.keep(52, null, error);
            }
        }
        try {
            return (java.lang.StringBuilder)((CallSite) poly.get()).getTarget().invokeExact(first, second);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }
    /**
     * Cell 53, the last slot. It has the same owner, name and descriptor as site11 but links
     * separately.
     */
    private static boolean site52(Object first, Object second) {
        CallSiteCache poly = CallSiteCache.cells.get(53);
        if (poly == null) {
            try {
                poly = CallSiteCache.keep(53, CallSiteCache.link(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", methodType5(), -1197874517, "\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0073\u0059\u0057\u0035\u006e\u004c\u006c\u004e\u0030\u0063\u006d\u006c\u0075\u005a\u0077\u003d\u003d", "\u0063\u0033\u0052\u0068\u0063\u006e\u0052\u007a\u0056\u0032\u006c\u0030\u0061\u0041\u003d\u003d", "(Ljava/lang/String;)Z", "", 1053733326), null);
            } catch (java.lang.LinkageError error) {
                poly = CallSiteCache.keep(53, null, error);
            }
        }
        try {
            return (boolean)((CallSite) poly.get()).getTarget().invokeExact(first, second);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }
    /**
     * A one-shot, thread-safe cache of link results. Each entry is immutable and holds either a
     * value or the LinkageError that stopped it being produced.
     */
    private static final class CallSiteCache {
        /**
         * There are 54 slots: slot 1 holds the bootstrap handle, and slots 0 and 2 to 53 each hold
         * one wrapper's call site. A slot is written only while it is null, so once set it never
         * changes.
         */
        static final java.util.concurrent.atomic.AtomicReferenceArray<CallSiteCache> cells = new java.util.concurrent.atomic.AtomicReferenceArray<>(54);
        /**
         * A CallSite or MethodHandle on success, or null when error is set.
         */
        final Object value;
        /**
         * The failure to rethrow on every get(). It is null on success.
         */
        final LinkageError error;
        CallSiteCache(Object v, LinkageError e) {
            this.value = v;
            this.error = e;
        }
        /**
         * The first entry stored wins. If two threads link the same slot at once, the loser's new
         * entry is dropped and it gets the winner's entry, which may even be an error when its own
         * link succeeded.
         */
        static CallSiteCache keep(int index, Object v, LinkageError e) {
            cells.compareAndSet(index, null, new CallSiteCache(v, e));
            return cells.get(index);
        }
        /**
         * Throws the stored error rather than returning null, so a failed slot fails the same way
         * on every call.
         */
        Object get() {
            if (this.error != null) {
                throw this.error;
            }
            return this.value;
        }
        /**
         * Runs a bootstrap handle with the wrapper's arguments and checks the result before it is
         * cached. args[2] is the call-site MethodType.
         */
        static Object link(MethodHandle bsm, Object... args) {
            try {
                // invokeWithArguments spreads the nine values across the nine parameters. Boxed
                // extras such as Float, Long or Double arrive as plain Object.
                Object callSite = bsm.invokeWithArguments(args);
                if (!(callSite instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // A target whose type differs from the requested MethodType is rejected here.
                // Without this check, the later invokeExact would throw WrongMethodTypeException
                // on every call rather than once at link time.
                if (!((CallSite)callSite).getTarget().type().equals(args[2])) {
                    throw new WrongMethodTypeException();
                }
                return callSite;
            } catch (Error e) {
                throw e;
            } catch (Throwable e) {
                throw new BootstrapMethodError(e);
            }
        }
        /**
         * Runs a bootstrap handle that yields a value rather than a call site. It insists that the
         * handle takes at least two parameters and that the first one is a Lookup.
         */
        static Object constant(MethodHandle bsm, Object... args) {
            try {
                if (bsm.type().parameterCount() < 2 || bsm.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                // identity(Class) with invoke converts the bootstrap's result to the class in
                // args[2]. A reference of another class throws ClassCastException, which is then
                // wrapped in a BootstrapMethodError.
                return MethodHandles.identity((Class<?>)args[2]).invoke(bsm.invokeWithArguments(args));
            } catch (Error e) {
                throw e;
            } catch (Throwable e) {
                throw new BootstrapMethodError(e);
            }
        }
        /**
         * Maps a reflective lookup failure to the LinkageError a linker would raise. For example,
         * a NoSuchMethodException with no cause becomes a NoSuchMethodError with the same message
         * and the exception itself as its cause.
         */
        static LinkageError failure(ReflectiveOperationException e) {
            // A LinkageError cause is returned as it is, with no new wrapper.
            if (e.getCause() instanceof LinkageError) {
                return (LinkageError)e.getCause();
            }
            // This is the fallback for any other ReflectiveOperationException. The three checks
            // below are for disjoint subclasses, so at most one of them replaces it.
            LinkageError err = new IncompatibleClassChangeError(e.getMessage());
            if (e instanceof IllegalAccessException) {
                err = new IllegalAccessError(e.getMessage());
            }
            if (e instanceof NoSuchMethodException) {
                err = new NoSuchMethodError(e.getMessage());
            }
            if (e instanceof NoSuchFieldException) {
                err = new NoSuchFieldError(e.getMessage());
            }
            // Each error is newly built and has no cause yet, so initCause can be called once
            // safely. The original exception's own cause is preferred when there is one.
            err.initCause(e.getCause() == null ? e : e.getCause());
            return err;
        }
        /**
         * Throws any Throwable, checked or not, without declaring it, because the cast to T is
         * erased. The RuntimeException return type lets callers write throw pass(e), but the
         * method never returns normally.
         */
        static <T extends Throwable> RuntimeException pass(Throwable e) throws T {
            throw (T)e;
        }
    }
}
