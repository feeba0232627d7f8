package app.news.fragment

import ad.code.model.TabConfigs
import sdk.core.ui.host.ExecutorHost

class RouteRequest(val request: ExecutorHost, val converter: TabConfigs.SdkInfo?) {
}
