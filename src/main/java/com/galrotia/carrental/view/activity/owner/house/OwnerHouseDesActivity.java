/*
 * Screen where an owner writes a free-text description of the house. The text box stays hidden
 * behind a prompt layout until the add control is tapped, and the learn control opens
 * OwnerHouseDesLearnActivity as a help page. Next and the header save button both run save first.
 * Save writes the description and a step value through MySharedPreferences. Next then opens
 * OwnerHouseTitleActivity and the header save button opens HouseLiseActivity, while back just
 * closes the screen without storing anything.
 */
package com.galrotia.carrental.view.activity.owner.house;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galrotia.carrental.R;
import com.galrotia.carrental.databinding.ActivityOwnerHouseDescribeBinding;
import com.galrotia.carrental.utils.MySharedPreferences;
import com.galrotia.carrental.view.base.BaseActivity;

public class OwnerHouseDesActivity extends BaseActivity {
    /**
     * Binding returned by setBaseContentView and cast to this layout's type; its inclue member is
     * the shared header that carries the back and save buttons.
     */
    private ActivityOwnerHouseDescribeBinding mBinding;
    private MySharedPreferences mySharedPreferences;

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding= (ActivityOwnerHouseDescribeBinding) setBaseContentView(R.layout.activity_owner_house_describe);
        mySharedPreferences=new MySharedPreferences(this);
        initListeners();
    }

    @Override
    protected void loadData() {

    }

    /**
     * The header buttons are found by id inside the included view, because they are not direct
     * fields of this binding.
     */
    private void initListeners(){
        mBinding.ownerHouseRegisterDesLearn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                learn();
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
        mBinding.ownerHouseRegisterDesNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                next();
            }
        });
        mBinding.ownerHouseRegisterDesAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                add();
            }
        });
    }

    private void back(){
        finish();
    }

    /**
     * Save runs before startActivity, so the description is written before HouseLiseActivity
     * opens.
     */
    private void saveAndExit(){
        save();
        Intent intent=new Intent(this, HouseLiseActivity.class);
        startActivity(intent);
    }

    private void next(){
        save();
        Intent intent=new Intent(this, OwnerHouseTitleActivity.class);
        startActivity(intent);
    }

    /**
     * Reads the edit box even if add was never tapped, so an untouched hidden box stores whatever
     * text it already holds. The step key gets "11".
     */
    private void save(){
        mySharedPreferences.putStringAndCommit("description",mBinding.ownerHouseRegisterDesEdittext.getText().toString());
        mySharedPreferences.putStringAndCommit("step","11");
    }

    private void learn(){
        Intent intent=new Intent(this, OwnerHouseDesLearnActivity.class);
        startActivity(intent);
    }

    /**
     * One-way swap from prompt to edit box; nothing on this screen hides the box again.
     */
    private void add(){
        mBinding.ownerHouseRegisterDesLayout.setVisibility(View.GONE);
        mBinding.ownerHouseRegisterDesEdittext.setVisibility(View.VISIBLE);
    }
}
