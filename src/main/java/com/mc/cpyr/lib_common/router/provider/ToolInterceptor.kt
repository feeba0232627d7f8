/*
 * Joins the ToolChain interceptor and ARouter provider contracts in one interface.
 */
package com.mc.cpyr.lib_common.router.provider

import com.alibaba.android.arouter.facade.template.IProvider

import app.kit.core.tools.base.intercept.ToolChain

interface ToolInterceptor : ToolChain.Interceptor, IProvider
