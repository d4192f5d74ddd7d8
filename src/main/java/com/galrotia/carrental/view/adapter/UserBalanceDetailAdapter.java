/*
 * Lists account transactions (UserAccountConsume) with time, name, status, an optional plate
 * remark and a signed amount. Each bind formats the creation time in the record's own GMT offset
 * through one shared SimpleDateFormat, so its zone is set before every format. A numeric describe
 * or pay kind selects a 1-based entry from account_detail_type_list and decides the status text
 * and the sign and color of the amount. For kind 2, the sign depends on whether the current user
 * from DataManager is the record's op user.
 */
package com.galrotia.carrental.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.data.UserAccountConsume;
import com.galrotia.carrental.databinding.ItemUserBalanceDetailBinding;
import com.galrotia.carrental.model.core.DataManager;
import com.galrotia.carrental.utils.CommonUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Pattern;

public class UserBalanceDetailAdapter extends BaseAdapter {
    private List<UserAccountConsume> mDataList = new ArrayList<>();

    private LayoutInflater mInflater;
    private Context mContext;

    /**
     * One formatter for all rows; because its zone changes per row, it is correct only right after
     * getView sets it.
     */
    private SimpleDateFormat mDateFormat;

    public UserBalanceDetailAdapter(Context context) {
        mContext = context;
        mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The pattern comes from the formatter_withdraw_time resource, with the device's default
        // locale.
        mDateFormat = new SimpleDateFormat(mContext.getString(R.string.formatter_withdraw_time), Locale.getDefault());
    }

    /**
     * Replaces the rows; null keeps the old ones, and the caller redraws afterwards.
     */
    public void update(List<UserAccountConsume> list) {
        if (list != null) {
            mDataList.clear();
            mDataList.addAll(list);
        }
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
    public View getView(int i, View convertView, ViewGroup parent) {
        ItemUserBalanceDetailBinding binding;
        if (convertView == null) {
            binding = DataBindingUtil.inflate(mInflater, R.layout.item_user_balance_detail,
                    parent, false);
        } else {
            binding = DataBindingUtil.getBinding(convertView);
        }

        UserAccountConsume record = getDetail(i);
        long createTime = record.getCreateTime();
        String carZone;
        // The offset is a whole number of hours: "8" gives "GMT+8:00", "0" gives "GMT+0:00" and
        // "-5" gives "GMT-5:00". null or "" gives "", which TimeZone.getTimeZone resolves to GMT,
        // as it does any ID it cannot read.
        if(null == record.getCarZone() || "".equals(record.getCarZone())){
            carZone = "";
        }else{
            if(new Integer(record.getCarZone()) >= 0){
                carZone = "GMT+"+record.getCarZone()+":00";
            } else{
                carZone = "GMT"+record.getCarZone()+":00";
            }
        }

        String carTimePlace;
        if(null == record.getCarTimePlace() || record.getCarTimePlace().equals("")){
            carTimePlace = "";
        }else{
            carTimePlace = record.getCarTimePlace();
        }


        // Set before formatting on every row, since the previous row may have left another zone on
        // the shared formatter.
        TimeZone timeZone = TimeZone.getTimeZone(carZone);
        mDateFormat.setTimeZone(timeZone);

        // createTime is in seconds; multiplying by 1000 in long arithmetic gives the milliseconds
        // that format expects.
        String timeProvinceStr = mDateFormat.format(createTime * 1000);
        binding.detailTime.setText(timeProvinceStr + " " + carTimePlace);
        int typeIndex = 0;
        String name = record.getDescribe();
        String type = record.getPayKind();
        // Describe wins over pay kind when it is non-empty and all digits; describe "4" gives
        // typeIndex 4 and the name typeArray[3]. If neither is numeric, typeIndex stays 0 and the
        // describe text is shown as it is.
        if(!TextUtils.isEmpty(name) && isNumeric(name)) {
            typeIndex = Integer.valueOf(name);
            name = getName(typeIndex);
        } else if(isNumeric(type)) {
            typeIndex = Integer.valueOf(type);
            name = getName(typeIndex);
        }
        binding.detailName.setText(name);
        // The first entry of account_detail_list is used for kinds 1, 4 and 8, and the second for
        // every other kind, including 0.
        String status = getStatus(typeIndex);
        binding.detailDescription.setText(status);
        String remark = record.getLicensePlate();
        if (TextUtils.isEmpty(remark)) {
            // INVISIBLE rather than GONE, so the remark layout keeps its space.
            binding.detailRemarkLayout.setVisibility(View.INVISIBLE);
        } else {
            binding.detailRemarkLayout.setVisibility(View.VISIBLE);
            binding.detailRemark.setText(remark);
        }
        String price = mContext.getString(R.string.user_withdraw_current, CommonUtil.
                getDollarPrice(record.getAmount()));
        String uid = DataManager.getInstance().getUid();
        // Kind 2 with a known user shows a minus in failedStatusColor when that user is the
        // record's op user, and a plus in pendingStatusColor otherwise. Kind 2 with an empty uid
        // falls through to the switch default and shows a plus.
        if(typeIndex == 2 && !TextUtils.isEmpty(uid)) {
            if(uid.equals(record.getOpCurUuid())) {
                binding.detailPrice.setText(String.format("-%s", price));
                binding.detailPrice.setTextColor(mContext.getResources().getColor(R.color.failedStatusColor));
            } else {
                binding.detailPrice.setText(String.format("+%s", price));
                binding.detailPrice.setTextColor(mContext.getResources().getColor(R.color.pendingStatusColor));
            }
        } else {
            // Kinds 1, 4, 5, 8 and 9 get a minus and failedStatusColor; any other kind, 0
            // included, gets a plus and pendingStatusColor.
            switch (typeIndex) {
                case 1:
                case 4:
                case 5:
                case 8:
                case 9:
                    binding.detailPrice.setText(String.format("-%s", price));
                    binding.detailPrice.setTextColor(mContext.getResources().getColor(R.color.failedStatusColor));
                    break;
                default:
                    binding.detailPrice.setText(String.format("+%s", price));
                    binding.detailPrice.setTextColor(mContext.getResources().getColor(R.color.pendingStatusColor));
                    break;
            }
        }
        return binding.getRoot();
    }
    /**
     * matches() tests the whole string, so it is true only when every character is a digit: "12"
     * is true, while "-1" and "1.5" are false.
     */
    public boolean isNumeric(String str){
        Pattern pattern = Pattern.compile("[0-9]*");
        if (!pattern.matcher(str).matches()) {
            return false;
        }
        return true;
    }
    private String getStatus(int statusIndex) {
        String[] statusArray = mContext.getResources().getStringArray(R.array.account_detail_list);
        return (statusIndex == 1 || statusIndex == 4 || statusIndex == 8)? statusArray[0] : statusArray[1];
    }

    private String getName(int typeIndex) {
        String[] typeArray = mContext.getResources().getStringArray(R.array.account_detail_type_list);
        // typeIndex is 1-based, so kind 1 reads the first entry of account_detail_type_list.
        return typeArray[typeIndex - 1];
    }

    private UserAccountConsume getDetail(int position) {
        return mDataList.get(position);
    }
}
