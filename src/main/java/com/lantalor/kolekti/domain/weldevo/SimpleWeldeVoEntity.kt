package com.lantalor.kolekti.domain.weldevo

/**
 * Open so that WeldeVoEntity can extend it; primaryName may be null.
 */
open class SimpleWeldeVoEntity(
    val weldeVo: String,
    val primaryName: String?
)
