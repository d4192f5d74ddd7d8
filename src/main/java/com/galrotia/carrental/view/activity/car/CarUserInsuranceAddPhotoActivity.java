/*
 * Three photo slots, each opened by a tap that records the slot in mImageTag and offers album or
 * camera. loadData fetches any saved set; a non-empty front marks the screen as updating and fills
 * mImageUrls. On save, newly picked photos from mImageMap are uploaded through UploadUtil and
 * their addresses overwrite their slots. save then sends all three addresses to the add or update
 * call and returns RESULT_OK.
 */
package com.galrotia.carrental.view.activity.car;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.data.CarAddGeneral;
import com.galrotia.carrental.bean.data.UserInsurancePhoto;
import com.galrotia.carrental.bean.ui.ImageModel;
import com.galrotia.carrental.bean.web.BaseResponse;
import com.galrotia.carrental.databinding.ActivityCarUserInsuranceAddPhotoBinding;
import com.galrotia.carrental.model.base.Web.cloud.WebServerApi;
import com.galrotia.carrental.model.base.Web.response.ResponseListener;
import com.galrotia.carrental.utils.BindingUtil;
import com.galrotia.carrental.utils.PhotoUtil;
import com.galrotia.carrental.utils.UploadUtil;
import com.galrotia.carrental.view.base.BaseActivity;
import com.galrotia.carrental.view.widget.dialog.BaseAlertDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The renter's own insurance: photos of the policy's front and back and of the credit card's
 * front. Picked photos are uploaded, then the set is added, or updated when one is saved already;
 * the caller gets is_successed.
 */
public class CarUserInsuranceAddPhotoActivity extends BaseActivity {
    /**
     * Request codes for the camera and gallery results and for the camera permission request.
     */
    private static final int CODE_CAMERA_REQUEST = 161;
    private static final int CODE_GALLERY_REQUEST = 160;
    private static final int CAMERA_PERMISSIONS_REQUEST_CODE = 2;

