/*
 * Wraps the views of the search-filter layout in typed public fields so callers can use each
 * widget directly instead of looking it up by id. A static table gives eighteen view ids a slot
 * each, and mapBindings fills those slots while it walks the inflated tree. The constructor casts
 * each slot into its field, tags the root with this binding and marks it dirty. The static inflate
 * and bind methods all end in the constructor, and bind first checks the root's layout tag. No
 * variables or observed fields are declared, so a rebind only clears the dirty flags.
 */
package com.galrotia.carrental.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.galrotia.carrental.R;
import com.galrotia.carrental.view.widget.clearEditText.ClearEditText;
import com.galrotia.carrental.view.widget.rangeSeekBar.RangeSeekBar;

public class ActivitySearchFilterBinding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings resolves every slot from this layout alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are array slots; numbering starts at 1 because slot 0 holds the
     * root view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.filter_first_radio_image, 1);
        sViewsWithIds.put(R.id.filter_second_radio_image, 2);
        sViewsWithIds.put(R.id.filter_third_radio_image, 3);
        sViewsWithIds.put(R.id.filter_fourth_radio_image, 4);
        sViewsWithIds.put(R.id.filter_seek_bar, 5);
        sViewsWithIds.put(R.id.filter_seek_range, 6);
        sViewsWithIds.put(R.id.filter_min_price, 7);
        sViewsWithIds.put(R.id.filter_max_price, 8);
        sViewsWithIds.put(R.id.filter_first_toggle_button, 9);
        sViewsWithIds.put(R.id.filter_second_toggle_button, 10);
        sViewsWithIds.put(R.id.register_car_maker_layout, 11);
        sViewsWithIds.put(R.id.register_car_maker, 12);
        sViewsWithIds.put(R.id.register_car_maker_arrow, 13);
        sViewsWithIds.put(R.id.register_car_model_layout, 14);
        sViewsWithIds.put(R.id.register_car_model, 15);
        sViewsWithIds.put(R.id.register_car_model_arrow, 16);
        sViewsWithIds.put(R.id.register_car_host_layout, 17);
        sViewsWithIds.put(R.id.vauge_username, 18);
    }

    @NonNull
    public final ImageView filterFirstRadioImage;
    @NonNull
    public final ToggleButton filterFirstToggleButton;
    @NonNull
    public final ImageView filterFourthRadioImage;
    @NonNull
    public final TextView filterMaxPrice;
    @NonNull
    public final TextView filterMinPrice;
    @NonNull
    public final ImageView filterSecondRadioImage;
    @NonNull
    public final ToggleButton filterSecondToggleButton;
    @NonNull
    public final RangeSeekBar filterSeekBar;
    @NonNull
    public final TextView filterSeekRange;
    @NonNull
    public final ImageView filterThirdRadioImage;
    /**
     * Root LinearLayout taken from slot 0; it is used only to clear its tag in the constructor.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ClearEditText registerCarHostLayout;
    @NonNull
    public final TextView registerCarMaker;
    @NonNull
    public final ImageView registerCarMakerArrow;
    @NonNull
    public final RelativeLayout registerCarMakerLayout;
    @NonNull
    public final TextView registerCarModel;
    @NonNull
    public final ImageView registerCarModelArrow;
    @NonNull
    public final RelativeLayout registerCarModelLayout;
    @NonNull
    public final RecyclerView vaugeUsername;
    /**
     * Any nonzero value means a rebind is pending; the constructor's invalidateAll leaves it at 1
     * and executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1L;

    public ActivitySearchFilterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument is the number of observed local fields; it is 0, which matches
        // onFieldChange never reporting a change.
        super(bindingComponent, root, 0);

        // Size 19 is the 18 mapped ids plus the root in slot 0; views whose ids are not in the
        // table are not captured.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);

        // Each cast relies on the widget type in the layout, so changing a view's type in the XML
        // without changing its field throws ClassCastException here.
        this.filterFirstRadioImage = (ImageView) bindings[1];
        this.filterFirstToggleButton = (ToggleButton) bindings[9];
        this.filterFourthRadioImage = (ImageView) bindings[4];
        this.filterMaxPrice = (TextView) bindings[8];
        this.filterMinPrice = (TextView) bindings[7];
        this.filterSecondRadioImage = (ImageView) bindings[2];
        this.filterSecondToggleButton = (ToggleButton) bindings[10];
        this.filterSeekBar = (RangeSeekBar) bindings[5];
        this.filterSeekRange = (TextView) bindings[6];
        this.filterThirdRadioImage = (ImageView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's tag removes the marker string that bind checks, so a second bind on
        // the same root fails the check instead of creating a second binding.
        this.mboundView0.setTag(null);
        this.registerCarHostLayout = (ClearEditText) bindings[17];
        this.registerCarMaker = (TextView) bindings[12];
        this.registerCarMakerArrow = (ImageView) bindings[13];
        this.registerCarMakerLayout = (RelativeLayout) bindings[11];
        this.registerCarModel = (TextView) bindings[15];
        this.registerCarModelArrow = (ImageView) bindings[16];
        this.registerCarModelLayout = (RelativeLayout) bindings[14];
        this.vaugeUsername = (RecyclerView) bindings[18];
        // Stores this binding on the root view so DataBindingUtil can find it from that view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag write and the read-and-clear in executeBindings share this monitor, so neither
        // sees a half-done update.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until the first executeBindings after construction or after any invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared for this layout; both arguments are ignored and the method
        // returns true.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields there is nothing to track, so every call reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags in one locked step; since no view is bound to data, the only
        // effect is that hasPendingBindings turns false.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivitySearchFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding; with attachToRoot true the
        // new view is also added to root.
        return (ActivitySearchFilterBinding) DataBindingUtil.<ActivitySearchFilterBinding>inflate(inflater, R.layout.activity_search_filter, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySearchFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root element's layout params are not resolved against a
        // parent, then passes the view through bind, which enforces the tag check.
        return bind(inflater.inflate(R.layout.activity_search_filter, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySearchFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchFilterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this tag; a view from another layout, or a root already
        // bound here (its tag cleared), throws RuntimeException naming the tag it found.
        if (!"layout/activity_search_filter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearchFilterBinding(bindingComponent, view);
    }
}
