/*
 * Runs four stream examples over a fixed list of four people: filtering by name prefix, grouping
 * by age, mapping age to merged names, and joining upper-cased names. Library calls, field reads
 * and the calls into the four examples go through method handles rather than direct invocation.
 * Each private wrapper owns one index of Linkage.cells. On first use it asks bootstrap to turn a
 * numbered entry of the symbols table into a ConstantCallSite, keeps that site or the LinkageError
 * in its cell, and then calls the target with invokeExact. The nested Person class repeats the
 * scheme with its own table for its toString, and the static initializers fill both tables before
 * any wrapper can run.
 */
package sample.stream;

import java.io.PrintStream;
import java.lang.invoke.CallSite;
import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.List;
import java.util.Map;
import java.util.StringJoiner;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.function.BiConsumer;
import java.util.function.BinaryOperator;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.stream.Collector;
import java.util.stream.Stream;

public class StreamPersonMisc {
    /**
     * The examples run in a fixed order: filter, age, map, then collect. Each call* wrapper
     * reaches a private method of this class only through its symbol entry (1 to 4) and
     * findStatic, so a renamed example method fails at link time during the run, not at compile
     * time.
     */
    public static void main(String[] args) {
        // Arrays.asList is reached through symbol 0 and gives a fixed-size list in array order.
        // That order matters below: Peter comes before Pamela, so the merged name is Peter;Pamela
        // and the age-23 group is [Peter, Pamela].
        List<Person> persons = asList(new Person[] {
                new Person("Max", 18),
                new Person("Peter", 23),
                new Person("Pamela", 23),
                new Person("David", 12)});
        
        // With the four people above, filter prints [Peter, Pamela]. The list shows names because
        // Person.toString returns only the name field.
        callFilter(persons);
        callAge(persons);
        callMap(persons);
        callCollect(persons);
    }
    
    /**
     * Joins every name, upper-cased, with " | " between them, giving MAX | PETER | PAMELA | DAVID
     * for the sample list. The stream from List.stream is sequential, so elements arrive in list
     * order and the combiner is not needed for this result.
     */
    private static void collect(List<Person> persons) {
        // The empty Characteristics array means no IDENTITY_FINISH, so the finisher
        // StringJoiner::toString runs and the collector yields a String rather than the joiner
        // itself.
        Collector<Person, StringJoiner, String> personNameCollector =
                collectorOf(
                        () -> new StringJoiner(" | "),          // supplier
                        (j, p) -> joinerAdd(j, upperCase(personName(p))),   // accumulator with name uppercase
                        (j1, j2) -> joinerMerge(j1, j2),        // combiner
                        StringJoiner::toString,                 // finisher
                        new Collector.Characteristics[0]);
    
        // The wrapper returns Object because the Stream.collect handle is typed (Stream,
        // Collector)Object, so the cast to String is needed here.
        String names = (String) streamCollect(listStream(persons), personNameCollector);
        printLine(systemOut(), names);
    }
    
    /**
     * Builds a map from age to name; toMap calls the merge function when two people share a key.
     * For age 23 it receives Peter, then Pamela, and builds "Peter" + ";" + "Pamela" =
     * Peter;Pamela. Without a merge function, toMap throws IllegalStateException on the duplicate
     * key.
     */
    private static void map(List<Person> persons) {
        // The raw Map cast is needed because the wrapper returns Object.
        Map<Integer, String> map = (Map) mapStreamCollect(mapListStream(persons), collectorToMap(
                p -> boxInt(personAge(p)),    // key
                p -> mapPersonName(p),         // value
                (name1, name2) -> builderToString(builderAppend(builderAppendSeparator(builderAppendFirst(new StringBuilder(), name1), ";"), name2))));
    
        // Printed through println(Object) (symbol 11), which uses the map's toString. The map
        // holds 18=Max, 23=Peter;Pamela and 12=David, in whatever order the map returned by toMap
        // iterates.
        printObject(mapSystemOut(), map);
    }
    
    /**
     * Groups people by boxed age; each group keeps encounter order, so age 23 maps to [Peter,
     * Pamela] and the other ages to one-element lists.
     */
    private static void age(List<Person> persons) {
        Map<Integer, List<Person>> personsByAge = (Map) ageStreamCollect(
                ageListStream(persons), groupingBy(p -> ageBoxInt(agePersonAge(p))));
        
        // Map.forEach (symbol 13) visits each group, and format writes lines such as "age 23:
        // [Peter, Pamela]". The PrintStream that format returns is ignored inside the lambda.
        forEachEntry(personsByAge, (age, p) -> printFormat(ageSystemOut(), "age %s: %s\n", new Object[] {age, p}));
    }
    
    /**
     * Keeps people whose name begins with an upper-case P. startsWith is case-sensitive, so Max
     * and David are dropped and a name starting with lower-case p would be dropped too.
     */
    private static void filter(List<Person> persons) {
        // The raw List cast is needed because the collect wrapper returns Object; toList is
        // reached through symbol 15.
        List<Person> filtered =
                (List) filterStreamCollect(
                        streamFilter(filterListStream(persons), p -> startsWith(filterPersonName(p), "P")),
                        collectorToList());
    
        filterPrintObject(filterSystemOut(), filtered);
    }
    
