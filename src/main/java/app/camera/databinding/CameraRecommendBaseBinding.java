/*
 * Declares the abstract base that CameraRecommendBinding extends. Its constructor takes the
 * layout's images, five texts and the list, and forwards the binding component, root view and
 * local field count to ViewDataBinding.
 */
package app.camera.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CameraRecommendBaseBinding extends ViewDataBinding {
  public CameraRecommendBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView adCountImage, ImageView closeImage, ImageView headBgImage, TextView text11,
      TextView text12, TextView text13, TextView text2, TextView text3,
      RecyclerView fenriZaList) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
