/*
 * Wraps the activity_user_balance_withdraw layout and exposes its views as typed fields. They
 * include an account row with an arrow, five EditText fields for holder name, sin, routing,
 * account and amount, a money label and a continue button. The constructor fills an eleven-slot
 * array with one mapBindings pass and casts each slot into its field. mDirtyFlags is the only
 * state: invalidateAll sets it and requests a rebind, and executeBindings clears it. None of the
 * EditText values are bound, so callers read and write them directly.
 */
package com.galrotia.carrental.databinding;

import android.view.View;

import com.galrotia.carrental.R;

public class ActivityUserBalanceWithdrawBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ten ids get slots 1 to 10 after the root at 0. personal_phone_arrow and
     * trip_payment_continue also appear in other bindings, but each class numbers its own slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.user_balance_withdraw_account_layout, 1);
        sViewsWithIds.put(R.id.user_balance_withdraw_account, 2);
        sViewsWithIds.put(R.id.personal_phone_arrow, 3);
        sViewsWithIds.put(R.id.user_withdraw_holder_name, 4);
        sViewsWithIds.put(R.id.user_withdraw_sin, 5);
        sViewsWithIds.put(R.id.user_withdraw_routing, 6);
        sViewsWithIds.put(R.id.user_withdraw_account, 7);
        sViewsWithIds.put(R.id.user_withdraw_amout, 8);
        sViewsWithIds.put(R.id.user_balance_withdraw_money, 9);
        sViewsWithIds.put(R.id.trip_payment_continue, 10);
    }
    // views
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @android.support.annotation.NonNull
    public final android.widget.ImageView personalPhoneArrow;
    @android.support.annotation.NonNull
    public final android.widget.TextView tripPaymentContinue;
    @android.support.annotation.NonNull
    public final android.widget.TextView userBalanceWithdrawAccount;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout userBalanceWithdrawAccountLayout;
    @android.support.annotation.NonNull
    public final android.widget.TextView userBalanceWithdrawMoney;
    @android.support.annotation.NonNull
    public final android.widget.EditText userWithdrawAccount;
    /**
     * Slot 8; the field keeps the spelling of the layout id user_withdraw_amout it is mapped from.
     */
    @android.support.annotation.NonNull
    public final android.widget.EditText userWithdrawAmout;
    @android.support.annotation.NonNull
    public final android.widget.EditText userWithdrawHolderName;
    @android.support.annotation.NonNull
    public final android.widget.EditText userWithdrawRouting;
    @android.support.annotation.NonNull
    public final android.widget.EditText userWithdrawSin;

    /**
     * All bits set at start, so a rebind counts as pending before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityUserBalanceWithdrawBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Eleven slots hold the root plus the ten mapped ids; each later cast must match the view
        // type at that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the root's layout tag after mapping.
        this.mboundView0.setTag(null);
        this.personalPhoneArrow = (android.widget.ImageView) bindings[3];
        this.tripPaymentContinue = (android.widget.TextView) bindings[10];
        this.userBalanceWithdrawAccount = (android.widget.TextView) bindings[2];
        this.userBalanceWithdrawAccountLayout = (android.widget.RelativeLayout) bindings[1];
        this.userBalanceWithdrawMoney = (android.widget.TextView) bindings[9];
        this.userWithdrawAccount = (android.widget.EditText) bindings[7];
        this.userWithdrawAmout = (android.widget.EditText) bindings[8];
        this.userWithdrawHolderName = (android.widget.EditText) bindings[4];
        this.userWithdrawRouting = (android.widget.EditText) bindings[6];
        this.userWithdrawSin = (android.widget.EditText) bindings[5];
        // Attaches the binding to the root before invalidateAll schedules work on it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Collapses any earlier flag value to 0x1, then a binding pass is scheduled.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings runs and zeroes the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables; every call returns true and keeps nothing.
     */
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
         return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked here, so the answer is always false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the lock means a concurrent invalidateAll is either seen before the
            // reset or sets the flag again after it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @android.support.annotation.NonNull
    public static ActivityUserBalanceWithdrawBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in the default component; the other arguments pass through unchanged.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityUserBalanceWithdrawBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout with the given parent and attach choice.
        return android.databinding.DataBindingUtil.<ActivityUserBalanceWithdrawBinding>inflate(inflater, R.layout.activity_user_balance_withdraw, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityUserBalanceWithdrawBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityUserBalanceWithdrawBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent or attachment, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_user_balance_withdraw, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityUserBalanceWithdrawBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityUserBalanceWithdrawBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A tag from any other layout, or a null tag, throws with the tag shown in the message.
        if (!"layout/activity_user_balance_withdraw_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUserBalanceWithdrawBinding(bindingComponent, view);
    }
}
