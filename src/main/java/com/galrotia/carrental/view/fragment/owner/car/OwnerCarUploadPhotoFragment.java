/*
 * Lets a car owner attach four photos to a car being registered (a main photo plus three more),
 * upload the newly picked ones, save all four image references to the server and move to the next
 * step. loadData fetches the car's stored detail and shows the pictures already on the server.
 * Tapping a thumbnail records its slot in mImageIndex and offers camera or album. The picked image
 * comes back through onActivityResult, sometimes after a crop step, and is kept in mImageMap under
 * that slot. Next uploads the cached images, savePhoto merges the returned URLs with the stored
 * ones, and a successful save calls the INextCallback; setCarId, setBoolean and setCallback are
 * expected before the view and data are loaded.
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
import com.galrotia.carrental.bean.data.CarAddGeneral;
import com.galrotia.carrental.bean.data.UploadCarDetail;
import com.galrotia.carrental.bean.ui.ImageModel;
import com.galrotia.carrental.bean.web.BaseResponse;
import com.galrotia.carrental.databinding.FragmentOwnerCarUploadPhotoBinding;
import com.galrotia.carrental.model.base.Web.cloud.WebServerApi;
import com.galrotia.carrental.model.base.Web.response.ResponseListener;
import com.galrotia.carrental.utils.BindingUtil;
import com.galrotia.carrental.utils.CommonUtil;
import com.galrotia.carrental.utils.ImageDegreUtils;
import com.galrotia.carrental.utils.PhotoUtil;
import com.galrotia.carrental.utils.ToastUtil;
import com.galrotia.carrental.utils.UploadUtil;
import com.galrotia.carrental.view.listener.INextCallback;
import com.galrotia.carrental.view.widget.dialog.BaseAlertDialog;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;


public class OwnerCarUploadPhotoFragment extends CarRegisterFragment<FragmentOwnerCarUploadPhotoBinding> {
    /**
     * Server id of the car being edited; while it stays 0, getcarDetail sends no request.
     */
    private int mCarId;
    /**
     * 0xa1 is 161, so a OnePlus camera capture returns through case 161 of onActivityResult.
     */
    private static final int CODE_CAMERA_REQUEST = 0xa1;
    /**
     * Set through setBoolean and read once in initView to show or hide the second upload progress
     * bar.
     */
    private boolean mFlag;

    /**
     * 0xa0 is 160, the same code as the crop result, so a OnePlus album pick is handled by case
     * 160 without a separate crop.
     */
    private static final int CODE_GALLERY_REQUEST = 0xa0;
    /**
     * Fixed output file for non-OnePlus camera shots; every shot overwrites it, and case 100 reads
     * it back.
     */
    private String path = Environment.getExternalStorageDirectory() + "/photo.png";
    /**
     * Local file path of the latest picked or captured image, shared between the request methods
     * and onActivityResult.
     */
    private String mImageFilePath;

    /**
     * Slot the current pick belongs to (0 main, 1 to 3 the extra photos); set by the thumbnail
     * click and read when the result arrives.
     */
    private int mImageIndex = 0;

    private static final int CAMERA_PERMISSIONS_REQUEST_CODE = 0x02;
    private static final int STORAGE_PERMISSIONS_REQUEST_CODE = 0x03;

    private INextCallback mCallback;
    private UploadUtil mUploadUtil;
    /**
     * Last detail loaded from the server; supplies the stored picture for any slot the user did
     * not replace. It stays null until the detail response succeeds.
     */
    UploadCarDetail registerCarDetail;

    /**
     * Locally picked images keyed by slot 0 to 3; cacheImage keeps at most one entry per slot, so
     * a re-pick replaces the earlier path.
     */
    private Map<Integer, ImageModel> mImageMap = new HashMap<>();

    public static OwnerCarUploadPhotoFragment newInstance() {
        return new OwnerCarUploadPhotoFragment();
    }

    /**
     * Handles the detail request from getcarDetail: on success it fills the thumbnails and keeps
     * the detail for later saving, otherwise it shows a toast.
     */
    private ResponseListener<UploadCarDetail> mcCarDetailInfoResponseListener = new ResponseListener<UploadCarDetail>() {
        @Override
        public void onResponse(BaseResponse response, UploadCarDetail uploadCarDetail) {
            dismissProgress();
            if (response.isSuccess()) {
                setData(uploadCarDetail);
                registerCarDetail = uploadCarDetail;
            } else {
                showToast(R.string.car_detail_loading_fail);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // mFlag must be set before the view is created, because only this check reads it.
        if (mFlag) {
            mBinding.progressBarUpload2.setVisibility(View.VISIBLE);
        } else {
            mBinding.progressBarUpload2.setVisibility(View.GONE);
        }
        initListeners();
    }

    @Override
    public void loadData() {
        // The uploader and its listeners are set up before the detail request, so a Next tap that
        // uploads always finds them in place.
        mUploadUtil = new UploadUtil(getActivity());
        mUploadUtil.setOnResponseListener(mOnResponseListener);
        mUploadUtil.setOnProgressListener(mProgressResponseListener);
        getcarDetail();
    }


    /**
     * Asks the server for the car's stored detail, but only when a car id was set; the progress
     * dialog is closed by the response listener.
     */
    private void getcarDetail() {
        if (mCarId != 0) {
            showProgress(R.string.general_upload);
            WebServerApi.getInstance().getShareCarDetailOneInBackground(mCarId, mcCarDetailInfoResponseListener);
        }
    }

    /**
     * Shows the stored server pictures. Each value is treated as a key appended to a fixed base
     * URL, and Next is enabled only when the main picture exists.
     */
    private void setData(UploadCarDetail uploadCarDetail) {
        if (!uploadCarDetail.getCarPicOne().isEmpty()) {
            mBinding.ownerCarUploadPhotoNext.setEnabled(true);
            mBinding.ownerCarUploadPhotoNext.setClickable(true);
            BindingUtil.loadImage(mBinding.ownerCarRegisterCarMain, "https://s3-us-west-2.amazonaws.com/photos.example/" + uploadCarDetail.getCarPicOne());
        } else {
            mBinding.ownerCarUploadPhotoNext.setEnabled(false);
            mBinding.ownerCarUploadPhotoNext.setClickable(false);
        }
        if (!uploadCarDetail.getCarPicTwo().isEmpty()) {
            BindingUtil.loadImage(mBinding.ownerCarRegisterCarP1, "https://s3-us-west-2.amazonaws.com/photos.example/" + uploadCarDetail.getCarPicTwo());
        }
        if (!uploadCarDetail.getCarPicThree().isEmpty()) {
            BindingUtil.loadImage(mBinding.ownerCarRegisterCarP2, "https://s3-us-west-2.amazonaws.com/photos.example/" + uploadCarDetail.getCarPicThree());
        }
        if (!uploadCarDetail.getCarPicFour().isEmpty()) {
            BindingUtil.loadImage(mBinding.ownerCarRegisterCarP3, "https://s3-us-west-2.amazonaws.com/photos.example/" + uploadCarDetail.getCarPicFour());
        }

    }

    public void setCarId(int carId) {
        mCarId = carId;
    }

    private void uploadLicenseImage() {

        // Collects the cached images in the map's iteration order; savePhoto later takes upload
        // results off the front in slot order 0 to 3.
        List<ImageModel> imageModels = new LinkedList<>();
        for (Map.Entry<Integer, ImageModel> entry : mImageMap.entrySet()) {
            imageModels.add(entry.getValue());
        }

        // With nothing new picked, the four stored references are saved again unchanged, which
        // relies on registerCarDetail having been loaded.
        if (imageModels.size() == 0) {
            showProgress(R.string.general_save);
            WebServerApi.getInstance().setShareCarTwoInBackground(mCarId, registerCarDetail.getCarPicOne(), registerCarDetail.getCarPicTwo(), registerCarDetail.getCarPicThree(), registerCarDetail.getCarPicFour(), mResponseListener);
        } else {
            showProgress(R.string.general_upload);
            mUploadUtil.upload(imageModels);

        }
    }

    /**
     * On a successful upload the returned images go to savePhoto; on failure only a toast is shown
     * and nothing is saved.
     */
    private UploadUtil.OnResponseListener mOnResponseListener = new UploadUtil.OnResponseListener() {
        @Override
        public void onResult(boolean isSucceed, String json, List<ImageModel> images) {
            if (isSucceed) {
                dismissProgress();
                savePhoto(images);
            } else {
                showToast(R.string.general_upload_failed);
                dismissProgress();
            }
        }
    };


    private UploadUtil.OnProgressListener mProgressResponseListener = new UploadUtil.OnProgressListener() {
        @Override
        public void onProgress(int index, int progress, int max) {

        }
    };

    @Override
    public void saveData() {

    }


    /**
     * Builds the four references slot by slot: a slot with a local image takes the next uploaded
     * result from the head of the list, otherwise the stored value. Example: with only slots 1 and
     * 3 picked, two results come back; slot 0 uses the stored main picture, slot 1 takes the first
     * result, slot 2 the stored third picture, slot 3 the second result.
     */
    private void savePhoto(List<ImageModel> images) {
        ImageModel image = mImageMap.get(0);
        String carPicOne;
        if (image != null) {
            ImageModel imageModel = images.remove(0);
            carPicOne = imageModel.getImageUrl();
        } else {
            carPicOne = registerCarDetail.getCarPicOne();
        }
        // The main picture is required; if neither an upload nor the stored detail provides one,
        // saving stops here with a parameter error.
        if (TextUtils.isEmpty(carPicOne)) {
            showToast(R.string.general_param_error);
            return;
        }
        String frontImageUrl;
        ImageModel frontImage = mImageMap.get(1);
        if (frontImage != null) {
            ImageModel imageModel = images.remove(0);
            frontImageUrl = imageModel.getImageUrl();
        } else {
            frontImageUrl = registerCarDetail.getCarPicTwo();
        }

        ImageModel backImage = mImageMap.get(2);
        String backImageUrl;
        if (backImage != null) {
            ImageModel imageModel = images.remove(0);
            backImageUrl = imageModel.getImageUrl();
        } else {
            backImageUrl = registerCarDetail.getCarPicThree();
        }

        ImageModel licenseImage = mImageMap.get(3);
        String licenseImageUrl;
        if (licenseImage != null) {
            ImageModel imageModel = images.remove(0);
            licenseImageUrl = imageModel.getImageUrl();
        } else {
            licenseImageUrl = registerCarDetail.getCarPicFour();
        }

        showProgress(R.string.general_save);
        WebServerApi.getInstance().setShareCarTwoInBackground(mCarId, carPicOne, frontImageUrl, backImageUrl, licenseImageUrl, mResponseListener);

    }

    private void initListeners() {
        mBinding.ownerCarUploadPhotoNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uploadLicenseImage();
            }
        });
        mBinding.ownerCarRegisterCarMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each thumbnail records its slot before the dialog opens, since the result comes
                // back asynchronously and showImages uses this value.
                mImageIndex = 0;
                showDialog();
            }
        });

        mBinding.ownerCarRegisterCarP1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mImageIndex = 1;
                showDialog();
            }
        });

        mBinding.ownerCarRegisterCarP2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mImageIndex = 2;
                showDialog();
            }
        });
        mBinding.ownerCarRegisterCarP3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mImageIndex = 3;
                showDialog();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_owner_car_upload_photo;
    }

    public void setCallback(INextCallback callback) {
        mCallback = callback;
    }


    /**
     * Result of the final save; success moves to the next step, failure shows a toast and stays on
     * this page.
     */
    private ResponseListener<CarAddGeneral> mResponseListener = new ResponseListener<CarAddGeneral>() {
        @Override
        public void onResponse(BaseResponse response, CarAddGeneral shareCar) {
            dismissProgress();
            if (response.isSuccess()) {
                onStepSet();
            } else {
                showToast(R.string.general_save_failed);
            }
        }
    };

    /**
     * Advancing depends on setCallback having been called; without a callback a successful save
     * does nothing further.
     */
    private void onStepSet() {
        if (mCallback != null) {
            mCallback.onNextStep();
        }
    }

    /**
     * Negative button opens the camera and positive button the album, each after its permission
     * check.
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are ignored, so the slot keeps its previous image.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Non-OnePlus camera result: the photo at path is rotated by its stored
                // orientation, inserted into the media store to get a content Uri, then sent to
                // the crop activity, whose result comes back as 160.
                case 100:
                    Bitmap bitmap = BitmapFactory.decodeFile(path);
                    int degree = ImageDegreUtils.getBitmapDegree(path);
                    Bitmap newbitmap = ImageDegreUtils.rotateBitmapByDegree(bitmap, degree);
                    String inserted = MediaStore.Images.Media.insertImage(getActivity().getContentResolver(), newbitmap, null, null);
                    // insertImage returns null when the media store insert fails, so the crop is
                    // skipped and a toast is shown.
                    if (inserted == null) {
                        showToast(R.string.general_upload_failed);
                        break;
                    }
                    Uri uriTest = Uri.parse(inserted);
                    Intent intent = new Intent("com.android.camera.action.CROP");
                    intent.setDataAndType(uriTest, "image/*");
                    intent.putExtra("crop", true);
                    intent.putExtra("aspactX", 1);
                    intent.putExtra("aspactY", 1);
                    intent.putExtra("outputX", 250);
                    intent.putExtra("outputY", 250);
                    intent.putExtra("return-data", true);
                    startActivityForResult(intent, 160);
                    break;
                // Non-OnePlus album result: the picked image's Uri goes straight to the crop
                // activity with the same 250 by 250 request.
                case 300:
                    Uri uri = data.getData();
                    Intent cropIntent = new Intent("com.android.camera.action.CROP");
                    cropIntent.setDataAndType(uri, "image/*");
                    cropIntent.putExtra("crop", true);
                    cropIntent.putExtra("aspactX", 1);
                    cropIntent.putExtra("aspactY", 1);
                    cropIntent.putExtra("outputX", 250);
                    cropIntent.putExtra("outputY", 250);
                    cropIntent.putExtra("return-data", true);
                    startActivityForResult(cropIntent, 160);
                    break;
                // Crop result, and on OnePlus also the album result, since the gallery code is
                // also 160.
                case 160:
                    Bitmap bitmap1 = data != null ? (Bitmap) data.getParcelableExtra("data") : null;
                    if (CommonUtil.hasSdcard()) {
                        if (data == null) {
                            return;
                        } else {

                            // On OnePlus the result carries a content Uri, which is resolved to a
                            // file path.
                            if ("OnePlus".equals(Build.BRAND)) {
                                Uri selectPicUri = data.getData();
                                mImageFilePath = PhotoUtil.getPhotoPathFromContentUri(getActivity(), selectPicUri);
                                showImages(mImageFilePath);
                                clickable();
                            } else {
                                // Other devices return the cropped bitmap in the data extra
                                // (return-data was requested); it is inserted into the media store
                                // only to obtain a file path to show and upload.
                                if (bitmap1 != null) {
                                    String insertedPath = MediaStore.Images.Media.insertImage(getActivity().getContentResolver(), bitmap1, null, null);
                                    if (insertedPath == null) {
                                        showToast(R.string.general_upload_failed);
                                        break;
                                    }
                                    Uri uri1 = Uri.parse(insertedPath);
                                    mImageFilePath = PhotoUtil.getPhotoPathFromContentUri(getActivity(), uri1);
                                    showImages(mImageFilePath);
                                    clickable();
                                } else {
                                    showToast(R.string.image_crop_unsupport);
                                }
                            }
                        }
                    } else {
                        ToastUtil.showToast(getActivity(), getString(R.string.permission_no_sdcard));
                    }
                    break;
                // OnePlus camera result: the photo was written to mImageFilePath when the camera
                // was launched, so it is shown as is, without a crop.
                case 161:
                    if (CommonUtil.hasSdcard()) {
                        if (mImageFilePath != null) {
                            showImages(mImageFilePath);
                            clickable();
                        }
                    } else {
                        ToastUtil.showToast(getActivity(), getString(R.string.permission_no_sdcard));
                    }
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * Records the file path for the current slot, then loads it as a file URL into the matching
     * thumbnail; an index outside 0 to 3 is cached but not displayed.
     */
    private void showImages(String imageFilePath) {
        cacheImage(mImageIndex, imageFilePath);
        String imageFileUrl = "file://" + imageFilePath;
        switch (mImageIndex) {
            case 0:
                BindingUtil.loadRoundImage(mBinding.ownerCarRegisterCarMain, imageFileUrl);
                break;
            case 1:
                BindingUtil.loadRoundImage(mBinding.ownerCarRegisterCarP1, imageFileUrl);
                break;
            case 2:
                BindingUtil.loadRoundImage(mBinding.ownerCarRegisterCarP2, imageFileUrl);
                break;
            case 3:
                BindingUtil.loadRoundImage(mBinding.ownerCarRegisterCarP3, imageFileUrl);
                break;
            default:
                break;
        }
    }


    private void cacheImage(int index, String filePath) {
        ImageModel imageModel = mImageMap.get(index);
        if (imageModel == null) {
            imageModel = new ImageModel();
            mImageMap.put(index, imageModel);
        }
        imageModel.setImagePath(filePath);
    }

    /**
     * The camera needs both CAMERA and READ_EXTERNAL_STORAGE; if either is missing both are
     * requested, with a toast first when the user already refused the camera once.
     */
    private void autoObtainCameraPermission() {
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            if (CommonUtil.hasSdcard()) {
                // OnePlus captures go to a cache file and return as 161; other devices write to
                // the shared path and return as 100 for rotation and cropping.
                if ("OnePlus".equals(Build.BRAND)) {
                    mImageFilePath = PhotoUtil.getImageCachePath();
                    Uri uri1 = PhotoUtil.getImageCacheUri(getActivity(), mImageFilePath);
                    Intent cameraIntent = new Intent();
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri1);
                    cameraIntent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                    startActivityForResult(cameraIntent, CODE_CAMERA_REQUEST);
                } else {
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(path)));
                    startActivityForResult(intent, 100);
                }
            } else {
                ToastUtil.showToast(getActivity(), getString(R.string.permission_no_sdcard));
            }
        } else {
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CAMERA)) {
                ToastUtil.showToast(getActivity(), getString(R.string.permission_deny_once));
            }
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, CAMERA_PERMISSIONS_REQUEST_CODE);
        }
    }


    /**
     * Without read permission it only asks for it, and the user has to tap again; with permission
     * it opens the picker, OnePlus returning as 160 and others as 300.
     */
    private void autoObtainStoragePermission() {
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE},
                    STORAGE_PERMISSIONS_REQUEST_CODE);

        } else {
            if ("OnePlus".equals(Build.BRAND)) {
                startActivityForResult(new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI), CODE_GALLERY_REQUEST);
            } else {
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                startActivityForResult(intent, 300);
            }
        }
    }

    public void setBoolean(Boolean flag) {
        mFlag = flag;
    }


    /**
     * Next is enabled only when the main slot has a locally picked image; a server-side main
     * picture alone does not count here, unlike in setData.
     */
    public void clickable() {
        ImageModel imageModel = mImageMap.get(0);
        if (imageModel != null) {
            mBinding.ownerCarUploadPhotoNext.setEnabled(true);
            mBinding.ownerCarUploadPhotoNext.setClickable(true);
        } else {
            mBinding.ownerCarUploadPhotoNext.setEnabled(false);
            mBinding.ownerCarUploadPhotoNext.setClickable(false);
        }
    }
}
