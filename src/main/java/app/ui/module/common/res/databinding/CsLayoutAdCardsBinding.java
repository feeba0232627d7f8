package app.ui.module.common.res.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.ui.databinding4.RootViewBinding;

/** Binding of layout cs__layout_ad_cards, made by the nfs mapper: its root only. */
public class CsLayoutAdCardsBinding extends RootViewBinding {

    public CsLayoutAdCardsBinding(DataBindingComponent component, View view) {
        super(component, view);
    }
}
