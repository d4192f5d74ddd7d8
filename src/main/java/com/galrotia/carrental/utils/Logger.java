/*
 * Sends each log call to Android logcat under a tag prefixed "CAR.", and to a log4j logger. The
 * log4j logger writes through an asynchronous appender into a rolling file on external storage. A
 * static initializer sets the file up once, when the class is first used, so every logging method
 * can rely on the log4j logger being there. The log4j level is ERROR, so only e() messages reach
 * the file, while all five methods reach logcat.
 */
package com.galrotia.carrental.utils;

import android.annotation.SuppressLint;
import android.os.Environment;
import android.util.Log;

import java.io.File;

import org.apache.log4j.AsyncAppender;
import org.apache.log4j.Level;
import org.apache.log4j.PatternLayout;
import org.apache.log4j.RollingFileAppender;

@SuppressLint("SdCardPath")
public class Logger {
    /**
     * Prefix for logcat tags, so tag "Login" shows as "CAR.Login".
     */
    private static final String PRE = "CAR.";
    private static final String sNormalLogPath = Environment.getExternalStorageDirectory().getPath() + "/CarRental/logs/phone.log";

    private static org.apache.log4j.Logger mNormalLogger;

    static {
        initNormalLog();
    }

    public static int v(String tag, String msg) {
        mNormalLogger.trace(fileLogFormat(tag, msg));
        return Log.v(PRE + tag, msg);
    }

    public static int d(String tag, String msg) {
        mNormalLogger.debug(fileLogFormat(tag, msg));
        return Log.d(PRE + tag, msg);
    }

    public static int i(String tag, String msg) {
        mNormalLogger.info(fileLogFormat(tag, msg));
        return Log.i(PRE + tag, msg);
    }

    public static int w(String tag, String msg) {
        mNormalLogger.warn(fileLogFormat(tag, msg));
        return Log.w(PRE + tag, msg);
    }

    public static int e(String tag, String msg) {
        mNormalLogger.error(fileLogFormat(tag, msg));
        return Log.e(PRE + tag, msg);
    }

    private static String fileLogFormat(String tag, String msg) {
        // The file layout has no tag field, so the tag goes in brackets inside the message: tag
        // "Pay" and msg "ok" give "[Pay] ok".
        return "[" + tag + "] " + msg;
    }

    private static void initNormalLog() {
        File logFile = new File(sNormalLogPath);
        File parent = logFile.getParentFile();
        if (!parent.mkdirs()) {
            Log.w(Logger.class.getSimpleName(), "Log parent crate failed.");
        }
        RollingFileAppender rollingFileAppender = null;
        try {
            // The true flag appends to an existing file rather than truncating it; each line holds
            // the date, the padded level, the thread name and the message.
            rollingFileAppender = new RollingFileAppender(new PatternLayout("%d %-5p [%t] %m%n"), sNormalLogPath, true);
            // With a 30 MB limit and 20 backups, the logs stay within about 21 files of 30 MB
            // each.
            rollingFileAppender.setMaxFileSize("30MB");    //日志文件大小
            rollingFileAppender.setImmediateFlush(true);   //是否立即写入文件
            rollingFileAppender.setMaxBackupIndex(20);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mNormalLogger = org.apache.log4j.Logger.getLogger("CRNormal");
        AsyncAppender asyncAppender = new AsyncAppender();
        // The AsyncAppender moves the file writes off the calling thread.
        asyncAppender.addAppender(rollingFileAppender);
        mNormalLogger.addAppender(asyncAppender);
        mNormalLogger.setLevel(Level.ERROR);
    }
}
