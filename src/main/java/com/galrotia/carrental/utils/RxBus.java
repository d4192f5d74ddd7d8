/*
 * An event bus for the whole process: any code can post an object with sendEvent, and subscribers
 * receive it through getEvent, either all events or only those of one class.
 */
package com.galrotia.carrental.utils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public class RxBus {

    /**
     * Marked volatile so that the double-checked lock in get() never hands out a partly built
     * instance.
     */
    private static volatile RxBus mRxBusInstance;

    /**
     * A PublishSubject gives each subscriber only the events sent after it subscribed.
     * toSerialized makes concurrent sendEvent calls deliver one at a time.
     */
    private final Subject<Object> _bus = PublishSubject.create().toSerialized();

    private RxBus() {
    }

    //单例RxBus
    public static RxBus get() {

        if (mRxBusInstance == null) {

            synchronized (RxBus.class) {

                if (mRxBusInstance == null) {

                    mRxBusInstance = new RxBus();

                }

            }

        }

        return mRxBusInstance;

    }

    // 发送一个新的事件
    public void sendEvent(Object object) {

        _bus.onNext(object);

    }

    // 提供了一个新的事件
    public Observable<Object> getEvent() {

        return _bus;

    }

    // 根据类型筛选事件
    public <T> Observable<T> getEvent(Class<T> eventType) {

        // ofType drops events of other classes and casts the rest, so a subscriber asking for
        // String never sees an Integer.
        return _bus.ofType(eventType);

    }

    /**
     * 取消订阅
     */
    public void onDestory(Disposable disposable) {

        if (disposable == null) return;

        if (disposable.isDisposed()) return;

        disposable.dispose();

    }
}
