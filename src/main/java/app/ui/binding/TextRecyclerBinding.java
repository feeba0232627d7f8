/*
 * Abstract binding base that stores a title text, a RecyclerView and a subtitle text as final
 * fields. They are set once in the constructor, after the base ViewDataBinding is built.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.tz.gg.kits.textscale.TextScaleTextView;

public abstract class TextRecyclerBinding extends ViewDataBinding {
  public final TextScaleTextView titleView;

  public final androidx.recyclerview.widget.RecyclerView listView;

  public final TextScaleTextView subtitleView;

  public TextRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextScaleTextView titleView, androidx.recyclerview.widget.RecyclerView listView,
      TextScaleTextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.listView = listView;
    this.subtitleView = subtitleView;
  }
}
