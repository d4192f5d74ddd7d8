/*
 * Shows a fixed list of trip rules. initView sets the layout through the base class, then builds a
 * header and five icon-and-text rows and hands them to a FeatureAdapter on the list view. Nothing
 * is loaded from elsewhere: every row comes from bundled drawable and string resources.
 */
package com.galrotia.carrental.view.activity.user.trip;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.galrotia.carrental.R;
import com.galrotia.carrental.databinding.ActivityTripRulesBinding;
import com.galrotia.carrental.view.adapter.FeatureAdapter;
import com.galrotia.carrental.view.base.BaseActivity;
import com.galrotia.carrental.viewmodel.FeatureItemViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Trip rules page
 */
public class TripRulesActivity extends BaseActivity {

    private ActivityTripRulesBinding mBinding;

    @Override
    protected void loadData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // setBaseContentView returns the layout binding as a general type, so it is cast to the
        // binding generated for this layout; the list view used below comes from it.
        mBinding = (ActivityTripRulesBinding) setBaseContentView(R.layout.activity_trip_rules);
        initFeatureListView();
    }

    @Override
    public void backClick(View view) {
        finish();
    }

    private void initFeatureListView() {
        // The header is added before setAdapter is called, the order ListView needs on older
        // platform versions. It takes list position 0, so the rule rows start at position 1.
        View header = LayoutInflater.from(this).inflate(R.layout.item_trip_rule_header, null);
        mBinding.tripRulesListView.addHeaderView(header);

        FeatureAdapter adapter = new FeatureAdapter(this);
        // Rows appear in the order they are added here, and each pairs one drawable with one
        // string resource.
        List<FeatureItemViewModel> dataList = new ArrayList<>();
        FeatureItemViewModel item1 = new FeatureItemViewModel();
        item1.setImage(R.drawable.rules_arrive_on_time);
        item1.setContent(getString(R.string.trip_rule_time));
        dataList.add(item1);

        FeatureItemViewModel item2 = new FeatureItemViewModel();
        item2.setImage(R.drawable.rules_bring_your_license);
        item2.setContent(getString(R.string.trip_rule_license));
        dataList.add(item2);

        FeatureItemViewModel item3 = new FeatureItemViewModel();
        item3.setImage(R.drawable.rules_no_smoking);
        item3.setContent(getString(R.string.trip_rule_smoke));
        dataList.add(item3);

        FeatureItemViewModel item4 = new FeatureItemViewModel();
        item4.setImage(R.drawable.rules_keep_the_car_tidy);
        item4.setContent(getString(R.string.trip_rule_tidy));
        dataList.add(item4);

        FeatureItemViewModel item5 = new FeatureItemViewModel();
        item5.setImage(R.drawable.rules_refuel_the_vehicle);
        item5.setContent(getString(R.string.trip_rule_ref));
        dataList.add(item5);
        adapter.update(dataList);

        mBinding.tripRulesListView.setAdapter(adapter);
    }


}
