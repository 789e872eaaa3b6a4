/*
 * Runs six methods in a fixed order, each passing a string through xorChars and printing the
 * result with p.
 */
package sample.string;

public class StringsLong {
    public static void main(String[] args) {
        long1();
        long2();
        long3();
        long4();
        long5();
        longest();
    }

    private static void longest() {
        p(xorChars(""));
    }

    private static void long5() {
        p(xorChars(""));
    }

    private static void long4() {
        p(xorChars(""));
    }

    private static void long3() {
        p(xorChars(""));
    }

    private static void long2() {
        p(xorChars(""));
    }

    private static void long1() {
        p(xorChars(""));
    }

    //<editor-fold desc="Utils">
    public static void p(String string) {
        System.out.println(string);
    }

    // XORs every char with a fixed key to recover the plain text
    private static String xorChars(String string) {
        StringBuilder ret = new StringBuilder();
        for (int i = 0; i < string.length(); i++) {
            // The same XOR applied twice gives back the original char, and since both operands fit
            // in 16 bits the cast loses nothing; an empty input skips the loop and yields "".
            ret.append((char) (string.charAt(i) ^ 948));
        }
        return ret.toString();
    }
    //</editor-fold>
}
