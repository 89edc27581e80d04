/*
 * Declares queries over eppo codes and their translations, and replaces the stored set through
 * updateEppoCodes. That method empties both tables, inserts the codes, then uses the returned ids
 * to link each translation to its parent before inserting translations. WeldeVoUpdateBatch holds
 * the flattened lists and does the id matching.
 */
package com.lantalor.kolekti.data.weldevo.db

interface WeldeVoDao {
    fun insertEppoCodes(eppoCodes: List<WeldeVoDBEntity>): List<Long>

    fun insertTranslations(translations: List<WeldeVoTranslationDBEntity>): List<Long>

    fun clearEppoCodes()

    fun clearTranslations()

    fun findEppoCodesWithTranslation(
        language: String,
        translation: String
    ): List<WeldeVoWithTranslationModel>

    fun findEppoCodesWithTranslationAndName(
        language: String,
        translation: String,
        name: String
    ): List<WeldeVoWithTranslationModel>

    fun updateEppoCodes(eppocodesWithTranslations: List<WeldeVoUpdateTransactionEntity>) {
        // Both tables are emptied first, so only the given entries remain afterwards.
        clearEppoCodes()
        clearTranslations()

        val batch = WeldeVoUpdateBatch(eppocodesWithTranslations)

        batch.assignWeldeVoIds(
            insertEppoCodes(
                batch.getEppoCodes()
            )
        )

        // Runs after ids are assigned, so each translation row carries its parent's id.
        insertTranslations(batch.getTranslations())
    }

    class WeldeVoUpdateTransactionEntity(
        val weldeVo: WeldeVoDBEntity,
        val translations: List<WeldeVoTranslationDBEntity>
    )

    class WeldeVoUpdateBatch(
        transactionEntities: List<WeldeVoUpdateTransactionEntity>
    ) {
        private val transactions: List<WeldeVoUpdateTransactionEntity> = transactionEntities
        private val eppoCodes: List<WeldeVoDBEntity> = transactionEntities.map { it.weldeVo }
        private val translations = transactionEntities.flatMap { it.translations }

        /**
         * Ids must follow getEppoCodes() order; extra ids throw IndexOutOfBounds, missing ones
         * leave weldeVoId null.
         */
        fun assignWeldeVoIds(weldeVoIds: List<Long>) {
            // Pairs each id with the eppo code at the same position.
            val weldeVoIdsMapping = weldeVoIds.mapIndexed { index, weldeVoId ->
                getEppoCodes()[index] to weldeVoId
            }.toMap()

            transactions.forEach { transaction ->
                val weldeVoId = weldeVoIdsMapping[transaction.weldeVo]
                transaction.translations.forEach { translation ->
                    translation.weldeVoId = weldeVoId
                }
            }
        }

        fun getEppoCodes(): List<WeldeVoDBEntity> = eppoCodes
        fun getTranslations() = translations
    }
}
