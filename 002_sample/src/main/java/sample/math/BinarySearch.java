/*
 * Runs a recursive binary search over a fixed sorted array and prints where the key was found,
 * sending every method call and the System.out read through method handles built on first use.
 * Each private static wrapper owns one slot in Linkage.cells. On its first call, a wrapper asks
 * bootstrap, through makeCallSite, for a ConstantCallSite whose target comes from a
 * colon-separated entry in descriptors, and it then invokes that target with invokeExact.
 * bootstrap itself is reached through a handle cached in slot 1. Linkage errors are also cached in
 * the slot, so a failed link fails the same way on every later call.
 */
package sample.math;

import java.io.PrintStream;
import java.lang.invoke.CallSite;
import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

public class BinarySearch {
    public static void main(String args[])
    {
    	BinarySearch ob = new BinarySearch();
        // The array must stay sorted ascending, because binarySearch discards the half that cannot
        // hold x. With x = 10 the search checks index 2 (value 4), moves right to the range 3..4,
        // finds 10 at index 3, and prints "Element found at index 3".
        int arr[] = {2, 3, 4, 10, 40};
        int n = arr.length;
        int x = 10;
        // search links descriptor 0, so this call reaches binarySearch on ob over the whole range
        // 0..n-1. For an empty array r is -1 and the result is -1 at once.
        int result = search(ob,arr,0, n-1, x);
        if (result == -1)
            printNotPresent(notPresentOut(), "Element not present");
        else
            printFound(foundOut(), builderToString(appendInt(appendString(new StringBuilder(), "Element found at index "), result)));
    }
    
    /**
     * Returns an index of x within arr[l..r], or -1 when x is absent. Recursion goes through
     * searchLeft and searchRight, which call back into this method through their linked handles,
     * so each step halves the range until it is empty (r < l). With duplicate keys any matching
     * index may be returned.
     */
    int binarySearch(int[] arr,int l, int r, int x)
    { if (r>=l)
        {
            // Written as l + (r-l)/2 rather than (l+r)/2 so the sum cannot overflow int for large
            // indexes; for l=3, r=4 it gives 3.
            int mid = l + (r-l)/2;
            if (arr[mid] == x) return mid;
            if (arr[mid] > x) 
            	return searchLeft(this,arr,l, mid-1, x);
            else return searchRight(this,arr, mid+1, r, x);
        }
            return -1;
    }

        // Call targets as "owner:name:descriptor-or-type-index:kind", where the length of kind selects the handle type.
        private static String[] descriptors;
        /**
         * Field types for getter and setter entries, picked by the numeric third part of a
         * descriptor; index 0 is PrintStream, the type of System.out.
         */
        private static Class[] classes;     
        static{
            // Runs when the class initializes, which happens before main or any wrapper can run,
            // so bootstrap finds both tables filled.
            initData();
        }
            
