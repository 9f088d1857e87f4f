package unnamed

import com.calbetix.rukutv.domain.manager.CursorManager
import com.calbetix.rukutv.domain.model.SyncFileProgress
import com.calbetix.rukutv.domain.repository.FileRepository
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject
import javax.inject.Singleton

/** The files of the device's media store, as [CursorManager] reads them. */
@Singleton
class CursorRepository @Inject constructor(
    private val cursorManager: CursorManager,
    private val configApp: AppConfig
) : FileRepository {

    private val progress: Subject<SyncFileProgress> =
        BehaviorSubject.createDefault<SyncFileProgress>(SyncFileProgress.Idle(emptyList())).toSerialized()

    /** Runs on the caller's thread; a failed read gives an empty list. */
    override fun syncFiles(category: FileRepository.FileCategory) {
        progress.onNext(SyncFileProgress.Running)
        val files = Toaster.tryOrNull(true) { cursorManager.queryFiles(category) }.orEmpty()
        progress.onNext(SyncFileProgress.Idle(files))
    }

    override fun syncProgress(): Subject<SyncFileProgress> = progress
}
