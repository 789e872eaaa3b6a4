/*
 * Runs a console menu loop that reads lines from standard input and prints three text lines for
 * whichever of four choices the input matches. Every prompt, choice and reply passes through
 * decode, which XORs each character with a fixed key, before it is compared or printed through p.
 * The loop repeats until the input equals the exit string decoded at the loop head, and input
 * matching no branch just shows the prompt lines again.
 */
package sample.string;

import java.util.Scanner;

public class StringsDummyApp {
    private static final String WELCOME = "";

    public static void main(String[] args) {
        Scanner scanner = new Scanner(System.in);
        String menu = null;
        StringsDummyApp.p(StringsDummyApp.decode(""));
        // Because menu starts as null, the first pass always runs, and the null check stops equals
        // from being called on null.
        while (menu == null || !menu.equals(StringsDummyApp.decode(""))) {
            StringsDummyApp.p(StringsDummyApp.decode(""));
            StringsDummyApp.p(StringsDummyApp.decode(""));
            StringsDummyApp.p(StringsDummyApp.decode(""));
            StringsDummyApp.p(StringsDummyApp.decode(""));
            StringsDummyApp.p(StringsDummyApp.decode(""));
            // If input ends, nextLine throws NoSuchElementException and the loop stops there.
            menu = scanner.nextLine();
            // Menu options are compared against encoded strings
            if (menu.equals(StringsDummyApp.decode(""))) {
                StringsDummyApp.p(StringsDummyApp.decode(""));
                StringsDummyApp.p(StringsDummyApp.decode(""));
                StringsDummyApp.p(StringsDummyApp.decode(""));
            } else if (menu.equals(StringsDummyApp.decode(""))) {
                StringsDummyApp.p(StringsDummyApp.decode(""));
                StringsDummyApp.p(StringsDummyApp.decode(""));
                StringsDummyApp.p(StringsDummyApp.decode(""));
            } else if (menu.equals(StringsDummyApp.decode(""))) {
                StringsDummyApp.p(StringsDummyApp.decode(""));
                StringsDummyApp.p(StringsDummyApp.decode(""));
                StringsDummyApp.p(StringsDummyApp.decode(""));
            } else if (menu.equals(StringsDummyApp.decode(""))) {
                StringsDummyApp.p(StringsDummyApp.decode(""));
                StringsDummyApp.p(StringsDummyApp.decode(""));
                StringsDummyApp.p(StringsDummyApp.decode(""));
            }
        }
        // Closing this Scanner also closes System.in.
        scanner.close();
    }

    public static void p(String content) {
        System.out.println(content);
    }

    /**
     * Decodes a string by XOR-ing each character with a fixed key.
     */
    private static String decode(String encoded) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < encoded.length(); i++) {
            // XOR with the same key undoes itself, so decode(decode(s)) equals s; for example 'A'
            // (0x41) ^ 0x356 gives 0x317, and 0x317 ^ 0x356 gives 0x41 back.
            builder.append((char) (encoded.charAt(i) ^ 0x356));
        }
        return builder.toString();
    }


}
