// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp): a content widget, shown through its fragment.
package com.bytedance.sdk.dp;

import androidx.fragment.app.Fragment;

public interface IDPWidget {
    Fragment getFragment();
}
