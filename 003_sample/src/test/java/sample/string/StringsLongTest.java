package sample.string;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import org.junit.jupiter.api.Test;
import sample.Console;

class StringsLongTest {
  @Test
  void printsTheFiveTextsInOrderThenTheBlankOne() throws Exception {
    List<String> lines = Console.run(StringsLong::main, "").lines().toList();
    assertEquals(6, lines.size());
    assertTrue(lines.get(0).startsWith("Lorem ipsum dolor sit amet"));
    assertTrue(lines.get(4).startsWith("On the other hand"));
    assertEquals("", lines.get(5));
  }
}
