package com.lantalor.kolekti.data.weldevo.db

import com.lantalor.kolekti.domain.weldevo.WeldeVoEntity
import logging.Logger
import app.livedata.letAllOrElse3

class WeldeVoWithTranslationModel {
    var id: Long? = null
    var value: String? = null
    var imageUrl: String? = null
    var latinName: String? = null
    var translation: String? = null
    var algorithmType: String? = null

    /**
     * The fallback branch logs and yields null, so callers must drop null results. id is checked
     * with value and latinName but never reaches WeldeVoEntity.
     */
    fun toEntity(): WeldeVoEntity? {
        return letAllOrElse3(
            id,
            value,
            latinName,
            { _, value, latinName ->
                WeldeVoEntity(
                    value,
                    imageUrl,
                    latinName,
                    translation
                )
            },
            { id, weldeVoValue, primaryName ->
                Logger.log(
                    "Null weed weldeVo or primaryName. weldeVoValue: %s, primaryName: %s, secondaryName: %s, imageUrl: %s",
                    weldeVoValue,
                    primaryName,
                    translation,
                    imageUrl
                )
                null
            }
        )
    }
}
