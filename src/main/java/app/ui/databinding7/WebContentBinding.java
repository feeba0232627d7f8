/*
 * Binds a web page layout to a WebViewController. The controller's progressState LiveData drives
 * the progress bar's value and visibility, and its loadingState LiveData decides whether
 * rootLayout is shown. setState stores the controller and marks it dirty, and LiveData changes
 * arrive through onFieldChange. executeBindings then reads the dirty bits and refreshes only the
 * views whose inputs changed.
 */
package app.ui.databinding7;

import androidx.lifecycle.MutableLiveData;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.common.base.core.ui.state.ProgressState;
import app.links.web.browser.R;
import app.web.bridge.WebViewController;
import app.common.util.CoroutineHelper;

public class WebContentBinding extends WebLayoutBindingBase {
    public final FrameLayout loadingContainer;
    public final ProgressBar progressBar;
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Dirty bits: 1 means progressState changed, 2 means loadingState changed, 4 means the
     * controller was replaced, and 8 means full invalidation; -1 sets them all.
     */
    public long dirtyFlags = -1;

    static {
        viewIds.put(R.id.webView, 3);
        viewIds.put(R.id.retryBtn, 4);
    }

    public WebContentBinding(DataBindingComponent bindingComponent, View view) {
        // Five slots: indices 0 to 2 are tagged views, and 3 and 4 are found through viewIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIds));
    }

    private WebContentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Two observed fields: slot 0 for progressState and slot 1 for loadingState.
        super(bindingComponent, view, 2, (LinearLayout) bindings[2], (Button) bindings[4], (WebView) bindings[3]);
        this.rootLayout.setTag(null);
        FrameLayout childView2 = (FrameLayout) bindings[0];
        this.loadingContainer = childView2;
        childView2.setTag(null);
        ProgressBar childView3 = (ProgressBar) bindings[1];
        this.progressBar = childView3;
        childView3.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        WebViewController controller = this.state;
        boolean rootVisible = false;
        boolean isActiveval = false;
        int progressValue;
        boolean progressVis;
        // 0xf covers every bit, so this block runs unless nothing is dirty.
        if ((0xf & dirty) != 0) {
            ProgressState loadingValue = null;
            // 0xd is bits 1, 4 and 8, so progress is recomputed when progressState changes, the
            // controller changes or everything is invalidated.
            if ((dirty & 0xd) != 0) {
                LiveData progressState = controller != null ? controller.progressState : null;
                // Moves the observer in slot 0 to the current LiveData, or unregisters it when
                // null, so later changes reach onFieldChange with id 0.
                updateLiveDataRegistration(0, progressState);
                ProgressState state = progressState != null ? (ProgressState) progressState.getValue() : null;
                Integer progress;
                boolean isDone;
                if (state != null) {
                    progress = (Integer) state.getData();
                    isDone = state.isSuccess();
                } else {
                    progress = null;
                    isDone = false;
                }
                // safeUnbox turns a missing progress into 0, so a null state shows progress 0 and,
                // with isDone false, a visible bar.
                progressValue = ViewDataBinding.safeUnbox(progress);
                progressVis = !isDone;
            } else {
                progressVis = false;
                progressValue = 0;
            }
            // 0xe is bits 2, 4 and 8; for example, dirty 1 from a progress-only change skips this
            // block and leaves rootVisible false but unused.
            if ((0xe & dirty) != 0) {
                LiveData loadingState = controller != null ? controller.loadingState : null;
                updateLiveDataRegistration(1, loadingState);
                if (loadingState != null) {
                    loadingValue = (ProgressState) loadingState.getValue();
                }
                if (loadingValue != null) {
                    isActiveval = loadingValue.isLoading();
                }
                // The root layout is hidden while loadingState reports loading, and shown
                // otherwise, including when no state or controller is set.
                rootVisible = !isActiveval;
            }
        } else {
            progressVis = false;
            progressValue = 0;
        }
        // Views are touched only for the bits that changed, so a progress-only change never sets
        // rootLayout visibility.
        if ((0xe & dirty) != 0) {
            CoroutineHelper.setVisible(this.rootLayout, rootVisible);
        }
        if ((0xd & dirty) != 0) {
            this.progressBar.setProgress(progressValue);
            CoroutineHelper.setVisible(this.progressBar, progressVis);
        }
    }

    @Override // app.ui.databinding7.WebLayoutBindingBase
    public void setState(WebViewController webState) {
        // Setting bit 4 below makes the next executeBindings reread both LiveData from this
        // controller.
        this.state = webState;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(14);
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int changeType) {
        // localFieldId is the slot number given to updateLiveDataRegistration.
        switch (localFieldId) {
            case 0:
                return onChangeProgressState((MutableLiveData) object, changeType);
            case 1:
                return onChangeLoadingState((MutableLiveData) object, changeType);
            default:
                return false;
        }
    }

    /**
     * The second parameter is the change type; only 0 sets bit 1, and returning true tells
     * ViewDataBinding to rebind.
     */
    private boolean onChangeProgressState(MutableLiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeLoadingState(MutableLiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the state variable is accepted; any other id returns false.
        if (cn.kfandroidqf.kztctssquare.BR.state == variableId) {
            setState((WebViewController) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
