/*
 * The main entry point first verifies ZigZag's own code source, then runs case1, prints a line and
 * runs case2, each step guarded by its own certificate check. case1 and case2 build Link1 objects,
 * whose constructor and actions perform further checks. Here isUntrustedCall is static and takes
 * the class to inspect, because the static methods have no instance to ask.
 */
package sample.inheritance;

import java.security.cert.Certificate;
import java.util.Arrays;

public class ZigZag {
    // The ZigZag counter that 001's Linear reads and Diamond increments.
    public static int R;

    public ZigZag() {
        // getClass() is the runtime class, so a subclass instance checks the subclass's code
        // source.
        if (isUntrustedCall(getClass(), xorString(45 * 31, ""), xorString(-56 - -10, ""))) {
            System.exit(-2);
        }
    }

    // True unless the code source of the given class carries the expected certificate.
    private static boolean isUntrustedCall(Class<?> source, String encoded, String charsetName) {
        boolean rv = true;
        try {
            // The protection domain of the passed class is read, so callers choose whose
            // certificates count.
            Certificate[] certs = source.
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
        char[] vals = target.toCharArray();
        int mask = (4 << (4 + 1)) - 1;
        int ror = 32;
        int rotate = mask ^ ror;
        for (int i = 0, len = vals.length; i != len; ++i, ++k) {
            vals[i] = (char)(vals[i] ^ (k & rotate));
        }
        return String.valueOf(vals, 0, vals.length).intern();
    }

    public static void main(String[] args) {
        // Guards the whole program before either case runs.
        if (isUntrustedCall(ZigZag.class, xorString(75 - 51, ""), xorString(1276 / 188, ""))) {
            System.exit(13);
        }

        // case1 and case2 each run a check first, so either can end the program before later
        // output.
        case1();
        System.out.println("");

        case2();
    }

    private static void case1() {
        if (isUntrustedCall(ZigZag.class, xorString(13 * 25, ""), xorString(-14 - -22, ""))) {
            System.exit(-10);
        }

        // Construction runs Link1's constructor check before any action.
        Link1 link = new Link1();
        // Each action call makes two checks, Link1's override and then Chain1's default, before
        // printing once.
        link.action1();
        link.action2();
        link.action1();
        link.action2();
    }

    private static void case2() {
        if (isUntrustedCall(ZigZag.class, xorString(50 - 12, ""), xorString(18 - -1, ""))) {
            System.exit(-3);
        }

        // Only ClassCastException is caught; other exceptions propagate, and System.exit inside
        // the calls never returns here.
        try {
            Link1 link = new Link1();
            link.action1();
        } catch (ClassCastException e) {
            System.out.println("");
        }
    }
}
