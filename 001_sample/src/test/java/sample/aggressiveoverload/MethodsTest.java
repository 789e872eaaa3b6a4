/*
 * Exercises Methods, whose helpers take their arguments packed in an Object array: computeFlag's
 * parity answer with and without the static invert switch, readInt's Integer-only unboxing, and
 * the order and null handling of the pair checks.
 */
package sample.aggressiveoverload;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class MethodsTest {
  private final Methods methods = new Methods();

  @AfterEach
  void clearInvert() {
    // invert is static, so this reset keeps a test that sets it from changing computeFlag's result
    // in the tests that run after it.
    Methods.invert = false;
  }

  @Test
  void computeFlagTestsTheLowBitOfTheFlippedOrOwnArgument() {
    assertTrue(methods.computeFlag(new Object[] {7L, 0}));
    assertFalse(methods.computeFlag(new Object[] {7L, 5}));
    Methods.invert = true;
    assertTrue(methods.computeFlag(new Object[] {7L, 3}));
    assertFalse(methods.computeFlag(new Object[] {7L, 4}));
    // The seed must be a Long.
    assertThrows(ClassCastException.class, () -> methods.computeFlag(new Object[] {7, 3}));
  }

  @Test
  void readIntUnboxesThroughIntegerOnly() {
    assertEquals(42, methods.readInt(new Object[] {42}));
    assertThrows(ClassCastException.class, () -> methods.readInt(new Object[] {42L}));
  }

  @Test
  void checkIntPairChecksItsSlotsInOrder() {
    // Slot 0 is checked first, so a String there throws ClassCastException before the null in slot
    // 1 is seen; a valid Integer in slot 0 lets the null be reached.
    assertThrows(ClassCastException.class, () -> methods.checkIntPair(new Object[] {"x", null}));
    assertThrows(NullPointerException.class, () -> methods.checkIntPair(new Object[] {1, null}));
  }

  @Test
  void checkStringPairPassesANullSlotAndRejectsOtherTypes() {
    assertDoesNotThrow(() -> methods.checkStringPairB(new Object[] {null, "y"}));
    assertThrows(ClassCastException.class, () -> methods.checkStringPairB(new Object[] {null, 1}));
  }
}
