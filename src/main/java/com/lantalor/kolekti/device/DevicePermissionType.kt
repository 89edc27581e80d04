/*
 * Converts between Android permission strings and the domain PermissionType in both directions.
 * Each of the three singletons carries one permission string and returns its matching domain
 * value. A string lookup goes through the private map, which is keyed on each singleton's value. A
 * domain lookup is an exhaustive when.
 */
package com.lantalor.kolekti.device

import com.lantalor.kolekti.domain.permission.model.PermissionType

sealed class DevicePermissionType(val value: String) {
    object CAMERA : DevicePermissionType("android.permission.CAMERA") {
        override fun toPermissionType() = PermissionType.CAMERA
    }
    object LOCATION : DevicePermissionType("android.permission.ACCESS_FINE_LOCATION") {
        override fun toPermissionType() = PermissionType.LOCATION
    }
    object STORAGE : DevicePermissionType("android.permission.WRITE_EXTERNAL_STORAGE") {
        override fun toPermissionType() = PermissionType.STORAGE
    }

    abstract fun toPermissionType(): PermissionType

    companion object {
        /**
         * Accepts only the three exact strings held in the map; any other string, such as
         * "android.permission.READ_CONTACTS", throws IllegalArgumentException.
         */
        @JvmStatic
        fun valueOf(value: String): DevicePermissionType =
            map[value] ?: throw IllegalArgumentException("No enum constant ${DevicePermissionType::class.java.name}.$value")

        @JvmStatic
        fun valueOf(value: PermissionType): DevicePermissionType = when (value) {
            PermissionType.CAMERA -> CAMERA
            PermissionType.LOCATION -> LOCATION
            PermissionType.STORAGE -> STORAGE
        }

        // Android permission string to its device permission type
        @JvmStatic
        private val map = mapOf(
            CAMERA.value to CAMERA,
            LOCATION.value to LOCATION,
            STORAGE.value to STORAGE,
        )
    }

}
