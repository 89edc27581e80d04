/*
 * Stand-in for the AWS Cognito user-pool service (cognito-idp) as the AWS Android SDK calls it for
 * sign-in and token refresh: AWS JSON 1.1 (POST, X-Amz-Target: AWSCognitoIdentityProviderService.<Op>)
 * on 127.0.0.1. Answers InitiateAuth (USER_SRP_AUTH: a PASSWORD_VERIFIER challenge; REFRESH_TOKEN_AUTH:
 * new access and id tokens for a refresh token it issued, else NotAuthorizedException) and
 * RespondToAuthChallenge (access, id and refresh tokens), for the users in stubs/cognito/users.json;
 * UserNotFoundException for any other user name. Passwords are not checked; the JWTs are unsigned.
 * Start: cognito.CognitoServer [port [usersFile]] (port 0 = any free port); point the app at it with
 * -Dkolekti.cognito.endpoint=http://127.0.0.1:<port>.
 */
package cognito

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.math.BigInteger
import java.net.InetAddress
import java.net.InetSocketAddress
import java.security.SecureRandom
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

class CognitoServer(
    port: Int,
    usersFile: File = File("stubs/cognito/users.json"),
    private val tokenSeconds: Long = 3600
) {
    private class CognitoError(val type: String, message: String) : Exception(message)

    private val gson = Gson()
    private val random = SecureRandom()
    private val users = gson.fromJson(usersFile.readText(), JsonObject::class.java)
        .getAsJsonArray("users").map { it.asString }.toSet()
    /** Refresh tokens issued by this server, with the user each belongs to. */
    private val refreshTokens = ConcurrentHashMap<String, String>()

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).apply {
        createContext("/") { handle(it) }
        start()
    }

    val port: Int get() = server.address.port

    fun stop() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        val operation = exchange.requestHeaders.getFirst("X-Amz-Target").orEmpty().substringAfter('.')
        val request = gson.fromJson(exchange.requestBody.reader().readText(), JsonObject::class.java)
        val (status, answer) = try {
            200 to answer(operation, request)
        } catch (e: CognitoError) {
            400 to mapOf("__type" to e.type, "message" to e.message)
        }
        val bytes = gson.toJson(answer).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/x-amz-json-1.1")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun answer(operation: String, request: JsonObject): Any {
        // ClientId is not checked and may be absent, giving an empty string, whereas the service
        // rejects a client id that is not one of the pool's app clients.
        val clientId = request["ClientId"]?.asString.orEmpty()
        return when (operation) {
            "InitiateAuth" -> {
                val parameters = request.getAsJsonObject("AuthParameters")
                when (request["AuthFlow"]?.asString) {
                    "USER_SRP_AUTH" -> passwordVerifier(user(parameters["USERNAME"]?.asString))
                    "REFRESH_TOKEN_AUTH" -> {
                        val user = refreshTokens[parameters["REFRESH_TOKEN"]?.asString.orEmpty()]
                            ?: throw CognitoError("NotAuthorizedException", "Invalid Refresh Token")
                        mapOf("AuthenticationResult" to tokens(user, clientId), "ChallengeParameters" to emptyMap<String, String>())
                    }
                    else -> throw CognitoError("InvalidParameterException", "Unsupported AuthFlow")
                }
            }
            "RespondToAuthChallenge" -> {
                // PASSWORD_CLAIM_SIGNATURE and the other challenge responses are not read, so any
                // answer naming a listed user gets tokens; the service checks the signature
                // against the password.
                val user = user(request.getAsJsonObject("ChallengeResponses")["USERNAME"]?.asString)
                val refreshToken = UUID.randomUUID().toString()
                refreshTokens[refreshToken] = user
                mapOf("AuthenticationResult" to tokens(user, clientId) + ("RefreshToken" to refreshToken),
                    "ChallengeParameters" to emptyMap<String, String>())
            }
            else -> throw CognitoError("InvalidParameterException", "Unsupported operation $operation")
        }
    }

    private fun user(name: String?): String =
        name?.takeIf { it in users } ?: throw CognitoError("UserNotFoundException", "User does not exist.")

    private fun passwordVerifier(user: String) = mapOf(
        "ChallengeName" to "PASSWORD_VERIFIER",
        "ChallengeParameters" to mapOf(
            "USERNAME" to user,
            "USER_ID_FOR_SRP" to user,
            "SALT" to BigInteger(128, random).toString(16),
            "SRP_B" to BigInteger(1024, random).setBit(0).toString(16),
            "SECRET_BLOCK" to Base64.getEncoder().encodeToString(ByteArray(64).also { random.nextBytes(it) })
        )
    )

    private fun tokens(user: String, clientId: String): Map<String, Any> {
        val now = System.currentTimeMillis() / 1000
        val claims = mapOf("sub" to user, "iat" to now, "auth_time" to now, "exp" to now + tokenSeconds)
        return mapOf(
            "AccessToken" to jwt(claims + mapOf("token_use" to "access", "username" to user, "client_id" to clientId)),
            "IdToken" to jwt(claims + mapOf("token_use" to "id", "cognito:username" to user, "aud" to clientId)),
            "ExpiresIn" to tokenSeconds,
            "TokenType" to "Bearer"
        )
    }

    private fun jwt(claims: Map<String, Any>): String {
        val encoder = Base64.getUrlEncoder().withoutPadding()
        return listOf(mapOf("alg" to "none", "typ" to "JWT"), claims, "unsigned")
            .joinToString(".") { encoder.encodeToString((if (it is String) it else gson.toJson(it)).toByteArray()) }
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val server = CognitoServer(args.getOrNull(0)?.toInt() ?: 0,
                File(args.getOrNull(1) ?: "stubs/cognito/users.json"))
            println("Cognito stand-in on http://127.0.0.1:${server.port}")
        }
    }
}
