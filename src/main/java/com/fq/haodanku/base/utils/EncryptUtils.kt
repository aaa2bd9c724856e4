package com.fq.haodanku.base.utils

import android.util.Base64
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

object EncryptUtils {

    /**
     * 短信签名的盐：sign = md5(CIPHERTXT + phone + CIPHERTXT)
     */
    const val CIPHERTXT = "YOUR_SMS_SIGN_SALT"

    /**
     * 32 位小写 MD5
     */
    @JvmStatic
    fun md5Encrypt(text: String?): String {
        val digest = MessageDigest.getInstance("MD5").digest((text ?: "").toByteArray(Charsets.UTF_8))
        return digest.joinToString("") { "%02x".format(it) }
    }

    /**
     * AES 解密（团队联系方式）：value is Base64 of AES/ECB/PKCS5Padding cipher text under the UTF-8
     * bytes of key, cut or zero-padded to 16 (AES-128). A value that does not decrypt is returned as it is.
     */
    @JvmStatic
    fun decrypt(value: String?, key: String): String? {
        if (value.isNullOrEmpty()) return value
        return try {
            val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
            cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key.toByteArray(Charsets.UTF_8).copyOf(16), "AES"))
            String(cipher.doFinal(Base64.decode(value, Base64.DEFAULT)), Charsets.UTF_8)
        } catch (e: Exception) {
            value
        }
    }
}
