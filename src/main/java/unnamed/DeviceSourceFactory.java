package unnamed;

/**
 * Dagger factory; each get() call asks both providers and builds a new DeviceSource.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DeviceSourceFactory implements Factory<DeviceSource> {
  public final Provider<ConfigApp> configAppProvider;

  public final Provider<DeviceDao> deviceDaoProvider;

  public DeviceSourceFactory(Provider<ConfigApp> configAppProvider,
      Provider<DeviceDao> deviceDaoProvider) {
    this.configAppProvider = configAppProvider;
    this.deviceDaoProvider = deviceDaoProvider;
  }

  @Override
  public DeviceSource get() {
    return newInstance(configAppProvider.get(), deviceDaoProvider.get());
  }

  public static DeviceSourceFactory create(Provider<ConfigApp> configAppProvider,
      Provider<DeviceDao> deviceDaoProvider) {
    return new DeviceSourceFactory(configAppProvider, deviceDaoProvider);
  }

  /**
   * Static form lets callers build a DeviceSource directly, without providers.
   */
  public static DeviceSource newInstance(ConfigApp configApp, DeviceDao deviceDao) {
    return new DeviceSource(configApp, deviceDao);
  }
}
