/*
 * Declares a callback that receives a loaded news list and a freshness flag.
 */
package app.news.item.holder;

import java.util.List;

import ui.element.fragment.SearchFragment;

public interface DislikeManager extends SearchFragment {

    void onNewsLoaded(boolean isFresh, List list);

}
