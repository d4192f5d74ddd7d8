/*
 * Binds one search-list row layout to a SearchListItemViewModel. The constructor maps the inflated
 * view tree into an index-addressed array, keeps the views in fields and schedules a full bind.
 * setModel, or setVariable with id 7, stores the model, raises a dirty bit and requests a rebind.
 * executeBindings then reads every model getter in one pass and writes the values to the rating
 * bar, the texts, the image loader and the visibility of one text view that has no id. Dirty bits
 * live in mDirtyFlags, guarded by locking on the binding instance, and the static inflate and bind
 * methods are the ways to create an instance.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galrotia.carrental.R;
import com.galrotia.carrental.view.widget.image.MLImageView;
import com.galrotia.carrental.view.widget.ratingStar.RatingStarView;
import com.galrotia.carrental.viewmodel.SearchListItemViewModel;

public class ItemSearchListBinding extends ViewDataBinding {
    /**
     * Null because this row embeds no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the star layout is looked up by id, into slot 8 of the bindings array; it takes no
     * value from the model, so the constructor leaves its tag alone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_search_list_star_layout, 8);
    }

    public final RatingStarView itemMultiPageStart;
    public final TextView itemMultiPageTrips;
    public final MLImageView itemSearchListImage;
    public final TextView itemSearchListName;
    public final TextView itemSearchListPrice;
    public final TextView itemSearchListPriceUnit;
    public final LinearLayout itemSearchListStarLayout;
    /**
     * Slot 0, the row's root view.
     */
    @NonNull
    private final LinearLayout mRootLayout;
    /**
     * Slot 2, a text view with no id that is reachable only through this field; its visibility
     * follows the pickup-and-return flag.
     */
    @NonNull
    private final TextView mboundView2;
    @Nullable
    private SearchListItemViewModel mModel;

    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll runs; afterwards bit 0x1 marks a new model and bit 0x2 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public ItemSearchListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable fields are tracked, which is why onFieldChange can always
        // return false.
        super(bindingComponent, root, 0);
        // bindings
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        // views
        this.itemMultiPageStart = (RatingStarView) bindings[6];
        // Each view that receives a value has its binding tag cleared once mapBindings has found
        // it.
        this.itemMultiPageStart.setTag(null);
        this.itemMultiPageTrips = (TextView) bindings[7];
        this.itemMultiPageTrips.setTag(null);
        this.itemSearchListImage = (MLImageView) bindings[1];
        this.itemSearchListImage.setTag(null);
        this.itemSearchListName = (TextView) bindings[5];
        this.itemSearchListName.setTag(null);
        this.itemSearchListPrice = (TextView) bindings[3];
        this.itemSearchListPrice.setTag(null);
        this.itemSearchListPriceUnit = (TextView) bindings[4];
        this.itemSearchListPriceUnit.setTag(null);
        this.itemSearchListStarLayout = (LinearLayout) bindings[8];
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Attaches this binding to the root view so DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        // Schedules the first full bind; without it the row would keep layout defaults until a
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR, so the initial -1L collapses to 0x2; executeBindings
            // masks with 0x3, so this bit alone forces every view to be rewritten.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1L, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 7 is handled and routed to setModel; any other id returns false and changes
     * nothing, and a value of the wrong type makes the cast throw ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            setModel((SearchListItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable SearchListItemViewModel Model) {
        // The reference is stored before the dirty bit is raised, so the rebind requested below
        // reads the new model; null is allowed and resets the row to defaults on the next bind.
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks registered on this binding that variable 7 changed.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Nullable
    public SearchListItemViewModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a setModel that arrives during this
        // pass sets a fresh bit and causes another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what gets written when the model is null: rating 0, null texts and
        // image, and a false pickup flag.
        float modelStarCount = 0;
        String modelTrips = null;
        String modelCarName = null;
        boolean modelPickupReturnFree = false;
        String modelImage = null;

        com.galrotia.carrental.viewmodel.SearchListItemViewModel model = mModel;
        int modelPickupReturnFreeVisibility = 0;
        java.lang.String modelPriceUnit = null;
        java.lang.String modelPrice = null;

        // Either bit 0x1 or bit 0x2 leads to a full read, because all seven values come from the
        // one model.
        if ((dirtyFlags & 0x3L) != 0) {

            if (model != null) {
                // read model.image
                modelImage = model.getImage();
                // read model.starCount
                modelStarCount = model.getStarCount();
                // read model.priceUnit
                modelPriceUnit = model.getPriceUnit();
                // read model.trips
                modelTrips = model.getTrips();
                // read model.carName
                modelCarName = model.getCarName();
                // read model.price
                modelPrice = model.getPrice();
                // read model.pickupReturnFree
                modelPickupReturnFree = model.isPickupReturnFree();
            }

            // Example: a model whose isPickupReturnFree() is true makes mboundView2 VISIBLE;
            // false, or a null model, makes it GONE so it takes no space.
            if (modelPickupReturnFree) {
                dirtyFlags |= 0x8L;
            }
            else {
                dirtyFlags |= 0x4L;
            }

            // read model.pickupReturnFree ? View.VISIBLE : View.GONE
            modelPickupReturnFreeVisibility = ((modelPickupReturnFree) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // All seven views are rewritten together, even when only one model property differs.
        if ((dirtyFlags & 0x3L) != 0) {
            this.itemMultiPageStart.setRating(modelStarCount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemMultiPageTrips, modelTrips);
            // The image string goes to the project's BindingUtil.loadRawRoundImage, which receives
            // null when no model is set.
            com.galrotia.carrental.utils.BindingUtil.loadRawRoundImage(this.itemSearchListImage, modelImage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemSearchListName, modelCarName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemSearchListPrice, modelPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemSearchListPriceUnit, modelPriceUnit);
            this.mboundView2.setVisibility(modelPickupReturnFreeVisibility);
        }
    }

    @NonNull
    public static ItemSearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param bindingComponent Use a custom BindingComponent
     */
    @NonNull
    public static ItemSearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate returns the ViewDataBinding for item_search_list, cast here to
        // this type.
        return (ItemSearchListBinding) DataBindingUtil.inflate(inflater, com.galrotia.carrental.R.layout.item_search_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSearchListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param bindingComponent Use a custom BindingComponent
     */
    @NonNull
    public static ItemSearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind so the root's layout tag
        // is checked.
        return bind(inflater.inflate(com.galrotia.carrental.R.layout.item_search_list, null, false), bindingComponent);
    }

    @NonNull
    public static ItemSearchListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param bindingComponent Use a custom BindingComponent
     */
    @NonNull
    public static ItemSearchListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/item_search_list_0"; a view from another layout, or
        // one with no tag, throws RuntimeException instead of being bound with mismatched casts.
        if (!"layout/item_search_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSearchListBinding(bindingComponent, view);
    }
}
