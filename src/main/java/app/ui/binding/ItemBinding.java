/*
 * Abstract binding for a list item showing a title, a subtitle and an icon over a root
 * ConstraintLayout. A ParcelableScene model is applied by subclasses through setModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.cache.request.ParcelableScene;

public abstract class ItemBinding extends ViewDataBinding {
	public final TextView titleText;
	public final TextView subtitleText;
	public final ConstraintLayout rootLayout;

	public ParcelableScene model;

	public final ImageView iconView;

	/**
	 * The arrow image is accepted but not kept in a field.
	 */
	public ItemBinding(Object bindingComponent, View view, int viewId, TextView titleView, TextView subtitleView, ImageView arrow, ImageView iconView, ConstraintLayout root) {
		super(bindingComponent, view, viewId);
		this.titleText = titleView;
		this.subtitleText = subtitleView;
		this.iconView = iconView;
		this.rootLayout = root;
	}

	public abstract void setModel(ParcelableScene item);
}
