/*
 * Repeats the check-then-print defaults, with xorString taking (target, start key, step). A failed
 * check exits with a status unique to that method; a passed one prints. Link2 and Link3 implement
 * this interface, but only Link3 forwards to its defaults.
 */
package sample.inheritance;

import java.security.cert.Certificate;
import java.util.Arrays;

interface Chain3 {
    default void action1() {
        // 50 - 29 = 21 stays 21 after masking; the next key, 21 + 102 = 123, becomes 91 because
        // bit 5 is cleared.
        if (isUntrustedCall(xorString("", 50 - 29, 102), xorString("", 23 * 7, 123))) {
            System.exit(-7);
        }
        System.out.println("");
    }

    default void action2() {
        if (isUntrustedCall(xorString("", 38 + 126, 111), xorString("", 356 / 112, 88))) {
            System.exit(-14);
        }
        System.out.println("");
    }

    // True unless the code source of this class carries the expected certificate.
    private boolean isUntrustedCall(String encoded, String charsetName) {
        boolean rv = true;
        try {
            // The class checked is the object's runtime class, so different implementors can pass
            // or fail independently.
            Certificate[] certs = this.getClass().
                    getProtectionDomain().getCodeSource().getCertificates();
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
    static String xorString(String target, int k, int epick) {
        int mask = (4 << (4 + 1)) - 1;
        int ror = 32;
        int rotate = mask ^ ror;
        char[] vals = target.toCharArray();
        for (int i = 0, len = vals.length; i != len; ++i, k += epick) {
            // XOR with the same key twice restores a char, so one call with equal arguments undoes
            // another.
            vals[i] = (char)(vals[i] ^ (k & rotate));
        }
        return String.valueOf(vals, 0, vals.length).intern();
    }
}
