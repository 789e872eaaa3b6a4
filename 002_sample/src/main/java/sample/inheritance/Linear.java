/*
 * Runs a small inheritance demo in which every method call and field read goes through a method
 * handle that is looked up by name at run time and cached, rather than through a direct call. Each
 * call-site method passes a symbol index and an expected MethodType to its class's bootstrap. The
 * bootstrap parses that class's symbol table and returns a ConstantCallSite. The result, or the
 * LinkageError it raised, is stored once in a shared Linkage.cells slot, and every later call
 * reuses that slot. main runs simple1, simple2 and simple3 in that order, with a blank line
 * between them.
 */
package sample.inheritance;

import java.io.PrintStream;
import java.lang.invoke.CallSite;
import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * This is the Linear version of the inheritance example
 * 
 * this version relies on the bootstrapper to link each method and field to 
 * the appropriate call site via the reflective bootstrapper
 */

public class Linear {
    /**
     * Each entry has the form owner:name:descriptor-or-class-index:kind, where kind is the count
     * of trailing spaces. The array position is the string that the call-site methods pass to
     * bootstrap as its name argument.
     */
    private static String[] symbols;
    /**
     * Field types for field symbols, picked by the number stored in a symbol's third part.
     */
    private static Class[] classes;
    static {
        // Must run before any bootstrap call, because bootstrap indexes symbols and classes
        // without checking for null.
        initSymbols();
    }
    /**
     * Expected output: simple1 prints A, B and C, then a blank line; simple2 prints A, B and C,
     * then a blank line; simple3 prints C three times. The blank lines come from println on
     * System.out with an empty string.
     */
    public static void main(String[] args) {

        runSimple1();
        printMessage(getOut(), "");
  
        runSimple2();
        printMessageAgain(getOutAgain(), "");
  
        runSimple3();
    }

    /**
     * Each object reaches its own print through a site typed exactly to its class (A, B or C), so
     * each line shows its own class letter.
     */
    private static void simple1() {
        A a = new A();
        B b = new B();
        C c = new C();

        printA(a);
        printB(b);
        printC(c);
    }
    
    /**
     * The same variable of static type A holds an A, then a B, then a C. Each goes through a site
     * linked to A.print with findVirtual, so the override of the runtime class runs and the lines
     * read A, B, C.
     */
    private static void simple2() {
        A a = new A();
        printASecond(a);

        a = new B();
        printAThird(a);

        a = new C();
        printAFourth(a);
    }
    
