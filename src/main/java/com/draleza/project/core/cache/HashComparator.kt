/*
 * Compares two strings by the MD5 digests of their US-ASCII bytes, each rendered as a zero-padded
 * lowercase hex string.
 */
package com.draleza.project.core.cache

import java.math.BigInteger
import java.nio.charset.Charset
import java.security.NoSuchAlgorithmException

object HashComparator {

    private fun md5(data: String): String {
        try {
            // Create MD5 Hash
            val digest = java.security.MessageDigest
                .getInstance("MD5")
            val bytes = data.toByteArray(Charset.forName("US-ASCII"))
            digest.update(bytes, 0, bytes.size)
            val messageDigest = digest.digest()

            // Create Hex String, zero-padded to two characters per byte
            val integer = BigInteger(1, messageDigest)
            // MD5 yields 16 bytes, so 16 shl 1 gives the pattern "%032x", which keeps leading zero
            // nibbles that BigInteger would otherwise drop.
            return String.format("%0" + (messageDigest.size shl 1) + "x", integer)
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        // Only reached when MD5 is unavailable, so both hashes come back empty and
        // stringHashEquals returns true.
        return ""
    }

    fun stringHashEquals(s1: String, s2: String): Boolean {
        return md5(s1) == md5(s2)
    }
}
