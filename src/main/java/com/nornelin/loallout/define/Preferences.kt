/*
 * Holds constant key strings: one names the preference file, and the others name stored entries
 * such as the selected band's MAC and name.
 */
package com.nornelin.loallout.define

class Preferences {
    companion object {
        const val PREFERENCE_FILE_KEY = "PREFERENCE_FILE_KEY"
        const val WELCOMED_VERSION_NAME = "WELCOMED_VERSION_NAME"
        /** Сохранение/загрузка токена сессии пользователя*/
        const val TOKEN = "TOKEN"

        const val SELECTED_BAND_MAC = "SELECTED_BAND_MAC"
        const val SELECTED_BAND_NAME = "SELECTED_BAND_NAME"
    }
}
