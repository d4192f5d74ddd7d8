/*
 * Shows a two-page guide banner for car owners and routes the start button through login and phone
 * verification before opening OwnerCarRegisterActivity. Each prerequisite screen is started for a
 * result, and onActivityResult resumes the chain when it returns OK. The activity finishes once
 * registration returns OK. It reports RESULT_OK unless a login happened along the way, in which
 * case the earlier result code 100 is kept.
 */
package com.galrotia.carrental.view.activity.owner.car;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galrotia.carrental.R;
import com.galrotia.carrental.databinding.ActivityOwnerGuideBinding;
import com.galrotia.carrental.model.core.DataManager;
import com.galrotia.carrental.view.activity.BootPageActivity;
import com.galrotia.carrental.view.activity.user.account.UserAccountPhoneActivity;
import com.galrotia.carrental.view.adapter.BootBannerAdapter;
import com.galrotia.carrental.view.base.BaseActivity;
import com.galrotia.carrental.view.widget.banner.Banner;
import com.galrotia.carrental.viewmodel.BootPageItemViewModel;

import java.util.ArrayList;
import java.util.List;

public class OwnerGuideActivity extends BaseActivity {

    private ActivityOwnerGuideBinding mBinding;

    private boolean isLogin = false;

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding = (ActivityOwnerGuideBinding) setBaseContentView(R.layout.activity_owner_guide);
    }

    @Override
    protected void loadData() {
        BootBannerAdapter adapter = new BootBannerAdapter(getPageList());
        mBinding.ownerGuideBanner.setBannerAdapter(adapter);
        mBinding.ownerGuideBanner.notifyDataHasChanged();
        mBinding.ownerGuideBanner.setOnPageChangedListener(new Banner.OnBannerPageChangedListener() {
            @Override
            public void onPageChanged(Banner banner, int currentPos) {
                // Auto-scroll stops at position 3 and resumes on any other position.
                if (currentPos == 3) {
                    banner.pauseScroll();
                } else {
                    banner.startScroll();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any non-OK result, including leaving registration early, keeps this screen open.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // Phone verified: the status is recorded locally as 1 so that startClick would not ask
            // again, and registration starts directly. This only happens when the returned intent
            // is non-null.
            case 9028:
                if(data!=null){
                    DataManager.getInstance().setMobileStatus(1);
                     startActivityForResult(new Intent(this, OwnerCarRegisterActivity.class), 9010);
                }
                break;
            // Login finished: result 100 is set for the caller, and isLogin stops it being
            // replaced with RESULT_OK later. startClick then re-runs the checks, which may still
            // require phone verification.
            case 9018:
                setResult(100);
                isLogin = true;
                startClick(null);
                break;
            case 9010:
                if (!isLogin) {
                    setResult(RESULT_OK);
                }
                finish();
                break;
        }
    }

    private List<BootPageItemViewModel> getPageList() {
        List<BootPageItemViewModel> pageItemViewModels = new ArrayList<>();
        pageItemViewModels.add(new BootPageItemViewModel(R.drawable.owner_guide1, getString(R.string.owner_guide_first)));
        pageItemViewModels.add(new BootPageItemViewModel(R.drawable.owner_guide2, getString(R.string.owner_guide_second)));
        return pageItemViewModels;
    }

    public void closeClick(View view) {
        finish();
    }

    /**
     * Checks in order: login, then mobile status 1, then registration. Each missing step starts
     * its screen and returns, and onActivityResult continues the chain. It is called with a null
     * view after login.
     */
    public void startClick(View view) {
        if (!DataManager.getInstance().isLogin()) {
            Intent loginIntent = new Intent(this, BootPageActivity.class);
            startActivityForResult(loginIntent, 9018);
            return;
        }
        if (DataManager.getInstance().getMobileStatus() != 1) {
            startActivityForResult(new Intent(this, UserAccountPhoneActivity.class), 9028);
            return;
        }
        Intent intent = new Intent(OwnerGuideActivity.this, OwnerCarRegisterActivity.class);
        startActivityForResult(intent, 9010);
    }
}
