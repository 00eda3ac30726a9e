/*
 * Counter backed by java.util.concurrent.atomic.LongAdder, reached only through reflection. The
 * static block looks up the class, its add(long) and sum() methods and a no-argument constructor
 * once. If any lookup fails, it stores the cause in initializationError instead. Each constructor
 * call then either throws that stored error or creates a new LongAdder, and increment calls add
 * with a shared argument array that holds 1L.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class LongAdderCounter implements Counter {
    public static final Logger LOGGER = Logger.getLogger(LongAdderCounter.class.getName());
    public static Constructor constructor;
    public static Method addMethod;
    public static RuntimeException initializationError;
    /**
     * A single argument array shared by every add call; it must keep holding 1L.
     */
    public static final Object[] ONE = {1L};
    public final Object adder;

    static {
        Method method;
        Throwable th;
        Constructor constructor2 = null;
        try {
            Class<?> cls = Class.forName("java.util.concurrent.atomic.LongAdder");
            method = cls.getMethod("add", Long.TYPE);
            // sum is only looked up, never kept, but its absence alone makes setup fail.
            cls.getMethod("sum", new Class[0]);
            Constructor[] constructors = cls.getConstructors();
            int length = constructors.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    break;
                }
                Constructor constructor3 = constructors[i];
                // Takes the first public constructor with no parameters. If none exists,
                // constructor2 stays null and setup counts as failed.
                if (constructor3.getParameterTypes().length == 0) {
                    constructor2 = constructor3;
                    break;
                }
                i++;
            }
            th = null;
        } catch (Throwable th2) {
            method = null;
            th = th2;
            LOGGER.log(Level.FINE, "LongAdder can not be found via reflection, this is normal for JDK7 and below", th);
            constructor2 = null;
        }
        // A missing constructor with no exception also fails setup; the stored error then wraps a
        // null cause.
        if (th != null || constructor2 == null) {
            constructor = null;
            addMethod = null;
            initializationError = new RuntimeException(th);
        } else {
            constructor = constructor2;
            addMethod = method;
            initializationError = null;
        }
    }

    public LongAdderCounter() {
        RuntimeException runtimeException = initializationError;
        if (runtimeException != null) {
            // Every construction attempt throws this same stored exception object.
            throw runtimeException;
        }
        try {
            this.adder = constructor.newInstance(new Object[0]);
        } catch (InstantiationException e) {
            Intrinsics2.sneakyRethrow(e);
            throw null;
        } catch (IllegalAccessException e2) {
            Intrinsics2.sneakyRethrow(e2);
            throw null;
        } catch (InvocationTargetException e3) {
            Intrinsics2.sneakyRethrow(e3);
            throw null;
        }
    }

    @Override
    public final void increment() {
        try {
            // Reflection failures are passed to Intrinsics2.sneakyRethrow rather than being
            // declared.
            addMethod.invoke(this.adder, ONE);
        } catch (IllegalAccessException e) {
            Intrinsics2.sneakyRethrow(e);
        } catch (InvocationTargetException e2) {
            Intrinsics2.sneakyRethrow(e2);
        }
    }
}
