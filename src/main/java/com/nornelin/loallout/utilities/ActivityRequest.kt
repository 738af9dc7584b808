/*
 * Holds distinct integer request codes for activities that return results.
 */
package com.nornelin.loallout.utilities

class ActivityRequest {
    companion object {
        const val ENABLE_BLUETOOTH = 1
        const val OPEN_PHOTOS = 2
    }
}
