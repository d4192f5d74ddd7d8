/*
 * Receives push broadcasts and dispatches on the intent action: registration, notification
 * arrival, rich-push callbacks and connection changes are only logged, custom messages go to
 * processCustomMessage, and an opened notification brings the app forward. startApp uses
 * isProcessRunning to pick which screen to open. Every action first has all its extras logged
 * through printBundle.
 */
package com.galrotia.carrental.receiver;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.galrotia.carrental.utils.Constants;
import com.galrotia.carrental.utils.Logger;
import com.galrotia.carrental.view.activity.LaunchActivity;
import com.galrotia.carrental.view.activity.MainActivity;

import java.util.List;

/**
 * 自定义接收器
 */
public class JPushReceiver extends BroadcastReceiver {
    private static final String TAG = "JIGUANG-Example";

    /**
     * Each branch compares the action with a fixed action string; any action outside these is
     * logged as unhandled.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            Bundle bundle = intent.getExtras();
            //【Notification Log】
            Logger.d(TAG, "[JPushReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                Logger.d(TAG, "[JPushReceiver] 接收Registration Id : " + regId);
            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                Logger.d(TAG, "[JPushReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
                processCustomMessage(context, bundle);
            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                Logger.d(TAG, "[JPushReceiver] 接收到推送下来的通知");
                // The notification id is stored as an int extra, so it is read with getInt rather
                // than getString.
                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                Logger.d(TAG, "[JPushReceiver] 接收到推送下来的通知的ID: " + notifactionId);
            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                Logger.d(TAG, "[JPushReceiver] 用户点击打开了通知");
                startApp(context);
            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                Logger.d(TAG, "[JPushReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));
            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // The connection flag defaults to false when the extra is absent.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                Logger.w(TAG, "[JPushReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                Logger.d(TAG, "[JPushReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {

        }
    }

    private void startApp(Context ctx) {
        // When a process named after the app package is alive, the flag in Constants is set and
        // MainActivity is opened directly; otherwise the app starts from LaunchActivity.
        if (isProcessRunning(ctx, "com.galrotia.carrental")) {
            Constants.JPushMessage = true;
            // FLAG_ACTIVITY_NEW_TASK is required because a receiver context is not an activity and
            // cannot start one inside an existing task.
            ctx.startActivity(new Intent(ctx, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } else {
            ctx.startActivity(new Intent(ctx, LaunchActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    public static boolean isProcessRunning(Context context, String proessName) {
        boolean isRunning = false;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> lists = am.getRunningAppProcesses();
        // Every process is checked without an early exit; the result is true if any process name
        // matches exactly.
        for (ActivityManager.RunningAppProcessInfo info : lists) {
            if (info.processName.equals(proessName)) {
                isRunning = true;
            }
        }
        return isRunning;
    }

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        // Each key is read with the getter matching its stored type, since the notification id is
        // an int and the connection change a boolean; other keys are read as strings.
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // An empty extra is skipped with an info log instead of being parsed.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Logger.i(TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    JSONObject json = JSONObject.parseObject(bundle.getString("cn.jpush.android.EXTRA"));
                    // Each JSON field becomes its own line, so an extra of {"a":"1"} yields
                    // key:cn.jpush.android.EXTRA, value: [a - 1].
                    for (String json_key : json.keySet()) {
                        sb.append("\nkey:" + key + ", value: [" +
                                json_key + " - " + json.getString(json_key) + "]");
                    }
                } catch (JSONException e) {
                    // A parse failure is logged and the remaining keys are still printed.
                    Logger.e(TAG, "Get message extra JSON error!");
                }

            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }

    // Reads the custom message fields when running on the main thread
    private void processCustomMessage(Context context, Bundle bundle) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            bundle.getString("cn.jpush.android.MESSAGE");
            bundle.getString("cn.jpush.android.EXTRA");
        }
    }
}
