/*
 * Binds a red packet reward dialog with a cash progress layout. The constructor maps seven slots
 * from the view tree, passes six of them to CashProgressBinding4 in that class's argument order,
 * keeps slot 0 as the root constraint layout, tags the view with this binding and marks it dirty.
 * The dirty flag is the only state; executeBindings clears it without updating any view, and
 * setVariable here reports every variable as not set.
 */
package app.ui.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.widgets.CashProgressLayout;

import app.ui.main.module.ResourceIds;

public class RedPacketRewardBinding extends CashProgressBinding4
{
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    static
    {
        // Slots 1 to 6 come from these IDs; slot 0 is left for the root, so the array needs 7
        // entries.
        viewIdMap.put(ResourceIds.dialog_red_packet_reward_tv, 1);
        viewIdMap.put(ResourceIds.dialog_red_packet_total_tv, 2);
        viewIdMap.put(ResourceIds.dialog_red_packet_progress_layout, 3);
        viewIdMap.put(ResourceIds.dialog_red_packet_tip_tv, 4);
        viewIdMap.put(ResourceIds.dialog_red_packet_btn, 5);
        viewIdMap.put(ResourceIds.dialog_close_iv, 6);
    }

    public RedPacketRewardBinding(DataBindingComponent component, View view)
    {
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, viewIdMap));
    }

    private RedPacketRewardBinding(DataBindingComponent component, View view, Object[] bindings)
    {
        // Slots go to the parent in its argument order: 6 as an AppCompatImageButton, 5 as the
        // button, 3 as the progress layout, then text views from slots 1, 4 and 2.
        super(component, view, 0,
                (AppCompatImageButton) bindings[6],
                (AppCompatButton) bindings[5],
                (CashProgressLayout) bindings[3],
                (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[4],
                (AppCompatTextView) bindings[2]);
        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag now that mapping has read it.
        rootLayout.setTag(null);
        // Lets a lookup on the view find this binding instance.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Leaves dirtyFlags at 1, so hasPendingBindings returns true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // Any non-zero value, set by invalidateAll, means a rebind is pending.
            if (dirtyFlags != 0) {
                return true;
            }
            else
            {
                return false;
            }
        }
    }

    @Override
    public void executeBindings()
    {
        synchronized (this)
        {
            // Only resets the flag; no view values are written here.
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            dirtyFlags = 1;
        }
        // Runs after the lock is released, so the rebind request does not hold this binding's
        // monitor.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // this layout binds no variables
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
