/*
 * Builds the Retrofit KolektiService used for network calls: an OkHttp client with fixed timeouts
 * and the configured interceptors, a Gson instance that writes nulls and handles
 * DataRequestApiModel subtypes, and an RxJava2 call adapter so service methods can return Rx
 * types. The flags and interceptors are fixed at construction, and each call to
 * createKolektiService builds a new client and service.
 */
package app.network

import com.facebook.stetho.okhttp3.StethoInterceptor
import com.lantalor.kolekti.data.annotation.networking.DataRequestApiModel
import com.lantalor.kolekti.data.annotation.networking.DiseaseDataRequestApiModel
import com.lantalor.kolekti.data.annotation.networking.EmergenceDataRequestApiModel
import com.lantalor.kolekti.data.annotation.networking.EmptyRequestApiModel
import com.lantalor.kolekti.data.annotation.networking.InsectDataRequestApiModel
import com.lantalor.kolekti.data.annotation.networking.WeedDataRequestApiModel
import com.lantalor.kolekti.data.annotation.networking.WhiteClothDataRequestApiModel
import com.google.gson.GsonBuilder
import com.google.gson.typeadapters.RuntimeTypeAdapterFactory
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class ApiServiceFactory constructor(
        private val authorizationInterceptor: AuthorizationInterceptor,
        private val chinaInterceptor: ChinaInterceptor,
        private val baseUrl: String,
        private val enableStetho: Boolean,
        private val enableChinaInterceptor: Boolean) {

    fun createKolektiService(): KolektiService {

        val httpClientBuilder = OkHttpClient.Builder()
        // Connect attempts give up after 15 seconds, while reading or writing a body may stall for
        // up to 45 seconds.
        httpClientBuilder.connectTimeout(15, TimeUnit.SECONDS)
        httpClientBuilder.readTimeout(45, TimeUnit.SECONDS)
        httpClientBuilder.writeTimeout(45, TimeUnit.SECONDS)

        if (enableStetho) {
            // As a network interceptor, Stetho sees the request after every application
            // interceptor, including the headers they add.
            httpClientBuilder.addNetworkInterceptor(StethoInterceptor())
        }

        httpClientBuilder.addInterceptor(authorizationInterceptor)

        // Application interceptors run in the order they are added, so the Authorization header is
        // set before the China header.
        if (enableChinaInterceptor) {
            httpClientBuilder.addInterceptor(chinaInterceptor)
        }

        // Each subclass is matched to a label in a baseType JSON field, for example
        // WeedDataRequestApiModel to weedType, and a subclass not registered here cannot be
        // serialized.
        val typeFactory = (RuntimeTypeAdapterFactory.of(DataRequestApiModel::class.java, "baseType", false)
                .registerSubtype(EmptyRequestApiModel::class.java, "emptyType")
                .registerSubtype(WeedDataRequestApiModel::class.java, "weedType")
                .registerSubtype(DiseaseDataRequestApiModel::class.java, "diseaseType")
                .registerSubtype(EmergenceDataRequestApiModel::class.java, "emergenceType")
                .registerSubtype(InsectDataRequestApiModel::class.java, "insectType")
                .registerSubtype(WhiteClothDataRequestApiModel::class.java, "whiteClothType"))

        val gson = GsonBuilder()
                .serializeNulls()
                .registerTypeAdapterFactory(typeFactory)
                .create()

        val retrofit = Retrofit
                .Builder()
                .client(httpClientBuilder.build())
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()

        return retrofit.create(KolektiService::class.java)
    }
}
