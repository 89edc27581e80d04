/*
 * Keeps the local code table in step with the server and answers searches and listings from the
 * local DAO. The refresh fetches two remote lists, merges them and writes them in one DAO call.
 * Reads convert DAO rows to entities and drop any row that converts to null.
 */
package app.weldevo

import app.network.KolektiService
import com.lantalor.kolekti.data.weldevo.db.WeldeVoDao
import com.lantalor.kolekti.domain.weldevo.WeldeVoEntity
import com.lantalor.kolekti.domain.weldevo.WeldeVoType
import weldevo.WeldeVoRepository
import io.reactivex.Completable
import io.reactivex.rxkotlin.Singles
import io.reactivex.schedulers.Schedulers

class WeldeVoRepositoryImpl(
    private val kolektiService: KolektiService,
    private val weldeVoDao: WeldeVoDao
) : WeldeVoRepository {

    override fun refreshEppoCodesFromOrigin(): Completable {
        // zip waits for both fetches; if either fails, the Completable errors and the DAO is never
        // called.
        return Singles
            .zip(
                kolektiService.fetchWeldeVoList(),
                kolektiService.fetchCropWeldeVoList()
            ) { eppoCodes, cropEppoCodes ->
                val weldeVoDBList = mutableListOf<WeldeVoDao.WeldeVoUpdateTransactionEntity>()

                weldeVoDBList += eppoCodes.map { it.toDBEntity() }
                // Crop codes follow the plain codes in the merged list.
                weldeVoDBList += cropEppoCodes.map { it.toDBEntity() }

                return@zip weldeVoDBList
            }
            .subscribeOn(Schedulers.io())
            .map { weldeVoDao.updateEppoCodes(it) }
            .ignoreElement()
    }

    override fun searchEppoCodes(
        text: String,
        languageCode: String,
        weldeVoType: WeldeVoType
    ): List<WeldeVoEntity> {
        // Blocks the caller's thread, since the DAO result is returned directly.
        val weldeVoDBEntities =
            weldeVoDao.findEppoCodesWithTranslationAndName(text, languageCode, weldeVoType.value)

        return weldeVoDBEntities.mapNotNull {
            it.toEntity()
        }
    }

    override fun listEppoCodes(languageCode: String, weldeVoType: WeldeVoType): List<WeldeVoEntity> {
        val weldeVoDBEntities = weldeVoDao.findEppoCodesWithTranslation(languageCode, weldeVoType.value)

        return weldeVoDBEntities.mapNotNull {
            it.toEntity()
        }
    }
}
