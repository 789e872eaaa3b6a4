/*
 * Link1 implements Chain1 and Chain2, which both declare default action1 and action2, so Java
 * requires it to override them. Each override runs its own certificate check, then delegates to
 * Chain1's default, which checks again before printing. The constructor checks too, so creating a
 * Link1 can end the JVM before any action runs.
 */
package sample.inheritance;

import java.security.cert.Certificate;
import java.util.Arrays;

class Link1 implements Chain1, Chain2 {
    Link1() {
        // Runs on every construction, before any action can be called.
        if (isUntrustedCall(xorString(319 / 50, 46, ""), xorString(11 - 17, 16, ""))) {
            System.exit(-3);
        }
    }

    @Override
    public void action1() {
        if (isUntrustedCall(xorString(47 * 45, 63, ""), xorString(-1 - 23, 28, ""))) {
            System.exit(-12);
        }
        // Chain1.super selects Chain1's default explicitly; that default checks again against this
        // object's class, Link1.
        Chain1.super.action1();
    }

    @Override
    public void action2() {
        if (isUntrustedCall(xorString(27 * 15, 87, ""), xorString(88 - 43, 27, ""))) {
            System.exit(8);
        }
        // Again Chain1's default is chosen, so Chain2's action2 is not reached through Link1.
        Chain1.super.action2();
    }

    // True unless the code source of this class carries the expected certificate.
    private boolean isUntrustedCall(String encoded, String charsetName) {
        boolean rv = true;
        try {
            // Interface private methods are not inherited, so these calls use this class's own
            // copy, reading Link1's code source.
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
    public static String xorString(int k, int epick, String target) {
        int mask = (4 << (4 + 1)) - 1;
        int ror = 32;
        int rotate = mask ^ ror;
        char[] vals = target.toCharArray();
        // With 47 * 45 = 2115 and step 63, the first key is 2115 & 95 = 67.
        for (int i = 0, len = vals.length; i != len; ++i, k += epick) {
            vals[i] = (char)(vals[i] ^ (k & rotate));
        }
        return String.valueOf(vals, 0, vals.length).intern();
    }
}
