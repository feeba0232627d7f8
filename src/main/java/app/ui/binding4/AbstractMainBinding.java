/*
 * Abstract binding base for a screen with a header, a search box, tabs and a pager; its
 * constructor takes each of these views and hands the shared arguments to ViewDataBinding.
 */
package app.ui.binding4;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tz.gg.pipe.view.AutoInsetView;

public abstract class AbstractMainBinding extends ViewDataBinding {

    
    /**
     * The typed parameters make a subclass cast each mapped view to its widget class first, so a
     * mismatched view fails with ClassCastException in the subclass before this constructor runs.
     */
    public AbstractMainBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout headerContainer, ConstraintLayout headerLayout, Toolbar headerToolbar, LinearLayout middleText, TextView occupy, TextView occupyBefore, EditText search, ImageView searchButton, ImageView searchCloseButton, TextView softNum, TextView softNumber, AutoInsetView statusBar, TabLayout tabs, View tabsBottom, LinearLayout titleLayout, LinearLayout unInstallBtn, TextView unInstallBtnSize, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
    }

}
