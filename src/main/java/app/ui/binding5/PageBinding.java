/*
 * Abstract data-binding holder for a page layout. It keeps final references to seven views: a
 * cover image, title, subtitle and footer texts, a header RelativeLayout, a button LinearLayout
 * and a RecyclerView.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PageBinding extends ViewDataBinding {

    public final ImageView coverImage;

    public final TextView footerText;

    public final RelativeLayout headerLayout;

    public final RecyclerView recyclerView;

    public final LinearLayout buttonLayout;


    public final TextView subtitleText;

    public final TextView titleText;


    /**
     * The parameter order differs from the field order. Callers must pass the views in this order,
     * or the three same-typed TextViews end up in the wrong fields.
     */
    public PageBinding(Object obj, View view, int i, ImageView coverImage, TextView titleText, RelativeLayout headerLayout, TextView subtitleText, LinearLayout buttonLayout, RecyclerView recyclerView, TextView footerText) {
        super(obj, view, i);
        this.coverImage = coverImage;
        this.titleText = titleText;
        this.headerLayout = headerLayout;
        this.subtitleText = subtitleText;
        this.buttonLayout = buttonLayout;
        this.recyclerView = recyclerView;
        this.footerText = footerText;
    }

}