        /**
         * Bootstrap for every linked call: name is the decimal index of a descriptors entry, which
         * is split into owner class, member name, descriptor or classes index, and kind. Lookup
         * uses the caller's lookup, which in this class is always BinarySearch's own. Any failure,
         * including a bad index or an unknown member, is printed and null is returned, which
         * makeCallSite then turns into a BootstrapMethodError.
         */
        private static CallSite bootstrap(MethodHandles.Lookup l,String name,MethodType type)throws NoSuchMethodException,IllegalAccessException{
            try{
                String[] strs = descriptors[Integer.parseInt(name)].split(":");
                Class<?> c = Class.forName(strs[0]);
                String methodName = strs[1];
                MethodHandle mh = null;
                // 1: static method, 2: virtual method, 3: getter, 4: static getter, 5: setter, otherwise: static setter
                int n = strs[3].length();
                if(n <= 2){
                    // Descriptors are resolved with this class's loader; for
                    // "(I)Ljava/lang/StringBuilder;" this yields (int)StringBuilder.
                    MethodType mt = MethodType.fromMethodDescriptorString(strs[2],BinarySearch.class.getClassLoader());
                    if(n == 2) { 
                        mh = l.findVirtual(c,methodName,mt);
                    } else {
                         mh = l.findStatic(c,methodName,mt);
                    } 
                } else {
                    Class paramClass = classes[Integer.parseInt(strs[2])];
                    if(n == 3) { 
                        mh = l.findGetter(c,methodName,paramClass);
                    } else if(n == 4) {
                        mh = l.findStaticGetter(c,methodName,paramClass);
                    } else if(n == 5) {
                        mh=l.findSetter(c,methodName,paramClass);
                    } else {
                        mh=l.findStaticSetter(c,methodName,paramClass);
                    }

                }
                // ConstantCallSite fixes the target, so each wrapper pays for the lookup once and
                // reuses the result afterwards.
                return new ConstantCallSite(mh);
            } catch(Exception ex) {
                ex.printStackTrace();
            }
            return null;
        }       
        private static void initData() {
            descriptors = new String[6];
            // Entries are written in no particular order; only the index matters, as it is the
            // name passed to bootstrap. Every entry except index 1 ends in two spaces and so links
            // a virtual method. Index 1, with four spaces, reads the static field System.out with
            // type classes[0].
            descriptors[5] = "java.lang.StringBuilder:toString:()Ljava/lang/String;:  ";
            descriptors[2] = "java.io.PrintStream:println:(Ljava/lang/String;)V:  ";
            descriptors[3] = "java.lang.StringBuilder:append:(Ljava/lang/String;)Ljava/lang/StringBuilder;:  ";
            descriptors[1] = "java.lang.System:out:0:    ";
            descriptors[4] = "java.lang.StringBuilder:append:(I)Ljava/lang/StringBuilder;:  ";
            descriptors[0] = "sample.math.BinarySearch:binarySearch:([IIII)I:  ";

            classes = new Class[1];
            classes[0] = (PrintStream.class);
            
        }private static int searchLeft(BinarySearch obj,int[] array,int low,int high,int key){
                // Slot 0 caches this call site. The name "0" selects binarySearch, and the
                // requested type must equal the target's type or makeCallSite rejects it.
                Linkage cl = Linkage.cells.get(0);
                if(cl == null) {
                    try{
                        // Only LinkageError is caught, which covers the BootstrapMethodError from
                        // makeCallSite. The error is stored so later calls rethrow it instead of
                        // linking again.
                        cl = Linkage.store(0,Linkage.makeCallSite(bootstrapHandle(),MethodHandles.lookup(),"0",typeSearch()),null);
                    } catch(LinkageError err) {
                        cl = Linkage.store(0,null,err);
                    }
                }
                try{
                    // invokeExact needs the cast to int and argument types that exactly match the
                    // site type. Any exception thrown by the target passes through rethrow
                    // unchanged.
                    return (int)((CallSite)cl.get())
                        .getTarget()
                        .invokeExact(obj,array,low,high,key);
                }
                catch(Throwable ex){
                    throw Linkage.rethrow(ex);
                }
            }private static MethodHandle bootstrapHandle(){
                    // Slot 1 holds the handle to bootstrap that every wrapper shares, so the
                    // reflective lookup of bootstrap happens once.
                    Linkage cl = Linkage.cells.get(1);
                    if(cl == null) {
                        try{
                            cl = Linkage.store(1,MethodHandles.lookup().findStatic(BinarySearch.class,"bootstrap",typeBootstrap()),null);
                        } catch(ReflectiveOperationException ex) {
                            // Reflective failures are converted so that only a LinkageError is
                            // ever cached, matching what get() can throw.
                            cl = Linkage.store(1,null,Linkage.toLinkageError(ex));
                        } catch(LinkageError err) {
                            cl = Linkage.store(1,null,err);
                        }
                    }
                    return (MethodHandle)cl.get();
            }private static MethodType typeBootstrap(){
                    return MethodType.methodType(CallSite.class,new Class<?>[]{MethodHandles.Lookup.class,String.class,MethodType.class});
            }private static MethodType typeSearch(){
                    return MethodType.methodType(int.class,new Class<?>[]{BinarySearch.class,int[].class,int.class,int.class,int.class});
            }private static int searchRight(BinarySearch obj,int[] array,int low,int high,int key){
                // Same pattern as searchLeft, but with its own slot 2, so the two recursion
                // directions link independently.
                Linkage cl = Linkage.cells.get(2);
                if(cl == null) {
                    try{
                        cl = Linkage.store(2,Linkage.makeCallSite(bootstrapHandle(),MethodHandles.lookup(),"0",typeSearch()),null);
                    } catch(LinkageError err) {
                        cl = Linkage.store(2,null,err);
                    }
                }
                try{
                    return (int)((CallSite)cl.get())
                        .getTarget()
                        .invokeExact(obj,array,low,high,key);
                }
                catch(Throwable ex){
                    throw Linkage.rethrow(ex);
                }
            }private static int search(BinarySearch obj,int[] array,int low,int high,int key){
                // Slot 3 serves the first call from main; it links the same descriptor as slots 0
                // and 2 but caches its own call site.
                Linkage cl = Linkage.cells.get(3);
                if(cl == null) {
                    try{
                        cl = Linkage.store(3,Linkage.makeCallSite(bootstrapHandle(),MethodHandles.lookup(),"0",typeSearch()),null);
                    } catch(LinkageError err) {
                        cl = Linkage.store(3,null,err);
                    }
                }
                try{
                    return (int)((CallSite)cl.get())
                        .getTarget()
                        .invokeExact(obj,array,low,high,key);
                }
                catch(Throwable ex){
                    throw Linkage.rethrow(ex);
                }
            }private static void printNotPresent(PrintStream out,String text){
                // Slot 4; the name "2" links PrintStream.println(String), with the stream as the
                // receiver argument.
                Linkage cl = Linkage.cells.get(4);
                if(cl == null) {
                    try{
                        cl = Linkage.store(4,Linkage.makeCallSite(bootstrapHandle(),MethodHandles.lookup(),"2",typePrintLine()),null);
                    } catch(LinkageError err) {
                        cl = Linkage.store(4,null,err);
                    }
                }
                try{
                    ((CallSite)cl.get())
                        .getTarget()
                        .invokeExact(out,text);
                }
                catch(Throwable ex){
                    throw Linkage.rethrow(ex);
                }
            }private static MethodType typePrintLine(){
                    return MethodType.methodType(void.class,new Class<?>[]{PrintStream.class,String.class});
            }private static PrintStream notPresentOut(){
                // Slot 5; the name "1" links a static getter for System.out, so the handle takes
                // no arguments and reads the field each time it is invoked.
                Linkage cl = Linkage.cells.get(5);
                if(cl == null) {
                    try{
                        cl = Linkage.store(5,Linkage.makeCallSite(bootstrapHandle(),MethodHandles.lookup(),"1",typeSystemOut()),null);
                    } catch(LinkageError err) {
                        cl = Linkage.store(5,null,err);
                    }
                }
                try{
                    return (PrintStream)((CallSite)cl.get())
                        .getTarget()
                        .invokeExact();
                }
                catch(Throwable ex){
                    throw Linkage.rethrow(ex);
                }
            }private static MethodType typeSystemOut(){
                    return MethodType.methodType(PrintStream.class,new Class<?>[]{});
            }private static void printFound(PrintStream out,String text){
                // Slot 6, separate from slot 4 even though both link the same println descriptor.
                Linkage cl = Linkage.cells.get(6);
                if(cl == null) {
                    try{
                        cl = Linkage.store(6,Linkage.makeCallSite(bootstrapHandle(),MethodHandles.lookup(),"2",typePrintLine()),null);
                    } catch(LinkageError err) {
                        cl = Linkage.store(6,null,err);
                    }
                }
                try{
                    ((CallSite)cl.get())
                        .getTarget()
                        .invokeExact(out,text);
                }
                catch(Throwable ex){
                    throw Linkage.rethrow(ex);
                }
            }private static PrintStream foundOut(){
                // Slot 7, separate from slot 5 even though both read System.out through descriptor
                // 1.
                Linkage cl = Linkage.cells.get(7);
                if(cl == null) {
                    try{
                        cl = Linkage.store(7,Linkage.makeCallSite(bootstrapHandle(),MethodHandles.lookup(),"1",typeSystemOut()),null);
                    } catch(LinkageError err) {
                        cl = Linkage.store(7,null,err);
                    }
                }
                try{
                    return (PrintStream)((CallSite)cl.get())
                        .getTarget()
                        .invokeExact();
                }
                catch(Throwable ex){
                    throw Linkage.rethrow(ex);
                }
            }private static String builderToString(StringBuilder builder){
                // Slot 8; the name "5" links StringBuilder.toString, the last step in building the
                // found message.
                Linkage cl = Linkage.cells.get(8);
                if(cl == null) {
                    try{
                        cl = Linkage.store(8,Linkage.makeCallSite(bootstrapHandle(),MethodHandles.lookup(),"5",typeToString()),null);
                    } catch(LinkageError err) {
                        cl = Linkage.store(8,null,err);
                    }
                }
                try{
                    return (String)((CallSite)cl.get())
                        .getTarget()
                        .invokeExact(builder);
                }
                catch(Throwable ex){
                    throw Linkage.rethrow(ex);
                }
            }private static MethodType typeToString(){
                    return MethodType.methodType(String.class,new Class<?>[]{StringBuilder.class});
            }private static StringBuilder appendInt(StringBuilder builder,int number){
                // Slot 9; the name "4" links append(int), which appends the index in decimal, for
                // example 3.
                Linkage cl = Linkage.cells.get(9);
                if(cl == null) {
                    try{
                        cl = Linkage.store(9,Linkage.makeCallSite(bootstrapHandle(),MethodHandles.lookup(),"4",typeAppendInt()),null);
                    } catch(LinkageError err) {
                        cl = Linkage.store(9,null,err);
                    }
                }
                try{
                    return (StringBuilder)((CallSite)cl.get())
                        .getTarget()
                        .invokeExact(builder,number);
                }
                catch(Throwable ex){
                    throw Linkage.rethrow(ex);
                }
            }private static MethodType typeAppendInt(){
                    return MethodType.methodType(StringBuilder.class,new Class<?>[]{StringBuilder.class,int.class});
            }private static StringBuilder appendString(StringBuilder builder,String text){
                // Slot 10; the name "3" links append(String), which starts the found message on a
                // fresh builder.
                Linkage cl = Linkage.cells.get(10);
                if(cl == null) {
                    try{
                        cl = Linkage.store(10,Linkage.makeCallSite(bootstrapHandle(),MethodHandles.lookup(),"3",typeAppendString()),null);
                    } catch(LinkageError err) {
                        cl = Linkage.store(10,null,err);
                    }
                }
                try{
                    return (StringBuilder)((CallSite)cl.get())
                        .getTarget()
                        .invokeExact(builder,text);
                }
                catch(Throwable ex){
                    throw Linkage.rethrow(ex);
                }
            }private static MethodType typeAppendString(){
                    return MethodType.methodType(StringBuilder.class,new Class<?>[]{StringBuilder.class,String.class});
            }private static final class Linkage {
            /**
             * One slot per call wrapper, indexes 0 through 10; a null slot means that wrapper has
             * not linked yet.
             */
            static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<Linkage>(11);
            /**
             * Wrappers store either a value with a null error or a null value with an error.
             */
            final Object value;
            final LinkageError error;
            Linkage(Object value,LinkageError error) {
                this.value = value; this.error = error;
            }
            static Linkage store(int index,Object value,LinkageError error) {
                // compareAndSet lets the first store win. A thread that linked in parallel gets
                // back the stored entry and its own result is dropped, so all callers share one
                // call site.
                cells.compareAndSet(index,null,new Linkage(value,error));
                return cells.get(index);
            }
            Object get() {
                // A cached error is rethrown as the same instance on every call.
                if(error != null)
                    throw error;
                return value;
            }static Object makeCallSite(MethodHandle bootstrap,Object...args) {
            try{

                // The args are lookup, name and type, in the order bootstrap expects;
                // invokeWithArguments adapts them to the handle's type.
                final Object cs = bootstrap.invokeWithArguments(args);
                if(!(cs instanceof CallSite))
                    throw new ClassCastException();

                 final CallSite cs2 = (CallSite)cs;
                 // args[2] is the requested MethodType. The target must match it exactly because
                 // the wrappers call it with invokeExact.
                 if(!cs2.getTarget().type().equals(args[2]))
                     throw new WrongMethodTypeException();

                return cs;
            }catch(Error e){
                throw e;
            }catch(Throwable t){
                throw new BootstrapMethodError(t);
            }
        }static Object makeConstant(MethodHandle bootstrap,Object...args)  {
            try{

                if(bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class)
                    throw new BootstrapMethodError();

                final Object value = bootstrap.invokeWithArguments(args);

                return MethodHandles.identity((Class<?>)args[2]).invoke(value);

            }catch(Error e){
                throw e;
            }catch(Throwable t){
                throw new BootstrapMethodError(t);
            }
        }static LinkageError toLinkageError(ReflectiveOperationException ex) {
            // A LinkageError cause is returned as is. Otherwise the exception type picks the
            // error, defaulting to IncompatibleClassChangeError; for example, a
            // NoSuchMethodException becomes a NoSuchMethodError.
            if(ex.getCause() instanceof LinkageError)
                return (LinkageError)ex.getCause();

           LinkageError err = new IncompatibleClassChangeError(ex.getMessage());

           if(ex instanceof IllegalAccessException)
              err = new IllegalAccessError(ex.getMessage());
           if(ex instanceof NoSuchMethodException)
              err = new NoSuchMethodError(ex.getMessage());
           if(ex instanceof NoSuchFieldException)
              err = new NoSuchFieldError(ex.getMessage());

           // The new error's cause is the original's cause when there is one, or else the
           // exception itself.
           err.initCause(ex.getCause() == null ? ex : ex.getCause());
           return err;
       }// Rethrows any throwable unchecked; the return type only lets callers write "throw".
       @SuppressWarnings("unchecked")
       static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
           throw (T) ex;
       }
       }
}
