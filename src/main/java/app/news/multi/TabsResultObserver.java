/*
 * Observer that applies a tab-list result to the multi-tab news fragment. It first hides the
 * loading progress bar. A successful, non-empty list goes to the shared pager adapter, and each
 * tab gets a custom text view built from its pair's key. An empty or failed result keeps any tabs
 * already shown. When the adapter holds no tabs, it shows the toolbar's root layout instead. A
 * failure also shows a short toast.
 */
package app.news.multi;

import androidx.lifecycle.Observer;

import android.content.Context;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import cn.kfandroidqf.kztctssquare.R;
import app.ui.binding6.TabPagerBinding;
import ad.cpu.listener.BinderSetup;
import ui.widget2.SelectableTextView;
import ad.callback.ApiResponse;
import app.ui.model.NamePair;
import app.util.codec.StringDecoder;

public final class TabsResultObserver implements Observer {
    public final NewsMultiFragment owner;

    @Override
    public final void onChanged(Object obj) {
        NewsMultiFragment owner = this.owner;
        // The emitted value must be an ApiResponse, or the cast throws.
        ApiResponse result = (ApiResponse) obj;
        NewsMultiFragment.Companion companion = NewsMultiFragment.Companion;
        Intrinsics.checkNotNullParameter(owner, StringDecoder.decryptString(new byte[]{}, 57));
        Intrinsics.checkNotNullExpressionValue(result, StringDecoder.decryptString(new byte[]{}, 102));
        ((TabPagerBinding) owner.getBinding()).progressBar.setVisibility(8);
        // Starts true and flips only when a non-empty list is found, either in the new result or
        // in the adapter's current list.
        boolean isEmpty = true;
        if (result.isSuccess()) {
            List list = (List) result.data;
            if (list != null && !list.isEmpty()) {
                isEmpty = false;
            }
            if (!isEmpty) {
                // The adapter is attached on the first non-empty result only and reused after
                // that.
                if (((TabPagerBinding) owner.getBinding()).viewPager.getAdapter() == null) {
                    ((TabPagerBinding) owner.getBinding()).viewPager.setAdapter(owner.getPagerAdapter());
                }
                NewsMultiFragment.NewsPagerAdapter pagerAdapter = owner.getPagerAdapter();
                // Replaces the adapter's whole list, then notifies so the pager rebuilds its
                // pages.
                pagerAdapter.fragments = list;
                pagerAdapter.notifyDataSetChanged();
                int tabCount = ((TabPagerBinding) owner.getBinding()).tabLayout.getTabCount();
                // Walks every tab index from 0 to tabCount - 1. With 3 tabs, i takes 0, 1 and 2,
                // and the method returns once i2 reaches 3.
                if (tabCount > 0) {
                    int i = 0;
                    while (true) {
                        int i2 = i + 1;
                        TabLayout.Tab tabAt = ((TabPagerBinding) owner.getBinding()).tabLayout.getTabAt(i);
                        if (tabAt != null) {
                            List<NamePair> list2 = owner.getPagerAdapter().fragments;
                            // Expects at least as many list entries as tabs, since each tab index
                            // is looked up directly.
                            NamePair namePair = list2 == null ? null : list2.get(i);
                            if (namePair != null) {
                                tabAt.setText(namePair.getKey());
                                BinderSetup binderSetup = BinderSetup.INSTANCE;
                                Context requireContext = owner.requireContext();
                                Intrinsics.checkNotNullExpressionValue(requireContext, O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(new byte[]{}, 215));
                                Intrinsics.checkNotNullParameter(requireContext, O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(new byte[]{}, 215));
                                Intrinsics.checkNotNullParameter(namePair, O000OOO0.oo0O0O.oOooo0Oo.ooOo0o00(new byte[]{}, 16));
                                // Each tab gets a new text view of base size 18 using the
                                // news_color_tab color state list in place of its default view.
                                SelectableTextView selectableTextView = new SelectableTextView(requireContext);
                                selectableTextView.setText(namePair.getKey());
                                selectableTextView.setBaseTextSize(18.0f);
                                selectableTextView.setTextColor(ContextCompat.getColorStateList(requireContext, R.color.news_color_tab));
                                tabAt.setCustomView(selectableTextView);
                                // Only the first tab is selected, so a fresh list opens on index
                                // 0.
                                if (i == 0) {
                                    tabAt.select();
                                }
                            }
                        }
                        if (i2 >= tabCount) {
                            return;
                        }
                        i = i2;
                    }
                }
            } else {
                // Success with no data: tabs already loaded stay, and the fallback layout appears
                // only when the adapter holds nothing.
                List<NamePair> list3 = owner.getPagerAdapter().fragments;
                if (!(list3 == null || list3.isEmpty())) {
                    isEmpty = false;
                }
                if (isEmpty) {
                    ((TabPagerBinding) owner.getBinding()).toolbar.rootLayout.setVisibility(0);
                }
            }
        } else {
            // Failure follows the same rule: existing tabs stay, and the fallback shows only if
            // none exist.
            List<NamePair> list4 = owner.getPagerAdapter().fragments;
            if (!(list4 == null || list4.isEmpty())) {
                isEmpty = false;
            }
            if (isEmpty) {
                ((TabPagerBinding) owner.getBinding()).toolbar.rootLayout.setVisibility(0);
            }
            // Duration 0 is Toast.LENGTH_SHORT; this toast appears on every failed result.
            Toast.makeText(owner.requireContext(), StringDecoder.decryptString(new byte[]{}, 52), 0).show();
        }
    }

    public TabsResultObserver(NewsMultiFragment newsMultiFragment) {
        this.owner = newsMultiFragment;
    }
}
