package sample.math;

import java.lang.invoke.CallSite;
import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

public class HeapSort
{

  static void printArray(int arr[])
  {
    int n = arr.length;
    for (int i = 0; i < n; ++i)
      invokePrint(System.out, invokeToString(invokeAppendString(invokeAppendInt(new StringBuilder(), arr[i]), " ")));
    invokePrintln(System.out);
  }

  public static void main(String args[])
  {
    int arr[] = {

    };
    invokeSort(new HeapSort(), arr);

    HeapSort.invokePrintMessage(System.out, "");

    invokePrintArray(arr);
  }

  // Reverses the XOR obfuscation applied to the bootstrap arguments.
  private static String decrypt(String input) {
    StringBuilder builder = new StringBuilder();

    for(int i = 0; i < input.length(); ++i) {
       builder.append((char)(input.charAt(i) ^ 126));
    }

    return builder.toString();
 }

 // Resolves a call site to a virtual (kind 1) or static method named by the decrypted arguments.
 public static CallSite boot(MethodHandles.Lookup lookup, String name, MethodType type, String owner, String member, String descriptor, Integer kind) {
    int kindValue = kind.intValue();
    MethodType targetType = MethodType.fromMethodDescriptorString(decrypt(descriptor), HeapSort.class.getClassLoader());

    try {
       return kindValue == 1 ? new ConstantCallSite(lookup.findVirtual(Class.forName(decrypt(owner)), decrypt(member), targetType).asType(type)) : new ConstantCallSite(lookup.findStatic(Class.forName(decrypt(owner)), decrypt(member), targetType).asType(type));
    } catch (Exception e) {
       throw new BootstrapMethodError(e);
    }
 }

  // Caches the linked call sites and the bootstrap handle, one cell each.
  private static final class Linkage {
      static final AtomicReferenceArray<Linkage> cells =
              new AtomicReferenceArray<>(12);

      final Object value;

      final LinkageError error;

      Linkage(
              Object value, LinkageError error) {
          this.value = value;
          this.error = error;
      }

      static Linkage store(int cell, Object value, LinkageError error) {
          cells.compareAndSet(cell, null, new Linkage(value, error));
          return cells.get(cell);
      }

      Object get() {
          if (error != null) {
              throw error;
          }
          return value;
      }

      static Object createCallSite(
              MethodHandle bootstrapHandle,
              Object... args) {
          try {
              Object result = bootstrapHandle.invokeWithArguments(args);
              if (!(result instanceof CallSite)) {
                  throw new ClassCastException();
              }
              if (!((CallSite) result).getTarget().type().equals(args[2])) {
                  throw new WrongMethodTypeException();
              }
              return result;
          } catch (Error e) {
              throw e;
          } catch (Throwable t) {
              throw new BootstrapMethodError(t);
          }
      }

      static Object createConstant(
              MethodHandle bootstrapHandle,
              Object... args) {
          try {
              MethodType bootstrapHandleType = bootstrapHandle.type();
              if (bootstrapHandleType.parameterCount() < 2
                      || bootstrapHandleType.parameterType(0) != MethodHandles.Lookup.class) {
                  throw new BootstrapMethodError();
              }
              return MethodHandles.identity((Class<?>) args[2]).invoke(bootstrapHandle.invokeWithArguments(args));
          } catch (Error e) {
              throw e;
          } catch (Throwable t) {
              throw new BootstrapMethodError(t);
          }
      }

      /**
       * Converts an {@link ReflectiveOperationException} to a {@link
       * LinkageError}. Returns the exception's cause directly if its type is
       * {@link LinkageError}.
       */
      static LinkageError toLinkageError(ReflectiveOperationException cause) {
          if (cause.getCause() instanceof LinkageError) {
              return (LinkageError) cause.getCause();
          }
          LinkageError e = new IncompatibleClassChangeError(cause.getMessage());
          if (cause instanceof IllegalAccessException) {
              e = new IllegalAccessError(cause.getMessage());
          }
          if (cause instanceof NoSuchMethodException) {
              e = new NoSuchMethodError(cause.getMessage());
          }
          if (cause instanceof NoSuchFieldException) {
              e = new NoSuchFieldError(cause.getMessage());
          }
          e.initCause(cause.getCause() == null ? cause : cause.getCause());
          return e;
      }

