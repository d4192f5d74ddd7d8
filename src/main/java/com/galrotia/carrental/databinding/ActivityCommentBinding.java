/*
 * Holds typed references to the views of the comment screen layout, and creates them either by
 * inflating that layout or by wrapping a view already inflated from it. Every path ends in the
 * constructor. It asks the data binding base class to walk the view tree once and collect the root
 * plus eight id-tagged views into an array, then copies each slot into a typed field. The layout
 * declares no binding variables, so the dirty-flag cycle of invalidateAll, hasPendingBindings and
 * executeBindings only sets and clears a flag and never pushes values into the views.
 */
package com.galrotia.carrental.databinding;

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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galrotia.carrental.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityCommentBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.include, 1);
    sViewsWithIds.put(R.id.tv_comment_title, 2);
    sViewsWithIds.put(R.id.refresh_view, 3);
    sViewsWithIds.put(R.id.rv_comment, 4);
    sViewsWithIds.put(R.id.rl_comment, 5);
    sViewsWithIds.put(R.id.ll_write_comment, 6);
    sViewsWithIds.put(R.id.et_comment, 7);
    sViewsWithIds.put(R.id.tv_limit, 8);
  }
  // dirty flag
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  public final EditText etComment;
  @Nullable
  public final View include;
  @NonNull
  public final LinearLayout llWriteComment;
  @NonNull
  public final SmartRefreshLayout refreshView;
  @NonNull
  public final RelativeLayout rlComment;
  @NonNull
  public final RelativeLayout rlRoot;
  @NonNull
  public final RecyclerView rvComment;
  @NonNull
  public final TextView tvCommentTitle;
  @NonNull
  public final TextView tvLimit;

  public ActivityCommentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // The 9 is the slot count: 8 id entries plus the root at slot 0. If ids are added to the
    // layout, the map and this count must change together or the slots and casts below stop lining
    // up.
    final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
    this.etComment = (EditText) bindings[7];
    this.include = (View) bindings[1];
    this.llWriteComment = (LinearLayout) bindings[6];
    this.refreshView = (SmartRefreshLayout) bindings[3];
    this.rlComment = (RelativeLayout) bindings[5];
    this.rlRoot = (RelativeLayout) bindings[0];
    // Clears the marker tag that bind checked, so calling bind again on this same view throws.
    this.rlRoot.setTag(null);
    this.rvComment = (RecyclerView) bindings[4];
    this.tvCommentTitle = (TextView) bindings[2];
    this.tvLimit = (TextView) bindings[8];
    // Stores this binding on the root view so the data binding library can find it from the view
    // later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules a later executeBindings pass instead of running one now.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // The layout has no variables, so every id is reported as set and the value is dropped.
      boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    // No observable fields are registered, so no change ever asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Reads and clears the flags under the lock so a concurrent invalidateAll is not lost.
        // There is nothing to apply, so this only ends the pending state.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
    @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
    @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (ActivityCommentBinding)DataBindingUtil.<ActivityCommentBinding>inflate(inflater, R.layout.activity_comment, root, attachToRoot, bindingComponent);
  }
    @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
    @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and unattached, then goes through bind so the tag check runs on the
    // new view.
    return bind(inflater.inflate(R.layout.activity_comment, null, false), bindingComponent);
  }
    @NonNull
  public static ActivityCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
    @NonNull
  public static ActivityCommentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The root of the view must carry this layout's marker tag. Any other tag, null included,
    // throws before any casts run.
    if (!"layout/activity_comment_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityCommentBinding(bindingComponent, view);
  }
}
