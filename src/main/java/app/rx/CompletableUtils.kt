/*
 * Wraps any function as a Completable; an exception the function throws becomes onError.
 */
package app.rx

import io.reactivex.Completable

object CompletableUtils {
    /**
     * Runs the function on subscription; its result is dropped.
     */
    fun fromFunction(function: () -> Any?): Completable = Completable.fromCallable(function)
}
