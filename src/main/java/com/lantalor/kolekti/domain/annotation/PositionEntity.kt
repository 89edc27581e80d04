/*
 * Holds an x, y point as floats, with a PRECISION constant of 8.
 */
package com.lantalor.kolekti.domain.annotation

data class PositionEntity(val x: Float, val y: Float) {

    companion object {

        const val PRECISION = 8
    }
}
