/*
 * Searches the repository for entries of a given type that match a text, always with language
 * "en"; the query runs only once the returned Single is subscribed, on the IO scheduler, and emits
 * the result list.
 */
package weldevo

import com.lantalor.kolekti.domain.weldevo.WeldeVoEntity
import com.lantalor.kolekti.domain.weldevo.WeldeVoType
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class WeldeVoSearch (private val weldeVoRepository: WeldeVoRepository) {

    private fun queryByText(text: String, weldeVoType: WeldeVoType) : List<WeldeVoEntity> {
        return weldeVoRepository.searchEppoCodes(text, "en", weldeVoType)
    }

    fun searchAsync(text: String, weldeVoType: WeldeVoType): Single<List<WeldeVoEntity>> {
        return Single.fromCallable {
            queryByText(text, weldeVoType)
        }.subscribeOn(Schedulers.io())
    }
}
