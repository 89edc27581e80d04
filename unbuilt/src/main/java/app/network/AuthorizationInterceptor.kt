package app.network

import android.text.TextUtils
import app.auth2.AuthRepository
import com.lantalor.kolekti.domain.auth.model.AuthTokenResultEntity
import errors.NullValueException
import java.util.concurrent.TimeUnit
import n9.b0_2
import n9.t_2

/**
 * Adds a Bearer authorization header when a token is available. Any failure sends the request on
 * without it.
 */
class AuthorizationInterceptor(private val authRepository: AuthRepository) : t_2 {

    private fun buildAuthorizationHeader(): String? {
        val tokenValue: String?
        val authTokenResult = authRepository.getToken().q(60, TimeUnit.SECONDS)
                .b() as AuthTokenResultEntity
        tokenValue = authTokenResult.tokenValue

        // A token "abc" becomes "Bearer abc". A null or empty token is returned as is, so no
        // header is added.
        return if (!TextUtils.isEmpty(tokenValue)) {
            "Bearer $tokenValue"
        } else {
            tokenValue
        }
    }

    private fun interceptWithToken(chain: t_2.a_2): b0_2? {
        val originalRequest = chain.b()
        try {
            val authorizationHeader = buildAuthorizationHeader()

            val request = originalRequest.g()
            request?.apply {
                if (!TextUtils.isEmpty(authorizationHeader))
                    c("Authorization", authorizationHeader!!)
            }

            val newRequest = request?.e(originalRequest.f(), originalRequest.a())?.b()

            if (newRequest != null) {
                return chain.a(newRequest)
            } else {
                fa.a_2.b("Null request. Original request value: %s", originalRequest)
                return null
            }
        } catch (npe: NullValueException) {
            fa.a_2.b("AWS SDK Refresh token issue. Error %s", npe.message)
            authRepository.emitAuthChange()
            return chain.a(originalRequest)
        } catch (t: Throwable) {
            fa.a_2.b("Error when fetching token %s", t.message)
            return chain.a(originalRequest)
        }
    }

    override fun intercept(chain: t_2.a_2?): b0_2? {
        chain?.run {
            return interceptWithToken(this)
        }

        fa.a_2.b("Null chain.")
        return null
    }

}
