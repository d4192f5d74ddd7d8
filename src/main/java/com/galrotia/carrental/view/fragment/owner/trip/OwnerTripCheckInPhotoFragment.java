/*
 * Collects five car photos (front, back, left, right and dashboard tiles), a meter reading and a
 * fuel level, uploads the photos and then saves them against the order. Each tile click records
 * its slot in mImageIndex and opens a camera-or-album dialog. After the permission checks the
 * camera or picker runs, onActivityResult routes the result, often through a crop step, and
 * showImages stores the local path in mImageMap under that slot and draws it. The next button
 * validates the meter, passes the mapped images to UploadUtil, whose callback calls savePhoto to
 * post JSON to WebServerApi, and a successful reply calls INextCallback.
 */
package com.galrotia.carrental.view.fragment.owner.trip;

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

import com.alibaba.fastjson.JSON;
import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.ui.ImageModel;
import com.galrotia.carrental.bean.web.BaseResponse;
import com.galrotia.carrental.bean.web.PhotoModel;
import com.galrotia.carrental.databinding.FragmentOwnerTripCheckInPhotoBinding;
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
import com.galrotia.carrental.view.widget.dialog.DialogPickerView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * owner驾照信息界面widget
 */
public class OwnerTripCheckInPhotoFragment extends BaseFragment<FragmentOwnerTripCheckInPhotoBinding> {
  /**
   * Local file path of the photo being processed; it is set before the brand-specific camera
   * launch and by the gallery branch, then read when CODE_CAMERA_REQUEST returns.
   */
  private String mImageFilePath;

  /*******请求权限requestCode********/
  private static final int CAMERA_PERMISSIONS_REQUEST_CODE = 0x02;
  private static final int STORAGE_PERMISSIONS_REQUEST_CODE = 0x03;

  /*****请求操作********/
  private final static int CODE_GALLERY_REQUEST = 0xa0;
  private final static int CODE_CAMERA_REQUEST = 0xa1;
  private UploadUtil mUploadUtil;
  private int mCheckInType;

  /**
   * Labels for the fuel picker, replaced in initView by the fuel_status_list resource;
   * Arrays.asList gives a fixed-size list.
   */
  private List<String> mFuelTypeList = new ArrayList<>();
  /**
   * Picked fuel entry as a 1-based index; 0 means the picker was never confirmed, and the value is
   * sent as it stands in savePhoto.
   */
  private int mFuelType = 0;

  /**
   * Slot 0 to 4 of the tile that opened the dialog; it must stay unchanged until the picture comes
   * back, because showImages reads it to choose both the map key and the view.
   */
  private int mImageIndex = 0;
  /**
   * One ImageModel per slot; a retaken photo overwrites the path in the existing entry instead of
   * adding another.
   */
  private Map<Integer, ImageModel> mImageMap = new HashMap<>();

  /**
   * @return act当前实例
   */
  public static OwnerTripCheckInPhotoFragment newInstance(){
    return new OwnerTripCheckInPhotoFragment();
  }

  /**
   * @return layout 布局
   */
  @Override
  protected int getLayoutId() {
    return R.layout.fragment_owner_trip_check_in_photo;
  }

  /**
   * 初始化
   * @param savedInstanceState 界面状态
   */
  @Override
  protected void initView(Bundle savedInstanceState) {
    initListeners();
    mFuelTypeList = Arrays.asList(getResources().getStringArray(R.array.fuel_status_list));
  }

  @Override
  public void loadData() {
    // uploadLicenseImage calls mUploadUtil, which exists only after this method has run.
    mUploadUtil = new UploadUtil(getActivity());
    mUploadUtil.setOnResponseListener(mOnResponseListener);
    mUploadUtil.setOnProgressListener(mProgressResponseListener);
  }

  private UploadUtil.OnResponseListener mOnResponseListener = new UploadUtil.OnResponseListener() {
    @Override
    public void onResult(boolean isSuccess, String msg, List<ImageModel> imageList) {
      // Success continues into savePhoto with the uploader's list and keeps the progress dialog
      // open; failure closes it and shows a toast.
      if(isSuccess){
        savePhoto(imageList);
      }else {
        showToast(R.string.general_upload_failed);
        dismissProgress();
      }
    }
  };

  private UploadUtil.OnProgressListener mProgressResponseListener = new UploadUtil.OnProgressListener() {
    @Override
    public void onProgress(int index, int totalCount, int progress) {

    }
  };

