/*
 * Lets the user fill five vehicle photo slots (front, back, left, right, dashboard), either from
 * the camera or from the gallery, then uploads them and records them against the order. A slot
 * click stores its index in mImageIndex and opens a camera-or-album dialog. After a permission
 * check, the dialog launches a camera, picker or crop activity. onActivityResult turns the result
 * into a local file path, which showImages caches per slot and displays. The next button uploads
 * the cached images through UploadUtil, turns the returned keys into a JSON photo list for
 * WebServerApi, and notifies the host callback once the server confirms.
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
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.ui.ImageModel;
import com.galrotia.carrental.bean.web.BaseResponse;
import com.galrotia.carrental.bean.web.PhotoModel;
import com.galrotia.carrental.databinding.FragmentTripCheckInPhotoBinding;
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
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class TripCheckInPhotoFragment extends BaseFragment<FragmentTripCheckInPhotoBinding> {

    /**
     * Request codes matched in onActivityResult, alongside the literal codes 100 (generic camera)
     * and 300 (generic picker). The gallery code also tags crop results, so a crop and a direct
     * pick are handled in the same branch.
     */
    private static final int CODE_CAMERA_REQUEST = 0xa1;
    private static final int CODE_GALLERY_REQUEST = 0xa0;
    /**
     * Codes passed to requestPermissions for the camera route and the album route.
     */
    private static final int CAMERA_PERMISSIONS_REQUEST_CODE = 2;
    private static final int STORAGE_PERMISSIONS_REQUEST_CODE = 3;


    private INextCallback mCallback;

    /**
     * Slot being filled: 0 front, 1 back, 2 left, 3 right, 4 dashboard. Each slot's click listener
     * sets it before opening the dialog, and showImages reads it when the activity result arrives.
     */
    private int mImageIndex = 0;
    /**
     * Holds one ImageModel per slot key, so retaking a slot replaces that slot's path instead of
     * adding an entry; at most five images are uploaded.
     */
    private Map<Integer, ImageModel> mImageMap = new HashMap<>();
    /**
     * Local path of the latest image. On the brand-specific camera route it is set before the
     * camera launches, so the result handler knows where the photo was written.
     */
    private String mImageFilePath;

    private String mOrderId;
    private int mCheckInType;

    private UploadUtil mUploadUtil;
    /**
     * Fixed file that the generic camera route writes to and that request code 100 reads back;
     * every such capture reuses and overwrites it.
     */
    private String path = Environment.getExternalStorageDirectory() + "/photo.png";

    public static TripCheckInPhotoFragment newInstance() {
        return new TripCheckInPhotoFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_trip_check_in_photo;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initListeners();
    }

    @Override
    public void loadData() {
        // The upload helper is created here and not in initView, so uploadLicenseImage relies on
        // loadData having run first.
        mUploadUtil = new UploadUtil(getActivity());
        mUploadUtil.setOnResponseListener(mOnResponseListener);
        mUploadUtil.setOnProgressListener(mProgressResponseListener);
    }

    /**
     * The order id and check-in type are sent with the photo list in savePhoto, so both must be
     * set before the user taps next.
     */
    public void setOrderId(String orderId) {
        mOrderId = orderId;
    }

    public void setCheckInType(int type) {
        mCheckInType = type;
    }

    private void initListeners() {
        mBinding.tripCheckInPhotoNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uploadLicenseImage();
            }
        });

        // Each slot listener records its index before the dialog opens, so the image that comes
        // back is cached and shown in that slot.
        mBinding.tripCheckInPhotoFront.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mImageIndex = 0;
                showDialog();
            }
        });

        mBinding.tripCheckInPhotoBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mImageIndex = 1;
                showDialog();
            }
        });

        mBinding.tripCheckInPhotoLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mImageIndex = 2;
                showDialog();
            }
        });

        mBinding.tripCheckInPhotoRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mImageIndex = 3;
                showDialog();
            }
        });

        mBinding.tripCheckInPhotoDashboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mImageIndex = 4;
                showDialog();
            }
        });
    }

    /**
     * The negative button starts the camera route and the positive button the album route; each
     * dismisses the dialog before checking permissions.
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
                })
                .build()
                .show();
    }

    public void setCallback(INextCallback callback) {
        mCallback = callback;
    }

    /**
     * Tells the host this step is done; with no callback set it does nothing.
     */
    private void onStepSet() {
        if (mCallback != null) {
            mCallback.onNextStep();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are ignored, so any image already cached for the slot stays.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        switch (requestCode) {
            // Brand-specific camera route: the camera wrote straight to mImageFilePath, so that
            // file is shown with no crop step.
            case CODE_CAMERA_REQUEST:
                if (CommonUtil.hasSdcard()) {
                    if (mImageFilePath != null) {
                        showImages(mImageFilePath);
                    }
                } else {
                    ToastUtil.showToast(getActivity(), getString(R.string.permission_no_sdcard));
                }
                break;
            // Generic camera route: decode the photo at path, rotate it upright by its stored
            // orientation, and insert it into MediaStore to get a content Uri. The Uri is sent to
            // the crop activity, whose result returns under the gallery code.
            case 100:
                Bitmap bitmap = BitmapFactory.decodeFile(path);
                Bitmap newBitmap = ImageDegreUtils.rotateBitmapByDegree(bitmap,
                        ImageDegreUtils.getBitmapDegree(path));
                String inserted = MediaStore.Images.Media.insertImage(getActivity().getContentResolver(), newBitmap, null, null);
                // insertImage returns null when the insert fails; the flow stops here with a toast
                // and nothing is cached.
                if (inserted == null) {
                    showToast(R.string.general_upload_failed);
                    break;
                }
                Uri uri = Uri.parse(inserted);
                //裁剪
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
            case CODE_GALLERY_REQUEST:
                // The bitmap is read before the null check so data is only touched when present; a
                // null data then exits early.
                Bitmap cropPhoto = data == null ? null : (Bitmap) data.getParcelableExtra("data");
                if (CommonUtil.hasSdcard()) {
                    if (data == null) {
                        return;
                    }
                    // On this brand the result comes from an ACTION_PICK under the gallery code,
                    // so it is a content Uri resolved to a file path with no crop.
                    if ("OnePlus".equals(Build.BRAND)) {
                        Uri filePathUri = data.getData();
                        mImageFilePath = PhotoUtil.getPhotoPathFromContentUri(getActivity(), filePathUri);
                        showImages(mImageFilePath);
                    } else {
                        // On other devices the cropped bitmap is saved to MediaStore and its Uri
                        // resolved to a file path, because showImages and the upload both work on
                        // paths.
                        if (cropPhoto != null) {
                            //给它转成Uri
                            String insertedPath = MediaStore.Images.Media.insertImage(getActivity().getContentResolver(), cropPhoto, null, null);
                            if (insertedPath == null) {
                                showToast(R.string.general_upload_failed);
                                break;
                            }
                            Uri photoUri = Uri.parse(insertedPath);
                            mImageFilePath = PhotoUtil.getPhotoPathFromContentUri(getActivity(), photoUri);
                            showImages(mImageFilePath);
                        } else {
                            showToast(R.string.image_crop_unsupport);
                        }
                    }
                } else {
                    ToastUtil.showToast(getActivity(), getString(R.string.permission_no_sdcard));
                }
                break;
            // Generic gallery pick: the chosen image's Uri goes through the same crop step as the
            // generic camera route.
            case 300:
                Uri imageUri = data.getData();

                Intent intentCamera = new Intent("com.android.camera.action.CROP");
                intentCamera.setDataAndType(imageUri, "image/*");
                intentCamera.putExtra("crop", true);
                intentCamera.putExtra("aspactX", 1);
                intentCamera.putExtra("aspactY", 1);
                intentCamera.putExtra("outputX", 250);
                intentCamera.putExtra("outputY", 250);
                intentCamera.putExtra("return-data", true);
                startActivityForResult(intentCamera, CODE_GALLERY_REQUEST);
                break;
        }
    }

    private void showImages(String imageFilePath) {
        cacheImage(mImageIndex, imageFilePath);

        String imageUrl = "file://" + imageFilePath;
        switch (mImageIndex) {
            case 0:
                BindingUtil.loadRoundImage(mBinding.tripCheckInPhotoFront, imageUrl);
                break;
            case 1:
                BindingUtil.loadRoundImage(mBinding.tripCheckInPhotoBack, imageUrl);
                break;
            case 2:
                BindingUtil.loadRoundImage(mBinding.tripCheckInPhotoLeft, imageUrl);
                break;
            case 3:
                BindingUtil.loadRoundImage(mBinding.tripCheckInPhotoRight, imageUrl);
                break;
            case 4:
                BindingUtil.loadRoundImage(mBinding.tripCheckInPhotoDashboard, imageUrl);
                break;
        }
    }

    /**
     * Creates the slot's model on first use and afterwards updates only its path, leaving the
     * model's other fields as they were.
     */
    private void cacheImage(int imageIndex, String imageFilePath) {
        ImageModel imageModel = mImageMap.get(imageIndex);
        if (imageModel == null) {
            imageModel = new ImageModel();
            mImageMap.put(imageIndex, imageModel);
        }
        imageModel.setImagePath(imageFilePath);
    }

    /**
     * 打开相机获取图片
     */
    private void autoObtainCameraPermission() {
        // The camera route needs both camera and read-storage permission. If either is missing,
        // both are requested and nothing launches; the user must tap the slot again.
        if (ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(getActivity(),
                        Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            if (CommonUtil.hasSdcard()) {
                // On the checked brand the photo goes to a fresh cache path and returns under the
                // camera code. Other devices write to the fixed path and return under 100, which
                // adds rotation and crop.
                if ("OnePlus".equals(Build.BRAND)){
                    mImageFilePath = PhotoUtil.getImageCachePath();
                    Uri photoUri = PhotoUtil.getImageCacheUri(getActivity(), mImageFilePath);
                    Intent intent = new Intent();
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
                    intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);

                    startActivityForResult(intent, CODE_CAMERA_REQUEST);
                }else {
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(path)));
                    startActivityForResult(intent, 100);
                }
            } else {
                ToastUtil.showToast(getActivity(), getString(R.string.permission_no_sdcard));
            }
        } else {
            // The rationale toast appears only when the system reports an earlier denial; the
            // permission request is made either way.
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                    Manifest.permission.CAMERA)) {
                ToastUtil.showToast(getActivity(), getString(R.string.permission_deny_once));
            }
            ActivityCompat.requestPermissions(getActivity(),
                    new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE},
                    CAMERA_PERMISSIONS_REQUEST_CODE);
        }
    }

    /**
     * 打开相册获取图片
     */
    private void autoObtainStoragePermission() {
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    STORAGE_PERMISSIONS_REQUEST_CODE);
        } else {
            // On the checked brand the picker result returns under the gallery code and is used
            // uncropped. Other devices return under 300, which sends the image on to crop.
            if("OnePlus".equals(Build.BRAND)){

                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, CODE_GALLERY_REQUEST);
            } else{
                //直接调用用图库
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                startActivityForResult(intent,300);
            }
        }
    }

    /**
     * Copies the cached models into a list. HashMap iteration decides the order, not the slot
     * order, and an empty map shows a prompt instead of uploading.
     */
    private void uploadLicenseImage() {
        List<ImageModel> imageList = new LinkedList<>();
        for (Map.Entry<Integer, ImageModel> imageEntry : mImageMap.entrySet()) {
            imageList.add(imageEntry.getValue());
        }

        if (imageList.isEmpty()) {
            showToast(R.string.check_out_personal_select_photo);
            return;
        }

        showProgress(R.string.general_upload);
        mUploadUtil.upload(imageList);
    }

    /**
     * On success the progress dialog stays up while savePhoto runs; on failure it is hidden with a
     * toast.
     */
    private UploadUtil.OnResponseListener mOnResponseListener = new UploadUtil.OnResponseListener() {
        @Override
        public void onResult(boolean isSuccess, String message, List<ImageModel> imageList) {
            if (isSuccess) {
                savePhoto(imageList);
            } else {
                showToast(R.string.general_upload_failed);
                dismissProgress();
            }
        }
    };

    private UploadUtil.OnProgressListener mProgressResponseListener = new UploadUtil.OnProgressListener() {
        @Override
        public void onProgress(int index, int total, int progress) {
        }
    };

    /**
     * Each uploaded image's key from getImageUrl is appended to a fixed storage base URL and
     * stamped with the current time in whole seconds as a string. For example, 12,345,678 ms gives
     * "12345". fastjson then serializes the array for the request.
     */
    private void savePhoto(List<ImageModel> imageList) {
        PhotoModel[] photoModelList = new PhotoModel[imageList.size()];

        for (int i = 0; i < imageList.size(); i++) {
            ImageModel imageModel = imageList.get(i);
            PhotoModel photoModel = new PhotoModel();
            photoModel.setUrl("https://s3-us-west-2.amazonaws.com/storage.example/" + imageModel.getImageUrl());
            photoModel.setModifyTime((System.currentTimeMillis() / 1000) + "");

            photoModelList[i] = photoModel;
        }

        String photoListJson = JSON.toJSONString(photoModelList);

        showProgress(R.string.general_save);
        // The request carries the order id, check-in type and photo JSON; the reply goes to
        // mCheckInResponseListener.
        WebServerApi.getInstance().updateTripPhotoInBackground(mOrderId, photoListJson,
                mCheckInType, 1, null, null, mCheckInResponseListener);
    }

    /**
     * Hides progress in every case; only a successful response advances the step, otherwise the
     * server's message is shown.
     */
    private ResponseListener<Void> mCheckInResponseListener = new ResponseListener<Void>() {

        @Override
        public void onResponse(BaseResponse response, Void entity) {
            dismissProgress();
            if (response.isSuccess()) {
                onStepSet();
            } else {
                showToast(response.getMsg());
            }
        }
    };
}
