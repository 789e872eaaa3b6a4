/*
 * Runs GenericListWrapper's main with empty input and compares its whole output: five list items,
 * an empty line, then four words.
 */
package sample.generics;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;
import sample.Console;

class GenericListWrapperTest {
  @Test
  void mainPrintsTheSecondCopyOfTheDoubledListThenTheSetCopy() throws Exception {
    String out = Console.run(GenericListWrapper::main, "");
    assertEquals("First\nSecond\nThird\nFourth\nFith\n\nfour\none\ntwo\nthree\n", out);
  }
}
