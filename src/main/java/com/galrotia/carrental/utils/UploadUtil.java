/*
 * Compresses a list of images, then uploads them one at a time and fills each ImageModel with its
 * object name and final address. upload(List) first rewrites the image paths with their compressed
 * copies, then process() starts a chain. Each successful upload records its address, advances
 * mCurrentIndex and calls process() again, until the index reaches the count and true is reported.
 * A failed upload stops the chain and reports false.
 */
package com.galrotia.carrental.utils;

import android.content.Context;

import com.galrotia.carrental.bean.ui.ImageModel;
import com.galrotia.carrental.bean.web.BaseResponse;
import com.galrotia.carrental.model.base.Web.cloud.WebServerApi;
import com.galrotia.carrental.model.base.Web.response.ProgressResponseListener;

import java.io.File;
import java.io.IOException;
import java.util.List;

import top.zibin.luban.Luban;

/**
 * @ClassName UploadUtil
 * @Description 内部使用 Luban 压缩图片
 **/
public class UploadUtil {

    private static final String TAG = "UploadUtil";

    public interface OnProgressListener {

        void onProgress(int currentCount, int totalCount, int currentProgress);

    }

    public interface OnResponseListener {

        void onResult(boolean isSuccess,  String stateMsg, List<ImageModel> imageModelList);

    }

    private OnProgressListener mOnProgressListener;

    private OnResponseListener mOnResponseListener;

    /**
     * One listener serves every upload in the batch, and it always acts on the image at
     * mCurrentIndex.
     */
    private ProgressResponseListener<Void> mProgressResponseListener = new ProgressResponseListener<Void>() {

        @Override
        public void onProgressUpdate(int progress) {

            Logger.d(TAG, "Progress: " + progress);

            UploadUtil.this.onProgress(progress);

        }

        @Override
        public void onResponse(BaseResponse response, Void data) {

            if (response.isSuccess()) {

                UploadUtil.this.onSuccess();

            } else {

                UploadUtil.this.onError(response.getMsg());

            }

        }

        @Override
        public void onCancel() {

        }
    };

    private Context mContext;

    private List<ImageModel> mImageModelList;

    /**
     * Index of the image being uploaded; with three images it runs 0, 1, 2, and reaching 3 ends
     * the batch.
     */
    private int mCurrentIndex;
    private int mTotalCount;

    public UploadUtil(Context context) {

        mContext = context;

    }

    public void setOnProgressListener(OnProgressListener listener) {

        mOnProgressListener = listener;

    }

    public void setOnResponseListener(OnResponseListener listener) {

        mOnResponseListener = listener;

    }

    public void upload(List<ImageModel> imageModelList) {

        mImageModelList = imageModelList;
        mCurrentIndex = 0;
        // An empty list gives a count of 0, so process() reports success at once without uploading
        // anything.
        mTotalCount = imageModelList.size();

        // If compressing one image throws, the loop stops there and that image and all later ones
        // keep their original paths; process() still runs afterwards.
        try {
            for (ImageModel imageModel : imageModelList) {

                String imagePath = imageModel.getImagePath();

                imagePath = compress(imagePath);

                imageModel.setImagePath(imagePath);

            }

        } catch (IOException e) {

            e.printStackTrace();

        }

        process();

    }

    private String compress(String pathName) throws IOException {

        List<File> fileList = Luban
                .with(mContext)
                .load(pathName)
                .ignoreBy(100)
                .setTargetDir(PhotoUtil.getImageLubanDir())
                .get();

        // When Luban returns no file this method returns null, and that null replaces the image
        // path.
        if (fileList != null && !fileList.isEmpty()) {

            return fileList.get(0).getPath();

        }

        return null;

    }

    private void process() {

        if (mCurrentIndex < mTotalCount) {

            ImageModel imageModel = mImageModelList.get(mCurrentIndex);

            upload(imageModel);

        } else {

            if (mOnResponseListener != null) {

                mOnResponseListener.onResult(true, null, mImageModelList);

            }

        }

    }

    private void upload(ImageModel imageModel) {

        // The object name is built from the image's position in the batch.
        String objectName = AwsS3Util.getImageName(String.valueOf(mCurrentIndex));

        imageModel.setObjectName(objectName);

        WebServerApi.getInstance().upload(
                mContext,
                imageModel.getObjectName(),
                imageModel.getImagePath(),
                mProgressResponseListener
        );

    }

    void onSuccess() {

        ImageModel imageModel = mImageModelList.get(mCurrentIndex);

        imageModel.setImageUrl(AwsS3Util.getImageUrl(imageModel.getObjectName()));

        mCurrentIndex++;

        process();

    }

    void onProgress(int currentProgress) {

        if (mOnProgressListener != null) {

            // currentCount is the zero-based index of the file in progress, so the first file
            // reports 0 of totalCount.
            mOnProgressListener.onProgress(mCurrentIndex, mTotalCount, currentProgress);

        }

    }

    void onError(String stateMsg) {

        if (mOnResponseListener != null) {

            // The whole list is passed back, so images before the failed one already carry their
            // address and later ones do not.
            mOnResponseListener.onResult(false, stateMsg, mImageModelList);

        }

    }

}
