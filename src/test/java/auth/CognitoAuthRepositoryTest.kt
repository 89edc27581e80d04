package auth

import android.util.Base64
import app.auth2.AuthRepository
import app.di.AppModule2
import cognito.CognitoServer
import com.amazonaws.mobileconnectors.cognitoidentityprovider.tokens.CognitoAccessToken
import errors.NullValueException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CognitoAuthRepositoryTest {

    private lateinit var server: CognitoServer
    private lateinit var repository: AuthRepository

    /** Starts the Cognito stand-in and builds the repository as AppModule2 does. */
    private fun signInAgainst(tokenSeconds: Long = 3600): AuthRepository {
        server = CognitoServer(0, tokenSeconds = tokenSeconds)
        for ((key, value) in listOf("userPoolId" to "eu-central-1_standin", "clientId" to "standinclient", "secret" to "standinsecret")) {
            System.setProperty("kolekti.cognito.$key", Base64.encodeToString(value.toByteArray(), Base64.NO_WRAP))
        }
        System.setProperty("kolekti.cognito.endpoint", "http://127.0.0.1:${server.port}")
        val module = AppModule2()
        repository = module.provideAuthorizationRepository(module.provideCognitoUserPool(RuntimeEnvironment.getApplication()))
        return repository
    }

    @After
    fun tearDown() {
        repository.signOut()
        server.stop()
    }

    @Test
    fun knownUserSignsInAndGetsTheServicesAccessToken() {
        val repository = signInAgainst()
        assertTrue(repository.login(USER, "any password").blockingGet())
        assertEquals(USER, CognitoAccessToken(repository.getToken().blockingGet().tokenValue).username)
    }

    @Test
    fun unknownUserGivesFalse() {
        assertFalse(signInAgainst().login("nobody@example.com", "any password").blockingGet())
    }

    @Test
    fun refusedRefreshTokenFailsWithTheExceptionTheInterceptorCatches() {
        // Tokens that expire within the SDK's threshold make the next getToken refresh them.
        val repository = signInAgainst(tokenSeconds = 60)
        assertTrue(repository.login(USER, "any password").blockingGet())
        // A restarted service knows no refresh token it issued before.
        val port = server.port
        server.stop()
        server = CognitoServer(port)
        assertThrows(NullValueException::class.java) { repository.getToken().blockingGet() }
    }

    private companion object {
        const val USER = "scout@example.com"
    }
}
