/*
 * Binds the password-retrieval layout, showing username, verification code and password from a
 * RetrievePasswordViewModel in three ClearEditText fields. setRetrievePasswordModel registers the
 * model in observable slot 0. Its property callbacks arrive through onFieldChange at
 * onChangeRetrievePasswordModel, which sets one dirty bit per property. executeBindings takes a
 * snapshot of mDirtyFlags and clears it under the object lock. It reads only the getters whose
 * property bit, the model bit 0x1 or the all bit 0x10 is set, and writes each string into its
 * field. The static inflate and bind methods reject views that lack this layout's tag.
 */
package com.galrotia.carrental.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.galrotia.carrental.R;
import com.galrotia.carrental.viewmodel.RetrievePasswordViewModel;

public class ActivityUserRetrievePasswordBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only slots 4 and 5 are listed. Slots 1 to 3 hold the bound text fields, and slot 0 is
        // the LinearLayout root.
        sViewsWithIds.put(R.id.retrieve_password_verification_code, 4);
        sViewsWithIds.put(R.id.img_eye, 5);
    }
    // views
    @NonNull
    public final android.widget.ImageView imgEye;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.galrotia.carrental.view.widget.clearEditText.ClearEditText retrieveCode;
    @NonNull
    public final com.galrotia.carrental.view.widget.clearEditText.ClearEditText retrievePassword;
    @NonNull
    public final android.widget.TextView retrievePasswordVerificationCode;
    @NonNull
    public final com.galrotia.carrental.view.widget.clearEditText.ClearEditText retrieveUsername;
    // variables
    @Nullable
    private RetrievePasswordViewModel mRetrievePasswordModel;
    /**
     * Starting at -1 keeps hasPendingBindings true until the constructor's invalidateAll sets the
     * all bit 0x10.
     */
    private long mDirtyFlags = -1L;

    public ActivityUserRetrievePasswordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Fills 6 slots, so the highest index read below is 5. Each cast depends on the index
        // matching the layout.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.imgEye = (android.widget.ImageView) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.retrieveCode = (com.galrotia.carrental.view.widget.clearEditText.ClearEditText) bindings[2];
        // The tags of the bound fields are cleared after mapping. imgEye and
        // retrievePasswordVerificationCode keep theirs.
        this.retrieveCode.setTag(null);
        this.retrievePassword = (com.galrotia.carrental.view.widget.clearEditText.ClearEditText) bindings[3];
        this.retrievePassword.setTag(null);
        this.retrievePasswordVerificationCode = (android.widget.TextView) bindings[4];
        this.retrieveUsername = (com.galrotia.carrental.view.widget.clearEditText.ClearEditText) bindings[1];
        this.retrieveUsername.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the all bit, and every mask in executeBindings includes it, so all three
                // fields are rewritten.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 11 leaves this false, so the caller learns the variable is not part of
        // this layout.
        boolean variableSet = true;
        // 11: retrievePasswordModel
        if (11 == variableId) {
            setRetrievePasswordModel((RetrievePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRetrievePasswordModel(@Nullable RetrievePasswordViewModel RetrievePasswordModel) {
        // Moves the change listener in slot 0 to the new model, so its property changes reach
        // onFieldChange.
        updateRegistration(0, RetrievePasswordModel);
        this.mRetrievePasswordModel = RetrievePasswordModel;
        synchronized(this) {
            // 0x1 is in every read mask, so swapping the model re-reads all three getters.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 11 (retrievePasswordModel) changed.
        notifyPropertyChanged(11);
        // Schedules executeBindings so the views reflect the new model.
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
                return onChangeRetrievePasswordModel((RetrievePasswordViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps property ids to bits: 12 to 0x2, 13 to 0x4 and 8 to 0x8. For example, a
     * verification-code change sets 0x4, which the next 0x15 mask matches, so only retrieveCode is
     * refreshed. Other ids return false and request no rebind.
     */
    private boolean onChangeRetrievePasswordModel(RetrievePasswordViewModel RetrievePasswordModel, int fieldId) {
            // 0: whole object changed
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // 12: username
            else if (fieldId == 12) {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // 13: verificationCode
            else if (fieldId == 13) {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // 8: password
            else if (fieldId == 8) {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start as null. If the model is null they stay null and setText receives null.
        java.lang.String retrieveCodeJavaLangStringVerificationCode = null;
        java.lang.String retrievePasswordJavaLangStringPassword = null;
        java.lang.String retrieveUsernameJavaLangStringUsername = null;
        com.galrotia.carrental.viewmodel.RetrievePasswordViewModel retrievePasswordModel = mRetrievePasswordModel;

        // 0x1f is the union of all five bits, so every read is skipped when a pass has nothing
        // pending.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is the password bit 0x8 plus the model bit 0x1 plus the all bit 0x10.
            if (((dirtyFlags & 0x19L) != 0)) {

                    if (retrievePasswordModel != null) {
                        // read retrievePasswordModel.password
                        retrievePasswordJavaLangStringPassword = retrievePasswordModel.getPassword();
                    }
            }
            // 0x15 combines verificationCode 0x4 with the model and all bits.
            if (((dirtyFlags & 0x15L) != 0)) {

                    if (retrievePasswordModel != null) {
                        // read retrievePasswordModel.verificationCode
                        retrieveCodeJavaLangStringVerificationCode = retrievePasswordModel.getVerificationCode();
                    }
            }
            // 0x13 combines username 0x2 with the model and all bits.
            if (((dirtyFlags & 0x13L) != 0)) {

                    if (retrievePasswordModel != null) {
                        // read retrievePasswordModel.username
                        retrieveUsernameJavaLangStringUsername = retrievePasswordModel.getUsername();
                    }
            }
        }
        // Each write reuses the mask of its read, so only fields whose values were just fetched
        // are set. For example, dirty bits of 0x8 rewrite retrievePassword alone.
        if ((dirtyFlags & 0x15L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.retrieveCode, retrieveCodeJavaLangStringVerificationCode);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.retrievePassword, retrievePasswordJavaLangStringPassword);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.retrieveUsername, retrieveUsernameJavaLangStringUsername);
        }
    }
    @NonNull
    public static ActivityUserRetrievePasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUserRetrievePasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates R.layout.activity_user_retrieve_password through DataBindingUtil with the given
        // component.
        return (ActivityUserRetrievePasswordBinding)DataBindingUtil.<ActivityUserRetrievePasswordBinding>inflate(inflater, R.layout.activity_user_retrieve_password, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityUserRetrievePasswordBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUserRetrievePasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then passes the view through bind so the tag check applies.
        return bind(inflater.inflate(R.layout.activity_user_retrieve_password, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityUserRetrievePasswordBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUserRetrievePasswordBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException naming the actual tag when the view was not inflated from this
        // layout.
        if (!"layout/activity_user_retrieve_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUserRetrievePasswordBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): retrievePasswordModel
        flag 1 (0x2L): username
        flag 2 (0x4L): verificationCode
        flag 3 (0x8L): password
        flag 4 (0x10L): all
    flag mapping end*/
}
