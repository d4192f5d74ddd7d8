/*
 * Shows and edits the user's driving licence details, then submits them together with optional
 * photos of the licence's front and back. loadData builds the uploader and starts two loads: the
 * saved licence, which fills the form through setDate, and the country list, which comes from
 * DataManager's cache or from the server. The country and state pickers and the date pickers write
 * into fields that saveLicense later reads. Tapping a photo view records which side is being set
 * in mLicenseTag, and the camera or gallery result comes back through onActivityResult into
 * mImageMap. On Next the chain is saveLicense, then uploadLicenseImage if any photo was picked,
 * then save, then the server call, and on success the callback's onNextStep.
 */
package com.galrotia.carrental.view.fragment.finder.car;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.data.Country;
import com.galrotia.carrental.bean.data.CountryInfo;
import com.galrotia.carrental.bean.data.LicenseInfo;
import com.galrotia.carrental.bean.data.Province;
import com.galrotia.carrental.bean.data.ProvinceInfo;
import com.galrotia.carrental.bean.ui.ImageModel;
import com.galrotia.carrental.bean.web.BaseResponse;
import com.galrotia.carrental.databinding.FragmentPersonalLicenseBinding;
import com.galrotia.carrental.model.base.Web.cloud.WebServerApi;
import com.galrotia.carrental.model.base.Web.response.ResponseListener;
import com.galrotia.carrental.model.core.DataManager;
import com.galrotia.carrental.utils.BindingUtil;
import com.galrotia.carrental.utils.CommonUtil;
import com.galrotia.carrental.utils.ImageDegreUtils;
import com.galrotia.carrental.utils.PhotoUtil;
import com.galrotia.carrental.utils.ToastUtil;
import com.galrotia.carrental.utils.UploadUtil;
import com.galrotia.carrental.view.base.BaseFragment;
import com.galrotia.carrental.view.listener.INextCallback;
import com.galrotia.carrental.view.widget.dialog.BaseAlertDialog;
import com.galrotia.carrental.view.widget.dialog.DatePickerView;
import com.galrotia.carrental.view.widget.dialog.DialogPickerView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PersonalLicenseFragment extends BaseFragment<FragmentPersonalLicenseBinding> {

    /**
     * Request code used in two ways: for the crop activity's result and for the direct gallery
     * pick taken on one device brand; both arrive in the same onActivityResult branch.
     */
    private static final int CODE_GALLERY_REQUEST = 160;
    /**
     * Request code for the camera capture on one device brand, where the photo is written to
     * mImageFilePath and shown without cropping.
     */
    private static final int CODE_CAMERA_REQUEST = 161;
    /**
     * Request code passed to requestPermissions when asking for camera and storage read together.
     */
    private static final int CAMERA_PERMISSIONS_REQUEST_CODE = 2;//相机权限
    /**
     * Request code passed to requestPermissions when asking only for storage read before opening
     * the gallery.
     */
    private static final int STORAGE_PERMISSIONS_REQUEST_CODE = 3;//文件权限

    private INextCallback mCallback;
    private UploadUtil mUploadUtil;

    private String mCountry;
    private String mBirthDay;
    private String mValidDate;
    private String firstName;
    private String middleName;
    private String lastName;
    private String license;
    private String passport;
    private String mProvince;
    /**
     * File path of the photo most recently picked or cropped. The brand-specific camera route sets
     * it before capture and reads it back in the CODE_CAMERA_REQUEST branch.
     */
    private String mImageFilePath;
    /**
     * Which licence side the next picked photo belongs to: 0 for the front and 1 for the back. It
     * also serves as the key into mImageMap.
     */
    private int mLicenseTag = 0;

    /**
     * Photos picked so far, keyed by side (0 front, 1 back), so it holds at most two entries. A
     * non-empty map makes saveLicense upload before saving.
     */
    private Map<Integer, ImageModel> mImageMap = new HashMap<>();
    /**
     * Fixed file on external storage where the default camera route asks the camera app to write
     * its photo; request code 100 decodes it from here.
     */
    private String path = Environment.getExternalStorageDirectory()+"/photo.png";

    /**
     * Display names of the countries in the current language. The list is parallel to mCountryIds,
     * so the same index gives a name and its id.
     */
    private List<String> mCountryNames = new ArrayList<>();
    private List<String> mCountryIds = new ArrayList<>();


    /**
     * State or province names for the current country, parallel to mUsStateIds. handleCarModelInfo
     * refills both lists on each load.
     */
    private List<String> mUsState = new ArrayList<>();
    private List<String> mUsStateIds = new ArrayList<>();


    public static PersonalLicenseFragment newInstance() {
        return new PersonalLicenseFragment();
    }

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
        // The uploader has to exist with its listeners attached before any upload. Its result
        // listener feeds save, which continues the save chain.
        mUploadUtil = new UploadUtil(getActivity());
        mUploadUtil.setOnResponseListener(mOnResponseListener);
        mUploadUtil.setOnProgressListener(mProgressResponseListener);

        // Both requests start at once and each shows the loading progress. Each response listener
        // dismisses it, whether the request succeeded or failed.
        getPersonalLicenseInfo();
        getCountry();
    }

    private void getPersonalLicenseInfo() {
        showProgress(R.string.car_detail_loading);
        WebServerApi.getInstance().getLicenseInfoBackground(mLicenseInfoResponseListener);
    }

    private void setDate(LicenseInfo info) {
        mBinding.personalLicenseBirthday.setText(info.getBirthday());
        // Picks the Chinese country name when the language code contains "zh" and the English name
        // otherwise, the same rule the pickers use.
        mBinding.personalLicenseCountry.setText((CommonUtil.getLanguage().contains("zh") ? info.getCountryZH() : info.getCountryUS()));
        mBinding.personalLicense.setText(info.getIcenseNo());
        mBinding.personalLicenseValidDate.setText(info.getValiDate());
        mBinding.personalLicenseLastName.setText(info.getDrivingLastName());
        mBinding.personalLicenseFirstName.setText(info.getDrivingFirstName());
        mBinding.personalLicenseMiddleName.setText(info.getDrivingMiddleName());
        mBinding.personalLicensePassport.setText(info.getPassportNumber());
        mBinding.personalLicenseProvince.setText(info.getDrivingState());

        // Country, birthday and expiry date are kept in fields as well as shown on screen, because
        // saveLicense reads these three from fields and not from the views. The country field
        // holds the server's country id, not the display name.
        mCountry = info.getDrivingCountry();
        mBirthDay = info.getBirthday();
        mValidDate = info.getValiDate();

        // Shows the photos already on the server. mImageMap is not touched, so saving without
        // picking a new photo sends empty strings for both images.
        BindingUtil.loadCircleImage(mBinding.personalLicenseFront, info.getLicenseImageFront(), R.drawable.image_default_header);
        BindingUtil.loadCircleImage(mBinding.personalLicenseBack, info.getLicenseImageBack(), R.drawable.image_default_header);
    }

    private ResponseListener<LicenseInfo> mLicenseInfoResponseListener = new ResponseListener<LicenseInfo>() {
        @Override
        public void onResponse(BaseResponse baseResponse, LicenseInfo licenseInfo) {
            dismissProgress();
            // A success flag with a null body counts as failure and shows the server message.
            if (baseResponse.isSuccess() && licenseInfo != null) {
                setDate(licenseInfo);
            } else {
                showToast(baseResponse.getMsg());
            }
        }
    };


    private void getCountry() {
        // Uses the country list cached in DataManager if there is one. Otherwise the response
        // listener fetches it and stores it there, so later screens skip the request.
        CountryInfo countryInfo = DataManager.getInstance().getCountryInfo();
        if (countryInfo != null) {
            handleCountryInfo(countryInfo);
        } else {
            showProgress(R.string.car_detail_loading);
            WebServerApi.getInstance().getCountryInBackground(mCountryInfoResponseListener);
        }
    }

    private void handleCountryInfo(CountryInfo info) {
        // Appends one name and one id per country, in server order, so the two lists stay
        // index-aligned for selectCountryCode.
        for (Country model : info.getCountry()) {
            mCountryNames.add(CommonUtil.getLanguage().contains("zh") ? model.getZhName() : model.getUsName());
            mCountryIds.add(model.getId() + "");
        }
    }

    private ResponseListener<CountryInfo> mCountryInfoResponseListener = new ResponseListener<CountryInfo>() {
        @Override
        public void onResponse(BaseResponse baseResponse, CountryInfo countryInfo) {
            dismissProgress();
            if(baseResponse.isSuccess() && countryInfo != null){
                handleCountryInfo(countryInfo);
                DataManager.getInstance().setCountryInfo(countryInfo);
                return;
            }
            showToast(baseResponse.getMsg());
        }
    };

    /**
     * Loads the states for the currently chosen country id on every tap of the state row. On
     * success the response listener opens the state picker, so the picker always reflects the
     * latest country.
     */
    private void getUsState() {
        showProgress(R.string.car_detail_loading);
        WebServerApi.getInstance().getStateInBackground(mCountry, mCarModelInfoResponseListener);
    }

    private void handleCarModelInfo(ProvinceInfo info) {
        // Clears both lists before refilling, so changing the country never leaves states from a
        // previous country in the picker.
        mUsState.clear();
        mUsStateIds.clear();
        for (Province model : info.getUsState()) {
            mUsState.add(CommonUtil.getLanguage().contains("zh") ? model.getZhName() : model.getUsName());
            mUsStateIds.add(model.getId() + "");
        }
    }

    private ResponseListener<ProvinceInfo> mCarModelInfoResponseListener = new ResponseListener<ProvinceInfo>() {
        @Override
        public void onResponse(BaseResponse baseResponse, ProvinceInfo carModelInfo) {
            dismissProgress();
            if(baseResponse.isSuccess() && carModelInfo != null){
                handleCarModelInfo(carModelInfo);
                DataManager.getInstance().setProvinceInfo(carModelInfo);
                // The picker opens only once the states have loaded. selectProvinceCode returns
                // without a dialog if the country has no states.
                selectProvinceCode();
                return;
            }
            showToast(baseResponse.getMsg());
        }
    };

    /**
     * Adds the front photo first and the back photo second. save takes URLs from the front of the
     * returned list in that same order, so the order here must match the checks in save.
     */
    private void uploadLicenseImage() {
        showProgress(R.string.general_upload);
        List<ImageModel> imageModels = new ArrayList<>();

        ImageModel front = mImageMap.get(0);
        ImageModel back = mImageMap.get(1);

        if (front != null) {
            imageModels.add(front);
        }

        if (back != null) {
            imageModels.add(back);
        }

        mUploadUtil.upload(imageModels);
    }

    private void saveLicense() {
        // Passport, middle name and state are read but not required. Only the first name, last
        // name and licence number are checked from the text views.
        passport = mBinding.personalLicensePassport.getText().toString();
        firstName = mBinding.personalLicenseFirstName.getText().toString();
        middleName = mBinding.personalLicenseMiddleName.getText().toString();
        lastName = mBinding.personalLicenseLastName.getText().toString();
        license = mBinding.personalLicense.getText().toString();
        mProvince = mBinding.personalLicenseProvince.getText().toString();

        // Country, birthday and expiry date come from the pickers or from loaded data, so typing
        // alone cannot satisfy them. Any empty value stops the save with a parameter error.
        if(TextUtils.isEmpty(mCountry) ||
                TextUtils.isEmpty(mBirthDay) ||
                TextUtils.isEmpty(mValidDate) ||
                TextUtils.isEmpty(firstName) ||
                TextUtils.isEmpty(lastName) ||
                TextUtils.isEmpty(license)
                ){
            showToast(R.string.general_param_error);
            return;
        }

        // With no new photo, save runs at once with a null list; this is safe because save only
        // reads the list for sides present in mImageMap.
        if (mImageMap.size() > 0) {
            uploadLicenseImage();
        } else {
            save(null);
        }
    }

    private void save(List<ImageModel> imageModels) {
        // Removes from the head of the list for each side that has a picked photo. With only a
        // back photo, the single uploaded entry becomes the back URL, and a missing side is sent
        // as an empty string.
        String front = mImageMap.get(0) != null ? imageModels.remove(0).getImageUrl() : "";
        String back = mImageMap.get(1) != null ? imageModels.remove(0).getImageUrl() : "";

        // Dates are turned into yyyyMMdd digit strings and compared as numbers. Because the year
        // comes first, then the month, then the day, a later calendar day always gives a larger
        // number. Stored dates are assumed to be hyphen-separated; removing the hyphens gives the
        // same digit layout as today's value.
        String sim=new SimpleDateFormat("yyyyMMdd").format(new Date());
        String sv = mValidDate.replace("-", "");
        Double d1= new Double(sim);
        Double d2= new Double(sv);
        String sv2 = mBirthDay.replace("-", "");
        Double d3= new Double(sv2);




        // An expiry date of today or earlier is rejected. The progress left showing by the upload
        // or by the caller is dismissed here because no request will follow.
        if (d2<=d1){
            showToast(R.string.general_data_unavailable);
            dismissProgress();
            return;
        }

        // A birthday of today or later is rejected.
        if (d3>= d1){
            showToast(R.string.general_birthday_data_unavailable);
            dismissProgress();
            return;
        }

        showProgress(R.string.general_save);
        // Middle name, passport and state may be empty strings here. The response listener moves
        // to the next step only when the server reports success.
        WebServerApi.getInstance().uploadDrivingLicenseInBackground(mCountry, mProvince, passport, firstName, middleName, lastName, license, mValidDate, mBirthDay,  front, back, mResponseListener);
    }

    private void initListeners() {
        mBinding.personalLicenseFront.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tag must be set before the dialog opens, because the photo arrives later in
                // onActivityResult and showImages files it under whatever tag is current then.
                mLicenseTag = 0;
                showDialog();
            }
        });

        mBinding.personalLicenseBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mLicenseTag = 1;
                showDialog();
            }
        });

        mBinding.personalLicenseNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveLicense();
            }
        });

        mBinding.personalPhoneCountryCodeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectCountryCode();
            }
        });

        mBinding.personalLicenseProvinceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getUsState();
            }
        });

        mBinding.personalLicenseValidDateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectValidDate();
            }
        });

        mBinding.personalLicenseBirthdayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectBirthDay();
            }
        });
    }

    private UploadUtil.OnResponseListener mOnResponseListener = new UploadUtil.OnResponseListener() {
        @Override
        public void onResult(boolean success, String result, List<ImageModel> imageModels) {
            // On success the uploaded models go straight into save, and the progress stays up
            // until save either rejects a date or the save request returns. On failure the
            // progress is dismissed here.
            if (success) {
                save(imageModels);
            } else {
                showToast(R.string.general_upload_failed);
                dismissProgress();
            }
        }
    };

    private UploadUtil.OnProgressListener mProgressResponseListener = new UploadUtil.OnProgressListener() {
        @Override
        public void onProgress(int total, int speed, int percent) {}
    };

    private ResponseListener<Void> mResponseListener = new ResponseListener<Void>() {
        @Override
        public void onResponse(BaseResponse baseResponse, Void data) {
            dismissProgress();
            if (baseResponse.isSuccess()) {
                onStepSet();
            } else {
                showToast(R.string.general_save_failed);
            }
        }
    };

    /**
     * The negative button opens the camera and the positive button opens the album; each first
     * goes through its permission check.
     */
    private void showDialog() {
        new BaseAlertDialog.Builder(getActivity())
                .setTitle(R.string.check_out_personal_select_photo)
                .setMessage("")
                .setNegativeButton(R.string.check_out_personal_select_camera, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        autoObtainCameraPermission();
                    }
                })
                .setPositiveButton(R.string.check_out_personal_select_album, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        autoObtainStoragePermission();
                    }
                }).build().show();
    }

    public void setCallback(INextCallback callback) {
        mCallback = callback;
    }

    private void onStepSet() {
        // Without a callback set through setCallback, a successful save stays on this screen.
        if (mCallback != null) {
            mCallback.onNextStep();
        }
    }

    public void selectCountryCode() {
        // Does nothing until the country list has loaded.
        if (mCountryNames.isEmpty()) return;
        final DialogPickerView dialogPickerView = new DialogPickerView(getActivity(), mCountryNames);
        new BaseAlertDialog.Builder(getActivity())
                .setTitle(R.string.select_country_code)
                .setContentView(dialogPickerView.getContentView())
                .setPositiveButton(R.string.general_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (mCountryIds.isEmpty()) {
                            return;
                        }
                        int index = dialogPickerView.getSelectIndex();
                        // A selected index of -1 falls back to the first entry, so confirming
                        // without scrolling picks the first country.
                        index = index == -1 ? 0 : index;
                        mCountry = mCountryIds.get(index);
                        mBinding.personalLicenseCountry.setText(mCountryNames.get(index));
                        // Clears the state text, because a state chosen for the previous country
                        // no longer applies.
                        mBinding.personalLicenseProvince.setText("");

                        String name = mCountryNames.get(index);

                    }
                })
                .setNegativeButton(R.string.general_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).build().show();
    }

    public void selectProvinceCode() {
        // Called from the state response listener after loading. An empty list means no dialog
        // opens.
        if (mUsState.isEmpty()) return;
        final DialogPickerView dialogPickerView = new DialogPickerView(getActivity(), mUsState);
        new BaseAlertDialog.Builder(getActivity())
                .setTitle(R.string.check_out_personal_state_province_title)
                .setContentView(dialogPickerView.getContentView())
                .setPositiveButton(R.string.general_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (mUsState.isEmpty()) {
                            return;
                        }
                        int index = dialogPickerView.getSelectIndex();
                        index = index == -1 ? 0 : index;
                        // Only the display name is kept. The state is later saved as this text,
                        // not as an id from mUsStateIds.
                        mBinding.personalLicenseProvince.setText(mUsState.get(index));
                    }
                })
                .setNegativeButton(R.string.general_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).build().show();
    }

    public void selectValidDate() {
        // Passes the current date as the first date argument, while selectBirthDay passes it as
        // the second. The picker's result string is stored as is and later has its hyphens removed
        // for the checks in save.
        final DatePickerView dialogPickerView = new DatePickerView(getActivity(), new Date(), null);
        new BaseAlertDialog.Builder(getActivity())
                .setTitle(R.string.check_out_personal_valid_date_title)
                .setContentView(dialogPickerView.getContentView())
                .setPositiveButton(R.string.general_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        mValidDate = dialogPickerView.getDate();
                        mBinding.personalLicenseValidDate.setText(mValidDate);
                    }
                })
                .setNegativeButton(R.string.general_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).build().show();
    }

    public void selectBirthDay() {
        final DatePickerView dialogPickerView = new DatePickerView(getActivity(), null, new Date());
        new BaseAlertDialog.Builder(getActivity())
                .setTitle(R.string.owner_register_date_of_birth_title)
                .setContentView(dialogPickerView.getContentView())
                .setPositiveButton(R.string.general_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Overwrites the birthday from the loaded licence. The date checks in save
                        // run on this value.
                        mBirthDay = dialogPickerView.getDate();
                        mBinding.personalLicenseBirthday.setText(mBirthDay);
                    }
                })
                .setNegativeButton(R.string.general_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).build().show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled camera, gallery or crop activity leaves the current photos and mImageMap
        // unchanged.
        if(resultCode != Activity.RESULT_OK){
            return;
        }

        switch (requestCode){
            // Default camera route: the photo was written to path. It is decoded, turned upright
            // using the angle ImageDegreUtils reads from the file, and inserted into the media
            // store so the crop activity has a content URI to work on.
            case 100:
                Bitmap mBitmap = BitmapFactory.decodeFile(path);
                //图片旋转
                int rotateDegree = ImageDegreUtils.getBitmapDegree(path);
                mBitmap = ImageDegreUtils.rotateBitmapByDegree(mBitmap,rotateDegree);

                //存入相册
                String inserted = MediaStore.Images.Media.insertImage(getActivity().getContentResolver(), mBitmap, null,null);
                // insertImage returns null when the media store insert fails; the flow stops here
                // with an upload-failed message.
                if (inserted == null) {
                    showToast(R.string.general_upload_failed);
                    break;
                }
                Uri insert = Uri.parse(inserted);

                //系统裁剪图片
                Intent intentCamera = new Intent("com.android.camera.action.CROP");
                intentCamera.setDataAndType(insert, "image/*");
                //设置宽高比例
                intentCamera.putExtra("crop", true);
                intentCamera.putExtra("aspactX", 1);
                intentCamera.putExtra("aspactY", 1);
                //设置裁剪图片宽高
                intentCamera.putExtra("outputX", 250);
                intentCamera.putExtra("outputY", 250);
                //是否返回bitmap对象
                intentCamera.putExtra("return-data", true);
                startActivityForResult(intentCamera, CODE_GALLERY_REQUEST);
                break;
            case CODE_GALLERY_REQUEST:
                Bitmap bitmap = (Bitmap) data.getParcelableExtra("data");
                if (!CommonUtil.hasSdcard()) {
                    ToastUtil.showToast(getActivity(), getString(R.string.permission_no_sdcard));
                    return;
                }
                if (data == null) {
                    return;
                }
                // The brand-specific gallery pick arrives here without cropping, so the picked
                // image's content URI is turned into a file path directly.
                if ("OnePlus".equals(Build.BRAND)) {//处理一加手机
                    Uri uri = data.getData();
                    mImageFilePath = PhotoUtil.getPhotoPathFromContentUri(getActivity(), uri);
                    showImages(mImageFilePath);
                } else {
                    // A cropped bitmap is written back into the media store so it gets a file path
                    // that showImages can load and the uploader can send. If the crop returned no
                    // bitmap, the user is told cropping is unsupported.
                    if (bitmap != null) {
                        String insertedPath = MediaStore.Images.Media.insertImage(getActivity().getContentResolver(), bitmap, null, null);
                        if (insertedPath == null) {
                            showToast(R.string.general_upload_failed);
                            break;
                        }
                        Uri insertUri = Uri.parse(insertedPath);
                        mImageFilePath = PhotoUtil.getPhotoPathFromContentUri(getActivity(), insertUri);
                        showImages(mImageFilePath);
                    } else {
                        showToast(R.string.image_crop_unsupport);
                    }
                }
                break;
            case CODE_CAMERA_REQUEST:
                if (!CommonUtil.hasSdcard()) {
                    ToastUtil.showToast(getActivity(), getString(R.string.permission_no_sdcard));
                    return;
                }
                // The brand-specific camera wrote to mImageFilePath, which
                // autoObtainCameraPermission set before launching, so the path is shown directly.
                if (mImageFilePath != null) {
                    showImages(mImageFilePath);
                }
                break;
            // Default gallery route: the picked image is sent to the same crop activity with the
            // same settings as the camera route, and ends in the CODE_GALLERY_REQUEST branch.
            case 300://从相册返回的数据
                Intent intent2 = new Intent("com.android.camera.action.CROP");
                intent2.setDataAndType(data.getData(), "image/*");
                intent2.putExtra("crop", true);
                intent2.putExtra("aspactX",1);
                intent2.putExtra("aspactY",1);
                intent2.putExtra("outputX",250);
                intent2.putExtra("outputY",250);
                intent2.putExtra("return-data", true);
                startActivityForResult(intent2, CODE_GALLERY_REQUEST);
                break;
        }
    }

    private void showImages(String path){
        // Records the path under the current side first, so mImageMap always matches what is
        // displayed.
        cacheImagePath(mLicenseTag, path);
        // The path is a plain file path, so it gets the file scheme before being passed to the
        // image loader.
        String url = "file://" + path;
        if (mLicenseTag == 0) {
            BindingUtil.loadRoundImage(mBinding.personalLicenseFront, url);
        } else {
            BindingUtil.loadRoundImage(mBinding.personalLicenseBack, url);
        }
    }

    /**
     * Reuses the side's existing model, so picking a photo again replaces the path instead of
     * adding an entry. mImageMap then never exceeds one model per side.
     */
    private void cacheImagePath(int index, String path) {
        ImageModel imageModel = mImageMap.get(index);
        if (imageModel == null) {
            imageModel = new ImageModel();
            mImageMap.put(index, imageModel);
        }
        imageModel.setImagePath(path);
    }


    private void autoObtainCameraPermission() {
        // The camera is launched only when both camera and storage-read permissions are granted.
        // Otherwise both are requested and this call starts nothing.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            if (CommonUtil.hasSdcard()) {
                // On one device brand, the capture goes to a cache file whose URI PhotoUtil
                // provides and skips cropping. All other devices write to path and go through
                // request code 100 and the crop step.
                if ("OnePlus".equals(Build.BRAND)) {
                    mImageFilePath = PhotoUtil.getImageCachePath();
                    Uri uri = PhotoUtil.getImageCacheUri(getActivity(), mImageFilePath);
                    Intent intent = new Intent();
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                    intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                    startActivityForResult(intent, CODE_CAMERA_REQUEST);
                } else {
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(path)));
                    startActivityForResult(intent, 100);
                }
            } else {
                ToastUtil.showToast(getActivity(), getString(R.string.permission_no_sdcard));
            }
        } else{
            // When the system reports the user has denied the camera before, a notice is shown,
            // but the permission request is still made.
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CAMERA)) {
                ToastUtil.showToast(getActivity(), getString(R.string.permission_deny_once));
            }
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE}, CAMERA_PERMISSIONS_REQUEST_CODE);
        }
    }

    /**
     * 打开图库申请图库权限
     */
    private void autoObtainStoragePermission() {
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {//申请权限
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, STORAGE_PERMISSIONS_REQUEST_CODE);
        } else {
            // On one device brand the picker result comes back under CODE_GALLERY_REQUEST and is
            // shown uncropped. Other devices use request code 300 so the image is cropped first.
            if ("OnePlus".equals(Build.BRAND)) {
                Intent mIntent = new Intent(
                        Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                // 调用startActivityForResult()方法
                startActivityForResult(mIntent, CODE_GALLERY_REQUEST);
            } else {
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                startActivityForResult(intent, 300);
            }
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_personal_license;
    }
}
