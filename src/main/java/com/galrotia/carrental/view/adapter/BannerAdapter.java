package com.galrotia.carrental.view.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.galrotia.carrental.utils.BindingUtil;
import com.galrotia.carrental.viewmodel.FinderBannerModel;

import java.util.ArrayList;
import java.util.List;

public class BannerAdapter<T> {
    private List<T> mDataList = new ArrayList<>();

    public List<T> getDataList() {
        return mDataList;
    }

    /**
     * After this call the adapter holds the caller's list itself, not a copy; clear() empties the
     * previous list when it is a different object, which may be one the caller still uses.
     */
    public void update(List<T> list){
        if(mDataList != list) mDataList.clear();
        mDataList = list;
    }

    public void setImageViewSource(ImageView imageView, int index){
        T model = mDataList.get(index);
        bindImage(imageView, model);
    }

    public void setTextViewSource(TextView textView, int index){

    }

    public void selectTips(TextView textView, int index){

    }

    /**
     * Only FinderBannerModel images load: a String source is handled as a path or URL, an Integer
     * as a resource id, and any other type is left unset.
     */
    private void bindImage(ImageView imageView, T model) {
        if(model instanceof FinderBannerModel){
            Object src =((FinderBannerModel)model).getImage();
            if(src instanceof String) {
                BindingUtil.loadRawImage(imageView, (String) src);
            } else if(src instanceof Integer){
                BindingUtil.loadRawImage((ImageView) imageView, (Integer) src);
            }
        }
    }
}
