/*
 * Runs the last text step of the listing flow, where the owner enters a title. Next stores the
 * title, then gathers every value the earlier steps committed to shared preferences into one flat
 * string map. That map is posted in the background by addHouseAboutInBackground while a progress
 * dialog shows. The response listener hides the dialog, then moves on to photo upload on success
 * or shows a save-failed toast otherwise. Flags go out as "1"/"0", the rent way label as a numeric
 * code, and the per-bedroom counts as one JSON string; save-and-exit here stores nothing and just
 * opens the house list.
 */
package com.galrotia.carrental.view.activity.owner.house;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.gson.JsonObject;
import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.data.HouseAddGeneral;
import com.galrotia.carrental.bean.web.BaseResponse;
import com.galrotia.carrental.databinding.ActivityOwnerHouseTitleBinding;
import com.galrotia.carrental.model.base.Web.cloud.WebServerApi;
import com.galrotia.carrental.model.base.Web.response.ResponseListener;
import com.galrotia.carrental.utils.MySharedPreferences;
import com.galrotia.carrental.view.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

public class OwnerHouseTitleActivity extends BaseActivity {

    private ActivityOwnerHouseTitleBinding mBinding;
    private MySharedPreferences mySharedPreferences;


    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding = (ActivityOwnerHouseTitleBinding) setBaseContentView(R.layout.activity_owner_house_title);
        mySharedPreferences = new MySharedPreferences(this);
        initListeners();

    }

    @Override
    protected void loadData() {

    }


    private void initListeners() {
        mBinding.ownerHouseRegisterTitleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                add();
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

        mBinding.ownerHouseRegisterTitleNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                next();
            }
        });

        mBinding.ownerHouseRegisterTitleLearn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                learn();
            }
        });
    }

    private void back() {
        finish();
    }

    private void saveAndExit() {
        Intent intent = new Intent(this, HouseLiseActivity.class);
        startActivity(intent);
    }


    /**
     * Next is the only path that saves and uploads; the photo screen is opened by the response
     * listener, not here.
     */
    private void next() {
        save();
    }

    private void save() {
        mySharedPreferences.putStringAndCommit("title",mBinding.ownerHouseRegisterTitleEdittext.getText().toString());
        // Overwrites the shared "step" key with "20" before the map is built.
        mySharedPreferences.putStringAndCommit("step","20");


        Map<String,String > params=getMySharedPreferences();
        // The dialog opened here is dismissed in mResponseListener on both success and failure.
        showProgress(R.string.general_save);
        WebServerApi.getInstance().addHouseAboutInBackground(params,mResponseListener);
    }

    /**
     * Created once with the activity and passed on every upload; it starts the next screen through
     * OwnerHouseTitleActivity.this.
     */
    private ResponseListener<HouseAddGeneral> mResponseListener = new ResponseListener<HouseAddGeneral>() {
        @Override
        public void onResponse(BaseResponse baseResponse, HouseAddGeneral data) {
            dismissProgress();
            if (baseResponse.isSuccess()) {
                Intent intent=new Intent(OwnerHouseTitleActivity.this,HouseUploadPhotosActivity.class);
                startActivity(intent);

            } else {
                showToast(R.string.general_save_failed);
                return;
            }
        }
    };


    private void learn() {
        Intent intent = new Intent(this, OwnerHouseTitleLearnActivity.class);
        startActivity(intent);
    }

    /**
     * Tapping the placeholder swaps it for the edit field; save() reads the edit field whether or
     * not this swap happened.
     */
    private void add() {
        mBinding.ownerHouseRegisterTitleLayout.setVisibility(View.GONE);
        mBinding.ownerHouseRegisterTitleEdittext.setVisibility(View.VISIBLE);
    }

    /**
     * Reads back keys written by earlier steps, and several differ from the parameter names sent.
     * For example, "hotpub" becomes "hot_tub", "desk" becomes "workspace" and "suitablepets"
     * becomes "suitable_pets", so a key change must be made in both the writing step and here.
     */
    private Map<String, String> getMySharedPreferences() {
        String rentway = mySharedPreferences.getString("rentway");
        String rentnum = mySharedPreferences.getString("rentnum");
        String householdnum = mySharedPreferences.getString("householdnum");
        Boolean kitchen = mySharedPreferences.getBoolean("kitchen");
        Boolean washer = mySharedPreferences.getBoolean("washer");
        Boolean dryer = mySharedPreferences.getBoolean("dryer");
        Boolean freepark = mySharedPreferences.getBoolean("freepark");
        Boolean elevator = mySharedPreferences.getBoolean("elevator");
        Boolean pool = mySharedPreferences.getBoolean("pool");
        Boolean hotpool = mySharedPreferences.getBoolean("hotpub");
        Boolean gym = mySharedPreferences.getBoolean("gym");
        String checkintime = mySharedPreferences.getString("checkintime");
        String checkouttime = mySharedPreferences.getString("checkouttime");
        String renttimedescription = mySharedPreferences.getString("renttimedescription");
        Boolean essentials = mySharedPreferences.getBoolean("essential");
        Boolean wireless_internet = mySharedPreferences.getBoolean("wifi");
        Boolean shampoo = mySharedPreferences.getBoolean("shampoo");
        Boolean hangers = mySharedPreferences.getBoolean("hangers");
        Boolean tv = mySharedPreferences.getBoolean("tv");
        Boolean cabletv = mySharedPreferences.getBoolean("cabletv");
        Boolean heat = mySharedPreferences.getBoolean("heat");
        Boolean air_conditioning = mySharedPreferences.getBoolean("airconditional");
        Boolean workspace = mySharedPreferences.getBoolean("desk");
        Boolean indoor_fireplace = mySharedPreferences.getBoolean("indoorfireplace");
        Boolean hair_dryer = mySharedPreferences.getBoolean("hairdryer");
        Boolean iron = mySharedPreferences.getBoolean("iron");
        Boolean pets_live = mySharedPreferences.getBoolean("pets");
        Boolean intercom = mySharedPreferences.getBoolean("buzzer");
        Boolean doorman = mySharedPreferences.getBoolean("doorman");
        Boolean wheelchair = mySharedPreferences.getBoolean("wheelchair");
        Boolean smoke_detector = mySharedPreferences.getBoolean("smoke");
        Boolean first_aid_kit = mySharedPreferences.getBoolean("first");
        Boolean safety_card = mySharedPreferences.getBoolean("safetycard");
        Boolean fire_extinguisher = mySharedPreferences.getBoolean("extinguidsher");
        Boolean suitablechildren = mySharedPreferences.getBoolean("children");
        Boolean suitableinfants = mySharedPreferences.getBoolean("infants");
        Boolean smokingallowed = mySharedPreferences.getBoolean("smokeallowed");
        Boolean partiesallowed = mySharedPreferences.getBoolean("partyallowed");
        Boolean petsallowed = mySharedPreferences.getBoolean("suitablepets");
        String addrules = mySharedPreferences.getString("addrules");
        String housedesc = mySharedPreferences.getString("description");
        String housename = mySharedPreferences.getString("title");
        String rooms = mySharedPreferences.getString("bedrooms");
        // The stored int is turned into text by concatenating it with an empty string.
        String houseid = mySharedPreferences.getInt("houseId") + "";


        Map<String, String> params = new HashMap<>();

        // equals is called on rentway, so a value must already be stored under "rentway". The
        // three known labels become "1", "0" and "2"; any other text is sent unchanged.
        if (rentway.equals("整组")) {
            rentway = "1";
        } else if (rentway.equals("单间")) {
            rentway = "0";
        } else if (rentway.equals("合租")) {
            rentway = "2";
        }

        params.put("rentway", rentway);
        params.put("house_id", houseid);
        params.put("rentnum", rentnum);
        params.put("householdnum", householdnum);
        // Each flag is sent as "1" when true and "0" when false.
        params.put("kitchen", kitchen ? "1" : "0");
        params.put("laundry_washer", washer ? "1" : "0");
        params.put("laundry_dryer", dryer ? "1" : "0");
        params.put("free_parking_on_premises", freepark ? "1" : "0");
        params.put("elevator", elevator ? "1" : "0");
        params.put("pool", pool ? "1" : "0");
        params.put("hot_tub", hotpool ? "1" : "0");
        params.put("gym", gym ? "1" : "0");
        params.put("checkouttime", checkouttime);
        params.put("checkintime", checkintime);
        params.put("renttimedescription", renttimedescription);
        params.put("essentials", essentials ? "1" : "0");
        params.put("wireless_internet", wireless_internet ? "1" : "0");
        params.put("shampoo", shampoo ? "1" : "0");
        params.put("hangers", hangers ? "1" : "0");
        params.put("TV", tv ? "1" : "0");
        params.put("cable_tv", cabletv ? "1" : "0");
        params.put("heat", heat ? "1" : "0");
        params.put("air_conditioning", air_conditioning ? "1" : "0");
        params.put("workspace", workspace ? "1" : "0");
        params.put("indoor_fireplace", indoor_fireplace ? "1" : "0");
        params.put("hair_dryer", hair_dryer ? "1" : "0");
        params.put("iron", iron ? "1" : "0");
        params.put("pets_live", pets_live ? "1" : "0");
        params.put("intercom", intercom ? "1" : "0");
        params.put("doorman", doorman ? "1" : "0");
        params.put("wheelchair", wheelchair ? "1" : "0");
        params.put("smoke_detector", smoke_detector ? "1" : "0");
        params.put("first_aid_kit", first_aid_kit ? "1" : "0");
        params.put("safety_card", safety_card ? "1" : "0");
        params.put("fire_extinguisher", fire_extinguisher ? "1" : "0");
        params.put("suitable_children", suitablechildren ? "1" : "0");
        params.put("suitable_infants", suitableinfants ? "1" : "0");
        params.put("smoking_allowed", smokingallowed ? "1" : "0");
        params.put("parties_allowed", partiesallowed ? "1" : "0");
        params.put("suitable_pets", petsallowed ? "1" : "0");
        params.put("other_rules", addrules);
        params.put("house_desc", housedesc);
        params.put("house_name", housename);
        params.put("rooms", rooms);
        // "beds" is the total the bedroom step summed, read as an int and sent as decimal text.
        params.put("beds",mySharedPreferences.getInt("beds")+"");

        JsonObject obj=new JsonObject();
        // rooms must parse as an int, or Integer.valueOf throws NumberFormatException; with "0"
        // the loop doesn't run and room_info becomes "{}".
        int num= Integer.valueOf(rooms);
        // Example: rooms "2" yields
        // {"bedroom1":{"King":..,"Queen":..,"Double":..,"Single":..},"bedroom2":{..}}, with each
        // value read from the numbered keys the bedroom step wrote.
        for (int i=1;i<=num;i++){
            JsonObject roomobj=new JsonObject();
            roomobj.addProperty("King",mySharedPreferences.getString("king"+i));
            roomobj.addProperty("Queen",mySharedPreferences.getString("queen"+i));
            roomobj.addProperty("Double",mySharedPreferences.getString("double"+i));
            roomobj.addProperty("Single",mySharedPreferences.getString("single"+i));
            obj.add("bedroom"+i,roomobj);
        }
        // The nested object is serialised into one string because the map holds only strings.
        params.put("room_info",obj.toString());
        return params;
    }

}
