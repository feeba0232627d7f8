package com.base.option.ad

import ad.view.ViewCreator
import common.ui.layout.DefaultLayoutLoader

/** How an ad is shown: [viewCreator] makes its view. */
class AdOption(val viewCreator: ViewCreator = DefaultLayoutLoader())
