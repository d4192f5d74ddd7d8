/*
 * Lists withdrawal records (UserAccountCash), showing the target account, the amount, the local
 * time and the status. The account type and payment status are 1-based indexes into string arrays,
 * and the status also picks the text color. Times pass through one shared SimpleDateFormat whose
 * zone is reset for each row before formatting.
 */
package com.galrotia.carrental.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.data.UserAccountCash;
import com.galrotia.carrental.databinding.ItemUserBalanceWithdrawBinding;
import com.galrotia.carrental.utils.CommonUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class UserBalanceRecordAdapter extends BaseAdapter {
    private List<UserAccountCash> mDataList = new ArrayList<>();

    private LayoutInflater mInflater;
    private Context mContext;

    /**
     * Shared by all rows, so getView sets its zone before each use.
     */
    private SimpleDateFormat mDateFormat;

    public UserBalanceRecordAdapter(Context context) {
        mContext = context;
        mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Built once from the formatter_withdraw_time pattern and the device's default locale.
        mDateFormat = new SimpleDateFormat(mContext.getString(R.string.formatter_withdraw_time), Locale.getDefault());
    }

    /**
     * Replaces the rows; null keeps the old ones, and the caller redraws with
     * notifyDataSetChanged.
     */
    public void update(List<UserAccountCash> list) {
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
        ItemUserBalanceWithdrawBinding binding;
        if (convertView == null) {
            binding = DataBindingUtil.inflate(mInflater, R.layout.item_user_balance_withdraw,
                    parent, false);
        } else {
            binding = DataBindingUtil.getBinding(convertView);
        }

        UserAccountCash record = getRecord(i);
        String account = getAccount(record.getAccountType());
        String price = mContext.getString(R.string.user_withdraw_current, CommonUtil.
                getDollarPrice(record.getCashAmount()));
        long createTime = record.getCreateTimeUtc();

        String timeZoneStr = record.getTimeZone();
        // The record's zone is used when it has one. Otherwise the shared formatter is set to
        // the default zone.
        if(timeZoneStr != null && !timeZoneStr.equals("")) {
            TimeZone timeZone = TimeZone.getTimeZone(timeZoneStr);
            mDateFormat.setTimeZone(timeZone);
        } else {
            mDateFormat.setTimeZone(TimeZone.getDefault());
        }

        // Seconds to milliseconds in long arithmetic; 1 becomes 1000.
        String timeProvinceStr = mDateFormat.format(createTime * 1000);
        int statusIndex = record.getPaymentStatus();
        binding.recordAccount.setText(account);
        binding.recordPrice.setText(price);
        // The record's zone string is appended after the formatted time exactly as received.
        binding.recordDate.setText(timeProvinceStr + " " + timeZoneStr);
        binding.recordStatus.setText(getStatus(statusIndex));
        int color;
        // Status colors: 1 and 4 use pendingStatusColor, 3 and 5 use failedStatusColor, and 2 or
        // any other value uses inputTitleColor.
        switch (statusIndex) {
            case 1:
                color = mContext.getResources().getColor(R.color.pendingStatusColor);
                break;
            case 2:
                color = mContext.getResources().getColor(R.color.inputTitleColor);
                break;
            case 3:
                color = mContext.getResources().getColor(R.color.failedStatusColor);
                break;
            case 4:
                color = mContext.getResources().getColor(R.color.pendingStatusColor);
                break;
            case 5:
                color = mContext.getResources().getColor(R.color.failedStatusColor);
                break;
            default:
                color = mContext.getResources().getColor(R.color.inputTitleColor);
                break;
        }
        binding.recordStatus.setTextColor(color);
        return binding.getRoot();
    }

    private String getStatus(int statusIndex) {
        String[] accountArray = mContext.getResources().getStringArray(R.array.withdraw_status_list);
        // 1-based: status 3 reads the third entry of withdraw_status_list.
        return accountArray[statusIndex - 1];
    }

    private String getAccount(int typeIndex) {
        String[] accountArray = mContext.getResources().getStringArray(R.array.withdraw_account_list);
        // 1-based like getStatus: account type 1 reads the first entry of withdraw_account_list.
        return accountArray[typeIndex - 1];
    }

    private UserAccountCash getRecord(int position) {
        return mDataList.get(position);
    }
}
