package app.network

import ba.n_2
import ca.h_2
import com.facebook.stetho.okhttp3.StethoInterceptor
import com.lantalor.kolekti.data.annotation.networking.DataRequestApiModel
import com.lantalor.kolekti.data.annotation.networking.DiseaseDataRequestApiModel
import com.lantalor.kolekti.data.annotation.networking.EmergenceDataRequestApiModel
import com.lantalor.kolekti.data.annotation.networking.EmptyRequestApiModel
import com.lantalor.kolekti.data.annotation.networking.InsectDataRequestApiModel
import com.lantalor.kolekti.data.annotation.networking.WeedDataRequestApiModel
import com.lantalor.kolekti.data.annotation.networking.WhiteClothDataRequestApiModel
import java.util.concurrent.TimeUnit
import n9.w_2
import t4.g_2

class ApiServiceFactory constructor(
        private val authorizationInterceptor: AuthorizationInterceptor,
        private val chinaInterceptor: ChinaInterceptor,
        private val baseUrl: String,
        private val enableStetho: Boolean,
        private val enableChinaInterceptor: Boolean) {

    fun createKolektiService(): KolektiService {

        val httpClientBuilder = w_2.b_2()
        httpClientBuilder.e(15, TimeUnit.SECONDS)
        httpClientBuilder.f(45, TimeUnit.SECONDS)
        httpClientBuilder.g(45, TimeUnit.SECONDS)

        // Stetho is added only when enabled and is kept apart from the interceptors below.
        if (enableStetho) {
            httpClientBuilder.b(StethoInterceptor())
        }

        // The authorization interceptor is always added, and the China interceptor only when
        // enabled, after it.
        httpClientBuilder.a(authorizationInterceptor)

        if (enableChinaInterceptor) {
            httpClientBuilder.a(chinaInterceptor)
        }

        // Request models are written polymorphically: "baseType" holds a label such as "weedType"
        // naming the concrete subclass. Each DataRequestApiModel subclass sent needs its own
        // unique label here.
        val typeFactory = (RuntimeTypeAdapterFactory.of(DataRequestApiModel::class.java, "baseType", false)
                .registerSubtype(EmptyRequestApiModel::class.java, "emptyType")
                .registerSubtype(WeedDataRequestApiModel::class.java, "weedType")
                .registerSubtype(DiseaseDataRequestApiModel::class.java, "diseaseType")
                .registerSubtype(EmergenceDataRequestApiModel::class.java, "emergenceType")
                .registerSubtype(InsectDataRequestApiModel::class.java, "insectType")
                .registerSubtype(WhiteClothDataRequestApiModel::class.java, "whiteClothType"))

        val gson = g_2()
                .d()
                .c(typeFactory)
                .b()

        val retrofit = n_2
                .b_2()
                .g(httpClientBuilder.c())
                .c(baseUrl)
                .b(da.a_2.d(gson))
                .a(h_2.d())
                .e()

        return retrofit.d(KolektiService::class.java)
    }
}
