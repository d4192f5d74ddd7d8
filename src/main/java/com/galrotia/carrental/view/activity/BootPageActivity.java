/*
 * Shows a three-page intro banner with close, login and register actions; loadData builds the
 * pages from getPageList and sets them on the banner. Login and register are started for a result.
 * When either returns RESULT_OK, onActivityResult passes RESULT_OK back to this screen's caller
 * and finishes. closeClick finishes without setting a result.
 */
package com.galrotia.carrental.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galrotia.carrental.R;
import com.galrotia.carrental.databinding.ActivityBootPageBinding;
import com.galrotia.carrental.utils.GAEvent;
import com.galrotia.carrental.view.activity.user.UserLoginActivity;
import com.galrotia.carrental.view.activity.user.UserRegisterActivity;
import com.galrotia.carrental.view.adapter.BootBannerAdapter;
import com.galrotia.carrental.view.base.BaseActivity;
import com.galrotia.carrental.view.widget.banner.Banner;
import com.galrotia.carrental.viewmodel.BootPageItemViewModel;

import java.util.ArrayList;
import java.util.List;

public class BootPageActivity extends BaseActivity {
    private ActivityBootPageBinding mBinding;

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding = (ActivityBootPageBinding) setBaseContentView(R.layout.activity_boot_page);
        setStatusBar(false);
    }

    @Override
    protected void loadData() {
        // The adapter gets the three items from getPageList, and notifyDataHasChanged is called
        // once the adapter is set on the banner.
        BootBannerAdapter adapter = new BootBannerAdapter(getPageList());
        mBinding.bootPageBanner.setBannerAdapter(adapter);
        mBinding.bootPageBanner.notifyDataHasChanged();

        mBinding.bootPageBanner.setOnPageChangedListener(new Banner.OnBannerPageChangedListener() {
            @Override
            public void onPageChanged(Banner banner, int pageIndex) {
                // Index 2 is the third and last item from getPageList, so auto-scroll stops on
                // that page and restarts when the user swipes back to page 0 or 1.
                if(pageIndex == 2) {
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
        // Only RESULT_OK for request 9024 (login) or 9025 (register) closes this screen; a
        // cancelled result or any other request code leaves it open.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case 9025:
                    case 9024:
                        setResult(RESULT_OK);
                        finish();
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * The order of these adds sets the page indexes 0, 1 and 2, and the page listener in loadData
     * checks for index 2.
     */
    private List<BootPageItemViewModel> getPageList() {
        List<BootPageItemViewModel> list = new ArrayList<>();

        list.add(new BootPageItemViewModel(R.drawable.boot_page_item1, getString(R.string.boot_page_first)));
        list.add(new BootPageItemViewModel(R.drawable.boot_page_item2, getString(R.string.boot_page_second)));
        list.add(new BootPageItemViewModel(R.drawable.boot_page_item3, getString(R.string.boot_page_third)));

        return list;
    }


    /**
     * Finishes without calling setResult, so the caller gets the default RESULT_CANCELED.
     */
    public void closeClick(View view) {
        finish();
    }

    public void loginClick(View view) {
        GAEvent.bootLogin();
        // This screen stays until the result arrives and passes it on (onActivityResult).
        startActivityForResult(new Intent(this, UserLoginActivity.class), 9024);
    }

    public void registerClick(View view) {
        GAEvent.bootRegister();
        // 9025 must stay equal to the register case in onActivityResult.
        startActivityForResult(new Intent(this, UserRegisterActivity.class), 9025);
    }
}
