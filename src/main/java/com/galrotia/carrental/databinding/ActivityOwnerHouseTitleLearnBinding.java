/*
 * Binds a layout made of a LinearLayout root and one ImageView, and exposes the image as a public
 * field. inflate creates the tree and bind checks its root tag before the constructor fetches the
 * image with ViewDataBinding.mapBindings. No data is bound, so the dirty-flag methods only track
 * whether the rebind asked for at construction has run.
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

public class ActivityOwnerHouseTitleLearnBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView ownerHouseRegisterTitlelearnClose;
    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    static {
        // The close image goes to index 1, and the constructor casts that entry to ImageView.
        sViewsWithIds.put(R.id.owner_house_register_titlelearn_close, 1);
    }

    public ActivityOwnerHouseTitleLearnBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two entries: index 0 for the root, index 1 for the image.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, ActivityOwnerHouseTitleLearnBinding.sIncludes, ActivityOwnerHouseTitleLearnBinding.sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Once the root's layout tag is cleared here, a later bind() on the same view fails the
        // tag check and throws.
        this.rootLayout.setTag(null);
        this.ownerHouseRegisterTitlelearnClose = (ImageView) bindings[1];
        this.setRootTag(root);
        // Called after the fields are set; it raises the flag to 1 and requests a rebind.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    /**
     * Nonzero flag means a rebind has been requested but has not yet run.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Resets the flag to zero under the lock; no view is touched.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ActivityOwnerHouseTitleLearnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOwnerHouseTitleLearnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityOwnerHouseTitleLearnBinding) DataBindingUtil.inflate(inflater, com.galrotia.carrental.R.layout.activity_owner_house_title_learn, viewGroup, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityOwnerHouseTitleLearnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and without attaching, then validates the result through bind().
     */
    @NonNull
    public static ActivityOwnerHouseTitleLearnBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.galrotia.carrental.R.layout.activity_owner_house_title_learn, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityOwnerHouseTitleLearnBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws RuntimeException, naming the tag it found, unless the view's tag equals the root tag
     * string exactly; a null tag also throws.
     */
    @NonNull
    public static ActivityOwnerHouseTitleLearnBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_owner_house_title_learn_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityOwnerHouseTitleLearnBinding(bindingComponent, view);
        }
    }
}
