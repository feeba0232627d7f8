/*
 * Abstract binding for a layout with a list, a title text and a content text, plus an
 * AboutFragment.AboutItem held in data that a concrete subclass applies through setData.
 */
package app.ui.databinding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.vellafen.openlib.ui.about.AboutFragment;

public abstract class AboutFragmentBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView contentView;

  @Nullable
  public AboutFragment.AboutItem data;

  /**
   * The list is kept as recyclerView, title as titleView and subtitle as contentView.
   */
  public AboutFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, View footLine, RecyclerView lv, TextView title,
      TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = lv;
    this.titleView = title;
    this.contentView = subtitle;
  }

  public abstract void setData(@Nullable AboutFragment.AboutItem data);
}
