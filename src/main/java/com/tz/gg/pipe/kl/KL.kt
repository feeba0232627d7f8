/*
 * An ARouter-provided service exposing a Listener config and a mutable enabled flag.
 */
package com.tz.gg.pipe.kl

import app.links.Listener
import com.alibaba.android.arouter.facade.template.IProvider

interface KL : IProvider {
    val config: Listener

    var isEnabled:Boolean
}
