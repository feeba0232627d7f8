package com.vellafen.apiimpl.news.entity

/*
 * The news API's types are the app's news models: a reply is an [ad.callback.ApiResponse] (code 0 is success, the
 * message, the data), a news item an [app.ui.model.ActionItem] and a news category an [app.ui.model.NamePair], as the
 * news loaders use them.
 */

typealias HttpResponse<T> = ad.callback.ApiResponse<T>

typealias HttpResponseWarp<T> = ad.callback.ApiResponse<T>

typealias News = app.ui.model.ActionItem

typealias NewsCate = app.ui.model.NamePair
