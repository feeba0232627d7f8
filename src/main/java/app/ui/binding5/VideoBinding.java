package app.ui.binding5;

import android.view.View;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;

public abstract class VideoBinding extends ViewDataBinding {
    public static final int DEFAULT_STATE = 0;

    public final VideoView videoView;


    public VideoBinding(Object obj, View view, int i, VideoView videoView) {
        super(obj, view, i);
        this.videoView = videoView;
    }
}
