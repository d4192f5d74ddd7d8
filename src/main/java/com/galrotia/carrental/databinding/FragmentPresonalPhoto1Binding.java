/*
 * Wraps the layout named fragment_presonal_photo1: a title, an image view, a photo button and a
 * next button, each exposed as a public final field. mapBindings fills a five-slot array from the
 * id table, and the constructor copies the slots into the fields. Every factory reaches the
 * constructor through bind or DataBindingUtil.inflate. Nothing is data-bound, so executeBindings
 * only clears the pending flag.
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
import android.widget.TextView;

import com.galrotia.carrental.R;

public class FragmentPresonalPhoto1Binding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Indexes 1 to 4 for the child views; index 0 is the root LinearLayout and needs no id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView datePickerTitle;
    @NonNull
    public final TextView personalPhotoButton;
    @NonNull
    public final ImageView personalPhotoImage;
    @NonNull
    public final TextView personalPhotoNext;
    @NonNull
    private final LinearLayout rootView;
    private long mDirtyFlags;

    static {
        // No included layouts, so there are no nested bindings to build.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.date_picker_title, 1);
        sViewsWithIds.put(R.id.personal_photo_image, 2);
        sViewsWithIds.put(R.id.personal_photo_button, 3);
        sViewsWithIds.put(R.id.personal_photo_next, 4);
    }

    public FragmentPresonalPhoto1Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Starts fully dirty; invalidateAll at the end of the constructor then narrows this to the
        // single bit.
        this.mDirtyFlags = -1L;
        // Five slots: the root plus four mapped views, the highest being personalPhotoNext at
        // index 4.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.datePickerTitle = (TextView) bindings[1];
        this.rootView = (LinearLayout) bindings[0];
        // The layout tag on the root is removed once mapping has read the views.
        this.rootView.setTag(null);
        this.personalPhotoButton = (TextView) bindings[3];
        this.personalPhotoImage = (ImageView) bindings[2];
        this.personalPhotoNext = (TextView) bindings[4];
        // Registers this binding on the root view for later lookup through
        // DataBindingUtil.getBinding.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Marks the binding dirty under the lock, then asks the framework to run executeBindings.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * True only while mDirtyFlags is nonzero.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and zeroed together under the lock, so an invalidation made mid-pass
        // is kept for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    @NonNull
    public static FragmentPresonalPhoto1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPresonalPhoto1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on R.layout.fragment_presonal_photo1 resolving to this class.
        return (FragmentPresonalPhoto1Binding)DataBindingUtil.inflate(inflater, R.layout.fragment_presonal_photo1, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentPresonalPhoto1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPresonalPhoto1Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the root is neither attached nor sized against a container.
        return bind(inflater.inflate(R.layout.fragment_presonal_photo1, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentPresonalPhoto1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPresonalPhoto1Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag is not exactly "layout/fragment_presonal_photo1_0", including null,
        // throws a RuntimeException.
        if (!"layout/fragment_presonal_photo1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPresonalPhoto1Binding(bindingComponent, view);
    }
}
