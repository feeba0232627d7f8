package app.photo.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for list bindings; recyclerView is annotated non-null and set once from the subclass's
 * mapped slot.
 */
public abstract class RecyclerBindingBaseAlt extends ViewDataBinding {

  public static final int DEFAULT_VALUE = 0;

  @NonNull
  public final RecyclerView recyclerView;

  public RecyclerBindingBaseAlt(Object bindingComponent, View root, int localFieldCount,
      RecyclerView recyclerView) {
    super(bindingComponent, root, localFieldCount);
    this.recyclerView = recyclerView;
  }
}
