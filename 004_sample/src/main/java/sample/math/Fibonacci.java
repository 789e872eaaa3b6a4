/*
 * Computes Fibonacci-style values by recursion and drives nine chains of calls from main, but
 * every call except the base case goes through a MutableCallSite that is linked on first use. Each
 * siteN helper checks its own slot in Linkage.cells. If the slot is empty, the helper obtains the
 * bootstrap handle (cached in slot 1) and passes it a lookup, the expected method type, a mode
 * number, Base64 class and method names, a descriptor and a trailing value. It then stores the
 * resulting CallSite or the LinkageError that linking raised. The first stored result for a slot
 * wins, and every later call reuses it: a working site is invoked again, a failure is rethrown.
 * The bootstrap method _1192932011 decodes the names, picks a static or a virtual lookup from the
 * mode, and adapts the found handle to the requested type so the helper's invokeExact matches.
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

/**
 * All members are static, and the only shared state is the cells array in Linkage plus the two
 * constants read by the bootstrap method.
 */
public class Fibonacci {
	/**
	 * Returns x itself when x is at most 1, so 0 gives 0, 1 gives 1, and every negative input
	 * comes back unchanged without touching any call site.
	 */
	public static int fibonacci(int x) {
		if (x <= 1) {
			return x;
		}
		// Both helpers are linked as static calls of type (int)int. For x = 4 this evaluates
		// site0(3) + site1(2), and the left operand runs first, so cell 0 is linked before cell 2.
		// The int sum wraps silently on overflow.
		return 	site0(x - 1) + site1(x - 2);
	}
	
	/**
	 * Each statement creates a new StringBuilder and runs five helpers in this order: a
	 * (String)StringBuilder call, a static (int)int call on the literal, a (I)StringBuilder call,
	 * a ()String call, and a (String)void call whose receiver is System.out.
	 */
	public static void main(String args[]) {	
		// Evaluation order here is: the new StringBuilder, site5(builder, ""), site6(1), site4,
		// System.out, site3, and finally site2. The first run of this line links five cells, plus
		// cell 1 for the bootstrap handle.
		site2(System.out, site3(site4(site5(new StringBuilder(), ""), site6(1))));
		// Same chain as the line above with argument 2 and helpers site7 to site11. Those helpers
		// own separate cells, so they link their own call sites even though the descriptors
		// repeat.
		site7(System.out, site8(site9(site10(new StringBuilder(), ""), site11(2))));
		// Third chain, argument 3, using cells 13 to 17.
		site12(System.out, site13(site14(site15(new StringBuilder(), ""), site16(3))));
		// Fourth chain, argument 4, using cells 18 to 22.
		site17(System.out, site18(site19(site20(new StringBuilder(), ""), site21(4))));
		// Fifth chain, argument 5, using cells 23 to 27.
		site22(System.out, site23(site24(site25(new StringBuilder(), ""), site26(5))));
		// Sixth chain, argument 6, using cells 28 to 32.
		site27(System.out, site28(site29(site30(new StringBuilder(), ""), site31(6))));
		// Seventh chain, argument 7, using cells 33 to 37.
		site32(System.out, site33(site34(site35(new StringBuilder(), ""), site36(7))));
		// Eighth chain, argument 8, using cells 38 to 42.
		site37(System.out, site38(site39(site40(new StringBuilder(), ""), site41(8))));
		// Last chain, argument 9, using cells 43 to 47, the highest indices in Linkage.cells.
		site42(System.out, site43(site44(site45(new StringBuilder(), ""), site46(9))));
	}
	
	
	/**
	 * Combined with each call site's mode number in _1192932011. Only its low byte, 0xEA, affects
	 * the result, because the XOR is masked with 0xff.
	 */
	private static int xorKey = 372675818;

	/**
	 * Masked mode value that selects findStatic. A mode with low byte 0x52, such as 372675666,
	 * gives 0x52 ^ 0xEA = 0xB8 and matches. 372675676 (low byte 0x5C) gives 0xB6 and takes the
	 * virtual branch.
	 */
	private static int expectedMode = 0xb8;
		 
	// Links a call site: class and method names arrive Base64 encoded, the mode selects a static or a virtual lookup.
	public static Object _1192932011(MethodHandles.Lookup lookup, String name, MethodType type, Object mode, Object className, Object methodName, Object methodType, Object padding) throws Exception {

		 // Unboxes the mode; a non-Integer throws ClassCastException, which Linkage.site wraps in
		 // BootstrapMethodError. The mode is then XORed with xorKey and cut to its low byte; for
		 // example, 372675666 ^ 372675818 masks to 0xB8.
		 int argMode = (((Integer) mode) ^ xorKey) & 0xff;

		 // The decoded bytes become a String using the platform default charset. Class.forName
		 // then loads and initializes that class with this class's loader, and a missing class
		 // surfaces as ClassNotFoundException.
		 Class clazz = Class.forName(new String(DatatypeConverter.parseBase64Binary((String) className)));

		 //Get method type based on string representation of signature
		 MethodType targetType = MethodType.fromMethodDescriptorString((String) methodType, clazz.getClassLoader());

		 // Only an exact match on the masked byte chooses a static lookup; every other value,
		 // including unknown ones, falls through to findVirtual.
		 if (argMode == expectedMode) {
			 // Looks up the decoded name with the descriptor's type as a static method. asType
			 // converts the handle to the call site's requested type, so that Linkage.site's type
			 // check and the helper's invokeExact agree.
			 return new MutableCallSite(lookup.findStatic(clazz, new String(DatatypeConverter.parseBase64Binary((String) methodName)), targetType).asType(type));
		 }

		 // findVirtual prepends the receiver class as the first parameter, so a (String)V
		 // descriptor yields a two-parameter handle. asType widens both parameters to Object, and
		 // a receiver or argument of the wrong runtime class fails with ClassCastException when
		 // invoked.
		 return new MutableCallSite(lookup.findVirtual(clazz, new String(DatatypeConverter.parseBase64Binary((String) methodName)), targetType).asType(type));

	 }
	 
