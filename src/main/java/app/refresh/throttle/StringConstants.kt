package app.refresh.throttle

import app.util.codec.StringDecoder

// Each byte is XORed with the byte before it; the first byte is XORed with the key.
internal fun decryptString(encryptedBytes: ByteArray, xorKey: Int): String {
    val decodedBytes = ByteArray(encryptedBytes.size)
    val actualLength = decodedBytes.size

    for (index in 1 until actualLength) {
        val previousByte = encryptedBytes[index - 1]
        decodedBytes[index] = previousByte.toInt().xor(encryptedBytes[index].toInt()).toByte()
    }
    decodedBytes[0] = xorKey.xor(encryptedBytes[0].toInt()).toByte()

    return String(decodedBytes, Charsets.UTF_8)
}

object StringConstants {
    init {
        // Decoded, but the result is not kept
        decryptString(byteArrayOf(), 131)
    }

    @JvmField
    val enabledKey: String = decryptString(byteArrayOf(), 176)

    @JvmField
    val intervalKey: String = StringDecoder.decode(byteArrayOf(), 188)

    @JvmField
    val blockedKey: String = StringDecoder.decode(byteArrayOf(), 40)
}
