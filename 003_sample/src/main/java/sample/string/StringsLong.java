package sample.string;

import java.lang.invoke.CallSite;
import java.lang.invoke.ConstantCallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

public class StringsLong {

    public static void main(String[] args) {
        run0();
        run1();
        run2();
        run3();
        run4();
        run5();
    }

    private static void longest() {
        sayLongest("");
    }

    private static void long5() {
        sayLong5("On the other hand, we denounce with righteous indignation and " +
                "dislike men who are so beguiled and demoralized by the charms of " +
                "pleasure of the moment, so blinded by desire, that they cannot foresee " +
                "the pain and trouble that are bound to ensue; and equal blame belongs to " +
                "those who fail in their duty through weakness of will, which is the same " +
                "as saying through shrinking from toil and pain. These cases are perfectly " +
                "simple and easy to distinguish. In a free hour, when our power of choice " +
                "is untrammelled and when nothing prevents our being able to do what we like " +
                "best, every pleasure is to be welcomed and every pain avoided. But in certain " +
                "circumstances and owing to the claims of duty or the obligations of business it " +
                "will frequently occur that pleasures have to be repudiated and annoyances accepted. " +
                "The wise man therefore always holds in these matters to this principle of selection: " +
                "he rejects pleasures to secure other greater pleasures, or else he endures pains to " +
                "avoid worse pains.");
    }

    private static void long4() {
        sayLong4("At vero eos et accusamus et iusto odio dignissimos ducimus qui blanditiis " +
                "praesentium voluptatum deleniti atque corrupti quos dolores et quas molestias " +
                "excepturi sint occaecati cupiditate non provident, similique sunt in culpa qui " +
                "officia deserunt mollitia animi, id est laborum et dolorum fuga. Et harum quidem " +
                "rerum facilis est et expedita distinctio. Nam libero tempore, cum soluta nobis est " +
                "eligendi optio cumque nihil impedit quo minus id quod maxime placeat facere possimus, " +
                "omnis voluptas assumenda est, omnis dolor repellendus. Temporibus autem quibusdam et " +
                "aut officiis debitis aut rerum necessitatibus saepe eveniet ut et voluptates repudiandae " +
                "sint et molestiae non recusandae. Itaque earum rerum hic tenetur a sapiente delectus, " +
                "ut aut reiciendis voluptatibus maiores alias consequatur aut perferendis doloribus " +
                "asperiores repellat.");
    }

    private static void long3() {
        sayLong3("But I must explain to you how all this mistaken idea of denouncing " +
                "pleasure and praising pain was born and I will give you a complete account " +
                "of the system, and expound the actual teachings of the great explorer of the " +
                "truth, the master-builder of human happiness. No one rejects, dislikes, or avoids " +
                "pleasure itself, because it is pleasure, but because those who do not know how to " +
                "pursue pleasure rationally encounter consequences that are extremely painful. Nor " +
                "again is there anyone who loves or pursues or desires to obtain pain of itself, " +
                "because it is pain, but because occasionally circumstances occur in which toil " +
                "and pain can procure him some great pleasure. To take a trivial example, which of " +
                "us ever undertakes laborious physical exercise, except to obtain some advantage from " +
                "it? But who has any right to find fault with a man who chooses to enjoy a pleasure " +
                "that has no annoying consequences, or one who avoids a pain that produces no resultant pleasure?");
    }

    private static void long2() {
        sayLong2("Sed ut perspiciatis unde omnis iste natus error sit voluptatem accusantium " +
                "doloremque laudantium, totam rem aperiam, eaque ipsa quae ab illo inventore " +
                "veritatis et quasi architecto beatae vitae dicta sunt explicabo. Nemo enim " +
                "ipsam voluptatem quia voluptas sit aspernatur aut odit aut fugit, sed quia " +
                "consequuntur magni dolores eos qui ratione voluptatem sequi nesciunt. Neque " +
                "porro quisquam est, qui dolorem ipsum quia dolor sit amet, consectetur, adipisci " +
                "velit, sed quia non numquam eius modi tempora incidunt ut labore et dolore magnam " +
                "aliquam quaerat voluptatem. Ut enim ad minima veniam, quis nostrum exercitationem " +
                "ullam corporis suscipit laboriosam, nisi ut aliquid ex ea commodi consequatur? " +
                "Quis autem vel eum iure reprehenderit qui in ea voluptate velit esse quam nihil " +
                "molestiae consequatur, vel illum qui dolorem eum fugiat quo voluptas nulla pariatur?");
    }

