/*
 * Abstract base for ClipboardCleanBinding. Its constructor accepts six mapped views plus the root
 * but stores only the root ConstraintLayout, and passes the component, root view and field count
 * up to ViewDataBinding.
 */
package app.ui.databinding6;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ClipboardBaseBinding extends ViewDataBinding {

  public final ConstraintLayout rootLayout;

  public ClipboardBaseBinding(Object bindingComponent, View root,
      int fieldCount, TextView imageLeft, Button cleanBtn,
      TextView title,
      ImageView imageRight, LinearLayoutCompat layout,
      ConstraintLayout rootLayout, TextView subImageRight) {
    super(bindingComponent, root, fieldCount);
    this.rootLayout = rootLayout;
  }
}
