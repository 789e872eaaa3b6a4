/*
 * Runs StringsLong's main and splits its output into lines: six are expected, the first starting
 * with the Lorem ipsum text and the last 8246 characters long.
 */
package sample.string;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;
import sample.Console;

class StringsLongTest {
  @Test
  void mainPrintsTheFiveTextsAndTheLongestLast() throws Exception {
    String[] lines = Console.run(StringsLong::main, "").split("\n");
    assertEquals(6, lines.length);
    assertTrue(lines[0].startsWith("Lorem ipsum dolor sit amet"));
    assertEquals(8246, lines[5].length());
  }
}
