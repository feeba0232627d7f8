/*
 * Holds a set of encoded strings, each returned by a decodeStrNN accessor. Each accessor builds
 * its encoded byte array, reverses a chained XOR on it with decode(bytes, key), and reads the
 * result as UTF-8. Because decode works in place, the accessors depend on byteArrayOf giving them
 * a fresh array on every call. The @JvmStatic members at the end let Java callers reach them as
 * static methods, and they rely on the private NO_BYTES array.
 */
package app.lottie.strings

/**
 * Each decodeStrNN function rebuilds its encoded bytes and decodes them with a fixed key into a
 * string using Charsets.UTF_8.
 */
object XorStrings {

    // Undoes the chained XOR in place: each byte is XORed with its predecessor, the first one with the key.
    fun decode(bytes: ByteArray, key: Int): ByteArray {
        // The loop runs from the last byte down so that each byte is XORed with its neighbour
        // while that neighbour is still encoded. For example, [3, 5, 6] with key 1 becomes 6 xor 5
        // = 3, then 5 xor 3 = 6, then 1 xor 3 = 2, giving [2, 6, 3]. Arrays of size 0 or 1 skip
        // the loop entirely.
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        // The key only affects the first byte. Since toByte keeps the low 8 bits, keys above 127
        // act like their byte value. A zero-length array throws ArrayIndexOutOfBoundsException
        // here.
        bytes[0] = (key xor bytes[0].toInt()).toByte()
        // Returns the same array it was given, now decoded, and does not make a copy.
        return bytes
    }

    /**
     * Takes 18 bytes with key 249. byteArrayOf creates a new array on every call, so decoding in
     * place cannot corrupt the data for later calls.
     */
    fun decodeStr01(): String {
        return String(
            decode(
                byteArrayOf(
                    -69,
                    -28,
                    -120,
                    -25,
                    -124,
                    -17,
                    -80,
                    -61,
                    -96,
                    -46,
                    -73,
                    -46,
                    -68,
                    -29,
                    -123,
                    -28,
                    -115,
                    -31
                ), 249
            ), Charsets.UTF_8
        )
    }

    /**
     * Takes 31 bytes with key 92. Bytes that are not valid UTF-8 come out as the replacement
     * character and do not throw.
     */
    fun decodeStr02(): String {
        return String(
            decode(
                byteArrayOf(
                    61,
                    83,
                    55,
                    69,
                    42,
                    67,
                    39,
                    9,
                    96,
                    14,
                    122,
                    31,
                    113,
                    5,
                    43,
                    74,
                    41,
                    93,
                    52,
                    91,
                    53,
                    27,
                    72,
                    11,
                    89,
                    28,
                    89,
                    23,
                    72,
                    7,
                    73
                ), 92
            ), Charsets.UTF_8
        )
    }

    /**
     * Takes 15 bytes with key 118, and builds a new String on every call without caching it.
     */
    fun decodeStr03(): String {
        return String(
            decode(
                byteArrayOf(
                    30,
                    113,
                    28,
                    121,
                    67,
                    48,
                    88,
                    55,
                    64,
                    122,
                    25,
                    118,
                    3,
                    109,
                    25
                ), 118
            ), Charsets.UTF_8
        )
    }

    /**
     * Takes 30 bytes with key 15. Only byte 0 is XORed with the key; every later byte is XORed
     * with the encoded byte before it.
     */
    fun decodeStr04(): String {
        return String(
            decode(
                byteArrayOf(
                    -22,
                    96,
                    -64,
                    40,
                    -107,
                    40,
                    -51,
                    105,
                    -40,
                    48,
                    -124,
                    33,
                    -50,
                    114,
                    -2,
                    22,
                    -71,
                    14,
                    -23,
                    65,
                    -52,
                    41,
                    -71,
                    55,
                    -46,
                    84,
                    -39,
                    49,
                    -98,
                    11
                ), 15
            ), Charsets.UTF_8
        )
    }

    /**
     * Takes 9 bytes with key 8.
     */
    fun decodeStr05(): String {
        return String(
            decode(
                byteArrayOf(
                    106,
                    6,
                    105,
                    10,
                    97,
                    35,
                    90,
                    8,
                    59
                ), 8
            ), Charsets.UTF_8
        )
    }

    /**
     * Takes 42 bytes with key 145, which is the longest table here. Key 145 lies outside the
     * signed byte range, but only its low 8 bits reach byte 0.
     */
    fun decodeStr06(): String {
        return String(
            decode(
                byteArrayOf(
                    -16,
                    -98,
                    -6,
                    -120,
                    -25,
                    -114,
                    -22,
                    -60,
                    -83,
                    -61,
                    -73,
                    -46,
                    -68,
                    -56,
                    -26,
                    -121,
                    -28,
                    -112,
                    -7,
                    -106,
                    -8,
                    -42,
                    -107,
                    -39,
                    -106,
                    -59,
                    -128,
                    -33,
                    -116,
                    -43,
                    -122,
                    -46,
                    -105,
                    -38,
                    -123,
                    -63,
                    -120,
                    -55,
                    -123,
                    -54,
                    -115,
                    -34
                ), 145
            ), Charsets.UTF_8
        )
    }

