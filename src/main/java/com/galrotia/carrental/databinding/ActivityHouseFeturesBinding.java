/*
 * Binds the activity_house_fetures layout to eight typed TextView references and has no model
 * variable. A static inflate or bind call checks the root tag and builds an instance. The
 * constructor looks up the views through the static id table, casts them into public fields and
 * marks the binding dirty. The dirty-flag word is set by invalidateAll, cleared by executeBindings
 * and read by hasPendingBindings, each under the instance lock.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galrotia.carrental.R;

public class ActivityHouseFeturesBinding extends ViewDataBinding {
    private final LinearLayout rootLayout;

    @NonNull
    public final TextView houseDetailBath;

    @NonNull
    public final TextView houseDetailBed;

    @NonNull
    public final TextView houseDetailGuest;

    @NonNull
    public final TextView houseDetailHairdryer;

    @NonNull
    public final TextView houseDetailKitchen;

    @NonNull
    public final TextView houseDetailLaptop;

    @NonNull
    public final TextView houseDetailTv;

    @NonNull
    public final TextView houseDetailWifi;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Assigns slots 1 to 8 of the lookup array, matching the indexes the constructor reads; slot 0
     * is the root LinearLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.house_detail_guest, 1);
        sViewsWithIds.put(R.id.house_detail_bed, 2);
        sViewsWithIds.put(R.id.house_detail_bath, 3);
        sViewsWithIds.put(R.id.house_detail_wifi, 4);
        sViewsWithIds.put(R.id.house_detail_tv, 5);
        sViewsWithIds.put(R.id.house_detail_hairdryer, 6);
        sViewsWithIds.put(R.id.house_detail_kitchen, 7);
        sViewsWithIds.put(R.id.house_detail_laptop, 8);
    }

    /**
     * Starts with every bit set, so a pending rebind is reported even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityHouseFeturesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Requests 9 slots, the root plus the eight ids; for example, R.id.house_detail_wifi lands
        // in slot 4 and becomes houseDetailWifi.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.houseDetailBath = (TextView) bindings[3];
        this.houseDetailBed = (TextView) bindings[2];
        this.houseDetailGuest = (TextView) bindings[1];
        this.houseDetailHairdryer = (TextView) bindings[6];
        this.houseDetailKitchen = (TextView) bindings[7];
        this.houseDetailLaptop = (TextView) bindings[8];
        this.houseDetailTv = (TextView) bindings[5];
        this.houseDetailWifi = (TextView) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag once the lookup has used it; setRootTag then ties this binding to
        // the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses the single dirty bit 0x1, which is nonzero, so hasPendingBindings stays
                // true until executeBindings zeroes it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id and any value while storing nothing, since this binding has
        // no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swaps the flags to 0 under the lock and does nothing else, so a rebind only clears
            // the pending state.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes 0), so this always reports
        // no change.
        return false;
    }

    @NonNull
    public static ActivityHouseFeturesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHouseFeturesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityHouseFeturesBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_house_fetures, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityHouseFeturesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHouseFeturesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment and routes through bind so the root tag is still
        // verified.
        return bind(inflater.inflate(R.layout.activity_house_fetures, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityHouseFeturesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHouseFeturesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root marker and puts the actual tag in
        // the exception message.
        if (!"layout/activity_house_fetures_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHouseFeturesBinding(bindingComponent, view);
    }
}
