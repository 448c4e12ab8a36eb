/*
 * Shortens counts above 1000 into a "K" form for display, using a whole number or one rounded
 * decimal; 1000 and below come back unchanged.
 */
package com.draleza.project.util

import java.math.BigDecimal
import java.math.RoundingMode

object NumericalUtil {
    private fun formatToOneDecimalPlace(number: Double): String {
        return BigDecimal(number).setScale(1, RoundingMode.HALF_UP).toString()
    }

    fun abbreviationNumNotation(number: Int): String {
        var notation = number.toString()
        if (number > 1000) {
            val numInK = number / 1000f
            // A remainder under 100 drops the decimal, so 1050 gives "1K" while 2500 gives "2.5K".
            notation = if (number % 1000 < 100) {
                numInK.toInt().toString() + "K"
            } else {
                formatToOneDecimalPlace(
                    numInK.toDouble()
                ) + "K"
            }
        }
        return notation
    }
}
