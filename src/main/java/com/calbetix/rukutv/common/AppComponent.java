/*
 * Declares the Hilt component classes that make up the app's graph, as abstract classes whose
 * inject methods fill the @Inject fields of one class each. The entry-point interfaces they
 * implement show how the tree is walked. SingletonComponent hands out the activity-retained and
 * service builders, and ActivityRetainedComponent hands out the activity builder.
 * ActivityComponent hands out the fragment and view builders, and FragmentComponent the
 * view-with-fragment builder. The application, activities, fragments and LsTextView are each
 * filled from the component whose lifetime matches their own, so a child component is only built
 * after its parent exists.
 */
package com.calbetix.rukutv.common;

import androidx.fragment.app.Fragment;

import com.basic.common.widget.LsTextView;
import com.calbetix.rukutv.feature.WelcomeBackActivity;
import com.calbetix.rukutv.feature.capture.CaptureActivity;
import com.calbetix.rukutv.feature.cast.CastActivity;
import com.calbetix.rukutv.feature.device.DeviceActivity;
import com.calbetix.rukutv.feature.file.FileActivity;
import com.calbetix.rukutv.feature.iap.IapActivity;
import com.calbetix.rukutv.feature.image_online.ImageOnlineActivity;
import com.calbetix.rukutv.feature.iptv.IPTVActivity;
import com.calbetix.rukutv.feature.iptv.sample.SampleIPTVActivity;
import com.calbetix.rukutv.feature.main.MainActivity;
import com.calbetix.rukutv.feature.splash.SplashActivity;
import com.calbetix.rukutv.feature.web.SheetDataCanCast;
import com.calbetix.rukutv.feature.web.WebActivity;
import com.calbetix.rukutv.feature.web.cast.CastWebActivity;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import unnamed.AllFragment;
import unnamed.AlbumFragment;
import unnamed.CaptureActivity_GeneratedInjector;
import unnamed.CastActivityInjector;
import unnamed.CastFragment;
import unnamed.CastWebActivity_GeneratedInjector;
import unnamed.ChannelFragment;
import unnamed.ConnectDeviceDialog;
import unnamed.DeviceActivityInjector;
import unnamed.FileActivityInjector;
import unnamed.IPTVActivity_GeneratedInjector;
import unnamed.IapActivityInjector;
import unnamed.ImageOnlineActivityInjector;
import unnamed.MainActivity_GeneratedInjector;
import unnamed.RemoteChromeCastFragment;
import unnamed.RemoteFireTvFragment;
import unnamed.RemoteFragment;
import unnamed.RemoteLGFragment;
import unnamed.RemoteRokuFragment;
import unnamed.RemoteSamsungFragment;
import unnamed.RemoteVizioFragment;
import unnamed.SampleIPTVActivity_GeneratedInjector;
import unnamed.SettingFragment;
import unnamed.SplashActivity_GeneratedInjector;
import unnamed.WebActivity_GeneratedInjector;
import unnamed.WelcomeBackActivity_GeneratedInjector;

/**
 * The components of the app's Hilt graph, which {@link DaggerAppComponent} implements. Each one
 * carries the entry points through which Hilt's runtime reaches it, and the inject methods of the
 * classes it fills.
 */
public final class AppComponent {
    /**
     * A holder for the nested component types; the private constructor keeps it from being
     * instantiated from outside.
     */
    private AppComponent() {
    }

    /**
     * Root of the tree, built lazily by the ApplicationComponentManager field of Hilt_App, one per
     * application instance; its builder entry points let Hilt's runtime build the
     * activity-retained and service components beneath it.
     */
    public abstract static class SingletonComponent implements dagger.hilt.components.SingletonComponent,
            GeneratedComponent,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
            ServiceComponentManager.ServiceComponentBuilderEntryPoint,
            FragmentGetContextFix.FragmentGetContextFixEntryPoint {
        /**
         * Hilt_App.onCreate calls this once, guarded by its injected flag, and before
         * Application.onCreate, so the application's fields are set by the time the rest of
         * onCreate runs.
         */
        public abstract void inject(App app);
    }

