/*
 * Gives typed access to the views of an inflated fragment_owner_car_upload_garage layout. These
 * are the tappable rows for country, maker, model, year and vehicle type, each paired with a
 * TextView for its value, plus two EditText fields with length counters, a progress bar and a next
 * button. All inflate and bind overloads lead to the constructor, which maps 17 slots and casts
 * each one to its view type. The layout binds no data, so the dirty flag only marks and clears
 * rebind requests.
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galrotia.carrental.R;

/**
 * Binding for fragment_owner_car_upload_garage: the location, make, model, year and vehicle type
 * rows, the two description fields with their length counters, the progress bar and the next button.
 */
public class FragmentOwnerCarUploadGarageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids get consecutive slots from 1 to 16 in layout order; the root takes slot 0.
        sViewsWithIds.put(R.id.progress_bar_upload1, 1);
        // Each row takes two adjacent slots, the container first and its value text second, for
        // example country row 2 and value 3, maker row 4 and value 5.
        sViewsWithIds.put(R.id.register_car_country_layout, 2);
        sViewsWithIds.put(R.id.upload_car_country, 3);
        sViewsWithIds.put(R.id.upload_car_maker_layout, 4);
        sViewsWithIds.put(R.id.upload_car_maker, 5);
        sViewsWithIds.put(R.id.upload_car_model_layout, 6);
        sViewsWithIds.put(R.id.upload_car_model, 7);
        sViewsWithIds.put(R.id.upload_car_year_layout, 8);
        sViewsWithIds.put(R.id.upload_car_year, 9);
        sViewsWithIds.put(R.id.upload_car_vehicle_layout, 10);
        sViewsWithIds.put(R.id.upload_car_vehicle, 11);
        // Each content field is followed by its length counter: 12 with 13, and 14 with 15.
        sViewsWithIds.put(R.id.user_feed_back_content1, 12);
        sViewsWithIds.put(R.id.user_feed_back_content_length1, 13);
        sViewsWithIds.put(R.id.user_feed_back_content2, 14);
        sViewsWithIds.put(R.id.user_feed_back_content_length2, 15);
        // The next button is the last view and takes slot 16.
        sViewsWithIds.put(R.id.owner_car_upload_car_next, 16);
    }

    @NonNull
    public final TextView ownerCarUploadCarNext;
    @NonNull
    public final ProgressBar progressBarUpload1;
    /**
     * The clickable container of the country row, kept separate from uploadCarCountry, which is
     * the text inside it.
     */
    @NonNull
    public final RelativeLayout registerCarCountryLayout;
    @NonNull
    public final TextView uploadCarCountry;
    @NonNull
    public final TextView uploadCarMaker;
    @NonNull
    public final RelativeLayout uploadCarMakerLayout;
    @NonNull
    public final TextView uploadCarModel;
    @NonNull
    public final RelativeLayout uploadCarModelLayout;
    @NonNull
    public final TextView uploadCarVehicle;
    @NonNull
    public final RelativeLayout uploadCarVehicleLayout;
    @NonNull
    public final TextView uploadCarYear;
    @NonNull
    public final RelativeLayout uploadCarYearLayout;
    /**
     * The two text inputs; their counters, userFeedBackContentLength1 and 2, are plain TextViews
     * that this binding never updates.
     */
    @NonNull
    public final EditText userFeedBackContent1;
    @NonNull
    public final EditText userFeedBackContent2;
    @NonNull
    public final TextView userFeedBackContentLength1;
    @NonNull
    public final TextView userFeedBackContentLength2;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentOwnerCarUploadGarageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observable fields, so no change notice can mark this binding dirty.
        super(bindingComponent, root, 0);
        // 17 is the 16 registered ids plus the root; adding an id at slot 17 would also require
        // raising this count.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root carried the binding tag, so only its tag is cleared.
        this.mboundView0.setTag(null);
        // Fields are assigned in name order, so the slots jump around: the next button reads slot
        // 16 and the progress bar reads slot 1.
        this.ownerCarUploadCarNext = (TextView) bindings[16];
        this.progressBarUpload1 = (ProgressBar) bindings[1];
        this.registerCarCountryLayout = (RelativeLayout) bindings[2];
        this.uploadCarCountry = (TextView) bindings[3];
        // Value and row slots are easy to swap here: the maker text is at 5 and its row at 4, the
        // same pattern as the other rows.
        this.uploadCarMaker = (TextView) bindings[5];
        this.uploadCarMakerLayout = (RelativeLayout) bindings[4];
        this.uploadCarModel = (TextView) bindings[7];
        this.uploadCarModelLayout = (RelativeLayout) bindings[6];
        this.uploadCarVehicle = (TextView) bindings[11];
        this.uploadCarVehicleLayout = (RelativeLayout) bindings[10];
        this.uploadCarYear = (TextView) bindings[9];
        this.uploadCarYearLayout = (RelativeLayout) bindings[8];
        this.userFeedBackContent1 = (EditText) bindings[12];
        // The second content field is slot 14, not 13, because slot 13 is the first field's length
        // counter.
        this.userFeedBackContent2 = (EditText) bindings[14];
        this.userFeedBackContentLength1 = (TextView) bindings[13];
        this.userFeedBackContentLength2 = (TextView) bindings[15];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit for the whole layout, since there are no expressions to track one by one.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole effect; none of the 16 views depends on data.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentOwnerCarUploadGarageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOwnerCarUploadGarageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and picks this binding class; attachToRoot decides
        // whether the tree is added to root.
        return DataBindingUtil.<FragmentOwnerCarUploadGarageBinding>inflate(inflater, R.layout.fragment_owner_car_upload_garage, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentOwnerCarUploadGarageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOwnerCarUploadGarageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, so a tag mismatch throws here as well.
        return bind(inflater.inflate(R.layout.fragment_owner_car_upload_garage, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentOwnerCarUploadGarageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOwnerCarUploadGarageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for fragment_owner_car_upload_garage is accepted; any other view,
        // including an untagged one, ends in a RuntimeException that reports the tag found.
        if (!"layout/fragment_owner_car_upload_garage_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentOwnerCarUploadGarageBinding(bindingComponent, view);
    }
}
