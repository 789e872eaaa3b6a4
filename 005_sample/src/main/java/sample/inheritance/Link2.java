/*
 * Link2 implements Chain2 and Chain3, whose default action1 and action2 clash, so it overrides
 * both. Each override checks the certificate, then forwards to Chain2's default, which checks
 * again before printing. The constructor runs a check as well.
 */
package sample.inheritance;

import java.security.cert.Certificate;
import java.util.Arrays;

class Link2 implements Chain2, Chain3 {
    Link2() {
        // -55 - 52 = -107 wraps under the 95 mask to a first key of 21, then rises by one per
        // char.
        if (isUntrustedCall(xorString(-55 - 52, ""), xorString(-44 - 57, ""))) {
            System.exit(4);
        }
    }

    @Override
    public void action1() {
        if (isUntrustedCall(xorString(15 * 37, ""), xorString(-6 - 29, ""))) {
            System.exit(1);
        }
        // Chain2.super runs Chain2's default on this object, so the second check also reads
        // Link2's code source.
        Chain2.super.action1();
    }

    @Override
    public void action2() {
        if (isUntrustedCall(xorString(114 + 78, ""), xorString(695 / 144, ""))) {
            System.exit(-15);
        }
        // Chain3's defaults are never chosen by these overrides.
        Chain2.super.action2();
    }

    // True unless the code source of this class carries the expected certificate.
    private boolean isUntrustedCall(String encoded, String charsetName) {
        boolean rv = true;
        try {
            // Private here, so it resolves to Link2's copy rather than any interface's.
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
    public static String xorString(int k, String target) {
        int mask = (4 << (4 + 1)) - 1;
        int ror = 32;
        int rotate = mask ^ ror;
        char[] vals = target.toCharArray();
        // Unlike Chain2's version, the key here always steps by one.
        for (int i = 0, len = vals.length; i != len; ++i, ++k) {
            vals[i] = (char)(vals[i] ^ (k & rotate));
        }
        return String.valueOf(vals, 0, vals.length).intern();
    }
}
