/*
 * Pairs a requested PermissionType with a boolean sceneType flag, which is false unless a caller
 * sets it.
 */
package com.lantalor.kolekti.domain.permission.model

class PermissionRequestEntity(
    val permissionType: PermissionType,
    val sceneType: Boolean = false,
)
