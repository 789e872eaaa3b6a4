/*
 * Link3 implements Chain3 and Chain4, overriding the clashing action1 and action2 to check the
 * certificate and then forward to Chain3's defaults, which check once more before printing. The
 * constructor performs an initial check, exiting with status 6 on failure.
 */
package sample.inheritance;

import java.security.cert.Certificate;
import java.util.Arrays;

class Link3 implements Chain3, Chain4 {
    Link3() {
        // Parameter order is (target, step, start key): 120 is the step, and 41 * 43 = 1763 starts
        // the key, masked to 67.
        if (isUntrustedCall(xorString("", 120, 41 * 43), xorString("", 115, 3 * 57))) {
            System.exit(6);
        }
    }

    @Override
    public void action1() {
        if (isUntrustedCall(xorString("", 122, 115 + 82), xorString("", 40, -20 - -27))) {
            System.exit(-7);
        }
        // Forwards to Chain3's default, a second check against Link3's runtime class.
        Chain3.super.action1();
    }

    @Override
    public void action2() {
        if (isUntrustedCall(xorString("", 40, 26 + 101), xorString("", 61, 59 * 43))) {
            System.exit(6);
        }
        // Chain4's defaults are bypassed for both actions.
        Chain3.super.action2();
    }

    // True unless the code source of this class carries the expected certificate.
    private boolean isUntrustedCall(String encoded, String charsetName) {
        boolean rv = true;
        try {
            // Certificates come from Link3's code source, or from a subclass's if one is
            // constructed.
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
    public static String xorString(String target, int epick, int k) {
        int mask = (4 << (4 + 1)) - 1;
        int ror = 32;
        int rotate = mask ^ ror;
        char[] vals = target.toCharArray();
        // Each key is k & 95, so a large start such as 1763 still yields keys in 0..95.
        for (int i = 0, len = vals.length; i != len; ++i, k += epick) {
            vals[i] = (char)(vals[i] ^ (k & rotate));
        }
        return String.valueOf(vals, 0, vals.length).intern();
    }
}