    private static void long1() {
        sayLong1("Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod " +
                "tempor incididunt ut labore et dolore magna aliqua. Ut enim ad minim veniam, " +
                "quis nostrud exercitation ullamco laboris nisi ut aliquip ex ea commodo consequat. " +
                "Duis aute irure dolor in reprehenderit in voluptate velit esse cillum dolore eu " +
                "fugiat nulla pariatur. Excepteur sint occaecat cupidatat non proident, sunt in " +
                "culpa qui officia deserunt mollit anim id est laborum.");
    }

    public static void p(String text) {
        printTo(System.out, text);
    }

    private static String decrypt(final String cipher) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < cipher.length(); i++) {
            builder.append((char) (cipher.charAt(i) ^ 0x79));
        }
        return builder.toString();
    }

    /*
     * Bootstrap method: resolves the encrypted owner, name and descriptor; kind 1 links a
     * virtual method, anything else a static one. Returns null when the lookup fails.
     */
    public static CallSite boot(
            MethodHandles.Lookup caller,
            String dynamicMethodName,
            MethodType dynamicMethodType,
            /* cyphertext */String clazz,
            /* cyphertext */String method,
            /* cyphertext */String descriptor,
            Integer kind) {
        MethodType artifactMethodType = MethodType.fromMethodDescriptorString(decrypt(descriptor), StringsLong.class.getClassLoader());
        try {
            Class<?> runtimeArtifactClass = Class.forName(decrypt(clazz));
            MethodHandle methodHandle = kind == 1 ? caller.findVirtual(runtimeArtifactClass, decrypt(method), artifactMethodType)
                    : caller.findStatic(runtimeArtifactClass, decrypt(method), artifactMethodType);
            return new ConstantCallSite(methodHandle.asType(dynamicMethodType));
        } catch (Exception e) {
        }
        return null;
    }

    private static void run0() {
        {
            Linkage linked = Linkage.cells.get(0);
            if (linked == null)
                try {
                    linked = Linkage.keep(0,
                            Linkage.site(bootHandle(), MethodHandles.lookup(), "name", noArgType(), "\n\u0018\u0014\t\u0015\u001c\u0057\n\r\u000b\u0010\u0017\u001e\u0057\u002a\r\u000b\u0010\u0017\u001e\n\u0035\u0016\u0017\u001e",
                                    "\u0015\u0016\u0017\u001e\u0048", "\u0051\u0050\u002f", 0),
                            null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(0, null, error);
                }
            try {
                ((CallSite) linked.get()).getTarget().invokeExact();
            } catch (Throwable t) {
                throw Linkage.pass(t);
            }
        }
    }

    private static MethodHandle bootHandle() {
        {
            Linkage linked = Linkage.cells.get(1);
            if (linked == null)
                try {
                    linked = Linkage.keep(1, MethodHandles.lookup().findStatic(StringsLong.class, "boot",
                            bootType()), null);
                } catch (ReflectiveOperationException e) {
                    linked = Linkage.keep(1, null, Linkage.failure(e));
                } catch (LinkageError error) {
                    linked = Linkage.keep(1, null, error);
                }
            return (MethodHandle) linked.get();
        }
    }

    private static MethodType bootType() {
        return MethodType.methodType(CallSite.class, new Class<?>[]{MethodHandles.Lookup.class,
                String.class,
                MethodType.class,
                String.class,
                String.class,
                String.class,
                Integer.class});
    }

    private static MethodType noArgType() {
        return MethodType.methodType(void.class, new Class<?>[]{});
    }

    private static void run1() {
        {
            Linkage linked = Linkage.cells.get(2);
            if (linked == null)
                try {
                    linked = Linkage.keep(2,
                            Linkage.site(bootHandle(), MethodHandles.lookup(), "name", noArgType(), "\n\u0018\u0014\t\u0015\u001c\u0057\n\r\u000b\u0010\u0017\u001e\u0057\u002a\r\u000b\u0010\u0017\u001e\n\u0035\u0016\u0017\u001e",
                                    "\u0015\u0016\u0017\u001e\u004b", "\u0051\u0050\u002f", 0),
                            null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(2, null, error);
                }
            try {
                ((CallSite) linked.get()).getTarget().invokeExact();
            } catch (Throwable t) {
                throw Linkage.pass(t);
            }
        }
    }

    private static void run2() {
        {
            Linkage linked = Linkage.cells.get(3);
            if (linked == null)
                try {
                    linked = Linkage.keep(3,
                            Linkage.site(bootHandle(), MethodHandles.lookup(), "name", noArgType(), "\n\u0018\u0014\t\u0015\u001c\u0057\n\r\u000b\u0010\u0017\u001e\u0057\u002a\r\u000b\u0010\u0017\u001e\n\u0035\u0016\u0017\u001e",
                                    "\u0015\u0016\u0017\u001e\u004a", "\u0051\u0050\u002f", 0),
                            null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(3, null, error);
                }
            try {
                ((CallSite) linked.get()).getTarget().invokeExact();
            } catch (Throwable t) {
                throw Linkage.pass(t);
            }
        }
    }

    private static void run3() {
        {
            Linkage linked = Linkage.cells.get(4);
            if (linked == null)
                try {
                    linked = Linkage.keep(4,
                            Linkage.site(bootHandle(), MethodHandles.lookup(), "name", noArgType(), "\n\u0018\u0014\t\u0015\u001c\u0057\n\r\u000b\u0010\u0017\u001e\u0057\u002a\r\u000b\u0010\u0017\u001e\n\u0035\u0016\u0017\u001e",
                                    "\u0015\u0016\u0017\u001e\u004d", "\u0051\u0050\u002f", 0),
                            null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(4, null, error);
                }
            try {
                ((CallSite) linked.get()).getTarget().invokeExact();
            } catch (Throwable t) {
                throw Linkage.pass(t);
            }
        }
    }

    private static void run4() {
        {
            Linkage linked = Linkage.cells.get(5);
            if (linked == null)
                try {
                    linked = Linkage.keep(5,
                            Linkage.site(bootHandle(), MethodHandles.lookup(), "name", noArgType(), "\n\u0018\u0014\t\u0015\u001c\u0057\n\r\u000b\u0010\u0017\u001e\u0057\u002a\r\u000b\u0010\u0017\u001e\n\u0035\u0016\u0017\u001e",
                                    "\u0015\u0016\u0017\u001e\u004c", "\u0051\u0050\u002f", 0),
                            null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(5, null, error);
                }
            try {
                ((CallSite) linked.get()).getTarget().invokeExact();
            } catch (Throwable t) {
                throw Linkage.pass(t);
            }
        }
    }

    private static void run5() {
        {
            Linkage linked = Linkage.cells.get(6);
            if (linked == null)
                try {
                    linked = Linkage.keep(6,
                            Linkage.site(bootHandle(), MethodHandles.lookup(), "name", noArgType(), "\n\u0018\u0014\t\u0015\u001c\u0057\n\r\u000b\u0010\u0017\u001e\u0057\u002a\r\u000b\u0010\u0017\u001e\n\u0035\u0016\u0017\u001e",
                                    "\u0015\u0016\u0017\u001e\u001c\n\r", "\u0051\u0050\u002f", 0),
                            null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(6, null, error);
                }
            try {
                ((CallSite) linked.get()).getTarget().invokeExact();
            } catch (Throwable t) {
                throw Linkage.pass(t);
            }
        }
    }

    private static void sayLongest(String s) {
        {
            Linkage linked = Linkage.cells.get(7);
            if (linked == null)
                try {
                    linked = Linkage.keep(7,
                            Linkage.site(bootHandle(), MethodHandles.lookup(), "name", stringArgType(), "\n\u0018\u0014\t\u0015\u001c\u0057\n\r\u000b\u0010\u0017\u001e\u0057\u002a\r\u000b\u0010\u0017\u001e\n\u0035\u0016\u0017\u001e",
                                    "\t", "\u0051\u0035\u0013\u0018\u000f\u0018\u0056\u0015\u0018\u0017\u001e\u0056\u002a\r\u000b\u0010\u0017\u001e\u0042\u0050\u002f", 0),
                            null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(7, null, error);
                }
            try {
                ((CallSite) linked.get()).getTarget().invokeExact(s);
            } catch (Throwable t) {
                throw Linkage.pass(t);
            }
        }
    }

    private static MethodType stringArgType() {
        return MethodType.methodType(void.class, new Class<?>[]{String.class});
    }

    private static void sayLong5(String s) {
        {
            Linkage linked = Linkage.cells.get(8);
            if (linked == null)
                try {
                    linked = Linkage.keep(8,
                            Linkage.site(bootHandle(), MethodHandles.lookup(), "name", stringArgType(), "\n\u0018\u0014\t\u0015\u001c\u0057\n\r\u000b\u0010\u0017\u001e\u0057\u002a\r\u000b\u0010\u0017\u001e\n\u0035\u0016\u0017\u001e",
                                    "\t", "\u0051\u0035\u0013\u0018\u000f\u0018\u0056\u0015\u0018\u0017\u001e\u0056\u002a\r\u000b\u0010\u0017\u001e\u0042\u0050\u002f", 0),
                            null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(8, null, error);
                }
            try {
                ((CallSite) linked.get()).getTarget().invokeExact(s);
            } catch (Throwable t) {
                throw Linkage.pass(t);
            }
        }
    }

    private static void sayLong4(String s) {
        {
            Linkage linked = Linkage.cells.get(9);
            if (linked == null)
                try {
                    linked = Linkage.keep(9,
                            Linkage.site(bootHandle(), MethodHandles.lookup(), "name", stringArgType(), "\n\u0018\u0014\t\u0015\u001c\u0057\n\r\u000b\u0010\u0017\u001e\u0057\u002a\r\u000b\u0010\u0017\u001e\n\u0035\u0016\u0017\u001e",
                                    "\t", "\u0051\u0035\u0013\u0018\u000f\u0018\u0056\u0015\u0018\u0017\u001e\u0056\u002a\r\u000b\u0010\u0017\u001e\u0042\u0050\u002f", 0),
                            null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(9, null, error);
                }
            try {
                ((CallSite) linked.get()).getTarget().invokeExact(s);
            } catch (Throwable t) {
                throw Linkage.pass(t);
            }
        }
    }

    private static void sayLong3(String s) {
        {
            Linkage linked = Linkage.cells.get(10);
            if (linked == null)
                try {
                    linked = Linkage.keep(10,
                            Linkage.site(bootHandle(), MethodHandles.lookup(), "name", stringArgType(), "\n\u0018\u0014\t\u0015\u001c\u0057\n\r\u000b\u0010\u0017\u001e\u0057\u002a\r\u000b\u0010\u0017\u001e\n\u0035\u0016\u0017\u001e",
                                    "\t", "\u0051\u0035\u0013\u0018\u000f\u0018\u0056\u0015\u0018\u0017\u001e\u0056\u002a\r\u000b\u0010\u0017\u001e\u0042\u0050\u002f", 0),
                            null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(10, null, error);
                }
            try {
                ((CallSite) linked.get()).getTarget().invokeExact(s);
            } catch (Throwable t) {
                throw Linkage.pass(t);
            }
        }
    }

    private static void sayLong2(String s) {
        {
            Linkage linked = Linkage.cells.get(11);
            if (linked == null)
                try {
                    linked = Linkage.keep(11,
                            Linkage.site(bootHandle(), MethodHandles.lookup(), "name", stringArgType(), "\n\u0018\u0014\t\u0015\u001c\u0057\n\r\u000b\u0010\u0017\u001e\u0057\u002a\r\u000b\u0010\u0017\u001e\n\u0035\u0016\u0017\u001e",
                                    "\t", "\u0051\u0035\u0013\u0018\u000f\u0018\u0056\u0015\u0018\u0017\u001e\u0056\u002a\r\u000b\u0010\u0017\u001e\u0042\u0050\u002f", 0),
                            null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(11, null, error);
                }
            try {
                ((CallSite) linked.get()).getTarget().invokeExact(s);
            } catch (Throwable t) {
                throw Linkage.pass(t);
            }
        }
    }

    private static void sayLong1(String s) {
        {
            Linkage linked = Linkage.cells.get(12);
            if (linked == null)
                try {
                    linked = Linkage.keep(12,
                            Linkage.site(bootHandle(), MethodHandles.lookup(), "name", stringArgType(), "\n\u0018\u0014\t\u0015\u001c\u0057\n\r\u000b\u0010\u0017\u001e\u0057\u002a\r\u000b\u0010\u0017\u001e\n\u0035\u0016\u0017\u001e",
                                    "\t", "\u0051\u0035\u0013\u0018\u000f\u0018\u0056\u0015\u0018\u0017\u001e\u0056\u002a\r\u000b\u0010\u0017\u001e\u0042\u0050\u002f", 0),
                            null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(12, null, error);
                }
            try {
                ((CallSite) linked.get()).getTarget().invokeExact(s);
            } catch (Throwable t) {
                throw Linkage.pass(t);
            }
        }
    }

    private static void printTo(Object out, String text) {
        {
            Linkage linked = Linkage.cells.get(13);
            if (linked == null)
                try {
                    linked = Linkage.keep(13,
                            Linkage.site(bootHandle(), MethodHandles.lookup(), "name", printType(), "\u0013\u0018\u000f\u0018\u0057\u0010\u0016\u0057\u0029\u000b\u0010\u0017\r\u002a\r\u000b\u001c\u0018\u0014",
                                    "\t\u000b\u0010\u0017\r\u0015\u0017",
                                    "\u0051\u0035\u0013\u0018\u000f\u0018\u0056\u0015\u0018\u0017\u001e\u0056\u002a\r\u000b\u0010\u0017\u001e\u0042\u0050\u002f", 1),
                            null);
                } catch (LinkageError error) {
                    linked = Linkage.keep(13, null, error);
                }
            try {
                ((CallSite) linked.get()).getTarget().invokeExact(out, text);
            } catch (Throwable t) {
                throw Linkage.pass(t);
            }
        }
    }

    private static MethodType printType() {
        return MethodType.methodType(void.class, new Class<?>[]{Object.class, String.class});
    }

    /*
     * Cached result of a one-time linkage: either the linked value or the error it failed with.
     */
    private static final class Linkage {

        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(14);

        final Object value;

        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int i, Object object, LinkageError error) {
            cells.compareAndSet(i, null, new Linkage(object, error));
            return cells.get(i);
        }

        /*
         * Returns the cached value or rethrows the cached error.
         */
        Object get() {
            if (this.error != null)
                throw this.error;
            return this.value;
        }

        /*
         * Runs the bootstrap method and checks that it yields a call site of the expected type.
         */
        static Object site(MethodHandle bootstrap, Object... argv) {
            Object site;
            try {
                site = bootstrap.invokeWithArguments(argv);
                if (!(site instanceof CallSite))
                    throw new ClassCastException();
                if (!((CallSite) site).getTarget().type().equals(argv[2]))
                    throw new WrongMethodTypeException();
            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
            return site;
        }

        /*
         * Dynamic constant condy resolving
         */
        static Object constant(MethodHandle bootstrap, Object... argv) {
            try {
                if (!(bootstrap.type().parameterCount() >= 2) || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class)
                    throw new BootstrapMethodError();
                return MethodHandles.identity((Class<?>) argv[2]).invoke(bootstrap.invokeWithArguments(argv));
            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        /*
         * Maps a reflective failure to the closest LinkageError, keeping the root cause.
         */
        static LinkageError failure(ReflectiveOperationException e) {
            if (e.getCause() instanceof LinkageError)
                return (LinkageError) e.getCause();
            LinkageError error = new IncompatibleClassChangeError(e.getMessage());
            if (e instanceof IllegalAccessException)
                error = new IllegalAccessError(e.getMessage());
            if (e instanceof NoSuchMethodException)
                error = new NoSuchMethodError(e.getMessage());
            if (e instanceof NoSuchFieldException)
                error = new NoSuchFieldError(e.getMessage());
            error.initCause(e.getCause() == null ? e : e.getCause());
            return error;
        }

        /*
         * Rethrows any throwable without declaring it.
         */
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
            throw (T) t;
        }
    }
}
