/*
 * Collects the user's current address as one step of a multi-step flow and uploads it. loadData
 * starts two loads: the saved address, which fills the fields, and the country list, which comes
 * from the DataManager cache or is fetched and then cached. The country list feeds a picker that
 * sets mCountry to a country id. Next validates the fields and uploads them, and on success the
 * INextCallback advances to the following step.
 */
package com.galrotia.carrental.view.fragment.finder.car;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.data.Country;
import com.galrotia.carrental.bean.data.CountryInfo;
import com.galrotia.carrental.bean.data.PersonalAddressInfo;
import com.galrotia.carrental.bean.web.BaseResponse;
import com.galrotia.carrental.databinding.FragmentPersonalAddressBinding;
import com.galrotia.carrental.model.base.Web.cloud.WebServerApi;
import com.galrotia.carrental.model.base.Web.response.ResponseListener;
import com.galrotia.carrental.model.core.DataManager;
import com.galrotia.carrental.utils.CommonUtil;
import com.galrotia.carrental.view.base.BaseFragment;
import com.galrotia.carrental.view.listener.INextCallback;
import com.galrotia.carrental.view.widget.dialog.BaseAlertDialog;
import com.galrotia.carrental.view.widget.dialog.DialogPickerView;

import java.util.ArrayList;
import java.util.List;

public class PersonalAddressFragment extends BaseFragment<FragmentPersonalAddressBinding> {

    private INextCallback mCallback;

    /**
     * Parallel lists where the name at an index belongs to the id at the same index, so entries
     * are always added to both together.
     */
    private List<String> mCountryNames = new ArrayList<>();
    private List<String> mCountryIds = new ArrayList<>();

    /**
     * The country id sent on save; it is set from the saved address or from the picker, not read
     * from the country text field.
     */
    private String mCountry;

    public static PersonalAddressFragment newInstance() {
        PersonalAddressFragment fragment = new PersonalAddressFragment();
        return fragment;
    }

    private ResponseListener<PersonalAddressInfo> mPersonalAddressListener = new
            ResponseListener<PersonalAddressInfo>() {
                @Override
                public void onResponse(BaseResponse response, PersonalAddressInfo object) {
                    // Each request shows its own progress dialog, and each listener dismisses it
                    // whatever the outcome.
                    dismissProgress();
                    if (response.isSuccess() && object != null) {
                        setData(object);
                    } else {
                        showToast(response.getMsg());
                    }
                }
            };

    private ResponseListener<CountryInfo> mCountryInfoResponseListener = new ResponseListener<CountryInfo>() {
        @Override
        public void onResponse(BaseResponse response, CountryInfo object) {
            dismissProgress();
            if (response.isSuccess() && object != null) {
                handleCountryInfo(object);
                // The fetched list is cached so later getCountry calls skip the network.
                DataManager.getInstance().setCountryInfo(object);
            } else {
                showToast(response.getMsg());
            }
        }
    };


    private ResponseListener<Void> mResponseListener = new ResponseListener<Void>() {
        @Override
        public void onResponse(BaseResponse response, Void object) {
            dismissProgress();
            if (response.isSuccess()) {
                onStepSet();
            } else {
                showToast(R.string.general_save_failed);
            }
        }
    };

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
        getPersonalAddress();
        getCountry();
    }

    private void getPersonalAddress() {
        showProgress(R.string.car_detail_loading);
        WebServerApi.getInstance().getPersonalAddressInBackground(mPersonalAddressListener);
    }

    private void setData(PersonalAddressInfo object) {
        // The country field shows the server's display text, while mCountry takes the separate
        // current-country value that is used on save.
        mBinding.personalAddressCountry.setText(object.getCountriesAndRegions());
        mBinding.personalAddressCity.setText(object.getCurrentCity());
        mBinding.personalAddressStreet.setText(object.getCurrentStreetAddress());
        mBinding.personalAddressRegion.setText(object.getState());
        mBinding.personalAddressZip.setText(object.getPostalCode());
        mCountry = object.getCurrentCountry();
    }


    private void getCountry() {
        // A cached list is used directly with no progress dialog; only a cache miss fetches from
        // the server.
        CountryInfo countryInfo = DataManager.getInstance().getCountryInfo();
        if (countryInfo != null) {
            handleCountryInfo(countryInfo);
        } else {
            showProgress(R.string.car_detail_loading);
            WebServerApi.getInstance().getCountryInBackground(mCountryInfoResponseListener);
        }
    }

    private void handleCountryInfo(CountryInfo info) {
        // Entries are appended, not replaced, and each country adds one name and one id so the
        // lists stay aligned. The Chinese name is used when the language string contains "zh",
        // otherwise the English one.
        for (Country country : info.getCountry()) {
            String name;
            if (CommonUtil.getLanguage().contains("zh")) {
                name = country.getZhName();
            } else {
                name = country.getUsName();
            }
            mCountryNames.add(name);
            mCountryIds.add(country.getId() + "");
        }
    }

    private void saveAddress() {
        String street = mBinding.personalAddressStreet.getText().toString();
        String city = mBinding.personalAddressCity.getText().toString();
        String region = mBinding.personalAddressRegion.getText().toString();
        String zip = mBinding.personalAddressZip.getText().toString();

        // Country, city, street and zip are required; region may be empty and is sent as it is.
        if (TextUtils.isEmpty(mCountry)
                || TextUtils.isEmpty(city)
                || TextUtils.isEmpty(street)
                || TextUtils.isEmpty(zip)
                ) {
            showToast(R.string.general_param_error);
            return;
        }

        showProgress(R.string.general_save);
        // Sends the country id held in mCountry, not the shown country name.
        WebServerApi.getInstance().uploadCurrentAddressInBackground(mCountry, city, street,
                region, zip, mResponseListener);
    }

    private void initListeners() {
        mBinding.personalAddressNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveAddress();
            }
        });

        mBinding.personalAddressCountryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectCountryCode();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_personal_address;
    }

    public void setCallback(INextCallback callback) {
        mCallback = callback;
    }

    private void onStepSet() {
        // With no callback set, a successful save only dismisses the progress dialog.
        if (mCallback != null) {
            mCallback.onNextStep();
        }
    }

    public void selectCountryCode() {
        // The picker is built from the names collected so far, so it shows none if the country
        // list has not arrived.
        final DialogPickerView contentView = new DialogPickerView(getActivity(), mCountryNames);
        new BaseAlertDialog.Builder(getActivity())
                .setTitle(R.string.select_country_code)
                .setContentView(contentView.getContentView())
                .setPositiveButton(R.string.general_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The dialog closes before the index is read, and the empty-list check
                        // below guards both list lookups.
                        dialog.dismiss();
                        if (mCountryIds.isEmpty()) {
                            return;
                        }
                        int selectIndex = contentView.getSelectIndex();
                        // No selection is treated as the first country. If the list has not loaded
                        // yet, nothing changes.
                        if (selectIndex == -1) {
                            selectIndex = 0;
                        }
                        // The id and the name come from the same index, so the saved value and the
                        // shown field agree.
                        mCountry = mCountryIds.get(selectIndex);
                        mBinding.personalAddressCountry.setText(mCountryNames.get(selectIndex));
                    }
                })
                .setNegativeButton(R.string.general_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .build()
                .show();
    }
}
