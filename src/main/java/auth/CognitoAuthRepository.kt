/*
 * Implements AuthRepository on top of a Cognito user pool. login and getToken each build a new
 * helper object per call and run its Single on the IO scheduler, while getUserId and signOut act
 * directly on the pool's current user. Auth state changes go out through one shared subject that
 * emits only when emitAuthChange is called.
 */
package auth

import app.auth2.AuthRepository
import app.auth.CognitoSessionChecker
import app.auth.CognitoTokenFetcher
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool
import com.lantalor.kolekti.domain.auth.model.AuthTokenResultEntity
import errors.AuthStateChange
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

class CognitoAuthRepository(private val cognitoUserPool: CognitoUserPool) : AuthRepository {

    /**
     * Keeps the last emitted AuthStateChange, so a new subscriber receives it at once; it starts
     * empty, so early subscribers see nothing until emitAuthChange runs.
     */
    private val userIdSubject = BehaviorSubject.create<AuthStateChange>()

    override fun login(username: String, password: String): Single<Boolean> {
        val checker = CognitoSessionChecker(cognitoUserPool, username, password)
        // A fresh checker is created for each login with the given credentials, and the work is
        // moved onto the IO scheduler.
        return checker.checkSession().subscribeOn(Schedulers.io())
    }

    override fun getUserId(): String {
        return cognitoUserPool.currentUser.userId
    }

    override fun signOut() {
        return cognitoUserPool.currentUser.signOut()
    }

    /**
     * Exposes the subject as a plain Observable so callers can observe but not emit.
     */
    override fun getAuthState(): Observable<AuthStateChange> = userIdSubject

    override fun getToken(): Single<AuthTokenResultEntity> {
        val fetcher = CognitoTokenFetcher(cognitoUserPool)
        return fetcher.fetchAuthToken().subscribeOn(Schedulers.io())
    }

    override fun emitAuthChange() {
        userIdSubject.onNext(AuthStateChange())
    }
}
