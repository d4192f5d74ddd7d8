/*
 * Exposes the check-in photo screen, whose root is a ScrollView, as typed fields: a title, five
 * ImageViews named front, back, left, right and dashboard, and a next button. The static id table
 * tells mapBindings which slot each view takes in an eight-slot array, and the constructor copies
 * those slots into the fields. All inflate and bind overloads funnel into the constructor, and
 * bind first checks the root's tag. No data is bound, so the dirty flag serves only
 * hasPendingBindings and the empty executeBindings pass.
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
import android.widget.ScrollView;
import android.widget.TextView;

import com.galrotia.carrental.R;

public class FragmentTripCheckInPhotoBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Child ids take slots 1 to 7, with no repeats; slot 0 is the ScrollView root. If a layout
     * lacks one of these ids, its slot stays empty.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView registerConditionTitle;
    @NonNull
    public final ImageView tripCheckInPhotoBack;
    @NonNull
    public final ImageView tripCheckInPhotoDashboard;
    @NonNull
    public final ImageView tripCheckInPhotoFront;
    @NonNull
    public final ImageView tripCheckInPhotoLeft;
    @NonNull
    public final TextView tripCheckInPhotoNext;
    @NonNull
    public final ImageView tripCheckInPhotoRight;
    @NonNull
    private final ScrollView rootView;
    /**
     * Pending-rebind bits, guarded by synchronized(this); only invalidateAll sets them and only
     * executeBindings clears them.
     */
    private long mDirtyFlags;

    static {

        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.register_condition_title, 1);
        sViewsWithIds.put(R.id.trip_check_in_photo_front, 2);
        sViewsWithIds.put(R.id.trip_check_in_photo_back, 3);
        sViewsWithIds.put(R.id.trip_check_in_photo_left, 4);
        sViewsWithIds.put(R.id.trip_check_in_photo_right, 5);
        sViewsWithIds.put(R.id.trip_check_in_photo_dashboard, 6);
        sViewsWithIds.put(R.id.trip_check_in_photo_next, 7);
    }

    public FragmentTripCheckInPhotoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero watched observable fields, which is why onFieldChange never reacts.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Eight slots: root plus seven children, up to tripCheckInPhotoNext at index 7. Fewer
        // slots would put the later image views out of range.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        // The root is cast to ScrollView, so the layout's top element must be a ScrollView or this
        // cast fails.
        this.rootView = (ScrollView) bindings[0];
        // The plain tag read by bind is cleared after mapping, so binding this view a second time
        // would fail the tag check.
        this.rootView.setTag(null);
        this.registerConditionTitle = (TextView) bindings[1];
        this.tripCheckInPhotoBack = (ImageView) bindings[3];
        this.tripCheckInPhotoDashboard = (ImageView) bindings[6];
        this.tripCheckInPhotoFront = (ImageView) bindings[2];
        this.tripCheckInPhotoLeft = (ImageView) bindings[4];
        this.tripCheckInPhotoNext = (TextView) bindings[7];
        this.tripCheckInPhotoRight = (ImageView) bindings[5];
        // Stores this binding on the root so DataBindingUtil.getBinding can find it.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the dirty bit under the lock, then requests a rebind outside it.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * True between invalidateAll and the executeBindings pass that clears the flags.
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
        // Takes and resets the flags in one locked step; nothing is bound, so the pass updates no
        // views.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    @NonNull
    public static FragmentTripCheckInPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTripCheckInPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Returns null-free only if R.layout.fragment_trip_check_in_photo resolves to this binding
        // class; otherwise the cast fails.
        return (FragmentTripCheckInPhotoBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_trip_check_in_photo, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentTripCheckInPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTripCheckInPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent and not attached, then routed through bind so the tag is
        // verified.
        return bind(inflater.inflate(R.layout.fragment_trip_check_in_photo, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentTripCheckInPhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTripCheckInPhotoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root not tagged "layout/fragment_trip_check_in_photo_0", null included, is rejected
        // with a RuntimeException naming the tag found.
        if (!"layout/fragment_trip_check_in_photo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentTripCheckInPhotoBinding(bindingComponent, view);
    }
}
