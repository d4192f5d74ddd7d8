/*
 * Browses a set of images full screen in a pager, starting at a chosen one and closing on any tap.
 * initView reads the scale flag before loadData builds the adapter, because the adapter takes
 * mScaleType when it is created; loadData then wraps each address from the ImageArray extra in a
 * CarCoverViewModel and selects the page given by ImageIndex, which defaults to 0.
 */
package com.galrotia.carrental.view.activity.general;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.galrotia.carrental.R;
import com.galrotia.carrental.databinding.ActivityImageBrowserBinding;
import com.galrotia.carrental.view.adapter.ImageBrowserAdapter;
import com.galrotia.carrental.view.base.BaseActivity;
import com.galrotia.carrental.viewmodel.CarCoverViewModel;
import com.galrotia.carrental.viewmodel.ImageBrowserItemViewModel;

import java.util.ArrayList;
import java.util.List;

public class ImageBrowserActivity extends BaseActivity {

    private ActivityImageBrowserBinding mBinding;
    private ImageView.ScaleType mScaleType;

    @Override
    protected void loadData() {
        int position = getIntent().getIntExtra("ImageIndex", 0);
        initViewPager(getIntent().getStringArrayExtra("ImageArray"));
        mBinding.imageBrowserViewPager.setCurrentItem(position);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding = (ActivityImageBrowserBinding) setBaseContentView(R.layout.activity_image_browser);
        // A missing extra counts as true, giving FIT_CENTER; false gives CENTER_INSIDE.
        mScaleType = getIntent().getBooleanExtra("Image_browser_scale", true)
                ? ImageView.ScaleType.FIT_CENTER : ImageView.ScaleType.CENTER_INSIDE;
        setStatusBar(false);
    }

    private void initViewPager(String[] images) {
        List<ImageBrowserItemViewModel> imageViewModels = new ArrayList<>();
        // A missing ImageArray extra leaves images null, and this loop then throws a
        // NullPointerException.
        for (String imageUrl : images) {
            imageViewModels.add(new CarCoverViewModel(imageUrl));
        }
        ImageBrowserAdapter adapter = new ImageBrowserAdapter(this, imageViewModels, mScaleType);
        mBinding.imageBrowserViewPager.setAdapter(adapter);
        // Keeps two pages on each side of the current one alive.
        mBinding.imageBrowserViewPager.setOffscreenPageLimit(2);
        mBinding.imageBrowserIndicator.setViewPager(mBinding.imageBrowserViewPager);
        adapter.setOnItemClickListener(new ImageBrowserAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                finish();
            }
        });
    }

    public void closeClick(View view) {
        finish();
    }
}
