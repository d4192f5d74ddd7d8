/*
 * Holds the view-side object a presenter works with, plus a class-name tag.
 */
package com.galrotia.carrental.view.base;

public class BasePresenter<T> {

    public String TAG = getClass().getSimpleName();
    public T iBean;

    public BasePresenter(T iBean) {
        this.iBean = iBean;
    }

}
