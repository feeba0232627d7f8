/*
 * Abstract base for the dialog_buttons layout binding, holding its agree and disagree buttons and
 * a message text, plus static factories. The shorter inflate overloads fill in the default
 * component, or a null unattached parent, and all end in the four-argument form, which builds a
 * PrivacyDialogBinding. The bind methods attach to a view that is already inflated.
 */
package app.ui.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

public abstract class DialogButtonsBinding extends ViewDataBinding {

  @NonNull
  public final Button agreeButton;

  @NonNull
  public final Button disagreeButton;

  @NonNull
  public final TextView messageView;

  /**
   * messageView receives the hintText argument; the two buttons go to agreeButton and
   * disagreeButton.
   */
  public DialogButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button accept, Barrier bottom, Button refuse, TextView hintText, TextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeButton = accept;
    this.disagreeButton = refuse;
    this.messageView = hintText;
  }

  // static inflaters and binders, as the data binding generator writes them for layout dialog_buttons
  public static DialogButtonsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static DialogButtonsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
    // The binding is made from the inflated view directly.
    android.view.View view = inflater.inflate(cn.kfandroidqf.kztctssquare.R.layout.dialog_buttons, root, false);
    // The layout is inflated with attachToRoot false, so its layout params still come from root.
    // It is then added by hand only when attachToRoot is true and root is non-null.
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    // The concrete type is PrivacyDialogBinding, returned as this base type.
    return new PrivacyDialogBinding((androidx.databinding.DataBindingComponent) component, view);
  }

  public static DialogButtonsBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static DialogButtonsBinding inflate(android.view.LayoutInflater inflater, Object component) {
    return inflate(inflater, null, false, component);
  }

  public static DialogButtonsBinding bind(android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static DialogButtonsBinding bind(android.view.View view, Object component) {
    // Calls the inherited ViewDataBinding bind with the dialog_buttons layout id and casts the
    // result.
    return (DialogButtonsBinding) bind(component, view, cn.kfandroidqf.kztctssquare.R.layout.dialog_buttons);
  }
}
