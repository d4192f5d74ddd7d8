/*
 * Shows a grid of an order's trip photos and lets the user add one from the camera or the album,
 * then uploads it and registers its remote URL with the order. loadData fetches the existing photo
 * URLs into the adapter and creates the uploader. A tap on the last grid cell opens a picker
 * dialog, and a tap on any other cell opens the full-screen browser. Both picker routes check
 * permissions and start an activity for a result; onActivityResult chains capture, crop and pick
 * results until a local file path reaches showImages, which uploads it and then calls savePhoto
 * through the upload callback. Leaving the screen returns the photo count to the caller.
 */
package com.galrotia.carrental.view.activity.user.trip;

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
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;

import com.alibaba.fastjson.JSON;
import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.data.OrderPhoto;
import com.galrotia.carrental.bean.ui.ImageModel;
import com.galrotia.carrental.bean.web.BaseResponse;
import com.galrotia.carrental.bean.web.PhotoModel;
import com.galrotia.carrental.databinding.ActivityTripPhotosBinding;
import com.galrotia.carrental.model.base.Web.cloud.WebServerApi;
import com.galrotia.carrental.model.base.Web.response.ResponseListener;
import com.galrotia.carrental.utils.CommonUtil;
import com.galrotia.carrental.utils.ImageDegreUtils;
import com.galrotia.carrental.utils.PhotoUtil;
import com.galrotia.carrental.utils.ToastUtil;
import com.galrotia.carrental.utils.UploadUtil;
import com.galrotia.carrental.view.activity.general.ImageBrowserActivity;
import com.galrotia.carrental.view.adapter.TripPhotoAdapter;
import com.galrotia.carrental.view.base.BaseActivity;
import com.galrotia.carrental.view.widget.dialog.BaseAlertDialog;

import java.io.File;
import java.util.LinkedList;
import java.util.List;

public class TripPhotosActivity extends BaseActivity {

    /**
     * Request codes for the activity results and permission requests started below.
     * CODE_GALLERY_REQUEST also receives the crop results launched from the capture (100) and pick
     * (0x12c) branches of onActivityResult.
     */
    private static final int CODE_GALLERY_REQUEST = 0xa0;
    private static final int CODE_CAMERA_REQUEST = 0xa1;
    private static final int CAMERA_PERMISSIONS_REQUEST_CODE = 0x02;
    private static final int STORAGE_PERMISSIONS_REQUEST_CODE = 0x03;

