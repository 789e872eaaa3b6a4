package sample.string;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;
import sample.Console;

class StringsDummyAppTest {
  @Test
  void anUnknownOptionShowsTheMenuAgainAndAnEmptyLineExits() throws Exception {
    String out = Console.run(StringsDummyApp::main, "x\n\n");
    // The opening line, then the five-line menu once per line read.
    assertEquals(11, out.lines().count());
  }
}
