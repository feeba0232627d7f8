/*
 * Binds the edit screen. mapBindings fills a 32-slot array from the root, the views found by id
 * and three included layouts. The constructor casts those slots into the parent class's views and
 * wraps groups of them in nested bindings for the tab area, header bar, bottom bar and ad area.
 * The top bar, buttons and photos bindings are observed as local fields, and a change reported by
 * any of them sets its own bit in mDirtyFlags. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each act on this binding first and then on those included
 * bindings.
 */
package app.ui.background.layout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.module.changebg.edit.R;
import app.module.changebg.edit.databinding.ChangeBgActivityEditBinding;
import app.module.changebg.edit.databinding.ChangeBgAdIncludeBinding;
import app.module.changebg.edit.databinding.ChangeBgBottomBarBinding;
import app.module.changebg.edit.databinding.ChangeBgHeaderBarBinding;
import app.ui.background.layout.LayoutIds;
import app.ui.background.layout.ViewIds;

public class ChangeBgEditBinding extends ChangeBgActivityEditBinding  {

    /**
     * Sized to 32 to match the slot count given to mapBindings below.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(32);
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout mboundView0;

    static {
        // Each call pairs a view index (1, 2 or 3) with one layout id from LayoutIds and leaves
        // the name and index arrays empty.
        sIncludes.setIncludes(1,
                new String[] {},
                new int[] {}, new int[] {LayoutIds.change_bg_layout_edit_image_part1});
        sIncludes.setIncludes(2,
                new String[] {}, new int[] {},
                new int[] {LayoutIds.change_bg_layout_edit_image_part2});
        sIncludes.setIncludes(3,
                new String[] {},
                new int[] {}, new int[] {LayoutIds.change_bg_layout_edit_image_part3});
        // Ids from ViewIds and from the module's R class share one slot numbering; each value is
        // the array index the constructor casts from.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.autoInsetView, 7);
        sViewsWithIds.put(ViewIds.btn_back, 8);
        sViewsWithIds.put(ViewIds.title, 9);
        sViewsWithIds.put(ViewIds.ll_stick, 10);
        sViewsWithIds.put(ViewIds.image_sticker, 11);
        sViewsWithIds.put(ViewIds.image_bg, 12);
        sViewsWithIds.put(R.id.top_bar, 13);
        sViewsWithIds.put(R.id.tab_layout, 14);
        sViewsWithIds.put(R.id.recycler_view, 15);
        sViewsWithIds.put(R.id.header_bar, 16);
        sViewsWithIds.put(R.id.header_title, 17);
        sViewsWithIds.put(R.id.header_left, 18);
        sViewsWithIds.put(R.id.header_right, 19);
        sViewsWithIds.put(R.id.bottom_bar, 20);
        sViewsWithIds.put(R.id.cancel_button, 21);
        sViewsWithIds.put(R.id.save_button, 22);
        sViewsWithIds.put(R.id.ad_include, 23);
        sViewsWithIds.put(R.id.ad_container, 24);
        sViewsWithIds.put(R.id.menu_layout, 26);
        sViewsWithIds.put(R.id.sticker_layout, 27);
        sViewsWithIds.put(R.id.sticker_action_layout, 28);
        sViewsWithIds.put(R.id.edit_panel, 29);
        sViewsWithIds.put(R.id.toolbar_panel, 30);
        sViewsWithIds.put(R.id.saved_panel, 31);
    }

    public ChangeBgEditBinding(androidx.databinding.DataBindingComponent bindings, View root) {
        this(bindings, root, mapBindings(bindings, root, 32, sIncludes, sViewsWithIds));
    }
    private ChangeBgEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields and matches ids 0 to 2 in onFieldChange.
        // Slots 13 to 15, 16 to 19, 20 to 22 and 23 to 24 become new nested bindings instead of
        // being passed as plain views.
        super(bindingComponent, root, 3
                , (com.tz.gg.pipe.view.AutoInsetView) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[8]
                , new ChangeBgTabsBindingImpl(bindingComponent, (View) bindings[13],
                        (com.google.android.material.tabs.TabLayout) bindings[14],
                        (androidx.recyclerview.widget.RecyclerView) bindings[15])
                , (app.ui.background.layout.databinding.TwoButtonBinding) bindings[5]
                , (app.ui.background.layout.databinding.ChangeBgButtonsBinding) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
                , (com.mc.cpyr.molule_change_background.sticker.StickerView) bindings[11]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.TextView) bindings[9]
                , new ChangeBgHeaderBarBinding(bindingComponent, (View) bindings[16],
                        (android.widget.TextView) bindings[17], (View) bindings[18], (View) bindings[19])
                , new ChangeBgBottomBarBinding(bindingComponent, (View) bindings[20],
                        (View) bindings[21], (View) bindings[22])
                , new ChangeBgAdIncludeBinding(bindingComponent, (View) bindings[23],
                        (android.widget.FrameLayout) bindings[24])
                , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
                , (android.widget.LinearLayout) bindings[26]
                , (android.widget.FrameLayout) bindings[27]
                , (android.widget.LinearLayout) bindings[28]
                , (android.widget.FrameLayout) bindings[29]
                , (android.widget.LinearLayout) bindings[30]
                , (android.widget.FrameLayout) bindings[31]
        );

        // Each included binding that was passed in is registered as contained by this binding; a
        // null include is skipped.
        if (this.includedTopBar != null) {
            setContainedBinding(this.includedTopBar);
        }
        if (this.includedButtons != null) {
            setContainedBinding(this.includedButtons);
        }
        if (this.includedPhotos != null) {
            setContainedBinding(this.includedPhotos);
        }
        // Clears the tags on the three include containers, and below on the root, once mapBindings
        // has used them.
        this.folderLayout.setTag(null);
        this.photoLayout.setTag(null);
        this.bottomLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view under the library's dataBinding tag id.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // This runs after the field initialisers, so mDirtyFlags ends as 0x8 rather than all ones,
        // and the included bindings are invalidated as well.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, the whole-layout flag; the three include bits stay clear until an
                // include reports a change.
                mDirtyFlags = 0x8L;
        }
        this.includedTopBar.invalidateAll();
        if (this.includedButtons != null) this.includedButtons.invalidateAll();
        if (this.includedPhotos != null) this.includedPhotos.invalidateAll();
        // requestRebind schedules executeBindings to run later rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any of this binding's flags is set or any included binding has
        // pending work; the order only decides which check returns first.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedTopBar.hasPendingBindings()) {
            return true;
        }
        if (this.includedButtons != null && this.includedButtons.hasPendingBindings()) {
            return true;
        }
        if (this.includedPhotos != null && this.includedPhotos.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to each included binding, so they all share one lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.includedTopBar.setLifecycleOwner(lifecycleOwner);
        if (this.includedButtons != null) this.includedButtons.setLifecycleOwner(lifecycleOwner);
        if (this.includedPhotos != null) this.includedPhotos.setLifecycleOwner(lifecycleOwner);
    }

    // fieldId 0 means the whole included binding changed
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks which include changed. For example, the top bar (id 1) with fieldId 0
        // sets 0x2 and returns true. Any other fieldId, or an id outside 0 to 2, returns false and
        // leaves the flags unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedButtons((app.ui.background.layout.databinding.ChangeBgButtonsBinding) object, fieldId);
            case 1 :
                return onChangeIncludedTopBar((app.ui.background.layout.databinding.TwoButtonBinding) object, fieldId);
            case 2 :
                return onChangeIncludedPhotos((app.ui.background.layout.databinding.ChangeBgTabsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedButtons(app.ui.background.layout.databinding.ChangeBgButtonsBinding IncludedButtons, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0x1 under the lock; returning true tells ViewDataBinding that a
                    // rebind is needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedTopBar(app.ui.background.layout.databinding.TwoButtonBinding IncludedTopBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Top bar changes use bit 0x2, following the same rule as the buttons handler.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedPhotos(app.ui.background.layout.databinding.ChangeBgTabsBinding IncludedPhotos, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Photos changes use bit 0x4.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are cleared before the includes run, so a change an include reports while
        // executing sets a fresh bit and is not lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each included binding's pending work immediately; this method
        // applies nothing else.
        executeBindingsOn(includedTopBar);
        if (includedButtons != null) executeBindingsOn(includedButtons);
        if (includedPhotos != null) executeBindingsOn(includedPhotos);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL; 
    /* flag mapping
        flag 0 (0x1L): included_buttons
        flag 1 (0x2L): included_top_bar
        flag 2 (0x4L): included_photos
        flag 3 (0x8L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
