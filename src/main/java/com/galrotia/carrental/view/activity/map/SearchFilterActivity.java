/*
 * Edits a car search filter and returns it to the caller. Starting values come from intent extras:
 * a sort option from 1 to 4, a price range, two toggles, and later a maker/model and an owner. The
 * price seek bar works in steps of price divided by 5. Maker and model choices come from cached
 * CarModelInfo or a web request, and owners come from a separate web request. Typing in the owner
 * box filters owners by name and offers them in a list. On save, a picked owner's uuid is sent
 * alone; otherwise the uuids of all owners whose names contain the typed text are joined with
 * commas.
 */
package com.galrotia.carrental.view.activity.map;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.data.CarModel;
import com.galrotia.carrental.bean.data.CarModelInfo;
import com.galrotia.carrental.bean.data.CarOwnersEntity;
import com.galrotia.carrental.bean.web.BaseResponse;
import com.galrotia.carrental.databinding.ActivitySearchFilterBinding;
import com.galrotia.carrental.model.base.Web.cloud.WebServerApi;
import com.galrotia.carrental.model.base.Web.response.ResponseListener;
import com.galrotia.carrental.model.core.DataManager;
import com.galrotia.carrental.view.adapter.MyOwnersAdapter;
import com.galrotia.carrental.view.base.BaseActivity;
import com.galrotia.carrental.view.widget.dialog.BaseAlertDialog;
import com.galrotia.carrental.view.widget.dialog.DialogPickerView;
import com.galrotia.carrental.view.widget.rangeSeekBar.RangeSeekBar;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchFilterActivity extends BaseActivity {
    private static final String TAG = "FilterActivity";
    private ActivitySearchFilterBinding mBinding;
    private List<CarOwnersEntity> ownerList;
    private List<CarOwnersEntity> carOwnersData;
    private Integer mMinPrice;
    private Integer mMaxPrice;
    /**
     * Which of the four sort rows is marked selected; select keeps it and the row images in step.
     */
    private int mSortIndex = 1;
    /**
     * Maker names in server order, one per CarModel entry; each maker's model list is held in
     * mCarModelMap. A repeated maker name appears twice here, but the map keeps only its last
     * model list.
     */
    private List<String> mCarMakers = new ArrayList<>();
    private Map<String, List<String>> mCarModelMap = new HashMap<>();
    /**
     * selectCarModel refuses to open while this is empty, so a maker must be picked first.
     */
    private String mCarMaker;
    private String mCarModel;
    private MyOwnersAdapter adapter;
    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding=(ActivitySearchFilterBinding) setBaseContentView(R.layout.activity_search_filter);
        mBinding.vaugeUsername.setLayoutManager(new LinearLayoutManager(SearchFilterActivity.this));
        setStatusBar(true);
        initListeners();
        initSeekBar();


    }
    @Override
    protected void loadData() {
        Intent intent=getIntent();
        // Defaults apply when the caller sends nothing: sort 1, no cross-city, discount on, price
        // 0 to 350.
        mSortIndex=intent.getIntExtra("filter_page_index",1);
        boolean isCrossCity=intent.getBooleanExtra("filter_is_cross_city",false);
        boolean isDiscount=intent.getBooleanExtra("filter_is_discount",true);
        mMinPrice = intent.getIntExtra("filter_min_price",0);
        mMaxPrice = intent.getIntExtra("filter_max_price",350);
        // The seek bar holds price / 5 with integer division, so 350 becomes 70 and a price of 12
        // becomes 2, which is 10 when read back.
        mBinding.filterSeekBar.setValue(mMinPrice/5,mMaxPrice/5);
        getCarModels();
        select(mSortIndex);
        mBinding.filterFirstToggleButton.setChecked(isCrossCity);
        mBinding.filterSecondToggleButton.setChecked(isDiscount);

        // ownerList and the adapter exist only after this response arrives. The text watcher uses
        // both, and saveClick uses carOwnersData, so both check that carOwnersData is set first.
        WebServerApi.getInstance().getListOfOwners(new ResponseListener() {
            @Override
            public void onResponse(BaseResponse response, Object data) {
                if (!response.isSuccess()) {
                    showToast(response.getMsg());
                    return;
                }
                // TypeToken keeps the generic List<CarOwnersEntity> type, so Gson builds entity
                // objects rather than untyped maps.
                Type collectionType = new TypeToken<List<CarOwnersEntity>>(){}.getType();
                Gson gson = new Gson();
                carOwnersData = gson.fromJson(response.getData(), collectionType);
                // Starts empty; the adapter is given this same list instance, which the text
                // watcher clears and refills on each edit.
                ownerList=new ArrayList<>();
                adapter = new MyOwnersAdapter(SearchFilterActivity.this, ownerList);
            }
        });

    }
    private void setSeekText(float min,float max){
        // The top of the range reads as unlimited. For example, 350 shows the unlimited text while
        // 345 shows the price 345; values are printed cut to whole numbers.
        if(max>=349.9){
            mBinding.filterMaxPrice.setText(getString(R.string.filter_unlimited));
        }else {
            mBinding.filterMaxPrice.setText(getString(R.string.general_price_int,(int)max));
        }
        mBinding.filterMinPrice.setText(getString(R.string.general_price_int,(int)min));
    }
    private void initSeekBar(){
        mBinding.filterSeekBar.setOnRangeChangedListener(new RangeSeekBar.OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float min, float max, boolean isFromUser) {
                // The cast applies before the multiply, so a bar value of 69.6 gives 69 * 5 = 345,
                // and prices always land on multiples of 5.
                mMaxPrice=(int)max*5;
                mMinPrice=(int)min*5;
                setSeekText(mMinPrice,mMaxPrice);
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });
    }
    @Override
    public void backClick(View v) {
        finish();
    }
    private String uuid="";
    private String model="";
    private String make="";
    private List<String> selectedUuids=new ArrayList<>();
    public void saveClick(View v) {
        // uuid is non-empty only after an owner is tapped in the suggestion list, and any later
        // edit of the box clears it.
        if (uuid != "" && !uuid.isEmpty()) {
            Intent intent = new Intent();
            intent.putExtra("filter_page_index", mSortIndex);
            intent.putExtra("filter_is_cross_city", mBinding.filterFirstToggleButton.isChecked());
            intent.putExtra("filter_is_discount", mBinding.filterSecondToggleButton.isChecked());
            // Prices go back as strings, for example "350", although loadData reads them with
            // getIntExtra.
            intent.putExtra("filter_max_price",""+mMaxPrice);
            intent.putExtra("filter_min_price",""+mMinPrice);
            intent.putExtra("filter_make", make);
            // The chosen model goes under the key filter_mode, and make under filter_make; both
            // stay empty until picked.
            intent.putExtra("filter_mode",model);
            intent.putExtra("filter_uuid", uuid);
            setResult(RESULT_OK, intent);
            finish();
        }


        else {
            // No owner picked from the list: collect every owner whose name contains the typed text
            String modalInput = mBinding.registerCarHostLayout.getText().toString();
            // The match is a case-insensitive substring test, so input "li" matches names
            // containing "LI" or "li". An empty box matches every owner, because indexOf("") is 0.
            // If owners never loaded, no uuid is added and filter_uuid is an empty string.
            for (int j = 0; carOwnersData != null && j < carOwnersData.size(); j++) {
                if (carOwnersData.get(j).user_name.toLowerCase().indexOf(modalInput.toLowerCase()) != -1) {
                    String node=carOwnersData.get(j).uuid.toString();
                    selectedUuids.add(node);

                }

            }



            // With ["a", "b"] this gives "a,b"; with no matches it gives "".
            String s8 = listToString3(selectedUuids,",");
            Intent intent = new Intent();
            intent.putExtra("filter_page_index", mSortIndex);
            intent.putExtra("filter_is_cross_city", mBinding.filterFirstToggleButton.isChecked());
            intent.putExtra("filter_is_discount", mBinding.filterSecondToggleButton.isChecked());
            intent.putExtra("filter_max_price",""+mMaxPrice);
            intent.putExtra("filter_min_price",""+mMinPrice);
            intent.putExtra("filter_make", make);
            intent.putExtra("filter_mode",model);
            intent.putExtra("filter_uuid", s8);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    public void firstClick(View v) {
        select(1);
    }

    public void secondClick(View v) {
        select(2);
    }

    public void thirdClick(View v) {
        select(3);
    }

    public void fourthClick(View v) {
        select(4);
    }

    private void select(int index){
        mSortIndex = index;
        // Only indexes 1 to 4 change the images; any other value is stored but leaves all four
        // images unchanged.
        switch (mSortIndex){
            case 1:
                mBinding.filterFirstRadioImage.setImageResource(R.drawable.cell_selected);
                mBinding.filterSecondRadioImage.setImageResource(R.drawable.cell_unselect);
                mBinding.filterThirdRadioImage.setImageResource(R.drawable.cell_unselect);
                mBinding.filterFourthRadioImage.setImageResource(R.drawable.cell_unselect);
                break;
            case 2:
                mBinding.filterFirstRadioImage.setImageResource(R.drawable.cell_unselect);
                mBinding.filterSecondRadioImage.setImageResource(R.drawable.cell_selected);
                mBinding.filterThirdRadioImage.setImageResource(R.drawable.cell_unselect);
                mBinding.filterFourthRadioImage.setImageResource(R.drawable.cell_unselect);
                break;
            case 3:
                mBinding.filterFirstRadioImage.setImageResource(R.drawable.cell_unselect);
                mBinding.filterSecondRadioImage.setImageResource(R.drawable.cell_unselect);
                mBinding.filterThirdRadioImage.setImageResource(R.drawable.cell_selected);
                mBinding.filterFourthRadioImage.setImageResource(R.drawable.cell_unselect);
                break;
            case 4:
                mBinding.filterFirstRadioImage.setImageResource(R.drawable.cell_unselect);
                mBinding.filterSecondRadioImage.setImageResource(R.drawable.cell_unselect);
                mBinding.filterThirdRadioImage.setImageResource(R.drawable.cell_unselect);
                mBinding.filterFourthRadioImage.setImageResource(R.drawable.cell_selected);
                break;
        }
    }
    private void getCarModels() {
        // A CarModelInfo cached in DataManager skips the request; the response listener fills that
        // cache after a successful load.
        CarModelInfo carModelInfo = DataManager.getInstance().getCarModelInfo();
        if(carModelInfo != null){
            handleCarModelInfo(carModelInfo);
        } else {
            showProgress(R.string.car_detail_loading);
            WebServerApi.getInstance().getCarModelInBackground(mCarModelInfoResponseListener);
        }
    }
    private ResponseListener<CarModelInfo> mCarModelInfoResponseListener = new ResponseListener<CarModelInfo>() {
        @Override
        public void onResponse(BaseResponse response, CarModelInfo data) {
            // The progress shown in getCarModels is dismissed before checking the result, so it
            // closes on failure too.
            dismissProgress();
            if(response.isSuccess() && data != null){
                handleCarModelInfo(data);
                // Cached so later screens can skip the request.
                DataManager.getInstance().setCarModelInfo(data);

            } else {
                showToast(response.getMsg());
            }
        }
    };

    private void handleCarModelInfo(CarModelInfo carModelInfo) {
        List<CarModel> carModelList = carModelInfo.getCarModel();
        // Appends without clearing, so the lists hold one load's data only as long as this runs
        // once per screen.
        for (CarModel carModel : carModelList) {
            mCarMakers.add(carModel.getMaker());
            mCarModelMap.put(carModel.getMaker(),carModel.getModel());
        }
    }
    private void initListeners() {
        mBinding.registerCarMakerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectCarMaker();
            }
        });
        mBinding.registerCarModelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectCarModel();
            }
        });
        mBinding.registerCarHostLayout.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged (CharSequence arg0,int arg1, int arg2,
                                           int arg3){
            }
            @Override
            public void onTextChanged(CharSequence s, int start,int before, int count) {
                if(carOwnersData != null && carOwnersData.size()>0){
                    String modalInput = mBinding.registerCarHostLayout.getText().toString();

                    // Rebuilt on every change from the full owner list, so deleting characters
                    // widens the matches again.
                    ownerList.clear();
                    if (!modalInput.isEmpty()) {
                        for (int i = 0; i < carOwnersData.size(); i++) {
                            if (carOwnersData.get(i).user_name.toLowerCase().indexOf(modalInput.toLowerCase()) != -1) {
                                ownerList.add(carOwnersData.get(i));
                                // The adapter is attached and its pick callback set again for each
                                // match. A pick fills the box with the owner's name, stores the
                                // uuid and hides the list.
                                mBinding.vaugeUsername.setAdapter(adapter);
                                adapter.setChuanZhi(new MyOwnersAdapter.ChuanZhi() {
                                    @Override
                                    public void chuanzhi(List<CarOwnersEntity> list, int postion) {
                                        mBinding.registerCarHostLayout.setText(list.get(postion).user_name);
                                        // Must follow setText, because setText re-runs this
                                        // watcher, which clears uuid and shows the list. The later
                                        // assignments here restore the pick.
                                        uuid=list.get(postion).uuid;
                                        mBinding.vaugeUsername.setVisibility(View.INVISIBLE);
                                    }
                                });

                            } else {
                                // Hides the list for a non-matching owner, but the block below
                                // then shows it again whenever the box is non-empty, so the final
                                // visibility comes from that block.
                                mBinding.vaugeUsername.setVisibility(View.GONE);

                            }
                        }
                    }

                    // Any edit of the box forgets the picked owner so
                    // saveClick falls back to name matching.
                    if (modalInput.length() != 0 && !modalInput.equals(" ")) {
                        uuid="";
                        mBinding.vaugeUsername.setVisibility(View.VISIBLE);
                    } else {
                        uuid="";
                        mBinding.vaugeUsername.setVisibility(View.INVISIBLE);
                    }
                }


            }
            @Override
            public void afterTextChanged (Editable arg0){
            }
        });
        };

        /**
         * Opens a picker over mCarMakers; confirming sets mCarMaker, the maker text and make.
         */
        private void selectCarMaker () {
        final DialogPickerView dialogPickerView = new DialogPickerView(this, mCarMakers);
        BaseAlertDialog.Builder alertBuilder = new BaseAlertDialog.Builder(this);
        BaseAlertDialog dialog = alertBuilder.setTitle(R.string.owner_register_car_maker)
                .setContentView(dialogPickerView.getContentView())
                .setPositiveButton(R.string.general_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (mCarMakers.isEmpty()) {
                            return;
                        }
                        int selectIndex = dialogPickerView.getSelectIndex();
                        // With nothing scrolled the picker gives -1, so the first maker is used.
                        // With an empty maker list nothing changes.
                        if (selectIndex == -1) {
                            selectIndex = 0;
                        }
                        mCarMaker = mCarMakers.get(selectIndex);
                        mBinding.registerCarMaker.setText(mCarMaker);
                        // Changing the maker clears the model on screen and the returned model
                        // field.
                        mCarModel = "";
                        model = "";
                        mBinding.registerCarModel.setText(mCarModel);
                        make = mBinding.registerCarMaker.getText().toString();
                    }
                })
                .setNegativeButton(R.string.general_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .build();
        dialog.show();
    }
        /**
         * Opens a picker over the models of the chosen maker; confirming sets mCarModel, the model
         * text and model.
         */
        private void selectCarModel () {
        if (TextUtils.isEmpty(mCarMaker)) {
            showToast(R.string.owner_register_car_model_tip);
            return;
        }
        final DialogPickerView dialogPickerView = new DialogPickerView(this, mCarModelMap.get(mCarMaker));
        BaseAlertDialog.Builder alertBuilder = new BaseAlertDialog.Builder(this);
        BaseAlertDialog dialog = alertBuilder.setTitle(R.string.owner_register_car_model_title)
                .setContentView(dialogPickerView.getContentView())
                .setPositiveButton(R.string.general_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        int selectIndex = dialogPickerView.getSelectIndex();
                        // With nothing scrolled the picker gives -1, so the first model is used.
                        if (selectIndex == -1) {
                            selectIndex = 0;
                        }
                        List<String> strings = mCarModelMap.get(mCarMaker);
                        mCarModel = strings.get(selectIndex);
                        mBinding.registerCarModel.setText(mCarModel);
                        // Read back from the view, so model holds exactly the text just shown.
                        model = mBinding.registerCarModel.getText().toString();
                    }
                })
                .setNegativeButton(R.string.general_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .build();
        dialog.show();
    }
/**
 * Joins each item's string form with the separator between items, never after the last: ["a", "b",
 * "c"] with "," gives "a,b,c", and an empty list gives "".
 */
public static String listToString3 (List list, String separator){
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
        sb.append(list.get(i));
        if (i < list.size() - 1) {
        sb.append(separator);
        }
        }
        return sb.toString();
        }
        }
