/*
 * Keeps a picture and a slot for its blurred copy, and defines the task that blurs ARGB pixels in
 * place with a stack blur. Each task takes one band of rows (round 1) or columns (round 2) and
 * slides a weighted window of 2 * radius + 1 pixels along each line, so the cost per pixel does
 * not grow with the radius. Round 2 reads every row, so its tasks need all round 1 tasks on the
 * same array to have finished first.
 */
package com.app.main.camera.util

import android.graphics.Bitmap
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Holds a picture to blur ([source]) and its blurred copy ([result]). The blur is a stack blur over the picture's
 * pixels, split in [THREAD_COUNT] bands that [BlurProcess.BlurTask]s work on in [EXECUTOR]: round 1 blurs the rows,
 * round 2 the columns.
 */
class BlurManager(val source: Bitmap) {

    /**
     * Stays null until a caller stores the blurred copy here.
     */
    var result: Bitmap? = null

    companion object {
        /**
         * One band per processor, and never fewer than one band.
         */
        @JvmField
        val THREAD_COUNT: Int = Runtime.getRuntime().availableProcessors().coerceAtLeast(1)

        /**
         * A single pool shared by every instance, sized to the band count.
         */
        @JvmField
        val EXECUTOR: ExecutorService = Executors.newFixedThreadPool(THREAD_COUNT)
    }

    object BlurProcess {

        /**
         * Blurs, in place, band [core] of [cores] of the [w] x [h] pixels [src] with [radius]: the rows of the band
         * in [round] 1, its columns in [round] 2.
         */
        class BlurTask(
            private val src: IntArray,
            private val w: Int,
            private val h: Int,
            private val radius: Int,
            private val cores: Int,
            private val core: Int,
            private val round: Int
        ) : Callable<Void?> {

            override fun call(): Void? {
                if (radius < 1 || w < 1 || h < 1) return null
                if (round == 1) {
                    // Integer division splits the lines with no gaps or overlaps: with h = 10 and
                    // 3 cores, the bands are rows 0-2, 3-5 and 6-9.
                    val minY = core * h / cores
                    val maxY = (core + 1) * h / cores
                    for (y in minY until maxY) {
                        // A row starts at y * w with neighbours 1 apart; in round 2 a column
                        // starts at x with neighbours w apart.
                        blurLine(y * w, 1, w)
                    }
                } else {
                    val minX = core * w / cores
                    val maxX = (core + 1) * w / cores
                    for (x in minX until maxX) {
                        blurLine(x, w, h)
                    }
                }
                return null
            }

            /** Stack blur of the [count] pixels from [start], [stride] apart. */
            private fun blurLine(start: Int, stride: Int, count: Int) {
                val last = count - 1
                val div = radius * 2 + 1
                // The sum of the tent weights 1, 2, ..., radius + 1, ..., 2, 1; with radius 2 that
                // is 1 + 2 + 3 + 2 + 1 = 9 = 3 * 3.
                val divSum = (radius + 1).toLong() * (radius + 1)
                val stack = IntArray(div)
                var sumR = 0L
                var sumG = 0L
                var sumB = 0L
                var inR = 0L
                var inG = 0L
                var inB = 0L
                var outR = 0L
                var outG = 0L
                var outB = 0L

                var srcI = start
                // srcI does not move here, so the first pixel fills the left half and the centre
                // of the window, standing in for pixels before the line start.
                for (i in 0..radius) {
                    val p = src[srcI]
                    stack[i] = p
                    sumR += ((p ushr 16) and 0xff).toLong() * (i + 1)
                    sumG += ((p ushr 8) and 0xff).toLong() * (i + 1)
                    sumB += (p and 0xff).toLong() * (i + 1)
                    outR += (p ushr 16) and 0xff
                    outG += (p ushr 8) and 0xff
                    outB += p and 0xff
                }
                for (i in 1..radius) {
                    // Past the line end the last pixel is read again, so short lines are clamped
                    // at both ends.
                    if (i <= last) srcI += stride
                    val p = src[srcI]
                    stack[i + radius] = p
                    sumR += ((p ushr 16) and 0xff).toLong() * (radius + 1 - i)
                    sumG += ((p ushr 8) and 0xff).toLong() * (radius + 1 - i)
                    sumB += (p and 0xff).toLong() * (radius + 1 - i)
                    inR += (p ushr 16) and 0xff
                    inG += (p ushr 8) and 0xff
                    inB += p and 0xff
                }

                var sp = radius
                var pos = if (radius > last) last else radius
                srcI = start + pos * stride
                var dstI = start
                for (n in 0 until count) {
                    // Keeps the pixel's alpha and writes the weighted mean of each channel; the
                    // pixels still needed behind this point are held in the stack, so writing in
                    // place is possible.
                    src[dstI] = (src[dstI] and 0xff000000.toInt()) or
                        (((sumR / divSum).toInt() and 0xff) shl 16) or
                        (((sumG / divSum).toInt() and 0xff) shl 8) or
                        ((sumB / divSum).toInt() and 0xff)
                    dstI += stride

                    // Moving one step lowers every left-side weight by one; the oldest pixel then
                    // leaves the window, and the next pixel, clamped to the last one, enters on
                    // the right.
                    sumR -= outR
                    sumG -= outG
                    sumB -= outB

                    var stackStart = sp + div - radius
                    if (stackStart >= div) stackStart -= div
                    var old = stack[stackStart]
                    outR -= (old ushr 16) and 0xff
                    outG -= (old ushr 8) and 0xff
                    outB -= old and 0xff

                    if (pos < last) {
                        srcI += stride
                        pos++
                    }
                    val p = src[srcI]
                    stack[stackStart] = p
                    inR += (p ushr 16) and 0xff
                    inG += (p ushr 8) and 0xff
                    inB += p and 0xff
                    sumR += inR
                    sumG += inG
                    sumB += inB

                    // The pixel now at the centre moves from the incoming sums to the outgoing
                    // ones.
                    sp++
                    if (sp >= div) sp = 0
                    old = stack[sp]
                    outR += (old ushr 16) and 0xff
                    outG += (old ushr 8) and 0xff
                    outB += old and 0xff
                    inR -= (old ushr 16) and 0xff
                    inG -= (old ushr 8) and 0xff
                    inB -= old and 0xff
                }
            }
        }
    }
}
