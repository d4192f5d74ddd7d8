/*
 * Binds a comment row layout that has no variables of its own but embeds an item_line layout as a
 * child binding. The constructor maps nine views, registers the included line as a contained
 * binding and schedules a full bind. Invalidation, the pending-work check, the lifecycle owner and
 * binding execution are each passed on to that child. A change the child reports through
 * onFieldChange only sets a dirty bit here, and executeBindings then runs the child's pending
 * bindings.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galrotia.carrental.R;

public class ItemShareCommentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots in all; the view in slot 1, mboundView1, contains an include of item_line
        // whose child binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, new String[]{"item_line"}, new int[]{2}, new int[]{R.layout.item_line});
        // Six views with ids but no expressions, found by id into slots 3 to 8; their tags are
        // left unchanged.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_top, 3);
        sViewsWithIds.put(R.id.v_color, 4);
        sViewsWithIds.put(R.id.tv_comment_name, 5);
        sViewsWithIds.put(R.id.tv_comment_time, 6);
        sViewsWithIds.put(R.id.tv_comment_desc, 7);
        sViewsWithIds.put(R.id.ll_more, 8);
    }

    @Nullable
    public final ItemLineBinding includeLine;
    public final LinearLayout llMore;
    public final RelativeLayout rlTop;
    public final TextView tvCommentDesc;
    public final TextView tvCommentName;
    public final TextView tvCommentTime;
    public final View vColor;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    /**
     * Bit 0x1 is raised when the included line reports a change and 0x2 by invalidateAll; the
     * initial -1L counts as pending.
     */
    private long mDirtyFlags = -1L;

    public ItemShareCommentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed field: the included binding, local id 0, which onFieldChange routes to
        // onChangeIncludeLine.
        super(bindingComponent, root, 1);
        // bindings
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        // views
        this.includeLine = (ItemLineBinding) bindings[2];
        setContainedBinding(this.includeLine);
        this.llMore = (LinearLayout) bindings[8];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rlTop = (RelativeLayout) bindings[3];
        this.tvCommentDesc = (TextView) bindings[7];
        this.tvCommentName = (TextView) bindings[5];
        this.tvCommentTime = (TextView) bindings[6];
        this.vColor = (View) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Invalidating the child as well makes a full refresh cover both this row and the
            // embedded line.
            mDirtyFlags = 0x2L;
        }
        includeLine.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts too, so callers get one answer for the whole row.
        if (includeLine.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts any id and any value, stores nothing and returns true.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so both bindings follow one lifecycle.
        includeLine.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the included line, is observed; any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeIncludeLine((ItemLineBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludeLine(ItemLineBinding IncludeLine, int fieldId) {
        switch (fieldId) {
            // Field 0 of the child sets bit 0x1 and returns true to ask for a rebind; other field
            // ids are ignored.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock as in the other paths; this row binds no
        // values of its own, so its only work is running the child's pending bindings.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeLine);
    }

    @NonNull
    public static ItemShareCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param bindingComponent Use a custom BindingComponent
     */
    @NonNull
    public static ItemShareCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemShareCommentBinding) DataBindingUtil.inflate(inflater, R.layout.item_share_comment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemShareCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param bindingComponent Use a custom BindingComponent
     */
    @NonNull
    public static ItemShareCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates unattached and routes through bind so the tag check applies.
        return bind(inflater.inflate(R.layout.item_share_comment, null, false), bindingComponent);
    }

    @NonNull
    public static ItemShareCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @param bindingComponent Use a custom BindingComponent
     */
    @NonNull
    public static ItemShareCommentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/item_share_comment_0" is accepted; any other tag, or a
        // missing one, throws RuntimeException.
        if (!"layout/item_share_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemShareCommentBinding(bindingComponent, view);
    }
}
