/*
 * Base binding for a dialog layout that exposes four TextViews as final fields; a subclass finds
 * them in the inflated view tree and passes them to the constructor, which only stores them.
 */
package app.ui.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DialogBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;
    // views
    public final android.widget.TextView content;
    public final android.widget.TextView negativeBtn;
    public final android.widget.TextView positiveBtn;
    public final android.widget.TextView title;
    /**
     * Views arrive as content, negative, positive, title, so a subclass must pass them in that
     * order even though the fields are declared differently.
     */
    public DialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView content
        , android.widget.TextView negativeBtn
        , android.widget.TextView positiveBtn
        , android.widget.TextView title
        ) { super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.negativeBtn = negativeBtn;
        this.positiveBtn = positiveBtn;
        this.title = title;
    }
}
