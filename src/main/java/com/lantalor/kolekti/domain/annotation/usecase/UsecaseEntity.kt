package com.lantalor.kolekti.domain.annotation.usecase

import com.lantalor.kolekti.domain.AnalysisType
import com.lantalor.kolekti.domain.weldevo.WeldeVoEntity

/**
 * Because cropWeldeVo is a var in a data class, changing it changes equals and hashCode.
 */
data class UsecaseEntity(
    val name: String,
    val algorithmType: AnalysisType,
    var cropWeldeVo: WeldeVoEntity? = null
)
