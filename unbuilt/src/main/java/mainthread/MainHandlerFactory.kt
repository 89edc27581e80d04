@file:JvmName("MainHandlerFactory")

package mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper

/**
 * runCatching leaves this null instead of failing file initialization when the handler cannot be
 * built.
 */
private val sealedBase: SealedBase? = runCatching {
    MainHandler(createMainHandler(Looper.getMainLooper(), true))
}.getOrNull()

/** Creates a handler for the given looper, asynchronous when requested and supported. */
fun createMainHandler(looper: Looper, async: Boolean): Handler {
    if (async) {
        // On API 16+ try to create an asynchronous handler
        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt >= 16) {
            if (sdkInt >= 28) {
                // On API 28+ just use the factory method
                val createAsyncMethod = Handler::class.java.getDeclaredMethod(
                    "createAsync",
                    Looper::class.java
                )
                // Static method, so no receiver is passed.
                return createAsyncMethod.invoke(null, looper) as Handler
            }

            // The three-argument constructor is found by reflection; only a missing constructor
            // falls back, other reflection errors propagate.
            return try {
                // On API 16+ try to find an async constructor
                val constructor = Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                )
                // If we found it, use it!
                constructor.newInstance(looper, null, true)
            } catch (ignored: NoSuchMethodException) {
                // If we didn't find it, just use a normal constructor
                Handler(looper)
            }
        }
    }

    // Otherwise fall back to a normal constructor
    return Handler(looper)
}
