/*
 * Exercises Java default-method resolution in a diamond: ChildC inherits run from both ChildA and
 * ChildB, so it overrides run and calls each parent's default explicitly. main runs ChildC once,
 * twice, and through the inherited report default, then forces a failing cast. It snapshots the
 * shared flag before the report call and bumps ZigZag.R only if the flag was set then.
 */
package sample.inheritance;

/**
 * diamond 구조.
 */
public class Diamond {
  /**
   * Linear가 뒤집고 Diamond가 ZigZag 카운터를 올릴지 정할 때 읽는 공유 플래그.
   */
  public static boolean flag;
  private static final String label = "".intern();

  /**
   * Entry.
   */
  public static void main(String[] args) {
    long ignore = 0x56afa3ddb3a4L ^ 0x4d59c983044eL;
    invokeOnce(new Object[0]);
    System.out.println("");
    invokeTwice(new Object[0]);
    System.out.println("");
    boolean flagAtStart = flag;
    invokeDefaultReport(new Object[0]);
    System.out.println("");
    // The long is boxed into the Object array; triggerCastFailure unboxes it again at its first
    // line.
    triggerCastFailure(new Object[] { ignore });
    if (flagAtStart) {
      ZigZag.R++;
    }
  }

  private static void invokeOnce(Object[] unused) {
    new ChildC().run(new Object[0]);
  }

  private static void invokeTwice(Object[] unused) {
    ChildC c = new ChildC();
    c.run(new Object[0]);
    c.run(new Object[0]);
  }

  private static void invokeDefaultReport(Object[] unused) {
    new ChildC().report(new Object[0]);
  }

  private static void triggerCastFailure(Object[] args) {
    // Casting the Object element to long unboxes it as a Long, which succeeds because main always
    // passes a boxed long.
    long ignore = (long) args[0];
    try {
      /* 익명 ChildB는 ChildC가 아니므로 ClassCastException이 발생한다. */
      ((ChildC) (Object) new ChildB() {
      }).report(new Object[0]);
    } catch (ClassCastException e) {
      // Catching the exception here lets main go on to the ZigZag.R check.
      System.out.println(label);
    }
  }

  interface Root {
    void run(Object[] unused);
  }

  interface ChildA extends Root {
    @Override
    default void run(Object[] unused) {
      report(new Object[0]);
    }

    default void report(Object[] unused) {
      System.out.println("");
    }
  }

  interface ChildB extends Root {
    @Override
    default void run(Object[] unused) {
      log(new Object[0]);
    }

    default void log(Object[] unused) {
      System.out.println("");
    }
  }

  /**
   * ChildC must override run, because inheriting two unrelated default run methods does not
   * compile.
   */
  static class ChildC implements ChildA, ChildB {
    @Override
    public void run(Object[] unused) {
      // The order is fixed: ChildA's default run, which calls report, then ChildB's default run,
      // which calls log.
      delegateToChildA(new Object[0]);
      delegateToChildB(new Object[0]);
    }

    private void delegateToChildA(Object[] unused) {
      // The Interface.super form is only allowed because ChildC names ChildA as a direct
      // superinterface.
      ChildA.super.run(new Object[0]);
    }

    private void delegateToChildB(Object[] unused) {
      ChildB.super.run(new Object[0]);
    }
  }
}
