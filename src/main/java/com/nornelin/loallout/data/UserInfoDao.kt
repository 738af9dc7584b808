/*
 * Room DAO for user profiles scoped by master user phone. all and allList run the same query, one
 * as observable LiveData and one as a suspend list, and both skip rows with id 0 or below.
 */
package com.nornelin.loallout.data

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.nornelin.loallout.data.entity.UserInfo

@Dao
interface UserInfoDao {
    /**
     * REPLACE deletes any row with the same primary key before inserting, and the returned Long is
     * the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(userInfo: UserInfo): Long

    /**
     * 列出所有用户，返回LiveData，数据更新时View会自动更新
     */
    @Query("select * from userInfo where masterUserPhone=:masterUserPhone and id > 0 order by id")
    fun all(masterUserPhone:String): LiveData<List<UserInfo>>

    /**
     * 列出所有用户，返回List，可配合协程使用
     */
    @Query("select * from userInfo where masterUserPhone=:masterUserPhone and id > 0 order by id")
    suspend fun allList(masterUserPhone:String): List<UserInfo>

    //更新用户
    @Update
    suspend fun update(userInfo: UserInfo)

    //加载用户
    @Query("select * from userInfo where id = :userId and masterUserPhone=:masterUserPhone")
    suspend fun load(userId: Int,masterUserPhone:String): UserInfo?

    //加载用户
    @Query("select * from userInfo where id = :userId")
    suspend fun load(userId: Int = 0): UserInfo?

    //删除用户
    @Delete
    suspend fun delete(userInfo: UserInfo)

    /**
     * Counts every row, with no phone filter and including ids of 0 or below.
     */
    @Query("select count(*) from userinfo")
    suspend fun count(): Int
}
