package com.calbetix.rukutv.feature.device;

import com.calbetix.rukutv.domain.interactor.ConnectSamsungDevice;
import com.calbetix.rukutv.domain.interactor.SyncDevices;
import com.calbetix.rukutv.domain.repository.DeviceRepository;

import unnamed.AppConfig;
import dagger.internal.DaggerGenerated;
import unnamed.DeviceDao;
import javax.annotation.processing.Generated;
import dagger.internal.InjectedFieldSignature;
import dagger.MembersInjector;
import unnamed.Navigator;
import unnamed.PairCodeCastTvDialog;
import unnamed.PairCodeFireTvDialog;
import unnamed.PairCodeVizioTvDialog;
import unnamed.PrefStore;
import unnamed.PrefsInjector;
import javax.inject.Provider;

@DaggerGenerated
@Generated("dagger.internal.codegen.ComponentProcessor")
public final class DeviceActivity_MembersInjector implements MembersInjector<DeviceActivity> {
  public final Provider<PrefStore> prefsProvider;

  public final Provider<DeviceActivity.DeviceAdapter> deviceAdapterProvider;

  public final Provider<SyncDevices> syncDevicesProvider;

  public final Provider<DeviceRepository> deviceRepoProvider;

  public final Provider<AppConfig> configAppProvider;

  public final Provider<Navigator> navigatorProvider;

  public final Provider<DeviceDao> deviceDaoProvider;

  public final Provider<ConnectSamsungDevice> connectSamsungDeviceProvider;

  public final Provider<PairCodeCastTvDialog> pairCodeCastTvDialogProvider;

  public final Provider<PairCodeVizioTvDialog> pairCodeVizioDialogProvider;

  public final Provider<PairCodeFireTvDialog> pairCodeFireTvDialogProvider;

  public DeviceActivity_MembersInjector(Provider<PrefStore> prefsProvider,
      Provider<DeviceActivity.DeviceAdapter> deviceAdapterProvider,
      Provider<SyncDevices> syncDevicesProvider, Provider<DeviceRepository> deviceRepoProvider,
      Provider<AppConfig> configAppProvider, Provider<Navigator> navigatorProvider,
      Provider<DeviceDao> deviceDaoProvider,
      Provider<ConnectSamsungDevice> connectSamsungDeviceProvider,
      Provider<PairCodeCastTvDialog> pairCodeCastTvDialogProvider,
      Provider<PairCodeVizioTvDialog> pairCodeVizioDialogProvider,
      Provider<PairCodeFireTvDialog> pairCodeFireTvDialogProvider) {
    this.prefsProvider = prefsProvider;
    this.deviceAdapterProvider = deviceAdapterProvider;
    this.syncDevicesProvider = syncDevicesProvider;
    this.deviceRepoProvider = deviceRepoProvider;
    this.configAppProvider = configAppProvider;
    this.navigatorProvider = navigatorProvider;
    this.deviceDaoProvider = deviceDaoProvider;
    this.connectSamsungDeviceProvider = connectSamsungDeviceProvider;
    this.pairCodeCastTvDialogProvider = pairCodeCastTvDialogProvider;
    this.pairCodeVizioDialogProvider = pairCodeVizioDialogProvider;
    this.pairCodeFireTvDialogProvider = pairCodeFireTvDialogProvider;
  }

  public static MembersInjector<DeviceActivity> create(Provider<PrefStore> prefsProvider,
      Provider<DeviceActivity.DeviceAdapter> deviceAdapterProvider,
      Provider<SyncDevices> syncDevicesProvider, Provider<DeviceRepository> deviceRepoProvider,
      Provider<AppConfig> configAppProvider, Provider<Navigator> navigatorProvider,
      Provider<DeviceDao> deviceDaoProvider,
      Provider<ConnectSamsungDevice> connectSamsungDeviceProvider,
      Provider<PairCodeCastTvDialog> pairCodeCastTvDialogProvider,
      Provider<PairCodeVizioTvDialog> pairCodeVizioDialogProvider,
      Provider<PairCodeFireTvDialog> pairCodeFireTvDialogProvider) {
    return new DeviceActivity_MembersInjector(prefsProvider, deviceAdapterProvider, syncDevicesProvider, deviceRepoProvider, configAppProvider, navigatorProvider, deviceDaoProvider, connectSamsungDeviceProvider, pairCodeCastTvDialogProvider, pairCodeVizioDialogProvider, pairCodeFireTvDialogProvider);
  }

