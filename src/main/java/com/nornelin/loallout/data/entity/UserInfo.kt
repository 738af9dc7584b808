/*
 * A Room entity holding one user profile, storing weight in grams, height in millimetres, the
 * birthday as epoch milliseconds and the portrait as raw ARGB pixel bytes with their width and
 * height. Derived properties convert units and turn those bytes back into a Bitmap. Sex is stored
 * as its enum name through a type converter. equals and hashCode are written by hand so that the
 * pixel array is compared by content.
 */
package com.nornelin.loallout.data.entity

import android.content.Context
import android.graphics.Bitmap
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverter
import com.nornelin.loallout.R
import java.nio.ByteBuffer

@Entity
data class UserInfo(
        @PrimaryKey(autoGenerate = true) var id: Int,
        var name: String,
        var weightG: Int,
        var birthDay: Long,
        var heightMM: Int,
        var sex: Sex,
        var image: ByteArray,
        var imageHeight: Int,
        var imageWidth: Int,
        var imageUrl: String,
        var rhr: Int,
        var updateAt: Long,
        var phone: String,
        var masterUserPhone: String = ""// 主賬號電話
) {
    companion object {
        const val ID_WANT_NEW = -1
        const val ID_ONLINE = -2
        const val ID_UNSELECT = -3

        /**
         * A blank profile with id 0, so Room's autoGenerate assigns a real key when it is
         * inserted.
         */
        fun newInstance(): UserInfo = UserInfo(0, "", 0, 0L, 0, Sex.Male, byteArrayOf(), 0, 0, "", 0, 0L, "", "")
    }

    var heightCM: Int
        get() = heightMM / 10
        set(value) {
            heightMM = value * 10
        }

    var weightKg: Double
        get() = (weightG.toDouble())/1000
        set(value) {
            // toInt truncates toward zero: 72.3456 kg becomes 72345.6 and is stored as 72345 g.
            weightG = (value * 1000).toInt()
        }

    enum class Sex {
        Male, Female;

        fun toString(context: Context): String {
            return when (this) {
                Male -> context.getString(R.string.male)
                Female -> context.getString(R.string.female)
            }
        }

        /**
         * Room stores Sex as its name, and valueOf throws IllegalArgumentException for any stored
         * text other than exactly "Male" or "Female".
         */
        class Converter {

            @TypeConverter
            fun fromSex(source: Sex): String {
                return source.name
            }

            @TypeConverter
            fun toSex(name: String): Sex {
                return Sex.valueOf(name)
            }
        }
    }

    val age: Int
        get() {
            val offsetSeconds: Long = (System.currentTimeMillis() - birthDay) / 1000

            // Counts whole 365-day years from the elapsed time: 10,000 days gives 27. A birthDay
            // in the future gives a negative offset.
            return (offsetSeconds / 60 / 60 / 24 / 365).toInt()
        }

    var head: Bitmap?
        get() {
            var bmp: Bitmap? = null
            if (image.isNotEmpty()) {
                // Reads image as ARGB_8888 pixels, so it needs at least width × height × 4 bytes,
                // or copyPixelsFromBuffer throws.
                bmp = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_8888)
                bmp!!.copyPixelsFromBuffer(ByteBuffer.wrap(image))
            }
            return bmp
        }
        set(value) {
            if (value != null) {
                // The buffer holds the pixels in the bitmap's own config, while the getter reads
                // them back as ARGB_8888.
                val buffer = ByteBuffer.allocate(value.byteCount)
                value.copyPixelsToBuffer(buffer)
                image = buffer.array()
                imageWidth = value.width
                imageHeight = value.height
            } else {
                // Clearing the bytes makes the getter return null, because it checks only that
                // image is empty.
                image = byteArrayOf()
                imageWidth = 0
                imageHeight = 0
            }
        }

    // Image size and phone numbers are not part of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UserInfo

        if (id != other.id) return false
        if (name != other.name) return false
        if (weightG != other.weightG) return false
        if (birthDay != other.birthDay) return false
        if (heightMM != other.heightMM) return false
        if (sex != other.sex) return false
        // contentEquals is needed because the array's own equals compares identity, so two
        // profiles loaded separately would never match.
        if (!image.contentEquals(other.image)) return false
        if (imageUrl != other.imageUrl) return false
        if (rhr != other.rhr) return false
        return updateAt == other.updateAt
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + name.hashCode()
        result = 31 * result + weightG
        result = 31 * result + birthDay.hashCode()
        result = 31 * result + heightMM
        result = 31 * result + sex.hashCode()
        result = 31 * result + image.contentHashCode()
        result = 31 * result + imageUrl.hashCode()
        result = 31 * result + rhr
        result = 31 * result + updateAt.hashCode()
        return result
    }
}
