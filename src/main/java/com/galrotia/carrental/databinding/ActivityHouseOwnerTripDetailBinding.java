/*
 * Holds typed references to the views of the house-owner trip detail layout so an activity can
 * reach them without repeated lookups. When the class loads, a table is filled that maps each view
 * resource id to a slot number. The constructor has the base class walk the inflated tree once
 * into a 37-slot array and casts each slot into its field, with slot 0 being the root. The static
 * inflate and bind methods are the entry points: inflate creates the view tree and then binds it,
 * while bind checks the root's tag before constructing. A dirty-flag word, guarded by the instance
 * lock, tracks whether a rebind is pending, but no variables or observable fields are bound, so
 * executing bindings only clears that word.
 */
package com.galrotia.carrental.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galrotia.carrental.R;
import com.galrotia.carrental.view.widget.refreshview.XRefreshView;

/**
 * Every public view field is final and set once in the constructor, so callers read views
 * directly, for example setting text on tripDetailOrderNumber.
 */
public class ActivityHouseOwnerTripDetailBinding extends ViewDataBinding {

    /**
     * No included sub-layouts are merged into this binding, so the base mapper receives null here
     * and maps only plain views by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view's resource id to its slot in the array returned by mapBindings; it is built once
     * per class load and shared by all instances.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot numbers start at 1 because slot 0 holds the root view. Each number must match the
        // index the constructor reads, and all of them must stay below the 37 passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.trip_detail_bar, 1);
        sViewsWithIds.put(R.id.refresh_view, 2);
        sViewsWithIds.put(R.id.trip_detail_house_image, 3);
        sViewsWithIds.put(R.id.trip_detail_house_name, 4);
        sViewsWithIds.put(R.id.trip_detail_house_version, 5);
        sViewsWithIds.put(R.id.trip_detail_start_date, 6);
        sViewsWithIds.put(R.id.trip_detail_start_time, 7);
        sViewsWithIds.put(R.id.trip_detail_end_date, 8);
        sViewsWithIds.put(R.id.trip_detail_end_time, 9);
        sViewsWithIds.put(R.id.trip_detail_date_icon, 10);
        sViewsWithIds.put(R.id.trip_detail_address_text, 11);
        sViewsWithIds.put(R.id.trip_detail_trip_unconfirm_layout, 12);
        sViewsWithIds.put(R.id.trip_detail_trip_unconfirm_text, 13);
        sViewsWithIds.put(R.id.trip_detail_trip_paid_layout, 14);
        sViewsWithIds.put(R.id.trip_detail_trip_paid_text, 15);
        sViewsWithIds.put(R.id.trip_detail_trip_cancel_layout, 16);
        sViewsWithIds.put(R.id.trip_detail_trip_cancel_text, 17);
        sViewsWithIds.put(R.id.trip_detail_trip_ongoing_layout, 18);
        sViewsWithIds.put(R.id.trip_detail_trip_ongoing_text, 19);
        sViewsWithIds.put(R.id.trip_detail_trip_finish_layout, 20);
        sViewsWithIds.put(R.id.trip_detail_trip_finish_text, 21);
        sViewsWithIds.put(R.id.trip_detail_trip_finish_rate, 22);
        sViewsWithIds.put(R.id.trip_detail_trip_host_layout, 23);
        sViewsWithIds.put(R.id.trip_detail_trip_house_renter, 24);
        sViewsWithIds.put(R.id.trip_detail_trip_renter_icon, 25);
        sViewsWithIds.put(R.id.trip_detail_trip_photos_layout, 26);
        sViewsWithIds.put(R.id.trip_detail_trip_photos, 27);
        sViewsWithIds.put(R.id.trip_detail_trip_photos_icon, 28);
        sViewsWithIds.put(R.id.trip_detail_receipt_layout, 29);
        sViewsWithIds.put(R.id.trip_detail_trip_final_receipt_title, 30);
        sViewsWithIds.put(R.id.trip_detail_trip_final_receipt, 31);
        sViewsWithIds.put(R.id.trip_detail_trip_final_receipt_icon, 32);
        sViewsWithIds.put(R.id.trip_detail_order_number, 33);
        sViewsWithIds.put(R.id.trip_detail_check_layout, 34);
        sViewsWithIds.put(R.id.trip_detail_check_title, 35);
        sViewsWithIds.put(R.id.trip_detail_check_button, 36);
    }
    /**
     * Bit set of pending rebind work; starting at -1 (all bits set) makes hasPendingBindings
     * report true from construction until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final XRefreshView refreshView;
    @NonNull
    public final TextView tripDetailAddressText;
    @NonNull
    public final RelativeLayout tripDetailBar;
    @NonNull
    public final TextView tripDetailCheckButton;
    @NonNull
    public final LinearLayout tripDetailCheckLayout;
    @NonNull
    public final TextView tripDetailCheckTitle;
    @NonNull
    public final ImageView tripDetailDateIcon;
    @NonNull
    public final TextView tripDetailEndDate;
    @NonNull
    public final TextView tripDetailEndTime;
    @NonNull
    public final ImageView tripDetailHouseImage;
    @NonNull
    public final TextView tripDetailHouseName;
    @NonNull
    public final TextView tripDetailHouseVersion;
    @NonNull
    public final TextView tripDetailOrderNumber;
    @NonNull
    public final RelativeLayout tripDetailReceiptLayout;
    @NonNull
    public final TextView tripDetailStartDate;
    @NonNull
    public final TextView tripDetailStartTime;
    @NonNull
    public final LinearLayout tripDetailTripCancelLayout;
    @NonNull
    public final TextView tripDetailTripCancelText;
    @NonNull
    public final TextView tripDetailTripFinalReceipt;
    @NonNull
    public final ImageView tripDetailTripFinalReceiptIcon;
    @NonNull
    public final TextView tripDetailTripFinalReceiptTitle;
    @NonNull
    public final LinearLayout tripDetailTripFinishLayout;
    @NonNull
    public final TextView tripDetailTripFinishRate;
    @NonNull
    public final TextView tripDetailTripFinishText;
    @NonNull
    public final RelativeLayout tripDetailTripHostLayout;
    @NonNull
    public final TextView tripDetailTripHouseRenter;
    @NonNull
    public final LinearLayout tripDetailTripOngoingLayout;
    @NonNull
    public final TextView tripDetailTripOngoingText;
    @NonNull
    public final LinearLayout tripDetailTripPaidLayout;
    @NonNull
    public final TextView tripDetailTripPaidText;
    @NonNull
    public final TextView tripDetailTripPhotos;
    @NonNull
    public final ImageView tripDetailTripPhotosIcon;
    @NonNull
    public final RelativeLayout tripDetailTripPhotosLayout;
    @NonNull
    public final ImageView tripDetailTripRenterIcon;
    @NonNull
    public final LinearLayout tripDetailTripUnconfirmLayout;
    @NonNull
    public final TextView tripDetailTripUnconfirmText;
    /**
     * Root of the layout, kept private; it fills slot 0 and is the view whose tag bind checked.
     */
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * Expects root to be the inflated layout root; the super call passes 0 because no observable
     * fields are registered. Callers normally reach this through bind, which validates the tag
     * first.
     */
    public ActivityHouseOwnerTripDetailBinding(@NonNull final android.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // Walks the tree under root once, putting each view whose id is in sViewsWithIds at its
        // mapped slot and the root at slot 0; 37 is the root slot plus the 36 mapped ids. Adding a
        // view means adding a put above, raising this count and adding a cast below, or its slot
        // is null or out of range.
        final Object[] bindings = mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's plain tag once mapping is done; afterwards a second bind on this same
        // view sees a null tag and throws.
        this.mboundView0.setTag(null);
        // Each cast relies on the layout: if the view found at a slot has another class, a
        // ClassCastException is thrown here.
        this.refreshView = (XRefreshView) bindings[2];
        this.tripDetailAddressText = (TextView) bindings[11];
        this.tripDetailBar = (RelativeLayout) bindings[1];
        this.tripDetailCheckButton = (TextView) bindings[36];
        this.tripDetailCheckLayout = (LinearLayout) bindings[34];
        this.tripDetailCheckTitle = (TextView) bindings[35];
        this.tripDetailDateIcon = (ImageView) bindings[10];
        this.tripDetailEndDate = (TextView) bindings[8];
        this.tripDetailEndTime = (TextView) bindings[9];
        this.tripDetailHouseImage = (ImageView) bindings[3];
        this.tripDetailHouseName = (TextView) bindings[4];
        this.tripDetailHouseVersion = (TextView) bindings[5];
        this.tripDetailOrderNumber = (TextView) bindings[33];
        this.tripDetailReceiptLayout = (RelativeLayout) bindings[29];
        this.tripDetailStartDate = (TextView) bindings[6];
        this.tripDetailStartTime = (TextView) bindings[7];
        this.tripDetailTripCancelLayout = (LinearLayout) bindings[16];
        this.tripDetailTripCancelText = (TextView) bindings[17];
        this.tripDetailTripFinalReceipt = (TextView) bindings[31];
        this.tripDetailTripFinalReceiptIcon = (ImageView) bindings[32];
        this.tripDetailTripFinalReceiptTitle = (TextView) bindings[30];
        this.tripDetailTripFinishLayout = (LinearLayout) bindings[20];
        this.tripDetailTripFinishRate = (TextView) bindings[22];
        this.tripDetailTripFinishText = (TextView) bindings[21];
        this.tripDetailTripHostLayout = (RelativeLayout) bindings[23];
        this.tripDetailTripHouseRenter = (TextView) bindings[24];
        this.tripDetailTripOngoingLayout = (LinearLayout) bindings[18];
        this.tripDetailTripOngoingText = (TextView) bindings[19];
        this.tripDetailTripPaidLayout = (LinearLayout) bindings[14];
        this.tripDetailTripPaidText = (TextView) bindings[15];
        this.tripDetailTripPhotos = (TextView) bindings[27];
        this.tripDetailTripPhotosIcon = (ImageView) bindings[28];
        this.tripDetailTripPhotosLayout = (RelativeLayout) bindings[26];
        this.tripDetailTripRenterIcon = (ImageView) bindings[25];
        this.tripDetailTripUnconfirmLayout = (LinearLayout) bindings[12];
        this.tripDetailTripUnconfirmText = (TextView) bindings[13];
        // Attaches this binding to the root view so the binding library can find it again from the
        // view.
        setRootTag(root);
        // Sets the dirty flags and schedules a rebind, so one executeBindings pass follows
        // construction.
        invalidateAll();
    }

