/*
 * Binds the house photo upload layout to typed view fields: a RecyclerView, several TextViews, a
 * RelativeLayout and a plain View for the inclue id. The factories inflate the layout or accept an
 * existing view, check its layout tag, and construct the binding. mapBindings fills a seven-slot
 * array that the constructor reads. A dirty flag, locked on the instance, tracks whether a rebind
 * is pending; executeBindings only clears it.
 */
package com.galrotia.carrental.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galrotia.carrental.R;

public class ActivityHouseUploadPhotosBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 6 belong to the listed ids and slot 0 to the root, which gives the seven entries
     * requested in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.inclue, 1);
        sViewsWithIds.put(R.id.owner_house_register_upload_photo_rela, 2);
        sViewsWithIds.put(R.id.owner_house_register_upload_photo_recycle, 3);
        sViewsWithIds.put(R.id.owner_house_regesiter_uploadphoto_learn, 4);
        sViewsWithIds.put(R.id.owner_house_register_upload_photo_next, 5);
        sViewsWithIds.put(R.id.house_review_seated, 6);
    }
    // views
    @NonNull
    public final android.widget.TextView houseReviewSeated;
    /**
     * Read from slot 1 as a plain View, so any view type carrying R.id.inclue passes the cast;
     * unlike the other view fields, it is marked nullable.
     */
    @Nullable
    public final android.view.View inclue;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView ownerHouseRegesiterUploadphotoLearn;
    @NonNull
    public final android.widget.TextView ownerHouseRegisterUploadPhotoNext;
    @NonNull
    public final android.support.v7.widget.RecyclerView ownerHouseRegisterUploadPhotoRecycle;
    @NonNull
    public final android.widget.RelativeLayout ownerHouseRegisterUploadPhotoRela;

    /**
     * The initial -1 makes hasPendingBindings true from the start, before invalidateAll sets the
     * field to 1.
     */
    private long dirtyFlags = -1;

    public ActivityHouseUploadPhotosBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Index 0 holds the root; each other index holds the view that the table maps to it.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.houseReviewSeated = (android.widget.TextView) bindings[6];
        this.inclue = (android.view.View) bindings[1];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Removes the layout marker tag from the root after mapping.
        this.rootLayout.setTag(null);
        this.ownerHouseRegesiterUploadphotoLearn = (android.widget.TextView) bindings[4];
        this.ownerHouseRegisterUploadPhotoNext = (android.widget.TextView) bindings[5];
        // Example: R.id.owner_house_register_upload_photo_recycle maps to 3, so bindings[3] must
        // be a support-library RecyclerView or the cast throws.
        this.ownerHouseRegisterUploadPhotoRecycle = (android.support.v7.widget.RecyclerView) bindings[3];
        this.ownerHouseRegisterUploadPhotoRela = (android.widget.RelativeLayout) bindings[2];
        // Stores the binding on the root so DataBindingUtil.getBinding can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction, or after invalidateAll, until executeBindings clears the
        // flag.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and returns true for every id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flag and resets it to 0 under one lock, so a concurrent invalidateAll is
        // either consumed here or left pending for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityHouseUploadPhotosBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHouseUploadPhotosBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment; bind checks the tag afterward.
        return bind(inflater.inflate(com.galrotia.carrental.R.layout.activity_house_upload_photos, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityHouseUploadPhotosBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHouseUploadPhotosBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityHouseUploadPhotosBinding>inflate(inflater, com.galrotia.carrental.R.layout.activity_house_upload_photos, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityHouseUploadPhotosBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHouseUploadPhotosBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, or none, throws a RuntimeException that shows the tag it found.
        if (!"layout/activity_house_upload_photos_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHouseUploadPhotosBinding(bindingComponent, view);
    }
}
