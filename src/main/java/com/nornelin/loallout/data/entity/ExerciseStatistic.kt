/*
 * Room entity for one exercise session, holding the user's body metrics at that time, totals and
 * heart-rate figures. Two lists are kept as byte arrays so Room can store them: hrPercentList
 * packs each value into one byte, and eiHistory is Java-serialized. Both properties have no
 * backing field, so each get rebuilds the list from the bytes and each set replaces the bytes.
 */
package com.nornelin.loallout.data.entity

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

@Entity
data class ExerciseStatistic(@PrimaryKey(autoGenerate = true) @NonNull var id : Int,
                             var userId : Int,
                             var weightG : Int, // 체중, 단위 g
                             var age : Int, // 나이
                             var heightMM : Int, // 신장 , 단위 mm
                             var sex : UserInfo.Sex, // 성별
                             var rhr : Int, // Resting Heart Rate 안정시 심박수
                             var createAt : Long,
                             var duration : Long,
                             var calSum : Double,
                             var ei : Double,
                             var ckSum : Double,
                             var hrMax : Int,
                             var hrMean : Int,
                             var hrPercentListData : ByteArray = ByteArray(0),
                             var eiHistoryData : ByteArray = ByteArray(0),
                             var memo : String? = null,
                             var masterUserPhone : String = "") {

    // 一次心率采样：时间戳(ms)和心率
    data class HRElem(val ts: Long, val hr: Int)

    companion object {
        fun newInstance(): ExerciseStatistic =
            ExerciseStatistic(0, 0, 0, 0, 0, UserInfo.Sex.Male, 0, 0L, 0L, 0.0, 0.0, 0.0, 0, 0)
    }

    var hrPercentList : List<Int>
    set(value) {
        hrPercentListData = ByteArray(value.size)
        var i = 0
        value.forEach {
            // toByte keeps only the low 8 bits, so values must lie in -128..127 to round-trip; for
            // example, 200 is stored as -56 and read back as -56.
            hrPercentListData[i++] = it.toByte()
        }
    }

    get() {
        return this.hrPercentListData.map {
            it.toInt()
        }
    }

    var eiHistory : List<EiPoint>
    set(value) {
        val bos = ByteArrayOutputStream()
        val oos = ObjectOutputStream(bos)
        // Writes the whole list, so every element (EiPoint) must be Serializable.
        oos.writeObject(value)
        eiHistoryData = bos.toByteArray()
        oos.close()
        bos.close()
    }

    get() {
        // The setter must have run first: with the default empty array, the ObjectInputStream
        // constructor throws EOFException when it reads the stream header.
        val bis = ByteArrayInputStream(this.eiHistoryData)
        val ois = ObjectInputStream(bis)
        // The cast is unchecked, so a wrong element type fails only when an element is used.
        return ois.readObject() as List<EiPoint>
    }
}
