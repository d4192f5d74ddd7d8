/*
 * Binds the registration layout, showing username, first name, last name and password from a
 * RegisterViewModel in four ClearEditText fields. setRegisterModel registers the model in
 * observable slot 0. Its property callbacks then come back through onFieldChange to
 * onChangeRegisterModel, which sets one dirty bit per property. executeBindings takes a snapshot
 * of mDirtyFlags and clears it under the object lock. It reads only the getters whose property
 * bit, the model bit 0x1 or the all bit 0x20 is set, and writes those strings into the matching
 * fields. The static inflate and bind methods check the layout tag before constructing.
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
import com.galrotia.carrental.viewmodel.RegisterViewModel;

public class ActivityUserRegisterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These ids cover only slots 5 to 7. Slots 1 to 4 hold the bound text fields, which are
        // not listed here; slot 0 is the root.
        sViewsWithIds.put(R.id.img_eye, 5);
        sViewsWithIds.put(R.id.register_agree, 6);
        sViewsWithIds.put(R.id.service, 7);
    }
    // views
    @NonNull
    public final android.widget.ImageView imgEye;
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    public final android.widget.ImageView registerAgree;
    @NonNull
    public final com.galrotia.carrental.view.widget.clearEditText.ClearEditText registerFirstName;
    @NonNull
    public final com.galrotia.carrental.view.widget.clearEditText.ClearEditText registerLastName;
    @NonNull
    public final com.galrotia.carrental.view.widget.clearEditText.ClearEditText registerPassword;
    @NonNull
    public final com.galrotia.carrental.view.widget.clearEditText.ClearEditText registerUsername;
    @NonNull
    public final android.widget.TextView service;
    // variables
    @Nullable
    private RegisterViewModel mRegisterModel;
    /**
     * Starting at -1 keeps hasPendingBindings true until the constructor's invalidateAll sets the
     * all bit 0x20.
     */
    private long mDirtyFlags = -1L;

    public ActivityUserRegisterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Fills 8 slots, and each cast below relies on its slot index matching the layout.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.imgEye = (android.widget.ImageView) bindings[5];
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.registerAgree = (android.widget.ImageView) bindings[6];
        this.registerFirstName = (com.galrotia.carrental.view.widget.clearEditText.ClearEditText) bindings[2];
        // The tags of the bound fields are cleared after mapping. Unbound views such as imgEye and
        // service keep theirs.
        this.registerFirstName.setTag(null);
        this.registerLastName = (com.galrotia.carrental.view.widget.clearEditText.ClearEditText) bindings[3];
        this.registerLastName.setTag(null);
        this.registerPassword = (com.galrotia.carrental.view.widget.clearEditText.ClearEditText) bindings[4];
        this.registerPassword.setTag(null);
        this.registerUsername = (com.galrotia.carrental.view.widget.clearEditText.ClearEditText) bindings[1];
        this.registerUsername.setTag(null);
        this.service = (android.widget.TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the all bit, and every mask in executeBindings includes it, so all four
                // fields are rewritten on the next pass.
                mDirtyFlags = 0x20L;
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
        // Returns false for any id other than 10, so the caller knows the variable is not part of
        // this layout.
        boolean variableSet = true;
        // 10: registerModel
        if (10 == variableId) {
            setRegisterModel((RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRegisterModel(@Nullable RegisterViewModel RegisterModel) {
        // Moves the change listener in slot 0 to the new model, so its property changes reach
        // onFieldChange.
        updateRegistration(0, RegisterModel);
        this.mRegisterModel = RegisterModel;
        synchronized(this) {
            // 0x1 is part of every read mask, so a new model makes all four getters be read again.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 10 (registerModel) changed.
        notifyPropertyChanged(10);
        // Schedules executeBindings so the views pick up the new model.
        super.requestRebind();
    }

    @Nullable
    public RegisterViewModel getRegisterModel() {
        return mRegisterModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The object is cast to RegisterViewModel because slot 0 only ever holds the
                // registered model.
                return onChangeRegisterModel((RegisterViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each property id to its own bit. For example, a username change (id 12) sets 0x2; the
     * next 0x23 mask then matches, so only the username field is re-read and rewritten. Unknown
     * property ids return false and request no rebind.
     */
    private boolean onChangeRegisterModel(RegisterViewModel RegisterModel, int fieldId) {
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
            // 3: firstName
            else if (fieldId == 3) {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // 4: lastName
            else if (fieldId == 4) {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // 8: password
            else if (fieldId == 8) {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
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
        java.lang.String registerModelUsername = null;
        java.lang.String registerModelFirstName = null;
        com.galrotia.carrental.viewmodel.RegisterViewModel registerModel = mRegisterModel;
        java.lang.String registerModelLastName = null;
        java.lang.String registerModelPassword = null;

        // 0x3f is the union of all six bits, so every read is skipped when a pass runs with
        // nothing pending.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x23 is the username bit 0x2 plus the model bit 0x1 plus the all bit 0x20.
            if (((dirtyFlags & 0x23L) != 0)) {

                    if (registerModel != null) {
                        // read registerModel.username
                        registerModelUsername = registerModel.getUsername();
                    }
            }
            // 0x25 combines firstName 0x4 with the model and all bits.
            if (((dirtyFlags & 0x25L) != 0)) {

                    if (registerModel != null) {
                        // read registerModel.firstName
                        registerModelFirstName = registerModel.getFirstName();
                    }
            }
            // 0x29 combines lastName 0x8 with the model and all bits.
            if (((dirtyFlags & 0x29L) != 0)) {

                    if (registerModel != null) {
                        // read registerModel.lastName
                        registerModelLastName = registerModel.getLastName();
                    }
            }
            // 0x31 combines password 0x10 with the model and all bits.
            if (((dirtyFlags & 0x31L) != 0)) {

                    if (registerModel != null) {
                        // read registerModel.password
                        registerModelPassword = registerModel.getPassword();
                    }
            }
        }
        // Each write uses the same mask as its read, so a field is set only when its value was
        // just fetched. For example, dirty bits of 0x4 update the first name alone.
        if ((dirtyFlags & 0x25L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.registerFirstName, registerModelFirstName);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.registerLastName, registerModelLastName);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.registerPassword, registerModelPassword);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.registerUsername, registerModelUsername);
        }
    }
    @NonNull
    public static ActivityUserRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUserRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates R.layout.activity_user_register through DataBindingUtil with the given
        // component.
        return (ActivityUserRegisterBinding)DataBindingUtil.<ActivityUserRegisterBinding>inflate(inflater, R.layout.activity_user_register, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityUserRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUserRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then routes the view through bind so the tag check applies.
        return bind(inflater.inflate(R.layout.activity_user_register, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityUserRegisterBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUserRegisterBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for any view whose tag is not this layout's marker, including a view with no tag.
        if (!"layout/activity_user_register_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUserRegisterBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): registerModel
        flag 1 (0x2L): username
        flag 2 (0x4L): firstName
        flag 3 (0x8L): lastName
        flag 4 (0x10L): password
        flag 5 (0x20L): all
    flag mapping end*/
}
