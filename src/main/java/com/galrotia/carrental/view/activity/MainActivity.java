/*
 * Hosts five tab fragments (finder, trip, message, owner, user) in one container through the
 * fragmentation library's SupportActivityDelegate, and switches between them with show/hide when
 * the tab bar changes. At start it initialises the AWS mobile client, silently checks the latest
 * app version, registers a connectivity receiver and asks for location and storage permissions.
 * Logged-out users are sent to BootPageActivity from loadData and when they pick the trip or
 * message tab. The boot page's result, a network reconnect and logout all lead to
 * handleLoginOperation, which reloads every fragment.
 */
package com.galrotia.carrental.view.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.amazonaws.mobile.client.AWSMobileClient;
import com.galrotia.carrental.App;
import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.data.AppVersion;
import com.galrotia.carrental.bean.web.BaseResponse;
import com.galrotia.carrental.databinding.ActivityMainBinding;
import com.galrotia.carrental.model.base.Web.cloud.WebServerApi;
import com.galrotia.carrental.model.base.Web.response.ResponseListener;
import com.galrotia.carrental.model.core.DataManager;
import com.galrotia.carrental.receiver.NetworkConnectChangedReceiver;
import com.galrotia.carrental.utils.CommonUtil;
import com.galrotia.carrental.utils.Constants;
import com.galrotia.carrental.utils.GAEvent;
import com.galrotia.carrental.utils.Logger;
import com.galrotia.carrental.utils.RxBus;
import com.galrotia.carrental.view.base.BaseActivity;
import com.galrotia.carrental.view.base.BaseFragment;
import com.galrotia.carrental.view.base.IOnFocusListener;
import com.galrotia.carrental.view.fragment.finder.FinderFragment;
import com.galrotia.carrental.view.fragment.message.MessageFragment;
import com.galrotia.carrental.view.fragment.owner.CarOwnerFragment;
import com.galrotia.carrental.view.fragment.trip.TripFragment;
import com.galrotia.carrental.view.fragment.user.UserFragment;
import com.galrotia.carrental.view.widget.dialog.BaseAlertDialog;
import com.galrotia.carrental.view.widget.tabBar.TabBar;

import java.util.ArrayList;

