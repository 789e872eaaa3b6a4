package sample.string;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import org.junit.jupiter.api.Test;
import sample.Console;

class StringsLongTest {
  @Test
  void printsTheFiveTextsInOrderThenTheBlankOne() throws Exception {
    List<String> lines = Console.run(StringsLong::main, "").lines().toList();
    // The texts are told apart by their lengths, in the order that main runs them.
    assertEquals(List.of(445, 865, 970, 844, 996, 0), lines.stream().map(String::length).toList());
  }
}
