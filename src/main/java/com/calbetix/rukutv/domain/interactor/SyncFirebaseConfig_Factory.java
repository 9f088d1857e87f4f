/*
 * Builds SyncFirebaseConfig use cases for Dagger from three dependencies: an Android Context, an
 * AppConfig and a PrefStore. create stores one provider for each, and get resolves all three and
 * passes them to newInstance, which calls the constructor with them.
 */
package com.calbetix.rukutv.domain.interactor;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;
import unnamed.PrefStore;
import unnamed.AppConfig;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SyncFirebaseConfig_Factory implements Factory<SyncFirebaseConfig> {
  private final Provider<Context> contextProvider;

  private final Provider<AppConfig> configAppProvider;

  private final Provider<PrefStore> prefsProvider;

  public SyncFirebaseConfig_Factory(Provider<Context> contextProvider,
      Provider<AppConfig> configAppProvider, Provider<PrefStore> prefsProvider) {
    this.contextProvider = contextProvider;
    this.configAppProvider = configAppProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public SyncFirebaseConfig get() {
    // The providers are resolved in the constructor's parameter order: context, then AppConfig,
    // then PrefStore. Each call produces a new SyncFirebaseConfig.
    return newInstance(contextProvider.get(), configAppProvider.get(), prefsProvider.get());
  }

  public static SyncFirebaseConfig_Factory create(Provider<Context> contextProvider,
      Provider<AppConfig> configAppProvider, Provider<PrefStore> prefsProvider) {
    return new SyncFirebaseConfig_Factory(contextProvider, configAppProvider, prefsProvider);
  }

  public static SyncFirebaseConfig newInstance(Context context, AppConfig configApp,
      PrefStore prefs) {
    return new SyncFirebaseConfig(context, configApp, prefs);
  }
}
