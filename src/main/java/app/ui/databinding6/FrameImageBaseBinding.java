/*
 * Abstract binding base that stores a FrameLayout and an ImageView and offers static ways to
 * obtain one. The inflate overloads create the layout through ViewDataBinding.inflateInternal, and
 * the bind overloads wrap a view that is already inflated. Overloads without a component argument
 * fill in DataBindingUtil's default component. AdContainerBinding extends this class.
 */
package app.ui.databinding6;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class FrameImageBaseBinding extends ViewDataBinding {

  public final FrameLayout container;
  public final ImageView imageView;

  public static final int rootIndex = 0;

  /**
   * The adContainer parameter is stored as container, and close is stored as imageView.
   */
  public FrameImageBaseBinding(Object bindingComponent,
      View root, int fieldCount, FrameLayout adContainer,
      ImageView close) {
    super(bindingComponent, root, fieldCount);
    this.container = adContainer;
    this.imageView = close;
  }

  // static inflaters and binders, as the data binding generator writes them for layout ul__layout_unlock_temp1
  public static FrameImageBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static FrameImageBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot decides whether the inflated view is added to root. Either way, root supplies
    // the layout params.
    return ViewDataBinding.<FrameImageBaseBinding>inflateInternal(inflater, cn.kfandroidqf.kztctssquare.R.layout.ul__layout_unlock_temp1, root, attachToRoot, component);
  }

  public static FrameImageBaseBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static FrameImageBaseBinding inflate(android.view.LayoutInflater inflater, Object component) {
    // No parent is given, so the view is inflated unattached and without parent layout params.
    return ViewDataBinding.<FrameImageBaseBinding>inflateInternal(inflater, cn.kfandroidqf.kztctssquare.R.layout.ul__layout_unlock_temp1, null, false, component);
  }

  public static FrameImageBaseBinding bind(android.view.View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static FrameImageBaseBinding bind(android.view.View view, Object component) {
    // Binds an already inflated view of this layout. The cast requires the library's binding for
    // that layout to be a FrameImageBaseBinding.
    return (FrameImageBaseBinding) bind(component, view, cn.kfandroidqf.kztctssquare.R.layout.ul__layout_unlock_temp1);
  }
}
