package com.tz.gg.zz.adsmodule

import ads.provider.file.BaseFileProvider

class AdsFileProvider : BaseFileProvider()
