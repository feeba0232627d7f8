/*
 * Abstract binding for the status_content layout: a status bar view, a content frame and a loading
 * block with a progress bar and a text. The static inflate and bind methods pass the layout id to
 * ViewDataBinding's own helpers and cast the result to this type. Overloads that leave out
 * arguments fill in the default component, or a null parent with attachToRoot false.
 */
package app.ui.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.vellafen.openlib.widget.EmptyStatusBarView;

public abstract class StatusContentBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final EmptyStatusBarView statusView;

  /**
   * Stores every view argument in its matching field, including the layout's root as rootLayout.
   */
  public StatusContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout content, LinearLayout loadLayout, ProgressBar loadingPb, TextView loadingTv,
      ConstraintLayout root, EmptyStatusBarView statusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = content;
    this.loadingLayout = loadLayout;
    this.loadingProgress = loadingPb;
    this.loadingText = loadingTv;
    this.rootLayout = root;
    this.statusView = statusBar;
  }

  // static inflaters and binders, as the data binding generator writes them for layout status_content
  public static StatusContentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static StatusContentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the status_content layout and returns its binding, attaching it to
    // root only when asked.
    return ViewDataBinding.<StatusContentBinding>inflateInternal(inflater, cn.kfandroidqf.kztctssquare.R.layout.status_content, root, attachToRoot, component);
  }

  public static StatusContentBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static StatusContentBinding inflate(android.view.LayoutInflater inflater, Object component) {
    // Same as the four-argument form with no parent and attachToRoot false.
    return ViewDataBinding.<StatusContentBinding>inflateInternal(inflater, cn.kfandroidqf.kztctssquare.R.layout.status_content, null, false, component);
  }

  public static StatusContentBinding bind(android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static StatusContentBinding bind(android.view.View view, Object component) {
    // Binds an already inflated view through the inherited ViewDataBinding bind, using the
    // status_content layout id.
    return (StatusContentBinding) bind(component, view, cn.kfandroidqf.kztctssquare.R.layout.status_content);
  }
}
