/*
 * Each method takes its arguments packed in an Object array and casts elements by position to the
 * types it expects. The check methods discard the unboxed values, so their only observable effect
 * is an exception: ClassCastException for a wrong type, NullPointerException for a null wrapper,
 * or ArrayIndexOutOfBoundsException for a short array. computeFlag also reads the shared static
 * invert flag.
 */
package sample.aggressiveoverload;

public class Methods {
    void doNothing(Object[] os) {
    }

    int getDefaultInt(Object[] os) {
        return 0;
    }

    boolean isDisabled(Object[] os) {
        return false;
    }

    String getEmptyText(Object[] os) {
        return "";
    }

    void checkInt(Object[] os) {
        ((Integer) os[0]).intValue();
    }

    /**
     * Casting Object to int casts to Integer and then unboxes, so a Long element throws
     * ClassCastException and a null element throws NullPointerException.
     */
    int readInt(Object[] os) {
        return (int) os[0];
    }

    /**
     * Static and shared by every instance, it starts false and is read on each computeFlag call,
     * so changing it alters all later results.
     */
    public static boolean invert;

    // Without the invert flag, a zero second argument yields 1 and any other value 0 before the low bit is tested.
    boolean computeFlag(Object[] os) {
        // The element must be a Long; an Integer here throws ClassCastException instead of
        // widening.
        long seed = (long) os[0];
        int bits = (int) os[1];
        try {
            // With invert set, bits keeps its value and the result is its low bit: 5 gives true
            // and 4 gives false.
            if (invert) {
                bits = (int) (bits);
            } else {
                bits = bits == 0 ? 1 : 0;
            }
            return (bits & 1) != 0;
        } catch (ClassCastException ex) {
            throw ex;
        }
    }

    /**
     * Unboxes an Integer and formats it in decimal, so 42 becomes "42" and -7 becomes "-7".
     */
    String intToString(Object[] os) {
        return String.valueOf((int) os[0]);
    }

    void checkBoolean(Object[] os) {
        ((Boolean) os[0]).booleanValue();
    }

    void checkIntValue(Object[] os) {
        ((Integer) os[0]).intValue();
    }

    void checkLong(Object[] os) {
        ((Long) os[0]).longValue();
    }

    void checkIntSlot(Object[] os) {
        ((Integer) os[0]).intValue();
    }

    void checkIntPair(Object[] os) {
        ((Integer) os[0]).intValue();
        ((Integer) os[1]).intValue();
    }

    void checkIntTriple(Object[] os) {
        ((Integer) os[0]).intValue();
        ((Integer) os[1]).intValue();
        ((Integer) os[2]).intValue();
    }

    void checkFloatTriple(Object[] os) {
        ((Float) os[0]).floatValue();
        ((Float) os[1]).floatValue();
        ((Float) os[2]).floatValue();
    }

    void checkFloatFloatInt(Object[] os) {
        ((Float) os[0]).floatValue();
        ((Float) os[1]).floatValue();
        ((Integer) os[2]).intValue();
    }

    void checkFloatIntFloat(Object[] os) {
        ((Float) os[0]).floatValue();
        ((Integer) os[1]).intValue();
        ((Float) os[2]).floatValue();
    }

    void checkFloatIntInt(Object[] os) {
        ((Float) os[0]).floatValue();
        ((Integer) os[1]).intValue();
        ((Integer) os[2]).intValue();
    }

    void checkIntFloatFloat(Object[] os) {
        ((Integer) os[0]).intValue();
        ((Float) os[1]).floatValue();
        ((Float) os[2]).floatValue();
    }

    void checkIntFloatInt(Object[] os) {
        ((Integer) os[0]).intValue();
        ((Float) os[1]).floatValue();
        ((Integer) os[2]).intValue();
    }

    void checkIntIntFloat(Object[] os) {
        ((Integer) os[0]).intValue();
        ((Integer) os[1]).intValue();
        ((Float) os[2]).floatValue();
    }

    void checkIntIntInt(Object[] os) {
        ((Integer) os[0]).intValue();
        ((Integer) os[1]).intValue();
        ((Integer) os[2]).intValue();
    }

    /**
     * Unlike the wrapper checks, a null element passes a String cast, so only a non-null,
     * non-String element throws ClassCastException.
     */
    void checkStringPairB(Object[] os) {
        String x = (String) os[0];
        String y = (String) os[1];
    }

    void checkStringPairL(Object[] os) {
        String x = (String) os[0];
        String y = (String) os[1];
    }

    void checkStringPairF(Object[] os) {
        String x = (String) os[0];
        String y = (String) os[1];
    }

    void checkStringPairV(Object[] os) {
        String x = (String) os[0];
        String y = (String) os[1];
    }

    void checkStringPairZ(Object[] os) {
        String x = (String) os[0];
        String y = (String) os[1];
    }

    void checkStringPairR(Object[] os) {
        String x = (String) os[0];
        String y = (String) os[1];
    }
}
