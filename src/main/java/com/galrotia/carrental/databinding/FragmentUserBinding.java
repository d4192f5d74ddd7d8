/*
 * Generated data-binding class that gives typed, direct access to the views of the fragment_user
 * layout. It has no binding variables or expressions. The static block gives each id'd view a slot
 * number. The constructor asks mapBindings to walk the view tree into an array of that size and
 * casts each slot into a public final field. The bind and inflate overloads all end in that
 * constructor, after the root tag has been checked. mDirtyFlags, read and written under the
 * instance lock, is the only state that invalidateAll, executeBindings and hasPendingBindings
 * share.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galrotia.carrental.R;
import com.galrotia.carrental.view.widget.refreshview.XRefreshView;

public class FragmentUserBinding extends ViewDataBinding {
    /**
     * Null means no included layouts are bound, so mapBindings gets no include data to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. It is filled once, in
     * the static block, before any instance exists.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView fragmentUserAccountIcon;
    @NonNull
    public final RelativeLayout fragmentUserAccountLayout;
    @NonNull
    public final ImageView fragmentUserAgreementIcon;
    @NonNull
    public final RelativeLayout fragmentUserAgreementLayout;
    @NonNull
    public final TextView fragmentUserBalance;
    @NonNull
    public final LinearLayout fragmentUserBalanceLayout;
    @NonNull
    public final TextView fragmentUserCollect;
    @NonNull
    public final ImageView fragmentUserCollectIcon;
    @NonNull
    public final RelativeLayout fragmentUserCollectLayout;
    @NonNull
    public final ImageView fragmentUserCompanyIcon;
    @NonNull
    public final RelativeLayout fragmentUserCompanyLayout;
    @NonNull
    public final TextView fragmentUserFavorites;
    @NonNull
    public final LinearLayout fragmentUserFavoritesLayout;
    @NonNull
    public final ImageView fragmentUserFeedbackIcon;
    @NonNull
    public final RelativeLayout fragmentUserFeedbackLayout;
    @NonNull
    public final ImageView fragmentUserHead;
    @NonNull
    public final ImageView fragmentUserInsuranceIcon;
    @NonNull
    public final RelativeLayout fragmentUserInsuranceLayout;
    @NonNull
    public final TextView fragmentUserKeeper;
    @NonNull
    public final ImageView fragmentUserKeeperIcon;
    @NonNull
    public final RelativeLayout fragmentUserKeeperLayout;
    @NonNull
    public final LinearLayout fragmentUserLayout;
    @NonNull
    public final TextView fragmentUserLogin;
    @NonNull
    public final TextView fragmentUserLogout;
    @NonNull
    public final TextView fragmentUserName;
    @NonNull
    public final ImageView fragmentUserShareIcon;
    @NonNull
    public final RelativeLayout fragmentUserShareLayout;
    @NonNull
    public final TextView fragmentUserVersion;
    @NonNull
    public final ImageView fragmentUserVersionIcon;
    @NonNull
    public final RelativeLayout fragmentUserVersionLayout;
    @NonNull
    public final ImageView ivCarShare;
    /**
     * Taken from slot 0, which mapBindings reserves for the layout root, so this view has no entry
     * in sViewsWithIds.
     */
    @NonNull
    public final XRefreshView refreshView;
    @NonNull
    public final RelativeLayout rlCarShare;
    @NonNull
    public final TextView tvCarShare;
    /**
     * Starts at -1 (all bits set), so a binding counts as pending from construction. invalidateAll
     * only ever stores 1, and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slots run 1 through 33 with no gaps or repeats, because slot 0 is the root. A new id'd
        // view would take slot 34, and the size passed to mapBindings would have to rise from 34
        // to 35.
        sViewsWithIds.put(R.id.fragment_user_head, 1);
        sViewsWithIds.put(R.id.fragment_user_name, 2);
        sViewsWithIds.put(R.id.fragment_user_layout, 3);
        sViewsWithIds.put(R.id.fragment_user_balance_layout, 4);
        sViewsWithIds.put(R.id.fragment_user_balance, 5);
        sViewsWithIds.put(R.id.fragment_user_favorites_layout, 6);
        sViewsWithIds.put(R.id.fragment_user_favorites, 7);
        sViewsWithIds.put(R.id.fragment_user_login, 8);
        sViewsWithIds.put(R.id.fragment_user_collect_layout, 9);
        sViewsWithIds.put(R.id.fragment_user_collect, 10);
        sViewsWithIds.put(R.id.fragment_user_collect_icon, 11);
        sViewsWithIds.put(R.id.fragment_user_keeper_layout, 12);
        sViewsWithIds.put(R.id.fragment_user_keeper, 13);
        sViewsWithIds.put(R.id.fragment_user_keeper_icon, 14);
        sViewsWithIds.put(R.id.fragment_user_feedback_layout, 15);
        sViewsWithIds.put(R.id.fragment_user_feedback_icon, 16);
        sViewsWithIds.put(R.id.fragment_user_account_layout, 17);
        sViewsWithIds.put(R.id.fragment_user_account_icon, 18);
        sViewsWithIds.put(R.id.fragment_user_share_layout, 19);
        sViewsWithIds.put(R.id.fragment_user_share_icon, 20);
        sViewsWithIds.put(R.id.fragment_user_agreement_layout, 21);
        sViewsWithIds.put(R.id.fragment_user_agreement_icon, 22);
        sViewsWithIds.put(R.id.fragment_user_insurance_layout, 23);
        sViewsWithIds.put(R.id.fragment_user_insurance_icon, 24);
        sViewsWithIds.put(R.id.fragment_user_company_layout, 25);
        sViewsWithIds.put(R.id.fragment_user_company_icon, 26);
        sViewsWithIds.put(R.id.fragment_user_version_layout, 27);
        sViewsWithIds.put(R.id.fragment_user_version, 28);
        sViewsWithIds.put(R.id.fragment_user_version_icon, 29);
        sViewsWithIds.put(R.id.rl_car_share, 30);
        sViewsWithIds.put(R.id.tv_car_share, 31);
        sViewsWithIds.put(R.id.iv_car_share, 32);
        sViewsWithIds.put(R.id.fragment_user_logout, 33);
    }

    public FragmentUserBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The trailing 0 is the count of observable local fields, so nothing is ever registered
        // for onFieldChange to report.
        super(bindingComponent, root, 0);
        // The size 34 is the root slot plus the 33 mapped ids. Any slot whose view the tree walk
        // does not find stays null in the array.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds);
        // Each cast must match the view class declared in the layout XML for that id. A mismatch
        // throws ClassCastException here, during construction.
        this.fragmentUserAccountIcon = (ImageView)bindings[18];
        this.fragmentUserAccountLayout = (RelativeLayout)bindings[17];
        this.fragmentUserAgreementIcon = (ImageView)bindings[22];
        this.fragmentUserAgreementLayout = (RelativeLayout)bindings[21];
        this.fragmentUserBalance = (TextView)bindings[5];
        this.fragmentUserBalanceLayout = (LinearLayout)bindings[4];
        this.fragmentUserCollect = (TextView)bindings[10];
        this.fragmentUserCollectIcon = (ImageView)bindings[11];
        this.fragmentUserCollectLayout = (RelativeLayout)bindings[9];
        this.fragmentUserCompanyIcon = (ImageView)bindings[26];
        this.fragmentUserCompanyLayout = (RelativeLayout)bindings[25];
        this.fragmentUserFavorites = (TextView)bindings[7];
        this.fragmentUserFavoritesLayout = (LinearLayout)bindings[6];
        this.fragmentUserFeedbackIcon = (ImageView)bindings[16];
        this.fragmentUserFeedbackLayout = (RelativeLayout)bindings[15];
        this.fragmentUserHead = (ImageView)bindings[1];
        this.fragmentUserInsuranceIcon = (ImageView)bindings[24];
        this.fragmentUserInsuranceLayout = (RelativeLayout)bindings[23];
        this.fragmentUserKeeper = (TextView)bindings[13];
        this.fragmentUserKeeperIcon = (ImageView)bindings[14];
        this.fragmentUserKeeperLayout = (RelativeLayout)bindings[12];
        this.fragmentUserLayout = (LinearLayout)bindings[3];
        this.fragmentUserLogin = (TextView)bindings[8];
        this.fragmentUserLogout = (TextView)bindings[33];
        this.fragmentUserName = (TextView)bindings[2];
        this.fragmentUserShareIcon = (ImageView)bindings[20];
        this.fragmentUserShareLayout = (RelativeLayout)bindings[19];
        this.fragmentUserVersion = (TextView)bindings[28];
        this.fragmentUserVersionIcon = (ImageView)bindings[29];
        this.fragmentUserVersionLayout = (RelativeLayout)bindings[27];
        this.ivCarShare = (ImageView)bindings[32];
        this.refreshView = (XRefreshView)bindings[0];
        // Clears the plain tag on the root, which held the layout marker string. Running bind on
        // this same view afterwards therefore fails the tag check.
        this.refreshView.setTag(null);
        this.rlCarShare = (RelativeLayout)bindings[30];
        this.tvCarShare = (TextView)bindings[31];
        // Records this binding on the root view so that DataBindingUtil can later look it up from
        // the view.
        this.setRootTag(root);
        // Must come last, after every field is set: it marks the binding dirty and schedules a
        // rebind that calls executeBindings.
        this.invalidateAll();
    }

    public static FragmentUserBinding bind(@NonNull View view) {
        // Uses the process-wide default component, which is null unless one has been set through
        // DataBindingUtil.
        return FragmentUserBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentUserBinding bind(@NonNull View view, DataBindingComponent bindingComponent) {
        // The tag check rejects views not inflated from this layout. A view with no tag also
        // fails, because equals on null is false, and the exception message then ends in "null".
        if (!"layout/fragment_user_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentUserBinding(bindingComponent, view);
    }

    /**
     * bl is the attach-to-parent flag. When it is true, the inflated root is added to viewGroup.
     */
    public static FragmentUserBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean bl) {
        return FragmentUserBinding.inflate(layoutInflater, viewGroup, bl, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentUserBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean bl, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding through the app's binding
        // mapper. The cast relies on that mapper returning this class for R.layout.fragment_user.
        return (FragmentUserBinding)DataBindingUtil.inflate(layoutInflater, R.layout.fragment_user, viewGroup, bl, bindingComponent);
    }

    public static FragmentUserBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return FragmentUserBinding.inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentUserBinding inflate(@NonNull LayoutInflater layoutInflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout_ attributes are not resolved against any
        // container. The result is then passed through the same tag check as bind.
        return FragmentUserBinding.bind(layoutInflater.inflate(R.layout.fragment_user, null, false), bindingComponent);
    }

    @Override
    protected boolean onFieldChange(int n, Object object, int n2) {
        // Always false, because the constructor registered no observable fields whose changes
        // could need a rebind.
        return false;
    }

    protected void executeBindings() {
        // There are no expressions to push into views, so a rebind only clears the flags under the
        // lock. After that, hasPendingBindings reports false.
        synchronized (this) {
            long l = this.mDirtyFlags;
            this.mDirtyFlags = 0;
            return;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first executeBindings, and again after each
            // invalidateAll until the next rebind.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag bit. It is set inside the lock, while requestRebind is called
            // outside it.
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int n, @Nullable Object object) {
        // Returns true for every variable id and stores nothing, since this layout declares no
        // variables.
        return true;
    }
}
