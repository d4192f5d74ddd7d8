/*
 * Gives typed access to each view of the owner car-register feature screen that appears in a fixed
 * id table, so callers can use the views without looking them up. The static table pairs each
 * resource id with a slot number, mapBindings fills an array from the inflated tree using those
 * slots, and the constructor casts each slot into a final field. The layout declares no binding
 * variables or observed fields, so the dirty flag only records that a rebind is pending and
 * executeBindings clears it without touching any view. Callers get instances through the static
 * inflate and bind methods, which check the root tag before constructing.
 */
package com.galrotia.carrental.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galrotia.carrental.R;

/**
 * Binding for the owner car-register feature layout; apart from the single dirty flag, every
 * member is a reference fixed once in the constructor.
 */
public class ActivityOwnerCarRegisterFeatureBinding extends ViewDataBinding {
    /**
     * Null means the layout has no included sub-layouts, so mapBindings creates no nested bindings
     * while walking the tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the array returned by mapBindings; slots run from 1 to 56
     * with no repeats, and slot 0 is left for the root view. A slot number here must match the
     * index the constructor reads, e.g. owner_car_register_feature_next goes to slot 56 and is
     * read back from bindings[56] as a TextView.
     */
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    static {
        // After the title (1), plate field (2), state row (3 to 5) and description with its length
        // counter (6, 7), each feature takes three consecutive slots in the order layout, icon,
        // radio, e.g. EV at 8, 9 and 10.
        viewsWithIds.put(R.id.date_picker_title, 1);
        viewsWithIds.put(R.id.owner_car_register_feature_license_plate, 2);
        viewsWithIds.put(R.id.owner_car_register_feature_state_layout, 3);
        viewsWithIds.put(R.id.owner_car_register_feature_state, 4);
        viewsWithIds.put(R.id.owner_car_register_feature_state_arrow, 5);
        viewsWithIds.put(R.id.owner_car_register_feature_description_edit, 6);
        viewsWithIds.put(R.id.owner_car_register_feature_content_length, 7);
        viewsWithIds.put(R.id.owner_car_register_feature_ev_layout, 8);
        viewsWithIds.put(R.id.owner_car_register_feature_ev, 9);
        viewsWithIds.put(R.id.owner_car_register_feature_ev_radio, 10);
        viewsWithIds.put(R.id.owner_car_register_feature_gps_layout, 11);
        viewsWithIds.put(R.id.owner_car_register_feature_gps, 12);
        viewsWithIds.put(R.id.owner_car_register_feature_gps_radio, 13);
        viewsWithIds.put(R.id.owner_car_register_feature_audio_input_layout, 14);
        viewsWithIds.put(R.id.owner_car_register_feature_audio_input, 15);
        viewsWithIds.put(R.id.owner_car_register_feature_audio_input_radio, 16);
        viewsWithIds.put(R.id.owner_car_register_feature_bike_layout, 17);
        viewsWithIds.put(R.id.owner_car_register_feature_bike, 18);
        viewsWithIds.put(R.id.owner_car_register_feature_bike_radio, 19);
        viewsWithIds.put(R.id.owner_car_register_feature_ski_layout, 20);
        viewsWithIds.put(R.id.owner_car_register_feature_ski, 21);
        viewsWithIds.put(R.id.owner_car_register_feature_ski_radio, 22);
        viewsWithIds.put(R.id.owner_car_register_feature_all_wheel_layout, 23);
        viewsWithIds.put(R.id.owner_car_register_feature_all_wheel, 24);
        viewsWithIds.put(R.id.owner_car_register_feature_all_wheel_radio, 25);
        viewsWithIds.put(R.id.owner_car_register_feature_convertible_layout, 26);
        viewsWithIds.put(R.id.owner_car_register_feature_convertible, 27);
        viewsWithIds.put(R.id.owner_car_register_feature_convertible_radio, 28);
        viewsWithIds.put(R.id.owner_car_register_feature_bt_layout, 29);
        viewsWithIds.put(R.id.owner_car_register_feature_bt, 30);
        viewsWithIds.put(R.id.owner_car_register_feature_bt_radio, 31);
        viewsWithIds.put(R.id.owner_car_register_feature_pet_layout, 32);
        viewsWithIds.put(R.id.owner_car_register_feature_pet, 33);
        viewsWithIds.put(R.id.owner_car_register_feature_pet_radio, 34);
        viewsWithIds.put(R.id.owner_car_register_feature_child_layout, 35);
        viewsWithIds.put(R.id.owner_car_register_feature_child, 36);
        viewsWithIds.put(R.id.owner_car_register_feature_child_radio, 37);
        viewsWithIds.put(R.id.owner_car_register_feature_usb_layout, 38);
        viewsWithIds.put(R.id.owner_car_register_feature_usb, 39);
        viewsWithIds.put(R.id.owner_car_register_feature_usb_radio, 40);
        viewsWithIds.put(R.id.owner_car_register_feature_toll_layout, 41);
        viewsWithIds.put(R.id.owner_car_register_feature_toll, 42);
        viewsWithIds.put(R.id.owner_car_register_feature_toll_radio, 43);
        viewsWithIds.put(R.id.owner_car_register_feature_snow_layout, 44);
        viewsWithIds.put(R.id.owner_car_register_feature_snow, 45);
        viewsWithIds.put(R.id.owner_car_register_feature_snow_radio, 46);
        viewsWithIds.put(R.id.owner_car_register_feature_seat_layout, 47);
        viewsWithIds.put(R.id.owner_car_register_feature_seat, 48);
        viewsWithIds.put(R.id.owner_car_register_feature_seat_radio, 49);
        viewsWithIds.put(R.id.owner_car_register_feature_sunroof_layout, 50);
        viewsWithIds.put(R.id.owner_car_register_feature_sunroof, 51);
        viewsWithIds.put(R.id.owner_car_register_feature_sunroof_radio, 52);
        viewsWithIds.put(R.id.owner_car_register_feature_reserve_layout, 53);
        viewsWithIds.put(R.id.owner_car_register_feature_reserve, 54);
        viewsWithIds.put(R.id.owner_car_register_feature_reserve_radio, 55);
        // Slot 56 is the highest in use, which is why the constructor asks mapBindings for an
        // array of 57 entries.
        viewsWithIds.put(R.id.owner_car_register_feature_next, 56);
    }
    // views
    @NonNull
    public final android.widget.TextView datePickerTitle;
    @NonNull
    public final android.widget.ImageView ownerCarRegisterFeatureAllWheel;
    @NonNull
    public final android.widget.RelativeLayout ownerCarRegisterFeatureAllWheelLayout;
    @NonNull
    public final android.widget.ImageView ownerCarRegisterFeatureAllWheelRadio;
    @NonNull
    public final android.widget.ImageView ownerCarRegisterFeatureAudioInput;
    @NonNull
    public final android.widget.RelativeLayout ownerCarRegisterFeatureAudioInputLayout;
    @NonNull
    public final android.widget.ImageView ownerCarRegisterFeatureAudioInputRadio;
    @NonNull
    public final android.widget.ImageView ownerCarRegisterFeatureBike;
    @NonNull
    public final android.widget.RelativeLayout ownerCarRegisterFeatureBikeLayout;
    @NonNull
    public final android.widget.ImageView ownerCarRegisterFeatureBikeRadio;
    @NonNull
    public final android.widget.ImageView ownerCarRegisterFeatureBt;
    @NonNull
    public final android.widget.RelativeLayout ownerCarRegisterFeatureBtLayout;
    @NonNull
    public final android.widget.ImageView ownerCarRegisterFeatureBtRadio;
    @NonNull
    public final android.widget.ImageView ownerCarRegisterFeatureChild;
    @NonNull
    public final android.widget.RelativeLayout ownerCarRegisterFeatureChildLayout;
    @NonNull
    public final android.widget.ImageView ownerCarRegisterFeatureChildRadio;
    @NonNull
    public final android.widget.TextView ownerCarRegisterFeatureContentLength;
    @NonNull
    public final android.widget.ImageView ownerCarRegisterFeatureConvertible;
    @NonNull
    public final android.widget.RelativeLayout ownerCarRegisterFeatureConvertibleLayout;
    @NonNull
    public final android.widget.ImageView ownerCarRegisterFeatureConvertibleRadio;
    /**
     * Free-text description input; its running length is shown by
     * ownerCarRegisterFeatureContentLength, slot 7.
     */
    @NonNull
    public final android.widget.EditText ownerCarRegisterFeatureDescriptionEdit;
    @NonNull
    public final android.widget.ImageView ownerCarRegisterFeatureEv;
    @NonNull
    public final android.widget.RelativeLayout ownerCarRegisterFeatureEvLayout;
    @NonNull
    public final android.widget.ImageView ownerCarRegisterFeatureEvRadio;
    @NonNull
    public final android.widget.ImageView ownerCarRegisterFeatureGps;
    @NonNull
    public final android.widget.RelativeLayout ownerCarRegisterFeatureGpsLayout;
    @NonNull
    public final android.widget.ImageView ownerCarRegisterFeatureGpsRadio;
    /**
     * Text input read from slot 2, the first slot after the title.
     */
    @NonNull
    public final android.widget.EditText ownerCarRegisterFeatureLicensePlate;
    @NonNull
    public final android.widget.TextView ownerCarRegisterFeatureNext;
    @NonNull
    public final android.widget.ImageView ownerCarRegisterFeaturePet;
    @NonNull
    public final android.widget.RelativeLayout ownerCarRegisterFeaturePetLayout;
    @NonNull
    public final android.widget.ImageView ownerCarRegisterFeaturePetRadio;
    @NonNull
    public final android.widget.ImageView ownerCarRegisterFeatureReserve;
    @NonNull
    public final android.widget.RelativeLayout ownerCarRegisterFeatureReserveLayout;
    @NonNull
    public final android.widget.ImageView ownerCarRegisterFeatureReserveRadio;
    @NonNull
    public final android.widget.ImageView ownerCarRegisterFeatureSeat;
    @NonNull
    public final android.widget.RelativeLayout ownerCarRegisterFeatureSeatLayout;
    @NonNull
    public final android.widget.ImageView ownerCarRegisterFeatureSeatRadio;
    @NonNull
    public final android.widget.ImageView ownerCarRegisterFeatureSki;
    @NonNull
    public final android.widget.RelativeLayout ownerCarRegisterFeatureSkiLayout;
    @NonNull
    public final android.widget.ImageView ownerCarRegisterFeatureSkiRadio;
    @NonNull
    public final android.widget.ImageView ownerCarRegisterFeatureSnow;
    @NonNull
    public final android.widget.RelativeLayout ownerCarRegisterFeatureSnowLayout;
    @NonNull
    public final android.widget.ImageView ownerCarRegisterFeatureSnowRadio;
    /**
     * Text view paired with ownerCarRegisterFeatureStateArrow inside
     * ownerCarRegisterFeatureStateLayout, slots 4, 5 and 3.
     */
    @NonNull
    public final android.widget.TextView ownerCarRegisterFeatureState;
    @NonNull
    public final android.widget.ImageView ownerCarRegisterFeatureStateArrow;
    @NonNull
    public final android.widget.RelativeLayout ownerCarRegisterFeatureStateLayout;
    @NonNull
    public final android.widget.ImageView ownerCarRegisterFeatureSunroof;
    @NonNull
    public final android.widget.RelativeLayout ownerCarRegisterFeatureSunroofLayout;
    @NonNull
    public final android.widget.ImageView ownerCarRegisterFeatureSunroofRadio;
    @NonNull
    public final android.widget.ImageView ownerCarRegisterFeatureToll;
    @NonNull
    public final android.widget.RelativeLayout ownerCarRegisterFeatureTollLayout;
    @NonNull
    public final android.widget.ImageView ownerCarRegisterFeatureTollRadio;
    @NonNull
    public final android.widget.ImageView ownerCarRegisterFeatureUsb;
    @NonNull
    public final android.widget.RelativeLayout ownerCarRegisterFeatureUsbLayout;
    @NonNull
    public final android.widget.ImageView ownerCarRegisterFeatureUsbRadio;
    /**
     * Starts as -1, every bit set, so hasPendingBindings reports true even before the
     * constructor's invalidateAll narrows it to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;
    /**
     * Slot 0 of the binding array; kept private because it has no id in the table.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * Runs only after bind has checked the root tag; builds the slot array and fills every public
     * field from it.
     */
    public ActivityOwnerCarRegisterFeatureBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero is the count of observable local fields, matching onFieldChange, which never
        // reports a change.
        super(bindingComponent, root, 0);
        // 57 covers slot 0 plus id slots 1 to 56; a new entry in the id table with slot 57 would
        // need this count raised, or its index would fall outside the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 57, includes, viewsWithIds);
        this.datePickerTitle = (android.widget.TextView) bindings[1];
        // Each cast must agree with the view's real class in the layout; a mismatch throws
        // ClassCastException here while the binding is being built.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the plain tag on slot 0, so a later bind on that same view sees a different tag
        // and is rejected.
        this.mboundView0.setTag(null);
        this.ownerCarRegisterFeatureAllWheel = (android.widget.ImageView) bindings[24];
        this.ownerCarRegisterFeatureAllWheelLayout = (android.widget.RelativeLayout) bindings[23];
        this.ownerCarRegisterFeatureAllWheelRadio = (android.widget.ImageView) bindings[25];
        this.ownerCarRegisterFeatureAudioInput = (android.widget.ImageView) bindings[15];
        this.ownerCarRegisterFeatureAudioInputLayout = (android.widget.RelativeLayout) bindings[14];
        this.ownerCarRegisterFeatureAudioInputRadio = (android.widget.ImageView) bindings[16];
        this.ownerCarRegisterFeatureBike = (android.widget.ImageView) bindings[18];
        this.ownerCarRegisterFeatureBikeLayout = (android.widget.RelativeLayout) bindings[17];
        this.ownerCarRegisterFeatureBikeRadio = (android.widget.ImageView) bindings[19];
        this.ownerCarRegisterFeatureBt = (android.widget.ImageView) bindings[30];
        this.ownerCarRegisterFeatureBtLayout = (android.widget.RelativeLayout) bindings[29];
        this.ownerCarRegisterFeatureBtRadio = (android.widget.ImageView) bindings[31];
        this.ownerCarRegisterFeatureChild = (android.widget.ImageView) bindings[36];
        this.ownerCarRegisterFeatureChildLayout = (android.widget.RelativeLayout) bindings[35];
        this.ownerCarRegisterFeatureChildRadio = (android.widget.ImageView) bindings[37];
        this.ownerCarRegisterFeatureContentLength = (android.widget.TextView) bindings[7];
        this.ownerCarRegisterFeatureConvertible = (android.widget.ImageView) bindings[27];
        this.ownerCarRegisterFeatureConvertibleLayout = (android.widget.RelativeLayout) bindings[26];
        this.ownerCarRegisterFeatureConvertibleRadio = (android.widget.ImageView) bindings[28];
        this.ownerCarRegisterFeatureDescriptionEdit = (android.widget.EditText) bindings[6];
        this.ownerCarRegisterFeatureEv = (android.widget.ImageView) bindings[9];
        this.ownerCarRegisterFeatureEvLayout = (android.widget.RelativeLayout) bindings[8];
        this.ownerCarRegisterFeatureEvRadio = (android.widget.ImageView) bindings[10];
        this.ownerCarRegisterFeatureGps = (android.widget.ImageView) bindings[12];
        this.ownerCarRegisterFeatureGpsLayout = (android.widget.RelativeLayout) bindings[11];
        this.ownerCarRegisterFeatureGpsRadio = (android.widget.ImageView) bindings[13];
        this.ownerCarRegisterFeatureLicensePlate = (android.widget.EditText) bindings[2];
        this.ownerCarRegisterFeatureNext = (android.widget.TextView) bindings[56];
        this.ownerCarRegisterFeaturePet = (android.widget.ImageView) bindings[33];
        this.ownerCarRegisterFeaturePetLayout = (android.widget.RelativeLayout) bindings[32];
        this.ownerCarRegisterFeaturePetRadio = (android.widget.ImageView) bindings[34];
        this.ownerCarRegisterFeatureReserve = (android.widget.ImageView) bindings[54];
        this.ownerCarRegisterFeatureReserveLayout = (android.widget.RelativeLayout) bindings[53];
        this.ownerCarRegisterFeatureReserveRadio = (android.widget.ImageView) bindings[55];
        this.ownerCarRegisterFeatureSeat = (android.widget.ImageView) bindings[48];
        this.ownerCarRegisterFeatureSeatLayout = (android.widget.RelativeLayout) bindings[47];
        this.ownerCarRegisterFeatureSeatRadio = (android.widget.ImageView) bindings[49];
        this.ownerCarRegisterFeatureSki = (android.widget.ImageView) bindings[21];
        this.ownerCarRegisterFeatureSkiLayout = (android.widget.RelativeLayout) bindings[20];
        this.ownerCarRegisterFeatureSkiRadio = (android.widget.ImageView) bindings[22];
        this.ownerCarRegisterFeatureSnow = (android.widget.ImageView) bindings[45];
        this.ownerCarRegisterFeatureSnowLayout = (android.widget.RelativeLayout) bindings[44];
        this.ownerCarRegisterFeatureSnowRadio = (android.widget.ImageView) bindings[46];
        this.ownerCarRegisterFeatureState = (android.widget.TextView) bindings[4];
        this.ownerCarRegisterFeatureStateArrow = (android.widget.ImageView) bindings[5];
        this.ownerCarRegisterFeatureStateLayout = (android.widget.RelativeLayout) bindings[3];
        this.ownerCarRegisterFeatureSunroof = (android.widget.ImageView) bindings[51];
        this.ownerCarRegisterFeatureSunroofLayout = (android.widget.RelativeLayout) bindings[50];
        this.ownerCarRegisterFeatureSunroofRadio = (android.widget.ImageView) bindings[52];
        this.ownerCarRegisterFeatureToll = (android.widget.ImageView) bindings[42];
        this.ownerCarRegisterFeatureTollLayout = (android.widget.RelativeLayout) bindings[41];
        this.ownerCarRegisterFeatureTollRadio = (android.widget.ImageView) bindings[43];
        this.ownerCarRegisterFeatureUsb = (android.widget.ImageView) bindings[39];
        this.ownerCarRegisterFeatureUsbLayout = (android.widget.RelativeLayout) bindings[38];
        this.ownerCarRegisterFeatureUsbRadio = (android.widget.ImageView) bindings[40];
        // Records this binding on the root view, separate from the plain tag cleared above.
        setRootTag(root);
        // Sets the dirty bit and schedules a rebind, so a pending pass exists from the start.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock on this guards mDirtyFlags, which hasPendingBindings and executeBindings also
        // read under the same lock.
        synchronized(this) {
                // 0x1 is the only flag this binding uses, since there are no variables to track
                // separately.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later rather than calling it directly.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means an invalidation not yet consumed by executeBindings; true
            // right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both the id and the value and reports true for every call, since there are no
        // variables to store.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change notification can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and zeroes the flags under the lock; with no expressions nothing else happens, and
        // afterwards hasPendingBindings returns false until the next invalidateAll.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Uses the process-wide default DataBindingComponent, which may be null if none was set.
     */
    @NonNull
    public static ActivityOwnerCarRegisterFeatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOwnerCarRegisterFeatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the given parent, attaching it only when
        // attachToRoot is true, and returns the binding typed to this class.
        return android.databinding.DataBindingUtil.<ActivityOwnerCarRegisterFeatureBinding>inflate(inflater, R.layout.activity_owner_car_register_feature, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityOwnerCarRegisterFeatureBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent; see the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOwnerCarRegisterFeatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attachment, then checks and binds the result through
        // bind; with no parent, the root element's layout parameters are not resolved against one.
        return bind(inflater.inflate(R.layout.activity_owner_car_register_feature, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityOwnerCarRegisterFeatureBinding bind(@NonNull View view) {
        // Same tag check and construction as below, with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOwnerCarRegisterFeatureBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_owner_car_register_feature_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each successful call builds a new binding and runs mapBindings over the view tree again.
        return new ActivityOwnerCarRegisterFeatureBinding(bindingComponent, view);
    }
}
