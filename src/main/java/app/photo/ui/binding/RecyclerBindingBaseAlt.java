/*
 * Gives PhotoListBinding its recyclerView field and adds static factories for the
 * photo_fragment_photo layout. The inflate overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the overload that takes one. Those
 * overloads call ViewDataBinding.inflateInternal, and bind goes through ViewDataBinding.bind with
 * the same layout id.
 */
package app.photo.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBindingBaseAlt extends ViewDataBinding {

  public static final int DEFAULT_VALUE = 0;

  @NonNull
  public final RecyclerView recyclerView;

  public RecyclerBindingBaseAlt(Object bindingComponent, View root, int localFieldCount,
      RecyclerView recyclerView) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
  }

  // static inflaters and binders, as the data binding generator writes them for layout photo_fragment_photo
  public static RecyclerBindingBaseAlt inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * The generic call returns the binding for this layout id, typed as RecyclerBindingBaseAlt; root
   * and attachToRoot have their usual LayoutInflater meaning.
   */
  public static RecyclerBindingBaseAlt inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<RecyclerBindingBaseAlt>inflateInternal(inflater, cn.kfandroidqf.kztctssquare.R.layout.photo_fragment_photo, root, attachToRoot, component);
  }

  public static RecyclerBindingBaseAlt inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static RecyclerBindingBaseAlt inflate(android.view.LayoutInflater inflater, Object component) {
    // With a null parent and attachToRoot false, the new view hierarchy is left unattached.
    return ViewDataBinding.<RecyclerBindingBaseAlt>inflateInternal(inflater, cn.kfandroidqf.kztctssquare.R.layout.photo_fragment_photo, null, false, component);
  }

  public static RecyclerBindingBaseAlt bind(android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static RecyclerBindingBaseAlt bind(android.view.View view, Object component) {
    // Binds an already inflated view; the cast fails if the binding found for the view is not a
    // RecyclerBindingBaseAlt.
    return (RecyclerBindingBaseAlt) bind(component, view, cn.kfandroidqf.kztctssquare.R.layout.photo_fragment_photo);
  }
}
