/*
 * Stand-in for the Baidu location SDK's BDAbstractLocationListener (com.baidu.location), which is not
 * served: told each answer of the location client.
 */
package com.baidu.location;

public abstract class BDAbstractLocationListener {

    public abstract void onReceiveLocation(BDLocation location);
}
