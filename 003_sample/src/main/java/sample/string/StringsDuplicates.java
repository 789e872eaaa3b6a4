/*
 * Runs a short main that passes one repeated literal, a local copy of it and a fetched value to
 * four helpers, each of which reaches its target through a lazily linked call site rather than a
 * direct call. Every helper reads its own slot in the shared Linkage.cells array. On first use it
 * builds a ConstantCallSite by invoking boot through a cached method handle, passing XOR-encoded
 * owner, name and descriptor strings. The first result or linkage error stored in a slot wins, so
 * later calls reuse that site or rethrow that same error.
 */
package sample.string;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.concurrent.atomic.AtomicReferenceArray;

public class StringsDuplicates {
private static final String DUPLICATE = "Hello this is a duplicate string";
/**
 * Java evaluates emitC's argument first, so fetchText links slot 4 before emitC links slot 3.
 */
public static void main(String[] args) {String string1 = "Hello this is a duplicate string";
StringsDuplicates.emitA("Hello this is a duplicate string");

StringsDuplicates.emitB(string1);
StringsDuplicates.emitC(StringsDuplicates.fetchText());

StringsDuplicates.emitD("Hello this is a duplicate string");}

private static String duplicate(){
return "Hello this is a duplicate string";}

/**
 * Goes through printTo, whose slot-6 site is linked as a virtual lookup (kind 1), so System.out
 * becomes the receiver; because the handle is adapted to take Object, a receiver that is not an
 * instance of the resolved owner fails with ClassCastException when invoked.
 */
public static void p(String text) { StringsDuplicates.printTo(System. out, text);}

