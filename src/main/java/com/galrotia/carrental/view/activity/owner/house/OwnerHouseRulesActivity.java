/*
 * Collects the house-rules step of the owner's listing flow. It has five yes/no switches and a
 * free-text field for additional rules, and it commits them to shared preferences under fixed keys
 * that the title screen later reads back to build its upload request. Tapping add opens a separate
 * screen under request 9040, and that screen's "rules" extra fills the text field. Back only
 * closes this screen. Save-and-exit and next both store first, then open either the house list or
 * the description step.
 */
package com.galrotia.carrental.view.activity.owner.house;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galrotia.carrental.R;
import com.galrotia.carrental.databinding.ActivityOwnerHouseRulesBinding;
import com.galrotia.carrental.utils.MySharedPreferences;
import com.galrotia.carrental.view.base.BaseActivity;

public class OwnerHouseRulesActivity extends BaseActivity {


    private ActivityOwnerHouseRulesBinding mBinding;
    private MySharedPreferences mySharedPreferences;


    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding = (ActivityOwnerHouseRulesBinding) setBaseContentView(R.layout.activity_owner_house_rules);
        mySharedPreferences=new MySharedPreferences(this);
        initListeners();
    }

    @Override
    protected void loadData() {

    }


    private void initListeners() {
        mBinding.ownerHouseRegisterRulesAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addRules();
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

        mBinding.ownerHouseRegisterRulesNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                next();
            }
        });
    }

    private void back() {
        finish();
    }

    /**
     * Save-and-exit and next both call save() before starting another screen, so the same keys are
     * written on either path.
     */
    private void saveAndExit() {
        save();
        Intent intent = new Intent(this, HouseLiseActivity.class);
        startActivity(intent);
    }

    private void next() {
        save();
        Intent intent = new Intent(this, OwnerHouseDesActivity.class);
        startActivity(intent);
    }

    /**
     * The switch keys ("children", "infants", "suitablepets", "smokeallowed", "partyallowed") and
     * "addrules" are the names the title step reads back, so a rename here must be made there too.
     */
    private void save() {
        mySharedPreferences.putBooleanAndCommit("children",mBinding.registerHosueRulesChildrenButton.isChecked());
        mySharedPreferences.putBooleanAndCommit("infants",mBinding.registerHosueRulesInfantButton.isChecked());
        mySharedPreferences.putBooleanAndCommit("suitablepets",mBinding.registerHosueRulesPetsButton.isChecked());
        mySharedPreferences.putBooleanAndCommit("smokeallowed",mBinding.registerHosueRulesSmokeButton.isChecked());
        mySharedPreferences.putBooleanAndCommit("partyallowed",mBinding.registerHosueRulesPartyButton.isChecked());
        mySharedPreferences.putStringAndCommit("addrules",mBinding.ownerHouseRegisterRulesAddrules.getText().toString());
        // "step" is one key shared by every screen of the flow; this screen writes "15", replacing
        // whatever an earlier screen stored.
        mySharedPreferences.putStringAndCommit("step","15");
    }

    private void addRules() {
        Intent intent = new Intent(this, OwnerHouseAdditionalActivity.class);
        // 9040 is the request code matched in onActivityResult below; changing one means changing
        // the other.
        startActivityForResult(intent, 9040);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 9040:
                // A return without an intent leaves the field as it was; the result code is never
                // looked at, so any return that carries an intent is applied.
                if (data == null) {
                    return;
                }
                // getStringExtra yields null when "rules" is absent, and setText(null) shows empty
                // text, so the field is cleared in that case.
                String text = data.getStringExtra("rules");
                mBinding.ownerHouseRegisterRulesAddrules.setText(text);
            default:
                break;
        }
    }
}
