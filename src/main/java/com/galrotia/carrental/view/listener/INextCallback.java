/*
 * Callback with one method, called to move on to the next step.
 */
package com.galrotia.carrental.view.listener;

public interface INextCallback {
    // 下一步
    void onNextStep();
}
