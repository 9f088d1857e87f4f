/*
 * Base activity that performs Hilt field injection for CaptureActivity. Both constructors register
 * a context-available listener, so inject runs once the activity has a context. inject takes the
 * generated component from a lazily created ActivityComponentManager and casts it to the
 * CaptureActivity injector. The default ViewModel factory is wrapped so that Hilt-provided view
 * models resolve.
 */
package com.calbetix.rukutv.feature.capture;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import unnamed.CaptureActivity_GeneratedInjector;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CaptureActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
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

    public Hilt_CaptureActivity() {
        registerInjectionListener();
    }

    /**
     * Passes the layout id to AppCompatActivity for the content view, and still registers the
     * listener, because a constructor that skipped it would leave fields uninjected.
     */
    public Hilt_CaptureActivity(int contentLayoutId) {
        super(contentLayoutId);
        registerInjectionListener();
    }

    private void registerInjectionListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_CaptureActivity.this.inject();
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
            ((CaptureActivity_GeneratedInjector) generatedComponent()).inject((CaptureActivity) UnsafeCasts.unsafeCast(this));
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
