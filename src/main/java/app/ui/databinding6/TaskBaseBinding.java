package app.ui.databinding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for task bindings, keeping the root, the list and the title text view as fields.
 */
public abstract class TaskBaseBinding extends ViewDataBinding {

  public final RecyclerView recyclerView;
  public final TextView titleView;

  public static final int rootIndex = 0;

  public final ConstraintLayout rootLayout;

  /**
   * titleView comes from the last parameter. rootLayout must be non-null, because subclasses call
   * setTag on it as soon as this returns.
   */
  public TaskBaseBinding(Object bindingComponent, View root,
      int fieldCount, ConstraintLayout rootLayout, TextView titleHint,
      ImageView guide, RecyclerView recyclerView, TextView title) {
    super(bindingComponent, root, fieldCount);
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.titleView = title;
  }
}
