/*
 * Holds the views of layout_country_code_dialog2: eight row containers (the alertCar fields) and,
 * for each row, a text label (the car fields), paired from One to Eight. Every static inflate or
 * bind path ends in the constructor, which fetches all seventeen views in one mapBindings walk and
 * keeps them as final fields. The layout binds no data, so the binding cycle only sets and clears
 * a dirty flag.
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
import android.widget.TextView;

import com.galrotia.carrental.R;

/**
 * Binding for layout_country_code_dialog2: the eight vehicle type rows and their labels.
 */
public class LayoutCountryCodeDialog2Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots alternate between row and label: row N takes slot 2N-1 and its label slot 2N, so
        // for row three alert_car_three is 5 and car_three is 6. Slot 0 is the root, which gives
        // 17 slots in all.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.alert_car_one, 1);
        sViewsWithIds.put(R.id.car_one, 2);
        sViewsWithIds.put(R.id.alert_car_two, 3);
        sViewsWithIds.put(R.id.car_two, 4);
        sViewsWithIds.put(R.id.alert_car_three, 5);
        sViewsWithIds.put(R.id.car_three, 6);
        sViewsWithIds.put(R.id.alert_car_four, 7);
        sViewsWithIds.put(R.id.car_four, 8);
        sViewsWithIds.put(R.id.alert_car_five, 9);
        sViewsWithIds.put(R.id.car_five, 10);
        sViewsWithIds.put(R.id.alert_car_six, 11);
        sViewsWithIds.put(R.id.car_six, 12);
        sViewsWithIds.put(R.id.alert_car_seven, 13);
        sViewsWithIds.put(R.id.car_seven, 14);
        sViewsWithIds.put(R.id.alert_car_eight, 15);
        sViewsWithIds.put(R.id.car_eight, 16);
    }

    @NonNull
    public final LinearLayout alertCarEight;
    @NonNull
    public final LinearLayout alertCarFive;
    @NonNull
    public final LinearLayout alertCarFour;
    @NonNull
    public final LinearLayout alertCarOne;
    @NonNull
    public final LinearLayout alertCarSeven;
    @NonNull
    public final LinearLayout alertCarSix;
    @NonNull
    public final LinearLayout alertCarThree;
    @NonNull
    public final LinearLayout alertCarTwo;
    @NonNull
    public final TextView carEight;
    @NonNull
    public final TextView carFive;
    @NonNull
    public final TextView carFour;
    @NonNull
    public final TextView carOne;
    @NonNull
    public final TextView carSeven;
    @NonNull
    public final TextView carSix;
    @NonNull
    public final TextView carThree;
    @NonNull
    public final TextView carTwo;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * -1 marks everything dirty until the constructor's invalidateAll sets it to 1.
     * executeBindings resets it to 0, and hasPendingBindings reports true until then.
     */
    private long mDirtyFlags = -1L;

    public LayoutCountryCodeDialog2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The indices below follow the static table, so moving a view to another slot without
        // changing both sides breaks the casts at runtime.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        // Fields are assigned in name order, not slot order, so check each index against the table
        // rather than against the line above.
        this.alertCarEight = (LinearLayout) bindings[15];
        this.alertCarFive = (LinearLayout) bindings[9];
        this.alertCarFour = (LinearLayout) bindings[7];
        this.alertCarOne = (LinearLayout) bindings[1];
        this.alertCarSeven = (LinearLayout) bindings[13];
        this.alertCarSix = (LinearLayout) bindings[11];
        this.alertCarThree = (LinearLayout) bindings[5];
        this.alertCarTwo = (LinearLayout) bindings[3];
        this.carEight = (TextView) bindings[16];
        this.carFive = (TextView) bindings[10];
        this.carFour = (TextView) bindings[8];
        this.carOne = (TextView) bindings[2];
        this.carSeven = (TextView) bindings[14];
        this.carSix = (TextView) bindings[12];
        this.carThree = (TextView) bindings[6];
        this.carTwo = (TextView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag from the root once the lookup is done.
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this object later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Guarded by the monitor because a rebind requested here can run executeBindings on
            // another thread.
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
        // With nothing to set, the pass only marks the binding as clean.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static LayoutCountryCodeDialog2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutCountryCodeDialog2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates against the given parent, so the layout params from the XML
        // root apply, and it attaches the view only when attachToRoot is true.
        return DataBindingUtil.<LayoutCountryCodeDialog2Binding>inflate(inflater, R.layout.layout_country_code_dialog2, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutCountryCodeDialog2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutCountryCodeDialog2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent to measure against, the XML root's layout params are not applied; the
        // caller has to add the view to a container itself.
        return bind(inflater.inflate(R.layout.layout_country_code_dialog2, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutCountryCodeDialog2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutCountryCodeDialog2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag check rejects any view that is not the root of this layout, such as one of its
        // rows, with a RuntimeException that names the tag it found.
        if (!"layout/layout_country_code_dialog2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutCountryCodeDialog2Binding(bindingComponent, view);
    }
}
