package sample.inheritance;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;
import sample.Console;

class LinearTest {
  @Test
  void mainRunsThreeDispatchRounds() throws Exception {
    String out = Console.run(Linear::main, "");
    // Three rounds of three print calls, with a separator line between rounds; every text is blank.
    assertEquals(11, out.lines().count());
    assertEquals(11, out.lines().filter(String::isEmpty).count());
  }
}
