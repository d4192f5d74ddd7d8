/*
 * Edits the signed-in user's profile text and avatar, starting from values passed in intent
 * extras. Tapping the photo opens a dialog that picks from the gallery or takes a camera shot
 * after a permission check. On most devices the image then goes through the system crop activity;
 * the cropped bitmap comes back in the "data" extra, is inserted into MediaStore and resolved to a
 * file path in mImageFilePath. On confirm, a chosen image is first uploaded through UploadUtil and
 * its returned URL is sent with the text fields to the edit-profile request; without a new image,
 * the existing avatar is sent instead. A successful save returns RESULT_OK, which the profile
 * screen uses to reload.
 */
package com.galrotia.carrental.view.activity.user.account;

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
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.data.UserProfileEdit;
import com.galrotia.carrental.bean.ui.ImageModel;
import com.galrotia.carrental.bean.web.BaseResponse;
import com.galrotia.carrental.databinding.ActivityUserProfileEditBinding;
import com.galrotia.carrental.model.base.Web.cloud.WebServerApi;
import com.galrotia.carrental.model.base.Web.response.ResponseListener;
import com.galrotia.carrental.utils.BindingUtil;
import com.galrotia.carrental.utils.CommonUtil;
import com.galrotia.carrental.utils.ImageDegreUtils;
import com.galrotia.carrental.utils.PhotoUtil;
import com.galrotia.carrental.utils.ToastUtil;
import com.galrotia.carrental.utils.UploadUtil;
import com.galrotia.carrental.view.base.BaseActivity;
import com.galrotia.carrental.view.widget.dialog.BaseAlertDialog;

import java.io.File;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

public class UserProfileEditActivity extends BaseActivity {

    /**
     * 161 and 160 are also matched as literals in onActivityResult, together with 100 for the
     * fixed-path camera shot and 300 for the generic gallery pick.
     */
    private static final int CODE_CAMERA_REQUEST = 161;
    private static final int CODE_GALLERY_REQUEST = 160;
    private static final int STORAGE_PERMISSIONS_REQUEST_CODE = 3;
    private static final int CAMERA_PERMISSIONS_REQUEST_CODE = 2;

    private ImageModel mImageModel;
    private ActivityUserProfileEditBinding mBinding;
    /**
     * Local path of the newly chosen avatar; while it is empty, confirming keeps the existing
     * avatar.
     */
    private String mImageFilePath;
    /**
     * Limit for the about text, applied both as an input filter and as the counter's maximum.
     */
    private static final int sMaxTextLength = 3000;

    private String mWork,mLive,mSchool,mLanguage,mAbout;
    /**
     * Fixed output file for camera shots on most devices; case 100 of onActivityResult reads the
     * image back from here.
     */
    private String path = Environment.getExternalStorageDirectory() + "/photo.png";
    private String mHead;


    private UploadUtil mUploadUtil;
    /**
     * Only one image is ever uploaded from this screen, so on success the first returned URL is
     * saved as the avatar.
     */
    private UploadUtil.OnResponseListener mOnResponseListener = new UploadUtil.OnResponseListener() {
        @Override
        public void onResult(boolean result, String info, List<ImageModel> successList) {
            if (result) {
                savePhoto(successList.get(0).getImageUrl());
            } else {
                // On failure the progress is dismissed here, because savePhoto will not run to
                // dismiss it.
                showToast(R.string.general_upload_failed);
                dismissProgress();
            }
        }
    };

    private UploadUtil.OnProgressListener mProgressResponseListener = new UploadUtil.OnProgressListener() {
        @Override
        public void onProgress(int index, int currentProgress, int totalProgress) {
        }
    };

