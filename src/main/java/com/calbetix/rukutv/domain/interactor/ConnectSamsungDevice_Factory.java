/*
 * Builds ConnectSamsungDevice use cases for Dagger. The component keeps one factory made by
 * create, and each get call pulls a RemoteSamsungRepository from the stored provider and hands it
 * to newInstance, which calls the constructor directly.
 */
package com.calbetix.rukutv.domain.interactor;

import com.calbetix.rukutv.domain.repository.RemoteSamsungRepository;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConnectSamsungDevice_Factory implements Factory<ConnectSamsungDevice> {
  private final Provider<RemoteSamsungRepository> remoteSamsungRepoProvider;

  public ConnectSamsungDevice_Factory(Provider<RemoteSamsungRepository> remoteSamsungRepoProvider) {
    this.remoteSamsungRepoProvider = remoteSamsungRepoProvider;
  }

  @Override
  public ConnectSamsungDevice get() {
    // The provider is resolved on every call and nothing is cached here, so each get returns a new
    // use case. Whether the repository itself is shared depends on how that provider is scoped.
    return newInstance(remoteSamsungRepoProvider.get());
  }

  public static ConnectSamsungDevice_Factory create(
      Provider<RemoteSamsungRepository> remoteSamsungRepoProvider) {
    return new ConnectSamsungDevice_Factory(remoteSamsungRepoProvider);
  }

  public static ConnectSamsungDevice newInstance(RemoteSamsungRepository remoteSamsungRepo) {
    return new ConnectSamsungDevice(remoteSamsungRepo);
  }
}
