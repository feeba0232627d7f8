/*
 * Binds the guide layout without any variables: a LinearLayout with an image, two tips, a button,
 * a percent text and a close button. mapBindings fills seven slots from the id table, and the
 * constructor hands them to GuildBaseBinding in its parameter order, tags the root and calls
 * invalidateAll. After that, hasPendingBindings stays true until executeBindings clears
 * dirtyFlags.
 */
package app.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.lottery.resources.ViewIds;

public class GuildBinding extends GuildBaseBinding {
  /**
   * Slots 1 to 6 hold the views; slot 0 is the root LinearLayout.
   */
  public static final SparseIntArray viewIdIndexes;
  static {
    viewIdIndexes = new SparseIntArray();
    viewIdIndexes.put(ViewIds.guildImg, 1);
    viewIdIndexes.put(ViewIds.guildTips, 2);
    viewIdIndexes.put(ViewIds.guildTips2, 3);
    viewIdIndexes.put(ViewIds.guildBtn, 4);
    viewIdIndexes.put(ViewIds.guildPercentText, 5);
    viewIdIndexes.put(ViewIds.guildCloseBtn, 6);
  }

  public long dirtyFlags = -1L;

  public final LinearLayout rootLayout;

  public GuildBinding(DataBindingComponent _bindingComponent, View _root) {
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 7 /*numBindings*/, null, viewIdIndexes));
    }

  // bindings holds the views found in the layout, indexed as in viewIdIndexes
  private GuildBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
    // Order follows the base constructor: button (4), close (6), image (1), percent text (5), tips
    // (2) and tips2 (3).
    super(_bindingComponent, _root, 0, (AppCompatButton) bindings[4], (ImageView) bindings[6], (AppCompatImageView) bindings[1], (TextView) bindings[5], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);

    _root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
    }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
    }
  
  @Override
  public void executeBindings() {
    synchronized(this) {
        dirtyFlags = 0;
    };
    }
  
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting 1 and requesting a rebind schedules a pass that only clears the flag, as there
        // are no expressions to evaluate.
        dirtyFlags = 1;
    };
    requestRebind();
    }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
    }

  

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
}
