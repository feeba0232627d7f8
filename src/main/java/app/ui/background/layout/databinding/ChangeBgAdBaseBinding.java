/*
 * Declares the abstract base for the ad card binding: a subclass passes the binding component,
 * root view and local field count on to ViewDataBinding, together with the card's views in a fixed
 * order.
 */
package app.ui.background.layout.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.molule_change_background.view.widget.RadiusCardView;

public abstract class ChangeBgAdBaseBinding extends ViewDataBinding {

    public ChangeBgAdBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageButton adCloseIv, RadiusCardView containerWrapper, AppCompatTextView desc
            , AppCompatImageView logo, FrameLayout media, AppCompatTextView more
            , AppCompatTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
