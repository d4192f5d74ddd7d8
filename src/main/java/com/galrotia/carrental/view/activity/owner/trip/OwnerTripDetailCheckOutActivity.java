/*
 * Owner check-out form: up to five car photos, the mileage and a fuel level, sent in two steps.
 * Each photo slot records which slot was tapped, then gets its image from the camera or the
 * gallery into mImageMap. On the next button, UploadUtil uploads the chosen images. Its success
 * callback goes to savePhoto, which sends the uploaded file names with the mileage and fuel to the
 * trip record. The progress dialog stays up from upload until the final response, and is closed
 * only on upload failure or by that response.
 */
package com.galrotia.carrental.view.activity.owner.trip;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.ui.ImageModel;
import com.galrotia.carrental.bean.web.BaseResponse;
import com.galrotia.carrental.bean.web.PhotoModel;
import com.galrotia.carrental.databinding.ActivityOwnerTripDetailCheckOutBinding;
import com.galrotia.carrental.model.base.Web.cloud.WebServerApi;
import com.galrotia.carrental.model.base.Web.response.ResponseListener;
import com.galrotia.carrental.utils.BindingUtil;
import com.galrotia.carrental.utils.PhotoUtil;
import com.galrotia.carrental.utils.UploadUtil;
import com.galrotia.carrental.view.base.BaseActivity;
import com.galrotia.carrental.view.widget.dialog.BaseAlertDialog;
import com.galrotia.carrental.view.widget.dialog.DialogPickerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The car owner takes the car back: mileage, fuel level and photos of the car are uploaded as the
 * owner's check-out (check type 2, user kind 2). RESULT_OK tells the trip detail it is done.
 */
public class OwnerTripDetailCheckOutActivity extends BaseActivity {
    /**
     * Request codes that tell the permission request, gallery result and camera result apart.
     */
    private static final int CAMERA_PERMISSIONS_REQUEST_CODE = 0x02;
    private static final int CODE_GALLERY_REQUEST = 0xa0;
    private static final int CODE_CAMERA_REQUEST = 0xa1;

    private ActivityOwnerTripDetailCheckOutBinding mBinding;
    private String mOrderId;
    private UploadUtil mUploadUtil;

    /**
     * Fuel level labels. A level's position in this list, plus one, is what gets sent.
     */
    private List<String> mFuelTypeList;
    /**
     * 0 until a fuel level is picked, then the list index plus one, as at check-in.
     */
    private int mFuelType = 0;

    /**
     * Photo slot being set: 0 front, 1 back, 2 left, 3 right, 4 dashboard.
     */
    private int mImageIndex = 0;
    private String mImageFilePath;
    /**
     * Maps slot to image. Only slots with a picked photo are present, so fewer than five can be
     * uploaded.
     */
    private Map<Integer, ImageModel> mImageMap = new HashMap<>();
    /**
     * Order matches the slot numbers of mImageIndex.
     */
    private ImageView[] mPhotoViews;

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding = setBaseContentView(R.layout.activity_owner_trip_detail_check_out);
        mOrderId = getIntent().getStringExtra("Check_in_order_id");
        mFuelTypeList = Arrays.asList(getResources().getStringArray(R.array.fuel_status_list));

