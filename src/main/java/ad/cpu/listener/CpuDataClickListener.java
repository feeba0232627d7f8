/*
 * Registers a content ad's views for interaction each time a transition group is delivered. The ad
 * data and the action item are fixed at construction. accept reads the group's anchor, shared and
 * target views and hands them to the ad's registerViewForInteraction. With them goes a status
 * callback built from the anchor's context, the group's name and the action item.
 */
package ad.cpu.listener;

import android.content.Context;
import android.view.View;

import com.baidu.mobads.sdk.api.IBasicCPUData;

import java.util.List;

import app.ui.model.ActionItem;
import app.ui.model.TransitionGroup;
import ad.callback.Consumer;
import app.util.codec.ByteStringDecoder;
import kotlin.jvm.internal.Intrinsics;
import app.util.codec.StringDecoder;

public final class CpuDataClickListener implements Consumer<TransitionGroup> {

    public final IBasicCPUData cpuData;

    public final ActionItem params;

    public CpuDataClickListener(IBasicCPUData iBasicCPUData, ActionItem actionItem) {
        this.cpuData = iBasicCPUData;
        this.params = actionItem;
    }

    @Override
    public final void accept(TransitionGroup group) {
        IBasicCPUData cpuData = this.cpuData;
        ActionItem actionItem = this.params;

        // Both captured fields must be non-null: these checks throw before any view is read or
        // registered.
        Intrinsics.checkNotNull(cpuData, StringDecoder.ByteStringDecryptor(new byte[]{}, 86));
        Intrinsics.checkNotNull(actionItem, ByteStringDecoder.decryptString(new byte[]{}, 161));

        View anchorView = group.getAnchorView();
        List<View> list = group.getSharedViews();
        List<View> list2 = group.getTargetViews();
        Context context = anchorView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, ByteStringDecoder.decryptString(new byte[]{}, 78));
        String name = group.getName();
        cpuData.registerViewForInteraction(anchorView, list, list2, new CpuAdCallbacks.NativeStatusCallback(context, name, actionItem));
    }
}