    /**
     * One C instance is passed to sites for A.print, B.print and C.print, and each prints C. The
     * casts succeed because C extends B, which extends A.
     */
    private static void simple3() {
        A a = new C();
        printAFifth(a);

        printB2((B) a);
        printC2((C) a);
    }
    /**
     * Resolves one symbol into a fixed call site. The index string selects a symbols entry, which
     * is split on colons into owner class, member name, descriptor or class index, and kind. The
     * lookup comes from the caller, so private members of Linear such as simple1 can be found. For
     * example, "0" maps to Linear:simple1:()V with one trailing space, which gives kind 1 and
     * findStatic of simple1 with type ()void.
     */
    private static CallSite bootstrap(MethodHandles.Lookup lookup, String index, MethodType type) throws NoSuchMethodException, IllegalAccessException {
        try {
            String[] symbol = symbols[Integer.parseInt(index)].split(":");
            Class<?> owner = Class.forName(symbol[0]);
            String name = symbol[1];
            MethodHandle handle = null;
            // Kind is the length of the trailing-space part: 1 means static method, 2 means
            // virtual method, 3 means instance getter, 4 means static getter, 5 means instance
            // setter, and anything longer means static setter. Example: "  " has length 2, so
            // println is found with findVirtual.
            int kind = symbol[3].length();
            if (kind <= 2) {
              // For method kinds, the third part is a JVM descriptor, parsed with this class's
              // loader so that nested class names in it resolve the same way as here.
              MethodType desc = MethodType.fromMethodDescriptorString(symbol[2], Linear.class.getClassLoader());
              if (kind == 2) handle = lookup.findVirtual(owner, name, desc);
              else handle = lookup.findStatic(owner, name, desc);
            } else {
              // For field kinds, the third part is an index into classes.
              // "java.lang.System:out:0:" followed by four spaces gives classes[0], PrintStream,
              // and findStaticGetter, which yields a handle of type ()PrintStream.
              Class<?> klass = classes[Integer.parseInt(symbol[2])];
              if (kind == 3) handle = lookup.findGetter(owner, name, klass);
              else if (kind == 4) handle = lookup.findStaticGetter(owner, name, klass);
              else if (kind == 5) handle = lookup.findSetter(owner, name, klass);
              else handle = lookup.findStaticSetter(owner, name, klass);
            }
            // The target never changes, so one bootstrap result per cell is enough.
            return new ConstantCallSite(handle);
        } catch (Exception ex) {
            // Any lookup or parse failure prints a stack trace and returns null. Linkage.site then
            // sees a non-CallSite result and reports it as a BootstrapMethodError.
            ex.printStackTrace();
            return null;
        }
    }
    /**
     * Fills the table that bootstrap reads. The order of assignment does not matter, only the
     * index each string lands on. Indices 2 and 5 to 7 are methods, index 1 is a field, and 0, 3
     * and 4 are static methods of Linear.
     */
    private static void initSymbols() {
        symbols = new String[8];
        symbols[2] = "java.io.PrintStream:println:(Ljava/lang/String;)V:  ";
        symbols[5] = "sample.inheritance.Linear$A:print:()V:  ";
        // Kind 4 makes this a static getter for System.out of type classes[0].
        symbols[1] = "java.lang.System:out:0:    ";
        symbols[0] = "sample.inheritance.Linear:simple1:()V: ";
        symbols[3] = "sample.inheritance.Linear:simple2:()V: ";
        symbols[7] = "sample.inheritance.Linear$C:print:()V:  ";
        symbols[6] = "sample.inheritance.Linear$B:print:()V:  ";
        symbols[4] = "sample.inheritance.Linear:simple3:()V: ";

        // Holds the only field type the table uses, at index 0.
        classes = new Class[1];
        classes[0] = PrintStream.class;
    }
    /**
     * Runs simple1 through cell 0 with symbol "0" and type ()void. Each call-site method in this
     * file follows the same pattern: read its own cell, link it on first use, then invoke the
     * stored target.
     */
    private static void runSimple1() {
		Linkage linked = Linkage.cells.get(0);
		// A null cell means this site has not been linked yet. If threads race, both may
		// bootstrap, but keep stores only the first result.
		if(null == linked) {
			try {
				linked = Linkage.keep(0,
				Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "0", noArgsVoidType()),
					null);
			} catch(LinkageError error) {
				// A link failure is stored as well, so every later call throws the same error
				// instead of retrying the bootstrap.
				linked = Linkage.keep(0, null, error);
			}
		}
		// invokeExact needs the call's type to match the target exactly, here ()void. Linkage.site
		// already checked this when linking.
		try {
			((CallSite) linked.get()).getTarget()
				.invokeExact();
		} catch(Throwable thrown) {
			// Rethrows whatever the target threw, checked exceptions included, without wrapping
			// it.
			throw Linkage.pass(thrown);
		}
    }
	
    /**
     * Caches a handle to Linear.bootstrap in cell 1, which all of Linear's call sites share.
     * Reflective lookup failures are turned into LinkageErrors with Linkage.failure so they can be
     * stored and rethrown.
     */
    private static MethodHandle bootstrapHandle() {
		Linkage linked = Linkage.cells.get(1);
		if(null == linked) {
			try {
				linked = Linkage.keep(1, MethodHandles.lookup()
					.findStatic(Linear.class, "bootstrap", bootstrapType()), null);
			} catch(ReflectiveOperationException error) {
				linked = Linkage.keep(1, null, Linkage.failure(error));
			} catch(LinkageError error) {
				linked = Linkage.keep(1, null, error);
			}
		}
		return (MethodHandle) linked.get();
    }
	
    /**
     * Must match bootstrap's parameter and return types exactly, or findStatic fails.
     */
    private static MethodType bootstrapType() {
		Class<?>[] parameters = { MethodHandles.Lookup.class, String.class, MethodType.class };
		return MethodType.methodType(CallSite.class, parameters);
    }
	
    private static MethodType noArgsVoidType() {
		Class<?>[] parameters = {};
		return MethodType.methodType(void.class, parameters);
    }
	
    /**
     * Calls PrintStream.println(String) through cell 2 with symbol "2". The receiver is the first
     * parameter, because findVirtual puts it before the method's own arguments.
     */
    private static void printMessage(PrintStream stream, String text) {
		Linkage linked = Linkage.cells.get(2);
		if(null == linked) {
			try {
				linked = Linkage.keep(2,
				Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "2", printMessageType()),
					null);
			} catch(LinkageError error) {
				linked = Linkage.keep(2, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget()
				.invokeExact(stream, text);
		} catch(Throwable thrown) {
			throw Linkage.pass(thrown);
		}
    }
	
    private static MethodType printMessageType() {
		Class<?>[] parameters = { PrintStream.class, String.class };
		return MethodType.methodType(void.class, parameters);
    }
	
    /**
     * Reads System.out through cell 3 with symbol "1", the static getter.
     */
    private static PrintStream getOut() {
		Linkage linked = Linkage.cells.get(3);
		if(null == linked) {
			try {
				linked = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "1", getOutType()), null);
			} catch(LinkageError error) {
				linked = Linkage.keep(3, null, error);
			}
		}
		try {
			// The cast fixes the call type of invokeExact as ()PrintStream, which must equal the
			// getter's type.
			return (PrintStream) ((CallSite) linked.get()).getTarget()
				.invokeExact();
		} catch(Throwable thrown) {
			throw Linkage.pass(thrown);
		}
    }
	
    private static MethodType getOutType() {
		Class<?>[] parameters = {};
		return MethodType.methodType(PrintStream.class, parameters);
    }
	
    /**
     * Runs simple2 through cell 4 with symbol "3".
     */
    private static void runSimple2() {
		Linkage linked = Linkage.cells.get(4);
		if(null == linked) {
			try {
				linked = Linkage.keep(4,
				Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "3", noArgsVoidType()),
					null);
			} catch(LinkageError error) {
				linked = Linkage.keep(4, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget()
				.invokeExact();
		} catch(Throwable thrown) {
			throw Linkage.pass(thrown);
		}
    }
	
    /**
     * Links the same println symbol as printMessage, but in its own cell 5, so it gets a separate
     * bootstrap and CallSite.
     */
    private static void printMessageAgain(PrintStream stream, String text) {
		Linkage linked = Linkage.cells.get(5);
		if(null == linked) {
			try {
				linked = Linkage.keep(5,
				Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "2", printMessageType()),
					null);
			} catch(LinkageError error) {
				linked = Linkage.keep(5, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget()
				.invokeExact(stream, text);
		} catch(Throwable thrown) {
			throw Linkage.pass(thrown);
		}
    }
	
    /**
     * Same System.out getter as getOut, linked separately in cell 6.
     */
    private static PrintStream getOutAgain() {
		Linkage linked = Linkage.cells.get(6);
		if(null == linked) {
			try {
				linked = Linkage.keep(6, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "1", getOutType()), null);
			} catch(LinkageError error) {
				linked = Linkage.keep(6, null, error);
			}
		}
		try {
			return (PrintStream) ((CallSite) linked.get()).getTarget()
				.invokeExact();
		} catch(Throwable thrown) {
			throw Linkage.pass(thrown);
		}
    }
	
    /**
     * Runs simple3 through cell 7 with symbol "4".
     */
    private static void runSimple3() {
		Linkage linked = Linkage.cells.get(7);
		if(null == linked) {
			try {
				linked = Linkage.keep(7,
				Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "4", noArgsVoidType()),
					null);
			} catch(LinkageError error) {
				linked = Linkage.keep(7, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget()
				.invokeExact();
		} catch(Throwable thrown) {
			throw Linkage.pass(thrown);
		}
    }
	
    /**
     * Cell 8 with symbol "5", which is A.print found by findVirtual with type (A)void. Calls
     * dispatch on the receiver's runtime class.
     */
    private static void printA(A a) {
		Linkage linked = Linkage.cells.get(8);
		if(null == linked) {
			try {
				linked = Linkage.keep(8,
				Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "5", aType()), null);
			} catch(LinkageError error) {
				linked = Linkage.keep(8, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget()
				.invokeExact(a);
		} catch(Throwable thrown) {
			throw Linkage.pass(thrown);
		}
    }
	
    private static MethodType aType() {
		Class<?>[] parameters = { A.class };
		return MethodType.methodType(void.class, parameters);
    }
	
    /**
     * Cell 9 with symbol "6", which is B.print with type (B)void.
     */
    private static void printB(B b) {
		Linkage linked = Linkage.cells.get(9);
		if(null == linked) {
			try {
				linked = Linkage.keep(9,
				Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "6", bType()), null);
			} catch(LinkageError error) {
				linked = Linkage.keep(9, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget()
				.invokeExact(b);
		} catch(Throwable thrown) {
			throw Linkage.pass(thrown);
		}
    }
	
    private static MethodType bType() {
		Class<?>[] parameters = { B.class };
		return MethodType.methodType(void.class, parameters);
    }
	
    /**
     * Cell 10 with symbol "7", which is C.print with type (C)void.
     */
    private static void printC(C c) {
		Linkage linked = Linkage.cells.get(10);
		if(null == linked) {
			try {
				linked = Linkage.keep(10,
				Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "7", cType()), null);
			} catch(LinkageError error) {
				linked = Linkage.keep(10, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget()
				.invokeExact(c);
		} catch(Throwable thrown) {
			throw Linkage.pass(thrown);
		}
    }
	
    private static MethodType cType() {
		Class<?>[] parameters = { C.class };
		return MethodType.methodType(void.class, parameters);
    }
	
    /**
     * Cell 11 links A.print again for simple2's first call, which receives an A.
     */
    private static void printASecond(A a) {
		Linkage linked = Linkage.cells.get(11);
		if(null == linked) {
			try {
				linked = Linkage.keep(11,
				Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "5", aType()), null);
			} catch(LinkageError error) {
				linked = Linkage.keep(11, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget()
				.invokeExact(a);
		} catch(Throwable thrown) {
			throw Linkage.pass(thrown);
		}
    }
	
    /**
     * Cell 12. simple2 passes a B here, so B's override prints B.
     */
    private static void printAThird(A a) {
		Linkage linked = Linkage.cells.get(12);
		if(null == linked) {
			try {
				linked = Linkage.keep(12,
				Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "5", aType()), null);
			} catch(LinkageError error) {
				linked = Linkage.keep(12, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget()
				.invokeExact(a);
		} catch(Throwable thrown) {
			throw Linkage.pass(thrown);
		}
    }
	
    /**
     * Cell 13. simple2 passes a C here, so C's print runs.
     */
    private static void printAFourth(A a) {
		Linkage linked = Linkage.cells.get(13);
		if(null == linked) {
			try {
				linked = Linkage.keep(13,
				Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "5", aType()), null);
			} catch(LinkageError error) {
				linked = Linkage.keep(13, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget()
				.invokeExact(a);
		} catch(Throwable thrown) {
			throw Linkage.pass(thrown);
		}
    }
	
    /**
     * Cell 14. simple3 passes a C typed as A.
     */
    private static void printAFifth(A a) {
		Linkage linked = Linkage.cells.get(14);
		if(null == linked) {
			try {
				linked = Linkage.keep(14,
				Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "5", aType()), null);
			} catch(LinkageError error) {
				linked = Linkage.keep(14, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget()
				.invokeExact(a);
		} catch(Throwable thrown) {
			throw Linkage.pass(thrown);
		}
    }
	
    /**
     * Cell 15 links B.print for simple3's C instance, so it prints C.
     */
    private static void printB2(B b) {
		Linkage linked = Linkage.cells.get(15);
		if(null == linked) {
			try {
				linked = Linkage.keep(15,
				Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "6", bType()), null);
			} catch(LinkageError error) {
				linked = Linkage.keep(15, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget()
				.invokeExact(b);
		} catch(Throwable thrown) {
			throw Linkage.pass(thrown);
		}
    }
	
    /**
     * Cell 16 links C.print for the same C instance.
     */
    private static void printC2(C c) {
		Linkage linked = Linkage.cells.get(16);
		if(null == linked) {
			try {
				linked = Linkage.keep(16,
				Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "7", cType()), null);
			} catch(LinkageError error) {
				linked = Linkage.keep(16, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget()
				.invokeExact(c);
		} catch(Throwable thrown) {
			throw Linkage.pass(thrown);
		}
    }
	
    /**
     * Common supertype whose print is overridden down the chain A, B, C.
     */
    interface Base {
        void print();
    }
    /**
     * Has its own symbol table, bootstrap and call-site methods, and uses Linkage cells 23 to 25.
     * The nested classes' private static members are hidden rather than overridden, so each class
     * links through its own copies.
     */
    static class A implements Base {
        /**
         * Index 0 is the System.out getter and index 1 is println. These indices are local to A's
         * bootstrap.
         */
        private static String[] symbols;
		
        private static Class[] classes;
		
        static {
            initSymbols();
        }

        /**
         * getOut is evaluated before printName, so cell 25 is linked before cell 23.
         */
        public void print() {
            printName(getOut(), "A");
        }
		
        /**
         * Same parsing scheme as Linear.bootstrap, but it reads A's tables and resolves
         * descriptors with A's class loader.
         */
        private static CallSite bootstrap(MethodHandles.Lookup lookup, String index, MethodType type) throws NoSuchMethodException, IllegalAccessException {
            try {
                String[] symbol = symbols[Integer.parseInt(index)].split(":");
                Class<?> owner = Class.forName(symbol[0]);
                String name = symbol[1];
                MethodHandle handle = null;
                int kind = symbol[3].length();
                if (kind <= 2) {
                  MethodType desc = MethodType.fromMethodDescriptorString(symbol[2], A.class.getClassLoader());
                  if (kind == 2) handle = lookup.findVirtual(owner, name, desc);
                  else handle = lookup.findStatic(owner, name, desc);
                } else {
                  Class<?> klass = classes[Integer.parseInt(symbol[2])];
                  if (kind == 3) handle = lookup.findGetter(owner, name, klass);
                  else if (kind == 4) handle = lookup.findStaticGetter(owner, name, klass);
                  else if (kind == 5) handle = lookup.findSetter(owner, name, klass);
                  else handle = lookup.findStaticSetter(owner, name, klass);
                }
                return new ConstantCallSite(handle);
            } catch (Exception ex) {
                ex.printStackTrace();
                return null;
            }
        }
		
        /**
         * Runs from A's static initializer, which completes before A.print can run and therefore
         * before A's bootstrap reads these arrays.
         */
        private static void initSymbols() {
            symbols = new String[2];
            symbols[0] = "java.lang.System:out:0:    ";
            symbols[1] = "java.io.PrintStream:println:(Ljava/lang/String;)V:  ";

            classes = new Class[1];
            classes[0] = PrintStream.class;
        }
		
        /**
         * Calls println through cell 23 with symbol "1" and type (PrintStream,String)void.
         */
        private static void printName(PrintStream stream, String text) {
			Linkage linked = Linkage.cells.get(23);
			if(null == linked) {
				try {
					linked = Linkage.keep(23,
					Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "1",
						printMessageType()), null);
				} catch(LinkageError error) {
					linked = Linkage.keep(23, null, error);
				}
			}
			try {
				((CallSite) linked.get()).getTarget()
					.invokeExact(stream, text);
			} catch(Throwable thrown) {
				throw Linkage.pass(thrown);
			}
        }
		
        /**
         * Caches the handle to A.bootstrap in cell 24.
         */
        private static MethodHandle bootstrapHandle() {
			Linkage linked = Linkage.cells.get(24);
			if(null == linked) {
				try {
					linked = Linkage.keep(24, MethodHandles.lookup()
						.findStatic(A.class, "bootstrap", bootstrapType()), null);
				} catch(ReflectiveOperationException error) {
					linked = Linkage.keep(24, null, Linkage.failure(error));
				} catch(LinkageError error) {
					linked = Linkage.keep(24, null, error);
				}
			}
			return (MethodHandle) linked.get();
        }
		
        private static MethodType bootstrapType() {
			Class<?>[] parameters = { MethodHandles.Lookup.class, String.class, MethodType.class };
			return MethodType.methodType(CallSite.class, parameters);
        }
		
        private static MethodType printMessageType() {
			Class<?>[] parameters = { PrintStream.class, String.class };
			return MethodType.methodType(void.class, parameters);
        }
		
        /**
         * Reads System.out through cell 25 with symbol "0".
         */
        private static PrintStream getOut() {
			Linkage linked = Linkage.cells.get(25);
			if(null == linked) {
				try {
					linked = Linkage.keep(25,
					Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "0", getOutType()),
						null);
				} catch(LinkageError error) {
					linked = Linkage.keep(25, null, error);
				}
			}
			try {
				return (PrintStream) ((CallSite) linked.get()).getTarget()
					.invokeExact();
			} catch(Throwable thrown) {
				throw Linkage.pass(thrown);
			}
        }
		
        private static MethodType getOutType() {
			Class<?>[] parameters = {};
			return MethodType.methodType(PrintStream.class, parameters);
        }
    }
    /**
     * Mirrors A with its own tables and bootstrap, using Linkage cells 20 to 22.
     */
    static class B extends A {
        private static String[] symbols;
		
        private static Class[] classes;
		
        static {
            initSymbols();
        }

        /**
         * Overrides A.print, so every site linked to A.print prints B when it receives a B.
         */
        public void print() {
            printName(getOut(), "B");
        }
		
        /**
         * Same scheme, but over B's tables and B's class loader.
         */
        private static CallSite bootstrap(MethodHandles.Lookup lookup, String index, MethodType type) throws NoSuchMethodException, IllegalAccessException {
            try {
                String[] symbol = symbols[Integer.parseInt(index)].split(":");
                Class<?> owner = Class.forName(symbol[0]);
                String name = symbol[1];
                MethodHandle handle = null;
                int kind = symbol[3].length();
                if (kind <= 2) {
                  MethodType desc = MethodType.fromMethodDescriptorString(symbol[2], B.class.getClassLoader());
                  if (kind == 2) handle = lookup.findVirtual(owner, name, desc);
                  else handle = lookup.findStatic(owner, name, desc);
                } else {
                  Class<?> klass = classes[Integer.parseInt(symbol[2])];
                  if (kind == 3) handle = lookup.findGetter(owner, name, klass);
                  else if (kind == 4) handle = lookup.findStaticGetter(owner, name, klass);
                  else if (kind == 5) handle = lookup.findSetter(owner, name, klass);
                  else handle = lookup.findStaticSetter(owner, name, klass);
                }
                return new ConstantCallSite(handle);
            } catch (Exception ex) {
                ex.printStackTrace();
                return null;
            }
        }
		
        private static void initSymbols() {
            symbols = new String[2];
            symbols[0] = "java.lang.System:out:0:    ";
            symbols[1] = "java.io.PrintStream:println:(Ljava/lang/String;)V:  ";

            classes = new Class[1];
            classes[0] = PrintStream.class;
        }
		
        /**
         * println through cell 20 with B's symbol "1".
         */
        private static void printName(PrintStream stream, String text) {
			Linkage linked = Linkage.cells.get(20);
			if(null == linked) {
				try {
					linked = Linkage.keep(20,
					Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "1",
						printMessageType()), null);
				} catch(LinkageError error) {
					linked = Linkage.keep(20, null, error);
				}
			}
			try {
				((CallSite) linked.get()).getTarget()
					.invokeExact(stream, text);
			} catch(Throwable thrown) {
				throw Linkage.pass(thrown);
			}
        }
		
        /**
         * Caches the handle to B.bootstrap in cell 21.
         */
        private static MethodHandle bootstrapHandle() {
			Linkage linked = Linkage.cells.get(21);
			if(null == linked) {
				try {
					linked = Linkage.keep(21, MethodHandles.lookup()
						.findStatic(B.class, "bootstrap", bootstrapType()), null);
				} catch(ReflectiveOperationException error) {
					linked = Linkage.keep(21, null, Linkage.failure(error));
				} catch(LinkageError error) {
					linked = Linkage.keep(21, null, error);
				}
			}
			return (MethodHandle) linked.get();
        }
		
        private static MethodType bootstrapType() {
			Class<?>[] parameters = { MethodHandles.Lookup.class, String.class, MethodType.class };
			return MethodType.methodType(CallSite.class, parameters);
        }
		
        private static MethodType printMessageType() {
			Class<?>[] parameters = { PrintStream.class, String.class };
			return MethodType.methodType(void.class, parameters);
        }
		
        /**
         * System.out through cell 22 with B's symbol "0".
         */
        private static PrintStream getOut() {
			Linkage linked = Linkage.cells.get(22);
			if(null == linked) {
				try {
					linked = Linkage.keep(22, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "0", getOutType()), null);
				} catch(LinkageError error) {
					linked = Linkage.keep(22, null, error);
				}
			}
			try {
				return (PrintStream) ((CallSite) linked.get()).getTarget()
					.invokeExact();
			} catch(Throwable thrown) {
				throw Linkage.pass(thrown);
			}
        }
		
        private static MethodType getOutType() {
			Class<?>[] parameters = {};
			return MethodType.methodType(PrintStream.class, parameters);
        }
    }
    /**
     * Mirrors B with its own tables and bootstrap, using Linkage cells 17 to 19.
     */
    static class C extends B {
        private static String[] symbols;
		
        private static Class[] classes;
		
        static {
            initSymbols();
        }

        /**
         * Overrides B.print. This is what runs for the C instances in all three simple methods.
         */
        public void print() {
            printName(getOut(), "C");
        }
		
        /**
         * Same scheme, but over C's tables and C's class loader.
         */
        private static CallSite bootstrap(MethodHandles.Lookup lookup, String index, MethodType type) throws NoSuchMethodException, IllegalAccessException {
            try {
                String[] symbol = symbols[Integer.parseInt(index)].split(":");
                Class<?> owner = Class.forName(symbol[0]);
                String name = symbol[1];
                MethodHandle handle = null;
                int kind = symbol[3].length();
                if (kind <= 2) {
                  MethodType desc = MethodType.fromMethodDescriptorString(symbol[2], C.class.getClassLoader());
                  if (kind == 2) handle = lookup.findVirtual(owner, name, desc);
                  else handle = lookup.findStatic(owner, name, desc);
                } else {
                  Class<?> klass = classes[Integer.parseInt(symbol[2])];
                  if (kind == 3) handle = lookup.findGetter(owner, name, klass);
                  else if (kind == 4) handle = lookup.findStaticGetter(owner, name, klass);
                  else if (kind == 5) handle = lookup.findSetter(owner, name, klass);
                  else handle = lookup.findStaticSetter(owner, name, klass);
                }
                return new ConstantCallSite(handle);
            } catch (Exception ex) {
                ex.printStackTrace();
                return null;
            }
        }
		
        /**
         * The entries are assigned in reverse order here. Only the final index of each entry
         * matters.
         */
        private static void initSymbols() {
            symbols = new String[2];
            symbols[1] = "java.io.PrintStream:println:(Ljava/lang/String;)V:  ";
            symbols[0] = "java.lang.System:out:0:    ";

            classes = new Class[1];
            classes[0] = PrintStream.class;
        }
		
        /**
         * println through cell 17 with C's symbol "1".
         */
        private static void printName(PrintStream stream, String text) {
			Linkage linked = Linkage.cells.get(17);
			if(null == linked) {
				try {
					linked = Linkage.keep(17,
					Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "1",
						printMessageType()), null);
				} catch(LinkageError error) {
					linked = Linkage.keep(17, null, error);
				}
			}
			try {
				((CallSite) linked.get()).getTarget()
					.invokeExact(stream, text);
			} catch(Throwable thrown) {
				throw Linkage.pass(thrown);
			}
        }
		
        /**
         * Caches the handle to C.bootstrap in cell 18.
         */
        private static MethodHandle bootstrapHandle() {
			Linkage linked = Linkage.cells.get(18);
			if(null == linked) {
				try {
					linked = Linkage.keep(18, MethodHandles.lookup()
						.findStatic(C.class, "bootstrap", bootstrapType()), null);
				} catch(ReflectiveOperationException error) {
					linked = Linkage.keep(18, null, Linkage.failure(error));
				} catch(LinkageError error) {
					linked = Linkage.keep(18, null, error);
				}
			}
			return (MethodHandle) linked.get();
        }
		
        private static MethodType bootstrapType() {
			Class<?>[] parameters = { MethodHandles.Lookup.class, String.class, MethodType.class };
			return MethodType.methodType(CallSite.class, parameters);
        }
		
        private static MethodType printMessageType() {
			Class<?>[] parameters = { PrintStream.class, String.class };
			return MethodType.methodType(void.class, parameters);
        }
		
        /**
         * System.out through cell 19 with C's symbol "0".
         */
        private static PrintStream getOut() {
			Linkage linked = Linkage.cells.get(19);
			if(null == linked) {
				try {
					linked = Linkage.keep(19, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "0", getOutType()), null);
				} catch(LinkageError error) {
					linked = Linkage.keep(19, null, error);
				}
			}
			try {
				return (PrintStream) ((CallSite) linked.get()).getTarget()
					.invokeExact();
			} catch(Throwable thrown) {
				throw Linkage.pass(thrown);
			}
        }
		
        private static MethodType getOutType() {
			Class<?>[] parameters = {};
			return MethodType.methodType(PrintStream.class, parameters);
        }
    }
	
    /**
     * Holds one linked result per call site, either a value or the LinkageError raised while
     * linking. The stored value is a CallSite, or a MethodHandle for the bootstrapHandle cells.
     */
    private static final class Linkage {
        /**
         * Has 26 slots shared by all four classes: Linear uses 0 to 16, C uses 17 to 19, B uses 20
         * to 22 and A uses 23 to 25. A new site needs an unused index, and the size must grow to
         * fit it.
         */
        final static AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(26);
		
        /**
         * The linked object. It is null when error is set.
         */
        final Object value;
		
        /**
         * Thrown by get on every access once set. Otherwise null.
         */
        final LinkageError error;
		
        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }
		
        /**
         * Stores a result only if the cell is still empty, then returns whatever the cell holds.
         * If two threads link at once, both return the first stored Linkage and the loser's result
         * is dropped.
         */
        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }
		
        /**
         * Rethrows a stored link failure on each call. Otherwise it returns the value.
         */
        Object get() {
            if(null != error) {
                throw error;
            }
            return value;
        }
		
        /**
         * Invokes the bootstrap with (lookup, name, type). The result must be a CallSite whose
         * target type equals the requested type in arguments[2]. Example: symbol "5" with aType()
         * gives a target of (A)void, which passes. A bootstrap that returns null fails the
         * instanceof test.
         */
        static Object site(MethodHandle bootstrapper, Object... arguments) {
            try {
                Object made = bootstrapper.invokeWithArguments(arguments);
                if(!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // This check is what allows callers to use invokeExact without a type mismatch at
                // call time.
                if(!((CallSite) made).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return made;
            } catch(Error error) {
                throw error;
            } catch(Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }
		
        static Object constant(MethodHandle bootstrapper, Object... arguments) {
            try {
                if(2 > bootstrapper.type().parameterCount() || bootstrapper.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrapper.invokeWithArguments(arguments));
            } catch(Error error) {
                throw error;
            } catch(Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }
		
        /**
         * Throws the given throwable unchecked, because T is inferred as an unchecked type at the
         * call site. The RuntimeException return type lets callers write throw pass(x), so the
         * compiler sees that the method ends there.
         */
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
		
        /**
         * Converts a reflective lookup exception into the matching LinkageError so it can be
         * stored in a cell. A LinkageError cause is returned as it is.
         */
        static LinkageError failure(ReflectiveOperationException thrown) {
            if(thrown.getCause() instanceof LinkageError) {
                return (LinkageError) thrown.getCause();
            }
            // Falls back to IncompatibleClassChangeError, then replaces it with
            // IllegalAccessError, NoSuchMethodError or NoSuchFieldError when the exception type
            // matches.
            LinkageError error = new IncompatibleClassChangeError(thrown.getMessage());
            if(thrown instanceof IllegalAccessException) {
                error = new IllegalAccessError(thrown.getMessage());
            }
            if(thrown instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(thrown.getMessage());
            }
            if(thrown instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(thrown.getMessage());
            }
            // The cause becomes the original exception's cause when one exists, and otherwise the
            // exception itself.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }
    }
}