        mPhotoViews = new ImageView[]{mBinding.tripCheckInPhotoFront, mBinding.tripCheckInPhotoBack,
                mBinding.tripCheckInPhotoLeft, mBinding.tripCheckInPhotoRight, mBinding.tripCheckInPhotoDashboard};
        for (int i = 0; i < mPhotoViews.length; i++) {
            // Each listener keeps its own copy of the loop index as its slot.
            final int index = i;
            mPhotoViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mImageIndex = index;
                    showDialog();
                }
            });
        }
        // This layout opens the fuel level picker.
        mBinding.personalPhoneCountryCodeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectFuel();
            }
        });
        mBinding.tripCheckInPhotoNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uploadPhotos();
            }
        });
    }

    @Override
    protected void loadData() {
        mUploadUtil = new UploadUtil(this);
        // On success the progress dialog is left open because savePhoto starts the next request.
        // On failure it is closed here.
        mUploadUtil.setOnResponseListener(new UploadUtil.OnResponseListener() {
            @Override
            public void onResult(boolean isSuccess, String msg, List<ImageModel> imageList) {
                if (isSuccess) {
                    savePhoto(imageList);
                } else {
                    dismissProgress();
                    showToast(R.string.general_upload_failed);
                }
            }
        });
    }

    @Override
    public void backClick(View view) {
        finish();
    }

    private void selectFuel() {
        final DialogPickerView dialogPickerView = new DialogPickerView(this, mFuelTypeList);
        new BaseAlertDialog.Builder(this).setTitle(R.string.order_owner_check_in_fuel_title)
                .setContentView(dialogPickerView.getContentView())
                .setPositiveButton(R.string.general_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // A negative picker index is clamped to the first entry, so the first
                        // level is sent as 1, never 0.
                        int item = Math.max(dialogPickerView.getSelectIndex(), 0);
                        mFuelType = item + 1;
                        mBinding.checkOutFuel.setText(mFuelTypeList.get(item));
                        dialog.dismiss();
                    }
                }).setNegativeButton(R.string.general_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).build().show();
    }

    private void showDialog() {
        new BaseAlertDialog.Builder(this).setTitle(R.string.check_out_personal_select_photo)
                .setMessage("")
                .setNegativeButton(R.string.check_out_personal_select_camera, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        takePhoto();
                    }
                }).setPositiveButton(R.string.check_out_personal_select_album, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Intent intent = new Intent(Intent.ACTION_PICK);
                        intent.setType("image/*");
                        startActivityForResult(intent, CODE_GALLERY_REQUEST);
                    }
                }).build().show();
    }

    /**
     * Without the camera permission it is asked for, and the owner taps the slot again.
     */
    private void takePhoto() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSIONS_REQUEST_CODE);
            return;
        }
        // The path is kept in a field because the camera writes to the file given in EXTRA_OUTPUT.
        // onActivityResult reads the photo back from that path, not from the returned intent.
        mImageFilePath = PhotoUtil.getImageCachePath();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, PhotoUtil.getImageCacheUri(this, mImageFilePath));
        startActivityForResult(intent, CODE_CAMERA_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera or gallery leaves the slot as it was.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        String imagePath = null;
        if (requestCode == CODE_CAMERA_REQUEST) {
            imagePath = mImageFilePath;
        } else if (requestCode == CODE_GALLERY_REQUEST && data != null) {
            imagePath = PhotoUtil.getPhotoPathFromContentUri(this, data.getData());
        }
        if (imagePath != null) {
            // Picking again for a slot replaces its photo.
            ImageModel imageModel = new ImageModel();
            imageModel.setImagePath(imagePath);
            // mImageIndex is the slot tapped most recently before the picker opened.
            mImageMap.put(mImageIndex, imageModel);
            BindingUtil.loadRoundImage(mPhotoViews[mImageIndex], "file://" + imagePath);
        }
    }

    /**
     * Only mileage is checked here. Photos and fuel may be missing; fuel is then sent as 0.
     */
    private void uploadPhotos() {
        // Mileage is required; the field takes digits only.
        if (TextUtils.isEmpty(mBinding.registerConditionMeter.getText().toString())) {
            showToast(R.string.general_param_error);
            return;
        }
        showProgress(R.string.general_upload);
        mUploadUtil.upload(new ArrayList<>(mImageMap.values()));
    }

    private void savePhoto(List<ImageModel> imageList) {
        // One entry per uploaded image, each pointing to its stored name under the bucket prefix.
        PhotoModel[] modelList = new PhotoModel[imageList.size()];
        for (int i = 0; i < imageList.size(); i++) {
            PhotoModel model = new PhotoModel();
            // The same storage prefix and seconds timestamp as the check-in photos.
            model.setUrl("https://s3-us-west-2.amazonaws.com/photos.example/" + imageList.get(i).getImageUrl());
            model.setModifyTime(System.currentTimeMillis() / 1000 + "");
            modelList[i] = model;
        }
        showProgress(R.string.general_save);
        // The mileage is read again here, after the upload, so a change made while uploading is
        // what gets sent.
        int miles = Integer.valueOf(mBinding.registerConditionMeter.getText().toString());
        WebServerApi.getInstance().updateTripPhotoInBackground(mOrderId, JSON.toJSONString(modelList), 2, 2,
                miles, mFuelType, new ResponseListener<Void>() {
                    @Override
                    public void onResponse(BaseResponse response, Void data) {
                        dismissProgress();
                        if (response.isSuccess()) {
                            // The trip detail screen that started this one is told the check-out
                            // went through.
                            setResult(Activity.RESULT_OK);
                            finish();
                        } else {
                            showToast(response.getMsg());
                        }
                    }
                });
    }
}
