/*
 * Holds a LiveData list of PhotoItem values for observers. It can also write a bitmap drawable
 * resource to a file as a PNG, skipping files that already exist.
 */
package app.photo.fragment

import android.graphics.Bitmap
import app.base.context.getAppContext
import android.graphics.drawable.BitmapDrawable
import androidx.lifecycle.MutableLiveData
import app.ui.base.binding.BaseViewModel
import app.logging.Log2 as Logger
import app.preview.photos.PhotoItem
import java.io.File
import java.io.FileOutputStream

/**
 * 持有可观察的图片列表，并可将 drawable 资源保存为图片文件
 */
class PhotoListViewModel : BaseViewModel() {
    // 可观察的图片列表
    val photos = MutableLiveData<List<PhotoItem>>()

    // 文件不存在时，把 drawable 资源以 PNG 格式写入该文件
    fun saveDrawableToFile(file: File, resId: Int) {
        // An existing file is left untouched, so calling this again for the same file does
        // nothing.
        if (file.exists()) return
        Logger.log(O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(byteArrayOf(), 126) + file.path)
        val d = getAppContext().resources.getDrawable(resId)
        // The cast throws if the resource is not a BitmapDrawable.
        val bm = (d as BitmapDrawable).bitmap
        val out = FileOutputStream(file)
        bm.compress(Bitmap.CompressFormat.PNG, 100, out)
        out.close()
    }
}
