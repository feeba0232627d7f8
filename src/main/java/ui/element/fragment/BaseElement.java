/*
 * Gives every IDPElement getter a neutral default (null or zero) and makes showInnerPush and
 * refresh do nothing, so subclasses override only what they need.
 */
package ui.element.fragment;

import com.bytedance.sdk.dp.IDPElement;
import com.bytedance.sdk.dp.IDPNativeData;

import java.util.List;

/**
 * base implementation of an element with empty defaults
 */
public abstract class BaseElement implements IDPElement {

    @Override
    public String getTitle() {
        return null;
    }


    @Override
    public String getUserName() {
        return null;
    }

    @Override
    public int getCommentCount() {
        return 0;
    }

    @Override
    public long getPublishTime() {
        return 0;
    }

    @Override
    public List<IDPNativeData> getApiDatas() {
        // Returns null, not an empty list, so callers must null-check before iterating.
        return null;
    }

    @Override
    public void showInnerPush() {

    }

    @Override
    public void refresh() {

    }
}
