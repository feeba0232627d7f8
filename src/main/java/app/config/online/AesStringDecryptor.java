/*
 * Decrypts Base64 text into a UTF-8 string with a symmetric cipher whose key string is rebuilt
 * once, in the static initializer, by undoing a chained XOR. The same static block registers the
 * Bouncy Castle provider. Both steps therefore run before any call to decrypt, which uses the key
 * bytes as both the secret key and the IV.
 */
package app.config.online;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.AlgorithmParameters;
import java.security.Security;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

import app.lottie.strings.XorStrings;
import app.util.codec.ByteCharset;

public class AesStringDecryptor {

    static {
        byte[] decode = {};
        // undo the chained XOR over the key bytes
        for (int i = decode.length - 1; i >= 1; i--) {
            decode[i] ^= decode[i - 1];
        }
        // Index 0 has no predecessor, so it is XORed with the fixed 64 instead.
        decode[0] = (byte) ((byte) 64 ^ decode[0]);
        key = new String(decode, ByteCharset.DEFAULT);
        try {
            Security.addProvider(new BouncyCastleProvider());
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
    }

    public static String key;

    public static String decrypt(String content) throws Exception {
        byte[] contentBytes = Base64.decode(content, Base64.DEFAULT);
        byte[] enc = key.getBytes(StandardCharsets.UTF_8);
        byte[] bytes = {};
        // The transformation name is decoded in place in bytes before being turned into a string.
        XorStrings.xorDecode(bytes, 80);
        Cipher cipher = Cipher.getInstance(new String(bytes, ByteCharset.DEFAULT));
        SecretKeySpec sks = new SecretKeySpec(enc, XorStrings.algorithmName());
        AlgorithmParameters params = AlgorithmParameters.getInstance(XorStrings.algorithmName());
        // The key bytes also serve as the IV, so their length must suit both the key and the IV
        // requirements of the algorithm.
        params.init(new IvParameterSpec(enc));
        cipher.init(Cipher.DECRYPT_MODE, sks, params);
        // Padding or key mismatches throw here and propagate to the caller unchanged.
        byte[] decrypted = cipher.doFinal(contentBytes);
        return new String(decrypted, StandardCharsets.UTF_8);
    }
}
