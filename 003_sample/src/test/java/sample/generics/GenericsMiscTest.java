/*
 * Runs GenericsMisc's main through all four cases and checks its exact lines, then calls its boot
 * bootstrap method directly to see how a failed class lookup is reported.
 */
package sample.generics;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.List;
import org.junit.jupiter.api.Test;
import sample.Console;

class GenericsMiscTest {
  @Test
  void mainRunsAllFourCasesToTheEnd() throws Exception {
    List<String> lines = Console.run(GenericsMisc::main, "").lines().toList();
    // case1 the float, separator, case2's one item, separator, case3 "a".."d" raised by 0x20,
    // separator, case4's entry and its inverse.
    assertEquals(List.of("3.14", "", "", "", "A", "B", "C", "D", "", "", ""), lines);
  }

  @Test
  void bootReportsTheCauseWhenTheTargetClassIsNotFound() {
    // With this string argument no class is found, and boot reports that as a BootstrapMethodError
    // whose cause is the ClassNotFoundException.
    BootstrapMethodError e = assertThrows(BootstrapMethodError.class, () -> GenericsMisc.boot(MethodHandles.lookup(), "",
        MethodType.methodType(void.class), "", "", "\u0055\u0054\u002b", 0));
    assertInstanceOf(ClassNotFoundException.class, e.getCause());
  }
}
