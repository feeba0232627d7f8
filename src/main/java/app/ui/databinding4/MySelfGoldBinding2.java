/*
 * Declares the binding base for a layout with two images, a CardView, a button, two text views, a
 * ConstraintLayout, a LinearLayout and a MySelfGoldView; the constructor forwards only the
 * component, root and observed-field count to ViewDataBinding and stores no views.
 */
package app.ui.databinding4;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.widgets.MySelfGoldView;

public abstract class MySelfGoldBinding2 extends ViewDataBinding {

    public MySelfGoldBinding2(Object bindingComponent, View root, int localFieldCount, AppCompatImageView imageView1, CardView cardView, AppCompatButton button, AppCompatImageView imageView2, ConstraintLayout layout, AppCompatTextView textView1, LinearLayout linearLayout, MySelfGoldView goldView, AppCompatTextView textView2) {
        super(bindingComponent, root, localFieldCount);
    }
}
