package app.ui.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.gallery.ui.IdRes;

public class PhotoCheckItemBinding extends PhotoCheckBaseBinding {

  @Nullable
  public static final SparseIntArray VIEWS_WITH_IDS;

  public long dirtyFlags = -1L;

  static {
    // Five ids plus the root at slot 0 give the size 6 passed below.
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(IdRes.photo, 1);
    VIEWS_WITH_IDS.put(IdRes.play_icon, 2);
    VIEWS_WITH_IDS.put(IdRes.check_status_ll, 3);
    VIEWS_WITH_IDS.put(IdRes.check_status, 4);
    VIEWS_WITH_IDS.put(IdRes.pass_day, 5);
  }

  public PhotoCheckItemBinding(@Nullable O000OOO0.oOo0o0oo.ooOOoO00 bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, oo00oOO(bindingComponent, root, 6, null, VIEWS_WITH_IDS));
  }

  private PhotoCheckItemBinding(O000OOO0.oOo0o0oo.ooOOoO00 bindingComponent,
      View root, Object[] bindings) {
    // Arguments follow PhotoCheckBaseBinding's parameter order, not the index order; three are
    // ImageViews, so a swap compiles and binds the wrong view.
    super(bindingComponent, root, 0
        , (ImageView) bindings[4]
        , (RelativeLayout) bindings[3]
        , (TextView) bindings[5]
        , (ImageView) bindings[1]
        , (ImageView) bindings[2]
        , (CoordinatorLayout) bindings[0]
    );
    // The plain tag is cleared; the keyed tag set next is separate and links the root to this
    // binding.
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
