/*
 * Maps SynchronizationTaskType to its string value and back. An unknown string makes
 * fromStringValue throw NoSuchElementException.
 */
package app.sync.convert

import com.lantalor.kolekti.domain.synchronization.SynchronizationTaskType

class SyncEventTypeConverter {
    fun toStringValue(eventType: SynchronizationTaskType) = eventType.value

    fun fromStringValue(stringValue: String): SynchronizationTaskType = SynchronizationTaskType.values().first { it.value == stringValue }
}
