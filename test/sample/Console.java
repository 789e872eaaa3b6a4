package sample;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;

/** Test helper: starts a program's main as a user would, with the given standard input, and returns what it printed. */
public final class Console {
  private Console() {
  }

  public interface Main {
    void main(String[] args) throws Exception;
  }

  public static String run(Main program, String input) throws Exception {
    PrintStream out = System.out;
    InputStream in = System.in;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    System.setOut(new PrintStream(printed, true, UTF_8));
    System.setIn(new ByteArrayInputStream(input.getBytes(UTF_8)));
    try {
      program.main(new String[0]);
    } finally {
      System.setOut(out);
      System.setIn(in);
    }
    return printed.toString(UTF_8);
  }
}
