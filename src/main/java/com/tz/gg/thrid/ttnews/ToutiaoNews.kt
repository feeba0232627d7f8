/*
 * Declares a router-provided news service. openNews takes an app id, key, name and debug flag,
 * loadNews returns a NewsResult for category, tab and related parameters, and getNewsFragment
 * builds a Fragment.
 */
package com.tz.gg.thrid.ttnews

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.template.IProvider
import core.module.content.thirdparty.news.NewsResult

interface ToutiaoNews : IProvider {

    fun openNews(context: Context, appId: String, appKey: String, appName: String, debug: Boolean)

    fun loadNews(categoryId: String, tabId: String, adId: String, token: String, areaId: String, src: String): NewsResult

    /**
     * 创建新闻Fragment
     */
    fun getNewsFragment(context: Fragment): Fragment
}
