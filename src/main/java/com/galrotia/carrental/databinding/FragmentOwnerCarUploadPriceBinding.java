/*
 * Wraps an inflated upload-price layout, giving typed access to its eleven id-bearing child views
 * and tracking whether a rebind is pending. The static inflate and bind methods all end in the
 * constructor, which maps the views by index and then calls invalidateAll. A LoginViewModel can be
 * attached through setVariable or setLoginModel, and change notifications for it set a dirty bit.
 * executeBindings clears all bits under the instance lock without writing to any view.
 */
package com.galrotia.carrental.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galrotia.carrental.R;
import com.galrotia.carrental.viewmodel.LoginViewModel;

public class FragmentOwnerCarUploadPriceBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to its slot in the array returned by mapBindings. Slot 0 is reserved
     * for the root, so these run from 1 to 11 and the size passed to mapBindings is 12.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView datePickerTitle;
    @NonNull
    private final LinearLayout mboundView0;
    public final TextView ownerCarRegisterPriceTitle;
    public final TextView ownerCarRegisterPriceUnit;
    public final EditText ownerCarUploadPrice;
    public final TextView ownerCarUploadPriceNext;
    public final CheckBox priceBtn1;
    public final CheckBox priceBtn2;
    public final View progressBarUpload3;
    public final CheckBox uploadChecked;
    public final EditText uploadContaceEmail;
    public final EditText uploadContacePhone;
    private LoginViewModel mLoginModel;
    /**
     * Bit set of pending changes, read and written only inside synchronized blocks. It starts at
     * -1 (all bits set) and is overwritten by invalidateAll in the constructor. Bit value 1 marks
     * a login model field change and bit value 2 marks a full invalidation.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.date_picker_title, 1);
        sViewsWithIds.put(R.id.progress_bar_upload3, 2);
        sViewsWithIds.put(R.id.owner_car_register_price_title, 3);
        sViewsWithIds.put(R.id.owner_car_upload_price, 4);
        sViewsWithIds.put(R.id.owner_car_register_price_unit, 5);
        sViewsWithIds.put(R.id.price_btn1, 6);
        sViewsWithIds.put(R.id.upload_contace_phone, 7);
        sViewsWithIds.put(R.id.price_btn2, 8);
        sViewsWithIds.put(R.id.upload_contace_email, 9);
        sViewsWithIds.put(R.id.upload_checked, 10);
        sViewsWithIds.put(R.id.owner_car_upload_price_next, 11);
    }

    public FragmentOwnerCarUploadPriceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument declares one observable local field, which is why onFieldChange
        // handles localFieldId 0.
        super(bindingComponent, root, 1);
        // The result holds the root at index 0 and each view listed in sViewsWithIds at its mapped
        // index. The casts below must match the view types in the layout, or construction throws
        // ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.datePickerTitle = (TextView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the plain tag of the root, which is the same view whose tag bind checked.
        this.mboundView0.setTag(null);
        this.ownerCarRegisterPriceTitle = (TextView) bindings[3];
        this.ownerCarRegisterPriceUnit = (TextView) bindings[5];
        this.ownerCarUploadPrice = (EditText) bindings[4];
        this.ownerCarUploadPriceNext = (TextView) bindings[11];
        this.priceBtn1 = (CheckBox) bindings[6];
        this.priceBtn2 = (CheckBox) bindings[8];
        this.progressBarUpload3 = (View) bindings[2];
        this.uploadChecked = (CheckBox) bindings[10];
        this.uploadContaceEmail = (EditText) bindings[9];
        this.uploadContacePhone = (EditText) bindings[7];
        setRootTag(root);
        // Runs last so that every field is assigned before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than OR-ing into them, so after construction mDirtyFlags
            // is 2 despite its -1 start.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings runs. For example the flags are 2 after
            // the constructor, 3 if a login model change follows, and 0 after executeBindings.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 6 is accepted; any other id returns false and leaves mLoginModel
        // unchanged.
        if (6 == variableId) {
            setLoginModel((LoginViewModel) variable);
        } else
            variableSet = false;
        return variableSet;
    }

    public void setLoginModel(
            @Nullable LoginViewModel LoginModel) {
        // Only the reference is stored; no dirty bit is set and requestRebind is not called here.
        this.mLoginModel = LoginModel;
    }

    @Nullable
    public LoginViewModel getLoginModel() {
        return mLoginModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // localFieldId 0 is the single observable slot declared in the constructor; any
                // other id returns false.
                return onChangeLoginModel((LoginViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLoginModel(LoginViewModel LoginModel, int fieldId) {
        // Only fieldId 0 marks the binding dirty. It ORs in bit value 1 so that any pending
        // invalidation bit stays set; other field ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes the pending flags and clears them in one locked step, so a change flagged
            // after this block sets bits anew and shows up in hasPendingBindings. No view is
            // updated from the copied value.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentOwnerCarUploadPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOwnerCarUploadPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil does the inflating and constructs the binding, using the given parent
        // and attach flag.
        return (FragmentOwnerCarUploadPriceBinding) DataBindingUtil.<FragmentOwnerCarUploadPriceBinding>inflate(inflater, com.galrotia.carrental.R.layout.fragment_owner_car_upload_price, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentOwnerCarUploadPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOwnerCarUploadPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the new root through bind for
        // the tag check.
        return bind(inflater.inflate(com.galrotia.carrental.R.layout.fragment_owner_car_upload_price, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentOwnerCarUploadPriceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOwnerCarUploadPriceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag. A view from any other layout, or one with a
        // null tag, throws with the actual tag in the message.
        if (!"layout/fragment_owner_car_upload_price_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentOwnerCarUploadPriceBinding(bindingComponent, view);
    }
}