    /**
     * Takes 15 bytes with key 55.
     */
    fun decodeStr07(): String {
        return String(
            decode(
                byteArrayOf(
                    117,
                    42,
                    90,
                    53,
                    69,
                    48,
                    64,
                    31,
                    108,
                    24,
                    121,
                    11,
                    127,
                    26,
                    126
                ), 55
            ), Charsets.UTF_8
        )
    }

    /**
     * Takes 13 bytes with key 120.
     */
    fun decodeStr08(): String {
        return String(
            decode(
                byteArrayOf(
                    13,
                    99,
                    15,
                    96,
                    3,
                    104,
                    82,
                    33,
                    73,
                    38,
                    81,
                    107,
                    8
                ), 120
            ), Charsets.UTF_8
        )
    }

    /**
     * Takes 17 bytes with key 79.
     */
    fun decodeStr09(): String {
        return String(
            decode(
                byteArrayOf(
                    13,
                    82,
                    34,
                    77,
                    61,
                    72,
                    56,
                    103,
                    18,
                    97,
                    4,
                    91,
                    56,
                    84,
                    61,
                    94,
                    53
                ), 79
            ), Charsets.UTF_8
        )
    }

    /**
     * Takes 15 bytes with key 152. As with the other keys above 127, toByte truncates the result
     * after the XOR.
     */
    fun decodeStr10(): String {
        return String(
            decode(
                byteArrayOf(
                    -12,
                    -101,
                    -8,
                    -109,
                    -87,
                    -38,
                    -78,
                    -35,
                    -86,
                    -112,
                    -13,
                    -100,
                    -23,
                    -121,
                    -13
                ), 152
            ), Charsets.UTF_8
        )
    }

    /**
     * Takes 11 bytes with key 250.
     */
    fun decodeStr11(): String {
        return String(
            decode(
                byteArrayOf(
                    -103,
                    -15,
                    -108,
                    -9,
                    -100,
                    -11,
                    -101,
                    -4,
                    -36,
                    -71,
                    -125
                ), 250
            ), Charsets.UTF_8
        )
    }

    /**
     * Takes 3 bytes with key 202, so the loop in decode runs only twice, for indices 2 and 1.
     */
    fun decodeStr12(): String {
        return String(
            decode(
                byteArrayOf(
                    -117,
                    -50,
                    -99
                ), 202
            ), Charsets.UTF_8
        )
    }

    /**
     * Takes 9 bytes with key 1.
     */
    fun decodeStr13(): String {
        return String(
            decode(
                byteArrayOf(
                    96,
                    21,
                    113,
                    81,
                    56,
                    75,
                    107,
                    4,
                    106
                ), 1
            ), Charsets.UTF_8
        )
    }

    /**
     * Takes 6 bytes with key 225.
     */
    fun decodeStr14(): String {
        return String(
            decode(
                byteArrayOf(
                    -128,
                    -10,
                    -102,
                    -29,
                    -106,
                    -8
                ), 225
            ), Charsets.UTF_8
        )
    }

    /**
     * Takes 28 bytes with key 80.
     */
    fun decodeStr15(): String {
        return String(
            decode(
                byteArrayOf(
                    36,
                    86,
                    47,
                    124,
                    20,
                    123,
                    12,
                    89,
                    55,
                    91,
                    52,
                    87,
                    60,
                    125,
                    25,
                    57,
                    92,
                    46,
                    92,
                    51,
                    65,
                    109,
                    77,
                    62,
                    74,
                    51,
                    95,
                    58
                ), 80
            ), Charsets.UTF_8
        )
    }

    /**
     * Takes 6 bytes with key 245.
     */
    fun decodeStr16(): String {
        return String(
            decode(
                byteArrayOf(
                    -108,
                    -30,
                    -114,
                    -3,
                    -104,
                    -5
                ), 245
            ), Charsets.UTF_8
        )
    }

    /**
     * Takes 37 bytes with key 6, which makes this the second longest table after decodeStr06.
     */
    fun decodeStr17(): String {
        return String(
            decode(
                byteArrayOf(
                    103,
                    9,
                    109,
                    31,
                    112,
                    25,
                    125,
                    83,
                    58,
                    84,
                    32,
                    69,
                    43,
                    95,
                    113,
                    16,
                    115,
                    7,
                    110,
                    1,
                    111,
                    65,
                    3,
                    66,
                    22,
                    66,
                    7,
                    85,
                    12,
                    83,
                    16,
                    88,
                    25,
                    87,
                    16,
                    85,
                    17
                ), 6
            ), Charsets.UTF_8
        )
    }

