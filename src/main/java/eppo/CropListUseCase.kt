/*
 * Loads the crop entries from the WeldeVo repository as a list of id and display-name pairs,
 * without blocking the calling thread.
 */
package eppo

import com.lantalor.kolekti.domain.weldevo.WeldeVoType
import com.lantalor.kolekti.domain.weldevo.SimpleWeldeVoEntity
import weldevo.WeldeVoRepository
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class CropListUseCase(private val weldeVoRepository: WeldeVoRepository) {

    fun fetchCropWeldeVoList(): Single<List<SimpleWeldeVoEntity>> {
        return Single.fromCallable {
            // This runs only once the Single is subscribed, on the IO scheduler, with the language
            // fixed as "en"; the secondary name is used when present, otherwise the primary name.
            weldeVoRepository.listEppoCodes("en", WeldeVoType.CROP).map { crop ->
                SimpleWeldeVoEntity(crop.weldeVo, crop.secondaryName ?: crop.primaryName)
            }
        }.subscribeOn(Schedulers.io())
    }
}
