/*
 * Wraps the inflated activity_user_account layout and exposes twenty of its views as typed,
 * non-null fields, so callers need no findViewById lookups. The constructor runs mapBindings once
 * over the view tree and casts each slot of the returned array into its field. For that to work,
 * the slot each id gets in sViewsWithIds must be the slot the constructor reads. The layout binds
 * no variables or expressions: mDirtyFlags only records whether a rebind is pending, and
 * executeBindings only clears it. Every static inflate and bind overload ends in the constructor,
 * after the root's tag has been checked.
 */
package com.galrotia.carrental.databinding;

import android.view.View;

import com.galrotia.carrental.R;

public class ActivityUserAccountBinding extends android.databinding.ViewDataBinding {

    /**
     * No included layouts are declared, so mapBindings resolves only the root and the ids listed
     * below.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so ids
     * start at 1, and the highest slot, 20, gives the array size of 21 passed to mapBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.user_account_email_layout, 1);
        sViewsWithIds.put(R.id.user_account_email, 2);
        sViewsWithIds.put(R.id.user_account_email_radio, 3);
        sViewsWithIds.put(R.id.user_account_email_icon, 4);
        sViewsWithIds.put(R.id.user_account_phone_layout, 5);
        sViewsWithIds.put(R.id.user_account_phone, 6);
        sViewsWithIds.put(R.id.user_account_phone_radio, 7);
        sViewsWithIds.put(R.id.user_account_phone_icon, 8);
        sViewsWithIds.put(R.id.user_account_password_layout, 9);
        sViewsWithIds.put(R.id.user_account_password, 10);
        sViewsWithIds.put(R.id.user_account_password_icon, 11);
        sViewsWithIds.put(R.id.user_account_pay_layout, 12);
        sViewsWithIds.put(R.id.user_account_pay, 13);
        sViewsWithIds.put(R.id.user_account_pay_icon, 14);
        sViewsWithIds.put(R.id.user_account_user_layout, 15);
        sViewsWithIds.put(R.id.user_user_state, 16);
        sViewsWithIds.put(R.id.fragment_user_license_layout, 17);
        sViewsWithIds.put(R.id.fragment_user_license_icon, 18);
        sViewsWithIds.put(R.id.fragment_user_insurance_layout, 19);
        sViewsWithIds.put(R.id.fragment_user_insurance_icon, 20);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.ImageView fragmentUserInsuranceIcon;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout fragmentUserInsuranceLayout;
    @android.support.annotation.NonNull
    public final android.widget.ImageView fragmentUserLicenseIcon;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout fragmentUserLicenseLayout;
    /**
     * Root LinearLayout from slot 0; it stays private because callers reach the root through
     * getRoot.
     */
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @android.support.annotation.NonNull
    public final android.widget.TextView userAccountEmail;
    @android.support.annotation.NonNull
    public final android.widget.ImageView userAccountEmailIcon;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout userAccountEmailLayout;
    @android.support.annotation.NonNull
    public final android.widget.ImageView userAccountEmailRadio;
    @android.support.annotation.NonNull
    public final android.widget.TextView userAccountPassword;
    @android.support.annotation.NonNull
    public final android.widget.ImageView userAccountPasswordIcon;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout userAccountPasswordLayout;
    @android.support.annotation.NonNull
    public final android.widget.TextView userAccountPay;
    @android.support.annotation.NonNull
    public final android.widget.ImageView userAccountPayIcon;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout userAccountPayLayout;
    @android.support.annotation.NonNull
    public final android.widget.TextView userAccountPhone;
    @android.support.annotation.NonNull
    public final android.widget.ImageView userAccountPhoneIcon;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout userAccountPhoneLayout;
    @android.support.annotation.NonNull
    public final android.widget.ImageView userAccountPhoneRadio;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout userAccountUserLayout;
    @android.support.annotation.NonNull
    public final android.widget.TextView userUserState;

    /**
     * Bit set of pending work. Starting at -1L marks every bit dirty until the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityUserAccountBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the tree once and returns 21 slots, where slot n holds the view whose id maps to n
        // above. Each cast below throws ClassCastException if a view in the layout is not the type
        // named here.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.fragmentUserInsuranceIcon = (android.widget.ImageView) bindings[20];
        this.fragmentUserInsuranceLayout = (android.widget.RelativeLayout) bindings[19];
        this.fragmentUserLicenseIcon = (android.widget.ImageView) bindings[18];
        this.fragmentUserLicenseLayout = (android.widget.RelativeLayout) bindings[17];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root now that mapping is done with it.
        this.mboundView0.setTag(null);
        this.userAccountEmail = (android.widget.TextView) bindings[2];
        this.userAccountEmailIcon = (android.widget.ImageView) bindings[4];
        this.userAccountEmailLayout = (android.widget.RelativeLayout) bindings[1];
        this.userAccountEmailRadio = (android.widget.ImageView) bindings[3];
        this.userAccountPassword = (android.widget.TextView) bindings[10];
        this.userAccountPasswordIcon = (android.widget.ImageView) bindings[11];
        this.userAccountPasswordLayout = (android.widget.RelativeLayout) bindings[9];
        this.userAccountPay = (android.widget.TextView) bindings[13];
        this.userAccountPayIcon = (android.widget.ImageView) bindings[14];
        this.userAccountPayLayout = (android.widget.RelativeLayout) bindings[12];
        this.userAccountPhone = (android.widget.TextView) bindings[6];
        this.userAccountPhoneIcon = (android.widget.ImageView) bindings[8];
        this.userAccountPhoneLayout = (android.widget.RelativeLayout) bindings[5];
        this.userAccountPhoneRadio = (android.widget.ImageView) bindings[7];
        this.userAccountUserLayout = (android.widget.RelativeLayout) bindings[15];
        this.userUserState = (android.widget.TextView) bindings[16];
        // Attaches this binding to the root view so the data binding library can find it from the
        // view later.
        setRootTag(root);
        // Must run last, after every field is assigned, because it schedules a binding pass over
        // this object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps writes to mDirtyFlags consistent with the read-and-clear in
        // executeBindings on another thread.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1L; only executeBindings
            // sets it back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so every id is reported as handled and the value is
     * discarded.
     */
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
         return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means an invalidateAll that comes after this
            // point sets fresh bits rather than being wiped. With no views to update, the clearing
            // is the method's whole effect.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @android.support.annotation.NonNull
    public static ActivityUserAccountBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the default DataBindingComponent set through DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityUserAccountBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return android.databinding.DataBindingUtil.<ActivityUserAccountBinding>inflate(inflater, com.galrotia.carrental.R.layout.activity_user_account, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityUserAccountBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityUserAccountBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no parent-derived layout parameters, then goes
        // through bind for the tag check.
        return bind(inflater.inflate(com.galrotia.carrental.R.layout.activity_user_account, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityUserAccountBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityUserAccountBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must carry exactly this tag; a null tag or any other string fails the equals
        // check before construction.
        if (!"layout/activity_user_account_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUserAccountBinding(bindingComponent, view);
    }
}
