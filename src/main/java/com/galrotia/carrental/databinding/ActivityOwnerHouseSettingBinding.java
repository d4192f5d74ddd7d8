/*
 * Gives direct, typed access to the views of activity_owner_house_setting: an included view, two
 * ImageViews, two TextViews and a RecyclerView. Construction maps the inflated tree into a 7-slot
 * array keyed by the static id table and copies each slot into a field. Creation goes through
 * either DataBindingUtil.inflate with a parent or a parentless inflate followed by bind, and bind
 * checks the root's marker tag first. Since nothing is data-bound, executeBindings only clears the
 * pending flag set by invalidateAll.
 */
package com.galrotia.carrental.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galrotia.carrental.R;

public class ActivityOwnerHouseSettingBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Declared as a plain View and marked nullable; it is filled from slot 1 of the mapped array.
     */
    @Nullable
    public final View inclue;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * -1 sets all bits, so hasPendingBindings is true even before the constructor's own
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final ImageView ownerHouseRegisterSettingBedroomAdd;
    @NonNull
    public final ImageView ownerHouseRegisterSettingBedroomDel;
    @NonNull
    public final TextView ownerHouseRegisterSettingBedroomText;
    @NonNull
    public final TextView ownerHouseRegisterSettingNext;
    @NonNull
    public final RecyclerView ownerHouseRegisterSettingRecycle;

    static {
        sIncludes = null;
        // Slot numbers run from 1 to 6 in the order the ids are added here; slot 0 is taken by the
        // root. For example, the RecyclerView id maps to 5 and is read back as bindings[5].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inclue, 1);
        sViewsWithIds.put(R.id.owner_house_register_setting_bedroom_del, 2);
        sViewsWithIds.put(R.id.owner_house_register_setting_bedroom_text, 3);
        sViewsWithIds.put(R.id.owner_house_register_setting_bedroom_add, 4);
        sViewsWithIds.put(R.id.owner_house_register_setting_recycle, 5);
        sViewsWithIds.put(R.id.owner_house_register_setting_next, 6);

    }
    public ActivityOwnerHouseSettingBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);

        // The count 7 is the root slot plus the six ids above. It must stay one more than the
        // highest index in sViewsWithIds, or that view has no room in the array.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.inclue = (View) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout marker tag from the root once mapping no longer needs it.
        this.mboundView0.setTag(null);
        this.ownerHouseRegisterSettingBedroomAdd = (ImageView) bindings[4];
        this.ownerHouseRegisterSettingBedroomDel = (ImageView) bindings[2];
        this.ownerHouseRegisterSettingBedroomText = (TextView) bindings[3];
        this.ownerHouseRegisterSettingNext = (TextView) bindings[6];
        this.ownerHouseRegisterSettingRecycle = (RecyclerView) bindings[5];
        // Stores this binding on the root so that the library can find the binding from the view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The flag is overwritten with 0x1 under the lock before requestRebind is called, so a pass
     * scheduled from another thread sees the update.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True until the next executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variable ids exist for this layout; the call keeps nothing and returns true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The only work is swapping the flags to 0 under the lock; dirtyFlags is taken out but no view
     * depends on it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityOwnerHouseSettingBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes the parent and the attach choice straight to DataBindingUtil, which returns the
     * binding for the inflated layout.
     */
    @NonNull
    public static ActivityOwnerHouseSettingBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return (ActivityOwnerHouseSettingBinding)DataBindingUtil.<ActivityOwnerHouseSettingBinding>inflate(inflater, R.layout.activity_owner_house_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityOwnerHouseSettingBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The tree is inflated with no parent and not attached, then handed to bind.
     */
    @NonNull
    public static ActivityOwnerHouseSettingBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_owner_house_setting, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityOwnerHouseSettingBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOwnerHouseSettingBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's marker tag passes. A root from another layout fails,
        // and so does this root once the constructor has cleared its tag; either way a
        // RuntimeException reports the tag.
        if (!"layout/activity_owner_house_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOwnerHouseSettingBinding(bindingComponent, view);
    }
}
