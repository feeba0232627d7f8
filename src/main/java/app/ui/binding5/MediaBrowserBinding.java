/*
 * Abstract holder of the media browser layout's views, plus static factories that inflate or bind
 * that layout through the data binding library. The constructor stores view references after
 * ViewDataBinding's own setup. Each inflate or bind overload without a component argument fetches
 * DataBindingUtil's default component and delegates to the overload that takes one.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class MediaBrowserBinding extends ViewDataBinding {

  public static final int ZERO;

  @NonNull
  public final Group groupControls;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final RelativeLayout bottomContainer;

  @NonNull
  public final TextView resumeMediaView;

  @NonNull
  public final TextView deleteMediaView;

  @NonNull
  public final Group emptyGroup;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView positionTipView;

  static {
    ZERO = 0;
  }

  /**
   * Subclasses pass in the views found by mapBindings. _localFieldCount sizes the base class's
   * table of observed fields.
   */
  public MediaBrowserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupControls, LottieAnimationView loadingAnimation, RelativeLayout bottomContainer,
      TextView resumeMediaView, TextView deleteMediaView, Group emptyGroup,
      RelativeLayout toolbarContainerLayout, ConstraintLayout rootLayout,
      TextView positionTipView, RelativeLayout titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupControls = groupControls;
    this.loadingAnimation = loadingAnimation;
    this.bottomContainer = bottomContainer;
    this.resumeMediaView = resumeMediaView;
    this.deleteMediaView = deleteMediaView;
    this.emptyGroup = emptyGroup;
    this.rootLayout = rootLayout;
    this.positionTipView = positionTipView;
  }

  // static inflaters and binders, as the data binding generator writes them for layout cleanupx_dialog_album_guide
  public static MediaBrowserBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // Passes the parent and the attach flag through. With attachToRoot false, the parent only
    // supplies layout params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static MediaBrowserBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<MediaBrowserBinding>inflateInternal(inflater, cn.kfandroidqf.kztctssquare.R.layout.cleanupx_dialog_album_guide, root, attachToRoot, component);
  }

  public static MediaBrowserBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static MediaBrowserBinding inflate(android.view.LayoutInflater inflater, Object component) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return ViewDataBinding.<MediaBrowserBinding>inflateInternal(inflater, cn.kfandroidqf.kztctssquare.R.layout.cleanupx_dialog_album_guide, null, false, component);
  }

  public static MediaBrowserBinding bind(android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static MediaBrowserBinding bind(android.view.View view, Object component) {
    // The base bind builds or finds the binding for this layout id on an already inflated view.
    // The cast holds only when that layout resolves to a MediaBrowserBinding subclass.
    return (MediaBrowserBinding) bind(component, view, cn.kfandroidqf.kztctssquare.R.layout.cleanupx_dialog_album_guide);
  }
}
