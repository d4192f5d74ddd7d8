/*
 * Wraps the activity_user_balance layout and exposes its views as typed fields: two text fields,
 * three rows that each pair a layout with an icon, and a continue button. A single mapBindings
 * pass fills a ten-slot array, and the constructor casts each slot into its field. The object has
 * one piece of state, mDirtyFlags. invalidateAll sets it, hasPendingBindings reads it, and
 * executeBindings clears it without touching any view. Callers get instances from inflate or bind,
 * and bind throws unless the root carries this layout's tag.
 */
package com.galrotia.carrental.databinding;

import android.view.View;

import com.galrotia.carrental.R;

public class ActivityUserBalanceBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Nine ids take slots 1 to 9 after the root at 0, which sets the array size of 10 used in the
     * constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.balance_text, 1);
        sViewsWithIds.put(R.id.balance_record, 2);
        sViewsWithIds.put(R.id.user_balance_record_layout, 3);
        sViewsWithIds.put(R.id.user_balance_record_icon, 4);
        sViewsWithIds.put(R.id.user_balance_detail_layout, 5);
        sViewsWithIds.put(R.id.user_balance_detail_icon, 6);
        sViewsWithIds.put(R.id.user_subsidy_detail_layout, 7);
        sViewsWithIds.put(R.id.user_subsidy_detail_icon, 8);
        sViewsWithIds.put(R.id.trip_payment_continue, 9);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.TextView balanceRecord;
    /**
     * Slot 1; its text is set by the caller, as no expression writes it.
     */
    @android.support.annotation.NonNull
    public final android.widget.TextView balanceText;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @android.support.annotation.NonNull
    public final android.widget.TextView tripPaymentContinue;
    @android.support.annotation.NonNull
    public final android.widget.ImageView userBalanceDetailIcon;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout userBalanceDetailLayout;
    @android.support.annotation.NonNull
    public final android.widget.ImageView userBalanceRecordIcon;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout userBalanceRecordLayout;
    @android.support.annotation.NonNull
    public final android.widget.ImageView userSubsidyDetailIcon;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout userSubsidyDetailLayout;

    /**
     * Starts with all bits set, so the binding reports pending work from creation.
     */
    private long mDirtyFlags = -1L;

    public ActivityUserBalanceBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // One tree walk finds every mapped view. Changing a slot number above without changing the
        // matching cast below puts the wrong view in a field or throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.balanceRecord = (android.widget.TextView) bindings[2];
        this.balanceText = (android.widget.TextView) bindings[1];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared once mapping has used it.
        this.mboundView0.setTag(null);
        this.tripPaymentContinue = (android.widget.TextView) bindings[9];
        this.userBalanceDetailIcon = (android.widget.ImageView) bindings[6];
        this.userBalanceDetailLayout = (android.widget.RelativeLayout) bindings[5];
        this.userBalanceRecordIcon = (android.widget.ImageView) bindings[4];
        this.userBalanceRecordLayout = (android.widget.RelativeLayout) bindings[3];
        this.userSubsidyDetailIcon = (android.widget.ImageView) bindings[8];
        this.userSubsidyDetailLayout = (android.widget.RelativeLayout) bindings[7];
        // Attaches the binding to the root so the view can lead back to this object.
        setRootTag(root);
        // Schedules the first binding pass once the object is fully built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing under the lock keeps this in step with the read-and-reset in
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Zero only after executeBindings has run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * With no layout variables, every id is accepted and the value is not kept.
     */
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
         return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable objects are tracked.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The local copy is taken and the field zeroed in one locked step. There are no
            // expressions to evaluate, so the method ends there.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @android.support.annotation.NonNull
    public static ActivityUserBalanceBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityUserBalanceBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil, which inflates the layout into root when attachToRoot is
        // true.
        return android.databinding.DataBindingUtil.<ActivityUserBalanceBinding>inflate(inflater, R.layout.activity_user_balance, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityUserBalanceBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityUserBalanceBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then passes through bind so the tag check still applies.
        return bind(inflater.inflate(R.layout.activity_user_balance, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static ActivityUserBalanceBinding bind(@android.support.annotation.NonNull android.view.View view) {
        // Uses whatever default component DataBindingUtil holds, possibly null.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static ActivityUserBalanceBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view from a different layout, or one with a null tag, by throwing before any
        // field is cast.
        if (!"layout/activity_user_balance_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUserBalanceBinding(bindingComponent, view);
    }
}
