/*
 * Binds the owner house more-option layout to typed fields: a close image, thirteen rows that each
 * place a Del image and an Add image around a text view, and a save text view. The constructor
 * fills a 42-slot array from the view tree through mapBindings, casts each slot to its field and
 * requests a first rebind. The bind methods construct it after checking the root tag, the
 * no-parent inflate methods go through bind, and the parent-taking ones hand off to
 * DataBindingUtil. No variables or observable fields are bound, so the dirty-flag methods only
 * record whether a rebind is pending.
 */
package com.galrotia.carrental.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.galrotia.carrental.R;

/**
 * Holds one public final field per ID-bearing view, each set once in the constructor; only the
 * root stays private as mboundView0.
 */
public class ActivityOwnerHouseMoreoptionBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, moreoptipn_close takes 1 and moreoptipn_save takes 41. The rows fill
        // 2 to 40 in Del, text, Add order, so row k uses 3k-1, 3k and 3k+1; for queen, k is 2,
        // giving 5, 6 and 7, and for hammock, k is 13, giving 38, 39 and 40.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.moreoptipn_close, 1);
        sViewsWithIds.put(R.id.kingDel, 2);
        sViewsWithIds.put(R.id.king_text, 3);
        sViewsWithIds.put(R.id.kingAdd, 4);
        sViewsWithIds.put(R.id.queenDel, 5);
        sViewsWithIds.put(R.id.queen_text, 6);
        sViewsWithIds.put(R.id.queenAdd, 7);
        sViewsWithIds.put(R.id.doubleDel, 8);
        sViewsWithIds.put(R.id.double_text, 9);
        sViewsWithIds.put(R.id.doubleAdd, 10);
        sViewsWithIds.put(R.id.singleDel, 11);
        sViewsWithIds.put(R.id.single_text, 12);
        sViewsWithIds.put(R.id.singleAdd, 13);
        sViewsWithIds.put(R.id.sofaDel, 14);
        sViewsWithIds.put(R.id.sofa_bed_text, 15);
        sViewsWithIds.put(R.id.sofaAdd, 16);
        sViewsWithIds.put(R.id.couchDel, 17);
        sViewsWithIds.put(R.id.couch_text, 18);
        sViewsWithIds.put(R.id.couchAdd, 19);
        sViewsWithIds.put(R.id.airDel, 20);
        sViewsWithIds.put(R.id.air_mattress_text, 21);
        sViewsWithIds.put(R.id.airAdd, 22);
        sViewsWithIds.put(R.id.bunkDel, 23);
        sViewsWithIds.put(R.id.bunk_bed_text, 24);
        sViewsWithIds.put(R.id.bunkAdd, 25);
        sViewsWithIds.put(R.id.floorDel, 26);
        sViewsWithIds.put(R.id.floor_mattress_text, 27);
        sViewsWithIds.put(R.id.floorAdd, 28);
        sViewsWithIds.put(R.id.toddlerDel, 29);
        sViewsWithIds.put(R.id.toddler_bed_text, 30);
        sViewsWithIds.put(R.id.toddlerAdd, 31);
        sViewsWithIds.put(R.id.cribDel, 32);
        sViewsWithIds.put(R.id.crib_text, 33);
        sViewsWithIds.put(R.id.cribAdd, 34);
        sViewsWithIds.put(R.id.waterDel, 35);
        sViewsWithIds.put(R.id.water_bed_text, 36);
        sViewsWithIds.put(R.id.waterAdd, 37);
        sViewsWithIds.put(R.id.hammockDel, 38);
        sViewsWithIds.put(R.id.hammock_text, 39);
        sViewsWithIds.put(R.id.hammockAdd, 40);
        sViewsWithIds.put(R.id.moreoptipn_save, 41);
    }
    // views
    @NonNull
    public final android.widget.ImageView airAdd;
    @NonNull
    public final android.widget.ImageView airDel;
    @NonNull
    public final android.widget.TextView airMattressText;
    @NonNull
    public final android.widget.ImageView bunkAdd;
    @NonNull
    public final android.widget.TextView bunkBedText;
    @NonNull
    public final android.widget.ImageView bunkDel;
    @NonNull
    public final android.widget.ImageView couchAdd;
    @NonNull
    public final android.widget.ImageView couchDel;
    @NonNull
    public final android.widget.TextView couchText;
    @NonNull
    public final android.widget.ImageView cribAdd;
    @NonNull
    public final android.widget.ImageView cribDel;
    @NonNull
    public final android.widget.TextView cribText;
    @NonNull
    public final android.widget.ImageView doubleAdd;
    @NonNull
    public final android.widget.ImageView doubleDel;
    @NonNull
    public final android.widget.TextView doubleText;
    @NonNull
    public final android.widget.ImageView floorAdd;
    @NonNull
    public final android.widget.ImageView floorDel;
    @NonNull
    public final android.widget.TextView floorMattressText;
    @NonNull
    public final android.widget.ImageView hammockAdd;
    @NonNull
    public final android.widget.ImageView hammockDel;
    @NonNull
    public final android.widget.TextView hammockText;
    @NonNull
    public final android.widget.ImageView kingAdd;
    @NonNull
    public final android.widget.ImageView kingDel;
    @NonNull
    public final android.widget.TextView kingText;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView moreoptipnClose;
    @NonNull
    public final android.widget.TextView moreoptipnSave;
    @NonNull
    public final android.widget.ImageView queenAdd;
    @NonNull
    public final android.widget.ImageView queenDel;
    @NonNull
    public final android.widget.TextView queenText;
    @NonNull
    public final android.widget.ImageView singleAdd;
    @NonNull
    public final android.widget.ImageView singleDel;
    @NonNull
    public final android.widget.TextView singleText;
    @NonNull
    public final android.widget.ImageView sofaAdd;
    @NonNull
    public final android.widget.TextView sofaBedText;
    @NonNull
    public final android.widget.ImageView sofaDel;
    @NonNull
    public final android.widget.ImageView toddlerAdd;
    @NonNull
    public final android.widget.TextView toddlerBedText;
    @NonNull
    public final android.widget.ImageView toddlerDel;
    @NonNull
    public final android.widget.ImageView waterAdd;
    @NonNull
    public final android.widget.TextView waterBedText;
    @NonNull
    public final android.widget.ImageView waterDel;
    /**
     * All bits are set at construction, so a rebind counts as pending until executeBindings clears
     * them.
     */
    private long mDirtyFlags = -1L;

    public ActivityOwnerHouseMoreoptionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 42 is one more than the highest index, 41 for moreoptipn_save; the count must stay above
        // every index in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds);
        // Fields are assigned in name order rather than slot order, and each cast must match the
        // view type at its slot. For example, airAdd reads slot 22, the last of the air row (20,
        // 21, 22), and is an ImageView, while slot 21 holds that row's TextView.
        this.airAdd = (android.widget.ImageView) bindings[22];
        this.airDel = (android.widget.ImageView) bindings[20];
        this.airMattressText = (android.widget.TextView) bindings[21];
        this.bunkAdd = (android.widget.ImageView) bindings[25];
        this.bunkBedText = (android.widget.TextView) bindings[24];
        this.bunkDel = (android.widget.ImageView) bindings[23];
        this.couchAdd = (android.widget.ImageView) bindings[19];
        this.couchDel = (android.widget.ImageView) bindings[17];
        this.couchText = (android.widget.TextView) bindings[18];
        this.cribAdd = (android.widget.ImageView) bindings[34];
        this.cribDel = (android.widget.ImageView) bindings[32];
        this.cribText = (android.widget.TextView) bindings[33];
        this.doubleAdd = (android.widget.ImageView) bindings[10];
        this.doubleDel = (android.widget.ImageView) bindings[8];
        this.doubleText = (android.widget.TextView) bindings[9];
        this.floorAdd = (android.widget.ImageView) bindings[28];
        this.floorDel = (android.widget.ImageView) bindings[26];
        this.floorMattressText = (android.widget.TextView) bindings[27];
        this.hammockAdd = (android.widget.ImageView) bindings[40];
        this.hammockDel = (android.widget.ImageView) bindings[38];
        this.hammockText = (android.widget.TextView) bindings[39];
        this.kingAdd = (android.widget.ImageView) bindings[4];
        this.kingDel = (android.widget.ImageView) bindings[2];
        this.kingText = (android.widget.TextView) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared once matched, and setRootTag below stores this binding
        // on the root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        this.moreoptipnClose = (android.widget.ImageView) bindings[1];
        // Save is a TextView, unlike the close control at slot 1, which is an ImageView.
        this.moreoptipnSave = (android.widget.TextView) bindings[41];
        this.queenAdd = (android.widget.ImageView) bindings[7];
        this.queenDel = (android.widget.ImageView) bindings[5];
        this.queenText = (android.widget.TextView) bindings[6];
        this.singleAdd = (android.widget.ImageView) bindings[13];
        this.singleDel = (android.widget.ImageView) bindings[11];
        this.singleText = (android.widget.TextView) bindings[12];
        this.sofaAdd = (android.widget.ImageView) bindings[16];
        this.sofaBedText = (android.widget.TextView) bindings[15];
        this.sofaDel = (android.widget.ImageView) bindings[14];
        this.toddlerAdd = (android.widget.ImageView) bindings[31];
        this.toddlerBedText = (android.widget.TextView) bindings[30];
        this.toddlerDel = (android.widget.ImageView) bindings[29];
        this.waterAdd = (android.widget.ImageView) bindings[37];
        this.waterBedText = (android.widget.TextView) bindings[36];
        this.waterDel = (android.widget.ImageView) bindings[35];
        setRootTag(root);
        // Marks the fresh binding dirty and asks the superclass to schedule executeBindings.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // executeBindings does not test individual bits, so one bit is enough to mark work
                // as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock that invalidateAll and executeBindings use, so the long is
            // seen as a complete value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No layout variables exist; the value is dropped and true is returned for any id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there are no cases, so every change notification returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeroes the flags in one locked step, so an invalidateAll that arrives
            // afterwards sets them again and leads to a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityOwnerHouseMoreoptionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOwnerHouseMoreoptionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaching it to root only when attachToRoot is
        // true, and returns its binding.
        return android.databinding.DataBindingUtil.<ActivityOwnerHouseMoreoptionBinding>inflate(inflater, com.galrotia.carrental.R.layout.activity_owner_house_moreoption, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityOwnerHouseMoreoptionBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOwnerHouseMoreoptionBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so no parent layout params are applied;
        // the result still goes through bind and its tag check.
        return bind(inflater.inflate(com.galrotia.carrental.R.layout.activity_owner_house_moreoption, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityOwnerHouseMoreoptionBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOwnerHouseMoreoptionBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Calling equals on the literal makes a null tag fail the check instead of throwing
        // NullPointerException. Any other tag, such as one from a different layout, ends in the
        // RuntimeException below.
        if (!"layout/activity_owner_house_moreoption_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOwnerHouseMoreoptionBinding(bindingComponent, view);
    }
}
