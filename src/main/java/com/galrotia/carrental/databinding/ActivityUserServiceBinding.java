/*
 * Binds a layout whose root LinearLayout holds a LinearLayout with two RelativeLayouts, each
 * wrapping a TextView, and exposes those five views as public final fields. The static inflate
 * methods either inflate through DataBindingUtil or inflate the layout themselves and pass the
 * view to bind, which checks the root tag before calling the constructor. The constructor resolves
 * the views once through mapBindings using the static id table, then invalidateAll marks the
 * binding dirty and requests a rebind. There are no variables or expressions, so executeBindings
 * only clears the dirty flags and never touches a view.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galrotia.carrental.R;

public class ActivityUserServiceBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces it with 1, and
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout searchListSwitch;
    @NonNull
    public final RelativeLayout searchListSwitchList;
    @NonNull
    public final TextView searchListSwitchListText;
    @NonNull
    public final RelativeLayout searchListSwitchMap;
    @NonNull
    public final TextView searchListSwitchMapText;

    public ActivityUserServiceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 6 is the size of the returned array: slot 0 is the root and slots 1 to 5 come
        // from sViewsWithIds, so each cast below depends on that index table.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout)bindings[0];
        // Only the root's layout tag is reset here, once it has passed the check in bind and been
        // mapped.
        this.mboundView0.setTag((Object)null);
        this.searchListSwitch = (LinearLayout)bindings[1];
        this.searchListSwitchList = (RelativeLayout)bindings[2];
        this.searchListSwitchListText = (TextView)bindings[3];
        this.searchListSwitchMap = (RelativeLayout)bindings[4];
        this.searchListSwitchMapText = (TextView)bindings[5];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // The flag is set under the lock before requestRebind, so a concurrent
            // hasPendingBindings already reports pending work when the rebind is scheduled.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    /**
     * No variable fields exist, so nothing is stored and any id is answered with true.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @NonNull
    public static ActivityUserServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUserServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityUserServiceBinding)DataBindingUtil.inflate(inflater, R.layout.activity_user_service, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityUserServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUserServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a null parent and no attach means the root gets no layout params from a
        // parent; bind then checks the tag.
        return bind(inflater.inflate(R.layout.activity_user_service, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static ActivityUserServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUserServiceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The constant is on the left, so a view with no tag fails the check instead of causing a
        // NullPointerException, and the message then ends with null.
        if(!"layout/activity_user_service_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ActivityUserServiceBinding(bindingComponent, view);
        }
    }

    static {
        // No include tags exist, so mapBindings gets null for included layouts; the five ids map
        // to slots 1 to 5 and are filled when the class loads, before any constructor runs.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_list_switch, 1);
        sViewsWithIds.put(R.id.search_list_switch_list, 2);
        sViewsWithIds.put(R.id.search_list_switch_list_text, 3);
        sViewsWithIds.put(R.id.search_list_switch_map, 4);
        sViewsWithIds.put(R.id.search_list_switch_map_text, 5);
    }
}
