/*
 * Kinds of sync failure: a duplicated annotation, or anything else.
 */
package sync

enum class SyncError {
    ANNOTATION_DUPLICATED,
    OTHER
}
