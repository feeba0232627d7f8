package androidx.appcompat.widget.refresh.recycler;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/** A RecyclerView that tells a listener when it has been scrolled down to its last item (to load the next page). */
public class XRecyclerView extends RecyclerView {

    /** Called when a downward scroll reaches the end of the list. */
    public interface OnReachEndListener {
        void onReachEnd();
    }

    @Nullable
    private OnReachEndListener reachEndListener;

    public XRecyclerView(@NonNull Context context) {
        super(context);
    }

    public XRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public XRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnReachEndListener(@Nullable OnReachEndListener listener) {
        this.reachEndListener = listener;
    }

    /** Whether the list cannot scroll further down. */
    public boolean isAtEnd() {
        return !canScrollVertically(1);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        if (dy > 0 && reachEndListener != null && isAtEnd()) {
            reachEndListener.onReachEnd();
        }
    }
}
