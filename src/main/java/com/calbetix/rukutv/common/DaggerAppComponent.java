/*
 * Builds the application's object graph. AppComponentBuilder produces a SingletonComponentImpl,
 * and the retained-activity, activity, fragment, view, view model and service components hang
 * below it, each created through its own builder. Each child builder and component keeps
 * references to its parent components, so injection in a child reads app-wide objects through
 * singletonCImpl instead of making copies. App-wide objects come from SwitchingProvider instances
 * keyed by an integer id and wrapped in DoubleCheck: the first get() runs the matching switch
 * case, which may call other providers, and later calls return the cached object. The inject
 * methods fill the fields of the App, activities, fragments, dialogs and views through the
 * matching injector classes, mixing cached objects with objects the newX factory methods create on
 * every call.
 */
package com.calbetix.rukutv.common;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;

import com.basic.common.widget.LsTextView;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.calbetix.rukutv.data.database.AppDatabase;
import com.calbetix.rukutv.domain.interactor.ConnectSamsungDevice;
import com.calbetix.rukutv.domain.interactor.ControlSamsungChannel;
import com.calbetix.rukutv.domain.interactor.ControlSamsungDevice;
import com.calbetix.rukutv.domain.interactor.SyncDevices;
import com.calbetix.rukutv.domain.interactor.SyncFiles;
import com.calbetix.rukutv.domain.manager.BillingManager;
import com.calbetix.rukutv.domain.manager.CursorManager;
import com.calbetix.rukutv.domain.manager.PermissionManager;
import com.calbetix.rukutv.domain.repository.ApiRepository;
import com.calbetix.rukutv.domain.repository.ChannelSamsungRepository;
import com.calbetix.rukutv.domain.repository.DeviceRepository;
import com.calbetix.rukutv.domain.repository.FileRepository;
import com.calbetix.rukutv.domain.repository.RemoteFireTvRepository;
import com.calbetix.rukutv.domain.repository.RemoteSamsungRepository;
import com.calbetix.rukutv.domain.repository.RemoteVizioRepository;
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

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;
import java.util.Set;

import unnamed.AdbUtil;
import unnamed.AlbumFragment;
import unnamed.AlbumFragmentInjector;
import unnamed.AllFragment;
import unnamed.AllFragmentInjector;
import unnamed.ApiRepositoryFactory;
import unnamed.ApiRepositoryImpl;
import okhttp3.OkHttpClient;
import unnamed.ApiWrapper;
import unnamed.ApiWrapperModule;
import unnamed.ConnectedDialog;
import unnamed.AppConfig;
import unnamed.AppContextModule;
import unnamed.AppInfo;
import unnamed.AppInjector;
import unnamed.AppLifecycleHelper;
import unnamed.AppModule;
import unnamed.BaseActivityInjector;
import unnamed.BillingManagerImpl;
import unnamed.BillingModule;
import unnamed.CaptureActivityInjector;
import unnamed.CastActivityInjector;
import unnamed.CastFragment;
import unnamed.CastFragmentInjector;
import unnamed.CastAdapter;
import unnamed.CastWebActivityInjector;
import unnamed.ChannelFragment;
import unnamed.ChannelFragmentInjector;
import unnamed.ChannelSamsungRepositoryImpl;
import unnamed.ChromecastChannelAdapter;
import unnamed.ConnectDeviceDialog;
import unnamed.ConnectDeviceDialogInjector;
import unnamed.ContextHelper;
import unnamed.ContextModuleFactory;
import unnamed.CursorRepository;
import unnamed.CursorRepositoryModule;
import unnamed.DatabaseModule;
import unnamed.DeviceDao;
import unnamed.DeviceHelper;
import unnamed.DeviceRepositoryImpl;
import unnamed.DeviceRepositoryModule;
import unnamed.FileActivityInjector;
import unnamed.FileAdapter;
import unnamed.FireChannelAdapter;
import unnamed.GoogleSearchApi;
import unnamed.IPTVActivityInjector;
import unnamed.IapActivityInjector;
import unnamed.PairCodeCastTvDialog;
import unnamed.ImageOnlineActivityInjector;
import unnamed.ImageOnlineAdapter;
import unnamed.KeyAdapter;
import unnamed.LgChannelAdapter;
import unnamed.LoadingDialog;
import unnamed.LsTextViewInjector;
import unnamed.MainActivityInjector;
import unnamed.Navigator;
import unnamed.PairCodeFireTvDialog;
import unnamed.PairCodeFireTvDialogFactory;
import unnamed.PairCodeFireTvDialogInjector;
import unnamed.PairCodeVizioTvDialog;
import unnamed.PairCodeVizioTvDialogFactory;
import unnamed.PairCodeVizioTvDialogInjector;
import unnamed.PrefStore;
import unnamed.Presenter;
import unnamed.PresenterModule;
import unnamed.RemoteChromeCastFragment;
import unnamed.RemoteChromeCastFragmentInjector;
import unnamed.RemoteFireTvFragment;
import unnamed.RemoteFireTvFragmentInjector;
import unnamed.RemoteFireTvRepositoryFactory;
import unnamed.RemoteFireTvRepositoryImpl;
import unnamed.RemoteFragment;
import unnamed.RemoteFragmentInjector;
import unnamed.RemoteLGFragment;
import unnamed.RemoteLGFragmentInjector;
import unnamed.RemoteLGViewAdapter;
import unnamed.RemoteRokuFragment;
import unnamed.RemoteRokuFragmentInjector;
import unnamed.RemoteSamsungFragment;
import unnamed.RemoteSamsungFragmentInjector;
import unnamed.RemoteSamsungModule;
import unnamed.RemoteSamsungRepositoryImpl;
import unnamed.RemoteViewAdapter;
import unnamed.RemoteVizioFragment;
import unnamed.RemoteVizioFragmentInjector;
import unnamed.RemoteVizioModule;
import unnamed.ResourceModule;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import unnamed.ResourceProviderModule;
import unnamed.RokuChannelAdapter;
import unnamed.ChannelAdapter;
import unnamed.SampleIPTVActivityInjector;
import unnamed.SamsungChannelAdapter;
import unnamed.SearchService;
import unnamed.SearchServiceModule;
import unnamed.SettingFragment;
import unnamed.SettingFragmentInjector;
import unnamed.SharedPreferencesModule;
import unnamed.SheetDataCanCastFactory;
import unnamed.SheetDataCanCastInjector;
import unnamed.SplashActivityInjector;
import unnamed.SyncFilesModule;
import unnamed.TextPresenter;
import unnamed.ViewModelModule;
import unnamed.VizioChannelAdapter;
import unnamed.VizioRemoteRepositoryImpl;
import unnamed.WebActivityInjector;
import unnamed.WelcomeBackActivityInjector;

/**
 * Dependency graph of the application: the singleton component and the
 * service, activity, fragment, view and view model components below it.
 */
@DaggerGenerated
public final class DaggerAppComponent {
  /**
   * Returns an empty builder. A caller may supply an AppModule before build; if none is supplied,
   * build creates a default one.
   */
  public static AppComponentBuilder builder() {
    return new AppComponentBuilder();
  }

  /**
   * Same as builder().build() with no module supplied, so the graph runs on a default-constructed
   * AppModule.
   */
  public static AppComponent.SingletonComponent create() {
    return new AppComponentBuilder().build();
  }

  public static final class AppComponentBuilder {
    /**
     * Stays null until appModule(...) is called. build fills it only when it is still null, so a
     * module passed earlier is kept rather than replaced.
     */
    public AppModule appModule;

    public AppComponentBuilder() {
    }

    public AppComponentBuilder appModule(AppModule appModule) {
      // checkNotNull throws NullPointerException on null, so a null module fails here instead of
      // later inside a provider that reads appModule.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    // No-op; the module needs no instance.
    @Deprecated
    public AppComponentBuilder applicationContextModule(
        ApplicationContextModule applicationContextModule) {
      // The argument is checked only so that null is rejected; a non-null value is discarded and
      // has no effect on the built graph.
      Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    // No-op; the module needs no instance.
    @Deprecated
    public AppComponentBuilder fragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      // As with the context module, a null argument throws, but a non-null one changes nothing in
      // the component that build returns.
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * Makes a new SingletonComponentImpl on every call. Two calls on one builder share the same
     * AppModule object but give two separate graphs, each with its own cached instances.
     */
    public AppComponent.SingletonComponent build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      return new SingletonComponentImpl(appModule);
    }
  }

