package sample.math;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import org.junit.jupiter.api.Test;
import sample.Console;

class FibonacciTest {
  @Test
  void mainPrintsFibonacciOfOneToNineOneALine() throws Exception {
    String out = Console.run(Fibonacci::main, "");
    // Each line is a blank prefix followed by fibonacci(1) .. fibonacci(9).
    assertEquals(List.of("1", "1", "2", "3", "5", "8", "13", "21", "34"), out.lines().toList());
  }
}
