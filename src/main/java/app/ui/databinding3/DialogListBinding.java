/*
 * Abstract base for the dialog_list layout binding: two buttons, a list, a title and a message
 * text, plus a LinkifyViewModel that a subclass applies through setData. The shorter inflate
 * overloads fill in the default component, or a null unattached parent, and end in the
 * four-argument form that builds an AgreementBinding. The bind methods wrap a view that is already
 * inflated.
 */
package app.ui.databinding3;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.about.text.LinkifyViewModel;

public abstract class DialogListBinding extends ViewDataBinding {

  @NonNull
  public final Button agreeButton;

  @NonNull
  public final Button disagreeButton;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView messageView;

  /**
   * The model passed to setData; it is null until then.
   */
  @Nullable
  public LinkifyViewModel data;

  /**
   * messageView receives the content argument, and the list and title become listView and
   * titleView.
   */
  public DialogListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button accept, Barrier bottom, Button refuse, RecyclerView list, TextView title,
      TextView hintText, TextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeButton = accept;
    this.disagreeButton = refuse;
    this.listView = list;
    this.titleView = title;
    this.messageView = content;
  }

  public abstract void setData(@Nullable LinkifyViewModel data);

  // static inflaters and binders, as the data binding generator writes them for layout dialog_list
  public static DialogListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static DialogListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
    // The binding is made from the inflated view directly.
    android.view.View view = inflater.inflate(cn.kfandroidqf.kztctssquare.R.layout.dialog_list, root, false);
    // The view is inflated unattached and then added by hand, only when attachToRoot is true and
    // root is non-null.
    if (attachToRoot && root != null) {
      root.addView(view);
    }
    // An AgreementBinding is created from the new view and returned as this base type.
    return new AgreementBinding((androidx.databinding.DataBindingComponent) component, view);
  }

  public static DialogListBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static DialogListBinding inflate(android.view.LayoutInflater inflater, Object component) {
    // Same as the four-argument form with no parent and attachToRoot false.
    return inflate(inflater, null, false, component);
  }

  public static DialogListBinding bind(android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static DialogListBinding bind(android.view.View view, Object component) {
    // Binds an already inflated view through the inherited ViewDataBinding bind, using the
    // dialog_list layout id.
    return (DialogListBinding) bind(component, view, cn.kfandroidqf.kztctssquare.R.layout.dialog_list);
  }
}
