/*
 * Declares typed, public final references to the views of one screen layout, so callers reach each
 * view as a field instead of searching the view tree. The class is abstract: a subclass finds the
 * views and passes them to the constructor, which stores them once.
 */
package app.ui.res.databinding;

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

public abstract class PhraseBinding extends ViewDataBinding {
   /**
    * Each field is final, so a held reference stays the same view for the whole life of the
    * binding.
    */
   public final FrameLayout adLayout;
   public final RecyclerView answerRecycler;
   public final ConstraintLayout contentLayout;
   public final TextView dayRemainingCountTv;
   public final ImageView dayRewardIv;
   public final TextView dayRewardRemainingCountTv;
   public final CommonHeaderToolbar header;
   public final RecyclerView recycler;
   public final RelativeLayout rootLayout;
   public final TextView totalRightCountTv;

   /**
    * The first three arguments go to ViewDataBinding, whose constructor must run first; the rest
    * are views found by the caller. Because the fields are final, this constructor is the only
    * place they can be assigned.
    */
   public PhraseBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout adLayout, RecyclerView answerRecycler, ConstraintLayout contentLayout, TextView dayRemainingCountTv, ImageView dayRewardIv, TextView dayRewardRemainingCountTv, ConstraintLayout detailLayout, CommonHeaderToolbar header, RecyclerView recycler, RelativeLayout rootLayout, AppCompatTextView ruleDetailTv, AppCompatTextView ruleTitleTv, NestedScrollView scrollLayout, TextView totalRightCountTv) {
      super(bindingComponent, root, localFieldCount);
      this.adLayout = adLayout;
      this.answerRecycler = answerRecycler;
      this.contentLayout = contentLayout;
      this.dayRemainingCountTv = dayRemainingCountTv;
      this.dayRewardIv = dayRewardIv;
      this.dayRewardRemainingCountTv = dayRewardRemainingCountTv;
      this.header = header;
      this.recycler = recycler;
      this.rootLayout = rootLayout;
      this.totalRightCountTv = totalRightCountTv;
   }
}
