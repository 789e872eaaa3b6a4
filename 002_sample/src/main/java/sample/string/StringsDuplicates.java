/*
 * Prints the same sentence four times to standard output, with every call inside the class routed
 * through cached method handles instead of direct calls. Each invoke helper reads its own slot in
 * Linkage.cells. On first use it runs the bootstrap method lIII with a spec index and an expected
 * MethodType, and lIII parses that spec from the specs table and returns a ConstantCallSite. The
 * call site, or the LinkageError that linking raised, is stored once per slot and reused on every
 * later call. p itself prints by fetching System.out through getOut and calling println through
 * invokePrintln, so the printing also goes through linked handles.
 */
package sample.string;

import java.io.PrintStream;
import java.lang.invoke.CallSite;
import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

public class StringsDuplicates {

    private static final String MESSAGE = "Hello this is a duplicate string";

    /**
     * The literal goes through three helpers directly and once by way of duplicate, so the
     * sentence is printed four times. The helpers use separate cells 0, 2, 3 and 5, so each links
     * its own call site even though all four resolve spec 0.
     */
    public static void main(String[] args) {
        String s = "Hello this is a duplicate string";

        invokeP("Hello this is a duplicate string");
        invokePWith(s);
        // invokeDuplicate runs first, linking spec 1 in cell 4, and the string it returns is then
        // printed through cell 3.
        invokePDup(invokeDuplicate());
        invokePAgain("Hello this is a duplicate string");
    }

    private static String duplicate() {
        return "Hello this is a duplicate string";
    }

    public static void p(String m) {
        // Each lookup goes through its own cell: getOut resolves System.out as a static getter in
        // cell 7, and invokePrintln calls println virtually in cell 6, so the stream is passed as
        // the receiver argument.
        invokePrintln(getOut(), m);
    }

    // Bootstrap method: each spec is "owner:name:descriptor-or-type-index:marker",
    // where the marker's length selects the kind of handle to look up.
    private static CallSite lIII(MethodHandles.Lookup lookup, String index, MethodType type) throws NoSuchMethodException, IllegalAccessException {
        try {
            // The index string names a row of specs; a non-numeric index or one outside 0 to 3
            // throws here and is caught below.
            String[] parts = specs[Integer.parseInt(index)].split(":");

            Class<?> owner = Class.forName(parts[0]);
            String name = parts[1];

            MethodHandle handle = null;

            // Marker lengths mean: 1 static method, 2 virtual method, 3 instance getter, 4 static
            // getter, 5 instance setter, anything longer static setter. The marker must not be
            // empty, because split drops trailing empty strings and parts[3] would then not exist.
            // Example: spec 2 ends in four spaces, so kind is 4 and System.out is found as a
            // static getter.
            int kind = parts[3].length();

            if (kind <= 2) {
                // Method descriptors are resolved with this class's loader, so any class named
                // inside them must be visible to it.
                MethodType descriptor = MethodType.fromMethodDescriptorString(parts[2], StringsDuplicates.class.getClassLoader());
                if (kind == 2) {
                    handle = lookup.findVirtual(owner, name, descriptor);
                } else {
                    handle = lookup.findStatic(owner, name, descriptor);
                }
            } else {
                // For fields the third part is an index into types rather than a descriptor; spec
                // 2 uses 0, which is PrintStream.
                Class fieldType = types[Integer.parseInt(parts[2])];
                if (kind == 3) {
                    handle = lookup.findGetter(owner, name, fieldType);
                } else if (kind == 4) {
                    handle = lookup.findStaticGetter(owner, name, fieldType);
                } else if (kind == 5) {
                    handle = lookup.findSetter(owner, name, fieldType);
                } else {
                    handle = lookup.findStaticSetter(owner, name, fieldType);
                }
            }

            return new ConstantCallSite(handle);
        } catch (Exception exception) {
            // On any failure the stack trace is printed and null is returned. Linkage.site then
            // rejects the null with a ClassCastException, which it wraps in a
            // BootstrapMethodError.
            exception.printStackTrace();
            return null;
        }
    }

    /**
     * Indexed by the name argument passed to lIII; the static initializer fills it, so it is ready
     * before any helper runs.
     */
    private static String[] specs;
    private static Class[] types;

    static {
        initTables();
    }

    private static void initTables() {
        // Slots are assigned out of order, but only the index matters; every entry ends in a
        // marker of the form lIII expects.
        specs = new String[4];
        specs[1] = "sample.string.StringsDuplicates:duplicate:()Ljava/lang/String;: ";
        specs[3] = "java.io.PrintStream:println:(Ljava/lang/String;)V:  ";
        specs[2] = "java.lang.System:out:0:    ";
        specs[0] = "sample.string.StringsDuplicates:p:(Ljava/lang/String;)V: ";

        types = new Class[2];
        types[1] = String.class;
        types[0] = PrintStream.class;
    }

