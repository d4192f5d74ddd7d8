/*
 * Binds an OwnerHouseViewModel to the owner's house list item: image, name, plate, province, last
 * trip and three status labels that share one status text. setModel stores the model, sets dirty
 * bit 1 and asks for a rebind. invalidateAll sets bit 2, which the constructor uses to force the
 * first pass. executeBindings copies and clears the bits under the object's lock, reads the model
 * only when bit 1 or 2 is set, and writes every view in one block. With a null model every text is
 * null and all three status labels are hidden.
 */
package com.galrotia.carrental.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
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
import com.galrotia.carrental.utils.BindingUtil;
import com.galrotia.carrental.viewmodel.OwnerHouseViewModel;

public class ItemOwnerHouseListBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Null because no view is looked up by id. mapBindings finds all nine views through tags set
     * in the layout, with the root in slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ImageView itemOwnerCarImage;
    @NonNull
    public final TextView itemOwnerCarLicense;
    @NonNull
    public final TextView itemOwnerCarLicenseLocate;
    @NonNull
    public final TextView itemOwnerCarName;
    @NonNull
    public final TextView itemOwnerCarTrip;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    /**
     * This is the only bound variable. It stays null until setModel or setVariable is called.
     */
    @Nullable
    private OwnerHouseViewModel mModel;
    /**
     * Starting at -1 marks every bit dirty before the constructor's invalidateAll. Afterwards, bit
     * 1 means the model changed and bit 2 means a full rebind was asked for.
     */
    private long mDirtyFlags = -1L;

    public ItemOwnerHouseListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.itemOwnerCarImage = (ImageView) bindings[1];
        this.itemOwnerCarImage.setTag(null);
        this.itemOwnerCarLicense = (TextView) bindings[6];
        this.itemOwnerCarLicense.setTag(null);
        this.itemOwnerCarLicenseLocate = (TextView) bindings[7];
        this.itemOwnerCarLicenseLocate.setTag(null);
        this.itemOwnerCarName = (TextView) bindings[5];
        this.itemOwnerCarName.setTag(null);
        this.itemOwnerCarTrip = (TextView) bindings[8];
        this.itemOwnerCarTrip.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 on its own makes executeBindings re-read the current model, because its view
            // updates run when either bit 1 or bit 2 is set.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 7 is handled. Other ids return false so the caller can tell the variable is not
        // in this layout. A value of another type fails the cast here.
        if (7 == variableId) {
            setModel((OwnerHouseViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable OwnerHouseViewModel Model) {
        // The field is written before the dirty bit is set, so the rebind requested below reads
        // this model. notifyPropertyChanged reports variable 7 to observers of this binding.
        this.mModel = Model;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Nullable
    public OwnerHouseViewModel getModel() {
        return this.mModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are copied and cleared under the lock. A setModel that arrives during this
            // pass sets new bits and asks for another rebind instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OwnerHouseViewModel house = this.mModel;
        String nextRentTime = null;
        String houseName = null;
        String image = null;
        String status = null;
        String district = null;
        String license = null;
        int statusOneVis = 0;
        int statusTwoVis = 0;
        int statusThreeVis = 0;
        // Example: a model with statusType 3 gives statusThreeVis 0 and 8 for the other two, so
        // only mboundView4 shows the status text.
        if ((dirtyFlags & 3) != 0) {
            int statusType = 0;
            if (house != null) {
                image = house.getImage();
                status = house.getStatus();
                nextRentTime = house.getLastTrip();
                statusType = house.getStatusType();
                district = house.getProvince();
                license = house.getPlate();
                houseName = house.getHouseName();
            }
            // A statusType outside 1 to 3 makes all three comparisons false, so every status label
            // is hidden. This includes the 0 left by a null model.
            boolean statusOne = statusType == 1;
            boolean statusTwo = statusType == 2;
            boolean statusThree = statusType == 3;
            if ((dirtyFlags & 3) != 0) {
                if (statusOne) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (statusTwo) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (statusThree) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
            // each status label is visible only for its own status type
            if (statusOne) {
                // 0 is View.VISIBLE and 8 is View.GONE, so each hidden label also takes no space.
                statusOneVis = 0;
            } else {
                statusOneVis = 8;
            }
            if (statusTwo) {
                statusTwoVis = 0;
            } else {
                statusTwoVis = 8;
            }
            if (statusThree) {
                statusThreeVis = 0;
            } else {
                statusThreeVis = 8;
            }
        }
        // Every text and visibility is rewritten on each pass, even when only one value changed.
        if ((dirtyFlags & 3) != 0) {
            // This uses loadRoundImage, not the raw variant the car list uses. The model's image
            // string is passed unchanged and may be null.
            BindingUtil.loadRoundImage(this.itemOwnerCarImage, image);
            TextViewBindingAdapter.setText(this.itemOwnerCarLicense, license);
            TextViewBindingAdapter.setText(this.itemOwnerCarLicenseLocate, district);
            TextViewBindingAdapter.setText(this.itemOwnerCarName, houseName);
            TextViewBindingAdapter.setText(this.itemOwnerCarTrip, nextRentTime);
            // All three status views show the same status string, and only visibility picks one:
            // mboundView2 goes with type 1, mboundView3 with type 2 and mboundView4 with type 3.
            this.mboundView2.setVisibility(statusOneVis);
            TextViewBindingAdapter.setText(this.mboundView2, status);
            this.mboundView3.setVisibility(statusTwoVis);
            TextViewBindingAdapter.setText(this.mboundView3, status);
            this.mboundView4.setVisibility(statusThreeVis);
            TextViewBindingAdapter.setText(this.mboundView4, status);
        }
    }

    @NonNull
    public static ItemOwnerHouseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOwnerHouseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemOwnerHouseListBinding) DataBindingUtil.inflate(inflater, R.layout.item_owner_house_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemOwnerHouseListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOwnerHouseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching. bind then checks the root's tag before
        // building the binding.
        return bind(inflater.inflate(R.layout.item_owner_house_list, null, false), bindingComponent);
    }

    @NonNull
    public static ItemOwnerHouseListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOwnerHouseListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, including null, ends in the RuntimeException below, for example when a
        // view from another layout is passed in.
        if ("layout/item_owner_house_list_0".equals(view.getTag())) {
            return new ItemOwnerHouseListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
