package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodHandles.Lookup;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement;

public class ExecutorProvider {
    public static final ExecutorProvider DEFAULT;

    static {
        // Chosen once at class load from the VM name; getInstance always returns this same object.
        DEFAULT = ExecutorProvider.create();
    }

    // Private Lookup constructor, used to invoke default interface methods with full access
    @Nullable
    public final Constructor<Lookup> lookupConstructor;
    public final boolean dalvik;

    public ExecutorProvider(boolean dalvik) {
        this.dalvik = dalvik;
        Constructor<Lookup> c = null;
        // If the private (Class, int) Lookup constructor is missing, lookupConstructor stays null
        // and invokeDefaultMethod falls back to MethodHandles.lookup().
        if (dalvik) {
            try {
                c = Lookup.class.getDeclaredConstructor(Class.class, int.class);
                c.setAccessible(true);
            } catch (NoClassDefFoundError | NoSuchMethodException ignored) {
            }
        }
        lookupConstructor = c;
    }

    public static ExecutorProvider create() {
        String vmName = System.getProperty("java.vm.name");
        // Only the exact VM name "Dalvik" selects the Android provider, which adds a main-thread
        // callback executor.
        return "Dalvik".equals(vmName)
                ? new AndroidExecutorProvider()
                : new ExecutorProvider(true);
    }

    public static ExecutorProvider getInstance() {
        return DEFAULT;
    }

    public List<? extends CallAdapter.Factory> createCallAdapters(@Nullable Executor executor) {
        ExecutorCallAdapter callAdapter = new ExecutorCallAdapter(executor);
        // The platform factory comes first when present; getCallAdapterCount reports the same
        // sizes, 2 or 1.
        return this.dalvik ? Arrays.asList(PlatformCallAdapterFactory.INSTANCE, callAdapter) : Collections.singletonList(callAdapter);
    }

    public int getCallAdapterCount() {
        return this.dalvik ? 2 : 1;
    }

    @Nullable
    public Executor defaultCallbackExecutor() {
        return null;
    }

    public List<? extends Converter.Factory> defaultConverterFactories() {
        return (List) (this.dalvik ? Collections.singletonList(PlatformConverterFactory.INSTANCE) : Collections.emptyList());
    }

    /**
     * Matches the list size from defaultConverterFactories: 1 or 0.
     */
    public int getConverterCount() {
        return this.dalvik ? 1 : 0;
    }

    @Nullable
    @IgnoreJRERequirement
    public Object invokeDefaultMethod(Method method, Class<?> declaringClass, Object object, Object... args) throws Throwable {
        // An int of -1 has every bit set, so all access modes are requested before
        // unreflectSpecial binds the default body to object.
        Lookup lookup = this.lookupConstructor != null
                ? (Lookup)this.lookupConstructor.newInstance(declaringClass, -1)
                : MethodHandles.lookup();
        return lookup.unreflectSpecial(method, declaringClass).bindTo(object).invokeWithArguments(args);
    }

    @IgnoreJRERequirement
    public boolean isDefaultMethod(Method method) {
        return this.dalvik && method.isDefault();
    }

    public static final class AndroidExecutorProvider extends ExecutorProvider {
        public AndroidExecutorProvider() {
            super(true);
        }

        @Override
        public Executor defaultCallbackExecutor() {
            // Each call builds a new executor with its own Handler on the main Looper.
            return new MainThreadExecutor();
        }

        @Override
        @Nullable
        public Object invokeDefaultMethod(Method method, Class<?> declaringClass, Object object, Object... args) throws Throwable {
            return super.invokeDefaultMethod(method, declaringClass, object, args);
        }

        public static final class MainThreadExecutor implements Executor {
            public final Handler handler = new Handler(Looper.getMainLooper());

            @Override
            public void execute(Runnable runnable) {
                // Runnables run later on the main thread, in posting order.
                this.handler.post(runnable);
            }
        }
    }
}
