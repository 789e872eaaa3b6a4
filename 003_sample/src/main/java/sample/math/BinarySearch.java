package sample.math;

import java.lang.invoke.CallSite;
import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

public class BinarySearch {

    // Returns index of x if it is present in arr[l..r],
    // else return -1
    int binarySearch(int arr[], int l, int r, int x) {
        // An empty range (r < l) ends the search. For an empty array the first call has l=0 and
        // r=-1, so it returns -1 at once.
        if (r >= l) {
            // Writing it as l + (r - l) / 2 keeps the sum from overflowing when l + r would pass
            // Integer.MAX_VALUE. For l=3, r=4 this gives mid=3.
            int mid = l + (r - l) / 2;

            // If the element is present at the
            // middle itself
            if (arr[mid] == x)
                return mid;

            // If element is smaller than mid, then
            // it can only be present in left subarray
            if (arr[mid] > x)
                return delegateLeft(this, arr, l, mid - 1, x);

            // Else the element can only be present
            // in right subarray 
            return delegateRight(this, arr, mid + 1, r, x);
        }

        // We reach here when element is not present 
        // in array
        return -1;
    }

    // Driver method to test above
    public static void main(String args[]) {
        BinarySearch ob = new BinarySearch();
        // The array must be sorted in ascending order. With x=10, mid=2 gives 4 < 10, then l=3 and
        // mid=3 gives 10, so the result is 3.
        int arr[] = {2, 3, 4, 10, 40};
        int n = arr.length;
        int x = 10;
        int result = findIndex(ob, arr, 0, n - 1, x);
        if (result == -1)
            reportMissing(System.out, "Element not present");
        else
            reportFound(System.out, finishMessage(addIndex((addText(new StringBuilder(), "Element found at index ")), result)));
    }

