/*
 * Holds the same check-then-print defaults, but here xorString takes (start key, step, target).
 * Link3 and Link4 both implement it, and Link4's overrides forward to these defaults after their
 * own checks.
 */
package sample.inheritance;

import java.security.cert.Certificate;
import java.util.Arrays;

interface Chain4 {
    default void action1() {
        // Start key 5 stays 5; the next key, 5 + 35 = 40, masks to 8 because 95 lacks the 32 bit.
        if (isUntrustedCall(xorString(-46 - -51, 35, ""), xorString(39 + 32, 3, ""))) {
            System.exit(3);
        }
        System.out.println("");
    }

    default void action2() {
        if (isUntrustedCall(xorString(96 - 10, 17, ""), xorString(15 * 61, 17, ""))) {
            System.exit(9);
        }
        System.out.println("");
    }

    // True unless the code source of this class carries the expected certificate.
    private boolean isUntrustedCall(String encoded, String charsetName) {
        boolean rv = true;
        try {
            Certificate[] certs = this.getClass().
                    getProtectionDomain().getCodeSource().getCertificates();
            // getBytes with a charset name throws for a name the JVM does not know; the catch
            // below then leaves rv true.
            byte[] encfile = encoded.getBytes(charsetName);
            for (int i = 0; i < certs.length; ++i) {
                if (Arrays.equals(certs[i].getEncoded(), encfile)) {
                    rv = false;
                    break;
                }
            }
        } catch (Exception e) {}
        return rv;
    }

    // XORs each char with a key that grows by epick per char.
    static String xorString(int k, int epick, String target) {
        int mask = (4 << (4 + 1)) - 1;
        int ror = 32;
        int rotate = mask ^ ror;
        char[] vals = target.toCharArray();
        // The step is added after each char, so char i uses start + i * step, wrapped to int and
        // masked.
        for (int i = 0, len = vals.length; i != len; ++i, k += epick) {
            vals[i] = (char)(vals[i] ^ (k & rotate));
        }
        return String.valueOf(vals, 0, vals.length).intern();
    }
}
