/*
 * Holds the views of a list layout for a data binding subclass: a frame, an image button, a text,
 * an image, a recycler view, three buttons and two constraint groups. Each is fixed at
 * construction and exposed as a final field after ViewDataBinding has received the binding
 * component, root and local field count.
 */
package app.camera.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FenriZaListBaseBinding extends ViewDataBinding {
  public final FrameLayout frameLayout;

  public final AppCompatImageButton imageButton;

  /**
   * A ConstraintLayout Group; setting its visibility applies to every view it references.
   */
  public final Group firstGroup;

  public final TextView textView;

  public final AppCompatImageView imageView;

  public final RecyclerView recyclerView;

  public final AppCompatButton button;

  public final AppCompatButton secondButton;

  public final AppCompatButton thirdButton;

  /**
   * Second constraint group; like firstGroup, its visibility governs the views it references.
   */
  public final Group secondGroup;

  public FenriZaListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, AppCompatImageButton imageButton, Group firstGroup, TextView textView,
      AppCompatImageView imageView, RecyclerView recyclerView, AppCompatButton button,
      AppCompatImageView imageView1, AppCompatButton secondButton, AppCompatButton thirdButton,
      Group secondGroup, AppCompatTextView textView1, AppCompatTextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.imageButton = imageButton;
    this.firstGroup = firstGroup;
    this.textView = textView;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.button = button;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.secondGroup = secondGroup;
  }
}
