/*
 * Connects the profile-edit layout's views to public fields and holds a LoginViewModel variable.
 * The static inflate and bind methods check the root view's layout tag, and the constructor then
 * maps the views by index into the fields and marks everything dirty. mDirtyFlags is shared state
 * guarded by synchronized(this): bit 0x1 records a whole-model change and 0x2 a full invalidation.
 * executeBindings takes and clears these bits without writing to any view.
 */
package com.galrotia.carrental.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.galrotia.carrental.R;
import com.galrotia.carrental.viewmodel.LoginViewModel;

public class ActivityUserProfileEditBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each entry maps a view id to its slot in the array that mapBindings fills. Slot 0 is the
        // root, so slots 1 to 7 plus the root give the count of 8 used in the constructor.
        sViewsWithIds.put(R.id.user_profile_head, 1);
        sViewsWithIds.put(R.id.user_profile_edit_about, 2);
        sViewsWithIds.put(R.id.user_profile_edit_about_length, 3);
        sViewsWithIds.put(R.id.user_profile_edit_work, 4);
        sViewsWithIds.put(R.id.user_profile_edit_live, 5);
        sViewsWithIds.put(R.id.user_profile_edit_school, 6);
        sViewsWithIds.put(R.id.user_profile_edit_language, 7);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    public final android.widget.EditText userProfileEditAbout;
    @NonNull
    public final android.widget.TextView userProfileEditAboutLength;
    @NonNull
    public final android.widget.EditText userProfileEditLanguage;
    @NonNull
    public final android.widget.EditText userProfileEditLive;
    @NonNull
    public final android.widget.EditText userProfileEditSchool;
    @NonNull
    public final android.widget.EditText userProfileEditWork;
    @NonNull
    public final ImageView userProfileHead;
    // variables
    @Nullable
    private LoginViewModel mLoginModel;
    /**
     * Starting at -1 sets every bit, so hasPendingBindings is true even before the constructor's
     * invalidateAll call narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityUserProfileEditBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable local slots; slot 0 is the only one onFieldChange
        // handles.
        super(bindingComponent, root, 1);
        // Returns an array of 8 views indexed as in sViewsWithIds. Each cast below depends on its
        // index matching the view type in the layout.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the layout marker tag that bind matched against, before setRootTag attaches this
        // binding to the root.
        this.mboundView0.setTag(null);
        this.userProfileEditAbout = (android.widget.EditText) bindings[2];
        this.userProfileEditAboutLength = (android.widget.TextView) bindings[3];
        this.userProfileEditLanguage = (android.widget.EditText) bindings[7];
        this.userProfileEditLive = (android.widget.EditText) bindings[5];
        this.userProfileEditSchool = (android.widget.EditText) bindings[6];
        this.userProfileEditWork = (android.widget.EditText) bindings[4];
        this.userProfileHead = (ImageView) bindings[1];
        setRootTag(root);
        // Marks every binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is dropped and 0x2 alone
                // stands for everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still pending. The value is read under the same
            // lock its writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids leave this false, which tells the caller the variable does not belong to
        // this layout.
        boolean variableSet = true;
        // 6: loginModel
        if (6 == variableId) {
            setLoginModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. It neither registers for change callbacks nor sets a dirty bit.
     */
    public void setLoginModel(@Nullable LoginViewModel LoginModel) {
        this.mLoginModel = LoginModel;
    }

    @Nullable
    public LoginViewModel getLoginModel() {
        return mLoginModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLoginModel((LoginViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 is handled. Returning true tells the base class that a rebind is needed.
     */
    private boolean onChangeLoginModel(LoginViewModel LoginModel, int fieldId) {
            // 0: whole object changed
            if (fieldId == 0) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the flags under the lock, so changes that arrive during
            // the bind set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityUserProfileEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUserProfileEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates R.layout.activity_user_profile_edit, attaching it to root only when
        // attachToRoot is true.
        return (ActivityUserProfileEditBinding)DataBindingUtil.<ActivityUserProfileEditBinding>inflate(inflater, R.layout.activity_user_profile_edit, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityUserProfileEditBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUserProfileEditBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then passes the view through bind so the tag check still
        // applies.
        return bind(inflater.inflate(R.layout.activity_user_profile_edit, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityUserProfileEditBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUserProfileEditBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from this layout. For example, a view whose tag is null
        // throws, and the message ends in "null".
        if (!"layout/activity_user_profile_edit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUserProfileEditBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): loginModel
        flag 1 (0x2L): all
    flag mapping end*/
}
