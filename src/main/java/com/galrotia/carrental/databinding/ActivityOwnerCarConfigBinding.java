/*
 * Binds the activity_owner_car_config layout to typed view references. A static table maps each
 * view id to a slot, and the constructor has the data binding base class walk the inflated tree
 * into a 37-slot array, then casts each slot into a public final field. No binding variables or
 * observed fields exist, so the dirty-flag methods only track whether a rebind is pending. Callers
 * get an instance through the static inflate or bind factories, each of which ends in the
 * constructor once the root view's tag has been matched.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galrotia.carrental.R;
import com.galrotia.carrental.view.widget.observerScrollview.ObserverScrollView;

public class ActivityOwnerCarConfigBinding extends ViewDataBinding {
    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers run from 1 to 36 because slot 0 of the array built by mapBindings holds the
        // root view. Each number here must match the index the constructor reads back:
        // owner_car_config_price goes to slot 9 and is read as bindings[9] into
        // ownerCarConfigPrice.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.owner_car_scroll_view, 1);
        sViewsWithIds.put(R.id.image_layout, 2);
        sViewsWithIds.put(R.id.owner_car_config_image, 3);
        sViewsWithIds.put(R.id.owner_car_config_name, 4);
        sViewsWithIds.put(R.id.owner_car_config_version, 5);
        sViewsWithIds.put(R.id.owner_car_config_last_layout, 6);
        sViewsWithIds.put(R.id.owner_car_config_last_trip, 7);
        sViewsWithIds.put(R.id.owner_car_config_last_arrow, 8);
        sViewsWithIds.put(R.id.owner_car_config_price, 9);
        sViewsWithIds.put(R.id.owner_car_config_price_icon, 10);
        sViewsWithIds.put(R.id.owner_car_config_date, 11);
        sViewsWithIds.put(R.id.owner_car_config_date_icon, 12);
        sViewsWithIds.put(R.id.owner_car_config_location_title, 13);
        sViewsWithIds.put(R.id.owner_car_config_location, 14);
        sViewsWithIds.put(R.id.owner_car_config_location_icon, 15);
        sViewsWithIds.put(R.id.owner_car_config_detail_title, 16);
        sViewsWithIds.put(R.id.owner_car_config_detail, 17);
        sViewsWithIds.put(R.id.owner_car_config_detail_icon, 18);
        sViewsWithIds.put(R.id.owner_car_config_photo_title, 19);
        sViewsWithIds.put(R.id.owner_car_photo_detail, 20);
        sViewsWithIds.put(R.id.owner_car_config_photo_icon, 21);
        sViewsWithIds.put(R.id.owner_car_config_delivery_title, 22);
        sViewsWithIds.put(R.id.owner_car_photo_delivery, 23);
        sViewsWithIds.put(R.id.owner_car_config_delivery_icon, 24);
        sViewsWithIds.put(R.id.owner_car_config_preference_title, 25);
        sViewsWithIds.put(R.id.owner_car_photo_preference, 26);
        sViewsWithIds.put(R.id.owner_car_config_preference_icon, 27);
        sViewsWithIds.put(R.id.owner_car_config_insurance_title, 28);
        sViewsWithIds.put(R.id.owner_car_photo_insurance, 29);
        sViewsWithIds.put(R.id.owner_car_config_insurance_icon, 30);
        sViewsWithIds.put(R.id.owner_car_config_insurance_list, 31);
        sViewsWithIds.put(R.id.loading_layout, 32);
        sViewsWithIds.put(R.id.dialog_image, 33);
        sViewsWithIds.put(R.id.owner_car_config_navigation_bar, 34);
        sViewsWithIds.put(R.id.owner_car_config_navigation_bar_bg, 35);
        sViewsWithIds.put(R.id.owner_car_config_status, 36);
    }
    // views
    @NonNull
    public final ImageView dialogImage;
    @NonNull
    public final RelativeLayout imageLayout;
    @NonNull
    public final RelativeLayout loadingLayout;
    @NonNull
    public final TextView ownerCarConfigDate;
    @NonNull
    public final ImageView ownerCarConfigDateIcon;
    @NonNull
    public final ImageView ownerCarConfigDeliveryIcon;
    @NonNull
    public final TextView ownerCarConfigDeliveryTitle;
    @NonNull
    public final TextView ownerCarConfigDetail;
    @NonNull
    public final ImageView ownerCarConfigDetailIcon;
    @NonNull
    public final TextView ownerCarConfigDetailTitle;
    @NonNull
    public final ImageView ownerCarConfigImage;
    @NonNull
    public final ImageView ownerCarConfigInsuranceIcon;
    @NonNull
    public final TextView ownerCarConfigInsuranceList;
    @NonNull
    public final TextView ownerCarConfigInsuranceTitle;
    @NonNull
    public final ImageView ownerCarConfigLastArrow;
    @NonNull
    public final LinearLayout ownerCarConfigLastLayout;
    @NonNull
    public final TextView ownerCarConfigLastTrip;
    @NonNull
    public final TextView ownerCarConfigLocation;
    @NonNull
    public final ImageView ownerCarConfigLocationIcon;
    @NonNull
    public final TextView ownerCarConfigLocationTitle;
    @NonNull
    public final TextView ownerCarConfigName;
    @NonNull
    public final RelativeLayout ownerCarConfigNavigationBar;
    @NonNull
    public final View ownerCarConfigNavigationBarBg;
    @NonNull
    public final ImageView ownerCarConfigPhotoIcon;
    @NonNull
    public final TextView ownerCarConfigPhotoTitle;
    @NonNull
    public final ImageView ownerCarConfigPreferenceIcon;
    @NonNull
    public final TextView ownerCarConfigPreferenceTitle;
    @NonNull
    public final TextView ownerCarConfigPrice;
    @NonNull
    public final ImageView ownerCarConfigPriceIcon;
    @NonNull
    public final TextView ownerCarConfigStatus;
    @NonNull
    public final TextView ownerCarConfigVersion;
    @NonNull
    public final TextView ownerCarPhotoDelivery;
    @NonNull
    public final TextView ownerCarPhotoDetail;
    @NonNull
    public final TextView ownerCarPhotoInsurance;
    @NonNull
    public final TextView ownerCarPhotoPreference;
    @NonNull
    public final ObserverScrollView ownerCarScrollView;

    /**
     * Root RelativeLayout, read from slot 0. It is not exposed, and the constructor clears its
     * plain tag.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    // runtime
    private long mDirtyFlags = -1;

    public ActivityOwnerCarConfigBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument is the number of observed local fields, zero here, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);

        // Walks the view tree under root into an array of 37 slots: one per id in sViewsWithIds
        // plus slot 0 for the root. The length must stay one above the highest slot number, or a
        // read such as bindings[36] falls outside the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds);
        // Each cast assumes the layout gives that id the named widget class; if a layout edit
        // changes a view's class, the matching line throws ClassCastException.
        this.dialogImage = (ImageView) bindings[33];
        this.imageLayout = (RelativeLayout) bindings[2];
        this.loadingLayout = (RelativeLayout) bindings[32];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the tag removes the string that bind checks for. A second bind on the same root
        // therefore fails that check, with a tag of null.
        this.mboundView0.setTag(null);
        this.ownerCarConfigDate = (TextView) bindings[11];
        this.ownerCarConfigDateIcon = (ImageView) bindings[12];
        this.ownerCarConfigDeliveryIcon = (ImageView) bindings[24];
        this.ownerCarConfigDeliveryTitle = (TextView) bindings[22];
        this.ownerCarConfigDetail = (TextView) bindings[17];
        this.ownerCarConfigDetailIcon = (ImageView) bindings[18];
        this.ownerCarConfigDetailTitle = (TextView) bindings[16];
        this.ownerCarConfigImage = (ImageView) bindings[3];
        this.ownerCarConfigInsuranceIcon = (ImageView) bindings[30];
        this.ownerCarConfigInsuranceList = (TextView) bindings[31];
        this.ownerCarConfigInsuranceTitle = (TextView) bindings[28];
        this.ownerCarConfigLastArrow = (ImageView) bindings[8];
        this.ownerCarConfigLastLayout = (LinearLayout) bindings[6];
        this.ownerCarConfigLastTrip = (TextView) bindings[7];
        this.ownerCarConfigLocation = (TextView) bindings[14];
        this.ownerCarConfigLocationIcon = (ImageView) bindings[15];
        this.ownerCarConfigLocationTitle = (TextView) bindings[13];
        this.ownerCarConfigName = (TextView) bindings[4];
        this.ownerCarConfigNavigationBar = (RelativeLayout) bindings[34];
        this.ownerCarConfigNavigationBarBg = (View) bindings[35];
        this.ownerCarConfigPhotoIcon = (ImageView) bindings[21];
        this.ownerCarConfigPhotoTitle = (TextView) bindings[19];
        this.ownerCarConfigPreferenceIcon = (ImageView) bindings[27];
        this.ownerCarConfigPreferenceTitle = (TextView) bindings[25];
        this.ownerCarConfigPrice = (TextView) bindings[9];
        this.ownerCarConfigPriceIcon = (ImageView) bindings[10];
        this.ownerCarConfigStatus = (TextView) bindings[36];
        this.ownerCarConfigVersion = (TextView) bindings[5];
        this.ownerCarPhotoDelivery = (TextView) bindings[23];
        this.ownerCarPhotoDetail = (TextView) bindings[20];
        this.ownerCarPhotoInsurance = (TextView) bindings[29];
        this.ownerCarPhotoPreference = (TextView) bindings[26];
        this.ownerCarScrollView = (ObserverScrollView) bindings[1];
        // Stores this binding on the root view so the data binding library can find it from the
        // view later.
        setRootTag(root);
        // Marks everything dirty and requests a rebind; until executeBindings runs,
        // hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for all state, since there are no variables to track
                // separately. The lock pairs with the one in executeBindings, so the reset there
                // cannot interleave with this write.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings through the base class rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero covers both the initial -1 and the 0x1 set by invalidateAll; only
            // executeBindings brings it back to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are held, so the id and value are dropped and every call reports success.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock clears the pending state. With no
            // variables, there are no views to update from the copied flags.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityOwnerCarConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default DataBindingComponent, which may be null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOwnerCarConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates R.layout.activity_owner_car_config under root, attaching it when attachToRoot
        // is true; the library then builds this binding from the root's tag.
        return (ActivityOwnerCarConfigBinding)DataBindingUtil.<ActivityOwnerCarConfigBinding>inflate(inflater, R.layout.activity_owner_car_config, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityOwnerCarConfigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOwnerCarConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so no parent layout params are applied; bind
        // then checks the tag before constructing.
        return bind(inflater.inflate(R.layout.activity_owner_car_config, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityOwnerCarConfigBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOwnerCarConfigBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this tag string. A view from another layout, or a root
        // already bound whose tag was cleared, throws here; a null tag, for example, gives a
        // message ending in "view:null".
        if (!"layout/activity_owner_car_config_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOwnerCarConfigBinding(bindingComponent, view);
    }
}
