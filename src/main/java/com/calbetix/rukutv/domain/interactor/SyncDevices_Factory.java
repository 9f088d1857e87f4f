/*
 * Builds SyncDevices use cases for Dagger. create stores a DeviceRepository provider, and get
 * resolves it and passes the repository to newInstance, which calls the constructor.
 */
package com.calbetix.rukutv.domain.interactor;

import com.calbetix.rukutv.domain.repository.DeviceRepository;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SyncDevices_Factory implements Factory<SyncDevices> {
  private final Provider<DeviceRepository> deviceRepoProvider;

  public SyncDevices_Factory(Provider<DeviceRepository> deviceRepoProvider) {
    this.deviceRepoProvider = deviceRepoProvider;
  }

  @Override
  public SyncDevices get() {
    // A new SyncDevices is built on each call, and the repository comes from the provider at that
    // moment.
    return newInstance(deviceRepoProvider.get());
  }

  public static SyncDevices_Factory create(Provider<DeviceRepository> deviceRepoProvider) {
    return new SyncDevices_Factory(deviceRepoProvider);
  }

  public static SyncDevices newInstance(DeviceRepository deviceRepo) {
    return new SyncDevices(deviceRepo);
  }
}
