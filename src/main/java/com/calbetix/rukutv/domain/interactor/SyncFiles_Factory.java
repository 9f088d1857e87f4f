/*
 * Builds SyncFiles use cases for Dagger. create stores a FileRepository provider, and each get
 * resolves it and passes the repository to newInstance, which constructs the use case.
 */
package com.calbetix.rukutv.domain.interactor;

import com.calbetix.rukutv.domain.repository.FileRepository;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SyncFiles_Factory implements Factory<SyncFiles> {
  private final Provider<FileRepository> fileRepositoryProvider;

  public SyncFiles_Factory(Provider<FileRepository> fileRepositoryProvider) {
    this.fileRepositoryProvider = fileRepositoryProvider;
  }

  @Override
  public SyncFiles get() {
    // No instance is kept between calls, so every get yields a separate SyncFiles.
    return newInstance(fileRepositoryProvider.get());
  }

  public static SyncFiles_Factory create(Provider<FileRepository> fileRepositoryProvider) {
    return new SyncFiles_Factory(fileRepositoryProvider);
  }

  public static SyncFiles newInstance(FileRepository fileRepository) {
    return new SyncFiles(fileRepository);
  }
}
