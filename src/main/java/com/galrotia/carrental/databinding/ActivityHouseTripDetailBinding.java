/*
 * Wraps the inflated trip detail layout and gives callers typed references to its views, so they
 * need no findViewById lookups. Static factories either inflate the layout or take a view that is
 * already inflated. The view's layout tag is checked before the binding is built. The constructor
 * calls mapBindings, which walks the view tree once and fills an array whose slots follow the id
 * table in the static block. One dirty-flag field, guarded by locking on the instance, records
 * whether a rebind is pending; executeBindings consumes it without writing to any view.
 */
package com.galrotia.carrental.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galrotia.carrental.R;

/**
 * Each public final view field is set once in the constructor and never reassigned, so a caller
 * can keep these references for the life of the inflated tree.
 */
public class ActivityHouseTripDetailBinding extends ViewDataBinding {

    /**
     * Null tells mapBindings that this layout has no included layouts that need bindings of their
     * own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view's resource id to its slot in the array that mapBindings returns; only the views
     * listed here, plus the root, get a slot.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Numbering starts at 1 because slot 0 holds the root layout; the slots run from 1 to 34
        // with no gaps or repeats, which is why the constructor asks for 35 entries.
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
        sViewsWithIds.put(R.id.trip_detail_trip_house_owner, 24);
        sViewsWithIds.put(R.id.trip_detail_trip_host_icon, 25);
        sViewsWithIds.put(R.id.trip_detail_trip_photos, 26);
        sViewsWithIds.put(R.id.trip_detail_trip_photos_icon, 27);
        sViewsWithIds.put(R.id.trip_detail_trip_final_price_layout, 28);
        sViewsWithIds.put(R.id.trip_detail_trip_final_price, 29);
        sViewsWithIds.put(R.id.trip_detail_trip_final_price_icon, 30);
        sViewsWithIds.put(R.id.trip_detail_order_number, 31);
        sViewsWithIds.put(R.id.trip_detail_check_layout, 32);
        sViewsWithIds.put(R.id.trip_detail_check_title, 33);
        sViewsWithIds.put(R.id.trip_detail_check_button, 34);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Read from slot 2, the slot paired with R.id.refresh_view in the table above.
     */
    @NonNull
    public final com.galrotia.carrental.view.widget.refreshview.XRefreshView refreshView;

    @NonNull
    public final android.widget.TextView tripDetailAddressText;

    @NonNull
    public final android.widget.RelativeLayout tripDetailBar;

    @NonNull
    public final android.widget.TextView tripDetailCheckButton;

    @NonNull
    public final android.widget.LinearLayout tripDetailCheckLayout;

    @NonNull
    public final android.widget.TextView tripDetailCheckTitle;

    @NonNull
    public final android.widget.ImageView tripDetailDateIcon;

    @NonNull
    public final android.widget.TextView tripDetailEndDate;

    @NonNull
    public final android.widget.TextView tripDetailEndTime;

    @NonNull
    public final android.widget.ImageView tripDetailHouseImage;

    @NonNull
    public final android.widget.TextView tripDetailHouseName;

    @NonNull
    public final android.widget.TextView tripDetailHouseVersion;

    @NonNull
    public final android.widget.TextView tripDetailOrderNumber;

    @NonNull
    public final android.widget.TextView tripDetailStartDate;

    @NonNull
    public final android.widget.TextView tripDetailStartTime;

    @NonNull
    public final android.widget.LinearLayout tripDetailTripCancelLayout;

    @NonNull
    public final android.widget.TextView tripDetailTripCancelText;

    @NonNull
    public final android.widget.TextView tripDetailTripFinalPrice;

    @NonNull
    public final android.widget.ImageView tripDetailTripFinalPriceIcon;

    @NonNull
    public final android.widget.RelativeLayout tripDetailTripFinalPriceLayout;

    @NonNull
    public final android.widget.LinearLayout tripDetailTripFinishLayout;

    @NonNull
    public final android.widget.TextView tripDetailTripFinishRate;

    @NonNull
    public final android.widget.TextView tripDetailTripFinishText;

    @NonNull
    public final android.widget.ImageView tripDetailTripHostIcon;

    @NonNull
    public final android.widget.RelativeLayout tripDetailTripHostLayout;

    @NonNull
    public final android.widget.TextView tripDetailTripHouseOwner;

    @NonNull
    public final android.widget.LinearLayout tripDetailTripOngoingLayout;

    @NonNull
    public final android.widget.TextView tripDetailTripOngoingText;

    @NonNull
    public final android.widget.LinearLayout tripDetailTripPaidLayout;

    @NonNull
    public final android.widget.TextView tripDetailTripPaidText;

    @NonNull
    public final android.widget.TextView tripDetailTripPhotos;

    @NonNull
    public final android.widget.ImageView tripDetailTripPhotosIcon;

    @NonNull
    public final android.widget.LinearLayout tripDetailTripUnconfirmLayout;

    @NonNull
    public final android.widget.TextView tripDetailTripUnconfirmText;

    /**
     * Starts at -1, which sets every bit, so hasPendingBindings reports true even before
     * invalidateAll overwrites the field with 1.
     */
    private long dirtyFlags = -1;

