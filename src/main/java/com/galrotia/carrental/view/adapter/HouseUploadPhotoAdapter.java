/*
 * Manages the photo grid of an upload screen backed by a list of local file paths. The first path
 * is shown as the cover, the others as plain images, and one extra "add" tile always comes last.
 * The add tile opens the image selector. The edit icon on a photo opens a three-button dialog that
 * can move that photo to the front or delete it. Every change goes through refresh(), which stores
 * the list, hands it to HouseUploadPhotosActivity.cacheImage and redraws the grid.
 */
package com.galrotia.carrental.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.donkingliang.imageselector.utils.ImageSelectorUtils;
import com.galrotia.carrental.R;
import com.galrotia.carrental.utils.BindingUtil;
import com.galrotia.carrental.view.activity.owner.house.HouseUploadPhotosActivity;
import com.galrotia.carrental.view.widget.dialog.ThreeButtonDialog;

import java.io.File;
import java.util.ArrayList;

public class HouseUploadPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder; an id not
     * listed here makes onCreateViewHolder return null.
     */
    private final int ITEM_TYPE_Cover = 0;
    private final int ITEM_TYPE_Image = 1;
    private final int ITEM_TYPE_Add = 2;
    private Context mContext;
    private ArrayList<String> mImages;
    private LayoutInflater inflater;

    public HouseUploadPhotoAdapter(Context mContext) {
        this.mContext = mContext;
        this.inflater = LayoutInflater.from(mContext);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case ITEM_TYPE_Cover:
                view = inflater.inflate(R.layout.item_owner_house_upload_photo_cover, parent, false);
                viewHolder = new CoverViewHolder(view);
                break;
            case ITEM_TYPE_Image:
                view = inflater.inflate(R.layout.item_owner_house_upload_photo_image, parent, false);
                viewHolder = new ImageViewHolder(view);
                break;
            case ITEM_TYPE_Add:
                view = inflater.inflate(R.layout.item_owner_house_upload_photo_add, parent, false);
                viewHolder = new AddViewHolder(view);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The add tile sits at position mImages.size(), so this guard keeps it from indexing past
        // the list. No image is loaded when mImages is null.
        if (mImages != null && position < mImages.size()) {
            String image = mImages.get(position);
            if (holder instanceof CoverViewHolder) {
                BindingUtil.loadImage(((CoverViewHolder) holder).imageView, "file://" + mImages.get(0));
            } else if (holder instanceof ImageViewHolder) {
                Glide.with(mContext).load(new File(image)).into(((ImageViewHolder) holder).imageView);
            }
        }
        // The click listeners are set again on every bind, so the position they capture is the one
        // from the latest bind.
        if (holder instanceof CoverViewHolder) {
            ((CoverViewHolder) holder).edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    editDialog(position);
                }
            });
        } else if (holder instanceof ImageViewHolder) {
            ((ImageViewHolder) holder).edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    editDialog(position);
                }
            });
        } else if (holder instanceof AddViewHolder) {
            ((AddViewHolder) holder).imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The context is cast to Activity here, so the adapter must be built with an
                    // Activity, or a click throws ClassCastException. The current path list is
                    // handed to the selector.
                    ImageSelectorUtils.openPhoto((Activity) mContext, 0x11, false, 8, mImages);
                }
            });
        }
    }


    /**
     * One more than the number of paths, for the add tile. With no list yet, only the add tile is
     * shown.
     */
    @Override
    public int getItemCount() {
        if (mImages != null) {
            return mImages.size() + 1;
        }
        return 1;
    }

    /**
     * With three paths, position 0 is the cover, positions 1 and 2 are images, and position 3 is
     * the add tile. A null list makes every position an add tile, and since getItemCount is 1
     * then, there is exactly one.
     */
    @Override
    public int getItemViewType(int position) {
        if (mImages == null) {
            return ITEM_TYPE_Add;
        } else {
            if (position == mImages.size()) {
                return ITEM_TYPE_Add;
            } else {
                if (position == 0) {
                    return ITEM_TYPE_Cover;
                } else {
                    return ITEM_TYPE_Image;
                }
            }
        }
    }

    /**
     * Keeps the given list by reference. The dialog actions change that same list and then call
     * refresh to cache it and redraw.
     */
    public void refresh(ArrayList<String> images) {
        mImages = images;
        HouseUploadPhotosActivity.cacheImage(mImages);
        notifyDataSetChanged();
    }

    private void editDialog(final int position) {
        new ThreeButtonDialog.Builder(mContext)
                .setPositiveButton(R.string.general_set_as_cover_photo, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Moves the chosen photo to the front so it becomes the cover. For
                        // example, [a, b, c] with position 2 becomes [c, a, b]. Position 0 is
                        // already the cover, so nothing changes.
                        if (position != 0) {
                            String image = mImages.get(position);
                            mImages.remove(position);
                            mImages.add(0, image);
                            refresh(mImages);
                        }
                    }
                })
                .setNeturalButton(R.string.general_delete, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Removes by index, using the position captured at bind time. Deleting the
                        // cover makes the next photo the new cover once refresh redraws.
                        mImages.remove(position);
                        refresh(mImages);
                    }
                })
                .setNegativeButton(R.string.general_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .build()
                .show();
    }

    /**
     * Holds the cover image and its edit icon. ImageViewHolder and AddViewHolder follow the same
     * pattern for their layouts.
     */
    static class CoverViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private ImageView edit;

        public CoverViewHolder(View view) {
            super(view);
            this.imageView = (ImageView) view.findViewById(R.id.item_owner_house_upload_photo_cover);
            this.edit = (ImageView) view.findViewById(R.id.item_owner_house_upload_photo_cover_edit);
        }
    }

    static class ImageViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private ImageView edit;

        public ImageViewHolder(View view) {
            super(view);
            this.imageView = (ImageView) view.findViewById(R.id.item_owner_house_upload_photo_image);
            this.edit = (ImageView) view.findViewById(R.id.item_owner_house_upload_photo_image_edit);
        }
    }

    static class AddViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;

        public AddViewHolder(View view) {
            super(view);
            this.imageView = (ImageView) view.findViewById(R.id.item_owner_house_upload_photo_add);
        }
    }


}
