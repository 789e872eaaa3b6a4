/*
 * Expects StringsDuplicates's main to print one duplicate sentence four times, each on its own
 * line.
 */
package sample.string;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;
import sample.Console;

class StringsDuplicatesTest {
  @Test
  void mainPrintsTheDuplicateFourTimes() throws Exception {
    assertEquals("Hello this is a duplicate string\n".repeat(4), Console.run(StringsDuplicates::main, ""));
  }
}
