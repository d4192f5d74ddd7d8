/*
 * Binds the activity_car_location layout to typed fields: the constructor walks the view tree
 * once, stores each of eight views found by id, and records the binding on the root. The layout
 * has no variables or expressions, so the dirty flag only marks that a pass is pending, and
 * executeBindings changes no view. The parent-less inflate overloads and bind reach the
 * constructor only after checking that the root carries this layout's tag.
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

public class ActivityCarLocationBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers for mapBindings: slot 0 is the root, so the eight ids take 1 to 8, and the
        // constructor reads the same numbers back. For example, car_location_address_check is put
        // at 8 and then cast from bindings[8] to ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.car_location_title_layout, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.car_location_address_layout, 3);
        sViewsWithIds.put(R.id.tv_bottom_title, 4);
        sViewsWithIds.put(R.id.car_location_address, 5);
        sViewsWithIds.put(R.id.car_location_address_instant, 6);
        sViewsWithIds.put(R.id.car_location_address_condition, 7);
        sViewsWithIds.put(R.id.car_location_address_check, 8);
    }

    @NonNull
    public final TextView carLocationAddress;
    @NonNull
    public final ImageView carLocationAddressCheck;
    @NonNull
    public final TextView carLocationAddressCondition;
    @NonNull
    public final ImageView carLocationAddressInstant;
    @NonNull
    public final LinearLayout carLocationAddressLayout;
    @NonNull
    public final LinearLayout carLocationTitleLayout;
    @NonNull
    public final TextView tvBottomTitle;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Starts at -1L, with all bits set, so a pass counts as pending from the start; invalidateAll
     * in the constructor narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityCarLocationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Nine slots, the root at index 0 plus eight ids, so the array size must exceed the
        // largest slot number, here 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.carLocationAddress = (TextView) bindings[5];
        this.carLocationAddressCheck = (ImageView) bindings[8];
        this.carLocationAddressCondition = (TextView) bindings[7];
        this.carLocationAddressInstant = (ImageView) bindings[6];
        this.carLocationAddressLayout = (LinearLayout) bindings[3];
        this.carLocationTitleLayout = (LinearLayout) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Drops the layout tag that bind checked; setRootTag then records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        this.tvBottomTitle = (TextView) bindings[4];
        this.tvTitle = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough, as nothing else can change; any nonzero value makes
            // hasPendingBindings return true.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered zero observed fields, so no change notice can arrive and this
        // always reports false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and reset under the same lock invalidateAll takes, so a concurrent
            // invalidateAll either lands before the reset and is consumed, or after it and stays
            // pending.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No bound expressions in this layout; only the dirty flags are cleared.
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores both the id and the object and reports true for any call.
        boolean variableSet = true;
        return variableSet;
    }

    @NonNull
    public static ActivityCarLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCarLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCarLocationBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_car_location, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCarLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCarLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then hands the root to bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.activity_car_location, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCarLocationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCarLocationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag differs, or is null, fails here, since equals on null is false; the
        // message shows the tag that was found.
        if (!"layout/activity_car_location_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCarLocationBinding(bindingComponent, view);
    }
}
