/*
 * Turns a crop record received from the network into the DAO's update-transaction entity, always
 * typed as crop and carrying no translations.
 */
package com.lantalor.kolekti.data.weldevo.networking

import com.lantalor.kolekti.data.weldevo.db.WeldeVoDBEntity
import com.lantalor.kolekti.data.weldevo.db.WeldeVoDao
import com.lantalor.kolekti.domain.weldevo.WeldeVoType

class CropWeldeVoApiModel {
    var weldeVo: String? = null
    var name: String? = null

    /**
     * Only value, latin name and type are set; any other field keeps the entity's default.
     */
    private fun weldeVoToDB(): WeldeVoDBEntity {
        val entity = WeldeVoDBEntity()
        entity.value = weldeVo
        entity.latinName = name
        entity.weldeVoType = WeldeVoType.CROP.value
        return entity
    }

    fun toDBEntity(): WeldeVoDao.WeldeVoUpdateTransactionEntity {
        val entity = weldeVoToDB()
        // Crop records carry no translations, so an empty list is paired with the entity.
        return WeldeVoDao.WeldeVoUpdateTransactionEntity(entity, emptyList())
    }
}