    /**
     * Expects a root view whose tag has already passed the check in bind; the 0 passed to super
     * means this binding observes no fields.
     */
    public ActivityHouseTripDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns 35 entries: index 0 is the root, and index i holds the view whose id the table
        // maps to i.
        final Object[] bindings = mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout marker tag from the root after mapping has used it.
        this.rootLayout.setTag(null);
        // Each cast must match the view's type in the layout, or construction fails with a
        // ClassCastException.
        this.refreshView = (com.galrotia.carrental.view.widget.refreshview.XRefreshView) bindings[2];
        this.tripDetailAddressText = (android.widget.TextView) bindings[11];
        this.tripDetailBar = (android.widget.RelativeLayout) bindings[1];
        this.tripDetailCheckButton = (android.widget.TextView) bindings[34];
        this.tripDetailCheckLayout = (android.widget.LinearLayout) bindings[32];
        this.tripDetailCheckTitle = (android.widget.TextView) bindings[33];
        this.tripDetailDateIcon = (android.widget.ImageView) bindings[10];
        // Example: the table maps R.id.trip_detail_end_date to 8, so bindings[8] is read here as a
        // TextView.
        this.tripDetailEndDate = (android.widget.TextView) bindings[8];
        this.tripDetailEndTime = (android.widget.TextView) bindings[9];
        this.tripDetailHouseImage = (android.widget.ImageView) bindings[3];
        this.tripDetailHouseName = (android.widget.TextView) bindings[4];
        this.tripDetailHouseVersion = (android.widget.TextView) bindings[5];
        this.tripDetailOrderNumber = (android.widget.TextView) bindings[31];
        this.tripDetailStartDate = (android.widget.TextView) bindings[6];
        this.tripDetailStartTime = (android.widget.TextView) bindings[7];
        this.tripDetailTripCancelLayout = (android.widget.LinearLayout) bindings[16];
        this.tripDetailTripCancelText = (android.widget.TextView) bindings[17];
        this.tripDetailTripFinalPrice = (android.widget.TextView) bindings[29];
        this.tripDetailTripFinalPriceIcon = (android.widget.ImageView) bindings[30];
        this.tripDetailTripFinalPriceLayout = (android.widget.RelativeLayout) bindings[28];
        this.tripDetailTripFinishLayout = (android.widget.LinearLayout) bindings[20];
        this.tripDetailTripFinishRate = (android.widget.TextView) bindings[22];
        this.tripDetailTripFinishText = (android.widget.TextView) bindings[21];
        this.tripDetailTripHostIcon = (android.widget.ImageView) bindings[25];
        this.tripDetailTripHostLayout = (android.widget.RelativeLayout) bindings[23];
        this.tripDetailTripHouseOwner = (android.widget.TextView) bindings[24];
        this.tripDetailTripOngoingLayout = (android.widget.LinearLayout) bindings[18];
        this.tripDetailTripOngoingText = (android.widget.TextView) bindings[19];
        this.tripDetailTripPaidLayout = (android.widget.LinearLayout) bindings[14];
        this.tripDetailTripPaidText = (android.widget.TextView) bindings[15];
        this.tripDetailTripPhotos = (android.widget.TextView) bindings[26];
        this.tripDetailTripPhotosIcon = (android.widget.ImageView) bindings[27];
        this.tripDetailTripUnconfirmLayout = (android.widget.LinearLayout) bindings[12];
        this.tripDetailTripUnconfirmText = (android.widget.TextView) bindings[13];
        // Stores this binding on the root view, so DataBindingUtil.getBinding can later return it
        // from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass as soon as the binding is built.
        invalidateAll();
    }

    /**
     * Replaces the whole flag word with 1 instead of OR-ing in a bit, because a single bit is the
     * only state this binding tracks.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later instead of calling it directly.
        requestRebind();
    }

    /**
     * Reads the flag under the same lock that invalidateAll and executeBindings use. It returns
     * true from construction until the next executeBindings run.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Takes any id and value, stores nothing, and returns true in every case.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false for every change, so no observed field ever marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies the flag into a local and resets the field to 0 inside the lock, which makes
     * hasPendingBindings return false; no view is written afterward.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    /**
     * Shortcut that supplies the default DataBindingComponent from DataBindingUtil.
     */
    @NonNull
    public static ActivityHouseTripDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHouseTripDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // to a hierarchy; bind then checks the tag.
        return bind(inflater.inflate(com.galrotia.carrental.R.layout.activity_house_trip_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityHouseTripDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Leaves inflation and binding creation to DataBindingUtil, which attaches the tree to root
     * when attachToRoot is true.
     */
    @NonNull
    public static ActivityHouseTripDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityHouseTripDetailBinding>inflate(inflater, com.galrotia.carrental.R.layout.activity_house_trip_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityHouseTripDetailBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Builds the binding from an existing view; the view passed in must be the layout's root,
     * because only the root carries the checked tag.
     */
    @NonNull
    public static ActivityHouseTripDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view with no tag, or any other tag, fails here. Calling equals on the literal handles
        // a null tag without a NullPointerException, and the message then shows "null".
        if (!"layout/activity_house_trip_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each call creates a new binding; it does not look up one that setRootTag stored earlier.
        return new ActivityHouseTripDetailBinding(bindingComponent, view);
    }
}