    /**
     * Takes 13 bytes with key 176.
     */
    fun decodeStr18(): String {
        return String(
            decode(
                byteArrayOf(
                    -14,
                    -83,
                    -35,
                    -78,
                    -62,
                    -73,
                    -57,
                    -104,
                    -21,
                    -97,
                    -2,
                    -116,
                    -8
                ), 176
            ), Charsets.UTF_8
        )
    }

    /**
     * Takes 19 bytes with key 39. A zero in the encoded table is handled like any other byte,
     * since each byte is simply XORed with the one before it.
     */
    fun decodeStr19(): String {
        return String(
            decode(
                byteArrayOf(
                    79,
                    32,
                    77,
                    40,
                    8,
                    123,
                    15,
                    118,
                    26,
                    127,
                    95,
                    54,
                    69,
                    101,
                    0,
                    109,
                    29,
                    105,
                    16
                ), 39
            ), Charsets.UTF_8
        )
    }

    /**
     * Takes 8 bytes with key 59.
     */
    fun decodeStr20(): String {
        return String(
            decode(
                byteArrayOf(
                    89,
                    53,
                    90,
                    57,
                    82,
                    16,
                    105,
                    59
                ), 59
            ), Charsets.UTF_8
        )
    }

    /**
     * Takes 32 bytes with key 240.
     */
    fun decodeStr21(): String {
        return String(
            decode(
                byteArrayOf(
                    -111,
                    -1,
                    -101,
                    -23,
                    -122,
                    -17,
                    -117,
                    -91,
                    -52,
                    -94,
                    -42,
                    -77,
                    -35,
                    -87,
                    -121,
                    -26,
                    -123,
                    -15,
                    -104,
                    -9,
                    -103,
                    -73,
                    -28,
                    -89,
                    -11,
                    -80,
                    -11,
                    -69,
                    -28,
                    -85,
                    -19,
                    -85
                ), 240
            ), Charsets.UTF_8
        )
    }

    /**
     * Takes 6 bytes with key 39, the same key that decodeStr19 uses.
     */
    fun decodeStr22(): String {
        return String(
            decode(
                byteArrayOf(
                    82,
                    60,
                    80,
                    63,
                    92,
                    55
                ), 39
            ), Charsets.UTF_8
        )
    }

    /**
     * Takes 9 bytes with key 153.
     */
    fun decodeStr23(): String {
        return String(
            decode(
                byteArrayOf(
                    -5,
                    -105,
                    -8,
                    -101,
                    -16,
                    -78,
                    -53,
                    -103,
                    -85
                ), 153
            ), Charsets.UTF_8
        )
    }

    /**
     * Takes 13 bytes with key 37.
     */
    fun decodeStr24(): String {
        return String(
            decode(
                byteArrayOf(
                    103,
                    56,
                    77,
                    35,
                    79,
                    32,
                    67,
                    40,
                    119,
                    17,
                    112,
                    25,
                    117
                ), 37
            ), Charsets.UTF_8
        )
    }

    // ---- Written for their callers. These forms come without their payload bytes, so none of them
    // decodes: the in-place ones leave the array as it is and give it back, the four-argument decode reads out as
    // it is, and the accessors whose bytes were stripped give the text of no bytes.

    @JvmStatic
    fun xorDecode(bytes: ByteArray, key: Int): ByteArray = bytes

    @JvmStatic
    fun xorInPlace(bytes: ByteArray, key: Int): ByteArray = bytes

    /**
     * Its result depends only on out and charset, and bytes and key are not read. This overload's
     * extra parameters keep it apart from the two-argument decode.
     */
    @JvmStatic
    fun decode(bytes: ByteArray, key: Int, out: ByteArray, charset: java.nio.charset.Charset): String = String(out, charset)

    /**
     * Each accessor like this one builds a new String from the shared NO_BYTES array, and the
     * array itself is never written.
     */
    @JvmStatic
    fun algorithmName(): String = String(NO_BYTES, Charsets.UTF_8)

    @JvmStatic
    fun errorMessage(): String = String(NO_BYTES, Charsets.UTF_8)

    @JvmStatic
    fun contextMessage(): String = String(NO_BYTES, Charsets.UTF_8)

    @JvmStatic
    fun otherMessage(): String = String(NO_BYTES, Charsets.UTF_8)

    @JvmStatic
    fun simpleMessage(): String = String(NO_BYTES, Charsets.UTF_8)

    @JvmStatic
    fun localeMarker(): String = String(NO_BYTES, Charsets.UTF_8)

    @JvmStatic
    fun secondLocaleMarker(): String = String(NO_BYTES, Charsets.UTF_8)

    /**
     * A single zero-length array shared by every accessor above. Because it is private to the
     * object, nothing outside XorStrings can reach it.
     */
    private val NO_BYTES = ByteArray(0)
}
