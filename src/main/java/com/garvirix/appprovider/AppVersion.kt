package com.garvirix.appprovider

/**
 * 服务器上的新版本：安装包地址、版本号和更新说明（updateMsgExt 为说明的格式，如 ".html"）
 */
data class AppVersion(
    val url: String,
    val major: Int,
    val minor: Int,
    val patch: Int,
    val updateMsg: String,
    val updateMsgExt: String?
)
