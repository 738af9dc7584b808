/*
 * Room DAO for the error log: save inserts a row, getAll reads rows back in id order, and
 * deleteErrors removes the given rows by primary key.
 */
package com.nornelin.loallout.data

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.nornelin.loallout.data.entity.Errors

@Dao
interface ErrorsDao {
    @Insert
    fun save(errors: Errors)

    /**
     * 加载所有
     */
    @Query("select * from Errors order by id")
    suspend fun getAll() : List<Errors>

    //删除错误记录
    @Delete
    suspend fun deleteErrors(errors : Array<Errors>)
}
