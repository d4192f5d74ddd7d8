/*
 * Wraps an inflated trip check-in photo layout, exposing its thirteen id-bearing child views as
 * typed fields. The static inflate and bind methods all end in the constructor, which maps the
 * views by index and calls invalidateAll. No variables or observable fields are bound. The only
 * state is a dirty-flag word, set by invalidateAll and cleared by executeBindings, both under the
 * instance lock.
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
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.galrotia.carrental.R;

public class FragmentOwnerTripCheckInPhotoBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 of the mapped array is the root, so the thirteen ids here take slots 1 to 13 and
     * mapBindings is asked for 14 entries.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView checkOutFuel;
    @NonNull
    private final ScrollView mboundView0;
    public final ImageView personalPhoneArrow;
    public final RelativeLayout personalPhoneCountryCodeLayout;
    public final EditText registerConditionMeter;
    public final TextView registerConditionMeterUnit;
    public final TextView registerConditionRecordTitle;
    public final TextView registerConditionTitle;
    public final ImageView tripCheckInPhotoBack;
    public final ImageView tripCheckInPhotoDashboard;
    public final ImageView tripCheckInPhotoFront;
    public final ImageView tripCheckInPhotoLeft;
    public final TextView tripCheckInPhotoNext;
    public final ImageView tripCheckInPhotoRight;
    /**
     * Starts with all bits set (-1). The constructor's invalidateAll replaces this with 1, the
     * only bit this class uses.
     */
    private long mDirtyFlags = -1L;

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

    public FragmentOwnerTripCheckInPhotoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Declares zero observable local fields, which matches the empty switch in onFieldChange.
        super(bindingComponent, root, 0);
        // Each entry below is cast to the type of the view at that index. A layout whose views
        // differ in type fails here with ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.checkOutFuel = (TextView) bindings[5];
        this.mboundView0 = (ScrollView) bindings[0];
        // Clears the root's plain tag, the same tag that bind required to equal the layout tag
        // string.
        this.mboundView0.setTag(null);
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
        // Called after every field is assigned, so the rebind is requested for a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the flags rather than OR-ing into them, so pending state is exactly 1 after any
            // invalidation.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero means invalidateAll ran since the last executeBindings. For example the
            // flags are 1 after construction and 0 once executeBindings has run.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and value and stores nothing, since this class holds no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // With no observable fields registered, every change notification is reported as not
        // handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing happen in one locked step, and no view is written from the
            // copied flags.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentOwnerTripCheckInPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOwnerTripCheckInPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Uses the parent and attach flag given by the caller; DataBindingUtil inflates the layout
        // and creates the binding.
        return (FragmentOwnerTripCheckInPhotoBinding) DataBindingUtil.<FragmentOwnerTripCheckInPhotoBinding>inflate(inflater, com.galrotia.carrental.R.layout.fragment_owner_trip_check_in_photo, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentOwnerTripCheckInPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOwnerTripCheckInPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated detached from any parent, then validated by bind.
        return bind(inflater.inflate(com.galrotia.carrental.R.layout.fragment_owner_trip_check_in_photo, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentOwnerTripCheckInPhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOwnerTripCheckInPhotoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this exact tag string, including a null tag, throws and no binding is
        // created.
        if (!"layout/fragment_owner_trip_check_in_photo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentOwnerTripCheckInPhotoBinding(bindingComponent, view);
    }
}
