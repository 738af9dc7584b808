/*
 * Holds Room schema migrations. The 1 to 2 step creates the Errors table, 9 to 10 adds a nullable
 * memo column to exerciseStatistic, and 10 to 11 adds masterUserPhone to userinfo. The 10 to 11
 * step is a class rather than an object because it needs the phone to fill in, so it must be built
 * with that value when the database is opened.
 */
package com.nornelin.loallout.data

import android.util.Log
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration private constructor() {
    companion object {
        private const val TAG = "Migration"

        //v1 -> v2
        val MIGRATION_1_2: androidx.room.migration.Migration = object : androidx.room.migration.Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // IF NOT EXISTS lets this run without failing when the table is already present.
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `Errors` (" +
                            "`id` INTEGER PRIMARY KEY autoincrement, " +
                            "`versionName` TEXT NOT NULL" +
                            ", `message` TEXT NOT NULL" +
                            ", `createTs` INTEGER NOT NULL)"
                )
            }
        }

        //v9 -> v10
        val MIGRATION_9_10: androidx.room.migration.Migration = object : androidx.room.migration.Migration(9, 10) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("alter table exercisestatistic add memo text default null")
            }
        }

        //v10 -> v11
        class MIGRATION_10_11(val phone: String) : androidx.room.migration.Migration(10, 11) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The empty-string default keeps existing rows valid under not null until the
                // update below writes the same phone into every row.
                database.execSQL("alter table userinfo add masterUserPhone TEXT not null default ''")
                Log.i(TAG, "MIGRATION_10_11: 主用户电话更新为：$phone")
                database.execSQL("UPDATE userinfo SET masterUserPhone = :phone",arrayOf(phone))
            }
        }
    }
}
