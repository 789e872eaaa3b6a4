/*
 * Prints four lines in order: a decoded heading, the decoded text held in a local, the string
 * returned by duplicate and a final decoded line. Each string is decoded by XOR-ing every
 * character with 0xf8.
 */
package sample.string;

public class StringsDuplicates {
    private static final String FILLER = "";

    public static void main(String[] args) {
        final String text = StringsDuplicates.decode("");
        StringsDuplicates.p(StringsDuplicates.decode(""));
        StringsDuplicates.p(text);
        StringsDuplicates.p(StringsDuplicates.duplicate());
        StringsDuplicates.p(StringsDuplicates.decode(""));
    }

    /**
     * Decodes its own literal again on each call instead of reusing text.
     */
    private static String duplicate() {
        return StringsDuplicates.decode("");
    }
    public static void p(String hello) {
        System.out.println(hello);
    }

    /**
     * Decodes a string by XOR-ing each character with a fixed key.
     */
    private static String decode(String encoded) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < encoded.length(); i++) {
            // This key differs from the one in StringsDummyApp, so text encoded for one class does
            // not decode correctly in the other.
            builder.append((char) (encoded.charAt(i) ^ 0xf8));
        }
        return builder.toString();
    }
}
