/*
 * Collects picked photo paths for a house, uploads them and saves the resulting URLs against the
 * house. A picker result for REQUEST_CODE fills both the adapter and the static mImageMap, which
 * is keyed by slot. next() sends every cached model through UploadUtil, and its success callback
 * hands the uploaded models to savePhoto. savePhoto posts up to eight URLs with the house id read
 * from shared preferences under houseId, and a successful save opens the price screen. The
 * progress dialog stays up from the upload through the save and is closed by whichever callback
 * ends that sequence.
 */
package com.galrotia.carrental.view.activity.owner.house;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.data.HouseAddGeneral;
import com.galrotia.carrental.bean.ui.ImageModel;
import com.galrotia.carrental.bean.web.BaseResponse;
import com.galrotia.carrental.databinding.ActivityHouseUploadPhotosBinding;
import com.galrotia.carrental.model.base.Web.cloud.WebServerApi;
import com.galrotia.carrental.model.base.Web.response.ResponseListener;
import com.galrotia.carrental.utils.MySharedPreferences;
import com.galrotia.carrental.utils.UploadUtil;
import com.galrotia.carrental.view.activity.house.HouseSetPriceActivity;
import com.galrotia.carrental.view.adapter.HouseUploadPhotoAdapter;
import com.galrotia.carrental.view.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class HouseUploadPhotosActivity extends BaseActivity {
    public static final int REQUEST_CODE = 17;
    private ActivityHouseUploadPhotosBinding mBinding;
    private HouseUploadPhotoAdapter mAdapter;
    private ArrayList<String> images;
    private UploadUtil mUploadUtil;

    /**
     * The map is static, so the picks outlive this instance. initView clears it only on a fresh
     * start, and a recreated activity with saved state keeps them.
     */
    public static Map<Integer, ImageModel> mImageMap = new HashMap<Integer, ImageModel>();
    private MySharedPreferences mySharedPreferences;
    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding = (ActivityHouseUploadPhotosBinding) setBaseContentView(R.layout.activity_house_upload_photos);
        mySharedPreferences  = new MySharedPreferences(this);
        if (savedInstanceState == null) {
            mImageMap.clear();
        }
        initListeners();
        initRecycle();
    }

    @Override
    protected void loadData() {
        // UploadUtil is created here and not in initView, so uploadPhoto relies on loadData having
        // run before next is tapped.
        mUploadUtil = new UploadUtil(this);
        mUploadUtil.setOnResponseListener(mOnResponseListener);
        mUploadUtil.setOnProgressListener(mProgressResponseListener);
    }

    private void initListeners() {
        mBinding.inclue.findViewById(R.id.register_house_inclue_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });

        mBinding.inclue.findViewById(R.id.register_house_inclue_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveAndExit();
            }
        });

        mBinding.ownerHouseRegisterUploadPhotoNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                next();
            }
        });

        mBinding.ownerHouseRegesiterUploadphotoLearn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                learn();
            }
        });

    }

    private void initRecycle() {
        mAdapter = new HouseUploadPhotoAdapter(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Once images is set, position 0 spans all 3 columns and every other item takes 1.
                // With 4 items that gives a full-width first row, then a row of 3.
                if (position == 0 && images != null)
                    return 3;
                else
                    return 1;
            }
        });
        mBinding.ownerHouseRegisterUploadPhotoRecycle.setLayoutManager(gridLayoutManager);
        mBinding.ownerHouseRegisterUploadPhotoRecycle.setAdapter(mAdapter);
    }

    private void back() {
        finish();
    }

    /**
     * Opens the house list, as every step's save and exit does; nothing is saved here.
     */
    private void saveAndExit() {
        Intent nextIntent = new Intent(this, HouseLiseActivity.class);
        startActivity(nextIntent);

    }

    private void next() {

        uploadPhoto();
    }


    private void learn() {
        Intent intent = new Intent(this, HouseUploadPhotosLearnActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && data != null) {
            images = data.getStringArrayListExtra("select_result");
            // The adapter and the map are both filled from the same select_result list, so the
            // grid and the upload set stay in step.
            mAdapter.refresh(images);
            cacheImage(images);
        }
    }

    private void savePhoto(List<ImageModel> imageModels) {
        String featuredUrl = "";
        String secondUrl = "";
        String thirdUrl = "";
        String fourthUrl = "";
        String fiththUrl = "";
        String sixthUrl = "";
        String sevethUrl = "";
        String eighthUrl = "";
        // Each filled slot from 0 to 7 takes the next model off the front of imageModels, and
        // empty slots send an empty string. For example, with slots 0, 1 and 3 filled and models
        // A, B, C, the URLs are A, B, empty, C. Slots above 7 are never read.
        if (mImageMap.get(0) != null) {
            featuredUrl = imageModels.remove(0).getImageUrl();
        }
        if (mImageMap.get(1) != null) {
            secondUrl = imageModels.remove(0).getImageUrl();
        }
        if (mImageMap.get(2) != null) {
            thirdUrl = imageModels.remove(0).getImageUrl();
        }
        if (mImageMap.get(3) != null) {
            fourthUrl = imageModels.remove(0).getImageUrl();
        }
        if (mImageMap.get(4) != null) {
            fiththUrl = imageModels.remove(0).getImageUrl();
        }
        if (mImageMap.get(5) != null) {
            sixthUrl = imageModels.remove(0).getImageUrl();
        }
        if (mImageMap.get(6) != null) {
            sevethUrl = imageModels.remove(0).getImageUrl();
        }
        if (mImageMap.get(7) != null) {
            eighthUrl = imageModels.remove(0).getImageUrl();
        }
        // The upload progress dialog is replaced by a save one, which mResponseListener dismisses.
        showProgress(R.string.general_save);

        // The house id comes from the houseId key that the address step commits.
        WebServerApi.getInstance().addHousePhotoInBackground(mySharedPreferences.getInt("houseId"),
                featuredUrl, secondUrl, thirdUrl
                , fourthUrl, fiththUrl, sixthUrl
                , sevethUrl, eighthUrl
                ,0
                , mResponseListener);
    }

    private ResponseListener<HouseAddGeneral> mResponseListener = new ResponseListener<HouseAddGeneral>() {
        @Override
        public void onResponse(BaseResponse baseResponse, HouseAddGeneral houseAddGeneral) {
            dismissProgress();
            // On success the price screen opens on top while this screen stays on the back stack.
            // On failure the user stays here and can try again.
            if (baseResponse.isSuccess()) {
                Intent intent = new Intent(HouseUploadPhotosActivity.this, HouseSetPriceActivity.class);
                startActivity(intent);
            } else {
                showToast(R.string.general_save_failed);
            }

        }
    };
    private void uploadPhoto() {
        // Every cached model is copied into a list in the map's iteration order, and an empty map
        // still starts an upload.
        List<ImageModel> imgList = new LinkedList<ImageModel>();
        for (Map.Entry<Integer, ImageModel> entry : mImageMap.entrySet())

        {
            imgList.add(entry.getValue());
        }
        showProgress(R.string.general_upload);
        mUploadUtil.upload(imgList);
    }

    private UploadUtil.OnProgressListener mProgressResponseListener = new UploadUtil.OnProgressListener() {
        @Override
        public void onProgress(int respByt, int totalByt, int index) {
        }
    };

    private UploadUtil.OnResponseListener mOnResponseListener = new UploadUtil.OnResponseListener() {
        @Override
        public void onResult(boolean success, String reason, List<ImageModel> imgList) {
            // On success the dialog is left open for savePhoto to reuse; only the failure path
            // dismisses it here.
            if (success) {
                savePhoto(imgList);
            } else {
                showToast(R.string.general_upload_failed);
                dismissProgress();
            }
        }
    };

    /**
     * Overwrites the path of slots 0 to size-1 and reuses existing models. Slots beyond the new
     * list size are removed, so a shorter pick leaves no older images in the map.
     */
    public static void cacheImage(List<String> images) {
        // Removal goes through the iterator, because removing from the key set inside a for-each
        // loop would throw ConcurrentModificationException. With keys 0 to 4 and a new list of 2,
        // keys 2, 3 and 4 are removed.
        for (Iterator<Integer> it = mImageMap.keySet().iterator(); it.hasNext(); ) {
            if (it.next() >= images.size()) {
                it.remove();
            }
        }
        for (int i = 0; i < images.size(); i++) {
            // An existing slot keeps the same ImageModel object, and only its path is set.
            ImageModel imageModel = mImageMap.get(i);
            if (imageModel == null) {
                imageModel = new ImageModel();
                mImageMap.put(i, imageModel);
            }
            imageModel.setImagePath(images.get(i));
        }
    }
}
