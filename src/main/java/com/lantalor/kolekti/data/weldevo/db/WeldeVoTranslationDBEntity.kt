package com.lantalor.kolekti.data.weldevo.db

class WeldeVoTranslationDBEntity {
    var id: Long? = null
    /**
     * Filled by assignWeldeVoIds from the parent code's inserted id, before translations are
     * inserted.
     */
    var weldeVoId: Long? = null
    var language: String? = null
    var translation: String? = null
}
