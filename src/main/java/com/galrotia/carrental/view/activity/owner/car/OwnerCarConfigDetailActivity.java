/*
 * Lets an owner view and edit one car's configuration: plate, state, description, seats, doors,
 * fuel type, mileage figures and fifteen on/off features. Loading runs as a chain. initView reads
 * the car id and picker resources, loadData fetches the car, then the state list comes from the
 * DataManager cache or the server, and only then does updateDetail fill the form. Toggle listeners
 * and picker dialogs change the shared fields mFeatures, mProvince, mSeats, mDoors and mFuleType.
 * saveClick encodes those fields with the text inputs and posts them, closing the screen on
 * success.
 */
package com.galrotia.carrental.view.activity.owner.car;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.data.OwnerCarFeature;
import com.galrotia.carrental.bean.data.OwnerCarFeatureInfo;
import com.galrotia.carrental.bean.data.Province;
import com.galrotia.carrental.bean.data.ProvinceInfo;
import com.galrotia.carrental.bean.web.BaseResponse;
import com.galrotia.carrental.databinding.ActivityOwnerCarConfigDetailBinding;
import com.galrotia.carrental.model.base.Web.cloud.WebServerApi;
import com.galrotia.carrental.model.base.Web.response.ResponseListener;
import com.galrotia.carrental.model.core.DataManager;
import com.galrotia.carrental.utils.CommonUtil;
import com.galrotia.carrental.view.base.BaseActivity;
import com.galrotia.carrental.view.widget.dialog.BaseAlertDialog;
import com.galrotia.carrental.view.widget.dialog.DialogPickerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Form screen whose fields carry the edited values between the load callbacks, the picker dialogs
 * and saveClick. saveClick reads seats, doors, fuel type, state and features from these fields
 * rather than from the views.
 */
public class OwnerCarConfigDetailActivity extends BaseActivity {

    private ActivityOwnerCarConfigDetailBinding mBinding;

    /**
     * Selected feature indices. The toggles use 0 to 14, and updateDetail adds each position whose
     * loaded flag is 1; saveClick turns the list into a comma-separated 0/1 string.
     */
    private List<Integer> mFeatures = new ArrayList<>();
    /**
     * Parallel lists filled by handleCarModelInfo. The name at a position in mUsState belongs to
     * the state whose id sits at the same position in mUsStateIds, so one index converts between
     * name and id.
     */
    private List<String> mUsState = new ArrayList<>();
    private List<String> mUsStateIds = new ArrayList<>();

    private int mCarId;
    /**
     * Holds either a state display name or a state id string, depending on which path set it last.
     * handleCarModelInfo keeps the server's value or replaces a matched numeric id with the name,
     * while the state picker stores the id; saveClick resolves both forms.
     */
    private String mProvince;
    private int mDoors;
    private int mSeats;
    /**
     * Fuel type as the 1-based code exchanged with the server; it stays 0 until a fuel type is
     * loaded or picked.
     */
    private int mFuleType = 0;
    /**
     * Server copy of the car's configuration, set by getCarDetail. handleCarModelInfo and
     * updateDetail read it, and both run only after it is assigned.
     */
    private OwnerCarFeature mCarFeature;

    /**
     * Static, so every instance shares them and each initView replaces them. The pickers and
     * updateDetail read them, so they depend on initView having run first.
     */
    private static String[] mSeatArray;
    private static List<String> sFuelList;


    @Override
    protected void initView(Bundle status) {
        mBinding = (ActivityOwnerCarConfigDetailBinding) setBaseContentView(R.layout.activity_owner_car_config_detail);
        // The car to load and edit; without the extra the id is 0, and that id is sent to the
        // server.
        mCarId = getIntent().getIntExtra("Owner_car_id", 0);

        // seat_list backs both the seat and the door picker, and its entries are parsed with
        // Integer.valueOf, so they must be plain integers.
        mSeatArray = getResources().getStringArray(R.array.seat_list);
        // The order of fuel_list defines the fuel codes: entry i is code i + 1. updateDetail
        // clamps loaded codes to 1..5, so the list needs at least five entries.
        sFuelList = Arrays.asList(getResources().getStringArray(R.array.fuel_list));
        initListeners();
    }

    @Override
    protected void loadData() {
        // Starts the load chain. getCarDetail has to succeed before the state list is handled,
        // because handleCarModelInfo reads mCarFeature.
        getCarDetail();
    }