import me.yokeyword.fragmentation.ExtraTransaction;
import me.yokeyword.fragmentation.ISupportActivity;
import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportActivityDelegate;
import me.yokeyword.fragmentation.SupportHelper;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class MainActivity extends BaseActivity implements ISupportActivity {
    private static final String TAG = MainActivity.class.getSimpleName();
    /**
     * Indexes into mFragments and positions on the tab bar; showFragment, showTab and
     * setBedgeValue all take these same values.
     */
    public static final int FIRST = 0;
    public static final int SECOND = 1;
    public static final int THIRD = 2;
    public static final int FOURTH = 3;
    public static final int FIFTH = 4;

    /**
     * Static, so every instance shares it; the first back press sets it and mExitHandler clears it
     * 2000 ms later.
     */
    private static boolean isExit = false;  //判断当前是否需要退出程序
    private static final int MSG_LOCATION = 1;
    private String mAppVersion;
    private ActivityMainBinding mBinding;
    /**
     * Filled by initFragments in tab order. showFragment, handleLoginOperation and the focus and
     * permission callbacks all read it by index.
     */
    private BaseFragment[] mFragments = new BaseFragment[5];
    /**
     * Starts at FIRST to match the showPosition given to loadMultipleRootFragment; showFragment
     * compares against it before it switches.
     */
    private int mCurrentIndex = 0; //当前默认显示的Fragment Index

    // 广播接收者
    private NetworkConnectChangedReceiver mConnectChangedReceiver;
    /**
     * Only a status of true acts: when the network comes back, every fragment reloads through
     * handleLoginOperation.
     */
    private NetworkConnectChangedReceiver.NetChangeListener mNetChangeListener = new NetworkConnectChangedReceiver.NetChangeListener() {
        @Override
        public void onChangeListener(boolean status) {
            Logger.e(TAG, "status " + (status ? "on" : "off"));
            if (status) {
                handleLoginOperation();
            }
        }
    };

    @Override
    protected void initView(Bundle savedInstanceState) {
        // 初始化AWS
        AWSMobileClient.getInstance().initialize(this).execute();

        mBinding = (ActivityMainBinding) setBaseContentView(R.layout.activity_main);
        setStatusBar(true);

        // The delegate gets onCreate before initFragments, which loads the root fragments through
        // it.
        mDelegate.onCreate(savedInstanceState);
        initFragments();

        mBinding.mainTabBar.setOnCheckedListener(mTabCheckedListener);

        mAppVersion = CommonUtil.getAppVersion(this);
        // true keeps the startup check silent: no progress dialog is shown, and no dialog appears
        // when there is no newer version.
        checkVersion(true);

        registerReceiver();

        // getPermissions runs on a new thread, but getLocationInMain still reaches FinderFragment
        // on the main thread through mMainHandler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                getPermissions();
            }
        }).start();

        // An index_user extra of 4 (FIFTH) opens the user tab by selecting it on the bar and
        // showing its fragment. Any other value, including the default 0, leaves the first tab
        // showing.
        int type = getIntent().getIntExtra("index_user",0);
        if (type == 4){
            showTab(type);
            showFragment(type);
        }

    }

    private void initFragments() {
        // An existing FinderFragment means the fragment manager has already restored the tabs, so
        // new instances are built only when this lookup returns null.
        BaseFragment findFragment = findFragment(FinderFragment.class);

        if (findFragment == null) {
            mFragments[FIRST] = FinderFragment.newInstance();
            mFragments[SECOND] = TripFragment.newInstance();
            mFragments[THIRD] = MessageFragment.newInstance();
            mFragments[FOURTH] = CarOwnerFragment.newInstance();
            mFragments[FIFTH] = UserFragment.newInstance();
            loadMultipleRootFragment(R.id.main_container, FIRST,
                    mFragments[FIRST],
                    mFragments[SECOND],
                    mFragments[THIRD],
                    mFragments[FOURTH],
                    mFragments[FIFTH]);
        } else {
            // 这里注意下：当屏幕变化等重新创建时，重新绑定Fragment,否则会出现重叠现象
            mFragments[FIRST] = findFragment;
            mFragments[SECOND] = findFragment(TripFragment.class);
            mFragments[THIRD] = findFragment(MessageFragment.class);
            mFragments[FOURTH] = findFragment(CarOwnerFragment.class);
            mFragments[FIFTH] = findFragment(UserFragment.class);
        }
    }

    @Override
    protected void loadData() {
        // Each loadData call while logged out opens the boot page, and its result comes back under
        // request 9018.
        if (!DataManager.getInstance().isLogin()) {
            showBootPageActivity();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Slot 0 holds the FinderFragment, which gets the focus change; the cast throws
        // ClassCastException if that fragment does not implement IOnFocusListener.
        if (mFragments.length > 0) {
            ((IOnFocusListener) mFragments[0]).onWindowFocusChanged(hasFocus);
        }

        // A pending push flag in Constants opens the message tab at the next focus change, and is
        // cleared so that it acts only once.
        if (Constants.JPushMessage) {
            showFragment(THIRD);
            showTab(THIRD);
            Constants.JPushMessage = false;
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // The receiver is removed and the delegate torn down before super.onDestroy. After that,
        // the FinderFragment's subscription is handed to RxBus.onDestory.
        unregisterReceiver();
        mDelegate.onDestroy();
        super.onDestroy();
        if (null != mFragments[FIRST]) {
            RxBus.get().onDestory(((FinderFragment) mFragments[0]).subscribe);
        }
    }

    /**
     * 注册广播接收者
     */
    private void registerReceiver() {
        // 注册网络状态监听广播接收器
        final IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION); // 监听网络状态变化
        // The receiver reports on or off to mNetChangeListener for each CONNECTIVITY_ACTION
        // broadcast.
        mConnectChangedReceiver = new NetworkConnectChangedReceiver(mNetChangeListener);
        registerReceiver(mConnectChangedReceiver, filter);

    }

    /**
     * 反注册广播接收者
     */
    private void unregisterReceiver() {
        // The null check skips unregistering when registerReceiver never created a receiver.
        if (null != mConnectChangedReceiver) {
            unregisterReceiver(mConnectChangedReceiver);
        }

    }

    // 显示引导页界面
    public void showBootPageActivity() {
        // 9018 is matched in onActivityResult, which reloads the fragments whatever the result
        // code is.
        startActivityForResult(new Intent(this, BootPageActivity.class), 9018);
    }

    public void logout() {
        // Logout uses the same full fragment reload as login and reconnect.
        handleLoginOperation();
    }

    /**
     * The analytics event for the tab is sent on every call, even when that tab is already
     * showing; only the show/hide step is skipped in that case.
     */
    public void showFragment(int index) {
        switch (index) {
            case FIRST:
                GAEvent.tabFinder();
                break;
            case SECOND:
                GAEvent.tabTrip();
                break;
            case THIRD:
                GAEvent.tabMessage();
                break;
            case FOURTH:
                GAEvent.tabOwner();
                break;
            case FIFTH:
                GAEvent.tabUser();
                break;
            default:
                break;
        }

        if (index == mCurrentIndex) {
            return;
        }

        // The new tab is shown and the current one hidden rather than replaced, so both fragment
        // instances stay in the container.
        showHideFragment(mFragments[index], mFragments[mCurrentIndex]);
        mCurrentIndex = index;
    }

    // 切换到指定的Tab
    public void showTab(int index) {
        mBinding.mainTabBar.select(index);
    }

    /**
     * Returns false only when the user is logged out and picks trip (SECOND) or message (THIRD),
     * which opens the boot page; every other case returns true.
     */
    private TabBar.OnTabCheckedListener mTabCheckedListener = new TabBar.OnTabCheckedListener() {
        @Override
        public boolean onChecked(int index) {
            if (DataManager.getInstance().isLogin()) { // 满足登陆状态不管显示首页还是其它都直接显示
                showFragment(index);
                return true;
            } else { // 未登陆
                boolean result = true;
                switch (index) {
                    case MainActivity.SECOND:
                    case MainActivity.THIRD:
                        showBootPageActivity();
                        result = false;
                        break;
                    default:
                        showFragment(index);
                        break;
                }
                showFragment(index);
                return result;
            }
        }
    };


    // 退出应用，防误触，两次退出必须在2s内
    private void exit() {
        // The first back press shows a toast and starts a 2000 ms timer; a second press before
        // mExitHandler clears isExit calls App.exit. For example, presses at 0 ms and 1500 ms
        // exit, but presses at 0 ms and 2500 ms only show the toast twice.
        if (!isExit) {
            isExit = true;
            showToast(R.string.general_exit);
            mExitHandler.sendEmptyMessageDelayed(0, 2000);
        } else {
            ((App) getApplication()).exit();
        }
    }

    @SuppressLint("HandlerLeak")
    private final Handler mExitHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Clears the flag on any message; the only message sent to this handler is the delayed
            // what=0 message from exit.
            isExit = false;
        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            exit();
            // super is not called for back, so the default back handling does not run, and leaving
            // the app is left to exit.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The boot page returns under 9018 whether the user logged in, registered or just closed
        // it, and every one of these cases reloads all fragments. Other request codes go to super.
        if (requestCode == 9018) {
            handleLoginOperation();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    // 处理登陆操作，重新加载所有Fragment的数据
    private void handleLoginOperation() {
        // Calls loadData on all five slots in tab order, so every slot must be non-null by the
        // time this runs.
        for (BaseFragment fragment : mFragments) {
            fragment.loadData();
        }
    }

    // 设置Bar角标
    public void setBedgeValue(int index, String value) {
        // index uses the same tab positions, 0 to 4, as showTab.
        mBinding.mainTabBar.setBedgeValue(index, value);
    }

    // 查看最新版本
    public void checkVersion(final boolean silent) {
        // Only a check the user starts shows progress; dismissProgress is called in the callback
        // either way.
        if (!silent) {
            showProgress(R.string.user_check_new_version);
        }
        WebServerApi.getInstance().getLatestVersionInBackground(new ResponseListener<AppVersion>() {
            @Override
            public void onResponse(BaseResponse response, AppVersion version) {
                dismissProgress();
                // compareVersion returns true only after it has shown an update dialog. A failed
                // response, a null version or no newer version falls through to the next step.
                if (response.isSuccess() && version != null) {
                    if (compareVersion(version)) { // 比较版本
                        return;
                    }
                }
                // A manual check with no update shows the "no new version" dialog, which update
                // chooses because its content is null.
                if(!silent) { // 非静默模式显示最新版本
                    update(null, false);
                }
            }
        });
    }

    /**
     * Compares major.minor.patch from left to right. Server 1.3.0 against installed 1.2.9 stops at
     * the second part (3 > 2) and shows an update; 1.2.9 against 1.3.0 returns false at that same
     * part; equal versions reach the end with hasUpdate false. Both strings must split into
     * exactly three parts, or no update is reported. A part that is not a decimal integer makes
     * Integer.valueOf throw NumberFormatException.
     */
    private boolean compareVersion(AppVersion version) {
        String appVersion = version.getVersion();
        if (TextUtils.isEmpty(appVersion) || TextUtils.isEmpty(mAppVersion)) {
            return false;
        }

        String[] mainVersions = appVersion.split("\\.");
        String[] currentVersions = mAppVersion.split("\\.");
        if (mainVersions.length != 3 || currentVersions.length != 3) {
            return false;
        } else {
            boolean hasUpdate = false;
            for (int i = 0; i < mainVersions.length; i++) {
                int mainVersion = Integer.valueOf(mainVersions[i]);
                int currentVersion = Integer.valueOf(currentVersions[i]);
                if (mainVersion > currentVersion) {
                    hasUpdate = true;
                    break;
                } else if (mainVersion == currentVersion) {
                    continue;
                } else {
                    return false;
                }
            }
            if (!hasUpdate) {
                return false;
            }
            // Upgrade mode 2 picks the dialog that has no "later" button.
            boolean isEnforce = version.getUpgradeMode() == 2;
            update(version.getRemark(), isEnforce);
        }
        return true;
    }

    private void update(String updateContent, final boolean isEnforce) {
        // There are three dialogs: null or empty content gives the "no new version" notice;
        // otherwise isEnforce chooses between update-only and update-or-later.
        if (TextUtils.isEmpty(updateContent)) {
            new BaseAlertDialog.Builder(this)
                    .setTitle(R.string.user_check_new_version_null)
                    .setPositiveButton(R.string.general_confirm, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).build().show();
        } else if(isEnforce) {
            new BaseAlertDialog.Builder(this)
                    .setTitle(R.string.user_check_new_version_new)
                    .setMessage(updateContent)
                    .setPositiveButton(R.string.user_check_new_version_update_now, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            updateApp();
                        }
                    }).build().show();
        } else {
            new BaseAlertDialog.Builder(this)
                            .setTitle(R.string.user_check_new_version_new)
                            .setMessage(updateContent)
                            .setPositiveButton(R.string.user_check_new_version_update_now, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    updateApp();
                                }
                            })
                            .setNegativeButton(R.string.user_check_new_version_update_later, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .build().show();
        }
    }

    private void updateApp() {
        String packageName = this.getPackageName();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://details?id=" + packageName));
        startActivity(intent);
    }

    //android 6.0 以上需要动态申请权限
    private final int SDK_PERMISSION_REQUEST = 127;

    @TargetApi(23)
    private void getPermissions() {
        // Before API 23, permissions are granted at install time, so location is fetched right
        // away.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            getLocationInMain();
            return;
        }
        ArrayList<String> permissions = new ArrayList<String>();

        if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        if (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        // Location is fetched here only when both location permissions are already held; otherwise
        // it waits for onRequestPermissionsResult.
        if (permissions.size() > 0) {
            //do nothing
        } else {
            getLocationInMain();
        }

        //读写
        if (addPermission(permissions, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        // All collected permissions are requested together under SDK_PERMISSION_REQUEST.
        requestPermissions(permissions.toArray(new String[permissions.size()]), SDK_PERMISSION_REQUEST);

    }

    @SuppressLint("HandlerLeak")
    private Handler mMainHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            // Runs on the main thread, because this handler was created with the activity; the
            // FinderFragment in slot 0 does the location lookup.
            if (msg.what == MSG_LOCATION) {
                if (mFragments.length > 0) {
                    FinderFragment finderFragment = (FinderFragment) mFragments[0];
                    if (null != finderFragment) {
                        finderFragment.getLocation();
                    }
                }
            }
        }
    };

    private void getLocationInMain() {
        // Message.obtain takes a message from the pool, and sendToTarget queues it on
        // mMainHandler, so the thread that calls this method does not matter.
        Message msg = Message.obtain(mMainHandler, MSG_LOCATION);
        msg.sendToTarget();
    }

    @TargetApi(23)
    private boolean addPermission(ArrayList<String> permissionsList, String permission) {
        if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) { // 如果应用没有获得对应权限,则添加到列表中,准备批量申请
            if (shouldShowRequestPermissionRationale(permission)) {
                return true;
            } else {
                permissionsList.add(permission);
                return false;
            }

        } else {
            return true;
        }
    }

    /**
     * 权限申请回调方法
     *
     * @see #getPermissions()
     */
    @TargetApi(23)
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == SDK_PERMISSION_REQUEST) {
            // Success is judged by grantResults[0] alone. When it is granted and any requested
            // permission was a location one, the whole result is passed to slot 0 so
            // FinderFragment can go on.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {// Permission Granted
                //如果是需要使用的Android6.0的权限
                Logger.d(TAG, "授权请求被允许");
                boolean flag = false;
                for (String permission : permissions) {
                    if (Manifest.permission.ACCESS_FINE_LOCATION.equals(permission)
                            || Manifest.permission.ACCESS_COARSE_LOCATION.equals(permission)) {
                        flag = true;
                    }
                }

                if (flag) {
                    mFragments[0].onRequestPermissionsResult(requestCode, permissions, grantResults);
                }
            } else {// Permission Denied
                Logger.d(TAG, "授权请求被拒绝");
            }

        }
    }

    //##################  start SupportActivity ###################
    final SupportActivityDelegate mDelegate = new SupportActivityDelegate(this);

    /**
     * Every ISupportActivity method below forwards to mDelegate, which is built from this activity
     * when it is constructed and gets onCreate from initView and onDestroy from onDestroy.
     */
    @Override
    public SupportActivityDelegate getSupportDelegate() {
        return mDelegate;
    }

    /**
     * 构建Fragment转场动画
     */
    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return mDelegate.onCreateFragmentAnimator();
    }

    @Override
    public ExtraTransaction extraTransaction() {
        return mDelegate.extraTransaction();
    }

    /**
     * 获取设置的全局动画
     *
     * @return FragmentAnimator
     */
    @Override
    public FragmentAnimator getFragmentAnimator() {
        return mDelegate.getFragmentAnimator();
    }

    /**
     * 设置Activity所有Fragment动画
     *
     * @param fragmentAnimator
     */
    @Override
    public void setFragmentAnimator(FragmentAnimator fragmentAnimator) {
        mDelegate.setFragmentAnimator(fragmentAnimator);
    }

    /**
     * 加载多个同级根Fragment
     *
     * @param containerId  容器id
     * @param showPosition 要显示的Fragment位置
     * @param toFragments  目标Fragment
     */
    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        // showPosition is the index within toFragments of the fragment shown first; the others are
        // added hidden.
        mDelegate.loadMultipleRootFragment(containerId, showPosition, toFragments);
    }

    /**
     * show一个Fragment,hide另一个Fragment
     * (主要用于切换tab的情况)
     *
     * @param showFragment 需要show的Fragment
     * @param hideFragment 需要hide的Fragment
     */
    public void showHideFragment(ISupportFragment showFragment, ISupportFragment hideFragment) {
        mDelegate.showHideFragment(showFragment, hideFragment);
    }

    @Override
    public void onBackPressedSupport() {
        mDelegate.onBackPressedSupport();
    }

    /**
     * 获取栈内的fragment对象
     *
     * @param fragmentClass 要获取的Fragment的Class
     */
    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        // Looks the class up in the support fragment manager; initFragments relies on this
        // returning null when no instance is attached yet.
        return SupportHelper.findFragment(getSupportFragmentManager(), fragmentClass);
    }

    @Override
    public void post(final Runnable runnable) {
        mDelegate.post(runnable);
    }
}
