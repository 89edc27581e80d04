/*
 * Runs a suspending lambda at once on the calling thread, without dispatching, and reports its
 * outcome to the completion that probeCoroutineCreated returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlinx.coroutines.internal.y_2

object CoroutineStarter {

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T, R> Function2<T, Continuation<R>, Any?>.startUndispatched(
        receiver: T,
        completion: Continuation<R>,
    ) {
        val newCompletion = probeCoroutineCreated(completion)
        // The thread context is restored before the completion is resumed
        val value = try {
            val context = completion.context
            val oldValue = y_2.c(context, null)
            try {
                invoke(receiver, newCompletion)
            } finally {
                y_2.a(context, oldValue)
            }
        } catch (e: Throwable) {
            // An exception from the lambda is delivered to the completion as a failure rather than
            // thrown to the caller.
            val result = Result.failure<R>(e)
            newCompletion.resumeWith(result)
            return
        }

        // COROUTINE_SUSPENDED means the lambda will resume the completion later itself, so only an
        // immediate value is passed on here.
        if (value !== COROUTINE_SUSPENDED) {
            val result = Result.success(value as R)
            newCompletion.resumeWith(result)
        }
    }
}