    @Override
    public void backClick(View view) {
        finish();
    }

    /**
     * Collects the form and posts it. Plate, description and both mileage texts come straight from
     * the views, with the mileage sent unparsed; the other values come from the fields seeded by
     * updateDetail and changed by the pickers and toggles.
     */
    public void saveClick(View view) {

        String address = mBinding.personalAddressCountry.getText().toString();
        String description = mBinding.ownerCarRegisterFeatureDescription.getText().toString();
        String mpg = mBinding.ownerCarRegisterFeatureMpgInput.getText().toString();
        String high = mBinding.ownerCarRegisterFeatureHighInput.getText().toString();
        // An empty plate field stops the save silently, with no request and no message.
        if (TextUtils.isEmpty(address)) {
            return;
        }

        // Writes flags 0 to 13, each followed by a comma, then flag 14 without one, so the string
        // always has 15 entries in index order. Example: features {1, 14} give
        // "0,1,0,0,0,0,0,0,0,0,0,0,0,0,1". Indices above 14 are not encoded.
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < 14; i++) {
            if (mFeatures.contains(i)) {
                builder.append("1,");
            } else {
                builder.append("0,");
            }
        }
        if(mFeatures.contains(14)){
            builder.append(1);
        }else{
            builder.append(0);
        }

        // After loading, mProvince holds the state's display name, which is sent as its id.
        int stateIndex = mUsState.indexOf(mProvince);
        // When the state picker set mProvince to an id, indexOf finds no such name and the id is
        // sent as is. A server value that matched no state id is also sent unchanged.
        String state = stateIndex == -1 ? mProvince : mUsStateIds.get(stateIndex);

