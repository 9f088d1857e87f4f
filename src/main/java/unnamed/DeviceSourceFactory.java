/*
 * Dagger factory supplying RemoteSamsungRepositoryImpl from an AppConfig provider and a DeviceDao
 * provider.
 */
package unnamed;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Dagger factory; each get() call asks both providers and builds a new RemoteSamsungRepositoryImpl.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DeviceSourceFactory implements Factory<RemoteSamsungRepositoryImpl> {
  public final Provider<AppConfig> configAppProvider;

  public final Provider<DeviceDao> deviceDaoProvider;

  public DeviceSourceFactory(Provider<AppConfig> configAppProvider,
      Provider<DeviceDao> deviceDaoProvider) {
    this.configAppProvider = configAppProvider;
    this.deviceDaoProvider = deviceDaoProvider;
  }

  @Override
  public RemoteSamsungRepositoryImpl get() {
    return newInstance(configAppProvider.get(), deviceDaoProvider.get());
  }

  /**
   * create only stores the providers; no dependency is resolved until get is called.
   */
  public static DeviceSourceFactory create(Provider<AppConfig> configAppProvider,
      Provider<DeviceDao> deviceDaoProvider) {
    return new DeviceSourceFactory(configAppProvider, deviceDaoProvider);
  }

  /**
   * newInstance takes dependencies that are already resolved, so the repository can be built
   * without going through providers at all.
   */
  public static RemoteSamsungRepositoryImpl newInstance(AppConfig configApp, DeviceDao deviceDao) {
    return new RemoteSamsungRepositoryImpl(configApp, deviceDao);
  }
}
