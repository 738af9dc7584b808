/*
 * Room DAO for exercise statistic rows, looked up by id or listed per master user phone. Room
 * fills Row by column name, so the list query must select every Row field. getTagList returns
 * non-empty memos, newest id first, at most limit of them, and repeats are kept. The length(memo)
 * > 0 test is also false for a null memo.
 */
package com.nornelin.loallout.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.nornelin.loallout.data.entity.ExerciseStatistic

@Dao
abstract class StatisticDao {
    /**
     * Uses Room's default abort strategy, so inserting a row whose id already exists throws.
     */
    @Insert
    abstract suspend fun create(exerciseStatistic: ExerciseStatistic)

    /**
     * 根据Id获取记录
     */
    @Query("select * from exerciseStatistic where id=:id")
    abstract suspend fun get(id: Int): ExerciseStatistic

    /**
     * 删除运动记录
     */
    @Query("delete from exerciseStatistic where id=:id")
    abstract suspend fun delete(id: Int)

    /**
     * 获取项目列表
     */
    data class Row(
            val id: Int,
            val userId: Int,
            val createAt: Long,
            val calSum: Double,
            val ei: Double,
            val ckSum: Double,
            val duration: Long,
            val memo: String?
    )

    /**
     * The totals are the ones stopExercise stores; duration is in milliseconds. Results are newest
     * first.
     */
    @Query("select id,userId,calSum,ckSum,ei,duration," +
            "createAt, memo" +
            " from exerciseStatistic where masterUserPhone=:masterUserPhone order by createAt desc")
    /**
     * Only statistics recorded under the given master phone are listed.
     */
    abstract suspend fun getExerciseStatisticList(masterUserPhone:String): List<Row>

    /**
     * 获取所有标签（备注）
     */
    @Query("select memo from exerciseStatistic where masterUserPhone=:masterUserPhone and length(memo) > 0 order by id desc limit :limit")
    abstract suspend fun getTagList(limit: Int, masterUserPhone: String): List<String>
}
