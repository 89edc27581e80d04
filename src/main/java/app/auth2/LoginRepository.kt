/*
 * Declares a login by credentials whose Single reports success as a boolean.
 */
package app.auth2

import io.reactivex.Single

interface LoginRepository {
    fun login(username: String, password: String): Single<Boolean>
}
