/*
 * Declares a router-provided service that opens a video for a ContentSource with a given Context
 * and returns a VideoResult.
 */
package com.tz.gg.thrid.kuaishou

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import app.model.holder.NamedTriple as ContentSource
import app.fragment.provider.FragmentProvider as VideoResult

interface KuaiShouVideo : IProvider {

    /**
     * 打开视频
     * context 上下文
     * @param source 数据来源
     */
    fun openVideo(context: Context, source: ContentSource): VideoResult
}
