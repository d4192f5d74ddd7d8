/*
 * Lets a car owner pick up to four car photos, upload them and save the result to the server.
 * initView shows any existing photo URLs from the intent, and each of the four image views sets
 * mImageIndex before opening a camera-or-album dialog. The camera, album and crop screens report
 * back through onActivityResult, which resolves a local file path and hands it to showImages; that
 * caches the path under the current slot and shows it. On save, the cached images go to
 * UploadUtil, whose callback fills in the uploaded URLs and then calls addCarPhotoInBackground,
 * which finishes the activity with RESULT_OK on success.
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
import com.galrotia.carrental.databinding.ActivityOwnerCarConfigPhotoBinding;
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
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class OwnerCarConfigPhotoActivity extends BaseActivity {
    private ActivityOwnerCarConfigPhotoBinding mBinding;
    /**
     * The four photo values for slots 0 to 3, starting as the URLs passed in the intent. savePhoto
     * overwrites the ones for newly uploaded slots and strips a fixed host prefix from all of them
     * before sending.
     */
    private String mFirstPic;
    private String mSecondPic;
    private String mThirdPic;
    private String mFourthPic;
    private int mCarId;
    private UploadUtil mUploadUtil;
    /**
     * Slot (0 to 3) that the next picked image belongs to. It is set by the click listeners and
     * read by showImages, so it must stay unchanged while the camera, album or crop screen is
     * open.
     */
    private int mImageIndex = 0;
    /**
     * Only slots the user picked in this session have an entry, so upload and savePhoto work on
     * that subset. An unpicked slot keeps its intent URL.
     */
    private Map<Integer, ImageModel> mImageMap = new HashMap<>();
    /**
     * Local paths of the slots in mImageMap, kept so picks survive the activity being recreated.
     */
    private HashMap<Integer, String> mImagePaths = new HashMap<>();

    /**
     * Request codes that route results into onActivityResult. The flows also use the bare codes
     * 100 (camera into the shared file) and 300 (album pick before cropping).
     */
    private static final int STORAGE_PERMISSIONS_REQUEST_CODE = 0x03;
    private static final int CODE_GALLERY_REQUEST = 0xa0;
    private static final int CODE_CAMERA_REQUEST = 0xa1;
    private static final int CAMERA_PERMISSIONS_REQUEST_CODE = 0x02;
    /**
     * Local path of the last image handed to showImages. In the camera branch it is set before
     * launch so the CODE_CAMERA_REQUEST result can find the file.
     */
    private String mImageFilePath;
    /**
     * One fixed file on external storage that the non-brand camera flow writes to and the result
     * code 100 reads back, so each capture overwrites the previous one.
     */
    private String path = Environment.getExternalStorageDirectory() + "/photo.png";

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding = (ActivityOwnerCarConfigPhotoBinding) setBaseContentView(R.layout.activity_owner_car_config_photo);
        // Car id 0 is the fallback when the extra is missing. A missing picture extra leaves the
        // slot's view untouched.
        mCarId = getIntent().getIntExtra("Owner_car_id", 0);
        mFirstPic = getIntent().getStringExtra("Owner_car_pic_1");
        mSecondPic = getIntent().getStringExtra("Owner_car_pic_2");
        mThirdPic = getIntent().getStringExtra("Owner_car_pic_3");
        mFourthPic = getIntent().getStringExtra("Owner_car_pic_4");
        
        if (!TextUtils.isEmpty(mFirstPic)) {
            BindingUtil.loadRoundImage(mBinding.ownerCarRegisterCarMain, mFirstPic);
        }
        
        if (!TextUtils.isEmpty(mSecondPic)) {
            BindingUtil.loadRoundImage(mBinding.ownerCarRegisterCarP1, mSecondPic);
        }
        
        if (!TextUtils.isEmpty(mThirdPic)) {
            BindingUtil.loadRoundImage(mBinding.ownerCarRegisterCarP2, mThirdPic);
        }
        
        if (!TextUtils.isEmpty(mFourthPic)) {
            BindingUtil.loadRoundImage(mBinding.ownerCarRegisterCarP3, mFourthPic);
        }
        
        initListeners();
        
    }

    @Override
    protected void loadData() {
        // The upload helper is built in loadData, so saveClick relies on loadData having run
        // before the first save.
        mUploadUtil = new UploadUtil(this);
        mUploadUtil.setOnResponseListener(mOnResponseListener);
        mUploadUtil.setOnProgressListener(mProgressResponseListener);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the current slot, the pending camera path and every picked path, so a result
        // arriving after the activity is recreated still lands in the right slot.
        outState.putInt("image_index", mImageIndex);
        outState.putString("image_file_path", mImageFilePath);
        outState.putSerializable("image_paths", mImagePaths);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        HashMap<Integer, String> paths = (HashMap<Integer, String>) savedInstanceState.getSerializable("image_paths");
        if (paths != null) {
            for (Map.Entry<Integer, String> entry : paths.entrySet()) {
                // showImages reads mImageIndex, so it is set to each saved slot before showing
                // that slot's path. For example, saved entries {0: a, 2: b} show a in the main
                // view and b in the second extra view.
                mImageIndex = entry.getKey();
                showImages(entry.getValue());
            }
        }
        // Restored after the loop, because the loop leaves mImageIndex at whichever saved slot it
        // visited last.
        mImageIndex = savedInstanceState.getInt("image_index", 0);
        mImageFilePath = savedInstanceState.getString("image_file_path");
    }

    @Override
    public void backClick(View view) {
        finish();
    }

    public void saveClick(View view) {
        uploadLicenseImage();
    }
    
    private void initListeners() {
        mBinding.ownerCarRegisterCarMain.setOnClickListener(new View.OnClickListener() {
                                                                @Override
                                                                public void onClick(View view) {
                                                                    // Slot 0 is the main picture. The three listeners
                                                                    // below set slots 1 to 3 the same way before the
                                                                    // shared dialog opens.
                                                                    mImageIndex = 0;
                                                                    showDialog();
                                                                }
                                                            }
        );
        
        mBinding.ownerCarRegisterCarP1.setOnClickListener(new View.OnClickListener() {
                                                                @Override
                                                                public void onClick(View view) {
                                                                    mImageIndex = 1;
                                                                    showDialog();
                                                                }
                                                            }
        );
        
        mBinding.ownerCarRegisterCarP2.setOnClickListener(new View.OnClickListener() {
                                                              @Override
                                                              public void onClick(View view) {
                                                                  mImageIndex = 2;
                                                                  showDialog();
                                                              }
                                                          }
        );
        
        mBinding.ownerCarRegisterCarP3.setOnClickListener(new View.OnClickListener() {
                                                              @Override
                                                              public void onClick(View view) {
                                                                  mImageIndex = 3;
                                                                  showDialog();
                                                              }
                                                          }
        );
        
    }
    
    private void showDialog() {
        BaseAlertDialog dialog = new BaseAlertDialog.Builder(this)
                .setTitle(R.string.check_out_personal_select_photo)
                .setMessage("")
                .setNegativeButton(R.string.check_out_personal_select_camera, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // The negative button leads to the camera flow and the positive button to
                        // the album flow. Each checks its permissions first.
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
        // Any cancelled step, including a cancelled crop, is dropped and leaves the slot
        // unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        
        switch (requestCode) {
            case CODE_GALLERY_REQUEST:
                if (data == null) {
                    return;
                }
                // The crop requests ask for "return-data", so the cropped image comes back as a
                // Bitmap in the "data" extra rather than as a file.
                Bitmap bitmap = data.getParcelableExtra("data");
                if (CommonUtil.hasSdcard()) {
                    // On this brand the album result arrives here directly, without a crop step,
                    // so the picked content URI is turned straight into a file path.
                    if ("OnePlus".equals(Build.BRAND)) {
                        mImageFilePath = PhotoUtil.getPhotoPathFromContentUri(this,
                                data.getData());
                        showImages(mImageFilePath);
                    } else if (bitmap != null) {
                        // The cropped bitmap has no file of its own, so it is written to the media
                        // store and the returned content URI is resolved to a path for showImages.
                        // A null return means the insert failed, and the slot is left unchanged.
                        String inserted = MediaStore.Images.Media.insertImage(
                                getContentResolver(), bitmap, null, null);
                        if (inserted == null) {
                            showToast(R.string.general_upload_failed);
                            break;
                        }
                        Uri uritempFile = Uri.parse(inserted);
                        mImageFilePath = PhotoUtil.getPhotoPathFromContentUri(this,
                                uritempFile);
                        showImages(mImageFilePath);
                    } else {
                        showToast(R.string.image_crop_unsupport);
                    }
                } else {
                    ToastUtil.showToast(this,
                            getString(R.string.permission_no_sdcard));
                }
                break;
            case CODE_CAMERA_REQUEST:
                if (CommonUtil.hasSdcard()) {
                    // The path was chosen before the camera launched. If the activity was
                    // recreated, it came back through onRestoreInstanceState.
                    if (mImageFilePath != null) {
                        showImages(mImageFilePath);
                    }
                } else {
                    ToastUtil.showToast(this,
                            getString(R.string.permission_no_sdcard));
                }
                break;
            // Result of the non-brand camera flow: the photo sits in the shared file at path. It
            // is rotated by the degree ImageDegreUtils reports for that file, stored in the media
            // store, and then sent to the crop screen.
            case 100:
                Bitmap bitmap1 = BitmapFactory.decodeFile(path);
                int bitmapDegree = ImageDegreUtils.getBitmapDegree(path);
                int matrix = bitmapDegree;
                bitmap1 = ImageDegreUtils.rotateBitmapByDegree(bitmap1, matrix);
                String inserted = MediaStore.Images.Media.insertImage(
                        getContentResolver(), bitmap1, null, null);
                if (inserted == null) {
                    showToast(R.string.general_upload_failed);
                    break;
                }
                Uri uritempFile = Uri.parse(inserted);
                Intent intent1 = new Intent("com.android.camera.action.CROP");
                intent1.setDataAndType(uritempFile, "image/*");
                //下面这个crop=true是设置在开启的Intent中设置显示的VIEW可裁剪
                intent1.putExtra("crop", true);
                // aspectX aspectY 是宽高的比例
                intent1.putExtra("aspectX", 1);
                // Asks for a square crop of 250 by 250 pixels, returned as a bitmap. The result
                // comes back as CODE_GALLERY_REQUEST and goes through the bitmap branch there.
                intent1.putExtra("aspectY", 1);
                // outputX,outputY 是剪裁图片的宽高
                intent1.putExtra("outputX", 250);
                intent1.putExtra("outputY", 250);
                intent1.putExtra("return-data", true);
                startActivityForResult(intent1, CODE_GALLERY_REQUEST);
                break;
            // Result of the non-brand album pick: the chosen content URI goes to the same square
            // crop, which also reports back as CODE_GALLERY_REQUEST.
            case 300:
                Uri uri = data.getData();
                Intent intent = new Intent("com.android.camera.action.CROP");
                intent.setDataAndType(uri, "image/*");
                intent.putExtra("crop", true);
                // aspectX aspectY 是宽高的比例
                intent.putExtra("aspectX", 1);
                intent.putExtra("aspectY", 1);
                // outputX,outputY 是剪裁图片的宽高
                intent.putExtra("outputX", 250);
                intent.putExtra("outputY", 250);
                intent.putExtra("return-data", true);
                startActivityForResult(intent, CODE_GALLERY_REQUEST);
                break;
        }
    }
    
    private void showImages(String path) {
        // Caching runs first, so the slot counts for upload even if image loading fails.
        cacheImage(mImageIndex, path);
        String url = "file://" + path;
        
        switch (mImageIndex) {
            case 0:
                BindingUtil.loadRoundImage(mBinding.ownerCarRegisterCarMain, url);
                break;
            case 1:
                BindingUtil.loadRoundImage(mBinding.ownerCarRegisterCarP1, url);
                break;
            case 2:
                BindingUtil.loadRoundImage(mBinding.ownerCarRegisterCarP2, url);
                break;
            case 3:
                BindingUtil.loadRoundImage(mBinding.ownerCarRegisterCarP3, url);
                break;
            default:
                // An index outside 0 to 3 is still cached by cacheImage but shows nothing.
                break;
        }
    }
    
    /**
     * Reuses the slot's ImageModel if there is one, so picking twice for a slot replaces its path
     * instead of adding a second upload.
     */
    private void cacheImage(int index, String path) {
        ImageModel image = mImageMap.get(index);
        
        if (image == null) {
            image = new ImageModel();
            mImageMap.put(index, image);
        }
        
        image.setImagePath(path);
        mImagePaths.put(index, path);
    }
    
    private void autoObtainCameraPermission() {
        String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
        // The camera flow needs both camera and read-storage permission. If either is missing, it
        // requests both and returns without opening the camera.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                // The rationale check returns true only after the user has denied once, so the
                // toast appears from the second attempt on.
                ToastUtil.showToast(this, getString(R.string.permission_deny_once));
            }
            ActivityCompat.requestPermissions(this, permissions, CAMERA_PERMISSIONS_REQUEST_CODE);
        } else {
            if (CommonUtil.hasSdcard()) {
                // On this brand the photo goes to a cache path and is shown without cropping,
                // through CODE_CAMERA_REQUEST. Other devices write to the shared file and go
                // through the rotate-and-crop step under result code 100.
                if ("OnePlus".equals(Build.BRAND)) {
                    mImageFilePath = PhotoUtil.getImageCachePath();
                    Uri uri = PhotoUtil.getImageCacheUri(this, mImageFilePath);
                    Intent it = new Intent();
                    it.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                    it.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                    startActivityForResult(it, CODE_CAMERA_REQUEST);
                } else {
                    Intent intentc = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    intentc.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(path)));
                    startActivityForResult(intentc, 100);
                }
            } else {
                ToastUtil.showToast(this, getString(R.string.permission_no_sdcard));
            }
        }
    }
    
    /**
     * 打开相册选取图片
     */
    private void autoObtainStoragePermission() {
        String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE};
        // Without read-storage permission this only requests it and returns. The picker opens on a
        // later tap once the permission is granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, permissions, STORAGE_PERMISSIONS_REQUEST_CODE);
        } else {
            // On this brand the picker reports straight to CODE_GALLERY_REQUEST without cropping.
            // Elsewhere it reports to 300, which then starts the crop.
            if ("OnePlus".equals(Build.BRAND)) {
                Intent intentp = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intentp, CODE_GALLERY_REQUEST);
            } else {
                Intent intentp = new Intent(Intent.ACTION_PICK);
                intentp.setType("image/*");
                startActivityForResult(intentp, 300);
            }
        }
    }
    
    /*开始上传照片*/
    private void uploadLicenseImage() {
        // Only slots picked in this session are uploaded. If none were picked, an empty list is
        // still sent to the upload helper after the progress dialog opens.
        List<ImageModel> imageModels = new LinkedList<>();
        
        Iterator<Map.Entry<Integer, ImageModel>> iter = mImageMap.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry<Integer, ImageModel> entry = iter.next();
            imageModels.add(entry.getValue());
        }
        
        showProgress(R.string.general_upload);
        mUploadUtil.upload(imageModels);
    }
    
    private UploadUtil.OnResponseListener mOnResponseListener = new UploadUtil.OnResponseListener() {
        @Override
        public void onResult(boolean result, String responseId, List<ImageModel> images) {
            if (result) {
                savePhoto(images);
            } else {
                showToast(R.string.general_upload_failed);
                dismissProgress();
            }
        }
    };
    
    /*照片上传后预处理*/
    private void savePhoto(List<ImageModel> images) {
        // Takes one uploaded image off the front of the list for each picked slot, in slot order 0
        // to 3. The list's order must therefore match that slot order, and its length must equal
        // the number of picked slots.
        if (mImageMap.get(0) != null) {
            ImageModel imageModel = images.remove(0);
            mFirstPic = imageModel.getImageUrl();
        }
        if (mImageMap.get(1) != null) {
            ImageModel imageModel = images.remove(0);
            mSecondPic = imageModel.getImageUrl();
        }
        if (mImageMap.get(2) != null) {
            ImageModel imageModel = images.remove(0);
            mThirdPic = imageModel.getImageUrl();
        }
        if (mImageMap.get(3) != null) {
            ImageModel imageModel = images.remove(0);
            mFourthPic = imageModel.getImageUrl();
        }
        showProgress(R.string.general_save);
        
        // Removes a fixed URL prefix, leaving only the part after it. This applies to both fresh
        // uploads and URLs that came in through the intent.
        if (!TextUtils.isEmpty(mFirstPic)) {
            mFirstPic = mFirstPic.replace("https://s3-us-west-2.amazonaws.com/photos.example/", "");
        }
        
        if (!TextUtils.isEmpty(mSecondPic)) {
            mSecondPic = mSecondPic.replace("https://s3-us-west-2.amazonaws.com/photos.example/", "");
        }
        
        if (!TextUtils.isEmpty(mThirdPic)) {
            mThirdPic = mThirdPic.replace("https://s3-us-west-2.amazonaws.com/photos.example/", "");
        }
        
        if (!TextUtils.isEmpty(mFourthPic)) {
            mFourthPic = mFourthPic.replace("https://s3-us-west-2.amazonaws.com/photos.example/", "");
        }
        
        // Unpicked slots keep the value they arrived with, which may be null or empty.
        WebServerApi.getInstance().addCarPhotoInBackground(mCarId, mFirstPic, mSecondPic, mThirdPic, mFourthPic, null, 1, mResponseListener);
    }
    
    private ResponseListener<CarAddGeneral> mResponseListener = new ResponseListener<CarAddGeneral>() {
        @Override
        public void onResponse(BaseResponse response, CarAddGeneral entity) {
            dismissProgress();
            // A successful save closes the screen with RESULT_OK. A failure keeps it open so the
            // user can try again.
            if (response.isSuccess()) {
                setResult(RESULT_OK);
                finish();
            } else {
                showToast(R.string.general_save_failed);
            }
        }
    };
    
    private UploadUtil.OnProgressListener mProgressResponseListener = new UploadUtil.OnProgressListener() {
        @Override
        public void onProgress(int index, int total, int progress) {
        
        }
    };
}