 // Holds one linked value or linkage failure per call-site slot.
 private static final class Linkage { static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(7); final Object value; final LinkageError error; Linkage(Object value, LinkageError error) { this.value = value; this.error = error;  }  static Linkage keep(int cell, Object value, LinkageError error) { Linkage.cells.compareAndSet(cell, null, new Linkage(value, error));  return Linkage.cells.get(cell); }  Object get() { if (this.error != null) { throw this.error; }  return this.value; }
/**
 * Arguments go to the bootstrap in the order lookup, name, type, then the extra values, so args[2]
 * is the expected call-site type. A null or non-CallSite result, or a target whose type differs
 * from args[2], raises an exception that the catch wraps in BootstrapMethodError. Callers catch
 * that as a LinkageError and cache it.
 */
static Object site(MethodHandle boot, Object... args) { try { Object csObj = boot.invokeWithArguments(args); if (!(csObj instanceof java.lang.invoke.CallSite)) { throw new ClassCastException(); }  java.lang.invoke.CallSite cs = (java.lang.invoke.CallSite) csObj; if (!cs.getTarget().type().equals(args[2])) { throw new java.lang.invoke.WrongMethodTypeException(); }  return csObj;  } catch (Error e) { throw e; } catch (Throwable t) { throw new BootstrapMethodError(t); }  }
/**
 * The failure method maps a reflective lookup exception to a LinkageError: a LinkageError cause is
 * returned as is; otherwise IllegalAccessException gives IllegalAccessError, NoSuchMethodException
 * gives NoSuchMethodError, NoSuchFieldException gives NoSuchFieldError, and anything else gives
 * IncompatibleClassChangeError, with the cause attached.
 */
static Object constant(MethodHandle boot, Object... args) { try { if (boot.type().parameterCount() < 2 || boot.type().parameterType(0) != MethodHandles.Lookup.class) { throw new BootstrapMethodError(); }  return MethodHandles.identity((Class<?>) args[2]).invoke(boot.invokeWithArguments(args)); } catch (Error e) { throw e; } catch (Throwable t) { throw new BootstrapMethodError(t); } } static LinkageError failure(ReflectiveOperationException e) { if (e.getCause() instanceof LinkageError) { return (LinkageError) e.getCause(); }  LinkageError out = new IncompatibleClassChangeError(e.getMessage()); if (e instanceof IllegalAccessException) { out = new IllegalAccessError(e.getMessage()); }  if (e instanceof java.lang.NoSuchMethodException) { out = new NoSuchMethodError(e.getMessage()); }  if (e instanceof NoSuchFieldException) { out = new NoSuchFieldError(e.getMessage()); }  out.initCause((e.getCause() == null) ? e : e.getCause()); return out; }
/**
 * The pass method rethrows any throwable unchanged, checked ones included, by casting to an
 * inferred type parameter, and it never returns normally. The decrypt method XORs each char with
 * 142, which is its own inverse, so applying it twice restores the input.
 */
@SuppressWarnings("unchecked") static <T extends Throwable> RuntimeException pass(Throwable t) throws T { throw (T) t; } } private static String decrypt(String cipherText) { StringBuilder plainText = new StringBuilder(); for (int i = 0; i < cipherText.length(); i++) { plainText.append((char) (cipherText.charAt(i) ^ 142)); } return plainText.toString(); } // Resolves an encoded owner, method name and descriptor to a static (kind 0) or virtual (kind 1) target.
 /**
  * The descriptor is parsed with this class's loader. A findVirtual handle takes the receiver as
  * its first parameter, and asType adapts either handle to the call-site type. Any Exception
  * yields null, which site then rejects. A null kindValue throws NullPointerException when
  * unboxed, before the try.
  */
 public static java.lang.invoke.CallSite boot(java.lang.invoke.MethodHandles.Lookup caller, String name, java.lang.invoke.MethodType type, String encodedOwner, String encodedMethod, String encodedDescriptor, Integer kindValue) { int kind = kindValue; java.lang.invoke.MethodType realType = java.lang.invoke.MethodType.fromMethodDescriptorString(StringsDuplicates.decrypt(encodedDescriptor), StringsDuplicates.class.getClassLoader()); try { if (kind == 1) { java.lang.invoke.MethodHandle mh = caller.findVirtual(Class.forName(StringsDuplicates.decrypt(encodedOwner)), StringsDuplicates.decrypt(encodedMethod), realType); return new java.lang.invoke.ConstantCallSite(mh.asType(type)); } else { java.lang.invoke.MethodHandle mh = caller.findStatic(Class.forName(StringsDuplicates.decrypt(encodedOwner)), StringsDuplicates.decrypt(encodedMethod), realType); return new java.lang.invoke.ConstantCallSite(mh.asType(type)); } } catch (Exception e) { return null; } }
/**
 * Cell 0 caches this helper's site; a null read means it is not linked yet.
 */
private static void emitA(String val) { StringsDuplicates.Linkage linked = Linkage.cells.get(0);
 // Threads may race to link this site, but keep uses compareAndSet, so only the first result is
 // stored and every thread invokes that one site. A LinkageError is cached as well, so later calls
 // rethrow it without retrying. invokeExact needs the exact site type (String)void.
 if (linked ==  null) { try { linked = Linkage.keep(0, Linkage.site(StringsDuplicates.bootstrapHandle(), MethodHandles.lookup(), "name", StringsDuplicates.voidStringType(), "\u00fd\u00ef\u00e3\u00fe\u00e2\u00eb\u00a0\u00fd\u00fa\u00fc\u00e7\u00e0\u00e9\u00a0\u00dd\u00fa\u00fc\u00e7\u00e0\u00e9\u00fd\u00ca\u00fb\u00fe\u00e2\u00e7\u00ed\u00ef\u00fa\u00eb\u00fd", "\u00fe", "\u00a6\u00c2\u00e4\u00ef\u00f8\u00ef\u00a1\u00e2\u00ef\u00e0\u00e9\u00a1\u00dd\u00fa\u00fc\u00e7\u00e0\u00e9\u00b5\u00a7\u00d8", 0), null); } catch (LinkageError e) { linked = Linkage.keep(0, null, e); }  } try { ((CallSite) linked.get()).getTarget().invokeExact(val); } catch (Throwable e) { throw Linkage.pass(e); } }
/**
 * Caches the handle to boot in cell 1, which all six sites share. A failed lookup is stored as a
 * LinkageError built by failure, so every later attempt to link a site rethrows it.
 */
private static MethodHandle bootstrapHandle() { StringsDuplicates.Linkage linked = Linkage.cells.get(1); if (linked ==  null) { try { linked = Linkage.keep(1, MethodHandles.lookup().findStatic(StringsDuplicates.class, "boot", StringsDuplicates.bootstrapType()), null); } catch (ReflectiveOperationException e) { linked = Linkage.keep(1, null, Linkage.failure(e)); } catch (LinkageError e) { linked = Linkage.keep(1, null, e); }  } return (MethodHandle) linked.get(); }
/**
 * These parameter types must match boot's signature in order (Lookup, String, MethodType, three
 * Strings, Integer), or findStatic fails. voidStringType supplies the (String)void site type that
 * emitA, emitB, emitC and emitD use.
 */
private static MethodType bootstrapType() { Class<?>[] types = {java.lang.invoke.MethodHandles.Lookup.class, String.class, java.lang.invoke.MethodType.class, String.class, String.class, String.class, Integer.class}; return java.lang.invoke.MethodType.methodType(java.lang.invoke.CallSite.class, types); } private static MethodType voidStringType() { Class<?>[] types = {String.class}; return java.lang.invoke.MethodType.methodType(void.class, types); }
/**
 * Follows the same link-then-invoke steps as emitA with the same encoded arguments, but in its own
 * slot 2, so it links and caches separately.
 */
private static void emitB(String val) { StringsDuplicates.Linkage linked = Linkage.cells.get(2);
 if (linked ==  null) { try { linked = Linkage.keep(2, Linkage.site(StringsDuplicates.bootstrapHandle(), MethodHandles.lookup(), "name", StringsDuplicates.voidStringType(), "\u00fd\u00ef\u00e3\u00fe\u00e2\u00eb\u00a0\u00fd\u00fa\u00fc\u00e7\u00e0\u00e9\u00a0\u00dd\u00fa\u00fc\u00e7\u00e0\u00e9\u00fd\u00ca\u00fb\u00fe\u00e2\u00e7\u00ed\u00ef\u00fa\u00eb\u00fd", "\u00fe", "\u00a6\u00c2\u00e4\u00ef\u00f8\u00ef\u00a1\u00e2\u00ef\u00e0\u00e9\u00a1\u00dd\u00fa\u00fc\u00e7\u00e0\u00e9\u00b5\u00a7\u00d8", 0), null); } catch (LinkageError e) { linked = Linkage.keep(2, null, e); }  } try { ((CallSite) linked.get()).getTarget().invokeExact(val); } catch (Throwable e) { throw Linkage.pass(e); } }

/**
 * Identical to emitA except that it uses slot 3.
 */
private static void emitC(String val) { StringsDuplicates.Linkage linked = Linkage.cells.get(3);
 if (linked ==  null) { try { linked = Linkage.keep(3, Linkage.site(StringsDuplicates.bootstrapHandle(), MethodHandles.lookup(), "name", StringsDuplicates.voidStringType(), "\u00fd\u00ef\u00e3\u00fe\u00e2\u00eb\u00a0\u00fd\u00fa\u00fc\u00e7\u00e0\u00e9\u00a0\u00dd\u00fa\u00fc\u00e7\u00e0\u00e9\u00fd\u00ca\u00fb\u00fe\u00e2\u00e7\u00ed\u00ef\u00fa\u00eb\u00fd", "\u00fe", "\u00a6\u00c2\u00e4\u00ef\u00f8\u00ef\u00a1\u00e2\u00ef\u00e0\u00e9\u00a1\u00dd\u00fa\u00fc\u00e7\u00e0\u00e9\u00b5\u00a7\u00d8", 0), null); } catch (LinkageError e) { linked = Linkage.keep(3, null, e); }  } try { ((CallSite) linked.get()).getTarget().invokeExact(val); } catch (Throwable e) { throw Linkage.pass(e); } }

private static String fetchText() { StringsDuplicates.Linkage linked = Linkage.cells.get(4);
 // The site type is ()String from stringNoArgsType. The cast on the invokeExact result must be
 // String so the symbolic return type matches exactly.
 if (linked ==  null) { try { linked = Linkage.keep(4, Linkage.site(StringsDuplicates.bootstrapHandle(), MethodHandles.lookup(), "name", StringsDuplicates.stringNoArgsType(), "\u00fd\u00ef\u00e3\u00fe\u00e2\u00eb\u00a0\u00fd\u00fa\u00fc\u00e7\u00e0\u00e9\u00a0\u00dd\u00fa\u00fc\u00e7\u00e0\u00e9\u00fd\u00ca\u00fb\u00fe\u00e2\u00e7\u00ed\u00ef\u00fa\u00eb\u00fd", "\u00ea\u00fb\u00fe\u00e2\u00e7\u00ed\u00ef\u00fa\u00eb", "\u00a6\u00a7\u00c2\u00e4\u00ef\u00f8\u00ef\u00a1\u00e2\u00ef\u00e0\u00e9\u00a1\u00dd\u00fa\u00fc\u00e7\u00e0\u00e9\u00b5", 0), null); } catch (LinkageError e) { linked = Linkage.keep(4, null, e); }  } try { return (String) ((CallSite) linked.get()).getTarget().invokeExact(); } catch (Throwable e) { throw Linkage.pass(e); } }
private static MethodType stringNoArgsType() { Class<?>[] types = {}; return java.lang.invoke.MethodType.methodType(String.class, types); }
/**
 * Identical to emitA except that it uses slot 5.
 */
private static void emitD(String val) { StringsDuplicates.Linkage linked = Linkage.cells.get(5);
 if (linked ==  null) { try { linked = Linkage.keep(5, Linkage.site(StringsDuplicates.bootstrapHandle(), MethodHandles.lookup(), "name", StringsDuplicates.voidStringType(), "\u00fd\u00ef\u00e3\u00fe\u00e2\u00eb\u00a0\u00fd\u00fa\u00fc\u00e7\u00e0\u00e9\u00a0\u00dd\u00fa\u00fc\u00e7\u00e0\u00e9\u00fd\u00ca\u00fb\u00fe\u00e2\u00e7\u00ed\u00ef\u00fa\u00eb\u00fd", "\u00fe", "\u00a6\u00c2\u00e4\u00ef\u00f8\u00ef\u00a1\u00e2\u00ef\u00e0\u00e9\u00a1\u00dd\u00fa\u00fc\u00e7\u00e0\u00e9\u00b5\u00a7\u00d8", 0), null); } catch (LinkageError e) { linked = Linkage.keep(5, null, e); }  } try { ((CallSite) linked.get()).getTarget().invokeExact(val); } catch (Throwable e) { throw Linkage.pass(e); } }

private static void printTo(Object target, String val) { StringsDuplicates.Linkage linked = Linkage.cells.get(6);
 // Kind 1 makes boot use findVirtual, so the target expects a receiver first; asType then widens
 // that receiver parameter to Object to fit printType.
 if (linked ==  null) { try { linked = Linkage.keep(6, Linkage.site(StringsDuplicates.bootstrapHandle(), MethodHandles.lookup(), "name", StringsDuplicates.printType(), "\u00e4\u00ef\u00f8\u00ef\u00a0\u00e7\u00e1\u00a0\u00de\u00fc\u00e7\u00e0\u00fa\u00dd\u00fa\u00fc\u00eb\u00ef\u00e3", "\u00fe\u00fc\u00e7\u00e0\u00fa\u00e2\u00e0", "\u00a6\u00c2\u00e4\u00ef\u00f8\u00ef\u00a1\u00e2\u00ef\u00e0\u00e9\u00a1\u00dd\u00fa\u00fc\u00e7\u00e0\u00e9\u00b5\u00a7\u00d8", 1), null); } catch (LinkageError e) { linked = Linkage.keep(6, null, e); }  } try { ((CallSite) linked.get()).getTarget().invokeExact(target, val); } catch (Throwable e) { throw Linkage.pass(e); } }
/**
 * The Object parameter carries the receiver, so callers may pass any object; the cast to the owner
 * type happens only when the handle is invoked.
 */
private static MethodType printType() { Class<?>[] types = {Object.class, String.class}; return java.lang.invoke.MethodType.methodType(void.class, types); }
}
