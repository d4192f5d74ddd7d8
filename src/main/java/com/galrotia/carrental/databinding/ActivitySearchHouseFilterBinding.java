/*
 * Binds the house search-filter layout, putting its room and bed counter controls, two selector
 * rows and price range widgets in typed public fields. A static table assigns sixteen view ids to
 * array slots, and mapBindings fills those slots from the inflated tree. The constructor casts
 * each slot into its field, clears the root's layout tag, attaches the binding to the root and
 * requests a first rebind. Inflating or binding an existing view both reach that constructor, and
 * bind rejects a root without this layout's tag. Nothing is bound to data, so rebinding only
 * resets the dirty flags.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galrotia.carrental.R;
import com.galrotia.carrental.view.widget.rangeSeekBar.RangeSeekBar;

public class ActivitySearchHouseFilterBinding extends ViewDataBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 stays free for the root
     * LinearLayout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.filter_home_room_del, 1);
        sViewsWithIds.put(R.id.filter_home_room_num, 2);
        sViewsWithIds.put(R.id.filter_home_room_add, 3);
        sViewsWithIds.put(R.id.filter_home_bed_del, 4);
        sViewsWithIds.put(R.id.filter_home_bed_num, 5);
        sViewsWithIds.put(R.id.filter_home_bed_add, 6);
        sViewsWithIds.put(R.id.filter_home_bedsize_rela, 7);
        sViewsWithIds.put(R.id.filter_home_bedsize_num, 8);
        sViewsWithIds.put(R.id.filter_home_bedsize_arrow, 9);
        sViewsWithIds.put(R.id.filter_home_rating_rela, 10);
        sViewsWithIds.put(R.id.filter_home_starrating_num, 11);
        sViewsWithIds.put(R.id.filter_home_starrating_arrow, 12);
        sViewsWithIds.put(R.id.filter_seek_bar, 13);
        sViewsWithIds.put(R.id.filter_seek_range, 14);
        sViewsWithIds.put(R.id.filter_min_price, 15);
        sViewsWithIds.put(R.id.filter_max_price, 16);
    }

    @NonNull
    public final ImageView filterHomeBedAdd;
    @NonNull
    public final ImageView filterHomeBedDel;
    @NonNull
    public final TextView filterHomeBedNum;
    @NonNull
    public final ImageView filterHomeBedsizeArrow;
    @NonNull
    public final TextView filterHomeBedsizeNum;
    @NonNull
    public final RelativeLayout filterHomeBedsizeRela;
    @NonNull
    public final RelativeLayout filterHomeRatingRela;
    @NonNull
    public final ImageView filterHomeRoomAdd;
    @NonNull
    public final ImageView filterHomeRoomDel;
    @NonNull
    public final TextView filterHomeRoomNum;
    @NonNull
    public final ImageView filterHomeStarratingArrow;
    @NonNull
    public final TextView filterHomeStarratingNum;
    @NonNull
    public final TextView filterMaxPrice;
    @NonNull
    public final TextView filterMinPrice;
    @NonNull
    public final RangeSeekBar filterSeekBar;
    @NonNull
    public final TextView filterSeekRange;
    /**
     * Root view from slot 0, held only so the constructor can clear its tag.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with all bits set and is reset to 1 by invalidateAll before the constructor returns;
     * zero means nothing is pending.
     */
    private long mDirtyFlags = -1L;

    public ActivitySearchHouseFilterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 0 as the observed-field count, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);

        // 17 slots: 16 tabled ids plus the root at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);

        // Slot numbers follow the static table, not the field order, for example bed add is slot 6
        // and bed delete is slot 4; a slot whose view has another type throws ClassCastException
        // on the cast.
        this.filterHomeBedAdd = (ImageView) bindings[6];
        this.filterHomeBedDel = (ImageView) bindings[4];
        this.filterHomeBedNum = (TextView) bindings[5];
        this.filterHomeBedsizeArrow = (ImageView) bindings[9];
        this.filterHomeBedsizeNum = (TextView) bindings[8];
        this.filterHomeBedsizeRela = (RelativeLayout) bindings[7];
        this.filterHomeRatingRela = (RelativeLayout) bindings[10];
        this.filterHomeRoomAdd = (ImageView) bindings[3];
        this.filterHomeRoomDel = (ImageView) bindings[1];
        this.filterHomeRoomNum = (TextView) bindings[2];
        this.filterHomeStarratingArrow = (ImageView) bindings[12];
        this.filterHomeStarratingNum = (TextView) bindings[11];
        this.filterMaxPrice = (TextView) bindings[16];
        this.filterMinPrice = (TextView) bindings[15];
        this.filterSeekBar = (RangeSeekBar) bindings[13];
        this.filterSeekRange = (TextView) bindings[14];
        this.mboundView0 = (LinearLayout) bindings[0];
        // With the marker tag gone, calling bind again on this root fails the tag check.
        this.mboundView0.setTag(null);
        // Records this binding on the root so DataBindingUtil can retrieve it from the view.
        setRootTag(root);
        // Forces the first rebind, which ends with the flags at zero.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Shares the monitor with executeBindings so setting and clearing the flags cannot
        // interleave.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero flags mean invalidateAll ran after the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so any id is accepted with nothing stored and true is
        // returned.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock; no views are updated afterwards, so this
        // call just ends the pending state.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivitySearchHouseFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and delegates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchHouseFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Leaves inflation, optional attaching to root, and creation of the binding to
        // DataBindingUtil.
        return (ActivitySearchHouseFilterBinding) DataBindingUtil.<ActivitySearchHouseFilterBinding>inflate(inflater, R.layout.activity_search_house_filter, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySearchHouseFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchHouseFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and hands the result to bind, so the layout tag is checked on
        // this path too.
        return bind(inflater.inflate(R.layout.activity_search_house_filter, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySearchHouseFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchHouseFilterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this exact tag, such as a view from another layout or one already bound,
        // makes bind throw RuntimeException with the tag it found.
        if (!"layout/activity_search_house_filter_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearchHouseFilterBinding(bindingComponent, view);
    }
}