    private ActivityTripPhotosBinding mBinding;
    private TripPhotoAdapter mPhotoAdapter;
    /**
     * Fixed output file for the camera capture on non-matching brands. The result branch for
     * request code 100 decodes it back from the same path.
     */
    private String path = Environment.getExternalStorageDirectory() + "/photo.png";
    /**
     * Local path of the image being added. It is set before the brand-specific capture so the
     * CODE_CAMERA_REQUEST result can read it, and it is set from the resolved content URI in the
     * gallery branch.
     */
    private String mImageFilePath;
    /**
     * Created in loadData, so uploadLicenseImage must not run before loadData.
     */
    private UploadUtil mUploadUtil;
    private String mOrderId;
    /**
     * User type of the order from the launching intent, defaulting to 1, passed unchanged to
     * updateTripPhotoInBackground.
     */
    private int mType;

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding = (ActivityTripPhotosBinding) setBaseContentView(R.layout.activity_trip_photos);
        mOrderId = getIntent().getStringExtra("Order_id");
        mType = getIntent().getIntExtra("Order_user_type",1);
        initList();
    }

    @Override
    protected void loadData() {
        getPhotoList();
        // The uploader and its listeners are set up after the list request starts. The response
        // listener routes upload results into savePhoto.
        mUploadUtil = new UploadUtil(this);
        mUploadUtil.setOnResponseListener(mOnResponseListener);
        mUploadUtil.setOnProgressListener(mProgressResponseListener);
    }

    private void initList() {
        mPhotoAdapter = new TripPhotoAdapter(this);

        mBinding.tripPhotosGrid.setAdapter(mPhotoAdapter);
        mBinding.tripPhotosGrid.setOnItemClickListener(mItemClickListener);
    }


    /**
     * Copies the adapter's URL list into an array because the browser takes the images as a
     * String[] extra; it opens at the tapped index with scaling turned off.
     */
    private void enterBrowser(List<String> images, int index) {
        String[] imageArray = new String[images.size()];
        images.toArray(imageArray);
        Intent intent = new Intent(this, ImageBrowserActivity.class);
        intent.putExtra("ImageIndex", index);
        intent.putExtra("ImageArray", imageArray);
        intent.putExtra("Image_browser_scale", false);
        startActivity(intent);
    }

    private AdapterView.OnItemClickListener mItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The last cell is not a photo: tapping it opens the camera/album dialog, which
            // matches setImageCount subtracting one from the count. For example, with 3 photos
            // plus this cell, position 3 opens the dialog and positions 0 to 2 open the browser.
            if (position == mPhotoAdapter.getCount() - 1) {
                showDialog();
            } else {
                enterBrowser(mPhotoAdapter.getDataList(), position);
            }
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // The back key is intercepted so the photo count result is set before finishing, the
            // same as backClick does.
            case KeyEvent.KEYCODE_BACK:
                setImageCount();
                return false;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void backClick(View view) {
        setImageCount();
    }

    private void setImageCount() {
        // Leaves out the trailing add cell, so an adapter count of 4 reports 3 photos under
        // Order_photo_count.
        int count = mPhotoAdapter.getCount() - 1;
        Intent intent = new Intent();
        intent.putExtra("Order_photo_count", count);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * The negative button leads to the camera flow and the positive button to the album flow. Each
     * dismisses the dialog before checking permissions.
     */
    private void showDialog() {
        new BaseAlertDialog.Builder(this)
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
        // Any cancelled or failed result is ignored, so no pending state such as mImageFilePath is
        // used.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            // Reached from a direct album pick on the matching brand, which returns a content URI
            // in getData. Also reached from both crop flows, which return the cropped bitmap in
            // the data extra because they set return-data.
            case CODE_GALLERY_REQUEST:
                Intent intent = data;
                Uri uri;
                if (!CommonUtil.hasSdcard()) {
                    ToastUtil.showToast(this, getString(R.string.permission_no_sdcard));
                    return;
                }
                if (data == null) {
                    return;
                }
                // Null when the result carries only a URI, as with the plain pick.
                Bitmap bitmap = intent.getParcelableExtra("data");
                // On the matching brand, the pick result is resolved straight from its content URI
                // to a file path.
                if ("OnePlus".equals(Build.BRAND)) {
                    mImageFilePath = PhotoUtil.getPhotoPathFromContentUri(this, data.getData());
                    showImages(mImageFilePath);
                } else if (bitmap != null) {
                    // insertImage can return null if the write fails, in which case nothing is
                    // shown.
                    String inserted = MediaStore.Images.Media.insertImage(getContentResolver(), bitmap, null, null);
                    if (inserted == null) {
                        showToast(R.string.general_upload_failed);
                        break;
                    }
                    // The bitmap is written into the media store first so it gets a content URI
                    // that PhotoUtil can turn into a file path for the upload.
                    uri = Uri.parse(inserted);
                    mImageFilePath = PhotoUtil.getPhotoPathFromContentUri(this, uri);
                    showImages(mImageFilePath);
                } else {
                    showToast(R.string.image_crop_unsupport);
                }
                break;
            case CODE_CAMERA_REQUEST:
                if (!CommonUtil.hasSdcard()) {
                    ToastUtil.showToast(this, getString(R.string.permission_no_sdcard));
                    return;
                }

                // mImageFilePath was set before the capture started; if it is null, nothing is
                // added.
                if (mImageFilePath != null) {
                    showImages(mImageFilePath);
                }
                break;
            // Result of the non-matching-brand capture written to path. The file is decoded,
            // rotated by the angle ImageDegreUtils reads for it, stored in the media store and
            // sent to the system crop activity.
            case 100:
                Bitmap bm = BitmapFactory.decodeFile(path);
                int degree = ImageDegreUtils.getBitmapDegree(path);
                bm = ImageDegreUtils.rotateBitmapByDegree(bm, degree);
                String inserted = MediaStore.Images.Media.insertImage(getContentResolver(), bm, null, null);
                if (inserted == null) {
                    showToast(R.string.general_upload_failed);
                    break;
                }
                Uri u = Uri.parse(inserted);
                Intent intent1 = new Intent("com.android.camera.action.CROP");
                intent1.setDataAndType(u, "image/*");
                // crop为true是设置在开启的intent中设置显示的view可以剪裁
                intent1.putExtra("crop", true);

                // aspectX,aspectY是宽高的比例，这里设置正方形
                intent1.putExtra("aspactX", 1);
                intent1.putExtra("aspactY", 1);

                // outputX outputY 是剪裁图片的宽高
                intent1.putExtra("outputX", 250);
                intent1.putExtra("outputY", 250);
                intent1.putExtra("return-data", true);
                // The crop result comes back under CODE_GALLERY_REQUEST (0xa0), where the returned
                // bitmap is stored and uploaded.
                startActivityForResult(intent1, 0xa0);
                break;
            // Result of the plain album pick on non-matching brands. The picked URI is sent to the
            // crop activity, whose result also lands in the gallery branch.
            case 0x12c:
                Uri uu = data.getData();
                Intent cropIntent = new Intent("com.android.camera.action.CROP");
                cropIntent.setDataAndType(uu, "image/*");
                // crop为true是设置在开启的intent中设置显示的view可以剪裁
                cropIntent.putExtra("crop", true);

                // aspectX,aspectY是宽高的比例，这里设置正方形
                cropIntent.putExtra("aspactX", 1);
                cropIntent.putExtra("aspactY", 1);

                // outputX outputY 是剪裁图片的宽高
                cropIntent.putExtra("outputX", 250);
                cropIntent.putExtra("outputY", 250);
                cropIntent.putExtra("return-data", true);

                startActivityForResult(cropIntent, CODE_GALLERY_REQUEST);
                break;
            default:
                break;
        }
    }

    private void showImages(String imagePath) {
        // The upload starts first, and the local file URI is added to the grid right away, before
        // the upload result arrives.
        uploadLicenseImage(imagePath);
        String uri = "file://" + imagePath;
        mPhotoAdapter.addPhoto(uri);
        mPhotoAdapter.notifyDataSetChanged();

    }

    /**
     * 自动获取相机权限
     */
    private void autoObtainCameraPermission() {

        // Both the camera and the read-storage permissions must be granted before any capture
        // starts.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            if (!CommonUtil.hasSdcard()) {
                ToastUtil.showToast(this, getString(R.string.permission_no_sdcard));
                return;
            }
            Intent intent1;
            Uri uri;
            // On the matching brand, the capture writes to a cache file whose path is kept in
            // mImageFilePath for the CODE_CAMERA_REQUEST result. On other brands it writes to path
            // and returns under request code 100 for rotation and cropping.
            if ("OnePlus".equals(Build.BRAND)) {
                mImageFilePath = PhotoUtil.getImageCachePath();
                uri = PhotoUtil.getImageCacheUri(this, mImageFilePath);
                Intent extraIntent = new Intent();
                extraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                extraIntent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                startActivityForResult(extraIntent, CODE_CAMERA_REQUEST);
            } else {
                intent1 = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent1.putExtra(MediaStore.EXTRA_OUTPUT,  Uri.fromFile(new File(path)));
                startActivityForResult(intent1, 100);

            }
        } else {

            if (ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.CAMERA)) {
                ToastUtil.showToast(this, getString(R.string.permission_deny_once));
            }
            // When either permission is missing, both are requested and no capture starts in this
            // call. The toast appears only when the system reports an earlier denial of the camera
            // permission.
            ActivityCompat.requestPermissions(this,
                    new String[]{android.Manifest.permission.CAMERA,
                            android.Manifest.permission.READ_EXTERNAL_STORAGE},
                    CAMERA_PERMISSIONS_REQUEST_CODE);
        }
    }

    /**
     * 自动获取存储权限
     */
    private void autoObtainStoragePermission() {
        // Without read-storage permission, only the request is sent and nothing is picked in this
        // call.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE},
                    STORAGE_PERMISSIONS_REQUEST_CODE);
        } else {
            Intent intent;
            // On the matching brand, the pick uses the external image store and the URI is handled
            // directly under CODE_GALLERY_REQUEST. On other brands, a generic image pick under
            // 0x12c is cropped before upload.
            if ("OnePlus".equals(Build.BRAND)) {
                intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, CODE_GALLERY_REQUEST);
            } else {
                intent = new Intent(Intent.ACTION_PICK, null);
                intent.setType("image/*");
                startActivityForResult(intent, 0x12c);

            }
        }
    }


    /**
     * Loads the existing photo URLs for the order and appends each to the adapter. A null response
     * or an empty list only closes the progress indicator.
     */
    private void getPhotoList() {
        showProgress(R.string.car_detail_loading);
        WebServerApi.getInstance().getOrderTripPhotoInBackground(mOrderId, new ResponseListener<List<OrderPhoto>>() {
            @Override
            public void onResponse(BaseResponse response, List<OrderPhoto> photoList) {
                dismissProgress();
                if (response != null && photoList != null && !photoList.isEmpty()) {
                    for (OrderPhoto photo: photoList) {
                        mPhotoAdapter.addPhoto(photo.getUrl());
                    }
                    mPhotoAdapter.notifyDataSetChanged();

                }
            }
        });
    }

    /**
     * Success passes the uploaded images to savePhoto, which keeps a progress indicator up; only
     * failure dismisses it here.
     */
    private UploadUtil.OnResponseListener mOnResponseListener = new UploadUtil.OnResponseListener() {
        @Override
        public void onResult(boolean success, String msg, List<ImageModel> images) {
            if (success) {
                savePhoto(images);
            } else {
                showToast(R.string.general_upload_failed);
                dismissProgress();
            }
        }
    };

    private UploadUtil.OnProgressListener mProgressResponseListener = new UploadUtil.OnProgressListener() {
        @Override
        public void onProgress(int fileIndex, int nowFilePercent, int nowFileutilpercent) {
        }
    };

    /**
     * android上传文件到服务器
     */
    private void uploadLicenseImage(String imagePath) {
        // Wraps the single path in a one-item list because UploadUtil uploads a list. savePhoto
        // later reads only its first entry.
        List<ImageModel> images = new LinkedList<>();
        ImageModel imageModel = new ImageModel();
        imageModel.setImagePath(imagePath);
        images.add(imageModel);
        showProgress(R.string.general_upload);
        mUploadUtil.upload(images);
    }

    private void savePhoto(List<ImageModel> images) {
        showProgress(R.string.car_detail_loading);
        // Uses only the first uploaded image, matching the one-item list built in
        // uploadLicenseImage.
        ImageModel image = images.get(0);
        PhotoModel[] data = new PhotoModel[1];
        PhotoModel photoModel = new PhotoModel();
        // The stored URL is a fixed storage base followed by the key the uploader returned for the
        // image.
        photoModel.setUrl("https://s3-us-west-2.amazonaws.com/photos.rental.example/" + image.getImageUrl());
        // The modify time is in whole seconds as a string: 12345678 ms becomes "12345".
        photoModel.setModifyTime(System.currentTimeMillis()/1000 + "");
        data[0] = photoModel;
        showProgress(R.string.general_upload);
        // The one-element array is sent as a JSON string together with the order id and mType; the
        // remaining arguments are fixed as passed here.
        WebServerApi.getInstance().updateTripPhotoInBackground(mOrderId, JSON.toJSONString(data), 0, mType, null, null, new ResponseListener<Void>() {
            @Override
            public void onResponse(BaseResponse response, Void aVoid) {
                dismissProgress();
                if (!response.isSuccess()) {
                    showToast(response.getMsg());
                }
            }
        });
    }

}
