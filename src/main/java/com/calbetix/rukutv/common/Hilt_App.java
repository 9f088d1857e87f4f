package com.calbetix.rukutv.common;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import unnamed.AppModule;

/**
 * Base of {@link App}, as {@code @HiltAndroidApp} implies: it owns the application's component,
 * built over {@link DaggerAppComponent} with the application as the module's context, and fills
 * the application's fields in onCreate.
 */
public abstract class Hilt_App extends Application implements GeneratedComponentManagerHolder {
    private boolean injected = false;

    private final ApplicationComponentManager componentManager =
            new ApplicationComponentManager(new ComponentSupplier() {
                @Override
                public Object get() {
                    return DaggerAppComponent.builder().appModule(new AppModule(Hilt_App.this)).build();
                }
            });

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onCreate() {
        if (!injected) {
            injected = true;
            ((AppComponent.SingletonComponent) generatedComponent()).inject((App) this);
        }
        super.onCreate();
    }
}