    /**
     * Replaces all pending flags with the single bit 1 under the lock, then asks the base class to
     * schedule executeBindings; the lock keeps this write from racing the read-and-clear in
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Takes the same lock as the writers so it sees their latest value; any nonzero flag word
     * counts as pending.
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
     * Accepts any variable id and value, stores nothing and reports true in every case.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false for every change, so no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and clears the dirty flags as one step under the lock; no view values are written, so
     * a pass only resets the flags, for example from 1 after construction to 0.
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
    public static ActivityHouseOwnerTripDetailBinding inflate(@NonNull final LayoutInflater inflater) {
        // Delegates with the process-wide default component, ending in the parentless inflate
        // further down.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }


    /**
     * Inflates and attaches the data binding layout to a parent ViewGroup. A reference to the parent
     * is necessary to make sure that the correct LayoutParams are returned.
     */
    @NonNull
    public static ActivityHouseOwnerTripDetailBinding inflate(@NonNull final LayoutInflater inflater, @Nullable
            final android.view.ViewGroup root, final boolean attachToRoot) {
        // Same as the four-argument version, using the default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates and attaches the data binding layout to a parent ViewGroup. A reference to the parent
     * is necessary to make sure that the correct LayoutParams are returned.
     */
    @NonNull
    public static ActivityHouseOwnerTripDetailBinding inflate(@NonNull final LayoutInflater inflater, @Nullable
            final android.view.ViewGroup root, final boolean attachToRoot,
            @Nullable final android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout with root as the parent, so layout params come from
        // it, then binds the result; with attachToRoot false the view is created but not added to
        // root.
        return android.databinding.DataBindingUtil.<ActivityHouseOwnerTripDetailBinding>inflate(inflater, com.galrotia.carrental.R.layout.activity_house_owner_trip_detail, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates the data binding layout.
     */
    @NonNull
    public static ActivityHouseOwnerTripDetailBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the root gets no parent layout params,
        // then validates and binds it through bind.
        return bind(inflater.inflate(com.galrotia.carrental.R.layout.activity_house_owner_trip_detail, null, false), bindingComponent);
    }

    /**
     * Returns an object to access the views, variables, and listeners for the given root View.
     */
    @NonNull
    public static ActivityHouseOwnerTripDetailBinding bind(@NonNull final View view) {
        // Binds an existing view with the default component; the view must be the root inflated
        // from this layout.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns an object to access the views, variables, and listeners for the given root View.
     */
    @NonNull
    public static ActivityHouseOwnerTripDetailBinding bind(@NonNull final View view,
            @Nullable final android.databinding.DataBindingComponent bindingComponent) {
        // Only the freshly inflated root of this layout carries this marker tag. Any other tag
        // fails the equals check, and so does null: a view with no tag throws "view tag isn't
        // correct on view:null".
        if (!"layout/activity_house_owner_trip_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHouseOwnerTripDetailBinding(bindingComponent, view);
    }
}
