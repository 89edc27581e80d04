/*
 * Wraps the native cognito library's per-backend string lookups and maps a backend version to an
 * AWS region.
 */
package com.lantalor.kolekti

import com.amazonaws.regions.Regions

class Cognito {
    companion object {
        // Used to load the native 'cognito' library.
        init {
            System.loadLibrary("cognito")
        }
    }

    external fun getAWSCognitoClientId(backendVersion: String): String
    external fun getAWSUserPoolId(backendVersion: String): String
    external fun getAWSCognitoSecret(backendVersion: String): String

    fun resolveRegion(backendVersion: String): Regions {
        // The match is exact and case-sensitive: "qa-china" gives AP_SOUTHEAST_1, while any other
        // string, such as "prod", falls to EU_CENTRAL_1.
        return when (backendVersion) {
            "dev-sg", "prod-china", "qa-china" -> Regions.AP_SOUTHEAST_1
            else -> Regions.EU_CENTRAL_1
        }
    }
}
