/*
 * Chooses and installs the content fragment of a WebFragment2 when an ApiResponse carrying
 * UriParts arrives. A successful response with data picks one of three news fragments from the
 * data's kind and the host's sourceType, and passes sourceType and siteUrl as arguments where the
 * fragment needs them. The new fragment replaces whatever is in the container, and the progress
 * bar is hidden. A failed response or missing data shows the progress bar instead.
 */
package app.browser.host;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import app.util.codec.TextDecoder;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import app.news.widget.WidgetIds;
import app.ui.binding6.LoadingBinding;
import app.news.multi.NewsMultiFragment;
import app.list.refresh.NewsSingleFragment;
import app.news.tt.NewsTtFragment;
import app.logging.Log2;
import app.nav.pager.TagProvider;
import app.ui.model.UriParts;
import ad.callback.ApiResponse;
import app.util.codec.ByteStringDecoder;

public final class ContentStateObserver implements Observer {

    /**
     * Host whose sourceType, siteUrl, binding, child fragment manager and contentFragment this
     * observer reads and writes. The constructor sets it once.
     */
    public final WebFragment2 webFragment;

    @Override
    public final void onChanged(Object obj) {
        Fragment fragment;
        WebFragment2 webFragment2 = this.webFragment;
        ApiResponse response = (ApiResponse) obj;
        WebFragment2.Companion companion = WebFragment2.Companion;
        Intrinsics.checkNotNullParameter(webFragment2, ByteStringDecoder.decode(new byte[]{}, 194));
        Intrinsics.checkNotNullExpressionValue(response, ByteStringDecoder.decode(new byte[]{}, 143));
        if (response.isSuccess()) {
            // A successful response with null data is not treated as an error here. It is logged,
            // and then falls through to the progress-bar branch below.
            UriParts uriParts = (UriParts) response.data;
            if (uriParts == null) {
                TagProvider.INSTANCE.log(ByteStringDecoder.decode(new byte[]{}, 222),
                        ByteStringDecoder.decode(new byte[]{}, 149));
                fragment = null;
            } else if (uriParts.getKind() == 2) {
                // Kind 2 is checked before sourceType, so the Tt fragment gets both sourceType and
                // siteUrl whatever sourceType holds.
                NewsTtFragment.Companion ttCompanion = NewsTtFragment.Companion;
                int sourceType = webFragment2.sourceType;
                String siteUrl = webFragment2.siteUrl;
                // This throws if the host's siteUrl is null, so siteUrl must be set before a
                // kind-2 response arrives.
                Intrinsics.checkNotNullParameter(siteUrl, TextDecoder.decode(new byte[]{}, 55));
                Bundle bundle = new Bundle();
                bundle.putInt(ByteStringDecoder.decode(new byte[]{}, 165), sourceType);
                bundle.putString(ByteStringDecoder.decode(new byte[]{}, 41), siteUrl);
                Fragment newsTtFragment = new NewsTtFragment();
                newsTtFragment.setArguments(bundle);
                fragment = newsTtFragment;
            } else {
                int sourceType2 = webFragment2.sourceType;
                // For any other kind, sourceType 1 picks the single-list fragment with no
                // arguments. Any other value, such as 0 or 3, builds the multi fragment with
                // sourceType and siteUrl.
                if (sourceType2 == 1) {
                    fragment = NewsSingleFragment.Companion.newInstance(null);
                } else {
                    NewsMultiFragment.Companion multiCompanion = NewsMultiFragment.Companion;
                    String siteUrl2 = webFragment2.siteUrl;
                    Intrinsics.checkNotNullParameter(siteUrl2, ByteStringDecoder.decode(new byte[]{}, 42));
                    Bundle bundle2 = new Bundle();
                    bundle2.putInt(ByteStringDecoder.decode(new byte[]{}, 137), sourceType2);
                    bundle2.putString(ByteStringDecoder.decode(new byte[]{}, 191), siteUrl2);
                    Fragment multiFragment = new NewsMultiFragment();
                    multiFragment.setArguments(bundle2);
                    fragment = multiFragment;
                }
            }
        } else {
            fragment = null;
        }
        // A null fragment leaves the current content fragment untouched, and only the progress bar
        // is made visible.
        if (fragment != null) {
            // The previous fragment is cleared before the new one is recorded, so contentFragment
            // ends up pointing at the fragment committed below.
            webFragment2.clearContentFragment();
            webFragment2.contentFragment = fragment;
            ((LoadingBinding) webFragment2.getBinding()).progressBar.setVisibility(8);
            FragmentManager childFragmentManager = webFragment2.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, TextDecoder.decode(new byte[]{}, 142));
            // commitAllowingStateLoss lets the replace go through even after the host's state has
            // been saved, but the change may then not survive a state restore.
            childFragmentManager.beginTransaction().replace(WidgetIds.container_layout, fragment).commitAllowingStateLoss();
            return;
        }
        ((LoadingBinding) webFragment2.getBinding()).progressBar.setVisibility(0);
    }

    public ContentStateObserver(WebFragment2 webFragment2) {
        this.webFragment = webFragment2;
    }
}
