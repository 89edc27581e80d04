/*
 * Sends one annotation request through the service and auth built by AppModule2, then inspects
 * what the backend recorded: the labelled data, the image filename and the authorization header.
 * The request comes from AnnotationRequestMapper with the real label providers, so the asserted
 * strings are the ones the app itself produces.
 */
package app.network

import annotation.data.AnnotationRequestMapper
import app.annotation2.AnnotationShapeLabelProvider
import app.annotation2.AnnotationTypeLabelProvider
import app.annotation2.CameraViewLabelProvider
import app.annotation2.CategoryLabels
import app.annotation2.PlantPartLabelProvider
import com.lantalor.kolekti.domain.AnalysisType
import com.lantalor.kolekti.domain.annotation.model.AnnotationInsectObjectEntity
import com.lantalor.kolekti.domain.country.CountryEntity
import com.lantalor.kolekti.domain.photo.PhotoEntity
import com.lantalor.kolekti.domain.weldevo.WeldeVoEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class KolektiServiceTest {
    private val standIns = StandIns()

    @After
    fun stop() = standIns.stop()

    @Test
    fun createAnnotationSendsTheLabelledDataWithTheBearerToken() {
        val app = RuntimeEnvironment.getApplication()
        val mapper = AnnotationRequestMapper(
            AnnotationTypeLabelProvider(app), AnnotationShapeLabelProvider(app),
            CategoryLabels(app), CameraViewLabelProvider(app), PlantPartLabelProvider(app)
        )
        // Two insect objects, AMARE with count 3 and CHEAL with count 1. The assertion later reads
        // CHEAL at index 1, which shows that order is kept.
        val insects = listOf("AMARE" to 3, "CHEAL" to 1).map { (code, n) ->
            AnnotationInsectObjectEntity().apply {
                algorithmType = AnalysisType.YELLOW_TRAP; country = CountryEntity("Spain", "ES"); weldeVo = WeldeVoEntity(code, null, null, null); count = n
            }
        }
        // The last path segment, 7.jpg, is what must arrive as originalFilename.
        val photo = PhotoEntity(id = 7, path = "/photos/7.jpg", timestamp = 1L)
        val request = mapper.buildRequest(insects, photo, "YELLOW_TRAP", "image/jpg", "ab12")

        // execute sends the request synchronously, and the service must answer 201.
        assertEquals(201, standIns.service.createAnnotation(request).execute().code())

        // single() also fails unless the backend recorded exactly one annotation.
        val stored = standIns.backend.annotations().single()
        val data = stored.body.getAsJsonArray("data").single().asJsonObject
        // insectType is the base type the mapper writes for these insect objects.
        assertEquals("insectType", data.get("baseType").asString)
        assertEquals("CHEAL", data.getAsJsonArray("insects")[1].asJsonObject.get("weldeVo").asString)
        assertEquals("7.jpg", stored.body.getAsJsonArray("images")[0].asJsonObject.get("originalFilename").asString)
        // The token the auth repository holds must follow the Bearer prefix, which shows the
        // interceptor added it.
        assertEquals(standIns.auth.getToken().blockingGet().tokenValue, stored.authorization.removePrefix("Bearer "))
    }
}
