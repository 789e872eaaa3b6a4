/*
 * Implements List by keeping every element in a private ArrayList and forwarding each overridden
 * List method to it, but every forwarded call, and each call made by the demo in main, goes
 * through a static helper that links a method handle the first time it runs. Each helper owns one
 * slot in Linkage.cells. On first use it calls bootstrap with a descriptor index, and bootstrap
 * turns the matching descriptors entry, filled by the static initializer, into a static or virtual
 * method handle or a field getter or setter wrapped in a ConstantCallSite. That call site, or the
 * LinkageError raised while linking, is stored in the slot so later calls reuse it. The helper
 * then calls the target with invokeExact, whose argument and result casts must match the
 * MethodType the helper passed at link time. main runs case1, prints an empty line, then runs
 * case2.
 */
package sample.generics;

import java.io.PrintStream;
import java.lang.invoke.CallSite;
import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.function.Consumer;

public class GenericListWrapper<T> implements List<T> {

    /**
     * The only storage for elements. It is read only through the field-getter handle built from
     * descriptor 12, never directly. Field initializers run before constructor bodies, so the
     * constructors' add calls always find this list already created.
     */
    private final List<T> internal = new ArrayList<>();

    /**
     * Runs the two demos in order. case1 prints five lines, printString(systemOut(), "") adds one
     * empty line as a separator, then case2 prints the four set elements.
     */
    public static void main(String[] args) {
        invokeCase1();
        // Both the PrintStream and the println call are resolved through handles: systemOut reads
        // System.out through a static-getter handle, and printString calls
        // PrintStream.println(String) on it with an empty string.
        printString(systemOut(), "");
        invokeCase2();
    }

    private static void case1() {
        // Builds a wrapper through the varargs constructor, so the five strings are added one at a
        // time in this order.
        List<String> l = new GenericListWrapper<>("First", "Second", "Third", "Fourth", "Fith");
        // The list is added to itself. The List.addAll handle dispatches to the wrapper's addAll,
        // which hands the wrapper to ArrayList.addAll, and that takes a toArray snapshot of the
        // five current elements before appending. The list ends up holding ten elements: the five
        // strings twice.
        listAddAll(l, l);
        // With ten elements, listSize(l) / 2 is 5 and listSizeAgain(l) is 10, so subList(5, 10) is
        // a view over the second copy of the five strings. Both size helpers link the same
        // descriptor but each one uses its own cell.
        l = listSubList(l, listSize(l) / 2, listSizeAgain(l));
        // listForEach takes a raw Consumer, so the lambda parameter is an Object and is cast back
        // to String to match the println(String) handle. This prints First through Fith, one per
        // line.
        listForEach(l, s -> printStringAgain(systemOutAgain(), (String) s));
    }

    private static void case2() {
        // A HashSet is used, so the four strings are later printed in hash iteration order, not in
        // insertion order.
        Set<String> s = new HashSet<>();
        setAdd(s, "one");
        setAddAgain(s, "two");
        setAddAgainTwice(s, "three");
        setAddAgainThrice(s, "four");

        // Overload resolution tries non-varargs constructors first, so the Collection constructor
        // is chosen. The wrapper therefore holds the four strings themselves, not one element that
        // is the set.
        GenericListWrapper<? extends CharSequence> l = new GenericListWrapper<>(s);
        // wrapperForEach links forEach on GenericListWrapper, which the class inherits as the
        // Iterable default. That default walks iterator(), which here iterates the internal
        // ArrayList. Each element is printed with println(Object).
        wrapperForEach(l, x -> printObject(systemOutThird(), x));
    }

    /**
     * Copies c by calling the wrapper's own addAll through descriptor 10. That call lands in
     * ArrayList.addAll on the internal list, so elements keep the source collection's iteration
     * order.
     */
    public GenericListWrapper(Collection<T> c) {
        wrapperAddAll(this, c);
    }

    /**
     * Adds the arguments one by one in argument order. No arguments gives an empty list, and
     * duplicates are kept.
     */
    @SafeVarargs
    public GenericListWrapper(T... t) {
        for (T v : t) {
            // The add handle from descriptor 11 is virtual, so it runs the add(T) override below,
            // which itself forwards to the internal list through two more helpers.
            wrapperAdd(this, v);
        }
    }

    /**
     * Like the other overrides below, this first fetches the internal list through a field-getter
     * helper with its own cell, then passes it to a helper for the matching List method.
     */
    @Override
    public int size() {
        return listSizeFourth(wrapperInternal(this));
    }

    @Override
    public boolean isEmpty() {
        return listIsEmpty(wrapperInternalAgain(this));
    }

    @Override
    public boolean contains(Object o) {
        return listContains(wrapperInternalThird(this), o);
    }

    @Override
    public Iterator<T> iterator() {
        return listIterator(wrapperInternalFourth(this));
    }

    @Override
    public Object[] toArray() {
        return listToArray(wrapperInternalFifth(this));
    }

    @Override
    public <T> T[] toArray(T[] a) {
        // The method's own type parameter T hides the class's T. The cast on the Object[] returned
        // by the handle is unchecked, and the runtime array type is whatever ArrayList.toArray(a)
        // returned: a itself if it was large enough, otherwise a new array of a's component type.
        return (T[]) listToArrayInto(wrapperInternalSixth(this), a);
    }

    @Override
    public boolean add(T t) {
        // Always returns the value the ArrayList's add returns.
        return listAdd(wrapperInternalSeventh(this), t);
    }

    @Override
    public boolean remove(Object o) {
        // listRemoveObject is linked against remove(Object), so an Integer argument here removes
        // by value, not by index.
        return listRemoveObject(wrapperInternalEighth(this), o);
    }

    @Override
    public boolean containsAll(Collection<?> c) {
        return listContainsAll(wrapperInternalNinth(this), c);
    }

    @Override
    public boolean addAll(Collection<? extends T> c) {
        return listAddAllAgain(wrapperInternalTenth(this), c);
    }

    @Override
    public boolean addAll(int index, Collection<? extends T> c) {
        // Index checks and the resulting IndexOutOfBoundsException come from ArrayList.addAll(int,
        // Collection), reached through descriptor 21.
        return listAddAllAt(wrapperInternalEleventh(this), index, c);
    }

    @Override
    public boolean removeAll(Collection<?> c) {
        return listRemoveAll(wrapperInternalTwelfth(this), c);
    }

    @Override
    public boolean retainAll(Collection<?> c) {
        return listRetainAll(wrapperInternalThirteenth(this), c);
    }

    @Override
    public void clear() {
        listClear(wrapperInternalFourteenth(this));
    }

    @Override
    public T get(int index) {
        // The handle returns Object because List.get erases to Object; the cast to T is unchecked.
        return (T) listGet(wrapperInternalFifteenth(this), index);
    }

    @Override
    public T set(int index, T element) {
        // Returns the element that was previously at index, as reported by ArrayList.set.
        return (T) listSet(wrapperInternalSixteenth(this), index, element);
    }

    @Override
    public void add(int index, T element) {
        listAddAt(wrapperInternalSeventeenth(this), index, element);
    }

    @Override
    public T remove(int index) {
        // Linked against descriptor 28, remove(int). The helper reuses listGetType because remove
        // by index has the same (List, int) to Object shape as get.
        return (T) listRemoveAt(wrapperInternalEighteenth(this), index);
    }

    @Override
    public int indexOf(Object o) {
        return listIndexOf(wrapperInternalNineteenth(this), o);
    }

    @Override
    public int lastIndexOf(Object o) {
        return listLastIndexOf(wrapperInternalTwentieth(this), o);
    }

    @Override
    public ListIterator<T> listIterator() {
        return listListIterator(wrapperInternalTwentyFirst(this));
    }

    @Override
    public ListIterator<T> listIterator(int index) {
        return listListIteratorAt(wrapperInternalTwentySecond(this), index);
    }

