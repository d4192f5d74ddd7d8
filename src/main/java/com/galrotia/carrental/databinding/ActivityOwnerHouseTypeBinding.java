/*
 * Gives typed access to the views of activity_owner_house_type, including the inclue view, the
 * type row and label, and the next button. A static table sends each id'd view to a slot of the
 * array that mapBindings fills. The constructor then reads those slots by index, not in field
 * order. After tagging the root with itself, the binding requests a rebind. That rebind only
 * clears the dirty flag, since the layout binds no data.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galrotia.carrental.R;

/**
 * Binding for activity_owner_house_type, which has no variables. It holds the included title bar,
 * the type row, its label and the next button.
 */
public class ActivityOwnerHouseTypeBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slots follow this table, not the field order. For example, ownerHouseRegisterTypeNext is
     * slot 4 even though it is the second field.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Typed only as View, so callers get no members of the included layout through this field.
     */
    @NonNull
    public final View inclue;
    @NonNull
    public final TextView ownerHouseRegisterTypeNext;
    @NonNull
    public final RelativeLayout ownerHouseRegisterTypeRela;
    @NonNull
    public final TextView ownerHouseRegisterTypeType;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * All bits set at start, so the binding is dirty before its first executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inclue, 1);
        sViewsWithIds.put(R.id.owner_house_register_type_rela, 2);
        sViewsWithIds.put(R.id.owner_house_register_type_type, 3);
        sViewsWithIds.put(R.id.owner_house_register_type_next, 4);
    }

    public ActivityOwnerHouseTypeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 5 slots hold the root at 0 and four id'd views at 1 to 4. This count and the table must
        // change together.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // With the marker gone, another bind on this root throws.
        this.mboundView0.setTag(null);
        this.inclue = (View) bindings[1];
        // Reads slot 4, which the table gave to the next button. Swapping indices here would bind
        // the wrong view or fail the cast.
        this.ownerHouseRegisterTypeNext = (TextView) bindings[4];
        this.ownerHouseRegisterTypeRela = (RelativeLayout) bindings[2];
        this.ownerHouseRegisterTypeType = (TextView) bindings[3];
        // Puts this binding on the root so DataBindingUtil.getBinding returns it.
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Marks bit 1 dirty and requests that executeBindings be scheduled.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Nothing is observed, so the answer is always no rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Any id is accepted and dropped. True means handled, though no state changes.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Resets the dirty flag and touches no view.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    /**
     * Uses the default DataBindingComponent.
     */
    @NonNull
    public static ActivityOwnerHouseTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOwnerHouseTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityOwnerHouseTypeBinding) DataBindingUtil.inflate(inflater, R.layout.activity_owner_house_type, viewGroup, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityOwnerHouseTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is given to the inflater, and bind verifies the resulting root.
     */
    @NonNull
    public static ActivityOwnerHouseTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_owner_house_type, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityOwnerHouseTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only the root marker of this layout. Any other tag, null included, throws with the
     * tag in the message.
     */
    @NonNull
    public static ActivityOwnerHouseTypeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_owner_house_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityOwnerHouseTypeBinding(bindingComponent, view);
        }
    }
}
