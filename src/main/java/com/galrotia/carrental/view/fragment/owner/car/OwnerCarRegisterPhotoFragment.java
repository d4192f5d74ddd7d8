/*
 * Lets an owner choose car photos for the car set by setCarId and save them to the server during
 * registration. loadData sets up the upload helper and fetches the car detail. The detail's
 * current cover pictures fill the four image views and serve as fallbacks when saving. Tapping an
 * image view records its slot in mImageIndex and opens a camera/album chooser. onActivityResult
 * routes each result, through a crop step on most devices, to showImages, which caches the local
 * file path in mImageMap under that slot. The next button uploads any cached images with
 * UploadUtil, then sends new URLs and old cover names to addCarPhotoInBackground, and advances
 * through INextCallback on success.
 */
package com.galrotia.carrental.view.fragment.owner.car;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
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
import com.galrotia.carrental.bean.data.RegisterCarDetail;
import com.galrotia.carrental.bean.ui.ImageModel;
import com.galrotia.carrental.bean.web.BaseResponse;
import com.galrotia.carrental.databinding.FragmentOwnerCarRegisterPhotoBinding;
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

public class OwnerCarRegisterPhotoFragment extends CarRegisterFragment<FragmentOwnerCarRegisterPhotoBinding> {
    /**
     * Request code for the crop result. On one device brand the album pick also returns under this
     * code, so its handler accepts both a cropped bitmap and a picked image URI.
     */
    private static final int CODE_GALLERY_REQUEST = 0xa0;
    /**
     * Request code for the camera capture on that brand, where the photo is written straight to
     * mImageFilePath and shown without cropping.
     */
    private static final int CODE_CAMERA_REQUEST = 0xa1;
    private static final int STORAGE_PERMISSIONS_REQUEST_CODE = 3;
    private static final int CAMERA_PERMISSIONS_REQUEST_CODE = 2;
    /**
     * Local file path of the latest chosen image. It is set before the camera launches on the
     * brand path, or after a crop on the others, and is then read by showImages.
     */
    private String mImageFilePath;
    private int mCarId;
    private INextCallback mCallback;

    private UploadUtil mUploadUtil;
    /**
     * Shared file the camera writes to on the non-brand path; the request-100 branch decodes it
     * back, and each capture overwrites it.
     */
    private String path = Environment.getExternalStorageDirectory() + "/photo.png";

    /**
     * Slot picked by the last tap: 0 for the main picture and 1 to 3 for the others. Every camera
     * or album result lands in this slot, so the click handlers set it before showDialog.
     */
    private int mImageIndex = 0;
    /**
     * Local images chosen so far, keyed by slot. A slot missing from the map keeps its current
     * server picture when saving.
     */
    private Map<Integer, ImageModel> mImageMap = new HashMap<>();
    /**
     * Stays null until the detail request succeeds; saving is refused until then.
     */
    RegisterCarDetail registerCarDetail;

    public static OwnerCarRegisterPhotoFragment newInstance() {
        return new OwnerCarRegisterPhotoFragment();
    }

    public void onCreate(Bundle args) {
        super.onCreate(args);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initListeners();
    }

    @Override
    public void saveData() {

    }

    @Override
    public void loadData() {
        mUploadUtil = new UploadUtil(getActivity());
        mUploadUtil.setOnResponseListener(mOnResponseListener);
        mUploadUtil.setOnProgressListener(mProgressResponseListener);

        getcarDetail();
    }

    private void getcarDetail() {
        // A car id of 0 means setCarId was never called, so no request is sent and
        // registerCarDetail stays null, which blocks saving.
        if (mCarId != 0) {
            showProgress(R.string.general_upload);
            WebServerApi.getInstance().getCarDetailInBackground(mCarId, mcCarDetailInfoResponseListener);
        }
    }

    private ResponseListener<RegisterCarDetail> mcCarDetailInfoResponseListener = new ResponseListener<RegisterCarDetail>() {
        @Override
        public void onResponse(BaseResponse response, RegisterCarDetail object) {
            // Dismisses the progress shown by getcarDetail whether or not the request succeeded.
            dismissProgress();
            if (response.isSuccess()) {
                setData(object);
                registerCarDetail = object;
            } else {
                showToast(R.string.car_detail_loading_fail);
            }
        }
    };

