/*
 * Gives typed access to the views of the owner trip check-out layout. The constructor has
 * mapBindings collect the views listed in sViewsWithIds into one array, then casts each slot into
 * its field. The static inflate and bind methods are how an instance is obtained, and every path
 * ends either in DataBindingUtil or in bind, which first checks the root's tag. The layout has no
 * variables and observes nothing, so dirtyFlags only records that a rebind was requested, and
 * executeBindings just clears it.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galrotia.carrental.R;

public class ActivityOwnerTripDetailCheckOutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view resource id to the slot mapBindings fills in the array it returns. Slot 0
     * holds the root, so these ids take slots 1 to 13, and the constructor asks for 14 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.register_condition_record_title, 1);
        sViewsWithIds.put(R.id.register_condition_meter, 2);
        sViewsWithIds.put(R.id.register_condition_meter_unit, 3);
        sViewsWithIds.put(R.id.personal_phone_country_code_layout, 4);
        sViewsWithIds.put(R.id.check_out_fuel, 5);
        sViewsWithIds.put(R.id.personal_phone_arrow, 6);
        sViewsWithIds.put(R.id.register_condition_title, 7);
        sViewsWithIds.put(R.id.trip_check_in_photo_front, 8);
        sViewsWithIds.put(R.id.trip_check_in_photo_back, 9);
        sViewsWithIds.put(R.id.trip_check_in_photo_left, 10);
        sViewsWithIds.put(R.id.trip_check_in_photo_right, 11);
        sViewsWithIds.put(R.id.trip_check_in_photo_dashboard, 12);
        sViewsWithIds.put(R.id.trip_check_in_photo_next, 13);
    }
    // views
    @NonNull
    public final TextView checkOutFuel;
    @NonNull
    public final ImageView personalPhoneArrow;
    @NonNull
    public final RelativeLayout personalPhoneCountryCodeLayout;
    @NonNull
    public final EditText registerConditionMeter;
    @NonNull
    public final TextView registerConditionMeterUnit;
    @NonNull
    public final TextView registerConditionRecordTitle;
    @NonNull
    public final TextView registerConditionTitle;
    @NonNull
    public final ImageView tripCheckInPhotoBack;
    @NonNull
    public final ImageView tripCheckInPhotoDashboard;
    @NonNull
    public final ImageView tripCheckInPhotoFront;
    @NonNull
    public final ImageView tripCheckInPhotoLeft;
    @NonNull
    public final TextView tripCheckInPhotoNext;
    @NonNull
    public final ImageView tripCheckInPhotoRight;

    @NonNull
    private final LinearLayout rootLayout;
    // runtime
    private long dirtyFlags = -1L;

    public ActivityOwnerTripDetailCheckOutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class that this binding observes no local fields, so nothing will
        // ever call onFieldChange with work to do.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes,
                sViewsWithIds);
        // Each cast must match the type of the view at that slot in the layout; a mismatch throws
        // ClassCastException during construction.
        this.checkOutFuel = (TextView) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checked, and setRootTag then links this binding to the
        // root view; with the plain tag gone, calling bind again on the same view fails the tag
        // check.
        this.rootLayout.setTag(null);
        this.personalPhoneArrow = (ImageView) bindings[6];
        this.personalPhoneCountryCodeLayout = (RelativeLayout) bindings[4];
        this.registerConditionMeter = (EditText) bindings[2];
        this.registerConditionMeterUnit = (TextView) bindings[3];
        this.registerConditionRecordTitle = (TextView) bindings[1];
        this.registerConditionTitle = (TextView) bindings[7];
        this.tripCheckInPhotoBack = (ImageView) bindings[9];
        this.tripCheckInPhotoDashboard = (ImageView) bindings[12];
        this.tripCheckInPhotoFront = (ImageView) bindings[8];
        this.tripCheckInPhotoLeft = (ImageView) bindings[10];
        this.tripCheckInPhotoNext = (TextView) bindings[13];
        this.tripCheckInPhotoRight = (ImageView) bindings[11];
        setRootTag(root);
        // Runs after every field is assigned, so the first rebind is requested only once the
        // binding is complete.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same lock guards the check in hasPendingBindings and the read-and-clear in
        // executeBindings, so a flag set here is not lost if those run on other threads.
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered for observation, so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags = 0;
        // Copies the flags and zeroes them under the lock so hasPendingBindings reports false
        // afterwards; the layout has no expressions to apply, so the copy itself goes unused.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityOwnerTripDetailCheckOutBinding inflate(
        @NonNull android.view.LayoutInflater inflater,
        @Nullable android.view.ViewGroup root,
        boolean attachToRoot) {
        // Falls back to the default component when the caller supplies none.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOwnerTripDetailCheckOutBinding inflate(
        @NonNull android.view.LayoutInflater inflater,
        @Nullable android.view.ViewGroup root,
        boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaching it only when attachToRoot is
        // true, and returns the binding it creates for it.
        return DataBindingUtil.<ActivityOwnerTripDetailCheckOutBinding>inflate(inflater,
                R.layout.activity_owner_trip_detail_check_out, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityOwnerTripDetailCheckOutBinding inflate(
        @NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOwnerTripDetailCheckOutBinding inflate(
        @NonNull android.view.LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind so the same tag check
        // applies as for a caller-supplied view.
        return bind(inflater.inflate(R.layout.activity_owner_trip_detail_check_out, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityOwnerTripDetailCheckOutBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOwnerTripDetailCheckOutBinding bind(@NonNull android.view.View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout that has not yet been bound carries this tag. Any other
        // view, including one whose tag is now null, throws with the tag it actually had in the
        // message.
        if (!"layout/activity_owner_trip_detail_check_out_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOwnerTripDetailCheckOutBinding(bindingComponent, view);
    }
}
