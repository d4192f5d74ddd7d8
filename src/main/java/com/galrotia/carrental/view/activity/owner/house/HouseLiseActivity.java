/*
 * Lists the houses returned by getOwnerHouseInBackground and sends taps to the next screen.
 * initView binds the layout, wires the add and back buttons, sets up pull-to-refresh and creates
 * the adapter. loadData and each pull-down both call getOwnerHouse, and its listener fills the
 * adapter. A row tap opens either the registration flow or the car config screen, depending on the
 * row's state. Adding a house first checks the login.
 */
package com.galrotia.carrental.view.activity.owner.house;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.baidu.mapapi.BMapManager;
import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.data.OwnerHouseInfo;
import com.galrotia.carrental.bean.web.BaseResponse;
import com.galrotia.carrental.databinding.ActivityOwnerHouseListBinding;
import com.galrotia.carrental.model.base.Web.cloud.WebServerApi;
import com.galrotia.carrental.model.base.Web.response.ResponseListener;
import com.galrotia.carrental.model.core.DataManager;
import com.galrotia.carrental.view.activity.BootPageActivity;
import com.galrotia.carrental.view.activity.owner.car.OwnerCarConfigActivity;
import com.galrotia.carrental.view.adapter.OwnerHouseListAdapter;
import com.galrotia.carrental.view.base.BaseActivity;
import com.galrotia.carrental.view.widget.refresh.SmileyHeaderView;
import com.galrotia.carrental.view.widget.refreshview.XRefreshView;

public class HouseLiseActivity extends BaseActivity {

    private static final String TAG = "HouseLiseActivity";
    private ActivityOwnerHouseListBinding mBinding;
    private OwnerHouseListAdapter mOwnerHouseListAdapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The order matters: mBinding must be set before the listener, refresh and list setup read
        // it, and initListView creates the mOwnerHouseListAdapter that mHouseResponseListener
        // later updates.
        mBinding = (ActivityOwnerHouseListBinding) setBaseContentView(R.layout.activity_owner_house_list);
        initListeners();
        initRefresh();
        initListView();
    }

    @Override
    protected void loadData() {
        getOwnerHouse();
    }

    private void initListeners() {
        mBinding.fragmentOwnerListAddHouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                registerHouse();
            }
        });
        mBinding.fragmentOwnerListBackHouse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initRefresh() {
        XRefreshView refreshView = mBinding.refreshViewHouse;
        // Only pull-down refresh is on and pull-up loading is off; getOwnerHouse takes no page
        // argument and fetches the whole list each time.
        refreshView.setPullRefreshEnable(true);
        refreshView.setPullLoadEnable(false);
        refreshView.setPinnedTime(1000);
        // The header view is built with the context held by BMapManager, not with this activity.
        refreshView.setCustomHeaderView(new SmileyHeaderView(BMapManager.getContext()));
        refreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                // A pull-down reruns the same fetch as loadData, and isPullDown is ignored.
                getOwnerHouse();
            }
        });

    }

    private void getOwnerHouse() {
        // The request runs in the background and answers through mHouseResponseListener.
        WebServerApi.getInstance().getOwnerHouseInBackground(mHouseResponseListener);
    }

    private ResponseListener<OwnerHouseInfo> mHouseResponseListener = new ResponseListener<OwnerHouseInfo>() {
        @Override
        public void onResponse(BaseResponse baseResponse, OwnerHouseInfo ownerHouseInfo) {
            // stopRefresh comes first, so the spinner closes on every answer, including failures
            // and empty lists.
            mBinding.refreshViewHouse.stopRefresh();
            if (baseResponse.isSuccess() && ownerHouseInfo != null) {
                // A failed call, a null body, or a null or empty house list all leave the
                // adapter's current rows as they were.
                if (ownerHouseInfo.getOwnHouses() == null || ownerHouseInfo.getOwnHouses().isEmpty()) {
                    return;
                }
                mOwnerHouseListAdapter.update(ownerHouseInfo.getOwnHouses());
                mOwnerHouseListAdapter.notifyDataSetChanged();
            }
        }
    };


    private void initListView() {
        mOwnerHouseListAdapter = new OwnerHouseListAdapter(BMapManager.getContext());
        mOwnerHouseListAdapter.setOnItemClickListener(new OwnerHouseListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, int houseId, int state, int step) {
                // State 0 reopens the registration flow at the row's step with its house id, under
                // the Car_register_step and Car_register_id keys. Any other state opens the car
                // config screen with the id under Owner_car_id.
                if(state == 0)
                {
                    Intent intent = new Intent(HouseLiseActivity.this,OwnerHouseRegisterActivity.class);
                    intent.putExtra("Car_register_step",step);
                    intent.putExtra("Car_register_id",houseId);
                    startActivityForResult(intent,9039);
                }
                else
                {
                    Intent intent = new Intent(HouseLiseActivity.this, OwnerCarConfigActivity.class);
                    intent.putExtra("Owner_car_id", houseId);
                    startActivityForResult(intent, 9039);
                }
            }
        });
        mBinding.fragmentOwnerListViewHouse.setAdapter(mOwnerHouseListAdapter);
    }

    private void registerHouse() {
        // Without a login the boot page opens with request code 9018 instead of the register
        // screen.
        if (!DataManager.getInstance().isLogin()) {
            showBootPageActivity();
            return;
        }
        // Unlike a row tap, this start carries no step or id extras.
        Intent intent = new Intent(this,OwnerHouseRegisterActivity.class);
        startActivityForResult(intent, 9039);
    }
    public void showBootPageActivity() {
        Intent intent = new Intent(this, BootPageActivity.class);
        startActivityForResult(intent, 9018);
    }
}
