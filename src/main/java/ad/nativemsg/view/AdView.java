package ad.nativemsg.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import com.vimedia.ad.common.ADParam;

import java.util.List;

import ad.manager.view.AdCallback;

/**
 * Base of the self-rendered native ad views: holds the ad's data and param, builds its views in
 * initView, is put on screen by showAd and taken off by closeAd, which tells the close listener once.
 */
public abstract class AdView extends FrameLayout {

    /** Told once when the ad view is closed. */
    public interface CloseListener {
        void onClose();
    }

    public Context context;
    public AdViewStyle nativeData;
    public ADParam adParam;
    public CloseListener closeListener;
    public boolean closed;

    /** Builds the view for nativeData (may be null, then the subclass fills it in later). */
    public AdView(Context context, AdViewStyle nativeData) {
        super(context);
        this.context = context;
        this.nativeData = nativeData;
        if (nativeData != null) {
            this.adParam = nativeData.mADParam;
        }
        initView();
    }

    /** For views that inflate their own layout in their constructor and bind their data later. */
    public AdView(Context context, AttributeSet attrs, int defStyleAttr, AdViewStyle nativeData) {
        super(context, attrs);
        this.context = context;
        this.nativeData = nativeData;
        if (nativeData != null) {
            this.adParam = nativeData.mADParam;
        }
    }

    /** Inflates and fills the views from nativeData; called from the two-argument constructor. */
    public abstract void initView();

    /** Puts this view on screen through the callback and reports the show to the param. */
    public void showAd(ADParam adParam, AdCallback callback) {
        this.adParam = adParam;
        if (getParent() != null || callback == null) {
            return;
        }
        adParam.onADShow();
        callback.addADView(this, adParam.getPositionName());
        adParam.openSuccess();
    }

    public void setOnCloseListener(CloseListener closeListener) {
        this.closeListener = closeListener;
    }

    /** Takes this view off screen; the close listener is told only the first time. */
    public void closeAd() {
        ViewParent parent = getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(this);
        }
        if (closed) {
            return;
        }
        closed = true;
        if (closeListener != null) {
            closeListener.onClose();
        }
    }

    /** The first image of the ad, or null when it has none. */
    public String getImageUrl() {
        if (nativeData == null) {
            return null;
        }
        List<String> images = nativeData.mImageList;
        if (images == null || images.isEmpty()) {
            return null;
        }
        return images.get(0);
    }
}
