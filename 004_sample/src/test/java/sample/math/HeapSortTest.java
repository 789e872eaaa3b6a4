/*
 * Checks that HeapSort's main prints two empty lines for its empty array, and that sort orders an
 * array in place, including negatives and a duplicate, before printArray writes it on one
 * space-separated line.
 */
package sample.math;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import org.junit.jupiter.api.Test;
import sample.Console;

class HeapSortTest {
  @Test
  void mainSortsItsEmptyArrayAndPrintsTheBlankHeadingAndAnEmptyRow() throws Exception {
    String out = Console.run(HeapSort::main, "");
    assertEquals(List.of("", ""), out.lines().toList());
  }

  @Test
  void sortOrdersAnUnsortedArrayAndPrintArrayPrintsItOnOneLine() throws Exception {
    int[] arr = {12, -3, 7, 7, 0, 41, 5};
    new HeapSort().sort(arr);
    assertArrayEquals(new int[] {-3, 0, 5, 7, 7, 12, 41}, arr);
    String out = Console.run(args -> HeapSort.printArray(arr), "");
    assertEquals("-3 0 5 7 7 12 41 " + System.lineSeparator(), out);
  }
}