    /**
     * Final save listener: on success it returns RESULT_OK and closes; on failure it stays open
     * with the server message so the user can try again.
     */
    private ResponseListener<UserProfileEdit> mResponseListener = new ResponseListener<UserProfileEdit>() {
        @Override
        public void onResponse(BaseResponse response, UserProfileEdit userProfileEdit) {
            dismissProgress();
            if(response.isSuccess()){
                showToast(R.string.general_save_success);
                setResult(Activity.RESULT_OK);
                finish();
            }else {
                showToast(response.getMsg());
            }
        }
    };

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding = (ActivityUserProfileEditBinding)setBaseContentView(R.layout.activity_user_profile_edit);
        // A placeholder is shown until loadData loads the passed-in avatar.
        BindingUtil.loadCircleImage(mBinding.userProfileHead, R.drawable.image_default);
        // The counter watcher is attached here, before loadDefault sets the text, so a prefilled
        // about text updates the counter.
        initEdit();

    }

    @Override
    protected void loadData() {
        // The uploader and its listeners must exist before confirmClick can call uploadImage.
        mUploadUtil = new UploadUtil(this);
        mUploadUtil.setOnResponseListener(mOnResponseListener);
        mUploadUtil.setOnProgressListener(mProgressResponseListener);

        mImageModel = new ImageModel();

        // These extras come from the profile screen's editClick; any that are missing stay null.
        Intent intent = getIntent();
        mHead = intent.getStringExtra("User_head");
        mWork = intent.getStringExtra("User_work");
        mLive = intent.getStringExtra("User_live");
        mSchool = intent.getStringExtra("User_school");
        mLanguage = intent.getStringExtra("User_language");
        mAbout = intent.getStringExtra("User_about");

        loadDefault();
    }

    private void loadDefault() {
        BindingUtil.loadCircleImage(mBinding.userProfileHead, mHead);
        mBinding.userProfileEditWork.setText(mWork);
        mBinding.userProfileEditLive.setText(mLive);
        mBinding.userProfileEditSchool.setText(mSchool);
        mBinding.userProfileEditLanguage.setText(mLanguage);
        mBinding.userProfileEditAbout.setText(mAbout);
    }

    private void initEdit() {
        // Shows the starting count as 0/3000; the watcher replaces it once text is set.
        mBinding.userProfileEditAboutLength.setText("0" + "/" + sMaxTextLength);
        mBinding.userProfileEditAbout.setFilters(new InputFilter[] {new InputFilter.LengthFilter(sMaxTextLength)});
        mBinding.userProfileEditAbout.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The counter reads the field's current length, so pasted or prefilled text is
                // counted as well.
                int length = mBinding.userProfileEditAbout.length();
                mBinding.userProfileEditAboutLength.setText(String.format(Locale.getDefault(),"%d/%d",length,sMaxTextLength));
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    @Override
    public void backClick(View view) {
        finish();
    }

    public void confirmClick(View view) {
        uploadImage();
    }

    public void photoClick(View view) {
        showDialog();
    }

    /**
     * The positive button opens the album flow and the negative button opens the camera flow; each
     * closes the dialog before any permission request.
     */
    private void showDialog() {
        //显示Dialog
        new BaseAlertDialog.Builder(this)
                .setTitle(R.string.check_out_personal_select_photo)
                .setMessage("")
                .setPositiveButton(R.string.check_out_personal_select_album, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        autoObtainStoragePermission();
                    }
                })
                .setNegativeButton(R.string.check_out_personal_select_camera, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        autoObtainCameraPermission();
                    }
                })
                .setCancelEnable(true)
                .build()
                .show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every cancelled or failed child activity is ignored, so a cancelled crop keeps the
        // previous image.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // Fixed-path camera shot: the file is decoded, rotated by its recorded orientation and
            // inserted into MediaStore so the crop activity gets a content URI.
            case 100:
                File picture = new File(path);
                Bitmap bitmap = BitmapFactory.decodeFile(picture.getPath());
                int degree = ImageDegreUtils.getBitmapDegree(path);
                bitmap = ImageDegreUtils.rotateBitmapByDegree(bitmap, degree);
                String inserted = MediaStore.Images.Media.insertImage(
                        getContentResolver(), bitmap, null, null);
                // MediaStore insertion can return null; that case stops with an error toast
                // instead of starting the crop.
                if (inserted == null) {
                    showToast(R.string.general_upload_failed);
                    break;
                }
                Uri uriTemp = Uri.parse(inserted);
                startPhotoZoom(uriTemp);

                break;
            // This code receives both the crop result and, on one brand, a direct gallery pick
            // that skips cropping.
            case 160:
                Bitmap im = data != null ? (Bitmap) data.getParcelableExtra("data") : null;
                if (CommonUtil.hasSdcard()) {
                    if (data == null) {
                        return;
                    }
                    // On that brand the picked image's content URI is resolved straight to a file
                    // path.
                    if ("OnePlus".equals(Build.BRAND)) {
                        mImageFilePath = PhotoUtil.getPhotoPathFromContentUri(this, data.getData());
                        showImages(mImageFilePath);
                    } else {
                        // Elsewhere the cropped bitmap arrives in the "data" extra (see
                        // return-data); it is saved to MediaStore to obtain a file path for
                        // upload.
                        if (im != null) {
                            String insertedPath = MediaStore.Images.Media.insertImage(
                                    getContentResolver(), im, null, null);
                            if (insertedPath == null) {
                                showToast(R.string.general_upload_failed);
                                break;
                            }
                            Uri turi = Uri.parse(insertedPath);
                            mImageFilePath = PhotoUtil.getPhotoPathFromContentUri(
                                    this, turi);

                            // 将图片显示到界面上
                            showImages(mImageFilePath);
                        } else {
                            // No bitmap came back, so the crop result cannot be used and the user
                            // is told so.
                            showToast(R.string.image_crop_unsupport);
                        }
                    }
                } else {
                    ToastUtil.showToast(this, getString(R.string.permission_no_sdcard));
                }
                break;
            // Generic gallery pick: the chosen URI is sent to the crop activity, which returns
            // under code 160.
            case 300:
                Uri uri = data.getData();
                startPhotoZoom(uri);
                break;
            // Camera shot on one brand: the photo was written to the cache path set before launch,
            // so it is shown without cropping.
            case 161:
                if (CommonUtil.hasSdcard()) {
                    if (mImageFilePath != null) {
                        showImages(mImageFilePath);
                    }
                } else {
                    ToastUtil.showToast(this, getString(R.string.permission_no_sdcard));
                }
                break;
            default:
                break;
        }
    }

    // 截取图片
    private void startPhotoZoom(Uri uri) {
        // Asks the system crop activity for a square 250 by 250 image.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // 设置裁剪
        intent.putExtra("crop", true);
        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // outputX,outputY 是剪裁图片的宽高
        intent.putExtra("outputX", 250);
        intent.putExtra("outputY", 250);
        // Returns the cropped bitmap inside the result intent, where case 160 reads it from
        // "data".
        intent.putExtra("return-data", true);
        startActivityForResult(intent, CODE_GALLERY_REQUEST);
    }

    private void showImages(String imagePath) {
        BindingUtil.loadCircleImage(mBinding.userProfileHead, "file://" + imagePath);
    }

    /**
     * The camera flow needs both the camera and storage read permissions; if either is missing,
     * both are requested together.
     */
    private void autoObtainCameraPermission() {
        int hasPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        int hasPermission1 = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        if (hasPermission == PackageManager.PERMISSION_GRANTED && hasPermission1 == PackageManager.PERMISSION_GRANTED) {
            // 调用系统相机
            if (CommonUtil.hasSdcard()) {
                Intent intent;
                // On one brand the shot is written to a cache file from PhotoUtil and returns
                // under code 161; other devices write to the fixed path and return under code 100.
                if ("OnePlus".equals(Build.BRAND)) {
                    mImageFilePath = PhotoUtil.getImageCachePath();
                    Uri imageUri = PhotoUtil.getImageCacheUri(this, mImageFilePath);
                    intent = new Intent();
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                    intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                    startActivityForResult(intent, CODE_CAMERA_REQUEST);
                } else {
                    intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // 指定调用相机拍照后照片的储存路径
                    intent.putExtra(MediaStore.EXTRA_OUTPUT,
                            Uri.fromFile(new File(path)));
                    startActivityForResult(intent, 100);
                }
            } else {
                ToastUtil.showToast(this, getString(R.string.permission_no_sdcard));
            }
        } else {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.CAMERA)) {
                // This toast appears only when the system reports that a rationale should be
                // shown.
                ToastUtil.showToast(this, getString(R.string.permission_deny_once));
            }
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            }, CAMERA_PERMISSIONS_REQUEST_CODE);
        }
    }

    private void autoObtainStoragePermission() {
        int hasPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Without storage read permission only the request is made; the picker is not opened in
        // this call.
        if (hasPermission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE
            }, STORAGE_PERMISSIONS_REQUEST_CODE);
        } else {
            Intent intent;
            // On one brand the pick returns straight to the crop-result code and skips cropping;
            // other devices return under 300 and are cropped first.
            if ("OnePlus".equals(Build.BRAND)) {
                intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, CODE_GALLERY_REQUEST);
            } else {
                intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                startActivityForResult(intent, 300);
            }

        }
    }

    private void uploadImage() {
        String work = mBinding.userProfileEditWork.getText().toString();
        String live = mBinding.userProfileEditLive.getText().toString();
        String school = mBinding.userProfileEditSchool.getText().toString();
        String language = mBinding.userProfileEditLanguage.getText().toString();
        String about = mBinding.userProfileEditAbout.getText().toString();
        // An empty field falls back to the value passed in, so clearing "Teacher" still resends
        // "Teacher".
        if (!TextUtils.isEmpty(work)){
            mWork = work;
        }
        if (!TextUtils.isEmpty(live)){
            mLive = live;
        }
        if (!TextUtils.isEmpty(school)){
            mSchool = school;
        }
        if (!TextUtils.isEmpty(language)){
            mLanguage = language;
        }
        if (!TextUtils.isEmpty(about)){
            mAbout = about;
        }
        // With no new image, the existing avatar is saved directly without any upload.
        if(TextUtils.isEmpty(mImageFilePath)){
            if (!TextUtils.isEmpty(mHead)){
                // A fixed URL prefix is removed so only the remaining key is sent; an empty avatar
                // is passed through unchanged.
                mHead = mHead.replace("https://s3-us-west-2.amazonaws.com/assets.example/", "");
            }
            savePhoto(mHead);
        }else {
            // The single reused image model is wrapped in a one-item list; the upload result
            // arrives in mOnResponseListener.
            List<ImageModel> modelList = new LinkedList<>();
            mImageModel.setImagePath(mImageFilePath);
            modelList.add(mImageModel);
            showProgress(R.string.general_upload);
            mUploadUtil.upload(modelList);
        }
    }

    private void savePhoto(String photoPath) {
        showProgress(R.string.general_save);
        // Sends all five text fields together with the photo value; the result is handled by
        // mResponseListener.
        WebServerApi.getInstance().editProfileInBackground(mWork,mLive,mSchool,mLanguage,mAbout,photoPath,mResponseListener);
    }

}
