package app.news.config

import app.news.baidu.impl.CpuAdLoader

class NewsApiHolder {

    private val service by lazy {
        CpuAdLoader.instance
    }
}
