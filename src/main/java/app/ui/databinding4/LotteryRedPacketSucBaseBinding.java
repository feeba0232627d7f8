package app.ui.databinding4;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.mc.cpyr.lib_common.widgets.MySelfGoldView;

public abstract class LotteryRedPacketSucBaseBinding extends ViewDataBinding
{
    public static final int variableCount;
    public final MySelfGoldView goldView;
    public final AppCompatButton nextButton;
    public final AppCompatTextView numberText;
    public final AppCompatTextView closeText;

    static
    {
        variableCount = 0;
    }

    public LotteryRedPacketSucBaseBinding(Object component, View view, int localFieldCount, AppCompatTextView closeText,
                                          AppCompatImageView closeImage, AppCompatButton nextButton, AppCompatTextView numberText,
                                          AppCompatTextView titleText, MySelfGoldView goldView)
    {
        super(component, view, localFieldCount);
        this.closeText = closeText;
        this.nextButton = nextButton;
        this.numberText = numberText;
        this.goldView = goldView;
    }
}
