// Stand-in for androidx.navigation's NavArgsLazy: a kotlin.Lazy that builds the Args class on first getValue() by
// calling its static fromBundle(Bundle) with the bundle from argumentProducer (the fragment's arguments).
package androidx.navigation;

import android.os.Bundle;

import java.lang.reflect.InvocationTargetException;

import kotlin.Lazy;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class NavArgsLazy<Args extends NavArgs> implements Lazy<Args> {
    private final KClass<Args> navArgsClass;
    private final Function0<Bundle> argumentProducer;
    private Args cached;

    public NavArgsLazy(KClass<Args> navArgsClass, Function0<Bundle> argumentProducer) {
        this.navArgsClass = navArgsClass;
        this.argumentProducer = argumentProducer;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Args getValue() {
        if (cached == null) {
            Bundle arguments = argumentProducer.invoke();
            Class<Args> type = JvmClassMappingKt.getJavaClass(navArgsClass);
            try {
                // A RuntimeException thrown by fromBundle is rethrown unwrapped and any other
                // failure becomes IllegalStateException here, whereas androidx's NavArgsLazy lets
                // InvocationTargetException or NoSuchMethodException through.
                cached = (Args) type.getMethod("fromBundle", Bundle.class).invoke(null, arguments);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                throw new IllegalStateException(cause);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(type.getName() + " has no static fromBundle(Bundle)", e);
            }
        }
        return cached;
    }

    @Override
    public boolean isInitialized() {
        return cached != null;
    }
}
