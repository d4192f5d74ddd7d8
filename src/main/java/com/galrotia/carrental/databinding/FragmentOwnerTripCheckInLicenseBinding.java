/*
 * Exposes the seven id-bearing views of the owner trip check-in license layout, from the header
 * image to the help and finish buttons, as public final fields. Every factory method reaches the
 * constructor, either through bind or through DataBindingUtil.inflate. The constructor then takes
 * each view out of the mapBindings array by its slot. The layout holds no variables and no
 * observed fields, so the binding never writes to these views. Its dirty flag only records whether
 * a rebind pass is still due.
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
import android.widget.ScrollView;
import android.widget.TextView;

import com.galrotia.carrental.R;

/**
 * Binding for fragment_owner_trip_check_in_license: the renter's photo, name, birth date and
 * license text, with the help and finish buttons.
 */
public class FragmentOwnerTripCheckInLicenseBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.name_description, 3);
        sViewsWithIds.put(R.id.born, 4);
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(R.id.trip_check_in_license_help, 6);
        // Slots run from 1 to 7 in the order the ids are put here, and slot 0 is the root. That is
        // why mapBindings below is asked for 8 entries.
        sViewsWithIds.put(R.id.trip_check_in_license_finish, 7);
    }

    @NonNull
    public final TextView born;
    @NonNull
    public final TextView content;
    @NonNull
    public final ImageView header;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView nameDescription;
    @NonNull
    public final TextView tripCheckInLicenseFinish;
    @NonNull
    public final TextView tripCheckInLicenseHelp;
    @NonNull
    private final ScrollView mboundView0;
    /**
     * All bits are set before the constructor runs, so a freshly built binding reports pending
     * work.
     */
    private long mDirtyFlags = -1L;

    public FragmentOwnerTripCheckInLicenseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.born = (TextView) bindings[4];
        this.content = (TextView) bindings[5];
        this.header = (ImageView) bindings[1];
        // The root here is a ScrollView; if the layout's root element changes type, this cast
        // fails when the binding is constructed.
        this.mboundView0 = (ScrollView) bindings[0];
        // Removes the layout marker from the root after mapping, so the static bind() would reject
        // this view if called on it again.
        this.mboundView0.setTag(null);
        this.name = (TextView) bindings[2];
        this.nameDescription = (TextView) bindings[3];
        this.tripCheckInLicenseFinish = (TextView) bindings[7];
        this.tripCheckInLicenseHelp = (TextView) bindings[6];
        setRootTag(root);
        // Marks the binding pending and asks for a rebind; with no variables, that pass only
        // clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned inside the lock so that hasPendingBindings and executeBindings, which also
            // lock this object, always see a consistent value.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing in the layout is observed, so no field change is reported as needing a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentOwnerTripCheckInLicenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOwnerTripCheckInLicenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The root argument supplies layout parameters; when attachToRoot is true, the inflated
        // layout is also added to it.
        return DataBindingUtil.<FragmentOwnerTripCheckInLicenseBinding>inflate(inflater, R.layout.fragment_owner_trip_check_in_license, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentOwnerTripCheckInLicenseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOwnerTripCheckInLicenseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_owner_trip_check_in_license, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentOwnerTripCheckInLicenseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOwnerTripCheckInLicenseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from this exact layout and not yet bound carries this tag; any
        // other view, including one with a null tag, is rejected with a RuntimeException.
        if (!"layout/fragment_owner_trip_check_in_license_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentOwnerTripCheckInLicenseBinding(bindingComponent, view);
    }
}
