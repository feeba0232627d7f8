/*
 * Subclasses the AndroidX FileProvider without overriding any behaviour.
 */
package com.tz.gg.zz.adsmodule

import androidx.core.content.FileProvider as BaseFileProvider

class AdsFileProvider : BaseFileProvider()
