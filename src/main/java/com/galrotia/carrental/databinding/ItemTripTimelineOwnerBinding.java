/*
 * Holds typed references to the views of the item_trip_timeline_owner layout and builds that
 * binding either from an already inflated root or by inflating the layout itself. The static block
 * fills sViewsWithIds, which mapBindings in the constructor uses to drop each view into a numbered
 * slot; the constructor then casts each slot into its public field. The layout declares no
 * variables or observed fields, so executeBindings only clears the dirty flag that invalidateAll
 * sets, and hasPendingBindings reports whether that flag is still set.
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
import com.galrotia.carrental.view.widget.image.MLImageView;

public class ItemTripTimelineOwnerBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each child view id to its slot in the array that mapBindings returns; filled once in
     * the static block and shared by every instance.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView tripTimelineAddress;
    @NonNull
    public final TextView tripTimelineCarName;
    @NonNull
    public final TextView tripTimelineContactService;
    @NonNull
    public final LinearLayout tripTimelineContactServiceExpectLayout;
    @NonNull
    public final ImageView tripTimelineDot;
    @NonNull
    public final View tripTimelineDown;
    @NonNull
    public final MLImageView tripTimelineImage;
    @NonNull
    public final TextView tripTimelinePickupReturn;
    @NonNull
    public final TextView tripTimelineReturnAddress;
    @NonNull
    public final TextView tripTimelineStatus;
    @NonNull
    public final TextView tripTimelineStatusDescription;
    @NonNull
    public final TextView tripTimelineTime;
    @NonNull
    public final TextView tripTimelineTitle;
    /**
     * Pending-rebind bits; any nonzero value makes hasPendingBindings true, and each read or write
     * happens under the instance lock.
     */
    private long mDirtyFlags;
    /**
     * The root LinearLayout, always slot 0; it has no entry in sViewsWithIds, so it gets no public
     * field.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public ItemTripTimelineOwnerBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view) {
        // Zero observable local fields, which matches onFieldChange never asking for a rebind.
        super(bindingComponent, view, 0);
        this.mDirtyFlags = -1L;
        // Fourteen slots: slot 0 for the root plus slots 1 to 13 from sViewsWithIds, so this count
        // must stay one above the highest slot number or a new slot would index past the array.
        final Object[] mapBindings = mapBindings(bindingComponent, view, 14, (ViewDataBinding.IncludedLayouts) null, ItemTripTimelineOwnerBinding.sViewsWithIds);
        this.mboundView0 = (LinearLayout) mapBindings[0];
        // Clears the root's layout tag once the views are mapped; setRootTag below then attaches
        // this binding to the root instead.
        this.mboundView0.setTag((Object) null);
        // Each cast must match the view type in the layout; for example trip_timeline_address is
        // put in slot 10 by the static block and read back here as a TextView.
        this.tripTimelineAddress = (TextView) mapBindings[10];
        this.tripTimelineCarName = (TextView) mapBindings[8];
        this.tripTimelineContactService = (TextView) mapBindings[13];
        this.tripTimelineContactServiceExpectLayout = (LinearLayout) mapBindings[3];
        this.tripTimelineDot = (ImageView) mapBindings[1];
        this.tripTimelineDown = (View) mapBindings[2];
        this.tripTimelineImage = (MLImageView) mapBindings[5];
        this.tripTimelinePickupReturn = (TextView) mapBindings[7];
        this.tripTimelineReturnAddress = (TextView) mapBindings[11];
        this.tripTimelineStatus = (TextView) mapBindings[6];
        this.tripTimelineStatusDescription = (TextView) mapBindings[12];
        this.tripTimelineTime = (TextView) mapBindings[9];
        this.tripTimelineTitle = (TextView) mapBindings[4];
        this.setRootTag(view);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        this.invalidateAll();
    }

    @NonNull
    public static ItemTripTimelineOwnerBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTripTimelineOwnerBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // Only a root tagged for this layout is accepted; a null tag or one from another layout
        // falls through and throws, with the actual tag in the message.
        if ("layout/item_trip_timeline_owner_0".equals(view.getTag())) {
            return new ItemTripTimelineOwnerBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static ItemTripTimelineOwnerBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTripTimelineOwnerBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the tag check
        // above still applies.
        return bind(layoutInflater.inflate(R.layout.item_trip_timeline_owner, (ViewGroup) null, false), dataBindingComponent);
    }

    @NonNull
    public static ItemTripTimelineOwnerBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTripTimelineOwnerBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent, @Nullable final DataBindingComponent dataBindingComponent) {
        // DataBindingUtil picks the binding class for the layout id; the cast relies on it
        // returning this type for item_trip_timeline_owner.
        return (ItemTripTimelineOwnerBinding) DataBindingUtil.<ViewDataBinding>inflate(layoutInflater, R.layout.item_trip_timeline_owner, viewGroup, attachToParent, dataBindingComponent);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            final long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }

    static {
        // No included layouts; below, each view id gets a slot from 1 to 13 with no gaps, and the
        // constructor reads the same numbers, so the two must change together.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.trip_timeline_dot, 1);
        ItemTripTimelineOwnerBinding.sViewsWithIds.put(R.id.trip_timeline_down, 2);
        ItemTripTimelineOwnerBinding.sViewsWithIds.put(R.id.trip_timeline_contact_service_expect_layout, 3);
        ItemTripTimelineOwnerBinding.sViewsWithIds.put(R.id.trip_timeline_title, 4);
        ItemTripTimelineOwnerBinding.sViewsWithIds.put(R.id.trip_timeline_image, 5);
        ItemTripTimelineOwnerBinding.sViewsWithIds.put(R.id.trip_timeline_status, 6);
        ItemTripTimelineOwnerBinding.sViewsWithIds.put(R.id.trip_timeline_pickup_return, 7);
        ItemTripTimelineOwnerBinding.sViewsWithIds.put(R.id.trip_timeline_car_name, 8);
        ItemTripTimelineOwnerBinding.sViewsWithIds.put(R.id.trip_timeline_time, 9);
        ItemTripTimelineOwnerBinding.sViewsWithIds.put(R.id.trip_timeline_address, 10);
        ItemTripTimelineOwnerBinding.sViewsWithIds.put(R.id.trip_timeline_return_address, 11);
        ItemTripTimelineOwnerBinding.sViewsWithIds.put(R.id.trip_timeline_status_description, 12);
        ItemTripTimelineOwnerBinding.sViewsWithIds.put(R.id.trip_timeline_contact_service, 13);
    }
}