    private static String decrypt(String data) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < data.length(); i++) {
            // Each char is XORed with 148. Applying it twice returns the input, and an empty
            // string gives an empty string.
            char value = (char) (data.charAt(i) ^ 148);
            builder.append(value);
        }
        return builder.toString();
    }
    
    public static CallSite boot(MethodHandles.Lookup caller, String name, MethodType type, String cls, String method, String desc, Integer kind) {
        int kindValue = kind;
        // The descriptor is resolved with this class's loader, so the types it names must be
        // visible to that loader.
        MethodType mt = MethodType.fromMethodDescriptorString(decrypt(desc), BinarySearch.class.getClassLoader());
        try {
            // A kind of 1 resolves a virtual method. Any other value resolves a static one.
            if (kindValue == 1) {
                //virtual
                MethodHandle mh = caller.findVirtual(Class.forName(decrypt(cls)), decrypt(method), mt);
                // asType adapts the found handle to the call type, for example an Object receiver
                // in place of the declared class.
                return new ConstantCallSite(mh.asType(type));
            } else {
                //static
                MethodHandle mh = caller.findStatic(Class.forName(decrypt(cls)), decrypt(method), mt);
                return new ConstantCallSite(mh.asType(type));
            }
        } catch (Exception e) {
            return null;
        }
    }

    private static int delegateLeft(Object owner, int[] data, int from, int to, int key) {
        // Cell 0 is resolved on the first call and reused after that. A LinkageError thrown while
        // linking is caught below and cached, so it is not thrown here again.
        Linkage linkage = Linkage.cells.get(0);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "name", intArrayCallType(), "\u00e7\u00f5\u00f9\u00e4\u00f8\u00f1\u00ba\u00f9\u00f5\u00e0\u00fc\u00ba\u00d6\u00fd\u00fa\u00f5\u00e6\u00ed\u00c7\u00f1\u00f5\u00e6\u00f7\u00fc", "\u00f6\u00fd\u00fa\u00f5\u00e6\u00ed\u00c7\u00f1\u00f5\u00e6\u00f7\u00fc", "\u00bc\u00cf\u00dd\u00dd\u00dd\u00dd\u00bd\u00dd", 1), null);
            } catch (LinkageError error) {
                // The error is stored so that linkage.get() below rethrows it on this call and on
                // every later one.
                linkage = Linkage.keep(0, null, error);
            }
        }
        try {
            // invokeExact matches on the static types at this line. The (int) cast and the
            // argument types must stay exactly Object, int[], int, int, int, as built by
            // intArrayCallType.
            return (int) ((CallSite) linkage.get()).getTarget().invokeExact(owner, data, from, to, key);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static MethodHandle bootstrapHandle() {
        Linkage linkage = Linkage.cells.get(1);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(1, MethodHandles.lookup().findStatic(BinarySearch.class, "boot", bootstrapType()), null);
            } catch (ReflectiveOperationException e) {
                linkage = Linkage.keep(1, null, Linkage.failure(e));
            } catch (LinkageError error) {
                linkage = Linkage.keep(1, null, error);
            }
        }
        // If the lookup of boot failed, this throws the cached error. Every call site that needs
        // the bootstrap handle then fails the same way.
        return (MethodHandle) linkage.get();
    }

    private static MethodType bootstrapType() {
        // This must match the parameter list of boot exactly, or findStatic fails and the failure
        // is cached in cell 1.
        return MethodType.methodType(CallSite.class, new Class<?>[]{MethodHandles.Lookup.class, String.class, MethodType.class, String.class, String.class, String.class, Integer.class});
    }

    private static MethodType intArrayCallType() {
        return MethodType.methodType(int.class, new Class<?>[]{Object.class, int[].class, int.class, int.class, int.class});
    }

    private static int delegateRight(Object owner, int[] data, int from, int to, int key) {
        Linkage linkage = Linkage.cells.get(2);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(2, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "name", intArrayCallType(), "\u00e7\u00f5\u00f9\u00e4\u00f8\u00f1\u00ba\u00f9\u00f5\u00e0\u00fc\u00ba\u00d6\u00fd\u00fa\u00f5\u00e6\u00ed\u00c7\u00f1\u00f5\u00e6\u00f7\u00fc", "\u00f6\u00fd\u00fa\u00f5\u00e6\u00ed\u00c7\u00f1\u00f5\u00e6\u00f7\u00fc", "\u00bc\u00cf\u00dd\u00dd\u00dd\u00dd\u00bd\u00dd", 1), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(2, null, error);
            }
        }
        try {
            return (int) ((CallSite) linkage.get()).getTarget().invokeExact(owner, data, from, to, key);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static int findIndex(Object owner, int[] data, int from, int to, int key) {
        Linkage linkage = Linkage.cells.get(3);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "name", intArrayCallType(), "\u00e7\u00f5\u00f9\u00e4\u00f8\u00f1\u00ba\u00f9\u00f5\u00e0\u00fc\u00ba\u00d6\u00fd\u00fa\u00f5\u00e6\u00ed\u00c7\u00f1\u00f5\u00e6\u00f7\u00fc", "\u00f6\u00fd\u00fa\u00f5\u00e6\u00ed\u00c7\u00f1\u00f5\u00e6\u00f7\u00fc", "\u00bc\u00cf\u00dd\u00dd\u00dd\u00dd\u00bd\u00dd", 1), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(3, null, error);
            }
        }
        try {
            return (int) ((CallSite) linkage.get()).getTarget().invokeExact(owner, data, from, to, key);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static void reportMissing(Object owner, String data) {
        Linkage linkage = Linkage.cells.get(4);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(4, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "name", voidStringCallType(), "\u00fe\u00f5\u00e2\u00f5\u00ba\u00fd\u00fb\u00ba\u00c4\u00e6\u00fd\u00fa\u00e0\u00c7\u00e0\u00e6\u00f1\u00f5\u00f9", "\u00e4\u00e6\u00fd\u00fa\u00e0\u00f8\u00fa", "\u00bc\u00d8\u00fe\u00f5\u00e2\u00f5\u00bb\u00f8\u00f5\u00fa\u00f3\u00bb\u00c7\u00e0\u00e6\u00fd\u00fa\u00f3\u00af\u00bd\u00c2", 1), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(4, null, error);
            }
        }
        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(owner, data);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static MethodType voidStringCallType() {
        return MethodType.methodType(void.class, new Class<?>[]{Object.class, String.class});
    }

    private static void reportFound(Object owner, String data) {
        Linkage linkage = Linkage.cells.get(5);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(5, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "name", voidStringCallType(), "\u00fe\u00f5\u00e2\u00f5\u00ba\u00fd\u00fb\u00ba\u00c4\u00e6\u00fd\u00fa\u00e0\u00c7\u00e0\u00e6\u00f1\u00f5\u00f9", "\u00e4\u00e6\u00fd\u00fa\u00e0\u00f8\u00fa", "\u00bc\u00d8\u00fe\u00f5\u00e2\u00f5\u00bb\u00f8\u00f5\u00fa\u00f3\u00bb\u00c7\u00e0\u00e6\u00fd\u00fa\u00f3\u00af\u00bd\u00c2", 1), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(5, null, error);
            }
        }
        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(owner, data);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static String finishMessage(Object owner) {
        Linkage linkage = Linkage.cells.get(6);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(6, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "name", stringCallType(), "\u00fe\u00f5\u00e2\u00f5\u00ba\u00f8\u00f5\u00fa\u00f3\u00ba\u00c7\u00e0\u00e6\u00fd\u00fa\u00f3\u00d6\u00e1\u00fd\u00f8\u00f0\u00f1\u00e6", "\u00e0\u00fb\u00c7\u00e0\u00e6\u00fd\u00fa\u00f3", "\u00bc\u00bd\u00d8\u00fe\u00f5\u00e2\u00f5\u00bb\u00f8\u00f5\u00fa\u00f3\u00bb\u00c7\u00e0\u00e6\u00fd\u00fa\u00f3\u00af", 1), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(6, null, error);
            }
        }
        try {
            return (String) ((CallSite) linkage.get()).getTarget().invokeExact(owner);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static MethodType stringCallType() {
        return MethodType.methodType(String.class, new Class<?>[]{Object.class});
    }

    private static StringBuilder addIndex(Object owner, int data) {
        Linkage linkage = Linkage.cells.get(7);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(7, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "name", builderIntCallType(), "\u00fe\u00f5\u00e2\u00f5\u00ba\u00f8\u00f5\u00fa\u00f3\u00ba\u00c7\u00e0\u00e6\u00fd\u00fa\u00f3\u00d6\u00e1\u00fd\u00f8\u00f0\u00f1\u00e6", "\u00f5\u00e4\u00e4\u00f1\u00fa\u00f0", "\u00bc\u00dd\u00bd\u00d8\u00fe\u00f5\u00e2\u00f5\u00bb\u00f8\u00f5\u00fa\u00f3\u00bb\u00c7\u00e0\u00e6\u00fd\u00fa\u00f3\u00d6\u00e1\u00fd\u00f8\u00f0\u00f1\u00e6\u00af", 1), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(7, null, error);
            }
        }
        try {
            return (StringBuilder) ((CallSite) linkage.get()).getTarget().invokeExact(owner, data);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static MethodType builderIntCallType() {
        return MethodType.methodType(StringBuilder.class, new Class<?>[]{Object.class, int.class});
    }

    private static StringBuilder addText(Object owner, String data) {
        Linkage linkage = Linkage.cells.get(8);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(8, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "name", builderStringCallType(), "\u00fe\u00f5\u00e2\u00f5\u00ba\u00f8\u00f5\u00fa\u00f3\u00ba\u00c7\u00e0\u00e6\u00fd\u00fa\u00f3\u00d6\u00e1\u00fd\u00f8\u00f0\u00f1\u00e6", "\u00f5\u00e4\u00e4\u00f1\u00fa\u00f0", "\u00bc\u00d8\u00fe\u00f5\u00e2\u00f5\u00bb\u00f8\u00f5\u00fa\u00f3\u00bb\u00c7\u00e0\u00e6\u00fd\u00fa\u00f3\u00af\u00bd\u00d8\u00fe\u00f5\u00e2\u00f5\u00bb\u00f8\u00f5\u00fa\u00f3\u00bb\u00c7\u00e0\u00e6\u00fd\u00fa\u00f3\u00d6\u00e1\u00fd\u00f8\u00f0\u00f1\u00e6\u00af", 1), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(8, null, error);
            }
        }
        try {
            return (StringBuilder) ((CallSite) linkage.get()).getTarget().invokeExact(owner, data);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    private static MethodType builderStringCallType() {
        return MethodType.methodType(StringBuilder.class, new Class<?>[]{Object.class, String.class});
    }

    private static final class Linkage {

        /**
         * There is one cell per id from 0 to 8, and id 1 holds the bootstrap handle. Adding a new
         * id means growing this size.
         */
        final static AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(9);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int id, Object value, LinkageError error) {
            // compareAndSet lets only the first writer fill a cell. When two threads race, the
            // loser's Linkage is dropped and both go on with the one stored, so every caller of an
            // id shares one call site or one cached failure.
            cells.compareAndSet(id, null, new Linkage(value, error));
            return cells.get(id);
        }

        Object get() {
            // A failed link is stored and not retried. Every later call through that cell rethrows
            // the same LinkageError instance.
            if (error != null) {
                throw error;
            }
            return value;
        }

        static Object site(MethodHandle boot, Object... args) {
            try {
                Object value = boot.invokeWithArguments(args);
                if (!(value instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // args[2] is the call type the caller passed. invokeExact in the callers needs the
                // target type to equal it exactly, so a mismatch is reported here as a bootstrap
                // failure rather than on each call.
                if (!((CallSite) value).getTarget().type().equals(args[2])) {
                    throw new WrongMethodTypeException();
                }
                return value;
            } catch (Error error) {
                throw error;
            } catch (Throwable error) {
                throw new BootstrapMethodError(error);
            }
        }

        static Object constant(MethodHandle boot, Object... args) {
            try {
                if (boot.type().parameterCount() < 2 || boot.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) args[2]).invoke(boot.invokeWithArguments(args));
            } catch (Error error) {
                throw error;
            } catch (Throwable error) {
                throw new BootstrapMethodError(error);
            }
        }

        /**
         * Each reflective exception maps to its LinkageError counterpart. A more specific check
         * further down overrides the generic IncompatibleClassChangeError.
         */
        static LinkageError failure(ReflectiveOperationException e) {
            if (e.getCause() instanceof LinkageError) {
                return (LinkageError) e.getCause();
            }
            LinkageError error = new IncompatibleClassChangeError(e.getMessage());
            if (e instanceof IllegalAccessException) {
                error = new IllegalAccessError(e.getMessage());
            }
            if (e instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(e.getMessage());
            }
            if (e instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(e.getMessage());
            }
            // The exception's own cause is kept when it has one. Otherwise the exception itself
            // becomes the cause.
            error.initCause(e.getCause() == null ? e : e.getCause());
            return error;
        }

        /**
         * This rethrows any Throwable, checked ones included, without wrapping it, because T is
         * inferred as an unchecked type at the call site. The declared return type only lets
         * callers write "throw Linkage.pass(e)" so the compiler sees the method end.
         */
        static <T extends Throwable> RuntimeException pass(Throwable error) throws T {
            throw (T) error;
        }
    }
}
