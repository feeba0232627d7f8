/*
 * Binds a web page layout and drives its progress bar and bottom bar from two observed LiveData
 * slots. onFieldChange turns a change in slot 0 or slot 1 into dirty bit 0x1 or 0x2, and
 * invalidateAll sets bit 0x8. executeBindings takes and clears the bits under the lock, then
 * updates only the views whose bits are set. Both slots are registered with null, so on each
 * rebind the progress bar gets 0 and the views are made visible.
 */
package app.ui.binding2;

import androidx.lifecycle.MutableLiveData;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tz.gg.pipe.view.AutoInsetView;

import app.common.util.CoroutineHelper;
import app.ui.page.core.ViewIds;

public class WebPageBinding extends WebBaseBinding {


    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // The ids fill slots 3 to 7. Slots 0 to 2 are not listed here; the constructor reads the
        // root, the progress bar and the bottom bar from them, so mapBindings gets eight slots.
        viewIdMap.put(ViewIds.insets, 3);
        viewIdMap.put(ViewIds.titleBar, 4);
        viewIdMap.put(ViewIds.web_panel, 5);
        viewIdMap.put(ViewIds.webView, 6);
        viewIdMap.put(ViewIds.retryBtn, 7);
    }

    public final ConstraintLayout rootLayout;
    public final ProgressBar progressBar;

    public long dirtyFlags = -1L;

    public WebPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent,
                        root,
                        8,
                        null,
                        viewIdMap
                )
        );
    }

    private WebPageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] views) {
        // The 2 gives ViewDataBinding two observed field slots, matching the local field ids 0 and
        // 1 handled in onFieldChange.
        super(bindingComponent, root, 2, (AutoInsetView) views[3], (LinearLayout) views[2],
                (Button) views[7], (Toolbar) views[4], (FrameLayout) views[5], (WebView) views[6]);

        bottomBar.setTag(null);

        rootLayout = (ConstraintLayout) views[0];
        rootLayout.setTag(null);

        progressBar = (ProgressBar) views[1];
        progressBar.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVm((MutableLiveData) object, fieldId);
            case 1:
                return onChangeVm1((MutableLiveData) object, fieldId);
        }

        return false;
    }

    /**
     * Only fieldId 0 marks bit 0x1, and returning true reports the change as handled; any other
     * field id is ignored.
     */
    private boolean onChangeVm(MutableLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }

            return true;
        }

        return false;
    }

    private boolean onChangeVm1(MutableLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }

            return true;
        }

        return false;
    }

    @Override
    public void executeBindings() {
        int value = 0;
        long dirtyFlags;
        boolean progressVisibility = false;
        boolean bottomBarVisibility = false;

        // The flags are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The inner masks 0xD and 0xE each combine one slot's bit with 0x4 and 0x8. After
        // invalidateAll (0x8) both masks match and both views update. After a change to slot 0
        // alone (0x1), 0xE misses, so only the progress bar updates.
        if ((dirtyFlags & 0x0000000FL) != 0) {
            // both observed sources are unset here, so null is registered
            if ((dirtyFlags & 0x0000000DL) != 0) {
                updateLiveDataRegistration(0, null);

                // safeUnbox turns the null Integer into 0, so the progress bar is set to 0.
                value = ViewDataBinding.safeUnbox((Integer) null);

                progressVisibility = true;
            }

            if ((dirtyFlags & 0x0000000EL) != 0) {
                updateLiveDataRegistration(1, null);

                bottomBarVisibility = true;
            }
        }

        // then bind fields
        if ((dirtyFlags & 0x0000000EL) != 0) {
            CoroutineHelper.setVisible(this.bottomBar, bottomBarVisibility);
        }
        if ((dirtyFlags & 0x0000000DL) != 0) {
            this.progressBar.setProgress(value);

            CoroutineHelper.setVisible(this.progressBar, progressVisibility);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
