/*
 * Parses dotted version strings into integer lists and compares two versions part by part.
 */
package com.nornelin.loallout.utilities

class Version {
    var versionNumbers = listOf<Int>()

    constructor(versionString: String) {
        // Parts that are not numbers are dropped, so "1.2.x" becomes [1, 2].
        versionNumbers = versionString.split(".").mapNotNull {
            it.toIntOrNull()
        }
    }

    constructor(versionNumbers: List<Int>) {
        this.versionNumbers = versionNumbers
    }

    @Throws(Exception::class)
    fun isBiggerThan(version: Version) : Boolean {
        // Both versions must have the same number of parts, so [1, 2] against [1, 2, 0] throws.
        if (versionNumbers.size != version.versionNumbers.size) {
            throw Exception("version number count not same")
        }
        var i = 0
        // Stops at the first part that differs, so 1.10 beats 1.9; equal versions return false.
        for (number in versionNumbers) {
            if (number > version.versionNumbers[i]) {
                return true
            }
            if (number < version.versionNumbers[i]) {
                return false
            }
            i++
        }
        return false
    }
}
