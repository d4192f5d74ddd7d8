/*
 * Lets the user accept or decline rental protection and returns the choice as is_protection.
 * mIndex records the selection, 1 for the first option and 2 for the second, and select updates it
 * together with the two radio images. Declining goes through a confirmation dialog, and saveClick
 * returns true only when the first option is chosen.
 */
package com.galrotia.carrental.view.activity.car;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galrotia.carrental.R;
import com.galrotia.carrental.databinding.ActivityProtectionSelectBinding;
import com.galrotia.carrental.view.base.BaseActivity;
import com.galrotia.carrental.view.widget.dialog.BaseAlertDialog;

public class ProtectionSelectActivity extends BaseActivity {

    private ActivityProtectionSelectBinding mBinding;


    private int mIndex = 0;

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding = (ActivityProtectionSelectBinding) setBaseContentView(R.layout.activity_protection_select);
    }

    @Override
    protected void loadData() {
        //-1是默认
        //0是不接受
        //1在接受
        switch (getIntent().getIntExtra("Order_insurance", -1)) {
            // Order_insurance -1 maps to 0, 0 maps to 2 and 1 maps to 1; any other value leaves
            // mIndex at 0.
            case -1:
                mIndex = 0;
                break;
            case 0:
                mIndex = 2;
                break;
            case 1:
                mIndex = 1;
                break;
            default:
                break;
        }
        // Raising the index to at least 1 makes the default and unknown values show the first
        // option, e.g. -1 gives 0 then 1; 0 keeps 2 and shows the second.
        int finalIndex = Math.max(mIndex, 1);
        select(finalIndex);
    }

    @Override
    public void backClick(View view) {
        finish();
    }

    public void saveClick(View view) {
        // With nothing selected a dialog asks first: its confirm button closes the screen without
        // a result, and its cancel button only closes the dialog.
        if (mIndex == 0) {
            new BaseAlertDialog.Builder(this).setTitle(R.string.car_about_insurance_select_dialog_title).setMessage("").setPositiveButton(R.string.general_cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).setNegativeButton(R.string.general_confirm, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    finish();
                }
            }).build().show();
        } else {
            Intent result = new Intent();
            // true for the first option, false for the second.
            result.putExtra("is_protection", mIndex == 1);
            setResult(RESULT_OK, result);
            finish();
        }
    }

    public void firstClick(View view) {
        // Choosing the first option needs no confirmation.
        select(1);
    }

    public void secondClick(View view) {
        // Tapping the second option when it is already selected does nothing; otherwise the change
        // waits for the dialog.
        if (mIndex != 2) {
            declineInsurance();
        }
    }


    private void select(int index) {
        mIndex = index;
        // Only 1 and 2 change the images; any other value still sets mIndex.
        switch (index) {
            case 1:
                mBinding.protectionSelectFirstRadioImage.setImageResource(R.drawable.cell_selected);
                mBinding.protectionSelectSecondRadioImage.setImageResource(R.drawable.cell_unselect);
                break;
            case 2:
                mBinding.protectionSelectFirstRadioImage.setImageResource(R.drawable.cell_unselect);
                mBinding.protectionSelectSecondRadioImage.setImageResource(R.drawable.cell_selected);
                break;
        }
    }

    private void declineInsurance() {
        new BaseAlertDialog.Builder(this).setTitle(R.string.car_about_insurance_decline_dialog_title)
                .setMessage(R.string.car_about_insurance_decline_dialog_message)
                .setPositiveButton(R.string.car_about_insurance_decline_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setNegativeButton(R.string.general_confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Only confirming switches to the second option; the cancel button keeps the
                // current choice.
                select(2);
            }
        }).build().show();
    }
}
