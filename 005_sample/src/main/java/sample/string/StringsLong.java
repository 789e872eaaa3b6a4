/*
 * Guards every entry point behind a code-signing check: each method fetches the certificates that
 * signed the class, compares each one's encoded bytes with bytes built by getCharsDonut, and ends
 * the JVM with a method-specific status code if none match. The constructor, main, the six long
 * methods and p all repeat the same pattern, with different key numbers. main checks first, then
 * calls long1 to long5 and longest in turn. Each of those checks again before calling p, which
 * checks once more before printing.
 */
package sample.string;

import java.security.cert.Certificate;
import java.util.Arrays;

public class StringsLong {

  /**
   * Creating an instance runs the same signature check, so a failed match ends the process with
   * status 4 instead of returning an object.
   */
  public StringsLong() {
    try {
      // For unsigned code getCertificates returns null, and getCodeSource may itself be null;
      // either way the resulting NullPointerException is swallowed and control falls through to
      // the exit.
      Certificate[] cert = getClass().getProtectionDomain().getCodeSource().getCertificates();
      for (Certificate c : cert) {
        // The whole encoded certificate must equal the expected bytes exactly, and the charset
        // name used for getBytes is decoded too. An unknown charset throws, which also ends in the
        // exit.
        if (Arrays.equals(
            c.getEncoded(), getCharsDonut("", 53 + 101).getBytes(getCharsDonut("", 47 * 49)))) {
          return;
        }
      }
    } catch (Exception ex) {
    }
    // Reached only when no certificate matched or an exception was thrown.
    System.exit(4);
  }

  // XORs each char with the low bits (mask 0x5F) of a key that grows by one per char
  public static String getCharsDonut(String s, int k) {
    char[] data = s.toCharArray();
    final int len = data.length;
    // Worked example: k=5 gives mask 0x5F&5=5, and the next char uses k=6. Negative keys also
    // work, since -16 is 0xFFFFFFF0 and masks to 0x50.
    for (int i = 0; i != len; i++, k++) {
      int ind = 0x5F;
      ind &= k;
      data[i] = (char) (data[i] ^ ind);
    }

    // The result is interned, so repeated calls with equal input share one String instance.
    return String.valueOf(data, 0, len).intern();
  }

  /**
   * main exits with 6 on a failed check; otherwise it runs the six methods in a fixed order and
   * returns.
   */
  public static void main(String[] args) {
    try {
      Certificate[] cert = StringsLong.class.getProtectionDomain().getCodeSource()
          .getCertificates();
      for (Certificate c : cert) {
        if (Arrays.equals(
            c.getEncoded(),
            getCharsDonut("", 46 - 62).getBytes(getCharsDonut("", 24 - 48)))) {
          long1();
          long2();
          long3();
          long4();
          long5();
          longest();
          return;
        }
      }
    } catch (Exception ex) {
    }
    System.exit(6);
  }
  
  /**
   * Prints through p only after its own check passes; a mismatch exits with 13.
   */
  private static void longest() { 
    try {
      Certificate[] cert = StringsLong.class.getProtectionDomain().getCodeSource().getCertificates();
      for (Certificate c : cert) {
        if (Arrays.equals(
            c.getEncoded(),
            getCharsDonut("", 15 - 33).getBytes(getCharsDonut("", 17 * 27)))) {
          p("");
          return;
        }
      }
    } catch (Exception ex) {
    }
    System.exit(13);
  }

  private static void long5() {
    try {
      Certificate[] cert = StringsLong.class.getProtectionDomain().getCodeSource().getCertificates();
      for (Certificate c : cert) {
        if (Arrays.equals(
            c.getEncoded(),
            getCharsDonut("", 944 / 135).getBytes(getCharsDonut("", 44 + 105)))) {
          p("");
          return;
        }
      }
    } catch (Exception ex) {
    }
    System.exit(1);
  }

  private static void long4() {
    try {
      Certificate[] cert = StringsLong.class.getProtectionDomain().getCodeSource()
          .getCertificates();
      for (Certificate c : cert) {
        if (Arrays.equals(
            c.getEncoded(),
            getCharsDonut("", 57 - 43)
                .getBytes(getCharsDonut("", 47 + 78)))) {
          p("");
          return;
        }
      }
    } catch (Exception ex) {
    }
    System.exit(6);
  }

  private static void long3() {
    try {
      Certificate[] cert = StringsLong.class.getProtectionDomain().getCodeSource()
          .getCertificates();
      for (Certificate c : cert) {
        if (Arrays.equals(
            c.getEncoded(),
            getCharsDonut("", 31 * 63).getBytes(getCharsDonut("", 23 * 17)))) {
          p("");
          return;
        }
      }
    } catch (Exception ex) {
    }
    // A negative status is passed to the OS as is; POSIX shells report only its low 8 bits.
    System.exit(-11);
  }

  private static void long2() {
    try {
      Certificate[] cert = StringsLong.class.getProtectionDomain().getCodeSource()
          .getCertificates();
      for (Certificate c : cert) {
        if (Arrays.equals(
            c.getEncoded(),
            getCharsDonut("", 45 + 85)
                .getBytes(getCharsDonut("", 8 - -20)))) {
          p("");
          return;
        }
      }
    } catch (Exception ex) {
    }
    System.exit(14);
  }

  private static void long1() {
    try {
      Certificate[] cert = StringsLong.class.getProtectionDomain().getCodeSource()
          .getCertificates();
      for (Certificate c : cert) {
        if (Arrays.equals(
            c.getEncoded(),
            getCharsDonut("", 23 * 63).getBytes(getCharsDonut("", 638 / 121)))) {
          p("");
          return;
        }
      }
    } catch (Exception ex) {
    }
    System.exit(9);
  }

  /**
   * Prints s only after yet another signature check; on failure it exits with -2 and prints
   * nothing.
   */
  public static void p(String s) {
    try {
      Certificate[] cert = StringsLong.class.getProtectionDomain().getCodeSource()
          .getCertificates();
      for (Certificate c : cert) {
        if (Arrays.equals(
            c.getEncoded(),
            getCharsDonut("", 17 - 56)
                .getBytes(getCharsDonut("", 1287 / 184)))) {
          System.out.println(s);
          return;
        }
      }
    } catch (Exception ex) {
    }
    System.exit(-2);
  }
}
