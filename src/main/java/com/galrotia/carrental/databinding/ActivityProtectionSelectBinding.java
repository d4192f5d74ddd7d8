/*
 * Binds the protection-select layout and exposes its two radio images so the caller can show which
 * option is chosen. The static inflate and bind overloads all lead to the constructor once the
 * root's tag matches. The constructor reads three slots from mapBindings, the root plus both
 * images, assigns the fields and calls invalidateAll. The shared dirty flag passes from -1 to 1 to
 * 0 as the binding is built, invalidated and executed. Because the layout has no variables,
 * executeBindings changes no image; picking which one appears selected is up to the caller.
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

import com.galrotia.carrental.R;

/**
 * Data binding class for the protection select layout. It keeps view references for the two views
 * with ids and performs no bindings.
 */
public class ActivityProtectionSelectBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Built at declaration, before the static block runs, so both puts below have a map to write
     * into.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Every bit is set at start, so the binding counts as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final ImageView protectionSelectFirstRadioImage;
    @NonNull
    public final ImageView protectionSelectSecondRadioImage;

    static {
        // The first image takes slot 1 and the second slot 2; the constructor reads the same
        // numbers.
        sViewsWithIds.put(R.id.protection_select_first_radio_image, 1);
        sViewsWithIds.put(R.id.protection_select_second_radio_image, 2);
    }

    public ActivityProtectionSelectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 3 = the root in slot 0 plus the two images; this count must stay above the highest slot
        // in the map.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // With the root tag cleared, a second bind on this view throws rather than building
        // another binding.
        this.mboundView0.setTag(null);
        // The casts go by slot number; a view at either id that is not an ImageView throws
        // ClassCastException.
        this.protectionSelectFirstRadioImage = (ImageView) bindings[1];
        this.protectionSelectSecondRadioImage = (ImageView) bindings[2];
        setRootTag(root);
        // Runs after both image fields are set, so the scheduled rebind sees a complete binding.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Setting 1 marks the binding dirty; repeated calls before a rebind still lead to one
            // clear.
            this.mDirtyFlags = 1;
        }
        // Requests a pass that only clears the flag, since no expressions exist.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Locked read that matches the locked writes, so other threads see the current flag.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Setting 0 ends the pending state; no image is changed here.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityProtectionSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProtectionSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes DataBindingUtil returns this type for activity_protection_select; the
        // root is attached only if a parent is given and attachToRoot is true.
        return (ActivityProtectionSelectBinding) DataBindingUtil.inflate(inflater, R.layout.activity_protection_select, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityProtectionSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProtectionSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and false, so the caller must add the returned root to a
        // container.
        return bind(inflater.inflate(R.layout.activity_protection_select, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityProtectionSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityProtectionSelectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only "layout/activity_protection_select_0"; a view from another layout, or one
        // already bound, throws with its tag in the message.
        if ("layout/activity_protection_select_0".equals(view.getTag())) {
            return new ActivityProtectionSelectBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every id as set and keeps nothing, as the layout declares no variables.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, so field changes never trigger a rebind.
        return false;
    }
}
