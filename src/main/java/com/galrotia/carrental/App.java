/*
 * Brings up the app's shared services once per process and keeps a list of live activities so they
 * can all be closed in one call. onCreate sets up settings, the crash handler, the server client
 * with the URL from resources, the place client, the map SDK, analytics and push tags in that
 * order, then builds the location service. A lifecycle callback adds each activity when it is
 * created and removes it when it is destroyed, and finishActivity and exit walk that list.
 */
package com.galrotia.carrental;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.baidu.mapapi.SDKInitializer;
import com.bumptech.glide.request.target.ViewTarget;
import com.galrotia.carrental.model.base.CrashHandler;
import com.galrotia.carrental.model.base.Web.cloud.WebGooglePlaceApi;
import com.galrotia.carrental.model.base.Web.cloud.WebServerApi;
import com.galrotia.carrental.receiver.LocationService;
import com.galrotia.carrental.receiver.TagAliasOperatorHelper;
import com.galrotia.carrental.utils.GAEvent;
import com.galrotia.carrental.utils.Settings;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: sets up settings, the crash handler, the server, maps, analytics and the
 * location service, and keeps the open screens so that they can be closed together.
 */
public class App extends Application {

    /**
     * Null until onCreate has run; it is built with the application context, so it outlives every
     * screen.
     */
    public LocationService locationService;

    /**
     * Activities in creation order; only the lifecycle callback below changes it.
     */
    private final List<Activity> mActivities = new ArrayList<>();

    static {
        // The house list keeps a row's position in the plain tag of the image that Glide loads
        // into, so Glide keeps its request under a key of its own (once per process).
        ViewTarget.setTagId(R.id.glide_tag);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Settings.init(this);
        CrashHandler.getInstance().init(this);
        WebServerApi.getInstance().init(this, getString(R.string.server_url));
        WebGooglePlaceApi.getInstance().init(this);
        SDKInitializer.initialize(this);
        GAEvent.init(this);
        TagAliasOperatorHelper.getInstance().init(this);
        locationService = new LocationService(getApplicationContext());
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                mActivities.add(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                mActivities.remove(activity);
            }
        });
    }

    /**
     * Closes every open screen.
     */
    public void finishActivity() {
        // Loops over a copy so the list can change during the loop without a
        // ConcurrentModificationException.
        for (Activity activity : new ArrayList<>(mActivities)) {
            // Skips activities that are already closing, so this loop calls finish at most once
            // per activity.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * Leaves the app.
     */
    public void exit() {
        // Only finishes the tracked activities; the process and the services set up in onCreate
        // keep running.
        finishActivity();
    }
}
