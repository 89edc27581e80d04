/*
 * Signs a known user in through the auth repository of a StandIns made without automatic sign-in.
 * It then checks that the access token the repository hands out names that user.
 */
package auth

import app.network.StandIns
import com.amazonaws.mobileconnectors.cognitoidentityprovider.tokens.CognitoAccessToken
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CognitoAuthRepositoryTest {
    private val standIns = StandIns(signIn = false)

    @After
    fun tearDown() = standIns.stop()

    @Test
    fun knownUserSignsInAndGetsTheServicesAccessToken() {
        val repository = standIns.auth
        // login emits whether sign-in succeeded, and blockingGet waits for that result on the test
        // thread.
        assertTrue(repository.login(StandIns.USER, "any password").blockingGet())
        // The raw token string is parsed with the SDK's CognitoAccessToken to read its username.
        assertEquals(StandIns.USER, CognitoAccessToken(repository.getToken().blockingGet().tokenValue).username)
    }
}