	/**
	 * Links cell 0 on its first call and then invokes the stored target with value. Mode 372675666
	 * selects the static lookup, and the type handed to the bootstrap is (int)int, the same shape
	 * used by invokeExact below.
	 */
	private static int site0(int value) {
		// A non-null cell means linking already finished, either successfully or with a stored
		// error, so the bootstrap is not run again.
		Linkage linked = Linkage.cells.get(0);
		if (linked == null) {
			try {
				// After the bootstrap handle, the arguments map in order onto its Lookup, String
				// and MethodType parameters and its five Object parameters, with the trailing
				// number boxed into the last one. keep may return a Linkage that another thread
				// stored first.
				linked = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", intToIntType(), 372675666, "\u0063\u0032\u0046\u0074\u0063\u0047\u0078\u006c\u004c\u006d\u0031\u0068\u0064\u0047\u0067\u0075\u0052\u006d\u006c\u0069\u0062\u0032\u0035\u0068\u0059\u0032\u004e\u0070", "\u005a\u006d\u006c\u0069\u0062\u0032\u0035\u0068\u0059\u0032\u004e\u0070", "(I)I", -10332692), null);
			} catch (LinkageError error) {
				// Any LinkageError is stored, so every later call rethrows the same error without
				// retrying. This includes BootstrapMethodError from Linkage.site and a failure
				// already cached for the bootstrap handle. Other Errors escape here, leave the
				// cell empty, and a later call tries again.
				linked = Linkage.keep(0, null, error);
			}
		}
		// get() throws a stored error, which the catch below rethrows unchanged. Otherwise the
		// target is read on every call, and the (int) cast plus the int argument give invokeExact
		// the exact (int)int shape it requires.
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(value);
		} catch (Throwable thrown) {
			// Rethrows anything from the target unchanged, including checked exceptions. The throw
			// keyword only tells the compiler this path ends.
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Resolves the static _1192932011 once through this class's own lookup and caches the handle
	 * in cell 1. Every site helper calls this before linking its own cell.
	 */
	private static MethodHandle bootstrapHandle() {
		Linkage linked = Linkage.cells.get(1);
		if (linked == null) {
			try {
				// The type must match the bootstrap's declared parameters exactly; otherwise
				// findStatic throws NoSuchMethodException.
				linked = Linkage.keep(1, MethodHandles.lookup().findStatic(Fibonacci.class, "_1192932011", bootstrapType()), null);
			} catch (ReflectiveOperationException error) {
				// Reflective failures become a matching LinkageError so they can be cached like
				// any other linking failure. The helper's own catch then stores the same error in
				// its cell too.
				linked = Linkage.keep(1, null, Linkage.failure(error));
			} catch (LinkageError error) {
				linked = Linkage.keep(1, null, error);
			}
		}
		// Throws the stored error if the lookup failed. Otherwise the value is the MethodHandle
		// found above, since this cell holds a null value only alongside an error.
		return (MethodHandle) linked.get();
	}
	
	/**
	 * Mirrors the bootstrap's signature, returning Object from a Lookup, a String, a MethodType
	 * and five Objects. Linkage.site passes exactly eight arguments to fill it.
	 */
	private static MethodType bootstrapType() {
		return MethodType.methodType(Object.class, MethodHandles.Lookup.class, String.class, MethodType.class, Object.class, Object.class, Object.class, Object.class, Object.class);
	}
	
	/**
	 * Call site type for helpers that take and return an int. Linkage.site compares it with the
	 * linked target's type before caching.
	 */
	private static MethodType intToIntType() {
		return MethodType.methodType(int.class, int.class);
	}
	
	/**
	 * Same static (int)int linking as site0 but stored in cell 2; fibonacci uses it for the x - 2
	 * branch.
	 */
	private static int site1(int value) {
		Linkage linked = Linkage.cells.get(2);
		if (linked == null) {
			try {
				// The trailing argument here is an empty string rather than a number; the
				// bootstrap receives it as its last Object parameter either way.
				linked = Linkage.keep(2, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", intToIntType(), 372675666, "\u0063\u0032\u0046\u0074\u0063\u0047\u0078\u006c\u004c\u006d\u0031\u0068\u0064\u0047\u0067\u0075\u0052\u006d\u006c\u0069\u0062\u0032\u0035\u0068\u0059\u0032\u004e\u0070", "\u005a\u006d\u006c\u0069\u0062\u0032\u0035\u0068\u0059\u0032\u004e\u0070", "(I)I", ""), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(2, null, error);
			}
		}
		try {
			// A cell linked by another thread is reused as is, so this invocation needs no lock.
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(value);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	
	/**
	 * Links cell 3 with mode 372675676, so the target comes from findVirtual and is adapted to
	 * (Object,Object)void. main passes System.out as the receiver and the String from site3 as the
	 * argument.
	 */
	private static void site2(Object receiver, Object argument) {
		Linkage linked = Linkage.cells.get(3);
		if (linked == null) {
			try {
				// The descriptor (Ljava/lang/String;)V excludes the receiver; findVirtual adds it,
				// giving the two parameters that voidTwoObjectsType expects.
				linked = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", voidTwoObjectsType(), 372675676, "\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0070\u0062\u0079\u0035\u0051\u0063\u006d\u006c\u0075\u0064\u0046\u004e\u0030\u0063\u006d\u0056\u0068\u0062\u0051\u003d\u003d", "\u0063\u0048\u004a\u0070\u0062\u006e\u0052\u0073\u0062\u0067\u003d\u003d", "(Ljava/lang/String;)V", 7196643584493286767L), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(3, null, error);
			}
		}
		// The call below stands as a statement, so invokeExact expects a void return, matching
		// voidTwoObjectsType.
		try {
			((CallSite) linked.get()).getTarget().invokeExact(receiver, argument);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	  
	/**
	 * Type for a void virtual call with a receiver and one argument, both passed as Object.
	 */
	private static MethodType voidTwoObjectsType() {
		return MethodType.methodType(void.class, Object.class, Object.class);
	}
	  
	/**
	 * Cell 4, virtual lookup, descriptor ()String, so the receiver is the only parameter. main
	 * gives it the builder returned by site4 and hands the String on to site2.
	 */
	private static String site3(Object receiver) {
		Linkage linked = Linkage.cells.get(4);
		if (linked == null) {
			try {
				linked = Linkage.keep(4, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToStringType(), 372675676, "\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0073\u0059\u0057\u0035\u006e\u004c\u006c\u004e\u0030\u0063\u006d\u006c\u0075\u005a\u0030\u004a\u0031\u0061\u0057\u0078\u006b\u005a\u0058\u0049\u003d", "\u0064\u0047\u0039\u0054\u0064\u0048\u004a\u0070\u0062\u006d\u0063\u003d", "()Ljava/lang/String;", 33), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(4, null, error);
			}
		}
		try {
			// The (String) cast fixes the return type that invokeExact checks against
			// objectToStringType.
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(receiver);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Receiver-only type returning String; the bootstrap's asType casts the Object receiver to the
	 * found class.
	 */
	private static MethodType objectToStringType() {
		return MethodType.methodType(String.class, Object.class);
	}
		 
	/**
	 * Cell 5, virtual lookup, descriptor (I)StringBuilder. It receives the builder from site5 and
	 * the int computed by site6.
	 */
	private static StringBuilder site4(Object receiver, int argument) {
		Linkage linked = Linkage.cells.get(5);
		if (linked == null) {
			try {
				linked = Linkage.keep(5, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectAndIntType(), 372675676, "\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0073\u0059\u0057\u0035\u006e\u004c\u006c\u004e\u0030\u0063\u006d\u006c\u0075\u005a\u0030\u004a\u0031\u0061\u0057\u0078\u006b\u005a\u0058\u0049\u003d", "\u0059\u0058\u0042\u0077\u005a\u0057\u0035\u006b", "(I)Ljava/lang/StringBuilder;", ""), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(5, null, error);
			}
		}
		try {
			// The int travels unboxed, because objectAndIntType keeps that parameter primitive.
			return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(receiver, argument);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	  
	/**
	 * Only the receiver is widened to Object; the int parameter and the StringBuilder result stay
	 * exact.
	 */
	private static MethodType objectAndIntType() {
		return MethodType.methodType(StringBuilder.class, Object.class, int.class);
	}
	  
	/**
	 * Cell 6, virtual lookup, descriptor (String)StringBuilder. main calls it first in its chain,
	 * with a new StringBuilder and an empty string.
	 */
	private static StringBuilder site5(Object receiver, Object argument) {
		Linkage linked = Linkage.cells.get(6);
		if (linked == null) {
			try {
				linked = Linkage.keep(6, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", twoObjectsToBuilderType(), 372675676, "\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0073\u0059\u0057\u0035\u006e\u004c\u006c\u004e\u0030\u0063\u006d\u006c\u0075\u005a\u0030\u004a\u0031\u0061\u0057\u0078\u006b\u005a\u0058\u0049\u003d", "\u0059\u0058\u0042\u0077\u005a\u0057\u0035\u006b", "(Ljava/lang/String;)Ljava/lang/StringBuilder;", 0.5644252F), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(6, null, error);
			}
		}
		try {
			// Both parameters are Object here, and the bootstrap's asType casts them. A second
			// argument that is not a String therefore fails with ClassCastException during the
			// call and reaches the caller through pass.
			return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(receiver, argument);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	  
	/**
	 * Shared by every (String)StringBuilder helper: receiver and argument as Object, result as
	 * StringBuilder.
	 */
	private static MethodType twoObjectsToBuilderType() {
		return MethodType.methodType(StringBuilder.class, Object.class, Object.class);
	}
	  
	/**
	 * Cell 7, a static (int)int call like site0. main calls it with 1 and passes the result to
	 * site4.
	 */
	private static int site6(int value) {
		Linkage linked = Linkage.cells.get(7);
		if (linked == null) {
			try {
				linked = Linkage.keep(7, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", intToIntType(), 372675666, "\u0063\u0032\u0046\u0074\u0063\u0047\u0078\u006c\u004c\u006d\u0031\u0068\u0064\u0047\u0067\u0075\u0052\u006d\u006c\u0069\u0062\u0032\u0035\u0068\u0059\u0032\u004e\u0070", "\u005a\u006d\u006c\u0069\u0062\u0032\u0035\u0068\u0059\u0032\u004e\u0070", "(I)I", 0.13544866438739536), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(7, null, error);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(value);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	  
	/**
	 * Cell 8, the same virtual (String)void shape as site2, ending main's second chain.
	 */
	private static void site7(Object receiver, Object argument) {
		Linkage linked = Linkage.cells.get(8);
		if (linked == null) {
			try {
				linked = Linkage.keep(8, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", voidTwoObjectsType(), 372675676, "\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0070\u0062\u0079\u0035\u0051\u0063\u006d\u006c\u0075\u0064\u0046\u004e\u0030\u0063\u006d\u0056\u0068\u0062\u0051\u003d\u003d", "\u0063\u0048\u004a\u0070\u0062\u006e\u0052\u0073\u0062\u0067\u003d\u003d", "(Ljava/lang/String;)V", 1064336874), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(8, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(receiver, argument);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Cell 9, a ()String virtual call that turns the builder from site9 into the String passed to
	 * site7.
	 */
	private static String site8(Object receiver) {
		Linkage linked = Linkage.cells.get(9);
		if (linked == null) {
			try {
				linked = Linkage.keep(9, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToStringType(), 372675676, "\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0073\u0059\u0057\u0035\u006e\u004c\u006c\u004e\u0030\u0063\u006d\u006c\u0075\u005a\u0030\u004a\u0031\u0061\u0057\u0078\u006b\u005a\u0058\u0049\u003d", "\u0064\u0047\u0039\u0054\u0064\u0048\u004a\u0070\u0062\u006d\u0063\u003d", "()Ljava/lang/String;", ""), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(9, null, error);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(receiver);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
		 
	/**
	 * Cell 10, an (I)StringBuilder virtual call on the builder from site10 with the int from
	 * site11.
	 */
	private static StringBuilder site9(Object receiver, int argument) {
		Linkage linked = Linkage.cells.get(10);
		if (linked == null) {
			try {
				linked = Linkage.keep(10, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectAndIntType(), 372675676, "\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0073\u0059\u0057\u0035\u006e\u004c\u006c\u004e\u0030\u0063\u006d\u006c\u0075\u005a\u0030\u004a\u0031\u0061\u0057\u0078\u006b\u005a\u0058\u0049\u003d", "\u0059\u0058\u0042\u0077\u005a\u0057\u0035\u006b", "(I)Ljava/lang/StringBuilder;", -2212926088938363837L), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(10, null, error);
			}
		}
		try {
			return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(receiver, argument);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	  
	/**
	 * Cell 11, a (String)StringBuilder virtual call, the first helper run in main's second chain.
	 */
	private static StringBuilder site10(Object receiver, Object argument) {
		Linkage linked = Linkage.cells.get(11);
		if (linked == null) {
			try {
				linked = Linkage.keep(11, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", twoObjectsToBuilderType(), 372675676, "\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0073\u0059\u0057\u0035\u006e\u004c\u006c\u004e\u0030\u0063\u006d\u006c\u0075\u005a\u0030\u004a\u0031\u0061\u0057\u0078\u006b\u005a\u0058\u0049\u003d", "\u0059\u0058\u0042\u0077\u005a\u0057\u0035\u006b", "(Ljava/lang/String;)Ljava/lang/StringBuilder;", ""), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(11, null, error);
			}
		}
		try {
			return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(receiver, argument);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	  
	/**
	 * Cell 12, a static (int)int call that main invokes with 2.
	 */
	private static int site11(int value) {
		Linkage linked = Linkage.cells.get(12);
		if (linked == null) {
			try {
				linked = Linkage.keep(12, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", intToIntType(), 372675666, "\u0063\u0032\u0046\u0074\u0063\u0047\u0078\u006c\u004c\u006d\u0031\u0068\u0064\u0047\u0067\u0075\u0052\u006d\u006c\u0069\u0062\u0032\u0035\u0068\u0059\u0032\u004e\u0070", "\u005a\u006d\u006c\u0069\u0062\u0032\u0035\u0068\u0059\u0032\u004e\u0070", "(I)I", -646379532), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(12, null, error);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(value);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Cell 13, the (String)void virtual call ending main's third chain. Each helper's cell index
	 * must stay unique, or two helpers would share one linked site.
	 */
	private static void site12(Object receiver, Object argument) {
		Linkage linked = Linkage.cells.get(13);
		if (linked == null) {
			try {
				linked = Linkage.keep(13, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", voidTwoObjectsType(), 372675676, "\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0070\u0062\u0079\u0035\u0051\u0063\u006d\u006c\u0075\u0064\u0046\u004e\u0030\u0063\u006d\u0056\u0068\u0062\u0051\u003d\u003d", "\u0063\u0048\u004a\u0070\u0062\u006e\u0052\u0073\u0062\u0067\u003d\u003d", "(Ljava/lang/String;)V", 6642663535488313507L), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(13, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(receiver, argument);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	  
	/**
	 * Cell 14, the ()String virtual call in the third chain.
	 */
	private static String site13(Object receiver) {
		Linkage linked = Linkage.cells.get(14);
		if (linked == null) {
			try {
				linked = Linkage.keep(14, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToStringType(), 372675676, "\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0073\u0059\u0057\u0035\u006e\u004c\u006c\u004e\u0030\u0063\u006d\u006c\u0075\u005a\u0030\u004a\u0031\u0061\u0057\u0078\u006b\u005a\u0058\u0049\u003d", "\u0064\u0047\u0039\u0054\u0064\u0048\u004a\u0070\u0062\u006d\u0063\u003d", "()Ljava/lang/String;", 0.42086107F), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(14, null, error);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(receiver);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	  
	/**
	 * Cell 15, the (I)StringBuilder virtual call in the third chain.
	 */
	private static StringBuilder site14(Object receiver, int argument) {
		Linkage linked = Linkage.cells.get(15);
		if (linked == null) {
			try {
				linked = Linkage.keep(15, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectAndIntType(), 372675676, "\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0073\u0059\u0057\u0035\u006e\u004c\u006c\u004e\u0030\u0063\u006d\u006c\u0075\u005a\u0030\u004a\u0031\u0061\u0057\u0078\u006b\u005a\u0058\u0049\u003d", "\u0059\u0058\u0042\u0077\u005a\u0057\u0035\u006b", "(I)Ljava/lang/StringBuilder;", 18), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(15, null, error);
			}
		}
		try {
			return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(receiver, argument);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	  
	/**
	 * Cell 16, the (String)StringBuilder virtual call that starts the third chain.
	 */
	private static StringBuilder site15(Object receiver, Object argument) {
		Linkage linked = Linkage.cells.get(16);
		if (linked == null) {
			try {
				linked = Linkage.keep(16, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", twoObjectsToBuilderType(), 372675676, "\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0073\u0059\u0057\u0035\u006e\u004c\u006c\u004e\u0030\u0063\u006d\u006c\u0075\u005a\u0030\u004a\u0031\u0061\u0057\u0078\u006b\u005a\u0058\u0049\u003d", "\u0059\u0058\u0042\u0077\u005a\u0057\u0035\u006b", "(Ljava/lang/String;)Ljava/lang/StringBuilder;", -0.7886991350223984), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(16, null, error);
			}
		}
		try {
			return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(receiver, argument);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	 
	/**
	 * Cell 17, a static (int)int call invoked with 3.
	 */
	private static int site16(int value) {
		Linkage linked = Linkage.cells.get(17);
		if (linked == null) {
			try {
				linked = Linkage.keep(17, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", intToIntType(), 372675666, "\u0063\u0032\u0046\u0074\u0063\u0047\u0078\u006c\u004c\u006d\u0031\u0068\u0064\u0047\u0067\u0075\u0052\u006d\u006c\u0069\u0062\u0032\u0035\u0068\u0059\u0032\u004e\u0070", "\u005a\u006d\u006c\u0069\u0062\u0032\u0035\u0068\u0059\u0032\u004e\u0070", "(I)I", 4126054801906409686L), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(17, null, error);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(value);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	  
	/**
	 * Cell 18, the (String)void virtual call ending the fourth chain.
	 */
	private static void site17(Object receiver, Object argument) {
		Linkage linked = Linkage.cells.get(18);
		if (linked == null) {
			try {
				linked = Linkage.keep(18, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", voidTwoObjectsType(), 372675676, "\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0070\u0062\u0079\u0035\u0051\u0063\u006d\u006c\u0075\u0064\u0046\u004e\u0030\u0063\u006d\u0056\u0068\u0062\u0051\u003d\u003d", "\u0063\u0048\u004a\u0070\u0062\u006e\u0052\u0073\u0062\u0067\u003d\u003d", "(Ljava/lang/String;)V", ""), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(18, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(receiver, argument);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Cell 19, the ()String virtual call in the fourth chain.
	 */
	private static String site18(Object receiver) {
		Linkage linked = Linkage.cells.get(19);
		if (linked == null) {
			try {
				linked = Linkage.keep(19, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToStringType(), 372675676, "\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0073\u0059\u0057\u0035\u006e\u004c\u006c\u004e\u0030\u0063\u006d\u006c\u0075\u005a\u0030\u004a\u0031\u0061\u0057\u0078\u006b\u005a\u0058\u0049\u003d", "\u0064\u0047\u0039\u0054\u0064\u0048\u004a\u0070\u0062\u006d\u0063\u003d", "()Ljava/lang/String;", -1729912911), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(19, null, error);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(receiver);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	 
	/**
	 * Cell 20, the (I)StringBuilder virtual call in the fourth chain.
	 */
	private static StringBuilder site19(Object receiver, int argument) {
		Linkage linked = Linkage.cells.get(20);
		if (linked == null) {
			try {
				linked = Linkage.keep(20, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectAndIntType(), 372675676, "\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0073\u0059\u0057\u0035\u006e\u004c\u006c\u004e\u0030\u0063\u006d\u006c\u0075\u005a\u0030\u004a\u0031\u0061\u0057\u0078\u006b\u005a\u0058\u0049\u003d", "\u0059\u0058\u0042\u0077\u005a\u0057\u0035\u006b", "(I)Ljava/lang/StringBuilder;", 114), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(20, null, error);
			}
		}
		try {
			return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(receiver, argument);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	  
	/**
	 * Cell 21, the (String)StringBuilder virtual call that starts the fourth chain.
	 */
	private static StringBuilder site20(Object receiver, Object argument) {
		Linkage linked = Linkage.cells.get(21);
		if (linked == null) {
			try {
				linked = Linkage.keep(21, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", twoObjectsToBuilderType(), 372675676, "\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0073\u0059\u0057\u0035\u006e\u004c\u006c\u004e\u0030\u0063\u006d\u006c\u0075\u005a\u0030\u004a\u0031\u0061\u0057\u0078\u006b\u005a\u0058\u0049\u003d", "\u0059\u0058\u0042\u0077\u005a\u0057\u0035\u006b", "(Ljava/lang/String;)Ljava/lang/StringBuilder;", 1054998730), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(21, null, error);
			}
		}
		try {
			return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(receiver, argument);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	  
	/**
	 * Cell 22, a static (int)int call invoked with 4.
	 */
	private static int site21(int value) {
		Linkage linked = Linkage.cells.get(22);
		if (linked == null) {
			try {
				linked = Linkage.keep(22, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", intToIntType(), 372675666, "\u0063\u0032\u0046\u0074\u0063\u0047\u0078\u006c\u004c\u006d\u0031\u0068\u0064\u0047\u0067\u0075\u0052\u006d\u006c\u0069\u0062\u0032\u0035\u0068\u0059\u0032\u004e\u0070", "\u005a\u006d\u006c\u0069\u0062\u0032\u0035\u0068\u0059\u0032\u004e\u0070", "(I)I", 735610352), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(22, null, error);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(value);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	  
	/**
	 * Cell 23, the (String)void virtual call ending the fifth chain.
	 */
	private static void site22(Object receiver, Object argument) {
		Linkage linked = Linkage.cells.get(23);
		if (linked == null) {
			try {
				linked = Linkage.keep(23, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", voidTwoObjectsType(), 372675676, "\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0070\u0062\u0079\u0035\u0051\u0063\u006d\u006c\u0075\u0064\u0046\u004e\u0030\u0063\u006d\u0056\u0068\u0062\u0051\u003d\u003d", "\u0063\u0048\u004a\u0070\u0062\u006e\u0052\u0073\u0062\u0067\u003d\u003d", "(Ljava/lang/String;)V", 1053111378), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(23, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(receiver, argument);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	  
	/**
	 * Cell 24, the ()String virtual call in the fifth chain.
	 */
	private static String site23(Object receiver) {
		Linkage linked = Linkage.cells.get(24);
		if (linked == null) {
			try {
				linked = Linkage.keep(24, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToStringType(), 372675676, "\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0073\u0059\u0057\u0035\u006e\u004c\u006c\u004e\u0030\u0063\u006d\u006c\u0075\u005a\u0030\u004a\u0031\u0061\u0057\u0078\u006b\u005a\u0058\u0049\u003d", "\u0064\u0047\u0039\u0054\u0064\u0048\u004a\u0070\u0062\u006d\u0063\u003d", "()Ljava/lang/String;", ""), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(24, null, error);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(receiver);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	  
	/**
	 * Cell 25, the (I)StringBuilder virtual call in the fifth chain.
	 */
	private static StringBuilder site24(Object receiver, int argument) {
		Linkage linked = Linkage.cells.get(25);
		if (linked == null) {
			try {
				linked = Linkage.keep(25, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectAndIntType(), 372675676, "\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0073\u0059\u0057\u0035\u006e\u004c\u006c\u004e\u0030\u0063\u006d\u006c\u0075\u005a\u0030\u004a\u0031\u0061\u0057\u0078\u006b\u005a\u0058\u0049\u003d", "\u0059\u0058\u0042\u0077\u005a\u0057\u0035\u006b", "(I)Ljava/lang/StringBuilder;", 1054286946), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(25, null, error);
			}
		}
		try {
			return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(receiver, argument);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	  
	/**
	 * Cell 26, the (String)StringBuilder virtual call that starts the fifth chain.
	 */
	private static StringBuilder site25(Object receiver, Object argument) {
		Linkage linked = Linkage.cells.get(26);
		if (linked == null) {
			try {
				linked = Linkage.keep(26, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", twoObjectsToBuilderType(), 372675676, "\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0073\u0059\u0057\u0035\u006e\u004c\u006c\u004e\u0030\u0063\u006d\u006c\u0075\u005a\u0030\u004a\u0031\u0061\u0057\u0078\u006b\u005a\u0058\u0049\u003d", "\u0059\u0058\u0042\u0077\u005a\u0057\u0035\u006b", "(Ljava/lang/String;)Ljava/lang/StringBuilder;", ""), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(26, null, error);
			}
		}
		try {
			return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(receiver, argument);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	  
	/**
	 * Cell 27, a static (int)int call invoked with 5.
	 */
	private static int site26(int value) {
		Linkage linked = Linkage.cells.get(27);
		if (linked == null) {
			try {
				linked = Linkage.keep(27, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", intToIntType(), 372675666, "\u0063\u0032\u0046\u0074\u0063\u0047\u0078\u006c\u004c\u006d\u0031\u0068\u0064\u0047\u0067\u0075\u0052\u006d\u006c\u0069\u0062\u0032\u0035\u0068\u0059\u0032\u004e\u0070", "\u005a\u006d\u006c\u0069\u0062\u0032\u0035\u0068\u0059\u0032\u004e\u0070", "(I)I", 14.430401955976457), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(27, null, error);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(value);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	  
	/**
	 * Cell 28, the (String)void virtual call ending the sixth chain.
	 */
	private static void site27(Object receiver, Object argument) {
		Linkage linked = Linkage.cells.get(28);
		if (linked == null) {
			try {
				linked = Linkage.keep(28, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", voidTwoObjectsType(), 372675676, "\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0070\u0062\u0079\u0035\u0051\u0063\u006d\u006c\u0075\u0064\u0046\u004e\u0030\u0063\u006d\u0056\u0068\u0062\u0051\u003d\u003d", "\u0063\u0048\u004a\u0070\u0062\u006e\u0052\u0073\u0062\u0067\u003d\u003d", "(Ljava/lang/String;)V", ""), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(28, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(receiver, argument);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	  
	/**
	 * Cell 29, the ()String virtual call in the sixth chain.
	 */
	private static String site28(Object receiver) {
		Linkage linked = Linkage.cells.get(29);
		if (linked == null) {
			try {
				linked = Linkage.keep(29, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToStringType(), 372675676, "\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0073\u0059\u0057\u0035\u006e\u004c\u006c\u004e\u0030\u0063\u006d\u006c\u0075\u005a\u0030\u004a\u0031\u0061\u0057\u0078\u006b\u005a\u0058\u0049\u003d", "\u0064\u0047\u0039\u0054\u0064\u0048\u004a\u0070\u0062\u006d\u0063\u003d", "()Ljava/lang/String;", 124), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(29, null, error);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(receiver);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
		  
	/**
	 * Cell 30, the (I)StringBuilder virtual call in the sixth chain.
	 */
	private static StringBuilder site29(Object receiver, int argument) {
		Linkage linked = Linkage.cells.get(30);
		if (linked == null) {
			try {
				linked = Linkage.keep(30, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectAndIntType(), 372675676, "\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0073\u0059\u0057\u0035\u006e\u004c\u006c\u004e\u0030\u0063\u006d\u006c\u0075\u005a\u0030\u004a\u0031\u0061\u0057\u0078\u006b\u005a\u0058\u0049\u003d", "\u0059\u0058\u0042\u0077\u005a\u0057\u0035\u006b", "(I)Ljava/lang/StringBuilder;", 1294913312), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(30, null, error);
			}
		}
		try {
			return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(receiver, argument);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	  
	/**
	 * Cell 31, the (String)StringBuilder virtual call that starts the sixth chain.
	 */
	private static StringBuilder site30(Object receiver, Object argument) {
		Linkage linked = Linkage.cells.get(31);
		if (linked == null) {
			try {
				linked = Linkage.keep(31, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", twoObjectsToBuilderType(), 372675676, "\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0073\u0059\u0057\u0035\u006e\u004c\u006c\u004e\u0030\u0063\u006d\u006c\u0075\u005a\u0030\u004a\u0031\u0061\u0057\u0078\u006b\u005a\u0058\u0049\u003d", "\u0059\u0058\u0042\u0077\u005a\u0057\u0035\u006b", "(Ljava/lang/String;)Ljava/lang/StringBuilder;", ""), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(31, null, error);
			}
		}
		try {
			return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(receiver, argument);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	  
	/**
	 * Cell 32, a static (int)int call invoked with 6.
	 */
	private static int site31(int value) {
		Linkage linked = Linkage.cells.get(32);
		if (linked == null) {
			try {
				linked = Linkage.keep(32, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", intToIntType(), 372675666, "\u0063\u0032\u0046\u0074\u0063\u0047\u0078\u006c\u004c\u006d\u0031\u0068\u0064\u0047\u0067\u0075\u0052\u006d\u006c\u0069\u0062\u0032\u0035\u0068\u0059\u0032\u004e\u0070", "\u005a\u006d\u006c\u0069\u0062\u0032\u0035\u0068\u0059\u0032\u004e\u0070", "(I)I", 0.74244964F), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(32, null, error);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(value);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	  
	/**
	 * Cell 33, the (String)void virtual call ending the seventh chain.
	 */
	private static void site32(Object receiver, Object argument) {
		Linkage linked = Linkage.cells.get(33);
		if (linked == null) {
			try {
				linked = Linkage.keep(33, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", voidTwoObjectsType(), 372675676, "\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0070\u0062\u0079\u0035\u0051\u0063\u006d\u006c\u0075\u0064\u0046\u004e\u0030\u0063\u006d\u0056\u0068\u0062\u0051\u003d\u003d", "\u0063\u0048\u004a\u0070\u0062\u006e\u0052\u0073\u0062\u0067\u003d\u003d", "(Ljava/lang/String;)V", -0.23106087209630422), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(33, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(receiver, argument);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	  
	/**
	 * Cell 34, the ()String virtual call in the seventh chain.
	 */
	private static String site33(Object receiver) {
		Linkage linked = Linkage.cells.get(34);
		if (linked == null) {
			try {
				linked = Linkage.keep(34, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToStringType(), 372675676, "\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0073\u0059\u0057\u0035\u006e\u004c\u006c\u004e\u0030\u0063\u006d\u006c\u0075\u005a\u0030\u004a\u0031\u0061\u0057\u0078\u006b\u005a\u0058\u0049\u003d", "\u0064\u0047\u0039\u0054\u0064\u0048\u004a\u0070\u0062\u006d\u0063\u003d", "()Ljava/lang/String;", 4982913080988378332L), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(34, null, error);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(receiver);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	  	  
	/**
	 * Cell 35, the (I)StringBuilder virtual call in the seventh chain.
	 */
	private static StringBuilder site34(Object receiver, int argument) {
		Linkage linked = Linkage.cells.get(35);
		if (linked == null) {
			try {
				linked = Linkage.keep(35, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectAndIntType(), 372675676, "\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0073\u0059\u0057\u0035\u006e\u004c\u006c\u004e\u0030\u0063\u006d\u006c\u0075\u005a\u0030\u004a\u0031\u0061\u0057\u0078\u006b\u005a\u0058\u0049\u003d", "\u0059\u0058\u0042\u0077\u005a\u0057\u0035\u006b", "(I)Ljava/lang/StringBuilder;", -0.01951011029904724), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(35, null, error);
			}
		}
		try {
			return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(receiver, argument);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	  
	/**
	 * Cell 36, the (String)StringBuilder virtual call that starts the seventh chain.
	 */
	private static StringBuilder site35(Object receiver, Object argument) {
		Linkage linked = Linkage.cells.get(36);
		if (linked == null) {
			try {
				linked = Linkage.keep(36, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", twoObjectsToBuilderType(), 372675676, "\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0073\u0059\u0057\u0035\u006e\u004c\u006c\u004e\u0030\u0063\u006d\u006c\u0075\u005a\u0030\u004a\u0031\u0061\u0057\u0078\u006b\u005a\u0058\u0049\u003d", "\u0059\u0058\u0042\u0077\u005a\u0057\u0035\u006b", "(Ljava/lang/String;)Ljava/lang/StringBuilder;", 11), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(36, null, error);
			}
		}
		try {
			return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(receiver, argument);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	  
	/**
	 * Cell 37, a static (int)int call invoked with 7.
	 */
	private static int site36(int value) {
		Linkage linked = Linkage.cells.get(37);
		if (linked == null) {
			try {
				linked = Linkage.keep(37, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", intToIntType(), 372675666, "\u0063\u0032\u0046\u0074\u0063\u0047\u0078\u006c\u004c\u006d\u0031\u0068\u0064\u0047\u0067\u0075\u0052\u006d\u006c\u0069\u0062\u0032\u0035\u0068\u0059\u0032\u004e\u0070", "\u005a\u006d\u006c\u0069\u0062\u0032\u0035\u0068\u0059\u0032\u004e\u0070", "(I)I", 15.763001348067682), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(37, null, error);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(value);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	  
	/**
	 * Cell 38, the (String)void virtual call ending the eighth chain.
	 */
	private static void site37(Object receiver, Object argument) {
		Linkage linked = Linkage.cells.get(38);
		if (linked == null) {
			try {
				linked = Linkage.keep(38, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", voidTwoObjectsType(), 372675676, "\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0070\u0062\u0079\u0035\u0051\u0063\u006d\u006c\u0075\u0064\u0046\u004e\u0030\u0063\u006d\u0056\u0068\u0062\u0051\u003d\u003d", "\u0063\u0048\u004a\u0070\u0062\u006e\u0052\u0073\u0062\u0067\u003d\u003d", "(Ljava/lang/String;)V", ""), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(38, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(receiver, argument);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	  
	/**
	 * Cell 39, the ()String virtual call in the eighth chain.
	 */
	private static String site38(Object receiver) {
		Linkage linked = Linkage.cells.get(39);
		if (linked == null) {
			try {
				linked = Linkage.keep(39, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToStringType(), 372675676, "\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0073\u0059\u0057\u0035\u006e\u004c\u006c\u004e\u0030\u0063\u006d\u006c\u0075\u005a\u0030\u004a\u0031\u0061\u0057\u0078\u006b\u005a\u0058\u0049\u003d", "\u0064\u0047\u0039\u0054\u0064\u0048\u004a\u0070\u0062\u006d\u0063\u003d", "()Ljava/lang/String;", 4166811032914424627L), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(39, null, error);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(receiver);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	  
	/**
	 * Cell 40, the (I)StringBuilder virtual call in the eighth chain.
	 */
	private static StringBuilder site39(Object receiver, int argument) {
		Linkage linked = Linkage.cells.get(40);
		if (linked == null) {
			try {
				linked = Linkage.keep(40, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectAndIntType(), 372675676, "\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0073\u0059\u0057\u0035\u006e\u004c\u006c\u004e\u0030\u0063\u006d\u006c\u0075\u005a\u0030\u004a\u0031\u0061\u0057\u0078\u006b\u005a\u0058\u0049\u003d", "\u0059\u0058\u0042\u0077\u005a\u0057\u0035\u006b", "(I)Ljava/lang/StringBuilder;", 102), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(40, null, error);
			}
		}
		try {
			return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(receiver, argument);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	  
	/**
	 * Cell 41, the (String)StringBuilder virtual call that starts the eighth chain.
	 */
	private static StringBuilder site40(Object receiver, Object argument) {
		Linkage linked = Linkage.cells.get(41);
		if (linked == null) {
			try {
				linked = Linkage.keep(41, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", twoObjectsToBuilderType(), 372675676, "\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0073\u0059\u0057\u0035\u006e\u004c\u006c\u004e\u0030\u0063\u006d\u006c\u0075\u005a\u0030\u004a\u0031\u0061\u0057\u0078\u006b\u005a\u0058\u0049\u003d", "\u0059\u0058\u0042\u0077\u005a\u0057\u0035\u006b", "(Ljava/lang/String;)Ljava/lang/StringBuilder;", 2143906278), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(41, null, error);
			}
		}
		try {
			return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(receiver, argument);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	  
	/**
	 * Cell 42, a static (int)int call invoked with 8.
	 */
	private static int site41(int value) {
		Linkage linked = Linkage.cells.get(42);
		if (linked == null) {
			try {
				linked = Linkage.keep(42, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", intToIntType(), 372675666, "\u0063\u0032\u0046\u0074\u0063\u0047\u0078\u006c\u004c\u006d\u0031\u0068\u0064\u0047\u0067\u0075\u0052\u006d\u006c\u0069\u0062\u0032\u0035\u0068\u0059\u0032\u004e\u0070", "\u005a\u006d\u006c\u0069\u0062\u0032\u0035\u0068\u0059\u0032\u004e\u0070", "(I)I", ""), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(42, null, error);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(value);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	  
	/**
	 * Cell 43, the (String)void virtual call ending the ninth chain.
	 */
	private static void site42(Object receiver, Object argument) {
		Linkage linked = Linkage.cells.get(43);
		if (linked == null) {
			try {
				linked = Linkage.keep(43, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", voidTwoObjectsType(), 372675676, "\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0070\u0062\u0079\u0035\u0051\u0063\u006d\u006c\u0075\u0064\u0046\u004e\u0030\u0063\u006d\u0056\u0068\u0062\u0051\u003d\u003d", "\u0063\u0048\u004a\u0070\u0062\u006e\u0052\u0073\u0062\u0067\u003d\u003d", "(Ljava/lang/String;)V", 104), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(43, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(receiver, argument);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	  
	/**
	 * Cell 44, the ()String virtual call in the ninth chain.
	 */
	private static String site43(Object receiver) {
		Linkage linked = Linkage.cells.get(44);
		if (linked == null) {
			try {
				linked = Linkage.keep(44, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToStringType(), 372675676, "\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0073\u0059\u0057\u0035\u006e\u004c\u006c\u004e\u0030\u0063\u006d\u006c\u0075\u005a\u0030\u004a\u0031\u0061\u0057\u0078\u006b\u005a\u0058\u0049\u003d", "\u0064\u0047\u0039\u0054\u0064\u0048\u004a\u0070\u0062\u006d\u0063\u003d", "()Ljava/lang/String;", -1.0196779498421888), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(44, null, error);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(receiver);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	  
	/**
	 * Cell 45, the (I)StringBuilder virtual call in the ninth chain.
	 */
	private static StringBuilder site44(Object receiver, int argument) {
		Linkage linked = Linkage.cells.get(45);
		if (linked == null) {
			try {
				linked = Linkage.keep(45, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectAndIntType(), 372675676, "\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0073\u0059\u0057\u0035\u006e\u004c\u006c\u004e\u0030\u0063\u006d\u006c\u0075\u005a\u0030\u004a\u0031\u0061\u0057\u0078\u006b\u005a\u0058\u0049\u003d", "\u0059\u0058\u0042\u0077\u005a\u0057\u0035\u006b", "(I)Ljava/lang/StringBuilder;", -1540258921846541134L), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(45, null, error);
			}
		}
		try {
			return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(receiver, argument);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	  
	/**
	 * Cell 46, the (String)StringBuilder virtual call that starts the ninth chain.
	 */
	private static StringBuilder site45(Object receiver, Object argument) {
		Linkage linked = Linkage.cells.get(46);
		if (linked == null) {
			try {
				linked = Linkage.keep(46, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", twoObjectsToBuilderType(), 372675676, "\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0073\u0059\u0057\u0035\u006e\u004c\u006c\u004e\u0030\u0063\u006d\u006c\u0075\u005a\u0030\u004a\u0031\u0061\u0057\u0078\u006b\u005a\u0058\u0049\u003d", "\u0059\u0058\u0042\u0077\u005a\u0057\u0035\u006b", "(Ljava/lang/String;)Ljava/lang/StringBuilder;", -1758379083), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(46, null, error);
			}
		}
		try {
			return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(receiver, argument);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	  
	/**
	 * Cell 47, a static (int)int call invoked with 9. This is the highest index, which is why
	 * cells has length 48.
	 */
	private static int site46(int value) {
		Linkage linked = Linkage.cells.get(47);
		if (linked == null) {
			try {
				linked = Linkage.keep(47, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", intToIntType(), 372675666, "\u0063\u0032\u0046\u0074\u0063\u0047\u0078\u006c\u004c\u006d\u0031\u0068\u0064\u0047\u0067\u0075\u0052\u006d\u006c\u0069\u0062\u0032\u0035\u0068\u0059\u0032\u004e\u0070", "\u005a\u006d\u006c\u0069\u0062\u0032\u0035\u0068\u0059\u0032\u004e\u0070", "(I)I", ""), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(47, null, error);
			}
		}
		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(value);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}
	 
	    // Holds each linked call site, or the error raised while linking it, once per cell.
	    private static final class Linkage {

	        /**
	         * Slot 0 belongs to site0, slot 1 to the bootstrap handle, and slots 2 to 47 to site1
	         * through site46. Each slot changes from null to a Linkage once and is never reset. An
	         * index past 47 throws IndexOutOfBoundsException, so a new helper needs a larger
	         * array.
	         */
	        final static AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(48);

	        /**
	         * The CallSite or MethodHandle produced by linking, or null when linking failed.
	         */
	        final Object value;

	        /**
	         * Non-null when linking failed; get() then throws it instead of returning value.
	         */
	        final LinkageError error;

	        /**
	         * Built only by keep, with one of the two fields filled by the caller.
	         */
	        Linkage(Object value, LinkageError error) {
	            this.value = value;
	            this.error = error;
	        }

	        /**
	         * Stores a new Linkage only if the slot is still null, then rereads the slot. If
	         * thread A stores a CallSite first, thread B's compareAndSet fails, B receives A's
	         * Linkage, and B's own site is dropped.
	         */
	        static Linkage keep(int cell, Object value, LinkageError error) {
	            cells.compareAndSet(cell, null, new Linkage(value, error));
	            return cells.get(cell);
	        }

	        /**
	         * Throws the same error instance on every call, so its stack trace points at the
	         * original linking failure, not at the current caller.
	         */
	        Object get() {
	            if (error != null) {
	                throw error;
	            }
	            return value;
	        }

	        /**
	         * Runs the bootstrap with args spread over its parameters and checks the result before
	         * it can be cached. The result must be a CallSite whose target type equals args[2],
	         * the type the helper later uses with invokeExact.
	         */
	        static Object site(MethodHandle bootstrap, Object... args) {
	            try {
	                Object site = bootstrap.invokeWithArguments(args);
	                if (!(site instanceof CallSite)) {
	                    throw new ClassCastException();
	                }
	                // args[2] is the helper's MethodType. The bootstrap applies asType with that
	                // type, so a mismatch means the returned site has another shape and would fail
	                // at invokeExact.
	                if (!((CallSite) site).getTarget().type().equals(args[2])) {
	                    throw new WrongMethodTypeException();
	                }
	                return site;
	            } catch (Error e) {
	                // Errors, LinkageErrors among them, pass through unwrapped so the helper's
	                // catch can store a LinkageError directly.
	                throw e;
	            } catch (Throwable t) {
	                // Everything else becomes a BootstrapMethodError, which helpers then cache as
	                // a LinkageError. That covers ClassNotFoundException or NoSuchMethodException
	                // from the lookup and the ClassCastException or WrongMethodTypeException
	                // thrown just above.
	                throw new BootstrapMethodError(t);
	            }
	        }

	        /**
	         * Runs a bootstrap meant to produce a constant and converts its result to the class in
	         * args[2] through an identity handle. A value that does not fit that class fails
	         * there, and the failure is wrapped as BootstrapMethodError.
	         */
	        static Object constant(MethodHandle bootstrap, Object... args) {
	            try {
	                // Checked before running the bootstrap, so a handle lacking a leading Lookup
	                // parameter fails without being invoked.
	                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
	                    throw new BootstrapMethodError();
	                }
	                // invoke adapts the Object result to the identity handle's type, casting a
	                // reference or unboxing for a primitive class, and returns it as Object again.
	                return MethodHandles.identity((Class<?>) args[2]).invoke(bootstrap.invokeWithArguments(args));
	            } catch (Error e) {
	                throw e;
	            } catch (Throwable t) {
	                throw new BootstrapMethodError(t);
	            }
	        }

	        /**
	         * Turns a reflective lookup failure into a LinkageError subclass chosen by the
	         * exception's type. A cause that is already a LinkageError is returned as it is.
	         */
	        static LinkageError failure(ReflectiveOperationException e) {
	            if (e.getCause() instanceof LinkageError) {
	                return (LinkageError) e.getCause();
	            }
	            // IncompatibleClassChangeError is the fallback for any other
	            // ReflectiveOperationException, such as ClassNotFoundException; the checks below
	            // replace it for three specific types.
	            LinkageError r = new IncompatibleClassChangeError(e.getMessage());
	            if (e instanceof IllegalAccessException) {
	                r = new IllegalAccessError(e.getMessage());
	            }
	            if (e instanceof NoSuchMethodException) {
	                r = new NoSuchMethodError(e.getMessage());
	            }
	            if (e instanceof NoSuchFieldException) {
	                r = new NoSuchFieldError(e.getMessage());
	            }
	            // Sets the cause to the exception's own cause if it has one, otherwise to the
	            // exception itself. For example, a NoSuchMethodException without a cause becomes a
	            // NoSuchMethodError whose cause is that exception.
	            r.initCause(e.getCause() == null ? e : e.getCause());
	            return r;
	        }

	        /**
	         * Rethrows e without wrapping: the cast to T is erased, so checked exceptions escape
	         * without being declared. The RuntimeException return type lets callers write throw
	         * Linkage.pass(t) so the compiler sees the path end; the method itself never returns.
	         */
	        @SuppressWarnings("unchecked")
	        static <T extends Throwable> RuntimeException pass(Throwable e) throws T {
	            throw (T) e;
	        }

	    }
}
