/*
 * Runs the sync of one stored event by id and leaves the actual work to subclasses. Only events
 * that are not started or queued are synced; all others are skipped. On any error the event is
 * reset to not started and a generic failure is returned. If the user is logged out at the end, a
 * loaded event is cancelled, which overwrites that reset.
 */
package sync

import com.lantalor.kolekti.domain.synchronization.SyncEventEntity
import com.lantalor.kolekti.domain.synchronization.SyncState
import app.synchronization.SyncRepository
import logging.Logger
import preferences.UserPreferencesRepository
import java.io.IOException
import java.security.NoSuchAlgorithmException

abstract class SyncRunner(
    private val syncRepository: SyncRepository,
    private val userPreferencesRepository: UserPreferencesRepository
) {
    fun syncEvent(syncEventId: Long): SyncResult {
        var entity: SyncEventEntity? = null
        try {
            // A missing id throws here, before entity is assigned, so the catch and finally blocks
            // have no event to reset or cancel.
            entity = syncRepository.getById(syncEventId)!!
            when (entity.state) {
                SyncState.NOT_STARTED, SyncState.QUEUED -> return performSync(entity)
                else -> {}
            }
            return SyncResult.Skipped
        } catch (e: Throwable) {
            Logger.error(e)
            entity?.apply {
                state = SyncState.NOT_STARTED
                syncRepository.update(this)
            }
            return SyncResult.Failed(SyncError.OTHER)
        } finally {
            // A user who logged out meanwhile gets the event cancelled and its photo dropped.
            if (!userPreferencesRepository.isUserLoggedIn() && entity != null) {
                onCancel(entity)
                entity.state = SyncState.CANCELLED
                syncRepository.update(entity)
            }
        }
    }

    @Throws(IOException::class, NoSuchAlgorithmException::class)
    protected abstract fun performSync(entity: SyncEventEntity): SyncResult

    protected abstract fun onCancel(entity: SyncEventEntity)
}
