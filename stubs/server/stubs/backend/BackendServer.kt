/*
 * Stand-in for the Kolekti backend REST API (the server behind app.network.KolektiService), which
 * cannot be had. A small working HTTP server on this machine (JDK com.sun.net.httpserver), used by
 * the tests and by the start command. Own code, written from the app's callers and API models.
 *
 * Paths, relative to baseUrl (http://127.0.0.1:<port>/). Every request except the upload PUT needs
 * an "Authorization: Bearer <token>" header, else 401. Errors answer with the body
 * {"errorCode","errorMessage","errorId"}.
 *   GET  countries                                   -> [{"name","code"}]                 (fetchCountries)
 *   GET  eppo-codes                                  -> [{"algorithmType","weldeVo","id","latinName","translations"}]
 *                                                                                        (fetchWeldeVoList)
 *   GET  eppo-codes/crops                            -> [{"weldeVo","name"}]              (fetchCropWeldeVoList)
 *   GET  statistics                                  -> {"uploadedImages":{"lastChangeTimestampMs","statistics":
 *                                                       [{"id","name","uploadedCount"}]}} (fetchStatistics)
 *   POST annotations                                 <- AnnotationRequestApiModel JSON; 201 -> {"uuid","images":
 *                                                       [{"imageUploadUrl","imageDownloadUrl","uuid"}]}
 *                                                       (createAnnotation). 400 REQUEST_001 on a bad shape, 400
 *                                                       IMAGES_002 when an image's checksum is already stored.
 *   POST annotations/{annotationUid}/images/{imageUid}/upload-url
 *                                                    -> {"imageUploadUrl","imageDownloadUrl","uuid"} with a fresh
 *                                                       upload URL; the older URL stops working (createImage). 404
 *                                                       if the annotation or image is unknown.
 *   PUT  uploads/{imageUid}?token=...                <- raw image bytes; 200 stores them. No auth header: the
 *                                                       token is the signature; a token not issued, or replaced
 *                                                       by a newer one, gives 403.
 *   GET  images/{imageUid}                           -> the uploaded bytes (404 before the upload).
 *
 * Data files (countries.json, eppo-codes.json, crop-codes.json, analysis-types.json) are read from
 * dataDir, by default stubs/backend relative to the working directory (the project root).
 * Start: main([port [dataDir]]), port 0 (default 8080 from main) = any free port; prints the base URL.
 */
package stubs.backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.UUID
import java.util.concurrent.Executors

class BackendServer @JvmOverloads constructor(port: Int = 0, dataDir: File = File("stubs/backend")) {

    /** One createAnnotation call as stored: the request body, the Authorization header it came with. */
    class StoredAnnotation(
        val uuid: String,
        val body: JsonObject,
        val authorization: String,
        val createdAtMs: Long,
        val imageUuids: List<String>,
    )

    private class StoredImage(val annotationUuid: String, val checksum: String) {
        var token: String = newToken()
        var bytes: ByteArray? = null
    }

    private val gson = GsonBuilder().disableHtmlEscaping().create()
    private val countries = readJson(File(dataDir, "countries.json"))
    private val eppoCodes = readJson(File(dataDir, "eppo-codes.json"))
    private val cropCodes = readJson(File(dataDir, "crop-codes.json"))
    private val analysisTypes = readJson(File(dataDir, "analysis-types.json")).asJsonArray

    private val lock = Any()
    private val annotations = LinkedHashMap<String, StoredAnnotation>()
    private val images = HashMap<String, StoredImage>()

