/*
 * Shows the signed-in owner's cars in a pull-to-refresh list and routes taps to the matching car
 * screens. The list is fetched from the web server once in loadData and again on every pull-down.
 * Both fetches return through the single mResponseListener, which stops the refresh header and
 * pushes the car list into the adapter. mBinding is set first in initView, and the adapter is
 * created in initListView, before either is read by the listeners or the response callback.
 */
package com.galrotia.carrental.view.activity.owner.car;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.baidu.mapapi.BMapManager;
import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.data.OwnerCarInfo;
import com.galrotia.carrental.bean.web.BaseResponse;
import com.galrotia.carrental.databinding.ActivityOwnerCarListBinding;
import com.galrotia.carrental.model.base.Web.cloud.WebServerApi;
import com.galrotia.carrental.model.base.Web.response.ResponseListener;
import com.galrotia.carrental.model.core.DataManager;
import com.galrotia.carrental.view.activity.BootPageActivity;
import com.galrotia.carrental.view.adapter.OwnerCarListAdapter;
import com.galrotia.carrental.view.base.BaseActivity;
import com.galrotia.carrental.view.widget.refresh.SmileyHeaderView;
import com.galrotia.carrental.view.widget.refreshview.XRefreshView;

public class CarListActivity extends BaseActivity {
    private static final String TAG = CarListActivity.class.getSimpleName();

    private OwnerCarListAdapter mOwnerCarListAdapter;
    private ActivityOwnerCarListBinding mBinding;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The binding must be assigned before the three init calls below, since each of them reads
        // views from it.
        mBinding = (ActivityOwnerCarListBinding) setBaseContentView(R.layout.activity_owner_car_list);
        initRefresh();
        initListView();
        initListener();
    }

    @Override
    protected void loadData() {
        getOwnerCar();
    }

    private void initListView() {
        mOwnerCarListAdapter = new OwnerCarListAdapter(this);
        mOwnerCarListAdapter.setOnItemClickListener(new OwnerCarListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, int carId, int type, int progress) {
                // A type of 0 resumes registration, passing progress as the step and carId as the
                // car to continue. Any other type opens the config screen with only the car id.
                if (type != 0) {
                    Intent intent = new Intent(CarListActivity.this, OwnerCarConfigActivity.class);
                    intent.putExtra("Owner_car_id", carId);
                    startActivityForResult(intent,9036);
                } else {
                    Intent intent = new Intent(CarListActivity.this, OwnerCarRegisterActivity.class);
                    intent.putExtra("Car_register_step", progress);
                    intent.putExtra("Car_register_id", carId);
                    startActivityForResult(intent, 9010);
                }
            }
        });
        // The adapter starts with no cars; it is filled only when the first fetch succeeds.
        mBinding.fragmentOwnerListView.setAdapter(mOwnerCarListAdapter);
    }

    private void initRefresh() {
        XRefreshView refreshViewCar = mBinding.refreshViewCar;
        refreshViewCar.setPullRefreshEnable(true);
        // Load-more is off, so the list is never paged; each refresh replaces the whole list.
        refreshViewCar.setPullLoadEnable(false);
        refreshViewCar.setPinnedTime(1000);
        // The header view is built with the context returned by BMapManager rather than with this
        // activity.
        refreshViewCar.setCustomHeaderView(new SmileyHeaderView(BMapManager.getContext()));
        refreshViewCar.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                // A pull-down runs the same request as the initial load, so both paths end in
                // mResponseListener.
                getOwnerCar();
            }
        });
    }

    private void initListener() {
        mBinding.fragmentOwnerListAddCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                registerCar();
            }
        });

        mBinding.fragmentOwnerListBackCar.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }


    /**
     * The request is asynchronous; nothing is shown here, and the list changes only inside the
     * listener's callback.
     */
    private void getOwnerCar() {
        WebServerApi.getInstance().getOwnerCarInBackground(mResponseListener);
    }


    /**
     * A single listener instance is shared by the initial load and every refresh, and it reads
     * mOwnerCarListAdapter, so initListView must have run before any response arrives.
     */
    private ResponseListener<OwnerCarInfo> mResponseListener = new ResponseListener<OwnerCarInfo>() {

        @Override
        public void onResponse(BaseResponse response, OwnerCarInfo entity) {
            // The header is stopped before the success check, so a failed or empty response still
            // ends the refresh animation.
            mBinding.refreshViewCar.stopRefresh();
            if (response.isSuccess()) {
                if (entity != null) {
                    // A null car list leaves the adapter untouched; an empty one clears the cars
                    // already shown.
                    if (entity.getOwnCars() != null) {
                        mOwnerCarListAdapter.update(entity.getOwnCars());
                        mOwnerCarListAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    };


    private void registerCar() {
        // A logged-out user is sent to the login page instead. A new registration starts with no
        // step or id extras, unlike resuming one from a list item.
        if (!DataManager.getInstance().isLogin()) {
            showBootPageActivity();
        } else {
            Intent intent = new Intent(this, OwnerCarRegisterActivity.class);
            startActivityForResult(intent, 9037);
        }
    }
    /**
     * 启动登录注册页
     */
    public void showBootPageActivity() {
        Intent intent = new Intent(this, BootPageActivity.class);
        startActivityForResult(intent, 9016);
    }
}
