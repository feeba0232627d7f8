/*
 * An ARouter provider contract that handles one argument of any type.
 */
package com.tz.gg.pipe.us

import com.alibaba.android.arouter.facade.template.IProvider

interface DoIProvider2 : IProvider {
    fun handle(arg: Any)
}
