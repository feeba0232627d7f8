package app.camera.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class RecyclerBindingBase extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Set once in the constructor from the view the subclass passes in.
     */
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    public RecyclerBindingBase(Object _bindingComponent, View _root, int _localFieldCount
         , androidx.recyclerview.widget.RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
