/*
 * Fetches the access token JWT of the pool's current user as a Single<AuthTokenResultEntity>,
 * which runs only when subscribed. The handler passes on the session's token. It emits an entity
 * with a null token when MFA or another challenge is requested. Failures become errors, and a
 * NullPointerException is translated into NullValueException so callers can tell it apart. No
 * credentials are supplied here, so only the SDK's existing session state can lead to a token.
 */
package app.auth

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoDevice
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserSession
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationContinuation
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ChallengeContinuation
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.MultiFactorAuthenticationContinuation
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler
import com.lantalor.kolekti.domain.auth.model.AuthTokenResultEntity
import errors.NullValueException
import io.reactivex.Single
import timber.log.Timber

class CognitoTokenFetcher(private val cognitoUserPool: CognitoUserPool) {

    fun fetchAuthToken(): Single<AuthTokenResultEntity> {
        return Single.create { emitter ->
            cognitoUserPool.currentUser.getSession(object : AuthenticationHandler {
                // When there is a session, the token entity is emitted first, and the later
                // null-token emission is ignored by the Single emitter.
                override fun onSuccess(userSession: CognitoUserSession?, newDevice: CognitoDevice?) {
                    userSession?.let {
                        emitter.onSuccess(AuthTokenResultEntity(it.accessToken.jwtToken))
                    }
                    emitter.onSuccess(AuthTokenResultEntity(null))
                }

                // No authentication details are set before the continuation is resumed.
                override fun getAuthenticationDetails(authenticationContinuation: AuthenticationContinuation?, userId: String?) {
                    authenticationContinuation?.continueTask()
                }

                // MFA is not completed. Callers get a null token instead of an error.
                override fun getMFACode(continuation: MultiFactorAuthenticationContinuation?) {
                    Timber.e("MultiFactorAuthentication not supported")
                    emitter.onSuccess(AuthTokenResultEntity(null))
                }

                override fun onFailure(exception: Exception?) {
                    // If the exception has no message, an empty string is passed instead.
                    if (exception is NullPointerException) {
                        // The AWS SDK throws a NullPointerException when the refresh token is no longer valid
                        emitter.onError(NullValueException(exception.message ?: ""))
                    } else {
                        // A null exception is replaced with UnknownError, so the emitter always
                        // receives a Throwable.
                        emitter.onError(exception ?: UnknownError())
                    }
                }

                // The challenge is left unanswered, and a null token is reported just as for MFA.
                override fun authenticationChallenge(continuation: ChallengeContinuation?) {
                    Timber.e("AuthenticationChallenge not supported")
                    emitter.onSuccess(AuthTokenResultEntity(null))
                }

            })
        }
    }

}
