package unnamed;

import com.calbetix.rukutv.domain.repository.RemoteFireTvRepository;

/**
 * Dagger factory that delegates to RepositoryModule for each get() call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RemoteFireTvRepositoryFactory implements Factory<RemoteFireTvRepository> {
    public final RepositoryModule module;

    public final Provider<RemoteFireTvRepositoryImpl> managerProvider;

    public RemoteFireTvRepositoryFactory(RepositoryModule module,
            Provider<RemoteFireTvRepositoryImpl> managerProvider) {
        this.module = module;
        this.managerProvider = managerProvider;
    }

    @Override
    public RemoteFireTvRepository get() {
        return provideRepository(module, managerProvider.get());
    }

    public static RemoteFireTvRepositoryFactory create(RepositoryModule module,
            Provider<RemoteFireTvRepositoryImpl> managerProvider) {
        return new RemoteFireTvRepositoryFactory(module, managerProvider);
    }

    public static RemoteFireTvRepository provideRepository(RepositoryModule instance,
            RemoteFireTvRepositoryImpl manager) {
        // A null from the module method throws here instead of being injected.
        return Preconditions.checkNotNull(instance.provideRemoteFireTvRepository(manager));
    }
}
