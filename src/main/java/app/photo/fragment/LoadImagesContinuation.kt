/*
 * Loads the images and publishes them to the view model's images LiveData. Then it registers one
 * content observer on external image storage, including child URIs. When the media changes, the
 * observer launches loadImages again in viewModelScope.
 */
package app.photo.fragment

import android.os.Handler
import android.provider.MediaStore
import androidx.lifecycle.viewModelScope
import app.base.context.getAppContext
import kotlinx.coroutines.launch

/**
 * 加载图片：先查询一次并发布结果，若尚未注册内容观察者则注册一个，媒体库变化时重新加载
 */
suspend fun MediaImageViewModel.loadImages() {
    val list = queryImages()
    images.value = list

    // 如果还没注册观察者，就注册一个
    if (contentObserver == null) {
        val contentResolver = getAppContext().contentResolver
        val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        // 回调：当有变化时再次加载
        val onMediaChanged: (Boolean) -> Unit = {
            viewModelScope.launch { loadImages() }
        }
        val contentObserver = MediaChangeObserver(onMediaChanged, Handler())
        contentResolver.registerContentObserver(
            uri,
            true,
            contentObserver
        )
        this.contentObserver = contentObserver
    }
}
