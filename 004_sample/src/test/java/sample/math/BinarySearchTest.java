package sample.math;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import org.junit.jupiter.api.Test;
import sample.Console;

class BinarySearchTest {
  @Test
  void mainFindsTenAtIndexThree() throws Exception {
    String out = Console.run(BinarySearch::main, "");
    // A blank prefix followed by the index of 10 in {2, 3, 4, 10, 40}.
    assertEquals(List.of("3"), out.lines().toList());
  }
}
