/*
 * Lets the user choose a profile photo from the gallery or the camera, previews it, uploads it and
 * saves it as the avatar, and then moves to the next step through the host's callback. loadData
 * sets up the upload helper and fetches the current avatar. If an avatar exists, Next can save it
 * again without taking a new photo. Tapping Next with a new local image runs uploadImage, the
 * upload listener, savePhoto, updateHeadSculptureInBackground and mResponseListener, then
 * onStepSet. Image capture follows a brand-specific branch or a generic branch. The generic branch
 * sends the gallery pick (300) or the camera shot (100) through the system crop activity. Both
 * branches end in CODE_GALLERY_REQUEST or CODE_CAMERA_REQUEST, which set mImageFilePath.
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

public class PersonalPhotoFragment extends BaseFragment<FragmentPersonalPhotoBinding> {

    /**
     * 0xa1 is 161 and 0xa0 is 160. The literal codes 300 and 100 used in onActivityResult must
     * stay distinct from these.
     */
    private static final int CODE_CAMERA_REQUEST = 0xa1;
    private static final int CODE_GALLERY_REQUEST = 0xa0;
    private static final int CAMERA_PERMISSIONS_REQUEST_CODE = 0x02;
    private static final int STORAGE_PERMISSIONS_REQUEST_CODE = 0x03;

    /**
     * Fixed file the generic camera branch asks the camera to write to, and which case 100 reads
     * back; each capture overwrites it.
     */
    private String path = Environment.getExternalStorageDirectory() + "/photo.png";

    private UploadUtil mUploadUtil;
    /**
     * One model is reused across uploads; uploadImage overwrites its image path every time.
     */
    private ImageModel mImageModel;
    /**
     * Local file of the newly chosen image, set only from onActivityResult. When present it takes
     * precedence over mWASImagePath on Next.
     */
    private String mImageFilePath;
    /**
     * Set only on the brand-specific camera branch before capture. It is never cleared, so it
     * keeps the last capture's path.
     */
    private String mCameraFilePath;
    private INextCallback mCallback;
    /**
     * Avatar value from the server's getAvatar, used to save the existing photo again when no new
     * image was chosen.
     */
    private String mWASImagePath;

    public static PersonalPhotoFragment newInstance() {
        return new PersonalPhotoFragment();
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

    /**
     * uploadImage depends on the UploadUtil and ImageModel created here, so this must run before
     * Next is tapped with a new image.
     */
    @Override
    public void loadData() {
        mUploadUtil = new UploadUtil(getActivity());
        mUploadUtil.setOnResponseListener(mOnResponseListener);
        mUploadUtil.setOnProgressListener(mProgressResponseListener);
        mImageModel = new ImageModel();
        getUserAvater();
    }

    /**
     * Uploads a single-image list. The progress dialog opened here is closed by the upload
     * listener on failure, or by mResponseListener after the avatar save.
     */
    private void uploadImage() {
        List<ImageModel> mDataList = new LinkedList<>();
        mImageModel.setImagePath(mImageFilePath);
        mDataList.add(mImageModel);
        showProgress(R.string.general_upload);
        mUploadUtil.upload(mDataList);
    }

    /**
     * Saves only the first model's uploaded URL, which matches the single-element list built by
     * uploadImage.
     */
    private void savePhoto(List<ImageModel> mDataList) {
        String avatar = mDataList.get(0).getImageUrl();
        showProgress(R.string.general_save);
        WebServerApi.getInstance().updateHeadSculptureInBackground(avatar, mResponseListener);
    }

    private void getUserAvater() {
        showProgress(R.string.general_save);
        WebServerApi.getInstance().getUserAvaterInBackground(mAvaterResponseListener);
    }

    private void initListeners() {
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
                // With neither a new image nor a stored avatar, a toast is shown and nothing is
                // sent.
                if (TextUtils.isEmpty(mImageFilePath) && TextUtils.isEmpty(mWASImagePath)) {
                    showToast(R.string.check_out_personal_photo);
                    return;
                }

                if(!TextUtils.isEmpty(mImageFilePath)) {
                    uploadImage();
                } else if(!TextUtils.isEmpty(mWASImagePath)) {
                    // Reuses the stored avatar value without uploading anything and goes to the
                    // same save listener.
                    WebServerApi.getInstance().updateHeadSculptureInBackground(mWASImagePath, mResponseListener);
                }
            }
        });
    }

    /**
     * The positive button opens the album and the negative button opens the camera, each going
     * through its own permission check first.
     */
    private void showDialog() {
        new BaseAlertDialog.Builder(getActivity())
                .setTitle(R.string.check_out_personal_select_photo)
                .setMessage("")
                .setPositiveButton(R.string.check_out_personal_select_album, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        autoObtainStoragePermission();
                    }
                }).setNegativeButton(R.string.check_out_personal_select_camera, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                autoObtainCameraPermission();
            }
        })
                .build().show();
    }

    public void setCallback(INextCallback callback) {
        mCallback = callback;
    }

    private void onStepSet() {
        if (mCallback != null) {
            mCallback.onNextStep();
        }
    }

    /**
     * On success the progress dialog stays open through savePhoto, so only the failure branch
     * dismisses it here.
     */
    private UploadUtil.OnResponseListener mOnResponseListener = new UploadUtil.OnResponseListener() {
        @Override
        public void onResult(boolean result, String response, List<ImageModel> imageModels) {
            if (result) {
                savePhoto(imageModels);
            } else {
                showToast(R.string.general_upload_failed);
                dismissProgress();
            }
        }
    };

    /**
     * Progress updates are received and ignored; the dialog from uploadImage stays until the final
     * result.
     */
    private UploadUtil.OnProgressListener mProgressResponseListener = new UploadUtil.OnProgressListener() {
        @Override
        public void onProgress(int percent, int total, int progress) {
        }
    };

    /**
     * Shared by both save paths. A failed save shows a generic message and keeps the user on this
     * screen.
     */
    private ResponseListener<UserDetail> mResponseListener = new ResponseListener<UserDetail>() {
        @Override
        public void onResponse(BaseResponse response, UserDetail userDetail) {
            dismissProgress();
            if (response.isSuccess()) {
                onStepSet();
            } else {
                showToast(R.string.general_save_failed);
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelling any picker, camera or crop activity returns here with a non-OK result and
        // changes nothing.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // This code serves two results. One is the brand-specific gallery pick, whose image
            // Uri is in getData(). The other is the crop activity's result from cases 300 and 100,
            // whose 250x250 bitmap is in the "data" extra because of return-data.
            case CODE_GALLERY_REQUEST:
                Bitmap bitmap = data != null ? (Bitmap) data.getParcelableExtra("data") : null;
                if (CommonUtil.hasSdcard()) {
                    if (data == null) {
                        return;
                    } else {
                        // On this brand the gallery pick is not cropped, so the picked image's Uri
                        // is turned directly into a file path.
                        if ("OnePlus".equals(android.os.Build.BRAND)) {
                            Uri uri = data.getData();
                            mImageFilePath = PhotoUtil.getPhotoPathFromContentUri(getActivity(), uri);
                            showImages(mImageFilePath);
                        } else {
                            if (null != bitmap) {
                                // The cropped bitmap is saved into MediaStore so that a file path
                                // can be resolved from the new content Uri for upload. insertImage
                                // returns null on failure, in which case nothing is shown.
                                String inserted = MediaStore.Images.Media.insertImage(getActivity().getContentResolver(), bitmap, null, null);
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
                    }
                } else {
                    ToastUtil.showToast(getActivity(), getString(R.string.permission_no_sdcard));
                }
                break;
            case CODE_CAMERA_REQUEST:
                if (CommonUtil.hasSdcard()) {
                    // Only the OnePlus camera path sets mCameraFilePath before capture. On that
                    // path the photo is already written to that file by EXTRA_OUTPUT.
                    if (mCameraFilePath != null) {
                        mImageFilePath = mCameraFilePath;
                        showImages(mImageFilePath);
                    }
                } else {
                    ToastUtil.showToast(getActivity(), getString(R.string.permission_no_sdcard));
                }
                break;
            // Generic gallery pick: the chosen image Uri is passed to the crop activity with a
            // 250x250 output. The bitmap comes back through CODE_GALLERY_REQUEST.
            case 300:
                Uri uri = data.getData();

                Intent intent = new Intent("com.android.camera.action.CROP");
                intent.setDataAndType(uri, "image/*");

                intent.putExtra("crop", true);
                intent.putExtra("aspactX", 1);
                intent.putExtra("aspactY", 1);
                intent.putExtra("outputX", 250);
                intent.putExtra("outputY", 250);
                intent.putExtra("return-data", true);

                startActivityForResult(intent, CODE_GALLERY_REQUEST);
                break;
            // Generic camera shot: the full photo was written to path. It is decoded, rotated by
            // the degree ImageDegreUtils reads for that file, and inserted into MediaStore to get
            // a content Uri for the crop activity.
            case 100:
                File picture = new File(path);
                Bitmap src = BitmapFactory.decodeFile(picture.getAbsolutePath());
                int degree = ImageDegreUtils.getBitmapDegree(path);
                Bitmap bmp = ImageDegreUtils.rotateBitmapByDegree(src, degree);

                String inserted = MediaStore.Images.Media.insertImage(getActivity().getContentResolver(), bmp, null, null);
                if (inserted == null) {
                    showToast(R.string.general_upload_failed);
                    break;
                }
                Uri u = Uri.parse(inserted);

                Intent cropIntent = new Intent("com.android.camera.action.CROP");
                cropIntent.setDataAndType(u, "image/*");

                cropIntent.putExtra("crop", true);
                cropIntent.putExtra("aspactX", 1);
                cropIntent.putExtra("aspactY", 1);
                cropIntent.putExtra("outputX", 250);
                cropIntent.putExtra("outputY", 250);
                cropIntent.putExtra("return-data", true);

                startActivityForResult(cropIntent, CODE_GALLERY_REQUEST);
                break;
        }
    }

    private void showImages(String imgPath) {
        BindingUtil.loadCircleImage(mBinding.personalPhotoImage, "file://" + imgPath);
        mBinding.personalPhotoButton.setText(getString(R.string.check_out_personal_change_photo));
    }

    private void autoObtainCameraPermission() {
        // Both camera and storage-read permissions are needed. If either is missing, both are
        // requested and the camera is not started on this call.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // The rationale check is true after an earlier denial, so the toast tells the user
            // they refused before.
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CAMERA)) {
                ToastUtil.showToast(getActivity(), getString(R.string.permission_deny_once));
            }
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, CAMERA_PERMISSIONS_REQUEST_CODE);

        } else {
            if (CommonUtil.hasSdcard()) {
                if ("OnePlus".equals(android.os.Build.BRAND)) {
                    // On this brand the camera writes to a cache file whose path is remembered in
                    // mCameraFilePath, and the result skips cropping.
                    mCameraFilePath = PhotoUtil.getImageCachePath();
                    Uri imgCacheUri = PhotoUtil.getImageCacheUri(getActivity(),mCameraFilePath);

                    Intent intent = new Intent();
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, imgCacheUri);
                    intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                    startActivityForResult(intent,CODE_CAMERA_REQUEST);
                } else {
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // On other brands the photo goes to the fixed path and is later rotated and
                    // cropped in case 100.
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(path)));
                    startActivityForResult(intent, 100);
                }
            } else {
                ToastUtil.showToast(getActivity(), getString(R.string.permission_no_sdcard));
            }
        }
    }

    /**
     * If storage-read permission is missing, only the request is made and no picker opens on this
     * call.
     */
    private void autoObtainStoragePermission() {
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, STORAGE_PERMISSIONS_REQUEST_CODE);
        } else {
            // The brand-specific pick returns under CODE_GALLERY_REQUEST without cropping. Other
            // brands return under 300 and go through the crop activity.
            if ("OnePlus".equals(android.os.Build.BRAND)) {
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, CODE_GALLERY_REQUEST);
            } else {
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                startActivityForResult(intent, 300);
            }
        }
    }

    private ResponseListener<UserAvatar> mAvaterResponseListener = new ResponseListener<UserAvatar>() {
        @Override
        public void onResponse(BaseResponse response, UserAvatar data) {
            dismissProgress();
            if (response.isSuccess()) {
                // Only a non-empty avatar updates the preview and mWASImagePath. With no avatar,
                // Next requires a newly chosen image.
                if (!data.getStringAvatar().equals("") && !TextUtils.isEmpty(data.getStringAvatar())) {
                    BindingUtil.loadCircleImage(mBinding.personalPhotoImage, data.getStringAvatar(), R.drawable.image_default_header);
                    mBinding.personalPhotoButton.setText(getString(R.string.check_out_personal_change_photo));
                    mWASImagePath = data.getAvatar();
                }
            } else {
                showToast(response.getMsg());
            }
        }
    };

}
