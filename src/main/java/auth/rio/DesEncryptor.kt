/*
 * Encrypts bytes with DES in CBC mode with PKCS5 padding, using a key given as a Base64 string.
 * Each call decodes the key and builds a new Cipher, so calls share no state.
 */
package auth.rio

import com.pelnenix.utils.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object DesEncryptor {
    @Throws(Exception::class)
    fun desEncrypt(key: String, data: ByteArray): ByteArray {
        val decodedKey = Base64.decode(key)
        val randomSecretKey = SecretKeySpec(decodedKey, "DES")
        val cipher = Cipher.getInstance("DES/CBC/PKCS5Padding")

        // IV of eight zero bytes
        val ivArray = ByteArray(8)
        val ivParams = IvParameterSpec(ivArray)
        cipher.init(Cipher.ENCRYPT_MODE, randomSecretKey, ivParams)

        // Padding rounds the output up to the next multiple of eight bytes: 13 bytes give 16, and
        // 16 bytes give 24.
        return cipher.doFinal(data)
    }


}
