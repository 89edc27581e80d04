/*
 * Lets login code move on to the main screen, with its animation optionally skipped.
 */
package login

interface LoginRouter {
    /**
     * Skipping also brings an open main screen to the front instead of clearing the task.
     */
    fun setSkipAnimation(skipAnimation: Boolean)

    fun navigateToMain()
}
