/*
 * Runs a console menu loop in which every helper call goes through a method handle that is looked
 * up on first use and then cached. main reads lines from a Scanner and hands each line to classify
 * and the isOption checks. It prints through the display and option wrappers until matches accepts
 * a line, then passes the Scanner to finish. Each wrapper gets the bootstrap handle from
 * bootstrapHandle and has Linkage.site build a MutableCallSite from a base64 class name, a base64
 * method name and a method descriptor. It stores that call site, or the LinkageError it raised, in
 * its own slot of Linkage.cells, and later calls invoke the cached target with invokeExact, so a
 * failed link keeps failing with the same error.
 */
package sample.string;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.MutableCallSite;
import java.lang.invoke.WrongMethodTypeException;
import java.util.Scanner;
import java.util.concurrent.atomic.AtomicReferenceArray;

import javax.xml.bind.DatatypeConverter;

/**
 * All state is static: the three constants below and the Linkage.cells table that every wrapper
 * reads and fills.
 */
public class StringsDummyApp {

    /**
     * Passed as the text argument of the display wrappers and as the second argument of matches
     * and of isOption1 to isOption4.
     */
    private static final String WELCOME = "";
    /**
     * XORed with the integer kind argument inside the bootstrap method, keeping only the low 8
     * bits of the result; it is not final, so changing it changes which wrappers get a static
     * lookup.
     */
    private static int KEY_MASK = 32275355;
    /**
     * Low-byte value that selects findStatic: 32275235 ^ 32275355 differ only in their low byte,
     * 35 ^ 155 = 184, so wrappers passing 32275235 link statically, while 32275245 gives 45 ^ 155
     * = 182 and links virtually.
     */
    private static int KEY_EXPECTED = 184;
    
    /**
     * The Scanner is created once here, handed to readLine on each pass, and handed to finish
     * after the loop.
     */
    public static void main(String[] args){
        // getting user input from console 
        Scanner sc = new Scanner(System.in);
        // Starting at null lets the first pass of the while condition succeed without calling
        // matches on a null line.
        String input = null; 
        
        // start runs once before the loop, and its call site is linked during this first call.
        start(WELCOME);
        
        // The loop ends only when matches returns true for the last line read, compared against
        // WELCOME.
        while(input == null || !matches(input, WELCOME)){
            
            // These five calls pass the same owner, method name and (String)V descriptor as start,
            // so each links the same static target, but through its own cache slot.
            showHeader(WELCOME);
            showDivider(WELCOME);
            showFooter(WELCOME);
            showPrompt(WELCOME);
            showSeparator(WELCOME);
            
            // readLine links a virtual, no-argument method returning String, with the Scanner as
            // receiver.
            input = readLine(sc);
            
            // classify returns an int, and the case labels are char constants, so they match the
            // values 49 to 52 ('1' to '4'); any other value falls to default and the loop asks
            // again.
            switch(classify(input)){
                
                // opcion 1				
                case '1':
                            // isOption1 to isOption4 pass the same base64 owner, method name and
                            // descriptor as matches, so each resolves the same target as the loop
                            // condition, through a separate slot.
                            if(isOption1(input, WELCOME)){
                                option1Line1(WELCOME);
                                option1Line2(WELCOME);
                                option1Line3(WELCOME);
                            }
                            break;
                        case '2':
                            if(isOption2(input, WELCOME)){
                                option2Line1(WELCOME);
                                option2Line2(WELCOME);
                                option2Line3(WELCOME);
                            }
                            break;
                        case '3':
                            if(isOption3(input, WELCOME)){
                                option3Line1(WELCOME);
                                option3Line2(WELCOME);
                                option3Line3(WELCOME);
                            }
                            break;
                        case '4':
                            if(isOption4(input, WELCOME)){
                                // Only the option 4 lines pass literal strings instead of WELCOME.
                                option4Line1("aaaa");
                                option4Line2("bbbb");
                                option4Line3("cccc");
                            }
                            break;
                // default case for invalid options
                default:
                    break;
            }
            
        }
        // finish links a virtual ()V method with the Scanner as receiver and runs once, after the
        // loop exits.
        finish(sc);
        
    }
    
    /**
     * Routes text through print, with System.out as the receiver of the virtual call linked in
     * cell 27.
     */
    public static void p(String text){
        print(System.out,text);
    }
    
