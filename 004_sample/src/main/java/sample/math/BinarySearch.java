/*
 * Finds the index of a key in a sorted int array by recursive halving, with the recursive steps
 * and main's printing routed through method handles instead of direct calls. Each invoke, print
 * and append helper builds a call site on first use through bootstrap, then invokes that site's
 * target with invokeExact. The helper caches the site, or the linkage error it hit, in its own
 * fixed slot of one shared AtomicReferenceArray. bootstrap resolves the owner class and method
 * name from Base64 text plus a descriptor, and picks a static or virtual lookup by a masked tag.
 * Slot 1 holds the bootstrap handle itself, so every other slot's first use links it first.
 */
package sample.math;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.MutableCallSite;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import javax.xml.bind.DatatypeConverter;

public class BinarySearch {

	/**
	 * Expects arr sorted ascending within the inclusive range l..r and returns a matching index or
	 * -1. An empty range (r < l, such as l=0, r=-1 for an empty array) returns -1 without reading
	 * arr.
	 */
	int binarySearch(int arr[], int l, int r, int x) {
		if (r >= l) {
			// Writing l + (r - l) / 2 keeps the midpoint from overflowing the way l + r could for
			// large indexes. For l=0, r=4 it gives 2; in main's array arr[2]=4 is below 10, so the
			// right-hand call gets the range 3..4.
			int mid = l + (r - l) / 2;

			// If the element is present at the middle itself
			if (arr[mid] == x)
				return mid;

			// If element is smaller than mid, then it can only be present in left
			// subarray
			if (arr[mid] > x)
				return invokeSearchLeft(this,arr, l, mid - 1, x);

			// Else the element can only be present in right subarray
			return invokeSearchRight(this,arr, mid + 1, r, x);
		}

		// We reach here when element is not present in array
		return -1;
	}

	/**
	 * Searches the five-element sample for 10 and prints through the handle-based helpers, with
	 * System.out passed as the receiver object.
	 */
	public static void main(String args[]) {
		BinarySearch ob = new BinarySearch();
		int arr[] = { 2, 3, 4, 10, 40 };
		int n = arr.length;
		int x = 10;
		// The range is inclusive, so the upper bound is n - 1, here 4.
		int result = invokeSearch(ob,arr, 0, n - 1, x);
		// A -1 result sends an empty string to print; any other result goes through appendText,
		// appendInt and toText, and the resulting text goes to println.
		if (result == -1)
			print(System.out,"");
		else
			println(System.out,toText(appendInt(appendText(new StringBuilder(), ""), result)));
				}

	/**
	 * XOR mask that bootstrap applies to each incoming tag before comparing it.
	 */
	private static int xorKey = -426374782;
	/**
	 * Masked tag value that makes bootstrap use findStatic; every other value uses findVirtual.
	 */
	private static int expectedTag = 184;

	// Bootstrap for the call sites: the tag selects a static or a virtual target,
	// owner and method name arrive Base64-encoded.
	public static Object bootstrap(MethodHandles.Lookup lookup, String methodName, MethodType type, Object encryptedTag,
			Object encodedOwner, Object encodedMethod, Object descriptor, Object siteLinkage, Object targetLinkage)
					throws Exception {
		// The XOR is followed by & 0xFF, so the tag compared below always lies in 0..255.
		int tag = (((Integer) encryptedTag).intValue() ^ xorKey) & 0xFF;
		// new String(byte[]) decodes with the platform default charset. A ClassNotFoundException
		// here reaches Linkage.site, which wraps it in BootstrapMethodError.
		Class owner = Class.forName(new String(DatatypeConverter.parseBase64Binary((String) encodedOwner)));
		// The descriptor is resolved with the owner's class loader, so the types it names must be
		// visible to that loader.
		MethodType targetType = MethodType.fromMethodDescriptorString((String) descriptor, owner.getClassLoader());
		// asType adapts the found handle to the call-site type, so the site's target has exactly
		// the type the caller invokes with.
		if (tag == expectedTag)
			return new MutableCallSite(lookup
					.findStatic(owner, new String(DatatypeConverter.parseBase64Binary((String) encodedMethod)), targetType)
					.asType(type));
		return new MutableCallSite(lookup
				.findVirtual(owner, new String(DatatypeConverter.parseBase64Binary((String) encodedMethod)), targetType)
				.asType(type));
	}

	// Lazily linked value or linkage error, cached once per cell.
	private static final class Linkage {
		/**
		 * Nine slots, indexes 0 to 8, each owned by one helper; a null slot means that site has
		 * not been linked yet.
		 */
		static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray(9);

		/**
		 * Non-null only when linking failed; get rethrows it.
		 */
		final LinkageError error;

		final Object value;

		Linkage(Object obj, LinkageError e) {
			this.value = obj;
			this.error = e;
		}