    private void setData(RegisterCarDetail object) {
        // Each view shows a cover file name from the detail appended to a fixed base URL; the
        // fifth cover picture has no view here.
        BindingUtil.loadImage(mBinding.ownerCarRegisterCarMain, "https://s3-us-west-2.amazonaws.com/car.photos.example/" + object.getCoverPic());
        BindingUtil.loadImage(mBinding.ownerCarRegisterCarP1, "https://s3-us-west-2.amazonaws.com/car.photos.example/" + object.getCoverPicTwo());
        BindingUtil.loadImage(mBinding.ownerCarRegisterCarP2, "https://s3-us-west-2.amazonaws.com/car.photos.example/" + object.getCoverPicThree());
        BindingUtil.loadImage(mBinding.ownerCarRegisterCarP3, "https://s3-us-west-2.amazonaws.com/car.photos.example/" + object.getCoverPicFour());
    }

    public void setCarId(int carId) {
        mCarId = carId;
    }

    /**
     * Gathers the cached images, then either resaves the current server pictures or uploads the
     * new ones first. Both paths need registerCarDetail for the fallback names.
     */
    private void uploadLicenseImage() {
        List<ImageModel> imageList = new LinkedList<>();

        // savePhoto takes upload results from the front of the list in slot order 0 to 4, so the
        // results must line up with ascending slot keys.
        for (Map.Entry<Integer, ImageModel> entry : mImageMap.entrySet()) {
            imageList.add(entry.getValue());
        }

        if (registerCarDetail == null) {
            showToast(R.string.car_detail_loading_fail);
            return;
        }

        // With nothing new chosen, the five current cover names are sent back unchanged, and the
        // wizard still advances if the server accepts them.
        if (imageList.size() == 0) {
            showProgress(R.string.general_save);
            WebServerApi.getInstance().addCarPhotoInBackground(mCarId, registerCarDetail.getCoverPicONe(), registerCarDetail.getCoverPicTwo(), registerCarDetail.getCoverPicThree(),
                    registerCarDetail.getCoverPicFour(), registerCarDetail.getCoverPicFive(), 0, mResponseListener);
        } else {
            showProgress(R.string.general_upload);
            // The result comes back in mOnResponseListener, which passes the uploaded URLs to
            // savePhoto.
            mUploadUtil.upload(imageList);
        }
    }

    private UploadUtil.OnResponseListener mOnResponseListener = new UploadUtil.OnResponseListener() {

        @Override
        public void onResult(boolean isSuccess, String message, List<ImageModel> urls) {
            if (isSuccess) {
                dismissProgress();
                savePhoto(urls);
            } else {
                showToast(R.string.general_upload_failed);
                dismissProgress();
            }
        }
    };

    /**
     * Builds the five picture names slot by slot. A slot with a cached image takes the next
     * uploaded URL off the head of the list; any other slot keeps its name from registerCarDetail.
     * Example: images cached in slots 1 and 3 with uploads [u1, u3] give picOne = old main, picTwo
     * = u1, picThree = old, picFour = u3, picFive = old.
     */
    private void savePhoto(List<ImageModel> imageModelList) {
        String picOne;
        String picTwo;
        String picThree;
        String picFour;
        String picFive;
        if (mImageMap.get(0) != null) {
            picOne = imageModelList.remove(0).getImageUrl();
        } else {
            picOne = registerCarDetail.getCoverPicONe();
        }
        // Only the main picture is required. An empty one stops the save with a parameter error,
        // and no progress is left showing because the upload listener already dismissed it.
        if (TextUtils.isEmpty(picOne)) {
            showToast(R.string.general_param_error);
            return;
        }

        if (mImageMap.get(1) != null) {
            picTwo = imageModelList.remove(0).getImageUrl();
        } else {
            picTwo = registerCarDetail.getCoverPicTwo();
        }

        if (mImageMap.get(2) != null) {
            picThree = imageModelList.remove(0).getImageUrl();
        } else {
            picThree = registerCarDetail.getCoverPicThree();
        }

        if (mImageMap.get(3) != null) {
            picFour = imageModelList.remove(0).getImageUrl();
        } else {
            picFour = registerCarDetail.getCoverPicFour();
        }

        if (mImageMap.get(4) != null) {
            picFive = imageModelList.remove(0).getImageUrl();
        } else {
            picFive = registerCarDetail.getCoverPicFive();
        }

        showProgress(R.string.general_save);
        WebServerApi.getInstance().addCarPhotoInBackground(mCarId, picOne, picTwo, picThree, picFour, picFive, 0, mResponseListener);
    }

    /**
     * Upload progress is ignored; only the general progress dialog is shown while uploading.
     */
    private UploadUtil.OnProgressListener mProgressResponseListener = new UploadUtil.OnProgressListener() {

        @Override
        public void onProgress(int progress, int max, int currentItem) {

        }
    };

