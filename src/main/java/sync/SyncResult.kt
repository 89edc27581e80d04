/*
 * Outcomes of one sync attempt: skipped, or failed with a cause.
 */
package sync

sealed class SyncResult {
    object Skipped : SyncResult()
    class Failed(val cause: SyncError) : SyncResult()
}
