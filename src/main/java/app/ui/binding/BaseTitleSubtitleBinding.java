/*
 * Abstract binding base that keeps a title text, a subtitle text and a root ConstraintLayout as
 * final fields for subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseTitleSubtitleBinding extends ViewDataBinding {
	public final TextView titleText;
	public final TextView subtitleText;
	public final ConstraintLayout rootLayout;

	/**
	 * The subtitle layout and subtitle icon arguments are accepted but not stored.
	 */
	public BaseTitleSubtitleBinding(Object bindingComponent, View view, int viewId, TextView titleView, LinearLayout subtitleLayout, TextView subtitleView, ImageView subtitleIcon, ConstraintLayout root) {
		super(bindingComponent, view, viewId);
		this.titleText = titleView;
		this.subtitleText = subtitleView;
		this.rootLayout = root;
	}
}