    private val server: HttpServer =
        HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)

    val port: Int get() = server.address.port
    val baseUrl: String get() = "http://127.0.0.1:$port/"

    init {
        server.executor = Executors.newCachedThreadPool { r -> Thread(r, "backend-stand-in").apply { isDaemon = true } }
        server.createContext("/") { exchange ->
            try {
                handle(exchange)
            } finally {
                exchange.close()
            }
        }
    }

    fun start(): BackendServer = apply { server.start() }

    fun stop() = server.stop(0)

    /** The stored annotations, oldest first (bodies are copies). */
    fun annotations(): List<StoredAnnotation> = synchronized(lock) {
        annotations.values.map { StoredAnnotation(it.uuid, it.body.deepCopy(), it.authorization, it.createdAtMs, it.imageUuids) }
    }

    /** The bytes PUT for the image with this uuid, or null before its upload. */
    fun uploadedImage(imageUuid: String): ByteArray? = synchronized(lock) { images[imageUuid]?.bytes?.clone() }

    /** Makes the image's current upload URL refused (403), as an expired presigned URL is. */
    fun expireUploadUrl(imageUuid: String) = synchronized(lock) { images[imageUuid]?.token = newToken() }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trim('/').split('/')
        val method = exchange.requestMethod
        if (method == "PUT" && path.size == 2 && path[0] == "uploads") {
            return upload(exchange, path[1])
        }
        val authorization = exchange.requestHeaders.getFirst("Authorization")
        if (authorization == null || !authorization.startsWith("Bearer ") || authorization.length <= 7) {
            return error(exchange, 401, "AUTH_001", "Missing Bearer token")
        }
        when {
            method == "GET" && path == listOf("countries") -> json(exchange, 200, countries)
            method == "GET" && path == listOf("eppo-codes") -> json(exchange, 200, eppoCodes)
            method == "GET" && path == listOf("eppo-codes", "crops") -> json(exchange, 200, cropCodes)
            method == "GET" && path == listOf("statistics") -> json(exchange, 200, statistics())
            method == "POST" && path == listOf("annotations") -> createAnnotation(exchange, authorization)
            method == "POST" && path.size == 5 && path[0] == "annotations" && path[2] == "images" && path[4] == "upload-url" ->
                createImage(exchange, path[1], path[3])
            method == "GET" && path.size == 2 && path[0] == "images" -> download(exchange, path[1])
            else -> error(exchange, 404, "NOT_FOUND_001", "No such resource: $method ${exchange.requestURI.path}")
        }
    }

    private fun createAnnotation(exchange: HttpExchange, authorization: String) {
        val body = try {
            JsonParser.parseString(exchange.requestBody.readBytes().toString(Charsets.UTF_8))
        } catch (e: Exception) {
            null
        }
        val problem = if (body != null && body.isJsonObject) checkAnnotation(body.asJsonObject) else "body is not a JSON object"
        if (problem != null) {
            return error(exchange, 400, "REQUEST_001", "Invalid annotation: $problem")
        }
        val request = body!!.asJsonObject
        val checksums = request.getAsJsonArray("images").map { it.asJsonObject.get("checksum").asString }
        val response = synchronized(lock) {
            if (checksums.any { checksum -> images.values.any { it.checksum == checksum } }) null
            else {
                val uuid = UUID.randomUUID().toString()
                val imageUuids = checksums.map { checksum ->
                    UUID.randomUUID().toString().also { images[it] = StoredImage(uuid, checksum) }
                }
                annotations[uuid] = StoredAnnotation(uuid, request, authorization, System.currentTimeMillis(), imageUuids)
                JsonObject().apply {
                    addProperty("uuid", uuid)
                    add("images", JsonArray().apply { imageUuids.forEach { add(imageJson(it)) } })
                }
            }
        }
        if (response == null) {
            return error(exchange, 400, "IMAGES_002", "Image already uploaded")
        }
        json(exchange, 201, response)
    }

    private fun createImage(exchange: HttpExchange, annotationUuid: String, imageUuid: String) {
        val response = synchronized(lock) {
            images[imageUuid]?.takeIf { it.annotationUuid == annotationUuid }?.let {
                it.token = newToken()
                imageJson(imageUuid)
            }
        } ?: return error(exchange, 404, "ANNOTATIONS_001", "Unknown annotation or image")
        json(exchange, 200, response)
    }

    private fun upload(exchange: HttpExchange, imageUuid: String) {
        val token = exchange.requestURI.query?.split('&')?.firstOrNull { it.startsWith("token=") }?.substringAfter('=')
        val bytes = exchange.requestBody.readBytes()
        synchronized(lock) {
            images[imageUuid]?.takeIf { token != null && it.token == token }?.also { it.bytes = bytes }
        } ?: return error(exchange, 403, "IMAGES_001", "Upload URL not valid")
        exchange.sendResponseHeaders(200, -1)
    }

    private fun download(exchange: HttpExchange, imageUuid: String) {
        val bytes = uploadedImage(imageUuid) ?: return error(exchange, 404, "IMAGES_003", "Image not uploaded")
        exchange.responseHeaders.add("Content-Type", "image/jpeg")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    /** Must be called holding lock. */
    private fun imageJson(imageUuid: String) = JsonObject().apply {
        addProperty("imageUploadUrl", "${baseUrl}uploads/$imageUuid?token=${images.getValue(imageUuid).token}")
        addProperty("imageDownloadUrl", "${baseUrl}images/$imageUuid")
        addProperty("uuid", imageUuid)
    }

    private fun statistics(): JsonObject = synchronized(lock) {
        val stored = annotations.values
        JsonObject().apply {
            add("uploadedImages", JsonObject().apply {
                addProperty("lastChangeTimestampMs", stored.maxOfOrNull { it.createdAtMs })
                add("statistics", JsonArray().apply {
                    analysisTypes.forEach { type ->
                        val id = type.asJsonObject.get("id").asString
                        add(type.deepCopy().asJsonObject.apply {
                            addProperty("uploadedCount", stored.filter { it.body.get("algorithmType").asString == id }.sumOf { it.imageUuids.size })
                        })
                    }
                })
            })
        }
    }

    /** Null when the request has the shape of AnnotationRequestApiModel, else what is wrong. */
    private fun checkAnnotation(request: JsonObject): String? {
        val algorithmType = request.get("algorithmType")
        if (!isString(algorithmType) || analysisTypes.none { it.asJsonObject.get("id") == algorithmType }) {
            return "algorithmType missing or unknown"
        }
        checkFields("annotation", request, ANNOTATION_FIELDS, setOf("algorithmType", "dataVersion", "data", "images"))?.let { return it }
        request.getAsJsonArray("data").forEachIndexed { i, item ->
            if (!item.isJsonObject) return "data[$i] is not an object"
            val fields = item.asJsonObject.get("baseType")?.takeIf(::isString)?.let { DATA_FIELDS[it.asString] }
                ?: return "data[$i].baseType missing or unknown"
            checkFields("data[$i]", item.asJsonObject, fields, setOf("baseType"))?.let { return it }
            item.asJsonObject.get("insects")?.takeIf { it.isJsonArray }?.asJsonArray?.forEachIndexed { j, insect ->
                if (!insect.isJsonObject) return "data[$i].insects[$j] is not an object"
                checkFields("data[$i].insects[$j]", insect.asJsonObject, INSECT_FIELDS, emptySet())?.let { return it }
            }
        }
        val images = request.getAsJsonArray("images")
        if (images.size() == 0) return "images is empty"
        images.forEachIndexed { i, image ->
            if (!image.isJsonObject) return "images[$i] is not an object"
            checkFields("images[$i]", image.asJsonObject, IMAGE_FIELDS, setOf("externalImageId", "checksum", "metadata"))?.let { return it }
            checkFields("images[$i].metadata", image.asJsonObject.getAsJsonObject("metadata"), METADATA_FIELDS, emptySet())?.let { return it }
        }
        return null
    }

    /** Every field is known and of its kind (null allowed unless required), and the required ones are there. */
    private fun checkFields(where: String, obj: JsonObject, kinds: Map<String, Char>, required: Set<String>): String? {
        required.firstOrNull { obj.get(it) == null || obj.get(it).isJsonNull }?.let { return "$where.$it missing" }
        for (key in obj.keySet()) {
            val value = obj.get(key)
            val ok = when (kinds[key] ?: return "$where.$key unknown") {
                's' -> isString(value)
                'n' -> value.isJsonPrimitive && value.asJsonPrimitive.isNumber
                'a' -> value.isJsonArray
                else -> value.isJsonObject
            }
            if (!ok && !value.isJsonNull) return "$where.$key has the wrong type"
        }
        return null
    }

    private fun isString(value: JsonElement?) = value != null && value.isJsonPrimitive && value.asJsonPrimitive.isString

    private fun json(exchange: HttpExchange, status: Int, body: JsonElement) {
        val bytes = gson.toJson(body).toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun error(exchange: HttpExchange, status: Int, code: String, message: String) =
        json(exchange, status, JsonObject().apply {
            addProperty("errorCode", code)
            addProperty("errorMessage", message)
            addProperty("errorId", UUID.randomUUID().toString())
        })

    private fun readJson(file: File): JsonElement = JsonParser.parseString(file.readText())

    companion object {
        private val ANNOTATION_FIELDS = kinds("algorithmType dataVersion", arrays = "data images")
        private val DATA_FIELDS = mapOf(
            "emptyType" to kinds("baseType countryCode"),
            "weedType" to kinds("baseType countryCode category weedWeldeVo growthStage cameraView", "markPositionX markPositionY"),
            "diseaseType" to kinds("baseType countryCode diseaseWeldeVo cropWeldeVo plantPart", "infestationLevel"),
            "emergenceType" to kinds("baseType countryCode cropWeldeVo", "growthStage"),
            "insectType" to kinds("baseType countryCode cropWeldeVo", arrays = "insects"),
            "whiteClothType" to kinds("baseType countryCode insectWeldeVo growthStage", "markPositionX markPositionY"),
        )
        private val INSECT_FIELDS = kinds("weldeVo", "count")
        private val IMAGE_FIELDS = kinds(
            "externalImageId originalFilename metadataVersion mimeType checksum", "captureTimestamp", objects = "metadata",
        )
        private val METADATA_FIELDS =
            kinds(numbers = "gpsLatitude gpsLongitude gpsAltitudeWGS84 verticalAccuracyWGS84 horizontalAccuracy")

        /** Field name to its JSON kind: 's' string, 'n' number, 'a' array, 'o' object. */
        private fun kinds(strings: String = "", numbers: String = "", arrays: String = "", objects: String = ""): Map<String, Char> =
            listOf('s' to strings, 'n' to numbers, 'a' to arrays, 'o' to objects)
                .flatMap { (kind, names) -> names.split(' ').filter { it.isNotEmpty() }.map { it to kind } }.toMap()

        private fun newToken() = UUID.randomUUID().toString().replace("-", "")

        /** Arguments: [port (default 8080, 0 = any free port)] [data directory (default stubs/backend)]. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = BackendServer(args.getOrNull(0)?.toInt() ?: 8080, File(args.getOrNull(1) ?: "stubs/backend")).start()
            println("Backend stand-in listening on ${server.baseUrl}")
        }
    }
}
