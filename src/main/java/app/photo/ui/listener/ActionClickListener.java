/*
 * Turns a click into one of two actions chosen by an integer code. The host is cast to
 * PhotoBinding and its pageInfo handler is read at click time, so a handler bound after the
 * listener was made still applies. Code 1 dispatches events and closes the activity; code 2 also
 * routes to another page with the picture path before closing.
 */
package app.photo.ui.listener;

import android.view.View;

import java.util.Objects;

import app.lifecycle.support.EventDispatcher.Logger;
import app.camera.face.compress.FaceTypeStore;
import app.photo.ui.binding.PhotoBinding;
import app.lifecycle.support.EventDispatcher;
import app.util.codec.StringDecoder;
import app.util.codec.TextDecoder;
import com.alibaba.android.arouter.launcher.ARouter;

import app.photo2.PictureActivity;

public final class ActionClickListener implements View.OnClickListener {

    public interface ActionHost {

    }

    // 点击事件的宿主，即数据绑定实现类
    public final ActionHost host;

    // 被点击控件对应的回调编号
    public final int action;

    public ActionClickListener(ActionHost host, int action) {
        this.host = host;
        this.action = action;
    }

    /**
     * 点击回调
     *
     * @param view 被点击的View
     */
    @Override
    public void onClick(View view) {
        // A host of any other type throws ClassCastException here; a null host passes the cast and
        // is rejected by the next line.
        PhotoBinding binding = (PhotoBinding) host;
        Objects.requireNonNull(binding);

        if (action == 1) {
            // 关闭页面
            PictureActivity.ClickHandler handler = binding.pageInfo;
            // With no handler bound, the click is ignored; the same holds for any action other
            // than 1 or 2.
            if (handler != null) {
                EventDispatcher.INSTANCE.dispatch(TextDecoder.decode(new byte[]{}, 137));
                FaceTypeStore.INSTANCE.loadFaceConfig(StringDecoder.decode(new byte[]{}, 202));
                handler.getActivity().finish();
            }
        } else if (action == 2) {
            // 跳转到下一页面后关闭当前页面
            PictureActivity.ClickHandler handler = binding.pageInfo;
            if (handler != null) {
                Logger.log(StringDecoder.decode(new byte[]{}, 197));
                EventDispatcher.INSTANCE.dispatch(StringDecoder.decode(new byte[]{}, 105));
                FaceTypeStore.INSTANCE.loadFaceConfig(StringDecoder.decode(new byte[]{}, 137));
                PictureActivity activity = handler.getActivity();
                int mode = PictureActivity.DEFAULT_FLAG;
                // Builds the route, attaches the picture path as a string extra and navigates; the
                // current activity is finished only afterwards.
                ARouter.getInstance()
                        .build(StringDecoder.decode(new byte[]{}, 228))
                        .withString(TextDecoder.decode(new byte[]{}, 20), activity.picturePath)
                        .navigation();
                activity.finish();
            }
        }
    }
}
