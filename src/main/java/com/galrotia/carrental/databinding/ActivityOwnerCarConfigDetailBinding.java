/*
 * Binds the activity_owner_car_config_detail layout for Android data binding. The static table
 * pairs each view id with a slot number. The constructor has the base class walk the inflated tree
 * into an array of those slots, then copies each slot into a typed public field. Callers get an
 * instance only through the inflate and bind factories, all of which end in the constructor, and
 * then work with the views through the fields directly. The layout has no variables or observable
 * fields, so setVariable, onFieldChange and executeBindings carry no data; the only shared state
 * is the dirty-flag word, guarded by the instance lock, which invalidateAll sets and
 * executeBindings clears.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galrotia.carrental.R;

public class ActivityOwnerCarConfigDetailBinding extends ViewDataBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings only walks the
     * views of this one tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array mapBindings returns. The constructor reads the
     * same slot numbers, so this table and those array indexes must always change together.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is left out because mapBindings puts the root view there. Numbering starts at 1
        // and runs without gaps to 76, which is why the constructor asks for 77 slots.
        sViewsWithIds = new SparseIntArray();
        // Example: personal_address_country takes slot 1, and the constructor casts bindings[1] to
        // EditText for personalAddressCountry. If the layout used another view class under this
        // id, that cast would throw when the binding is built.
        sViewsWithIds.put(R.id.personal_address_country, 1);
        sViewsWithIds.put(R.id.owner_car_config_state_layout, 2);
        sViewsWithIds.put(R.id.owner_car_config_state, 3);
        sViewsWithIds.put(R.id.owner_car_config_state_arrow, 4);
        sViewsWithIds.put(R.id.owner_car_register_feature_description, 5);
        sViewsWithIds.put(R.id.owner_car_register_feature_seat_input_layout, 6);
        sViewsWithIds.put(R.id.owner_car_register_feature_seat_input_image, 7);
        sViewsWithIds.put(R.id.owner_car_register_feature_seat_input, 8);
        sViewsWithIds.put(R.id.owner_car_register_feature_seat_input_radio, 9);
        sViewsWithIds.put(R.id.owner_car_register_feature_door_input_layout, 10);
        sViewsWithIds.put(R.id.owner_car_register_feature_door_input_image, 11);
        sViewsWithIds.put(R.id.owner_car_register_feature_door_input, 12);
        sViewsWithIds.put(R.id.owner_car_register_feature_door_input_radio, 13);
        sViewsWithIds.put(R.id.owner_car_register_feature_fuel_input_layout, 14);
        sViewsWithIds.put(R.id.owner_car_register_feature_fuel_input_image, 15);
        sViewsWithIds.put(R.id.owner_car_register_feature_fuel_input, 16);
        sViewsWithIds.put(R.id.owner_car_register_feature_fuel_input_radio, 17);
        // Here the label (mpg, slot 20) comes before its input (slot 21), unlike the seat, door
        // and fuel groups. The slot order therefore follows this table, not any fixed pattern per
        // group.
        sViewsWithIds.put(R.id.owner_car_register_feature_mpg_input_layout, 18);
        sViewsWithIds.put(R.id.owner_car_register_feature_mpg_input_image, 19);
        sViewsWithIds.put(R.id.owner_car_register_feature_mpg, 20);
        sViewsWithIds.put(R.id.owner_car_register_feature_mpg_input, 21);
        sViewsWithIds.put(R.id.owner_car_register_feature_mpg_input_radio, 22);
        sViewsWithIds.put(R.id.owner_car_register_feature_high_input_layout, 23);
        sViewsWithIds.put(R.id.owner_car_register_feature_high_input_image, 24);
        sViewsWithIds.put(R.id.owner_car_register_feature_high, 25);
        sViewsWithIds.put(R.id.owner_car_register_feature_high_input, 26);
        sViewsWithIds.put(R.id.owner_car_register_feature_high_input_radio, 27);
        sViewsWithIds.put(R.id.owner_car_register_feature_ev_layout, 28);
        sViewsWithIds.put(R.id.owner_car_register_feature_ev, 29);
        sViewsWithIds.put(R.id.owner_car_register_feature_ev_radio, 30);
        sViewsWithIds.put(R.id.owner_car_register_feature_gps_layout, 31);
        sViewsWithIds.put(R.id.owner_car_register_feature_gps, 32);
        sViewsWithIds.put(R.id.owner_car_register_feature_gps_radio, 33);
        sViewsWithIds.put(R.id.owner_car_register_feature_audio_input_layout, 34);
        sViewsWithIds.put(R.id.owner_car_register_feature_audio_input, 35);
        sViewsWithIds.put(R.id.owner_car_register_feature_audio_input_radio, 36);
        sViewsWithIds.put(R.id.owner_car_register_feature_bike_layout, 37);
        sViewsWithIds.put(R.id.owner_car_register_feature_bike, 38);
        sViewsWithIds.put(R.id.owner_car_register_feature_bike_radio, 39);
        sViewsWithIds.put(R.id.owner_car_register_feature_ski_layout, 40);
        sViewsWithIds.put(R.id.owner_car_register_feature_ski, 41);
        sViewsWithIds.put(R.id.owner_car_register_feature_ski_radio, 42);
        sViewsWithIds.put(R.id.owner_car_register_feature_all_wheel_layout, 43);
        sViewsWithIds.put(R.id.owner_car_register_feature_all_wheel, 44);
        sViewsWithIds.put(R.id.owner_car_register_feature_all_wheel_radio, 45);
        sViewsWithIds.put(R.id.owner_car_register_feature_convertible_layout, 46);
        sViewsWithIds.put(R.id.owner_car_register_feature_convertible, 47);
        sViewsWithIds.put(R.id.owner_car_register_feature_convertible_radio, 48);
        sViewsWithIds.put(R.id.owner_car_register_feature_bt_layout, 49);
        sViewsWithIds.put(R.id.owner_car_register_feature_bt, 50);
        sViewsWithIds.put(R.id.owner_car_register_feature_bt_radio, 51);
        sViewsWithIds.put(R.id.owner_car_register_feature_pet_layout, 52);
        sViewsWithIds.put(R.id.owner_car_register_feature_pet, 53);
        sViewsWithIds.put(R.id.owner_car_register_feature_pet_radio, 54);
        sViewsWithIds.put(R.id.owner_car_register_feature_child_layout, 55);
        sViewsWithIds.put(R.id.owner_car_register_feature_child, 56);
        sViewsWithIds.put(R.id.owner_car_register_feature_child_radio, 57);
        sViewsWithIds.put(R.id.owner_car_register_feature_usb_layout, 58);
        sViewsWithIds.put(R.id.owner_car_register_feature_usb, 59);
        sViewsWithIds.put(R.id.owner_car_register_feature_usb_radio, 60);
        sViewsWithIds.put(R.id.owner_car_register_feature_toll_layout, 61);
        sViewsWithIds.put(R.id.owner_car_register_feature_toll, 62);
        sViewsWithIds.put(R.id.owner_car_register_feature_toll_radio, 63);
        sViewsWithIds.put(R.id.owner_car_register_feature_snow_layout, 64);
        sViewsWithIds.put(R.id.owner_car_register_feature_snow, 65);
        sViewsWithIds.put(R.id.owner_car_register_feature_snow_radio, 66);
        sViewsWithIds.put(R.id.owner_car_register_feature_seat_layout, 67);
        sViewsWithIds.put(R.id.owner_car_register_feature_seat, 68);
        sViewsWithIds.put(R.id.owner_car_register_feature_seat_radio, 69);
        sViewsWithIds.put(R.id.owner_car_register_feature_sunroof_layout, 70);
        sViewsWithIds.put(R.id.owner_car_register_feature_sunroof, 71);
        sViewsWithIds.put(R.id.owner_car_register_feature_sunroof_radio, 72);
        sViewsWithIds.put(R.id.owner_car_register_feature_reserve_layout, 73);
        sViewsWithIds.put(R.id.owner_car_register_feature_reserve, 74);
        sViewsWithIds.put(R.id.owner_car_register_feature_reserve_radio, 75);
        // Last slot, 76. Adding a view means a new id here with slot 77 and raising the count
        // passed to mapBindings from 77 to 78; otherwise the new view has no slot to land in.
        sViewsWithIds.put(R.id.owner_car_register_price_next, 76);
    }

    /**
     * Root of the inflated tree, taken from slot 0. It is private, so callers reach the same view
     * through getRoot on the base class.
     */
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * The public fields are final and set once in the constructor, so each points at the same view
     * for the life of the binding. Each field's type must match the cast applied to its slot.
     */
    @NonNull
    public final TextView ownerCarConfigState;
    @NonNull
    public final ImageView ownerCarConfigStateArrow;
    @NonNull
    public final RelativeLayout ownerCarConfigStateLayout;
    @NonNull
    public final EditText personalAddressCountry;
    @NonNull
    public final ImageView ownerCarRegisterFeatureAllWheel;
    @NonNull
    public final RelativeLayout ownerCarRegisterFeatureAllWheelLayout;
    @NonNull
    public final ImageView ownerCarRegisterFeatureAllWheelRadio;
    @NonNull
    public final ImageView ownerCarRegisterFeatureAudioInput;
    @NonNull
    public final RelativeLayout ownerCarRegisterFeatureAudioInputLayout;
    @NonNull
    public final ImageView ownerCarRegisterFeatureAudioInputRadio;
    @NonNull
    public final ImageView ownerCarRegisterFeatureBike;
    @NonNull
    public final RelativeLayout ownerCarRegisterFeatureBikeLayout;
    @NonNull
    public final ImageView ownerCarRegisterFeatureBikeRadio;
    @NonNull
    public final ImageView ownerCarRegisterFeatureBt;
    @NonNull
    public final RelativeLayout ownerCarRegisterFeatureBtLayout;
    @NonNull
    public final ImageView ownerCarRegisterFeatureBtRadio;
    @NonNull
    public final ImageView ownerCarRegisterFeatureChild;
    @NonNull
    public final RelativeLayout ownerCarRegisterFeatureChildLayout;
    @NonNull
    public final ImageView ownerCarRegisterFeatureChildRadio;
    @NonNull
    public final ImageView ownerCarRegisterFeatureConvertible;
    @NonNull
    public final RelativeLayout ownerCarRegisterFeatureConvertibleLayout;
    @NonNull
    public final ImageView ownerCarRegisterFeatureConvertibleRadio;
    /**
     * The description and the mpg and high inputs are cast as EditText, while the seat, door and
     * fuel inputs are TextViews. The layout must declare matching view classes for these casts to
     * succeed.
     */
    @NonNull
    public final EditText ownerCarRegisterFeatureDescription;
    @NonNull
    public final TextView ownerCarRegisterFeatureDoorInput;
    @NonNull
    public final ImageView ownerCarRegisterFeatureDoorInputImage;
    @NonNull
    public final RelativeLayout ownerCarRegisterFeatureDoorInputLayout;
    @NonNull
    public final ImageView ownerCarRegisterFeatureDoorInputRadio;
    @NonNull
    public final ImageView ownerCarRegisterFeatureEv;
    @NonNull
    public final RelativeLayout ownerCarRegisterFeatureEvLayout;
    @NonNull
    public final ImageView ownerCarRegisterFeatureEvRadio;
    @NonNull
    public final TextView ownerCarRegisterFeatureFuelInput;
    @NonNull
    public final ImageView ownerCarRegisterFeatureFuelInputImage;
    @NonNull
    public final RelativeLayout ownerCarRegisterFeatureFuelInputLayout;
    @NonNull
    public final ImageView ownerCarRegisterFeatureFuelInputRadio;
    @NonNull
    public final ImageView ownerCarRegisterFeatureGps;
    @NonNull
    public final RelativeLayout ownerCarRegisterFeatureGpsLayout;
    @NonNull
    public final ImageView ownerCarRegisterFeatureGpsRadio;
    @NonNull
    public final TextView ownerCarRegisterFeatureHigh;
    @NonNull
    public final EditText ownerCarRegisterFeatureHighInput;
    @NonNull
    public final ImageView ownerCarRegisterFeatureHighInputImage;
    @NonNull
    public final RelativeLayout ownerCarRegisterFeatureHighInputLayout;
    @NonNull
    public final ImageView ownerCarRegisterFeatureHighInputRadio;
    @NonNull
    public final TextView ownerCarRegisterFeatureMpg;
    @NonNull
    public final EditText ownerCarRegisterFeatureMpgInput;
    @NonNull
    public final ImageView ownerCarRegisterFeatureMpgInputImage;
    @NonNull
    public final RelativeLayout ownerCarRegisterFeatureMpgInputLayout;
    @NonNull
    public final ImageView ownerCarRegisterFeatureMpgInputRadio;
    @NonNull
    public final ImageView ownerCarRegisterFeaturePet;
    @NonNull
    public final RelativeLayout ownerCarRegisterFeaturePetLayout;
    @NonNull
    public final ImageView ownerCarRegisterFeaturePetRadio;
    @NonNull
    public final ImageView ownerCarRegisterFeatureReserve;
    @NonNull
    public final RelativeLayout ownerCarRegisterFeatureReserveLayout;
    @NonNull
    public final ImageView ownerCarRegisterFeatureReserveRadio;
    @NonNull
    public final ImageView ownerCarRegisterFeatureSeat;
    @NonNull
    public final TextView ownerCarRegisterFeatureSeatInput;
    @NonNull
    public final ImageView ownerCarRegisterFeatureSeatInputImage;
    @NonNull
    public final RelativeLayout ownerCarRegisterFeatureSeatInputLayout;
    @NonNull
    public final ImageView ownerCarRegisterFeatureSeatInputRadio;
    /**
     * Distinct from the seat-input group above it: this layout, image and radio come from slots 67
     * to 69, while the seat input group uses slots 6 to 9.
     */
    @NonNull
    public final RelativeLayout ownerCarRegisterFeatureSeatLayout;
    @NonNull
    public final ImageView ownerCarRegisterFeatureSeatRadio;
    @NonNull
    public final ImageView ownerCarRegisterFeatureSki;
    @NonNull
    public final RelativeLayout ownerCarRegisterFeatureSkiLayout;
    @NonNull
    public final ImageView ownerCarRegisterFeatureSkiRadio;
    @NonNull
    public final ImageView ownerCarRegisterFeatureSnow;
    @NonNull
    public final RelativeLayout ownerCarRegisterFeatureSnowLayout;
    @NonNull
    public final ImageView ownerCarRegisterFeatureSnowRadio;
    @NonNull
    public final ImageView ownerCarRegisterFeatureSunroof;
    @NonNull
    public final RelativeLayout ownerCarRegisterFeatureSunroofLayout;
    @NonNull
    public final ImageView ownerCarRegisterFeatureSunroofRadio;
    @NonNull
    public final ImageView ownerCarRegisterFeatureToll;
    @NonNull
    public final RelativeLayout ownerCarRegisterFeatureTollLayout;
    @NonNull
    public final ImageView ownerCarRegisterFeatureTollRadio;
    @NonNull
    public final ImageView ownerCarRegisterFeatureUsb;
    @NonNull
    public final RelativeLayout ownerCarRegisterFeatureUsbLayout;
    @NonNull
    public final ImageView ownerCarRegisterFeatureUsbRadio;
    @NonNull
    public final TextView ownerCarRegisterPriceNext;
    /**
     * Dirty bits for pending bindings. The word starts at -1, with every bit set, and is read and
     * written only inside synchronized(this) blocks, so threads calling invalidateAll and the
     * thread running executeBindings see one consistent value.
     */
    private long mDirtyFlags = -1;

    public ActivityOwnerCarConfigDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 tells the base class there are no observable local fields to track, which matches
        // onFieldChange never reacting to anything.
        super(bindingComponent, root, 0);
        // mapBindings walks the inflated tree once. It places each view whose id is in
        // sViewsWithIds into that id's slot and puts the root into slot 0. The 77 entries are the
        // 76 mapped ids plus the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 77, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the plain tag that mapBindings used to recognise the root, so the root carries no
        // leftover marker.
        this.rootLayout.setTag(null);
        // bindings[3] is the view registered under owner_car_config_state in the static table.
        // Renumbering that table without updating these indexes would hand the wrong view to a
        // field, or fail on the cast.
        this.ownerCarConfigState = (TextView) bindings[3];
        this.ownerCarConfigStateArrow = (ImageView) bindings[4];
        this.ownerCarConfigStateLayout = (RelativeLayout) bindings[2];
        this.ownerCarRegisterFeatureAllWheel = (ImageView) bindings[44];
        this.ownerCarRegisterFeatureAllWheelLayout = (RelativeLayout) bindings[43];
        this.ownerCarRegisterFeatureAllWheelRadio = (ImageView) bindings[45];
        this.ownerCarRegisterFeatureAudioInput = (ImageView) bindings[35];
        this.ownerCarRegisterFeatureAudioInputLayout = (RelativeLayout) bindings[34];
        this.ownerCarRegisterFeatureAudioInputRadio = (ImageView) bindings[36];
        this.ownerCarRegisterFeatureBike = (ImageView) bindings[38];
        this.ownerCarRegisterFeatureBikeLayout = (RelativeLayout) bindings[37];
        this.ownerCarRegisterFeatureBikeRadio = (ImageView) bindings[39];
        this.ownerCarRegisterFeatureBt = (ImageView) bindings[50];
        this.ownerCarRegisterFeatureBtLayout = (RelativeLayout) bindings[49];
        this.ownerCarRegisterFeatureBtRadio = (ImageView) bindings[51];
        this.ownerCarRegisterFeatureChild = (ImageView) bindings[56];
        this.ownerCarRegisterFeatureChildLayout = (RelativeLayout) bindings[55];
        this.ownerCarRegisterFeatureChildRadio = (ImageView) bindings[57];
        this.ownerCarRegisterFeatureConvertible = (ImageView) bindings[47];
        this.ownerCarRegisterFeatureConvertibleLayout = (RelativeLayout) bindings[46];
        this.ownerCarRegisterFeatureConvertibleRadio = (ImageView) bindings[48];
        this.ownerCarRegisterFeatureDescription = (EditText) bindings[5];
        this.ownerCarRegisterFeatureDoorInput = (TextView) bindings[12];
        this.ownerCarRegisterFeatureDoorInputImage = (ImageView) bindings[11];
        this.ownerCarRegisterFeatureDoorInputLayout = (RelativeLayout) bindings[10];
        this.ownerCarRegisterFeatureDoorInputRadio = (ImageView) bindings[13];
        this.ownerCarRegisterFeatureEv = (ImageView) bindings[29];
        this.ownerCarRegisterFeatureEvLayout = (RelativeLayout) bindings[28];
        this.ownerCarRegisterFeatureEvRadio = (ImageView) bindings[30];
        this.ownerCarRegisterFeatureFuelInput = (TextView) bindings[16];
        this.ownerCarRegisterFeatureFuelInputImage = (ImageView) bindings[15];
        this.ownerCarRegisterFeatureFuelInputLayout = (RelativeLayout) bindings[14];
        this.ownerCarRegisterFeatureFuelInputRadio = (ImageView) bindings[17];
        this.ownerCarRegisterFeatureGps = (ImageView) bindings[32];
        this.ownerCarRegisterFeatureGpsLayout = (RelativeLayout) bindings[31];
        this.ownerCarRegisterFeatureGpsRadio = (ImageView) bindings[33];
        this.ownerCarRegisterFeatureHigh = (TextView) bindings[25];
        this.ownerCarRegisterFeatureHighInput = (EditText) bindings[26];
        this.ownerCarRegisterFeatureHighInputImage = (ImageView) bindings[24];
        this.ownerCarRegisterFeatureHighInputLayout = (RelativeLayout) bindings[23];
        this.ownerCarRegisterFeatureHighInputRadio = (ImageView) bindings[27];
        this.ownerCarRegisterFeatureMpg = (TextView) bindings[20];
        this.ownerCarRegisterFeatureMpgInput = (EditText) bindings[21];
        this.ownerCarRegisterFeatureMpgInputImage = (ImageView) bindings[19];
        this.ownerCarRegisterFeatureMpgInputLayout = (RelativeLayout) bindings[18];
        this.ownerCarRegisterFeatureMpgInputRadio = (ImageView) bindings[22];
        this.ownerCarRegisterFeaturePet = (ImageView) bindings[53];
        this.ownerCarRegisterFeaturePetLayout = (RelativeLayout) bindings[52];
        this.ownerCarRegisterFeaturePetRadio = (ImageView) bindings[54];
        this.ownerCarRegisterFeatureReserve = (ImageView) bindings[74];
        this.ownerCarRegisterFeatureReserveLayout = (RelativeLayout) bindings[73];
        this.ownerCarRegisterFeatureReserveRadio = (ImageView) bindings[75];
        this.ownerCarRegisterFeatureSeat = (ImageView) bindings[68];
        this.ownerCarRegisterFeatureSeatInput = (TextView) bindings[8];
        this.ownerCarRegisterFeatureSeatInputImage = (ImageView) bindings[7];
        this.ownerCarRegisterFeatureSeatInputLayout = (RelativeLayout) bindings[6];
        this.ownerCarRegisterFeatureSeatInputRadio = (ImageView) bindings[9];
        this.ownerCarRegisterFeatureSeatLayout = (RelativeLayout) bindings[67];
        this.ownerCarRegisterFeatureSeatRadio = (ImageView) bindings[69];
        this.ownerCarRegisterFeatureSki = (ImageView) bindings[41];
        this.ownerCarRegisterFeatureSkiLayout = (RelativeLayout) bindings[40];
        this.ownerCarRegisterFeatureSkiRadio = (ImageView) bindings[42];
        this.ownerCarRegisterFeatureSnow = (ImageView) bindings[65];
        this.ownerCarRegisterFeatureSnowLayout = (RelativeLayout) bindings[64];
        this.ownerCarRegisterFeatureSnowRadio = (ImageView) bindings[66];
        this.ownerCarRegisterFeatureSunroof = (ImageView) bindings[71];
        this.ownerCarRegisterFeatureSunroofLayout = (RelativeLayout) bindings[70];
        this.ownerCarRegisterFeatureSunroofRadio = (ImageView) bindings[72];
        this.ownerCarRegisterFeatureToll = (ImageView) bindings[62];
        this.ownerCarRegisterFeatureTollLayout = (RelativeLayout) bindings[61];
        this.ownerCarRegisterFeatureTollRadio = (ImageView) bindings[63];
        this.ownerCarRegisterFeatureUsb = (ImageView) bindings[59];
        this.ownerCarRegisterFeatureUsbLayout = (RelativeLayout) bindings[58];
        this.ownerCarRegisterFeatureUsbRadio = (ImageView) bindings[60];
        this.ownerCarRegisterPriceNext = (TextView) bindings[76];
        this.personalAddressCountry = (EditText) bindings[1];
        // Records this binding on the root view so it can be looked up from the view later. This
        // runs only after every field has been assigned.
        setRootTag(root);
        // Marks everything dirty and schedules a binding pass, so hasPendingBindings reports true
        // until executeBindings has run.
        invalidateAll();
    }

    /**
     * Returns true whenever any dirty bit is set. Both the initial -1 and the 1 set by
     * invalidateAll keep this true until executeBindings zeroes the word. The read is locked to
     * pair with the locked writes.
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
     * Always returns false. The local field count is 0, so no observable is registered and no
     * change ever calls for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Accepts any variable id and returns true without storing anything, because the layout
     * declares no variables. The value passed in is ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Takes and clears the dirty bits under the lock. A concurrent invalidateAll either lands
     * before the snapshot or leaves a fresh bit for the next pass. With no expressions bound, the
     * snapshot is not used after it is taken.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the word to exactly 1 rather than OR-ing a bit into it. Besides 0 and the
            // initial -1, 1 is the only value this class ever stores.
            mDirtyFlags = 1;
        }
        // Called outside the lock; the base class decides when executeBindings actually runs.
        requestRebind();
    }

    /**
     * Passes the default component from DataBindingUtil to the four-argument overload, which
     * accepts a null component.
     */
    @NonNull
    public static ActivityOwnerCarConfigDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOwnerCarConfigDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates the layout under root, attaching it when attachToRoot
        // is true, and builds the binding through the data binding mapper. The cast holds only
        // while this layout id is mapped to this class.
        return (ActivityOwnerCarConfigDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_owner_car_config_detail, root, attachToRoot, bindingComponent);
    }

    /**
     * Uses the default component and goes through the overload with no parent view.
     */
    @NonNull
    public static ActivityOwnerCarConfigDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so LayoutInflater cannot resolve the root's layout_ attributes
        // against one. Use the ViewGroup overloads when those attributes matter.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOwnerCarConfigDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and without attaching, then goes through bind, so the tag
        // check below applies here too.
        return bind(inflater.inflate(R.layout.activity_owner_car_config_detail, null, false), bindingComponent);
    }

    /**
     * Binds an already inflated view using the default component.
     */
    @NonNull
    public static ActivityOwnerCarConfigDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOwnerCarConfigDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout carries this tag. Any other view throws here, with
        // the tag it actually has, instead of failing later on a cast inside the constructor.
        if (!"layout/activity_owner_car_config_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each successful call builds a new binding and walks the view tree again. It does not
        // reuse a binding already attached to the view.
        return new ActivityOwnerCarConfigDetailBinding(bindingComponent, view);
    }
}
