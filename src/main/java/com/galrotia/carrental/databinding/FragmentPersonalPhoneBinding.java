/*
 * Holds typed references to the phone-entry layout: a country-code row with its arrow, the number
 * field and the next button. The id table and mapBindings fill a six-slot array that the
 * constructor copies into public final fields. Every inflate and bind overload ends in that
 * constructor after the root's tag is checked. No data is bound, so the dirty flag only tracks
 * requested rebinds.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galrotia.carrental.R;

public class FragmentPersonalPhoneBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot indexes 1 to 5, one per view id. Slot 0 belongs to the root LinearLayout, which has no
     * entry here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView personalPhoneArrow;
    @NonNull
    public final TextView personalPhoneCountryCode;
    @NonNull
    public final RelativeLayout personalPhoneCountryCodeLayout;
    @NonNull
    public final TextView personalPhoneNext;
    @NonNull
    public final EditText personalPhoneNumber;
    @NonNull
    private final LinearLayout rootView;
    /**
     * Nonzero while a rebind is pending; guarded by synchronized(this).
     */
    private long mDirtyFlags;

    static {

        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.personal_phone_country_code_layout, 1);
        sViewsWithIds.put(R.id.personal_phone_country_code, 2);
        sViewsWithIds.put(R.id.personal_phone_arrow, 3);
        sViewsWithIds.put(R.id.personal_phone_number, 4);
        sViewsWithIds.put(R.id.personal_phone_next, 5);
    }

    public FragmentPersonalPhoneBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable fields are registered, so onFieldChange has nothing to receive.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Six slots: the root at 0 plus the largest table index, 5, which is personalPhoneNext.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootView = (LinearLayout) bindings[0];
        // The root's plain tag is cleared after mapping. A later bind on this same view would then
        // fail its tag check, because null does not equal the layout string.
        this.rootView.setTag(null);
        this.personalPhoneArrow = (ImageView) bindings[3];
        this.personalPhoneCountryCode = (TextView) bindings[2];
        this.personalPhoneCountryCodeLayout = (RelativeLayout) bindings[1];
        this.personalPhoneNext = (TextView) bindings[5];
        this.personalPhoneNumber = (EditText) bindings[4];
        // Attaches this binding to the root so DataBindingUtil.getBinding can return it from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The flag is written under the lock, and requestRebind then schedules executeBindings.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Reports the pending state set by invalidateAll until executeBindings clears it.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags atomically; with no bound expressions, the pass changes no
        // view.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    @NonNull
    public static FragmentPersonalPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPersonalPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only because R.layout.fragment_personal_phone maps to this binding class.
        return (FragmentPersonalPhoneBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_personal_phone, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentPersonalPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPersonalPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then passed to bind so the tag check still
        // applies.
        return bind(inflater.inflate(R.layout.fragment_personal_phone, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentPersonalPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPersonalPhoneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without the "layout/fragment_personal_phone_0" tag, null included, throws a
        // RuntimeException that reports the tag it saw.
        if (!"layout/fragment_personal_phone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPersonalPhoneBinding(bindingComponent, view);
    }
}
