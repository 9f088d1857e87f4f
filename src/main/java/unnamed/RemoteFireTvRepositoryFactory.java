/*
 * Dagger factory producing the RemoteFireTvRepository binding. It resolves a
 * RemoteFireTvRepositoryImpl from its provider and passes it to the RepositoryModule instance's
 * provideRemoteFireTvRepository. get resolves the provider on every call, while create only stores
 * the module and the provider.
 */
package unnamed;

import com.calbetix.rukutv.domain.repository.RemoteFireTvRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RemoteFireTvRepositoryFactory implements Factory<RemoteFireTvRepository> {
    /**
     * The module is kept as an instance because its provide method is an instance method.
     */
    public final RepositoryModule module;

    public final Provider<RemoteFireTvRepositoryImpl> managerProvider;

    public RemoteFireTvRepositoryFactory(RepositoryModule module,
            Provider<RemoteFireTvRepositoryImpl> managerProvider) {
        this.module = module;
        this.managerProvider = managerProvider;
    }

    @Override
    public RemoteFireTvRepository get() {
        return provideRemoteFireTvRepository(module, managerProvider.get());
    }

    public static RemoteFireTvRepositoryFactory create(RepositoryModule module,
            Provider<RemoteFireTvRepositoryImpl> managerProvider) {
        return new RemoteFireTvRepositoryFactory(module, managerProvider);
    }

    public static RemoteFireTvRepository provideRemoteFireTvRepository(RepositoryModule instance,
            RemoteFireTvRepositoryImpl manager) {
        // Preconditions.checkNotNull throws if the module method returns null, so a null binding
        // fails here rather than at an injection site.
        return Preconditions.checkNotNull(instance.provideRemoteFireTvRepository(manager));
    }
}
