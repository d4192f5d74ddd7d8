/*
 * Installs itself as the process-wide default handler for uncaught exceptions, logs the stack
 * trace, sends the user to the home screen and ends the process. getInstance creates the single
 * instance lazily, and init must run with the App before any crash, because exit calls into that
 * App reference.
 */
package com.galrotia.carrental.model.base;

import android.content.Intent;

import com.galrotia.carrental.App;
import com.galrotia.carrental.utils.Logger;

import java.io.PrintWriter;
import java.io.StringWriter;

public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static final String TAG = "CrashHandler";
    private static CrashHandler sInstance;
    private App application;

    public static CrashHandler getInstance() {
        if (sInstance == null) {
            sInstance = new CrashHandler();
        }
        return sInstance;
    }

    private CrashHandler() {}

    public void init(App application) {
        this.application = application;
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        Logger.e(TAG, "@@@ Get uncaught exception! @@@");
        if (e != null) {
            // Renders the whole stack trace into one string so it goes through the logger as a
            // single entry; the PrintWriter flushes automatically.
            StringWriter writer = new StringWriter();
            PrintWriter printWriter = new PrintWriter(writer, true);
            e.printStackTrace(printWriter);
            Logger.e(TAG, "@@@ Exception detail: \n" + writer.toString() + " @@@");
        } else {
            Logger.e(TAG, "@@@ Exception detail empty. @@@");
        }
        exit();
    }

    private void exit() {
        Logger.e(TAG, "@@@ Exit the app. @@@");
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The home intent and finishing activities must come before System.exit, which ends the
        // process with status -1 and runs nothing after it.
        application.startActivity(intent);
        application.finishActivity();
        System.exit(-1);
    }
}
