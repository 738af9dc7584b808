/*
 * Holds a user's profile as LiveData fields for the UI and keeps an ExerciseCalculator in step
 * with it. The profile can be filled from a stored entity, either in place or by building new
 * holders, or from an RPC reply. For the reply, the avatar is loaded asynchronously through Glide.
 * calculate passes each heart-rate reading to the calculator and posts the result, and toEntity
 * copies part of the profile back for storage.
 */
package com.nornelin.loallout.data.model

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.MutableLiveData
import com.nornelin.loallout.R
import com.nornelin.loallout.data.entity.UserInfo as UserInfoEntity
import com.nornelin.loallout.utilities.ExerciseCalculator
import com.nornelin.rpc.User
import com.nornelin.rpc.User.Sex.Female
import com.nornelin.rpc.User.Sex.Male
import com.nornelin.rpc.UserInfoMainReply
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.time.Instant

class UserInfo {
    var name = MutableLiveData("")
    var sex = MutableLiveData(Male)
    var head = MutableLiveData<Bitmap?>()
    var height = MutableLiveData(0)
    var weight = MutableLiveData<Double>(0.0)
    var age = MutableLiveData(0)
    var rhr = MutableLiveData(0)
    var hrMax = MutableLiveData(0)
    var phone = MutableLiveData("")
    val exerciseResult: MutableLiveData<ExerciseCalculator.Result> =
        MutableLiveData()
    /**
     * Starts zeroed; fromEntity, initByEntity and fromApi overwrite its fields from the profile
     * source.
     */
    val exerciseCalculator = ExerciseCalculator(
        0,
        User.Sex.Female,
        0.0,
        0.0
    )
    /**
     * Epoch time of the stored entity's last update; it stays null until fromEntity or
     * initByEntity runs.
     */
    var updateAt: Instant? =null

    fun calculate(hr: Int): ExerciseCalculator.Result {
        // Raises hrMax whenever a higher heart rate is seen; posted, as this may run off the main
        // thread.
        if (hr > hrMax.value!!) hrMax.postValue(hr)

        val result = exerciseCalculator.calculate(hr)
        exerciseResult.postValue(result)
        return result
    }

    /**
     * Sets values on the existing LiveData holders, so observers already attached see the change;
     * it uses .value and must run on the main thread.
     */
    fun fromEntity(userInfo: UserInfoEntity) {
        this.name.value = userInfo.name
        val sex = when (userInfo.sex) {
            UserInfoEntity.Sex.Male -> Male
            UserInfoEntity.Sex.Female -> Female
        }
        this.sex.value = sex
        this.height.value = userInfo.heightMM
        // The shown weight is the stored value divided by 10 (705 becomes 70.5). The calculator
        // gets kilograms and centimetres, as its formulas need.
        this.weight.value = userInfo.weightG / 10.0
        this.rhr.value = userInfo.rhr
        // The avatar is decoded from the stored image bytes.
        head.value = BitmapFactory.decodeByteArray(userInfo.image, 0, userInfo.image.size)
        this.exerciseCalculator.sex = sex
        this.exerciseCalculator.height = userInfo.heightCM.toDouble()
        this.exerciseCalculator.weight = userInfo.weightKg
        this.exerciseCalculator.rhr = userInfo.rhr
        this.phone.value = userInfo.phone
        this.updateAt = Instant.ofEpochMilli(userInfo.updateAt)
    }

    /**
     * Builds new LiveData holders instead of setting values, so observers attached to the old
     * holders never see these. It fits only before anything observes the fields, and it resets age
     * to 0.
     */
    fun initByEntity(userInfo: UserInfoEntity) {
        this.name = MutableLiveData(userInfo.name)
        val sex = when (userInfo.sex) {
            UserInfoEntity.Sex.Male -> Male
            UserInfoEntity.Sex.Female -> Female
        }
        this.sex = MutableLiveData(sex)
        this.height = MutableLiveData(userInfo.heightMM)
        this.weight = MutableLiveData(userInfo.weightG / 10.0)
        age = MutableLiveData(0)
        this.rhr = MutableLiveData(userInfo.rhr)
        head = MutableLiveData<Bitmap?>(
            BitmapFactory.decodeByteArray(
                userInfo.image,
                0,
                userInfo.image.size
            )
        )
        this.exerciseCalculator.sex = sex
        this.exerciseCalculator.height = userInfo.heightCM.toDouble()
        this.exerciseCalculator.weight = userInfo.weightKg
        this.exerciseCalculator.rhr = userInfo.rhr
        this.phone = MutableLiveData(userInfo.phone)
        this.updateAt = Instant.ofEpochMilli(userInfo.updateAt)
    }

    /**
     * Copies the reply into the LiveData fields and the calculator, then loads the avatar
     * asynchronously; head changes only when Glide finishes.
     */
    fun fromApi(result: UserInfoMainReply, context: Context) {
        this.name.value = result.name
        this.sex.value = result.sex
        this.height.value = result.height
        this.weight.value = result.weight / 10.0
        this.age.value = result.age
        this.rhr.value = result.rhr
        this.exerciseCalculator.sex = result.sex
        // The calculator gets height divided by 10 and weight divided by 1000: 1750 becomes 175.0
        // and 70500 becomes 70.5. The displayed weight is divided by 10 instead.
        this.exerciseCalculator.height = result.height / 10.0
        this.exerciseCalculator.weight = result.weight / 1000.0
        this.exerciseCalculator.age = result.age
        this.exerciseCalculator.rhr = result.rhr
        val target = object : CustomTarget<Drawable>() {
            override fun onResourceReady(
                resource: Drawable,
                transition: Transition<in Drawable>?
            ) {
                // Glide delivers to a CustomTarget on the main thread, so setting .value directly
                // here holds.
                head.value = resource.toBitmap()
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                // If the image URL cannot be loaded, a bundled drawable is shown as the avatar
                // instead.
                head.value =
                    context.resources.getDrawable(R.drawable.akalin, null).toBitmap()
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        }
        Glide.with(context)
            .load(result.imageUrl)
            .into(target)
    }

    /**
     * Only name and head are copied onto a new entity; name must be non-null, or the assertion
     * throws.
     */
    fun toEntity(): UserInfoEntity {
        val entity = UserInfoEntity.newInstance()
        entity.name = this.name.value!!
        entity.head = this.head.value
        return entity
    }
}
