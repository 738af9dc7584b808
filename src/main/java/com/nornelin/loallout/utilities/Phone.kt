/*
 * Validates and masks phone-number strings.
 */
package com.nornelin.loallout.utilities

import java.util.regex.Pattern

class Phone {
    companion object {
        fun check(num: String) : Boolean {
            // Accepts exactly 11 digits beginning with 1.
            val rex = Pattern.compile("^1\\d{10}$")
            return rex.matcher(num).matches()
        }

        fun mask(num: String) : String {
            // Replaces characters 4 to 6 with four asterisks, so "13812345678" becomes
            // "1381****5678".
            return num.replaceRange(4, 7, "****")
        }
    }
}
