/*
 * Lets a car owner enter and submit driving-license details: country, state, passport, names,
 * license number, validity and birth dates, and optional front and back photos. On load it fetches
 * any saved license to prefill the form, and it fills the country picker from a cache or from the
 * server. The state list is fetched for the chosen country each time the state row is tapped.
 * Photos come from the camera or gallery through onActivityResult, sometimes via a crop step, and
 * land in mImageMap under the side recorded in mLicenseTag. On submit the fields are validated,
 * any chosen photos are uploaded first, and the returned URLs and the form values are sent in one
 * save call that closes the screen on success.
 */
package com.galrotia.carrental.view.activity.owner.car;

import android.Manifest;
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
import com.galrotia.carrental.databinding.ActivityOwnerCarRegisterLicenseBinding;
import com.galrotia.carrental.model.base.Web.cloud.WebServerApi;
import com.galrotia.carrental.model.base.Web.response.ResponseListener;
import com.galrotia.carrental.model.core.DataManager;
import com.galrotia.carrental.utils.BindingUtil;
import com.galrotia.carrental.utils.CommonUtil;
import com.galrotia.carrental.utils.ImageDegreUtils;
import com.galrotia.carrental.utils.PhotoUtil;
import com.galrotia.carrental.utils.ToastUtil;
import com.galrotia.carrental.utils.UploadUtil;
import com.galrotia.carrental.view.base.BaseActivity;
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

public class OwnerCarLicenseActivity extends BaseActivity {
    private static final int CAMERA_PERMISSIONS_REQUEST_CODE = 2;
    private static final int STORAGE_PERMISSIONS_REQUEST_CODE = 3;
    /**
     * Request codes for the brand-specific camera capture and for results that are either a
     * gallery pick or a finished crop; the other capture and pick paths use the literal request
     * codes 100 and 300.
     */
    private static final int CODE_CAMERA_REQUEST = 161;
    private static final int CODE_GALLERY_REQUEST = 160;

    private ActivityOwnerCarRegisterLicenseBinding mBinding;
    private INextCallback mCallback;
    /**
     * Which license side the next chosen image belongs to: 0 is front, 1 is back. The image click
     * listeners set it before the source dialog opens, and showImages reads it later, so it must
     * not change while a pick is in progress.
     */
    private int mLicenseTag = 0;

    /**
     * Fixed capture target on external storage used by the non-brand camera path; each capture
     * overwrites the same file, and the request-100 result reads it back from here.
     */
    private String path = Environment.getExternalStorageDirectory() + "/photo.png";
    /**
     * Path of the most recent image file. It is set before capture on one camera path, or after a
     * pick or crop, and is then passed to showImages.
     */
    private String mImageFilePath;

    private UploadUtil mUploadUtil;

    /**
     * Keys 0 and 1 mirror mLicenseTag, and repeated picks for one side reuse the same model. The
     * map therefore holds at most two entries, and its size tells saveLicense whether an upload is
     * needed.
     */
    private Map<Integer, ImageModel> mImageMap = new HashMap<>();

    /**
     * mCountry holds a country id string, taken from the saved license or from mCountryIds. The
     * dates are kept in the dash-separated text form that save strips down to digits.
     */
    private String mCountry;
    private String mProvince;
    private String mBirthDay;
    private String mValidDate;

    private String passport;
    private String firstName;
    private String middleName;
    private String lastName;
    private String license;

