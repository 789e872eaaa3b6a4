/*
 * Sorts an int array in place with heap sort, and sends its internal calls and console output
 * through static helpers instead of direct calls. Each helper lazily builds a MutableCallSite on
 * first use. It does so by invoking a bootstrap method, which turns Base64 text into an owner
 * class and member name and picks a static or virtual lookup from a masked kind code. The built
 * site, or the LinkageError raised while building it, is stored in one slot of a shared 12-slot
 * array, so later calls reuse the stored target or rethrow the stored error. main sorts an empty
 * array and prints it.
 */
package sample.math;

import java.util.concurrent.atomic.AtomicReferenceArray;

public class HeapSort
{
	/**
	 * The heap occupies arr[0..n-1]: the build loop starts at n/2-1, the last node that has a
	 * child. For an empty array both loops start at -1 and never run. For one element the only
	 * extraction swaps arr[0] with itself.
	 */
	public void sort(int arr[])
	{
		int n = arr.length;

		// Build heap (rearrange array)
for (int i = n / 2 - 1; i >= 0; i--)
			siteHeapifyBuild(this, arr, n, i);

		// One by one extract an element from heap
		for (int i = n - 1; i >= 0; i--) {
			// Move current root to end
			int temp = arr[0];
			// Swapping the root with arr[i] places the current maximum at the end, then the heap
			// shrinks to size i.
			arr[0] = arr[i];
arr[i] = temp;

			// call max heapify on the reduced heap
siteHeapifyAfterSwap(this, arr, i, 0);
		}
	}

	// To heapify a subtree rooted with node i which is
	// an index in arr[]. n is size of heap
	void heapify(int arr[], int n, int i)
	{
		// Each node that is re-checked sinks one level. For arr {3,9,5}, n=3, i=0: l=1 and r=2, so
		// largest becomes 1; 5 is not above 9; the swap gives {9,3,5}; the recursive call at 1
		// stops because child 3 is not below n.
		int largest = i; // Initialize largest as root
		int l = 2*i + 1; // left = 2*i + 1
		int r = 2*i + 2; // right = 2*i + 2

		// If left child is larger than root
		if (l < n && arr[l] > arr[largest])
			largest = l;

		// If right child is larger than largest so far
		if (r < n && arr[r] > arr[largest])
			largest = r;

		// If largest is not root
		if (largest != i) {
			// Only the subtree under largest can have lost the heap property, so only that subtree
			// is re-checked.
			int swap = arr[i];
			arr[i] = arr[largest];
arr[largest] = swap;

			// Recursively heapify the affected sub-tree
siteHeapifyRecurse(this, arr, n, largest);
		}
	}

	/* A utility function to print array of size n */
	static void printArray(int arr[])
	{
		// Each element is written followed by a space, and one line break closes the row. An empty
		// array prints just that break.
		int n = arr.length;
// Each element is passed through the int-append, string-append and to-string sites and then the
// print site.
for (int i = 0; i < n; ++i)
		sitePrintString(System.out, siteToString(siteAppendString(siteAppendInt(new StringBuilder(), arr[i]), " ")));
sitePrintln(System.out);
	}

