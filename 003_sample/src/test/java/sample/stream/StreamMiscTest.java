package sample.stream;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import org.junit.jupiter.api.Test;
import sample.Console;

class StreamMiscTest {
  @Test
  void mainRunsAllSixParts() throws Exception {
    List<String> lines = Console.run(StreamMisc::main, "").lines().toList();
    // part1 five, range(1, 10) nine, the average one, the max one, part5 ten, part6 stops after two.
    assertEquals(28, lines.size());
    assertEquals(List.of("1", "2", "3", "4", "5", "6", "7", "8", "9", "5.0", "3"), lines.subList(5, 16));
  }
}
