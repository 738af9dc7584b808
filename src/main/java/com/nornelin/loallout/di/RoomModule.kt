/*
 * Builds the Room database once for the app and exposes its DAOs. The DAO providers are unscoped,
 * so each injection asks the single database for its DAO again.
 */
package com.nornelin.loallout.di

import android.content.Context

import androidx.room.Room

import com.nornelin.loallout.data.AppDatabase
import com.nornelin.loallout.data.Migration
import com.nornelin.loallout.data.StatisticDao
import com.nornelin.loallout.data.UserInfoDao
import com.nornelin.loallout.data.repository.PreferenceRepository
import com.nornelin.loallout.utilities.DATABASE_NAME

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object RoomModule {
    @Singleton
    @Provides
    fun provideDatabase(
        preferenceRepository: PreferenceRepository,
        @ApplicationContext appContext: Context,
    ): AppDatabase {
        // The listed migrations cover the 9→10 and 10→11 steps. An upgrade path with no migration
        // drops and recreates the tables instead of failing. The 10→11 step receives the stored
        // phone, read once when the database is first provided.
        return Room.databaseBuilder(appContext, AppDatabase::class.java, DATABASE_NAME)
            .fallbackToDestructiveMigration()
            .addMigrations(
                Migration.MIGRATION_9_10,
                Migration.Companion.MIGRATION_10_11(preferenceRepository.phone)
            )
            .build()
    }

    @Provides
    fun provideUserInfoDao(database: AppDatabase): UserInfoDao {
        return database.userInfoDao()
    }

    @Provides
    fun provideStatisticDao(database: AppDatabase): StatisticDao {
        return database.statisticDao()
    }
}
