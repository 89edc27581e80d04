/*
 * Holds the error code, message and identifier from a failed API response.
 */
package com.lantalor.kolekti.data.annotation.networking

data class ErrorResponseApiModel(
    val errorCode: String,
    val errorMessage: String,
    val errorId: String,
)
