/*
 * Turns a string into gzip-compressed bytes of its UTF-8 encoding, built wholly in memory.
 */
package com.nornelin.loallout.utilities

import java.io.ByteArrayOutputStream
import java.util.zip.GZIPOutputStream

class GZIPUtils {
    companion object {
        /**
         * 把字符串按UTF-8编码后用gzip压缩
         */
        fun compress(str: String): ByteArray {
            val bos = ByteArrayOutputStream()
            // use closes the gzip stream, which writes its trailer, before the buffer is read;
            // reading inside the block would return incomplete data.
            GZIPOutputStream(bos).use { it.write(str.toByteArray(Charsets.UTF_8)) }
            return bos.toByteArray()
        }
    }
}
