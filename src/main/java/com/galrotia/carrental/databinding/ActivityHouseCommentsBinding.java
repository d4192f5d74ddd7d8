/*
 * Holds references to a rating star view, a tip text and a RecyclerView from the house comments
 * layout, plus its root. Unlike a binding with no variables, it declares one nullable
 * HouseCommentsInfo model, which setVariable forwards to setModel when the id is 7. setModel only
 * keeps the reference, and executeBindings reads nothing from it, so nothing here moves model data
 * into the views. Construction maps four slots, clears the root's layout tag and schedules a first
 * rebind. The inflate and bind factories create instances after checking that tag.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.data.HouseCommentsInfo;
import com.galrotia.carrental.view.widget.ratingStar.RatingStarView;

public class ActivityHouseCommentsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the three id-bearing views slots 1 to 3; slot 0 is the root, found through its layout
     * tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.house_comment_star, 1);
        sViewsWithIds.put(R.id.item_house_comment_tips, 2);
        sViewsWithIds.put(R.id.rcv_house_comments, 3);
    }

    // views
    @NonNull
    public final RatingStarView houseCommentStar;
    @NonNull
    public final TextView itemHouseCommentTips;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView rcvHouseComments;
    // variables
    @Nullable
    private HouseCommentsInfo mModel;
    // runtime
    private long mDirtyFlags = -1L;

    public ActivityHouseCommentsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: three mapped ids plus the root at slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.houseCommentStar = (RatingStarView) bindings[1];
        this.itemHouseCommentTips = (TextView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag after mapping, so a second bind on this same root view fails the
        // tag check.
        this.mboundView0.setTag(null);
        this.rcvHouseComments = (RecyclerView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets 0x2 rather than 0x1; any non-zero value keeps hasPendingBindings true until
     * executeBindings runs.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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

    /**
     * Any id other than 7 returns false and leaves the model unchanged.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 7 is the generated id of the "model" variable
        if (7 == variableId) {
            // A non-null value of another type throws ClassCastException here. A null value is
            // stored as a null model.
            setModel((HouseCommentsInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Replaces the stored reference only; it neither marks the flags dirty nor requests a rebind.
     */
    public void setModel(@Nullable HouseCommentsInfo Model) {
        this.mModel = Model;
    }

    /**
     * Null until setModel or setVariable with id 7 has supplied a model.
     */
    @Nullable
    public HouseCommentsInfo getModel() {
        return mModel;
    }

    /**
     * Nothing is observed, so field changes never dirty this binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Zeroes the flags under the lock; the current model is not read, so no view is updated from
     * it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // Methods
    public static ActivityHouseCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityHouseCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityHouseCommentsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_house_comments, root, attachToRoot, bindingComponent);
    }

    public static ActivityHouseCommentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityHouseCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_house_comments, null, false), bindingComponent);
    }

    public static ActivityHouseCommentsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityHouseCommentsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null or foreign tag fails this test, and the error message includes the tag found.
        if (!"layout/activity_house_comments_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHouseCommentsBinding(bindingComponent, view);
    }
}
