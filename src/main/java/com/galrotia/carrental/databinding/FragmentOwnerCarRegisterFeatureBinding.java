/*
 * Gives typed access to every view of the owner car-register feature screen, with no data
 * expressions behind it. A static table gives each view id its own slot number. The constructor
 * has the base class walk the inflated tree into a 57-slot array and casts each slot into a public
 * final field. The static inflate and bind entry points all end in that constructor, and bind
 * first checks the root's marker tag. The only state that changes is a dirty-flag word guarded by
 * synchronized(this): invalidateAll sets it, hasPendingBindings reads it and executeBindings
 * clears it without writing to any view.
 */
package com.galrotia.carrental.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Holds a fixed set of views found once at construction; no binding variable or observable field
 * is tracked, so after construction only the dirty flag changes.
 */
public class FragmentOwnerCarRegisterFeatureBinding extends android.databinding.ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 1 to 7 cover the title, the license plate field, the state selector (row, text and
        // arrow as 3, 4, 5) and the description field with its length label.
        sViewsWithIds.put(com.galrotia.carrental.R.id.date_picker_title, 1);
        sViewsWithIds.put(com.galrotia.carrental.R.id.owner_car_register_feature_license_plate, 2);
        sViewsWithIds.put(com.galrotia.carrental.R.id.owner_car_register_feature_state_layout, 3);
        sViewsWithIds.put(com.galrotia.carrental.R.id.owner_car_register_feature_state, 4);
        sViewsWithIds.put(com.galrotia.carrental.R.id.owner_car_register_feature_state_arrow, 5);
        sViewsWithIds.put(com.galrotia.carrental.R.id.owner_car_register_feature_description_edit, 6);
        sViewsWithIds.put(com.galrotia.carrental.R.id.owner_car_register_feature_content_length, 7);
        // From slot 8 on, each feature takes three slots in the order row layout, icon, radio
        // image; for example EV uses 8, 9, 10 and GPS uses 11, 12, 13, so a new feature needs
        // three fresh slots.
        sViewsWithIds.put(com.galrotia.carrental.R.id.owner_car_register_feature_ev_layout, 8);
        sViewsWithIds.put(com.galrotia.carrental.R.id.owner_car_register_feature_ev, 9);
        sViewsWithIds.put(com.galrotia.carrental.R.id.owner_car_register_feature_ev_radio, 10);
        sViewsWithIds.put(com.galrotia.carrental.R.id.owner_car_register_feature_gps_layout, 11);
        sViewsWithIds.put(com.galrotia.carrental.R.id.owner_car_register_feature_gps, 12);
        sViewsWithIds.put(com.galrotia.carrental.R.id.owner_car_register_feature_gps_radio, 13);
        sViewsWithIds.put(com.galrotia.carrental.R.id.owner_car_register_feature_audio_input_layout, 14);
        sViewsWithIds.put(com.galrotia.carrental.R.id.owner_car_register_feature_audio_input, 15);
        sViewsWithIds.put(com.galrotia.carrental.R.id.owner_car_register_feature_audio_input_radio, 16);
        sViewsWithIds.put(com.galrotia.carrental.R.id.owner_car_register_feature_bike_layout, 17);
        sViewsWithIds.put(com.galrotia.carrental.R.id.owner_car_register_feature_bike, 18);
        sViewsWithIds.put(com.galrotia.carrental.R.id.owner_car_register_feature_bike_radio, 19);
        sViewsWithIds.put(com.galrotia.carrental.R.id.owner_car_register_feature_ski_layout, 20);
        sViewsWithIds.put(com.galrotia.carrental.R.id.owner_car_register_feature_ski, 21);
        sViewsWithIds.put(com.galrotia.carrental.R.id.owner_car_register_feature_ski_radio, 22);
        sViewsWithIds.put(com.galrotia.carrental.R.id.owner_car_register_feature_all_wheel_layout, 23);
        sViewsWithIds.put(com.galrotia.carrental.R.id.owner_car_register_feature_all_wheel, 24);
        sViewsWithIds.put(com.galrotia.carrental.R.id.owner_car_register_feature_all_wheel_radio, 25);
        sViewsWithIds.put(com.galrotia.carrental.R.id.owner_car_register_feature_convertible_layout, 26);
        sViewsWithIds.put(com.galrotia.carrental.R.id.owner_car_register_feature_convertible, 27);
        sViewsWithIds.put(com.galrotia.carrental.R.id.owner_car_register_feature_convertible_radio, 28);
        sViewsWithIds.put(com.galrotia.carrental.R.id.owner_car_register_feature_bt_layout, 29);
        sViewsWithIds.put(com.galrotia.carrental.R.id.owner_car_register_feature_bt, 30);
        sViewsWithIds.put(com.galrotia.carrental.R.id.owner_car_register_feature_bt_radio, 31);
        sViewsWithIds.put(com.galrotia.carrental.R.id.owner_car_register_feature_pet_layout, 32);
        sViewsWithIds.put(com.galrotia.carrental.R.id.owner_car_register_feature_pet, 33);
        sViewsWithIds.put(com.galrotia.carrental.R.id.owner_car_register_feature_pet_radio, 34);
        sViewsWithIds.put(com.galrotia.carrental.R.id.owner_car_register_feature_child_layout, 35);
        sViewsWithIds.put(com.galrotia.carrental.R.id.owner_car_register_feature_child, 36);
        sViewsWithIds.put(com.galrotia.carrental.R.id.owner_car_register_feature_child_radio, 37);
        sViewsWithIds.put(com.galrotia.carrental.R.id.owner_car_register_feature_usb_layout, 38);
        sViewsWithIds.put(com.galrotia.carrental.R.id.owner_car_register_feature_usb, 39);
        sViewsWithIds.put(com.galrotia.carrental.R.id.owner_car_register_feature_usb_radio, 40);
        sViewsWithIds.put(com.galrotia.carrental.R.id.owner_car_register_feature_toll_layout, 41);
        sViewsWithIds.put(com.galrotia.carrental.R.id.owner_car_register_feature_toll, 42);
        sViewsWithIds.put(com.galrotia.carrental.R.id.owner_car_register_feature_toll_radio, 43);
        sViewsWithIds.put(com.galrotia.carrental.R.id.owner_car_register_feature_snow_layout, 44);
        sViewsWithIds.put(com.galrotia.carrental.R.id.owner_car_register_feature_snow, 45);
        sViewsWithIds.put(com.galrotia.carrental.R.id.owner_car_register_feature_snow_radio, 46);
        sViewsWithIds.put(com.galrotia.carrental.R.id.owner_car_register_feature_seat_layout, 47);
        sViewsWithIds.put(com.galrotia.carrental.R.id.owner_car_register_feature_seat, 48);
        sViewsWithIds.put(com.galrotia.carrental.R.id.owner_car_register_feature_seat_radio, 49);
        sViewsWithIds.put(com.galrotia.carrental.R.id.owner_car_register_feature_sunroof_layout, 50);
        sViewsWithIds.put(com.galrotia.carrental.R.id.owner_car_register_feature_sunroof, 51);
        sViewsWithIds.put(com.galrotia.carrental.R.id.owner_car_register_feature_sunroof_radio, 52);
        sViewsWithIds.put(com.galrotia.carrental.R.id.owner_car_register_feature_reserve_layout, 53);
        sViewsWithIds.put(com.galrotia.carrental.R.id.owner_car_register_feature_reserve, 54);
        sViewsWithIds.put(com.galrotia.carrental.R.id.owner_car_register_feature_reserve_radio, 55);
        // The next button holds the highest slot, 56, so the array size passed to mapBindings must
        // be at least 57; adding a view means raising that count as well.
        sViewsWithIds.put(com.galrotia.carrental.R.id.owner_car_register_feature_next, 56);
    }

    @NonNull
    public final android.widget.TextView datePickerTitle;
    /**
     * Starts with every bit set so a new binding counts as pending; invalidateAll then replaces
     * the value with the single bit 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.ScrollView mboundView0;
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
    /**
     * Label beside the description EditText in slot 6; its text is never set here.
     */
    @NonNull
    public final android.widget.TextView ownerCarRegisterFeatureContentLength;
    @NonNull
    public final android.widget.ImageView ownerCarRegisterFeatureConvertible;
    @NonNull
    public final android.widget.RelativeLayout ownerCarRegisterFeatureConvertibleLayout;
    @NonNull
    public final android.widget.ImageView ownerCarRegisterFeatureConvertibleRadio;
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
     * The state TextView, its arrow and its RelativeLayout row sit in slots 4, 5 and 3.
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
     * Expects root to be the inflated root of fragment_owner_car_register_feature; the static bind
     * method checks this before calling.
     */
    public FragmentOwnerCarRegisterFeatureBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class there are no observable local fields, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // Walks the view tree under root and puts each view whose id is in sViewsWithIds at its
        // mapped slot, with the root at slot 0; 57 is the array length, one more than the highest
        // slot, 56.
        final Object[] bindings = mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds);
        this.datePickerTitle = (android.widget.TextView) bindings[1];
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's layout marker tag once the views are mapped; setRootTag below then
        // ties this binding to the root.
        this.mboundView0.setTag(null);
        // Each cast must match the widget type in the layout XML; if the layout changes a view's
        // type, construction fails with a ClassCastException here rather than later.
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
        // The description and license plate fields are EditText, so callers read user input
        // straight from these fields.
        this.ownerCarRegisterFeatureDescriptionEdit = (android.widget.EditText) bindings[6];
        this.ownerCarRegisterFeatureEv = (android.widget.ImageView) bindings[9];
        this.ownerCarRegisterFeatureEvLayout = (android.widget.RelativeLayout) bindings[8];
        this.ownerCarRegisterFeatureEvRadio = (android.widget.ImageView) bindings[10];
        this.ownerCarRegisterFeatureGps = (android.widget.ImageView) bindings[12];
        this.ownerCarRegisterFeatureGpsLayout = (android.widget.RelativeLayout) bindings[11];
        this.ownerCarRegisterFeatureGpsRadio = (android.widget.ImageView) bindings[13];
        this.ownerCarRegisterFeatureLicensePlate = (android.widget.EditText) bindings[2];
        // Slot 56 is the next TextView, the last entry in the id table.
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
        // Ties this binding to its root view so the binding can be found again from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind; with no variables, that rebind only
        // clears the flag.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x1 rather than OR-ing bits in, because there is only one flag to
     * track.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Called outside the synchronized block so the lock is not held while the rebind is
        // scheduled.
        requestRebind();
    }

    /**
     * Reports true from construction or any invalidateAll until executeBindings resets the flags
     * to zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and returns true for every variableId and value, so callers cannot tell a
     * known variable from an unknown one.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Never asks for a rebind, since no observable field is registered (the constructor passed 0).
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the flags under the lock so that hasPendingBindings turns false; no view
     * property is written afterwards.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Same as the four-argument overload, using the default binding component.
     */
    @NonNull
    public static FragmentOwnerCarRegisterFeatureBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOwnerCarRegisterFeatureBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates the fragment_owner_car_register_feature layout through DataBindingUtil; when
        // attachToRoot is true the new tree is added to root, otherwise root only supplies layout
        // parameters.
        return android.databinding.DataBindingUtil.<FragmentOwnerCarRegisterFeatureBinding>inflate(inflater, com.galrotia.carrental.R.layout.fragment_owner_car_register_feature, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, using the default binding component.
     */
    @NonNull
    public static FragmentOwnerCarRegisterFeatureBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOwnerCarRegisterFeatureBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent, so the layout's root keeps no parent-derived layout
        // parameters; the view is then checked and wrapped by bind.
        return bind(inflater.inflate(com.galrotia.carrental.R.layout.fragment_owner_car_register_feature, null, false), bindingComponent);
    }
    /**
     * Wraps an already inflated view using the default binding component.
     */
    @NonNull
    public static FragmentOwnerCarRegisterFeatureBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentOwnerCarRegisterFeatureBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The inflated root carries the marker tag layout/fragment_owner_car_register_feature_0;
        // any other view fails. For example, passing a child view whose tag is null throws with
        // the message "view tag isn't correct on view:null".
        if (!"layout/fragment_owner_car_register_feature_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Builds the binding only after the tag check passes, so the constructor always sees a
        // root of this layout.
        return new FragmentOwnerCarRegisterFeatureBinding(bindingComponent, view);
    }
}
