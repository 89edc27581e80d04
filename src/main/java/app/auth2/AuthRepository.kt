/*
 * Declares login and sign-out, the user id, token retrieval, and an observable of auth state
 * changes along with a way to trigger one.
 */
package app.auth2

import com.lantalor.kolekti.domain.auth.model.AuthTokenResultEntity
import errors.AuthStateChange
import io.reactivex.Observable
import io.reactivex.Single

interface AuthRepository {
    fun login(username: String, password: String): Single<Boolean>
    fun getUserId(): String
    fun signOut()
    fun getAuthState(): Observable<AuthStateChange>
    fun getToken(): Single<AuthTokenResultEntity>
    fun emitAuthChange()
}
