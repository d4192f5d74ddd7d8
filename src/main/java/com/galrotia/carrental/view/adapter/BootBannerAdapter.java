/*
 * Binds boot page items to banner image and text views by index, using its own list from the
 * constructor rather than the list kept by BannerAdapter. The inherited update changes only the
 * base class's list, so it does not change what this adapter shows.
 */
package com.galrotia.carrental.view.adapter;

import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import com.galrotia.carrental.utils.BindingUtil;
import com.galrotia.carrental.viewmodel.BootPageItemViewModel;

import java.util.List;

/**
 * Boot page banner adapter
 */
public class BootBannerAdapter extends BannerAdapter<BootPageItemViewModel> {
    private List<BootPageItemViewModel> mDataList;

    @Override
    public List<BootPageItemViewModel> getDataList() {
        return mDataList;
    }

    /**
     * constructor
     *
     * @param list
     */
    public BootBannerAdapter(List<BootPageItemViewModel> list) {
        mDataList = list;
    }

    @Override
    public void setImageViewSource(ImageView imageView, int index) {
        BootPageItemViewModel model = mDataList.get(index);
        bindImage(imageView, model);
    }

    @Override
    public void setTextViewSource(TextView textView, int index) {
        BootPageItemViewModel model = mDataList.get(index);
        bindText(textView, model);
    }

    /**
     * The text is set twice: first the raw content, then a version with the first line in bold.
     * For content made of Title, a line break and Body, the split gives two parts, and "Title"
     * plus the line break becomes "<strong>Title</strong><br></br>", so Title renders bold on its
     * own line. Single-line content is shown as is.
     */
    private void bindText(TextView textView, BootPageItemViewModel model) {
        textView.setText(Html.fromHtml(model.getContent()));
        String content = model.getContent();
        String[] titles = content.split("\\n");
        if(titles.length > 1){
            String title = titles[0];
            content = content.replace(title + "\n", "<strong>" + title + "</strong><br></br>");
        }
        textView.setText(Html.fromHtml(content));
    }

    /**
     * Load image
     *
     * @param imageView
     * @param model
     */
    private void bindImage(ImageView imageView, BootPageItemViewModel model) {
        BindingUtil.loadImage(imageView, model.getImage());
    }
}
