/*
 * Wraps an inflated email form layout, giving typed access to its five id-bearing child views: two
 * EditTexts and three TextViews. The static inflate and bind methods end in the constructor, which
 * maps views by index and requests a rebind through invalidateAll. No variables or observable
 * fields are bound, so the only state is a dirty-flag word guarded by the instance lock.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galrotia.carrental.R;

public class FragmentPersonalEmailBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root LinearLayout. The five ids fill slots 1 to 5, so mapBindings is asked for
     * 6.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView datePickerTitle;
    @NonNull
    private final LinearLayout mboundView0;
    public final EditText personalAddressEmail;
    public final EditText personalEmailCode;
    public final TextView personalEmailVerificationCode;
    public final TextView personalEmialNext;
    /**
     * Starts at -1; the constructor's call to invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.date_picker_title, 1);
        sViewsWithIds.put(R.id.personal_address_email, 2);
        sViewsWithIds.put(R.id.personal_email_code, 3);
        sViewsWithIds.put(R.id.personal_email_verification_code, 4);
        sViewsWithIds.put(R.id.personal_emial_next, 5);
    }

    public FragmentPersonalEmailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // If a cast below does not match the view type at that slot, construction throws
        // ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.datePickerTitle = (TextView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root tag that bind matched against the layout tag string.
        this.mboundView0.setTag(null);
        this.personalAddressEmail = (EditText) bindings[2];
        this.personalEmailCode = (EditText) bindings[3];
        this.personalEmailVerificationCode = (TextView) bindings[4];
        this.personalEmialNext = (TextView) bindings[5];
        setRootTag(root);
        // Placed last so that the rebind request comes after every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses assignment rather than OR, so after any invalidation exactly bit value 1 is
            // pending.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // For example the flags are 1 right after construction and 0 after executeBindings.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is reported as accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observable fields exist, so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are read and cleared in one locked step, and no view is changed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentPersonalEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPersonalEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates under the caller's parent, using the caller's attach flag.
        return (FragmentPersonalEmailBinding) DataBindingUtil.<FragmentPersonalEmailBinding>inflate(inflater, com.galrotia.carrental.R.layout.fragment_personal_email, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentPersonalEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPersonalEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated detached from any parent, then checked by bind.
        return bind(inflater.inflate(com.galrotia.carrental.R.layout.fragment_personal_email, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentPersonalEmailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPersonalEmailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only this exact tag passes; a null or different tag throws with that tag in the message.
        if (!"layout/fragment_personal_email_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPersonalEmailBinding(bindingComponent, view);
    }
}
