/*
 * Declares an empty inner class LoginEvent. Because it is not static, a LoginEvent can only be
 * created through an RxEvent instance.
 */
package com.galrotia.carrental.bean.data;

public class RxEvent {


    public class LoginEvent{
    }
}
