/*
 * Link4 implements Chain4 and Chain1 and overrides their clashing defaults. Each override checks
 * the certificate and forwards to Chain4's default, which checks again and prints. The constructor
 * checks before any action.
 */
package sample.inheritance;

import java.security.cert.Certificate;
import java.util.Arrays;

class Link4 implements Chain4, Chain1 {
    Link4() {
        // 43 * 41 = 1763 starts the key at 67; 678 / 170 = 3 starts the second string's key at 3.
        if (isUntrustedCall(xorString(43 * 41, ""), xorString(678 / 170, ""))) {
            System.exit(7);
        }
    }

    @Override
    public void action1() {
        if (isUntrustedCall(xorString(648 / 135, ""), xorString(887 / 221, ""))) {
            System.exit(3);
        }
        // Chain4.super is chosen over Chain1, so Chain4's own check and print run next.
        Chain4.super.action1();
    }

    @Override
    public void action2() {
        if (isUntrustedCall(xorString(46 - 33, ""), xorString(49 - 1, ""))) {
            System.exit(-2);
        }
        // Chain1's defaults are not reached through Link4.
        Chain4.super.action2();
    }

    // True unless the code source of this class carries the expected certificate.
    private boolean isUntrustedCall(String encoded, String charsetName) {
        boolean rv = true;
        try {
            // Reads Link4's code source through the runtime class.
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
        // The key rises by one per char, so char i uses (k + i) & 95.
        for (int i = 0, len = vals.length; i != len; ++i, ++k) {
            vals[i] = (char)(vals[i] ^ (k & rotate));
        }
        return String.valueOf(vals, 0, vals.length).intern();
    }
}
