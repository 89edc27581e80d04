/*
 * Marks every request with a dfko-app-instance header set to CHINA before passing it on.
 */
package app.network

import logging.Logger
import okhttp3.Interceptor
import okhttp3.Response

class ChinaInterceptor : Interceptor {

    private fun interceptWithChinaHeader(chain: Interceptor.Chain): Response? {
        val originalRequest = chain.request()
        var proceeded = false
        try {
            val request = originalRequest.newBuilder()
            request?.apply {
                header("dfko-app-instance", "CHINA")
            }

            val newRequest = request?.method(originalRequest.method(), originalRequest.body())?.build()

            if (newRequest != null) {
                // Set before proceeding so that a failure from the server call is rethrown rather
                // than the original request being sent a second time.
                proceeded = true
                return chain.proceed(newRequest)
            } else {
                Logger.error("Null request. Original request value: %s", originalRequest)
                return null
            }
        } catch (t: Throwable) {
            if (proceeded) throw t
            Logger.error("Error when intercepting header for China %s", t.message)
            // Only errors raised while building the request reach this point, so the unmarked
            // original is sent once.
            return chain.proceed(originalRequest)
        }
    }

    override fun intercept(chain: Interceptor.Chain?): Response? {
        chain?.run {
            return interceptWithChinaHeader(this)
        }

        Logger.error("Null chain.")
        return null
    }

}
