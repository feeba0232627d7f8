/*
 * Hosts a HotNewsFragment built from a string extra of the launching intent. The fragment is
 * placed into the content container. Each new intent repeats the setup, so another fragment is
 * added with the new extra.
 */
package com.vellafen.apiimpl.news.ui.hot

import android.content.Intent
import android.os.Bundle
import app.storage.files.FragmentHelper
import app.nav.pager.TagProvider
import app.logging.info
import app.logging.Log2
import app.ui.base.BaseActivity
import app.hot.input.listeners.HotNewsFragment
import app.util.codec.StringDecoder
import app.util.codec.TextDecoder

class HotNewsActivity : BaseActivity() {

    override fun initArgs(bundle: Bundle?) {

        // A missing extra becomes an empty string, which is still passed to the fragment.
        val hotNew = intent?.getStringExtra(StringDecoder.decode(byteArrayOf(), 163)) ?: ""
        TagProvider.info(StringDecoder.decode(byteArrayOf(), 130), TextDecoder.decode(byteArrayOf(), 125) + hotNew)
        FragmentHelper.addFragment(
            supportFragmentManager,
            HotNewsFragment.newInstance(StringDecoder.decode(byteArrayOf(), 217), hotNew),
            android.R.id.content,
            ""
        )
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The intent must be replaced first because initArgs reads it through the intent property.
        // Otherwise the old extra would be reused.
        setIntent(intent)
        initArgs(null)
    }

    override fun initView() {

    }

    override fun initData() {

    }

    override fun initBinding() {

    }

    companion object {
        init {
            // The decoded value is not used.
            TextDecoder.decode(byteArrayOf(), 202)
        }
    }
}
