/*
 * Wraps the inflated owner car-registration layout, whose root is a ScrollView, and exposes its
 * nineteen id-bearing views as final fields; it binds no variables, so it holds only view
 * references. The static table sViewsWithIds gives each view id a slot from 1 to 19, the
 * constructor hands that table to mapBindings, and each field is then cast out of the returned
 * array by slot, with slot 0 taken by the root. Every inflate and bind factory ends in the
 * constructor. mDirtyFlags is the one mutable state, guarded by this object's monitor.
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
import android.widget.ScrollView;
import android.widget.TextView;

import com.galrotia.carrental.R;
import com.galrotia.carrental.view.widget.timeSeekBar.NumTipSeekBar;

public class FragmentOwnerCarRegisterCarBinding extends ViewDataBinding {
    
    /**
     * Left null because no included sub-layouts are mapped for this layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the indices the constructor reads back; for example
        // register_car_year goes to slot 14 and the constructor casts bindings[14] to TextView as
        // registerCarYear, so changing one side alone would cast the wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.register_car_country_layout, 1);
        sViewsWithIds.put(R.id.register_car_country, 2);
        sViewsWithIds.put(R.id.register_car_country_arrow, 3);
        sViewsWithIds.put(R.id.register_car_maker_layout, 4);
        sViewsWithIds.put(R.id.register_car_maker, 5);
        sViewsWithIds.put(R.id.register_car_maker_arrow, 6);
        sViewsWithIds.put(R.id.register_car_model_layout, 7);
        sViewsWithIds.put(R.id.register_car_model, 8);
        sViewsWithIds.put(R.id.register_car_model_arrow, 9);
        sViewsWithIds.put(R.id.register_car_transmission_layout, 10);
        sViewsWithIds.put(R.id.register_car_transmission, 11);
        sViewsWithIds.put(R.id.register_car_transmission_arrow, 12);
        sViewsWithIds.put(R.id.register_car_year_layout, 13);
        sViewsWithIds.put(R.id.register_car_year, 14);
        sViewsWithIds.put(R.id.register_car_year_arrow, 15);
        sViewsWithIds.put(R.id.date_picker_time, 16);
        sViewsWithIds.put(R.id.date_picker_start_seek_bar, 17);
        sViewsWithIds.put(R.id.date_picker_end_seek_bar, 18);
        sViewsWithIds.put(R.id.owner_car_register_car_next, 19);
    }
    
    @NonNull
    public final NumTipSeekBar datePickerEndSeekBar;
    @NonNull
    public final NumTipSeekBar datePickerStartSeekBar;
    @NonNull
    public final LinearLayout datePickerTime;
    /**
     * The root ScrollView sits in slot 0 and stays private because it has no entry in the id
     * table.
     */
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    public final TextView ownerCarRegisterCarNext;
    @NonNull
    public final TextView registerCarCountry;
    @NonNull
    public final ImageView registerCarCountryArrow;
    @NonNull
    public final RelativeLayout registerCarCountryLayout;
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
    public final TextView registerCarTransmission;
    @NonNull
    public final ImageView registerCarTransmissionArrow;
    @NonNull
    public final RelativeLayout registerCarTransmissionLayout;
    @NonNull
    public final TextView registerCarYear;
    @NonNull
    public final ImageView registerCarYearArrow;
    @NonNull
    public final RelativeLayout registerCarYearLayout;
    
    /**
     * Starts with every bit set, so hasPendingBindings reports work even before the constructor's
     * invalidateAll runs; invalidateAll then narrows it to 0x1 and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; the base class schedules a pass that ends in executeBindings,
        // which clears the flag.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending; after executeBindings this returns false until
            // invalidateAll runs again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public FragmentOwnerCarRegisterCarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class there are no observable fields to watch, which is why
        // onFieldChange can return false for every call.
        super(bindingComponent, root, 0);
        // 20 is the slot count: the root at index 0 plus the 19 ids mapped to 1 through 19.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.datePickerEndSeekBar = (NumTipSeekBar) bindings[18];
        this.datePickerStartSeekBar = (NumTipSeekBar) bindings[17];
        this.datePickerTime = (LinearLayout) bindings[16];
        this.mboundView0 = (ScrollView) bindings[0];
        // Clears the root's tag once mapBindings has read it; setRootTag below then attaches this
        // binding to the root.
        this.mboundView0.setTag(null);
        this.ownerCarRegisterCarNext = (TextView) bindings[19];
        this.registerCarCountry = (TextView) bindings[2];
        this.registerCarCountryArrow = (ImageView) bindings[3];
        this.registerCarCountryLayout = (RelativeLayout) bindings[1];
        this.registerCarMaker = (TextView) bindings[5];
        this.registerCarMakerArrow = (ImageView) bindings[6];
        this.registerCarMakerLayout = (RelativeLayout) bindings[4];
        this.registerCarModel = (TextView) bindings[8];
        this.registerCarModelArrow = (ImageView) bindings[9];
        this.registerCarModelLayout = (RelativeLayout) bindings[7];
        this.registerCarTransmission = (TextView) bindings[11];
        this.registerCarTransmissionArrow = (ImageView) bindings[12];
        this.registerCarTransmissionLayout = (RelativeLayout) bindings[10];
        this.registerCarYear = (TextView) bindings[14];
        this.registerCarYearArrow = (ImageView) bindings[15];
        this.registerCarYearLayout = (RelativeLayout) bindings[13];
        setRootTag(root);
        // Marks the binding dirty and schedules a pass, which here only resets the flag.
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and reports success while storing nothing.
        return true;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the dirty bits under the lock, which is all a pass does since no view
        // here is driven by an expression.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentOwnerCarRegisterCarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOwnerCarRegisterCarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates against the given parent, so layout params come from root and
        // attachToRoot decides whether the view is added to it.
        return (FragmentOwnerCarRegisterCarBinding) DataBindingUtil.inflate(inflater,
                R.layout.fragment_owner_car_register_car, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentOwnerCarRegisterCarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOwnerCarRegisterCarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind so the tag check still
        // applies.
        return bind(inflater.inflate(R.layout.fragment_owner_car_register_car, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentOwnerCarRegisterCarBinding bind(@NonNull View view) {
        // Same as the two-argument bind with the app-wide default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOwnerCarRegisterCarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // the root view must carry the tag generated for this layout
        if (!"layout/fragment_owner_car_register_car_0".equals(view.getTag())) {
            // Any other tag, including a null one, fails here with that tag in the message.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Builds a new binding on each call; nothing is cached here.
        return new FragmentOwnerCarRegisterCarBinding(bindingComponent, view);
    }
}
