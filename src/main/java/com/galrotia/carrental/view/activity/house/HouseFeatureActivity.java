/*
 * Lists a house's features from the comma-separated "FeatureString" extra. Each position i whose
 * flag is 1 adds an entry with FeatureUtil's icon and text for index i. loadData builds these
 * entries, adds a header view to the list and hands the entries to a FeatureAdapter.
 */
package com.galrotia.carrental.view.activity.house;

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

public class HouseFeatureActivity extends BaseActivity {

    private ActivityCarFeatureBinding mBinding;

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding = (ActivityCarFeatureBinding) setBaseContentView(R.layout.activity_car_feature);

        setStatusBar(true);
        initFeatureListView();
    }

    @Override
    protected void loadData() {
        String FeatureString = getIntent().getStringExtra("FeatureString");
        List<FeatureItemViewModel> featureItemViewModels = new ArrayList<>();
        // Flags map by position; for example, "1,0,1" yields entries for index 0 and index 2. The
        // extra has to be present, and every token must parse as an integer.
        String[] FeatureArray = FeatureString.split(",");
        for (int i=0;i<FeatureArray.length;i++){
            if (Integer.valueOf(FeatureArray[i])==1) {
                FeatureItemViewModel featureItemViewModel = new FeatureItemViewModel();
                featureItemViewModel.setImage(FeatureUtil.getFreatureDrawable(i));
                featureItemViewModel.setContent(FeatureUtil.getFeatureString(this, i));
                featureItemViewModels.add(featureItemViewModel);
            }
        }
        View headView = LayoutInflater.from(this).inflate(R.layout.item_feature_header, null);
        // The header is added before the adapter is set, the order ListView requires on older
        // Android versions.
        mBinding.featureListView.addHeaderView(headView);
        FeatureAdapter featureAdapter = new FeatureAdapter(this);
        featureAdapter.update(featureItemViewModels);
        mBinding.featureListView.setAdapter(featureAdapter);
    }

    @Override
    public void backClick(View view) {
        finish();
    }

    private void initFeatureListView() {
    }


}
