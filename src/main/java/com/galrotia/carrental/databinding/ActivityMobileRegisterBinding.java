/*
 * Connects the mobile registration layout's views to a RegisterViewModel, and keeps three
 * ClearEditText fields (first name, last name, password) in step with the model. The constructor
 * maps the view tree into fields once. Bits in the shared mDirtyFlags word record what changed:
 * 0x1 model replaced, 0x2 first name, 0x4 last name, 0x8 password, 0x10 full refresh.
 * setRegisterModel and the model's change events set those bits under the object's lock.
 * executeBindings takes and clears them, then reads and writes only the fields whose bits are set.
 * The static inflate and bind methods create instances, and bind rejects any root whose tag does
 * not name this layout.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.galrotia.carrental.R;
import com.galrotia.carrental.view.widget.clearEditText.ClearEditText;
import com.galrotia.carrental.viewmodel.RegisterViewModel;

@SuppressWarnings("unchecked")
public class ActivityMobileRegisterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 0 to 3 are absent here: 0 is the root ScrollView and 1 to 3 are the three bound
        // text fields, whose tags the constructor clears after mapping.
        sViewsWithIds.put(R.id.personal_phone_country_code_layout, 4);
        sViewsWithIds.put(R.id.user_account_phone_country, 5);
        sViewsWithIds.put(R.id.personal_phone_arrow, 6);
        sViewsWithIds.put(R.id.mpersonal_phone_number, 7);
        sViewsWithIds.put(R.id.personal_phone_code, 8);
        sViewsWithIds.put(R.id.personal_phone_verification_code, 9);
        sViewsWithIds.put(R.id.img_eye, 10);
        sViewsWithIds.put(R.id.register_agree, 11);
        sViewsWithIds.put(R.id.service, 12);
    }

    // views
    @NonNull
    public final ImageView imgEye;
    /**
     * The root is held privately, unlike the other views; the constructor only clears its tag.
     */
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    public final EditText mpersonalPhoneNumber;
    @NonNull
    public final ImageView personalPhoneArrow;
    @NonNull
    public final EditText personalPhoneCode;
    @NonNull
    public final RelativeLayout personalPhoneCountryCodeLayout;
    @NonNull
    public final TextView personalPhoneVerificationCode;
    @NonNull
    public final ImageView registerAgree;
    @NonNull
    public final ClearEditText registerFirstName;
    @NonNull
    public final ClearEditText registerLastName;
    @NonNull
    public final ClearEditText registerPassword;
    @NonNull
    public final TextView service;
    @NonNull
    public final TextView userAccountPhoneCountry;
    // variables
    @Nullable
    private RegisterViewModel mRegisterModel;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityMobileRegisterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, id 0, is all this binding tracks.
        super(bindingComponent, root, 1);
        // 13 slots, indices 0 to 12; every cast below must match the view type in its slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.imgEye = (ImageView) bindings[10];
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mpersonalPhoneNumber = (EditText) bindings[7];
        this.personalPhoneArrow = (ImageView) bindings[6];
        this.personalPhoneCode = (EditText) bindings[8];
        this.personalPhoneCountryCodeLayout = (RelativeLayout) bindings[4];
        this.personalPhoneVerificationCode = (TextView) bindings[9];
        this.registerAgree = (ImageView) bindings[11];
        this.registerFirstName = (ClearEditText) bindings[1];
        this.registerFirstName.setTag(null);
        this.registerLastName = (ClearEditText) bindings[2];
        this.registerLastName.setTag(null);
        this.registerPassword = (ClearEditText) bindings[3];
        this.registerPassword.setTag(null);
        this.service = (TextView) bindings[12];
        this.userAccountPhoneCountry = (TextView) bindings[5];
        setRootTag(root);
        // Forces the first rebind to set all three text fields, to null if no model has been set
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 appears in every mask executeBindings tests (0x13, 0x15, 0x19), so this bit
            // alone refreshes all three fields.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 10 (registerModel) is accepted; other ids return false.
        boolean variableSet = true;
        // 10: registerModel
        if (10 == variableId) {
            setRegisterModel((RegisterViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRegisterModel(@Nullable RegisterViewModel RegisterModel) {
        // Moves observation in slot 0 from the old model to the new one, so the new model's change
        // events reach onChangeRegisterModel; null only unregisters.
        updateRegistration(0, RegisterModel);
        this.mRegisterModel = RegisterModel;
        synchronized (this) {
            // 0x1 is in every field mask, so replacing the model rewrites all three fields.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding itself that property 10 changed.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Nullable
    public RegisterViewModel getRegisterModel() {
        return mRegisterModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only slot 0 is ever registered; other ids return false and schedule nothing.
                return onChangeRegisterModel((RegisterViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Returning true asks the base class for a rebind, and each id sets only its own field's bit.
     * fieldId 0 means the whole model changed and is marked like a replacement; any other id
     * returns false.
     */
    private boolean onChangeRegisterModel(RegisterViewModel RegisterModel, int fieldId) {
        // 0: whole model, 3: firstName, 4: lastName, 8: password
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 3) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 4) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 8) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together under the lock means a change during this pass
        // sets new bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String registerModelFirstName = null;
        String registerModelLastName = null;
        String registerModelPassword = null;
        RegisterViewModel registerModel = mRegisterModel;
        // 0x1f covers all five bits, so this outer test passes whenever anything is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x13 = 0x10 | 0x2 | 0x1. A last-name change sets only 0x4: 0x4 & 0x13 = 0, so the
            // first name is neither read nor rewritten, while 0x4 & 0x15 = 0x4, so only the last
            // name updates.
            if (((dirtyFlags & 0x13L) != 0)) {
                // read registerModel.firstName
                registerModelFirstName = (registerModel != null) ? registerModel.getFirstName() : null;
            }
            if (((dirtyFlags & 0x15L) != 0)) {
                // read registerModel.lastName
                registerModelLastName = (registerModel != null) ? registerModel.getLastName() : null;
            }
            // 0x19 = 0x10 | 0x8 | 0x1, so the password is read on a full refresh, a model
            // replacement or a password change.
            if (((dirtyFlags & 0x19L) != 0)) {
                // read registerModel.password
                registerModelPassword = (registerModel != null) ? registerModel.getPassword() : null;
            }
        }
        // These write masks match the read masks above, so a view is only set from a value read in
        // this same pass; a null model writes null text.
        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(this.registerFirstName, registerModelFirstName);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.registerLastName, registerModelLastName);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.registerPassword, registerModelPassword);
        }
    }

    @NonNull
    public static ActivityMobileRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMobileRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMobileRegisterBinding) DataBindingUtil.<ActivityMobileRegisterBinding>inflate(inflater, R.layout.activity_mobile_register, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMobileRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMobileRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then relies on bind to check the root's tag.
        return bind(inflater.inflate(R.layout.activity_mobile_register, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMobileRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMobileRegisterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root from any other layout fails here with a RuntimeException naming the tag it found.
        if (!"layout/activity_mobile_register_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMobileRegisterBinding(bindingComponent, view);
    }
}
