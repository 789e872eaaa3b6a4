package sample.string;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.NoSuchElementException;
import org.junit.jupiter.api.Test;
import sample.Console;

class StringsDummyAppTest {
  @Test
  void runsOptionsOneToFourIgnoresAnUnknownOneAndEndsOnItsExitKey() throws Exception {
    // The exit key is not written here: it is read off the first character of the menu's last
    // line, printed by a run that stops at the end of its (empty) input.
    String menu = Console.run(args -> {
      try {
        StringsDummyApp.main(args);
      } catch (NoSuchElementException endOfInput) {
        // no line to read: the menu has been shown
      }
    }, "");
    String exitKey = menu.lines().reduce((first, last) -> last).orElseThrow().substring(0, 1);

    String out = Console.run(StringsDummyApp::main, "1\n2\n3\n4\n9\n" + exitKey + "\n");
    // Welcome and menu (1 + 5), options 1 to 4 (3 lines each, then the menu again), 9 (the menu again).
    assertEquals(1 + 5 + 4 * (3 + 5) + 5, out.lines().count());
  }
}