  private String mMiles;
  private String mOrderId;
  private void uploadLicenseImage() {
    // The meter text is required and is later parsed with Integer.valueOf in savePhoto; an empty
    // value stops here before anything is uploaded.
    mMiles = mBinding.registerConditionMeter.getText().toString();
    if(TextUtils.isEmpty(mMiles)){
      showToast(R.string.general_param_error);
      return;
    }

    // Only slots that received a photo are in the map, so this list can hold anywhere from zero to
    // five images.
    List<ImageModel> imageList = new LinkedList<>();
    for(Map.Entry<Integer, ImageModel> imageEntry : mImageMap.entrySet()){
      imageList.add(imageEntry.getValue());
    }
    showProgress(R.string.general_upload);
    mUploadUtil.upload(imageList);
  }

  /**
   * Fixed file on external storage where the non-brand camera path writes its picture; each
   * capture overwrites it, and case 100 reads it back.
   */
  private String path = Environment.getExternalStorageDirectory() + "/photo.png";
  private void savePhoto(List<ImageModel> imgList) {
    // 驾照信息list
    PhotoModel[] modelList = new PhotoModel[imgList.size()];
    // Builds one PhotoModel per uploaded image in the uploader's order, so the array length equals
    // the list size.
    for(int i = 0; i < imgList.size(); i++){
      ImageModel image = imgList.get(i);
      PhotoModel model = new PhotoModel();
      // The stored URL is a fixed host prefix plus the value getImageUrl returns for that upload.
      model.setUrl("https://s3-us-west-2.amazonaws.com/photos.example/" + image.getImageUrl());
      // The modify time is in whole seconds as a string: 1234567 ms becomes "1234".
      model.setModifyTime(System.currentTimeMillis()/1000 + "");
      modelList[i] = model;
    }
    // fastjson serialises the array into the photo JSON that is sent with the order.
    String photoJson = JSON.toJSONString(modelList);
    showProgress(R.string.general_save);
    // Sends the order id, the photo JSON, the check-in type, the constant 2, the meter reading
    // parsed to an int and the 1-based fuel value; mOrderId and mCheckInType come from the
    // setters.
    WebServerApi.getInstance()
        .updateTripPhotoInBackground(mOrderId, photoJson, mCheckInType, 2,
            Integer.valueOf(mMiles), mFuelType, mCheckInResponseListener);
  }

  private ResponseListener<Void> mCheckInResponseListener = new ResponseListener<Void>() {
    @Override
    public void onResponse(BaseResponse response, Void result) {
      // The progress dialog opened in savePhoto closes on either outcome; only success advances to
      // the next step, and otherwise the server message is shown.
      dismissProgress();
      if(response.isSuccess()){
        onStepSet();
      }else {
        showToast(response.getMsg());
      }
    }
  };

  public void setOrderId(String orderId){
    mOrderId = orderId;
  }

  public void setCheckInType(int checkInType){
    mCheckInType = checkInType;
  }

