package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.gallery.ui.IdRes;

public class MediaGridItemBinding extends OverlayItemBinding {

  @Nullable
  public static final SparseIntArray VIEWS_WITH_IDS;

  public long dirtyFlags = -1L;

  static {
    VIEWS_WITH_IDS = new SparseIntArray();
    // Six ids plus the root at slot 0 give the array size 7 passed below.
    VIEWS_WITH_IDS.put(IdRes.icon_container, 1);
    VIEWS_WITH_IDS.put(IdRes.cover_ll, 2);
    VIEWS_WITH_IDS.put(IdRes.cover, 3);
    VIEWS_WITH_IDS.put(IdRes.play_icon, 4);
    VIEWS_WITH_IDS.put(IdRes.empty_ll, 5);
    VIEWS_WITH_IDS.put(IdRes.display_name, 6);
  }

  public MediaGridItemBinding(@Nullable O000OOO0.oOo0o0oo.ooOOoO00 bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, oo00oOO(bindingComponent, root, 7, null, VIEWS_WITH_IDS));
  }

  private MediaGridItemBinding(O000OOO0.oOo0o0oo.ooOOoO00 bindingComponent,
      View root, Object[] bindings) {
    // Views are passed by position, and several share a type (three RelativeLayouts, two
    // ImageViews), so a swap here compiles and binds the wrong view.
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (RelativeLayout) bindings[2]
        , (TextView) bindings[6]
        , (RelativeLayout) bindings[5]
        , (RelativeLayout) bindings[1]
        , (ImageView) bindings[4]
        , (ConstraintLayout) bindings[0]
    );
    this.rootLayout.setTag(null);
    root.setTag(O000OOO0.oOo0o0oo.ooO0oo0.oOooo0Oo.dataBinding, this);
    this.oo0OoOoo();
  }

  @Override
  public void o0oo0OOO() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }

  }

  @Override
  public void oo0OoOoo() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    o0O00000();
  }

  @Override
  public boolean OOOOOO0() {
    // Reports pending work while any dirty bit remains; o0oo0OOO sets it back to 0.
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean o0o00Oo0(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return false;
    }
    return false;
  }
}
