package app.ui.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the junk section binding of the WeChat / QQ clean page (cleanup_tx_junk_container): the title shown when
 * there is nothing to clean, the expandable block ([expandLayout]) with its header ([frameContainer]: sizes and the
 * arrow [iconView]), the junk groups ([detailList]) and the clean button ([footerText]), and the media kinds
 * ([listView]).
 */
public abstract class ExpandableListBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout expandLayout;
    @NonNull
    public final RelativeLayout frameContainer;
    @NonNull
    public final TextView usedSizeText;
    @NonNull
    public final TextView totalSizeText;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final RecyclerView detailList;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final RecyclerView listView;

    public ExpandableListBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText,
                                     LinearLayout expandLayout, RelativeLayout frameContainer,
                                     TextView usedSizeText, TextView totalSizeText, ImageView iconView,
                                     RecyclerView detailList, TextView footerText, RecyclerView listView) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.expandLayout = expandLayout;
        this.frameContainer = frameContainer;
        this.usedSizeText = usedSizeText;
        this.totalSizeText = totalSizeText;
        this.iconView = iconView;
        this.detailList = detailList;
        this.footerText = footerText;
        this.listView = listView;
    }
}
