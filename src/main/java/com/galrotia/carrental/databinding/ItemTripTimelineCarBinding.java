/*
 * Binds a trip-timeline row to an OwnerCarViewModel and shows its image, plate, province, car name
 * and status. The constructor maps eleven views, clears binding tags on the root and the five
 * views that receive values, and schedules a full bind. setModel, or setVariable with id 7, stores
 * the model, raises a dirty bit and requests a rebind. executeBindings takes the dirty bits under
 * a lock on the instance, reads all five getters in one pass and writes them to the views. The
 * static inflate and bind methods build an instance from the item_trip_timeline_car layout or from
 * an existing view carrying its tag.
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
import com.galrotia.carrental.view.widget.image.MLImageView;
import com.galrotia.carrental.viewmodel.OwnerCarViewModel;

public class ItemTripTimelineCarBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five id-only views in slots 6 to 10; none of them receives model data, so their tags are
        // left untouched.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.trip_timeline_dot, 6);
        sViewsWithIds.put(R.id.trip_timeline_down, 7);
        sViewsWithIds.put(R.id.trip_timeline_title, 8);
        sViewsWithIds.put(R.id.item_owner_time, 9);
        sViewsWithIds.put(R.id.trip_timeline_contact_service, 10);
    }

    @Nullable
    private OwnerCarViewModel mModel;

    /**
     * Starts with all bits set; bit 0x1 marks a new model, 0x2 a full invalidation, and
     * executeBindings acts on either one.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mRootLayout;
    public final MLImageView itemOwnerCarImage;
    public final TextView itemOwnerCarLicense;
    public final TextView itemOwnerCarLicenseLocate;
    public final TextView itemOwnerCarName;
    public final TextView itemOwnerTime;
    public final TextView tripTimelineContactService;
    public final ImageView tripTimelineDot;
    public final View tripTimelineDown;
    public final TextView tripTimelineStatus;
    public final TextView tripTimelineTitle;

    public ItemTripTimelineCarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields, so onFieldChange always returns false and only setModel or
        // invalidateAll lead to a rebind.
        super(bindingComponent, root, 0);
        // bindings
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        // views
        this.itemOwnerCarImage = (MLImageView) bindings[1];
        // Tags are cleared only on the root and the five views that executeBindings writes.
        this.itemOwnerCarImage.setTag(null);
        this.itemOwnerCarLicense = (TextView) bindings[4];
        this.itemOwnerCarLicense.setTag(null);
        this.itemOwnerCarLicenseLocate = (TextView) bindings[5];
        this.itemOwnerCarLicenseLocate.setTag(null);
        this.itemOwnerCarName = (TextView) bindings[3];
        this.itemOwnerCarName.setTag(null);
        this.itemOwnerTime = (TextView) bindings[9];
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.tripTimelineContactService = (TextView) bindings[10];
        this.tripTimelineDot = (ImageView) bindings[6];
        this.tripTimelineDown = (View) bindings[7];
        this.tripTimelineStatus = (TextView) bindings[2];
        this.tripTimelineStatus.setTag(null);
        this.tripTimelineTitle = (TextView) bindings[8];
        setRootTag(root);
        // Schedules the first full bind right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them, turning the initial -1L into the single
            // full-invalidation bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1L, reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 7 is the only one handled; other ids return false, and a value that is not
        // an OwnerCarViewModel fails the cast.
        if (7 == variableId) {
            setModel((OwnerCarViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable OwnerCarViewModel Model) {
        // Stored before the dirty bit so the requested rebind reads the new model; passing null
        // clears all five views on the next bind.
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change callbacks on this binding that variable 7 changed, before the
        // rebind is requested.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Nullable
    public OwnerCarViewModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and reset under the lock, so a model set during this pass raises a new bit and is
        // bound on the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These null defaults are written to the views when the model is null.
        String modelImage = null;
        String modelStatus = null;
        String modelCarName = null;
        String modelProvince = null;
        String modelPlate = null;

        com.galrotia.carrental.viewmodel.OwnerCarViewModel model = mModel;

        // Mask 0x3 matches either a new model or a full invalidation; with neither, no getter is
        // called and no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {


            if (model != null) {
                // read model.image
                modelImage = model.getImage();
                // read model.status
                modelStatus = model.getStatus();
                // read model.carName
                modelCarName = model.getCarName();
                // read model.province
                modelProvince = model.getProvince();
                // read model.plate
                modelPlate = model.getPlate();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The plate goes to itemOwnerCarLicense, the province to itemOwnerCarLicenseLocate and
            // the status to tripTimelineStatus; the image string is handed to
            // BindingUtil.loadRawImage.
            com.galrotia.carrental.utils.BindingUtil.loadRawImage(this.itemOwnerCarImage, modelImage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemOwnerCarLicense, modelPlate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemOwnerCarLicenseLocate, modelProvince);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemOwnerCarName, modelCarName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tripTimelineStatus, modelStatus);
        }
    }

    @NonNull
    public static ItemTripTimelineCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param bindingComponent Use a custom BindingComponent
     */
    @NonNull
    public static ItemTripTimelineCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Returns the binding that DataBindingUtil creates for item_trip_timeline_car, cast to
        // this type.
        return (ItemTripTimelineCarBinding) DataBindingUtil.inflate(inflater, R.layout.item_trip_timeline_car, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemTripTimelineCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param bindingComponent Use a custom BindingComponent
     */
    @NonNull
    public static ItemTripTimelineCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent and then checked by bind.
        return bind(inflater.inflate(R.layout.item_trip_timeline_car, null, false), bindingComponent);
    }

    @NonNull
    public static ItemTripTimelineCarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param bindingComponent Use a custom BindingComponent
     */
    @NonNull
    public static ItemTripTimelineCarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root not tagged "layout/item_trip_timeline_car_0", including an untagged
        // one, with a RuntimeException.
        if (!"layout/item_trip_timeline_car_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTripTimelineCarBinding(bindingComponent, view);
    }
}
