/*
 * Binding holder for a picture viewing screen. It keeps the back and more buttons, the photo view
 * and the title, plus the pageInfo click handler that click listeners read at click time.
 */
package app.photo.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import com.wuzy.photoviewex.PhotoView;

import app.photo2.PictureActivity;

public abstract class PhotoBinding extends ViewDataBinding {


    public final AppCompatImageButton backButton;

    public final ImageButton moreButton;

    public final PhotoView photoView;

    public final TextView titleText;

    // data binding 用于数据绑定的变量
    public PictureActivity.ClickHandler pageInfo;

    /**
     * 初始化父类的同时保存每一个须要绑定的目标到成员变量中
     */
    public PhotoBinding(
            Object bindingComponent,
            View root,
            int localFieldCount,
            View decorView,
            AppCompatImageButton backButton,
            ImageButton moreButton,
                 PhotoView photoView, TextView titleText) {
        // pageInfo is not set here and starts as null, so code that reads it before setPageInfo
        // has run must handle null.
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.moreButton = moreButton;
        this.photoView = photoView;
        this.titleText = titleText;
    }

    /**
     * 设置数据绑定变量 pageInfo
     *
     * @param info 点击事件处理对象
     */
    public abstract void setPageInfo(PictureActivity.ClickHandler info);
}
