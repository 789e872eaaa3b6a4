/*
 * Runs BinarySearch's main with no input and expects it to report ten at index three.
 */
package sample.math;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;
import sample.Console;

class BinarySearchTest {
  @Test
  void mainFindsTenAtIndexThree() throws Exception {
    assertEquals("Element found at index 3\n", Console.run(BinarySearch::main, ""));
  }
}
