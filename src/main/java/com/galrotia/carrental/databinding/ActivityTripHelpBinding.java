/*
 * Holds typed references to the eight views with ids in the activity_trip_help layout, which are
 * icons plus email and phone text. The static table assigns them slots 1 to 8. The constructor
 * casts each view out of the array that mapBindings returns. The inflate and bind factories, the
 * tag check and the dirty-flag handling follow the same steps as the trip detail binding.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galrotia.carrental.R;

public class ActivityTripHelpBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts at -1 so the binding counts as pending from creation. invalidateAll sets it to 1 and
     * executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final TextView tripHelpEmail;
    @NonNull
    public final ImageView tripHelpEmailIcon;
    @NonNull
    public final ImageView tripHelpFirstIcon;
    @NonNull
    public final ImageView tripHelpFourthIcon;
    @NonNull
    public final TextView tripHelpPhone;
    @NonNull
    public final ImageView tripHelpPhoneIcon;
    @NonNull
    public final ImageView tripHelpSecondIcon;
    @NonNull
    public final ImageView tripHelpThirdIcon;

    static {
        // Slot 0 is reserved for the root, so numbering starts at 1. A new view would take slot 9,
        // and the size passed to mapBindings would rise to 10.
        sViewsWithIds.put(R.id.trip_help_first_icon, 1);
        sViewsWithIds.put(R.id.trip_help_second_icon, 2);
        sViewsWithIds.put(R.id.trip_help_third_icon, 3);
        sViewsWithIds.put(R.id.trip_help_fourth_icon, 4);
        sViewsWithIds.put(R.id.trip_help_email_icon, 5);
        sViewsWithIds.put(R.id.trip_help_email, 6);
        sViewsWithIds.put(R.id.trip_help_phone_icon, 7);
        sViewsWithIds.put(R.id.trip_help_phone, 8);
    }

    public ActivityTripHelpBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 9 slots: eight ids from the table plus the root in slot 0.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag, which held the marker string that bind checks.
        this.mboundView0.setTag(null);
        this.tripHelpEmail = (TextView) bindings[6];
        this.tripHelpEmailIcon = (ImageView) bindings[5];
        this.tripHelpFirstIcon = (ImageView) bindings[1];
        this.tripHelpFourthIcon = (ImageView) bindings[4];
        this.tripHelpPhone = (TextView) bindings[8];
        this.tripHelpPhoneIcon = (ImageView) bindings[7];
        this.tripHelpSecondIcon = (ImageView) bindings[2];
        this.tripHelpThirdIcon = (ImageView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * The layout has no variables, so the method only clears the flag under the lock. After that,
     * hasPendingBindings returns false.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityTripHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTripHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityTripHelpBinding) DataBindingUtil.inflate(inflater, R.layout.activity_trip_help, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityTripHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTripHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_trip_help, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityTripHelpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Only a view tagged layout/activity_trip_help_0 is accepted. Any other tag, or null, throws a
     * RuntimeException that names the tag found.
     */
    @NonNull
    public static ActivityTripHelpBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/activity_trip_help_0".equals(view.getTag())) {
            return new ActivityTripHelpBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
