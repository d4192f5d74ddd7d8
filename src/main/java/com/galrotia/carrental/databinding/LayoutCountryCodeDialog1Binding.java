/*
 * Wraps an inflated layout_country_code_dialog1 view tree and exposes its radio group, three radio
 * buttons and number picker as final fields. Every static inflate and bind path ends in the
 * constructor, which finds each view once through mapBindings and stores it, so callers read the
 * views without findViewById. The layout has no variables or observable fields, so a binding pass
 * only clears the dirty flag; the class holds view references and no data.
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
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.galrotia.carrental.R;

/**
 * Binding for layout_country_code_dialog1: the trip type radio buttons and the status picker.
 */
public class LayoutCountryCodeDialog1Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each entry maps a view id to its slot in the array that mapBindings returns. Slot 0 is
        // kept for the root, so the ids take slots 1 to 5 and the array size passed in the
        // constructor is 6.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radio_rg, 1);
        sViewsWithIds.put(R.id.btn1, 2);
        sViewsWithIds.put(R.id.btn2, 3);
        sViewsWithIds.put(R.id.btn3, 4);
        sViewsWithIds.put(R.id.dialog_country_code_picker, 5);
    }

    @NonNull
    public final RadioButton btn1;
    @NonNull
    public final RadioButton btn2;
    @NonNull
    public final RadioButton btn3;
    @NonNull
    public final NumberPicker dialogCountryCodePicker;
    @NonNull
    public final RadioGroup radioRg;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bit 0 set means a binding pass is still owed. The field starts with every bit set,
     * invalidateAll narrows it to 1, and executeBindings brings it to 0.
     */
    private long mDirtyFlags = -1L;

    public LayoutCountryCodeDialog1Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The slot numbers read below must match the table in the static block: the radio group is
        // slot 1, btn1 to btn3 are slots 2 to 4 and the picker is slot 5. A wrong index fails at
        // the cast with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btn1 = (RadioButton) bindings[2];
        this.btn2 = (RadioButton) bindings[3];
        this.btn3 = (RadioButton) bindings[4];
        this.dialogCountryCodePicker = (NumberPicker) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root carried the layout tag that bind checks; it is cleared once the views are
        // found.
        this.mboundView0.setTag(null);
        this.radioRg = (RadioGroup) bindings[1];
        // Stores this binding on the root so DataBindingUtil.getBinding can find it from the view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked because the flag is written here and again in executeBindings, which may run on
        // another thread after requestRebind.
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static LayoutCountryCodeDialog1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutCountryCodeDialog1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutCountryCodeDialog1Binding>inflate(inflater, R.layout.layout_country_code_dialog1, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutCountryCodeDialog1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutCountryCodeDialog1Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated with no parent, so the root's layout params from the XML are
        // dropped. bind then checks the tag and builds the binding.
        return bind(inflater.inflate(R.layout.layout_country_code_dialog1, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutCountryCodeDialog1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutCountryCodeDialog1Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag, so passing a child view or a view from
        // another layout throws here.
        if (!"layout/layout_country_code_dialog1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutCountryCodeDialog1Binding(bindingComponent, view);
    }
}
