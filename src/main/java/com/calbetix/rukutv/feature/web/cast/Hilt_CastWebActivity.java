/*
 * Base for CastWebActivity that adds Dagger Hilt field injection on top of AppCompatActivity. Both
 * constructors register a context-available listener that calls inject(). inject() fetches the
 * activity component through the lazily created, lock-guarded ActivityComponentManager and injects
 * the CastWebActivity instance at most once. generatedComponent() reads through the same cached
 * manager, and the default ViewModel factory is obtained from DefaultViewModelFactories using this
 * activity and the superclass factory.
 */
package com.calbetix.rukutv.feature.web.cast;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import unnamed.CastWebActivity_GeneratedInjector;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CastWebActivity
        extends AppCompatActivity
        implements GeneratedComponentManagerHolder {

    /**
     * Volatile because componentManager() reads it outside the lock. Writes happen only inside the
     * lock, and only while the field is null.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    public Hilt_CastWebActivity() {
        super();
        registerInjectListener();
    }

    /**
     * This constructor passes a content layout id to AppCompatActivity. It registers the same
     * listener, so injection happens whichever constructor the subclass uses.
     */
    public Hilt_CastWebActivity(int contentLayoutId) {
        super(contentLayoutId);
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
     * Does nothing once injected is true. Otherwise it sets the flag first and then injects this
     * activity through the component's injector.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((CastWebActivity_GeneratedInjector) generatedComponent()).injectCastWebActivity(UnsafeCasts.<CastWebActivity>unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }
}
