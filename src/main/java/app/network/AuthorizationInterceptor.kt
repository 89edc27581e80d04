/*
 * Attaches an authorization header to each outgoing request by blocking on the auth repository for
 * a token, then passes the request down the chain. The work happens in interceptWithToken, which
 * sends the original request when getting the token fails but lets I/O errors propagate to the
 * caller.
 */
package app.network

import android.text.TextUtils
import app.auth2.AuthRepository
import com.lantalor.kolekti.domain.auth.model.AuthTokenResultEntity
import errors.NullValueException
import java.io.IOException
import java.util.concurrent.TimeUnit
import logging.Logger
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds a Bearer authorization header when a token is available. Any failure to get the token sends
 * the request on without it.
 */
class AuthorizationInterceptor(private val authRepository: AuthRepository) : Interceptor {

    private fun buildAuthorizationHeader(): String? {
        val tokenValue: String?
        val authTokenResult = authRepository.getToken().timeout(60, TimeUnit.SECONDS)
                .blockingGet() as AuthTokenResultEntity
        tokenValue = authTokenResult.tokenValue

        // A token of abc yields Bearer abc, while a null or empty token is returned as it is and
        // the header is later skipped.
        return if (!TextUtils.isEmpty(tokenValue)) {
            "Bearer $tokenValue"
        } else {
            tokenValue
        }
    }

    private fun interceptWithToken(chain: Interceptor.Chain): Response? {
        val originalRequest = chain.request()
        try {
            val authorizationHeader = buildAuthorizationHeader()

            val request = originalRequest.newBuilder()
            request?.apply {
                if (!TextUtils.isEmpty(authorizationHeader))
                    header("Authorization", authorizationHeader!!)
            }

            val newRequest = request?.method(originalRequest.method(), originalRequest.body())?.build()

            if (newRequest != null) {
                return chain.proceed(newRequest)
            } else {
                Logger.error("Null request. Original request value: %s", originalRequest)
                return null
            }
        } catch (npe: NullValueException) {
            Logger.error("AWS SDK Refresh token issue. Error %s", npe.message)
            // Signals that authentication changed before the request is sent without a header.
            authRepository.emitAuthChange()
            return chain.proceed(originalRequest)
        } catch (e: IOException) {
            // Rethrown so that network failures from proceeding reach the caller instead of the
            // request being sent a second time.
            throw e
        } catch (t: Throwable) {
            Logger.error("Error when fetching token %s", t.message)
            return chain.proceed(originalRequest)
        }
    }

    override fun intercept(chain: Interceptor.Chain?): Response? {
        chain?.run {
            return interceptWithToken(this)
        }

        Logger.error("Null chain.")
        return null
    }

}
