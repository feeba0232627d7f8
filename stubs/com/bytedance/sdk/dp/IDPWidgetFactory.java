// Stand-in for the ByteDance content SDK (com.bytedance.sdk.dp): makes content widgets.
package com.bytedance.sdk.dp;

import java.util.List;

public interface IDPWidgetFactory {
    /** The answer of a widget request. */
    interface Callback {
        void onSuccess(List<IDPElement> elements);

        void onError(int code, String message);
    }

    IDPWidget createNewsOneTab(DPWidgetNewsParams params);

    IDPWidget createNewsTabs(DPWidgetNewsParams params);
}
