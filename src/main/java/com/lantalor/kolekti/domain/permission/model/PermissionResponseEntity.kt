/*
 * Reports the result for one PermissionType as two required flags: granted and showRationale.
 */
package com.lantalor.kolekti.domain.permission.model

class PermissionResponseEntity(
    val type: PermissionType,
    val granted: Boolean,
    val showRationale: Boolean,
)
