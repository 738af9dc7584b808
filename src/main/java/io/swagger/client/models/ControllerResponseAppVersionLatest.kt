/*
 * Holds one app version record, with major, minor and patch parts. Every field is nullable and
 * defaults to null, so any subset can be set.
 */
package io.swagger.client.models

data class ControllerResponseAppVersionLatest (
        val apkUrl: String? = null,
        val channelId: Int? = null,
        val createTime: String? = null,
        val dataExt: String? = null,
        val id: Int? = null,
        val major: Int? = null,
        val md5: String? = null,
        val minor: Int? = null,
        val patch: Int? = null,
        val updateMsg: String? = null,
        val updateMsgExt: String? = null
)