    // Resolves a symbol entry "class:name:descriptor-or-type:kind"; the length of the kind field selects the handle kind.
    private static CallSite bootstrap(MethodHandles.Lookup lookup, String index, MethodType methodType) throws NoSuchMethodException, IllegalAccessException {
        // A failure anywhere in the resolution below falls through to the catch. For example, an
        // unknown class, a missing member, or a symbol index outside the table.
        try {
            // The index arrives as a decimal string, so "25" selects symbols[25]. String.split
            // drops trailing empty strings, which is why every kind field is made of spaces. An
            // empty kind would leave no fourth element and split[3] would throw.
            String[] split = symbols[Integer.parseInt(index)].split(":");
            // Class.forName needs the binary name, so the nested class is written with a dollar
            // sign, as in StreamPersonMisc$Person.
            Class<?> classIn = Class.forName(split[0]);
            
            String name = split[1];
            
            MethodHandle methodHandle = null;
            
            // The kind length picks the handle kind: 1 gives a static method, 2 a virtual method,
            // 3 an instance getter, 4 a static getter, 5 an instance setter, and anything longer a
            // static setter.
            int length = split[3].length();
            if (length <= 2) {
                // The descriptor is parsed with this class's loader so that the class names inside
                // it resolve. For methods, split[2] is a JVM method descriptor.
                MethodType methodDesc = MethodType.fromMethodDescriptorString(split[2], StreamPersonMisc.class.getClassLoader());
                
                if (length == 2) {
                    // A virtual handle puts the receiver first. For example, symbols[24] has two
                    // spaces, giving findVirtual(String, "toUpperCase", ()String) with handle type
                    // (String)String, which is what stringToStringType expects.
                    methodHandle = lookup.findVirtual(classIn, name, methodDesc);
                } else {
                    // One space means a static method. For example, symbols[5] yields Collector.of
                    // with the same parameter list the descriptor spells out.
                    methodHandle = lookup.findStatic(classIn, name, methodDesc);
                }
            } else {
                // For fields, split[2] is an index into types rather than a descriptor. For
                // example, symbols[8] (System.out, four spaces) looks up types[0] = PrintStream
                // and gets a static getter typed ()PrintStream.
                Class fieldType = types[Integer.parseInt(split[2])];
                
                // An instance getter takes the owner as its only argument. For example,
                // symbols[19] gives (Person)int for the age field, type index 2.
                if (length == 3) { methodHandle = lookup.findGetter(classIn, name, fieldType); }
                else if (length == 4) { methodHandle = lookup.findStaticGetter(classIn, name, fieldType); }
                else if (length == 5) { methodHandle = lookup.findSetter(classIn, name, fieldType); }
                else { methodHandle = lookup.findStaticSetter(classIn, name, fieldType); }
            }
            
            // A ConstantCallSite never changes target, so each wrapper keeps calling the same
            // handle for the rest of the run.
            return new ConstantCallSite(methodHandle);
        } catch (Exception ex) {
            // After printing the trace the method returns null. Linkage.site then throws
            // ClassCastException, wrapped in BootstrapMethodError, and the wrapper stores that
            // error in its cell.
            ex.printStackTrace();
        }
        return null;
    }
    
    /**
     * Entry strings read by bootstrap, in the form class:member:descriptor-or-type-index:kind,
     * indexed by the decimal strings the wrappers pass.
     */
    private static String[] symbols;
    /**
     * Field types for getter and setter entries: 0 is PrintStream, 1 is String, 2 is int.
     */
    private static Class[] types;
    
    static {
        // Runs during class initialization, before main or any wrapper, so bootstrap never sees
        // null tables.
        initSymbols();
    }
    
    private static void initSymbols() {
        // Every index from 0 to 25 is assigned below, in no particular order. A new entry needs
        // the array size raised to match.
        symbols = new String[26];
        symbols[13] = "java.util.Map:forEach:(Ljava/util/function/BiConsumer;)V:  ";
        symbols[11] = "java.io.PrintStream:println:(Ljava/lang/Object;)V:  ";
        // Four spaces means a static getter, so System.out is read through a handle each time a
        // systemOut-style wrapper is called.
        symbols[8] = "java.lang.System:out:0:    ";
        // Three spaces means an instance getter of the package-private age field, typed with
        // types[2] = int.
        symbols[19] = "sample.stream.StreamPersonMisc$Person:age:2:   ";
        symbols[22] = "java.lang.StringBuilder:toString:()Ljava/lang/String;:  ";
        symbols[25] = "java.util.StringJoiner:add:(Ljava/lang/CharSequence;)Ljava/util/StringJoiner;:  ";
        // The one-space kind makes this a static lookup. The trailing array parameter is
        // Collector.of's varargs Characteristics.
        symbols[5] = "java.util.stream.Collector:of:(Ljava/util/function/Supplier;Ljava/util/function/BiConsumer;Ljava/util/function/BinaryOperator;Ljava/util/function/Function;[Ljava/util/stream/Collector$Characteristics;)Ljava/util/stream/Collector;: ";
        symbols[10] = "java.util.stream.Collectors:toMap:(Ljava/util/function/Function;Ljava/util/function/Function;Ljava/util/function/BinaryOperator;)Ljava/util/stream/Collector;: ";
        symbols[0] = "java.util.Arrays:asList:([Ljava/lang/Object;)Ljava/util/List;: ";
        symbols[18] = "java.io.PrintStream:format:(Ljava/lang/String;[Ljava/lang/Object;)Ljava/io/PrintStream;:  ";
        symbols[12] = "java.util.stream.Collectors:groupingBy:(Ljava/util/function/Function;)Ljava/util/stream/Collector;: ";
        symbols[17] = "java.lang.String:startsWith:(Ljava/lang/String;)Z:  ";
        symbols[16] = "sample.stream.StreamPersonMisc$Person:name:1:   ";
        symbols[14] = "java.util.stream.Stream:filter:(Ljava/util/function/Predicate;)Ljava/util/stream/Stream;:  ";
        // These four entries (1 to 4) resolve the private example methods. findStatic can reach
        // them only because the lookup comes from this same class.
        symbols[4] = "sample.stream.StreamPersonMisc:collect:(Ljava/util/List;)V: ";
        symbols[23] = "java.util.StringJoiner:merge:(Ljava/util/StringJoiner;)Ljava/util/StringJoiner;:  ";
        symbols[3] = "sample.stream.StreamPersonMisc:map:(Ljava/util/List;)V: ";
        symbols[24] = "java.lang.String:toUpperCase:()Ljava/lang/String;:  ";
        symbols[2] = "sample.stream.StreamPersonMisc:age:(Ljava/util/List;)V: ";
        symbols[20] = "java.lang.Integer:valueOf:(I)Ljava/lang/Integer;: ";
        symbols[6] = "java.util.List:stream:()Ljava/util/stream/Stream;:  ";
        symbols[1] = "sample.stream.StreamPersonMisc:filter:(Ljava/util/List;)V: ";
        symbols[21] = "java.lang.StringBuilder:append:(Ljava/lang/String;)Ljava/lang/StringBuilder;:  ";
        symbols[9] = "java.io.PrintStream:println:(Ljava/lang/String;)V:  ";
        symbols[15] = "java.util.stream.Collectors:toList:()Ljava/util/stream/Collector;: ";
        symbols[7] = "java.util.stream.Stream:collect:(Ljava/util/stream/Collector;)Ljava/lang/Object;:  ";
        // Only three field types are needed: PrintStream for System.out, String for name and int
        // for age.
        types = new Class[3];
        types[0] = PrintStream.class;
        types[2] = int.class;
        types[1] = String.class;
    }
    