    @Override
    public List<T> subList(int fromIndex, int toIndex) {
        // ArrayList.subList returns a view backed by the internal list, so changes made through
        // the returned list write through to this wrapper's elements.
        return listSubListAgain(wrapperInternalTwentyThird(this), fromIndex, toIndex);
    }

    // Resolves a call site from the descriptor table; the length of the last
    // descriptor part selects static/virtual method or field getter/setter.
    private static CallSite bootstrap(MethodHandles.Lookup lookup, String index, MethodType type) throws NoSuchMethodException, IllegalAccessException {
        try {
            // Entries have the form class:name:third:kind. String.split drops only trailing empty
            // strings, so the fourth part, made only of spaces, is kept and d[3] is always present
            // for the entries in the table.
            String[] d = descriptors[Integer.parseInt(index)].split(":");
            Class<?> c = Class.forName(d[0]);
            String m = d[1];
            MethodHandle h = null;
            // Traced examples: the case1 entry ends in one space, so kind 1 leads to findStatic.
            // The List entries end in two spaces, so kind 2 leads to findVirtual. The internal
            // entry ends in three, giving a getter. The System.out entry ends in four, giving a
            // static getter.
            int kind = d[3].length();
            if (kind <= 2) {
                // For methods, the third part is a JVM method descriptor, and class names in it
                // are resolved with this class's loader.
                MethodType desc = MethodType.fromMethodDescriptorString(d[2], GenericListWrapper.class.getClassLoader());
                if (kind == 2) {
                    // findVirtual puts the receiver type first in the handle type, so List.size
                    // becomes (List)int. That is the exact type listSizeType builds and
                    // Linkage.link checks.
                    h = lookup.findVirtual(c, m, desc);
                } else {
                    h = lookup.findStatic(c, m, desc);
                }
            } else {
                // For fields, the third part is an index into classes rather than a descriptor.
                // For example, "0" selects PrintStream for System.out and "1" selects List for
                // internal.
                Class t = classes[Integer.parseInt(d[2])];
                if (kind == 3) {
                    // lookup comes from MethodHandles.lookup() inside this class, which is what
                    // allows a getter on the private internal field.
                    h = lookup.findGetter(c, m, t);
                } else if (kind == 4) {
                    h = lookup.findStaticGetter(c, m, t);
                } else if (kind == 5) {
                    h = lookup.findSetter(c, m, t);
                } else {
                    h = lookup.findStaticSetter(c, m, t);
                }
            }
            // A ConstantCallSite fixes the target for good, so each cell resolves its member once
            // and never relinks.
            return new ConstantCallSite(h);
        } catch (Exception ex) {
            // Any exception, including a bad index or a missing member, is printed and turned into
            // a null result. Linkage.link then rejects null as not a CallSite and raises a
            // BootstrapMethodError, which the calling helper stores in its cell.
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Indexed by the String index argument that each helper passes to bootstrap. Several helpers
     * may share one entry while still owning separate cells.
     */
    private static String[] descriptors;

    /**
     * Field types for the field-access descriptors, selected by the numeric third part of those
     * entries.
     */
    private static Class[] classes;

    static {
        // Must complete before any helper links, because bootstrap reads both tables. Running it
        // at class initialization guarantees this happens before main.
        initTables();
    }

    private static void initTables() {
        // Each of the 34 slots, 0 through 33, is assigned below. Slot order does not matter; only
        // the index each helper passes is significant.
        descriptors = new String[34];

        // GenericListWrapper does not declare forEach, so findVirtual resolves the inherited
        // Iterable default of this name and signature.
        descriptors[9] = "sample.generics.GenericListWrapper:forEach:(Ljava/util/function/Consumer;)V:  ";
        descriptors[31] = "java.util.List:listIterator:()Ljava/util/ListIterator;:  ";
        descriptors[24] = "java.util.List:clear:()V:  ";
        descriptors[30] = "java.util.List:lastIndexOf:(Ljava/lang/Object;)I:  ";
        descriptors[13] = "java.util.List:isEmpty:()Z:  ";
        descriptors[16] = "java.util.List:toArray:()[Ljava/lang/Object;:  ";
        descriptors[29] = "java.util.List:indexOf:(Ljava/lang/Object;)I:  ";
        descriptors[26] = "java.util.List:set:(ILjava/lang/Object;)Ljava/lang/Object;:  ";
        descriptors[6] = "java.util.List:subList:(II)Ljava/util/List;:  ";
        // Kind 4 (four spaces) with class index 0 makes a static getter for System.out of type
        // PrintStream, which fits the ()PrintStream type of systemOutType.
        descriptors[1] = "java.lang.System:out:0:    ";
        descriptors[32] = "java.util.List:listIterator:(I)Ljava/util/ListIterator;:  ";
        descriptors[21] = "java.util.List:addAll:(ILjava/util/Collection;)Z:  ";
        descriptors[20] = "java.util.List:containsAll:(Ljava/util/Collection;)Z:  ";
        // One trailing space makes this a static method; the same holds for entry 0 below.
        descriptors[3] = "sample.generics.GenericListWrapper:case2:()V: ";
        descriptors[28] = "java.util.List:remove:(I)Ljava/lang/Object;:  ";
        descriptors[17] = "java.util.List:toArray:([Ljava/lang/Object;)[Ljava/lang/Object;:  ";
        descriptors[14] = "java.util.List:contains:(Ljava/lang/Object;)Z:  ";
        descriptors[25] = "java.util.List:get:(I)Ljava/lang/Object;:  ";
        // Entries 10 and 11 resolve the wrapper's own addAll and add, used by its constructors, as
        // virtual calls on GenericListWrapper.
        descriptors[10] = "sample.generics.GenericListWrapper:addAll:(Ljava/util/Collection;)Z:  ";
        descriptors[7] = "java.util.List:forEach:(Ljava/util/function/Consumer;)V:  ";
        descriptors[27] = "java.util.List:add:(ILjava/lang/Object;)V:  ";
        descriptors[22] = "java.util.List:removeAll:(Ljava/util/Collection;)Z:  ";
        descriptors[18] = "java.util.List:add:(Ljava/lang/Object;)Z:  ";
        descriptors[5] = "java.util.List:size:()I:  ";
        // Kind 3 with class index 1 makes an instance getter of type (GenericListWrapper)List,
        // which matches wrapperInternalType.
        descriptors[12] = "sample.generics.GenericListWrapper:internal:1:   ";
        descriptors[11] = "sample.generics.GenericListWrapper:add:(Ljava/lang/Object;)Z:  ";
        descriptors[4] = "java.util.List:addAll:(Ljava/util/Collection;)Z:  ";
        descriptors[15] = "java.util.List:iterator:()Ljava/util/Iterator;:  ";
        // Entries 2 and 33 are the two println overloads: String here and Object at 33. They are
        // chosen by the descriptor, not by the argument's runtime type.
        descriptors[2] = "java.io.PrintStream:println:(Ljava/lang/String;)V:  ";
        // Linked on Set rather than List, for the case2 helpers that fill the HashSet.
        descriptors[8] = "java.util.Set:add:(Ljava/lang/Object;)Z:  ";
        descriptors[19] = "java.util.List:remove:(Ljava/lang/Object;)Z:  ";
        descriptors[23] = "java.util.List:retainAll:(Ljava/util/Collection;)Z:  ";
        descriptors[33] = "java.io.PrintStream:println:(Ljava/lang/Object;)V:  ";
        descriptors[0] = "sample.generics.GenericListWrapper:case1:()V: ";

        // Only two field types are needed: PrintStream for System.out and List for internal.
        classes = new Class[2];

        classes[0] = java.io.PrintStream.class;
        classes[1] = java.util.List.class;
    }

    /**
     * Every helper below follows this pattern with its own cell. It reads the cell, and if the
     * cell is empty it links and stores the result. A LinkageError, which includes
     * BootstrapMethodError, is stored as well, so later calls rethrow it instead of trying to link
     * again. This helper uses cell 0 and descriptor 0, the static case1.
     */
    private static void invokeCase1() {
        final Linkage linked;
        Linkage seen = Linkage.cells.get(0);
        if (seen != null) linked = seen;
        else {
            try {
                // If two threads race here, both may run bootstrap, but keep installs only the
                // first result and hands it back to both, so they share one call site.
                seen = Linkage.keep(0, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "0", voidType()), null);
            } catch (LinkageError core) {
                seen = Linkage.keep(0, null, core);
            }
            linked = seen;
        }
        // invokeExact needs the static call shape to match the target type exactly. Here that is
        // no arguments and void, as voidType promised at link time. For a helper that returns a
        // value, removing its cast would change the shape and throw WrongMethodTypeException.
        try {
            ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable ex) {
            // pass rethrows the throwable unchanged, including checked exceptions, and writing
            // throw in front lets the method compile without a return.
            throw Linkage.pass(ex);
        }
    }

    /**
     * Cell 1 caches a handle to bootstrap itself. Every linking helper calls this first, so a
     * failure to find bootstrap is stored once here and rethrown on every later attempt to link.
     */
    private static MethodHandle bootstrapHandle() {
        final Linkage linked;
        Linkage seen = Linkage.cells.get(1);
        if (seen != null) linked = seen;
        else {
            try {
                seen = Linkage.keep(1, MethodHandles.lookup().findStatic(GenericListWrapper.class, "bootstrap", bootstrapType()), null);
            } catch (ReflectiveOperationException core) {
                // findStatic reports problems as reflective exceptions, so they are converted into
                // the matching LinkageError before being stored.
                seen = Linkage.keep(1, null, Linkage.failure(core));
            } catch (LinkageError core) {
                seen = Linkage.keep(1, null, core);
            }
            linked = seen;
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Must match bootstrap's declared parameters and result exactly, or findStatic fails and every
     * helper's linking fails with it.
     */
    private static MethodType bootstrapType() {
        return MethodType.methodType(CallSite.class, MethodHandles.Lookup.class, String.class, MethodType.class);
    }

    private static MethodType voidType() {
        return MethodType.methodType(void.class);
    }

    /**
     * Cell 2, descriptor 2: a virtual PrintStream.println(String), called as (PrintStream,
     * String)void, so a is the receiver and b is the text.
     */
    private static void printString(final PrintStream a, final String b) {
        final Linkage linked;
        Linkage seen = Linkage.cells.get(2);
        if (seen != null) linked = seen;
        else {
            try {
                seen = Linkage.keep(2, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "2", printStringType()), null);
            } catch (LinkageError core) {
                seen = Linkage.keep(2, null, core);
            }
            linked = seen;
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(a, b);
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    private static MethodType printStringType() {
        return MethodType.methodType(void.class, PrintStream.class, String.class);
    }

    /**
     * Cell 3, descriptor 1: a static getter on System.out. The field is read each time the target
     * runs, not captured at link time.
     */
    private static PrintStream systemOut() {
        final Linkage linked;
        Linkage seen = Linkage.cells.get(3);
        if (seen != null) linked = seen;
        else {
            try {
                seen = Linkage.keep(3, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "1", systemOutType()), null);
            } catch (LinkageError core) {
                seen = Linkage.keep(3, null, core);
            }
            linked = seen;
        }
        try {
            return (PrintStream) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    private static MethodType systemOutType() {
        return MethodType.methodType(PrintStream.class);
    }

    /**
     * Cell 4, descriptor 3: the static case2, same shape as invokeCase1.
     */
    private static void invokeCase2() {
        final Linkage linked;
        Linkage seen = Linkage.cells.get(4);
        if (seen != null) linked = seen;
        else {
            try {
                seen = Linkage.keep(4, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "3", voidType()), null);
            } catch (LinkageError core) {
                seen = Linkage.keep(4, null, core);
            }
            linked = seen;
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    /**
     * Cell 5, descriptor 4: List.addAll(Collection) called through the List interface, so it
     * dispatches to whatever List a is, which in case1 is the wrapper's own addAll.
     */
    private static boolean listAddAll(final List a, final Collection b) {
        final Linkage linked;
        Linkage seen = Linkage.cells.get(5);
        if (seen != null) linked = seen;
        else {
            try {
                seen = Linkage.keep(5, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "4", listCollectionBoolType()), null);
            } catch (LinkageError core) {
                seen = Linkage.keep(5, null, core);
            }
            linked = seen;
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(a, b);
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    /**
     * Shared by the addAll, containsAll, removeAll and retainAll helpers, because all have the
     * (List, Collection) to boolean shape.
     */
    private static MethodType listCollectionBoolType() {
        return MethodType.methodType(boolean.class, List.class, Collection.class);
    }

    /**
     * Cell 6, descriptor 6: List.subList. For the wrapper's internal list, bounds errors come from
     * ArrayList.
     */
    private static List listSubList(final List a, final int b, final int c) {
        final Linkage linked;
        Linkage seen = Linkage.cells.get(6);
        if (seen != null) linked = seen;
        else {
            try {
                seen = Linkage.keep(6, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "6", listIntIntType()), null);
            } catch (LinkageError core) {
                seen = Linkage.keep(6, null, core);
            }
            linked = seen;
        }
        try {
            return (List) ((CallSite) linked.get()).getTarget().invokeExact(a, b, c);
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    /**
     * The two int parameters are fromIndex (inclusive) and toIndex (exclusive), in that order.
     */
    private static MethodType listIntIntType() {
        return MethodType.methodType(List.class, List.class, int.class, int.class);
    }

    /**
     * Cell 7, descriptor 5: List.size through the interface, called on the wrapper in case1 and so
     * dispatched to size(), which goes through further helpers.
     */
    private static int listSize(final List a) {
        final Linkage linked;
        Linkage seen = Linkage.cells.get(7);
        if (seen != null) linked = seen;
        else {
            try {
                seen = Linkage.keep(7, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "5", listSizeType()), null);
            } catch (LinkageError core) {
                seen = Linkage.keep(7, null, core);
            }
            linked = seen;
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(a);
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    /**
     * Shared by the three size helpers, each with its own cell.
     */
    private static MethodType listSizeType() {
        return MethodType.methodType(int.class, List.class);
    }

    /**
     * Cell 8, descriptor 5: the same target as listSize, linked again into a separate cell.
     */
    private static int listSizeAgain(final List a) {
        final Linkage linked;
        Linkage seen = Linkage.cells.get(8);
        if (seen != null) linked = seen;
        else {
            try {
                seen = Linkage.keep(8, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "5", listSizeType()), null);
            } catch (LinkageError core) {
                seen = Linkage.keep(8, null, core);
            }
            linked = seen;
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(a);
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    /**
     * Cell 9, descriptor 7: the List.forEach default. In case1 it runs on the subList view, which
     * visits elements 5 through 9 of the doubled list.
     */
    private static void listForEach(final List a, final Consumer b) {
        final Linkage linked;
        Linkage seen = Linkage.cells.get(9);
        if (seen != null) linked = seen;
        else {
            try {
                seen = Linkage.keep(9, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "7", listForEachType()), null);
            } catch (LinkageError core) {
                seen = Linkage.keep(9, null, core);
            }
            linked = seen;
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(a, b);
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    /**
     * The raw Consumer type is why callers' lambdas receive Object.
     */
    private static MethodType listForEachType() {
        return MethodType.methodType(void.class, List.class, Consumer.class);
    }

    /**
     * Cell 10, descriptor 2: println(String), used for each element in case1's forEach lambda.
     */
    private static void printStringAgain(final PrintStream a, final String b) {
        final Linkage linked;
        Linkage seen = Linkage.cells.get(10);
        if (seen != null) linked = seen;
        else {
            try {
                seen = Linkage.keep(10, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "2", printStringType()), null);
            } catch (LinkageError core) {
                seen = Linkage.keep(10, null, core);
            }
            linked = seen;
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(a, b);
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    /**
     * Cell 11, descriptor 1: System.out again, read once per element inside case1's lambda.
     */
    private static PrintStream systemOutAgain() {
        final Linkage linked;
        Linkage seen = Linkage.cells.get(11);
        if (seen != null) linked = seen;
        else {
            try {
                seen = Linkage.keep(11, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "1", systemOutType()), null);
            } catch (LinkageError core) {
                seen = Linkage.keep(11, null, core);
            }
            linked = seen;
        }
        try {
            return (PrintStream) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    /**
     * Cell 12, descriptor 8: Set.add. It returns false for a duplicate, which case2 ignores; its
     * four strings are distinct.
     */
    private static boolean setAdd(final Set a, final Object b) {
        final Linkage linked;
        Linkage seen = Linkage.cells.get(12);
        if (seen != null) linked = seen;
        else {
            try {
                seen = Linkage.keep(12, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "8", setObjectBoolType()), null);
            } catch (LinkageError core) {
                seen = Linkage.keep(12, null, core);
            }
            linked = seen;
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(a, b);
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    /**
     * Shared by the four setAdd helpers.
     */
    private static MethodType setObjectBoolType() {
        return MethodType.methodType(boolean.class, Set.class, Object.class);
    }

    /**
     * Cell 13, descriptor 8: second of the four Set.add helpers in case2.
     */
    private static boolean setAddAgain(final Set a, final Object b) {
        final Linkage linked;
        Linkage seen = Linkage.cells.get(13);
        if (seen != null) linked = seen;
        else {
            try {
                seen = Linkage.keep(13, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "8", setObjectBoolType()), null);
            } catch (LinkageError core) {
                seen = Linkage.keep(13, null, core);
            }
            linked = seen;
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(a, b);
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    /**
     * Cell 14, descriptor 8: third Set.add helper.
     */
    private static boolean setAddAgainTwice(final Set a, final Object b) {
        final Linkage linked;
        Linkage seen = Linkage.cells.get(14);
        if (seen != null) linked = seen;
        else {
            try {
                seen = Linkage.keep(14, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "8", setObjectBoolType()), null);
            } catch (LinkageError core) {
                seen = Linkage.keep(14, null, core);
            }
            linked = seen;
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(a, b);
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    /**
     * Cell 15, descriptor 8: fourth Set.add helper.
     */
    private static boolean setAddAgainThrice(final Set a, final Object b) {
        final Linkage linked;
        Linkage seen = Linkage.cells.get(15);
        if (seen != null) linked = seen;
        else {
            try {
                seen = Linkage.keep(15, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "8", setObjectBoolType()), null);
            } catch (LinkageError core) {
                seen = Linkage.keep(15, null, core);
            }
            linked = seen;
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(a, b);
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    /**
     * Cell 16, descriptor 9: the inherited forEach on GenericListWrapper, whose handle type begins
     * with the wrapper class because of findVirtual on that class.
     */
    private static void wrapperForEach(final GenericListWrapper a, final Consumer b) {
        final Linkage linked;
        Linkage seen = Linkage.cells.get(16);
        if (seen != null) linked = seen;
        else {
            try {
                seen = Linkage.keep(16, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "9", wrapperForEachType()), null);
            } catch (LinkageError core) {
                seen = Linkage.keep(16, null, core);
            }
            linked = seen;
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(a, b);
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    /**
     * The first parameter is GenericListWrapper, not List, to match the class named in descriptor
     * 9.
     */
    private static MethodType wrapperForEachType() {
        return MethodType.methodType(void.class, GenericListWrapper.class, Consumer.class);
    }

    /**
     * Cell 17, descriptor 33: println(Object), which prints String.valueOf of the argument, so a
     * null element would print as null.
     */
    private static void printObject(final PrintStream a, final Object b) {
        final Linkage linked;
        Linkage seen = Linkage.cells.get(17);
        if (seen != null) linked = seen;
        else {
            try {
                seen = Linkage.keep(17, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "33", printObjectType()), null);
            } catch (LinkageError core) {
                seen = Linkage.keep(17, null, core);
            }
            linked = seen;
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(a, b);
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    /**
     * Must stay (PrintStream, Object)void even though case2's elements are strings, because
     * descriptor 33 names the Object overload.
     */
    private static MethodType printObjectType() {
        return MethodType.methodType(void.class, PrintStream.class, Object.class);
    }

    /**
     * Cell 18, descriptor 1: System.out read for each element in case2's lambda.
     */
    private static PrintStream systemOutThird() {
        final Linkage linked;
        Linkage seen = Linkage.cells.get(18);
        if (seen != null) linked = seen;
        else {
            try {
                seen = Linkage.keep(18, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "1", systemOutType()), null);
            } catch (LinkageError core) {
                seen = Linkage.keep(18, null, core);
            }
            linked = seen;
        }
        try {
            return (PrintStream) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    /**
     * Cell 19, descriptor 10: the wrapper's own addAll, called from the Collection constructor.
     */
    private static boolean wrapperAddAll(final GenericListWrapper a, final Collection b) {
        final Linkage linked;
        Linkage seen = Linkage.cells.get(19);
        if (seen != null) linked = seen;
        else {
            try {
                seen = Linkage.keep(19, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "10", wrapperCollectionBoolType()), null);
            } catch (LinkageError core) {
                seen = Linkage.keep(19, null, core);
            }
            linked = seen;
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(a, b);
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    /**
     * Receiver typed as GenericListWrapper to match findVirtual on that class.
     */
    private static MethodType wrapperCollectionBoolType() {
        return MethodType.methodType(boolean.class, GenericListWrapper.class, Collection.class);
    }

    /**
     * Cell 20, descriptor 11: the wrapper's add(Object), called once per varargs element.
     */
    private static boolean wrapperAdd(final GenericListWrapper a, final Object b) {
        final Linkage linked;
        Linkage seen = Linkage.cells.get(20);
        if (seen != null) linked = seen;
        else {
            try {
                seen = Linkage.keep(20, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "11", wrapperObjectBoolType()), null);
            } catch (LinkageError core) {
                seen = Linkage.keep(20, null, core);
            }
            linked = seen;
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(a, b);
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    /**
     * add erases to (Object)boolean, so the element parameter is Object here.
     */
    private static MethodType wrapperObjectBoolType() {
        return MethodType.methodType(boolean.class, GenericListWrapper.class, Object.class);
    }

    /**
     * Cell 21, descriptor 5: List.size on the internal list, used by size().
     */
    private static int listSizeFourth(final List a) {
        final Linkage linked;
        Linkage seen = Linkage.cells.get(21);
        if (seen != null) linked = seen;
        else {
            try {
                seen = Linkage.keep(21, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "5", listSizeType()), null);
            } catch (LinkageError core) {
                seen = Linkage.keep(21, null, core);
            }
            linked = seen;
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(a);
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    /**
     * Cell 22, descriptor 12: the getter for the private internal field, used by size(). The
     * receiver is read on every call, so the result is always the current field value.
     */
    private static List wrapperInternal(final GenericListWrapper a) {
        final Linkage linked;
        Linkage seen = Linkage.cells.get(22);
        if (seen != null) linked = seen;
        else {
            try {
                seen = Linkage.keep(22, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "12", wrapperInternalType()), null);
            } catch (LinkageError core) {
                seen = Linkage.keep(22, null, core);
            }
            linked = seen;
        }
        try {
            return (List) ((CallSite) linked.get()).getTarget().invokeExact(a);
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    /**
     * Shared by every wrapperInternal helper. The 23 getter helpers differ only in their cells, 22
     * and every even cell from 24 through 66.
     */
    private static MethodType wrapperInternalType() {
        return MethodType.methodType(List.class, GenericListWrapper.class);
    }

    /**
     * Cell 23, descriptor 13: List.isEmpty on the internal list.
     */
    private static boolean listIsEmpty(final List a) {
        final Linkage linked;
        Linkage seen = Linkage.cells.get(23);
        if (seen != null) linked = seen;
        else {
            try {
                seen = Linkage.keep(23, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "13", listIsEmptyType()), null);
            } catch (LinkageError core) {
                seen = Linkage.keep(23, null, core);
            }
            linked = seen;
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(a);
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    /**
     * A single List argument and a boolean result.
     */
    private static MethodType listIsEmptyType() {
        return MethodType.methodType(boolean.class, List.class);
    }

    /**
     * Cell 24, descriptor 12: internal-field getter for isEmpty().
     */
    private static List wrapperInternalAgain(final GenericListWrapper a) {
        final Linkage linked;
        Linkage seen = Linkage.cells.get(24);
        if (seen != null) linked = seen;
        else {
            try {
                seen = Linkage.keep(24, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "12", wrapperInternalType()), null);
            } catch (LinkageError core) {
                seen = Linkage.keep(24, null, core);
            }
            linked = seen;
        }
        try {
            return (List) ((CallSite) linked.get()).getTarget().invokeExact(a);
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    /**
     * Cell 25, descriptor 14: List.contains, which uses equals on the internal ArrayList.
     */
    private static boolean listContains(final List a, final Object b) {
        final Linkage linked;
        Linkage seen = Linkage.cells.get(25);
        if (seen != null) linked = seen;
        else {
            try {
                seen = Linkage.keep(25, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "14", listObjectBoolType()), null);
            } catch (LinkageError core) {
                seen = Linkage.keep(25, null, core);
            }
            linked = seen;
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(a, b);
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    /**
     * Shared by the contains, add and remove(Object) helpers.
     */
    private static MethodType listObjectBoolType() {
        return MethodType.methodType(boolean.class, List.class, Object.class);
    }

    /**
     * Cell 26, descriptor 12: internal-field getter for contains().
     */
    private static List wrapperInternalThird(final GenericListWrapper a) {
        final Linkage linked;
        Linkage seen = Linkage.cells.get(26);
        if (seen != null) linked = seen;
        else {
            try {
                seen = Linkage.keep(26, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "12", wrapperInternalType()), null);
            } catch (LinkageError core) {
                seen = Linkage.keep(26, null, core);
            }
            linked = seen;
        }
        try {
            return (List) ((CallSite) linked.get()).getTarget().invokeExact(a);
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    /**
     * Cell 27, descriptor 15: List.iterator. The returned iterator belongs to the internal
     * ArrayList, so its remove changes this wrapper.
     */
    private static Iterator listIterator(final List a) {
        final Linkage linked;
        Linkage seen = Linkage.cells.get(27);
        if (seen != null) linked = seen;
        else {
            try {
                seen = Linkage.keep(27, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "15", listIteratorType()), null);
            } catch (LinkageError core) {
                seen = Linkage.keep(27, null, core);
            }
            linked = seen;
        }
        try {
            return (Iterator) ((CallSite) linked.get()).getTarget().invokeExact(a);
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    /**
     * The result is typed Iterator, so the cast in the helper must be Iterator, not ListIterator.
     */
    private static MethodType listIteratorType() {
        return MethodType.methodType(Iterator.class, List.class);
    }

    /**
     * Cell 28, descriptor 12: internal-field getter for iterator().
     */
    private static List wrapperInternalFourth(final GenericListWrapper a) {
        final Linkage linked;
        Linkage seen = Linkage.cells.get(28);
        if (seen != null) linked = seen;
        else {
            try {
                seen = Linkage.keep(28, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "12", wrapperInternalType()), null);
            } catch (LinkageError core) {
                seen = Linkage.keep(28, null, core);
            }
            linked = seen;
        }
        try {
            return (List) ((CallSite) linked.get()).getTarget().invokeExact(a);
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    /**
     * Cell 29, descriptor 16: List.toArray(), which returns a new Object[] of the current
     * elements.
     */
    private static Object[] listToArray(final List a) {
        final Linkage linked;
        Linkage seen = Linkage.cells.get(29);
        if (seen != null) linked = seen;
        else {
            try {
                seen = Linkage.keep(29, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "16", listToArrayType()), null);
            } catch (LinkageError core) {
                seen = Linkage.keep(29, null, core);
            }
            linked = seen;
        }
        try {
            return (Object[]) ((CallSite) linked.get()).getTarget().invokeExact(a);
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    /**
     * The result type is Object[] to match the erased toArray descriptor.
     */
    private static MethodType listToArrayType() {
        return MethodType.methodType(Object[].class, List.class);
    }

    /**
     * Cell 30, descriptor 12: internal-field getter for toArray().
     */
    private static List wrapperInternalFifth(final GenericListWrapper a) {
        final Linkage linked;
        Linkage seen = Linkage.cells.get(30);
        if (seen != null) linked = seen;
        else {
            try {
                seen = Linkage.keep(30, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "12", wrapperInternalType()), null);
            } catch (LinkageError core) {
                seen = Linkage.keep(30, null, core);
            }
            linked = seen;
        }
        try {
            return (List) ((CallSite) linked.get()).getTarget().invokeExact(a);
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    /**
     * Cell 31, descriptor 17: List.toArray(Object[]). Because of erasure, the typed array passes
     * through as Object[].
     */
    private static Object[] listToArrayInto(final List a, final Object[] b) {
        final Linkage linked;
        Linkage seen = Linkage.cells.get(31);
        if (seen != null) linked = seen;
        else {
            try {
                seen = Linkage.keep(31, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "17", listToArrayIntoType()), null);
            } catch (LinkageError core) {
                seen = Linkage.keep(31, null, core);
            }
            linked = seen;
        }
        try {
            return (Object[]) ((CallSite) linked.get()).getTarget().invokeExact(a, b);
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    /**
     * Both the parameter and the result are Object[], as the erased descriptor requires.
     */
    private static MethodType listToArrayIntoType() {
        return MethodType.methodType(Object[].class, List.class, Object[].class);
    }

    /**
     * Cell 32, descriptor 12: internal-field getter for toArray(T[]).
     */
    private static List wrapperInternalSixth(final GenericListWrapper a) {
        final Linkage linked;
        Linkage seen = Linkage.cells.get(32);
        if (seen != null) linked = seen;
        else {
            try {
                seen = Linkage.keep(32, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "12", wrapperInternalType()), null);
            } catch (LinkageError core) {
                seen = Linkage.keep(32, null, core);
            }
            linked = seen;
        }
        try {
            return (List) ((CallSite) linked.get()).getTarget().invokeExact(a);
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    /**
     * Cell 33, descriptor 18: List.add(Object) on the internal list, which appends at the end.
     */
    private static boolean listAdd(final List a, final Object b) {
        final Linkage linked;
        Linkage seen = Linkage.cells.get(33);
        if (seen != null) linked = seen;
        else {
            try {
                seen = Linkage.keep(33, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "18", listObjectBoolType()), null);
            } catch (LinkageError core) {
                seen = Linkage.keep(33, null, core);
            }
            linked = seen;
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(a, b);
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    /**
     * Cell 34, descriptor 12: internal-field getter for add(T).
     */
    private static List wrapperInternalSeventh(final GenericListWrapper a) {
        final Linkage linked;
        Linkage seen = Linkage.cells.get(34);
        if (seen != null) linked = seen;
        else {
            try {
                seen = Linkage.keep(34, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "12", wrapperInternalType()), null);
            } catch (LinkageError core) {
                seen = Linkage.keep(34, null, core);
            }
            linked = seen;
        }
        try {
            return (List) ((CallSite) linked.get()).getTarget().invokeExact(a);
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    /**
     * Cell 35, descriptor 19: List.remove(Object), which removes only the first equal element and
     * returns whether one was found.
     */
    private static boolean listRemoveObject(final List a, final Object b) {
        final Linkage linked;
        Linkage seen = Linkage.cells.get(35);
        if (seen != null) linked = seen;
        else {
            try {
                seen = Linkage.keep(35, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "19", listObjectBoolType()), null);
            } catch (LinkageError core) {
                seen = Linkage.keep(35, null, core);
            }
            linked = seen;
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(a, b);
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    /**
     * Cell 36, descriptor 12: internal-field getter for remove(Object).
     */
    private static List wrapperInternalEighth(final GenericListWrapper a) {
        final Linkage linked;
        Linkage seen = Linkage.cells.get(36);
        if (seen != null) linked = seen;
        else {
            try {
                seen = Linkage.keep(36, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "12", wrapperInternalType()), null);
            } catch (LinkageError core) {
                seen = Linkage.keep(36, null, core);
            }
            linked = seen;
        }
        try {
            return (List) ((CallSite) linked.get()).getTarget().invokeExact(a);
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    /**
     * Cell 37, descriptor 20: List.containsAll; an empty argument collection gives true.
     */
    private static boolean listContainsAll(final List a, final Collection b) {
        final Linkage linked;
        Linkage seen = Linkage.cells.get(37);
        if (seen != null) linked = seen;
        else {
            try {
                seen = Linkage.keep(37, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "20", listCollectionBoolType()), null);
            } catch (LinkageError core) {
                seen = Linkage.keep(37, null, core);
            }
            linked = seen;
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(a, b);
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    /**
     * Cell 38, descriptor 12: internal-field getter for containsAll().
     */
    private static List wrapperInternalNinth(final GenericListWrapper a) {
        final Linkage linked;
        Linkage seen = Linkage.cells.get(38);
        if (seen != null) linked = seen;
        else {
            try {
                seen = Linkage.keep(38, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "12", wrapperInternalType()), null);
            } catch (LinkageError core) {
                seen = Linkage.keep(38, null, core);
            }
            linked = seen;
        }
        try {
            return (List) ((CallSite) linked.get()).getTarget().invokeExact(a);
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    /**
     * Cell 39, descriptor 4: the same List.addAll target as listAddAll, but in its own cell. It is
     * used by the wrapper's addAll, so here a is always the internal ArrayList.
     */
    private static boolean listAddAllAgain(final List a, final Collection b) {
        final Linkage linked;
        Linkage seen = Linkage.cells.get(39);
        if (seen != null) linked = seen;
        else {
            try {
                seen = Linkage.keep(39, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "4", listCollectionBoolType()), null);
            } catch (LinkageError core) {
                seen = Linkage.keep(39, null, core);
            }
            linked = seen;
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(a, b);
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    /**
     * Cell 40, descriptor 12: internal-field getter for addAll(Collection).
     */
    private static List wrapperInternalTenth(final GenericListWrapper a) {
        final Linkage linked;
        Linkage seen = Linkage.cells.get(40);
        if (seen != null) linked = seen;
        else {
            try {
                seen = Linkage.keep(40, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "12", wrapperInternalType()), null);
            } catch (LinkageError core) {
                seen = Linkage.keep(40, null, core);
            }
            linked = seen;
        }
        try {
            return (List) ((CallSite) linked.get()).getTarget().invokeExact(a);
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    /**
     * Cell 41, descriptor 21: List.addAll(int, Collection), which inserts at b and shifts later
     * elements right.
     */
    private static boolean listAddAllAt(final List a, final int b, final Collection c) {
        final Linkage linked;
        Linkage seen = Linkage.cells.get(41);
        if (seen != null) linked = seen;
        else {
            try {
                seen = Linkage.keep(41, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "21", listAddAllAtType()), null);
            } catch (LinkageError core) {
                seen = Linkage.keep(41, null, core);
            }
            linked = seen;
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(a, b, c);
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    /**
     * The argument order (List, int, Collection) follows the receiver-first form of the virtual
     * handle.
     */
    private static MethodType listAddAllAtType() {
        return MethodType.methodType(boolean.class, List.class, int.class, Collection.class);
    }

    /**
     * Cell 42, descriptor 12: internal-field getter for addAll(int, Collection).
     */
    private static List wrapperInternalEleventh(final GenericListWrapper a) {
        final Linkage linked;
        Linkage seen = Linkage.cells.get(42);
        if (seen != null) linked = seen;
        else {
            try {
                seen = Linkage.keep(42, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "12", wrapperInternalType()), null);
            } catch (LinkageError core) {
                seen = Linkage.keep(42, null, core);
            }
            linked = seen;
        }
        try {
            return (List) ((CallSite) linked.get()).getTarget().invokeExact(a);
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    /**
     * Cell 43, descriptor 22: List.removeAll, which removes every element equal to any element of
     * b.
     */
    private static boolean listRemoveAll(final List a, final Collection b) {
        final Linkage linked;
        Linkage seen = Linkage.cells.get(43);
        if (seen != null) linked = seen;
        else {
            try {
                seen = Linkage.keep(43, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "22", listCollectionBoolType()), null);
            } catch (LinkageError core) {
                seen = Linkage.keep(43, null, core);
            }
            linked = seen;
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(a, b);
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    /**
     * Cell 44, descriptor 12: internal-field getter for removeAll().
     */
    private static List wrapperInternalTwelfth(final GenericListWrapper a) {
        final Linkage linked;
        Linkage seen = Linkage.cells.get(44);
        if (seen != null) linked = seen;
        else {
            try {
                seen = Linkage.keep(44, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "12", wrapperInternalType()), null);
            } catch (LinkageError core) {
                seen = Linkage.keep(44, null, core);
            }
            linked = seen;
        }
        try {
            return (List) ((CallSite) linked.get()).getTarget().invokeExact(a);
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    /**
     * Cell 45, descriptor 23: List.retainAll, which keeps only elements contained in b; an empty b
     * clears the list.
     */
    private static boolean listRetainAll(final List a, final Collection b) {
        final Linkage linked;
        Linkage seen = Linkage.cells.get(45);
        if (seen != null) linked = seen;
        else {
            try {
                seen = Linkage.keep(45, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "23", listCollectionBoolType()), null);
            } catch (LinkageError core) {
                seen = Linkage.keep(45, null, core);
            }
            linked = seen;
        }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(a, b);
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    /**
     * Cell 46, descriptor 12: internal-field getter for retainAll().
     */
    private static List wrapperInternalThirteenth(final GenericListWrapper a) {
        final Linkage linked;
        Linkage seen = Linkage.cells.get(46);
        if (seen != null) linked = seen;
        else {
            try {
                seen = Linkage.keep(46, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "12", wrapperInternalType()), null);
            } catch (LinkageError core) {
                seen = Linkage.keep(46, null, core);
            }
            linked = seen;
        }
        try {
            return (List) ((CallSite) linked.get()).getTarget().invokeExact(a);
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    /**
     * Cell 47, descriptor 24: List.clear. Its void result is why the invokeExact below has no
     * cast.
     */
    private static void listClear(final List a) {
        final Linkage linked;
        Linkage seen = Linkage.cells.get(47);
        if (seen != null) linked = seen;
        else {
            try {
                seen = Linkage.keep(47, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "24", listClearType()), null);
            } catch (LinkageError core) {
                seen = Linkage.keep(47, null, core);
            }
            linked = seen;
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(a);
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    /**
     * The void result must match exactly, or Linkage.link rejects the call site.
     */
    private static MethodType listClearType() {
        return MethodType.methodType(void.class, List.class);
    }

    /**
     * Cell 48, descriptor 12: internal-field getter for clear().
     */
    private static List wrapperInternalFourteenth(final GenericListWrapper a) {
        final Linkage linked;
        Linkage seen = Linkage.cells.get(48);
        if (seen != null) linked = seen;
        else {
            try {
                seen = Linkage.keep(48, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "12", wrapperInternalType()), null);
            } catch (LinkageError core) {
                seen = Linkage.keep(48, null, core);
            }
            linked = seen;
        }
        try {
            return (List) ((CallSite) linked.get()).getTarget().invokeExact(a);
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    /**
     * Cell 49, descriptor 25: List.get. Out-of-range indexes raise IndexOutOfBoundsException from
     * ArrayList, which passes through unchanged.
     */
    private static Object listGet(final List a, final int b) {
        final Linkage linked;
        Linkage seen = Linkage.cells.get(49);
        if (seen != null) linked = seen;
        else {
            try {
                seen = Linkage.keep(49, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "25", listGetType()), null);
            } catch (LinkageError core) {
                seen = Linkage.keep(49, null, core);
            }
            linked = seen;
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(a, b);
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    /**
     * Shared by listGet and listRemoveAt, since both are (List, int) to Object.
     */
    private static MethodType listGetType() {
        return MethodType.methodType(Object.class, List.class, int.class);
    }

    /**
     * Cell 50, descriptor 12: internal-field getter for get().
     */
    private static List wrapperInternalFifteenth(final GenericListWrapper a) {
        final Linkage linked;
        Linkage seen = Linkage.cells.get(50);
        if (seen != null) linked = seen;
        else {
            try {
                seen = Linkage.keep(50, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "12", wrapperInternalType()), null);
            } catch (LinkageError core) {
                seen = Linkage.keep(50, null, core);
            }
            linked = seen;
        }
        try {
            return (List) ((CallSite) linked.get()).getTarget().invokeExact(a);
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    /**
     * Cell 51, descriptor 26: List.set, which replaces the element at b and returns the old one.
     */
    private static Object listSet(final List a, final int b, final Object c) {
        final Linkage linked;
        Linkage seen = Linkage.cells.get(51);
        if (seen != null) linked = seen;
        else {
            try {
                seen = Linkage.keep(51, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "26", listSetType()), null);
            } catch (LinkageError core) {
                seen = Linkage.keep(51, null, core);
            }
            linked = seen;
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(a, b, c);
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    /**
     * The element is typed Object because set erases to (int, Object)Object.
     */
    private static MethodType listSetType() {
        return MethodType.methodType(Object.class, List.class, int.class, Object.class);
    }

    /**
     * Cell 52, descriptor 12: internal-field getter for set().
     */
    private static List wrapperInternalSixteenth(final GenericListWrapper a) {
        final Linkage linked;
        Linkage seen = Linkage.cells.get(52);
        if (seen != null) linked = seen;
        else {
            try {
                seen = Linkage.keep(52, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "12", wrapperInternalType()), null);
            } catch (LinkageError core) {
                seen = Linkage.keep(52, null, core);
            }
            linked = seen;
        }
        try {
            return (List) ((CallSite) linked.get()).getTarget().invokeExact(a);
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    /**
     * Cell 53, descriptor 27: List.add(int, Object). Index b may equal the size, which appends.
     */
    private static void listAddAt(final List a, final int b, final Object c) {
        final Linkage linked;
        Linkage seen = Linkage.cells.get(53);
        if (seen != null) linked = seen;
        else {
            try {
                seen = Linkage.keep(53, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "27", listAddAtType()), null);
            } catch (LinkageError core) {
                seen = Linkage.keep(53, null, core);
            }
            linked = seen;
        }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(a, b, c);
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    /**
     * The void result separates this from add(Object), which returns boolean.
     */
    private static MethodType listAddAtType() {
        return MethodType.methodType(void.class, List.class, int.class, Object.class);
    }

    /**
     * Cell 54, descriptor 12: internal-field getter for add(int, T).
     */
    private static List wrapperInternalSeventeenth(final GenericListWrapper a) {
        final Linkage linked;
        Linkage seen = Linkage.cells.get(54);
        if (seen != null) linked = seen;
        else {
            try {
                seen = Linkage.keep(54, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "12", wrapperInternalType()), null);
            } catch (LinkageError core) {
                seen = Linkage.keep(54, null, core);
            }
            linked = seen;
        }
        try {
            return (List) ((CallSite) linked.get()).getTarget().invokeExact(a);
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    /**
     * Cell 55, descriptor 28: List.remove(int), which returns the removed element and shifts later
     * elements left.
     */
    private static Object listRemoveAt(final List a, final int b) {
        final Linkage linked;
        Linkage seen = Linkage.cells.get(55);
        if (seen != null) linked = seen;
        else {
            try {
                seen = Linkage.keep(55, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "28", listGetType()), null);
            } catch (LinkageError core) {
                seen = Linkage.keep(55, null, core);
            }
            linked = seen;
        }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(a, b);
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    /**
     * Cell 56, descriptor 12: internal-field getter for remove(int).
     */
    private static List wrapperInternalEighteenth(final GenericListWrapper a) {
        final Linkage linked;
        Linkage seen = Linkage.cells.get(56);
        if (seen != null) linked = seen;
        else {
            try {
                seen = Linkage.keep(56, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "12", wrapperInternalType()), null);
            } catch (LinkageError core) {
                seen = Linkage.keep(56, null, core);
            }
            linked = seen;
        }
        try {
            return (List) ((CallSite) linked.get()).getTarget().invokeExact(a);
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    /**
     * Cell 57, descriptor 29: List.indexOf, which returns -1 when no element is equal.
     */
    private static int listIndexOf(final List a, final Object b) {
        final Linkage linked;
        Linkage seen = Linkage.cells.get(57);
        if (seen != null) linked = seen;
        else {
            try {
                seen = Linkage.keep(57, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "29", listIndexType()), null);
            } catch (LinkageError core) {
                seen = Linkage.keep(57, null, core);
            }
            linked = seen;
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(a, b);
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    /**
     * Shared by the indexOf and lastIndexOf helpers.
     */
    private static MethodType listIndexType() {
        return MethodType.methodType(int.class, List.class, Object.class);
    }

    /**
     * Cell 58, descriptor 12: internal-field getter for indexOf().
     */
    private static List wrapperInternalNineteenth(final GenericListWrapper a) {
        final Linkage linked;
        Linkage seen = Linkage.cells.get(58);
        if (seen != null) linked = seen;
        else {
            try {
                seen = Linkage.keep(58, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "12", wrapperInternalType()), null);
            } catch (LinkageError core) {
                seen = Linkage.keep(58, null, core);
            }
            linked = seen;
        }
        try {
            return (List) ((CallSite) linked.get()).getTarget().invokeExact(a);
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    /**
     * Cell 59, descriptor 30: List.lastIndexOf, which searches from the end and returns -1 when
     * nothing is found.
     */
    private static int listLastIndexOf(final List a, final Object b) {
        final Linkage linked;
        Linkage seen = Linkage.cells.get(59);
        if (seen != null) linked = seen;
        else {
            try {
                seen = Linkage.keep(59, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "30", listIndexType()), null);
            } catch (LinkageError core) {
                seen = Linkage.keep(59, null, core);
            }
            linked = seen;
        }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(a, b);
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    /**
     * Cell 60, descriptor 12: internal-field getter for lastIndexOf().
     */
    private static List wrapperInternalTwentieth(final GenericListWrapper a) {
        final Linkage linked;
        Linkage seen = Linkage.cells.get(60);
        if (seen != null) linked = seen;
        else {
            try {
                seen = Linkage.keep(60, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "12", wrapperInternalType()), null);
            } catch (LinkageError core) {
                seen = Linkage.keep(60, null, core);
            }
            linked = seen;
        }
        try {
            return (List) ((CallSite) linked.get()).getTarget().invokeExact(a);
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    /**
     * Cell 61, descriptor 31: List.listIterator(), which starts before the first element.
     */
    private static ListIterator listListIterator(final List a) {
        final Linkage linked;
        Linkage seen = Linkage.cells.get(61);
        if (seen != null) linked = seen;
        else {
            try {
                seen = Linkage.keep(61, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "31", listListIteratorType()), null);
            } catch (LinkageError core) {
                seen = Linkage.keep(61, null, core);
            }
            linked = seen;
        }
        try {
            return (ListIterator) ((CallSite) linked.get()).getTarget().invokeExact(a);
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    /**
     * This is a different type from listIteratorType, because listIterator returns ListIterator
     * rather than Iterator.
     */
    private static MethodType listListIteratorType() {
        return MethodType.methodType(ListIterator.class, List.class);
    }

    /**
     * Cell 62, descriptor 12: internal-field getter for listIterator().
     */
    private static List wrapperInternalTwentyFirst(final GenericListWrapper a) {
        final Linkage linked;
        Linkage seen = Linkage.cells.get(62);
        if (seen != null) linked = seen;
        else {
            try {
                seen = Linkage.keep(62, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "12", wrapperInternalType()), null);
            } catch (LinkageError core) {
                seen = Linkage.keep(62, null, core);
            }
            linked = seen;
        }
        try {
            return (List) ((CallSite) linked.get()).getTarget().invokeExact(a);
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    /**
     * Cell 63, descriptor 32: List.listIterator(int), which starts at b; b may range from 0 to the
     * size.
     */
    private static ListIterator listListIteratorAt(final List a, final int b) {
        final Linkage linked;
        Linkage seen = Linkage.cells.get(63);
        if (seen != null) linked = seen;
        else {
            try {
                seen = Linkage.keep(63, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "32", listListIteratorAtType()), null);
            } catch (LinkageError core) {
                seen = Linkage.keep(63, null, core);
            }
            linked = seen;
        }
        try {
            return (ListIterator) ((CallSite) linked.get()).getTarget().invokeExact(a, b);
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    /**
     * The int start index follows the List receiver.
     */
    private static MethodType listListIteratorAtType() {
        return MethodType.methodType(ListIterator.class, List.class, int.class);
    }

    /**
     * Cell 64, descriptor 12: internal-field getter for listIterator(int).
     */
    private static List wrapperInternalTwentySecond(final GenericListWrapper a) {
        final Linkage linked;
        Linkage seen = Linkage.cells.get(64);
        if (seen != null) linked = seen;
        else {
            try {
                seen = Linkage.keep(64, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "12", wrapperInternalType()), null);
            } catch (LinkageError core) {
                seen = Linkage.keep(64, null, core);
            }
            linked = seen;
        }
        try {
            return (List) ((CallSite) linked.get()).getTarget().invokeExact(a);
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    /**
     * Cell 65, descriptor 6: the same subList target as listSubList, in its own cell, used by the
     * wrapper's subList.
     */
    private static List listSubListAgain(final List a, final int b, final int c) {
        final Linkage linked;
        Linkage seen = Linkage.cells.get(65);
        if (seen != null) linked = seen;
        else {
            try {
                seen = Linkage.keep(65, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "6", listIntIntType()), null);
            } catch (LinkageError core) {
                seen = Linkage.keep(65, null, core);
            }
            linked = seen;
        }
        try {
            return (List) ((CallSite) linked.get()).getTarget().invokeExact(a, b, c);
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    /**
     * Cell 66, descriptor 12: internal-field getter for subList(). This is the highest cell index.
     */
    private static List wrapperInternalTwentyThird(final GenericListWrapper a) {
        final Linkage linked;
        Linkage seen = Linkage.cells.get(66);
        if (seen != null) linked = seen;
        else {
            try {
                seen = Linkage.keep(66, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "12", wrapperInternalType()), null);
            } catch (LinkageError core) {
                seen = Linkage.keep(66, null, core);
            }
            linked = seen;
        }
        try {
            return (List) ((CallSite) linked.get()).getTarget().invokeExact(a);
        } catch (Throwable ex) {
            throw Linkage.pass(ex);
        }
    }

    // Caches each linked call site (or its linkage failure) in its own cell.
    private static final class Linkage {

        /**
         * Length 67 covers cells 0 through 66. A new helper needs its own unused cell and a larger
         * array, or get and compareAndSet throw IndexOutOfBoundsException.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(67);

        /**
         * Holds a CallSite for most cells and the bootstrap MethodHandle for cell 1. It is null
         * when error is set.
         */
        final Object value;

        /**
         * When non-null, this cell is failed for good, and get throws this same object every time.
         */
        final LinkageError error;

        Linkage(final Object value, final LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet installs only into an empty cell. Reading back with get makes every caller
         * return whichever entry won, even when its own value or error lost the race.
         */
        static Linkage keep(final int cell, final Object value, final LinkageError core) {
            cells.compareAndSet(cell, null, new Linkage(value, core));
            return cells.get(cell);
        }

        Object get() {
            // A LinkageError is unchecked, so it can be thrown here without a declaration.
            if (error != null) throw this.error;
            return this.value;
        }

        /**
         * args holds the lookup, the descriptor index as a String, and the MethodType the caller
         * will use with invokeExact. args[2] must be that MethodType, because the target check
         * below compares against it.
         */
        static Object link(final MethodHandle bootstrap, final Object... args) {
            try {
                // args are the lookup, the descriptor index String and the expected MethodType,
                // which matches bootstrap's (Lookup, String, MethodType) parameters.
                final Object link = bootstrap.invokeWithArguments(args);
                // Also catches a null result from bootstrap, since null is not an instance of
                // CallSite.
                if (!(link instanceof CallSite)) throw new ClassCastException();
                // This check makes a mismatched target fail at link time, where it is stored in
                // the cell, instead of at each invokeExact call.
                if (!((CallSite) link).getTarget().type().equals(args[2])) throw new WrongMethodTypeException();
                return link;
            } catch (Error core) {
                // Errors, such as the ClassCastException-free WrongMethodTypeException case
                // wrapped below or a LinkageError thrown inside bootstrap, are handled as follows:
                // Error subclasses pass through unchanged, while every other throwable, including
                // the two exceptions just thrown, is wrapped in BootstrapMethodError so that the
                // callers' LinkageError catch stores it.
                throw core;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        /**
         * Requires a bootstrap whose first parameter is a Lookup and which takes at least two
         * parameters. args[2] must be a Class. The bootstrap result is passed through identity
         * for that class, so a value of the wrong type fails with ClassCastException, which is
         * wrapped in BootstrapMethodError.
         */
        static Object constant(final MethodHandle bootstrap, final Object... args) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) throw new BootstrapMethodError();
                return MethodHandles.identity((Class<?>) args[2]).invoke(bootstrap.invokeWithArguments(args));
            } catch (Error core) {
                throw core;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        /**
         * Converts a reflective lookup failure into a LinkageError so it can be stored in a cell.
         */
        static LinkageError failure(final ReflectiveOperationException core) {
            // A LinkageError cause, such as a class that failed to load, is returned as it is.
            if (core.getCause() instanceof LinkageError) return (LinkageError) core.getCause();
            // The default is IncompatibleClassChangeError. The checks below replace it for the
            // three specific exception kinds; since their conditions do not overlap, at most one
            // replaces it.
            LinkageError failure = new IncompatibleClassChangeError(core.getMessage());
            if (core instanceof IllegalAccessException) failure = new IllegalAccessError(core.getMessage());
            if (core instanceof NoSuchMethodException) failure = new NoSuchMethodError(core.getMessage());
            if (core instanceof NoSuchFieldException) failure = new NoSuchFieldError(core.getMessage());
            // The cause is set to the inner cause if there is one, otherwise to the reflective
            // exception itself.
            failure.initCause(core.getCause() == null ? core : core.getCause());
            return failure;
        }

        /**
         * The unchecked cast is erased, so the throwable is rethrown as is. T is inferred as
         * RuntimeException at the call sites, which lets checked exceptions leave the helpers
         * without a throws clause.
         */
        static <T extends Throwable> RuntimeException pass(final Throwable core) throws T {
            throw (T) core;
        }
    }
}