    /**
     * Sits between the singleton and activity components and, as Hilt defines it, lives across
     * configuration changes; each activity component gets its builder from here through
     * ActivityComponentBuilderEntryPoint, and the lifecycle entry point exposes this component's
     * retained lifecycle.
     */
    public abstract static class ActivityRetainedComponent
            implements dagger.hilt.android.components.ActivityRetainedComponent, GeneratedComponent,
            ActivityComponentManager.ActivityComponentBuilderEntryPoint,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
        public interface Builder extends ActivityRetainedComponentBuilder {
            /**
             * The override narrows build() from the generic builder's return type to this
             * component, so callers get the concrete type without a cast; every Builder below does
             * the same for its own component.
             */
            @Override
            ActivityRetainedComponent build();
        }
    }

    /**
     * One per activity instance, built from the retained component above; besides the injector
     * interfaces it lists, it supplies the activity's default view model factory and the builders
     * for its fragment and view components, which are therefore built as its children.
     */
    public abstract static class ActivityComponent
            implements dagger.hilt.android.components.ActivityComponent, GeneratedComponent,
            DefaultViewModelFactories.ActivityEntryPoint,
            HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
            FragmentComponentManager.FragmentComponentBuilderEntryPoint,
            ViewComponentManager.ViewComponentBuilderEntryPoint,
            MainActivity_GeneratedInjector, SplashActivity_GeneratedInjector,
            WelcomeBackActivity_GeneratedInjector, CaptureActivity_GeneratedInjector,
            CastWebActivity_GeneratedInjector, WebActivity_GeneratedInjector,
            IPTVActivity_GeneratedInjector, SampleIPTVActivity_GeneratedInjector,
            FileActivityInjector, CastActivityInjector, IapActivityInjector, DeviceActivityInjector,
            ImageOnlineActivityInjector {
        /**
         * Java picks among these overloads by the argument's compile-time type, so the caller's
         * reference must be declared as the activity class itself, not as a general Activity, or
         * the call does not compile.
         */
        public abstract void inject(MainActivity activity);

        public abstract void inject(IapActivity activity);

        public abstract void inject(DeviceActivity activity);

        public abstract void inject(FileActivity activity);

        public abstract void inject(CaptureActivity activity);

        public abstract void inject(CastActivity activity);

        public abstract void inject(IPTVActivity activity);

        public abstract void inject(SampleIPTVActivity activity);

        public abstract void inject(WelcomeBackActivity activity);

        public abstract void inject(SplashActivity activity);

        public abstract void inject(WebActivity activity);

        public abstract void inject(ImageOnlineActivity activity);

        public abstract void inject(CastWebActivity activity);

        public interface Builder extends ActivityComponentBuilder {
            @Override
            ActivityComponent build();
        }
    }

    /**
     * Built per fragment as a child of the host activity's component; it supplies the fragment's
     * default view model factory and the builder for views created with fragment bindings.
     */
    public abstract static class FragmentComponent
            implements dagger.hilt.android.components.FragmentComponent, GeneratedComponent,
            DefaultViewModelFactories.FragmentEntryPoint,
            ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint {
        /**
         * Every fragment or dialog added here also needs a branch in injectMembers below,
         * otherwise injectMembers never calls its inject method and its fields stay unset.
         */
        public abstract void inject(SettingFragment fragment);

        public abstract void inject(AllFragment fragment);

        public abstract void inject(CastFragment fragment);

        public abstract void inject(AlbumFragment fragment);

        public abstract void inject(RemoteRokuFragment fragment);

        public abstract void inject(RemoteSamsungFragment fragment);

        public abstract void inject(RemoteFireTvFragment fragment);

        public abstract void inject(RemoteChromeCastFragment fragment);

        public abstract void inject(RemoteVizioFragment fragment);

        public abstract void inject(RemoteLGFragment fragment);

        public abstract void inject(RemoteFragment fragment);

        public abstract void inject(ChannelFragment fragment);

        public abstract void inject(ConnectDeviceDialog fragment);

        public abstract void inject(SheetDataCanCast fragment);

        /**
         * Fills the fields of a fragment that this component injects, once it is attached to its
         * activity; the base fragments call it from onAttach.
         */
        public static void injectMembers(Fragment fragment) {
            // FragmentComponentManager derives this component from the activity the fragment
            // belongs to; the cast holds because this class is the fragment component of this
            // graph.
            FragmentComponent component =
                    (FragmentComponent) new FragmentComponentManager(fragment).generatedComponent();
            // The first matching type wins and only its inject runs, so if one listed class
            // extends another, the subclass must be tested before its superclass; a fragment
            // matching none of them is left as it is with no error. Each cast is what makes Java
            // choose the right overload, since no inject(Fragment) exists.
            if (fragment instanceof SettingFragment) component.inject((SettingFragment) fragment);
            else if (fragment instanceof AllFragment) component.inject((AllFragment) fragment);
            else if (fragment instanceof CastFragment) component.inject((CastFragment) fragment);
            else if (fragment instanceof AlbumFragment) component.inject((AlbumFragment) fragment);
            else if (fragment instanceof RemoteRokuFragment) component.inject((RemoteRokuFragment) fragment);
            else if (fragment instanceof RemoteSamsungFragment) component.inject((RemoteSamsungFragment) fragment);
            else if (fragment instanceof RemoteFireTvFragment) component.inject((RemoteFireTvFragment) fragment);
            else if (fragment instanceof RemoteChromeCastFragment) component.inject((RemoteChromeCastFragment) fragment);
            else if (fragment instanceof RemoteVizioFragment) component.inject((RemoteVizioFragment) fragment);
            else if (fragment instanceof RemoteLGFragment) component.inject((RemoteLGFragment) fragment);
            else if (fragment instanceof RemoteFragment) component.inject((RemoteFragment) fragment);
            else if (fragment instanceof ChannelFragment) component.inject((ChannelFragment) fragment);
            else if (fragment instanceof ConnectDeviceDialog) component.inject((ConnectDeviceDialog) fragment);
            else if (fragment instanceof SheetDataCanCast) component.inject((SheetDataCanCast) fragment);
        }

        public interface Builder extends FragmentComponentBuilder {
            @Override
            FragmentComponent build();
        }
    }

    /**
     * Built per view from the builder that ActivityComponent exposes through
     * ViewComponentBuilderEntryPoint; LsTextView asks for it with fragment bindings turned off, so
     * even inside a fragment it gets this component rather than ViewWithFragmentComponent.
     */
    public abstract static class ViewComponent implements dagger.hilt.android.components.ViewComponent,
            GeneratedComponent {
        /**
         * LsTextView calls this from its init block, so textPresenter is ready once its
         * constructor returns; methods that AppCompatTextView's constructor calls on an override
         * run earlier and would still find it unset.
         */
        public abstract void inject(LsTextView view);

        public interface Builder extends ViewComponentBuilder {
            @Override
            ViewComponent build();
        }
    }

    /**
     * Declares no inject methods; its builder comes from FragmentComponent's
     * ViewWithFragmentComponentBuilderEntryPoint, for views that request fragment bindings.
     */
    public abstract static class ViewWithFragmentComponent
            implements dagger.hilt.android.components.ViewWithFragmentComponent, GeneratedComponent {
        public interface Builder extends ViewWithFragmentComponentBuilder {
            @Override
            ViewWithFragmentComponent build();
        }
    }

    /**
     * HiltViewModelFactory reads the view model providers it creates instances with through
     * ViewModelFactoriesEntryPoint; this component declares no inject methods of its own.
     */
    public abstract static class ViewModelComponent implements dagger.hilt.android.components.ViewModelComponent,
            GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
        public interface Builder extends ViewModelComponentBuilder {
            @Override
            ViewModelComponent build();
        }
    }

    /**
     * Its builder comes from SingletonComponent's ServiceComponentBuilderEntryPoint; it declares
     * no inject methods.
     */
    public abstract static class ServiceComponent implements dagger.hilt.android.components.ServiceComponent,
            GeneratedComponent {
        public interface Builder extends ServiceComponentBuilder {
            @Override
            ServiceComponent build();
        }
    }
}
