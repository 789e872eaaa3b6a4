/*
 * Launches each listed program in a separate JVM, using the running java binary and class path,
 * and checks that it exits with the listed code without printing anything to standard output or
 * error.
 */
package sample;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class CertificateCheckTest {
  /** Unsigned, each program stops at its first certificate check, in a JVM of its own, having printed nothing. */
  @ParameterizedTest
  @CsvSource({
      "sample.inheritance.Linear, 247",
      "sample.inheritance.ZigZag, 13",
      "sample.stream.StreamPersonMisc, 248",
      "sample.string.StringsLong, 6"})
  void unsignedProgramExitsAtItsFirstCheck(String program, int exitCode) throws Exception {
    // Error output is merged into standard output, so the empty-output check below covers both
    // streams.
    Process process = new ProcessBuilder(
        System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
        "-cp", System.getProperty("java.class.path"), program)
        .redirectErrorStream(true)
        .start();
    String printed = new String(process.getInputStream().readAllBytes());
    assertEquals(exitCode, process.waitFor());
    assertEquals("", printed);
  }
}
