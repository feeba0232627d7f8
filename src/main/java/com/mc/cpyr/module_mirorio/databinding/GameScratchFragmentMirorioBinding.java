/*
 * Builds on the base scratch binding and exposes two of its fields under the page's names: the
 * root layout, and the included layout wrapped so its views carry the page's names too.
 */
package com.mc.cpyr.module_mirorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import app.scratch.databinding.ScratchPageBinding;

/**
 * The scratch page's binding (layout game_scratch_fragment_mirorio, {@link ScratchPageBinding}) under the names the
 * page uses: the root layout is {@link #layoutRoot}, the included scratch layout is {@link #content}.
 */
public class GameScratchFragmentMirorioBinding extends ScratchPageBinding {

    public final ConstraintLayout layoutRoot;
    public final ScratchLayoutMirorioBinding content;

    public GameScratchFragmentMirorioBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                             @NonNull View root) {
        super(bindingComponent, root);
        // The same ConstraintLayout object as the base binding's rootLayout, under the page's
        // name.
        this.layoutRoot = this.rootLayout;
        // A new wrapper over the base binding's layoutBinding on each construction; it adds names
        // only and inflates nothing.
        this.content = new ScratchLayoutMirorioBinding(this.layoutBinding);
    }

    @NonNull
    public static GameScratchFragmentMirorioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                            boolean attachToRoot) {
        // The view is inflated with attachToRoot false and added to the root by hand only when
        // asked and a root is given, so the binding's root is always the inflated layout.
        View view = inflater.inflate(app.game.core.scratch.ScratchResLayouts.game_scratch_fragment_mirorio, root, false);
        if (attachToRoot && root != null) {
            root.addView(view);
        }
        return new GameScratchFragmentMirorioBinding(null, view);
    }
}
