package app.ad.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The views of the camera ad card (layout camera_ad_style, bound by {@link AdFullBinding}) under the names the
 * ad template that fills it uses: the button text is the footer, the close button the action view.
 */
public abstract class DataBindingBase extends ViewDataBinding {

    /** ad_btn_tv */
    public final TextView footerText;

    /** ad_close_iv */
    public final ImageButton actionView;

    /** ad_desc_tv */
    public final TextView subtitleText;

    /** ad_logo_iv */
    public final ImageView iconImage;

    /** ad_title_tv */
    public final TextView titleText;

    /** container_layout: the ad's media goes here. */
    public final FrameLayout containerLayout;

    /** The views come in the order of their ids (ad_btn_tv, ad_close_iv, ad_desc_tv, ad_logo_iv, ad_title_tv, container_layout). */
    protected DataBindingBase(Object bindingComponent, View root, int localFieldCount, TextView adBtnTv, ImageButton adCloseIv,
                              TextView adDescTv, ImageView adLogoIv, TextView adTitleTv, FrameLayout containerLayout) {
        super(bindingComponent, root, localFieldCount);
        this.footerText = adBtnTv;
        this.actionView = adCloseIv;
        this.subtitleText = adDescTv;
        this.iconImage = adLogoIv;
        this.titleText = adTitleTv;
        this.containerLayout = containerLayout;
    }
}
