/*
 * Prints a set of texts to show that a call through a variable of type A runs the print of the
 * object's actual class, A, B or C. Each text is stored as Base64 DES ciphertext and decrypted
 * only when first asked for. Each print, and main directly, calls a linkedDecrypt method. That
 * method gets a MutableCallSite from a bootstrap method through a slot in the shared Linkage.cells
 * array, then calls the site's target, which is the class's own decrypt. Each class keeps its own
 * encoded and cache tables, and its static initializer must fill encoded before decrypt reads it.
 * The JVM's class initialization ensures that order.
 */
package sample.inheritance;

import java.lang.invoke.MethodHandle;
import java.util.Base64;
import java.util.concurrent.atomic.AtomicReferenceArray;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class Linear {
    /**
     * cache[i] holds the plain text for encoded[i] and is null until index i is first decrypted.
     * Both arrays have length 2, so only indices 0 and 1 are valid here.
     */
    private static String[] cache=new String[2];
    private static String[] encoded=new String[2];
    /**
     * Assigned in the static block and read there once to derive k. decrypt takes its key as a
     * parameter instead.
     */
    private static long key;

    static{
        // Runs once, before main, when Linear is initialized. Any failure is rethrown unchanged
        // through cast. Because a static initializer cannot complete with an exception other than
        // an Error, the JVM wraps it in ExceptionInInitializerError.
        try{
            key=-8749039971454013997L;
            final long k=key^0xde73bc8aaf09cb0fL;
            final Cipher c=Cipher.getInstance( "DES/CBC/PKCS5Padding" );
            final SecretKeyFactory f=SecretKeyFactory.getInstance( "DES" );
            final byte[] m=new byte[8];
            // Splits k into 8 bytes, most significant first. For i0=1, shifting left by 8 drops
            // the top byte and >>>56 keeps the next one. So k=0x0102030405060708 gives
            // m={1,2,3,4,5,6,7,8}.
            m[0]=(byte)(k>>>56);
            for(int i0=1;i0<8;i0++){
                m[i0]=(byte)((k<<8*i0)>>>56);
            }
            c.init( javax.crypto.Cipher.DECRYPT_MODE,f.generateSecret( new DESKeySpec( m ) ),new IvParameterSpec(new byte[8]) );
            // only the first round runs, so only case 0 fills the table
            final int rounds=1;
            for(int i0=0;i0<rounds;i0++){
                switch(i0){
                    case 0:
                        encoded[0]="ZL7HfYvzfAs=";
                        encoded[1]="ZL7HfYvzfAs=";
                        break;
                    case 1:
                        encoded[0]="oGa4OxhoYv0=";
                        encoded[1]="fKD1u5v+w1A=";
                        break;
                    case 2:
                        encoded[0]="4oMYhZGjj5wOAK8oxl56IcWZn6sXTMft";
                        break;
                    case 4:
                        encoded[0]="TaGttddKvPCcYlEo1PUJ6QtSzzNqmiX0";
                        break;
                    default:
                        break;
                }
            }
        }catch(final Throwable throwable){
            // cast never returns. Writing throw here only tells the compiler that the block ends.
            throw cast( throwable );
        }
    }

    /**
     * Output order is: the three prints of simple1, the text for index 0, the three prints of
     * simple2, the text for index 1, then the three prints of simple3.
     */
    public static void main( String[] args ) {
        simple1();
        // The ^0x2eL here is cancelled by the ^0x2eL in decrypt. So decrypt derives k as
        // 0x86952a8017ca2dd3L^0xde73bc8aaf09cb0fL.
        System.out.println( linkedDecrypt0( 0,0x86952a8017ca2dd3L^0x2eL ) );
        simple2();
        // Index 1 reads encoded[1], which is set only by round 0 of the static block.
        System.out.println( linkedDecrypt1( 1,-8749039971454013955L ) );
        simple3();
    }

    /**
     * Each variable has its object's own type, so each call runs that class's print: A's, then
     * B's, then C's.
     */
    private static void simple1(){
        final A a=new A();
        final B b=new B();
        final C c=new C();

        a.print();
        b.print();
        c.print();
    }

    /**
     * The variable's declared type stays A, but each call runs the print of the object it
     * currently holds. The output matches simple1.
     */
    private static void simple2(){
        A a=new A();
        a.print();
        a=new B();
        a.print();
        a=new C();
        a.print();
    }

    /**
     * a holds a C, so all three calls run C.print and print the same text three times. The casts
     * only check the runtime type and would throw ClassCastException if a were not a B or a C.
     */
    private static void simple3(){
        final A a=new C();
        a.print();
        ((B)a).print();
        ((C)a).print();
    }

    /**
     * The only contract A, B and C share. Dispatch goes through A, which implements it.
     */
    interface Base{
        void print();
    }

    /**
     * Its static cache, encoded and key hide Linear's fields of the same names. A reads and writes
     * only its own copies. Creating an A, B or C runs this class's initializer once first.
     */
    static class A implements Base{
        private static String[] cache=new String[1];
        private static String[] encoded=new String[1];
        private static long key;

        static{
            {
                try{
                    key=-4601564721751249611L;
                    final long k=key^0xa686d54a725b1da3L;
                    final Cipher c=Cipher.getInstance( "DES/CBC/PKCS5Padding" );
                    final SecretKeyFactory f=SecretKeyFactory.getInstance( "DES" );
                    final byte[] m=new byte[8];
                    m[0]=(byte)(k>>>56);
                    for(int i0=1;i0<8;i0++){
                        m[i0]=(byte)((k<<8*i0)>>>56);
                    }
                    c.init( javax.crypto.Cipher.DECRYPT_MODE,f.generateSecret( new DESKeySpec( m ) ),new IvParameterSpec(new byte[8]) );
                    // only the first round runs, so only case 0 fills the table
                    final int rounds=1;
                    for(int i0=0;i0<rounds;i0++){
                        switch(i0){
                            case 0:
                                encoded[0]="erSaRZpmQas=";
                                break;
                            case 1:
                                encoded[0]="O3RQXJEjAU8=";
                                break;
                            case 2:
                                encoded[0]="SehaSkEtdSOMCVpE2y1lQg==";
                                break;
                            case 4:
                                encoded[0]="FB+PnOfuqTpOBoJlG3UecWTgIEddE99r";
                                break;
                            default:
                                break;
                        }
                    }
                }catch(final Throwable throwable){
                    throw cast( throwable );
                }
            }
        }

        @Override
        public void print(){
            // As in main, the ^0x48L is cancelled by the ^0x48L in decrypt. The call resolves to
            // A's own private linkedDecrypt, not a subclass's.
            System.out.println( linkedDecrypt( 0,0xc023f544050c2d35L^0x48L ) );
        }

        private static String decrypt( final int i,final long key ){
            try{
                final long k=key^0x48L^0xa686d54a725b1da3L;
                // Each entry is decrypted once and then reused. Index i must be below encoded.length,
                // which is 1 here. Two threads making a first call at once may both decrypt and
                // both store.
                if(cache[i]==null){
                    final Cipher c;
                    final SecretKeyFactory f;
                    try{
                        // These concatenations are constant expressions and produce the same
                        // transformation and algorithm names as the static block.
                        c=Cipher.getInstance( "DE"+"S/CB"+"C/PKCS5"+"Padding" );
                        f=SecretKeyFactory.getInstance( "D"+"ES" );
                    }catch(final Exception ex){
                        throw new RuntimeException( "sample/inheritance/Linear$A" );
                    }
                    final byte[] m=new byte[8];
                    m[0]=(byte)(k>>>56);
                    for(int i0=1;i0<8;i0++){
                        m[i0]=(byte)((k<<8*i0)>>>56);
                    }
                    final DESKeySpec spec=new javax.crypto.spec.DESKeySpec( m );
                    c.init( javax.crypto.Cipher.DECRYPT_MODE,f.generateSecret( spec ),new IvParameterSpec(new byte[8]) );
                    // The steps run in order: Base64 decode, then DES-CBC decrypt with padding
                    // removed, then turn the bytes into a String with the platform default
                    // charset. A key that does not match the ciphertext usually fails at doFinal
                    // with a padding exception, which reaches the caller unchecked through cast.
                    cache[i]=new String( c.doFinal( Base64.getDecoder().decode( encoded[i] ) ) );
                }
                return cache[i];
            }catch(final Throwable throwable){
                throw cast( throwable );
            }
        }

        /**
         * Looks up this class's static decrypt by the descriptor (IJ)Ljava/lang/String;, adapts it
         * to the requested type with asType, and wraps it in a MutableCallSite. name is used only
         * in the error message, which also carries the class name and type.
         */
        private static Object bootstrap(final java.lang.invoke.MethodHandles.Lookup caller,final String name,final java.lang.invoke.MethodType type) {
            try{
                final MethodHandle handle=caller.findStatic(A.class, "decrypt", java.lang.invoke.MethodType.fromMethodDescriptorString("(IJ)Ljava/lang/String;", A.class.getClassLoader())).asType(type);
                return new java.lang.invoke.MutableCallSite( handle );
            }catch(final Exception ex){
                throw new RuntimeException("sample/inheritance/Linear$A:" + name + ":" +type.toString(),ex);
            }
        }

        /**
         * Rethrows any Throwable, checked ones included, without wrapping. T is inferred as
         * RuntimeException at the call sites, so no throws clause is needed. The RuntimeException
         * return type lets callers write throw cast(...).
         */
        private static <T extends Throwable> RuntimeException cast( final Throwable throwable ) throws T{
            throw (T)throwable;
        }

        // links the call site on first use and reuses it afterwards
        private static String linkedDecrypt(int i,long key){
            // Cell 7 belongs only to this call site. Reusing an index taken by another class would
            // make one site return another's target.
            Linkage link=Linkage.cells.get(7);
            // On the first call, it invokes bootstrap with the lookup, a name string and the
            // (int,long)String type, then stores the CallSite. A LinkageError is stored instead,
            // so every later call rethrows that same error and does not retry. This includes a
            // failed bootstrapHandle, whose stored error is thrown from inside site.
            if(link==null){try{link=Linkage.keep(7,Linkage.site(bootstrapHandle(),java.lang.invoke.MethodHandles.lookup(),"130603053",decryptType()),null);}catch(final LinkageError error){link=Linkage.keep(7,null,error);}}
            // invokeExact needs the call's types to match the target's exactly: int and long in,
            // String out. Linkage.site has already checked the target type against decryptType.
            try{return(String)((java.lang.invoke.CallSite)link.get()).getTarget().invokeExact(i,key);}catch(final Throwable throwable){throw Linkage.pass(throwable);}
        }

        /**
         * Resolves the handle to A.bootstrap once and stores it in cell 8 for every later link.
         */
        private static java.lang.invoke.MethodHandle bootstrapHandle(){
            Linkage link=Linkage.cells.get(8);
            // A reflective failure is turned into the matching LinkageError by Linkage.failure, so
            // linkedDecrypt's LinkageError handler also catches it.
            if(link==null){final java.lang.invoke.MethodHandle handle;try{handle=java.lang.invoke.MethodHandles.lookup().findStatic(A.class,"bootstrap",bootstrapType());link=Linkage.keep(8,handle,null);}catch(final ReflectiveOperationException reflection){link=Linkage.keep(8,null,Linkage.failure(reflection));}catch(final LinkageError error){link=Linkage.keep(8,null,error);}}
            return(java.lang.invoke.MethodHandle)link.get();
        }

        /**
         * Must match bootstrap's parameters (Lookup, String, MethodType) and its Object return, or
         * findStatic fails with NoSuchMethodException.
         */
        private static java.lang.invoke.MethodType bootstrapType(){
            final Class<?>[] parameters={java.lang.invoke.MethodHandles.Lookup.class,String.class,java.lang.invoke.MethodType.class};
            return java.lang.invoke.MethodType.methodType(Object.class,parameters);
        }

        /**
         * The type the call site must have. site compares it with the target's type, and
         * invokeExact relies on it.
         */
        private static java.lang.invoke.MethodType decryptType(){
            final Class<?>[] parameters={int.class,long.class};
            return java.lang.invoke.MethodType.methodType(String.class,parameters);
        }
    }

    /**
     * B declares its own static tables and its own private linkage methods, which hide A's.
     * Initializing B first initializes A.
     */
    static class B extends A{
        private static String[] cache=new String[1];
        private static String[] encoded=new String[1];
        private static long key;

        static{
            {
                try{
                    key=-7237941242910513009L;
                    final long k=key^0x9fa88dbc2644aa77L;
                    final Cipher c=Cipher.getInstance( "DES/CBC/PKCS5Padding" );
                    final SecretKeyFactory f=SecretKeyFactory.getInstance( "DES" );
                    final byte[] m=new byte[8];
                    m[0]=(byte)(k>>>56);
                    for(int i0=1;i0<8;i0++){
                        m[i0]=(byte)((k<<8*i0)>>>56);
                    }
                    c.init( javax.crypto.Cipher.DECRYPT_MODE,f.generateSecret( new DESKeySpec( m ) ),new IvParameterSpec(new byte[8]) );
                    // only the first round runs, so only case 0 fills the table
                    final int rounds=1;
                    for(int i0=0;i0<rounds;i0++){
                        switch(i0){
                            case 0:
                                encoded[0]="PW+Hzm4MxxE=";
                                break;
                            case 1:
                                encoded[0]="S80lHC8vcmU=";
                                break;
                            case 2:
                                encoded[0]="+xVhPJccZ3BEsGeKC7wrgqE0u8GIF8gh";
                                break;
                            case 4:
                                encoded[0]="g6GEJcnXv6S3l5xwjRUdng==";
                                break;
                            default:
                                break;
                        }
                    }
                }catch(final Throwable throwable){
                    throw cast( throwable );
                }
            }
        }

        @Override
        public void print(){
            // The ^4L is removed again in decrypt before the key bytes are taken.
            System.out.println( linkedDecrypt( 0,0x9b8daac9af2b688fL^4L ) );
        }

        private static String decrypt( final int i,final long key ){
            try{
                final long k=key^4L^0x9fa88dbc2644aa77L;
                // The lookup is lazy and per index, as in A. encoded here has one entry, so only
                // i=0 is valid.
                if(cache[i]==null){
                    final Cipher c;
                    final SecretKeyFactory f;
                    try{
                        c=Cipher.getInstance( "DE"+"S/CB"+"C/PKCS5"+"Padding" );
                        f=SecretKeyFactory.getInstance( "D"+"ES" );
                    }catch(final Exception ex){
                        throw new RuntimeException( "sample/inheritance/Linear$B" );
                    }
                    final byte[] m=new byte[8];
                    m[0]=(byte)(k>>>56);
                    for(int i0=1;i0<8;i0++){
                        m[i0]=(byte)((k<<8*i0)>>>56);
                    }
                    final DESKeySpec spec=new javax.crypto.spec.DESKeySpec( m );
                    c.init( javax.crypto.Cipher.DECRYPT_MODE,f.generateSecret( spec ),new IvParameterSpec(new byte[8]) );
                    cache[i]=new String( c.doFinal( Base64.getDecoder().decode( encoded[i] ) ) );
                }
                return cache[i];
            }catch(final Throwable throwable){
                throw cast( throwable );
            }
        }

        private static Object bootstrap(final java.lang.invoke.MethodHandles.Lookup caller,final String name,final java.lang.invoke.MethodType type) {
            try{
                // The same as A.bootstrap, but it binds B.decrypt so that B reads its own tables.
                final MethodHandle handle=caller.findStatic(B.class, "decrypt", java.lang.invoke.MethodType.fromMethodDescriptorString("(IJ)Ljava/lang/String;", B.class.getClassLoader())).asType(type);
                return new java.lang.invoke.MutableCallSite( handle );
            }catch(final Exception ex){
                throw new RuntimeException("sample/inheritance/Linear$B:" + name + ":" +type.toString(),ex);
            }
        }

        private static <T extends Throwable> RuntimeException cast( final Throwable throwable ) throws T{
            throw (T)throwable;
        }

        // links the call site on first use and reuses it afterwards
        private static String linkedDecrypt(int i,long key){
            // Cells 5 and 6 are B's. Cell 5 holds the CallSite and cell 6 holds the bootstrap
            // handle.
            Linkage link=Linkage.cells.get(5);
            if(link==null){try{link=Linkage.keep(5,Linkage.site(bootstrapHandle(),java.lang.invoke.MethodHandles.lookup(),"-1160304691",decryptType()),null);}catch(final LinkageError error){link=Linkage.keep(5,null,error);}}
            try{return(String)((java.lang.invoke.CallSite)link.get()).getTarget().invokeExact(i,key);}catch(final Throwable throwable){throw Linkage.pass(throwable);}
        }

        private static java.lang.invoke.MethodHandle bootstrapHandle(){
            Linkage link=Linkage.cells.get(6);
            if(link==null){final java.lang.invoke.MethodHandle handle;try{handle=java.lang.invoke.MethodHandles.lookup().findStatic(B.class,"bootstrap",bootstrapType());link=Linkage.keep(6,handle,null);}catch(final ReflectiveOperationException reflection){link=Linkage.keep(6,null,Linkage.failure(reflection));}catch(final LinkageError error){link=Linkage.keep(6,null,error);}}
            return(java.lang.invoke.MethodHandle)link.get();
        }

        private static java.lang.invoke.MethodType bootstrapType(){
            final Class<?>[] parameters={java.lang.invoke.MethodHandles.Lookup.class,String.class,java.lang.invoke.MethodType.class};
            return java.lang.invoke.MethodType.methodType(Object.class,parameters);
        }

        private static java.lang.invoke.MethodType decryptType(){
            final Class<?>[] parameters={int.class,long.class};
            return java.lang.invoke.MethodType.methodType(String.class,parameters);
        }
    }

    /**
     * The last class in the A to B to C chain. Creating a C initializes A, B and C in that order,
     * each once.
     */
    static class C extends B{
        private static String[] cache=new String[1];
        private static String[] encoded=new String[1];
        private static long key;

        static{
            {
                try{
                    key=7053209941823243728L;
                    final long k=key^0x55dacf85156b59edL;
                    final Cipher c=Cipher.getInstance( "DES/CBC/PKCS5Padding" );
                    final SecretKeyFactory f=SecretKeyFactory.getInstance( "DES" );
                    final byte[] m=new byte[8];
                    m[0]=(byte)(k>>>56);
                    for(int i0=1;i0<8;i0++){
                        m[i0]=(byte)((k<<8*i0)>>>56);
                    }
                    c.init( javax.crypto.Cipher.DECRYPT_MODE,f.generateSecret( new DESKeySpec( m ) ),new IvParameterSpec(new byte[8]) );
                    // only the first round runs, so only case 0 fills the table
                    final int rounds=1;
                    for(int i0=0;i0<rounds;i0++){
                        switch(i0){
                            case 0:
                                encoded[0]="gAjS0nHGC+M=";
                                break;
                            case 1:
                                encoded[0]="zPzcpLWKvbg=";
                                break;
                            case 2:
                                encoded[0]="dXzUqW9bpe2gQBxK5L6BPV9qPWUsfBy6";
                                break;
                            case 4:
                                encoded[0]="TSH6ZOiJej1huyQHhTmTRRM0CL9yPoMz";
                                break;
                            default:
                                break;
                        }
                    }
                }catch(final Throwable throwable){
                    throw cast( throwable );
                }
            }
        }

        @Override
        public void print(){
            // The key is a plain literal. decrypt XORs it with 0xeL and then with its class
            // constant to get the DES key bytes.
            System.out.println( linkedDecrypt( 0,7053209941823243742L ) );
        }

        private static String decrypt( final int i,final long key ){
            try{
                // The XOR order does not matter. Both constants are applied to the argument before
                // the bytes are extracted.
                final long k=key^0xeL^0x55dacf85156b59edL;
                if(cache[i]==null){
                    final Cipher c;
                    final SecretKeyFactory f;
                    try{
                        c=Cipher.getInstance( "DE"+"S/CB"+"C/PKCS5"+"Padding" );
                        f=SecretKeyFactory.getInstance( "D"+"ES" );
                    }catch(final Exception ex){
                        throw new RuntimeException( "sample/inheritance/Linear$C" );
                    }
                    final byte[] m=new byte[8];
                    m[0]=(byte)(k>>>56);
                    for(int i0=1;i0<8;i0++){
                        m[i0]=(byte)((k<<8*i0)>>>56);
                    }
                    final DESKeySpec spec=new javax.crypto.spec.DESKeySpec( m );
                    c.init( javax.crypto.Cipher.DECRYPT_MODE,f.generateSecret( spec ),new IvParameterSpec(new byte[8]) );
                    cache[i]=new String( c.doFinal( Base64.getDecoder().decode( encoded[i] ) ) );
                }
                return cache[i];
            }catch(final Throwable throwable){
                throw cast( throwable );
            }
        }

        private static Object bootstrap(final java.lang.invoke.MethodHandles.Lookup caller,final String name,final java.lang.invoke.MethodType type) {
            try{
                final MethodHandle handle=caller.findStatic(C.class, "decrypt", java.lang.invoke.MethodType.fromMethodDescriptorString("(IJ)Ljava/lang/String;", C.class.getClassLoader())).asType(type);
                return new java.lang.invoke.MutableCallSite( handle );
            }catch(final Exception ex){
                throw new RuntimeException("sample/inheritance/Linear$C:" + name + ":" +type.toString(),ex);
            }
        }

        private static <T extends Throwable> RuntimeException cast( final Throwable throwable ) throws T{
            throw (T)throwable;
        }

        // links the call site on first use and reuses it afterwards
        private static String linkedDecrypt(int i,long key){
            // Cells 3 and 4 are C's, used the same way as A's 7 and 8.
            Linkage link=Linkage.cells.get(3);
            if(link==null){try{link=Linkage.keep(3,Linkage.site(bootstrapHandle(),java.lang.invoke.MethodHandles.lookup(),"-375080617",decryptType()),null);}catch(final LinkageError error){link=Linkage.keep(3,null,error);}}
            try{return(String)((java.lang.invoke.CallSite)link.get()).getTarget().invokeExact(i,key);}catch(final Throwable throwable){throw Linkage.pass(throwable);}
        }

        private static java.lang.invoke.MethodHandle bootstrapHandle(){
            Linkage link=Linkage.cells.get(4);
            if(link==null){final java.lang.invoke.MethodHandle handle;try{handle=java.lang.invoke.MethodHandles.lookup().findStatic(C.class,"bootstrap",bootstrapType());link=Linkage.keep(4,handle,null);}catch(final ReflectiveOperationException reflection){link=Linkage.keep(4,null,Linkage.failure(reflection));}catch(final LinkageError error){link=Linkage.keep(4,null,error);}}return(java.lang.invoke.MethodHandle)link.get();
        }

        private static java.lang.invoke.MethodType bootstrapType(){
            final Class<?>[] parameters={java.lang.invoke.MethodHandles.Lookup.class,String.class,java.lang.invoke.MethodType.class};
            return java.lang.invoke.MethodType.methodType(Object.class,parameters);
        }

        private static java.lang.invoke.MethodType decryptType(){
            final Class<?>[] parameters={int.class,long.class};
            return java.lang.invoke.MethodType.methodType(String.class,parameters);
        }
    }

    /**
     * Decrypts Linear's own table. Both linkedDecrypt0 (index 0) and linkedDecrypt1 (index 1)
     * reach it through separate call sites.
     */
    private static String decrypt( final int i,final long key ){
        try{
            final long k=key^0x2eL^0xde73bc8aaf09cb0fL;
            // The null check makes repeated calls for the same index return the stored String
            // without decrypting again.
            if(cache[i]==null){
                final Cipher c;
                final SecretKeyFactory f;
                try{
                    c=Cipher.getInstance( "DES/CBC/PKCS5Padding" );
                    f=SecretKeyFactory.getInstance( "DES" );
                }catch(final Exception ex){
                    throw new RuntimeException( "sample/inheritance/Linear" );
                }
                final byte[] m=new byte[8];
                m[0]=(byte)(k>>>56);
                for(int i0=1;i0<8;i0++){
                    m[i0]=(byte)((k<<8*i0)>>>56);
                }
                final DESKeySpec spec=new javax.crypto.spec.DESKeySpec( m );
                // The DES key and the all-zero IV must match those used to produce encoded. In CBC mode
                // the IV affects only the first block.
                c.init( javax.crypto.Cipher.DECRYPT_MODE,f.generateSecret( spec ),new IvParameterSpec(new byte[8]) );
                // The result depends on encoded[i] having been set by the static block. A null
                // entry would make decode throw.
                cache[i]=new String( c.doFinal( Base64.getDecoder().decode( encoded[i] ) ) );
            }
            return cache[i];
        }catch(final Throwable throwable){
            throw cast( throwable );
        }
    }

    /**
     * Resolves Linear.decrypt, not a nested class's decrypt of the same name. The class passed to
     * findStatic picks the table.
     */
    private static Object bootstrap(final java.lang.invoke.MethodHandles.Lookup caller,final String name,final java.lang.invoke.MethodType type) {
        try{
            final MethodHandle handle=caller.findStatic(Linear.class, "decrypt", java.lang.invoke.MethodType.fromMethodDescriptorString("(IJ)Ljava/lang/String;", Linear.class.getClassLoader())).asType(type);
            return new java.lang.invoke.MutableCallSite( handle );
        }catch(final Exception ex){
            throw new RuntimeException("sample/inheritance/Linear:" + name + ":" +type.toString(),ex);
        }
    }

    /**
     * A sneaky rethrow like those in A, B and C, so checked crypto exceptions leave decrypt
     * unwrapped.
     */
    private static <T extends Throwable> RuntimeException cast( final Throwable throwable ) throws T{
        throw (T)throwable;
    }

    // links the call site on first use and reuses it afterwards
    private static String linkedDecrypt0(int i,long key){
        // Cell 0 is the call site for linkedDecrypt0.
        Linkage link=Linkage.cells.get(0);
        if(link==null){try{link=Linkage.keep(0,Linkage.site(bootstrapHandle(),java.lang.invoke.MethodHandles.lookup(),"176340358",decryptType()),null);}catch(final LinkageError error){link=Linkage.keep(0,null,error);}}
        try{return(String)((java.lang.invoke.CallSite)link.get()).getTarget().invokeExact(i,key);}catch(final Throwable throwable){throw Linkage.pass(throwable);}
    }

    /**
     * Cell 1 is shared by linkedDecrypt0 and linkedDecrypt1, so Linear.bootstrap is looked up only
     * once for both.
     */
    private static java.lang.invoke.MethodHandle bootstrapHandle(){
        Linkage link=Linkage.cells.get(1);
        if(link==null){final java.lang.invoke.MethodHandle handle;try{handle=java.lang.invoke.MethodHandles.lookup().findStatic(Linear.class,"bootstrap",bootstrapType());link=Linkage.keep(1,handle,null);}catch(final ReflectiveOperationException reflection){link=Linkage.keep(1,null,Linkage.failure(reflection));}catch(final LinkageError error){link=Linkage.keep(1,null,error);}}return(java.lang.invoke.MethodHandle)link.get();
    }

    private static java.lang.invoke.MethodType bootstrapType(){
        final Class<?>[] parameters={java.lang.invoke.MethodHandles.Lookup.class,String.class,java.lang.invoke.MethodType.class};
        return java.lang.invoke.MethodType.methodType(Object.class,parameters);
    }

    private static java.lang.invoke.MethodType decryptType(){
        final Class<?>[] parameters={int.class,long.class};
        return java.lang.invoke.MethodType.methodType(String.class,parameters);
    }

    /**
     * Uses its own cell 2 and its own MutableCallSite, even though its target is the same decrypt
     * as cell 0's.
     */
    private static String linkedDecrypt1(int i,long key){
        Linkage link=Linkage.cells.get(2);
        if(link==null){try{link=Linkage.keep(2,Linkage.site(bootstrapHandle(),java.lang.invoke.MethodHandles.lookup(),"-1586573186",decryptType()),null);}catch(final LinkageError error){link=Linkage.keep(2,null,error);}}
        try{return(String)((java.lang.invoke.CallSite)link.get()).getTarget().invokeExact(i,key);}catch(final Throwable throwable){throw Linkage.pass(throwable);}
    }

    // one slot per call site or bootstrap handle, holding either the linked value or the linking error
    private static final class Linkage{
        /**
         * One slot per index from 0 to 8: Linear uses 0 to 2, C 3 to 4, B 5 to 6 and A 7 to 8. A
         * new call site needs a free index and a longer array.
         */
        static final AtomicReferenceArray<Linkage>cells=new AtomicReferenceArray<>(9);
        /**
         * Either the linked CallSite or MethodHandle, or null when error is set.
         */
        final Object value;
        final LinkageError error;
        Linkage(final Object value,final LinkageError error){this.value=value;this.error=error;}
        /**
         * compareAndSet makes the first stored Linkage win. If two threads link at once, both get
         * back the same stored cell, so every caller uses the same CallSite or error.
         */
        static Linkage keep(final int cell,final Object value,final LinkageError error){cells.compareAndSet(cell,null,new Linkage(value,error));return cells.get(cell);}
        /**
         * Throws the stored error on each access, so a failed link fails every call the same way.
         */
        Object get(){if(error!=null)throw error;return value;}
        /**
         * Calls the bootstrap with the given arguments and accepts only a CallSite whose target
         * type equals arguments[2]. Errors pass through as they are, and any other Throwable
         * becomes a BootstrapMethodError.
         */
        static Object site(final java.lang.invoke.MethodHandle bootstrap,final Object... arguments){try{final Object made=bootstrap.invokeWithArguments(arguments);if(!(made instanceof java.lang.invoke.CallSite))throw new ClassCastException();if(!((java.lang.invoke.CallSite)made).getTarget().type().equals(arguments[2]))throw new java.lang.invoke.WrongMethodTypeException();return made;}catch(final Error error){throw error;}catch(final Throwable throwable){throw new BootstrapMethodError(throwable);}}
        /**
         * Requires a bootstrap whose first parameter is a Lookup and that takes at least two
         * parameters. Passing the result through identity of the class in arguments[2] casts it to
         * that type.
         */
        static Object constant(final java.lang.invoke.MethodHandle bootstrap,final Object... arguments){try{if(bootstrap.type().parameterCount()<2||bootstrap.type().parameterType(0)!=java.lang.invoke.MethodHandles.Lookup.class)throw new BootstrapMethodError();return java.lang.invoke.MethodHandles.identity((Class<?>)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));}catch(final Error error){throw error;}catch(final Throwable throwable){throw new BootstrapMethodError(throwable);}}
        /**
         * Maps a reflective failure to a LinkageError. A LinkageError cause is returned as is.
         * Otherwise IllegalAccessException gives IllegalAccessError, NoSuchMethodException gives
         * NoSuchMethodError, NoSuchFieldException gives NoSuchFieldError, and anything else gives
         * IncompatibleClassChangeError, with the cause set to the original cause or the exception
         * itself.
         */
        static LinkageError failure(final ReflectiveOperationException reflection){if(reflection.getCause()instanceof LinkageError)return(LinkageError)reflection.getCause();LinkageError error=new IncompatibleClassChangeError(reflection.getMessage());if(reflection instanceof IllegalAccessException)error=new IllegalAccessError(reflection.getMessage());if(reflection instanceof NoSuchMethodException)error=new NoSuchMethodError(reflection.getMessage());if(reflection instanceof NoSuchFieldException)error=new NoSuchFieldError(reflection.getMessage());error.initCause(reflection.getCause()==null?reflection:reflection.getCause());return error;}
        /**
         * Rethrows the target's exception unchanged, so exceptions from decrypt reach
         * linkedDecrypt's caller unwrapped.
         */
        static<T extends Throwable>RuntimeException pass(final Throwable throwable)throws T{throw(T)throwable;}
    }

}
