/*
 * Binds the house description registration layout to typed view fields: the view with id inclue,
 * an inner LinearLayout, an add label, a multi-purpose EditText and two more labels. The
 * constructor maps the view tree once into seven slots, slot 0 for the root LinearLayout and slots
 * 1 to 6 for the ids in sViewsWithIds, then casts each into its field. Instances come from the
 * static inflate and bind methods, and bind first checks that the view carries this layout's root
 * tag. No expressions tie data to the views, so the dirty flags only say whether a rebind is still
 * pending.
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
import android.widget.TextView;

import com.galrotia.carrental.R;

public class ActivityOwnerHouseDescribeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @Nullable
    public final View inclue;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView ownerHouseRegisterDesAdd;
    @NonNull
    public final EditText ownerHouseRegisterDesEdittext;
    @NonNull
    public final LinearLayout ownerHouseRegisterDesLayout;
    @NonNull
    public final TextView ownerHouseRegisterDesLearn;
    @NonNull
    public final TextView ownerHouseRegisterDesNext;
    /**
     * -1 sets every bit, so hasPendingBindings is true from construction until executeBindings
     * resets it.
     */
    private long mDirtyFlags = -1;

    public ActivityOwnerHouseDescribeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots, the root plus six ids; e.g. owner_house_register_des_edittext maps to 4,
        // and slot 4 is cast to EditText below, so the two numbers and the layout's widget type
        // must all agree.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.inclue = (View) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the root's tag after mapping; since bind checks that tag, the same root cannot be
        // bound twice.
        this.mboundView0.setTag((Object) null);
        this.ownerHouseRegisterDesAdd = (TextView) bindings[3];
        this.ownerHouseRegisterDesEdittext = (EditText) bindings[4];
        this.ownerHouseRegisterDesLayout = (LinearLayout) bindings[2];
        this.ownerHouseRegisterDesLearn = (TextView) bindings[5];
        this.ownerHouseRegisterDesNext = (TextView) bindings[6];
        // Links this binding to the root so it can be retrieved later from that view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and stores nothing, because the layout defines no variables.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the one flag this binding uses, then asks for a rebind.
            this.mDirtyFlags = 1;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Returns false since nothing is observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock; no view changes because none is bound to
        // data.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityOwnerHouseDescribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOwnerHouseDescribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        // With attachToParent false, root only supplies layout parameters for the inflated view.
        return (ActivityOwnerHouseDescribeBinding) DataBindingUtil.inflate(inflater, R.layout.activity_owner_house_describe, root, attachToParent, bindingComponent);
    }

    @NonNull
    public static ActivityOwnerHouseDescribeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOwnerHouseDescribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Builds the view with no parent, then routes it through bind so its tag is verified.
        return bind(inflater.inflate(R.layout.activity_owner_house_describe, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityOwnerHouseDescribeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOwnerHouseDescribeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view without exactly this tag, including a root already bound once, throws
        // RuntimeException rather than yielding a binding.
        if (!"layout/activity_owner_house_describe_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ActivityOwnerHouseDescribeBinding(bindingComponent, view);
        }
    }

    static {
        // Slot numbers come from this order and must stay within the size of 7 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.inclue, 1);
        sViewsWithIds.put(R.id.owner_house_register_des_layout, 2);
        sViewsWithIds.put(R.id.owner_house_register_des_add, 3);
        sViewsWithIds.put(R.id.owner_house_register_des_edittext, 4);
        sViewsWithIds.put(R.id.owner_house_register_des_learn, 5);
        sViewsWithIds.put(R.id.owner_house_register_des_next, 6);
    }
}
