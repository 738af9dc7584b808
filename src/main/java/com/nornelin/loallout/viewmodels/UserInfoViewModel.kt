/*
 * Wraps one UserInfo model for a ViewModel's lifetime, passing either a stored entity or an RPC
 * reply to its converters. Both from overloads and toEntity act on the same data instance.
 */
package com.nornelin.loallout.viewmodels

import android.content.Context
import androidx.lifecycle.ViewModel
import com.nornelin.loallout.data.model.UserInfo
import com.nornelin.rpc.UserInfoMainReply

class UserInfoViewModel : ViewModel() {
    var data: UserInfo = UserInfo()

    fun from(userInfo: com.nornelin.loallout.data.entity.UserInfo) {
        data.fromEntity(userInfo)
    }

    fun from(result: UserInfoMainReply,context: Context) {
        data.fromApi(result,context)
    }

    /**
     * Builds the entity from data's current state.
     */
    fun toEntity(): com.nornelin.loallout.data.entity.UserInfo {
        return data.toEntity()
    }
}
