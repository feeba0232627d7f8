package com.base.sdk.ad.container

import android.view.ViewGroup

/** An ad shown inside the page's [viewGroup]. */
class ViewAdContainer(val viewGroup: ViewGroup)