    private static void invokeP(String text) {
        // A null cell means this call site is not linked yet. Racing threads may both link, but
        // keep stores only the first result.
        Linkage linked = Linkage.cells.get(0);

        if (linked == null) {
            try {
                // Spec "0" resolves p, whose handle type is (String)void, matching voidStringType
                // so the type check in site passes.
                linked = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "0", voidStringType()), null);
            } catch (LinkageError error) {
                // The error is cached, so every later call rethrows the same LinkageError through
                // get instead of retrying.
                linked = Linkage.keep(0, null, error);
            }
        }

        // invokeExact needs the call's static type to equal the handle's type exactly, here
        // (String)void; any throwable from p is rethrown unchanged by pass.
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(text);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodHandle bootstrapHandle() {
        // Cell 1 holds the handle to lIII itself, shared by every helper, so it is looked up once
        // and reused.
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(StringsDuplicates.class, "lIII", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                // Reflective exceptions are translated into the matching LinkageError so the cell
                // can store them.
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType bootstrapType() {
        // Matches lIII's parameters and return type exactly; any difference makes findStatic fail
        // with NoSuchMethodException.
        Class<?>[] args = {MethodHandles.Lookup.class, String.class, MethodType.class};
        return MethodType.methodType(CallSite.class, args);
    }

    private static MethodType voidStringType() {
        Class<?>[] args = {String.class};
        return MethodType.methodType(void.class, args);
    }

    private static void invokePWith(String text) {
        Linkage linked = Linkage.cells.get(2);

        if (linked == null) {
            try {
                linked = Linkage.keep(2, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "0", voidStringType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }

        try {
            ((CallSite) linked.get()).getTarget().invokeExact(text);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static void invokePDup(String text) {
        Linkage linked = Linkage.cells.get(3);

        if (linked == null) {
            try {
                linked = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "0", voidStringType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }

        try {
            ((CallSite) linked.get()).getTarget().invokeExact(text);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static String invokeDuplicate() {
        Linkage linked = Linkage.cells.get(4);

        if (linked == null) {
            try {
                // Spec "1" links duplicate, a static method that takes nothing and returns String.
                linked = Linkage.keep(4, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "1", stringNoArgType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }

        try {
            // The cast is required because invokeExact takes its return type from the call
            // expression, which must be String to match ()String.
            return (String) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType stringNoArgType() {
        Class<?>[] args = {};
        return MethodType.methodType(String.class, args);
    }

    private static void invokePAgain(String text) {
        Linkage linked = Linkage.cells.get(5);

        if (linked == null) {
            try {
                linked = Linkage.keep(5, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "0", voidStringType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }

        try {
            ((CallSite) linked.get()).getTarget().invokeExact(text);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static void invokePrintln(PrintStream out, String text) {
        Linkage linked = Linkage.cells.get(6);

        if (linked == null) {
            try {
                // Spec "3" is println found with findVirtual, so the handle type gains the
                // receiver as its first parameter, giving (PrintStream,String)void as printlnType
                // states.
                linked = Linkage.keep(6, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "3", printlnType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }

        try {
            ((CallSite) linked.get()).getTarget().invokeExact(out, text);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType printlnType() {
        Class<?>[] args = {PrintStream.class, String.class};
        return MethodType.methodType(void.class, args);
    }

    private static PrintStream getOut() {
        Linkage linked = Linkage.cells.get(7);

        if (linked == null) {
            try {
                // Spec "2" is a static getter, so the handle takes no arguments and returns the
                // PrintStream.
                linked = Linkage.keep(7, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "2", printStreamType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }

        try {
            return (PrintStream) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType printStreamType() {
        Class<?>[] args = {};
        return MethodType.methodType(PrintStream.class, args);
    }

    // Caches the outcome of each linkage, a value or the error it failed with.
    private static final class Linkage {
        /**
         * Eight slots, 0 to 7: one per helper plus cell 1 for the bootstrap handle. An index
         * outside this range throws IndexOutOfBoundsException.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(8);
        /**
         * get rethrows error when it is set and otherwise returns value.
         */
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int cell, Object value, LinkageError error) {
            // compareAndSet keeps the first outcome stored for a cell and drops any later racing
            // result; the caller gets whatever the cell then holds.
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * The arguments are lookup, name and type in that order, so arguments[2] is the MethodType
         * the caller expects.
         */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // A target whose type differs from the requested one, such as (Object)void instead
                // of (String)void, is refused with WrongMethodTypeException, which the catch below
                // wraps as a BootstrapMethodError.
                if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return made;
            } catch (Error error) {
                throw error;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        static LinkageError failure(ReflectiveOperationException thrown) {
            // A LinkageError already carried as the cause is returned as is.
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError) thrown.getCause();
            }
            // The default is IncompatibleClassChangeError; the three checks below replace it for
            // access, missing-method and missing-field failures.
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
            // The cause points at the underlying problem: the exception's own cause if there is
            // one, otherwise the exception itself.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        /**
         * Rethrows any throwable, checked or not, without declaring it: the cast to T is erased,
         * and T is inferred as RuntimeException at the call sites. The RuntimeException return
         * type lets callers write throw pass(t), so the compiler knows the catch block never
         * completes normally.
         */
        static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
            throw (T) t;
        }
    }
}
