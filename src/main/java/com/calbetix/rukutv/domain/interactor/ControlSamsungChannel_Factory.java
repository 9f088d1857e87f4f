/*
 * Builds ControlSamsungChannel use cases for Dagger. A factory made by create keeps a
 * ChannelSamsungRepository provider, and each get call resolves it and passes the repository to
 * newInstance, which builds the use case.
 */
package com.calbetix.rukutv.domain.interactor;

import com.calbetix.rukutv.domain.repository.ChannelSamsungRepository;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ControlSamsungChannel_Factory implements Factory<ControlSamsungChannel> {
  private final Provider<ChannelSamsungRepository> channelSamsungRepoProvider;

  public ControlSamsungChannel_Factory(
      Provider<ChannelSamsungRepository> channelSamsungRepoProvider) {
    this.channelSamsungRepoProvider = channelSamsungRepoProvider;
  }

  @Override
  public ControlSamsungChannel get() {
    return newInstance(channelSamsungRepoProvider.get());
  }

  public static ControlSamsungChannel_Factory create(
      Provider<ChannelSamsungRepository> channelSamsungRepoProvider) {
    return new ControlSamsungChannel_Factory(channelSamsungRepoProvider);
  }

  /**
   * Static so that code already holding a repository can build the use case without a provider.
   * Because get routes through this method, both paths construct the use case the same way.
   */
  public static ControlSamsungChannel newInstance(ChannelSamsungRepository channelSamsungRepo) {
    return new ControlSamsungChannel(channelSamsungRepo);
  }
}