      static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
          throw (T) e;
      }
  }

  public void sort(int arr[]) {

    int n = arr.length;

    for (int i = n / 2 - 1; i >= 0; i--)
      invokeHeapify(this, arr, n, i);

    for (int i = n - 1; i >= 0; i--) {
      int temp = arr[0];
      arr[0] = arr[i];
      arr[i] = temp;

      invokeHeapifyRoot(this, arr, i, 0);
    }
  }

  void heapify(int arr[], int n, int i) {

    int largest = i;
    int l = 2 * i + 1;
    int r = 2 * i + 2;

    if (l < n && arr[l] > arr[largest])
      largest = l;

    if (r < n && arr[r] > arr[largest])
      largest = r;

    if (largest != i) {

      int swap = arr[i];
      arr[i] = arr[largest];
      arr[largest] = swap;

      invokeHeapifyChild(this, arr, n, largest);
    }
  }

  private static void invokeHeapify(Object sorter, int[] arr, int n, int i) {

    Linkage cell;
    int cellIdx = 0;

    if ((cell = Linkage.cells.get(cellIdx)) == null) {

      try {
        cell = Linkage.store(
                cellIdx,
                Linkage.createCallSite(
                        bootstrapHandle(),
                        MethodHandles.lookup(),
                        "",
                        heapifyType(),
                        "\r\u001f\u0013\u000e\u0012\u001b\u0050\u0013\u001f\n\u0016\u0050\u0036\u001b\u001f\u000e\u002d\u0011\u000c\n",
                        "\u0016\u001b\u001f\u000e\u0017\u0018\u0007",
                        "\u0056\u0025\u0037\u0037\u0037\u0057\u0028",
                        1),
                null);

      } catch (LinkageError e) {
        cell = Linkage.store(cellIdx, null, e);
      }

    }

    try {

      CallSite cs = (CallSite) cell.get();
      MethodHandle target = cs.getTarget();
      target.invokeExact(sorter, arr, n, i);

    } catch (Throwable e) {
      throw Linkage.rethrow(e);
    }

  }

  private static MethodHandle bootstrapHandle() {
      Linkage cell;
      int cellIdx = 1;
      if ((cell = Linkage.cells.get(cellIdx)) == null) {
          try {
              cell = Linkage.store(
                      cellIdx,
                      MethodHandles.lookup().findStatic(
                              HeapSort.class,
                              "boot",
                              bootstrapType()),
                      null);
          } catch (ReflectiveOperationException e) {
              cell = Linkage.store(cellIdx, null, Linkage.toLinkageError(e));
          } catch (LinkageError e) {
              cell = Linkage.store(cellIdx, null, e);
          }
      }
      return (MethodHandle) cell.get();
  }

  private static MethodType bootstrapType() {
      return MethodType.methodType(CallSite.class, MethodHandles.Lookup.class, String.class, MethodType.class, String.class, String.class, String.class, Integer.class);
  }

  private static MethodType heapifyType() {
      return MethodType.methodType(void.class, Object.class, int[].class, int.class, int.class);
  }

  private static void invokeHeapifyRoot(Object sorter, int[] arr, int n, int i) {

    Linkage cell;
    int cellIdx = 2;

    if ((cell = Linkage.cells.get(cellIdx)) == null) {

      try {
        cell = Linkage.store(
                cellIdx,
                Linkage.createCallSite(
                        bootstrapHandle(),
                        MethodHandles.lookup(),
                        "",
                        heapifyType(),
                        "\r\u001f\u0013\u000e\u0012\u001b\u0050\u0013\u001f\n\u0016\u0050\u0036\u001b\u001f\u000e\u002d\u0011\u000c\n",
                        "\u0016\u001b\u001f\u000e\u0017\u0018\u0007",
                        "\u0056\u0025\u0037\u0037\u0037\u0057\u0028",
                        1),
                null);

      } catch (LinkageError e) {
        cell = Linkage.store(cellIdx, null, e);
      }

    }

    try {

      CallSite cs = (CallSite) cell.get();
      MethodHandle target = cs.getTarget();
      target.invokeExact(sorter, arr, n, i);

    } catch (Throwable e) {
      throw Linkage.rethrow(e);
    }

  }

  private static void invokeHeapifyChild(Object sorter, int[] arr, int n, int i) {

    Linkage cell;
    int cellIdx = 3;

    if ((cell = Linkage.cells.get(cellIdx)) == null) {

      try {
        cell = Linkage.store(
                cellIdx,
                Linkage.createCallSite(
                        bootstrapHandle(),
                        MethodHandles.lookup(),
                        "",
                        heapifyType(),
                        "\r\u001f\u0013\u000e\u0012\u001b\u0050\u0013\u001f\n\u0016\u0050\u0036\u001b\u001f\u000e\u002d\u0011\u000c\n",
                        "\u0016\u001b\u001f\u000e\u0017\u0018\u0007",
                        "\u0056\u0025\u0037\u0037\u0037\u0057\u0028",
                        1),
                null);

      } catch (LinkageError e) {
        cell = Linkage.store(cellIdx, null, e);
      }

    }

    try {

      CallSite cs = (CallSite) cell.get();
      MethodHandle target = cs.getTarget();
      target.invokeExact(sorter, arr, n, i);

    } catch (Throwable e) {
      throw Linkage.rethrow(e);
    }

  }

  private static void invokeSort(Object sorter, int[] arr) {

    Linkage cell;
    int cellIdx = 9;

    if ((cell = Linkage.cells.get(cellIdx)) == null) {

      try {

        cell = Linkage.store(
                cellIdx,
                Linkage.createCallSite(
                        bootstrapHandle(),
                        MethodHandles.lookup(),
                        "",
                        sortType(),
                        "\r\u001f\u0013\u000e\u0012\u001b\u0050\u0013\u001f\n\u0016\u0050\u0036\u001b\u001f\u000e\u002d\u0011\u000c\n",
                        "\r\u0011\u000c\n",
                        "\u0056\u0025\u0037\u0057\u0028",
                        1),
                null);

      } catch (LinkageError e) {
        cell = Linkage.store(cellIdx, null, e);
      }

    }

    try {

      CallSite cs = (CallSite) cell.get();
      MethodHandle target = cs.getTarget();
      target.invokeExact(sorter, arr);

    } catch (Throwable e) {
      throw Linkage.rethrow(e);
    }

  }

  private static MethodType sortType() {
      return MethodType.methodType(void.class, Object.class, int[].class);
  }

  private static void invokePrint(Object out, String text) {

    Linkage cell;
    int cellIdx = 4;

    if ((cell = Linkage.cells.get(cellIdx)) == null) {

      try {

        cell = Linkage.store(
                cellIdx,
                Linkage.createCallSite(
                        bootstrapHandle(),
                        MethodHandles.lookup(),
                        "",
                        printType(),
                        "\u0014\u001f\u0008\u001f\u0050\u0017\u0011\u0050\u002e\u000c\u0017\u0010\n\u002d\n\u000c\u001b\u001f\u0013",
                        "\u000e\u000c\u0017\u0010\n",
                        "\u0056\u0032\u0014\u001f\u0008\u001f\u0051\u0012\u001f\u0010\u0019\u0051\u002d\n\u000c\u0017\u0010\u0019\u0045\u0057\u0028",
                        1),
                null);

      } catch (LinkageError e) {
        cell = Linkage.store(cellIdx, null, e);
      }

    }

    try {

      CallSite cs = (CallSite) cell.get();
      MethodHandle target = cs.getTarget();
      target.invokeExact(out, text);

    } catch (Throwable e) {
      throw Linkage.rethrow(e);
    }

  }

  private static MethodType printType() {
      return MethodType.methodType(void.class, Object.class, String.class);
  }

  private static void invokePrintMessage(Object out, String text) {

    Linkage cell;
    int cellIdx = 10;

    if ((cell = Linkage.cells.get(cellIdx)) == null) {

      try {

        cell = Linkage.store(
                cellIdx,
                Linkage.createCallSite(
                        bootstrapHandle(),
                        MethodHandles.lookup(),
                        "",
                        printType(),
                        "\u0014\u001f\u0008\u001f\u0050\u0017\u0011\u0050\u002e\u000c\u0017\u0010\n\u002d\n\u000c\u001b\u001f\u0013",
                        "\u000e\u000c\u0017\u0010\n\u0012\u0010",
                        "\u0056\u0032\u0014\u001f\u0008\u001f\u0051\u0012\u001f\u0010\u0019\u0051\u002d\n\u000c\u0017\u0010\u0019\u0045\u0057\u0028",
                        1),
                null);

      } catch (LinkageError e) {
        cell = Linkage.store(cellIdx, null, e);
      }

    }

    try {

      CallSite cs = (CallSite) cell.get();
      MethodHandle target = cs.getTarget();
      target.invokeExact(out, text);

    } catch (Throwable e) {
      throw Linkage.rethrow(e);
    }

  }

  private static void invokePrintArray(int[] arr) {

    Linkage cell;
    int cellIdx = 11;

    if ((cell = Linkage.cells.get(cellIdx)) == null) {

      try {

        cell = Linkage.store(
                cellIdx,
                Linkage.createCallSite(
                        bootstrapHandle(),
                        MethodHandles.lookup(),
                        "",
                        printArrayType(),
                        "\r\u001f\u0013\u000e\u0012\u001b\u0050\u0013\u001f\n\u0016\u0050\u0036\u001b\u001f\u000e\u002d\u0011\u000c\n",
                        "\u000e\u000c\u0017\u0010\n\u003f\u000c\u000c\u001f\u0007",
                        "\u0056\u0025\u0037\u0057\u0028",
                        0),
                null);

      } catch (LinkageError e) {
        cell = Linkage.store(cellIdx, null, e);
      }

    }

    try {

      CallSite cs = (CallSite) cell.get();
      MethodHandle target = cs.getTarget();
      target.invokeExact(arr);

    } catch (Throwable e) {
      throw Linkage.rethrow(e);
    }

  }

  private static MethodType printArrayType() {
      return MethodType.methodType(void.class, int[].class);
  }

  private static void invokePrintln(Object out) {

    Linkage cell;
    int cellIdx = 8;

    if ((cell = Linkage.cells.get(cellIdx)) == null) {

      try {

        cell = Linkage.store(
                cellIdx,
                Linkage.createCallSite(
                        bootstrapHandle(),
                        MethodHandles.lookup(),
                        "",
                        printlnType(),
                        "\u0014\u001f\u0008\u001f\u0050\u0017\u0011\u0050\u002e\u000c\u0017\u0010\n\u002d\n\u000c\u001b\u001f\u0013",
                        "\u000e\u000c\u0017\u0010\n\u0012\u0010",
                        "\u0056\u0057\u0028",
                        1),
                null);

      } catch (LinkageError e) {
        cell = Linkage.store(cellIdx, null, e);
      }

    }

    try {

      CallSite cs = (CallSite) cell.get();
      MethodHandle target = cs.getTarget();
      target.invokeExact(out);

    } catch (Throwable e) {
      throw Linkage.rethrow(e);
    }

  }

  private static MethodType printlnType() {
      return MethodType.methodType(void.class, Object.class);
  }

  private static StringBuilder invokeAppendString(Object builder, String text) {

    Linkage cell;
    int cellIdx = 6;

    if ((cell = Linkage.cells.get(cellIdx)) == null) {

      try {

        cell = Linkage.store(
                cellIdx,
                Linkage.createCallSite(
                        bootstrapHandle(),
                        MethodHandles.lookup(),
                        "",
                        appendStringType(),
                        "\u0014\u001f\u0008\u001f\u0050\u0012\u001f\u0010\u0019\u0050\u002d\n\u000c\u0017\u0010\u0019\u003c\u000b\u0017\u0012\u001a\u001b\u000c",
                        "\u001f\u000e\u000e\u001b\u0010\u001a",
                        "\u0056\u0032\u0014\u001f\u0008\u001f\u0051\u0012\u001f\u0010\u0019\u0051\u002d\n\u000c\u0017\u0010\u0019\u0045\u0057\u0032\u0014\u001f\u0008\u001f\u0051\u0012\u001f\u0010\u0019\u0051\u002d\n\u000c\u0017\u0010\u0019\u003c\u000b\u0017\u0012\u001a\u001b\u000c\u0045",
                        1),
                null);

      } catch (LinkageError e) {
        cell = Linkage.store(cellIdx, null, e);
      }

    }

    try {

      CallSite cs = (CallSite) cell.get();
      MethodHandle target = cs.getTarget();
      return (StringBuilder) target.invokeExact(builder, text);

    } catch (Throwable e) {
      throw Linkage.rethrow(e);
    }

  }

  private static MethodType appendStringType() {
      return MethodType.methodType(StringBuilder.class, Object.class, String.class);
  }

  private static StringBuilder invokeAppendInt(Object builder, int value) {

    Linkage cell;
    int cellIdx = 7;

    if ((cell = Linkage.cells.get(cellIdx)) == null) {

      try {

        cell = Linkage.store(
                cellIdx,
                Linkage.createCallSite(
                        bootstrapHandle(),
                        MethodHandles.lookup(),
                        "",
                        appendIntType(),
                        "\u0014\u001f\u0008\u001f\u0050\u0012\u001f\u0010\u0019\u0050\u002d\n\u000c\u0017\u0010\u0019\u003c\u000b\u0017\u0012\u001a\u001b\u000c",
                        "\u001f\u000e\u000e\u001b\u0010\u001a",
                        "\u0056\u0037\u0057\u0032\u0014\u001f\u0008\u001f\u0051\u0012\u001f\u0010\u0019\u0051\u002d\n\u000c\u0017\u0010\u0019\u003c\u000b\u0017\u0012\u001a\u001b\u000c\u0045",
                        1),
                null);

      } catch (LinkageError e) {
        cell = Linkage.store(cellIdx, null, e);
      }

    }

    try {

      CallSite cs = (CallSite) cell.get();
      MethodHandle target = cs.getTarget();
      return (StringBuilder) target.invokeExact(builder, value);

    } catch (Throwable e) {
      throw Linkage.rethrow(e);
    }

  }

  private static MethodType appendIntType() {
      return MethodType.methodType(StringBuilder.class, Object.class, int.class);
  }

  private static String invokeToString(Object builder) {

    Linkage cell;
    int cellIdx = 5;

    if ((cell = Linkage.cells.get(cellIdx)) == null) {

      try {

        cell = Linkage.store(
                cellIdx,
                Linkage.createCallSite(
                        bootstrapHandle(),
                        MethodHandles.lookup(),
                        "",
                        toStringType(),
                        "\u0014\u001f\u0008\u001f\u0050\u0012\u001f\u0010\u0019\u0050\u002d\n\u000c\u0017\u0010\u0019\u003c\u000b\u0017\u0012\u001a\u001b\u000c",
                        "\n\u0011\u002d\n\u000c\u0017\u0010\u0019",
                        "\u0056\u0057\u0032\u0014\u001f\u0008\u001f\u0051\u0012\u001f\u0010\u0019\u0051\u002d\n\u000c\u0017\u0010\u0019\u0045",
                        1),
                null);

      } catch (LinkageError e) {
        cell = Linkage.store(cellIdx, null, e);
      }

    }

    try {

      CallSite cs = (CallSite) cell.get();
      MethodHandle target = cs.getTarget();
      return (String) target.invokeExact(builder);

    } catch (Throwable e) {
      throw Linkage.rethrow(e);
    }

  }

  private static MethodType toStringType() {
      return MethodType.methodType(String.class, Object.class);
  }

}
