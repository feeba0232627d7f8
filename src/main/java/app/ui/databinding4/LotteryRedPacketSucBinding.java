/*
 * Concrete binding for the lottery red packet success layout. The constructor maps the view tree
 * into seven slots: slot 0 is the root constraint layout kept here, and slots 1 to 6 are cast and
 * passed to the parent in the parent's argument order, which differs from the ID order in
 * viewIdMap. After tagging the view it calls invalidateAll, so a rebind is pending at once;
 * executeBindings only clears that flag.
 */
package app.ui.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.widgets.MySelfGoldView;

import app.ui.main.module.ResourceIds;

public class LotteryRedPacketSucBinding extends LotteryRedPacketSucBaseBinding
{
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    static
    {
        // These slot numbers decide the casts in the private constructor; for example the next
        // button ID maps to 5, and bindings[5] is cast to AppCompatButton.
        viewIdMap.put(ResourceIds.lottery_red_packet_suc_iv, 1);
        viewIdMap.put(ResourceIds.lottery_red_packet_suc_close_iv, 2);
        viewIdMap.put(ResourceIds.lottery_red_packet_suc_num_tv, 3);
        viewIdMap.put(ResourceIds.lottery_red_packet_suc_title, 4);
        viewIdMap.put(ResourceIds.lottery_red_packet_suc_next_btn, 5);
        viewIdMap.put(ResourceIds.red_packet_suc_my_gold_tv, 6);
    }

    public LotteryRedPacketSucBinding(DataBindingComponent component, View view)
    {
        // A size of 7 covers slots 1 to 6 from viewIdMap plus the root at slot 0.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, viewIdMap));
    }

    private LotteryRedPacketSucBinding(DataBindingComponent component, View view, Object[] bindings)
    {
        // Arguments follow the parent constructor: close text, close image, next button, number
        // text, title, gold view, which reads slots 2, 1, 5, 3, 4, 6.
        super(component, view, 0,
                (AppCompatTextView) bindings[2],
                (AppCompatImageView) bindings[1],
                (AppCompatButton) bindings[5],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[4],
                (MySelfGoldView) bindings[6]);
        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag once mapping has read it.
        rootLayout.setTag(null);
        // Registers this binding on the view so a lookup on the view returns this instance.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // Non-zero means invalidateAll ran and executeBindings has not cleared the flag since.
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
        // Asks the ViewDataBinding base to schedule a rebind.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
