package unnamed

import android.content.Context
import com.calbetix.rukutv.common.App
import com.calbetix.rukutv.domain.model.SyncProgress
import com.calbetix.rukutv.domain.repository.DeviceRepository
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The TVs on the network: a sync clears the list and asks discovery to search again; the TVs
 * that answer fill AppConfig.devices and signal the change.
 */
@Singleton
class ChannelSamsungRepositoryImpl @Inject constructor(
    private val context: Context,
    private val configApp: AppConfig
) : DeviceRepository {

    private val progress: BehaviorSubject<SyncProgress> =
        BehaviorSubject.createDefault(SyncProgress.Idle(0))

    /** Without [force], nothing is searched while TVs are already known. */
    @Synchronized
    override fun syncDevices(force: Boolean) {
        if (!force && configApp.devices.isNotEmpty()) return
        progress.onNext(SyncProgress.Running)
        App.instance.syncDevices()
        progress.onNext(SyncProgress.Idle(configApp.devices.size))
    }

    override fun syncProgress(): Observable<SyncProgress> = progress
}
