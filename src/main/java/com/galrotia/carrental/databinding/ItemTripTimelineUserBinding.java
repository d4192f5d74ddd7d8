/*
 * Holds typed references to the views of the item_trip_timeline_user layout and builds that
 * binding from a tagged root or by inflating the layout. The static block assigns each view id a
 * slot, mapBindings in the constructor fills an array by those slots, and the constructor casts
 * each entry into a public field. With no variables or observed fields, the only state is a dirty
 * flag: invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads it.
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

public class ItemTripTimelineUserBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * View id to slot table used by mapBindings; filled once in the static block and shared by all
     * instances.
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
     * Pending-rebind bits guarded by the instance lock; nonzero means a rebind is still due.
     */
    private long mDirtyFlags;
    /**
     * Root LinearLayout from slot 0; it has no id entry in sViewsWithIds and so no public field.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public ItemTripTimelineUserBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View view) {
        super(bindingComponent, view, 0);
        this.mDirtyFlags = -1L;
        // Thirteen slots: the root at 0 plus slots 1 to 12, one fewer than the owner timeline
        // because this layout has no pickup/return view, which shifts car name to 7, time to 8 and
        // so on.
        final Object[] mapBindings = mapBindings(bindingComponent, view, 13, (ViewDataBinding.IncludedLayouts) null, ItemTripTimelineUserBinding.sViewsWithIds);
        this.mboundView0 = (LinearLayout) mapBindings[0];
        // Clears the root's layout tag after mapping; setRootTag below then stores this binding on
        // the root.
        this.mboundView0.setTag((Object) null);
        // Slot 9 holds trip_timeline_address here, per the static block; the cast must match the
        // view type declared in the layout.
        this.tripTimelineAddress = (TextView) mapBindings[9];
        this.tripTimelineCarName = (TextView) mapBindings[7];
        this.tripTimelineContactService = (TextView) mapBindings[12];
        this.tripTimelineContactServiceExpectLayout = (LinearLayout) mapBindings[3];
        this.tripTimelineDot = (ImageView) mapBindings[1];
        this.tripTimelineDown = (View) mapBindings[2];
        this.tripTimelineImage = (MLImageView) mapBindings[5];
        this.tripTimelineReturnAddress = (TextView) mapBindings[10];
        this.tripTimelineStatus = (TextView) mapBindings[6];
        this.tripTimelineStatusDescription = (TextView) mapBindings[11];
        this.tripTimelineTime = (TextView) mapBindings[8];
        this.tripTimelineTitle = (TextView) mapBindings[4];
        this.setRootTag(view);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        this.invalidateAll();
    }

    @NonNull
    public static ItemTripTimelineUserBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTripTimelineUserBinding bind(@NonNull final View view, @Nullable final DataBindingComponent dataBindingComponent) {
        // Accepts only a root tagged for this layout; any other tag, including null, throws with
        // that tag in the message.
        if ("layout/item_trip_timeline_user_0".equals(view.getTag())) {
            return new ItemTripTimelineUserBinding(dataBindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @NonNull
    public static ItemTripTimelineUserBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTripTimelineUserBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final DataBindingComponent dataBindingComponent) {
        // Inflates with no parent and no attaching, then passes through bind and its tag check.
        return bind(layoutInflater.inflate(R.layout.item_trip_timeline_user, (ViewGroup) null, false), dataBindingComponent);
    }

    @NonNull
    public static ItemTripTimelineUserBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTripTimelineUserBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent, @Nullable final DataBindingComponent dataBindingComponent) {
        // DataBindingUtil chooses the binding class for the layout id, and the cast expects it to
        // be this one.
        return (ItemTripTimelineUserBinding) DataBindingUtil.<ViewDataBinding>inflate(layoutInflater, R.layout.item_trip_timeline_user, viewGroup, attachToParent, dataBindingComponent);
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
        // No included layouts; the ids below take slots 1 to 12 with no gaps, and the constructor
        // reads the same numbers, so both must change together.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.trip_timeline_dot, 1);
        ItemTripTimelineUserBinding.sViewsWithIds.put(R.id.trip_timeline_down, 2);
        ItemTripTimelineUserBinding.sViewsWithIds.put(R.id.trip_timeline_contact_service_expect_layout, 3);
        ItemTripTimelineUserBinding.sViewsWithIds.put(R.id.trip_timeline_title, 4);
        ItemTripTimelineUserBinding.sViewsWithIds.put(R.id.trip_timeline_image, 5);
        ItemTripTimelineUserBinding.sViewsWithIds.put(R.id.trip_timeline_status, 6);
        ItemTripTimelineUserBinding.sViewsWithIds.put(R.id.trip_timeline_car_name, 7);
        ItemTripTimelineUserBinding.sViewsWithIds.put(R.id.trip_timeline_time, 8);
        ItemTripTimelineUserBinding.sViewsWithIds.put(R.id.trip_timeline_address, 9);
        ItemTripTimelineUserBinding.sViewsWithIds.put(R.id.trip_timeline_return_address, 10);
        ItemTripTimelineUserBinding.sViewsWithIds.put(R.id.trip_timeline_status_description, 11);
        ItemTripTimelineUserBinding.sViewsWithIds.put(R.id.trip_timeline_contact_service, 12);
    }
}
