package com.calbetix.rukutv.feature.image_online;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.basic.common.base.LsThemedActivity;

import unnamed.ComponentManager;
import unnamed.GeneratedComponentManager;
import unnamed.HiltViewModelFactories;
import unnamed.ImageOnlineActivityInjector;
import unnamed.OnContextAvailableListener;
import unnamed.UnsafeCasts;

public abstract class Hilt_ImageOnlineActivity extends LsThemedActivity implements GeneratedComponentManager {
    public volatile ComponentManager componentManager;
    public final Object componentManagerLock;
    public boolean injected;

    public Hilt_ImageOnlineActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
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
    public final ComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public ComponentManager createComponentManager() {
        return new ComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.getDefaultFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Injects the activity's members only once, when the context becomes available.
    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((ImageOnlineActivityInjector) generatedComponent()).injectImageOnlineActivity((ImageOnlineActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
