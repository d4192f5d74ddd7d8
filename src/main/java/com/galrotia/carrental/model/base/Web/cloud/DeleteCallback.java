/*
 * Adapts BaseCallback's completion hook to done, which receives only the exception; the Void
 * result is dropped.
 */
package com.galrotia.carrental.model.base.Web.cloud;

/**
 * 删除操作完成时的回调，只返回操作过程中出现的异常。
 */
public abstract class DeleteCallback extends BaseCallback<Void> {

    @Override
    protected void internalDone0(Void aVoid, BaseException e) {
        done(e);
    }

    /**
     * <b>抽象方法</b>，需要在子类中实现
     * @param e 在删除数据的过程中出现的异常
     */
    public abstract void done(BaseException e);

}
