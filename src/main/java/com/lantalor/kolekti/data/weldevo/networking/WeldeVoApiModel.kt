/*
 * Turns a record received from the network into the DAO's update-transaction entity, pairing one
 * main entity with one translation entity per language.
 */
package com.lantalor.kolekti.data.weldevo.networking

import com.lantalor.kolekti.data.weldevo.db.WeldeVoDBEntity
import com.lantalor.kolekti.data.weldevo.db.WeldeVoDao
import com.lantalor.kolekti.data.weldevo.db.WeldeVoTranslationDBEntity

class WeldeVoApiModel {
    var algorithmType: String? = null
    var weldeVo: String? = null
    var id: Long? = null
    var imageUrl: String? = null
    var latinName: String? = null
    /**
     * Keys are language codes and values are translations; an empty map yields no translation
     * entities.
     */
    var translations: MutableMap<String, String> = mutableMapOf()

    private fun weldeVoToDB(): WeldeVoDBEntity {
        val entity = WeldeVoDBEntity()
        entity.value = weldeVo
        // The algorithm type string is stored directly as the record's type, with no check against
        // known types.
        entity.weldeVoType = algorithmType
        entity.imageUrl = imageUrl
        entity.latinName = latinName
        return entity
    }

    private fun translationsToDB(): List<WeldeVoTranslationDBEntity> {
        val translationsDB = mutableListOf<WeldeVoTranslationDBEntity>()
        // One entity per map entry, so each language appears at most once in the result.
        for ((language, translation) in translations) {
            val translationDBEntity = WeldeVoTranslationDBEntity()
            translationDBEntity.language = language
            translationDBEntity.translation = translation
            translationsDB.add(translationDBEntity)
        }
        return translationsDB
    }

    /**
     * Builds the main entity first and then the translations, returning both together for the
     * DAO's update transaction.
     */
    fun toDBEntity(): WeldeVoDao.WeldeVoUpdateTransactionEntity {
        val entity = weldeVoToDB()
        val translationsDB = translationsToDB()
        return WeldeVoDao.WeldeVoUpdateTransactionEntity(entity, translationsDB)
    }
}
