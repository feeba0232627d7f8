package app.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import app.lottery.resources.ViewIds;
import O000OOO0.oOo0o0oo.ooOOoO00;

/**
 * Binds the guild tips panel. The local field count is 0, so nothing is observed for changes.
 */
public class GuildTipsBinding extends CameraPanelBaseBinding  {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Five ids fill slots 1 to 5 and the root fills slot 0, giving the array size of 6 below.
        viewIdMap.put(ViewIds.guildTips, 1);
        viewIdMap.put(ViewIds.guildTips2, 2);
        viewIdMap.put(ViewIds.guildBtn, 3);
        viewIdMap.put(ViewIds.guildPercentText, 4);
        viewIdMap.put(ViewIds.guildCloseBtn, 5);
    }
    // views
    public final android.widget.LinearLayout rootLayout;

    public GuildTipsBinding(ooOOoO00 bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    // Receives the views mapped once by mapBindings
    private GuildTipsBinding(ooOOoO00 bindingComponent, View root, Object[] bindings) {
        // Order matches the base constructor's parameters. The close button in slot 5 comes before
        // the percent text in slot 4.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(O000OOO0.oOo0o0oo.ooO0oo0.oOooo0Oo.dataBinding, this);
        oo0OoOoo();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean OOOOOO0() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void o0oo0OOO() {
        synchronized (this) {
                // After this reset, OOOOOO0 returns false until oo0OoOoo marks the binding dirty
                // again.
                pendingFlags = 0;
        }
    }

    @Override
    public void oo0OoOoo() {
        synchronized (this) {
            pendingFlags = 1;
        }
        o0O00000();
    }
    // dirty flag
    public  long pendingFlags = -1;
}
