/*
 * Supplies the objects the graph cannot build from an @Inject constructor. AppModule holds the
 * Context and the construction code, and each object below has one static provider that takes the
 * module first. Some providers call into the module. Others build a value or return their argument
 * under its interface type. Preferences flow Context to SharedPreferences to RxSharedPreferences
 * to PrefStore, and the database flows Context to AppDatabase to DeviceDao.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.room.Room
import com.calbetix.rukutv.data.database.AppDatabase
import com.calbetix.rukutv.domain.manager.BillingManager
import com.calbetix.rukutv.domain.manager.CursorManager
import com.calbetix.rukutv.domain.manager.PermissionManager
import com.calbetix.rukutv.domain.repository.ApiRepository
import com.calbetix.rukutv.domain.repository.ChannelSamsungRepository
import com.calbetix.rukutv.domain.repository.DeviceRepository
import com.calbetix.rukutv.domain.repository.FileRepository
import com.calbetix.rukutv.domain.repository.RemoteFireTvRepository
import com.calbetix.rukutv.domain.repository.RemoteSamsungRepository
import com.calbetix.rukutv.domain.repository.RemoteVizioRepository
import com.f2prateek.rx.preferences2.RxSharedPreferences
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Provides the Fire TV repository to its factory. */
abstract class RepositoryModule {
    /**
     * Returns RemoteFireTvRepositoryImpl as the interface, so anything asking for
     * RemoteFireTvRepository gets that implementation.
     */
    fun provideRemoteFireTvRepository(repository: RemoteFireTvRepositoryImpl): RemoteFireTvRepository = repository
}

/**
 * The app's one module: what the graph cannot build from an @Inject constructor. The static
 * provide methods of the objects below are the module's factories, as DaggerAppComponent calls
 * them.
 */
class AppModule(val context: Context = com.calbetix.rukutv.common.App.instance) : RepositoryModule() {

    /**
     * The file name is the package name plus "_preferences", the name Android's default shared
     * preferences use, so both read one file. MODE_PRIVATE limits the file to this app.
     */
    fun provideSharedPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    /** Room's database; the Samsung token is looked up on the main thread when a TV is tapped. */
    fun provideAppDatabase(context: Context): AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, AppDatabase.DATABASE_NAME)
            .allowMainThreadQueries()
            .build()

    /** The TV search's base URL comes from the setting `rukutv.search.url` where one is given. */
    fun provideSearchService(): SearchService = Retrofit.Builder()
        .baseUrl(System.getProperty("rukutv.search.url") ?: SearchService.BASE_URL)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(SearchService::class.java)
}

/**
 * The module's Context defaults to App.instance when AppModule is built without an argument.
 */
object SharedPreferencesModule {
    @JvmStatic fun provideContext(module: AppModule): Context = module.context
}

/**
 * Delegates to the module, so the preferences file name is decided in AppModule alone.
 */
object AppContextModule {
    @JvmStatic fun provideSharedPreferences(module: AppModule, context: Context) = module.provideSharedPreferences(context)
}

/**
 * Wraps the plain preferences so that values can be read as Rx streams of changes.
 */
object ResourceProviderModule {
    @JvmStatic fun provideResourceProvider(module: AppModule, preferences: SharedPreferences): RxSharedPreferences =
        RxSharedPreferences.create(preferences)
}

/**
 * PrefStore reads through the Rx wrapper built above, so it sees the same preferences file.
 */
object ResourceModule {
    @JvmStatic fun providePrefStore(module: AppModule, preferences: RxSharedPreferences) = PrefStore(preferences)
}

/**
 * The Presenter is handed out as the PermissionManager.
 */
object PresenterModule {
    @JvmStatic fun providePermissionManager(module: AppModule, presenter: Presenter): PermissionManager = presenter
}

object BillingModule {
    @JvmStatic fun provideBillingManager(module: AppModule, manager: BillingManagerImpl): BillingManager = manager
}

/**
 * Delegates to AppModule.provideAppDatabase, so the database allows main-thread queries.
 */
object ContextModuleFactory {
    @JvmStatic fun provideAppDatabase(module: AppModule, context: Context) = module.provideAppDatabase(context)
}

/**
 * DeviceDao is taken from the provided AppDatabase rather than built on its own.
 */
object DatabaseModule {
    @JvmStatic fun provideDeviceDao(module: AppModule, database: AppDatabase): DeviceDao = database.deviceDao()
}

object RemoteSamsungModule {
    @JvmStatic fun provideRemoteSamsungRepository(module: AppModule, repository: RemoteSamsungRepositoryImpl): RemoteSamsungRepository = repository
}

object RemoteVizioModule {
    @JvmStatic fun provideRemoteVizioRepository(module: AppModule, repository: VizioRemoteRepositoryImpl): RemoteVizioRepository = repository
}

/**
 * Requests for DeviceRepository are served by ChannelSamsungRepositoryImpl.
 */
object DeviceRepositoryModule {
    @JvmStatic fun provideDeviceRepository(module: AppModule, repository: ChannelSamsungRepositoryImpl): DeviceRepository = repository
}

/**
 * FileRepository is served by CursorRepository; AlbumFragment reads its syncProgress stream
 * through this binding.
 */
object CursorRepositoryModule {
    @JvmStatic fun provideFileRepository(module: AppModule, repository: CursorRepository): FileRepository = repository
}

/**
 * Requests for CursorManager are served by DeviceRepositoryImpl.
 */
object SyncFilesModule {
    @JvmStatic fun provideCursorManager(module: AppModule, repository: DeviceRepositoryImpl): CursorManager = repository
}

/**
 * The base URL comes from the rukutv.search.url system property, read each time this provider
 * runs, with SearchService.BASE_URL when the property is unset.
 */
object SearchServiceModule {
    @JvmStatic fun provideSearchService(module: AppModule) = module.provideSearchService()
}

/**
 * A launchChannel call on ChannelSamsungRepository goes through ApiWrapper to ApiRepository, which
 * is bound below to ApiRepositoryImpl.
 */
object ApiWrapperModule {
    @JvmStatic fun provideChannelSamsungRepository(module: AppModule, wrapper: ApiWrapper): ChannelSamsungRepository = wrapper
}

object ApiRepositoryFactory {
    @JvmStatic fun provideApiRepository(module: AppModule, repository: ApiRepositoryImpl): ApiRepository = repository
}

/**
 * Builds an OkHttpClient with the library's default settings.
 */
object ViewModelModule {
    @JvmStatic fun provideApiService(module: AppModule): OkHttpClient = OkHttpClient()
}
