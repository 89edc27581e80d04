/*
 * Retrofit declaration of the backend calls. The reads return RxJava Singles, while the two
 * annotation calls return Call objects that the caller runs itself.
 */
package app.network

import com.lantalor.kolekti.data.annotation.networking.AnnotationRequestApiModel
import com.lantalor.kolekti.data.annotation.networking.AnnotationResponseApiModel
import com.lantalor.kolekti.data.annotation.networking.ImageResponseApiModel
import com.lantalor.kolekti.data.country.CountryApiModel
import com.lantalor.kolekti.data.statistics.networking.StatisticsApiModel
import com.lantalor.kolekti.data.weldevo.networking.CropWeldeVoApiModel
import com.lantalor.kolekti.data.weldevo.networking.WeldeVoApiModel
import io.reactivex.Single
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The backend REST API, relative to the base URL.
 */
interface KolektiService {

    @GET("countries")
    fun fetchCountries(): Single<List<CountryApiModel>>

    /**
     * The list endpoints return whole lists at once and take no paging parameter.
     */
    @GET("eppo-codes")
    fun fetchWeldeVoList(): Single<List<WeldeVoApiModel>>

    @GET("eppo-codes/crops")
    fun fetchCropWeldeVoList(): Single<List<CropWeldeVoApiModel>>

    @GET("statistics")
    fun fetchStatistics(): Single<StatisticsApiModel>

    /**
     * Returns a Call rather than a Single, so nothing is sent until the caller executes or
     * enqueues it.
     */
    @POST("annotations")
    fun createAnnotation(@Body body: AnnotationRequestApiModel): Call<AnnotationResponseApiModel>

    /**
     * Issues a fresh upload URL for an image of an existing annotation.
     */
    @POST("annotations/{annotationUid}/images/{imageUid}/upload-url")
    fun createImage(
        @Path("annotationUid") annotationUID: String,
        @Path("imageUid") imageUID: String
    ): Call<ImageResponseApiModel>
}
