package com.galrotia.carrental.model.base.Web.cloud;

/**
 * 用于报告文件传输(upload或download)的执行进度。
 * @see SaveCallback
 * @see GetDataCallback
 */
public abstract class ProgressCallback extends BaseCallback<Integer> {

    @Override
    protected void internalDone0(Integer progress, BaseException e) {
        done(progress);
    }

    /**
     * <b>抽象方法</b>，需要在子类中实现
     * @param percentDone 当前传输所达到的进度
     */
    public abstract void done(Integer percentDone);

}
