/*
 * Prints the first nine Fibonacci numbers, each after a label that is decrypted at run time. main
 * calls name0 through name8. Each links a call site once through a bootstrap method found by
 * reflection, keeps the result in Linkage.cells, and then invokes the site's target, which is
 * decrypt. decrypt builds a DES key from the shared key field, which initEncoded sets during class
 * initialization, and keeps each decrypted string in decoded. Link failures are kept as well, so a
 * failed link throws the same error again on every later call.
 */
package sample.math;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * Calculates Fibonacci numbers
 */
public class Fibonacci {

    /**
     * Plain double recursion, so the number of calls grows exponentially with n. Any n of 1 or
     * less, negatives included, is returned unchanged, so fibonacci(-3) is -3.
     */
    public static int fibonacci(int n) {
        if (n <= 1) {
            return n;
        } else {
            // For example, fibonacci(4) is fibonacci(3) + fibonacci(2), which is 2 + 1 = 3. An int
            // overflows past n = 46.
            return fibonacci(n - 1) + fibonacci(n - 2);
        }
    }

    
    public static void main(String[] args) {
        // The key is passed XORed with 0x7a, and decrypt XORs 0x7a in again. The two cancel, so
        // decrypt derives the same DES key value that initEncoded does.
        System.out.println(name0(0, key ^ 0x7aL) + fibonacci(1));
        System.out.println(name1(1, key ^ 0x7aL) + fibonacci(2));
        System.out.println(name2(2, key ^ 0x7aL) + fibonacci(3));
        System.out.println(name3(3, key ^ 0x7aL) + fibonacci(4));
        System.out.println(name4(4, key ^ 0x7aL) + fibonacci(5));
        System.out.println(name5(5, key ^ 0x7aL) + fibonacci(6));
        System.out.println(name6(6, key ^ 0x7aL) + fibonacci(7));
        System.out.println(name7(7, key ^ 0x7aL) + fibonacci(8));
        System.out.println(name8(8, key ^ 0x7aL) + fibonacci(9));
    }

    /**
     * Base64 DES ciphertexts, one per label. The index matches the first argument that main passes
     * to each nameN.
     */
    private static String[] encoded = new String[9];

    /**
     * Cache of plaintexts parallel to encoded. A null entry means that index has not been
     * decrypted yet.
     */
    private static String[] decoded = new String[9];

    /**
     * Set only in initEncoded, which the static initializer runs before main can read it.
     */
    private static long key;

    // Bootstrap method; looked up by this exact name in bootstrapHandle()
    private static Object _2006668494(java.lang.invoke.MethodHandles.Lookup lookup, String name, java.lang.invoke.MethodType type){
 try{
  // The requested name is not used to pick the target, so every call site is bound to decrypt.
  // asType adapts the (int,long)String handle to the type the caller asks for.
  return new java.lang.invoke.MutableCallSite( lookup.findStatic(sample.math.Fibonacci.class, "decrypt",java.lang.invoke.MethodType.fromMethodDescriptorString("(IJ)Ljava/lang/String;",sample.math.Fibonacci.class.getClassLoader())).asType( type ) );
}catch(Exception e){
 // Any lookup failure is reported with the class, the site name and the requested type.
 throw new RuntimeException("sample/math/Fibonacci:" + name + ":" + type.toString(), e );
}
  }
 
  // Decrypts the string at index i once and caches the result
  private static String decrypt(int i, long k) {
    try{
      // k arrives as key ^ 0x7a, so d equals key ^ 0x5fe8d39dea429bcbL, the same value initEncoded
      // computes.
      long d = k ^ 0x7aL ^ 0x5fe8d39dea429bcbL;
      // Decryption runs only on the first request for an index. Later calls return the cached
      // string.
      if (decoded[i] == null) {
        Cipher cipher;
        SecretKeyFactory keyFactory;
        try {
          cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
          keyFactory = SecretKeyFactory.getInstance("DES");
        }
        catch (Exception e) {
          throw new RuntimeException("sample/math/Fibonacci");
        }
        byte[] b = new byte[8];
        b[0] = (byte)(d >>> 56);
        for (int j=1; j<8; j++) {
          // Splits d into bytes, most significant first. For j = 1, the left shift by 8 drops the
          // top byte and >>> 56 keeps the next one.
          b[j] = (byte)(d << j*8 >>> 56);
        }
        cipher.init(Cipher.DECRYPT_MODE,
                keyFactory.generateSecret(new DESKeySpec(b)),
                new IvParameterSpec(new byte[8]));
        // The plaintext bytes become a String using the platform default charset.
        decoded[i] = new String(cipher.doFinal(Base64.getDecoder().decode(encoded[i])));
      }
      return decoded[i];
    }catch(Throwable e){
      // Checked exceptions such as BadPaddingException leave unwrapped through rethrow.
      throw rethrow(e);
    }
  }
 
