/*
 * Holds a typed reference to the ImageView of item_image_browser and the RelativeLayout around it,
 * for one page of an image browser. The static inflate methods inflate the layout and pass it to
 * bind, which checks the root's layout tag before constructing. The constructor takes the image
 * from slot 1 of the array that mapBindings returns and the root from slot 0, then marks the
 * binding dirty and schedules a rebind. No data is bound, so executeBindings only clears the flag.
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
import android.widget.RelativeLayout;

import com.galrotia.carrental.R;

/**
 * Binding for item_image_browser: the one image of a browser page.
 */
public class ItemImageBrowserBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The single id is placed at slot 1 because slot 0 is the root, so mapBindings needs 2
        // entries.
        sViewsWithIds.put(R.id.item_image_browser_image, 1);
    }

    @NonNull
    public final ImageView itemImageBrowserImage;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * All bits set at first. The constructor's invalidateAll replaces them with 0x1.
     */
    private long mDirtyFlags = -1L;

    public ItemImageBrowserBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        // The image is found through its id in sViewsWithIds. Only the root's tag is cleared
        // below, so the image keeps its own tag.
        this.itemImageBrowserImage = (ImageView) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Once this tag is cleared, bind rejects the same root with "view tag isn't correct on
        // view:null".
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the rebind that clears the flag, so hasPendingBindings stays true until that
        // rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
            // Resets the flag and writes nothing, so any image must be set on
            // itemImageBrowserImage directly.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemImageBrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemImageBrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The parent and attach flag go to DataBindingUtil.inflate, so the page takes its layout
        // params from its container.
        return DataBindingUtil.<ItemImageBrowserBinding>inflate(inflater, R.layout.item_image_browser, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemImageBrowserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemImageBrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, so the root's layout_ attributes are not
        // resolved.
        return bind(inflater.inflate(R.layout.item_image_browser, null, false), bindingComponent);
    }

    @NonNull
    public static ItemImageBrowserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemImageBrowserBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // equals is called on the literal, so an untagged view gives false and reaches this
        // exception rather than a NullPointerException.
        if (!"layout/item_image_browser_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemImageBrowserBinding(bindingComponent, view);
    }
}
