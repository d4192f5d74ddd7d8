/*
 * Holds typed references to the views of the car-share activity layout and keeps the binding of
 * one included reload layout in step with its own. The constructor walks the inflated tree once
 * through mapBindings and casts each field out of the resulting slot array. Pending work is one
 * long of dirty bits, guarded by this instance's lock: invalidateAll and onChangeInclude set bits,
 * and executeBindings clears them and forwards to the include. Callers enter through the static
 * inflate and bind factories, and bind rejects any view whose tag does not name this layout.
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
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galrotia.carrental.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Views are public final fields so callers reach them directly; only the layout root, mboundView0,
 * is kept private.
 */
public class ActivityCarShareBinding extends ViewDataBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Covers slot indexes 0 to 10, the same range mapBindings fills below.
    sIncludes =
        new ViewDataBinding.IncludedLayouts(11);
    // Slot 1 (rlReload) is the parent of one view_net_reload include, whose binding object rather
    // than a View is stored in slot 2.
    sIncludes.setIncludes(1, new String[] {"view_net_reload"}, new int[] {2}, new int[] {R.layout.view_net_reload});
    // Views located by resource id instead of a binding tag; each id maps to the slot its field is
    // cast from, e.g. refresh_view to 9, read back as refreshView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fragment_owner_init_layout, 3);
    sViewsWithIds.put(R.id.image_bg, 4);
    sViewsWithIds.put(R.id.fragment_owner_start, 5);
    sViewsWithIds.put(R.id.fragment_owner_more, 6);
    sViewsWithIds.put(R.id.fragment_owner_list_layout, 7);
    sViewsWithIds.put(R.id.fragment_owner_share_add, 8);
    sViewsWithIds.put(R.id.refresh_view, 9);
    sViewsWithIds.put(R.id.fragment_owner_list_view, 10);
  }
  // views
  @NonNull
  public final RelativeLayout fragmentOwnerInitLayout;
  @NonNull
  public final LinearLayout fragmentOwnerListLayout;
  @NonNull
  public final ListView fragmentOwnerListView;
  @NonNull
  public final TextView fragmentOwnerMore;
  @NonNull
  public final ImageView fragmentOwnerShareAdd;
  @NonNull
  public final TextView fragmentOwnerStart;
  @NonNull
  public final ImageView imageBg;
  /**
   * A binding, not a View; invalidateAll, hasPendingBindings, setLifecycleOwner and
   * executeBindings all forward to it.
   */
  @Nullable
  public final ViewNetReloadBinding include;
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  public final SmartRefreshLayout refreshView;
  /**
   * Parent view of the include, found by its binding tag at slot 1.
   */
  @NonNull
  public final RelativeLayout rlReload;

  public ActivityCarShareBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 1 reserves one observable field slot, id 0, which onFieldChange routes to the include.
    super(bindingComponent, root, 1);
    // Slots 0 and 1 come from binding tags, slots 3 to 10 from the id table, and slot 2 holds the
    // include's binding.
    final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
    this.fragmentOwnerInitLayout = (RelativeLayout) bindings[3];
    this.fragmentOwnerListLayout = (LinearLayout) bindings[7];
    this.fragmentOwnerListView = (ListView) bindings[10];
    this.fragmentOwnerMore = (TextView) bindings[6];
    this.fragmentOwnerShareAdd = (ImageView) bindings[8];
    this.fragmentOwnerStart = (TextView) bindings[5];
    this.imageBg = (ImageView) bindings[4];
    this.include = (ViewNetReloadBinding) bindings[2];
    // Links the include to this binding so its rebind requests are handled through this one.
    setContainedBinding(this.include);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the layout marker tag that bind() checked, now that the mapping is done.
    this.mboundView0.setTag(null);
    this.refreshView = (SmartRefreshLayout) bindings[9];
    this.rlReload = (RelativeLayout) bindings[1];
    this.rlReload.setTag(null);
    // Attaches this binding to the root so it can be found again from the view.
    setRootTag(root);
    // Runs last because it dereferences include, which must already be assigned; it marks
    // everything dirty and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the whole-layout flag and 0x1 the include flag; assignment replaces earlier
        // bits, and 0x2 alone makes hasPendingBindings return true.
        mDirtyFlags = 0x2L;
    }
    // Cascades so the include is rebound in the same next pass.
    include.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A clean parent still reports pending work while the include has any.
    if (include.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed on so the include observes the same lifecycle.
    include.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0 exists; any other id returns false and marks nothing.
    switch (localFieldId) {
      case 0 :
        return onChangeInclude((ViewNetReloadBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Field id 0, the whole-object change, sets bit 0x1 and returns true so a rebind follows; other
   * field ids are ignored.
   */
  private boolean onChangeInclude(ViewNetReloadBinding Include, int fieldId) {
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
    // Reading and clearing under one lock means a bit set while this pass runs is kept for the
    // next one.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Runs the include's pending bindings now, within this pass.
    executeBindingsOn(include);
  }

  @NonNull
  public static ActivityCarShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCarShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil inflates against the given parent, so layout params are built for it, and
    // attaches only when attachToRoot is true.
    return DataBindingUtil.<ActivityCarShareBinding>inflate(inflater, R.layout.activity_car_share, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityCarShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCarShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and never attaches, then goes through the tag check in bind.
    return bind(inflater.inflate(R.layout.activity_car_share, null, false), bindingComponent);
  }

  @NonNull
  public static ActivityCarShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCarShareBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The tag names this layout, variant 0; a view from another layout fails here, as does a root
    // already bound, whose tag the constructor cleared to null.
    if (!"layout/activity_car_share_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityCarShareBinding(bindingComponent, view);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables are stored; any id and value are ignored and true is returned.
    return true;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): include
      flag 1 (0x2L): null
    flag mapping end*/
}
