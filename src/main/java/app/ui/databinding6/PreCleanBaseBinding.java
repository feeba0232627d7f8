/*
 * Abstract data binding base for the nf_fragment_scenes_batrry_pre layout. It keeps two buttons, a
 * title and a description text, an icon and the ConstraintLayout root as fields, and offers static
 * inflate and bind overloads for that layout. Overloads without a component use DataBindingUtil's
 * default component and end in ViewDataBinding.inflateInternal or bind.
 */
package app.ui.databinding6;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PreCleanBaseBinding extends ViewDataBinding {
  /**
   * Set in the static block, so it is not a compile-time constant and callers read 0 at runtime
   * instead of inlining it.
   */
  public static final int DEFAULT_VALUE;
  @NonNull
  public final android.widget.Button deepCleanButton;
  @NonNull
  public final android.widget.TextView preDescText;
  @NonNull
  public final android.widget.ImageView preIcon;
  @NonNull
  public final android.widget.Button secondButton;
  @NonNull
  public final android.widget.TextView preTitleText;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Subclasses pass the views in this parameter order; the fields are assigned only after
   * ViewDataBinding's constructor returns.
   */
  public PreCleanBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
    , androidx.constraintlayout.widget.Guideline guideLineEnd
    , androidx.constraintlayout.widget.Guideline guideLineStart
    , android.widget.Button deepCleanButton
    , android.widget.TextView preDescText
    , android.widget.ImageView preIcon
    , android.widget.Button secondButton
    , android.widget.TextView preTitleText
    , androidx.constraintlayout.widget.ConstraintLayout rootLayout
    ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deepCleanButton = deepCleanButton;
    this.preDescText = preDescText;
    this.preIcon = preIcon;
    this.secondButton = secondButton;
    this.preTitleText = preTitleText;
    this.rootLayout = rootLayout;
  }

  // static inflaters and binders, as the data binding generator writes them for layout nf_fragment_scenes_batrry_pre
  public static PreCleanBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static PreCleanBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot decides whether the inflated view is added to root; with false, root only
    // supplies layout params.
    return ViewDataBinding.<PreCleanBaseBinding>inflateInternal(inflater, cn.kfandroidqf.kztctssquare.R.layout.nf_fragment_scenes_batrry_pre, root, attachToRoot, component);
  }

  public static PreCleanBaseBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static PreCleanBaseBinding inflate(android.view.LayoutInflater inflater, Object component) {
    // No parent is given, so the layout's root view gets no parent layout params.
    return ViewDataBinding.<PreCleanBaseBinding>inflateInternal(inflater, cn.kfandroidqf.kztctssquare.R.layout.nf_fragment_scenes_batrry_pre, null, false, component);
  }

  public static PreCleanBaseBinding bind(android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static PreCleanBaseBinding bind(android.view.View view, Object component) {
    // Builds the binding for view through the library's layout-id mapping; the cast assumes the
    // view came from this layout.
    return (PreCleanBaseBinding) bind(component, view, cn.kfandroidqf.kztctssquare.R.layout.nf_fragment_scenes_batrry_pre);
  }
}
