/*
 * Checks HeapSort three ways: main on its own empty array prints just two line separators, sort
 * and printArray order a mixed array with negatives and a duplicate, and the boot bootstrap method
 * reports a class that cannot be found.
 */
package sample.math;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import org.junit.jupiter.api.Test;
import sample.Console;

class HeapSortTest {
  @Test
  void mainSortsItsEmptyArrayAndPrintsTheBlankMessageAndAnEmptyLine() throws Exception {
    String out = Console.run(HeapSort::main, "");
    assertEquals(System.lineSeparator().repeat(2), out);
  }

  @Test
  void sortOrdersAnUnsortedArrayAndPrintArrayPrintsIt() throws Exception {
    String out = Console.run(args -> {
      int[] arr = {5, -3, 12, 0, 7, 7, 1};
      new HeapSort().sort(arr);
      HeapSort.printArray(arr);
    }, "");
    // printArray writes each value followed by a space and then the platform line separator, so
    // the expected text keeps a trailing space.
    assertEquals("-3 0 1 5 7 7 12 " + System.lineSeparator(), out);
  }

  @Test
  void bootReportsTheCauseWhenTheTargetClassIsNotFound() {
    BootstrapMethodError e = assertThrows(BootstrapMethodError.class, () -> HeapSort.boot(MethodHandles.lookup(), "",
        MethodType.methodType(void.class), "", "", "\u0056\u0057\u0028", 0));
    assertInstanceOf(ClassNotFoundException.class, e.getCause());
  }
}
