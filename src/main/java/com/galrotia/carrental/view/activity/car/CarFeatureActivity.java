/*
 * Lists the features a car has. loadData reads a comma-separated flag string from the intent. Each
 * position whose value is 1 becomes an item with the drawable and text that FeatureUtil returns
 * for that index. A header is added and the items are handed to the adapter.
 */
package com.galrotia.carrental.view.activity.car;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.galrotia.carrental.R;
import com.galrotia.carrental.databinding.ActivityCarFeatureBinding;
import com.galrotia.carrental.utils.FeatureUtil;
import com.galrotia.carrental.view.adapter.FeatureAdapter;
import com.galrotia.carrental.view.base.BaseActivity;
import com.galrotia.carrental.viewmodel.FeatureItemViewModel;

import java.util.ArrayList;
import java.util.List;

public class CarFeatureActivity extends BaseActivity {

    private ActivityCarFeatureBinding mBinding;

    @Override
    protected void initView(Bundle bundle) {
        mBinding = (ActivityCarFeatureBinding) setBaseContentView(R.layout.activity_car_feature);
        setStatusBar(true);
        initFeatureListView();
    }

    private void initFeatureListView() {
    }

    @Override
    protected void loadData() {
        List<FeatureItemViewModel> viewModels = new ArrayList<>();
        String features = getIntent().getStringExtra("FeatureString");
        // comma-separated flags, one per feature index; "1" means the car has it
        String[] fs = features.split(",");
        // The position i, not the count of enabled items, selects the icon and text, so "0,1,1"
        // yields items for features 1 and 2.
        for (int i = 0; i < fs.length; i++) {
            // Any value other than 1 skips that feature, and a non-numeric entry throws
            // NumberFormatException.
            int enable = Integer.valueOf(fs[i]);
            if (enable == 1) {
                FeatureItemViewModel viewModel = new FeatureItemViewModel();
                viewModel.setImage(FeatureUtil.getFreatureDrawable(i));
                String featureString = FeatureUtil.getFeatureString(this, i);
                viewModel.setContent(featureString);
                viewModels.add(viewModel);
            }
        }
        // Inflated with a null parent and added as the list header before the adapter is set.
        View headView = LayoutInflater.from(this).inflate(R.layout.item_feature_header, null);
        mBinding.featureListView.addHeaderView(headView);
        FeatureAdapter adapter = new FeatureAdapter(CarFeatureActivity.this);
        adapter.update(viewModels);
        mBinding.featureListView.setAdapter(adapter);
    }

    @Override
    public void backClick(View v) {
        finish();
    }

}
