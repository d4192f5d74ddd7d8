/*
 * Provides typed access to the six text views of the house review page layout. The id to slot
 * table maps each view to slots 1 to 6, and the constructor casts the 7-slot mapping result into
 * final fields, with the root in slot 0. Inflate and bind create or check the view tree and then
 * construct the binding. Dirty flags are only set and cleared, because no values are bound.
 */
package com.galrotia.carrental.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galrotia.carrental.R;

/**
 * Its six TextView fields are final and public and are filled by the caller, for example with a
 * stay price in houseReviewStayPrice.
 */
public class ActivityHouseReviewPageBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slots start at 1 because mapBindings stores the root at slot 0; all six slots stay below
        // the count of 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.house_review_requirements, 1);
        sViewsWithIds.put(R.id.house_review_rules, 2);
        sViewsWithIds.put(R.id.house_review_availability, 3);
        sViewsWithIds.put(R.id.house_review_price, 4);
        sViewsWithIds.put(R.id.house_review_stay_price, 5);
        sViewsWithIds.put(R.id.house_review_seated, 6);
    }
    /**
     * Starts with every bit set, so a pending rebind is reported before any pass runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView houseReviewAvailability;
    @NonNull
    public final TextView houseReviewPrice;
    @NonNull
    public final TextView houseReviewRequirements;
    @NonNull
    public final TextView houseReviewRules;
    @NonNull
    public final TextView houseReviewSeated;
    @NonNull
    public final TextView houseReviewStayPrice;
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityHouseReviewPageBinding(@NonNull final android.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // The root plus six ids gives 7 slots; each later cast reads the slot its id was mapped
        // to.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.houseReviewAvailability = (TextView) bindings[3];
        this.houseReviewPrice = (TextView) bindings[4];
        this.houseReviewRequirements = (TextView) bindings[1];
        this.houseReviewRules = (TextView) bindings[2];
        this.houseReviewSeated = (TextView) bindings[6];
        this.houseReviewStayPrice = (TextView) bindings[5];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // With the root tag cleared, binding this same view again fails the check in bind.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flags to 1 under the lock and schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Locked read, so a value written by invalidateAll on another thread is seen.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and reports success for every variable id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observed field exists here, so every change is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Atomically takes the flags and resets them to 0, which makes hasPendingBindings false until
     * the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Inflates the data binding layout.
     */
    @NonNull
    public static ActivityHouseReviewPageBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }


    /**
     * Inflates and attaches the data binding layout to a parent ViewGroup. A reference to the parent
     * is necessary to make sure that the correct LayoutParams are returned.
     */
    @NonNull
    public static ActivityHouseReviewPageBinding inflate(@NonNull final LayoutInflater inflater, @Nullable
            final android.view.ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates and attaches the data binding layout to a parent ViewGroup. A reference to the parent
     * is necessary to make sure that the correct LayoutParams are returned.
     */
    @NonNull
    public static ActivityHouseReviewPageBinding inflate(@NonNull final LayoutInflater inflater, @Nullable
            final android.view.ViewGroup root, final boolean attachToRoot,
            @Nullable final android.databinding.DataBindingComponent bindingComponent) {
        // The parent root supplies layout params; the view is added to it only when attachToRoot
        // is true.
        return android.databinding.DataBindingUtil.<ActivityHouseReviewPageBinding>inflate(inflater, com.galrotia.carrental.R.layout.activity_house_review_page, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates the data binding layout.
     */
    @NonNull
    public static ActivityHouseReviewPageBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final android.databinding.DataBindingComponent bindingComponent) {
        // Creates the layout with no parent, then binds it through the tag-checking bind.
        return bind(inflater.inflate(com.galrotia.carrental.R.layout.activity_house_review_page, null, false), bindingComponent);
    }

    /**
     * Returns an object to access the views, variables, and listeners for the given root View.
     */
    @NonNull
    public static ActivityHouseReviewPageBinding bind(@NonNull final View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns an object to access the views, variables, and listeners for the given root View.
     */
    @NonNull
    public static ActivityHouseReviewPageBinding bind(@NonNull final View view,
            @Nullable final android.databinding.DataBindingComponent bindingComponent) {
        // The marker tag identifies this layout's root; a null or different tag throws, naming the
        // tag in the message.
        if (!"layout/activity_house_review_page_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHouseReviewPageBinding(bindingComponent, view);
    }
}
