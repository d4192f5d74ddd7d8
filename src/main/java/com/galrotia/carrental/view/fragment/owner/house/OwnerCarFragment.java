/*
 * Shows one button that takes the owner to the car list screen, but only after checking the login
 * state. A logged-out user is instead sent to the login page through the hosting activity. The
 * fragment loads no data of its own.
 */
package com.galrotia.carrental.view.fragment.owner.house;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galrotia.carrental.R;
import com.galrotia.carrental.databinding.FrangmentOwnerCarBinding;
import com.galrotia.carrental.model.core.DataManager;
import com.galrotia.carrental.view.activity.MainActivity;
import com.galrotia.carrental.view.activity.owner.car.CarListActivity;
import com.galrotia.carrental.view.adapter.OwnerCarListAdapter;
import com.galrotia.carrental.view.base.BaseFragment;

public class OwnerCarFragment extends BaseFragment<FrangmentOwnerCarBinding> {

    private OwnerCarListAdapter mOwnerCarListAdapter;

    public static OwnerCarFragment newInstance() {
        OwnerCarFragment f = new OwnerCarFragment();
        return f;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frangment_owner_car;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initListeners();
    }

    @Override
    public void loadData() {

    }

    private void initListeners() {
        mBinding.fragmentOwnerStartCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast needs this fragment to be hosted by MainActivity; any other host would
                // throw a ClassCastException on a logged-out tap.
                if (!DataManager.getInstance().isLogin()) {
                    ((MainActivity)getActivity()).showBootPageActivity();
                } else {
                    startActivity();
                }

            }
        });
    }

    /**
     * This no-argument helper overloads Fragment.startActivity(Intent); the call inside passes an
     * Intent, so it goes to the framework method and not back into this helper.
     */
    private void startActivity(){
        Intent intent = new Intent(getActivity(),CarListActivity.class);
        startActivity(intent);
    }
}
