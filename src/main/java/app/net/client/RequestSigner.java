/*
 * Provides the two primitives of request signing: computeMac keys a Mac with the given bytes and
 * runs it over a string's UTF-8 bytes, and digestHex hashes raw bytes and returns the BytesEncoder
 * text in lower case. Both take their algorithm names from StringDecoder and turn checked JCA
 * exceptions into the declared SDK exception carrying the cause's message, so callers handle one
 * exception type.
 */
package app.net.client;

import app.net.codec.BytesEncoder;

import com.mc.cpyr.txapi.common.exception.TencentCloudSDKException;

import app.util.codec.StringDecoder;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * 签名与哈希辅助类
 */
public class RequestSigner {
    public static final Charset UTF8_CHARSET = StandardCharsets.UTF_8;

    /**
     * 使用 Mac 进行签名
     * 
     * @param key 签名所用的密钥
     * @param msg 待签名的数据
     * @return 签名
     * @throws TencentCloudSDKException 算法不可用或密钥无效时
     */
    public static byte[] computeMac(byte[] key, String msg) throws TencentCloudSDKException {
        Mac mac;
        try {
            // A fresh Mac per call means no instance is shared between threads, since Mac objects
            // are not thread-safe.
            mac = Mac.getInstance(StringDecoder.decryptString(new byte[]{}, 108));
        }
        catch (NoSuchAlgorithmException e) {
            throw new TencentCloudSDKException(StringDecoder.decryptString(new byte[]{}, 153) + e.getMessage());
        }
        // The key spec takes its algorithm from the Mac itself, so the two always agree.
        SecretKeySpec secretKeySpec = new SecretKeySpec(key, mac.getAlgorithm());
        try {
            mac.init(secretKeySpec);
        }
        catch (InvalidKeyException e) {
            throw new TencentCloudSDKException(e.getClass().getName() + StringDecoder.decryptString(new byte[]{}, 46) + e.getMessage());
        }
        // A null msg throws NullPointerException here, not the declared exception.
        return mac.doFinal(msg.getBytes(UTF8_CHARSET));
    }

    /**
     * 哈希摘要
     * 
     * @param data 待哈希的数据
     * @return 摘要编码后的小写字符串
     * @throws TencentCloudSDKException 算法不可用时
     */
    public static String digestHex(byte[] data) throws TencentCloudSDKException {
        MessageDigest md;
        try {
            md = MessageDigest.getInstance(StringDecoder.decryptString(new byte[]{}, 231));
        }
        catch (NoSuchAlgorithmException e) {
            throw new TencentCloudSDKException(StringDecoder.decryptString(new byte[]{}, 202) + e.getMessage());
        }
        byte[] digest = md.digest(data);
        return BytesEncoder.encode(digest).toLowerCase();
    }
}