  private void initListeners() {
    // This row calls selectCountryCode, which shows the fuel-level picker.
    mBinding.personalPhoneCountryCodeLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        selectCountryCode();
      }
    });

    // Next starts the chain of uploadLicenseImage, UploadUtil, savePhoto and the server save.
    mBinding.tripCheckInPhotoNext.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        uploadLicenseImage();
      }
    });

    mBinding.tripCheckInPhotoFront.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Each tile sets its slot before the dialog opens: front 0, back 1, left 2, right 3,
        // dashboard 4, matching the cases in showImages.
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

  private void showDialog(){
    // The negative button leads to the camera and the positive one to the album.
    int negativeButtonResId = R.string.check_out_personal_select_camera;
    int positiveButtonResId = R.string.check_out_personal_select_album;
    new BaseAlertDialog.Builder(getActivity()).setTitle(R.string.check_out_personal_select_photo)
      .setMessage("")
      .setNegativeButton(negativeButtonResId, new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
          dialog.dismiss();
          autoObtainCameraPermission();
        }
      }).setPositiveButton(positiveButtonResId, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        autoObtainStoragePermission();
      }
   }).build().show();
  }

  /**
   * The camera path needs both camera and storage-read permission; if either is missing, both are
   * requested together under CAMERA_PERMISSIONS_REQUEST_CODE and nothing is launched this time.
   */
  private void autoObtainCameraPermission() {
    // check权限
    if(ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA)
        == PackageManager.PERMISSION_GRANTED
        && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)
        == PackageManager.PERMISSION_GRANTED){
      // 判断内存卡是否可用
      if(CommonUtil.hasSdcard()){
        // 特殊处理
        if("OnePlus".equals(android.os.Build.BRAND)){
          // 圖片暫存路徑
          mImageFilePath = PhotoUtil.getImageCachePath();
          // 暫存攝影機路徑
          Uri imgCamacheUri = PhotoUtil.getImageCacheUri(getActivity(), mImageFilePath);
          // For one device brand, the camera writes to a cache file from PhotoUtil and returns
          // under CODE_CAMERA_REQUEST, where mImageFilePath is read back.
          Intent intent = new Intent();
          intent.putExtra(MediaStore.EXTRA_OUTPUT, imgCamacheUri);
          // 跳轉android camera
          intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
          startActivityForResult(intent, CODE_CAMERA_REQUEST);
        }else {
          // result获取
          Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
          // Other devices write to the fixed path file and return under request code 100, which
          // rotates the picture and sends it to the cropper.
          intent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(path)));
          startActivityForResult(intent, 100);
        }
      }else {
        ToastUtil.showToast(getActivity(), getString(R.string.permission_no_sdcard));
      }
    }else {
      // The rationale toast appears only when the user has denied the camera permission before;
      // the request follows in both cases.
      if(ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CAMERA)){
        ToastUtil.showToast(getActivity(), getString(R.string.permission_deny_once));
      }
      ActivityCompat.requestPermissions(getActivity(),
          new String[]{Manifest.permission.CAMERA,
          Manifest.permission.READ_EXTERNAL_STORAGE}, CAMERA_PERMISSIONS_REQUEST_CODE);
    }
  }

  private void autoObtainStoragePermission() {
    // check权限
    if(ContextCompat.checkSelfPermission(getActivity(),
        Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){
      // Without storage-read permission, the request is made and the picker is not opened this
      // time.
      ActivityCompat.requestPermissions(getActivity(),
          new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, STORAGE_PERMISSIONS_REQUEST_CODE);
    }else {
      // 特殊处理
      if("OnePlus".equals(android.os.Build.BRAND)){
        // On that brand the picker returns straight to CODE_GALLERY_REQUEST, whose branch reads
        // the content URI; elsewhere it returns under 300 and goes through cropping first.
        startActivityForResult(new Intent(Intent.ACTION_PICK,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI), CODE_GALLERY_REQUEST);
      }else {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, 300);
      }
    }
  }

  public void selectCountryCode() {
    final DialogPickerView dialogPickerView = new DialogPickerView(getActivity(), mFuelTypeList);

    new BaseAlertDialog.Builder(getActivity()).setTitle(R.string.order_owner_check_in_fuel_title)
        .setContentView(dialogPickerView.getContentView())
        .setPositiveButton(R.string.general_confirm, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            // A getSelectIndex below 0 is taken as the first entry; the stored fuel value is
            // 1-based, so picking index 2 stores 3 and shows the third label.
            int item = dialogPickerView.getSelectIndex();
            // 首选项
            item = item < 0 ? 0 : item;
            mFuelType = item + 1;
            mBinding.checkOutFuel.setText(mFuelTypeList.get(item));
            dialog.dismiss();
          }
        }).setNegativeButton(R.string.general_cancel, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
      }
    })
    .build().show();

  }

  private INextCallback mCallback;
  public void setCallback(INextCallback callback) {
    mCallback = callback;
  }

  /**
   * Reached only after the server confirms the save; without a callback, nothing further happens.
   */
  private void onStepSet() {
    if ( mCallback != null) {
      mCallback.onNextStep();
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Cancelled or failed results are ignored, leaving the tile and the map unchanged.
    if(resultCode == Activity.RESULT_OK){
      switch (requestCode){
        case CODE_GALLERY_REQUEST:
          // The "data" extra holds the bitmap when the crop intent was started with return-data
          // true, as cases 100 and 300 do.
          Bitmap bitmap = data != null ? (Bitmap) data.getParcelableExtra("data") : null;
          // 判断内存卡是否可用
          if(CommonUtil.hasSdcard()){
            if(data == null){
              return;
            }else {
              // That brand's picker result carries a content URI that is resolved to a file path;
              // other results depend on the cropped bitmap.
              if("OnePlus".equals(Build.BRAND)){
                /*
                 * 部分一加手机会返回数据
                 */
                Uri uri1 = data.getData();
                mImageFilePath = PhotoUtil.getPhotoPathFromContentUri(getActivity(), uri1);
                // 设置图片
                showImages(mImageFilePath);
              }else if(bitmap != null){
                // The bitmap is saved to the media store so that it gets a content URI PhotoUtil
                // can turn into a file path; null means the insert failed, and the tile stays
                // empty.
                String inserted = MediaStore.Images.Media.insertImage(getActivity().getContentResolver(),
                    bitmap, null, null);
                if(inserted == null){
                  showToast(R.string.general_upload_failed);
                  break;
                }
                Uri uri = Uri.parse(inserted);
                mImageFilePath = PhotoUtil.getPhotoPathFromContentUri(getActivity(), uri);
                /*
                 * 大部分到这里结束
                 */
                // 设置图片
                showImages(mImageFilePath);
              }else {
                // With no bitmap on a non-brand device, the result cannot be shown.
                showToast(R.string.image_crop_unsupport);
              }
            }
          }else {
            ToastUtil.showToast(getActivity(), getString(R.string.permission_no_sdcard));
          }
          break;
        case CODE_CAMERA_REQUEST:
          // 判断内存卡是否可用
          if(CommonUtil.hasSdcard()){
            // not null
            if(mImageFilePath != null){
              // Uses the cache path chosen before the camera launched; if it was never set,
              // nothing is shown.
              showImages(mImageFilePath);
            }
          }else {
            ToastUtil.showToast(getActivity(), getString(R.string.permission_no_sdcard));
          }
          break;
        case 100:
          // Reads the captured file and rotates it by the degree ImageDegreUtils reports, so the
          // cropper gets an upright image.
          Bitmap bmp = ImageDegreUtils.rotateBitmapByDegree(BitmapFactory.decodeFile(path),
              ImageDegreUtils.getBitmapDegree(path));
          String inserted = MediaStore.Images.Media.insertImage(getActivity().getContentResolver(),
              bmp, null, null);
          if(inserted == null){
            showToast(R.string.general_upload_failed);
            break;
          }
          Uri uri = Uri.parse(inserted);

          // The cropped result comes back under CODE_GALLERY_REQUEST and reuses its bitmap branch.
          Intent intent = new Intent("com.android.camera.action.CROP");
          intent.setDataAndType(uri, "image/*");
          intent.putExtra("crop", true);
          intent.putExtra("aspactX", 1);
          intent.putExtra("aspactY", 1);
          // Asks for a 250 by 250 output, and return-data asks for the bitmap in the result's
          // "data" extra.
          intent.putExtra("outputX", 250);
          intent.putExtra("outputY", 250);
          intent.putExtra("return-data", true);

          startActivityForResult(intent, CODE_GALLERY_REQUEST);
          break;
        case 300:
          // The picked image's URI goes straight to the cropper; unlike case 100, there is no
          // rotation step.
          Uri uri2 = data.getData();

          //crop
          Intent intent1 = new Intent("com.android.camera.action.CROP");
          intent1.setDataAndType(uri2, "image/*");
          intent1.putExtra("crop", true);
          intent1.putExtra("aspactX", 1);
          intent1.putExtra("aspactY", 1);
          intent1.putExtra("outputX", 250);
          intent1.putExtra("outputY", 250);
          intent1.putExtra("return-data", true);

          startActivityForResult(intent1, CODE_GALLERY_REQUEST);
          break;
      }
    }
  }

  /************
   * 显示图片
   * @param imageUrl 照片路径
   */
  private void showImages(String imageUrl){
    cacheImage(mImageIndex, imageUrl);
    imageUrl = "file://" + imageUrl;
    // An index outside 0 to 4 is still cached but draws nothing.
    switch (mImageIndex){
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

  /*******
   * cache image url
   * @param index 索引
   * @param imagePath image本地路径
   */
  private void cacheImage(int index, String imagePath){
    // Creates the slot's entry on first use and reuses it afterwards, so each slot keeps at most
    // one path.
    ImageModel imageModel = mImageMap.get(index);
    if(imageModel == null){
      imageModel = new ImageModel();
      mImageMap.put(index, imageModel);
    }
    imageModel.setImagePath(imagePath);
  }
}
