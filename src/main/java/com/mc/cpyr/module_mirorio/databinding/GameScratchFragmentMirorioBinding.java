package com.mc.cpyr.module_mirorio.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import app.games.modules.scratch.ScratchResIds;
import app.games.modules.scratch.ScratchResLayouts;
import app.scratch.databinding.ScratchLayoutBinding;
import app.scratch.databinding.ScratchRootBinding;
import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar;

/**
 * The scratch page's binding (layout game_scratch_fragment_mirorio) under the names the page uses: the root layout
 * is {@link #layoutRoot}, the included scratch layout (bound by the app's mapper) is {@link #content}. The scroll
 * view is slot 1, the include slot 2 and the toolbar slot 3.
 */
public class GameScratchFragmentMirorioBinding extends ScratchRootBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        INCLUDES.setIncludes(1, new String[]{"scratch_layout_mirorio"}, new int[]{2},
                new int[]{ScratchResLayouts.scratch_layout_mirorio});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(ScratchResIds.scratchToolbar, 3);
    }

    public final NestedScrollView scrollView;
    public final ConstraintLayout layoutRoot;
    public final ScratchLayoutMirorioBinding content;
    private long dirtyFlags = -1L;

    public GameScratchFragmentMirorioBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                             @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }

    private GameScratchFragmentMirorioBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                              Object[] bindings) {
        super(bindingComponent, root, 1, (ScratchLayoutBinding) bindings[2], (ConstraintLayout) bindings[0],
                (CommonHeaderToolbar) bindings[3]);
        this.scrollView = (NestedScrollView) bindings[1];
        this.scrollView.setTag(null);
        this.layoutRoot = this.rootLayout;
        this.content = new ScratchLayoutMirorioBinding(this.layoutBinding);
        setContainedBinding(this.layoutBinding);
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @NonNull
    public static GameScratchFragmentMirorioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                            boolean attachToRoot) {
        View view = inflater.inflate(app.game.core.scratch.ScratchResLayouts.game_scratch_fragment_mirorio, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new GameScratchFragmentMirorioBinding(null, view);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return layoutBinding.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        layoutBinding.setLifecycleOwner(owner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(layoutBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        layoutBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }
}
