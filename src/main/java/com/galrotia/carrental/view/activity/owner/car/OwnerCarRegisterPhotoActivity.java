/*
 * Collects up to four car photos from the camera or gallery, uploads them, and saves their URLs
 * against a car before moving on to the price step. Each tile click stores its slot in
 * mImageIndex. That slot stays the target until the picture comes back through onActivityResult,
 * where showImages caches the local path in mImageMap and draws a preview. The Next button uploads
 * every cached image through UploadUtil, and its callback hands the uploaded list to savePhoto.
 * savePhoto maps the list back to slots and calls addCarPhotoInBackground, and a successful save
 * opens OwnerCarRegisterPriceActivity with the same car_id.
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
import com.galrotia.carrental.bean.data.CarAddGeneral;
import com.galrotia.carrental.bean.ui.ImageModel;
import com.galrotia.carrental.bean.web.BaseResponse;
import com.galrotia.carrental.databinding.ActivityOwnerCarRegisterPhotoBinding;
import com.galrotia.carrental.model.base.Web.cloud.WebServerApi;
import com.galrotia.carrental.model.base.Web.response.ResponseListener;
import com.galrotia.carrental.utils.BindingUtil;
import com.galrotia.carrental.utils.CommonUtil;
import com.galrotia.carrental.utils.ImageDegreUtils;
import com.galrotia.carrental.utils.PhotoUtil;
import com.galrotia.carrental.utils.ToastUtil;
import com.galrotia.carrental.utils.UploadUtil;
import com.galrotia.carrental.view.activity.MainActivity;
import com.galrotia.carrental.view.base.BaseActivity;
import com.galrotia.carrental.view.widget.dialog.BaseAlertDialog;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class OwnerCarRegisterPhotoActivity extends BaseActivity {

    /**
     * Request codes matched in onActivityResult. The gallery code is also the code every crop is
     * started with, so cropped results arrive in the gallery branch.
     */
    private static final int CODE_GALLERY_REQUEST = 0xa0;

    private static final int CODE_CAMERA_REQUEST = 0xa1;

    private static final int CAMERA_PERMISSIONS_REQUEST_CODE = 2;

    private static final int STORAGE_PERMISSIONS_REQUEST_CODE = 3;

    /**
     * Slot that the next returned picture belongs to: 0 is the main photo, 1 to 3 are extras. The
     * tile listeners set it and showImages reads it after the result comes back, so it has to stay
     * unchanged while a picker or camera is open.
     */
    private int mImageIndex = 0;

    /**
     * Local images keyed by slot. An entry exists only for a slot that has received a picture, and
     * savePhoto relies on this to tell filled slots from empty ones.
     */
    private Map<Integer, ImageModel> mImageMap = new HashMap<>();

    /**
     * Local path of the latest picture. On the OnePlus camera route it is set before the camera is
     * launched and read back when the result arrives.
     */
    private String mImageFilePath;

    /**
     * Fixed file that the non-OnePlus camera route writes to and that the request-100 branch reads
     * back.
     */
    private String path = Environment.getExternalStorageDirectory()+"/photo.png";

    private ActivityOwnerCarRegisterPhotoBinding mBinding;

    private UploadUtil mUploadUtil;

    /**
     * Car being registered, read from the car_id extra; it is 0 when the extra is absent.
     */
    private int mCarId;

    public static OwnerCarRegisterPhotoActivity newInstance() {
        return new OwnerCarRegisterPhotoActivity();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding = (ActivityOwnerCarRegisterPhotoBinding) setBaseContentView(R.layout.activity_owner_car_register_photo);
        initListeners();
        mCarId = getIntent().getIntExtra("car_id", 0);
    }

    @Override
    public void loadData() {
        // Attaching the listeners here routes upload completion into savePhoto.
        mUploadUtil = new UploadUtil(this);
        mUploadUtil.setOnResponseListener(mOnResponseListener);
        mUploadUtil.setOnProgressListener(mProgressResponseListener);
    }

    /**
     * Replaces the id read from the intent in initView.
     */
    public void setCarId(int carId) {
        mCarId = carId;
    }

    /**
     * Copies every cached slot into a list in HashMap iteration order and starts the upload. The
     * main-photo requirement is enforced only after the upload, in savePhoto.
     */
    private void uploadLicenseImage() {
        List<ImageModel> imageModelList = new LinkedList<>();
        for (Map.Entry<Integer, ImageModel> m : mImageMap.entrySet()) {
            imageModelList.add(m.getValue());
        }
        showProgress(R.string.general_upload);
        mUploadUtil.upload(imageModelList);
    }

    /**
     * Maps the uploaded URLs back to slots by walking slots 0 to 4 and taking the next list head
     * for each slot present in mImageMap, so the list is consumed in that order. Example: with
     * slots 0 and 2 filled and a returned list [a, b], mainImage is a, image1 is empty and image2
     * is b. Without slot 0 it stops with a parameter-error toast before any save request, and
     * empty strings are sent for missing slots.
     */
    private void savePhoto(List<ImageModel> imageModelList) {
        String mainImage = "", image1 = "", image2 = "", image3 = "", image4 = "";
        ImageModel imageModel = mImageMap.get(0);
        if (imageModel != null) {
            mainImage = imageModelList.remove(0).getImageUrl();
        }
        if (TextUtils.isEmpty(mainImage)) {
            showToast(R.string.general_param_error);
            return;
        }
        imageModel = mImageMap.get(1);
        if (imageModel != null) {
            image1 = imageModelList.remove(0).getImageUrl();
        }
        imageModel = mImageMap.get(2);
        if (imageModel != null) {
            image2 = imageModelList.remove(0).getImageUrl();
        }
        imageModel = mImageMap.get(3);
        if (imageModel != null) {
            image3 = imageModelList.remove(0).getImageUrl();
        }
        imageModel = mImageMap.get(4);
        if (imageModel != null) {
            image4 = imageModelList.remove(0).getImageUrl();
        }
        showProgress(R.string.general_save);
        WebServerApi.getInstance().addCarPhotoInBackground(mCarId, mainImage, image1, image2, image3, image4, 0, mResponseListener);
    }

    /**
     * On success the progress dialog is closed and the returned list goes to savePhoto, which
     * opens its own progress dialog for the save request. On failure a toast is shown.
     */
    private UploadUtil.OnResponseListener mOnResponseListener = new UploadUtil.OnResponseListener() {
        @Override
        public void onResult(boolean isSuccess, String urls, List<ImageModel> imageModelList) {
            if (isSuccess) {
                dismissProgress();
                savePhoto(imageModelList);
            } else {
                showToast(R.string.general_upload_failed);
                dismissProgress();
            }
        }
    };

    private UploadUtil.OnProgressListener mProgressResponseListener = new UploadUtil.OnProgressListener() {
        @Override
        public void onProgress(int current, int progress, int total) {

        }
    };

    /**
     * A successful save opens the price step with the same car_id, leaving this screen on the back
     * stack. On failure a toast is shown and Next can be pressed again, which uploads everything
     * again.
     */
    private ResponseListener<CarAddGeneral> mResponseListener = new ResponseListener<CarAddGeneral>() {
        @Override
        public void onResponse(BaseResponse response, CarAddGeneral data) {
            dismissProgress();
            if (response.isSuccess()) {
                Intent intent = new Intent(OwnerCarRegisterPhotoActivity.this, OwnerCarRegisterPriceActivity.class);
                intent.putExtra("car_id", mCarId);
                startActivity(intent);
            } else {
                showToast(R.string.general_save_failed);
            }
        }
    };

    @Override
    public void backClick(View view) {
        finish();
    }

    /**
     * Jumps to MainActivity without finishing this screen.
     */
    public void laterClick(View view) {
        startActivity(new Intent(this, MainActivity.class));
    }

    private void initListeners() {
        mBinding.ownerCarRegisterPhotoNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                uploadLicenseImage();
            }
        });

        // Each tile only sets the slot before opening the chooser, so the picture that comes back
        // lands in whichever tile was tapped last.
        mBinding.ownerCarRegisterCarMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mImageIndex = 0;
                showDialog();
            }
        });
        mBinding.ownerCarRegisterCarP1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mImageIndex = 1;
                showDialog();
            }
        });
        mBinding.ownerCarRegisterCarP2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mImageIndex = 2;
                showDialog();
            }
        });
        mBinding.ownerCarRegisterCarP3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mImageIndex = 3;
                showDialog();
            }
        });
    }

    /**
     * The negative button starts the camera route and the positive button starts the gallery
     * route; each one checks permissions first.
     */
    private void showDialog() {
        BaseAlertDialog dialog = new BaseAlertDialog.Builder(this)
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
                .build();
        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Bitmap bm;

        // Any cancelled or failed result, including a cancelled crop, is dropped and the slot
        // keeps its previous picture.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            // Final step of every route. A direct OnePlus gallery pick returns a content Uri,
            // while a crop returns a bitmap in the data extra.
            case CODE_GALLERY_REQUEST:
                bm = data != null ? data.getParcelableExtra("data") : null;
                if (CommonUtil.hasSdcard()) {
                    if (data == null) {
                        return;
                    } else if ("OnePlus".equals(Build.BRAND)) {
                        mImageFilePath = PhotoUtil.getPhotoPathFromContentUri(this, data.getData());
                        showImages(mImageFilePath);
                    } else if (bm != null) {
                        String inserted = MediaStore.Images.Media.insertImage(getContentResolver(), bm, null, null);
                        if (inserted == null) {
                            showToast(R.string.general_upload_failed);
                            break;
                        }
                        Uri photoUri = Uri.parse(inserted);
                        mImageFilePath = PhotoUtil.getPhotoPathFromContentUri(this, photoUri);
                        showImages(mImageFilePath);
                    } else {
                        showToast(R.string.image_crop_unsupport);
                    }
                } else {
                    ToastUtil.showToast(this, getString(R.string.permission_no_sdcard));
                }
                break;

            // OnePlus camera route: the photo was written to mImageFilePath before launch, so it
            // is shown directly when that path is set.
            case CODE_CAMERA_REQUEST:
                if (CommonUtil.hasSdcard()) {
                    if (mImageFilePath != null) {
                        showImages(mImageFilePath);
                    }
                } else {
                    ToastUtil.showToast(this, getString(R.string.permission_no_sdcard));
                }
                break;
            // Non-OnePlus camera result: the photo at path is rotated by the degree
            // ImageDegreUtils reads from it and stored in MediaStore. It is then sent to the
            // system crop with 250 by 250 output, whose result returns to the gallery branch
            // above.
            case 100:
                Bitmap bitmap = BitmapFactory.decodeFile(path);
                int degree = ImageDegreUtils.getBitmapDegree(path);
                bitmap = ImageDegreUtils.rotateBitmapByDegree(bitmap, degree);
                String inserted = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, null, null);
                if (inserted == null) {
                    showToast(R.string.general_upload_failed);
                    break;
                }
                Uri photoUri = Uri.parse(inserted);
                Intent intent = new Intent("com.android.camera.action.CROP");
                intent.setDataAndType(photoUri, "image/*");
                intent.putExtra("crop", true);
                intent.putExtra("aspactX", 1);
                intent.putExtra("aspactY", 1);
                intent.putExtra("outputX", 250);
                intent.putExtra("outputY", 250);
                intent.putExtra("return-data", true);
                startActivityForResult(intent, CODE_GALLERY_REQUEST);
                break;
            // Non-OnePlus gallery pick: the chosen Uri goes to the same crop, so both camera and
            // gallery end in the gallery branch with a bitmap.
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
                startActivityForResult(intent1, CODE_GALLERY_REQUEST);
                break;

            default:
                break;
        }
    }

    private void showImages(String arrPhotoPaths) {
        cacheImage(mImageIndex, arrPhotoPaths);
        String photoPath = "file://" + arrPhotoPaths;
        switch (mImageIndex) {
            case 0:
                BindingUtil.loadRoundImage(mBinding.ownerCarRegisterCarMain, photoPath);
                break;
            case 1:
                BindingUtil.loadRoundImage(mBinding.ownerCarRegisterCarP1, photoPath);
                break;
            case 2:
                BindingUtil.loadRoundImage(mBinding.ownerCarRegisterCarP2, photoPath);
                break;
            case 3:
                BindingUtil.loadRoundImage(mBinding.ownerCarRegisterCarP3, photoPath);
                break;
        }
    }

    /**
     * Creates the slot's entry on first use and only replaces its path on later picks, so picking
     * again for the same slot keeps a single entry.
     */
    private void cacheImage(int index, String imagePath) {
        ImageModel imageModel = mImageMap.get(index);
        if (imageModel == null) {
            imageModel = new ImageModel();
            mImageMap.put(index, imageModel);
        }
        imageModel.setImagePath(imagePath);
    }

    /**
     * The camera route needs both CAMERA and READ_EXTERNAL_STORAGE. Without them this method only
     * requests the permissions and returns, so the camera is not opened on this tap.
     */
    private void autoObtainCameraPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            if (CommonUtil.hasSdcard()) {
                // OnePlus: the camera writes to a cache file whose path is kept in mImageFilePath
                // and read back under CODE_CAMERA_REQUEST.
                if ("OnePlus".equals(Build.BRAND)) {
                    mImageFilePath = PhotoUtil.getImageCachePath();
                    Uri imageUri = PhotoUtil.getImageCacheUri(this, mImageFilePath);
                    Intent cameraIntent = new Intent();
                    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                    cameraIntent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                    startActivityForResult(cameraIntent, CODE_CAMERA_REQUEST);
                } else {
                    // Other devices: the camera writes to path, and the result comes back under
                    // request 100 for rotation and cropping.
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    //根据路径生成文件
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(path)));
                    startActivityForResult(intent, 100);
                }
            } else {
                ToastUtil.showToast(this, getString(R.string.permission_no_sdcard));
            }
        } else {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                ToastUtil.showToast(this, getString(R.string.permission_deny_once));
            }
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, CAMERA_PERMISSIONS_REQUEST_CODE);
        }
    }

    /**
     * The gallery route needs only READ_EXTERNAL_STORAGE; if it is missing, it is requested and
     * nothing is opened. OnePlus picks go straight to the gallery branch, while other devices come
     * back under 300 for cropping.
     */
    private void autoObtainStoragePermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, STORAGE_PERMISSIONS_REQUEST_CODE);
        } else {
            if ("OnePlus".equals(Build.BRAND)) {
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, CODE_GALLERY_REQUEST);
            } else {
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                startActivityForResult(intent, 300);
            }
        }
    }
}
