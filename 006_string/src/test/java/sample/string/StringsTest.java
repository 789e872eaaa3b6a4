package sample.string;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;
import sample.Console;

class StringsTest {
  @Test
  void dummyAppLoopsOnAnUnknownOptionAndEndsOnItsExitKey() throws Exception {
    // Welcome line, the five menu lines per round, and the three lines of the option that the empty exit key matches.
    assertEquals("\n".repeat(1 + 5 + 5 + 3), Console.run(StringsDummyApp::main, "x\n\n"));
  }

  @Test
  void duplicatesPrintsItsFourLines() throws Exception {
    assertEquals("\n".repeat(4), Console.run(StringsDuplicates::main, ""));
  }

  @Test
  void longPrintsItsSixLines() throws Exception {
    assertEquals("\n".repeat(6), Console.run(StringsLong::main, ""));
  }
}
