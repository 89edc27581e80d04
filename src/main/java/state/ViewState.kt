package state

sealed class ViewState {
    class FlagState constructor(val isFlagC: Boolean, val isFlagB: Boolean, val isFlagA: Boolean): ViewState()

    /**
     * The constructor is protected and the class is final, so only this class can create one;
     * enabled is settable only inside it.
     */
    class ToggleState protected constructor() : ViewState() {
        var enabled:Boolean = false
            private set
    }
}
