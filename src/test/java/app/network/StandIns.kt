package app.network

import android.util.Base64
import app.auth2.AuthRepository
import app.ui.util.decodeBase64
import auth.CognitoAuthRepository
import cognito.CognitoServer
import com.amazonaws.ClientConfiguration
import com.amazonaws.auth.AnonymousAWSCredentials
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool
import com.amazonaws.regions.Region
import com.amazonaws.services.cognitoidentityprovider.AmazonCognitoIdentityProviderClient
import com.lantalor.kolekti.Cognito
import org.robolectric.RuntimeEnvironment
import stubs.backend.BackendServer

/**
 * The stand-in backend and Cognito service running, and the app's client to them joined as
 * AppModule does: pool, CognitoAuthRepository, AuthorizationInterceptor, KolektiService.
 */
class StandIns(signIn: Boolean = true) {
    val backend = BackendServer().start()
    val cognito = CognitoServer(0)
    val auth: AuthRepository
    val service: KolektiService

    init {
        for ((key, value) in listOf("userPoolId" to "eu-central-1_standin", "clientId" to "standinclient", "secret" to "standinsecret")) {
            System.setProperty("kolekti.cognito.$key", Base64.encodeToString(value.toByteArray(), Base64.NO_WRAP))
        }
        System.setProperty("kolekti.cognito.endpoint", "http://127.0.0.1:${cognito.port}")
        System.setProperty("kolekti.api.baseUrl", backend.baseUrl)
        val ids = Cognito()
        auth = CognitoAuthRepository(CognitoUserPool(
            RuntimeEnvironment.getApplication(),
            ids.getAWSUserPoolId("prod").decodeBase64(),
            ids.getAWSCognitoClientId("prod").decodeBase64(),
            ids.getAWSCognitoSecret("prod").decodeBase64(),
            AmazonCognitoIdentityProviderClient(AnonymousAWSCredentials(), ClientConfiguration())
                .apply { setRegion(Region.getRegion(ids.resolveRegion("prod"))) },
            null,
            System.getProperty("kolekti.cognito.endpoint", "")
        ))
        service = ApiServiceFactory(
            AuthorizationInterceptor(auth), ChinaInterceptor(),
            System.getProperty("kolekti.api.baseUrl", "https://api.example/"), false, false
        ).createKolektiService()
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
