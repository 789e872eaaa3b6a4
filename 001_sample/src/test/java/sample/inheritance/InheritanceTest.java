package sample.inheritance;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;
import sample.Console;

class InheritanceTest {
  @Test
  void linearRunsTheExecutorChainAndLeavesTheFlagWhileTheZigZagCounterIsZero() throws Exception {
    String out = Console.run(Linear::main, "");
    // Three fresh instances, a separator, three new ones, a separator, three calls through the base.
    assertEquals(11, out.lines().count());
    assertEquals(0, ZigZag.R);
    assertFalse(Diamond.flag);
  }

  @Test
  void diamondRunsItsDefaultsAndCatchesTheFailedCast() throws Exception {
    String out = Console.run(Diamond::main, "");
    // run (2), separator, run twice (4), separator, report (1), separator, the caught cast (1).
    assertEquals(11, out.lines().count());
    assertEquals(0, ZigZag.R);
  }
}