  private static void initEncoded(){
    try{
      key = 5855604924324098664L;
      // Same key derivation and byte layout as decrypt.
      long k = key ^ 0x5fe8d39dea429bcbL;
      javax.crypto.Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
      javax.crypto.SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
      byte b[] = new byte[8];
      b[0] = (byte) (k >>> 56);
      for (int i=1; i<8; i++) {
        b[i] = (byte) (k << i*8 >>> 56);
      }
      cipher.init( Cipher.DECRYPT_MODE, keyFactory.generateSecret(new DESKeySpec(b)), new IvParameterSpec(new byte[8]));
      // With len set to 1, the loop body runs once with i equal to 0, and case 0 fills all nine
      // slots that decrypt reads.
      for (int i=0, len=1; i<len; i++) {
        switch (i){
          case 0:
           encoded[0] = "u6e1x+CDLtFVG88L2d3l2w==";
           encoded[1] = "VSlUxv6/qR1ma6q2Qr5xCA==";
           encoded[2] = "gr4XU/nbWDiFjGinAQJo7w==";
           encoded[3] = "eeD1j+Dw7bi3zPKCu5XyFQ==";
           encoded[4] = "teyr8RQjVyFjFwso5UFrfA==";
           encoded[5] = "ynkSiQ6DqohxMcZTUfs8Mw=="; 
           encoded[6] = "c1l6RwY78CZnno4uxewwdA==";
           encoded[7] = "ZWpLKYmchxblWzYyLRykYw==";
           encoded[8] = "8sdBiFsMG3ov1Fo28I7ZJA==";
           break;
          case 1:
           encoded[0] = "u6e1x+CDLtFAiZVue63ZHw==";
           encoded[1] = "VSlUxv6/qR1tWXAbL6GKuomfVGJ/sJHf";
           encoded[2] = "gr4XU/nbWDitni3p85roUg==";
           encoded[3] = "eeD1j+Dw7bhulFJ2fUXDGg==";
           encoded[4] = "teyr8RQjVyEEzKwJ42UQdA==";
           encoded[5] = "ynkSiQ6DqoitpZQZs66taxKrg6tNU2p8";  
           encoded[6] = "c1l6RwY78CaPzZ1eD4sYwg==";   
           encoded[7] = "ZWpLKYmchxbBcN000QKVtQ==";  
           encoded[8] = "8sdBiFsMG3ouUwX6vOlquZuATh8P3vgo";    
           break;
          case 2:
           encoded[0] = "t/Iy1OqVHWBCZzBoTnUKDw==";
           break;
          case 4:
           encoded[0] = "4yJZWWnoF16pDsuDuNcK/A==";
           break;
          default:
           break;
        } // end switch
      } // end for
    }catch(Throwable e){
      throw rethrow(e);
    }
  }
  
  /**
   * Uses an unchecked generic cast to throw any Throwable without declaring it. The
   * RuntimeException return type lets callers write "throw rethrow(e)" so the compiler treats the
   * branch as ending.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T{
    throw (T)t;
  }
 
/**
 * Holds the outcome of one link attempt: either a value or the LinkageError raised while producing
 * it.
 */
private static final class Linkage {
  /**
   * Slot 1 holds the bootstrap handle. Slots 0 and 2 to 9 hold the call sites for name0 through
   * name8.
   */
  static final java.util.concurrent.atomic.AtomicReferenceArray<Linkage> cells =
   new java.util.concurrent.atomic.AtomicReferenceArray<>(10);
  final Object value;
  final LinkageError error;

  Linkage(Object value, LinkageError error) {
    this.value = value;
    this.error = error;
  }

  static Linkage keep(int cell, Object value, LinkageError error) {
    // Only the first Linkage stored in a cell is kept. Racing threads all read back that same
    // winner.
    cells.compareAndSet(cell, null, new Linkage(value, error));
    return cells.get(cell);
  }

  Object get() {
    // A cached failure is thrown again on every call instead of linking again.
    if (error != null) {
      throw error;
    }
    return value;
  }

  static Object site(java.lang.invoke.MethodHandle bootstrap, Object... args) {
    try {
      Object result = bootstrap.invokeWithArguments(args);
      // Non-Error failures, including these two checks, are wrapped in BootstrapMethodError by the
      // catch below.
      if (!(result instanceof java.lang.invoke.CallSite)) {
        throw new ClassCastException();
      }
      // args[2] must be the MethodType the caller expects. The site's target must match it
      // exactly.
      if (!((java.lang.invoke.CallSite) result).getTarget().type().equals(args[2])) {
        throw new WrongMethodTypeException();
      }
      return result;
    } catch (Error e) {
      throw e;
    } catch (Throwable t) {
      throw new BootstrapMethodError(t);
    }
  }

