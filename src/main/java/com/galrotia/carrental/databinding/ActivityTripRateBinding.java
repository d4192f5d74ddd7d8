/*
 * Gives typed access to the trip rating screen's layout: a header image, title and content text, a
 * star rating view, an edit box and a submit area. A static id table tells mapBindings where each
 * view goes in a nine-slot array, and the constructor casts those slots into final fields. The
 * inflate and bind factories end in the constructor, and bind first checks the root's layout tag.
 * One dirty-flag word, read and written only under the instance lock, tracks whether a rebind is
 * pending.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galrotia.carrental.R;
import com.galrotia.carrental.view.widget.ratingStar.RatingStarView;

public class ActivityTripRateBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps eight view ids to slots 1 to 8, with slot 0 kept for the root. For example
     * item_car_map_star goes to slot 4, which the constructor casts to RatingStarView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.trip_rate_head, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.item_car_map_star, 4);
        sViewsWithIds.put(R.id.trip_rate_submit_layout, 5);
        sViewsWithIds.put(R.id.trip_rate_tips, 6);
        sViewsWithIds.put(R.id.trip_rate_text, 7);
        sViewsWithIds.put(R.id.trip_rate_submit, 8);
    }

    /**
     * The -1 start value sets every bit, so the binding counts as dirty even before invalidateAll
     * sets it to 1.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final TextView content;
    @NonNull
    public final RatingStarView itemCarMapStar;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView title;
    @NonNull
    public final ImageView tripRateHead;
    @NonNull
    public final TextView tripRateSubmit;
    @NonNull
    public final RelativeLayout tripRateSubmitLayout;
    @NonNull
    public final EditText tripRateText;
    @NonNull
    public final TextView tripRateTips;

    public ActivityTripRateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero local observable fields are registered, matching onFieldChange, which always
        // returns false.
        super(bindingComponent, root, 0);
        // Nine slots hold the root plus the eight mapped ids. The casts below depend on the layout
        // putting each id on the matching widget type.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.content = (TextView) bindings[3];
        this.itemCarMapStar = (RatingStarView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the root's layout tag after mapBindings has used it to place the root in slot 0.
        this.mboundView0.setTag(null);
        this.title = (TextView) bindings[2];
        this.tripRateHead = (ImageView) bindings[1];
        this.tripRateSubmit = (TextView) bindings[8];
        this.tripRateSubmitLayout = (RelativeLayout) bindings[5];
        this.tripRateText = (EditText) bindings[7];
        this.tripRateTips = (TextView) bindings[6];
        // Attaches this binding to the root view. Like the tag removal, it comes after all fields
        // are assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes the flag under the same lock that executeBindings and hasPendingBindings use.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind is requested after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. Right after construction this returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the flags and resets them to zero in one locked step. After this,
        // hasPendingBindings returns false until the next invalidateAll, and no view is changed
        // here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityTripRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTripRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityTripRateBinding)DataBindingUtil.<ActivityTripRateBinding>inflate(inflater, R.layout.activity_trip_rate, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTripRateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTripRateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_trip_rate, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityTripRateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTripRateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag is not this exact layout tag, including a null tag, throws
        // RuntimeException and creates no binding.
        if (!"layout/activity_trip_rate_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTripRateBinding(bindingComponent, view);
    }
}
