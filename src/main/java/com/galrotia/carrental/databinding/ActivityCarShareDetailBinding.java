/*
 * Holds typed references to the views of the car-share detail layout and coordinates four included
 * layout bindings: three item_line copies and one view_net_reload. The constructor maps a 26-slot
 * array in one tree walk, links each included binding to this one, then invalidates everything.
 * One dirty-bit long under this instance's lock records pending work. Every cascade
 * (invalidateAll, hasPendingBindings, setLifecycleOwner, executeBindings) visits the three item
 * lines first and the reload binding last. Static inflate and bind factories create instances
 * after checking the root's layout tag.
 */
package com.galrotia.carrental.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.galrotia.carrental.R;
import com.galrotia.carrental.view.widget.observerScrollview.EventScrollView;

/**
 * Only the root, the item-line container and the three item_line bindings are private; every other
 * view is exposed as a public final field.
 */
public class ActivityCarShareDetailBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes =
        new ViewDataBinding.IncludedLayouts(26);
    // Slot 2 (rlError) is the parent of one view_net_reload include, stored in slot 7 and read as
    // includeError.
    sIncludes.setIncludes(2, new String[] {"view_net_reload"}, new int[] {7}, new int[] {R.layout.view_net_reload});
    // Slot 1 (mboundView1) is the parent of three item_line includes, bound to slots 4, 5 and 6 in
    // that order and read as mboundView11, mboundView12 and mboundView13.
    sIncludes.setIncludes(1, new String[] {"item_line", "item_line", "item_line"}, new int[] {4, 5, 6}, new int[] {R.layout.item_line, R.layout.item_line, R.layout.item_line});
    sViewsWithIds = new SparseIntArray();
    // R.id.include maps to slot 3 and is read as a plain View, so it takes no part in invalidation
    // or rebinding.
    sViewsWithIds.put(R.id.include, 3);
    sViewsWithIds.put(R.id.esl_root, 8);
    sViewsWithIds.put(R.id.banner_content, 9);
    sViewsWithIds.put(R.id.tv_title, 10);
    sViewsWithIds.put(R.id.tv_price, 11);
    sViewsWithIds.put(R.id.tv_desc_title, 12);
    sViewsWithIds.put(R.id.tv_car_desc, 13);
    sViewsWithIds.put(R.id.tv_comment_title, 14);
    sViewsWithIds.put(R.id.rv_comment, 15);
    sViewsWithIds.put(R.id.tv_rule_title, 16);
    sViewsWithIds.put(R.id.tv_rule_content, 17);
    sViewsWithIds.put(R.id.tv_info_title, 18);
    sViewsWithIds.put(R.id.iv_photo, 19);
    sViewsWithIds.put(R.id.tv_rent_title, 20);
    sViewsWithIds.put(R.id.tv_location, 21);
    sViewsWithIds.put(R.id.search_list_container, 22);
    sViewsWithIds.put(R.id.btn_checkout, 23);
    sViewsWithIds.put(R.id.loading_layout, 24);
    sViewsWithIds.put(R.id.dialog_image, 25);
  }
  // views
  @NonNull
  public final BGABanner bannerContent;
  @NonNull
  public final Button btnCheckout;
  @NonNull
  public final ImageView dialogImage;
  @NonNull
  public final EventScrollView eslRoot;
  @Nullable
  public final View include;
  /**
   * The only included binding reached by onFieldChange; it is also the last one in every cascade.
   */
  @Nullable
  public final ViewNetReloadBinding includeError;
  @NonNull
  public final ImageView ivPhoto;
  @NonNull
  public final RelativeLayout loadingLayout;
  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  private final LinearLayout mboundView1;
  /**
   * The three item_line bindings are only driven through the cascades below; none of them has an
   * observable slot.
   */
  @Nullable
  private final ItemLineBinding mboundView11;
  @Nullable
  private final ItemLineBinding mboundView12;
  @Nullable
  private final ItemLineBinding mboundView13;
  @NonNull
  public final FrameLayout rlError;
  @NonNull
  public final RecyclerView rvComment;
  @NonNull
  public final FrameLayout searchListContainer;
  @NonNull
  public final TextView tvCarDesc;
  @NonNull
  public final TextView tvCommentTitle;
  @NonNull
  public final TextView tvDescTitle;
  @NonNull
  public final TextView tvInfoTitle;
  @NonNull
  public final TextView tvLocation;
  @NonNull
  public final TextView tvPrice;
  @NonNull
  public final TextView tvRentTitle;
  @NonNull
  public final TextView tvRuleContent;
  @NonNull
  public final TextView tvRuleTitle;
  @NonNull
  public final TextView tvTitle;

  public ActivityCarShareDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // One observable slot, id 0, which onFieldChange maps to includeError only.
    super(bindingComponent, root, 1);
    // Slots 0 to 2 come from binding tags, 3 and 8 to 25 from the id table, and 4 to 7 hold
    // included bindings.
    final Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
    this.bannerContent = (BGABanner) bindings[9];
    this.btnCheckout = (Button) bindings[23];
    this.dialogImage = (ImageView) bindings[25];
    this.eslRoot = (EventScrollView) bindings[8];
    // Whatever view carries the id include, cast only to View.
    this.include = (View) bindings[3];
    this.includeError = (ViewNetReloadBinding) bindings[7];
    // Each setContainedBinding call lets that child route its rebind requests through this
    // binding.
    setContainedBinding(this.includeError);
    this.ivPhoto = (ImageView) bindings[19];
    this.loadingLayout = (RelativeLayout) bindings[24];
    this.mboundView0 = (RelativeLayout) bindings[0];
    // The root, mboundView1 and rlError were found by tag, so each has its marker tag cleared
    // after mapping.
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView11 = (ItemLineBinding) bindings[4];
    setContainedBinding(this.mboundView11);
    this.mboundView12 = (ItemLineBinding) bindings[5];
    setContainedBinding(this.mboundView12);
    this.mboundView13 = (ItemLineBinding) bindings[6];
    setContainedBinding(this.mboundView13);
    this.rlError = (FrameLayout) bindings[2];
    this.rlError.setTag(null);
    this.rvComment = (RecyclerView) bindings[15];
    this.searchListContainer = (FrameLayout) bindings[22];
    this.tvCarDesc = (TextView) bindings[13];
    this.tvCommentTitle = (TextView) bindings[14];
    this.tvDescTitle = (TextView) bindings[12];
    this.tvInfoTitle = (TextView) bindings[18];
    this.tvLocation = (TextView) bindings[21];
    this.tvPrice = (TextView) bindings[11];
    this.tvRentTitle = (TextView) bindings[20];
    this.tvRuleContent = (TextView) bindings[17];
    this.tvRuleTitle = (TextView) bindings[16];
    this.tvTitle = (TextView) bindings[10];
    // Attaches this binding to the root so it can be found again from the view.
    setRootTag(root);
    // Must follow every field assignment, since it dereferences all four included bindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the whole-layout flag and 0x1 the includeError flag; assignment drops any earlier
        // bits.
        mDirtyFlags = 0x2L;
    }
    // Each child is marked dirty too, so the next pass rebinds all of them.
    mboundView11.invalidateAll();
    mboundView12.invalidateAll();
    mboundView13.invalidateAll();
    includeError.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Own flags were clear, so each child is asked in turn and the first with pending work ends
    // the check.
    if (mboundView11.hasPendingBindings()) {
        return true;
    }
    if (mboundView12.hasPendingBindings()) {
        return true;
    }
    if (mboundView13.hasPendingBindings()) {
        return true;
    }
    if (includeError.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Every child observes the same lifecycle as this binding.
    mboundView11.setLifecycleOwner(lifecycleOwner);
    mboundView12.setLifecycleOwner(lifecycleOwner);
    mboundView13.setLifecycleOwner(lifecycleOwner);
    includeError.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Changes inside the item_line bindings never reach here, since only slot 0 exists.
    switch (localFieldId) {
      case 0 :
        return onChangeIncludeError((ViewNetReloadBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Field id 0, the whole-object change, sets bit 0x1 and returns true so a rebind follows; other
   * ids return false.
   */
  private boolean onChangeIncludeError(ViewNetReloadBinding IncludeError, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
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
    // Reading and clearing under the lock keeps any bit set during this pass for the next one.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // This binding sets nothing on its own views, so the pass is only these four child runs in
    // cascade order.
    executeBindingsOn(mboundView11);
    executeBindingsOn(mboundView12);
    executeBindingsOn(mboundView13);
    executeBindingsOn(includeError);
  }

  @NonNull
  public static ActivityCarShareDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCarShareDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates against the given parent and attaches only when attachToRoot is
    // true.
    return DataBindingUtil.<ActivityCarShareDetailBinding>inflate(inflater, R.layout.activity_car_share_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityCarShareDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCarShareDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, never attaching, and relies on bind for the tag check.
    return bind(inflater.inflate(R.layout.activity_car_share_detail, null, false), bindingComponent);
  }

  @NonNull
  public static ActivityCarShareDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCarShareDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Any other tag, including the null left on a root this class already bound, throws instead of
    // mapping the wrong tree.
    if (!"layout/activity_car_share_detail_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityCarShareDetailBinding(bindingComponent, view);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables are stored; every id and value is ignored and true is returned.
    return true;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): includeError
      flag 1 (0x2L): null
    flag mapping end*/
}
