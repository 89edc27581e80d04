/*
 * Converts SyncState to and from its label, falling back to NOT_STARTED for null or unknown
 * labels.
 */
package app.sync.convert

import com.lantalor.kolekti.domain.synchronization.SyncState

class AlgorithmConverter {
    fun toStringValue(algorithm: SyncState) = algorithm.label

    fun fromStringValue(stringValue: String?): SyncState = SyncState.values().firstOrNull { it.label == stringValue } ?: SyncState.NOT_STARTED
}
