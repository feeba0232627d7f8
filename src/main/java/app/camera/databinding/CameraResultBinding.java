/*
 * Binds a layout of thirteen views under a ConstraintLayout root. A static table sends each view
 * id to a slot, mapBindings fills a fourteen-slot array from the root, and the private constructor
 * casts the slots into the superclass's parameter order. The constructor then tags the root with
 * this binding and calls invalidateAll, which sets pendingFlags to 1 and asks for a rebind.
 * executeBindings only clears that flag, and there are no variables or observed fields, so a
 * binding pass changes no view.
 */
package app.camera.databinding;

import android.util.SparseIntArray;
import android.view.View;

import app.lottery.resources.ViewIds;
import androidx.databinding.DataBindingComponent;

public class CameraResultBinding extends FenriZaListBaseBinding  {

    /**
     * Keys are view ids and values are slots in the bindings array; slot 0 is left out because it
     * holds the root. The largest value here is 13, which is why the constructor asks mapBindings
     * for 14 slots, and adding a view at slot 14 means passing 15.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(ViewIds.cameraResultIv, 1);
        viewIdMap.put(ViewIds.cameraResultBackIv, 2);
        viewIdMap.put(ViewIds.cameraResultFunctionTv, 3);
        viewIdMap.put(ViewIds.cameraResultRightIv, 4);
        viewIdMap.put(ViewIds.cameraResultTipsTitle, 5);
        viewIdMap.put(ViewIds.cameraResultTipsSubTitle, 6);
        viewIdMap.put(ViewIds.cameraResultLookVideoBtn, 7);
        viewIdMap.put(ViewIds.cameraResultTipsGroup, 8);
        viewIdMap.put(ViewIds.cameraResultList, 9);
        viewIdMap.put(ViewIds.cameraResultSaveBtn, 10);
        viewIdMap.put(ViewIds.cameraResultShareBtn, 11);
        viewIdMap.put(ViewIds.cameraResultBtnGroup, 12);
        viewIdMap.put(ViewIds.cameraResultAd, 13);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CameraResultBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, viewIdMap));
    }

    // Receives the views mapped once by mapBindings
    private CameraResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order, so the
        // first view passed is slot 13 and the second is slot 2. Each cast must match the inflated
        // view's type, or the constructor throws ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[13]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[2]
                , (androidx.constraintlayout.widget.Group) bindings[12]
                , (android.widget.TextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (androidx.appcompat.widget.AppCompatButton) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatButton) bindings[10]
                , (androidx.appcompat.widget.AppCompatButton) bindings[11]
                , (androidx.constraintlayout.widget.Group) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding under the library's dataBinding key on the root view, which is the
        // tag DataBindingUtil.getBinding reads back.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag is read under the same lock that executeBindings and invalidateAll write under.
            if (pendingFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
                pendingFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks work pending before requestRebind runs, so a check made during that call sees it.
            pendingFlags = 1;
        }
        requestRebind();
    }
    // dirty flag
    public  long pendingFlags = -1;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
