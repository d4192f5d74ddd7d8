/*
 * Wraps an activity_house_set_price view tree and exposes its price EditText and two ImageViews
 * for the yes and no selections. All inflate and bind paths reach the constructor. The constructor
 * uses mapBindings to fill a four-slot array by view id and registers itself on the root. The
 * dirty-flag methods only record and consume a rebind request, because no values are bound into
 * these views.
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

import com.galrotia.carrental.R;

/**
 * Binding for activity_house_set_price; it holds view references only and binds no expressions or variables.
 */
public class ActivityHouseSetPriceBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow these put calls. et_house_price is 1, iv_house_select_y is 2 and
        // iv_house_select_n is 3, with 0 left for the root.
        sViewsWithIds.put(R.id.et_house_price, 1);
        sViewsWithIds.put(R.id.iv_house_select_y, 2);
        sViewsWithIds.put(R.id.iv_house_select_n, 3);
    }

    @NonNull
    public final EditText etHousePrice;
    @NonNull
    public final ImageView ivHouseSelectN;
    @NonNull
    public final ImageView ivHouseSelectY;
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts at -1 so the binding is pending before the constructor calls invalidateAll. It is
     * guarded by the lock on this.
     */
    private long mDirtyFlags = -1L;

    public ActivityHouseSetPriceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root plus three mapped ids. The highest index read below is 3, so the
        // count must be at least 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.etHousePrice = (EditText) bindings[1];
        // The n image reads slot 3 and the y image reads slot 2, matching the map rather than the
        // order of the fields. Mixing them up would swap the two selection views.
        this.ivHouseSelectN = (ImageView) bindings[3];
        this.ivHouseSelectY = (ImageView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the root's marker tag after mapping, so the view no longer looks like an unbound
        // layout root.
        this.mboundView0.setTag(null);
        // Ties this binding to the root view for later lookup through DataBindingUtil.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the single dirty bit. The rebind runs later, when requestRebind's scheduled
            // pass calls executeBindings.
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
        // Always false, because the super call registered 0 observed fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshots and clears the flags atomically with respect to invalidateAll. No view
            // updates follow.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @NonNull
    public static ActivityHouseSetPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHouseSetPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityHouseSetPriceBinding>inflate(inflater, R.layout.activity_house_set_price, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityHouseSetPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHouseSetPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then goes through bind so the tag check still guards
        // the casts.
        return bind(inflater.inflate(R.layout.activity_house_set_price, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityHouseSetPriceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHouseSetPriceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Fails fast with the found tag in the message when the view does not carry this layout's
        // root marker. A null tag also fails here rather than throwing a NullPointerException.
        if (!"layout/activity_house_set_price_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHouseSetPriceBinding(bindingComponent, view);
    }
}
