/*
 * Plain holder for one suggestion row's or header's text; the setter accepts null and notifies
 * nothing.
 */
package com.galrotia.carrental.viewmodel;

/**
 * The text of one search suggestion row or header.
 */
public class SearchSuggestionItemViewModel {
    private String mContent;

    public String getContent() {
        return mContent;
    }

    public void setContent(String content) {
        this.mContent = content;
    }
}
