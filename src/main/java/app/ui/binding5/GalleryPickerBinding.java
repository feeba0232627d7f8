/*
 * Abstract binding base for a screen with a header, an album row, two RecyclerViews, a recycle
 * area, a content layout and an empty-state text. It stores the nine views passed to its
 * constructor as public final fields. A subclass decides which mapped view fills each parameter.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class GalleryPickerBinding extends ViewDataBinding {

    public final ImageView backView;
    public final RelativeLayout headerLayout;
    public final TextView bucketName;
    public final LinearLayout albumLayout;
    /**
     * The two RecyclerView parameters sit next to each other and share a type, so the order a
     * subclass passes them in decides which list each field points to.
     */
    public final RecyclerView previewRecycler;
    public final RecyclerView galleryRecycler;
    public final RelativeLayout recycleLayout;
    public final ConstraintLayout contentLayout;
    public final TextView emptyView;

    public GalleryPickerBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView backView
            , RelativeLayout headerLayout
            , TextView bucketName
            , LinearLayout albumLayout
            , RecyclerView previewRecycler
            , RecyclerView galleryRecycler
            , RelativeLayout recycleLayout
            , ConstraintLayout contentLayout
            , TextView emptyView
    ) {
        // ViewDataBinding takes localFieldCount as the number of observable local fields it can
        // track. The only subclass shown passes 0.
        super(bindingComponent, root, localFieldCount);
        this.backView = backView;
        this.headerLayout = headerLayout;
        this.bucketName = bucketName;
        this.albumLayout = albumLayout;
        this.previewRecycler = previewRecycler;
        this.galleryRecycler = galleryRecycler;
        this.recycleLayout = recycleLayout;
        this.contentLayout = contentLayout;
        this.emptyView = emptyView;
    }

}
