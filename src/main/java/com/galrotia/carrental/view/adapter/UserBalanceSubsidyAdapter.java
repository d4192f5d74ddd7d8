/*
 * Shows a list of subsidy records as rows bound through a generated data-binding class, and
 * reports row taps to an EnterReceiptDetail callback. update fills the backing list, the
 * BaseAdapter methods read from it, and getView formats each record's amount, creation time and
 * order details into its row. The one SimpleDateFormat built in the constructor is reused for
 * every row, and its time zone is reset to the device default on each bind.
 */
package com.galrotia.carrental.view.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.data.UserAccountSubsidy;
import com.galrotia.carrental.databinding.ItemUserBalanceSubsidyBinding;
import com.galrotia.carrental.utils.CommonUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class UserBalanceSubsidyAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater mInflater;

    private List<UserAccountSubsidy> mDataList;
    /**
     * Built once from a string-resource pattern in the device locale; getView sets its time zone
     * before each format call.
     */
    private SimpleDateFormat mDateFormat;


    public UserBalanceSubsidyAdapter(Context context) {
        mDataList = new ArrayList<>();
        mContext = context;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mDateFormat = new SimpleDateFormat(mContext.getString(R.string.formatter_withdraw_time),
                Locale.getDefault());
    }


    /**
     * Stores the callback that row clicks use; onClick calls it directly, so it has to be set
     * before a qualifying row is tapped.
     */
    public void setItemClickLisenter(EnterReceiptDetail enterReceiptDetail){
        this.enterReceiptDetail = enterReceiptDetail;
    }


    /**
     * Replaces the contents in place and keeps the same list object; a null argument leaves the
     * current rows untouched.
     */
    public void update(List<UserAccountSubsidy> userList) {
        if (userList != null) {
            mDataList.clear();
            mDataList.addAll(userList);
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

    private EnterReceiptDetail enterReceiptDetail;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {


        ItemUserBalanceSubsidyBinding holder;
        // A fresh row is inflated only when no recycled view is given; otherwise the binding
        // already attached to the recycled view is reused.
        if (convertView == null) {
            holder = DataBindingUtil.inflate(mInflater, R.layout.item_user_balance_subsidy, parent, false);
        } else {
            holder = (ItemUserBalanceSubsidyBinding) DataBindingUtil.getBinding(convertView);
        }

        final UserAccountSubsidy record = getRecord(position);
        // The amount is turned into whole cents before formatting, e.g. 12.5 becomes 1250.
        int price = (int) Math.round(record.getAmount() * 100);
        String amount = mContext.getString(R.string.user_withdraw_current,
                CommonUtil.getDollarPrice(price));
        long millisecond = record.getCreateTime();

        TimeZone timeZone = TimeZone.getDefault();
        mDateFormat.setTimeZone(timeZone);
        // createTime is in seconds, so it is scaled to milliseconds, e.g. 90 becomes 90000.
        String date = mDateFormat.format(millisecond * 1000);
        // A null or empty order number marks a plain subsidy, which gets the generic label with
        // the order-id and remark rows hidden. Otherwise both rows are shown, and the order number
        // is appended to the prefix label.
        if (record.getOrderNumber() == null || record.getOrderNumber().equals("")) {
            holder.subsidyName.setText(R.string.user_account_subsidy_detail_subsidy);
            holder.subsidyOrderId.setVisibility(View.GONE);
            holder.subsidyRemarkLayout.setVisibility(View.GONE);
        } else {
            holder.subsidyName.setText(R.string.user_account_subsidy_detail_order_subsidy);
            holder.subsidyOrderId.setVisibility(View.VISIBLE);
            String subsidyOrder = mContext.getResources().getString(R.string.ser_account_subsidy_detail_order_id);
            holder.subsidyRemarkLayout.setVisibility(View.VISIBLE);
            holder.subsidyOrderId.setText(subsidyOrder + record.getOrderNumber());
        }

        holder.subsidyPrice.setText(amount);
        boolean isChinese = CommonUtil.getLanguage().contains("zh");
        holder.subsidyDescription.setText(record.getPayStatus());
        // The time zone ID is appended so the shown time states which zone it was formatted in.
        holder.subsidyTime.setText(date + " " + timeZone.getID());

        holder.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only records with user status 1 or 2 are passed on; taps on any other row do
                // nothing.
                if (record.getUserStatus() == 1 || record.getUserStatus() == 2) {
                    enterReceiptDetail.itemClick(record.getOrderNumber(), record.getUserStatus());
                }
            }
        });
        return holder.getRoot();
    }

    private UserAccountSubsidy getRecord(int position) {
        return mDataList.get(position);
    }

    public interface EnterReceiptDetail {
        void itemClick(String orderno, int userStatus);
    }
}