  /**
   * Creates retained components. Only the singleton parent is carried, because no scope sits above
   * the application one.
   */
  public static final class ActivityRetainedComponentBuilder implements AppComponent.ActivityRetainedComponent.Builder {
    public final SingletonComponentImpl singletonCImpl;

    public ActivityRetainedComponentBuilder(SingletonComponentImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public AppComponent.ActivityRetainedComponent build() {
      // Each build returns a new retained component, so two builds never share a lifecycle object.
      return new ActivityRetainedComponentImpl(this.singletonCImpl);
    }
  }

  public static final class ActivityComponentBuilder implements AppComponent.ActivityComponent.Builder {
    public final SingletonComponentImpl singletonCImpl;

    public final ActivityRetainedComponentImpl activityRetainedCImpl;

    /**
     * Null until activity(...) sets it. build refuses to continue while it is still null.
     */
    public Activity activity;

    public ActivityComponentBuilder(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public AppComponent.ActivityComponent build() {
      // checkBuilderRequirement throws IllegalStateException when activity was never set. A
      // forgotten activity(...) call therefore fails at build time rather than yielding a
      // component missing its activity.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityComponentImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Creates fragment components under a given activity component. The three parent references let
   * fragment injection reach cached objects and activity-level factories such as
   * newPairCodeFireTvDialog.
   */
  public static final class FragmentComponentBuilder implements AppComponent.FragmentComponent.Builder {
    public final SingletonComponentImpl singletonCImpl;

    public final ActivityRetainedComponentImpl activityRetainedCImpl;

    public final ActivityComponentImpl activityCImpl;

    public Fragment fragment;

    public FragmentComponentBuilder(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public AppComponent.FragmentComponent build() {
      // A builder without a fragment throws IllegalStateException here. A null fragment was
      // already refused by fragment(...) with NullPointerException.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentComponentImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builds view components under an activity component. LsTextView is the view injected through
   * them.
   */
  public static final class ViewComponentBuilder implements AppComponent.ViewComponent.Builder {
    public final SingletonComponentImpl singletonCImpl;

    public final ActivityRetainedComponentImpl activityRetainedCImpl;

    public final ActivityComponentImpl activityCImpl;

    public View view;

    public ViewComponentBuilder(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewComponentBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AppComponent.ViewComponent build() {
      // view(...) must have been called before build, otherwise IllegalStateException is thrown.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewComponentImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Like ViewComponentBuilder, but it also keeps the fragment component, so a view created inside
   * a fragment gets that fragment's component as its parent.
   */
  public static final class ViewWithFragmentComponentBuilder implements AppComponent.ViewWithFragmentComponent.Builder {
    public final SingletonComponentImpl singletonCImpl;

    public final ActivityRetainedComponentImpl activityRetainedCImpl;

    public final ActivityComponentImpl activityCImpl;

    public final FragmentComponentImpl fragmentCImpl;

    public View view;

    public ViewWithFragmentComponentBuilder(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedCImpl, ActivityComponentImpl activityCImpl,
        FragmentComponentImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentComponentBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public AppComponent.ViewWithFragmentComponent build() {
      // Requires view(...) first; a missing view throws IllegalStateException rather than building
      // a component with no view.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentComponentImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Needs two values, a SavedStateHandle and a ViewModelLifecycle, and carries only the singleton
   * and retained parents, with no activity.
   */
  public static final class ViewModelComponentBuilder implements AppComponent.ViewModelComponent.Builder {
    public final SingletonComponentImpl singletonCImpl;

    public final ActivityRetainedComponentImpl activityRetainedCImpl;

    public SavedStateHandle savedStateHandle;

    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelComponentBuilder(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelComponentBuilder viewModelLifecycle(
        ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public AppComponent.ViewModelComponent build() {
      // The two requirements are checked in order. If both are missing, the error names
      // SavedStateHandle, because that check runs first.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelComponentImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Builds service components. A service has only the singleton parent, so no activity-scoped
   * object can be reached from it.
   */
  public static final class ServiceComponentBuilder implements AppComponent.ServiceComponent.Builder {
    public final SingletonComponentImpl singletonCImpl;

    public Service service;

    public ServiceComponentBuilder(SingletonComponentImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceComponentBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public AppComponent.ServiceComponent build() {
      // service(...) must have received a non-null Service, or build throws IllegalStateException.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceComponentImpl(singletonCImpl, service);
    }
  }

  /**
   * Holds one lazily created instance per app-wide binding and hands out the service and retained
   * builders. All its provider fields are assigned by initialize during construction.
   */
  public static final class SingletonComponentImpl extends AppComponent.SingletonComponent {
    public final AppModule appModule;

    /**
     * Self reference that is handed to SwitchingProvider and to child builders, so all of them
     * point at this exact component.
     */
    public final SingletonComponentImpl singletonCImpl = this;

    /**
     * The provider fields are read by SwitchingProvider cases at get() time, not when they are
     * assigned. That is why initialize may assign them in any order, as long as all are set before
     * the first get().
     */
    public Provider<Context> contextProvider;

    public Provider<SharedPreferences> sharedPreferencesProvider;

    public Provider<RxSharedPreferences> resourceProvider;

    public Provider<PrefStore> prefStoreProvider;

    public Provider<AppConfig> appConfigProvider;

    public Provider<PermissionManager> providesPermissionManagerProvider;

    public Provider<Navigator> navigatorProvider;

    public Provider<BillingManagerImpl> billingManagerImplProvider;

    public Provider<BillingManager> billingManagerProvider;

    public Provider<AppDatabase> appDatabaseProvider;

    public Provider<DeviceDao> providesDeviceDaoProvider;

    public Provider<RemoteSamsungRepositoryImpl> providesRemoteSamsungRepositoryImplProvider;

    public Provider<RemoteSamsungRepository> bindRemoteSamsungRepositoryProvider;

    public Provider<VizioRemoteRepositoryImpl> providesRemoteVizioRepositoryImplProvider;

    public Provider<RemoteVizioRepository> bindRemoteVizioRepositoryProvider;

    public Provider<AdbUtil> adbUtilProvider;

    public Provider<ChannelSamsungRepositoryImpl> providesChannelRepositoryImplProvider;

    public Provider<DeviceRepository> bindDeviceRepositoryProvider;

    public Provider<RemoteFireTvRepositoryImpl> providesRemoteFireTvRepositoryImplProvider;

    public Provider<RemoteFireTvRepository> provideRemoteFireTvRepositoryProvider;

    public Provider<CursorManager> providesCursorManagerProvider;

    public Provider<CursorRepository> providesCursorRepositoryProvider;

    /**
     * Supplies the FileRepository binding (id 20), which is built from the cached CursorRepository
     * in providesCursorRepositoryProvider (id 21).
     */
    public Provider<FileRepository> providesCursorRepositoryProvider2;

    public Provider<SearchService> provideSearchServiceProvider;

    public Provider<GoogleSearchApi> googleSearchApiProvider;

    /**
     * Supplies the OkHttpClient that ApiRepositoryImpl needs; its switch case is id 29.
     */
    public Provider<OkHttpClient> provideApiServiceProvider;

    public Provider<ApiRepositoryImpl> apiRepositoryImplProvider;

    public Provider<ApiRepository> provideApiRepositoryProvider;

    public Provider<ApiWrapper> providerApiWrapperProvider;

    public Provider<ChannelSamsungRepository> providesChannelSamsungRepositoryProvider;

    public Provider<AppInfo> appInfoProvider;

    public Provider<TextPresenter> textPresenterProvider;

    /**
     * initialize runs before the constructor returns, so no caller can observe this component with
     * null provider fields.
     */
    public SingletonComponentImpl(AppModule appModule) {
      this.appModule = appModule;
      initialize(appModule);
    }

    @SuppressWarnings("unchecked")
    public void initialize(final AppModule appModuleParam) {
      // Each field wraps a SwitchingProvider in DoubleCheck, which runs the inner get() once under
      // a lock and caches the result. The number is the switch case in SwitchingProvider.get that
      // builds the object.
      this.contextProvider = DoubleCheck.provider(new SwitchingProvider<Context>(singletonCImpl, 4));
      this.sharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(singletonCImpl, 3));
      this.resourceProvider = DoubleCheck.provider(new SwitchingProvider<RxSharedPreferences>(singletonCImpl, 2));
      this.prefStoreProvider = DoubleCheck.provider(new SwitchingProvider<PrefStore>(singletonCImpl, 1));
      // AppConfig is assigned after its dependencies here, but creation is lazy. The first
      // appConfigProvider.get() still walks ids 1, 2, 3 and 4 on demand.
      this.appConfigProvider = DoubleCheck.provider(new SwitchingProvider<AppConfig>(singletonCImpl, 0));
      this.providesPermissionManagerProvider = DoubleCheck.provider(new SwitchingProvider<PermissionManager>(singletonCImpl, 5));
      this.navigatorProvider = DoubleCheck.provider(new SwitchingProvider<Navigator>(singletonCImpl, 6));
      this.billingManagerImplProvider = DoubleCheck.provider(new SwitchingProvider<BillingManagerImpl>(singletonCImpl, 8));
      // Both the BillingManager and the BillingManagerImpl it is built from are cached. However
      // often either is requested, BillingManager comes from the single cached BillingManagerImpl
      // (id 8).
      this.billingManagerProvider = DoubleCheck.provider(new SwitchingProvider<BillingManager>(singletonCImpl, 7));
      this.appDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonCImpl, 10));
      this.providesDeviceDaoProvider = DoubleCheck.provider(new SwitchingProvider<DeviceDao>(singletonCImpl, 9));
      this.providesRemoteSamsungRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<RemoteSamsungRepositoryImpl>(singletonCImpl, 12));
      this.bindRemoteSamsungRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<RemoteSamsungRepository>(singletonCImpl, 11));
      this.providesRemoteVizioRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<VizioRemoteRepositoryImpl>(singletonCImpl, 14));
      this.bindRemoteVizioRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<RemoteVizioRepository>(singletonCImpl, 13));
      this.adbUtilProvider = DoubleCheck.provider(new SwitchingProvider<AdbUtil>(singletonCImpl, 15));
      this.providesChannelRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<ChannelSamsungRepositoryImpl>(singletonCImpl, 17));
      this.bindDeviceRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DeviceRepository>(singletonCImpl, 16));
      this.providesRemoteFireTvRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<RemoteFireTvRepositoryImpl>(singletonCImpl, 19));
      this.provideRemoteFireTvRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<RemoteFireTvRepository>(singletonCImpl, 18));
      this.providesCursorManagerProvider = DoubleCheck.provider(new SwitchingProvider<CursorManager>(singletonCImpl, 22));
      this.providesCursorRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CursorRepository>(singletonCImpl, 21));
      this.providesCursorRepositoryProvider2 = DoubleCheck.provider(new SwitchingProvider<FileRepository>(singletonCImpl, 20));
      this.provideSearchServiceProvider = DoubleCheck.provider(new SwitchingProvider<SearchService>(singletonCImpl, 24));
      this.googleSearchApiProvider = DoubleCheck.provider(new SwitchingProvider<GoogleSearchApi>(singletonCImpl, 23));
      this.provideApiServiceProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 29));
      this.apiRepositoryImplProvider = DoubleCheck.provider(new SwitchingProvider<ApiRepositoryImpl>(singletonCImpl, 28));
      this.provideApiRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ApiRepository>(singletonCImpl, 27));
      this.providerApiWrapperProvider = DoubleCheck.provider(new SwitchingProvider<ApiWrapper>(singletonCImpl, 26));
      this.providesChannelSamsungRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ChannelSamsungRepository>(singletonCImpl, 25));
      this.appInfoProvider = DoubleCheck.provider(new SwitchingProvider<AppInfo>(singletonCImpl, 31));
      // TextPresenter (id 30) needs AppInfo (id 31) and a new DeviceHelper, but is itself cached.
      // Every LsTextView injected from this graph therefore gets the same presenter.
      this.textPresenterProvider = DoubleCheck.provider(new SwitchingProvider<TextPresenter>(singletonCImpl, 30));
    }

    /**
     * Members injection entry for the App object; the work is done in injectApp.
     */
    @Override
    public void inject(App arg0) {
      injectApp(arg0);
    }

    /**
     * No binding contributes to this set, so it is empty and carries no flag that disables the
     * fragment context fix.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.of();
    }

    /**
     * Each call returns a new builder bound to this singleton component.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceComponentBuilder(singletonCImpl);
    }

    /**
     * Each call returns a new builder; the retained components it builds share this component's
     * cached objects.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedComponentBuilder(singletonCImpl);
    }

    /**
     * Fills the App's fields. AppConfig, PermissionManager, PrefStore, Navigator, BillingManager,
     * DeviceDao, the Vizio repository and AdbUtil are cached, while LoadingDialog,
     * ConnectedDialog, ConnectSamsungDevice and both pair-code dialogs are new objects made for
     * this call.
     */
    @CanIgnoreReturnValue
    public App injectApp(App instance) {
      // If nothing has asked for AppConfig yet, this get() first builds and caches Context,
      // SharedPreferences, RxSharedPreferences and PrefStore, in that order from the bottom of the
      // chain up.
      AppInjector.injectAppConfig(instance, appConfigProvider.get());
      AppInjector.injectPermissionManager(instance, providesPermissionManagerProvider.get());
      AppInjector.injectPrefStore(instance, prefStoreProvider.get());
      AppInjector.injectNavigator(instance, navigatorProvider.get());
      AppInjector.injectBillingManager(instance, billingManagerProvider.get());
      AppInjector.injectLoadingDialog(instance, new LoadingDialog());
      // The first DeviceDao request also builds and caches AppDatabase (id 10) from the Context.
      AppInjector.injectDeviceDao(instance, providesDeviceDaoProvider.get());
      // newConnectSamsungDevice wraps the cached RemoteSamsungRepository. Its first use also pulls
      // in AppConfig and DeviceDao through RemoteSamsungRepositoryImpl (id 12).
      AppInjector.injectConnectSamsungDevice(instance, newConnectSamsungDevice());
      AppInjector.injectRemoteVizioRepository(instance, bindRemoteVizioRepositoryProvider.get());
      AppInjector.injectAdbUtil(instance, adbUtilProvider.get());
      // Dialogs are created per call, so the App, DeviceActivity and ConnectDeviceDialog hold
      // different PairCodeCastTvDialog objects that share one AppConfig.
      AppInjector.injectPairCodeCastTvDialog(instance, newPairCodeCastTvDialog());
      AppInjector.injectPairCodeVizioTvDialog(instance, newPairCodeVizioTvDialog());
      AppInjector.injectConnectedDialog(instance, new ConnectedDialog());
      return instance;
    }

    /**
     * Not cached: each call builds a new DeviceHelper around the cached Context. The TextPresenter
     * case (id 30) is its only caller.
     */
    public DeviceHelper newDeviceHelper() {
      return new DeviceHelper(contextProvider.get());
    }

    /**
     * New use-case object per call that shares the cached RemoteSamsungRepository. The App,
     * DeviceActivity and ConnectDeviceDialog injections call it.
     */
    public ConnectSamsungDevice newConnectSamsungDevice() {
      return new ConnectSamsungDevice(bindRemoteSamsungRepositoryProvider.get());
    }

    /**
     * New per call from the cached PermissionManager and Context. Only the CursorManager case (id
     * 22) calls it, so the graph holds just the one instance kept inside the cached CursorManager.
     */
    public DeviceRepositoryImpl newDeviceRepositoryImpl() {
      return new DeviceRepositoryImpl(providesPermissionManagerProvider.get(), contextProvider.get());
    }

    /**
     * New dialog per call; AppConfig is its only constructor argument.
     */
    public PairCodeCastTvDialog newPairCodeCastTvDialog() {
      return new PairCodeCastTvDialog(appConfigProvider.get());
    }

    /**
     * The Vizio dialog gets its repository through field injection after construction. Both the
     * factory call and this method must run before the dialog is ready.
     */
    @CanIgnoreReturnValue
    public PairCodeVizioTvDialog injectPairCodeVizioTvDialog(PairCodeVizioTvDialog instance) {
      PairCodeVizioTvDialogInjector.injectRemoteVizioRepository(instance, bindRemoteVizioRepositoryProvider.get());
      return instance;
    }

    /**
     * Creates the dialog with PairCodeVizioTvDialogFactory and then fills its repository field,
     * returning a dialog with that field set.
     */
    public PairCodeVizioTvDialog newPairCodeVizioTvDialog() {
      return injectPairCodeVizioTvDialog(PairCodeVizioTvDialogFactory.newInstance());
    }

    /**
     * Only the PermissionManager case (id 5) calls this, so the one Presenter built lives as long
     * as the cached PermissionManager.
     */
    public Presenter newPresenter() {
      return new Presenter(contextProvider.get());
    }

    /** Creates the singleton binding that belongs to the given id. */
    @SuppressWarnings("unchecked")
    public static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * Back reference used while building a binding to reach the AppModule and the other cached
       * providers.
       */
      public final SingletonComponentImpl singletonCImpl;

      /**
       * Picks the switch case in get. initialize assigns ids 0 to 31, and any other value ends in
       * AssertionError.
       */
      public final int id;

      public SwitchingProvider(SingletonComponentImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      /**
       * Runs at most once per id for a component, because the single SwitchingProvider for each id
       * is wrapped in DoubleCheck. Nested get() calls on other providers build dependencies depth
       * first.
       */
      @Override
      public T get() {
        switch (id) {
          case 0: // AppConfig
          // Worked example: with nothing cached, this case asks for PrefStore (1), which asks for
          // RxSharedPreferences (2), then SharedPreferences (3), then Context (4). The five
          // objects are then cached from Context upwards.
          return (T) new AppConfig(singletonCImpl.prefStoreProvider.get());

          case 1: // PrefStore
          // PrefStore is built from the RxSharedPreferences held in resourceProvider, so it shares
          // the one cached SharedPreferences underneath.
          return (T) ResourceModule.providePrefStore(singletonCImpl.appModule, singletonCImpl.resourceProvider.get());

          case 2: // ResourceProvider
          return (T) ResourceProviderModule.provideResourceProvider(singletonCImpl.appModule, singletonCImpl.sharedPreferencesProvider.get());

          case 3: // SharedPreferences
          return (T) AppContextModule.provideSharedPreferences(singletonCImpl.appModule, singletonCImpl.contextProvider.get());

          case 4: // Context
          // Context is the root of most chains and depends only on the AppModule.
          return (T) SharedPreferencesModule.provideContext(singletonCImpl.appModule);

          case 5: // PermissionManager
          // A new Presenter is created here and passed to PresenterModule. Because this case runs
          // once, that Presenter is the only one the graph makes.
          return (T) PresenterModule.providePermissionManager(singletonCImpl.appModule, singletonCImpl.newPresenter());

          case 6: // Navigator
          return (T) new Navigator(singletonCImpl.contextProvider.get(), singletonCImpl.appConfigProvider.get());

          case 7: // BillingManager
          // Requesting BillingManager first builds BillingManagerImpl (8), which itself needs
          // Context and PrefStore.
          return (T) BillingModule.provideBillingManager(singletonCImpl.appModule, singletonCImpl.billingManagerImplProvider.get());

          case 8: // BillingManagerImpl
          return (T) new BillingManagerImpl(singletonCImpl.contextProvider.get(), singletonCImpl.prefStoreProvider.get());

          case 9: // DeviceDao
          // AppDatabase (10) is built before the DAO and cached, so every DeviceDao request goes
          // through one database object.
          return (T) DatabaseModule.provideDeviceDao(singletonCImpl.appModule, singletonCImpl.appDatabaseProvider.get());

          case 10: // AppDatabase
          return (T) ContextModuleFactory.provideAppDatabase(singletonCImpl.appModule, singletonCImpl.contextProvider.get());

          case 11: // RemoteSamsungRepository
          // RemoteSamsungRepositoryImpl (12) needs AppConfig and DeviceDao, so this request may
          // build the database as a side effect.
          return (T) RemoteSamsungModule.provideRemoteSamsungRepository(singletonCImpl.appModule, singletonCImpl.providesRemoteSamsungRepositoryImplProvider.get());

          case 12: // RemoteSamsungRepositoryImpl
          return (T) new RemoteSamsungRepositoryImpl(singletonCImpl.appConfigProvider.get(), singletonCImpl.providesDeviceDaoProvider.get());

          case 13: // RemoteVizioRepository
          return (T) RemoteVizioModule.provideRemoteVizioRepository(singletonCImpl.appModule, singletonCImpl.providesRemoteVizioRepositoryImplProvider.get());

          case 14: // VizioRemoteRepositoryImpl
          return (T) new VizioRemoteRepositoryImpl(singletonCImpl.appConfigProvider.get());

          case 15: // AdbUtil
          return (T) new AdbUtil(singletonCImpl.contextProvider.get());

          case 16: // DeviceRepository
          // DeviceRepository is produced from ChannelSamsungRepositoryImpl (17), which needs
          // Context and AppConfig.
          return (T) DeviceRepositoryModule.provideDeviceRepository(singletonCImpl.appModule, singletonCImpl.providesChannelRepositoryImplProvider.get());

          case 17: // ChannelSamsungRepositoryImpl
          return (T) new ChannelSamsungRepositoryImpl(singletonCImpl.contextProvider.get(), singletonCImpl.appConfigProvider.get());

          case 18: // RemoteFireTvRepository
          return (T) RemoteFireTvRepositoryFactory.provideRemoteFireTvRepository(singletonCImpl.appModule, singletonCImpl.providesRemoteFireTvRepositoryImplProvider.get());

          case 19: // RemoteFireTvRepositoryImpl
          return (T) new RemoteFireTvRepositoryImpl(singletonCImpl.appConfigProvider.get(), singletonCImpl.prefStoreProvider.get());

          case 20: // FileRepository
          // Three-step chain: FileRepository (20) uses CursorRepository (21), which uses
          // CursorManager (22), which is given a new DeviceRepositoryImpl.
          return (T) CursorRepositoryModule.provideFileRepository(singletonCImpl.appModule, singletonCImpl.providesCursorRepositoryProvider.get());

          case 21: // CursorRepository
          return (T) new CursorRepository(singletonCImpl.providesCursorManagerProvider.get(), singletonCImpl.appConfigProvider.get());

          case 22: // CursorManager
          return (T) SyncFilesModule.provideCursorManager(singletonCImpl.appModule, singletonCImpl.newDeviceRepositoryImpl());

          case 23: // GoogleSearchApi
          return (T) new GoogleSearchApi(singletonCImpl.provideSearchServiceProvider.get());

          case 24: // SearchService
          return (T) SearchServiceModule.provideSearchService(singletonCImpl.appModule);

          case 25: // ChannelSamsungRepository
          // The Samsung channel repository sits on ApiWrapper (26), which sits on ApiRepository
          // (27), then ApiRepositoryImpl (28), then the OkHttpClient (29). The first request
          // builds all five.
          return (T) ApiWrapperModule.provideChannelSamsungRepository(singletonCImpl.appModule, singletonCImpl.providerApiWrapperProvider.get());

          case 26: // ApiWrapper
          return (T) new ApiWrapper(singletonCImpl.provideApiRepositoryProvider.get());

          case 27: // ApiRepository
          return (T) ApiRepositoryFactory.provideApiRepository(singletonCImpl.appModule, singletonCImpl.apiRepositoryImplProvider.get());

          case 28: // ApiRepositoryImpl
          // All three arguments are cached, so every ApiRepositoryImpl request shares one
          // OkHttpClient, one Context and one AppConfig.
          return (T) new ApiRepositoryImpl(singletonCImpl.provideApiServiceProvider.get(), singletonCImpl.contextProvider.get(), singletonCImpl.appConfigProvider.get());

          case 29: // ApiService
          return (T) ViewModelModule.provideApiService(singletonCImpl.appModule);

          case 30: // TextPresenter
          // DeviceHelper is made new here, and since this case runs once, the TextPresenter keeps
          // the only DeviceHelper this component builds.
          return (T) new TextPresenter(singletonCImpl.prefStoreProvider.get(), singletonCImpl.newDeviceHelper(), singletonCImpl.appInfoProvider.get());

          case 31: // AppInfo
          return (T) new AppInfo(singletonCImpl.contextProvider.get());

          // Reached only for an id outside 0 to 31; the id becomes the error message.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Scope between the singleton and activity components. Its one binding, the
   * ActivityRetainedLifecycle, is cached per component by DoubleCheck.
   */
  public static final class ActivityRetainedComponentImpl extends AppComponent.ActivityRetainedComponent {
    public final SingletonComponentImpl singletonCImpl;

    public final ActivityRetainedComponentImpl activityRetainedCImpl = this;

    public Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    public ActivityRetainedComponentImpl(SingletonComponentImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      initialize();
    }

    @SuppressWarnings("unchecked")
    public void initialize() {
      // Id 0 is the only case. DoubleCheck makes getActivityRetainedLifecycle return the same
      // lifecycle object for this component on every call.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Activity components built from the same retained component share its lifecycle object and
      // its view model builder parent.
      return new ActivityComponentBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Same id-switch scheme as the singleton SwitchingProvider, keyed to this retained component.
     */
    @SuppressWarnings("unchecked")
    public static final class SwitchingProvider<T> implements Provider<T> {
      public final SingletonComponentImpl singletonCImpl;

      public final ActivityRetainedComponentImpl activityRetainedCImpl;

      public final int id;

      public SwitchingProvider(SingletonComponentImpl singletonCImpl,
          ActivityRetainedComponentImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        switch (id) {
          case 0:
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Any id other than 0 ends in AssertionError.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Injects activities. Most inject methods first set PrefStore through BaseActivityInjector and
   * then the activity's own fields. The factory methods here are also used by
   * FragmentComponentImpl.
   */
  public static final class ActivityComponentImpl extends AppComponent.ActivityComponent {
    public final SingletonComponentImpl singletonCImpl;

    public final ActivityRetainedComponentImpl activityRetainedCImpl;

    public final ActivityComponentImpl activityComponentImpl = this;

    public ActivityComponentImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Each inject overload forwards to the matching injectX method, which returns the same
     * instance so the call can be chained.
     */
    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity(mainActivity);
    }

    @Override
    public void inject(IapActivity iapActivity) {
      injectIapActivity(iapActivity);
    }

    @Override
    public void inject(DeviceActivity deviceActivity) {
      injectDeviceActivity(deviceActivity);
    }

    @Override
    public void inject(FileActivity fileActivity) {
      injectFileActivity(fileActivity);
    }

    @Override
    public void inject(CaptureActivity captureActivity) {
      injectCaptureActivity(captureActivity);
    }

    @Override
    public void inject(CastActivity castActivity) {
      injectCastActivity(castActivity);
    }

    @Override
    public void inject(IPTVActivity iPTVActivity) {
      injectIPTVActivity(iPTVActivity);
    }

    @Override
    public void inject(SampleIPTVActivity sampleIPTVActivity) {
      injectSampleIPTVActivity(sampleIPTVActivity);
    }

    @Override
    public void inject(WelcomeBackActivity welcomeBackActivity) {
      injectWelcomeBackActivity(welcomeBackActivity);
    }

    @Override
    public void inject(SplashActivity splashActivity) {
      injectSplashActivity(splashActivity);
    }

    @Override
    public void inject(WebActivity webActivity) {
      injectWebActivity(webActivity);
    }

    @Override
    public void inject(ImageOnlineActivity imageOnlineActivity) {
      injectImageOnlineActivity(imageOnlineActivity);
    }

    @Override
    public void inject(CastWebActivity castWebActivity) {
      injectCastWebActivity(castWebActivity);
    }

    /**
     * Fragment builders receive this component so fragment injection can call its factory methods.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentComponentBuilder(singletonCImpl, activityRetainedCImpl, activityComponentImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewComponentBuilder(singletonCImpl, activityRetainedCImpl, activityComponentImpl);
    }

    /**
     * Returns a new ViewModelComponentBuilder per call, tied to this activity's retained parent.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelComponentBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Passes an empty set of view model keys and a new ViewModelComponentBuilder. This matches
      // getViewModelKeys and the empty map in ViewModelComponentImpl.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ImmutableSet.of(), new ViewModelComponentBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Empty, consistent with the empty view model map.
      return ImmutableSet.of();
    }

    /**
     * Unlike most activities here, CaptureActivity is given no PrefStore through
     * BaseActivityInjector, only its permission manager and navigator.
     */
    @CanIgnoreReturnValue
    public CaptureActivity injectCaptureActivity(CaptureActivity instance) {
      CaptureActivityInjector.injectPermissionManager(instance, singletonCImpl.providesPermissionManagerProvider.get());
      CaptureActivityInjector.injectNavigator(instance, singletonCImpl.navigatorProvider.get());
      return instance;
    }

    /**
     * FileAdapter and LoadingDialog are new per activity instance, while PrefStore and AppConfig
     * are the shared cached objects.
     */
    @CanIgnoreReturnValue
    public CastActivity injectCastActivity(CastActivity instance) {
      BaseActivityInjector.injectPrefStore(instance, singletonCImpl.prefStoreProvider.get());
      CastActivityInjector.injectFileAdapter(instance, newFileAdapter());
      CastActivityInjector.injectAppConfig(instance, singletonCImpl.appConfigProvider.get());
      CastActivityInjector.injectLoadingDialog(instance, new LoadingDialog());
      return instance;
    }

    @CanIgnoreReturnValue
    public CastWebActivity injectCastWebActivity(CastWebActivity instance) {
      CastWebActivityInjector.injectAppConfig(instance, singletonCImpl.appConfigProvider.get());
      return instance;
    }

    /**
     * Largest activity injection. Cached repositories, config, navigator and DAO are combined with
     * a new adapter, a new SyncDevices, a new ConnectSamsungDevice and three new pair-code
     * dialogs.
     */
    @CanIgnoreReturnValue
    public DeviceActivity injectDeviceActivity(DeviceActivity instance) {
      BaseActivityInjector.injectPrefStore(instance, singletonCImpl.prefStoreProvider.get());
      // DeviceAdapter is a nested class of DeviceActivity and is built with no arguments.
      com.calbetix.rukutv.feature.device.DeviceActivity_MembersInjector.injectDeviceAdapter(instance, new DeviceActivity.DeviceAdapter());
      com.calbetix.rukutv.feature.device.DeviceActivity_MembersInjector.injectSyncDevices(instance, newSyncDevices());
      com.calbetix.rukutv.feature.device.DeviceActivity_MembersInjector.injectDeviceRepo(instance, singletonCImpl.bindDeviceRepositoryProvider.get());
      com.calbetix.rukutv.feature.device.DeviceActivity_MembersInjector.injectConfigApp(instance, singletonCImpl.appConfigProvider.get());
      com.calbetix.rukutv.feature.device.DeviceActivity_MembersInjector.injectNavigator(instance, singletonCImpl.navigatorProvider.get());
      com.calbetix.rukutv.feature.device.DeviceActivity_MembersInjector.injectDeviceDao(instance, singletonCImpl.providesDeviceDaoProvider.get());
      com.calbetix.rukutv.feature.device.DeviceActivity_MembersInjector.injectConnectSamsungDevice(instance, singletonCImpl.newConnectSamsungDevice());
      // The cast and Vizio dialogs come from the singleton component's factories. The Fire TV
      // dialog comes from this component's newPairCodeFireTvDialog.
      com.calbetix.rukutv.feature.device.DeviceActivity_MembersInjector.injectPairCodeCastTvDialog(instance, singletonCImpl.newPairCodeCastTvDialog());
      com.calbetix.rukutv.feature.device.DeviceActivity_MembersInjector.injectPairCodeVizioDialog(instance, singletonCImpl.newPairCodeVizioTvDialog());
      com.calbetix.rukutv.feature.device.DeviceActivity_MembersInjector.injectPairCodeFireTvDialog(instance, newPairCodeFireTvDialog());
      return instance;
    }

    /**
     * newSyncFiles and the injected FileRepository use the same cached FileRepository, so both see
     * one repository.
     */
    @CanIgnoreReturnValue
    public FileActivity injectFileActivity(FileActivity instance) {
      BaseActivityInjector.injectPrefStore(instance, singletonCImpl.prefStoreProvider.get());
      FileActivityInjector.injectSyncFiles(instance, newSyncFiles());
      FileActivityInjector.injectPermissionManager(instance, singletonCImpl.providesPermissionManagerProvider.get());
      FileActivityInjector.injectFileAdapter(instance, newFileAdapter());
      FileActivityInjector.injectNavigator(instance, singletonCImpl.navigatorProvider.get());
      FileActivityInjector.injectAppConfig(instance, singletonCImpl.appConfigProvider.get());
      FileActivityInjector.injectLoadingDialog(instance, new LoadingDialog());
      FileActivityInjector.injectFileRepository(instance, singletonCImpl.providesCursorRepositoryProvider2.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public IPTVActivity injectIPTVActivity(IPTVActivity instance) {
      BaseActivityInjector.injectPrefStore(instance, singletonCImpl.prefStoreProvider.get());
      IPTVActivityInjector.injectNavigator(instance, singletonCImpl.navigatorProvider.get());
      IPTVActivityInjector.injectAppConfig(instance, singletonCImpl.appConfigProvider.get());
      return instance;
    }

    /**
     * The cached BillingManager given here is the same object that SplashActivity and the App
     * receive.
     */
    @CanIgnoreReturnValue
    public IapActivity injectIapActivity(IapActivity instance) {
      BaseActivityInjector.injectPrefStore(instance, singletonCImpl.prefStoreProvider.get());
      IapActivityInjector.injectBillingManager(instance, singletonCImpl.billingManagerProvider.get());
      IapActivityInjector.injectAppConfig(instance, singletonCImpl.appConfigProvider.get());
      IapActivityInjector.injectNavigator(instance, singletonCImpl.navigatorProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public ImageOnlineActivity injectImageOnlineActivity(ImageOnlineActivity instance) {
      BaseActivityInjector.injectPrefStore(instance, singletonCImpl.prefStoreProvider.get());
      ImageOnlineActivityInjector.injectAppConfig(instance, singletonCImpl.appConfigProvider.get());
      ImageOnlineActivityInjector.injectNavigator(instance, singletonCImpl.navigatorProvider.get());
      // GoogleSearchApi is cached and wraps the cached SearchService (ids 23 and 24).
      ImageOnlineActivityInjector.injectGoogleSearchApi(instance, singletonCImpl.googleSearchApiProvider.get());
      ImageOnlineActivityInjector.injectImageOnlineAdapter(instance, new ImageOnlineAdapter());
      return instance;
    }

    /**
     * MainActivity gets its own new Vizio and Fire TV dialogs, separate from those held by other
     * activities or the App.
     */
    @CanIgnoreReturnValue
    public MainActivity injectMainActivity(MainActivity instance) {
      BaseActivityInjector.injectPrefStore(instance, singletonCImpl.prefStoreProvider.get());
      MainActivityInjector.injectAppConfig(instance, singletonCImpl.appConfigProvider.get());
      MainActivityInjector.injectNavigator(instance, singletonCImpl.navigatorProvider.get());
      MainActivityInjector.injectPairCodeVizioTvDialog(instance, singletonCImpl.newPairCodeVizioTvDialog());
      MainActivityInjector.injectPairCodeFireTvDialog(instance, newPairCodeFireTvDialog());
      return instance;
    }

    @CanIgnoreReturnValue
    public SampleIPTVActivity injectSampleIPTVActivity(SampleIPTVActivity instance) {
      BaseActivityInjector.injectPrefStore(instance, singletonCImpl.prefStoreProvider.get());
      SampleIPTVActivityInjector.injectAppConfig(instance, singletonCImpl.appConfigProvider.get());
      // AppLifecycleHelper is built new per activity with no dependencies.
      SampleIPTVActivityInjector.injectAppLifecycleHelper(instance, new AppLifecycleHelper());
      return instance;
    }

    @CanIgnoreReturnValue
    public SplashActivity injectSplashActivity(SplashActivity instance) {
      BaseActivityInjector.injectPrefStore(instance, singletonCImpl.prefStoreProvider.get());
      SplashActivityInjector.injectNavigator(instance, singletonCImpl.navigatorProvider.get());
      SplashActivityInjector.injectBillingManager(instance, singletonCImpl.billingManagerProvider.get());
      SplashActivityInjector.injectAppConfig(instance, singletonCImpl.appConfigProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public WebActivity injectWebActivity(WebActivity instance) {
      BaseActivityInjector.injectPrefStore(instance, singletonCImpl.prefStoreProvider.get());
      WebActivityInjector.injectAppConfig(instance, singletonCImpl.appConfigProvider.get());
      WebActivityInjector.injectNavigator(instance, singletonCImpl.navigatorProvider.get());
      // newSheetDataCanCast builds the sheet and sets its Navigator, so WebActivity receives it
      // with that field already filled.
      WebActivityInjector.injectSheetDataCanCast(instance, newSheetDataCanCast());
      return instance;
    }

    @CanIgnoreReturnValue
    public WelcomeBackActivity injectWelcomeBackActivity(WelcomeBackActivity instance) {
      BaseActivityInjector.injectPrefStore(instance, singletonCImpl.prefStoreProvider.get());
      WelcomeBackActivityInjector.injectPrefStore(instance, singletonCImpl.prefStoreProvider.get());
      return instance;
    }

    /**
     * Each call builds a new ContextHelper around the cached Context.
     */
    public ContextHelper newContextHelper() {
      return new ContextHelper(singletonCImpl.contextProvider.get());
    }

    /**
     * New SyncDevices per call over the cached DeviceRepository.
     */
    public SyncDevices newSyncDevices() {
      return new SyncDevices(singletonCImpl.bindDeviceRepositoryProvider.get());
    }

    /**
     * Two steps: the factory creates the dialog, then injectPairCodeFireTvDialog fills its
     * repository and PrefStore fields.
     */
    public PairCodeFireTvDialog newPairCodeFireTvDialog() {
      return injectPairCodeFireTvDialog(PairCodeFireTvDialogFactory.newInstance());
    }

    public SyncFiles newSyncFiles() {
      return new SyncFiles(singletonCImpl.providesCursorRepositoryProvider2.get());
    }

    /**
     * The repository comes from the cached chain RemoteFireTvRepository (18) over
     * RemoteFireTvRepositoryImpl (19), which needs AppConfig and PrefStore.
     */
    @CanIgnoreReturnValue
    public PairCodeFireTvDialog injectPairCodeFireTvDialog(PairCodeFireTvDialog instance) {
      PairCodeFireTvDialogInjector.injectRemoteFireTvRepository(instance, singletonCImpl.provideRemoteFireTvRepositoryProvider.get());
      PairCodeFireTvDialogInjector.injectPrefStore(instance, singletonCImpl.prefStoreProvider.get());
      return instance;
    }

    /**
     * Creates the sheet with SheetDataCanCastFactory and sets only its Navigator, the same field
     * FragmentComponentImpl.injectSheetDataCanCast fills.
     */
    public SheetDataCanCast newSheetDataCanCast() {
      return injectWebFragment(SheetDataCanCastFactory.newInstance());
    }

    @CanIgnoreReturnValue
    public SheetDataCanCast injectWebFragment(
        SheetDataCanCast instance) {
      SheetDataCanCastInjector.injectNavigator(instance, singletonCImpl.navigatorProvider.get());
      return instance;
    }

    /**
     * New FileAdapter on every call, so CastActivity and FileActivity each get their own.
     */
    public FileAdapter newFileAdapter() {
      return new FileAdapter(singletonCImpl.contextProvider.get());
    }
  }

  /**
   * Injects fragments and dialogs hosted in fragments. Besides cached objects, it uses its own
   * factories for adapters and channel-control use cases and borrows newPairCodeFireTvDialog from
   * the activity component.
   */
  public static final class FragmentComponentImpl extends AppComponent.FragmentComponent {
    public final SingletonComponentImpl singletonCImpl;

    public final ActivityRetainedComponentImpl activityRetainedCImpl;

    public final ActivityComponentImpl activityComponentImpl;

    public final FragmentComponentImpl fragmentCImpl = this;

    public FragmentComponentImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedCImpl,
        ActivityComponentImpl activityComponentImpl, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityComponentImpl = activityComponentImpl;


    }

    /**
     * Each inject overload forwards to its injectX method.
     */
    @Override
    public void inject(SettingFragment settingFragment) {
      injectSettingFragment(settingFragment);
    }

    @Override
    public void inject(AllFragment allFragment) {
      injectAllFragment(allFragment);
    }

    @Override
    public void inject(CastFragment castFragment) {
      injectCastFragment(castFragment);
    }

    @Override
    public void inject(AlbumFragment albumFragment) {
      injectAlbumFragment(albumFragment);
    }

    @Override
    public void inject(RemoteRokuFragment remoteRokuFragment) {
      injectRemoteRokuFragment(remoteRokuFragment);
    }

    @Override
    public void inject(RemoteSamsungFragment remoteSamsungFragment) {
      injectRemoteSamsungFragment(remoteSamsungFragment);
    }

    @Override
    public void inject(RemoteFireTvFragment remoteFireTvFragment) {
      injectRemoteFireTvFragment(remoteFireTvFragment);
    }

    @Override
    public void inject(RemoteChromeCastFragment remoteChromeCastFragment) {
      injectRemoteChromeCastFragment(remoteChromeCastFragment);
    }

    @Override
    public void inject(RemoteVizioFragment remoteVizioFragment) {
      injectRemoteVizioFragment(remoteVizioFragment);
    }

    @Override
    public void inject(RemoteLGFragment remoteLGFragment) {
      injectRemoteLGFragment(remoteLGFragment);
    }

    @Override
    public void inject(RemoteFragment remoteFragment) {
      injectRemoteFragment(remoteFragment);
    }

    @Override
    public void inject(ChannelFragment channelFragment) {
      injectChannelFragment(channelFragment);
    }

    @Override
    public void inject(ConnectDeviceDialog connectDeviceDialog) {
      injectConnectDeviceDialog(connectDeviceDialog);
    }

    /**
     * SheetDataCanCast is injected here when attached as a fragment.
     * ActivityComponentImpl.newSheetDataCanCast also builds one and fills the same field.
     */
    @Override
    public void inject(SheetDataCanCast sheetDataCanCast) {
      injectSheetDataCanCast(sheetDataCanCast);
    }




    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentComponentBuilder(singletonCImpl, activityRetainedCImpl, activityComponentImpl, fragmentCImpl);
    }

    /**
     * Delegates to the parent activity component, so fragments get the same view model factory
     * setup as their activity. A new factory object is still created on each call.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityComponentImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Gets its own FileAdapter from newAlbumFragmentBuilder, separate from the adapters in
     * AllFragment or the hosting activity.
     */
    @CanIgnoreReturnValue
    public AlbumFragment injectAlbumFragment(AlbumFragment instance) {
      AlbumFragmentInjector.injectFileRepository(instance, singletonCImpl.providesCursorRepositoryProvider2.get());
      AlbumFragmentInjector.injectFileAdapter(instance, newAlbumFragmentBuilder());
      AlbumFragmentInjector.injectNavigator(instance, singletonCImpl.navigatorProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public AllFragment injectAllFragment(AllFragment instance) {
      AllFragmentInjector.injectFileRepository(instance, singletonCImpl.providesCursorRepositoryProvider2.get());
      AllFragmentInjector.injectFileAdapter(instance, newAllFragmentBuilder());
      AllFragmentInjector.injectNavigator(instance, singletonCImpl.navigatorProvider.get());
      AllFragmentInjector.injectAppConfig(instance, singletonCImpl.appConfigProvider.get());
      // LoadingDialog is new per fragment instance.
      AllFragmentInjector.injectLoadingDialog(instance, new LoadingDialog());
      return instance;
    }

    @CanIgnoreReturnValue
    public CastFragment injectCastFragment(CastFragment instance) {
      CastFragmentInjector.injectNavigator(instance, singletonCImpl.navigatorProvider.get());
      CastFragmentInjector.injectAppConfig(instance, singletonCImpl.appConfigProvider.get());
      CastFragmentInjector.injectPrefStore(instance, singletonCImpl.prefStoreProvider.get());
      // CastAdapter is built new per fragment with no dependencies.
      CastFragmentInjector.injectCastAdapter(instance, new CastAdapter());
      return instance;
    }

    /**
     * ControlSamsungDevice and ControlSamsungChannel are new per fragment but wrap the cached
     * Samsung repositories.
     */
    @CanIgnoreReturnValue
    public RemoteSamsungFragment injectRemoteSamsungFragment(RemoteSamsungFragment instance) {
      RemoteSamsungFragmentInjector.injectAppConfig(instance, singletonCImpl.appConfigProvider.get());
      RemoteSamsungFragmentInjector.injectControlSamsungDevice(instance, newControlSamsungDevice());
      RemoteSamsungFragmentInjector.injectControlSamsungChannel(instance, newControlSamsungChannel());
      RemoteSamsungFragmentInjector.injectRemoteViewAdapter(instance, new RemoteViewAdapter());
      RemoteSamsungFragmentInjector.injectNavigator(instance, singletonCImpl.navigatorProvider.get());
      RemoteSamsungFragmentInjector.injectPrefStore(instance, singletonCImpl.prefStoreProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public RemoteFireTvFragment injectRemoteFireTvFragment(RemoteFireTvFragment instance) {
      RemoteFireTvFragmentInjector.injectAppConfig(instance, singletonCImpl.appConfigProvider.get());
      RemoteFireTvFragmentInjector.injectNavigator(instance, singletonCImpl.navigatorProvider.get());
      RemoteFireTvFragmentInjector.injectKeyAdapter(instance, new KeyAdapter());
      RemoteFireTvFragmentInjector.injectPrefStore(instance, singletonCImpl.prefStoreProvider.get());
      RemoteFireTvFragmentInjector.injectRemoteFireTvRepository(instance, singletonCImpl.provideRemoteFireTvRepositoryProvider.get());
      return instance;
    }

    /**
     * AdbUtil is cached, so this fragment, ChannelFragment and the App share one instance.
     */
    @CanIgnoreReturnValue
    public RemoteChromeCastFragment injectRemoteChromeCastFragment(
        RemoteChromeCastFragment instance) {
      RemoteChromeCastFragmentInjector.injectAppConfig(instance, singletonCImpl.appConfigProvider.get());
      RemoteChromeCastFragmentInjector.injectAdbUtil(instance, singletonCImpl.adbUtilProvider.get());
      RemoteChromeCastFragmentInjector.injectRemoteViewAdapter(instance, new RemoteViewAdapter());
      RemoteChromeCastFragmentInjector.injectNavigator(instance, singletonCImpl.navigatorProvider.get());
      RemoteChromeCastFragmentInjector.injectPrefStore(instance, singletonCImpl.prefStoreProvider.get());
      return instance;
    }

    /**
     * Gets a new ControlSamsungChannel and the cached RemoteVizioRepository.
     */
    @CanIgnoreReturnValue
    public RemoteVizioFragment injectRemoteVizioFragment(RemoteVizioFragment instance) {
      RemoteVizioFragmentInjector.injectAppConfig(instance, singletonCImpl.appConfigProvider.get());
      RemoteVizioFragmentInjector.injectControlSamsungChannel(instance, newControlSamsungChannel());
      RemoteVizioFragmentInjector.injectRemoteViewAdapter(instance, new RemoteViewAdapter());
      RemoteVizioFragmentInjector.injectNavigator(instance, singletonCImpl.navigatorProvider.get());
      RemoteVizioFragmentInjector.injectRemoteVizioRepository(instance, singletonCImpl.bindRemoteVizioRepositoryProvider.get());
      RemoteVizioFragmentInjector.injectPrefStore(instance, singletonCImpl.prefStoreProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public RemoteLGFragment injectRemoteLGFragment(RemoteLGFragment instance) {
      RemoteLGFragmentInjector.injectAppConfig(instance, singletonCImpl.appConfigProvider.get());
      RemoteLGFragmentInjector.injectNavigator(instance, singletonCImpl.navigatorProvider.get());
      RemoteLGFragmentInjector.injectControlSamsungChannel(instance, newControlSamsungChannel());
      // Receives a RemoteLGViewAdapter instead of the RemoteViewAdapter given to the other remote
      // fragments.
      RemoteLGFragmentInjector.injectRemoteViewAdapter(instance, new RemoteLGViewAdapter());
      RemoteLGFragmentInjector.injectPrefStore(instance, singletonCImpl.prefStoreProvider.get());
      return instance;
    }

    /**
     * ChannelAdapter and KeyAdapter are built new per fragment with no arguments.
     */
    @CanIgnoreReturnValue
    public RemoteRokuFragment injectRemoteRokuFragment(RemoteRokuFragment instance) {
      RemoteRokuFragmentInjector.injectAppConfig(instance, singletonCImpl.appConfigProvider.get());
      RemoteRokuFragmentInjector.injectNavigator(instance, singletonCImpl.navigatorProvider.get());
      RemoteRokuFragmentInjector.injectChannelAdapter(instance, new ChannelAdapter());
      RemoteRokuFragmentInjector.injectKeyAdapter(instance, new KeyAdapter());
      RemoteRokuFragmentInjector.injectPrefStore(instance, singletonCImpl.prefStoreProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public RemoteFragment injectRemoteFragment(RemoteFragment instance) {
      RemoteFragmentInjector.injectNavigator(instance, singletonCImpl.navigatorProvider.get());
      RemoteFragmentInjector.injectPrefStore(instance, singletonCImpl.prefStoreProvider.get());
      RemoteFragmentInjector.injectAppConfig(instance, singletonCImpl.appConfigProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public SettingFragment injectSettingFragment(SettingFragment instance) {
      SettingFragmentInjector.injectNavigator(instance, singletonCImpl.navigatorProvider.get());
      SettingFragmentInjector.injectPrefStore(instance, singletonCImpl.prefStoreProvider.get());
      SettingFragmentInjector.injectAppConfig(instance, singletonCImpl.appConfigProvider.get());
      return instance;
    }

    /**
     * Receives one channel adapter per device family. Only the Roku adapter needs a dependency,
     * AppConfig, so it comes from newRokuChannelAdapter while the others are built directly. The
     * repositories and AdbUtil are shared cached objects.
     */
    @CanIgnoreReturnValue
    public ChannelFragment injectChannelFragment(ChannelFragment instance) {
      ChannelFragmentInjector.injectRokuChannelAdapter(instance, newRokuChannelAdapter());
      ChannelFragmentInjector.injectChromecastChannelAdapter(instance, new ChromecastChannelAdapter());
      ChannelFragmentInjector.injectLgChannelAdapter(instance, new LgChannelAdapter());
      ChannelFragmentInjector.injectSamsungChannelAdapter(instance, new SamsungChannelAdapter());
      ChannelFragmentInjector.injectFireChannelAdapter(instance, new FireChannelAdapter());
      ChannelFragmentInjector.injectVizioChannelAdapter(instance, new VizioChannelAdapter());
      ChannelFragmentInjector.injectAppConfig(instance, singletonCImpl.appConfigProvider.get());
      ChannelFragmentInjector.injectNavigator(instance, singletonCImpl.navigatorProvider.get());
      ChannelFragmentInjector.injectPrefStore(instance, singletonCImpl.prefStoreProvider.get());
      ChannelFragmentInjector.injectAdbUtil(instance, singletonCImpl.adbUtilProvider.get());
      ChannelFragmentInjector.injectControlSamsungChannel(instance, newControlSamsungChannel());
      ChannelFragmentInjector.injectRemoteVizioRepository(instance, singletonCImpl.bindRemoteVizioRepositoryProvider.get());
      ChannelFragmentInjector.injectRemoteFireTvRepository(instance, singletonCImpl.provideRemoteFireTvRepositoryProvider.get());
      return instance;
    }

    /**
     * Mixes the singleton component's factories for the cast and Vizio dialogs with the activity
     * component's Fire TV dialog factory, reached through activityComponentImpl.
     */
    @CanIgnoreReturnValue
    public ConnectDeviceDialog injectConnectDeviceDialog(ConnectDeviceDialog instance) {
      ConnectDeviceDialogInjector.injectAppConfig(instance, singletonCImpl.appConfigProvider.get());
      ConnectDeviceDialogInjector.injectDeviceDao(instance, singletonCImpl.providesDeviceDaoProvider.get());
      ConnectDeviceDialogInjector.injectConnectSamsungDevice(instance, singletonCImpl.newConnectSamsungDevice());
      ConnectDeviceDialogInjector.injectPrefStore(instance, singletonCImpl.prefStoreProvider.get());
      ConnectDeviceDialogInjector.injectPairCodeCastTvDialog(instance, singletonCImpl.newPairCodeCastTvDialog());
      ConnectDeviceDialogInjector.injectPairCodeVizioTvDialog(instance, singletonCImpl.newPairCodeVizioTvDialog());
      ConnectDeviceDialogInjector.injectPairCodeFireTvDialog(instance, activityComponentImpl.newPairCodeFireTvDialog());
      ConnectDeviceDialogInjector.injectRemoteFireTvRepository(instance, singletonCImpl.provideRemoteFireTvRepositoryProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    public SheetDataCanCast injectSheetDataCanCast(
        SheetDataCanCast instance) {
      SheetDataCanCastInjector.injectNavigator(instance, singletonCImpl.navigatorProvider.get());
      return instance;
    }

    /**
     * Builds a new FileAdapter from the cached Context, just as newAlbumFragmentBuilder does.
     */
    public FileAdapter newAllFragmentBuilder() {
      return new FileAdapter(singletonCImpl.contextProvider.get());
    }

    public FileAdapter newAlbumFragmentBuilder() {
      return new FileAdapter(singletonCImpl.contextProvider.get());
    }

    /**
     * New per call. The wrapped ChannelSamsungRepository is cached, so its first use may build the
     * whole API chain, ids 25 to 29.
     */
    public ControlSamsungChannel newControlSamsungChannel() {
      return new ControlSamsungChannel(singletonCImpl.providesChannelSamsungRepositoryProvider.get());
    }

    /**
     * New per call over the cached RemoteSamsungRepository, the same one ConnectSamsungDevice
     * wraps.
     */
    public ControlSamsungDevice newControlSamsungDevice() {
      return new ControlSamsungDevice(singletonCImpl.bindRemoteSamsungRepositoryProvider.get());
    }

    public RokuChannelAdapter newRokuChannelAdapter() {
      return new RokuChannelAdapter(singletonCImpl.appConfigProvider.get());
    }
  }

  /**
   * View component whose only injection target is LsTextView.
   */
  public static final class ViewComponentImpl extends AppComponent.ViewComponent {
    public final SingletonComponentImpl singletonCImpl;

    public final ActivityRetainedComponentImpl activityRetainedCImpl;

    public final ActivityComponentImpl activityCImpl;

    public final ViewComponentImpl viewComponentImpl = this;

    public ViewComponentImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedCImpl,
        ActivityComponentImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public void inject(LsTextView arg0) {
      injectLsTextView(arg0);
    }

    /**
     * Each LsTextView injected from one singleton component gets the same cached TextPresenter.
     * The first view injected causes it to be built with AppInfo and a DeviceHelper.
     */
    @CanIgnoreReturnValue
    public LsTextView injectLsTextView(LsTextView instance) {
      LsTextViewInjector.injectTextPresenter(instance, singletonCImpl.textPresenterProvider.get());
      return instance;
    }
  }

  /**
   * Holds its four parent references and declares no injection methods of its own.
   */
  public static final class ViewWithFragmentComponentImpl extends AppComponent.ViewWithFragmentComponent {
    public final SingletonComponentImpl singletonCImpl;

    public final ActivityRetainedComponentImpl activityRetainedCImpl;

    public final ActivityComponentImpl activityCImpl;

    public final FragmentComponentImpl fragmentCImpl;

    public final ViewWithFragmentComponentImpl viewWithFragmentComponentImpl = this;

    public ViewWithFragmentComponentImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedCImpl,
        ActivityComponentImpl activityCImpl, FragmentComponentImpl fragmentCImpl,
        View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * View model scope. Its view model map is empty, so it supplies no view models.
   */
  public static final class ViewModelComponentImpl extends AppComponent.ViewModelComponent {
    public final SingletonComponentImpl singletonCImpl;

    public final ActivityRetainedComponentImpl activityRetainedCImpl;

    public final ViewModelComponentImpl viewModelCImpl = this;

    public ViewModelComponentImpl(SingletonComponentImpl singletonCImpl,
        ActivityRetainedComponentImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Empty immutable map, so a lookup by any key finds no provider.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return ImmutableMap.of();
    }
  }

  /**
   * Service scope that holds only the singleton parent and declares no injection methods.
   */
  public static final class ServiceComponentImpl extends AppComponent.ServiceComponent {
    public final SingletonComponentImpl singletonCImpl;

    public final ServiceComponentImpl serviceComponentImpl = this;

    public ServiceComponentImpl(SingletonComponentImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }
}
