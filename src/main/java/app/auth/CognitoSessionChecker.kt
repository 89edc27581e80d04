/*
 * Checks whether the stored username and password can open a session in the Cognito user pool, and
 * reports the answer as a Single<Boolean>. checkSession wraps the callback-based getSession in
 * Single.create, so nothing runs until the Single is subscribed. The handler supplies the
 * credentials when the SDK asks for them. It emits true when a session is returned. It emits false
 * for an unknown user, an MFA request or another challenge. Any other failure becomes an error.
 */
package app.auth

import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoDevice
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserSession
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationContinuation
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.AuthenticationDetails
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.ChallengeContinuation
import com.amazonaws.mobileconnectors.cognitoidentityprovider.continuations.MultiFactorAuthenticationContinuation
import com.amazonaws.mobileconnectors.cognitoidentityprovider.handlers.AuthenticationHandler
import com.amazonaws.services.cognitoidentityprovider.model.UserNotFoundException
import io.reactivex.Single
import timber.log.Timber

class CognitoSessionChecker(private val cognitoUserPool: CognitoUserPool, private val username: String, private val password: String) {

    fun checkSession(): Single<Boolean> {
        return Single.create { emitter ->
            cognitoUserPool.getUser(username).getSession(object : AuthenticationHandler {
                // With a non-null session, true is emitted first. The onSuccess(false) that
                // follows is then ignored, because a Single emitter delivers only its first
                // result.
                override fun onSuccess(userSession: CognitoUserSession?, newDevice: CognitoDevice?) {
                    userSession?.let {
                        emitter.onSuccess(true)
                    }
                    emitter.onSuccess(false)
                }

                // The credentials come from the constructor fields, with the third argument left
                // null. continueTask resumes the sign-in with these credentials.
                override fun getAuthenticationDetails(authenticationContinuation: AuthenticationContinuation?, userId: String?) {
                    AuthenticationDetails(username, password, null).let { authenticationDetails ->
                        authenticationContinuation?.setAuthenticationDetails(authenticationDetails)
                        authenticationContinuation?.continueTask()
                    }
                }

                // The MFA continuation is never resumed, so the check answers false.
                override fun getMFACode(continuation: MultiFactorAuthenticationContinuation?) {
                    Timber.e("MultiFactorAuthentication not supported")
                    emitter.onSuccess(false)
                }

                override fun onFailure(exception: Exception?) {
                    // An unknown user counts as "no session", not as an error. A null exception is
                    // replaced with UnknownError, so onError always gets a Throwable.
                    if (exception is UserNotFoundException) {
                        emitter.onSuccess(false)
                    } else {
                        emitter.onError(exception ?: UnknownError())
                    }
                }

                // The challenge is not answered, and the check reports false in the same way as
                // for MFA.
                override fun authenticationChallenge(continuation: ChallengeContinuation?) {
                    Timber.e("AuthenticationChallenge not supported")
                    emitter.onSuccess(false)
                }

            })
        }
    }

}
