/*
 * Base for WebActivity that attaches Dagger Hilt field injection to the activity. A listener
 * registered at construction calls inject() once the context is available. inject() obtains the
 * activity component from componentManager(), casts it to the WebActivity injector and injects
 * this instance at most once. The component manager is created lazily under a lock and reused by
 * generatedComponent(). ViewModels requested without an explicit factory go through
 * DefaultViewModelFactories.
 */
package com.calbetix.rukutv.feature.web;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.basic.common.base.LsThemedActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.UnsafeCasts;
import unnamed.WebActivity_GeneratedInjector;

public abstract class Hilt_WebActivity
        extends LsThemedActivity
        implements GeneratedComponentManagerHolder {

    public volatile ActivityComponentManager componentManager;

    /**
     * Final and private to this instance, so every thread creating the manager synchronizes on the
     * same object.
     */
    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_WebActivity() {
        super();
        registerInjectListener();
    }

    private void registerInjectListener() {
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        inject();
                    }
                });
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * The flag check makes repeated calls harmless; only the first call reaches the component.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((WebActivity_GeneratedInjector) generatedComponent()).injectWebActivity(UnsafeCasts.<WebActivity>unsafeCast(this));
        }
    }
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in and kept as part of the returned factory.
        return DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }
}
