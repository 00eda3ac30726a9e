// Stand-in for androidx.lifecycle's ViewModelProvider (lifecycle-viewmodel): returns the view model of a class kept in
// a ViewModelStore, making it with the Factory the first time.
package androidx.lifecycle;

import android.app.Application;

import androidx.lifecycle.viewmodel.CreationExtras;

import java.lang.reflect.InvocationTargetException;

public class ViewModelProvider {
    private static final String DEFAULT_KEY = "androidx.lifecycle.ViewModelProvider.DefaultKey";

    private final ViewModelStore store;
    private final Factory factory;
    private final CreationExtras defaultCreationExtras;

    public interface Factory {
        default <T extends ViewModel> T create(Class<T> modelClass) {
            throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires "
                    + "`CreationExtras` to be passed into `create` method.");
        }

        default <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
            return create(modelClass);
        }
    }


    public ViewModelProvider(ViewModelStore store, Factory factory, CreationExtras defaultCreationExtras) {
        this.store = store;
        this.factory = factory;
        this.defaultCreationExtras = defaultCreationExtras;
    }


    public <T extends ViewModel> T get(Class<T> modelClass) {
        String canonicalName = modelClass.getCanonicalName();
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        return get(DEFAULT_KEY + ":" + canonicalName, modelClass);
    }

    /**
     * Private in this stub, whereas the library's get(String key, Class) is public so that callers
     * can choose their own key.
     */
    @SuppressWarnings("unchecked")
    private <T extends ViewModel> T get(String key, Class<T> modelClass) {
        ViewModel existing = store.get(key);
        if (modelClass.isInstance(existing)) {
            return (T) existing;
        }
        // The default extras are passed on as they are; the library first copies them into a
        // MutableCreationExtras and adds the key under VIEW_MODEL_KEY, so a factory that reads
        // that key gets null here.
        T viewModel = factory.create(modelClass, defaultCreationExtras);
        store.put(key, viewModel);
        return viewModel;
    }

    /** Makes a view model with its public no-argument constructor. */
    public static class NewInstanceFactory implements Factory {
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            try {
                return modelClass.getDeclaredConstructor().newInstance();
            } catch (NoSuchMethodException | InstantiationException | IllegalAccessException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            } catch (InvocationTargetException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e.getCause());
            }
        }
    }

    /** Makes an AndroidViewModel with its (Application) constructor, any other view model as NewInstanceFactory does. */
    public static class AndroidViewModelFactory extends NewInstanceFactory {
        public static final CreationExtras.Key<Application> APPLICATION_KEY = new CreationExtras.Key<Application>() {
        };
        private final Application application;

        public AndroidViewModelFactory(Application application) {
            this.application = application;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
            Application app = application != null ? application : extras.get(APPLICATION_KEY);
            return create(modelClass, app);
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            return create(modelClass, application);
        }

        private <T extends ViewModel> T create(Class<T> modelClass, Application app) {
            if (AndroidViewModel.class.isAssignableFrom(modelClass)) {
                if (app == null) {
                    throw new IllegalArgumentException("An Application is needed to create " + modelClass);
                }
                try {
                    return modelClass.getConstructor(Application.class).newInstance(app);
                } catch (NoSuchMethodException | InstantiationException | IllegalAccessException e) {
                    throw new RuntimeException("Cannot create an instance of " + modelClass, e);
                } catch (InvocationTargetException e) {
                    throw new RuntimeException("Cannot create an instance of " + modelClass, e.getCause());
                }
            }
            return super.create(modelClass);
        }
    }
}
