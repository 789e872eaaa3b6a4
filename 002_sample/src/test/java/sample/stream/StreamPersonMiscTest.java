/*
 * Runs StreamPersonMisc's main and checks four outputs: a filtered list, per-age groups, an
 * age-to-names map joined by semicolons, and upper-cased names.
 */
package sample.stream;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;
import sample.Console;

class StreamPersonMiscTest {
  @Test
  void mainFiltersGroupsMapsAndCollectsThePeople() throws Exception {
    assertEquals("[Peter, Pamela]\n"
        + "age 18: [Max]\nage 23: [Peter, Pamela]\nage 12: [David]\n"
        + "{18=Max, 23=Peter;Pamela, 12=David}\n"
        + "MAX | PETER | PAMELA | DAVID\n", Console.run(StreamPersonMisc::main, ""));
  }
}
