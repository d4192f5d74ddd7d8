/*
 * List adapter for cars. update replaces the rows with a copy of the given list and notifies the
 * view. getView reuses or inflates item_car_list and fills in image, price, price unit, name,
 * rating and trip count from each Car. The first row also shows leftStub and the last row shows
 * rightStub.
 */
package com.galrotia.carrental.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.data.Car;
import com.galrotia.carrental.databinding.ItemCarListBinding;
import com.galrotia.carrental.utils.BindingUtil;
import com.galrotia.carrental.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class CarPageListAdapter extends BaseAdapter {

    private List<Car> mDataList = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context mContext;


    public CarPageListAdapter(Context context) {
        mContext = context;
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    public void update(List<Car> list) {
        // The list is copied, so later edits to the caller's list do not affect the rows; a null
        // list throws from addAll.
        mDataList.clear();
        mDataList.addAll(list);
        notifyDataSetChanged();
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewDataBinding binding;
        if (convertView == null) {
            binding = DataBindingUtil.inflate(mInflater, R.layout.item_car_list, parent, false);
        } else {
            binding = DataBindingUtil.getBinding(convertView);
        }
        // Every view in the row is set on each call, which matters because convertView may be a
        // row that showed another car.
        Car car = mDataList.get(position);
        BindingUtil.loadRawImage(((ItemCarListBinding) binding).itemMultiPageImage, car.getCoverPic());
        ((ItemCarListBinding) binding).itemMultiPagePrice.setText(mContext.getString(R.string.general_price_float,
                CommonUtil.getDollarPrice(car.getPricePerDay())));
        ((ItemCarListBinding) binding).itemMultiPagePriceUnit.setText(mContext.getString(R.string.car_detail_price_unit));
        ((ItemCarListBinding) binding).itemMultiPageCarName.setText(car.getCarName());
        // A null rating clears the stars; any other value that is not a
        // number throws NumberFormatException.
        if (car.getAppraise() != null) {
            ((ItemCarListBinding) binding).itemMultiPageStart.setRating(Float.valueOf(car.getAppraise()));
        } else {
            ((ItemCarListBinding) binding).itemMultiPageStart.setRating(0f);
        }
        ((ItemCarListBinding) binding).itemMultiPageTrips.setText(mContext.getString(R.string.finder_car_trips, car.getTips()));
        // Both stubs are set in every branch so a recycled row drops the state of its earlier
        // position. With three cars, row 0 shows only the left stub, row 2 only the right stub and
        // row 1 neither. With one car, row 0 takes the first branch, so the right stub stays
        // hidden.
        if (position == 0) {
            ((ItemCarListBinding) binding).leftStub.setVisibility(View.VISIBLE);
            ((ItemCarListBinding) binding).rightStub.setVisibility(View.GONE);
        } else if (position == mDataList.size() - 1) {
            ((ItemCarListBinding) binding).leftStub.setVisibility(View.GONE);
            ((ItemCarListBinding) binding).rightStub.setVisibility(View.VISIBLE);
        } else {
            ((ItemCarListBinding) binding).leftStub.setVisibility(View.GONE);
            ((ItemCarListBinding) binding).rightStub.setVisibility(View.GONE);
        }
        return binding.getRoot();
    }
}
