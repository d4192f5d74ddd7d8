/*
 * Wraps the activity_user_account_phone layout and exposes its views as typed fields: a country
 * code row with a country label and an arrow, an editable number field, and a continue button. It
 * works like the other bindings here. One mapBindings pass fills a six-slot array, the constructor
 * casts each slot into a field, and a single dirty flag tracks a rebind that writes nothing.
 */
package com.galrotia.carrental.databinding;

import android.view.View;

import com.galrotia.carrental.R;

public class ActivityUserAccountPhoneBinding extends android.databinding.ViewDataBinding {

    /**
     * Null because this layout has no include tags to map.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers are local to this class: trip_payment_continue sits at slot 5 here but at a
     * different slot in other bindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.personal_phone_country_code_layout, 1);
        sViewsWithIds.put(R.id.user_account_phone_country, 2);
        sViewsWithIds.put(R.id.personal_phone_arrow, 3);
        sViewsWithIds.put(R.id.user_account_phone_number, 4);
        sViewsWithIds.put(R.id.trip_payment_continue, 5);
    }
    // views
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @android.support.annotation.NonNull
    public final android.widget.ImageView personalPhoneArrow;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout personalPhoneCountryCodeLayout;
    @android.support.annotation.NonNull
    public final android.widget.TextView tripPaymentContinue;
    @android.support.annotation.NonNull
    public final android.widget.TextView userAccountPhoneCountry;
    /**
     * The only editable view; input is read from it directly, since no binding expression feeds or
     * observes it.
     */
    @android.support.annotation.NonNull
    public final android.widget.EditText userAccountPhoneNumber;

    /**
     * -1L sets every bit, so hasPendingBindings is true even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityUserAccountPhoneBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots cover the root at 0 plus the five mapped ids, 1 to 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping has consumed it.
        this.mboundView0.setTag(null);
        this.personalPhoneArrow = (android.widget.ImageView) bindings[3];
        this.personalPhoneCountryCodeLayout = (android.widget.RelativeLayout) bindings[1];
        this.tripPaymentContinue = (android.widget.TextView) bindings[5];
        this.userAccountPhoneCountry = (android.widget.TextView) bindings[2];
        this.userAccountPhoneNumber = (android.widget.EditText) bindings[4];
        // Attaches this binding to the root so it can be found from the view.
        setRootTag(root);
        // Runs after all fields are set, since it schedules a pass over this binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any invalidation collapses to the single bit 0x1, the only flag this binding
                // uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the scheduled executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
         // No variables exist, so any id and value are accepted and ignored.
         return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swaps the flags for zero under the lock, so an invalidation that comes later still
            // registers.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @android.support.annotation.NonNull
    public static ActivityUserAccountPhoneBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityUserAccountPhoneBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root and attachToRoot arguments pass straight to DataBindingUtil along with the
        // layout id.
        return android.databinding.DataBindingUtil.<ActivityUserAccountPhoneBinding>inflate(inflater, R.layout.activity_user_account_phone, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityUserAccountPhoneBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityUserAccountPhoneBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent means the root's layout parameters come only from the layout itself.
        return bind(inflater.inflate(R.layout.activity_user_account_phone, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityUserAccountPhoneBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityUserAccountPhoneBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a view inflated from this layout carries this tag; a null tag fails and throws with
        // that null in the message.
        if (!"layout/activity_user_account_phone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUserAccountPhoneBinding(bindingComponent, view);
    }
}
