/*
 * Screen where the owner sets check-in and check-out times and an optional note. Both time rows
 * share selectTime, which opens a picker over 24 hourly labels and writes the confirmed label into
 * the tapped row's second child. The note box is hidden until the add layout is tapped. Save reads
 * the two time text views and the note box and stores them with step "8". Next then opens
 * OwnerHouseAmenityActivity and the header save button opens HouseLiseActivity, while back closes
 * the screen unsaved.
 */
package com.galrotia.carrental.view.activity.owner.house;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galrotia.carrental.R;
import com.galrotia.carrental.databinding.ActivityOwnerHouseRentandleaveBinding;
import com.galrotia.carrental.utils.MySharedPreferences;
import com.galrotia.carrental.view.base.BaseActivity;
import com.galrotia.carrental.view.widget.dialog.BaseAlertDialog;
import com.galrotia.carrental.view.widget.dialog.DialogPickerView;

import java.util.ArrayList;
import java.util.List;

public class OwnerHouseRentAndLeaveActivity extends BaseActivity {
    private ActivityOwnerHouseRentandleaveBinding mBinding;
    private MySharedPreferences mySharedPreferences;
    /**
     * Hourly labels built once in initView: index 0 is "01:00" and index 23 is "24:00"; there is
     * no "00:00" entry.
     */
    private List<String> timeList=new ArrayList<>();
    /**
     * Scratch value reused by the loop that builds timeList.
     */
    private String time;
    /**
     * Last confirmed label for either row; the rows' text views, not this field, are what save
     * reads.
     */
    private String selectTime;

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding= (ActivityOwnerHouseRentandleaveBinding) setBaseContentView(R.layout.activity_owner_house_rentandleave);
        mySharedPreferences=new MySharedPreferences(this);
        for (int i = 1; i <= 24; i++) {
            // Hours below 10 get a leading zero so every label is five characters: i=7 gives
            // "07:00", i=15 gives "15:00".
            if (i<10){
                time="0"+i+":00";
            }else {
                time=i+":00";
            }
            timeList.add(time);
        }
        initListeners();
    }

    @Override
    protected void loadData() {

    }

    private void initListeners(){
        // Each row passes itself in as v, which is how selectTime knows which row's text to
        // update.
        mBinding.ownerHouseRegisterRenttimeCheckinLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTime(v);
            }
        });
        mBinding.ownerHouseRegisterRenttimeCheckoutLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTime(v);
            }
        });
        mBinding.inclue.findViewById(R.id.register_house_inclue_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
        mBinding.inclue.findViewById(R.id.register_house_inclue_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveAndExit();
            }
        });
        mBinding.ownerHouseRegisterRenttimeAddLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addDescription();
            }
        });
        mBinding.ownerHouseRegisterRenttimeNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                next();
            }
        });

    }

    /**
     * One-way swap from the add prompt to the note box; save reads the box whether or not it was
     * ever shown.
     */
    private void addDescription(){
        mBinding.ownerHouseRegisterRenttimeAddLayout.setVisibility(View.GONE);
        mBinding.ownerHouseRegisterRenttimeAddEdittext.setVisibility(View.VISIBLE);

    }

    private void selectTime(View view){
        // The clicked view must be a LinearLayout whose child at index 1 is a TextView, otherwise
        // a ClassCastException is thrown; it is final so the dialog listener can capture it.
        final LinearLayout linearLayout= (LinearLayout) view;
        final DialogPickerView dialogPickerView=new DialogPickerView(this,timeList);
        new BaseAlertDialog.Builder(this)
                .setTitle(R.string.owner_house_regesiter_housetype)
                .setContentView(dialogPickerView.getContentView())
                .setPositiveButton(R.string.general_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Index picks from timeList directly and must be 0..23; index 8 yields
                        // "09:00".
                        int index=dialogPickerView.getSelectIndex();
                        selectTime=timeList.get(index);
                        // the second child of the clicked row shows the chosen time
                        ((TextView)linearLayout.getChildAt(1)).setText(selectTime);
                    }
                }).build().show();
    }

    private void back(){
        finish();
    }

    private void saveAndExit(){
        save();
        Intent intent=new Intent(this, HouseLiseActivity.class);
        startActivity(intent);
    }

    /**
     * Save runs before startActivity, so all three values and the step are written before
     * OwnerHouseAmenityActivity opens.
     */
    private void next(){
        save();
        Intent intent=new Intent(this, OwnerHouseAmenityActivity.class);
        startActivity(intent);
    }

    /**
     * Keys checkintime, checkouttime and renttimedescription each get the current view text, so a
     * row never picked keeps its layout text.
     */
    private void save(){
        mySharedPreferences.putStringAndCommit("checkintime",mBinding.ownerHouseRegisterRenttimeCheckinText.getText().toString());
        mySharedPreferences.putStringAndCommit("checkouttime",mBinding.ownerHouseRegisterRenttimeCheckoutText.getText().toString());
        mySharedPreferences.putStringAndCommit("renttimedescription",mBinding.ownerHouseRegisterRenttimeAddEdittext.getText().toString());
        mySharedPreferences.putStringAndCommit("step","8");
    }
}
