/*
 * Holds a single token value, which may be null.
 */
package com.lantalor.kolekti.domain.auth.model

data class AuthTokenResultEntity(
    val tokenValue: String?
)
