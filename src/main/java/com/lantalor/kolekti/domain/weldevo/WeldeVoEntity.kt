/*
 * Extends the simple weldeVo record with an image URL and a secondary name.
 */
package com.lantalor.kolekti.domain.weldevo

class WeldeVoEntity(
    weldeVo: String,
    val imageUrl: String?,
    primaryName: String?,
    val secondaryName: String?
) : SimpleWeldeVoEntity(weldeVo, primaryName) {
    companion object {
        /**
         * Copies weldeVo and primaryName, and sets imageUrl and secondaryName to null.
         */
        fun fromSimple(simpleWeldeVo: SimpleWeldeVoEntity): WeldeVoEntity {
            return WeldeVoEntity(
                weldeVo = simpleWeldeVo.weldeVo,
                imageUrl = null,
                primaryName = simpleWeldeVo.primaryName,
                secondaryName = null
            )
        }
    }
}
