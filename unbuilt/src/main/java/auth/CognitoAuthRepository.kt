package auth

import app.auth2.AuthRepository
import app.auth.CognitoSessionChecker
import app.auth.CognitoTokenFetcher
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool
import com.lantalor.kolekti.domain.auth.model.AuthTokenResultEntity
import errors.AuthStateChange
import j8.m_2
import j8.r_2

class CognitoAuthRepository(private val cognitoUserPool: CognitoUserPool) : AuthRepository {

    /**
     * Every subscriber to getAuthState sees the events pushed by emitAuthChange.
     */
    private val userIdSubject = h9.a_2.J<AuthStateChange>()

    override fun login(username: String, password: String): r_2<Boolean> {
        val checker = CognitoSessionChecker(cognitoUserPool, username, password)
        return checker.checkSession().p(g9.a_2.c())
    }

    override fun getUserId(): String {
        return cognitoUserPool.currentUser.userId
    }

    override fun signOut() {
        return cognitoUserPool.currentUser.signOut()
    }

    override fun getAuthState(): m_2<AuthStateChange> = userIdSubject

    override fun getToken(): r_2<AuthTokenResultEntity> {
        val fetcher = CognitoTokenFetcher(cognitoUserPool)
        return fetcher.fetchAuthToken().p(g9.a_2.c())
    }

    override fun emitAuthChange() {
        // Each call emits a new AuthStateChange instance.
        userIdSubject.c(AuthStateChange())
    }
}
