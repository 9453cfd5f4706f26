/*
 * Computes the lowercase hex MD5 of a file by streaming it in 8 KB chunks and closing the stream
 * in finally; a missing file throws from the stream constructor.
 */
package com.valnevo.app.util

import java.io.File
import java.io.FileInputStream
import java.security.MessageDigest

object MD5Util {
    fun calculateMD5(file: File): String {
        val md = MessageDigest.getInstance("MD5")
        val inputStream = FileInputStream(file)
        val buffer = ByteArray(8192)
        var read: Int
        try {
            while (inputStream.read(buffer).also { read = it } != -1) {
                md.update(buffer, 0, read)
            }
        } finally {
            inputStream.close()
        }
        val md5Bytes = md.digest()
        val sb = StringBuilder()
        for (byte in md5Bytes) {
            // Each byte becomes two hex digits, for example -1 formats as ff, giving 32
            // characters.
            sb.append(String.format("%02x", byte))
        }
        return sb.toString()
    }
}
