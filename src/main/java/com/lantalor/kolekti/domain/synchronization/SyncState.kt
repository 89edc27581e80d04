/*
 * Lists synchronization states, each carrying a label that matches its constant name.
 */
package com.lantalor.kolekti.domain.synchronization

import kotlin.jvm.JvmStatic

enum class SyncState(val label: String) {
    NOT_STARTED("NOT_STARTED"),
    IN_PROGRESS("IN_PROGRESS"),
    QUEUED("QUEUED"),
    DONE("DONE"),
    CANCELLED("CANCELLED");

    companion object {
        @JvmStatic
        fun isDone(state: SyncState?): Boolean {
            // Putting DONE on the left lets a null state yield false instead of failing.
            return DONE == state
        }
    }
}
