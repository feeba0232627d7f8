/*
 * Exposes the CpuAdLoader instance, resolved lazily on first access.
 */
package app.news.config

import app.news.baidu.impl.CpuAdLoader

class NewsApiHolder {

    val service: Lazy<CpuAdLoader> = lazy {
        CpuAdLoader.instance
    }
}
