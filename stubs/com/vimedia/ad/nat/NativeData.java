// Stand-in for the vimedia ad SDK (com.vimedia.*): the data of one self-rendered (native) ad, filled in by an
// ad-network adapter and rendered by the app. The SDK's own obfuscated member names are kept as the app calls them,
// next to the readable ones that other files use.
package com.vimedia.ad.nat;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vimedia.ad.common.ADParam;

import java.util.List;

public class NativeData {
    /** Listener for the download state of an app ad (obfuscated names). */
    public interface oOooo0Oo {
        /** Download progress in percent. */
        void ooO000O(int percent);

        /** Download finished. */
        void oO0000oO();

        /** Download failed. */
        void oOooo0Oo(int code, String message);

        /** App installed. */
        void oo0O0oOo();

        /** ooO000O under its readable name. */
        default void onDownloadProgress(int percent) {
            ooO000O(percent);
        }

        /** oO0000oO under its readable name. */
        default void onDownloadFinished() {
            oO0000oO();
        }

        /** oOooo0Oo under its readable name. */
        default void onDownloadFailed(int code, String message) {
            oOooo0Oo(code, message);
        }

        /** oo0O0oOo under its readable name. */
        default void onInstalled() {
            oo0O0oOo();
        }
    }

    /** The same listener under readable names. */
    public interface DownloadListener extends oOooo0Oo {
        void onDownloadProgress(int percent);

        void onDownloadFinished();

        void onDownloadFailed(int code, String message);

        void onInstalled();

        @Override
        default void ooO000O(int percent) {
            onDownloadProgress(percent);
        }

        @Override
        default void oO0000oO() {
            onDownloadFinished();
        }

        @Override
        default void oOooo0Oo(int code, String message) {
            onDownloadFailed(code, message);
        }

        @Override
        default void oo0O0oOo() {
            onInstalled();
        }
    }

    /** Registers the rendered views with the ad network (so it can count shows and clicks). */
    public interface oO0000oO {
        void oOooo0Oo(ViewGroup rootView, List<View> clickViews, FrameLayout.LayoutParams layoutParams);
    }

    /** The same callback under a readable name. */
    public interface RegisterListener extends oO0000oO {
        void onRegisterView(ViewGroup rootView, List<View> clickViews, FrameLayout.LayoutParams layoutParams);

        @Override
        default void oOooo0Oo(ViewGroup rootView, List<View> clickViews, FrameLayout.LayoutParams layoutParams) {
            onRegisterView(rootView, clickViews, layoutParams);
        }
    }

    /** Listener for the media (video) of the ad: oOooo0Oo is called when the video starts. */
    public interface oo0O0oOo {
        void oOooo0Oo();
    }

    public final Context context;
    public ADParam mADParam;
    public String mTitle;
    public String mDesc;
    public String mIconUrl;
    public List<String> mImageList;
    public String mButtonText;
    public Bitmap mLogoBitmap;
    public String mAdSource;
    /** How the ad is to be rendered ("model", "msg", ...); empty when the network says nothing. */
    public String renderType = "";
    public Bitmap bigBitmap;
    /** The network's own ad object. */
    public Object data;
    /** The network's media view (video or rendered ad), or null. */
    public View mediaView;
    public oOooo0Oo mDownloadListener;
    public oO0000oO mRegisterListener;
    public oo0O0oOo mMediaListener;

    public NativeData(Context context, ADParam param) {
        this.context = context;
        this.mADParam = param;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getDesc() {
        return mDesc;
    }

    public String getButtonText() {
        return mButtonText;
    }

    public View getMediaView() {
        return mediaView;
    }

    /** Title (obfuscated name). */
    public String oO0000oO() {
        return getTitle();
    }

    /** Description (obfuscated name). */
    public String ooO000O() {
        return getDesc();
    }

    /** Button text (obfuscated name). */
    public String oOooo0Oo() {
        return getButtonText();
    }

    /** Media view (obfuscated name). */
    public View oo0O0oOo() {
        return getMediaView();
    }

    /** Hands the rendered views to the network's register callback; without one, a click on them reports a click. */
    public void registerView(ViewGroup rootView, List<View> clickViews, FrameLayout.LayoutParams layoutParams) {
        if (mRegisterListener != null) {
            mRegisterListener.oOooo0Oo(rootView, clickViews, layoutParams);
            return;
        }
        if (clickViews != null) {
            for (View view : clickViews) {
                view.setOnClickListener(v -> {
                    if (mADParam != null) {
                        mADParam.onClicked();
                    }
                });
            }
        }
    }

    /** registerView under its obfuscated name. */
    public void ooOOoO00(ViewGroup rootView, List<View> clickViews, FrameLayout.LayoutParams layoutParams) {
        registerView(rootView, clickViews, layoutParams);
    }
}
