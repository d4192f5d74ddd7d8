/*
 * Binds a RetrievePasswordViewModel to the two text fields of the phone password-retrieval layout
 * and exposes the layout's other views as typed fields. setRetrievePasswordModel, or setVariable
 * with id 11, registers the model as observed local field 0 and marks it dirty. Later change
 * notifications arrive in onFieldChange, which turns the changed field id into a bit of
 * dirtyFlags. executeBindings reads and clears those bits, calls only the getters whose masks
 * match, and writes the results into retrieveCode and retrievePassword. bind rejects any view
 * without this layout's root tag.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galrotia.carrental.R;
import com.galrotia.carrental.view.widget.clearEditText.ClearEditText;
import com.galrotia.carrental.viewmodel.RetrievePasswordViewModel;

public class ActivityPhoneRetrievePasswordBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Covers slots 3 to 12 only; slots 1 and 2, the two fields that receive model text, and slot
     * 0, the root, are not listed, yet the constructor still reads all 13 slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.personal_phone_country_code_layout, 3);
        sViewsWithIds.put(R.id.user_account_phone_country, 4);
        sViewsWithIds.put(R.id.personal_phone_arrow, 5);
        sViewsWithIds.put(R.id.personal_phone_number, 6);
        sViewsWithIds.put(R.id.personal_phone_verification_code, 7);
        sViewsWithIds.put(R.id.bind_email_tips, 8);
        sViewsWithIds.put(R.id.bind_email_rl, 9);
        sViewsWithIds.put(R.id.login_bind_email, 10);
        sViewsWithIds.put(R.id.bind_email_underline, 11);
        sViewsWithIds.put(R.id.img_eye, 12);
    }

    @NonNull
    public final RelativeLayout bindEmailRl;
    // views
    @NonNull
    public final TextView bindEmailTips;
    @NonNull
    public final TextView bindEmailUnderline;
    @NonNull
    public final ImageView imgEye;
    @NonNull
    public final TextView loginBindEmail;
    @NonNull
    public final ImageView personalPhoneArrow;
    @NonNull
    public final RelativeLayout personalPhoneCountryCodeLayout;
    @NonNull
    public final EditText personalPhoneNumber;
    @NonNull
    public final TextView personalPhoneVerificationCode;
    @NonNull
    public final ClearEditText retrieveCode;
    @NonNull
    public final ClearEditText retrievePassword;
    @NonNull
    public final TextView userAccountPhoneCountry;
    @NonNull
    private final LinearLayout rootLayout;
    // variables
    @Nullable
    private RetrievePasswordViewModel mRetrievePasswordModel;
    // runtime
    private long dirtyFlags = -1L;

    public ActivityPhoneRetrievePasswordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed local field, index 0, which updateRegistration and
        // onFieldChange use for the view model.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes,
                sViewsWithIds);
        this.bindEmailRl = (RelativeLayout) bindings[9];
        this.bindEmailTips = (TextView) bindings[8];
        this.bindEmailUnderline = (TextView) bindings[11];
        this.imgEye = (ImageView) bindings[12];
        this.loginBindEmail = (TextView) bindings[10];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.personalPhoneArrow = (ImageView) bindings[5];
        this.personalPhoneCountryCodeLayout = (RelativeLayout) bindings[3];
        this.personalPhoneNumber = (EditText) bindings[6];
        this.personalPhoneVerificationCode = (TextView) bindings[7];
        this.retrieveCode = (ClearEditText) bindings[1];
        // Only the root and the two text-bound fields have their tags cleared; the other views are
        // used through their ids alone.
        this.retrieveCode.setTag(null);
        this.retrievePassword = (ClearEditText) bindings[2];
        this.retrievePassword.setTag(null);
        this.userAccountPhoneCountry = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x8 is included in every mask executeBindings tests, so invalidating rewrites
                // both text fields even when no model is set.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the binding id of retrievePasswordModel
        if (11 == variableId) {
            // Throws ClassCastException if the object is not a RetrievePasswordViewModel; any
            // other id returns false and leaves the current model in place.
            setRetrievePasswordModel((RetrievePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRetrievePasswordModel(@Nullable RetrievePasswordViewModel RetrievePasswordModel) {
        // Registers the new model as observed local field 0 before storing it, so its change
        // notifications reach onFieldChange.
        updateRegistration(0, RetrievePasswordModel);
        this.mRetrievePasswordModel = RetrievePasswordModel;
        synchronized(this) {
            // 0x1 is part of both the 0xb and 0xd masks, so setting a model, or null, refreshes
            // both text fields.
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding using the same id, 11, that setVariable accepts.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Nullable
    public RetrievePasswordViewModel getRetrievePasswordModel() {
        return mRetrievePasswordModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Index 0 is the only observed field; any other index returns false and marks
                // nothing.
                return onChangeRetrievePasswordModel((RetrievePasswordViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRetrievePasswordModel(RetrievePasswordViewModel RetrievePasswordModel, int fieldId) {
        // 0x1: whole model, 0x2: verification code, 0x4: password
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and zeroes them under the lock, so a change recorded while the bindings
        // run sets a fresh bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Both values start as null, so with no model set each text field is given null.
        java.lang.String retrievePasswordModelVerificationCode = null;
        java.lang.String retrievePasswordModelPassword = null;
        com.galrotia.carrental.viewmodel.RetrievePasswordViewModel retrievePasswordModel = mRetrievePasswordModel;

        // 0xf covers all four bits; when none is set, neither getter is called.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x8, 0x4 and 0x1, so the password is read again on invalidate, on a new or
            // wholly changed model, or on a password change, but not on a verification-code
            // change.
            if ((dirtyFlags & 0xdL) != 0) {
                if (retrievePasswordModel != null) {
                    retrievePasswordModelPassword = retrievePasswordModel.getPassword();
                }
            }
            // 0xb is 0x8, 0x2 and 0x1, so the verification code is read again on invalidate, on a
            // new or wholly changed model, or on its own change.
            if ((dirtyFlags & 0xbL) != 0) {
                if (retrievePasswordModel != null) {
                    retrievePasswordModelVerificationCode = retrievePasswordModel.getVerificationCode();
                }
            }
        }
        // These tests sit outside the null checks, so the fields are written even when the model
        // is null.
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.retrieveCode, retrievePasswordModelVerificationCode);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.retrievePassword, retrievePasswordModelPassword);
        }
    }

    @NonNull
    public static ActivityPhoneRetrievePasswordBinding inflate(
        @NonNull android.view.LayoutInflater inflater,
        @Nullable android.view.ViewGroup root,
        boolean attachToRoot) {
        // Supplies the default binding component when the caller has none.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPhoneRetrievePasswordBinding inflate(
        @NonNull android.view.LayoutInflater inflater,
        @Nullable android.view.ViewGroup root,
        boolean attachToRoot,
        @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaching only if attachToRoot is true,
        // and returns the binding it builds.
        return DataBindingUtil.<ActivityPhoneRetrievePasswordBinding>inflate(inflater,
                R.layout.activity_phone_retrieve_password, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPhoneRetrievePasswordBinding inflate(
        @NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPhoneRetrievePasswordBinding inflate(
        @NonNull android.view.LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then passes through bind so the tag check still
        // applies.
        return bind(inflater.inflate(R.layout.activity_phone_retrieve_password, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPhoneRetrievePasswordBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPhoneRetrievePasswordBinding bind(@NonNull android.view.View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Only a fresh root of this layout carries this tag; the constructor clears it, so binding
        // the same view twice throws, as does any view from another layout.
        if (!"layout/activity_phone_retrieve_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPhoneRetrievePasswordBinding(bindingComponent, view);
    }
}
