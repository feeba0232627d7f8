/*
 * Binds a toolbar layout holding an inset view, a toolbar container, a back text and a wallet
 * view. Five slots, the root plus four ids, are filled; four views go to WalletHeaderBinding and
 * the root is kept as rootLayout4. No data is bound, so rebinding only resets mDirtyFlags, which
 * invalidateAll sets to 1 and executeBindings clears.
 */
package app.ui.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.widgets.header.CommonUserWalletView;
import com.tz.gg.pipe.view.AutoInsetView;

import androidx.databinding.DataBindingComponent;
import app.ui.feature.main.ResourceIds;

public class WalletToolbarBinding extends WalletHeaderBinding  {

    /**
     * Slots follow the constructor's casts: 1 AutoInsetView, 2 ConstraintLayout, 3
     * AppCompatTextView and 4 CommonUserWalletView.
     */
    public static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final ConstraintLayout rootLayout4;
    // variables
    public long mDirtyFlags = -1L;

    public WalletToolbarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View androidRoot) {
        // Five is slot 0 plus the four mapped ids.
        this(bindingComponent, androidRoot, ViewDataBinding.mapBindings(bindingComponent, androidRoot, 5, null, sViewsWithIds));
    }

    private WalletToolbarBinding(DataBindingComponent bindingComponent, View androidRoot, Object[] views) {
        // Here slot order and parameter order agree, with views[1] through views[4] passed in
        // turn.
        super(bindingComponent, androidRoot,0
            , (AutoInsetView) views[1]
            , (ConstraintLayout) views[2]
            , (AppCompatTextView) views[3]
            , (CommonUserWalletView) views[4]
        );
        this.rootLayout4 = (ConstraintLayout) views[0];
        // Clears the root's plain tag. The next line stores this binding under the dataBinding
        // key, which is how the library finds a binding from its root view.
        this.rootLayout4.setTag(null);
        androidRoot.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing else to write, so a rebind leaves the views unchanged.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int alarmMenuTitle, Object componentActivityInitializationArrays, int TOUCH_DOWN) {
        // No observed fields exist, so nothing triggers a rebind from here.
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.inset, 1);
        sViewsWithIds.put(ResourceIds.toolbar, 2);
        sViewsWithIds.put(ResourceIds.toolbarBack, 3);
        sViewsWithIds.put(ResourceIds.toolbarWallet, 4);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }
}