  static Object constant(java.lang.invoke.MethodHandle bootstrap, Object... args) {
    try {
      // The bootstrap must take at least two parameters, the first being a Lookup.
      if (bootstrap.type().parameterCount() < 2
          || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
        throw new BootstrapMethodError();
      }
      // Passing the result through identity of the class in args[2] casts it to that type, or
      // unboxes it when the class is primitive.
      return MethodHandles.identity((Class<?>) args[2])
          .invoke(bootstrap.invokeWithArguments(args));
    } catch (Error e) {
      throw e;
    } catch (Throwable t) {
      throw new BootstrapMethodError(t);
    }
  }

  static LinkageError failure(ReflectiveOperationException e) {
    // A LinkageError cause is returned directly. Otherwise the reflective exception type picks the
    // error: IllegalAccessError, NoSuchMethodError or NoSuchFieldError, with
    // IncompatibleClassChangeError for any other.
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
    // Keeps the underlying cause when there is one, else the reflective exception itself.
    error.initCause(e.getCause() == null ? e : e.getCause());
    return error;
  }

  /**
   * Same undeclared rethrow as Fibonacci.rethrow, used by the nameN methods.
   */
  static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
    throw (T) t;
  }
}

private static java.lang.invoke.MethodHandle bootstrapHandle() {
  Linkage linkage = Linkage.cells.get(1);
  if (linkage == null) {
    try {
      // findStatic needs the exact signature from bootstrapType. lookup() here has private access
      // to this class.
      linkage = Linkage.keep(1,
          java.lang.invoke.MethodHandles.lookup().findStatic(
              sample.math.Fibonacci.class, "_2006668494", bootstrapType()),
          null);
    } catch (ReflectiveOperationException e) {
      // Reflective failures are turned into a LinkageError and cached, so every later caller sees
      // the same error.
      linkage = Linkage.keep(1, null, Linkage.failure(e));
    } catch (LinkageError e) {
      linkage = Linkage.keep(1, null, e);
    }
  }
  return (java.lang.invoke.MethodHandle) linkage.get();
}

private static java.lang.invoke.MethodType bootstrapType() {
  // Must match the parameters and return type of _2006668494 exactly, or findStatic fails.
  return java.lang.invoke.MethodType.methodType(Object.class,
      new Class<?>[] {
        MethodHandles.Lookup.class,
        String.class,
        MethodType.class
      });
}

private static java.lang.invoke.MethodType siteType() {
  // Matches decrypt, and also the exact types used with invokeExact in each nameN.
  return java.lang.invoke.MethodType.methodType(String.class,
      new Class<?>[] {
        int.class,
        long.class
      });
}

/**
 * Links cell 0 on first call, then invokes its target. The other nameN methods follow this same
 * pattern with their own cell and site name.
 */
private static String name0(int index, long maskedKey) {
  Linkage linkage = Linkage.cells.get(0);
  if (linkage == null) {
    try {
      // A LinkageError thrown by bootstrapHandle or site is cached in this cell. Errors that are
      // not LinkageErrors propagate and leave the cell empty, so the next call tries again.
      linkage = Linkage.keep(0,
          Linkage.site(bootstrapHandle(),
              java.lang.invoke.MethodHandles.lookup(),
              "370026147",
              siteType()),
          null);
    } catch (LinkageError e) {
      linkage = Linkage.keep(0, null, e);
    }
  }
  try {
    // invokeExact requires the call type (int,long)String. Without the String cast, or with
    // different argument types, it throws WrongMethodTypeException.
    return (String) ((java.lang.invoke.CallSite) linkage.get())
        .getTarget().invokeExact(index, maskedKey);
  } catch (Throwable t) {
    throw Linkage.pass(t);
  }
}

private static String name1(int index, long maskedKey) {
  // Cell 2, because cell 1 is reserved for the bootstrap handle.
  Linkage linkage = Linkage.cells.get(2);
  if (linkage == null) {
    try {
      linkage = Linkage.keep(2,
          Linkage.site(bootstrapHandle(),
              java.lang.invoke.MethodHandles.lookup(),
              "1877783842",
              siteType()),
          null);
    } catch (LinkageError e) {
      linkage = Linkage.keep(2, null, e);
    }
  }
  try {
    return (String) ((java.lang.invoke.CallSite) linkage.get())
        .getTarget().invokeExact(index, maskedKey);
  } catch (Throwable t) {
    throw Linkage.pass(t);
  }
}

