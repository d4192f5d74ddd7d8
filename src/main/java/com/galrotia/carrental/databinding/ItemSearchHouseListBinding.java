/*
 * Binds one house-listing search row: seven views found by binding tags plus three found by
 * resource id, with a HousePageViewModel supplying photo, name, price, price unit, star rating and
 * trips text. A model change sets a dirty bit and requests a rebind; executeBindings later copies
 * the model's values into the six bound views in one pass. The three id-mapped views are only
 * exposed as fields and never written here. Static inflate and bind are the entry points, bind
 * checking the root's layout tag first.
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
import com.galrotia.carrental.view.widget.image.MLImageView;
import com.galrotia.carrental.view.widget.ratingStar.RatingStarView;
import com.galrotia.carrental.viewmodel.HousePageViewModel;

public class ItemSearchHouseListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps resource ids to slots in the bindings array; the static block places the favorite icon,
     * home-type icon and star layout at 7, 8 and 9, after the tagged slots 0 to 6.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final RatingStarView itemMultiPageStart;
    @NonNull
    public final TextView itemMultiPageTrips;
    @NonNull
    public final MLImageView itemSearchListImage;
    @NonNull
    public final ImageView itemSearchListImageFavorite;
    @NonNull
    public final ImageView itemSearchListImageHometype;
    @NonNull
    public final TextView itemSearchListName;
    @NonNull
    public final TextView itemSearchListPrice;
    @NonNull
    public final TextView itemSearchListPriceUnit;
    @NonNull
    public final LinearLayout itemSearchListStarLayout;
    /**
     * Bit value 1 means a new model, bit value 2 a full invalidation; a nonzero value under mask 3
     * triggers the view writes.
     */
    private long mDirtyFlags;
    @Nullable
    private HousePageViewModel mModel;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.item_search_list_image_favorite, 7);
        sViewsWithIds.put(R.id.item_search_list_image_hometype, 8);
        sViewsWithIds.put(R.id.item_search_list_star_layout, 9);
    }

    public ItemSearchHouseListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // 10 slots in total: 0 is the root LinearLayout, 1 to 6 the tagged views cast below, 7 to
        // 9 the id-mapped ones.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.itemMultiPageStart = (RatingStarView) bindings[5];
        this.itemMultiPageStart.setTag(null);
        this.itemMultiPageTrips = (TextView) bindings[6];
        this.itemMultiPageTrips.setTag(null);
        this.itemSearchListImage = (MLImageView) bindings[1];
        this.itemSearchListImage.setTag(null);
        this.itemSearchListImageFavorite = (ImageView) bindings[7];
        // Id-mapped views skip setTag(null) because they were located by id rather than by a
        // binding tag.
        this.itemSearchListImageHometype = (ImageView) bindings[8];
        this.itemSearchListName = (TextView) bindings[4];
        this.itemSearchListName.setTag(null);
        this.itemSearchListPrice = (TextView) bindings[2];
        this.itemSearchListPrice.setTag(null);
        this.itemSearchListPriceUnit = (TextView) bindings[3];
        this.itemSearchListPriceUnit.setTag(null);
        // The star container is held only as a public field; the rating itself is written to
        // itemMultiPageStart.
        this.itemSearchListStarLayout = (LinearLayout) bindings[9];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flags to 2 and schedules the first pass, so the row is written even before any
        // model arrives.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the -1 from the constructor; value 2 still satisfies the mask-3 check.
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

    /**
     * Accepts only variable id 7 and returns false for every other id without changing state.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            setModel((HousePageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model, marks bit 1 under the lock, notifies property 7 and schedules a rebind
     * rather than binding immediately.
     */
    public void setModel(@Nullable HousePageViewModel Model) {
        this.mModel = Model;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Nullable
    public HousePageViewModel getModel() {
        return this.mModel;
    }

    /**
     * Takes and clears the flags atomically so a concurrent setModel is not lost but triggers
     * another pass.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int modelStarCount = 0;
        String modelPriceUnit = null;
        String modelPrice = null;
        String modelTrips = null;
        String modelHouseName = null;
        String modelImage = null;
        HousePageViewModel model = this.mModel;
        // Values are read only when a dirty bit is set and a model exists; otherwise the defaults
        // stay, so a null model writes rating 0 and null into the texts and image.
        if (!((dirtyFlags & 3) == 0 || model == null)) {
            modelImage = model.getImage();
            modelStarCount = model.getStarCount();
            modelPriceUnit = model.getPriceUnit();
            modelPrice = model.getPrice();
            modelTrips = model.getTrips();
            modelHouseName = model.getHouseName();
        }
        if ((dirtyFlags & 3) != 0) {
            // An int star count, for example 4 from getStarCount(), goes straight to setRating;
            // with no model it is 0.
            this.itemMultiPageStart.setRating(modelStarCount);
            TextViewBindingAdapter.setText(this.itemMultiPageTrips, modelTrips);
            // The image is a String here, unlike the int in the address row, and goes to
            // BindingUtil.loadRawRoundImage together with the MLImageView.
            BindingUtil.loadRawRoundImage(this.itemSearchListImage, modelImage);
            TextViewBindingAdapter.setText(this.itemSearchListName, modelHouseName);
            TextViewBindingAdapter.setText(this.itemSearchListPrice, modelPrice);
            TextViewBindingAdapter.setText(this.itemSearchListPriceUnit, modelPriceUnit);
        }
    }

    @NonNull
    public static ItemSearchHouseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchHouseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemSearchHouseListBinding) DataBindingUtil.inflate(inflater, R.layout.item_search_house_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSearchHouseListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchHouseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent so the root is detached, then routes through bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.item_search_house_list, null, false), bindingComponent);
    }

    @NonNull
    public static ItemSearchHouseListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSearchHouseListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for item_search_house_list is accepted; anything else throws with the
        // tag it carried.
        if ("layout/item_search_house_list_0".equals(view.getTag())) {
            return new ItemSearchHouseListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * No observable fields were registered in the constructor, so this has nothing to react to and
     * returns false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