    private ActivityCarUserInsuranceAddPhotoBinding mBinding;
    private UploadUtil mUploadUtil;
    // Slots 0 policy front, 1 policy back, 2 credit card front.
    private ImageView[] mImageViews;
    /**
     * Picked local photos by slot; a slot with an entry is uploaded on save, otherwise its saved
     * address is reused.
     */
    private Map<Integer, ImageModel> mImageMap = new HashMap<>();
    // The saved photos' addresses, kept for the slots not picked again.
    private String[] mImageUrls = {"", "", ""};
    /**
     * Set only when the fetch found a saved front; decides between the update and add calls.
     */
    private boolean isUpdate;
    /**
     * The slot that the next picked photo belongs to, set when its view is tapped.
     */
    private int mImageTag;
    /**
     * Where the camera writes its photo; read back when the camera returns, because that result
     * carries no path.
     */
    private String mImageFilePath;

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding = (ActivityCarUserInsuranceAddPhotoBinding) setBaseContentView(R.layout.activity_car_user_insurance_add_photo);
        setStatusBar(true);
        mImageViews = new ImageView[]{mBinding.activityUserInsuranceAddPhotoPolicyFront,
                mBinding.activityUserInsuranceAddPhotoPolicyBack, mBinding.activityUserInsuranceAddPhotoCreditFront};
        for (int i = 0; i < mImageViews.length; i++) {
            final int tag = i;
            // tag is a fresh final copy on each pass, so each listener keeps its own slot.
            mImageViews[i].setOnClickListener(v -> {
                mImageTag = tag;
                showDialog();
            });
        }
    }

    @Override
    protected void loadData() {
        mUploadUtil = new UploadUtil(this);
        // Upload results arrive in mOnResponseListener.
        mUploadUtil.setOnResponseListener(mOnResponseListener);
        showProgress(R.string.car_detail_loading);
        WebServerApi.getInstance().getUserInsurancePhotoInBackground(mPhotoResponseListener);
    }

    private ResponseListener<UserInsurancePhoto> mPhotoResponseListener = new ResponseListener<UserInsurancePhoto>() {
        @Override
        public void onResponse(BaseResponse response, UserInsurancePhoto data) {
            dismissProgress();
            // An empty front means nothing is saved yet, so saving adds.
            if (!response.isSuccess() || data == null || TextUtils.isEmpty(data.getInsuranceImageFront())) {
                return;
            }
            isUpdate = true;
            // The back and card addresses are taken as given, even if empty; saveClick then
            // requires those slots to be picked.
            mImageUrls[0] = data.getInsuranceImageFront();
            mImageUrls[1] = data.getInsuranceImageBack();
            mImageUrls[2] = data.getCreditCardImage();
            for (int i = 0; i < mImageViews.length; i++) {
                BindingUtil.loadRoundImage(mImageViews[i], mImageUrls[i]);
            }
        }
    };

    /**
     * On success the uploaded photos come back in slot order and take their slots' addresses.
     */
    private UploadUtil.OnResponseListener mOnResponseListener = new UploadUtil.OnResponseListener() {
        @Override
        public void onResult(boolean isSuccess, String stateMsg, List<ImageModel> models) {
            // On failure nothing is saved, and mImageUrls keeps its previous addresses.
            if (!isSuccess) {
                dismissProgress();
                showToast(R.string.general_upload_failed);
                return;
            }
            // Models are taken from the front in slot order, matching the order saveClick built
            // the upload list. For example, picks in slots 0 and 2 upload two photos: the first
            // returned address goes to slot 0 and the second to slot 2.
            for (int i = 0; i < mImageUrls.length; i++) {
                if (mImageMap.get(i) != null) {
                    mImageUrls[i] = models.remove(0).getImageUrl();
                }
            }
            save();
        }
    };

    private ResponseListener<CarAddGeneral> mSaveResponseListener = new ResponseListener<CarAddGeneral>() {
        @Override
        public void onResponse(BaseResponse response, CarAddGeneral data) {
            dismissProgress();
            if (!response.isSuccess()) {
                showToast(response.getMsg());
                return;
            }
            showToast(R.string.general_save_success);
            Intent intent = new Intent();
            intent.putExtra("is_successed", true);
            // The caller reads is_successed from this result.
            setResult(RESULT_OK, intent);
            finish();
        }
    };

    /**
     * All three photos are needed, picked now or saved before.
     */
    public void saveClick(View view) {
        List<ImageModel> list = new ArrayList<>();
        // Building the list in slot order is what lets the upload result be matched back to the
        // slots.
        for (int i = 0; i < mImageUrls.length; i++) {
            ImageModel model = mImageMap.get(i);
            if (model != null) {
                list.add(model);
            } else if (TextUtils.isEmpty(mImageUrls[i])) {
                showToast(R.string.general_param_error);
                return;
            }
        }
        // When every slot already has a saved address and nothing new was picked, saving skips the
        // upload.
        if (list.isEmpty()) {
            save();
            return;
        }
        showProgress(R.string.general_upload);
        mUploadUtil.upload(list);
    }

    private void save() {
        showProgress(R.string.general_save);
        if (isUpdate) {
            // Both calls take the addresses in slot order: policy front, policy back, card front.
            WebServerApi.getInstance().updateUserInsurancePhotoInBackground(mImageUrls[0], mImageUrls[1], mImageUrls[2], mSaveResponseListener);
        } else {
            WebServerApi.getInstance().addUserInsurancePhotoInBackground(mImageUrls[0], mImageUrls[1], mImageUrls[2], mSaveResponseListener);
        }
    }

    @Override
    public void backClick(View view) {
        finish();
    }

    private void showDialog() {
        // Album is the positive button and camera the negative; cancelling leaves the slot
        // unchanged.
        new BaseAlertDialog.Builder(this)
                .setTitle(R.string.check_out_personal_select_photo)
                .setMessage("")
                .setPositiveButton(R.string.check_out_personal_select_album, (dialog, which) -> {
                    dialog.dismiss();
                    Intent intent = new Intent(Intent.ACTION_PICK);
                    intent.setType("image/*");
                    startActivityForResult(intent, CODE_GALLERY_REQUEST);
                })
                .setNegativeButton(R.string.check_out_personal_select_camera, (dialog, which) -> {
                    dialog.dismiss();
                    takePhoto();
                })
                .setCancelEnable(true)
                .build()
                .show();
    }

    /**
     * Without the camera permission it is only asked for; the user taps again once it is granted.
     */
    private void takePhoto() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSIONS_REQUEST_CODE);
            return;
        }
        // A fresh cache path for each shot; the camera writes the full image there through the URI
        // below.
        mImageFilePath = PhotoUtil.getImageCachePath();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, PhotoUtil.getImageCacheUri(this, mImageFilePath));
        startActivityForResult(intent, CODE_CAMERA_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or shot leaves the slot as it was.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case CODE_CAMERA_REQUEST:
                // The camera result has no data to read; the file at mImageFilePath is the photo.
                showImage(mImageFilePath);
                break;
            case CODE_GALLERY_REQUEST:
                if (data != null) {
                    // The content URI is turned into a file path, and showImage ignores an empty
                    // one.
                    showImage(PhotoUtil.getPhotoPathFromContentUri(this, data.getData()));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Keeps the picked photo for its slot, to be uploaded on save, and shows it.
     */
    private void showImage(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        ImageModel model = new ImageModel();
        model.setImagePath(filePath);
        // A second pick for the same slot replaces the first.
        mImageMap.put(mImageTag, model);
        BindingUtil.loadRoundImage(mImageViews[mImageTag], "file://" + filePath);
    }
}
