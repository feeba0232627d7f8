/*
 * Abstract binding base for a task list screen. It keeps the root ConstraintLayout, a RecyclerView
 * and one TextView. Static inflate and bind overloads go through the data binding library using
 * the same layout, and overloads without a component use DataBindingUtil's default. TaskBinding
 * fills the constructor from its mapped slots.
 */
package app.ui.databinding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TaskBaseBinding extends ViewDataBinding {

  public final RecyclerView recyclerView;
  public final TextView titleView;

  public static final int rootIndex = 0;

  public final ConstraintLayout rootLayout;

  /**
   * Five views come in, but only rootLayout, recyclerView and title are kept, with title stored as
   * titleView. titleHint and guide are not stored.
   */
  public TaskBaseBinding(Object bindingComponent, View root,
      int fieldCount, ConstraintLayout rootLayout, TextView titleHint,
      ImageView guide, RecyclerView recyclerView, TextView title) {
    super(bindingComponent, root, fieldCount);
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.titleView = title;
  }

  // static inflaters and binders, as the data binding generator writes them for layout nf_fragment_scenes_task
  public static TaskBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static TaskBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<TaskBaseBinding>inflateInternal(inflater, cn.kfandroidqf.kztctssquare.R.layout.nf_fragment_scenes_task, root, attachToRoot, component);
  }

  public static TaskBaseBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static TaskBaseBinding inflate(android.view.LayoutInflater inflater, Object component) {
    // Inflates without a parent, so the view is not attached and gets no parent layout params.
    return ViewDataBinding.<TaskBaseBinding>inflateInternal(inflater, cn.kfandroidqf.kztctssquare.R.layout.nf_fragment_scenes_task, null, false, component);
  }

  public static TaskBaseBinding bind(android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static TaskBaseBinding bind(android.view.View view, Object component) {
    // Gets the binding for an already inflated view of this layout and casts it to this base
    // class.
    return (TaskBaseBinding) bind(component, view, cn.kfandroidqf.kztctssquare.R.layout.nf_fragment_scenes_task);
  }
}
