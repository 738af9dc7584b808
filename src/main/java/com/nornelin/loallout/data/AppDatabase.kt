/*
 * Room database over the user, exercise statistic and error tables. Room generates the three DAO
 * getters, and the Sex converter lets UserInfo store its Sex field.
 */
package com.nornelin.loallout.data

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.nornelin.loallout.data.entity.Errors
import com.nornelin.loallout.data.entity.ExerciseStatistic
import com.nornelin.loallout.data.entity.UserInfo

@Database(entities = [UserInfo::class, ExerciseStatistic::class, Errors::class], version = 11, exportSchema = false)
@TypeConverters(UserInfo.Sex.Converter::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun userInfoDao(): UserInfoDao
    abstract fun statisticDao(): StatisticDao
    abstract fun errorsDao(): ErrorsDao
}
