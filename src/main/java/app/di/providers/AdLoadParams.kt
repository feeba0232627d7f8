/*
 * Holds the inputs for loading an ad; activity simply returns the given context.
 */
package app.di.providers

import android.content.Context
import ad.code.model.AppConfig as AdSlotConfig

class AdLoadParams(
    val context: Context,
    val unitId: String,
    val placement: AdSlotConfig,
    val preload: Boolean
) {
    val activity: Context get() = context
}
