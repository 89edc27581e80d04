/*
 * Sealed view states: an immutable set of three flags, and a toggle whose enabled flag only the
 * class itself can set.
 */
package state

sealed class ViewState {
    class FlagState constructor(val isSyncDone: Boolean, val isSelected: Boolean, val isEditMode: Boolean): ViewState()

    class ToggleState protected constructor() : ViewState() {
        var enabled:Boolean = false
            private set
    }
}