	// Driver program
	public static void main(String args[])
	{
		// The array is empty, so sort leaves it unchanged and printArray emits only a line break.
		int arr[] = {};

		HeapSort ob = new HeapSort();
		siteSort(ob, arr);

sitePrintBlank(System.out, "");
		sitePrintArray(arr);
	}

// Resolves a call site target from the Base64-encoded owner class and member name;
// the decoded kind code selects a static or a virtual lookup.
public static Object _1867463406(final java.lang.invoke.MethodHandles.Lookup lookup, final java.lang.String invokedName, final java.lang.invoke.MethodType type, final java.lang.Object kindCode, final java.lang.Object encodedOwner, final java.lang.Object encodedName, final java.lang.Object descriptor, final java.lang.Object extra0, final java.lang.Object extra1, final java.lang.Object extra2, final java.lang.Object extra3) throws java.lang.Exception
{
// Only the low byte of kindCode XOR xorMask is kept. For -1747235288 the low bytes are 0x28 and
// 0x9E, giving 0xB6 (182), so the lookup is virtual. For -1747235290 they are 0x26 and 0x9E,
// giving 0xB8 (184), which equals expectedKind, so the lookup is static.
final int kind = (((java.lang.Integer)kindCode).intValue() ^ xorMask) & 0xFF;
// The decoded bytes are turned into the class name with the platform default charset.
final java.lang.Class klass = java.lang.Class.forName(new String(javax.xml.bind.DatatypeConverter.parseBase64Binary((java.lang.String)encodedOwner)));
// The descriptor is parsed against the owner class's loader so that any types it names resolve
// where the owner does.
final java.lang.invoke.MethodType targetType = java.lang.invoke.MethodType.fromMethodDescriptorString((java.lang.String)descriptor, klass.getClassLoader());
// asType adapts the found handle to the caller's type, where a receiver is typed as Object.
// Without it, Linkage.site would reject the site for a type mismatch.
if (kind == expectedKind)
	return new java.lang.invoke.MutableCallSite(lookup.findStatic(klass, new String(javax.xml.bind.DatatypeConverter.parseBase64Binary((java.lang.String)encodedName)), targetType).asType(type));
return new java.lang.invoke.MutableCallSite(lookup.findVirtual(klass, new String(javax.xml.bind.DatatypeConverter.parseBase64Binary((java.lang.String)encodedName)), targetType).asType(type));
}

/**
 * Links cell 0 on first use, then calls the target with the descriptor ([III)V. The parameters
 * must keep the exact types of heapifyType, because invokeExact fails on any mismatch.
 */
private static void siteHeapifyBuild(Object sorter, int[] arr, int n, int i)
{
Linkage cl = Linkage.cells.get(0);
// Two threads can both reach this branch; keep lets the first stored entry win, and both then use
// it.
if (cl == null) {
	try {
		cl = Linkage.keep(0, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", heapifyType(), -1747235288, "\u0063\u0032\u0046\u0074\u0063\u0047\u0078\u006c\u004c\u006d\u0031\u0068\u0064\u0047\u0067\u0075\u0053\u0047\u0056\u0068\u0063\u0046\u004e\u0076\u0063\u006e\u0051\u003d", "\u0061\u0047\u0056\u0068\u0063\u0047\u006c\u006d\u0065\u0051\u003d\u003d", "([III)V", -3134054163337530250L, "", 19.75536701959313, 0.46237135F), null);
	} catch (final LinkageError e) {
		cl = Linkage.keep(0, null, e);
	}
}

// A failure stored while linking is rethrown here on every call, so linking is never retried.
try {
((java.lang.invoke.CallSite)cl.get()).getTarget().invokeExact(sorter, arr, n, i);
	return;
} catch (final Throwable x) {
// pass rethrows the original exception unchanged, checked or not. The throw statement only
// satisfies the compiler.
throw Linkage.pass(x);
}

}

// Caches, per cell, either the linked value or the error raised while linking it
private static final class Linkage
{
	/**
	 * Exactly one of value and error is expected to be set.
	 */
	Linkage(Object value, LinkageError error)
	{
		this.value = value;
		this.error = error;
	}

	/**
	 * compareAndSet stores an entry only into an empty cell. Returning the cell's current content
	 * means a caller that lost the race gets the winner's entry.
	 */
	static Linkage keep(int cell, Object value, LinkageError error)
	{
		cells.compareAndSet(cell, null, new Linkage(value, error));
		return cells.get(cell);
	}

	/**
	 * A cached linkage error is thrown again on each call instead of returning a value.
	 */
	Object get()
	{
		if (error != null) {
			throw error;
		}
		return value;
	}

	/**
	 * parts[0..2] are the lookup, the name and the expected MethodType; the remaining parts fill
	 * the bootstrap's extra Object parameters.
	 */
	static Object site(java.lang.invoke.MethodHandle bootstrap, Object... parts)
	{
		try {
			Object callSite = bootstrap.invokeWithArguments(parts);
			if (callSite instanceof java.lang.invoke.CallSite == false) {
				throw new ClassCastException();
			}
			// The bootstrap must return a CallSite whose target type matches parts[2] exactly;
			// otherwise linking fails with WrongMethodTypeException.
			if (!(((java.lang.invoke.CallSite)callSite).getTarget().type().equals(parts[2]))) {
				throw new java.lang.invoke.WrongMethodTypeException();
			}
			return callSite;
		} catch (Error err) {
			throw err;
		} catch (Throwable x) {
			throw new BootstrapMethodError(x);
		}
	}

	static Object constant(java.lang.invoke.MethodHandle bootstrap, Object... parts)
	{
		try {
			if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != java.lang.invoke.MethodHandles.Lookup.class) {
				throw new BootstrapMethodError();
			}
			return java.lang.invoke.MethodHandles.identity((Class<?>)parts[2]).invoke(bootstrap.invokeWithArguments(parts));
		} catch (Error err) {
			throw err;
		} catch (Throwable x) {
			throw new BootstrapMethodError(x);
		}
	}

	/**
	 * Reflective lookup failures are mapped to the matching LinkageError subtype, defaulting to
	 * IncompatibleClassChangeError. If the exception's cause is already a LinkageError, that cause
	 * is returned as it is.
	 */
	static LinkageError failure(ReflectiveOperationException e)
	{
		if (e.getCause() instanceof LinkageError) {
			return (LinkageError)e.getCause();
		}
		LinkageError error = new IncompatibleClassChangeError(e.getMessage());
		if (e instanceof IllegalAccessException) {
			error = new IllegalAccessError(e.getMessage());
		}
		if (e instanceof NoSuchMethodException) {
			error = new NoSuchMethodError(e.getMessage());
		}
		if (e instanceof NoSuchFieldException) {
			error = new NoSuchFieldError(e.getMessage());
		}
		// The new error's cause is the original cause when there is one, otherwise the reflective
		// exception itself.
		error.initCause(e.getCause() != null ? e.getCause() : e);
		return error;
	}

	/**
	 * The unchecked cast to T is erased, so any Throwable escapes without being declared.
	 */
	static <T extends Throwable> RuntimeException pass(Throwable x) throws T
	{
		throw (T)x;
	}

	final Object value;
	final LinkageError error;
	/**
	 * Slot 1 holds the bootstrap handle and each other slot belongs to one site helper. An index
	 * of 12 or more would throw IndexOutOfBoundsException.
	 */
	static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<Linkage>(12);
}

/**
 * XORed with each kind code in the bootstrap, this decides between a static and a virtual lookup.
 */
private static int xorMask = -1747235170;
private static int expectedKind = 184;

/**
 * The handle is found once by name and type and cached in cell 1. A reflective failure is
 * converted by failure and cached like any LinkageError.
 */
private static java.lang.invoke.MethodHandle bootstrapHandle()
{
Linkage cl = Linkage.cells.get(1);
if (cl == null) {
	try {
		cl = Linkage.keep(1, java.lang.invoke.MethodHandles.lookup().findStatic(HeapSort.class, "_1867463406", bootstrapType()), null);
	} catch (final java.lang.ReflectiveOperationException x) {
		cl = Linkage.keep(1, null, Linkage.failure(x));
	} catch (final LinkageError e) {
		cl = Linkage.keep(1, null, e);
	}
}

return (java.lang.invoke.MethodHandle)cl.get();
}

/**
 * Lookup, name and type, followed by eight Object slots: kind code, owner, member name, descriptor
 * and four extras.
 */
private static java.lang.invoke.MethodType bootstrapType()
{
return java.lang.invoke.MethodType.methodType(java.lang.Object.class, new java.lang.Class<?>[] {java.lang.invoke.MethodHandles.Lookup.class, java.lang.String.class, java.lang.invoke.MethodType.class, java.lang.Object.class, java.lang.Object.class, java.lang.Object.class, java.lang.Object.class, java.lang.Object.class, java.lang.Object.class, java.lang.Object.class, java.lang.Object.class});
}

/**
 * The receiver is typed as Object so the helpers can pass the sorter without a cast.
 */
private static java.lang.invoke.MethodType heapifyType()
{
return java.lang.invoke.MethodType.methodType(java.lang.Void.TYPE, new java.lang.Class<?>[] {java.lang.Object.class, int[].class, int.class, int.class});
}

/**
 * Uses cell 2 and the same descriptor as the build helper, so this call site is linked and cached
 * separately.
 */
private static void siteHeapifyAfterSwap(Object sorter, int[] arr, int n, int i)
{
Linkage cl = Linkage.cells.get(2);
if (cl == null) {
	try {
		cl = Linkage.keep(2, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", heapifyType(), -1747235288, "\u0063\u0032\u0046\u0074\u0063\u0047\u0078\u006c\u004c\u006d\u0031\u0068\u0064\u0047\u0067\u0075\u0053\u0047\u0056\u0068\u0063\u0046\u004e\u0076\u0063\u006e\u0051\u003d", "\u0061\u0047\u0056\u0068\u0063\u0047\u006c\u006d\u0065\u0051\u003d\u003d", "([III)V", 0.03908956F, 1058357771, 19.983516552728663, ""), null);
	} catch (final LinkageError e) {
		cl = Linkage.keep(2, null, e);
	}
}

try {
((java.lang.invoke.CallSite)cl.get()).getTarget().invokeExact(sorter, arr, n, i);
	return;
} catch (final Throwable x) {
throw Linkage.pass(x);
}

}

/**
 * Uses cell 3, so the call inside heapify links its own site apart from the two calls in sort.
 */
private static void siteHeapifyRecurse(Object sorter, int[] arr, int n, int i)
{
Linkage cl = Linkage.cells.get(3);
if (cl == null) {
	try {
		cl = Linkage.keep(3, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", heapifyType(), -1747235288, "\u0063\u0032\u0046\u0074\u0063\u0047\u0078\u006c\u004c\u006d\u0031\u0068\u0064\u0047\u0067\u0075\u0053\u0047\u0056\u0068\u0063\u0046\u004e\u0076\u0063\u006e\u0051\u003d", "\u0061\u0047\u0056\u0068\u0063\u0047\u006c\u006d\u0065\u0051\u003d\u003d", "([III)V", 0.02509647171880418, 121, 9.484698438289714, ""), null);
	} catch (final LinkageError e) {
		cl = Linkage.keep(3, null, e);
	}
}

try {
((java.lang.invoke.CallSite)cl.get()).getTarget().invokeExact(sorter, arr, n, i);
	return;
} catch (final Throwable x) {
throw Linkage.pass(x);
}

}

/**
 * Uses cell 4 with descriptor (Ljava/lang/String;)V. The stream and the text are both passed as
 * Object, as printType requires.
 */
private static void sitePrintString(Object out, Object text)
{
Linkage cl = Linkage.cells.get(4);
if (cl == null) {
	try {
		cl = Linkage.keep(4, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", printType(), -1747235288, "\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0070\u0062\u0079\u0035\u0051\u0063\u006d\u006c\u0075\u0064\u0046\u004e\u0030\u0063\u006d\u0056\u0068\u0062\u0051\u003d\u003d", "\u0063\u0048\u004a\u0070\u0062\u006e\u0051\u003d", "(Ljava/lang/String;)V", "", "", 3.4412541774616945, -1855821688), null);
	} catch (final LinkageError e) {
		cl = Linkage.keep(4, null, e);
	}
}

try {
((java.lang.invoke.CallSite)cl.get()).getTarget().invokeExact(out, text);
	return;
} catch (final Throwable x) {
throw Linkage.pass(x);
}

}

private static java.lang.invoke.MethodType printType()
{
return java.lang.invoke.MethodType.methodType(java.lang.Void.TYPE, new java.lang.Class<?>[] {java.lang.Object.class, java.lang.Object.class});
}

/**
 * Uses cell 5 with descriptor ()Ljava/lang/String;. The target's result is cast back to String.
 */
private static java.lang.String siteToString(Object builder)
{
Linkage cl = Linkage.cells.get(5);
if (cl == null) {
	try {
		cl = Linkage.keep(5, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", toStringType(), -1747235288, "\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0073\u0059\u0057\u0035\u006e\u004c\u006c\u004e\u0030\u0063\u006d\u006c\u0075\u005a\u0030\u004a\u0031\u0061\u0057\u0078\u006b\u005a\u0058\u0049\u003d", "\u0064\u0047\u0039\u0054\u0064\u0048\u004a\u0070\u0062\u006d\u0063\u003d", "()Ljava/lang/String;", 0.18949068F, -0.2892099131874081, "", 28), null);
	} catch (final LinkageError e) {
		cl = Linkage.keep(5, null, e);
	}
}

try {
return (java.lang.String)((java.lang.invoke.CallSite)cl.get()).getTarget().invokeExact(builder);
} catch (final Throwable x) {
throw Linkage.pass(x);
}

}

private static java.lang.invoke.MethodType toStringType()
{
return java.lang.invoke.MethodType.methodType(java.lang.String.class, new java.lang.Class<?>[] {java.lang.Object.class});
}

/**
 * Uses cell 6 with descriptor (Ljava/lang/String;)Ljava/lang/StringBuilder;. The result becomes
 * the builder for the next call in the chain.
 */
private static java.lang.StringBuilder siteAppendString(Object builder, Object text)
{
Linkage cl = Linkage.cells.get(6);
if (cl == null) {
	try {
		cl = Linkage.keep(6, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", appendStringType(), -1747235288, "\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0073\u0059\u0057\u0035\u006e\u004c\u006c\u004e\u0030\u0063\u006d\u006c\u0075\u005a\u0030\u004a\u0031\u0061\u0057\u0078\u006b\u005a\u0058\u0049\u003d", "\u0059\u0058\u0042\u0077\u005a\u0057\u0035\u006b", "(Ljava/lang/String;)Ljava/lang/StringBuilder;", 0.40122473F, "", 4932718716132638926L, ""), null);
	} catch (final LinkageError e) {
		cl = Linkage.keep(6, null, e);
	}
}

try {
return (java.lang.StringBuilder)((java.lang.invoke.CallSite)cl.get()).getTarget().invokeExact(builder, text);
} catch (final Throwable x) {
throw Linkage.pass(x);
}

}

private static java.lang.invoke.MethodType appendStringType()
{
return java.lang.invoke.MethodType.methodType(java.lang.StringBuilder.class, new java.lang.Class<?>[] {java.lang.Object.class, java.lang.Object.class});
}

/**
 * Uses cell 7. The int travels unboxed because appendIntType declares int.
 */
private static java.lang.StringBuilder siteAppendInt(Object builder, int value)
{
Linkage cl = Linkage.cells.get(7);
if (cl == null) {
	try {
		cl = Linkage.keep(7, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", appendIntType(), -1747235288, "\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0073\u0059\u0057\u0035\u006e\u004c\u006c\u004e\u0030\u0063\u006d\u006c\u0075\u005a\u0030\u004a\u0031\u0061\u0057\u0078\u006b\u005a\u0058\u0049\u003d", "\u0059\u0058\u0042\u0077\u005a\u0057\u0035\u006b", "(I)Ljava/lang/StringBuilder;", 1628868844, 0.9002021420558411, 10.682317587894204, ""), null);
	} catch (final LinkageError e) {
		cl = Linkage.keep(7, null, e);
	}
}

try {
return (java.lang.StringBuilder)((java.lang.invoke.CallSite)cl.get()).getTarget().invokeExact(builder, value);
} catch (final Throwable x) {
throw Linkage.pass(x);
}

}

private static java.lang.invoke.MethodType appendIntType()
{
return java.lang.invoke.MethodType.methodType(java.lang.StringBuilder.class, new java.lang.Class<?>[] {java.lang.Object.class, int.class});
}

/**
 * Uses cell 8 with descriptor ()V, so the only argument is the receiver.
 */
private static void sitePrintln(Object out)
{
Linkage cl = Linkage.cells.get(8);
if (cl == null) {
	try {
		cl = Linkage.keep(8, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", printlnType(), -1747235288, "\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0070\u0062\u0079\u0035\u0051\u0063\u006d\u006c\u0075\u0064\u0046\u004e\u0030\u0063\u006d\u0056\u0068\u0062\u0051\u003d\u003d", "\u0063\u0048\u004a\u0070\u0062\u006e\u0052\u0073\u0062\u0067\u003d\u003d", "()V", -1799045919, "", 1059322784, ""), null);
	} catch (final LinkageError e) {
		cl = Linkage.keep(8, null, e);
	}
}

try {
((java.lang.invoke.CallSite)cl.get()).getTarget().invokeExact(out);
	return;
} catch (final Throwable x) {
throw Linkage.pass(x);
}

}

private static java.lang.invoke.MethodType printlnType()
{
return java.lang.invoke.MethodType.methodType(java.lang.Void.TYPE, new java.lang.Class<?>[] {java.lang.Object.class});
}

/**
 * Uses cell 9 with descriptor ([I)V on the sorter instance.
 */
private static void siteSort(Object sorter, int[] arr)
{
Linkage cl = Linkage.cells.get(9);
if (cl == null) {
	try {
		cl = Linkage.keep(9, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", sortType(), -1747235288, "\u0063\u0032\u0046\u0074\u0063\u0047\u0078\u006c\u004c\u006d\u0031\u0068\u0064\u0047\u0067\u0075\u0053\u0047\u0056\u0068\u0063\u0046\u004e\u0076\u0063\u006e\u0051\u003d", "\u0063\u0032\u0039\u0079\u0064\u0041\u003d\u003d", "([I)V", 98, "", "", ""), null);
	} catch (final LinkageError e) {
		cl = Linkage.keep(9, null, e);
	}
}

try {
((java.lang.invoke.CallSite)cl.get()).getTarget().invokeExact(sorter, arr);
	return;
} catch (final Throwable x) {
throw Linkage.pass(x);
}

}

private static java.lang.invoke.MethodType sortType()
{
return java.lang.invoke.MethodType.methodType(java.lang.Void.TYPE, new java.lang.Class<?>[] {java.lang.Object.class, int[].class});
}

/**
 * Uses cell 10, which is linked apart from cell 4 even though both sites share printType.
 */
private static void sitePrintBlank(Object out, Object text)
{
Linkage cl = Linkage.cells.get(10);
if (cl == null) {
	try {
		cl = Linkage.keep(10, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", printType(), -1747235288, "\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0070\u0062\u0079\u0035\u0051\u0063\u006d\u006c\u0075\u0064\u0046\u004e\u0030\u0063\u006d\u0056\u0068\u0062\u0051\u003d\u003d", "\u0063\u0048\u004a\u0070\u0062\u006e\u0052\u0073\u0062\u0067\u003d\u003d", "(Ljava/lang/String;)V", "", 116, -1188452075, ""), null);
	} catch (final LinkageError e) {
		cl = Linkage.keep(10, null, e);
	}
}

try {
((java.lang.invoke.CallSite)cl.get()).getTarget().invokeExact(out, text);
	return;
} catch (final Throwable x) {
throw Linkage.pass(x);
}

}

/**
 * Uses cell 11. There is no receiver argument, matching its descriptor ([I)V.
 */
private static void sitePrintArray(int[] arr)
{
Linkage cl = Linkage.cells.get(11);
if (cl == null) {
	try {
		// This is the only kind code here that selects findStatic, as worked out in the bootstrap.
		cl = Linkage.keep(11, Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", printArrayType(), -1747235290, "\u0063\u0032\u0046\u0074\u0063\u0047\u0078\u006c\u004c\u006d\u0031\u0068\u0064\u0047\u0067\u0075\u0053\u0047\u0056\u0068\u0063\u0046\u004e\u0076\u0063\u006e\u0051\u003d", "\u0063\u0048\u004a\u0070\u0062\u006e\u0052\u0042\u0063\u006e\u004a\u0068\u0065\u0051\u003d\u003d", "([I)V", "", 0.62673914F, "", 0.92877024F), null);
	} catch (final LinkageError e) {
		cl = Linkage.keep(11, null, e);
	}
}

try {
((java.lang.invoke.CallSite)cl.get()).getTarget().invokeExact(arr);
	return;
} catch (final Throwable x) {
throw Linkage.pass(x);
}

}

/**
 * A single int[] parameter: the static target takes no receiver.
 */
private static java.lang.invoke.MethodType printArrayType()
{
return java.lang.invoke.MethodType.methodType(java.lang.Void.TYPE, new java.lang.Class<?>[] {int[].class});
}

}
