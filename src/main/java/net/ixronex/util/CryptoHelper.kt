package net.ixronex.util

import android.util.Base64
import com.dorverix.common.util.LogUtil
import java.security.GeneralSecurityException
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.PrivateKey
import java.security.PublicKey
import javax.crypto.Cipher

/**
 * RSA for the video-file calls: the public key (X.509, Base64) goes with the request, the server
 * encrypts the address with it (RSA/ECB/PKCS1Padding, Base64) and the private key decrypts it.
 */
object CryptoHelper {

    private const val TRANSFORMATION = "RSA/ECB/PKCS1Padding"

    fun generateRSAKeyPair(): KeyPair {
        val generator = KeyPairGenerator.getInstance("RSA")
        generator.initialize(2048)
        return generator.generateKeyPair()
    }

    fun exportPublicKeyToBase64(publicKey: PublicKey): String =
        Base64.encodeToString(publicKey.encoded, Base64.NO_WRAP)

    /**
     * Null when the text is not Base64 or was not encrypted with the matching public key.
     */
    fun decryptContent(cipherText: String, privateKey: PrivateKey): String? {
        return try {
            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(Cipher.DECRYPT_MODE, privateKey)
            String(cipher.doFinal(Base64.decode(cipherText, Base64.DEFAULT)), Charsets.UTF_8)
        } catch (e: GeneralSecurityException) {
            LogUtil.e(e, "decryptContent")
            null
        } catch (e: IllegalArgumentException) {
            LogUtil.e(e, "decryptContent")
            null
        }
    }
}
