/*
 * Default action1 and action2 each ask isUntrustedCall whether the running object's code source
 * holds a certificate whose encoded bytes equal a string built by xorString. On no match they end
 * the JVM with their own status; otherwise they print a line. xorString rebuilds both arguments on
 * every call: the expected bytes and the charset name used to encode them.
 */
package sample.inheritance;

import java.security.cert.Certificate;
import java.util.Arrays;

interface Chain1 {
    default void action1() {
        // 1244 / 253 is 4 and -37 - 10 is -47; xorString masks keys with 95, so -47 becomes 81 for
        // the first char.
        if (isUntrustedCall(xorString("", 1244 / 253), xorString("", -37 - 10))) {
            System.exit(2);
        }
        System.out.println("");
    }

    default void action2() {
        if (isUntrustedCall(xorString("", 1275 / 215), xorString("", 109 - 82))) {
            System.exit(-4);
        }
        System.out.println("");
    }

    // True unless the code source of this class carries the expected certificate.
    private boolean isUntrustedCall(String encoded, String charsetName) {
        boolean rv = true;
        try {
            // this.getClass() is the runtime class, so for a Link1 instance the protection domain
            // of Link1, not of this interface, is inspected.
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

    // XORs each char with a key that grows by one per char.
    static String xorString(String target, int k) {
        char[] vals = target.toCharArray();
        // mask is 127 and rotate is 127 ^ 32 = 95, so every key keeps only bits 0 to 4 and 6 and
        // stays in 0..95, even for negative k.
        int mask = (4 << (4 + 1)) - 1;
        int ror = 32;
        int rotate = mask ^ ror;
        for (int i = 0, len = vals.length; i != len; ++i, ++k) {
            vals[i] = (char)(vals[i] ^ (k & rotate));
        }
        return String.valueOf(vals, 0, vals.length).intern();
    }
}
