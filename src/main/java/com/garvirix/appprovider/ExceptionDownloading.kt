package com.garvirix.appprovider

/**
 * 同一文件已在下载
 */
class ExceptionDownloading(name: String) : Exception("正在下载: $name")
