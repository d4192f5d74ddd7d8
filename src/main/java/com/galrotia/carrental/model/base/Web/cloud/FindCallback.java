/*
 * Adapts BaseCallback's completion hook to done, passing the result list and the exception
 * unchanged; the raw List type needs the rawtypes suppression.
 */
package com.galrotia.carrental.model.base.Web.cloud;

import java.util.List;

/**
 * 查询多个对象完成时的回调，返回查询结果列表和查询过程中出现的异常。
 */
@SuppressWarnings("rawtypes")
public abstract class FindCallback extends BaseCallback<List> {

    @Override
    protected void internalDone0(List list, BaseException e) {
        done(list, e);
    }

    /**
     * <b>抽象方法</b>，需要在子类中实现
     *
     * @param list 查询结果
     * @param e 查询过程中出现的异常
     */
    public abstract void done(List list, BaseException e);

}
