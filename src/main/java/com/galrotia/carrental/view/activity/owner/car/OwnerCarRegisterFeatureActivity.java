/*
 * Collects a car's plate number, registered state, free-text description and sixteen on/off
 * feature flags, then submits them for the car id handed in by the previous screen. On load, the
 * state names come from the DataManager cache, or from a background request that then fills the
 * cache. Each feature row toggles one index in mFeatures and swaps its check image, and the state
 * row opens a picker over the loaded names. Pressing next checks the fields, encodes mFeatures as
 * a comma list and posts it. A successful reply opens the photo step with the same car id.
 */
package com.galrotia.carrental.view.activity.owner.car;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.data.CarAddGeneral;
import com.galrotia.carrental.bean.data.Province;
import com.galrotia.carrental.bean.data.ProvinceInfo;
import com.galrotia.carrental.bean.web.BaseResponse;
import com.galrotia.carrental.databinding.ActivityOwnerCarRegisterFeatureBinding;
import com.galrotia.carrental.model.base.Web.cloud.WebServerApi;
import com.galrotia.carrental.model.base.Web.response.ResponseListener;
import com.galrotia.carrental.model.core.DataManager;
import com.galrotia.carrental.utils.CommonUtil;
import com.galrotia.carrental.view.activity.MainActivity;
import com.galrotia.carrental.view.base.BaseActivity;
import com.galrotia.carrental.view.widget.dialog.BaseAlertDialog;
import com.galrotia.carrental.view.widget.dialog.DialogPickerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class OwnerCarRegisterFeatureActivity extends BaseActivity {

    /**
     * Binding for the screen layout; it is set in initView, so every other method that touches
     * views must run after it.
     */
    private ActivityOwnerCarRegisterFeatureBinding mBinding;
    /**
     * Id of the car being registered, read from the "car_id" extra or overwritten by setCarId, and
     * sent both to the server and to the next screen.
     */
    private int mCarId;
    /**
     * Indices 0..15 of the currently checked features; a toggle adds an index only when absent and
     * removes it when present, so each index appears at most once and click order has no effect on
     * the encoding.
     */
    private List<Integer> mFeatures = new ArrayList <>();
    /**
     * Id string of the chosen state, taken from mUsStateIds; it stays null until the user confirms
     * a choice in the picker and is passed to the save request as it is.
     */
    private String mProvince;
    /**
     * Display names of the states, kept index-aligned with mUsStateIds so that picker position i
     * maps to id i.
     */
    private List<String> mUsState = new ArrayList <>();
    private List<String> mUsStateIds = new ArrayList <>();

    public static OwnerCarRegisterFeatureActivity newInstance() {
        return new OwnerCarRegisterFeatureActivity();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The binding must exist before initEdit and initListeners, because both reach into its
        // views.
        mBinding = (ActivityOwnerCarRegisterFeatureBinding) setBaseContentView(R.layout.activity_owner_car_register_feature);
        initEdit();
        initListeners();
        // A missing extra yields 0.
        mCarId = getIntent().getIntExtra("car_id",0);
    }

    @Override
    public void loadData() {
        // Fills the state lists that the picker reads; a picker opened before they are filled
        // shows an empty list.
        getUsState();
    }

    @Override
    public void backClick(View view) {
        // Closes without saving, so nothing entered on this screen is kept.
        finish();
    }

    /**
     * Opens the main screen without saving and without finishing this one, so back navigation can
     * return here.
     */
    public void laterClick(View view) {
        Intent intent = new Intent(OwnerCarRegisterFeatureActivity.this,MainActivity.class);
        startActivity(intent);
    }

    /**
     * Caps the description at 2000 characters and keeps a "typed/max" counter in step with the
     * field.
     */
    private void initEdit(){
        final int maxLength = 2000;
        // Starts the counter at "0/2000" before any typing, because the watcher only fires on a
        // change.
        mBinding.ownerCarRegisterFeatureContentLength.setText(String.format(Locale.getDefault(),"%d/%d",0,maxLength));
        // The length filter blocks input beyond 2000 characters, so the counter tops out at
        // "2000/2000".
        mBinding.ownerCarRegisterFeatureDescriptionEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        mBinding.ownerCarRegisterFeatureDescriptionEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Reads the field's whole current length instead of using the callback's change
                // counts, so a paste or multi-character delete still gives the right total; typing
                // "abc" shows "3/2000".
                int textLength = mBinding.ownerCarRegisterFeatureDescriptionEdit.length();
                mBinding.ownerCarRegisterFeatureContentLength.setText(String.format(Locale.getDefault(),"%d/%d",textLength,maxLength));
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Uses the cached province info when present and returns at once. Only a cache miss shows
     * progress and starts a fetch, whose listener later fills the lists and the cache.
     */
    private void getUsState(){
        ProvinceInfo provinceInfo = DataManager.getInstance().getProvinceInfo();
        if (provinceInfo != null){
            handleCarModelInfo(provinceInfo);
            return;
        }
        // The progress shown here is dismissed in mCarModelInfoResponseListener on both success
        // and failure.
        showProgress(R.string.car_detail_loading);
        WebServerApi.getInstance().getStateInBackground("1000000",mCarModelInfoResponseListener);
    }

    /**
     * Appends one name and one id per state in the order the data gives, keeping the two lists
     * parallel. Names are the Chinese ones when the app language string contains "zh", and the US
     * names otherwise. Ids become strings by concatenation, so an id of 5 is stored as "5".
     */
    private void handleCarModelInfo(ProvinceInfo info){
        for (Province state : info.getUsState()){
            mUsState.add(CommonUtil.getLanguage().contains("zh") ? state.getZhName() : state.getUsName());
            mUsStateIds.add(state.getId() + "");
        }
    }

    /**
     * Replaces the id read from the intent; it must be called before next is pressed for the new
     * id to be sent.
     */
    public void setCarId(int carId) {
        mCarId = carId;
    }

    /**
     * Reads the plate and description, builds the feature string and starts the save request.
     */
    private void saveCarDetail(){
        String licensePlate = mBinding.ownerCarRegisterFeatureLicensePlate.getText().toString();
        String description = mBinding.ownerCarRegisterFeatureDescriptionEdit.getText().toString();

        // TextUtils.isEmpty treats null and "" alike; nothing is trimmed, so a plate made only of
        // spaces passes. The state is not checked here.
        if (TextUtils.isEmpty(licensePlate) || TextUtils.isEmpty(description)){
            showToast(R.string.general_param_error);
            return;
        }
        // One "1," or "0," flag per feature index 0..15
        StringBuilder tags = new StringBuilder();
        // Worked example: with features 0 and 2 checked, the string begins "1,0,1,0," and is
        // followed by twelve more "0," entries, 32 characters in all including a trailing comma,
        // and toString sends exactly that.
        for (int i = 0;i <= 15;i++){
            if (mFeatures.contains(i)){
                tags.append("1,");
            } else {
                tags.append("0,");
            }
        }
        tags.substring(0,tags.length());
        // This progress is dismissed in mResponseListener whatever the outcome.
        showProgress(R.string.general_save);

        // The request runs in the background; moving to the next step happens only in
        // mResponseListener once the reply arrives.
        WebServerApi.getInstance().addCarFeatureInBackground(mCarId,licensePlate,mProvince,description,tags.toString(),mResponseListener);
    }

    /**
     * Wires the next button, the state row and the sixteen feature toggles; each toggle flips one
     * fixed index and shows cell_selected or cell_unselect to match the new state.
     */
    private void initListeners(){
        mBinding.ownerCarRegisterFeatureNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveCarDetail();
            }
        });

        mBinding.ownerCarRegisterFeatureStateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker shows whatever mUsState holds at the moment of the click.
                selectProvinceCode();
            }
        });

        // Index 0. The index number, not the row, decides where the flag lands in the submitted
        // string, so changing an index moves the flag to a different position.
        mBinding.ownerCarRegisterFeatureEvLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mFeatures.contains(0)){
                    // Boxing with Integer.valueOf calls remove(Object); a plain int would call
                    // remove(int) and drop whatever element sits at that list position instead.
                    mFeatures.remove(Integer.valueOf(0));
                    mBinding.ownerCarRegisterFeatureEvRadio.setImageResource(R.drawable.cell_unselect);
                } else {
                    mFeatures.add(0);
                    mBinding.ownerCarRegisterFeatureEvRadio.setImageResource(R.drawable.cell_selected);
                }
            }
        });

        mBinding.ownerCarRegisterFeatureGpsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mFeatures.contains(1)){
                    mFeatures.remove(Integer.valueOf(1));
                    mBinding.ownerCarRegisterFeatureGpsRadio.setImageResource(R.drawable.cell_unselect);
                } else {
                    mFeatures.add(1);
                    mBinding.ownerCarRegisterFeatureGpsRadio.setImageResource(R.drawable.cell_selected);
                }
            }
        });

        mBinding.ownerCarRegisterFeatureAudioInputLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mFeatures.contains(2)){
                    mFeatures.remove(Integer.valueOf(2));
                    mBinding.ownerCarRegisterFeatureAudioInputRadio.setImageResource(R.drawable.cell_unselect);
                } else {
                    mFeatures.add(2);
                    mBinding.ownerCarRegisterFeatureAudioInputRadio.setImageResource(R.drawable.cell_selected);
                }
            }
        });

        mBinding.ownerCarRegisterFeatureBikeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mFeatures.contains(3)){
                    mFeatures.remove(Integer.valueOf(3));
                    mBinding.ownerCarRegisterFeatureBikeRadio.setImageResource(R.drawable.cell_unselect);
                } else {
                    mFeatures.add(3);
                    mBinding.ownerCarRegisterFeatureBikeRadio.setImageResource(R.drawable.cell_selected);
                }
            }
        });

        mBinding.ownerCarRegisterFeatureSkiLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mFeatures.contains(4)){
                    mFeatures.remove(Integer.valueOf(4));
                    mBinding.ownerCarRegisterFeatureSkiRadio.setImageResource(R.drawable.cell_unselect);
                } else {
                    mFeatures.add(4);
                    mBinding.ownerCarRegisterFeatureSkiRadio.setImageResource(R.drawable.cell_selected);
                }
            }
        });

        mBinding.ownerCarRegisterFeatureAllWheelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mFeatures.contains(5)){
                    mFeatures.remove(Integer.valueOf(5));
                    mBinding.ownerCarRegisterFeatureAllWheelRadio.setImageResource(R.drawable.cell_unselect);
                } else {
                    mFeatures.add(5);
                    mBinding.ownerCarRegisterFeatureAllWheelRadio.setImageResource(R.drawable.cell_selected);
                }
            }
        });

        mBinding.ownerCarRegisterFeatureConvertibleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mFeatures.contains(6)){
                    mFeatures.remove(Integer.valueOf(6));
                    mBinding.ownerCarRegisterFeatureConvertibleRadio.setImageResource(R.drawable.cell_unselect);
                } else {
                    mFeatures.add(6);
                    mBinding.ownerCarRegisterFeatureConvertibleRadio.setImageResource(R.drawable.cell_selected);
                }
            }
        });

        mBinding.ownerCarRegisterFeatureBtLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mFeatures.contains(7)){
                    mFeatures.remove(Integer.valueOf(7));
                    mBinding.ownerCarRegisterFeatureBtRadio.setImageResource(R.drawable.cell_unselect);
                } else {
                    mFeatures.add(7);
                    mBinding.ownerCarRegisterFeatureBtRadio.setImageResource(R.drawable.cell_selected);
                }
            }
        });

        mBinding.ownerCarRegisterFeaturePetLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mFeatures.contains(8)){
                    mFeatures.remove(Integer.valueOf(8));
                    mBinding.ownerCarRegisterFeaturePetRadio.setImageResource(R.drawable.cell_unselect);
                } else {
                    mFeatures.add(8);
                    mBinding.ownerCarRegisterFeaturePetRadio.setImageResource(R.drawable.cell_selected);
                }
            }
        });

        mBinding.ownerCarRegisterFeatureChildLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mFeatures.contains(9)){
                    mFeatures.remove(Integer.valueOf(9));
                    mBinding.ownerCarRegisterFeatureChildRadio.setImageResource(R.drawable.cell_unselect);
                } else {
                    mFeatures.add(9);
                    mBinding.ownerCarRegisterFeatureChildRadio.setImageResource(R.drawable.cell_selected);
                }
            }
        });

        mBinding.ownerCarRegisterFeatureUsbLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mFeatures.contains(10)){
                    mFeatures.remove(Integer.valueOf(10));
                    mBinding.ownerCarRegisterFeatureUsbRadio.setImageResource(R.drawable.cell_unselect);
                } else {
                    mFeatures.add(10);
                    mBinding.ownerCarRegisterFeatureUsbRadio.setImageResource(R.drawable.cell_selected);
                }
            }
        });

        mBinding.ownerCarRegisterFeatureTollLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mFeatures.contains(11)){
                    mFeatures.remove(Integer.valueOf(11));
                    mBinding.ownerCarRegisterFeatureTollRadio.setImageResource(R.drawable.cell_unselect);
                } else {
                    mFeatures.add(11);
                    mBinding.ownerCarRegisterFeatureTollRadio.setImageResource(R.drawable.cell_selected);
                }
            }
        });

        mBinding.ownerCarRegisterFeatureSnowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mFeatures.contains(12)){
                    mFeatures.remove(Integer.valueOf(12));
                    mBinding.ownerCarRegisterFeatureSnowRadio.setImageResource(R.drawable.cell_unselect);
                } else {
                    mFeatures.add(12);
                    mBinding.ownerCarRegisterFeatureSnowRadio.setImageResource(R.drawable.cell_selected);
                }
            }
        });

        mBinding.ownerCarRegisterFeatureSeatLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mFeatures.contains(13)){
                    mFeatures.remove(Integer.valueOf(13));
                    mBinding.ownerCarRegisterFeatureSeatRadio.setImageResource(R.drawable.cell_unselect);
                } else {
                    mFeatures.add(13);
                    mBinding.ownerCarRegisterFeatureSeatRadio.setImageResource(R.drawable.cell_selected);
                }
            }
        });

        mBinding.ownerCarRegisterFeatureSunroofLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mFeatures.contains(14)){
                    mFeatures.remove(Integer.valueOf(14));
                    mBinding.ownerCarRegisterFeatureSunroofRadio.setImageResource(R.drawable.cell_unselect);
                } else {
                    mFeatures.add(14);
                    mBinding.ownerCarRegisterFeatureSunroofRadio.setImageResource(R.drawable.cell_selected);
                }
            }
        });

        // Index 15. This listener is set on the radio image itself rather than on a surrounding
        // layout, so only a tap on the image toggles it.
        mBinding.ownerCarRegisterFeatureReserveRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mFeatures.contains(15)){
                    mFeatures.remove(Integer.valueOf(15));
                    mBinding.ownerCarRegisterFeatureReserveRadio.setImageResource(R.drawable.cell_unselect);
                } else {
                    mFeatures.add(15);
                    mBinding.ownerCarRegisterFeatureReserveRadio.setImageResource(R.drawable.cell_selected);
                }
            }
        });
    }

    /**
     * Handles the state fetch: on success it fills the lists and caches the result. On failure or
     * a null body it shows the server's message and leaves the lists empty, so the picker stays
     * empty.
     */
    private ResponseListener <ProvinceInfo> mCarModelInfoResponseListener = new ResponseListener <ProvinceInfo>() {
        @Override
        public void onResponse(BaseResponse baseResponse, ProvinceInfo sCarModelInfo) {
            dismissProgress();
            if (baseResponse.isSuccess() && sCarModelInfo != null){
                handleCarModelInfo(sCarModelInfo);
                // With the result cached, later openings of this screen take the early return in
                // getUsState.
                DataManager.getInstance().setProvinceInfo(sCarModelInfo);
            } else {
                showToast(baseResponse.getMsg());
            }
        }
    };

    /**
     * Shows the state names in a picker dialog; confirming maps the chosen index back to both an
     * id and a label.
     */
    public void selectProvinceCode(){
        final DialogPickerView dialogPickerView = new DialogPickerView(OwnerCarRegisterFeatureActivity.this,mUsState);
        new BaseAlertDialog.Builder(this)
                .setTitle(R.string.owner_car_config_detail_province)
                .setContentView(dialogPickerView.getContentView())
                .setPositiveButton(R.string.general_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Dismissing first closes the dialog even when the empty-list check below
                        // returns early.
                        dialog.dismiss();
                        if (mUsStateIds.isEmpty()) {
                            return;
                        }
                        int position = dialogPickerView.getSelectIndex();
                        // A picker with no selection reports -1; falling back to 0 picks the first
                        // state. If the state list never loaded and is empty, nothing changes.
                        if (position == -1){
                            position = 0;
                        }

                        // One index reads both lists, which depends on handleCarModelInfo keeping
                        // them aligned.
                        mProvince = mUsStateIds.get(position);
                        mBinding.ownerCarRegisterFeatureState.setText(mUsState.get(position));
                    }
                })
                .setNegativeButton(R.string.general_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .build().show();
    }

    /**
     * Handles the save reply: on success it opens the photo step and passes mCarId along; on
     * failure it shows a save-failed toast and leaves the form filled for another try.
     */
    private ResponseListener <CarAddGeneral> mResponseListener = new ResponseListener <CarAddGeneral>() {
        @Override
        public void onResponse(BaseResponse baseResponse, CarAddGeneral carAddGeneral) {
            dismissProgress();
            if (baseResponse.isSuccess()){
                Intent intent = new Intent(OwnerCarRegisterFeatureActivity.this,OwnerCarRegisterPhotoActivity.class);
                intent.putExtra("car_id",mCarId);
                // This screen is not finished here, so pressing back on the photo step returns to
                // the form as it was filled.
                startActivity(intent);
            } else {
                showToast(R.string.general_save_failed);
            }
        }
    };
}
