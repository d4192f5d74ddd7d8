/*
 * Binds the owner house rent-and-leave layout to typed fields: check-in and check-out rows that
 * each pair a LinearLayout with a TextView, an add row with an EditText, a layout and a text view,
 * and a separate next text view. The constructor maps an 11-slot array from the view tree, casts
 * each slot and schedules a first rebind. The bind methods construct it after checking the root
 * tag, the no-parent inflate methods go through bind, and the parent-taking ones hand off to
 * DataBindingUtil. No variables are bound, so the dirty flags only track whether a rebind is
 * pending.
 */
package com.galrotia.carrental.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galrotia.carrental.R;

public class ActivityOwnerHouseRentandleaveBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and these IDs take 1 to 10. In the check-in and check-out rows the
        // container comes before its text (check-in layout 3 and text 4, check-out layout 5 and
        // text 6), while the add row's EditText, 7, comes before its layout, 8.
        sViewsWithIds = new android.util.SparseIntArray();
        // inclue sits at slot 1; because sIncludes is null, it is bound as a plain view with no
        // nested binding of its own.
        sViewsWithIds.put(R.id.inclue, 1);
        sViewsWithIds.put(R.id.register_house_rent_leave, 2);
        sViewsWithIds.put(R.id.owner_house_register_renttime_checkin_layout, 3);
        sViewsWithIds.put(R.id.owner_house_register_renttime_checkin_text, 4);
        sViewsWithIds.put(R.id.owner_house_register_renttime_checkout_layout, 5);
        sViewsWithIds.put(R.id.owner_house_register_renttime_checkout_text, 6);
        sViewsWithIds.put(R.id.owner_house_register_renttime_add_edittext, 7);
        sViewsWithIds.put(R.id.owner_house_register_renttime_add_layout, 8);
        sViewsWithIds.put(R.id.owner_house_register_renttime_add_text, 9);
        sViewsWithIds.put(R.id.owner_house_register_renttime_next, 10);
    }
    // views
    @Nullable
    public final android.view.View inclue;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.EditText ownerHouseRegisterRenttimeAddEdittext;
    @NonNull
    public final android.widget.LinearLayout ownerHouseRegisterRenttimeAddLayout;
    @NonNull
    public final android.widget.TextView ownerHouseRegisterRenttimeAddText;
    @NonNull
    public final android.widget.LinearLayout ownerHouseRegisterRenttimeCheckinLayout;
    @NonNull
    public final android.widget.TextView ownerHouseRegisterRenttimeCheckinText;
    @NonNull
    public final android.widget.LinearLayout ownerHouseRegisterRenttimeCheckoutLayout;
    @NonNull
    public final android.widget.TextView ownerHouseRegisterRenttimeCheckoutText;
    @NonNull
    public final android.widget.TextView ownerHouseRegisterRenttimeNext;
    @NonNull
    public final android.widget.LinearLayout registerHouseRentLeave;
    /**
     * Starts with all bits set, so the binding reports pending work until executeBindings first
     * runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityOwnerHouseRentandleaveBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 11 must stay above the largest index, which is 10 for
        // owner_house_register_renttime_next. Each cast below must match the view type found at
        // its slot, or construction fails with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        // Cast to plain View, so callers of inclue get no type-specific methods; it is also the
        // only view field marked @Nullable.
        this.inclue = (android.view.View) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag after matching; setRootTag below then records this binding
        // on the root.
        this.mboundView0.setTag(null);
        this.ownerHouseRegisterRenttimeAddEdittext = (android.widget.EditText) bindings[7];
        this.ownerHouseRegisterRenttimeAddLayout = (android.widget.LinearLayout) bindings[8];
        this.ownerHouseRegisterRenttimeAddText = (android.widget.TextView) bindings[9];
        this.ownerHouseRegisterRenttimeCheckinLayout = (android.widget.LinearLayout) bindings[3];
        this.ownerHouseRegisterRenttimeCheckinText = (android.widget.TextView) bindings[4];
        this.ownerHouseRegisterRenttimeCheckoutLayout = (android.widget.LinearLayout) bindings[5];
        this.ownerHouseRegisterRenttimeCheckoutText = (android.widget.TextView) bindings[6];
        this.ownerHouseRegisterRenttimeNext = (android.widget.TextView) bindings[10];
        this.registerHouseRentLeave = (android.widget.LinearLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts and drops any variable, reporting true.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means an invalidateAll after this point leaves
            // the flags set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityOwnerHouseRentandleaveBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOwnerHouseRentandleaveBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityOwnerHouseRentandleaveBinding>inflate(inflater, com.galrotia.carrental.R.layout.activity_owner_house_rentandleave, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityOwnerHouseRentandleaveBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOwnerHouseRentandleaveBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent is given and attachToRoot is false, so the view comes back unattached after
        // bind checks its tag.
        return bind(inflater.inflate(com.galrotia.carrental.R.layout.activity_owner_house_rentandleave, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityOwnerHouseRentandleaveBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOwnerHouseRentandleaveBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any tag other than this layout's marker, null included, ends in a RuntimeException that
        // names the tag found.
        if (!"layout/activity_owner_house_rentandleave_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOwnerHouseRentandleaveBinding(bindingComponent, view);
    }
}
