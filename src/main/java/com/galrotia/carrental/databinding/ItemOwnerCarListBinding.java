/*
 * Binds an OwnerCarViewModel to the owner's car list item: image, name, plate, province, last
 * trip, a pickup/return label and three status labels that share one status text. setModel stores
 * the model, sets dirty bit 1 and asks for a rebind. invalidateAll sets bit 2, which the
 * constructor uses to force a first pass. executeBindings later reads and clears those bits under
 * the object's lock. It reads every value from the model only when bit 1 or 2 is set, then writes
 * text and visibility to all views. With a null model every text is null and every label is
 * hidden.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galrotia.carrental.R;
import com.galrotia.carrental.utils.BindingUtil;
import com.galrotia.carrental.view.widget.image.MLImageView;
import com.galrotia.carrental.viewmodel.OwnerCarViewModel;

public class ItemOwnerCarListBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Null because no view is looked up by id. mapBindings finds all ten views through tags set in
     * the layout, with the root in slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final MLImageView itemOwnerCarImage;
    @NonNull
    public final TextView itemOwnerCarLicense;
    @NonNull
    public final TextView itemOwnerCarLicenseLocate;
    @NonNull
    public final TextView itemOwnerCarName;
    @NonNull
    public final TextView itemOwnerCarPickupReturn;
    @NonNull
    public final TextView itemOwnerCarTrip;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    /**
     * This is the only bound variable. It stays null until setModel or setVariable is called.
     */
    @Nullable
    private OwnerCarViewModel mModel;
    /**
     * Starting at -1 makes all bits dirty before the constructor's invalidateAll. Afterwards, bit
     * 1 means the model changed and bit 2 means a full rebind was asked for.
     */
    private long mDirtyFlags = -1L;

    public ItemOwnerCarListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.itemOwnerCarImage = (MLImageView) bindings[1];
        this.itemOwnerCarImage.setTag(null);
        this.itemOwnerCarLicense = (TextView) bindings[7];
        this.itemOwnerCarLicense.setTag(null);
        this.itemOwnerCarLicenseLocate = (TextView) bindings[8];
        this.itemOwnerCarLicenseLocate.setTag(null);
        this.itemOwnerCarName = (TextView) bindings[6];
        this.itemOwnerCarName.setTag(null);
        this.itemOwnerCarPickupReturn = (TextView) bindings[2];
        this.itemOwnerCarPickupReturn.setTag(null);
        this.itemOwnerCarTrip = (TextView) bindings[9];
        this.itemOwnerCarTrip.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 on its own is enough to make executeBindings re-read the current model,
            // because its view updates run when either bit 1 or bit 2 is set.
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
        // Only id 7 is handled. Any other id returns false, telling the caller this layout has no
        // such variable. A value of another type fails the cast in this branch.
        if (7 == variableId) {
            setModel((OwnerCarViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable OwnerCarViewModel Model) {
        // The field is written before the dirty bit is set, so the rebind requested below reads
        // this model. notifyPropertyChanged tells observers of this binding that variable 7
        // changed.
        this.mModel = Model;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Nullable
    public OwnerCarViewModel getModel() {
        return this.mModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are copied and cleared under the lock. A setModel that arrives during this
            // pass therefore sets fresh bits and asks for another rebind instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OwnerCarViewModel car = this.mModel;
        String license = null;
        String locate = null;
        String status = null;
        String nextRentTime = null;
        String image = null;
        String carName = null;
        int pickupReturnVis = 0;
        int statusOneVis = 0;
        int statusTwoVis = 0;
        int statusThreeVis = 0;
        // Example: a model with statusType 2 and isFreePickupReturn false gives pickupReturnVis 8,
        // statusTwoVis 0, and 8 for the other two status visibilities. Only mboundView4 then shows
        // the status text.
        if ((dirtyFlags & 3) != 0) {
            int statusType = 0;
            boolean isFreePickupReturn = false;
            if (car != null) {
                image = car.getImage();
                isFreePickupReturn = car.isFreePickupReturn();
                status = car.getStatus();
                nextRentTime = car.getLastTrip();
                carName = car.getCarName();
                statusType = car.getStatusType();
                locate = car.getProvince();
                license = car.getPlate();
            }
            if ((dirtyFlags & 3) != 0) {
                if (isFreePickupReturn) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            // 0 is View.VISIBLE and 8 is View.GONE. The pickup/return label takes no space unless
            // the car offers free pickup and return.
            if (isFreePickupReturn) {
                pickupReturnVis = 0;
            } else {
                pickupReturnVis = 8;
            }
            // A statusType outside 1 to 3 makes all three comparisons false and hides every status
            // label. This includes the 0 left by a null model.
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
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (statusThree) {
                    dirtyFlags |= 512;
                } else {
                    dirtyFlags |= 256;
                }
            }
            // each status label is visible only for its own status type
            if (statusOne) {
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
        // All views are written in one block, so each rebind replaces every text and visibility
        // even when only one value changed.
        if ((dirtyFlags & 3) != 0) {
            // BindingUtil gets the model's image string unchanged, and it may be null.
            BindingUtil.loadRawRoundImage(this.itemOwnerCarImage, image);
            TextViewBindingAdapter.setText(this.itemOwnerCarLicense, license);
            TextViewBindingAdapter.setText(this.itemOwnerCarLicenseLocate, locate);
            TextViewBindingAdapter.setText(this.itemOwnerCarName, carName);
            this.itemOwnerCarPickupReturn.setVisibility(pickupReturnVis);
            TextViewBindingAdapter.setText(this.itemOwnerCarTrip, nextRentTime);
            // The three status views share one status string, and only their visibility decides
            // which one shows: mboundView3 goes with type 3, mboundView4 with type 2 and
            // mboundView5 with type 1.
            this.mboundView3.setVisibility(statusThreeVis);
            TextViewBindingAdapter.setText(this.mboundView3, status);
            this.mboundView4.setVisibility(statusTwoVis);
            TextViewBindingAdapter.setText(this.mboundView4, status);
            this.mboundView5.setVisibility(statusOneVis);
            TextViewBindingAdapter.setText(this.mboundView5, status);
        }
    }

    @NonNull
    public static ItemOwnerCarListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOwnerCarListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemOwnerCarListBinding) DataBindingUtil.inflate(inflater, R.layout.item_owner_car_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemOwnerCarListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOwnerCarListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching. bind then checks the root's tag before
        // building the binding.
        return bind(inflater.inflate(R.layout.item_owner_car_list, null, false), bindingComponent);
    }

    @NonNull
    public static ItemOwnerCarListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOwnerCarListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, including null, ends in the RuntimeException below, for example when a
        // view from another layout is passed in.
        if ("layout/item_owner_car_list_0".equals(view.getTag())) {
            return new ItemOwnerCarListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
