/*
 * Builds the concrete binding for the phrase_ layout. The public constructor scans the root view
 * once with mapBindings, placing views into a 14-slot array by viewIdMap, and the private
 * constructor casts those slots into the parent's fields. No variables or observed fields exist,
 * so a rebind only sets and clears dirtyFlags.
 */
package app.ui.res.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mc.cpyr.lib_common.widgets.header.CommonHeaderToolbar;

import app.resources.drawable.ViewIds;

public class PhraseBindingImpl extends PhraseBinding {
   /**
    * Index 0 is not listed here; the private constructor takes bindings[0] as the root layout.
    */
   public static final SparseIntArray viewIdMap=new SparseIntArray();
   /**
    * Starts at -1L, with every bit set, so hasPendingBindings reports true even before
    * invalidateAll in the constructor sets the flags to 1L.
    */
   public long dirtyFlags=-1L;

   // Maps each view id to its index in the mapped bindings array
   static {
      viewIdMap.put(ViewIds.phrase_header, 1);
      viewIdMap.put(ViewIds.phrase_scroll_layout, 2);
      viewIdMap.put(ViewIds.phrase_content_layout, 3);
      viewIdMap.put(ViewIds.phrase_detail_layout, 4);
      viewIdMap.put(ViewIds.phrase_day_reward_iv, 5);
      viewIdMap.put(ViewIds.phrase_day_reward_remaining_count_tv, 6);
      viewIdMap.put(ViewIds.phrase_total_right_count_tv, 7);
      viewIdMap.put(ViewIds.phrase_recycler, 8);
      viewIdMap.put(ViewIds.phrase_answer_recycler, 9);
      viewIdMap.put(ViewIds.phrase_day_remaining_count_tv, 10);
      viewIdMap.put(ViewIds.phrase_ad_layout, 11);
      viewIdMap.put(ViewIds.phrase_rule_title_tv, 12);
      viewIdMap.put(ViewIds.phrase_rule_detail_tv, 13);
   }

   public PhraseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
      // The slot count of 14 is one more than 13, the highest index in viewIdMap, so every mapped
      // index fits. The null means no included layouts are mapped.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIdMap));
   }

   // Views are mapped once and handed over here by index
   private PhraseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Each index must match viewIdMap. For example, ViewIds.phrase_ad_layout maps to 11, so
      // bindings[11] becomes adLayout as a FrameLayout; a mismatched index or view type fails here
      // with a ClassCastException.
      super(bindingComponent, root, 0, (FrameLayout)bindings[11], (RecyclerView)bindings[9], (ConstraintLayout)bindings[3], (TextView)bindings[10], (ImageView)bindings[5], (TextView)bindings[6], (ConstraintLayout)bindings[4], (CommonHeaderToolbar)bindings[1], (RecyclerView)bindings[8], (RelativeLayout)bindings[0], (AppCompatTextView)bindings[13], (AppCompatTextView)bindings[12], (NestedScrollView)bindings[2], (TextView)bindings[7]);
      this.rootLayout.setTag(null);
      // Storing the binding under the dataBinding tag lets later code fetch it from the root view.
      root.setTag(androidx.databinding.library.R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Returns false because the binding was built with a local field count of 0, so there is no
      // observed field to report a change.
      return false;
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Returns true for any id and keeps no value, since this binding holds no variables.
      boolean variableSet = true;
      return variableSet;
   }
}