		/**
		 * compareAndSet stores only into an empty slot, so when threads race, the first result
		 * wins and all of them return that same entry. A later error never replaces an earlier
		 * success.
		 */
		static Linkage keep(int tag, Object value, LinkageError error) {
			cells.compareAndSet(tag, null, new Linkage(value, error));
			return cells.get(tag);
		}

		/**
		 * Rethrows the stored error on every call, so a failed link fails the same way each time
		 * and is never retried.
		 */
		Object get() {
			if (this.error != null) {
				throw this.error;
			}
			return this.value;
		}

		/**
		 * The args go to bootstrap in its parameter order, so args[2] is the call-site MethodType.
		 * The returned site's target must equal it exactly, because callers use invokeExact.
		 */
		static Object site(MethodHandle bootstrap, Object... args) {
			try {
				Object callSite = bootstrap.invokeWithArguments(args);
				if (callSite instanceof CallSite) {
					CallSite checked = (CallSite) callSite;
					if (!checked.getTarget().type().equals(args[2])) {
						throw new WrongMethodTypeException();
					}
					return callSite;
				}
				// Errors pass through unchanged; any other throwable, including this
				// ClassCastException, becomes a BootstrapMethodError.
				throw new ClassCastException();
			} catch (Error e) {
				throw e;
			} catch (Throwable th) {
				throw new BootstrapMethodError(th);
			}
		}

		/**
		 * Accepts only a bootstrap taking at least two parameters with Lookup first, and casts its
		 * result to the Class given in args[2] through an identity handle.
		 */
		static Object constant(MethodHandle bootstrap, Object... args) {
			try {
				if (bootstrap.type().parameterCount() < 2
						|| bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
					throw new BootstrapMethodError();
				}
				return MethodHandles.identity((Class) args[2]).invoke(bootstrap.invokeWithArguments(args));
			} catch (Error e) {
				throw e;
			} catch (Throwable th) {
				throw new BootstrapMethodError(th);
			}
		}

		/**
		 * Maps a reflective exception to the matching LinkageError; a cause that is already a
		 * LinkageError is returned as is. IllegalAccess, NoSuchMethod and NoSuchField get their
		 * Error counterparts, anything else IncompatibleClassChangeError, with the original cause
		 * or the exception itself attached.
		 */
		static LinkageError failure(ReflectiveOperationException e) {
			if (e.getCause() instanceof LinkageError) {
				return (LinkageError) e.getCause();
			}
			IncompatibleClassChangeError error = new IncompatibleClassChangeError(e.getMessage());
			if (e instanceof IllegalAccessException) {
				error = new IllegalAccessError(e.getMessage());
			}
			if (e instanceof NoSuchMethodException) {
				error = new NoSuchMethodError(e.getMessage());
			}
			if (e instanceof NoSuchFieldException) {
				error = new NoSuchFieldError(e.getMessage());
			}
			error.initCause(e.getCause() == null ? e : e.getCause());
			return error;
		}

		// Rethrows any throwable without declaring it.
		static <T extends Throwable> RuntimeException pass(Throwable th) throws T {
			// T is inferred as RuntimeException at the call site, so checked throwables escape
			// undeclared. The return type lets callers write throw Linkage.pass(th), though the
			// method never returns normally.
			throw (T) th;
		}
	}

	/**
	 * Slot 1: looks up the static bootstrap on this class once, and caches the handle or the
	 * converted lookup failure.
	 */
	private static MethodHandle bootstrapHandle() {
		Linkage link = Linkage.cells.get(1);
		if (link == null) {
			try {
				link = Linkage.keep(1, MethodHandles.lookup().findStatic(BinarySearch.class, "bootstrap", bootstrapType()),
						null);
			} catch (ReflectiveOperationException e) {
				link = Linkage.keep(1, null, Linkage.failure(e));
			} catch (LinkageError e2) {
				link = Linkage.keep(1, null, e2);
			}
		}
		return (MethodHandle) link.get();
	}

	/**
	 * Must match bootstrap's signature exactly: Lookup, String, MethodType and six Object
	 * parameters, returning Object.
	 */
	private static MethodType bootstrapType() {
		return MethodType.methodType(Object.class, new Class[] { MethodHandles.Lookup.class, String.class,
				MethodType.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class });
	}

	/**
	 * The leading Object is the receiver, matching the target argument that each search helper
	 * passes first.
	 */
	private static MethodType searchType() {
		return MethodType.methodType(Integer.TYPE, new Class[] { Object.class, int[].class, Integer.TYPE, Integer.TYPE,
				Integer.TYPE });
	}

