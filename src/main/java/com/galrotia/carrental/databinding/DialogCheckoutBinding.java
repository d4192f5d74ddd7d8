/*
 * Binds a dialog layout made of ImageViews, TextViews and container views, plus an included
 * item_line layout held as the child binding vLine. The constructor maps twelve slots using both
 * the include table and the id table, registers vLine as a contained binding, then invalidates
 * itself. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each handle
 * this binding's own state and then reach vLine too, so the child is refreshed whenever the parent
 * is. Dirty bits live in mDirtyFlags under the instance lock: value 2 marks a full invalidation
 * and value 1 a change reported by vLine.
 */
package com.galrotia.carrental.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galrotia.carrental.R;

public class DialogCheckoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    @NonNull
    public final ImageView ivDialogEmail;
    @NonNull
    public final ImageView ivDialogPhone;
    @NonNull
    public final ImageView ivDialogPhoto;
    @NonNull
    public final LinearLayout llDilogTitle;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    public final RelativeLayout rlDialogEmail;
    @NonNull
    public final RelativeLayout rlDialogPhone;
    @NonNull
    public final TextView tvDialogPrice;
    @NonNull
    public final TextView tvDialogRentTitle;
    @NonNull
    public final TextView tvDialogTitle;
    @Nullable
    public final ItemLineBinding vLine;

    static {
        // Twelve slots in all: slot 0 is the root, the include entry says the view in slot 1
        // contains one included item_line whose binding goes into slot 2, and slots 3 to 11 are
        // the ids below.
        sIncludes = new IncludedLayouts(12);
        sIncludes.setIncludes(1, new String[]{"item_line"}, new int[]{2}, new int[]{R.layout.item_line});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_dilog_title, 3);
        sViewsWithIds.put(R.id.iv_dialog_photo, 4);
        sViewsWithIds.put(R.id.tv_dialog_title, 5);
        sViewsWithIds.put(R.id.tv_dialog_price, 6);
        sViewsWithIds.put(R.id.tv_dialog_rent_title, 7);
        sViewsWithIds.put(R.id.rl_dialog_email, 8);
        sViewsWithIds.put(R.id.iv_dialog_email, 9);
        sViewsWithIds.put(R.id.rl_dialog_phone, 10);
        sViewsWithIds.put(R.id.iv_dialog_phone, 11);
    }

    public DialogCheckoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of local fields watched for changes; field 0 is vLine, which
        // onFieldChange dispatches on.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.ivDialogEmail = (ImageView)bindings[9];
        this.ivDialogPhone = (ImageView)bindings[11];
        this.ivDialogPhoto = (ImageView)bindings[4];
        this.llDilogTitle = (LinearLayout)bindings[3];
        this.mboundView0 = (LinearLayout)bindings[0];
        // Both the root and the slot-1 parent of the include have their layout tags reset once
        // mapped.
        this.mboundView0.setTag((Object)null);
        this.mboundView1 = (RelativeLayout)bindings[1];
        this.mboundView1.setTag((Object)null);
        this.rlDialogEmail = (RelativeLayout)bindings[8];
        this.rlDialogPhone = (RelativeLayout)bindings[10];
        this.tvDialogPrice = (TextView)bindings[6];
        this.tvDialogRentTitle = (TextView)bindings[7];
        this.tvDialogTitle = (TextView)bindings[5];
        this.vLine = (ItemLineBinding)bindings[2];
        // Registers vLine as contained so its rebind requests are routed through this binding
        // rather than scheduled on their own.
        this.setContainedBinding(this.vLine);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Value 2 marks everything dirty; vLine keeps its own flags, so it is invalidated by
            // its own call before this binding requests a rebind.
            this.mDirtyFlags = 2L;
        }

        this.vLine.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Runs outside the lock: this binding's flags decide first, and only when they are 0 does
        // the answer depend on vLine.
        if(this.vLine.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the owner on keeps vLine observing under the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.vLine.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeVLine((ItemLineBinding)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeVLine(ItemLineBinding Binding, int fieldId) {
        // Only fieldId 0 sets bit 0: after invalidateAll the flags are 2, and such a report makes
        // them 3; any other fieldId returns false and leaves the flags alone.
        if(fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // vLine's pending bindings run after this binding's flags are cleared, so a rebind of the
        // dialog also refreshes the included line.
        executeBindingsOn(this.vLine);
    }

    /**
     * No variable fields exist here, so any id returns true and nothing is kept.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @NonNull
    public static DialogCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DialogCheckoutBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_checkout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_checkout, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static DialogCheckoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogCheckoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must name this layout; any other tag, or none, throws RuntimeException before
        // the constructor casts the mapped views.
        if(!"layout/dialog_checkout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new DialogCheckoutBinding(bindingComponent, view);
        }
    }
}
