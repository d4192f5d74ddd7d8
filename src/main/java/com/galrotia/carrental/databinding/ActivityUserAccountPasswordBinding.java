/*
 * Binds the user account password layout: three password EditTexts for the original, new and
 * repeated new password, each paired with an ImageView. Creation runs through the static inflate
 * or bind factories into the constructor. The constructor casts six views out of a seven-slot
 * array, stores the binding on the root and schedules the first rebind. The dirty flag is the only
 * state shared among invalidateAll, hasPendingBindings and executeBindings, and it is always read
 * and written under the binding's lock.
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

import com.galrotia.carrental.R;

/**
 * Data binding class for the user account password layout. It keeps view references for the six
 * views with ids and performs no bindings.
 */
public class ActivityUserAccountPasswordBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Filled by the static block with six ids in on-screen pairs, each password field followed by
     * its image.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts at -1 so hasPendingBindings is true before the first executeBindings.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final ImageView imgEye1;
    @NonNull
    public final ImageView imgEye2;
    @NonNull
    public final ImageView imgEye3;
    @NonNull
    public final EditText userAccountNewPassword;
    @NonNull
    public final EditText userAccountOriginalPassword;
    @NonNull
    public final EditText userAccountReNewPassword;

    static {
        // Slots alternate field and image: original password 1 and eye1 2, new password 3 and eye2
        // 4, repeated password 5 and eye3 6.
        sViewsWithIds.put(R.id.user_account_original_password, 1);
        sViewsWithIds.put(R.id.img_eye1, 2);
        sViewsWithIds.put(R.id.user_account_new_password, 3);
        sViewsWithIds.put(R.id.img_eye2, 4);
        sViewsWithIds.put(R.id.user_account_re_new_password, 5);
        sViewsWithIds.put(R.id.img_eye3, 6);
    }

    public ActivityUserAccountPasswordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 7 equals the six mapped views plus the root in slot 0.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The images come from the even slots 2, 4 and 6 and the password fields from the odd
        // slots 1, 3 and 5, following the static map.
        this.imgEye1 = (ImageView) bindings[2];
        this.imgEye2 = (ImageView) bindings[4];
        this.imgEye3 = (ImageView) bindings[6];
        this.userAccountNewPassword = (EditText) bindings[3];
        this.userAccountOriginalPassword = (EditText) bindings[1];
        this.userAccountReNewPassword = (EditText) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flag to 1 under the lock and asks the base class for a rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Clears the flag under the lock only; neither the images nor the fields are changed here.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityUserAccountPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates this layout into root when attachToRoot is true and returns the
     * binding, cast here to this class.
     */
    @NonNull
    public static ActivityUserAccountPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityUserAccountPasswordBinding) DataBindingUtil.inflate(inflater, R.layout.activity_user_account_password, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityUserAccountPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and relies on bind to check the root's tag.
     */
    @NonNull
    public static ActivityUserAccountPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_user_account_password, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityUserAccountPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUserAccountPasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any tag other than this layout's string, including null, leads to the RuntimeException
        // below.
        if ("layout/activity_user_account_password_0".equals(view.getTag())) {
            return new ActivityUserAccountPasswordBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Returns true for every id without storing the variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * No fields are observed, so this always returns false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
