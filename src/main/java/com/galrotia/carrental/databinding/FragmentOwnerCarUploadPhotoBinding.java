/*
 * Gives callers typed, non-null fields for the six id-bearing views of the owner car upload photo
 * layout, so they need no lookups by id. Every static inflate and bind method ends in the
 * constructor. The constructor collects the views once through mapBindings, casts each array slot
 * to its widget type and then marks the binding dirty. The layout has no variables and no observed
 * fields, so a rebind changes no view and only clears mDirtyFlags. Reads and writes of that flag
 * are synchronized because a rebind may be requested on one thread and run on another.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galrotia.carrental.R;

/**
 * Binding for fragment_owner_car_upload_photo: the main photo and three more, the progress bar
 * and the next button.
 */
public class FragmentOwnerCarUploadPhotoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each view id maps to its slot in the array that mapBindings returns. Slot 0 is the root,
        // so these six ids take slots 1 to 6 and the size passed to mapBindings is 7. When layout
        // ids change, this table, that size and the casts in the constructor must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar_upload2, 1);
        sViewsWithIds.put(R.id.owner_car_register_car_main, 2);
        sViewsWithIds.put(R.id.owner_car_register_car_p1, 3);
        sViewsWithIds.put(R.id.owner_car_register_car_p2, 4);
        sViewsWithIds.put(R.id.owner_car_register_car_p3, 5);
        sViewsWithIds.put(R.id.owner_car_upload_photo_next, 6);
    }

    @NonNull
    public final ImageView ownerCarRegisterCarMain;
    @NonNull
    public final ImageView ownerCarRegisterCarP1;
    @NonNull
    public final ImageView ownerCarRegisterCarP2;
    @NonNull
    public final ImageView ownerCarRegisterCarP3;
    @NonNull
    public final TextView ownerCarUploadPhotoNext;
    @NonNull
    public final ProgressBar progressBarUpload2;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll lowers
     * the flag to 0x1L; executeBindings later resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public FragmentOwnerCarUploadPhotoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag once the views are mapped. After that, calling the static
        // bind() on this same root view fails its tag check and throws.
        this.mboundView0.setTag(null);
        // Each cast must match the widget type in the layout; a mismatch throws ClassCastException
        // here, during construction.
        this.ownerCarRegisterCarMain = (ImageView) bindings[2];
        this.ownerCarRegisterCarP1 = (ImageView) bindings[3];
        this.ownerCarRegisterCarP2 = (ImageView) bindings[4];
        this.ownerCarRegisterCarP3 = (ImageView) bindings[5];
        this.ownerCarUploadPhotoNext = (TextView) bindings[6];
        this.progressBarUpload2 = (ProgressBar) bindings[1];
        setRootTag(root);
        // Runs after every field is assigned and leaves the binding pending until the first
        // executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, whether the initial -1L or the 0x1L set by
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view gets a value from this binding, so clearing the flag is the whole rebind;
            // hasPendingBindings returns false from here on until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentOwnerCarUploadPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOwnerCarUploadPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentOwnerCarUploadPhotoBinding>inflate(inflater, R.layout.fragment_owner_car_upload_photo, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentOwnerCarUploadPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOwnerCarUploadPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the layout parameters on the root
        // element are not resolved against any container. Use the overload that takes a ViewGroup
        // when the parent is known.
        return bind(inflater.inflate(R.layout.fragment_owner_car_upload_photo, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentOwnerCarUploadPhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOwnerCarUploadPhotoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // equals is called on the literal, so a view with no tag fails the check instead of
        // causing a NullPointerException, and the message then reads "view tag isn't correct on
        // view:null".
        if (!"layout/fragment_owner_car_upload_photo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentOwnerCarUploadPhotoBinding(bindingComponent, view);
    }
}
