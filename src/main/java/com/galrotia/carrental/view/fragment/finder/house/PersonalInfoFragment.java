/*
 * One step of a multi-step flow: the fragment shows the personal-info layout, and when its next
 * button is tapped it tells the registered INextCallback to advance. The host must call
 * setCallback before the tap for anything to happen. If no callback is set, the tap is ignored.
 */
package com.galrotia.carrental.view.fragment.finder.house;

import android.os.Bundle;
import android.view.View;

import com.galrotia.carrental.R;
import com.galrotia.carrental.databinding.FragmentPersonalInfoBinding;
import com.galrotia.carrental.view.base.BaseFragment;
import com.galrotia.carrental.view.listener.INextCallback;

public class PersonalInfoFragment extends BaseFragment<FragmentPersonalInfoBinding> {
    private INextCallback mCallback;

    public static PersonalInfoFragment newInstance() {
        return new PersonalInfoFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_personal_info;
    }

    @Override
    protected void initView(Bundle savedInstance) {
        initListeners();

    }

    private void initListeners() {
        mBinding.frangmentPersonalInfoNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onStepSet();
            }
        });
    }

    @Override
    public void loadData() {

    }

    /**
     * Stores the listener that onStepSet notifies; passing null makes the next button do nothing.
     */
    public void setCallback(INextCallback callback) {
        this.mCallback = callback;
    }

    private void onStepSet() {
        if (mCallback != null)
            mCallback.onNextStep();
    }
}
