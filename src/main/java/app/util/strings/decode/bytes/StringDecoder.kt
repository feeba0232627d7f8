/*
 * Decodes a Base64 byte array into raw bytes through a lookup table, then passes those bytes and
 * the key k to another routine whose String result is returned. The decoder is a small state
 * machine. index is the position within the current four-character group, bits gathers 6 bits per
 * character, and j is the write position in valueArray. A fast path takes whole groups of four
 * valid characters. Skipped characters, padding and short tails go through the per-character
 * branch. Malformed input throws IllegalArgumentException.
 */
package app.util.strings.decode.bytes

import app.util.strings.decode.bytes.table.DecodeTable

object StringDecoder {

    // Base64-decodes src, then decrypts the decoded bytes with the key k.
    @JvmStatic
    fun decryptString(src: ByteArray, k: Int): String {
        val srcStart = 0
        val targetIndex: Int = src.size
        // Upper bound on output: three bytes per four characters, so 8 input bytes give room for
        // 6.
        val itemsCount = targetIndex * 3 / 4
        var valueArray = ByteArray(itemsCount)
        var j = 0
        var bits = 0
        var currentIndex = srcStart

        // -1 marks a skipped character, -2 the padding character
        val valueTable = DecodeTable.values
        val srcEnd = currentIndex + targetIndex
        var index = 0
        cal@ while (true) {
            if (currentIndex < srcEnd) {
                if (index == 0) {
                    // Four characters at a time while all of them are valid
                    while (currentIndex + 4 <= srcEnd) {
                        // Any negative table entry (skip or padding) keeps its high bits set after
                        // shifting, so the OR goes negative and the fast path stops at that group.
                        bits = (valueTable[src[currentIndex].toInt() and 0xFF] shl 18) or
                            (valueTable[src[currentIndex + 1].toInt() and 0xFF] shl 12) or
                            (valueTable[src[currentIndex + 2].toInt() and 0xFF] shl 6) or
                            valueTable[src[currentIndex + 3].toInt() and 0xFF]
                        if (bits < 0) {
                            break
                        }

                        // Writes the 24 gathered bits as three bytes, most significant first.
                        valueArray[j + 2] = bits.toByte()
                        valueArray[j + 1] = (bits shr 8).toByte()
                        valueArray[j] = (bits shr 16).toByte()
                        currentIndex += 4
                        j += 3
                    }

                    // Loops back to the top, which then takes the end-of-input branch.
                    if (currentIndex >= srcEnd) {
                        continue@cal
                    }
                }

                val valueCalculatedA = currentIndex + 1
                val currentValue = valueTable[src[currentIndex].toInt() and 0xFF]
                // States 0 to 3 are the character position in the group. 4 means one padding was
                // seen after two characters. 5 means the group is closed by padding, so only
                // skipped characters may follow.
                when (index) {
                    0 -> if (0 <= currentValue) {
                        bits = currentValue
                        ++index
                    } else if (-1 != currentValue) {
                        throw IllegalArgumentException("")
                    }
                    1 -> if (0 <= currentValue) {
                        bits = bits shl 6 or currentValue
                        ++index
                    } else if (-1 != currentValue) {
                        throw IllegalArgumentException("")
                    }
                    2 -> if (0 <= currentValue) {
                        bits = bits shl 6 or currentValue
                        ++index
                    } else if (-2 == currentValue) {
                        // Two characters hold 12 bits; dropping the low 4 leaves the one real
                        // byte.
                        valueArray[j++] = (bits shr 4).toByte()
                        index = 4
                    } else if (-1 != currentValue) {
                        throw IllegalArgumentException("")
                    }
                    3 -> if (0 <= currentValue) {
                        bits = bits shl 6 or currentValue
                        valueArray[j + 2] = bits.toByte()
                        valueArray[j + 1] = (bits shr 8).toByte()
                        valueArray[j] = (bits shr 16).toByte()
                        j += 3
                        index = 0
                    } else if (-2 == currentValue) {
                        // Three characters hold 18 bits; shifting by 10 and by 2 yields the two
                        // real bytes.
                        valueArray[j + 1] = (bits shr 2).toByte()
                        valueArray[j] = (bits shr 10).toByte()
                        j += 2
                        index = 5
                    } else if (-1 != currentValue) {
                        throw IllegalArgumentException("")
                    }
                    4 -> if (-2 == currentValue) {
                        ++index
                    } else if (-1 != currentValue) {
                        throw IllegalArgumentException("")
                    }
                    5 -> if (-1 != currentValue) {
                        throw IllegalArgumentException("")
                    }
                }
                currentIndex = valueCalculatedA
            } else {
                // Input ended mid-group. One leftover character or a missing second padding is an
                // error. Two or three leftover characters flush 1 or 2 bytes, the same as with
                // padding.
                when (index) {
                    1, 4 -> throw IllegalArgumentException("")
                    2 -> valueArray[j++] = (bits shr 4).toByte()
                    3 -> {
                        valueArray[j++] = (bits shr 10).toByte()
                        valueArray[j++] = (bits shr 2).toByte()
                    }
                }
                break
            }
        }

        // Trims to the bytes actually written when padding, skipped characters or a short tail
        // left fewer than the estimate.
        if (j != itemsCount) {
            val tempArr = ByteArray(j)
            System.arraycopy(valueArray, 0, tempArr, 0, j)
            valueArray = tempArr
        }

        return O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(valueArray, k)
    }
}
