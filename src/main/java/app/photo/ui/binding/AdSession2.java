/*
 * Holds typed references to the views of the camera preview layout, so fragment code can reach the
 * seek bar, buttons, title and measuring frame without looking them up. A generated subclass fills
 * this abstract class in through the constructor. The static inflate method is the entry point
 * that creates and binds a new instance.
 */
package app.photo.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.module_photo.widget.CameraMeasureFrameLayout;

public abstract class AdSession2 extends ViewDataBinding {
    /**
     * Assigned once in the static block below, so its value is 0.
     */
    public static final int DEFAULT_FLAGS;

    public final SeekBar seekBar;

    public final AppCompatImageButton backButton;

    public final ImageButton rotateButton;

    public final ImageButton flashButton;

    public final ImageButton closeButton;

    public final ImageButton albumButton;

    public final CameraMeasureFrameLayout measureFrame;

    public final ImageButton doneButton;

    public final TextView titleText;

    static {
        DEFAULT_FLAGS = 0;
    }

    public AdSession2(Object _bindingComponent, View _root, int _localFieldCount,SeekBar seekBar,AppCompatImageButton backButton,ImageButton rotateButton, ImageButton flashButton, ImageButton closeButton,
                       ImageView rl2, ImageButton albumButton, CameraMeasureFrameLayout measureFrame,
                       RelativeLayout rl4, RelativeLayout rl5, ImageButton doneButton, TextView titleText) {
            // Java requires the superclass call first; ViewDataBinding keeps the component, root
            // view and observed-field count before the view fields are stored.
            super(_bindingComponent, _root, _localFieldCount);

        this.seekBar = seekBar;
        this.backButton = backButton;
        this.rotateButton = rotateButton;
        this.flashButton = flashButton;
        this.closeButton = closeButton;
        this.albumButton = albumButton;
        this.measureFrame = measureFrame;
        this.doneButton = doneButton;
        this.titleText = titleText;
    }

    // static inflater, as the data binding generator writes it for layout photo_fragment_camera_preview
    public static AdSession2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflation and binding go through the default binding component. When attachToRoot is
        // false, root only supplies layout parameters and the new view is not added to it.
        return ViewDataBinding.<AdSession2>inflateInternal(inflater, cn.kfandroidqf.kztctssquare.R.layout.photo_fragment_camera_preview, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
