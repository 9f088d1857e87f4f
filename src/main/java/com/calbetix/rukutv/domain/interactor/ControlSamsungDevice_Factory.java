/*
 * Builds ControlSamsungDevice use cases for Dagger. The use case takes the same
 * RemoteSamsungRepository dependency as the connect use case. create wraps a provider, and get
 * resolves it and forwards the repository to newInstance.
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
public final class ControlSamsungDevice_Factory implements Factory<ControlSamsungDevice> {
  /**
   * Holds a provider rather than a repository, so the repository is looked up when get runs, not
   * when the factory is built.
   */
  private final Provider<RemoteSamsungRepository> remoteSamsungRepoProvider;

  public ControlSamsungDevice_Factory(
      Provider<RemoteSamsungRepository> remoteSamsungRepoProvider) {
    this.remoteSamsungRepoProvider = remoteSamsungRepoProvider;
  }

  @Override
  public ControlSamsungDevice get() {
    return newInstance(remoteSamsungRepoProvider.get());
  }

  public static ControlSamsungDevice_Factory create(
      Provider<RemoteSamsungRepository> remoteSamsungRepoProvider) {
    return new ControlSamsungDevice_Factory(remoteSamsungRepoProvider);
  }

  public static ControlSamsungDevice newInstance(RemoteSamsungRepository remoteSamsungRepo) {
    return new ControlSamsungDevice(remoteSamsungRepo);
  }
}