    private ResponseListener<CarAddGeneral> mResponseListener = new ResponseListener<CarAddGeneral>() {

        @Override
        public void onResponse(BaseResponse baseResponse, CarAddGeneral object) {
            dismissProgress();
            if (baseResponse.isSuccess()) {
                onStepSet();
            } else {
                showToast(R.string.general_save_failed);
            }
        }
    };

    /**
     * Each image view stores its slot index before opening the chooser, so the later activity
     * result knows which slot to fill.
     */
    private void initListeners() {
        mBinding.ownerCarRegisterPhotoNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uploadLicenseImage();
            }
        });

        mBinding.ownerCarRegisterCarMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        return R.layout.fragment_owner_car_register_photo;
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
     * The negative button leads to the camera and the positive one to the album, each behind its
     * own permission check.
     */
    private void showDialog() {
        BaseAlertDialog dialog = new BaseAlertDialog.Builder(getActivity())
                .setTitle(R.string.check_out_personal_select_photo).setMessage("")
                .setNegativeButton(R.string.check_out_personal_select_camera, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        dialogInterface.dismiss();
                        autoObtainCameraPermission();
                    }
                })
                .setPositiveButton(R.string.check_out_personal_select_album, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        dialogInterface.dismiss();
                        autoObtainStoragePermission();
                    }
                }).build();
        dialog.show();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are dropped, so mImageMap and the previews stay unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        Uri uri;
        Uri cropUri;
        Intent openAlbumIntent;
        switch (requestCode) {
            // Camera capture on non-brand devices, written to path. The image is decoded, rotated
            // by its stored orientation, and inserted into the media store to get a content URI.
            // It then goes to the crop activity, whose result returns as CODE_GALLERY_REQUEST.
            case 100:
                Bitmap bitmap;
                bitmap = BitmapFactory.decodeFile(path);
                //获取此图片的旋转角度
                int degree = ImageDegreUtils.getBitmapDegree(path);
                //旋转图片 动作
                bitmap = ImageDegreUtils.rotateBitmapByDegree(bitmap, degree);
                String inserted = MediaStore.Images.Media.insertImage(getActivity().getContentResolver(), bitmap, null, null);
                // insertImage returns null when the insert fails; breaking here avoids parsing a
                // null string.
                if (inserted == null) {
                    showToast(R.string.general_upload_failed);
                    break;
                }
                uri = Uri.parse(inserted);

                cropUri = uri;
                openAlbumIntent = new Intent("com.android.camera.action.CROP");
                openAlbumIntent.setDataAndType(cropUri, "image/*");
                openAlbumIntent.putExtra("crop", true);
                //设置宽高比例
                openAlbumIntent.putExtra("aspactX", 1);
                openAlbumIntent.putExtra("aspactY", 1);
                //设置裁剪图片宽高
                openAlbumIntent.putExtra("outputX", 250);
                openAlbumIntent.putExtra("outputY", 250);
                openAlbumIntent.putExtra("return-data", true);
                //裁剪图片
                startActivityForResult(openAlbumIntent, CODE_GALLERY_REQUEST);
                break;
            // Camera capture on the brand. The photo was already written to mImageFilePath before
            // launch, so it is shown as is.
            case CODE_CAMERA_REQUEST:
                if (CommonUtil.hasSdcard()) {
                    if (mImageFilePath != null) {
                        showImages(mImageFilePath);
                    }
                } else {
                    ToastUtil.showToast(getActivity(), getString(R.string.permission_no_sdcard));
                }
                break;
            // Album pick on non-brand devices; the picked URI goes through the same crop step as
            // the camera image.
            case 300:
                uri = data.getData();
                cropUri = uri;
                openAlbumIntent = new Intent("com.android.camera.action.CROP");
                openAlbumIntent.setDataAndType(cropUri, "image/*");
                openAlbumIntent.putExtra("crop", true);
                //设置宽高比例
                openAlbumIntent.putExtra("aspactX", 1);
                openAlbumIntent.putExtra("aspactY", 1);
                //设置裁剪图片宽高
                openAlbumIntent.putExtra("outputX", 250);
                openAlbumIntent.putExtra("outputY", 250);
                openAlbumIntent.putExtra("return-data", true);
                //裁剪图片
                startActivityForResult(openAlbumIntent, CODE_GALLERY_REQUEST);
                break;
            // Handles either a crop result or, on the brand, the direct album pick. The brand
            // branch resolves the picked URI to a file path. Other devices save the cropped bitmap
            // to the media store and resolve that entry's path.
            case CODE_GALLERY_REQUEST:
                if (CommonUtil.hasSdcard()) {
                    if (data == null) {
                        return;
                    }
                    Bitmap bitmapResult = data.getParcelableExtra("data");
                    if ("OnePlus".equals(Build.BRAND)) {
                        Uri imageUri = data.getData();
                        String path = PhotoUtil.getPhotoPathFromContentUri(getActivity(), imageUri);
                        mImageFilePath = path;
                        showImages(mImageFilePath);
                    } else {
                        if (bitmapResult != null) {
                            ContentResolver cr = getActivity().getContentResolver();
                            String insertedPath = MediaStore.Images.Media.insertImage(cr, bitmapResult, null, null);
                            if (insertedPath == null) {
                                showToast(R.string.general_upload_failed);
                                break;
                            }
                            uri = Uri.parse(insertedPath);
                            String path = PhotoUtil.getPhotoPathFromContentUri(getActivity(), uri);
                            mImageFilePath = path;
                            showImages(mImageFilePath);
                        } else {
                            // No bitmap in the result means the crop activity returned no image
                            // data.
                            showToast(R.string.image_crop_unsupport);
                        }
                    }
                } else {
                    ToastUtil.showToast(getActivity(), getString(R.string.permission_no_sdcard));
                }
                break;
        }
    }

    private void showImages(String path) {
        cacheImage(mImageIndex, path);
        String picPath = "file://" + path;
        switch (mImageIndex) {
            case 0:
                BindingUtil.loadRoundImage(mBinding.ownerCarRegisterCarMain, picPath);
                break;
            case 1:
                BindingUtil.loadRoundImage(mBinding.ownerCarRegisterCarP1, picPath);
                break;
            case 2:
                BindingUtil.loadRoundImage(mBinding.ownerCarRegisterCarP2, picPath);
                break;
            case 3:
                BindingUtil.loadRoundImage(mBinding.ownerCarRegisterCarP3, picPath);
                break;
        }

    }

    /**
     * Reuses the slot's existing model, so choosing again for the same slot replaces its path
     * instead of queuing a second upload.
     */
    private void cacheImage(int index, String path) {
        ImageModel imageModel = mImageMap.get(index);

        if (imageModel == null) {
            imageModel = new ImageModel();
            mImageMap.put(index, imageModel);
        }
        imageModel.setImagePath(path);
    }

    /**
     * Needs both camera and read-storage permission. Without them it asks for both under
     * CAMERA_PERMISSIONS_REQUEST_CODE and returns without opening the camera.
     */
    private void autoObtainCameraPermission() {
        if ((ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)
                && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            if (CommonUtil.hasSdcard()) {
                if ("OnePlus".equals(Build.BRAND)) {
                    Uri imageUri;
                    Intent openCameraIntent = new Intent();
                    // On the brand the capture goes to a fresh cache file under
                    // CODE_CAMERA_REQUEST. Other devices use the shared path and code 100, and
                    // their image is cropped afterwards.
                    mImageFilePath = PhotoUtil.getImageCachePath();
                    imageUri = PhotoUtil.getImageCacheUri(getActivity(), mImageFilePath);
                    openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                    openCameraIntent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                    startActivityForResult(openCameraIntent, CODE_CAMERA_REQUEST);
                } else {
                    Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(path)));
                    startActivityForResult(openCameraIntent, 100);
                }
            } else {
                ToastUtil.showToast(getActivity(), getString(R.string.permission_no_sdcard));
            }
        } else {
            // The rationale toast appears only when the user has already denied the request once.
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CAMERA)) {
                ToastUtil.showToast(getActivity(), getString(R.string.permission_deny_once));
            }
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, CAMERA_PERMISSIONS_REQUEST_CODE);
        }
    }

    /**
     * Without read-storage permission it only requests it. Otherwise it opens the album: on the
     * brand straight into CODE_GALLERY_REQUEST with no crop, and on other devices under 300,
     * followed by a crop.
     */
    private void autoObtainStoragePermission() {
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, STORAGE_PERMISSIONS_REQUEST_CODE);
        } else {
            if ("OnePlus".equals(Build.BRAND)) {
                Intent openAlbumIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(openAlbumIntent, CODE_GALLERY_REQUEST);
            } else {
                Intent openAlbumIntent = new Intent(Intent.ACTION_PICK);
                openAlbumIntent.setType("image/*");
                startActivityForResult(openAlbumIntent, 300);
            }
        }
    }

}