    /**
     * Parallel lists: index i of the names list matches index i of the ids list, so one picker
     * index can be used on both.
     */
    private List<String> mCountryNames = new ArrayList<>();
    private List<String> mCountryIds = new ArrayList<>();
    private List<String> mUsState = new ArrayList<>();
    private List<String> mUsStateIds = new ArrayList<>();

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The binding must exist before initListeners runs, since every listener is attached to
        // one of its views.
        mBinding = (ActivityOwnerCarRegisterLicenseBinding) setBaseContentView(R.layout.activity_owner_car_register_license);
        initListeners();
    }

    @Override
    protected void loadData() {
        // Listeners are attached before any upload can start. Both requests below run at once, and
        // their callbacks write to different fields.
        mUploadUtil = new UploadUtil(this);
        mUploadUtil.setOnResponseListener(mOnResponseListener);
        mUploadUtil.setOnProgressListener(mProgressResponseListener);
        getInfo();
        getCountry();
    }

    private void getInfo() {
        WebServerApi.getInstance().getLicenseInfoBackground(mLicenseInfoResponseListener);
    }

    /**
     * Prefills the form from the saved license. The state text first uses the name for the current
     * language, then falls back to the raw driving-state value when that name is null or empty.
     * Only country, birthday and valid date go into fields here; the other values stay in the text
     * views and are read back at save time.
     */
    private void setDate(LicenseInfo info){
        String us = null;
        if (CommonUtil.getLanguage().contains("zh")) {
            us = info.getDrivingStateZH();

        } else {
            us = info.getDrivingStateUS();

        }

        us = us == null || "".equals(us) ? info.getDrivingState() : us;

        mBinding.ownerCarRegisterLicenseBirthday.setText(info.getBirthday());
        mBinding.ownerCarRegisterLicenseCountry.setText(CommonUtil.getLanguage().contains("zh") ? info.getCountryZH() : info.getCountryUS());
        mBinding.ownerCarRegisterLicense.setText(info.getIcenseNo());
        mBinding.ownerCarRegisterLicenseValidDate.setText(info.getValiDate());
        mBinding.ownerCarRegisterLicenseLastName.setText(info.getDrivingLastName());
        mBinding.ownerCarRegisterLicenseFirstName.setText(info.getDrivingFirstName());
        mBinding.ownerCarRegisterLicenseMiddleName.setText(info.getDrivingMiddleName());
        mBinding.personalLicensePassport.setText(info.getPassportNumber());
        mBinding.personalLicenseProvince.setText(us);

        // These must be set because saveLicense validates the fields, not the text views, so a
        // prefilled form can be submitted without reopening the pickers.
        mCountry = info.getDrivingCountry();
        mBirthDay = info.getBirthday();
        mValidDate = info.getValiDate();
        BindingUtil.loadCircleImage(mBinding.ownerCarRegisterLicenseFront, info.getLicenseImageFront(), R.drawable.image_default_header);
        BindingUtil.loadCircleImage(mBinding.ownerCarRegisterLicenseBack, info.getLicenseImageBack(), R.drawable.image_default_header);
    }

    /**
     * Uses the cached country list when present. Otherwise it fetches the list under a progress
     * dialog, and the response listener both fills the lists and stores the result in the cache.
     */
    private void getCountry() {
        CountryInfo carModelInfo = DataManager.getInstance().getCountryInfo();
        if (carModelInfo != null) {
            handleCountryInfo(carModelInfo);
        } else {
            showProgress(R.string.car_detail_loading);
            WebServerApi.getInstance().getCountryInBackground(mCountryInfoResponseListener);
        }
    }

    /**
     * Appends without clearing, so it relies on being called once per screen. Each name is chosen
     * by whether the language code contains "zh".
     */
    private void handleCountryInfo(CountryInfo countryInfo) {
        for (Country temp : countryInfo.getCountry()) {
            mCountryNames.add(CommonUtil.getLanguage().contains("zh") ? temp.getZhName() : temp.getUsName());
            mCountryIds.add("" + temp.getId());
        }
    }
    /**
     * Fetches the states for the currently selected country id on every tap. The picker opens only
     * from the response listener, once the list has arrived.
     */
    private void getUsState() {
        showProgress(R.string.car_detail_loading);
        WebServerApi.getInstance().getStateInBackground(mCountry, mCarModelInfoResponseListener);
    }

    private void handleCarModelInfo(ProvinceInfo us) {
        // Clearing first keeps repeated taps or a country change from piling old states onto the
        // new list.
        mUsState.clear();
        mUsStateIds.clear();
        for (Province temp : us.getUsState()) {
            mUsState.add(CommonUtil.getLanguage().contains("zh") ? temp.getZhName() : temp.getUsName());
            mUsStateIds.add("" + temp.getId());
        }
    }

    /**
     * Adds front before back so the upload result keeps that order, which save relies on when it
     * pops URLs off the head of the list.
     */
    private void uploadLicenseImage() {
        showProgress(R.string.general_upload);
        List<ImageModel> list = new ArrayList<>();
        ImageModel front = mImageMap.get(0);
        ImageModel back = mImageMap.get(1);
        if (front != null) {
            list.add(front);
        }
        if (back != null) {
            list.add(back);
        }
        mUploadUtil.upload(list);
    }

    /**
     * Reads the text fields into members because save runs later, possibly from the upload
     * callback, and needs them then. Middle name and passport are optional; the province is sent
     * as its displayed text.
     */
    private void saveLicense() {
        passport = mBinding.personalLicensePassport.getText().toString();
        firstName = mBinding.ownerCarRegisterLicenseFirstName.getText().toString();
        middleName = mBinding.ownerCarRegisterLicenseMiddleName.getText().toString();
        lastName = mBinding.ownerCarRegisterLicenseLastName.getText().toString();
        license = mBinding.ownerCarRegisterLicense.getText().toString();
        mProvince=mBinding.personalLicenseProvince.getText().toString();

        // Country, both dates, first name, last name and license number are required; if any of
        // them is empty, the submit stops with a toast.
        if (TextUtils.isEmpty(mCountry) || TextUtils.isEmpty(mBirthDay) || TextUtils.isEmpty(mValidDate) || TextUtils.isEmpty(firstName)
                || TextUtils.isEmpty(lastName) || TextUtils.isEmpty(license)) {
            showToast(R.string.general_param_error);
            return;
        }

        // 上传图片
        if (mImageMap.size() > 0) {
            uploadLicenseImage();
        } else {
            save(null);
        }
    }

    /**
     * Pops image URLs from the head of the upload result. With both sides chosen, [front, back]
     * yields front and then back; with only the back chosen, [back] yields back and the front URL
     * stays empty. It assumes results come back in the order they were submitted.
     */
    private void save(List<ImageModel> list) {
        String frontImageUrl = "";
        if (mImageMap.get(0) != null) {
            frontImageUrl = list.remove(0).getImageUrl();
        }
        String backImageUrl = "";
        if (mImageMap.get(1) != null) {
            backImageUrl = list.remove(0).getImageUrl();
        }


        // Dates are compared as numbers. The dash-separated text becomes eight digits in year,
        // month, day order, matching today's yyyyMMdd form, so numeric order equals calendar
        // order. Both stored dates must be dash-separated digits, or the Double constructor throws
        // NumberFormatException.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        String current = format.format(new Date());
        String val = mValidDate .replace("-", "");

        Double current_date = new Double(current);
        Double val_date =new Double(val);
        String birth_day = mBirthDay.replace("-", "");
        Double birth_date =new Double(birth_day);



        // A license that expires today or earlier, or a birthday today or later, stops the save
        // with a toast. Only when both checks pass is the request sent.
        if (val_date <= current_date){
            //日期不可用
            showToast(R.string.general_data_unavailable);
        }else if (birth_date >= current_date){
            //出生日期不可用
            showToast(R.string.general_birthday_data_unavailable);
        } else{
            // 保存驾驶信息
            showProgress(R.string.general_save);
            // The progress dialog shown just before is dismissed by mResponseListener, which
            // closes the screen on success.
            WebServerApi.getInstance().uploadDrivingLicenseInBackground(mCountry,mProvince,passport,firstName,middleName,lastName,license,mValidDate, mBirthDay,frontImageUrl,backImageUrl, mResponseListener);
        }

    }

    private void initListeners() {
        // Each image view records its side before opening the source dialog, so the result lands
        // in the right slot.
        mBinding.ownerCarRegisterLicenseFront.setOnClickListener((v) -> {
            mLicenseTag = 0;
            showDialog();
        });
        mBinding.ownerCarRegisterLicenseBack.setOnClickListener((v) -> {
            mLicenseTag = 1;
            showDialog();
        });
        mBinding.ownerCarRegisterLicenseNext.setOnClickListener((v) -> saveLicense());
        mBinding.ownerCarRegisterLicenseCountryLayout.setOnClickListener((v) -> selectCountryCode());
        // Tapping the state row starts a fetch rather than opening the picker directly.
        mBinding.personalLicenseProvinceLayout.setOnClickListener((v) -> getUsState());//弹出州界面
        mBinding.ownerCarRegisterLicenseValidDateLayout.setOnClickListener((v) -> selectValidDate());
        mBinding.ownerCarRegisterLicenseBirthdayLayout.setOnClickListener((v) -> selectBirthDay());
    }

    @Override
    public void backClick(View view) {
        // Leaves without saving, so nothing entered on this screen is kept.
        finish();
    }

    /**
     * The negative button starts the camera flow and the positive button the gallery flow; each
     * one checks permissions first.
     */
    private void showDialog() {
        BaseAlertDialog.Builder builder = new BaseAlertDialog.Builder(this);
        builder.setTitle(R.string.check_out_personal_select_photo)
                .setMessage("")
                .setNegativeButton(R.string.check_out_personal_select_camera, (dialog, which) -> {
                    dialog.dismiss();
                    autoObtainCameraPermission();
                }).setPositiveButton(R.string.check_out_personal_select_album, (dialog1, which1) -> {
            dialog1.dismiss();
            autoObtainStoragePermission();
        }).build().show();
    }

    /**
     * Stores the listener that onStepSet notifies; while it is null, onStepSet does nothing.
     */
    public void setCallback(INextCallback callback) {
        mCallback = callback;
    }

    private void onStepSet() {
        if (mCallback != null) {
            mCallback.onNextStep();
        }
    }

    /**
     * Does nothing until the country list has loaded.
     */
    public void selectCountryCode() {
        if (mCountryNames.isEmpty()) {
            return;
        }
        DialogPickerView dialogPickerView = new DialogPickerView(this, mCountryNames);
        BaseAlertDialog.Builder builder = new BaseAlertDialog.Builder(this);
        builder.setTitle(R.string.select_country_code)
                .setContentView(dialogPickerView.getContentView())
                .setPositiveButton(R.string.general_confirm, (dialog, which) -> {
                    dialog.dismiss();
                    if (mCountryIds.isEmpty()) {
                        return;
                    }
                    // An index of -1 is treated as 0, so confirming without moving the picker
                    // selects the first entry.
                    int current = dialogPickerView.getSelectIndex();
                    current = current == -1 ? 0 : current;
                    mCountry = mCountryIds.get(current);
                    mBinding.ownerCarRegisterLicenseCountry.setText(mCountryNames.get(current));
                    // The previous state belongs to the old country, so it is blanked to force a
                    // new choice.
                    mBinding.personalLicenseProvince.setText("");
                    String country = mCountryNames.get(current);
                }).setNegativeButton(R.string.general_cancel, (dialog, which) -> dialog.dismiss()).build().show();
    }

    /**
     * Opened from the state response listener after the list is filled. It only sets the displayed
     * text, which saveLicense later reads as the province.
     */
    public void selectProvinceCode() {
        if (mUsState.isEmpty()) {
            return;
        }
        DialogPickerView dialogPickerView = new DialogPickerView(this, mUsState);
        BaseAlertDialog.Builder builder = new BaseAlertDialog.Builder(this);
        builder.setTitle(R.string.check_out_personal_state_province_title)
                .setContentView(dialogPickerView.getContentView())
                .setPositiveButton(R.string.general_confirm, (dialog, which) -> {
                    dialog.dismiss();
                    if (mUsState.isEmpty()) {
                        return;
                    }
                    int current = dialogPickerView.getSelectIndex();
                    current = current == -1 ? 0 : current;
                    mBinding.personalLicenseProvince.setText(mUsState.get(current));
                }).setNegativeButton(R.string.general_cancel, (dialog, which) -> dialog.dismiss()).build().show();
    }

    public void selectValidDate() {
        DatePickerView dialogPickerView = new DatePickerView(this, new Date(), null);//可以选择今天以及之后
        BaseAlertDialog.Builder builder = new BaseAlertDialog.Builder(this);
        builder.setTitle(R.string.check_out_personal_valid_date_title)
                .setContentView(dialogPickerView.getContentView())
                .setPositiveButton(R.string.general_confirm, (dialog, which) -> {
                    dialog.dismiss();
                    // The picker's date string is kept in the field for validation and shown
                    // as-is.
                    mValidDate = dialogPickerView.getDate();
                    mBinding.ownerCarRegisterLicenseValidDate.setText(mValidDate);
                }).setNegativeButton(R.string.general_cancel, (dialog, which) -> dialog.dismiss()).build().show();
    }

    public void selectBirthDay() {
        DatePickerView dialogPickerView = new DatePickerView(this, null, new Date());//可以选择今天以及之前
        BaseAlertDialog.Builder builder = new BaseAlertDialog.Builder(this);
        builder.setTitle(R.string.owner_register_date_of_birth_title)
                .setContentView(dialogPickerView.getContentView())
                .setPositiveButton(R.string.general_confirm, (dialog, which) -> {
                    dialog.dismiss();
                    // As with the valid date, the field drives validation and the text view
                    // mirrors it.
                    mBirthDay = dialogPickerView.getDate();
                    mBinding.ownerCarRegisterLicenseBirthday.setText(mBirthDay);
                }).setNegativeButton(R.string.general_cancel, (dialog, which) -> dialog.dismiss()).build().show();
    }

    //数据返回处理
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed activities are ignored, which leaves mLicenseTag and the map
        // unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // Brand-specific camera result: the photo was written to mImageFilePath before launch,
            // so it is shown directly without cropping.
            case CODE_CAMERA_REQUEST:
                // 判断存储卡是否可以用，可用进行存储
                if (CommonUtil.hasSdcard()) {
                    if (mImageFilePath != null) {
                        showImages(mImageFilePath);
                    }
                } else {
                    ToastUtil.showToast(this, getString(R.string.permission_no_sdcard));
                }
                break;
            // Other camera result: the image at path is decoded and rotated by the degree read
            // from the file. It is then added to the media store to get a content Uri and sent to
            // the system crop activity, whose result returns as CODE_GALLERY_REQUEST.
            case 100:
                Bitmap bitmap= BitmapFactory.decodeFile(path);
                int degree=ImageDegreUtils.getBitmapDegree(path);
                //rotateBitmapByDegree  实现旋转一定的角度
                bitmap = ImageDegreUtils.rotateBitmapByDegree(bitmap, degree);
                String inserted = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, null,null);
                // insertImage returns null when the media store write fails, so no crop is
                // started.
                if (inserted == null) {
                    showToast(R.string.general_upload_failed);
                    break;
                }
                Uri cameraUri = Uri.parse(inserted);
                //创建intent调用系统裁剪程序
                Intent intent2 = new Intent("com.android.camera.action.CROP");
                intent2.setDataAndType(cameraUri, "image/*");//设置Uri及类型
                intent2.putExtra("crop", true);//设置不显示的View为可裁剪状态
                intent2.putExtra("aspactX",1);//设置宽高比
                intent2.putExtra("aspactY",1);
                intent2.putExtra("outputX",250);//设置裁剪框宽高
                intent2.putExtra("outputY",250);
                intent2.putExtra("return-data",true);//设置返回值
                startActivityForResult(intent2,CODE_GALLERY_REQUEST);
             break;

            // Handles two sources. A direct gallery pick on the brand-specific path has its Uri
            // resolved to a file path. A crop result on other devices brings a bitmap in the
            // "data" extra, which is written to the media store to obtain a path.
            case CODE_GALLERY_REQUEST:
                Bitmap cropImage = null;
                if (data != null) {
                    cropImage = data.getParcelableExtra("data");//获取系统传回的资源--Bitmap
                }
                // 判断存储卡是否可用，存储照片文件
                if (CommonUtil.hasSdcard()) {
                    if (data == null) {
                        return;
                    }
                    if ("OnePlus".equals(Build.BRAND)){
                        mImageFilePath = PhotoUtil.getPhotoPathFromContentUri(this, data.getData());
                        showImages(mImageFilePath);
                    }else {
                        // A null bitmap means the crop activity returned no image data, so nothing
                        // is shown.
                        if (cropImage != null) {
                            String insertedPath = MediaStore.Images.Media.insertImage(getContentResolver(), cropImage, null,null);
                            if (insertedPath == null) {
                                showToast(R.string.general_upload_failed);
                                break;
                            }
                            Uri cropUri = Uri.parse(insertedPath);
                            mImageFilePath = PhotoUtil.getPhotoPathFromContentUri(this, cropUri);
                            showImages(mImageFilePath);
                        } else {
                            // 处理意外情况
                            showToast(R.string.image_crop_unsupport);
                        }
                    }

                } else {
                    ToastUtil.showToast(this, getString(R.string.permission_no_sdcard));
                }
                break;
            // Gallery pick on other devices: the chosen Uri goes to the crop activity with request
            // code 160, the same value as CODE_GALLERY_REQUEST, so the crop result is handled in
            // the case above.
            case 300:
                Uri uri=data.getData();
                //创建intent调用系统裁剪程序
                Intent intent = new Intent("com.android.camera.action.CROP");
                intent.setDataAndType(uri, "image/*");//设置Uri以及类型
                intent.putExtra("crop", true);//设置不显示的View为可裁剪状态
                intent.putExtra("aspactX",1);//设置宽高比
                intent.putExtra("aspactY",1);
                intent.putExtra("outputX",250);//设置裁剪框宽高
                intent.putExtra("outputY",250);
                intent.putExtra("return-data",true);//设置返回值
                startActivityForResult(intent,160);
                break;
            default:
                break;
        }
    }

    /**
     * 根据图片路径得到回显效果
     * @param filePath
     */
    private void showImages(String filePath) {
        cacheImagePath(mLicenseTag, filePath);
        filePath = "file://" + filePath;
        if (mLicenseTag == 0) {
            BindingUtil.loadRoundImage(mBinding.ownerCarRegisterLicenseFront, filePath);
        } else {
            BindingUtil.loadRoundImage(mBinding.ownerCarRegisterLicenseBack, filePath);
        }
    }

    /**
     * 缓存当前选中的图片路径到map，供后面上传图片使用
     * @param tag
     * @param filePath
     */
    private void cacheImagePath(int tag, String filePath) {
        // Reuses the side's existing model, so picking a new image only replaces its path.
        ImageModel model = mImageMap.get(tag);
        if (model == null) {
            model = new ImageModel();
            mImageMap.put(tag, model);
        }
        model.setImagePath(filePath);
    }

    private void autoObtainCameraPermission() {
        // 拍照前，做权限判断
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // True after an earlier denial, so the user sees a message before the request repeats.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                ToastUtil.showToast(this, getString(R.string.permission_deny_once));
            }
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE},
                    CAMERA_PERMISSIONS_REQUEST_CODE);
        } else {
            // 判断存储卡是否可以用，可用进行存储
            if (CommonUtil.hasSdcard()) {
                // On this brand the photo goes to a cache file whose path is kept in
                // mImageFilePath. Elsewhere it goes to the fixed path and returns under request
                // code 100 for rotation and cropping.
                if ("OnePlus".equals(Build.BRAND)){
                    mImageFilePath = PhotoUtil.getImageCachePath();
                    Uri fileUri = PhotoUtil.getImageCacheUri(this, mImageFilePath);
                    Intent intent = new Intent();
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                    intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                    startActivityForResult(intent, CODE_CAMERA_REQUEST);
                }else {
                    //创建Intent，调用系统相机
                    Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(path)));
                    startActivityForResult(cameraIntent, 100);
                }


            } else {
                ToastUtil.showToast(this, getString(R.string.permission_no_sdcard));
            }
        }
    }

    /**
     * Without read-storage permission this only requests it. With it, one brand picks from the
     * external images collection and returns as CODE_GALLERY_REQUEST; other devices pick any image
     * and return under code 300 for cropping.
     */
    private void autoObtainStoragePermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    STORAGE_PERMISSIONS_REQUEST_CODE);
        }
        else {
            if ("OnePlus".equals(Build.BRAND)){
                startActivityForResult(new Intent(Intent.ACTION_PICK, android.provider
                        .MediaStore.Images.Media.EXTERNAL_CONTENT_URI), CODE_GALLERY_REQUEST);
            }else {
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                startActivityForResult(intent, 300);

            }

        }
    }

    /**
     * Runs after the uploads finish; the upload dialog is dismissed before save may show its own
     * save dialog.
     */
    private UploadUtil.OnResponseListener mOnResponseListener = new UploadUtil.OnResponseListener() {
        @Override
        public void onResult(boolean isSuccess, String response, List<ImageModel> models) {
            dismissProgress();
            if (isSuccess) {
                // 有图片上传成功，保存图片和其他信息到服务器
                save(models);
            } else {
                showToast(R.string.general_upload_failed);
            }
        }
    };

    private UploadUtil.OnProgressListener mProgressResponseListener = new UploadUtil.OnProgressListener() {
        @Override
        public void onProgress(int progress, int position, int length) {

        }
    };

    /**
     * 获取国家的监听
     */
    private ResponseListener<CountryInfo> mCountryInfoResponseListener = new ResponseListener<CountryInfo>() {
        @Override
        public void onResponse(BaseResponse response, CountryInfo countryInfo) {
            dismissProgress();
            if (response.isSuccess() && countryInfo != null) {
                handleCountryInfo(countryInfo);
                DataManager.getInstance().setCountryInfo(countryInfo);
            } else {
                showToast(response.getMsg());
            }
        }
    };

    /**
     * 获取州的监听
     */
    private ResponseListener<ProvinceInfo> mCarModelInfoResponseListener = new ResponseListener<ProvinceInfo>() {
        @Override
        public void onResponse(BaseResponse response, ProvinceInfo carModelInfo) {
            dismissProgress();
            if (response.isSuccess() && carModelInfo != null) {
                handleCarModelInfo(carModelInfo);
                DataManager.getInstance().setProvinceInfo(carModelInfo);
                selectProvinceCode();
            } else {
                showToast(response.getMsg());
            }
        }
    };

    /**
     * Closes the screen when the server accepts the license; otherwise the screen stays open so
     * the user can retry.
     */
    private ResponseListener<Void> mResponseListener = new ResponseListener<Void>() {
        @Override
        public void onResponse(BaseResponse response, Void aVoid) {
            dismissProgress();
            if (response.isSuccess()) {
                finish();
            } else {
                showToast(R.string.general_save_failed);
            }
        }
    };

    /**
     * No progress dialog was shown for this request, so none is dismissed; on success the form is
     * prefilled.
     */
    private ResponseListener<LicenseInfo> mLicenseInfoResponseListener = new ResponseListener<LicenseInfo>() {
        @Override
        public void onResponse(BaseResponse response, LicenseInfo info) {
            if (response.isSuccess() && info != null) {
                setDate(info);
            } else {
                showToast(response.getMsg());
            }

        }
    };
}
