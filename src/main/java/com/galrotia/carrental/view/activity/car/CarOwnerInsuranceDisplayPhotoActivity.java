/*
 * Displays the user's stored insurance photos (policy front, policy back and credit card) as
 * rounded images, and three methods open ShowPhotoActivity on them. initView reads the three paths
 * from intent extras. loadData shows them directly when a front path was passed and otherwise asks
 * the server; the server's listener stores the fetched paths in the same fields and loads them.
 * The three click methods share those fields and differ only in the page number they pass on.
 */
package com.galrotia.carrental.view.activity.car;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.data.UserInsurancePhoto;
import com.galrotia.carrental.bean.ui.ImageModel;
import com.galrotia.carrental.bean.web.BaseResponse;
import com.galrotia.carrental.databinding.ActivityCarOwnerInsuranceDisplayPhotoBinding;
import com.galrotia.carrental.model.base.Web.cloud.WebServerApi;
import com.galrotia.carrental.model.base.Web.response.ResponseListener;
import com.galrotia.carrental.utils.BindingUtil;
import com.galrotia.carrental.view.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

public class CarOwnerInsuranceDisplayPhotoActivity extends BaseActivity {
    private ActivityCarOwnerInsuranceDisplayPhotoBinding mBinding;
    private Map<Integer, ImageModel> mImageMap = new HashMap<>();
    private String insuranceIamgeFront;
    private String insuranceIamgeBack;
    private String creditCardImage;

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding = (ActivityCarOwnerInsuranceDisplayPhotoBinding) setBaseContentView(R.layout.activity_car_owner_insurance_display_photo);
        setStatusBar(true);
        // Any of the three extras may be absent and then stays null; loadData decides from the
        // front path alone whether to use them.
        insuranceIamgeFront = getIntent().getStringExtra("insurance_image_front");
        insuranceIamgeBack = getIntent().getStringExtra("insurance_image_back");
        creditCardImage = getIntent().getStringExtra("credit_card_image");
    }

    @Override
    protected void loadData() {
        // Only the front path is tested here. When it is non-empty, all three images are loaded
        // from the extras as given; a null or empty front triggers the server fetch instead. For
        // example, an intent carrying only insurance_image_front still skips the request.
        if (!"".equals(insuranceIamgeFront) && insuranceIamgeFront != null) {
            BindingUtil.loadRoundImage(mBinding.activityUserInsuranceAddPhotoPolicyFront, insuranceIamgeFront);
            BindingUtil.loadRoundImage(mBinding.activityUserInsuranceAddPhotoPolicyBack, insuranceIamgeBack);
            BindingUtil.loadRoundImage(mBinding.activityUserInsuranceAddPhotoCreditFront, creditCardImage);
        } else {
            getPhoto();
        }
    }

    private void getPhoto() {
        // The reply goes to getmResponseListener, which, unlike loadData, checks each image before
        // loading it.
        WebServerApi.getInstance().getUserInsurancePhotoInBackground(getmResponseListener);
    }

    /**
     * A fetched result is shown only when the front image is non-empty; the back and card are
     * loaded only when non-null and non-empty. Fetched paths are stored in the fields, so the tap
     * handlers pass them on.
     */
    private ResponseListener<UserInsurancePhoto> getmResponseListener = new ResponseListener<UserInsurancePhoto>() {
        @Override
        public void onResponse(BaseResponse response, UserInsurancePhoto data) {
            if (response.isSuccess()) {
                String front = data.getInsuranceImageFront();
                // A success with no front path leaves the fields as they came from the intent, so
                // the click methods keep passing those values.
                if (front == null || front.equals("")) {
                } else {
                    insuranceIamgeFront = front;
                    insuranceIamgeBack = data.getInsuranceImageBack();
                    creditCardImage = data.getCreditCardImage();
                    if (!front.equals("")) {
                        BindingUtil.loadRoundImage(mBinding.activityUserInsuranceAddPhotoPolicyFront, front);
                    }
                    if (data.getInsuranceImageBack() != null && !data.getInsuranceImageBack().equals("")) {
                        BindingUtil.loadRoundImage(mBinding.activityUserInsuranceAddPhotoPolicyBack, data.getInsuranceImageBack());
                    }
                    if (data.getCreditCardImage() != null && !data.getCreditCardImage().equals("")) {
                        BindingUtil.loadRoundImage(mBinding.activityUserInsuranceAddPhotoCreditFront, data.getCreditCardImage());
                    }
                }
            } else {
                showToast(response.getMsg());
            }
        }
    };


    @Override
    public void backClick(View view) {
        finish();
    }

    /**
     * All three click methods pass the same three paths as held at the moment of the tap, so
     * ShowPhotoActivity receives every image. Only the page extra differs: 1 here, then 2 and 3
     * below.
     */
    public void clickOnePicture(View view) {
        Intent intent = new Intent(CarOwnerInsuranceDisplayPhotoActivity.this, ShowPhotoActivity.class);
        intent.putExtra("insuranceIamgeFront", insuranceIamgeFront);
        intent.putExtra("insuranceIamgeBack", insuranceIamgeBack);
        intent.putExtra("creditCardImage", creditCardImage);
        intent.putExtra("page", 1);
        startActivity(intent);
    }

    public void clickTwoPicture(View view) {
        Intent intent = new Intent(CarOwnerInsuranceDisplayPhotoActivity.this, ShowPhotoActivity.class);
        intent.putExtra("insuranceIamgeFront", insuranceIamgeFront);
        intent.putExtra("insuranceIamgeBack", insuranceIamgeBack);
        intent.putExtra("creditCardImage", creditCardImage);
        intent.putExtra("page", 2);
        startActivity(intent);
    }

    public void clickThreePicture(View view) {
        Intent intent = new Intent(CarOwnerInsuranceDisplayPhotoActivity.this, ShowPhotoActivity.class);
        intent.putExtra("insuranceIamgeFront", insuranceIamgeFront);
        intent.putExtra("insuranceIamgeBack", insuranceIamgeBack);
        intent.putExtra("creditCardImage", creditCardImage);
        intent.putExtra("page", 3);
        startActivity(intent);
    }
}
