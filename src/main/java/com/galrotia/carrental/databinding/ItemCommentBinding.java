/*
 * Binds a comment item to a CommentItemViewModel: an image, a star rating, the owner's name, the
 * comment text and its date. The static inflate and bind methods produce the instance. The
 * constructor locates seven views and calls invalidateAll for the first pass. setModel and
 * invalidateAll mark mDirtyFlags under the instance lock, and executeBindings takes and clears
 * those marks, then reads the model once and writes all five bound views. The model's values are
 * not observed, so an edit to them shows only after setModel or invalidateAll is called again.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galrotia.carrental.R;
import com.galrotia.carrental.utils.BindingUtil;
import com.galrotia.carrental.view.widget.ratingStar.RatingStarView;
import com.galrotia.carrental.viewmodel.CommentItemViewModel;

public class ItemCommentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.car_detail_owner_layout, 6);
    }
    // views
    @NonNull
    public final LinearLayout carDetailOwnerLayout;
    @NonNull
    public final ImageView commentImage;
    @NonNull
    public final RatingStarView itemCommentStar;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    // variables
    @Nullable
    private CommentItemViewModel mModel;

    public ItemCommentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills a 7-entry array. Each cast relies on the layout putting the expected view type at
        // that slot.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        // The id-mapped layout keeps its tag, while every tagged view below has its tag cleared
        // once held.
        this.carDetailOwnerLayout = (LinearLayout) bindings[6];
        this.commentImage = (ImageView) bindings[1];
        this.commentImage.setTag(null);
        this.itemCommentStar = (RatingStarView) bindings[3];
        this.itemCommentStar.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flags to bit 1 alone. Because executeBindings tests 0x3, this refreshes
                // all five views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means at least one dirty bit is set. A finished pass leaves none, so this
            // then returns false.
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
                setModel((CommentItemViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Stores the model, sets bit 0 under the lock, notifies listeners of variable 7 and requests a
     * rebind. The views are updated later by executeBindings.
     */
    public void setModel(@Nullable CommentItemViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Nullable
    public CommentItemViewModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The locked copy-and-clear ensures a bit set during this pass is not lost and triggers
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galrotia.carrental.viewmodel.CommentItemViewModel model = mModel;
        java.lang.String modelContent = null;
        java.lang.String modelImage = null;
        java.lang.String modelDate = null;
        java.lang.String modelOwnerName = null;
        float modelStarCount = 0f;

        // Bits 0x1 (from setModel) and 0x2 (from invalidateAll) both pass mask 0x3. With a null
        // model, the image, content, date and owner name stay null and the star count stays 0f.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.image
                    modelImage = model.getImage();
                    // read model.content
                    modelContent = model.getContent();
                    // read model.date
                    modelDate = model.getDate();
                    // read model.ownerName
                    modelOwnerName = model.getOwnerName();
                    // read model.starCount
                    modelStarCount = model.getStarCount();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image goes through BindingUtil.loadCircleImage; the car page and city list
            // layouts pass theirs to loadRawRoundImage instead.
            BindingUtil.loadCircleImage(this.commentImage, modelImage);
            this.itemCommentStar.setRating(modelStarCount);
            // Slot 2 shows the owner name, slot 4 the comment content and slot 5 the date.
            TextViewBindingAdapter.setText(this.mboundView2, modelOwnerName);
            TextViewBindingAdapter.setText(this.mboundView4, modelContent);
            TextViewBindingAdapter.setText(this.mboundView5, modelDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemCommentBinding)DataBindingUtil.inflate(inflater, com.galrotia.carrental.R.layout.item_comment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates item_comment with no parent and without attaching, then binds through the
        // tag-checking path.
        return bind(inflater.inflate(com.galrotia.carrental.R.layout.item_comment, null, false), bindingComponent);
    }
    @NonNull
    public static ItemCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCommentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root without this layout's tag is refused with a RuntimeException before a binding
        // is built.
        if (!"layout/item_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCommentBinding(bindingComponent, view);
    }
}
