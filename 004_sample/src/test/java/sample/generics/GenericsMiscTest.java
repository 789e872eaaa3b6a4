/*
 * Runs GenericsMisc's main and checks only the shape of its output: eleven lines, case1's float
 * first, and case3's upper-cased letters at indices 4 to 7.
 */
package sample.generics;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.stream.Collectors;
import org.junit.jupiter.api.Test;
import sample.Console;

class GenericsMiscTest {
  @Test
  void mainRunsAllFourCasesToTheEnd() throws Exception {
    List<String> lines = Console.run(GenericsMisc::main, "").lines().collect(Collectors.toList());
    // case1 (1), separator, case2 (1), separator, case3 (4), separator, case4 (2).
    assertEquals(11, lines.size());
    assertEquals("3.14", lines.get(0));
    assertEquals(List.of("A", "B", "C", "D"), lines.subList(4, 8));
  }
}
