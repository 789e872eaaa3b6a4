/*
 * Runs Fibonacci's main and checks that its nine lines end in the first nine Fibonacci numbers.
 */
package sample.math;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;
import sample.Console;

class FibonacciTest {
  @Test
  void mainPrintsFibonacciOfOneToNineOneALine() throws Exception {
    String[] lines = Console.run(Fibonacci::main, "").split("\n");
    int[] expected = {1, 1, 2, 3, 5, 8, 13, 21, 34};
    assertEquals(expected.length, lines.length);
    for (int i = 0; i < expected.length; i++) {
      // The regex keeps only each line's trailing digits, so a prefix such as "n = 7: " is ignored
      // and "n = 7: 13" compares as "13".
      assertEquals(String.valueOf(expected[i]), lines[i].replaceAll(".*?(\\d+)$", "$1"));
    }
  }
}
