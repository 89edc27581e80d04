// Stand-in for Google Play services' Task (com.google.android.gms:play-services-tasks): a finished
// result or failure whose listeners run on the main thread, as the real ones do. Only the members
// the app calls.
package com.google.android.gms.tasks

import android.os.Handler
import android.os.Looper

/**
 * The library's Task is abstract and can finish later; this one is finished when constructed.
 */
class Task<T>(private val result: T?, private val exception: Exception?) {
    private val mainHandler = Handler(Looper.getMainLooper())

    @Suppress("UNCHECKED_CAST")
    fun addOnSuccessListener(listener: OnSuccessListener<in T>): Task<T> {
        if (exception == null) mainHandler.post { listener.onSuccess(result as T) }
        return this
    }

    fun addOnFailureListener(listener: OnFailureListener): Task<T> {
        exception?.let { mainHandler.post { listener.onFailure(it) } }
        return this
    }
}

fun interface OnSuccessListener<T> {
    fun onSuccess(result: T)
}

fun interface OnFailureListener {
    fun onFailure(e: Exception)
}
