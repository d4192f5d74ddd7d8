/*
 * Holds direct references to the views of the message session list item, whose root is a
 * SwipeMenuView, and binds no data to them. The static inflate overloads either hand off to
 * DataBindingUtil or inflate the layout themselves and pass the result to bind, which checks the
 * root's layout tag before running the constructor. The constructor finds the views by id through
 * sViewsWithIds and then marks the binding dirty. executeBindings only clears that state, so
 * hasPendingBindings turns false after the first binding pass.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.galrotia.carrental.R;
import com.galrotia.carrental.utils.SwipeMenuView;

public class ItemMessageSessionBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each view id is paired with its slot in the array that mapBindings fills. Slot 0 is kept
        // for the root, so the seven ids take slots 1 to 7 and the array size passed in the
        // constructor is 8.
        sViewsWithIds.put(R.id.message_session_head, 1);
        sViewsWithIds.put(R.id.message_bedge, 2);
        sViewsWithIds.put(R.id.message_session_title, 3);
        sViewsWithIds.put(R.id.message_session_time, 4);
        sViewsWithIds.put(R.id.message_session_description, 5);
        sViewsWithIds.put(R.id.message_session_content, 6);
        sViewsWithIds.put(R.id.message_session_delete, 7);
    }

    @NonNull
    public final TextView messageBedge;
    @NonNull
    public final TextView messageSessionContent;
    @NonNull
    public final TextView messageSessionDelete;
    @NonNull
    public final TextView messageSessionDescription;
    @NonNull
    public final ImageView messageSessionHead;
    @NonNull
    public final TextView messageSessionTime;
    @NonNull
    public final TextView messageSessionTitle;
    @NonNull
    private final SwipeMenuView mboundView0;
    /**
     * Starting at -1 makes every bit read as dirty until the constructor's invalidateAll narrows
     * it to 1.
     */
    private long mDirtyFlags = -1L;

    public ItemMessageSessionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        // The root is cast to SwipeMenuView, so a layout whose root is another view type fails
        // here with a ClassCastException.
        this.mboundView0 = (SwipeMenuView) bindings[0];
        this.mboundView0.setTag(null);
        this.messageBedge = (TextView) bindings[2];
        this.messageSessionContent = (TextView) bindings[6];
        this.messageSessionDelete = (TextView) bindings[7];
        this.messageSessionDescription = (TextView) bindings[5];
        this.messageSessionHead = (ImageView) bindings[1];
        this.messageSessionTime = (TextView) bindings[4];
        this.messageSessionTitle = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This is the only dirty bit the class sets. It keeps hasPendingBindings true until
            // executeBindings next runs.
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // The bits are taken and reset under the lock. With no bound variables there is
            // nothing else to update.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemMessageSessionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMessageSessionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemMessageSessionBinding) DataBindingUtil.inflate(inflater, R.layout.item_message_session, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMessageSessionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMessageSessionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // parent. bind then checks its tag.
        return bind(inflater.inflate(R.layout.item_message_session, null, false), bindingComponent);
    }

    @NonNull
    public static ItemMessageSessionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMessageSessionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must match exactly. A null tag, or one from another layout, ends in the
        // RuntimeException below.
        if ("layout/item_message_session_0".equals(view.getTag())) {
            return new ItemMessageSessionBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
