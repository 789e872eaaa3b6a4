/*
 * A console menu program whose welcome text, menu lines, accepted choices and replies are stored
 * only as Base64 DES-CBC ciphertext and decrypted on first use. The static initializer sets seed
 * and fills encoded before main runs. Each decodeSiteN links a MutableCallSite once through the
 * bootstrap method _1875955599, stores it in Linkage.cells, and then calls its target _1829863148
 * with a string index and the masked seed. That decoder rebuilds the DES key from the seed,
 * decrypts encoded[i], and caches the result in decoded[i]. main prints these strings, reads
 * lines, and maps each line to one of four reply groups until the exit string is entered.
 */
package sample.string;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.MutableCallSite;
import java.lang.invoke.WrongMethodTypeException;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Base64;
import java.util.Scanner;
import java.util.concurrent.atomic.AtomicReferenceArray;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class StringsDummyApp {

          private static final String WELCOME = "============================="+
              "      WELCOME       ======" +
              "        TO          ======"+
              "     SOMETHING      =============================";
    /**
     * Cache of plaintexts, with one slot per index 0 to 22 used by main. A slot stays null until
     * _1829863148 first decrypts the matching encoded entry, and later calls return the stored
     * string.
     */
    private static String[] decoded = new String[23];
    /**
     * Base64 ciphertexts at the same indices as decoded. initStrings fills them in the static
     * initializer.
     */
    private static String[] encoded = new String[23];
  /**
   * Base value for the DES key. main passes it XORed with 0x54, and _1829863148 removes that mask
   * again.
   */
  private static long seed;
  static {
    // Runs once, before main, so every encoded entry and seed are set before any decode is
    // requested.
    initStrings();
  }
    public static void main(String[] args) {
    Scanner sc = new Scanner(System.in);
    // input is null on the first pass, so the exit check is skipped until a line has been read.
    String input = null;

    // Each output line gets its own fixed index. The second argument is always seed ^ 0x54, which
    // the decoder unmasks back to seed.
    p(decodeSite0(0, seed ^ 0x54));

    while (true) {
      if (input != null) {
        // The exit test runs at the top of the next pass, after the previous line was already
        // dispatched below. The Scanner is closed and main returns.
        if (input.equals(decodeSite1(1, seed ^ 0x54))) {
          sc.close();
          return;
        }
      }

      p(decodeSite2(2, seed ^ 0x54));
      p(decodeSite3(3, seed ^ 0x54));
      p(decodeSite4(4, seed ^ 0x54));
      p(decodeSite5(5, seed ^ 0x54));
      p(decodeSite6(6, seed ^ 0x54));

      // Blocks for one line of input. Scanner throws NoSuchElementException when the input has
      // ended.
      input = sc.nextLine();
      // Pick the menu entry by hash first, then confirm against the decoded option text
      int choice = -1;
      // Two different strings can share a hash code, so each case still calls equals. Input
      // matching no case, or failing the equals check, leaves choice at -1.
      switch (input.hashCode()) {
        case 49:
          if (input.equals(decodeSite7(7, seed ^ 0x54))) {
            choice = 0;
          }
          break;
        case 50:
          if (input.equals(decodeSite8(8, seed ^ 0x54))) {
            choice = 1;
          }
          break;
        case 51:
          if (input.equals(decodeSite9(9, seed ^ 0x54))) {
            choice = 2;
          }
          break;
        case 52:
          if (input.equals(decodeSite10(10, seed ^ 0x54))) {
            choice = 3;
          }
          break;
        default:
          break;
      }
      // A choice of -1 matches no case, so nothing is printed and the loop returns to the exit
      // test and the menu.
      switch (choice){
        case 0: {
          p(decodeSite11(11, seed ^ 0x54));
          p(decodeSite12(12, seed ^ 0x54));
          p(decodeSite13(13, seed ^ 0x54));
          break;
        }

        case 1: {
          p(decodeSite14(14, seed ^ 0x54));
          p(decodeSite15(15, seed ^ 0x54));
          p(decodeSite16(16, seed ^ 0x54));
          break;
        }

        case 2: {
          p(decodeSite17(17, seed ^ 0x54));
          p(decodeSite18(18, seed ^ 0x54));
          p(decodeSite19(19, seed ^ 0x54));
          break;
        }

        case 3: {
          p(decodeSite20(20, seed ^ 0x54));
          p(decodeSite21(21, seed ^ 0x54));
          p(decodeSite22(22, seed ^ 0x54));
          break;
        }
      }
    }
  }
  
  /**
   * Writes one line to standard output, followed by a line separator.
   */
  public static void p(String str) {
    System.out.println(str);
  }
  
  // Bootstrap for every call site: binds it to the string decoder
  private static Object _1875955599(MethodHandles.Lookup lookup,
                       String name,
                       MethodType type)
  {
    try {
      // The descriptor (IJ)Ljava/lang/String; means (int, long) returning String, the signature of
      // the decoder. findStatic reaches that private method because the lookup passed in by each
      // decodeSiteN belongs to this class.
      MethodHandle target = lookup.findStatic(StringsDummyApp.class, 
                                            "_1829863148", 
                                            MethodType.
                                            fromMethodDescriptorString("(IJ)Ljava/lang/String;",
                                            StringsDummyApp.class.getClassLoader()));
          // asType adapts the handle to the type the caller asked for. For siteType() this is
          // already (int, long)String, so the handle is unchanged.
          return new MutableCallSite(target.asType(type));
    } catch (Exception e) {
          // The message carries the class, site name and type. Linkage.site wraps this
          // RuntimeException in a BootstrapMethodError.
          throw new RuntimeException("sample/string/StringsDummyApp:" + name + ":" + type.toString(), e);
    }
  }

  // Decrypts the string at index i once and caches it; the DES key is derived from maskedSeed
  private static String _1829863148(int i, final long maskedSeed) {
    try {
      // The incoming value is seed ^ 0x54. XORing with 0x54 again gives back seed, so the key
      // equals the one initStrings computes from seed and the same constant.
      long key = maskedSeed ^ 0x54L ^ 0xe768936dc403449cL;
      if (decoded[i] == null) {
        Cipher cipher;
        SecretKeyFactory secretKeyFactory;
        try {
          cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
          secretKeyFactory = SecretKeyFactory.getInstance("DES");
        } catch (Exception e) {
          // Only the class name goes into the message, and the provider exception is not attached
          // as the cause.
          throw new RuntimeException("sample/string/StringsDummyApp");
        }
        byte[] keyBuff = new byte[8];

        // key bytes, most significant first
        for (int offset = 0; offset < keyBuff.length; offset++) {
          // Takes byte number offset from the top of key: shift left drops the higher bytes, then
          // >>> 56 keeps the next one. For key 0x0102030405060708, keyBuff becomes 01 02 03 04 05
          // 06 07 08.
          keyBuff[offset] = (byte) (key << offset * 8 >>> 56);
        }
        // DESKeySpec reads the first eight bytes of keyBuff as the DES key.
        SecretKey secretKey = secretKeyFactory.generateSecret(new DESKeySpec(keyBuff));
        AlgorithmParameterSpec parameterSpec = new IvParameterSpec(new byte[8]);
        // The IV must be the same eight bytes the ciphertext was made with or the first block
        // comes out wrong.
        cipher.init(Cipher.DECRYPT_MODE, secretKey, parameterSpec);
        // The Base64 text is decoded to ciphertext, and doFinal decrypts it and strips the PKCS5
        // padding. A wrong key or damaged text makes doFinal throw, which goes to rethrow
        // unchanged.
        decoded[i] = new String(cipher.doFinal(Base64.getDecoder().decode(encoded[i])));
      }
      return decoded[i];
    } catch (Throwable thrown) {
      // Rethrows the original throwable, checked or not, without wrapping it.
      throw rethrow(thrown);
    }
  }

  private static void initStrings() {
    try {
      // This value must match the seed the ciphertexts were made with, or every later decryption
      // fails.
      seed = -37427826979419360L;
      // The decoder derives the same key from seed ^ 0x54, as traced in _1829863148.
      long key = seed ^ 0xe768936dc403449cL;
      Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
      SecretKeyFactory secretKeyFactory = SecretKeyFactory.getInstance("DES");
      byte[] keyBuff = new byte[8];

      // key bytes, most significant first
      for (int offset = 0; offset < keyBuff.length; offset++) {
        keyBuff[offset] = (byte) (key << offset * 8 >>> 56);
      }
      SecretKey secretKey = secretKeyFactory.generateSecret(new DESKeySpec(keyBuff));
      AlgorithmParameterSpec parameterSpec = new IvParameterSpec(new byte[8]);
      cipher.init(Cipher.DECRYPT_MODE, secretKey, parameterSpec);
      // The loop body runs once, with toDecode 0, since the loop ends as soon as toDecode reaches
      // 1. Case 0 therefore sets all 23 entries.
      int toDecode = 0;
      do {
        switch(toDecode) {
          case 0: {
            encoded[0] = "OasKQb0FQuNi67sj31bLI6RZsotSPFr1HHzvkvEwvZUT/VPTsOqaU6RT9xg58DIZ1qzUCV3UWfGqanrL+0IUz88I2jh6BF6Tj9iofkN59CNLBjeec4q64kchiZiFO7HPxq6xfSD5ZjPeoLlVl4Eudwk5YRlwkNV/FR/XW975SZer6A1OW6KBTg==";
            encoded[1] = "QBgJ3L5KRtg=";
            encoded[2] = "mbqqV7ZGAdxS+daGTWoW7Q==";
            encoded[3] = "buY1V83YjmPQLk5tP3E+AQ==";
            encoded[4] = "yj1GZYm6PVVrsOtzfcDzmQ==";
            encoded[5] = "IVFlVPrhMBaIF4zQoaBZYA==";
            encoded[6] = "kOLiK1JMuGI=";
            encoded[7] = "fZDl4a5dUpc=";
            encoded[8] = "2JXBt3H1h7g=";
            encoded[9] = "+7K39HHlIts=";
            encoded[10] = "t9ZKKp6GUBA=";
            encoded[11] = "cny7tlhS3N8=";
            encoded[12] = "kMAHdp+g6aA=";
            encoded[13] = "c8/L9dvtxqA=";
            encoded[14] = "gAaj8QydXXI=";
            encoded[15] = "J0STQNB66SI=";
            encoded[16] = "mTAXZ5Mf4Pg=";
            encoded[17] = "k2zqXjYeBBE=";
            encoded[18] = "eGydciVbptw=";
            encoded[19] = "b77mY8dimXI=";
            encoded[20] = "E4nTzomV30Y=";
            encoded[21] = "azjtKHDWL/0=";
            encoded[22] = "V270qny8mYw=";
            break;
          }

          case 1: {
            encoded[0] = "OasKQb0FQuNi67sj31bLI6RZsotSPFr1HHzvkvEwvZUT/VPTsOqaU6RT9xg58DIZ1qzUCV3UWfGqanrL+0IUz88I2jh6BF6Tj9iofkN59CNLBjeec4q64kchiZiFO7HPxq6xfSD5ZjPeoLlVl4Eudwk5YRlwkNV/FR/XW975SZfgSNO5kahg5A==";
            encoded[1] = "r0NDOFrPkQ8=";
            encoded[2] = "mbqqV7ZGAdyk0almS0tU7g==";
            encoded[3] = "buY1V83YjmOHXgqXxh8xsA==";
            encoded[4] = "yj1GZYm6PVWI0OB2D1EzbQ==";
            encoded[5] = "IVFlVPrhMBYSWFicEvaXzQ==";
            encoded[6] = "QBqkFjUWVsU6hsxRHKhfug==";
            encoded[7] = "p0Plljvx7Qg=";
            encoded[8] = "DzUAs182gaA=";
            encoded[9] = "prsEZsnKxHE=";
            encoded[10] = "w/uLRREtSbs=";
            encoded[11] = "iD/6S2MlQWo=";
            encoded[12] = "O7YfNk0IibA=";
            encoded[13] = "azSQczO+8uk=";
            encoded[14] = "/2vZJ42uk60=";
            encoded[15] = "5WdqnjIm4Ak=";
            encoded[16] = "VlRfo/Y9xPc=";
            encoded[17] = "9vWvYHIgxtQ=";
            encoded[18] = "UKLaPhpOXuE=";
            encoded[19] = "vZ5aUJQ+lGg=";
            encoded[20] = "dEK/xbRQhqmNwrYCV/aLKw==";
            encoded[21] = "FbRGbCh5HtOe/pMzmRlmNw==";
            encoded[22] = "OkctLzSpmjI=";
            break;
          }

          case 2: {
            encoded[0] = "Y2/ytuqWNSC26rGYrdlwnA==";
            break;
          }

          case 4: {
            encoded[0] = "sYy1xUfNcTQ=";
            break;
          }

          default:break;
        }
        toDecode += 1;
      } while(toDecode < 1);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to the erased T is not checked at run time, so the caller receives the same object.
    // The RuntimeException return type lets callers write throw rethrow(x), so the compiler treats
    // that path as ending.
    throw (T) thrown;
  }

    /**
     * Gets or creates the call site in cell 0, then invokes it. The first call links it; later
     * calls read the cached Linkage. A link failure is cached as well and is thrown again by get()
     * on every call.
     */
    private static String decodeSite0(int index, final long key) {
        Linkage linked = Linkage.cells.get(0);

        if (linked == null) {
            try {
                // The numeric name string is used by the bootstrap method only in its error
                // message. bootstrapHandle() is called inside this try, so a LinkageError it
                // throws is caught here and cached for this site.
                linked = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "-2113419204", siteType()), null);
            } catch (LinkageError error) {
                // Caching the error means a failed link is never retried.
                linked = Linkage.keep(0, null, error);
            }
        }

        try {
            // invokeExact needs the call's exact type, (int, long)String. The String cast and the
            // int and long arguments produce that type, and Linkage.site has already checked that
            // the target has it.
            return (String)((CallSite)linked.get()). getTarget().invokeExact(index, key);
        } catch (Throwable thrown) {
            // Lets the decoder's own exceptions reach main unchanged.
            throw Linkage.pass(thrown);
        }
    }
    private static MethodHandle bootstrapHandle() {
        // Cell 1 holds the bootstrap handle shared by all 23 sites.
        Linkage linked = Linkage.cells.get(1);

        if (linked == null) {
            try {
                linked =
                    Linkage.keep(1, MethodHandles.lookup().findStatic(StringsDummyApp.class, "_1875955599", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                // A reflective failure is turned into the matching LinkageError before it is
                // stored, so callers only have to handle LinkageError.
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        // get() throws the cached error if the lookup failed.
        return (MethodHandle)linked.get();
    }
    private static MethodType bootstrapType() {
        Class<?> parameters[] =
            new Class<?>[] { MethodHandles.Lookup.class, String.class, MethodType.class };
        // Matches the bootstrap method: (Lookup, String, MethodType) returning Object.
        return MethodType.methodType(Object.class, parameters);
    }

    private static MethodType siteType() {
        Class<?> parameters[] = new Class<?>[] { int.class, long.class };
        // Matches the decoder and every invokeExact call: (int, long) returning String.
        return MethodType.methodType(String.class, parameters);
    }

    private static String decodeSite1(int index, final long key) {
        // Cell numbers run one ahead of the site number from here on, because cell 1 holds the
        // bootstrap handle. decodeSite1 uses cell 2.
        Linkage linked = Linkage.cells.get(2);

        if (linked == null) {
            try {
                linked = Linkage.keep(2, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "117014209", siteType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }

        try {
            return (String)((CallSite)linked.get()). getTarget().invokeExact(index, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String decodeSite2(int index, final long key) {
        Linkage linked = Linkage.cells.get(3);

        if (linked == null) {
            try {
                linked = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "837413349", siteType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }

        try {
            return (String)((CallSite)linked.get()). getTarget().invokeExact(index, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String decodeSite3(int index, final long key) {
        // Same pattern as decodeSite0, using cell 4 for index 3.
        Linkage linked = Linkage.cells.get(4);

        if (linked == null) {
            try {
                linked = Linkage.keep(4, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "784866010", siteType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }

        try {
            return (String)((CallSite)linked.get()). getTarget().invokeExact(index, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String decodeSite4(int index, final long key) {
        Linkage linked = Linkage.cells.get(5);

        if (linked == null) {
            try {
                linked = Linkage.keep(5, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "808617372", siteType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }

        try {
            return (String)((CallSite)linked.get()). getTarget().invokeExact(index, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String decodeSite5(int index, final long key) {
        Linkage linked = Linkage.cells.get(6);

        if (linked == null) {
            try {
                linked = Linkage.keep(6, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "1951259050", siteType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }

        try {
            return (String)((CallSite)linked.get()). getTarget().invokeExact(index, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String decodeSite6(int index, final long key) {
        Linkage linked = Linkage.cells.get(7);

        if (linked == null) {
            try {
                linked = Linkage.keep(7, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "-1058456902", siteType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }

        try {
            return (String)((CallSite)linked.get()). getTarget().invokeExact(index, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String decodeSite7(int index, final long key) {
        // Cell 8 serves index 7, one of the menu choices compared in main.
        Linkage linked = Linkage.cells.get(8);

        if (linked == null) {
            try {
                linked = Linkage.keep(8, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "-2055534394", siteType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }

        try {
            return (String)((CallSite)linked.get()). getTarget().invokeExact(index, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String decodeSite8(int index, final long key) {
        Linkage linked = Linkage.cells.get(9);

        if (linked == null) {
            try {
                linked = Linkage.keep(9, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "1624840190", siteType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }

        try {
            return (String)((CallSite)linked.get()). getTarget().invokeExact(index, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String decodeSite9(int index, final long key) {
        Linkage linked = Linkage.cells.get(10);

        if (linked == null) {
            try {
                linked = Linkage.keep(10, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "1872485913", siteType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }

        try {
            return (String)((CallSite)linked.get()). getTarget().invokeExact(index, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String decodeSite10(int index, final long key) {
        Linkage linked = Linkage.cells.get(11);

        if (linked == null) {
            try {
                linked = Linkage.keep(11, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "641941328", siteType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }

        try {
            return (String)((CallSite)linked.get()). getTarget().invokeExact(index, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String decodeSite11(int index, final long key) {
        // Cell 12 serves index 11, the first line printed for choice 0.
        Linkage linked = Linkage.cells.get(12);

        if (linked == null) {
            try {
                linked = Linkage.keep(12, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "-1550243920", siteType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        }

        try {
            return (String)((CallSite)linked.get()). getTarget().invokeExact(index, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String decodeSite12(int index, final long key) {
        Linkage linked = Linkage.cells.get(13);

        if (linked == null) {
            try {
                linked = Linkage.keep(13, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "762153178", siteType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(13, null, error);
            }
        }

        try {
            return (String)((CallSite)linked.get()). getTarget().invokeExact(index, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String decodeSite13(int index, final long key) {
        Linkage linked = Linkage.cells.get(14);

        if (linked == null) {
            try {
                linked = Linkage.keep(14, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "1747382379", siteType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(14, null, error);
            }
        }

        try {
            return (String)((CallSite)linked.get()). getTarget().invokeExact(index, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String decodeSite14(int index, final long key) {
        Linkage linked = Linkage.cells.get(15);

        if (linked == null) {
            try {
                linked = Linkage.keep(15, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "1028433363", siteType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(15, null, error);
            }
        }

        try {
            return (String)((CallSite)linked.get()). getTarget().invokeExact(index, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String decodeSite15(int index, final long key) {
        Linkage linked = Linkage.cells.get(16);

        if (linked == null) {
            try {
                linked = Linkage.keep(16, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "-1699140038", siteType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(16, null, error);
            }
        }

        try {
            return (String)((CallSite)linked.get()). getTarget().invokeExact(index, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String decodeSite16(int index, final long key) {
        Linkage linked = Linkage.cells.get(17);

        if (linked == null) {
            try {
                linked = Linkage.keep(17, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "-1695031034", siteType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(17, null, error);
            }
        }

        try {
            return (String)((CallSite)linked.get()). getTarget().invokeExact(index, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String decodeSite17(int index, final long key) {
        // Cell 18 serves index 17, the first line printed for choice 2.
        Linkage linked = Linkage.cells.get(18);

        if (linked == null) {
            try {
                linked = Linkage.keep(18, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "640424676", siteType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(18, null, error);
            }
        }

        try {
            return (String)((CallSite)linked.get()). getTarget().invokeExact(index, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String decodeSite18(int index, final long key) {
        Linkage linked = Linkage.cells.get(19);

        if (linked == null) {
            try {
                linked = Linkage.keep(19, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "-336658146", siteType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(19, null, error);
            }
        }

        try {
            return (String)((CallSite)linked.get()). getTarget().invokeExact(index, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String decodeSite19(int index, final long key) {
        Linkage linked = Linkage.cells.get(20);

        if (linked == null) {
            try {
                linked = Linkage.keep(20, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "-320185305", siteType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(20, null, error);
            }
        }

        try {
            return (String)((CallSite)linked.get()). getTarget().invokeExact(index, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String decodeSite20(int index, final long key) {
        Linkage linked = Linkage.cells.get(21);

        if (linked == null) {
            try {
                linked = Linkage.keep(21, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "2080083687", siteType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(21, null, error);
            }
        }

        try {
            return (String)((CallSite)linked.get()). getTarget().invokeExact(index, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String decodeSite21(int index, final long key) {
        Linkage linked = Linkage.cells.get(22);

        if (linked == null) {
            try {
                linked = Linkage.keep(22, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "1382777938", siteType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(22, null, error);
            }
        }

        try {
            return (String)((CallSite)linked.get()). getTarget().invokeExact(index, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static String decodeSite22(int index, final long key) {
        // Cell 23 is the last of the 24 cells and serves index 22.
        Linkage linked = Linkage.cells.get(23);

        if (linked == null) {
            try {
                linked = Linkage.keep(23, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "938192374", siteType()), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(23, null, error);
            }
        }

        try {
            return (String)((CallSite)linked.get()). getTarget().invokeExact(index, key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }
    private static final class Linkage {
         /**
          * Slot 0 holds the site for index 0, slot 1 the bootstrap handle, and slots 2 to 23 the
          * sites for indices 1 to 22. Atomic slots let concurrent first calls agree on a single
          * entry.
          */
         static final AtomicReferenceArray<Linkage>
             cells = new AtomicReferenceArray<Linkage>(24);
         /**
          * A linked CallSite or MethodHandle, or null when error is set.
          */
         final Object value;
         /**
          * The failure recorded while linking. When it is non-null, get() throws it.
          */
         final LinkageError error;

         Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }
        static Linkage keep(int cell,
                            Object value, LinkageError error) {
            // Only the first Linkage stored in a cell is kept. Returning cells.get(cell) means a
            // thread that lost the race uses the winner's value, whether that value is a success
            // or an error.
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }
         Object get() {
            if (error != null) {
                // The same error object is thrown on every call for a failed cell.
                throw error;
            }
            return value;
        }
         static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                // The arguments are spread as lookup, name and type, matching bootstrapType().
                Object result = bootstrap.invokeWithArguments(arguments);
                if (!(result instanceof CallSite)){
                    throw new ClassCastException();
                }

                // arguments[2] is the requested MethodType. A site whose target has any other type
                // is rejected before invokeExact could fail on it.
                if (!(((CallSite) result).getTarget().type().equals(arguments[2]))) {
                    throw new WrongMethodTypeException();
                }
                return result;
            } catch (Error e) {
                // Errors such as LinkageError pass through unchanged, so decodeSiteN can catch and
                // cache them.
                throw e;
            } catch (Throwable thrown) {
                // Any other throwable, including the ClassCastException and
                // WrongMethodTypeException thrown above, becomes a BootstrapMethodError, which is
                // a LinkageError.
                throw new BootstrapMethodError(thrown);
            }
        }

        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                // The bootstrap handle must take a Lookup first and at least two parameters;
                // otherwise it is rejected.
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                } 
                // Here the third argument is a Class giving the type the constant must have,
                // rather than a MethodType.
                Class<?> type = (Class<?>) arguments[2];
                MethodHandle identity = MethodHandles.identity(type);
                // Passing the result through identity(type) converts it to that type. For
                // int.class it is unboxed; a value that does not fit throws, and the throwable is
                // wrapped below.
                return identity.invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error e) {
                throw e;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

         static LinkageError failure(ReflectiveOperationException thrown) {
            // A cause that is already a LinkageError is returned as it is, not wrapped again.
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError)thrown.getCause();
            }
            // IncompatibleClassChangeError is the default for reflective failures not matched by
            // the three instanceof checks below. For example, a NoSuchMethodException from
            // findStatic becomes a NoSuchMethodError.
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
            // The cause is set to the original cause, or to the exception itself when it has none,
            // so the stack trace still shows the reflective failure.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            // Works like rethrow: the unchecked cast lets any throwable leave without being
            // wrapped.
            throw (T)thrown;
        }
    }
}
