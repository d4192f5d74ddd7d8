/*
 * Lets the user pick or shoot a photo, shows it in a circular image view and, on Next, saves it as
 * the account's head image before signalling the next step. loadData sets up the uploader and
 * fetches the stored avatar, whose server path is kept in mWASImagePath. The album and camera
 * choices each pass a permission check. They then go through system pick, capture and crop
 * activities, whose results arrive in onActivityResult and end as a local file path in
 * mImageFilePath. On Next, a local file is uploaded first and its returned URL saved; otherwise
 * the stored avatar path is sent again. A successful save calls the INextCallback.
 */
package com.galrotia.carrental.view.fragment.owner.car;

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
import com.galrotia.carrental.bean.data.UserAvatar;
import com.galrotia.carrental.bean.data.UserDetail;
import com.galrotia.carrental.bean.ui.ImageModel;
import com.galrotia.carrental.bean.web.BaseResponse;
import com.galrotia.carrental.databinding.FragmentPersonalPhotoBinding;
import com.galrotia.carrental.model.base.Web.cloud.WebServerApi;
import com.galrotia.carrental.model.base.Web.response.ResponseListener;
import com.galrotia.carrental.utils.BindingUtil;
import com.galrotia.carrental.utils.CommonUtil;
import com.galrotia.carrental.utils.ImageDegreUtils;
import com.galrotia.carrental.utils.PhotoUtil;
import com.galrotia.carrental.utils.ToastUtil;
import com.galrotia.carrental.utils.UploadUtil;
import com.galrotia.carrental.view.base.BaseFragment;
import com.galrotia.carrental.view.listener.INextCallback;
import com.galrotia.carrental.view.widget.dialog.BaseAlertDialog;

import java.io.File;
import java.util.LinkedList;
import java.util.List;

public class OwnerCarPhotoFragment extends BaseFragment<FragmentPersonalPhotoBinding> {

    /**
     * Reused for every upload, with only its image path replaced, so loadData must run before
     * uploadImage.
     */
    private ImageModel     mImageModel;
    /**
     * Local file of the newly chosen photo; when set, it takes priority over mWASImagePath on
     * Next.
     */
    private String         mImageFilePath;
    private UploadUtil     mUploadUtil;
    /**
     * Server path of the avatar already stored, sent again unchanged when no new photo was chosen.
     */
    private String         mWASImagePath;
    private static final int STORAGE_PERMISSIONS_REQUEST_CODE = 3;
    /**
     * Request codes that tell activity and permission results apart; the literals 100 and 300 used
     * below serve the same role.
     */
    private static final int     CODE_GALLERY_REQUEST      = 0xa0;
    private static final int     CODE_CAMERA_REQUEST       = 0xa1;
    private static final int     CAMERA_PERMISSIONS_REQUEST_CODE = 0x02;
    /**
     * Shared capture target for the camera path that is not brand-specific; result code 100 reads
     * the photo back from this file.
     */
    private String         path = Environment.getExternalStorageDirectory() + "/photo.png";
    /**
     * Optional; without it, a successful save only closes the progress dialog.
     */
    private INextCallback mCallback;
    private int mCarId;
    private boolean mFlag;

    /**
     * On success the progress dialog stays up and is replaced by the save dialog in savePhoto; on
     * failure it is closed here.
     */
    private UploadUtil.OnResponseListener mOnResponseListener = new UploadUtil.OnResponseListener() {
        @Override
        public void onResult(boolean isSuccess, String result, List<ImageModel> imageModels) {
            if (isSuccess) {
                savePhoto(imageModels);
            } else {
                showToast(R.string.general_upload_failed);
                dismissProgress();
            }
        }
    };

    /**
     * Progress updates are ignored, so the upload dialog keeps its fixed text.
     */
    private UploadUtil.OnProgressListener mProgressResponseListener = new UploadUtil.OnProgressListener() {
        @Override
        public void onProgress(int progressNum, int progressMax, int fileIndex) {
        }
    };

    /**
     * Result of saving the head image; only success moves the flow on, through onStepSet.
     */
    private ResponseListener<UserDetail> mResponseListener = new ResponseListener<UserDetail>() {

        @Override
        public void onResponse(BaseResponse baseResponse, UserDetail aimMessage) {
            dismissProgress();
            if (baseResponse.isSuccess()) {
                onStepSet();
            } else {
                showToast(R.string.general_save_failed);
            }
        }
    };

    /**
     * Fills the view with the stored avatar, if there is one, so the user can continue without
     * choosing a new photo.
     */
    private ResponseListener<UserAvatar> mAvaterResponseListener = new ResponseListener<UserAvatar>() {

        @Override
        public void onResponse(BaseResponse baseResponse, UserAvatar aimMessage) {
            dismissProgress();
            if (baseResponse.isSuccess()) {
                // An empty avatar string leaves the default image and mWASImagePath untouched, so
                // Next will still ask for a photo.
                if (!aimMessage.getStringAvatar().equals("") && !TextUtils.isEmpty(aimMessage.getStringAvatar())) {
                    BindingUtil.loadCircleImage(mBinding.personalPhotoImage, aimMessage.getStringAvatar(), R.drawable.image_default_header);
                    mBinding.personalPhotoButton.setText(getString(R.string.check_out_personal_change_photo));
                    // The stored path comes from getAvatar, while the image shown uses
                    // getStringAvatar; getAvatar's value is what Next sends again.
                    mWASImagePath = aimMessage.getAvatar();
                }
            } else {
                showToast(baseResponse.getMsg());
            }
        }
    };
    public static OwnerCarPhotoFragment newInstance() {
        return new OwnerCarPhotoFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_personal_photo;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initListeners();
    }

