/*
 * EPPO code access: a Completable refresh from the origin, plus direct search and listing filtered
 * by language and WeldeVo type.
 */
package weldevo

import com.lantalor.kolekti.domain.weldevo.WeldeVoEntity
import com.lantalor.kolekti.domain.weldevo.WeldeVoType
import io.reactivex.Completable

interface WeldeVoRepository {
    fun refreshEppoCodesFromOrigin(): Completable

    fun searchEppoCodes(text: String, languageCode: String, weldeVoType: WeldeVoType): List<WeldeVoEntity>

    fun listEppoCodes(languageCode: String, weldeVoType: WeldeVoType): List<WeldeVoEntity>
}
