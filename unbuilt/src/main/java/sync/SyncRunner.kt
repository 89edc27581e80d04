package sync

import com.lantalor.kolekti.domain.synchronization.SyncEventEntity
import com.lantalor.kolekti.domain.synchronization.SyncState
import data.preferences.UserPreferencesRepository
import data.sync.SyncRepository
import java.io.IOException
import java.security.NoSuchAlgorithmException

abstract class SyncRunner(
    private val syncRepository: SyncRepository,
    private val userPreferencesRepository: UserPreferencesRepository
) {
    fun syncEvent(syncEventId: Long): SyncResult {
        var entity: SyncEventEntity? = null
        try {
            // A missing event throws here; the catch then sees entity as null and resets nothing.
            entity = syncRepository.findById(syncEventId)!!
            when (entity.state) {
                // Only events not yet started or queued are synced; other states are left as they
                // are.
                SyncState.NOT_STARTED, SyncState.QUEUED -> performSync(entity)
                else -> {}
            }
            return SyncResult.Failed(SyncError.OTHER)
        } catch (e: Throwable) {
            fa.a_2.c(e)
            // Resetting to NOT_STARTED lets a later call sync this event again.
            entity?.apply {
                state = SyncState.NOT_STARTED
                syncRepository.update(this)
            }
            return SyncResult.Failed(SyncError.OTHER)
        } finally {
            if (!userPreferencesRepository.isCancelled() && entity != null) {
                onCancel(entity)
                entity.state = SyncState.CANCELLED
                syncRepository.update(entity)
            }
        }
    }

    /**
     * Callers don't see these directly: syncEvent catches every Throwable.
     */
    @Throws(IOException::class, NoSuchAlgorithmException::class)
    protected abstract fun performSync(entity: SyncEventEntity): SyncResult

    protected abstract fun onCancel(entity: SyncEventEntity)
}
