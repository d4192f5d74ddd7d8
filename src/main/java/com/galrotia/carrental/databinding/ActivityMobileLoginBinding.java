/*
 * Connects the mobile login layout's views to a LoginViewModel, and keeps the password field's
 * text in step with the model's password. The constructor maps the inflated view tree into the
 * public view fields once. Setting the model, or a change event from it, sets bits in the shared
 * mDirtyFlags word under the object's lock and requests a rebind. executeBindings then takes and
 * clears those bits and writes the password text. The static inflate and bind methods are the
 * entry points, and bind refuses any root view whose tag does not name this layout.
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
import com.galrotia.carrental.viewmodel.LoginViewModel;

@SuppressWarnings("unchecked")
public class ActivityMobileLoginBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each entry maps a view id to its slot in the array that mapBindings fills. Slot 0 (the
        // root LinearLayout) and slot 1 (the password field) are not listed here, and the
        // constructor clears those two views' tags after mapping.
        sViewsWithIds.put(R.id.personal_phone_country_code_layout, 2);
        sViewsWithIds.put(R.id.user_account_phone_country, 3);
        sViewsWithIds.put(R.id.personal_phone_arrow, 4);
        sViewsWithIds.put(R.id.login_username, 5);
        sViewsWithIds.put(R.id.bind_email_tips, 6);
        sViewsWithIds.put(R.id.bind_email_rl, 7);
        sViewsWithIds.put(R.id.login_bind_email, 8);
        sViewsWithIds.put(R.id.bind_email_underline, 9);
        sViewsWithIds.put(R.id.img_eye, 10);
    }

    // views
    @NonNull
    public final RelativeLayout bindEmailRl;
    @NonNull
    public final TextView bindEmailTips;
    @NonNull
    public final TextView bindEmailUnderline;
    @NonNull
    public final ImageView imgEye;
    @NonNull
    public final TextView loginBindEmail;
    @NonNull
    public final ClearEditText loginPassword;
    @NonNull
    public final EditText loginUsername;
    @NonNull
    public final ImageView personalPhoneArrow;
    @NonNull
    public final RelativeLayout personalPhoneCountryCodeLayout;
    @NonNull
    public final LinearLayout phoneLoginLl;
    @NonNull
    public final TextView userAccountPhoneCountry;
    // variables
    @Nullable
    private LoginViewModel mLoginModel;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityMobileLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable objects this binding can track, so local field id 0,
        // used by updateRegistration and onFieldChange, is the only one.
        super(bindingComponent, root, 1);
        // Returns 11 slots, indices 0 to 10, which the casts below must match exactly or they
        // throw ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.bindEmailRl = (RelativeLayout) bindings[7];
        this.bindEmailTips = (TextView) bindings[6];
        this.bindEmailUnderline = (TextView) bindings[9];
        this.imgEye = (ImageView) bindings[10];
        this.loginBindEmail = (TextView) bindings[8];
        this.loginPassword = (ClearEditText) bindings[1];
        this.loginPassword.setTag(null);
        this.loginUsername = (EditText) bindings[5];
        this.personalPhoneArrow = (ImageView) bindings[4];
        this.personalPhoneCountryCodeLayout = (RelativeLayout) bindings[2];
        this.phoneLoginLl = (LinearLayout) bindings[0];
        this.phoneLoginLl.setTag(null);
        this.userAccountPhoneCountry = (TextView) bindings[3];
        setRootTag(root);
        // Marks everything dirty, so the first rebind sets the password field even before a model
        // is set; with no model that text is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-refresh bit, and executeBindings tests the mask 0x7 = 0x1 (model
            // replaced) | 0x2 (password changed) | 0x4, so this alone forces a full rewrite.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction, when the flags start at -1, until executeBindings
            // clears every bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 6 (loginModel) is known; any other id returns false and leaves the binding
        // unchanged.
        boolean variableSet = true;
        // 6: loginModel
        if (6 == variableId) {
            setLoginModel((LoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLoginModel(@Nullable LoginViewModel LoginModel) {
        // Slot 0 stops observing the previous model and starts observing the new one, so its later
        // change events reach onFieldChange; passing null only unregisters.
        updateRegistration(0, LoginModel);
        this.mLoginModel = LoginModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding, not the views, that property 6 changed.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public LoginViewModel getLoginModel() {
        return mLoginModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only slot 0 is ever registered; returning false for other ids means no rebind is
                // scheduled.
                return onChangeLoginModel((LoginViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Returning true makes the base class schedule a rebind. fieldId 0 means the whole model
     * changed and is marked like a model replacement, while any id other than 0 or 8 returns false
     * and leaves the views alone.
     */
    private boolean onChangeLoginModel(LoginViewModel LoginModel, int fieldId) {
        // 0: whole model, 8: password
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 8) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String loginModelPassword = null;
        LoginViewModel loginModel = mLoginModel;
        // For example, a password change sets 0x2, and 0x2 & 0x7 = 0x2, so the password is read
        // and written; a null model writes null text.
        if ((dirtyFlags & 0x7L) != 0) {
            // read loginModel.password
            loginModelPassword = (loginModel != null) ? loginModel.getPassword() : null;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.loginPassword, loginModelPassword);
        }
    }

    @NonNull
    public static ActivityMobileLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMobileLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id tells DataBindingUtil which binding class to create, so the cast holds for
        // this layout.
        return (ActivityMobileLoginBinding) DataBindingUtil.<ActivityMobileLoginBinding>inflate(inflater, R.layout.activity_mobile_login, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMobileLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMobileLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then relies on bind to check the root's tag.
        return bind(inflater.inflate(R.layout.activity_mobile_login, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMobileLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMobileLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other root, such as one from a different layout, fails here with a RuntimeException
        // naming the tag it found.
        if (!"layout/activity_mobile_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMobileLoginBinding(bindingComponent, view);
    }
}
