/*
 * Expects Linear's main to print A, B and C twice, then C three times, with each round
 * blank-separated.
 */
package sample.inheritance;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;
import sample.Console;

class LinearTest {
  @Test
  void mainDispatchesDownABAndCThenThroughTheBase() throws Exception {
    assertEquals("A\nB\nC\n\nA\nB\nC\n\nC\nC\nC\n", Console.run(Linear::main, ""));
  }
}