  @Override
  public void injectMembers(DeviceActivity instance) {
    PrefsInjector.injectPrefs(instance, prefsProvider.get());
    injectDeviceAdapter(instance, deviceAdapterProvider.get());
    injectSyncDevices(instance, syncDevicesProvider.get());
    injectDeviceRepo(instance, deviceRepoProvider.get());
    injectConfigApp(instance, configAppProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectDeviceDao(instance, deviceDaoProvider.get());
    injectConnectSamsungDevice(instance, connectSamsungDeviceProvider.get());
    injectPairCodeCastTvDialog(instance, pairCodeCastTvDialogProvider.get());
    injectPairCodeVizioDialog(instance, pairCodeVizioDialogProvider.get());
    injectPairCodeFireTvDialog(instance, pairCodeFireTvDialogProvider.get());
  }

  @InjectedFieldSignature("com.calbetix.rukutv.feature.device.DeviceActivity.deviceAdapter")
  public static void injectDeviceAdapter(DeviceActivity instance,
      DeviceActivity.DeviceAdapter deviceAdapter) {
    instance.deviceAdapter = deviceAdapter;
  }

  @InjectedFieldSignature("com.calbetix.rukutv.feature.device.DeviceActivity.syncDevices")
  public static void injectSyncDevices(DeviceActivity instance, SyncDevices syncDevices) {
    instance.syncDevices = syncDevices;
  }

  @InjectedFieldSignature("com.calbetix.rukutv.feature.device.DeviceActivity.deviceRepo")
  public static void injectDeviceRepo(DeviceActivity instance, DeviceRepository deviceRepo) {
    instance.deviceRepo = deviceRepo;
  }

  @InjectedFieldSignature("com.calbetix.rukutv.feature.device.DeviceActivity.configApp")
  public static void injectConfigApp(DeviceActivity instance, AppConfig configApp) {
    instance.configApp = configApp;
  }

  @InjectedFieldSignature("com.calbetix.rukutv.feature.device.DeviceActivity.navigator")
  public static void injectNavigator(DeviceActivity instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  @InjectedFieldSignature("com.calbetix.rukutv.feature.device.DeviceActivity.deviceDao")
  public static void injectDeviceDao(DeviceActivity instance, DeviceDao deviceDao) {
    instance.deviceDao = deviceDao;
  }

  @InjectedFieldSignature("com.calbetix.rukutv.feature.device.DeviceActivity.connectSamsungDevice")
  public static void injectConnectSamsungDevice(DeviceActivity instance,
      ConnectSamsungDevice connectSamsungDevice) {
    instance.connectSamsungDevice = connectSamsungDevice;
  }

  @InjectedFieldSignature("com.calbetix.rukutv.feature.device.DeviceActivity.pairCodeCastTvDialog")
  public static void injectPairCodeCastTvDialog(DeviceActivity instance,
      PairCodeCastTvDialog pairCodeCastTvDialog) {
    instance.pairCodeCastTvDialog = pairCodeCastTvDialog;
  }

  @InjectedFieldSignature("com.calbetix.rukutv.feature.device.DeviceActivity.pairCodeVizioDialog")
  public static void injectPairCodeVizioDialog(DeviceActivity instance,
      PairCodeVizioTvDialog pairCodeVizioDialog) {
    instance.pairCodeVizioDialog = pairCodeVizioDialog;
  }

  @InjectedFieldSignature("com.calbetix.rukutv.feature.device.DeviceActivity.pairCodeFireTvDialog")
  public static void injectPairCodeFireTvDialog(DeviceActivity instance,
      PairCodeFireTvDialog pairCodeFireTvDialog) {
    instance.pairCodeFireTvDialog = pairCodeFireTvDialog;
  }
}