    @Override
    public void loadData() {
        // Must run before any upload: it builds the uploader and the shared ImageModel, then
        // fetches the current avatar.
        mUploadUtil = new UploadUtil(getActivity());
        mUploadUtil.setOnResponseListener(mOnResponseListener);
        mUploadUtil.setOnProgressListener(mProgressResponseListener);
        mImageModel = new ImageModel();
        getUserAvater();
    }

    public void setCarId(int carId) {
        this.mCarId = carId;
    }
    public void setBoolean(Boolean flag){
        this.mFlag = false;
    }
    /**
     * Wraps the single chosen file in a one-element list; the outcome comes back through
     * mOnResponseListener.
     */
    private void uploadImage() {
        List<ImageModel> imageModels = new LinkedList<>();
        mImageModel.setImagePath(mImageFilePath);
        imageModels.add(mImageModel);
        showProgress(R.string.general_upload);
        mUploadUtil.upload(imageModels);
    }

    private void savePhoto(List<ImageModel> list) {
        // Only the first URL is read, since uploadImage always sends exactly one image.
        String imageUrl = list.get(0).getImageUrl();
        showProgress(R.string.general_save);
        WebServerApi.getInstance().updateHeadSculptureInBackground(imageUrl, mResponseListener);
    }

    private void getUserAvater(){
        // The result comes back through mAvaterResponseListener, which closes this progress
        // dialog.
        showProgress(R.string.general_save);
        WebServerApi.getInstance().getUserAvaterInBackground(mAvaterResponseListener);
    }
    private void initListeners() {
        // The image and its button both open the same source-choice dialog.
        mBinding.personalPhotoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
            }
        });

        mBinding.personalPhotoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
            }
        });

        mBinding.personalPhotoNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new local photo wins over the stored one; with neither, the user is asked to
                // choose a photo and nothing is sent.
                if (TextUtils.isEmpty(mImageFilePath) && TextUtils.isEmpty(mWASImagePath)) {
                    showToast(R.string.check_out_personal_photo);
                } else {
                    if (!TextUtils.isEmpty(mImageFilePath)) {
                        uploadImage();
                    } else if(!TextUtils.isEmpty(mWASImagePath)) {
                        // No upload is needed, so the stored server path is saved again directly
                        // and no progress dialog is shown first.
                        WebServerApi.getInstance().updateHeadSculptureInBackground(mWASImagePath, mResponseListener);
                    }
                }
            }
        });
    }

    private void showDialog() {
        // The positive button opens the album path and the negative button the camera path, each
        // behind its own permission check.
        new BaseAlertDialog.Builder(getActivity()).setTitle(R.string.check_out_personal_select_photo).setMessage("")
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
                }).build()
                .show();
    }

    public void setCallback(INextCallback callback) {
        this.mCallback = callback;
    }

    private void onStepSet() {
        // Reached only after a successful save.
        if (mCallback != null) {
            mCallback.onNextStep();
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed activities are ignored. Album pick (300) and camera capture (100)
        // both start a crop that returns as CODE_GALLERY_REQUEST. On the brand-specific branch,
        // the picker returns directly as CODE_GALLERY_REQUEST and the camera as
        // CODE_CAMERA_REQUEST.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

            switch (requestCode) {
                case CODE_GALLERY_REQUEST:
                    // The crop intents built below ask for return-data, so a cropped bitmap
                    // arrives in the data extra, while a direct pick carries only a URI.
                    Bitmap photo = data == null ? null : (Bitmap) data.getParcelableExtra("data");

                    if (CommonUtil.hasSdcard()) {

                        if (data == null) {
                            return;
                        }

                        // On this brand the result is a picked URI rather than a crop, so its file
                        // path is resolved directly.
                        if ("OnePlus".equals(Build.BRAND)) {
                            Uri uri = data.getData();
                            mImageFilePath = PhotoUtil.getPhotoPathFromContentUri(getActivity(), uri);
                            showImages(mImageFilePath);
                        } else {
                            if (photo != null) {
                                // The cropped bitmap has no file of its own; inserting it into
                                // MediaStore gives a content URI that can be resolved to a file
                                // path for upload.
                                String inserted = MediaStore.Images.Media.insertImage(getActivity().getContentResolver(), photo, null, null);
                                // insertImage returns null when the insert fails, so nothing is
                                // shown or stored.
                                if (inserted == null) {
                                    showToast(R.string.general_upload_failed);
                                    break;
                                }
                                Uri uri = Uri.parse(inserted);
                                mImageFilePath = PhotoUtil.getPhotoPathFromContentUri(getActivity(), uri);
                                showImages(mImageFilePath);
                            } else {
                                showToast(R.string.image_crop_unsupport);
                            }
                        }
                    } else {
                        // Without external storage, the result is dropped and only a toast is
                        // shown.
                        ToastUtil.showToast(getActivity(), getString(R.string.permission_no_sdcard));
                    }
                    break;
                // Album pick on other devices: the picked image is sent to a 250 by 250 crop,
                // whose result comes back under CODE_GALLERY_REQUEST.
                case 300:
                    Uri uri = data.getData();
                    Intent intent1 = new Intent("com.android.camera.action.CROP");
                    intent1.setDataAndType(uri, "image/*");
                    intent1.putExtra("crop", true);
                    intent1.putExtra("aspactX", 1);
                    intent1.putExtra("aspactY", 1);
                    intent1.putExtra("outputX", 250);
                    intent1.putExtra("outputY", 250);
                    intent1.putExtra("return-data", true);
                    this.startActivityForResult(intent1, CODE_GALLERY_REQUEST);
                    break;
                case 100:
                    // Camera capture on other devices: the photo written to path is rotated by its
                    // recorded orientation, then inserted into MediaStore to get a content URI for
                    // the same crop.
                    Bitmap bm = BitmapFactory.decodeFile(path);
                    int degree = ImageDegreUtils.getBitmapDegree(path);
                    bm = ImageDegreUtils.rotateBitmapByDegree(bm, degree);
                    String inserted = MediaStore.Images.Media.insertImage(getActivity().getContentResolver(), bm, null, null);
                    if (inserted == null) {
                        showToast(R.string.general_upload_failed);
                        break;
                    }
                    Uri capturedImage = Uri.parse(inserted);
                    Intent intent = new Intent("com.android.camera.action.CROP");
                    intent.setDataAndType(capturedImage, "image/*");
                    intent.putExtra("crop", true);
                    intent.putExtra("aspactX", 1);
                    intent.putExtra("aspactY", 1);
                    intent.putExtra("outputX", 250);
                    intent.putExtra("outputY", 250);
                    intent.putExtra("return-data", true);
                    this.startActivityForResult(intent, CODE_GALLERY_REQUEST);
                    break;
                case CODE_CAMERA_REQUEST:
                    if (CommonUtil.hasSdcard()) {
                        // Brand-specific camera: the photo was written to mImageFilePath before
                        // capture started, so it only needs showing.
                        if (mImageFilePath != null) {
                            showImages(mImageFilePath);
                        }
                    } else {
                        ToastUtil.showToast(getActivity(), getString(R.string.permission_no_sdcard));
                    }
                default:
                    break;
            }
    }

    private void showImages(String imagePath) {
        // Shows a local file through a file URI and switches the button to the change-photo label.
        BindingUtil.loadCircleImage(mBinding.personalPhotoImage, "file://" + imagePath);
        mBinding.personalPhotoButton.setText(getString(R.string.check_out_personal_change_photo));

    }

    private void autoObtainCameraPermission() {
        // Capture starts only when camera and storage read are both already granted; otherwise
        // permissions are requested and this call launches nothing.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) !=
                PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(getActivity(), Manifest
                .permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // The rationale toast appears only when the camera permission was denied before.
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CAMERA)) {
                ToastUtil.showToast(getActivity(), getString(R.string.permission_deny_once));
            }
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, CAMERA_PERMISSIONS_REQUEST_CODE);
        } else {
            if (CommonUtil.hasSdcard()) {
                if ("OnePlus".equals(Build.BRAND)) {
                    // The target file path is fixed before capture, so CODE_CAMERA_REQUEST can
                    // show it without reading the result intent.
                    mImageFilePath = PhotoUtil.getImageCachePath();// 获取图片存储路径
                    Uri mImageUri = PhotoUtil.getImageCacheUri(getActivity(),mImageFilePath);
                    Intent intent = new Intent();
                    // 指定开启系统相机的Action
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, mImageUri);
                    intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                    this.startActivityForResult(intent, CODE_CAMERA_REQUEST);
                } else {
                    // The capture writes to the shared path, and result code 100 reads it back
                    // from there.
                    Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(path)));
                    startActivityForResult(intent, 100);
                }
            } else {
                ToastUtil.showToast(getActivity(), getString(R.string.permission_no_sdcard));
            }
        }
    }

    private void autoObtainStoragePermission() {
        // Opens the picker only when storage read is already granted; otherwise it only requests
        // the permission.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    STORAGE_PERMISSIONS_REQUEST_CODE);
        } else {
            // The brand-specific picker result returns straight to CODE_GALLERY_REQUEST, skipping
            // the crop that code 300 starts.
            if ("OnePlus".equals(Build.BRAND)) {
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                this.startActivityForResult(intent, CODE_GALLERY_REQUEST);
            } else {
                Intent intent = new Intent("android.intent.action.PICK");
                intent.setType("image/*");
                startActivityForResult(intent, 300);
            }
        }
    }
}
