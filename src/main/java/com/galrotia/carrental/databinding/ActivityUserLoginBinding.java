/*
 * Binds the activity_user_login layout and keeps the password field in step with a LoginViewModel.
 * setLoginModel registers the model as observable slot 0, sets dirty bit 0x1 and requests a
 * rebind. Later change notifications arrive through onFieldChange and set bit 0x1 or 0x2.
 * executeBindings snapshots and clears mDirtyFlags under the lock, then, when any of the three
 * bits was set, writes the model's password into loginPassword, or null when no model is attached.
 * The static factories inflate the layout or accept a view tagged layout/activity_user_login_0.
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

import com.galrotia.carrental.R;
import com.galrotia.carrental.viewmodel.LoginViewModel;

public class ActivityUserLoginBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 1, loginPassword, is absent from this map, so mapBindings reaches it through its
        // layout tag, which the constructor then clears.
        sViewsWithIds.put(R.id.login_username, 2);
        sViewsWithIds.put(R.id.img_eye, 3);
    }
    // views
    @NonNull
    public final android.widget.ImageView imgEye;
    @NonNull
    public final com.galrotia.carrental.view.widget.clearEditText.ClearEditText loginPassword;
    @NonNull
    public final com.galrotia.carrental.view.widget.clearEditText.ClearEditText loginUsername;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private LoginViewModel mLoginModel;

    public ActivityUserLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Returns 4 views: the root at 0, loginPassword at 1, loginUsername at 2 and imgEye at 3;
        // if the layout changes the class of any of these, the matching cast throws.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.imgEye = (android.widget.ImageView) bindings[3];
        this.loginPassword = (com.galrotia.carrental.view.widget.clearEditText.ClearEditText) bindings[1];
        this.loginPassword.setTag(null);
        this.loginUsername = (com.galrotia.carrental.view.widget.clearEditText.ClearEditText) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x4 and queues a pass, so the first executeBindings writes
        // loginPassword even with no model set, in which case the text is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside the 0x7 mask in executeBindings, so this bit alone forces the
            // password write.
            mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        if (6 == variableId) {
            setLoginModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLoginModel(@Nullable LoginViewModel LoginModel) {
        // Moves the observable registration in slot 0 from any previous model to this one; with
        // null, the old listener is dropped and nothing new is observed.
        updateRegistration(0, LoginModel);
        this.mLoginModel = LoginModel;
        synchronized(this) {
            // Bit 0x1 makes the next pass reread the password from the new model.
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding that variable 6 changed, before the rebind
        // is queued.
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
            case 0 :
                return onChangeLoginModel((LoginViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoginModel(LoginViewModel LoginModel, int fieldId) {
        // Field id 0 sets bit 0x1 and field id 8 sets bit 0x2; returning true makes the base class
        // request a rebind, while any other field id returns false and changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags in one locked step; a change reported while the views are
        // being written sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // loginModelPassword
        java.lang.String loginModelPassword = null;
        // loginModel != null
        boolean loginModelJavaLangObjectNull = false;
        // loginModel
        LoginViewModel loginModel = mLoginModel;


        loginModelJavaLangObjectNull = (loginModel) != (null);
        // Example: after setLoginModel(null) the flags hold 0x1, which passes the mask but fails
        // the null check, so loginModelPassword stays null and the field is set to null.
        if (((dirtyFlags & 0x7L) != 0) && loginModelJavaLangObjectNull) {



            loginModelPassword = loginModel.getPassword();
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

                // read loginModel.password
                TextViewBindingAdapter.setText(this.loginPassword, loginModelPassword);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): LoginModel
        flag 1 (0x2L): loginModel.password
        flag 2 (0x4L): null
    flag mapping end*/
    @NonNull
    public static ActivityUserLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUserLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityUserLoginBinding)DataBindingUtil.<ActivityUserLoginBinding>inflate(inflater, com.galrotia.carrental.R.layout.activity_user_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityUserLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUserLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then relies on bind for the tag check.
        return bind(inflater.inflate(com.galrotia.carrental.R.layout.activity_user_login, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityUserLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUserLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag or one naming another layout fails this check; calling equals on the literal
        // keeps a null tag from throwing NullPointerException.
        if (!"layout/activity_user_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUserLoginBinding(bindingComponent, view);
    }
}