private static String name2(int index, long maskedKey) {
  // Cell 3.
  Linkage linkage = Linkage.cells.get(3);
  if (linkage == null) {
    try {
      linkage = Linkage.keep(3,
          Linkage.site(bootstrapHandle(),
              java.lang.invoke.MethodHandles.lookup(),
              "205332248",
              siteType()),
          null);
    } catch (LinkageError e) {
      linkage = Linkage.keep(3, null, e);
    }
  }
  try {
    return (String) ((java.lang.invoke.CallSite) linkage.get())
        .getTarget().invokeExact(index, maskedKey);
  } catch (Throwable t) {
    throw Linkage.pass(t);
  }
}

private static String name3(int index, long maskedKey) {
  // Cell 4.
  Linkage linkage = Linkage.cells.get(4);
  if (linkage == null) {
    try {
      linkage = Linkage.keep(4,
          Linkage.site(bootstrapHandle(),
              java.lang.invoke.MethodHandles.lookup(),
              "226541357",
              siteType()),
          null);
    } catch (LinkageError e) {
      linkage = Linkage.keep(4, null, e);
    }
  }
  try {
    return (String) ((java.lang.invoke.CallSite) linkage.get())
        .getTarget().invokeExact(index, maskedKey);
  } catch (Throwable t) {
    throw Linkage.pass(t);
  }
}

private static String name4(int index, long maskedKey) {
  // Cell 5.
  Linkage linkage = Linkage.cells.get(5);
  if (linkage == null) {
    try {
      linkage = Linkage.keep(5,
          Linkage.site(bootstrapHandle(),
              java.lang.invoke.MethodHandles.lookup(),
              "-2072821150",
              siteType()),
          null);
    } catch (LinkageError e) {
      linkage = Linkage.keep(5, null, e);
    }
  }
  try {
    return (String) ((java.lang.invoke.CallSite) linkage.get())
        .getTarget().invokeExact(index, maskedKey);
  } catch (Throwable t) {
    throw Linkage.pass(t);
  }
}

private static String name5(int index, long maskedKey) {
  // Cell 6.
  Linkage linkage = Linkage.cells.get(6);
  if (linkage == null) {
    try {
      linkage = Linkage.keep(6,
          Linkage.site(bootstrapHandle(),
              java.lang.invoke.MethodHandles.lookup(),
              "1581609298",
              siteType()),
          null);
    } catch (LinkageError e) {
      linkage = Linkage.keep(6, null, e);
    }
  }
  try {
    return (String) ((java.lang.invoke.CallSite) linkage.get())
        .getTarget().invokeExact(index, maskedKey);
  } catch (Throwable t) {
    throw Linkage.pass(t);
  }
}

private static String name6(int index, long maskedKey) {
  // Cell 7.
  Linkage linkage = Linkage.cells.get(7);
  if (linkage == null) {
    try {
      linkage = Linkage.keep(7,
          Linkage.site(bootstrapHandle(),
              java.lang.invoke.MethodHandles.lookup(),
              "572479536",
              siteType()),
          null);
    } catch (LinkageError e) {
      linkage = Linkage.keep(7, null, e);
    }
  }
  try {
    return (String) ((java.lang.invoke.CallSite) linkage.get())
        .getTarget().invokeExact(index, maskedKey);
  } catch (Throwable t) {
    throw Linkage.pass(t);
  }
}

private static String name7(int index, long maskedKey) {
  // Cell 8.
  Linkage linkage = Linkage.cells.get(8);
  if (linkage == null) {
    try {
      linkage = Linkage.keep(8,
          Linkage.site(bootstrapHandle(),
              java.lang.invoke.MethodHandles.lookup(),
              "-694646533",
              siteType()),
          null);
    } catch (LinkageError e) {
      linkage = Linkage.keep(8, null, e);
    }
  }
  try {
    return (String) ((java.lang.invoke.CallSite) linkage.get())
        .getTarget().invokeExact(index, maskedKey);
  } catch (Throwable t) {
    throw Linkage.pass(t);
  }
}

private static String name8(int index, long maskedKey) {
  // Cell 9, the last slot of the ten-element array.
  Linkage linkage = Linkage.cells.get(9);
  if (linkage == null) {
    try {
      linkage = Linkage.keep(9,
          Linkage.site(bootstrapHandle(),
              java.lang.invoke.MethodHandles.lookup(),
              "507312564",
              siteType()),
          null);
    } catch (LinkageError e) {
      linkage = Linkage.keep(9, null, e);
    }
  }
  try {
    return (String) ((java.lang.invoke.CallSite) linkage.get())
        .getTarget().invokeExact(index, maskedKey);
  } catch (Throwable t) {
    throw Linkage.pass(t);
  }
}

static {
  // Runs after the field initializers above, so encoded already exists. An exception thrown here
  // makes class initialization fail with ExceptionInInitializerError.
  initEncoded();
}
}