    /**
     * Every wrapper below follows this pattern. It reads its own cell and, only when the cell is
     * empty, links a call site and stores it with keep. It then calls the target with invokeExact,
     * so the wrapper's parameter and return types must equal the MethodType it passes.
     */
    private static List asList(Object[] param) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null)
            try {
                // The arguments to site are this class's lookup, the symbol index and the expected
                // type. site rejects a handle whose type is not exactly (Object[])List.
                linked = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "0", asListType()), null);
            } catch (LinkageError thrown) {
                // The error is kept as well, so later calls rethrow the same LinkageError from get
                // instead of linking again.
                linked = Linkage.keep(0, null, thrown);
            }
        try {
            // get throws the stored error when linking failed. The (List) cast sets the symbolic
            // return type of invokeExact; without it the call type would be (Object[])Object and
            // the exact call would fail.
            return (List) ((CallSite) linked.get()).getTarget().invokeExact(param);
        } catch (Throwable thrown) {
            // pass rethrows whatever the target threw, checked or not, unchanged. Writing throw in
            // front tells the compiler this path ends.
            throw Linkage.pass(thrown);
        }
    }
    
    /**
     * Cell 1 holds the handle to this class's bootstrap and is shared by every wrapper in the
     * outer class; only the first successful caller resolves it.
     */
    private static MethodHandle bootstrapHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null)
            try {
                // The lookup comes from this class, which is what allows findStatic to reach the
                // private bootstrap method.
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(StreamPersonMisc.class, "bootstrap", bootstrapType()), null);
            } catch (ReflectiveOperationException thrown) {
                // Reflective lookup exceptions are turned into matching LinkageErrors. For
                // example, NoSuchMethodException becomes NoSuchMethodError, so the wrappers'
                // LinkageError catch handles them.
                linked = Linkage.keep(1, null, Linkage.failure(thrown));
            } catch (LinkageError thrown) {
                linked = Linkage.keep(1, null, thrown);
            }
        return (MethodHandle) linked.get();
    }
    
    private static MethodType bootstrapType() {
        // Must match bootstrap's signature exactly, (Lookup, String, MethodType)CallSite, or
        // findStatic throws NoSuchMethodException.
        return MethodType.methodType(CallSite.class, MethodHandles.Lookup.class, String.class, MethodType.class);
    }
    
    private static MethodType asListType() {
        return MethodType.methodType(List.class, Object[].class);
    }
    
    /**
     * Cell 2 and symbol 1 resolve to the private filter method, typed (List)void. Calling
     * invokeExact as a statement gives the void return this type requires.
     */
    private static void callFilter(List v) {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null)
            try {
                linked = Linkage.keep(2, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "1", listToVoidType()), null);
            } catch (LinkageError thrown) {
                linked = Linkage.keep(2, null, thrown);
            }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(v);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    
    private static MethodType listToVoidType() {
        return MethodType.methodType(void.class, List.class);
    }
    
    /**
     * Cell 3 and symbol 2 resolve to the age method.
     */
    private static void callAge(List v) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null)
            try {
                linked = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "2", listToVoidType()), null);
            } catch (LinkageError thrown) {
                linked = Linkage.keep(3, null, thrown);
            }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(v);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    
    /**
     * Cell 4 and symbol 3 resolve to the map method.
     */
    private static void callMap(List v) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null)
            try {
                linked = Linkage.keep(4, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "3", listToVoidType()), null);
            } catch (LinkageError thrown) {
                linked = Linkage.keep(4, null, thrown);
            }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(v);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    
    /**
     * Cell 5 and symbol 4 resolve to the collect method.
     */
    private static void callCollect(List v) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null)
            try {
                linked = Linkage.keep(5, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "4", listToVoidType()), null);
            } catch (LinkageError thrown) {
                linked = Linkage.keep(5, null, thrown);
            }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(v);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    
    /**
     * Collector.of's varargs becomes a plain array parameter here, so the caller passes an
     * explicit, possibly empty, Characteristics array.
     */
    private static Collector collectorOf(Supplier<StringJoiner> param0, BiConsumer<StringJoiner, Person> param1, BinaryOperator<StringJoiner> param2, Function<StringJoiner, String> param3, Collector.Characteristics[] param4) {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null)
            try {
                linked = Linkage.keep(6, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "5", collectorOfType()), null);
            } catch (LinkageError thrown) {
                linked = Linkage.keep(6, null, thrown);
            }
        try {
            // All five arguments must be passed with the static types in collectorOfType. The raw
            // Collector result is narrowed by the caller's declaration.
            return (Collector) ((CallSite) linked.get()).getTarget().invokeExact(param0, param1, param2, param3, param4);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    
    private static MethodType collectorOfType() {
        return MethodType.methodType(Collector.class, Supplier.class, BiConsumer.class, BinaryOperator.class, Function.class, Collector.Characteristics[].class);
    }
    
    /**
     * The parameter is CharSequence, not String, because StringJoiner.add's descriptor (symbol 25)
     * takes CharSequence and the handle type must match exactly.
     */
    private static StringJoiner joinerAdd(StringJoiner v, CharSequence param) {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null)
            try {
                linked = Linkage.keep(7, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "25", joinerAddType()), null);
            } catch (LinkageError thrown) {
                linked = Linkage.keep(7, null, thrown);
            }
        try {
            return (StringJoiner) ((CallSite) linked.get()).getTarget().invokeExact(v, param);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    
    private static MethodType joinerAddType() {
        return MethodType.methodType(StringJoiner.class, StringJoiner.class, CharSequence.class);
    }
    
    /**
     * Symbol 24 is the no-argument toUpperCase, which follows the default locale.
     */
    private static String upperCase(String v) {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null)
            try {
                linked = Linkage.keep(8, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "24", stringToStringType()), null);
            } catch (LinkageError thrown) {
                linked = Linkage.keep(8, null, thrown);
            }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(v);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    
    private static MethodType stringToStringType() {
        return MethodType.methodType(String.class, String.class);
    }
    
    /**
     * Symbol 16 is a getter for the name field (three spaces, type index 1 = String), so no method
     * on Person is called.
     */
    private static String personName(Person v) {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null)
            try {
                linked = Linkage.keep(9, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "16", personNameType()), null);
            } catch (LinkageError thrown) {
                linked = Linkage.keep(9, null, thrown);
            }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(v);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    
    private static MethodType personNameType() {
        return MethodType.methodType(String.class, Person.class);
    }
    
    /**
     * Symbol 23 is StringJoiner.merge; collect uses it only as the combiner.
     */
    private static StringJoiner joinerMerge(StringJoiner v, StringJoiner param) {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null)
            try {
                linked = Linkage.keep(10, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "23", joinerMergeType()), null);
            } catch (LinkageError thrown) {
                linked = Linkage.keep(10, null, thrown);
            }
        try {
            return (StringJoiner) ((CallSite) linked.get()).getTarget().invokeExact(v, param);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    
    private static MethodType joinerMergeType() {
        return MethodType.methodType(StringJoiner.class, StringJoiner.class, StringJoiner.class);
    }
    
    /**
     * Symbol 7 is the interface method Stream.collect(Collector). findVirtual accepts interface
     * methods, and the receiver becomes the first parameter.
     */
    private static Object streamCollect(Stream v, Collector param) {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null)
            try {
                linked = Linkage.keep(11, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "7", streamCollectType()), null);
            } catch (LinkageError thrown) {
                linked = Linkage.keep(11, null, thrown);
            }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(v, param);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    
    private static MethodType streamCollectType() {
        return MethodType.methodType(Object.class, Stream.class, Collector.class);
    }
    
    /**
     * Symbol 6 is List.stream, an interface method resolved with findVirtual.
     */
    private static Stream listStream(List v) {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null)
            try {
                linked = Linkage.keep(12, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "6", listStreamType()), null);
            } catch (LinkageError thrown) {
                linked = Linkage.keep(12, null, thrown);
            }
        try {
            return (Stream) ((CallSite) linked.get()).getTarget().invokeExact(v);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    
    private static MethodType listStreamType() {
        return MethodType.methodType(Stream.class, List.class);
    }
    
    /**
     * Symbol 9 is println(String); printObject uses the separate println(Object) entry, since each
     * overload needs its own descriptor.
     */
    private static void printLine(PrintStream v, String param) {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null)
            try {
                linked = Linkage.keep(13, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "9", printLineType()), null);
            } catch (LinkageError thrown) {
                linked = Linkage.keep(13, null, thrown);
            }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(v, param);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    
    private static MethodType printLineType() {
        return MethodType.methodType(void.class, PrintStream.class, String.class);
    }
    
    /**
     * The static getter reads System.out at each call, so replacing it with System.setOut affects
     * later output.
     */
    private static PrintStream systemOut() {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null)
            try {
                linked = Linkage.keep(14, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "8", noArgPrintStreamType()), null);
            } catch (LinkageError thrown) {
                linked = Linkage.keep(14, null, thrown);
            }
        try {
            return (PrintStream) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    
    private static MethodType noArgPrintStreamType() {
        return MethodType.methodType(PrintStream.class);
    }
    
    /**
     * Shares symbol 7 with streamCollect but has its own cell 15, so it links a separate call site
     * on first use.
     */
    private static Object mapStreamCollect(Stream v, Collector param) {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null)
            try {
                linked = Linkage.keep(15, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "7", streamCollectType()), null);
            } catch (LinkageError thrown) {
                linked = Linkage.keep(15, null, thrown);
            }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(v, param);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    
    /**
     * Cell 16 is a separate link of symbol 6 (List.stream).
     */
    private static Stream mapListStream(List v) {
        Linkage linked = Linkage.cells.get(16);
        if (linked == null)
            try {
                linked = Linkage.keep(16, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "6", listStreamType()), null);
            } catch (LinkageError thrown) {
                linked = Linkage.keep(16, null, thrown);
            }
        try {
            return (Stream) ((CallSite) linked.get()).getTarget().invokeExact(v);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    
    /**
     * Symbol 10 is the three-argument toMap overload, so duplicate keys go to the merge function
     * instead of throwing.
     */
    private static Collector collectorToMap(Function<Person, Integer> param0, Function<Person, String> param1, BinaryOperator<String> param2) {
        Linkage linked = Linkage.cells.get(17);
        if (linked == null)
            try {
                linked = Linkage.keep(17, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "10", toMapType()), null);
            } catch (LinkageError thrown) {
                linked = Linkage.keep(17, null, thrown);
            }
        try {
            return (Collector) ((CallSite) linked.get()).getTarget().invokeExact(param0, param1, param2);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    
    private static MethodType toMapType() {
        return MethodType.methodType(Collector.class, Function.class, Function.class, BinaryOperator.class);
    }
    
    /**
     * Boxing goes through Integer.valueOf (symbol 20), which is why the key functions call this
     * rather than relying on autoboxing.
     */
    private static Integer boxInt(int v) {
        Linkage linked = Linkage.cells.get(18);
        if (linked == null)
            try {
                linked = Linkage.keep(18, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "20", intToIntegerType()), null);
            } catch (LinkageError thrown) {
                linked = Linkage.keep(18, null, thrown);
            }
        try {
            return (Integer) ((CallSite) linked.get()).getTarget().invokeExact(v);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    
    private static MethodType intToIntegerType() {
        return MethodType.methodType(Integer.class, int.class);
    }
    
    /**
     * The (int) cast makes the call type (Person)int to match the age getter; casting to Integer
     * instead would fail the exact call.
     */
    private static int personAge(Person v) {
        Linkage linked = Linkage.cells.get(19);
        if (linked == null)
            try {
                linked = Linkage.keep(19, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "19", personAgeType()), null);
            } catch (LinkageError thrown) {
                linked = Linkage.keep(19, null, thrown);
            }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(v);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    
    private static MethodType personAgeType() {
        return MethodType.methodType(int.class, Person.class);
    }
    
    /**
     * Cell 20 is another link of the name getter (symbol 16).
     */
    private static String mapPersonName(Person v) {
        Linkage linked = Linkage.cells.get(20);
        if (linked == null)
            try {
                linked = Linkage.keep(20, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "16", personNameType()), null);
            } catch (LinkageError thrown) {
                linked = Linkage.keep(20, null, thrown);
            }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(v);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    
    /**
     * Symbol 22 is StringBuilder.toString, which ends the merge chain in map.
     */
    private static String builderToString(StringBuilder v) {
        Linkage linked = Linkage.cells.get(21);
        if (linked == null)
            try {
                linked = Linkage.keep(21, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "22", builderToStringType()), null);
            } catch (LinkageError thrown) {
                linked = Linkage.keep(21, null, thrown);
            }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(v);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    
    private static MethodType builderToStringType() {
        return MethodType.methodType(String.class, StringBuilder.class);
    }
    
    /**
     * builderAppend, builderAppendSeparator and builderAppendFirst all link symbol 21,
     * append(String), in cells 22, 23 and 24. In the map merge, first gets the earlier name,
     * separator gets ";" and this one the later name.
     */
    private static StringBuilder builderAppend(StringBuilder v, String param) {
        Linkage linked = Linkage.cells.get(22);
        if (linked == null)
            try {
                linked = Linkage.keep(22, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "21", builderAppendType()), null);
            } catch (LinkageError thrown) {
                linked = Linkage.keep(22, null, thrown);
            }
        try {
            return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(v, param);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    
    private static MethodType builderAppendType() {
        return MethodType.methodType(StringBuilder.class, StringBuilder.class, String.class);
    }
    
    /**
     * Cell 23 appends the ";" between the two merged names.
     */
    private static StringBuilder builderAppendSeparator(StringBuilder v, String param) {
        Linkage linked = Linkage.cells.get(23);
        if (linked == null)
            try {
                linked = Linkage.keep(23, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "21", builderAppendType()), null);
            } catch (LinkageError thrown) {
                linked = Linkage.keep(23, null, thrown);
            }
        try {
            return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(v, param);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    
    /**
     * Cell 24 appends the first merged name to the new, empty builder.
     */
    private static StringBuilder builderAppendFirst(StringBuilder v, String param) {
        Linkage linked = Linkage.cells.get(24);
        if (linked == null)
            try {
                linked = Linkage.keep(24, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "21", builderAppendType()), null);
            } catch (LinkageError thrown) {
                linked = Linkage.keep(24, null, thrown);
            }
        try {
            return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(v, param);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    
    /**
     * Symbol 11 is println(Object), which prints the argument's string form, so collections show
     * their elements through their own toString methods.
     */
    private static void printObject(PrintStream v, Object param) {
        Linkage linked = Linkage.cells.get(25);
        if (linked == null)
            try {
                linked = Linkage.keep(25, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "11", printObjectType()), null);
            } catch (LinkageError thrown) {
                linked = Linkage.keep(25, null, thrown);
            }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(v, param);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    
    private static MethodType printObjectType() {
        return MethodType.methodType(void.class, PrintStream.class, Object.class);
    }
    
    /**
     * Cell 26 is another static-getter link of System.out.
     */
    private static PrintStream mapSystemOut() {
        Linkage linked = Linkage.cells.get(26);
        if (linked == null)
            try {
                linked = Linkage.keep(26, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "8", noArgPrintStreamType()), null);
            } catch (LinkageError thrown) {
                linked = Linkage.keep(26, null, thrown);
            }
        try {
            return (PrintStream) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    
    /**
     * Cell 27 is another link of Stream.collect (symbol 7).
     */
    private static Object ageStreamCollect(Stream v, Collector param) {
        Linkage linked = Linkage.cells.get(27);
        if (linked == null)
            try {
                linked = Linkage.keep(27, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "7", streamCollectType()), null);
            } catch (LinkageError thrown) {
                linked = Linkage.keep(27, null, thrown);
            }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(v, param);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    
    /**
     * Cell 28 is another link of List.stream (symbol 6).
     */
    private static Stream ageListStream(List v) {
        Linkage linked = Linkage.cells.get(28);
        if (linked == null)
            try {
                linked = Linkage.keep(28, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "6", listStreamType()), null);
            } catch (LinkageError thrown) {
                linked = Linkage.keep(28, null, thrown);
            }
        try {
            return (Stream) ((CallSite) linked.get()).getTarget().invokeExact(v);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    
    /**
     * Symbol 12 is the one-argument groupingBy, which collects each group into a List.
     */
    private static Collector groupingBy(Function<Person, Integer> v) {
        Linkage linked = Linkage.cells.get(29);
        if (linked == null)
            try {
                linked = Linkage.keep(29, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "12", groupingByType()), null);
            } catch (LinkageError thrown) {
                linked = Linkage.keep(29, null, thrown);
            }
        try {
            return (Collector) ((CallSite) linked.get()).getTarget().invokeExact(v);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    
    private static MethodType groupingByType() {
        return MethodType.methodType(Collector.class, Function.class);
    }
    
    /**
     * Cell 30 is a separate link of Integer.valueOf, used for the grouping key.
     */
    private static Integer ageBoxInt(int v) {
        Linkage linked = Linkage.cells.get(30);
        if (linked == null)
            try {
                linked = Linkage.keep(30, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "20", intToIntegerType()), null);
            } catch (LinkageError thrown) {
                linked = Linkage.keep(30, null, thrown);
            }
        try {
            return (Integer) ((CallSite) linked.get()).getTarget().invokeExact(v);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    
    /**
     * Cell 31 is a separate link of the age getter, used for the grouping key.
     */
    private static int agePersonAge(Person v) {
        Linkage linked = Linkage.cells.get(31);
        if (linked == null)
            try {
                linked = Linkage.keep(31, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "19", personAgeType()), null);
            } catch (LinkageError thrown) {
                linked = Linkage.keep(31, null, thrown);
            }
        try {
            return (int) ((CallSite) linked.get()).getTarget().invokeExact(v);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    
    /**
     * Symbol 13 is Map.forEach. Both parameters are raw, matching forEachType's (Map,
     * BiConsumer)void.
     */
    private static void forEachEntry(Map v, BiConsumer param) {
        Linkage linked = Linkage.cells.get(32);
        if (linked == null)
            try {
                linked = Linkage.keep(32, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "13", forEachType()), null);
            } catch (LinkageError thrown) {
                linked = Linkage.keep(32, null, thrown);
            }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(v, param);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    
    private static MethodType forEachType() {
        return MethodType.methodType(void.class, Map.class, BiConsumer.class);
    }
    
    /**
     * Symbol 18 is format(String, Object...); the varargs reaches the handle as a plain Object[]
     * built by the caller.
     */
    private static PrintStream printFormat(PrintStream v, String param0, Object[] param1) {
        Linkage linked = Linkage.cells.get(33);
        if (linked == null)
            try {
                linked = Linkage.keep(33, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "18", printFormatType()), null);
            } catch (LinkageError thrown) {
                linked = Linkage.keep(33, null, thrown);
            }
        try {
            return (PrintStream) ((CallSite) linked.get()).getTarget().invokeExact(v, param0, param1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    
    private static MethodType printFormatType() {
        return MethodType.methodType(PrintStream.class, PrintStream.class, String.class, Object[].class);
    }
    
    /**
     * Cell 34 is the System.out read used by the age output.
     */
    private static PrintStream ageSystemOut() {
        Linkage linked = Linkage.cells.get(34);
        if (linked == null)
            try {
                linked = Linkage.keep(34, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "8", noArgPrintStreamType()), null);
            } catch (LinkageError thrown) {
                linked = Linkage.keep(34, null, thrown);
            }
        try {
            return (PrintStream) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    
    /**
     * Cell 35 is another link of Stream.collect.
     */
    private static Object filterStreamCollect(Stream v, Collector param) {
        Linkage linked = Linkage.cells.get(35);
        if (linked == null)
            try {
                linked = Linkage.keep(35, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "7", streamCollectType()), null);
            } catch (LinkageError thrown) {
                linked = Linkage.keep(35, null, thrown);
            }
        try {
            return (Object) ((CallSite) linked.get()).getTarget().invokeExact(v, param);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    
    /**
     * Symbol 14 is Stream.filter(Predicate). Like any intermediate operation, it does no work
     * until the collect that follows.
     */
    private static Stream streamFilter(Stream v, Predicate<Person> param) {
        Linkage linked = Linkage.cells.get(36);
        if (linked == null)
            try {
                linked = Linkage.keep(36, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "14", streamFilterType()), null);
            } catch (LinkageError thrown) {
                linked = Linkage.keep(36, null, thrown);
            }
        try {
            return (Stream) ((CallSite) linked.get()).getTarget().invokeExact(v, param);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    
    private static MethodType streamFilterType() {
        return MethodType.methodType(Stream.class, Stream.class, Predicate.class);
    }
    
    /**
     * Cell 37 is another link of List.stream.
     */
    private static Stream filterListStream(List v) {
        Linkage linked = Linkage.cells.get(37);
        if (linked == null)
            try {
                linked = Linkage.keep(37, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "6", listStreamType()), null);
            } catch (LinkageError thrown) {
                linked = Linkage.keep(37, null, thrown);
            }
        try {
            return (Stream) ((CallSite) linked.get()).getTarget().invokeExact(v);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    
    /**
     * The (boolean) cast makes the call type (String, String)boolean, matching the virtual
     * startsWith handle from symbol 17.
     */
    private static boolean startsWith(String v, String param) {
        Linkage linked = Linkage.cells.get(38);
        if (linked == null)
            try {
                linked = Linkage.keep(38, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "17", startsWithType()), null);
            } catch (LinkageError thrown) {
                linked = Linkage.keep(38, null, thrown);
            }
        try {
            return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(v, param);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    
    private static MethodType startsWithType() {
        return MethodType.methodType(boolean.class, String.class, String.class);
    }
    
    /**
     * Cell 39 is the name-getter link used inside the filter predicate.
     */
    private static String filterPersonName(Person v) {
        Linkage linked = Linkage.cells.get(39);
        if (linked == null)
            try {
                linked = Linkage.keep(39, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "16", personNameType()), null);
            } catch (LinkageError thrown) {
                linked = Linkage.keep(39, null, thrown);
            }
        try {
            return (String) ((CallSite) linked.get()).getTarget().invokeExact(v);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    
    /**
     * Symbol 15 is the no-argument Collectors.toList.
     */
    private static Collector collectorToList() {
        Linkage linked = Linkage.cells.get(40);
        if (linked == null)
            try {
                linked = Linkage.keep(40, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "15", noArgCollectorType()), null);
            } catch (LinkageError thrown) {
                linked = Linkage.keep(40, null, thrown);
            }
        try {
            return (Collector) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    
    private static MethodType noArgCollectorType() {
        return MethodType.methodType(Collector.class);
    }
    
    /**
     * Symbol 11 again, println(Object), in its own cell 41, used to print the filtered list.
     */
    private static void filterPrintObject(PrintStream v, Object param) {
        Linkage linked = Linkage.cells.get(41);
        if (linked == null)
            try {
                linked = Linkage.keep(41, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "11", printObjectType()), null);
            } catch (LinkageError thrown) {
                linked = Linkage.keep(41, null, thrown);
            }
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(v, param);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    
    /**
     * Cell 42 is the System.out read used by the filter output.
     */
    private static PrintStream filterSystemOut() {
        Linkage linked = Linkage.cells.get(42);
        if (linked == null)
            try {
                linked = Linkage.keep(42, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "8", noArgPrintStreamType()), null);
            } catch (LinkageError thrown) {
                linked = Linkage.keep(42, null, thrown);
            }
        try {
            return (PrintStream) ((CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    
    /**
     * Plain holder for name and age. The fields stay package-private because the outer class reads
     * them with getter handles found through its own lookup.
     */
    static class Person {
        Person(String name, int age) {
            this.name = name;
            this.age = age;
        }
        
        @Override
        public String toString() {
            // Returns just the name, read through Person's own getter link, so lists of people
            // print as names such as [Peter, Pamela].
            return personToString(this);
        }
        
        String name;
        int age;
        
        /**
         * Works like the outer bootstrap but reads Person's own symbols and types and parses
         * descriptors with Person's loader. Person's wrappers reach it through
         * Person.bootstrapHandle.
         */
        private static CallSite bootstrap(MethodHandles.Lookup lookup, String index, MethodType methodType) throws NoSuchMethodException, IllegalAccessException {
            try {
                String[] split = symbols[Integer.parseInt(index)].split(":");
                Class<?> classIn = Class.forName(split[0]);
                
                String name = split[1];
                
                MethodHandle methodHandle = null;
                
                int length = split[3].length();
                if (length <= 2) {
                    MethodType methodDesc = MethodType.fromMethodDescriptorString(split[2], Person.class.getClassLoader());
                    
                    if (length == 2) {
                        methodHandle = lookup.findVirtual(classIn, name, methodDesc);
                    } else {
                        methodHandle = lookup.findStatic(classIn, name, methodDesc);
                    }
                } else {
                    Class fieldType = types[Integer.parseInt(split[2])];
                    
                    if (length == 3) { methodHandle = lookup.findGetter(classIn, name, fieldType); }
                    else if (length == 4) { methodHandle = lookup.findStaticGetter(classIn, name, fieldType); }
                    else if (length == 5) { methodHandle = lookup.findSetter(classIn, name, fieldType); }
                    else { methodHandle = lookup.findStaticSetter(classIn, name, fieldType); }
                }
                
                return new ConstantCallSite(methodHandle);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return null;
        }
        
        /**
         * These fields hide the outer class's symbols and types, so everything inside Person,
         * including bootstrap, uses Person's one-entry table.
         */
        private static String[] symbols;
        private static Class[] types;
        
        static {
            initSymbols();
        }
        
        private static void initSymbols() {
            symbols = new String[1];
            // Three spaces means an instance getter, and type index 0 is Person's String entry,
            // not the outer PrintStream.
            symbols[0] = "sample.stream.StreamPersonMisc$Person:name:0:   ";
            types = new Class[2];
            types[1] = int.class;
            types[0] = String.class;
        }
        
        /**
         * Cell 43 belongs to Person. The unqualified bootstrapHandle call resolves to Person's own
         * method, which uses cell 44.
         */
        private static String personToString(Person v) {
            Linkage linked = Linkage.cells.get(43);
            if (linked == null)
                try {
                    // The lookup comes from Person, so the name field is looked up with Person's
                    // access.
                    linked = Linkage.keep(43, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "0", personToStringType()), null);
                } catch (LinkageError thrown) {
                    linked = Linkage.keep(43, null, thrown);
                }
            try {
                return (String) ((CallSite) linked.get()).getTarget().invokeExact(v);
            } catch (Throwable thrown) {
                throw Linkage.pass(thrown);
            }
        }
        
        /**
         * Cell 44 is kept apart from the outer cell 1 because it holds a handle to
         * Person.bootstrap, not the outer one.
         */
        private static MethodHandle bootstrapHandle() {
            Linkage linked = Linkage.cells.get(44);
            if (linked == null)
                try {
                    linked = Linkage.keep(44, MethodHandles.lookup().findStatic(Person.class, "bootstrap", bootstrapType()), null);
                } catch (ReflectiveOperationException thrown) {
                    linked = Linkage.keep(44, null, Linkage.failure(thrown));
                } catch (LinkageError thrown) {
                    linked = Linkage.keep(44, null, thrown);
                }
            return (MethodHandle) linked.get();
        }
        
        private static MethodType bootstrapType() {
            return MethodType.methodType(CallSite.class, MethodHandles.Lookup.class, String.class, MethodType.class);
        }
        
        private static MethodType personToStringType() {
            return MethodType.methodType(String.class, Person.class);
        }
    }
    
    /**
     * Immutable record of one link outcome: either the resolved value or the LinkageError it
     * failed with. The cells array is shared by the outer class and Person.
     */
    private static final class Linkage {
        final Object value;
        final LinkageError error;
    
        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }
    
        /**
         * Indices 0 to 42 belong to the outer class and 43 and 44 to Person. A new wrapper needs
         * an unused index, and the array size must grow past 45 to hold it.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(45);
    
        /**
         * compareAndSet lets only the first writer fill a cell. When two threads race, both read
         * back the same stored Linkage and the loser's call site or error is dropped.
         */
        static Linkage keep(int cell, Object o, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(o, error));
            return cells.get(cell);
        }
    
        /**
         * Throws the stored error on every call, so a cell that failed once never relinks.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }
    
        /**
         * args holds the lookup, the symbol index string and the expected MethodType; args[2] is
         * compared with the target's type below.
         */
        static Object site(MethodHandle bootstrap, Object... args) {
            try {
                // invokeWithArguments spreads the Object array into bootstrap's three typed
                // parameters.
                Object got = bootstrap.invokeWithArguments(args);
                if (!(got instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // Requires an exact type match. A getter typed (Person)int passes against
                // personAgeType but would fail against (Person)Integer, which raises
                // WrongMethodTypeException.
                if (!((CallSite) got).getTarget().type().equals(args[2])) {
                    throw new WrongMethodTypeException();
                }
                return got;
            } catch (Error e) {
                throw e;
            } catch (Throwable ex) {
                throw new BootstrapMethodError(ex);
            }
        }
    
        static Object constant(MethodHandle bootstrap, Object... args) {
            try {
                // Requires a bootstrap with at least two parameters whose first is a Lookup; any
                // other shape is rejected before it is invoked.
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class)
                    throw new BootstrapMethodError();
                // args[2] is used as a Class. The identity handle, called with invoke, converts
                // the bootstrap's result to that type, so a result of the wrong type throws and is
                // wrapped in BootstrapMethodError.
                return MethodHandles.identity((Class<?>) args[2]).invoke(bootstrap.invokeWithArguments(args));
            } catch (Error e) {
                throw e;
            } catch (Throwable ex) {
                throw new BootstrapMethodError(ex);
            }
        }
    
        static LinkageError failure(ReflectiveOperationException ex) {
            // A cause that is already a LinkageError is returned as is rather than wrapped again.
            if (ex.getCause() instanceof LinkageError)
                return (LinkageError) ex.getCause();
            // IncompatibleClassChangeError is the default; the checks below replace it with the
            // error matching each specific reflective exception.
            LinkageError result = new IncompatibleClassChangeError(ex.getMessage());
            if (ex instanceof IllegalAccessException)
                result = new IllegalAccessError(ex.getMessage());
            if (ex instanceof NoSuchMethodException)
                result = new NoSuchMethodError(ex.getMessage());
            if (ex instanceof NoSuchFieldException)
                result = new NoSuchFieldError(ex.getMessage());
            // The new error's cause is the original cause when there is one, otherwise the
            // reflective exception itself.
            result.initCause(ex.getCause() == null ? ex : ex.getCause());
            return result;
        }
    
        /**
         * The cast to T is erased, so no check happens and t, even a checked exception, is thrown
         * unchanged. Callers write throw pass(t) so the compiler treats the path as ending.
         */
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable t) throws T { throw (T) t; }
    }
}
