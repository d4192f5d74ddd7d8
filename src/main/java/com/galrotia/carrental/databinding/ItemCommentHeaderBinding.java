/*
 * Binds a comment header layout to a CommentHeaderViewModel, showing a star rating and a comments
 * string. The static inflate and bind methods create the instance. The constructor finds three
 * tagged views and calls invalidateAll to queue the first pass. setModel and invalidateAll set
 * bits in mDirtyFlags under the instance lock, and executeBindings consumes those bits to copy the
 * two model values into the views. Values changed on the model afterwards reach the views only
 * after setModel or invalidateAll is called again.
 */
package com.galrotia.carrental.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galrotia.carrental.R;
import com.galrotia.carrental.view.widget.ratingStar.RatingStarView;
import com.galrotia.carrental.viewmodel.CommentHeaderViewModel;

public class ItemCommentHeaderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final TextView commentReviewCount;
    @NonNull
    public final RatingStarView commentStar;
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private CommentHeaderViewModel mModel;

    public ItemCommentHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Uses three slots: the root at 0, the stars at 1 and the review count at 2.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.commentReviewCount = (TextView) bindings[2];
        this.commentReviewCount.setTag(null);
        this.commentStar = (RatingStarView) bindings[1];
        this.commentStar.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 1. This passes the 0x3 test and forces both views to
                // refresh, even before any model is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit remains set; executeBindings zeroes the flags when it
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 7 is the id of the "model" variable
            if (7 == variableId) {
                setModel((CommentHeaderViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Marks bit 0 under the lock and schedules a rebind, so the new model, or null, is applied on
     * the next pass.
     */
    public void setModel(@Nullable CommentHeaderViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Nullable
    public CommentHeaderViewModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags together, so a setModel during the pass keeps its bit for
        // the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelComments = null;
        com.galrotia.carrental.viewmodel.CommentHeaderViewModel model = mModel;
        float modelStarCount = 0f;

        // A null model leaves comments null and the star count at 0f, so the header then shows
        // empty text and a zero rating.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.starCount
                    modelStarCount = model.getStarCount();
                    // read model.comments
                    modelComments = model.getComments();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are written whenever either flag was set, since neither property has its
            // own bit.
            TextViewBindingAdapter.setText(this.commentReviewCount, modelComments);
            this.commentStar.setRating(modelStarCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    public static ItemCommentHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommentHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCommentHeaderBinding)DataBindingUtil.inflate(inflater, R.layout.item_comment_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCommentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommentHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates item_comment_header without a parent and sends the result through bind for the
        // tag check.
        return bind(inflater.inflate(R.layout.item_comment_header, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCommentHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommentHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException naming the found tag when the root was not inflated from this
        // layout.
        if (!"layout/item_comment_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCommentHeaderBinding(bindingComponent, view);
    }
}
