/*
 * Acts as the Hilt base of ImageOnlineActivity, injecting its members and providing its ViewModel
 * factory. The constructor registers a listener that runs inject() as soon as a context is
 * available. inject() obtains the activity component from componentManager(), which creates it
 * lazily under a lock, and passes the activity to the component's injector. The same manager also
 * serves generatedComponent() callers.
 */
package com.calbetix.rukutv.feature.image_online;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.basic.common.base.LsThemedActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import unnamed.ImageOnlineActivityInjector;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ImageOnlineActivity extends LsThemedActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile is required so the lock-free read in componentManager() never sees a partly built
     * manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock;
    /**
     * Stays false until the first inject() call, then stays true.
     */
    public boolean injected;

    public Hilt_ImageOnlineActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        // The listener fires during ComponentActivity's onCreate, so members are injected before
        // subclass code that runs after super.onCreate.
        registerInjectListener();
    }

    private void registerInjectListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_ImageOnlineActivity.this.inject();
            }
        });
    }

    @Override // unnamed.GeneratedComponentManager
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    // Created lazily, guarded by double-checked locking.
    @Override
    public final ActivityComponentManager componentManager() {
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

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The Hilt factory handles Hilt-provided ViewModels and defers the rest to the default
        // factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Injects the activity's members only once, when the context becomes available.
    public void inject() {
        if (!this.injected) {
            // The flag is set before the injector runs, so repeat calls do nothing; the cast
            // requires the component to implement ImageOnlineActivityInjector.
            this.injected = true;
            ((ImageOnlineActivityInjector) generatedComponent()).injectImageOnlineActivity((ImageOnlineActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