    //********************
    // Bootstrap infrastructure for invokedynamic call sites
    //********************
    public static Object _1190092472(MethodHandles.Lookup lookup, String name, MethodType type, Object encodedKind, Object encodedOwner, Object encodedMethod, Object descriptor, Object unused) throws Exception {
        // encodedKind picks a static or virtual lookup, encodedOwner is the base64 class name, encodedMethod the base64 method name; unused is not read
        int kind = ((Integer) encodedKind ^ KEY_MASK) & 0xFF;

        // Class.forName here uses this class's own loader, and the decoded bytes become a String
        // in the platform default charset. An unknown name throws ClassNotFoundException, which
        // Linkage.site wraps in BootstrapMethodError.
        Class<?> carrier = Class.forName(new String(DatatypeConverter.parseBase64Binary((String) encodedOwner)));
        // The descriptor's types are resolved through the carrier's loader; if that loader is
        // null, this method uses the system class loader instead.
        MethodType expected = MethodType.fromMethodDescriptorString((String) descriptor, carrier.getClassLoader());

        // findStatic keeps the descriptor's types as they are. asType then adapts the handle to
        // the call-site type, so a (String)V method becomes (Object)void with a cast inserted, and
        // a non-String argument fails with ClassCastException at call time.
        if (kind == KEY_EXPECTED) {
            return new java.lang.invoke.MutableCallSite(
                    lookup.findStatic(carrier, new String(DatatypeConverter.parseBase64Binary((String) encodedMethod)), expected)
                            .asType(type)
            );
        } else {
            return new java.lang.invoke.MutableCallSite(
                    lookup.findVirtual(carrier, new String(DatatypeConverter.parseBase64Binary((String) encodedMethod)), expected)
                            .asType(type)
            );
        }
}

/**
 * Lazily links cell 0. The first call builds the call site and stores it, or stores a LinkageError
 * such as the BootstrapMethodError from Linkage.site, so a failed link is never retried and later
 * calls rethrow it from get. The parameter is Object because invokeExact needs the call's symbolic
 * type (Object)void to equal the site's type exactly. Linkage.pass rethrows whatever the target
 * throws, unchanged.
 */
private static void start(
        Object text){        Linkage linked=Linkage.cells.get(0);if(linked==null){try{linked=Linkage.keep(0,Linkage.site(bootstrapHandle(),MethodHandles.lookup(),"",objectToVoidType(),32275235,"\u0063\u0032\u0046\u0074\u0063\u0047\u0078\u006c\u004c\u006e\u004e\u0030\u0063\u006d\u006c\u0075\u005a\u0079\u0035\u0054\u0064\u0048\u004a\u0070\u0062\u006d\u0064\u007a\u0052\u0048\u0056\u0074\u0062\u0058\u006c\u0042\u0063\u0048\u0041\u003d","\u0063\u0041\u003d\u003d","(Ljava/lang/String;)V",1.1098904056373642),null);}catch(LinkageError error){linked=Linkage.keep(0,null,error);}}try{((CallSite)linked.get()).getTarget().invokeExact(text);}catch(Throwable error){throw Linkage.pass(error);}
    }

/**
 * Caches in cell 1 a handle to the bootstrap method, found in this class with the type from
 * bootstrapType. A failed lookup becomes a LinkageError through Linkage.failure and is cached, and
 * a wrapper calling this inside its own try then catches that error and caches it in its slot too.
 */
private static MethodHandle bootstrapHandle(){Linkage linked=Linkage.cells.get(1);if(linked==null){try{linked=Linkage.keep(1,MethodHandles.lookup().findStatic(StringsDummyApp.class,"_1190092472",bootstrapType()),null);}
catch(ReflectiveOperationException error){linked=Linkage.keep(1,null,Linkage.failure(error));}catch(LinkageError error){linked=Linkage.keep(1,null,error);}}return (MethodHandle)linked.get();}

/**
 * Must list the bootstrap's eight parameters in order, since findStatic in bootstrapHandle needs
 * an exact match; Linkage.site reads the third argument, arguments[2], as the call-site type.
 */
private static MethodType bootstrapType(){Class<?>[]parameters={MethodHandles.Lookup.class,String.class,MethodType.class,Object.class,Object.class,Object.class,Object.class,Object.class};return MethodType.methodType(Object.class,parameters);}

/**
 * Call-site type of every one-argument void wrapper; Linkage.site checks the linked target's type
 * against it.
 */
private static MethodType objectToVoidType(){Class<?>[]parameters={Object.class};return MethodType.methodType(void.class,parameters);}

/**
 * Cell 2. input becomes the receiver of a virtual call, which throws NullPointerException on null,
 * so it must be non-null; expected is the one declared argument.
 */
private static boolean matches(
        Object input,Object expected){        Linkage linked=Linkage.cells.get(2);if(linked==null){try{linked=Linkage.keep(2,Linkage.site(bootstrapHandle(),MethodHandles.lookup(),"",objectPairToBooleanType(),32275245,"\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0073\u0059\u0057\u0035\u006e\u004c\u006c\u004e\u0030\u0063\u006d\u006c\u0075\u005a\u0077\u003d\u003d","\u005a\u0058\u0046\u0031\u0059\u0057\u0078\u007a","(Ljava/lang/Object;)Z",-0.47563465294537244),null);}catch(LinkageError error){linked=Linkage.keep(2,null,error);}}try{return (boolean)((CallSite)linked.get()).getTarget().invokeExact(input,expected);}catch(Throwable error){throw Linkage.pass(error);}
    }

/**
 * (Object,Object)boolean, shared by matches and the four isOption wrappers.
 */
private static MethodType objectPairToBooleanType(){Class<?>[]parameters={Object.class,Object.class};return MethodType.methodType(boolean.class,parameters);}

/**
 * Cell 3. The descriptor ()V under a virtual lookup gives (carrier)void, which asType fits to this
 * one-argument Object site.
 */
private static void finish(
        Object sc){        Linkage linked=Linkage.cells.get(3);if(linked==null){try{linked=Linkage.keep(3,Linkage.site(bootstrapHandle(),MethodHandles.lookup(),"",objectToVoidType(),32275245,"\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0031\u0064\u0047\u006c\u0073\u004c\u006c\u004e\u006a\u0059\u0057\u0035\u0075\u005a\u0058\u0049\u003d","\u0059\u0032\u0078\u0076\u0063\u0032\u0055\u003d","()V",""),null);}catch(LinkageError error){linked=Linkage.keep(3,null,error);}}try{((CallSite)linked.get()).getTarget().invokeExact(sc);}catch(Throwable error){throw Linkage.pass(error);}
    }

/**
 * Cell 4 links the same target as start but in a separate slot, so its first call runs the
 * bootstrap again.
 */
private static void showHeader(
        Object text){        Linkage linked=Linkage.cells.get(4);if(linked==null){try{linked=Linkage.keep(4,Linkage.site(bootstrapHandle(),MethodHandles.lookup(),"",objectToVoidType(),32275235,"\u0063\u0032\u0046\u0074\u0063\u0047\u0078\u006c\u004c\u006e\u004e\u0030\u0063\u006d\u006c\u0075\u005a\u0079\u0035\u0054\u0064\u0048\u004a\u0070\u0062\u006d\u0064\u007a\u0052\u0048\u0056\u0074\u0062\u0058\u006c\u0042\u0063\u0048\u0041\u003d","\u0063\u0041\u003d\u003d","(Ljava/lang/String;)V",""),null);}catch(LinkageError error){linked=Linkage.keep(4,null,error);}}try{((CallSite)linked.get()).getTarget().invokeExact(text);}catch(Throwable error){throw Linkage.pass(error);}
    }

/**
 * The last bootstrap argument differs from wrapper to wrapper, but the bootstrap method never
 * reads it.
 */
private static void showDivider(
        Object text){        Linkage linked=Linkage.cells.get(5);if(linked==null){try{linked=Linkage.keep(5,Linkage.site(bootstrapHandle(),MethodHandles.lookup(),"",objectToVoidType(),32275235,"\u0063\u0032\u0046\u0074\u0063\u0047\u0078\u006c\u004c\u006e\u004e\u0030\u0063\u006d\u006c\u0075\u005a\u0079\u0035\u0054\u0064\u0048\u004a\u0070\u0062\u006d\u0064\u007a\u0052\u0048\u0056\u0074\u0062\u0058\u006c\u0042\u0063\u0048\u0041\u003d","\u0063\u0041\u003d\u003d","(Ljava/lang/String;)V",-6698883805842753536L),null);}catch(LinkageError error){linked=Linkage.keep(5,null,error);}}try{((CallSite)linked.get()).getTarget().invokeExact(text);}catch(Throwable error){throw Linkage.pass(error);}
    }

private static void showFooter(
        Object text){        Linkage linked=Linkage.cells.get(6);if(linked==null){try{linked=Linkage.keep(6,Linkage.site(bootstrapHandle(),MethodHandles.lookup(),"",objectToVoidType(),32275235,"\u0063\u0032\u0046\u0074\u0063\u0047\u0078\u006c\u004c\u006e\u004e\u0030\u0063\u006d\u006c\u0075\u005a\u0079\u0035\u0054\u0064\u0048\u004a\u0070\u0062\u006d\u0064\u007a\u0052\u0048\u0056\u0074\u0062\u0058\u006c\u0042\u0063\u0048\u0041\u003d","\u0063\u0041\u003d\u003d","(Ljava/lang/String;)V",""),null);}catch(LinkageError error){linked=Linkage.keep(6,null,error);}}try{((CallSite)linked.get()).getTarget().invokeExact(text);}catch(Throwable error){throw Linkage.pass(error);}
    }

/**
 * Cell 7, same static (String)V target as start, linked separately on first use.
 */
private static void showPrompt(
        Object text){        Linkage linked=Linkage.cells.get(7);if(linked==null){try{linked=Linkage.keep(7,Linkage.site(bootstrapHandle(),MethodHandles.lookup(),"",objectToVoidType(),32275235,"\u0063\u0032\u0046\u0074\u0063\u0047\u0078\u006c\u004c\u006e\u004e\u0030\u0063\u006d\u006c\u0075\u005a\u0079\u0035\u0054\u0064\u0048\u004a\u0070\u0062\u006d\u0064\u007a\u0052\u0048\u0056\u0074\u0062\u0058\u006c\u0042\u0063\u0048\u0041\u003d","\u0063\u0041\u003d\u003d","(Ljava/lang/String;)V",85),null);}catch(LinkageError error){linked=Linkage.keep(7,null,error);}}try{((CallSite)linked.get()).getTarget().invokeExact(text);}catch(Throwable error){throw Linkage.pass(error);}
    }

private static void showSeparator(
        Object text){        Linkage linked=Linkage.cells.get(8);if(linked==null){try{linked=Linkage.keep(8,Linkage.site(bootstrapHandle(),MethodHandles.lookup(),"",objectToVoidType(),32275235,"\u0063\u0032\u0046\u0074\u0063\u0047\u0078\u006c\u004c\u006e\u004e\u0030\u0063\u006d\u006c\u0075\u005a\u0079\u0035\u0054\u0064\u0048\u004a\u0070\u0062\u006d\u0064\u007a\u0052\u0048\u0056\u0074\u0062\u0058\u006c\u0042\u0063\u0048\u0041\u003d","\u0063\u0041\u003d\u003d","(Ljava/lang/String;)V",2046165364),null);}catch(LinkageError error){linked=Linkage.keep(8,null,error);}}try{((CallSite)linked.get()).getTarget().invokeExact(text);}catch(Throwable error){throw Linkage.pass(error);}
    }

/**
 * Cell 9. The String cast gives invokeExact the (Object)String symbolic type that
 * objectToStringType builds; a different cast would throw WrongMethodTypeException.
 */
private static String readLine(
        Object sc){        Linkage linked=Linkage.cells.get(9);if(linked==null){try{linked=Linkage.keep(9,Linkage.site(bootstrapHandle(),MethodHandles.lookup(),"",objectToStringType(),32275245,"\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0031\u0064\u0047\u006c\u0073\u004c\u006c\u004e\u006a\u0059\u0057\u0035\u0075\u005a\u0058\u0049\u003d","\u0062\u006d\u0056\u0034\u0064\u0045\u0078\u0070\u0062\u006d\u0055\u003d","()Ljava/lang/String;",82),null);}catch(LinkageError error){linked=Linkage.keep(9,null,error);}}try{return (String)((CallSite)linked.get()).getTarget().invokeExact(sc);}catch(Throwable error){throw Linkage.pass(error);}
    }

/**
 * Used only by readLine.
 */
private static MethodType objectToStringType(){Class<?>[]parameters={Object.class};return MethodType.methodType(String.class,parameters);}

/**
 * Cell 10. The int cast makes the symbolic type (Object)int, matching objectToIntType.
 */
private static int classify(
        Object input){        Linkage linked=Linkage.cells.get(10);if(linked==null){try{linked=Linkage.keep(10,Linkage.site(bootstrapHandle(),MethodHandles.lookup(),"",objectToIntType(),32275245,"\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0073\u0059\u0057\u0035\u006e\u004c\u006c\u004e\u0030\u0063\u006d\u006c\u0075\u005a\u0077\u003d\u003d","\u0061\u0047\u0046\u007a\u0061\u0045\u004e\u0076\u005a\u0047\u0055\u003d","()I",68),null);}catch(LinkageError error){linked=Linkage.keep(10,null,error);}}try{return (int)((CallSite)linked.get()).getTarget().invokeExact(input);}catch(Throwable error){throw Linkage.pass(error);}
    }

/**
 * Used only by classify.
 */
private static MethodType objectToIntType(){Class<?>[]parameters={Object.class};return MethodType.methodType(int.class,parameters);}

/**
 * Cell 11. The argument order (input, expected) puts input in the receiver position, the same as
 * in matches.
 */
private static boolean isOption1(
        Object input,Object expected){        Linkage linked=Linkage.cells.get(11);if(linked==null){try{linked=Linkage.keep(11,Linkage.site(bootstrapHandle(),MethodHandles.lookup(),"",objectPairToBooleanType(),32275245,"\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0073\u0059\u0057\u0035\u006e\u004c\u006c\u004e\u0030\u0063\u006d\u006c\u0075\u005a\u0077\u003d\u003d","\u005a\u0058\u0046\u0031\u0059\u0057\u0078\u007a","(Ljava/lang/Object;)Z",1054600534),null);}catch(LinkageError error){linked=Linkage.keep(11,null,error);}}try{return (boolean)((CallSite)linked.get()).getTarget().invokeExact(input,expected);}catch(Throwable error){throw Linkage.pass(error);}
    }

private static boolean isOption2(
        Object input,Object expected){        Linkage linked=Linkage.cells.get(12);if(linked==null){try{linked=Linkage.keep(12,Linkage.site(bootstrapHandle(),MethodHandles.lookup(),"",objectPairToBooleanType(),32275245,"\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0073\u0059\u0057\u0035\u006e\u004c\u006c\u004e\u0030\u0063\u006d\u006c\u0075\u005a\u0077\u003d\u003d","\u005a\u0058\u0046\u0031\u0059\u0057\u0078\u007a","(Ljava/lang/Object;)Z",75),null);}catch(LinkageError error){linked=Linkage.keep(12,null,error);}}try{return (boolean)((CallSite)linked.get()).getTarget().invokeExact(input,expected);}catch(Throwable error){throw Linkage.pass(error);}
    }

private static boolean isOption3(
        Object input,Object expected){        Linkage linked=Linkage.cells.get(13);if(linked==null){try{linked=Linkage.keep(13,Linkage.site(bootstrapHandle(),MethodHandles.lookup(),"",objectPairToBooleanType(),32275245,"\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0073\u0059\u0057\u0035\u006e\u004c\u006c\u004e\u0030\u0063\u006d\u006c\u0075\u005a\u0077\u003d\u003d","\u005a\u0058\u0046\u0031\u0059\u0057\u0078\u007a","(Ljava/lang/Object;)Z",3.9988174075471727),null);}catch(LinkageError error){linked=Linkage.keep(13,null,error);}}try{return (boolean)((CallSite)linked.get()).getTarget().invokeExact(input,expected);}catch(Throwable error){throw Linkage.pass(error);}
    }

private static boolean isOption4(
        Object input,Object expected){        Linkage linked=Linkage.cells.get(14);if(linked==null){try{linked=Linkage.keep(14,Linkage.site(bootstrapHandle(),MethodHandles.lookup(),"",objectPairToBooleanType(),32275245,"\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0073\u0059\u0057\u0035\u006e\u004c\u006c\u004e\u0030\u0063\u006d\u006c\u0075\u005a\u0077\u003d\u003d","\u005a\u0058\u0046\u0031\u0059\u0057\u0078\u007a","(Ljava/lang/Object;)Z",0.13140005f),null);}catch(LinkageError error){linked=Linkage.keep(14,null,error);}}try{return (boolean)((CallSite)linked.get()).getTarget().invokeExact(input,expected);}catch(Throwable error){throw Linkage.pass(error);}
    }

/**
 * Cells 15 to 26 hold the twelve option line wrappers, one slot each, all linking the same static
 * (String)V target as start.
 */
private static void option1Line1(
        Object text){        Linkage linked=Linkage.cells.get(15);if(linked==null){try{linked=Linkage.keep(15,Linkage.site(bootstrapHandle(),MethodHandles.lookup(),"",objectToVoidType(),32275235,"\u0063\u0032\u0046\u0074\u0063\u0047\u0078\u006c\u004c\u006e\u004e\u0030\u0063\u006d\u006c\u0075\u005a\u0079\u0035\u0054\u0064\u0048\u004a\u0070\u0062\u006d\u0064\u007a\u0052\u0048\u0056\u0074\u0062\u0058\u006c\u0042\u0063\u0048\u0041\u003d","\u0063\u0041\u003d\u003d","(Ljava/lang/String;)V",91142916),null);}catch(LinkageError error){linked=Linkage.keep(15,null,error);}}try{((CallSite)linked.get()).getTarget().invokeExact(text);}catch(Throwable error){throw Linkage.pass(error);}
    }

private static void option1Line2(
        Object text){        Linkage linked=Linkage.cells.get(16);if(linked==null){try{linked=Linkage.keep(16,Linkage.site(bootstrapHandle(),MethodHandles.lookup(),"",objectToVoidType(),32275235,"\u0063\u0032\u0046\u0074\u0063\u0047\u0078\u006c\u004c\u006e\u004e\u0030\u0063\u006d\u006c\u0075\u005a\u0079\u0035\u0054\u0064\u0048\u004a\u0070\u0062\u006d\u0064\u007a\u0052\u0048\u0056\u0074\u0062\u0058\u006c\u0042\u0063\u0048\u0041\u003d","\u0063\u0041\u003d\u003d","(Ljava/lang/String;)V",0.91382265f),null);}catch(LinkageError error){linked=Linkage.keep(16,null,error);}}try{((CallSite)linked.get()).getTarget().invokeExact(text);}catch(Throwable error){throw Linkage.pass(error);}
    }

private static void option1Line3(
        Object text){        Linkage linked=Linkage.cells.get(17);if(linked==null){try{linked=Linkage.keep(17,Linkage.site(bootstrapHandle(),MethodHandles.lookup(),"",objectToVoidType(),32275235,"\u0063\u0032\u0046\u0074\u0063\u0047\u0078\u006c\u004c\u006e\u004e\u0030\u0063\u006d\u006c\u0075\u005a\u0079\u0035\u0054\u0064\u0048\u004a\u0070\u0062\u006d\u0064\u007a\u0052\u0048\u0056\u0074\u0062\u0058\u006c\u0042\u0063\u0048\u0041\u003d","\u0063\u0041\u003d\u003d","(Ljava/lang/String;)V",""),null);}catch(LinkageError error){linked=Linkage.keep(17,null,error);}}try{((CallSite)linked.get()).getTarget().invokeExact(text);}catch(Throwable error){throw Linkage.pass(error);}
    }

private static void option2Line1(
        Object text){        Linkage linked=Linkage.cells.get(18);if(linked==null){try{linked=Linkage.keep(18,Linkage.site(bootstrapHandle(),MethodHandles.lookup(),"",objectToVoidType(),32275235,"\u0063\u0032\u0046\u0074\u0063\u0047\u0078\u006c\u004c\u006e\u004e\u0030\u0063\u006d\u006c\u0075\u005a\u0079\u0035\u0054\u0064\u0048\u004a\u0070\u0062\u006d\u0064\u007a\u0052\u0048\u0056\u0074\u0062\u0058\u006c\u0042\u0063\u0048\u0041\u003d","\u0063\u0041\u003d\u003d","(Ljava/lang/String;)V",""),null);}catch(LinkageError error){linked=Linkage.keep(18,null,error);}}try{((CallSite)linked.get()).getTarget().invokeExact(text);}catch(Throwable error){throw Linkage.pass(error);}
    }

private static void option2Line2(
        Object text){        Linkage linked=Linkage.cells.get(19);if(linked==null){try{linked=Linkage.keep(19,Linkage.site(bootstrapHandle(),MethodHandles.lookup(),"",objectToVoidType(),32275235,"\u0063\u0032\u0046\u0074\u0063\u0047\u0078\u006c\u004c\u006e\u004e\u0030\u0063\u006d\u006c\u0075\u005a\u0079\u0035\u0054\u0064\u0048\u004a\u0070\u0062\u006d\u0064\u007a\u0052\u0048\u0056\u0074\u0062\u0058\u006c\u0042\u0063\u0048\u0041\u003d","\u0063\u0041\u003d\u003d","(Ljava/lang/String;)V",736460859),null);}catch(LinkageError error){linked=Linkage.keep(19,null,error);}}try{((CallSite)linked.get()).getTarget().invokeExact(text);}catch(Throwable error){throw Linkage.pass(error);}
    }

private static void option2Line3(
        Object text){        Linkage linked=Linkage.cells.get(20);if(linked==null){try{linked=Linkage.keep(20,Linkage.site(bootstrapHandle(),MethodHandles.lookup(),"",objectToVoidType(),32275235,"\u0063\u0032\u0046\u0074\u0063\u0047\u0078\u006c\u004c\u006e\u004e\u0030\u0063\u006d\u006c\u0075\u005a\u0079\u0035\u0054\u0064\u0048\u004a\u0070\u0062\u006d\u0064\u007a\u0052\u0048\u0056\u0074\u0062\u0058\u006c\u0042\u0063\u0048\u0041\u003d","\u0063\u0041\u003d\u003d","(Ljava/lang/String;)V",""),null);}catch(LinkageError error){linked=Linkage.keep(20,null,error);}}try{((CallSite)linked.get()).getTarget().invokeExact(text);}catch(Throwable error){throw Linkage.pass(error);}
    }

private static void option3Line1(
        Object text){        Linkage linked=Linkage.cells.get(21);if(linked==null){try{linked=Linkage.keep(21,Linkage.site(bootstrapHandle(),MethodHandles.lookup(),"",objectToVoidType(),32275235,"\u0063\u0032\u0046\u0074\u0063\u0047\u0078\u006c\u004c\u006e\u004e\u0030\u0063\u006d\u006c\u0075\u005a\u0079\u0035\u0054\u0064\u0048\u004a\u0070\u0062\u006d\u0064\u007a\u0052\u0048\u0056\u0074\u0062\u0058\u006c\u0042\u0063\u0048\u0041\u003d","\u0063\u0041\u003d\u003d","(Ljava/lang/String;)V",-1044709463),null);}catch(LinkageError error){linked=Linkage.keep(21,null,error);}}try{((CallSite)linked.get()).getTarget().invokeExact(text);}catch(Throwable error){throw Linkage.pass(error);}
    }

private static void option3Line2(
        Object text){        Linkage linked=Linkage.cells.get(22);if(linked==null){try{linked=Linkage.keep(22,Linkage.site(bootstrapHandle(),MethodHandles.lookup(),"",objectToVoidType(),32275235,"\u0063\u0032\u0046\u0074\u0063\u0047\u0078\u006c\u004c\u006e\u004e\u0030\u0063\u006d\u006c\u0075\u005a\u0079\u0035\u0054\u0064\u0048\u004a\u0070\u0062\u006d\u0064\u007a\u0052\u0048\u0056\u0074\u0062\u0058\u006c\u0042\u0063\u0048\u0041\u003d","\u0063\u0041\u003d\u003d","(Ljava/lang/String;)V",""),null);}catch(LinkageError error){linked=Linkage.keep(22,null,error);}}try{((CallSite)linked.get()).getTarget().invokeExact(text);}catch(Throwable error){throw Linkage.pass(error);}
    }

private static void option3Line3(
        Object text){        Linkage linked=Linkage.cells.get(23);if(linked==null){try{linked=Linkage.keep(23,Linkage.site(bootstrapHandle(),MethodHandles.lookup(),"",objectToVoidType(),32275235,"\u0063\u0032\u0046\u0074\u0063\u0047\u0078\u006c\u004c\u006e\u004e\u0030\u0063\u006d\u006c\u0075\u005a\u0079\u0035\u0054\u0064\u0048\u004a\u0070\u0062\u006d\u0064\u007a\u0052\u0048\u0056\u0074\u0062\u0058\u006c\u0042\u0063\u0048\u0041\u003d","\u0063\u0041\u003d\u003d","(Ljava/lang/String;)V",0.60335565f),null);}catch(LinkageError error){linked=Linkage.keep(23,null,error);}}try{((CallSite)linked.get()).getTarget().invokeExact(text);}catch(Throwable error){throw Linkage.pass(error);}
    }

private static void option4Line1(
        Object text){        Linkage linked=Linkage.cells.get(24);if(linked==null){try{linked=Linkage.keep(24,Linkage.site(bootstrapHandle(),MethodHandles.lookup(),"",objectToVoidType(),32275235,"\u0063\u0032\u0046\u0074\u0063\u0047\u0078\u006c\u004c\u006e\u004e\u0030\u0063\u006d\u006c\u0075\u005a\u0079\u0035\u0054\u0064\u0048\u004a\u0070\u0062\u006d\u0064\u007a\u0052\u0048\u0056\u0074\u0062\u0058\u006c\u0042\u0063\u0048\u0041\u003d","\u0063\u0041\u003d\u003d","(Ljava/lang/String;)V",""),null);}catch(LinkageError error){linked=Linkage.keep(24,null,error);}}try{((CallSite)linked.get()).getTarget().invokeExact(text);}catch(Throwable error){throw Linkage.pass(error);}
    }

private static void option4Line2(
        Object text){        Linkage linked=Linkage.cells.get(25);if(linked==null){try{linked=Linkage.keep(25,Linkage.site(bootstrapHandle(),MethodHandles.lookup(),"",objectToVoidType(),32275235,"\u0063\u0032\u0046\u0074\u0063\u0047\u0078\u006c\u004c\u006e\u004e\u0030\u0063\u006d\u006c\u0075\u005a\u0079\u0035\u0054\u0064\u0048\u004a\u0070\u0062\u006d\u0064\u007a\u0052\u0048\u0056\u0074\u0062\u0058\u006c\u0042\u0063\u0048\u0041\u003d","\u0063\u0041\u003d\u003d","(Ljava/lang/String;)V",""),null);}catch(LinkageError error){linked=Linkage.keep(25,null,error);}}try{((CallSite)linked.get()).getTarget().invokeExact(text);}catch(Throwable error){throw Linkage.pass(error);}
    }

private static void option4Line3(
        Object text){        Linkage linked=Linkage.cells.get(26);if(linked==null){try{linked=Linkage.keep(26,Linkage.site(bootstrapHandle(),MethodHandles.lookup(),"",objectToVoidType(),32275235,"\u0063\u0032\u0046\u0074\u0063\u0047\u0078\u006c\u004c\u006e\u004e\u0030\u0063\u006d\u006c\u0075\u005a\u0079\u0035\u0054\u0064\u0048\u004a\u0070\u0062\u006d\u0064\u007a\u0052\u0048\u0056\u0074\u0062\u0058\u006c\u0042\u0063\u0048\u0041\u003d","\u0063\u0041\u003d\u003d","(Ljava/lang/String;)V",""),null);}catch(LinkageError error){linked=Linkage.keep(26,null,error);}}try{((CallSite)linked.get()).getTarget().invokeExact(text);}catch(Throwable error){throw Linkage.pass(error);}
    }

/**
 * Cell 27 is the last slot of the table. out becomes the receiver and str the (String)V argument,
 * which is why p passes System.out first.
 */
private static void print(
        Object out,Object str){        Linkage linked=Linkage.cells.get(27);if(linked==null){try{linked=Linkage.keep(27,Linkage.site(bootstrapHandle(),MethodHandles.lookup(),"",pairToVoidType(),32275245,"\u0061\u006d\u0046\u0032\u0059\u0053\u0035\u0070\u0062\u0079\u0035\u0051\u0063\u006d\u006c\u0075\u0064\u0046\u004e\u0030\u0063\u006d\u0056\u0068\u0062\u0051\u003d\u003d","\u0063\u0048\u004a\u0070\u0062\u006e\u0052\u0073\u0062\u0067\u003d\u003d","(Ljava/lang/String;)V",""),null);}catch(LinkageError error){linked=Linkage.keep(27,null,error);}}try{((CallSite)linked.get()).getTarget().invokeExact(out,str);}catch(Throwable error){throw Linkage.pass(error);}
    }

/**
 * Used only by print.
 */
private static MethodType pairToVoidType(){Class<?>[]parameters={Object.class,Object.class};return MethodType.methodType(void.class,parameters);}

/**
 * One immutable entry per call site or handle, holding either the linked value or the error that
 * linking raised. cells has 28 slots, indices 0 to 27, each written by exactly one method in this
 * class, so a new wrapper needs a new index and a larger array.
 */
private static final class Linkage{static final AtomicReferenceArray<Linkage>cells=new AtomicReferenceArray<>(28);final Object value;final LinkageError error;Linkage(Object value,LinkageError error){this.value=value;this.error=error;}

/**
 * compareAndSet fills only an empty slot, and the method returns whatever the slot then holds.
 * When two threads link at once, both go on with the first stored entry and the other result is
 * dropped.
 */
static Linkage keep(int cell,Object value,LinkageError error){cells.compareAndSet(cell,null,new Linkage(value,error));return cells.get(cell);}

/**
 * Rethrows the cached error on every call, so a slot that failed once never links again.
 */
Object get(){if(error!=null){throw error;}return value;}

/**
 * Invokes the bootstrap with the spread arguments: lookup, name and type, then the four encoded
 * values and the extra value. A result that is not a CallSite, or whose target type differs from
 * the requested type at arguments[2], is rejected.
 */
static Object site(MethodHandle bootstrap,Object...arguments){try{Object made=bootstrap.invokeWithArguments(arguments);if(!(made instanceof CallSite)){throw new ClassCastException();}
// Both checks throw inside the try, so ClassCastException and WrongMethodTypeException, like any
// non-Error from the bootstrap, come out wrapped in BootstrapMethodError, which wrappers catch and
// cache. Other Errors pass through uncached, so the next call tries to link again.
if(!((CallSite)made).getTarget().type().equals(arguments[2])){throw new WrongMethodTypeException();}return made;}catch(Error error){throw error;}
catch(Throwable error){throw new BootstrapMethodError(error);}}

static Object constant(MethodHandle bootstrap,Object...arguments){try{if(bootstrap.type().parameterCount()<2||bootstrap.type().parameterType(0)!=MethodHandles.Lookup.class){throw new BootstrapMethodError();}return MethodHandles.identity((Class<?>)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));}catch(Error error){throw error;}
catch(Throwable error){throw new BootstrapMethodError(error);}}

/**
 * Maps a reflective lookup failure to a LinkageError. A LinkageError cause is returned as it is;
 * otherwise the default is IncompatibleClassChangeError, replaced by the matching error for
 * IllegalAccessException, NoSuchMethodException or NoSuchFieldException.
 */
static LinkageError failure(ReflectiveOperationException failure){if(failure.getCause()instanceof LinkageError){return (LinkageError)failure.getCause();}LinkageError error=new IncompatibleClassChangeError(failure.getMessage());if(failure instanceof IllegalAccessException){error=new IllegalAccessError(failure.getMessage());}
if(failure instanceof NoSuchMethodException){error=new NoSuchMethodError(failure.getMessage());}
// The new error's cause is the original cause when there is one, else the exception itself; for
// example, a NoSuchMethodException with no cause becomes a NoSuchMethodError caused by it.
if(failure instanceof NoSuchFieldException){error=new NoSuchFieldError(failure.getMessage());}error.initCause(failure.getCause()==null?failure:failure.getCause());return error;}

/**
 * Rethrows any Throwable without wrapping: T is inferred as RuntimeException at each call, so the
 * unchecked cast lets checked exceptions leave methods that do not declare them. It never returns,
 * and the RuntimeException return type lets callers write throw Linkage.pass(error) so the
 * compiler sees that path end.
 */
@SuppressWarnings("unchecked")
static<T extends Throwable>RuntimeException pass(Throwable error)throws T{throw (T)error;}}

}
