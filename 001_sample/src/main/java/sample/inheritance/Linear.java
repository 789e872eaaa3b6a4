/*
 * Shows overriding along PlainExecutor, SubExecutor and LeafExecutor, where execute always
 * dispatches to the runtime class whatever the declared type. main runs three call patterns, then
 * inverts Diamond.flag based on ZigZag.R, so running Diamond and Linear affects each other's
 * state.
 */
package sample.inheritance;

/**
 * 선형 상속.
 */
public class Linear {
  /**
   * Entry.
   */
  public static void main(String[] args) {
    // The flag is read at entry, so the later inversion is based on its value before the calls.
    boolean flag = Diamond.flag;
    callFreshInstances(new Object[0]);
    try {
      System.out.println("");
      callNewInstances(new Object[0]);
      System.out.println("");
      callThroughBase(new Object[0]);
      if (ZigZag.R == 0) {
        return;
      }
    } catch (ClassCastException e) {
      throw e;
    }
    // ZigZag 카운터가 0이 아닐 때만 공유 플래그를 뒤집는다.
    Diamond.flag = !flag;
  }

  private static void callFreshInstances(Object[] unused) {
    PlainExecutor plain = new PlainExecutor();
    SubExecutor sub = new SubExecutor();
    LeafExecutor leaf = new LeafExecutor();
    plain.execute(new Object[0]);
    sub.execute(new Object[0]);
    leaf.execute(new Object[0]);
  }

  private static void callNewInstances(Object[] unused) {
    new PlainExecutor().execute(new Object[0]);
    new SubExecutor().execute(new Object[0]);
    new LeafExecutor().execute(new Object[0]);
  }

  private static void callThroughBase(Object[] unused) {
    // The declared type is the base class but the object is a LeafExecutor.
    PlainExecutor executor = new LeafExecutor();
    // This call and both casts that follow run LeafExecutor.execute, and the casts succeed because
    // LeafExecutor extends both SubExecutor and PlainExecutor.
    executor.execute(new Object[0]);
    ((SubExecutor) executor).execute(new Object[0]);
    ((LeafExecutor) executor).execute(new Object[0]);
  }

  interface Base {
    void execute(Object[] unused);
  }

  static class PlainExecutor implements Base {
    @Override
    public void execute(Object[] unused) {
      System.out.println("");
    }
  }

  static class SubExecutor extends PlainExecutor {
    @Override
    public void execute(Object[] unused) {
      System.out.println("");
    }
  }

  static class LeafExecutor extends SubExecutor {
    @Override
    public void execute(Object[] unused) {
      System.out.println("");
    }
  }
}
