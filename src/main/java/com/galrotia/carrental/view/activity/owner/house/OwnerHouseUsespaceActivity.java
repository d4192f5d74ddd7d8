/*
 * Collects which shared facilities a listed house offers, as eight checkboxes, and keeps the
 * choices in shared preferences. The next button and the save-and-exit button both run save()
 * first, then open the house setting screen or the house list. The back button in the included
 * toolbar only closes the screen and writes nothing. save() stores each checkbox state under a
 * fixed key, then writes "6" under "step".
 */
package com.galrotia.carrental.view.activity.owner.house;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galrotia.carrental.R;
import com.galrotia.carrental.databinding.ActivityOwnerHouseUsespaceBinding;
import com.galrotia.carrental.utils.MySharedPreferences;
import com.galrotia.carrental.view.base.BaseActivity;

public class OwnerHouseUsespaceActivity extends BaseActivity {


    /**
     * Assigned in initView; every click handler reads checkbox and view state through it, so
     * listeners must be set up after this binding exists.
     */
    private ActivityOwnerHouseUsespaceBinding mBinding;
    private MySharedPreferences mySharedPreferences;


    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding = (ActivityOwnerHouseUsespaceBinding) setBaseContentView(R.layout
                .activity_owner_house_usespace);
        // Created before initListeners, because the save and next handlers call save(), which
        // writes through this helper.
        mySharedPreferences = new MySharedPreferences(this);
        initListeners();
    }

    @Override
    protected void loadData() {

    }

    private void initListeners() {
        mBinding.ownerHouseRegisterUsespaceLearn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                learn();
            }
        });
        // The back and save buttons live inside the included toolbar layout reached through
        // inclue, so they are looked up by id rather than through generated binding fields.
        mBinding.inclue.findViewById(R.id.register_house_inclue_back).setOnClickListener(new
                View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        back();
                    }
                });
        mBinding.inclue.findViewById(R.id.register_house_inclue_save).setOnClickListener(new
                View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveAndExit();
            }
        });

        mBinding.ownerHouseRegisterUsespaceNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                next();
            }
        });

    }

    /**
     * Finishes without calling save(), so any checkbox changes made since the last save or next
     * tap are not stored.
     */
    private void back() {
        finish();
    }

    /**
     * Stores the checkbox choices on this screen with save(), then opens the house list.
     */
    private void saveAndExit() {
        // This activity is not finished here, so it stays on the back stack beneath the house
        // list.
        save();
        Intent intent = new Intent(this, HouseLiseActivity.class);
        startActivity(intent);
    }

    private void next() {
        // Stores before navigating so the setting screen is opened only after all nine values are
        // written; this screen also stays beneath it.
        save();
        Intent intent = new Intent(this, OwnerHouseSettingActivity.class);
        startActivity(intent);
    }

    /**
     * Each key gets the checkbox's current state, so an unchecked box writes false rather than
     * leaving an older true in place; the "step" value is written last, after all eight flags.
     */
    private void save() {
        mySharedPreferences.putBooleanAndCommit("kitchen", mBinding
                .registerHosueUsespaceKiechenButton.isChecked());
        mySharedPreferences.putBooleanAndCommit("washer", mBinding
                .registerHosueUsespaceWasherButton.isChecked());
        mySharedPreferences.putBooleanAndCommit("dryer", mBinding
                .registerHosueUsespaceDryerButton.isChecked());
        mySharedPreferences.putBooleanAndCommit("freepark", mBinding
                .registerHosueUsespaceParkButton.isChecked());
        mySharedPreferences.putBooleanAndCommit("elevator", mBinding
                .registerHosueUsespaceElevatorButton.isChecked());
        mySharedPreferences.putBooleanAndCommit("pool", mBinding
                .registerHosueUsespacePoolButton.isChecked());
        mySharedPreferences.putBooleanAndCommit("hotpub", mBinding
                .registerHosueUsespaceHotpubButton.isChecked());
        mySharedPreferences.putBooleanAndCommit("gym", mBinding
                .registerHosueUsespaceGymButton.isChecked());
        mySharedPreferences.putStringAndCommit("step", "6");
    }

    private void learn() {
    }


}
