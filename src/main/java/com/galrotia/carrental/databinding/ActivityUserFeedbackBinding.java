/*
 * Binds the activity_user_feedback layout. The static factories either inflate the layout or take
 * a view whose tag must read layout/activity_user_feedback_0, and the constructor pulls the root
 * LinearLayout and three views with ids out of the array that mapBindings fills. A LoginViewModel
 * can be attached through setVariable or setLoginModel, but no view reads from it. mDirtyFlags,
 * guarded by the lock on this, only records pending work, and executeBindings clears it without
 * writing to any view.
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

import com.galrotia.carrental.R;
import com.galrotia.carrental.viewmodel.LoginViewModel;

public class ActivityUserFeedbackBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.user_feed_back_content, 1);
        sViewsWithIds.put(R.id.user_feed_back_content_length, 2);
        sViewsWithIds.put(R.id.trip_payment_continue, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tripPaymentContinue;
    @NonNull
    public final android.widget.EditText userFeedBackContent;
    @NonNull
    public final android.widget.TextView userFeedBackContentLength;
    // variables
    @Nullable
    private LoginViewModel mLoginModel;

    public ActivityUserFeedbackBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument, 1, reserves one observable slot, matching the single localFieldId 0
        // that onFieldChange handles.
        super(bindingComponent, root, 1);
        // Walks the view tree once and returns 4 views, the tagged root at slot 0 and slots 1 to 3
        // from sViewsWithIds; each cast below throws ClassCastException if the layout declares a
        // different class at that id.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the layout tag that bind checked means a second bind on this root fails the
        // check and throws.
        this.mboundView0.setTag(null);
        this.tripPaymentContinue = (android.widget.TextView) bindings[3];
        this.userFeedBackContent = (android.widget.EditText) bindings[1];
        this.userFeedBackContentLength = (android.widget.TextView) bindings[2];
        // Stores this binding on the root view so it can be found again from the view.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x2 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is dropped; 0x2 alone still counts as
            // pending in hasPendingBindings.
            mDirtyFlags = 0x2L;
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
        // Only variable id 6 is accepted, and an object of another type throws ClassCastException
        // at the cast; any other id returns false with no effect.
        if (6 == variableId) {
            setLoginModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLoginModel(@Nullable LoginViewModel LoginModel) {
        // Only stores the model: no dirty bit is set, no listener is registered and no rebind is
        // requested.
        this.mLoginModel = LoginModel;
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
        // Field id 0 sets bit 0x1 and returns true, which makes the base class schedule a pass;
        // other field ids return false.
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
        // Reads and zeroes the flags in one locked step, so a bit set by another thread afterwards
        // survives for the next pass; nothing follows, so no view is updated.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): LoginModel
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    public static ActivityUserFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUserFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityUserFeedbackBinding)DataBindingUtil.<ActivityUserFeedbackBinding>inflate(inflater, com.galrotia.carrental.R.layout.activity_user_feedback, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityUserFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUserFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, so no parent layout params apply, then goes
        // through bind for the tag check.
        return bind(inflater.inflate(com.galrotia.carrental.R.layout.activity_user_feedback, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityUserFeedbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUserFeedbackBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag or one naming another layout fails here; calling equals on the literal keeps
        // a null tag from throwing NullPointerException, and the message shows the tag found.
        if (!"layout/activity_user_feedback_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUserFeedbackBinding(bindingComponent, view);
    }
}
