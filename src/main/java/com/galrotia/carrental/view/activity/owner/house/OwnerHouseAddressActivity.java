/*
 * Registers a house's location as one step of the owner flow. Tapping the address row opens a map
 * picker, and its result sets mAddress, mLatLng and the address field. next checks both text
 * fields, then posts the picked address, its coordinates and the houseType preference to the
 * server. On a successful answer, the returned house id, the address, the street and step 3 are
 * committed to shared preferences, and the rent-number screen opens. Later steps, such as the
 * photo upload, read houseId from there.
 */
package com.galrotia.carrental.view.activity.owner.house;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.data.HouseAddGeneral;
import com.galrotia.carrental.bean.web.BaseResponse;
import com.galrotia.carrental.databinding.ActivityOwnerHouseAddressBinding;
import com.galrotia.carrental.model.base.Web.cloud.WebServerApi;
import com.galrotia.carrental.model.base.Web.response.ResponseListener;
import com.galrotia.carrental.model.core.DataManager;
import com.galrotia.carrental.utils.MySharedPreferences;
import com.galrotia.carrental.view.activity.map.CarConfigBDLocationActivity;
import com.galrotia.carrental.view.activity.map.CarConfigLocationActivity;
import com.galrotia.carrental.view.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class OwnerHouseAddressActivity extends BaseActivity {

    private ActivityOwnerHouseAddressBinding mBinding;
    private MySharedPreferences mySharedPreferences;
    private String mAddress;
    private int mHouseId;
    private LatLng mLatLng;
    private List<String> mCountryNames = new ArrayList<String>();
    private List<String> mCountryIds = new ArrayList<String>();
    private List<String> mUsState = new ArrayList<String>();
    private List<String> mUsStateIds = new ArrayList<String>();

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding = (ActivityOwnerHouseAddressBinding) setBaseContentView(R.layout.activity_owner_house_address);
        mySharedPreferences = new MySharedPreferences(this);
        initListeners();
    }

    private void initListeners() {
        mBinding.ownerHouseRegisterAddressRela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getLocation();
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

        mBinding.ownerHouseRegisterAddressNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                next();
            }
        });
    }

    @Override
    protected void loadData() {

    }

    private void getLocation() {
        // DataManager.isBD() picks either the Baidu-map picker or the other one; either is started
        // with request code 9011 and read back in onActivityResult.
        Class locationClass = DataManager.getInstance().isBD() ? CarConfigBDLocationActivity.class : CarConfigLocationActivity.class;

        Intent intent = new Intent(this, locationClass);
        startActivityForResult(intent, 9011);
    }


    private void back() {
        finish();
    }

    private void saveAndExit() {
        // Opens the house list without saving this step.
        Intent intent = new Intent(this, HouseLiseActivity.class);
        startActivity(intent);
    }

    private void next() {
        // The picked address and the street field are both checked here, before the server call.
        if (mBinding.ownerHouseRegisterAddress.getText().toString().equals("") || mBinding.ownerHouseRegisterAddressStreet.getText().toString().equals("")) {
            showToast(R.string.general_empty);
            return;
        }
        showProgress(R.string.general_save);
        // The server gets mAddress and mLatLng from the picker, not the field text. The street is
        // not sent; save only stores it locally.
        WebServerApi.getInstance().addHouseAboutInBackground(mAddress, mLatLng, mySharedPreferences.getString("houseType"), mResponseListener);
    }

    public void onAboutInfoReceived(HouseAddGeneral houseAddGeneral) {
        if (houseAddGeneral != null) {
            // The house id from the response is converted with Integer.valueOf before save commits
            // it.
            mHouseId = Integer.valueOf(houseAddGeneral.getHouseId());
            save();
        }
    }

    private void save() {
        // next() has already refused empty fields before the server call; this repeats its check.
        if (mBinding.ownerHouseRegisterAddress.getText().toString().equals("") || mBinding.ownerHouseRegisterAddressStreet.getText().toString().equals("")) {
            showToast(R.string.general_empty);
            return;
        }

        // Each value is committed on its own. houseId is the key HouseUploadPhotosActivity reads
        // when saving photos, and step is set to 3.
        mySharedPreferences.putIntAndCommit("houseId", mHouseId);
        mySharedPreferences.putStringAndCommit("address", mBinding.ownerHouseRegisterAddress.getText().toString());
        mySharedPreferences.putStringAndCommit("street", mBinding.ownerHouseRegisterAddressStreet.getText().toString());
        mySharedPreferences.putStringAndCommit("step", "3");
        Intent ownerHouseRentNumActivity = new Intent(this, OwnerHouseRentNumActivity.class);
        startActivity(ownerHouseRentNumActivity);
    }

    private ResponseListener<HouseAddGeneral> mResponseListener = new ResponseListener<HouseAddGeneral>() {
        @Override
        public void onResponse(BaseResponse baseResponse, HouseAddGeneral houseAddGeneral) {
            dismissProgress();
            // A failed call or a null body shows the save-failed toast and keeps the user on this
            // step.
            if (baseResponse.isSuccess() && houseAddGeneral != null) {
                onAboutInfoReceived(houseAddGeneral);
            } else {
                showToast(R.string.general_save_failed);
            }

        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any request code is accepted as long as the result is RESULT_OK with data; the picker is
        // the only screen started for a result here.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (data == null) {
            return;
        }
        // mAddress and mLatLng are overwritten even when the new address is empty, and in that
        // case the field keeps its earlier text.
        mAddress = data.getStringExtra("search_address");
        mLatLng = data.getParcelableExtra("search_lat_lng");
        if (!TextUtils.isEmpty(mAddress)) {
            mBinding.ownerHouseRegisterAddress.setText(mAddress);
        }
    }
}
