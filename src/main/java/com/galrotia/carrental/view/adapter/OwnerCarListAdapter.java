/*
 * Feeds a ListView with owner car rows through data binding. Each row's binding is taken from the
 * recycled view or newly inflated, then given a fresh OwnerCarViewModel built from the car at that
 * position, and the cover image is resized to the screen width. Taps on the row and on its image
 * both go to one OnItemClickListener with the position, the car id, a status forced to 2 once add
 * progress reaches 5, and the progress. update only swaps the data; redrawing the list is left to
 * the caller.
 */
package com.galrotia.carrental.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;

import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.data.OwnerCar;
import com.galrotia.carrental.databinding.ItemOwnerCarListBinding;
import com.galrotia.carrental.utils.CommonUtil;
import com.galrotia.carrental.view.widget.image.MLImageView;
import com.galrotia.carrental.viewmodel.OwnerCarViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class OwnerCarListAdapter extends BaseAdapter {
    /**
     * Static, but each constructor call replaces it with a formatter for the formatter_finder_date
     * pattern in the default locale, so all instances share the one made last.
     */
    private static SimpleDateFormat sSimpleDateFormat;

    private List<OwnerCar> mDataList = new ArrayList<>();
    private LayoutInflater mInflater;
    private Activity mContext;
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        /**
         * Receives the effective status in itemType and the raw add progress in itemStatus.
         */
        void onItemClick(int pos, int carId, int itemType, int itemStatus);
    }

    public OwnerCarListAdapter(Activity context) {
        mContext = context;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        sSimpleDateFormat = new SimpleDateFormat(mContext.getString(R.string.formatter_finder_date), Locale.getDefault());
    }

    /**
     * Copies into the adapter's own list, so later changes to the caller's list don't reach the
     * rows; a null argument keeps the current rows.
     */
    public void update(List<OwnerCar> data) {
        if (data != null) {
            mDataList.clear();
            mDataList.addAll(data);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so an id names a row slot, not a car, and it changes
        // when update reorders the data.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ItemOwnerCarListBinding itemBinding;
        // attachToRoot is false because ListView adds the returned view itself.
        if (convertView == null) {
            itemBinding = DataBindingUtil.inflate(mInflater, R.layout.item_owner_car_list, parent, false);
        } else {
            // A recycled view was inflated by DataBindingUtil above, so its binding can be looked
            // up from the view.
            itemBinding = DataBindingUtil.getBinding(convertView);
        }
        final ItemOwnerCarListBinding binding = itemBinding;
        // Sized again on every bind, including for recycled rows.
        layoutAdjust(binding.itemOwnerCarImage);
        binding.setModel(getModel(position));
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    OwnerCar car = mDataList.get(position);
                    int addProgress = car.getAddProgress();
                    int status = car.getStatus();
                    // For example, a car with status 0 and add progress 5 is reported with status
                    // 2; below 5, the raw status is passed through.
                    if (addProgress == 5) {
                        status = 2;
                    }
                    mOnItemClickListener.onItemClick(position, car.getCarId(), status, addProgress);
                }
            }
        });
        binding.itemOwnerCarImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    OwnerCar car = mDataList.get(position);
                    int addProgress = car.getAddProgress();
                    int status = car.getStatus();
                    if (addProgress == 5) {
                        status = 2;
                    }
                    mOnItemClickListener.onItemClick(position, car.getCarId(), status, addProgress);
                }
            }
        });
        return binding.getRoot();
    }

    private OwnerCarViewModel getModel(int position) {
        OwnerCar car = mDataList.get(position);
        OwnerCarViewModel model = new OwnerCarViewModel();
        model.setImage(car.getCoverPic());
        model.setCarName(car.getCarName());
        model.setPlate(car.getLicensePlate());
        if ("1".equals(car.getIsFreeReturnCar())) {
            model.setFreePickupReturn(true);
        } else {
            model.setFreePickupReturn(false);
        }
        int status = car.getStatus();
        String[] listAll = mContext.getResources().getStringArray(R.array.owner_car_status_list);
        // The raw status indexes owner_car_status_list, so it must be a valid index into that
        // array before the status-0 case replaces the text.
        String allStatus = listAll[status];
        if (status == 0) {
            // Turns progress out of 5 steps into a percent with integer math, e.g. 3 * 100 / 5 =
            // 60; the row is then shown with type 2.
            int progress = car.getAddProgress() * 100 / 5;
            allStatus = mContext.getString(R.string.owner_register_finish_progress, progress);
            status = 2;
        }
        model.setStatusType(status);
        model.setStatus(allStatus);
        model.setProvince(car.getStateUs());
        // Reads the car's status again because the local status may already have been changed from
        // 0 to 2.
        if (car.getStatus() == 0) {
            model.setLastTrip(mContext.getString(R.string.car_un_finish));
        } else {
            String begin = car.getBeginTime();
            String end = car.getEndTime();
            if (TextUtils.isEmpty(begin) || TextUtils.isEmpty(end)) {
                model.setLastTrip(mContext.getString(R.string.owner_car_config_last_empty));
            } else {
                // Both times are parsed as seconds and multiplied by 1000 for Date's milliseconds;
                // Long.valueOf throws NumberFormatException on non-numeric text.
                long t2 = Long.valueOf(car.getBeginTime());
                long t3 = Long.valueOf(car.getEndTime());
                String e2 = sSimpleDateFormat.format(new Date(t2 * 1000));
                String e3 = sSimpleDateFormat.format(new Date(t3 * 1000));
                model.setLastTrip(mContext.getString(R.string.owner_car_config_last, e2, e3));
            }
        }
        return model;
    }

    private void layoutAdjust(MLImageView imageView) {
        int pixelScreen = CommonUtil.getScreenWidth(mContext);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        lp.width = pixelScreen - 2 * CommonUtil.dip2px(mContext, 20);
        // Width is the screen width minus 20dp on each side, and height keeps a 740:520 ratio. For
        // example, a 1080px screen with dip2px(20) = 60 gives width 960 and height 960 * 520 / 740
        // = 674.
        lp.height = lp.width * 520 / 740;
        imageView.setLayoutParams(lp);
    }
}