        // The progress stays up until the response arrives. On success the screen closes;
        // otherwise the server message is shown and the edits stay on screen.
        showProgress(R.string.car_detail_loading);
        // mFuleType is concatenated into a string, so "0" is sent when no fuel type was loaded or
        // picked.
        WebServerApi.getInstance().editOwnerCarDetailsInBackground(mCarId, address, state, description, mSeats, mDoors, mFuleType + "",
                mpg, high, builder.toString(), new ResponseListener<Void>() {
                    @Override
                    public void onResponse(BaseResponse response, Void data) {
                        dismissProgress();
                        if(response.isSuccess()){
                            finish();
                        }else{
                            showToast(response.getMsg());
                        }
                    }
                });
    }

    public void fuelClick(View view) {
        selectFuelType();
    }

    public void seatClick(View view) {
        selectSeat();
    }

    public void doorClick(View view) {
        selectDoor();
    }

    public void stateClick(View view) {
        selectProvinceCode();
    }

    /**
     * Gives each of the fifteen feature rows a toggle: a click adds or removes that row's fixed
     * index in mFeatures and swaps its radio image, keeping list and image in step. The index
     * order here has to match setFeature and the flag order built in saveClick.
     */
    private void initListeners() {
        mBinding.ownerCarRegisterFeatureEvLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mFeatures.contains(0)) {
                    // Integer.valueOf makes remove delete by value. remove(0) with an int would
                    // delete the list's first element instead, whatever feature it held.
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
            public void onClick(View v) {

                if (mFeatures.contains(1)) {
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
            public void onClick(View v) {

                if (mFeatures.contains(2)) {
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
            public void onClick(View v) {
                if (mFeatures.contains(3)) {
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
            public void onClick(View v) {

                if (mFeatures.contains(4)) {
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
            public void onClick(View v) {

                if (mFeatures.contains(5)) {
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
            public void onClick(View v) {

                if (mFeatures.contains(6)) {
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
            public void onClick(View v) {

                if (mFeatures.contains(7)) {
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
            public void onClick(View v) {
                if (mFeatures.contains(8)) {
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
            public void onClick(View v) {

                if (mFeatures.contains(9)) {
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
            public void onClick(View v) {

                if (mFeatures.contains(10)) {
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
            public void onClick(View v) {

                if (mFeatures.contains(11)) {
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
            public void onClick(View v) {

                if (mFeatures.contains(12)) {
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
            public void onClick(View v) {

                if (mFeatures.contains(13)) {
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
            public void onClick(View v) {
                if (mFeatures.contains(14)) {
                    mFeatures.remove(Integer.valueOf(14));
                    mBinding.ownerCarRegisterFeatureSunroofRadio.setImageResource(R.drawable.cell_unselect);
                } else {
                    mFeatures.add(14);
                    mBinding.ownerCarRegisterFeatureSunroofRadio.setImageResource(R.drawable.cell_selected);
                }
            }
        });

    }

    /**
     * Offers the loaded state names in a picker. Confirm stores the chosen state's id in mProvince
     * and shows its name in the state view.
     */
    public void selectProvinceCode() {
        final DialogPickerView dialogPickerView = new DialogPickerView(this, mUsState);
        new BaseAlertDialog.Builder(this)
                .setTitle(R.string.owner_car_config_detail_province)
                .setContentView(dialogPickerView.getContentView())
                .setPositiveButton(R.string.general_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Until handleCarModelInfo has filled the lists, for example while loading
                        // or after the state request failed, confirming only closes the dialog.
                        if (mUsStateIds.isEmpty()) {
                            return;
                        }
                        int selectIndex = dialogPickerView.getSelectIndex();
                        // No selection counts as the first entry; the fuel, seat and door pickers
                        // use the same fallback.
                        if (selectIndex == -1) {
                            selectIndex = 0;
                        }
                        // Because the id is stored here, not the name, saveClick's indexOf misses
                        // and sends this id directly.
                        mProvince = mUsStateIds.get(selectIndex);
                        mBinding.ownerCarConfigState.setText(mUsState.get(selectIndex));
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
     * Fuel picker over fuel_list; confirm updates mFuleType and the shown fuel name together.
     */
    public void selectFuelType() {
        final DialogPickerView dialogPickerView = new DialogPickerView(this, sFuelList);
        new BaseAlertDialog.Builder(this)
                .setTitle(R.string.owner_car_config_detail_fuel)
                .setContentView(dialogPickerView.getContentView())
                .setPositiveButton(R.string.general_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        int selectIndex = dialogPickerView.getSelectIndex();
                        if (selectIndex == -1) {
                            selectIndex = 0;
                        }
                        // Stored 1-based to match the server encoding that updateDetail reads.
                        // Picker index 0 is sent as "1". Without a pick, the loaded fuel type is
                        // sent, or 0 if the car has none.
                        mFuleType = selectIndex + 1;

                        // The name shown is the list entry at the picked index, which matches the
                        // code stored just above.
                        mBinding.ownerCarRegisterFeatureFuelInput.setText(sFuelList.get(selectIndex));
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
     * Seat picker over seat_list entries, held in the local list as it is named. The chosen entry
     * is parsed into mSeats and also shown as text.
     */
    public void selectSeat() {
        final List<String> fuelList = Arrays.asList(mSeatArray);
        final DialogPickerView dialogPickerView = new DialogPickerView(this, fuelList);
        new BaseAlertDialog.Builder(this)
                .setTitle(R.string.owner_car_config_detail_seat)
                .setContentView(dialogPickerView.getContentView())
                .setPositiveButton(R.string.general_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        int selectIndex = dialogPickerView.getSelectIndex();
                        if (selectIndex == -1) {
                            selectIndex = 0;
                        }
                        String seat = fuelList.get(selectIndex);
                        // Integer.valueOf throws NumberFormatException for an entry that is not an
                        // integer, so the picker relies on seat_list holding digits only.
                        mSeats = Integer.valueOf(seat);

                        mBinding.ownerCarRegisterFeatureSeatInput.setText(seat);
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
     * Door picker; it offers the same seat_list entries as selectSeat and stores the parsed value
     * in mDoors.
     */
    public void selectDoor() {
        final List<String> fuelList = Arrays.asList(mSeatArray);
        final DialogPickerView dialogPickerView = new DialogPickerView(this, fuelList);
        new BaseAlertDialog.Builder(this)
                .setTitle(R.string.owner_car_config_detail_door)
                .setContentView(dialogPickerView.getContentView())
                .setPositiveButton(R.string.general_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        int selectIndex = dialogPickerView.getSelectIndex();
                        if (selectIndex == -1) {
                            selectIndex = 0;
                        }
                        String door = fuelList.get(selectIndex);
                        mDoors = Integer.valueOf(door);
                        mBinding.ownerCarRegisterFeatureDoorInput.setText(fuelList.get(selectIndex));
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
     * Copies mCarFeature into the form and seeds the edit fields. It has to run after
     * handleCarModelInfo, which fills the state lists and turns mProvince into a display name
     * where it can.
     */
    private void updateDetail() {
        // The plate is shown in this field, and saveClick reads the same field back as its address
        // argument.
        mBinding.personalAddressCountry.setText(mCarFeature.getLicensePlate());
        mBinding.ownerCarConfigState.setText(mProvince);
        mBinding.ownerCarRegisterFeatureDescription.setText(mCarFeature.getCarDesc());
        mBinding.ownerCarRegisterFeatureSeatInput.setText(String.valueOf(mCarFeature.getSeats()));
        mBinding.ownerCarRegisterFeatureDoorInput.setText(String.valueOf(mCarFeature.getDoors()));
        mBinding.ownerCarRegisterFeatureMpgInput.setText(String.valueOf(mCarFeature.getMpgCity()));
        mBinding.ownerCarRegisterFeatureHighInput.setText(String.valueOf(mCarFeature.getMpgHigh()));

        // An empty fuel type leaves the fuel view blank and mFuleType at 0.
        String fuleType = mCarFeature.getFuelType();
        if (!TextUtils.isEmpty(fuleType)) {
            // Clamping only affects the shown name; mFuleType keeps the raw code. Example: "7"
            // clamps to 5 and shows fuel_list entry 4, but 7 is stored and sent back, while "0"
            // shows entry 0. The code must be numeric, or Integer.valueOf throws.
            int temp = Math.max(Math.min(Integer.valueOf(fuleType), 5), 1);
            String fuleName = sFuelList.get(temp - 1);
            mBinding.ownerCarRegisterFeatureFuelInput.setText(fuleName);
            mFuleType = Integer.valueOf(fuleType);
        }

        // Seeding these means a save without opening the pickers sends the loaded seat and door
        // counts back.
        mDoors = mCarFeature.getDoors();
        mSeats = mCarFeature.getSeats();

        // The feature string is positional: the entry at position i is the flag for index i, so
        // "0,1,1" selects indices 1 and 2. Every entry must parse as an integer, and any value
        // other than 1 leaves that feature off.
        String[] ss = mCarFeature.getFeature().split(",");
        for (int i = 0; i < ss.length; i++) {
            if (Integer.valueOf(ss[i]) == 1) {
                mFeatures.add(i);
                setFeature(i);
            }
        }
    }

    /**
     * Only ever sets the selected image, never the unselected one. Index 15 has a radio here but
     * no toggle listener, and indices outside 0..15 are ignored.
     */
    private void setFeature(int index) {
        switch (index) {
            case 0:
                mBinding.ownerCarRegisterFeatureEvRadio.setImageResource(R.drawable.cell_selected);
                break;
            case 1:
                mBinding.ownerCarRegisterFeatureGpsRadio.setImageResource(R.drawable.cell_selected);
                break;
            case 2:
                mBinding.ownerCarRegisterFeatureAudioInputRadio.setImageResource(R.drawable.cell_selected);
                break;
            case 3:
                mBinding.ownerCarRegisterFeatureBikeRadio.setImageResource(R.drawable.cell_selected);
                break;
            case 4:
                mBinding.ownerCarRegisterFeatureSkiRadio.setImageResource(R.drawable.cell_selected);
                break;
            case 5:
                mBinding.ownerCarRegisterFeatureAllWheelRadio.setImageResource(R.drawable.cell_selected);
                break;
            case 6:
                mBinding.ownerCarRegisterFeatureConvertibleRadio.setImageResource(R.drawable.cell_selected);
                break;
            case 7:
                mBinding.ownerCarRegisterFeatureBtRadio.setImageResource(R.drawable.cell_selected);
                break;
            case 8:
                mBinding.ownerCarRegisterFeaturePetRadio.setImageResource(R.drawable.cell_selected);
                break;
            case 9:
                mBinding.ownerCarRegisterFeatureChildRadio.setImageResource(R.drawable.cell_selected);
                break;
            case 10:
                mBinding.ownerCarRegisterFeatureUsbRadio.setImageResource(R.drawable.cell_selected);
                break;
            case 11:
                mBinding.ownerCarRegisterFeatureTollRadio.setImageResource(R.drawable.cell_selected);
                break;
            case 12:
                mBinding.ownerCarRegisterFeatureSnowRadio.setImageResource(R.drawable.cell_selected);
                break;
            case 13:
                mBinding.ownerCarRegisterFeatureSeatRadio.setImageResource(R.drawable.cell_selected);
                break;
            case 14:
                mBinding.ownerCarRegisterFeatureSunroofRadio.setImageResource(R.drawable.cell_selected);
                break;
            case 15:
                mBinding.ownerCarRegisterFeatureReserveRadio.setImageResource(R.drawable.cell_selected);
                break;
            default:
                break;
        }
    }

    /**
     * First network step. On success it stores the car data and continues with the state list; on
     * failure it shows the message and closes the screen, since there is no car to edit.
     */
    private void getCarDetail() {
        showProgress(R.string.car_detail_loading);
        WebServerApi.getInstance().getOwnerCarFeaturesInBackground(mCarId, new ResponseListener<OwnerCarFeatureInfo>() {
            @Override
            public void onResponse(BaseResponse response, OwnerCarFeatureInfo data) {
                dismissProgress();

                // A success response with a null body is handled as a failure.
                if (response.isSuccess() && data != null) {
                    mCarFeature = data.getCarDetail();
                    getUsState();
                } else {
                    showToast(response.getMsg());

                    finish();
                }
            }
        });
    }

    /**
     * Uses the ProvinceInfo cached in DataManager when present, so the form fills without a second
     * request. Otherwise it fetches the list, and the listener below runs the same steps and fills
     * the cache.
     */
    private void getUsState() {
        ProvinceInfo provinceInfo = DataManager.getInstance().getProvinceInfo();
        if(provinceInfo != null){
            handleCarModelInfo(provinceInfo);
            updateDetail();
            return;
        }
        // getCarDetail's callback dismissed its progress, so the progress is shown again for this
        // request.
        showProgress(R.string.car_detail_loading);
        WebServerApi.getInstance().getStateInBackground("1000000", mCarModelInfoResponseListener);
    }

    /**
     * Handles the state list response. On success it runs the same two steps as the cached path,
     * in the same order, then caches the list. On failure it shows the message and leaves the
     * screen open with an empty form and empty state lists.
     */
    private ResponseListener<ProvinceInfo> mCarModelInfoResponseListener = new ResponseListener<ProvinceInfo>() {
        @Override
        public void onResponse(BaseResponse response, ProvinceInfo data) {
            dismissProgress();
            if (response.isSuccess() && data != null) {
                handleCarModelInfo(data);
                DataManager.getInstance().setProvinceInfo(data);
                updateDetail();
            } else {
                showToast(response.getMsg());
            }
        }
    };

    /**
     * Appends every state's name and id to the parallel lists and resolves mProvince. If the car's
     * state is a numeric id that matches a state, mProvince becomes that state's name; otherwise
     * it keeps the server's value. Example: "12" with a matching id becomes that state's name,
     * while "TX" stays "TX".
     */
    private void handleCarModelInfo(ProvinceInfo info) {
        boolean isNumeric = isNumeric(mCarFeature.getState());
        mProvince = mCarFeature.getState();
        int serverProvinceId = -1;
        // Non-numeric states keep serverProvinceId at -1, and the id != -1 check below stops them
        // from matching a state whose id is -1.
        if(isNumeric){
            serverProvinceId = Integer.valueOf(mProvince);
        }
        int size = info.getUsState().size();
        for (int i = 0; i < size; i++) {
            Province province = info.getUsState().get(i);
            int id = province.getId();
            String name;
            // The language reported by CommonUtil chooses Chinese or US names, and that choice
            // also sets the names shown in the state picker.
            if (CommonUtil.getLanguage().contains("zh")) {
                name = province.getZhName();
            } else {
                name = province.getUsName();
            }
            mUsState.add(name);
            mUsStateIds.add(""+id);
            if (id != -1) {
                if (serverProvinceId == id) {
                    mProvince = name;
                }
            }
        }
    }

    /**
     * True only when the whole string is one or more ASCII digits: "12" gives true, while "", "-3"
     * and "12a" give false. A digit string too long for an int still passes, and Integer.valueOf
     * in handleCarModelInfo then throws.
     */
    public boolean isNumeric(String str) {
        Pattern pattern = Pattern.compile("[0-9]+");
        Matcher isNum = pattern.matcher(str);
        if (isNum.matches()) {
            return true;
        }
        return false;
    }

}
