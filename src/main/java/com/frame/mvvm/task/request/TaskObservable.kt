package com.frame.mvvm.task.request

import com.tencent.mmkv.MMKV
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Records one run of [request]'s task in the app's key-value store (the runs of each task and action are counted)
 * and emits the new count, worked off the main thread.
 */
class TaskObservable(private val request: TaskRequest) : Observable<Int>() {

    override fun subscribeActual(observer: Observer<in Int>) {
        Observable.fromCallable {
            val kv = MMKV.defaultMMKV()
            val key = KEY_PREFIX + request.taskId + "_" + request.action
            val count = kv.decodeInt(key, 0) + 1
            kv.encode(key, count)
            count
        }.subscribeOn(Schedulers.io()).subscribe(observer)
    }

    companion object {
        private const val KEY_PREFIX = "task_runs_"
    }
}
