/*
 * Binds the lock screen's empty page to a ClockTab view model. Three local fields observe the
 * model's hour, date and day LiveData, and each has its own dirty bit. setViewModel, invalidateAll
 * and onFieldChange set bits in dirtyFlags and request a rebind. executeBindings takes and clears
 * those bits, then refreshes only the affected text views, re-registering the matching LiveData as
 * it goes. The other mapped views are exposed as fields and nothing here writes to them.
 */
package app.ui.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.airbnb.lottie.LottieAnimationView;

import app.tabs.clock.ClockTab;
import cn.kfandroidqf.kztctssquare.R;

/**
 * Binding of the lock screen's empty-state page (ec__layout_empty_screen): the clock texts follow the
 * {@link ClockTab} view model (hour, date and day), the other views are filled by the page.
 */
public class EmptyStateBinding extends ViewDataBinding {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 9 must match the casts in the private constructor. Slot 0 is the root, which
        // makes ten slots in all.
        sViewsWithIds.put(R.id.empty_anim_view, 1);
        sViewsWithIds.put(R.id.empty_hour_tv, 2);
        sViewsWithIds.put(R.id.empty_date_tv, 3);
        sViewsWithIds.put(R.id.empty_day_tv, 4);
        sViewsWithIds.put(R.id.empty_title_tv, 5);
        sViewsWithIds.put(R.id.empty_setting_iv, 6);
        sViewsWithIds.put(R.id.empty_progress_anim, 7);
        sViewsWithIds.put(R.id.empty_progress_tv, 8);
        sViewsWithIds.put(R.id.empty_ad_container, 9);
    }

    // local fields: 0 hourText, 1 dateText, 2 dayText (the view model's live data)
    private static final long FLAG_HOUR = 0x1L;
    private static final long FLAG_DATE = 0x2L;
    private static final long FLAG_DAY = 0x4L;
    /**
     * Bits 0x8 (set by setViewModel) and 0x10 (set by invalidateAll) both count as a model change
     * in executeBindings. Either one refreshes all three texts.
     */
    private static final long FLAG_VIEW_MODEL = 0x8L;
    private static final long FLAG_ALL = 0x10L;

    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final LottieAnimationView animView;
    @NonNull
    public final TextView hourView;
    @NonNull
    public final TextView dateView;
    @NonNull
    public final TextView dayView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LottieAnimationView progressView;
    @NonNull
    public final TextView progressText;
    @NonNull
    public final FrameLayout frameLayout;

    @Nullable
    private ClockTab viewModel;

    /**
     * Starts at -1, with every bit set, so the first executeBindings refreshes all three texts
     * even if no view model was ever set.
     */
    private long dirtyFlags = -1L;

    public EmptyStateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private EmptyStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one for each LiveData the clock texts observe. The numbers 0, 1 and
        // 2 must match onFieldChange and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 3);
        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        animView = (LottieAnimationView) bindings[1];
        hourView = (TextView) bindings[2];
        dateView = (TextView) bindings[3];
        dayView = (TextView) bindings[4];
        titleView = (TextView) bindings[5];
        imageView = (ImageView) bindings[6];
        progressView = (LottieAnimationView) bindings[7];
        progressText = (TextView) bindings[8];
        frameLayout = (FrameLayout) bindings[9];
        // Stores this binding under the data binding tag on the root, so the library can find the
        // binding from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    public void setViewModel(@Nullable ClockTab viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= FLAG_VIEW_MODEL;
        }
        requestRebind();
    }

    @Nullable
    public ClockTab getViewModel() {
        return viewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // variableId is not checked. Any id with a null or ClockTab value sets the view model and
        // returns true, while any other value type returns false.
        if (variable == null || variable instanceof ClockTab) {
            setViewModel((ClockTab) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = FLAG_ALL;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        long flag;
        // Turns the local field that changed into its dirty bit. For example, a change in field 1
        // (dateText) sets 0x2, so the next pass refreshes only the date view.
        switch (localFieldId) {
            case 0:
                flag = FLAG_HOUR;
                break;
            case 1:
                flag = FLAG_DATE;
                break;
            case 2:
                flag = FLAG_DAY;
                break;
            default:
                return false;
        }
        synchronized (this) {
            dirtyFlags |= flag;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long flags;
        // Reads and zeroes the flags under the lock. A change that arrives while the views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        ClockTab model = viewModel;
        // Example: after setViewModel(m), flags is 0x8, so modelChanged is true and all three
        // blocks run. A later hour update gives flags 0x1, so only the first block runs.
        boolean modelChanged = (flags & (FLAG_VIEW_MODEL | FLAG_ALL)) != 0;
        if (modelChanged || (flags & FLAG_HOUR) != 0) {
            // With a null model the LiveData is null, so its registration is dropped and the hour
            // view is set to null text.
            MutableLiveData<CharSequence> hour = model != null ? model.getHourText() : null;
            // Registers this LiveData as local field 0, replacing any earlier one. Value changes
            // come back through onFieldChange only while a lifecycle owner is set on the binding.
            updateLiveDataRegistration(0, hour);
            TextViewBindingAdapter.setText(hourView, hour != null ? hour.getValue() : null);
        }
        if (modelChanged || (flags & FLAG_DATE) != 0) {
            MutableLiveData<CharSequence> date = model != null ? model.getDateText() : null;
            updateLiveDataRegistration(1, date);
            TextViewBindingAdapter.setText(dateView, date != null ? date.getValue() : null);
        }
        if (modelChanged || (flags & FLAG_DAY) != 0) {
            MutableLiveData<CharSequence> day = model != null ? model.getDayText() : null;
            updateLiveDataRegistration(2, day);
            TextViewBindingAdapter.setText(dayView, day != null ? day.getValue() : null);
        }
    }
}
