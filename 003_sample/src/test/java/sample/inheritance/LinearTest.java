package sample.inheritance;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Set;
import org.junit.jupiter.api.Test;
import sample.Console;

class LinearTest {
  @Test
  void mainDispatchesDownABAndCThenThroughTheBase() throws Exception {
    List<String> lines = Console.run(Linear::main, "").lines().toList();
    assertEquals(11, lines.size());
    // Rounds one and two print A, B and C's three distinct lines; round three reaches C's print each time.
    assertEquals(lines.subList(0, 3), lines.subList(4, 7));
    assertEquals(3, Set.copyOf(lines.subList(0, 3)).size());
    String c = lines.get(2);
    assertEquals(List.of("", "", c, c, c), List.of(lines.get(3), lines.get(7), lines.get(8), lines.get(9), lines.get(10)));
  }
}
