/*
 * Generated data-binding class for the house_setting_bedroom layout. It holds a title and, for
 * each of four bed sizes, a del image, a text view and an add image, all as typed fields. No
 * variables or expressions are bound. The static block assigns slots, and the constructor casts
 * the array that mapBindings fills into the fields. bind and the inflate overloads reach the
 * constructor after the root tag check. The lock-guarded mDirtyFlags is shared by invalidateAll,
 * executeBindings and hasPendingBindings.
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
import android.widget.TextView;

import com.galrotia.carrental.R;

public class HouseSettingBedroomBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Root LinearLayout from slot 0. It is private because it has no id entry.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ImageView ownerHouseRegisterSettingItemDoubleAdd;
    @NonNull
    public final ImageView ownerHouseRegisterSettingItemDoubleDel;
    @NonNull
    public final TextView ownerHouseRegisterSettingItemDoubleText;
    @NonNull
    public final ImageView ownerHouseRegisterSettingItemKingAdd;
    @NonNull
    public final ImageView ownerHouseRegisterSettingItemKingDel;
    @NonNull
    public final TextView ownerHouseRegisterSettingItemKingText;
    @NonNull
    public final ImageView ownerHouseRegisterSettingItemQueenAdd;
    @NonNull
    public final ImageView ownerHouseRegisterSettingItemQueenDel;
    @NonNull
    public final TextView ownerHouseRegisterSettingItemQueenText;
    @NonNull
    public final ImageView ownerHouseRegisterSettingItemSingleAdd;
    @NonNull
    public final ImageView ownerHouseRegisterSettingItemSingleDel;
    @NonNull
    public final TextView ownerHouseRegisterSettingItemSingleText;
    @NonNull
    public final TextView ownerHouseRegisterSettingItemTitle;
    /**
     * -1 at construction marks a pending rebind. invalidateAll stores 1, and executeBindings
     * stores 0.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slots follow a fixed pattern: the title takes 1, and each bed size takes three
        // consecutive slots in del, text, add order. King takes 2–4, queen 5–7, double 8–10 and
        // single 11–13. A new size would continue at 14–16, with the mapBindings size raised to
        // 17.
        sViewsWithIds.put(R.id.owner_house_register_setting_item_title, 1);
        sViewsWithIds.put(R.id.owner_house_register_setting_item_king_del, 2);
        sViewsWithIds.put(R.id.owner_house_register_setting_item_king_text, 3);
        sViewsWithIds.put(R.id.owner_house_register_setting_item_king_add, 4);
        sViewsWithIds.put(R.id.owner_house_register_setting_item_queen_del, 5);
        sViewsWithIds.put(R.id.owner_house_register_setting_item_queen_text, 6);
        sViewsWithIds.put(R.id.owner_house_register_setting_item_queen_add, 7);
        sViewsWithIds.put(R.id.owner_house_register_setting_item_double_del, 8);
        sViewsWithIds.put(R.id.owner_house_register_setting_item_double_text, 9);
        sViewsWithIds.put(R.id.owner_house_register_setting_item_double_add, 10);
        sViewsWithIds.put(R.id.owner_house_register_setting_item_single_del, 11);
        sViewsWithIds.put(R.id.owner_house_register_setting_item_single_text, 12);
        sViewsWithIds.put(R.id.owner_house_register_setting_item_single_add, 13);
    }

    public HouseSettingBedroomBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 14 is 13 id'd slots plus the root in slot 0. Any slot the walk does not find
        // stays null.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout)bindings[0];
        // Clears the layout marker tag on the root. A second bind on the same view then throws
        // from the tag check.
        this.mboundView0.setTag(null);
        // Each cast must match the class declared in the XML for that id, or construction throws
        // ClassCastException.
        this.ownerHouseRegisterSettingItemDoubleAdd = (ImageView)bindings[10];
        this.ownerHouseRegisterSettingItemDoubleDel = (ImageView)bindings[8];
        this.ownerHouseRegisterSettingItemDoubleText = (TextView)bindings[9];
        this.ownerHouseRegisterSettingItemKingAdd = (ImageView)bindings[4];
        this.ownerHouseRegisterSettingItemKingDel = (ImageView)bindings[2];
        this.ownerHouseRegisterSettingItemKingText = (TextView)bindings[3];
        this.ownerHouseRegisterSettingItemQueenAdd = (ImageView)bindings[7];
        this.ownerHouseRegisterSettingItemQueenDel = (ImageView)bindings[5];
        this.ownerHouseRegisterSettingItemQueenText = (TextView)bindings[6];
        this.ownerHouseRegisterSettingItemSingleAdd = (ImageView)bindings[13];
        this.ownerHouseRegisterSettingItemSingleDel = (ImageView)bindings[11];
        this.ownerHouseRegisterSettingItemSingleText = (TextView)bindings[12];
        this.ownerHouseRegisterSettingItemTitle = (TextView)bindings[1];
        this.setRootTag(root);
        // Runs after every field is set: it marks the binding dirty and schedules executeBindings.
        this.invalidateAll();
    }

    public static HouseSettingBedroomBinding bind(@NonNull View view) {
        // Uses the default component, which is null unless one has been set through
        // DataBindingUtil.
        return HouseSettingBedroomBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HouseSettingBedroomBinding bind(@NonNull View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker, including a null tag, by
        // throwing RuntimeException.
        if (!"layout/house_setting_bedroom_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HouseSettingBedroomBinding(bindingComponent, view);
    }

    public static HouseSettingBedroomBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean bl) {
        return HouseSettingBedroomBinding.inflate(layoutInflater, viewGroup, bl, DataBindingUtil.getDefaultComponent());
    }

    public static HouseSettingBedroomBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean bl, DataBindingComponent bindingComponent) {
        // bl decides whether the root is attached to viewGroup. The cast relies on the binding
        // mapper returning this class for R.layout.house_setting_bedroom.
        return (HouseSettingBedroomBinding)DataBindingUtil.inflate(layoutInflater, R.layout.house_setting_bedroom, viewGroup, bl, bindingComponent);
    }

    public static HouseSettingBedroomBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return HouseSettingBedroomBinding.inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static HouseSettingBedroomBinding inflate(@NonNull LayoutInflater layoutInflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root's layout_ attributes are not resolved against a
        // container. It then runs the same tag check as bind.
        return HouseSettingBedroomBinding.bind(layoutInflater.inflate(R.layout.house_setting_bedroom, null, false), bindingComponent);
    }

    @Override
    protected boolean onFieldChange(int n, Object object, int n2) {
        // Always false, since no observable fields were registered in the constructor.
        return false;
    }

    protected void executeBindings() {
        // No expressions exist, so a rebind only clears the flags under the lock.
        synchronized (this) {
            long l = this.mDirtyFlags;
            this.mDirtyFlags = 0;
            return;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and after each invalidateAll
            // until the next rebind.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only flag bit. It is set under the lock, with requestRebind called after
            // release.
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int n, @Nullable Object object) {
        // Returns true for every variable id and stores nothing, because the layout declares no
        // variables.
        return true;
    }
}
