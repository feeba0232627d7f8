/*
 * Abstract data-binding holder for the cleanupx_dialog_video layout, exposing its one VideoView.
 * Every static inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * that layout id. Overloads without a component argument pass DataBindingUtil's default component.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;

public abstract class VideoBinding extends ViewDataBinding {
    public static final int DEFAULT_STATE = 0;

    public final VideoView videoView;


    /**
     * The first three arguments go straight to ViewDataBinding, and the VideoView is stored once
     * as a final field.
     */
    public VideoBinding(Object obj, View view, int i, VideoView videoView) {
        super(obj, view, i);
        this.videoView = videoView;
    }

    // static inflaters and binders, as the data binding generator writes them for layout cleanupx_dialog_video
    public static VideoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static VideoBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // As with LayoutInflater, attachToRoot true adds the inflated view to root. Otherwise root
        // only supplies layout parameters.
        return ViewDataBinding.<VideoBinding>inflateInternal(inflater, cn.kfandroidqf.kztctssquare.R.layout.cleanupx_dialog_video, root, attachToRoot, component);
    }

    public static VideoBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static VideoBinding inflate(android.view.LayoutInflater inflater, Object component) {
        // This overload uses no root and no attachment, so the caller must add the binding's root
        // view to a parent itself.
        return ViewDataBinding.<VideoBinding>inflateInternal(inflater, cn.kfandroidqf.kztctssquare.R.layout.cleanupx_dialog_video, null, false, component);
    }

    public static VideoBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static VideoBinding bind(android.view.View view, Object component) {
        // The base bind returns a ViewDataBinding, so the result is cast down to this type.
        return (VideoBinding) bind(component, view, cn.kfandroidqf.kztctssquare.R.layout.cleanupx_dialog_video);
    }
}
