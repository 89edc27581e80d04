/*
 * Starts a local backend and a Cognito server, then builds the auth repository and service through
 * AppModule2, so tests run the app's own client wiring. Settings reach AppModule2 through system
 * properties, which are set before the module is created. stop signs out first, then shuts both
 * servers.
 */
package app.network

import android.util.Base64
import app.auth2.AuthRepository
import app.di.AppModule2
import cognito.CognitoServer
import org.robolectric.RuntimeEnvironment
import stubs.backend.BackendServer

/**
 * The stand-in backend and Cognito service running, and the app's client to them joined as
 * AppModule2 builds them: pool, CognitoAuthRepository, AuthorizationInterceptor, KolektiService.
 */
class StandIns(signIn: Boolean = true) {
    val backend = BackendServer().start()
    /**
     * Port 0 lets the system choose a free port, which is read back through cognito.port.
     */
    val cognito = CognitoServer(0)
    val auth: AuthRepository
    val service: KolektiService

    init {
        for ((key, value) in listOf("userPoolId" to "eu-central-1_standin", "clientId" to "standinclient", "secret" to "standinsecret")) {
            // Each Cognito setting is stored Base64-encoded with NO_WRAP, so it has no line
            // breaks.
            System.setProperty("kolekti.cognito.$key", Base64.encodeToString(value.toByteArray(), Base64.NO_WRAP))
        }
        System.setProperty("kolekti.cognito.endpoint", "http://127.0.0.1:${cognito.port}")
        System.setProperty("kolekti.api.baseUrl", backend.baseUrl)
        val module = AppModule2()
        auth = module.provideAuthorizationRepository(module.provideCognitoUserPool(RuntimeEnvironment.getApplication()))
        service = module.provideWebApiHttpClient(module.provideAuthInterceptor(auth), module.provideChinaInterceptor())
        // With signIn true, USER is already signed in before any test code runs.
        if (signIn) auth.login(USER, "any password").blockingGet()
    }

    fun stop() {
        auth.signOut()
        backend.stop()
        cognito.stop()
    }

    companion object {
        const val USER = "scout@example.com"
    }
}