	private static int invokeSearchLeft(Object target, int[] array, int low, int high, int key) {
		Linkage link = Linkage.cells.get(0);
		if (link == null) {
			try {
				link = Linkage.keep(0,
						Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", searchType(), -426374860, "\u0063\u0032\u0046\u0074\u0063\u0047\u0078\u006c\u004c\u006d\u0031\u0068\u0064\u0047\u0067\u0075\u0051\u006d\u006c\u0075\u0059\u0058\u004a\u0035\u0055\u0032\u0056\u0068\u0063\u006d\u004e\u006f", "\u0059\u006d\u006c\u0075\u0059\u0058\u004a\u0035\u0055\u0032\u0056\u0068\u0063\u006d\u004e\u006f",
								"([IIII)I", 16.53756093631158, ""),
						null);
			} catch (LinkageError e) {
				link = Linkage.keep(0, null, e);
			}
		}
		try {
			// invokeExact needs the static argument types (Object, int[], int, int, int) and the
			// int cast to match the site type, or it throws WrongMethodTypeException.
			return (int) ((CallSite) link.get()).getTarget().invokeExact(target, array, low, high,
					key);
		} catch (Throwable th) {
			throw Linkage.pass(th);
		}
	}

	/**
	 * Slot 2; links and invokes the same way as invokeSearchLeft.
	 */
	private static int invokeSearchRight(Object target, int[] array, int low, int high, int key) {
		Linkage link = Linkage.cells.get(2);
		if (link == null) {
			try {
				link = Linkage.keep(2,
						Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", searchType(), -426374860, "\u0063\u0032\u0046\u0074\u0063\u0047\u0078\u006c\u004c\u006d\u0031\u0068\u0064\u0047\u0067\u0075\u0051\u006d\u006c\u0075\u0059\u0058\u004a\u0035\u0055\u0032\u0056\u0068\u0063\u006d\u004e\u006f", "\u0059\u006d\u006c\u0075\u0059\u0058\u004a\u0035\u0055\u0032\u0056\u0068\u0063\u006d\u004e\u006f",
								"([IIII)I", Integer.valueOf(1058455344), Long.valueOf(-4098378674724923744L)),
						null);
			} catch (LinkageError e) {
				link = Linkage.keep(2, null, e);
			}
		}
		try {
			return (int) ((CallSite) link.get()).getTarget().invokeExact(target, array, low, high,
					key);
		} catch (Throwable th) {
			throw Linkage.pass(th);
		}
	}

	/**
	 * Slot 3; the search entry point used by main.
	 */
	private static int invokeSearch(Object target, int[] array, int low, int high, int key) {
		Linkage link = Linkage.cells.get(3);
		if (link == null) {
			try {
				link = Linkage.keep(3,
						Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", searchType(), -426374860, "\u0063\u0032\u0046\u0074\u0063\u0047\u0078\u006c\u004c\u006d\u0031\u0068\u0064\u0047\u0067\u0075\u0051\u006d\u006c\u0075\u0059\u0058\u004a\u0035\u0055\u0032\u0056\u0068\u0063\u006d\u004e\u006f", "\u0059\u006d\u006c\u0075\u0059\u0058\u004a\u0035\u0055\u0032\u0056\u0068\u0063\u006d\u004e\u006f",
								"([IIII)I", "", Float.valueOf(0.25109714f)),
						null);
			} catch (LinkageError e) {
				link = Linkage.keep(3, null, e);
			}
		}
		try {
			return (int) ((CallSite) link.get()).getTarget().invokeExact(target, array, low, high,
					key);
		} catch (Throwable th) {
			throw Linkage.pass(th);
		}
	}

	/**
	 * Site type for print and println. asType adapts the String-taking target to these Object
	 * parameters, inserting casts that are checked on each call.
	 */
	private static MethodType consumerType() {
		return MethodType.methodType(Void.TYPE, Object.class, Object.class);
	}

	/**
	 * Slot 4; links against a String-taking void descriptor.
	 */
	private static void print(Object stream, Object obj) {
		Linkage link = Linkage.cells.get(4);
		if (link == null) {
			try {
				link = Linkage.keep(4,
						Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", consumerType(), -426374860, "\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0070\u0062\u0079\u0035\u0051\u0063\u006d\u006c\u0075\u0064\u0046\u004e\u0030\u0063\u006d\u0056\u0068\u0062\u0051\u003d\u003d", "\u0063\u0048\u004a\u0070\u0062\u006e\u0052\u0073\u0062\u0067\u003d\u003d",
								"(Ljava/lang/String;)V", Float.valueOf(0.09692812f), ""),
						null);
			} catch (LinkageError e) {
				link = Linkage.keep(4, null, e);
			}
		}
		try {
			((CallSite) link.get()).getTarget().invokeExact(stream, obj);
		} catch (Throwable th) {
			throw Linkage.pass(th);
		}
	}

	/**
	 * Slot 5; linked like print but cached in its own slot.
	 */
	private static void println(Object stream, Object obj) {
		Linkage link = Linkage.cells.get(5);
		if (link == null) {
			try {
				link = Linkage.keep(5,
						Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", consumerType(), -426374860, "\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0070\u0062\u0079\u0035\u0051\u0063\u006d\u006c\u0075\u0064\u0046\u004e\u0030\u0063\u006d\u0056\u0068\u0062\u0051\u003d\u003d", "\u0063\u0048\u004a\u0070\u0062\u006e\u0052\u0073\u0062\u0067\u003d\u003d",
								"(Ljava/lang/String;)V", "", Float.valueOf(0.8265163f)),
						null);
			} catch (LinkageError e) {
				link = Linkage.keep(5, null, e);
			}
		}
		try {
			((CallSite) link.get()).getTarget().invokeExact(stream, obj);
		} catch (Throwable th) {
			throw Linkage.pass(th);
		}
	}

	/**
	 * Site type for toText: one Object argument returning String.
	 */
	private static MethodType toStringType() {
		return MethodType.methodType(String.class, Object.class);
	}

	/**
	 * Slot 6; links against a no-argument String-returning descriptor, with the builder passed as
	 * the single argument.
	 */
	private static String toText(Object obj) {
		Linkage link = Linkage.cells.get(6);
		if (link == null) {
			try {
				link = Linkage.keep(6,
						Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", toStringType(), -426374860, "\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0073\u0059\u0057\u0035\u006e\u004c\u006c\u004e\u0030\u0063\u006d\u006c\u0075\u005a\u0030\u004a\u0031\u0061\u0057\u0078\u006b\u005a\u0058\u0049\u003d", "\u0064\u0047\u0039\u0054\u0064\u0048\u004a\u0070\u0062\u006d\u0063\u003d",
								"()Ljava/lang/String;", 87, ""),
						null);
			} catch (LinkageError e) {
				link = Linkage.keep(6, null, e);
			}
		}
		try {
			return (String) ((CallSite) link.get()).getTarget().invokeExact(obj);
		} catch (Throwable th) {
			throw Linkage.pass(th);
		}
	}

	/**
	 * Site type for appendInt: an Object receiver plus an int, returning StringBuilder.
	 */
	private static MethodType appendIntType() {
		return MethodType.methodType(StringBuilder.class, Object.class, Integer.TYPE);
	}

	/**
	 * Slot 7; linked against the (I)Ljava/lang/StringBuilder; descriptor.
	 */
	private static StringBuilder appendInt(Object builder, int number) {
		Linkage link = Linkage.cells.get(7);
		if (link == null) {
			try {
				link = Linkage.keep(7,
						Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", appendIntType(), -426374860, "\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0073\u0059\u0057\u0035\u006e\u004c\u006c\u004e\u0030\u0063\u006d\u006c\u0075\u005a\u0030\u004a\u0031\u0061\u0057\u0078\u006b\u005a\u0058\u0049\u003d", "\u0059\u0058\u0042\u0077\u005a\u0057\u0035\u006b",
								"(I)Ljava/lang/StringBuilder;", "", Float.valueOf(0.43824017f)),
						null);
			} catch (LinkageError e) {
				link = Linkage.keep(7, null, e);
			}
		}
		try {
			return (StringBuilder) ((CallSite) link.get()).getTarget().invokeExact(builder,
					number);
		} catch (Throwable th) {
			throw Linkage.pass(th);
		}
	}

	/**
	 * Site type for appendText: Object receiver and Object argument, returning StringBuilder.
	 */
	private static MethodType appendTextType() {
		return MethodType.methodType(StringBuilder.class, Object.class, Object.class);
	}

	/**
	 * Slot 8; shares its encoded owner and name with appendInt but is linked against a
	 * String-taking descriptor.
	 */
	private static StringBuilder appendText(Object builder, Object obj) {
		Linkage link = Linkage.cells.get(8);
		if (link == null) {
			try {
				link = Linkage.keep(8,
						Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", appendTextType(), -426374860, "\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0073\u0059\u0057\u0035\u006e\u004c\u006c\u004e\u0030\u0063\u006d\u006c\u0075\u005a\u0030\u004a\u0031\u0061\u0057\u0078\u006b\u005a\u0058\u0049\u003d", "\u0059\u0058\u0042\u0077\u005a\u0057\u0035\u006b",
								"(Ljava/lang/String;)Ljava/lang/StringBuilder;", Double.valueOf(13.561996945787465d), Float.valueOf(0.47722f)),
						null);
			} catch (LinkageError e) {
				link = Linkage.keep(8, null, e);
			}
		}
		try {
			return (StringBuilder) ((CallSite) link.get()).getTarget().invokeExact(builder,
					obj);
		} catch (Throwable th) {
			throw Linkage.pass(th);
		}
	}
}
