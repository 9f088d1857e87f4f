/*
 * Base activity that performs Hilt field injection for WelcomeBackActivity. The constructor
 * registers a context-available listener, so inject runs as soon as the activity gets a context.
 * inject takes the generated component from a lazily created ActivityComponentManager and casts it
 * to the WelcomeBackActivity injector. The default ViewModel factory is wrapped so that
 * Hilt-provided view models resolve.
 */
package com.calbetix.rukutv.feature;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.basic.common.base.LsThemedActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.UnsafeCasts;
import unnamed.WelcomeBackActivity_GeneratedInjector;

public abstract class Hilt_WelcomeBackActivity extends LsThemedActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the double-checked locking in componentManager publishes a fully built
     * manager to other threads.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Keeps inject from running twice if the listener fires again.
     */
    public boolean injected = false;

    public Hilt_WelcomeBackActivity() {
        registerInjectionListener();
    }

    public final void registerInjectionListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_WelcomeBackActivity.this.inject();
            }
        });
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The first null check skips the lock once the manager exists, and the second check inside
        // the lock stops two threads from both creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public void inject() {
        // The flag is set before the injector call, so a repeated or re-entrant call does nothing.
        if (!this.injected) {
            this.injected = true;
            ((WelcomeBackActivity_GeneratedInjector) generatedComponent()).inject((WelcomeBackActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so Hilt can supply dependencies to view models, with the
        // superclass factory as the fallback.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
