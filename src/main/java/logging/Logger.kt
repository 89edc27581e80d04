/*
 * Every call forwards straight to Timber's static methods, so nothing is written until a tree has
 * been planted through plant. Several names share one level: log goes to info, debug and d go to
 * debug, warn and warning go to warn, and error and logException go to error.
 */
package logging

import timber.log.Timber

/**
 * The app's logging facade over Timber.
 */
object Logger {
    /**
     * Adds nothing to Timber.DebugTree, so it tags each line with the calling class name just as
     * that tree does.
     */
    class DebugTree : Timber.DebugTree()

    @JvmStatic
    fun plant(tree: Timber.Tree) = Timber.plant(tree)

    @JvmStatic
    fun log(message: String, vararg args: Any?) = Timber.i(message, *args)

    @JvmStatic
    fun log(t: Throwable) = Timber.i(t)

    @JvmStatic
    fun logException(t: Throwable) = Timber.e(t)

    @JvmStatic
    fun d(t: Throwable, message: String, vararg args: Any?) = Timber.d(t, message, *args)

    @JvmStatic
    fun debug(message: String, vararg args: Any?) = Timber.d(message, *args)

    @JvmStatic
    fun warn(message: String, vararg args: Any?) = Timber.w(message, *args)

    @JvmStatic
    fun warning(message: String, vararg args: Any?) = Timber.w(message, *args)

    @JvmStatic
    fun error(message: String, vararg args: Any?) = Timber.e(message, *args)

    @JvmStatic
    fun error(t: Throwable) = Timber.e(t)

    @JvmStatic
    fun error(t: Throwable, message: String, vararg args: Any?) = Timber.e(t, message, *args)
}
