/*
 * Shows the user-centre tab in one of two states: a logged-in profile (avatar, name, balance,
 * favourite count, account links) or a guest view with a login button. The state is chosen from
 * the login flag in DataManager. loadData reads that flag; for a logged-in user it starts the
 * pull-to-refresh view, whose listener calls getUserInfo. The asynchronous response listener
 * stores the returned UserCenterInfo and renders it, or falls back to the guest view. Screens
 * opened for a result reload the tab when they return RESULT_OK, and both logout paths clear
 * stored user info before reloading.
 */
package com.galrotia.carrental.view.fragment.user;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.data.UserCenterInfo;
import com.galrotia.carrental.bean.web.BaseResponse;
import com.galrotia.carrental.databinding.FragmentUserBinding;
import com.galrotia.carrental.model.base.Web.cloud.WebServerApi;
import com.galrotia.carrental.model.base.Web.response.ResponseListener;
import com.galrotia.carrental.model.core.DataManager;
import com.galrotia.carrental.utils.BindingUtil;
import com.galrotia.carrental.utils.CommonUtil;
import com.galrotia.carrental.utils.Constants;
import com.galrotia.carrental.utils.GAEvent;
import com.galrotia.carrental.utils.ProtocolHtmlUtil;
import com.galrotia.carrental.view.activity.MainActivity;
import com.galrotia.carrental.view.activity.car.CarShareActivity;
import com.galrotia.carrental.view.activity.general.HelpInfoActivity;
import com.galrotia.carrental.view.activity.user.account.UserAccountActivity;
import com.galrotia.carrental.view.activity.user.account.UserBalanceActivity;
import com.galrotia.carrental.view.activity.user.account.UserFavouriteActivity;
import com.galrotia.carrental.view.activity.user.account.UserFeedbackActivity;
import com.galrotia.carrental.view.activity.user.account.UserProfileActivity;
import com.galrotia.carrental.view.base.BaseFragment;
import com.galrotia.carrental.view.widget.dialog.BaseAlertDialog;
import com.galrotia.carrental.view.widget.refresh.PointHeaderView;
import com.galrotia.carrental.view.widget.refreshview.XRefreshView;

/**
 * mBinding and the inflation of the layout named by getLayoutId come from BaseFragment; initView
 * runs with the binding already available.
 */
public class UserFragment extends BaseFragment<FragmentUserBinding> {

    /**
     * Cached copy of the login flag, refreshed only inside loadData. The head, name and refresh
     * handlers branch on it, so it must be re-read through loadData after any login or logout.
     */
    private boolean mIsLogin = false;

    /**
     * URL of the avatar last handed to the image loader, so a refresh that returns the same URL
     * does not reload the picture.
     */
    private String mAvatar;
    /**
     * Last successful user-centre response. It stays null until the first successful fetch and is
     * not cleared by showTouristView or logout.
     */
    private UserCenterInfo mUserCenterInfo;

    public static UserFragment newInstance() {
        return new UserFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView(Bundle view) {
        // The version label is filled once per view creation from the installed app version,
        // inserted into the launch_version format string.
        mBinding.fragmentUserVersion.setText(getString(R.string.launch_version, CommonUtil.getAppVersion(getContext())));
        mBinding.fragmentUserName.setTypeface(CommonUtil.getBoldTypeface(getContext()));
        initListeners();
        initRefresh();
    }

    /**
     * Guests get the tourist view at once with no network call. For a logged-in user, startRefresh
     * triggers the refresh listener, which requests the user info; the view is rendered later, in
     * the response listener.
     */
    @Override
    public void loadData() {
        mIsLogin = DataManager.getInstance().isLogin();
        if (!mIsLogin) {
            showTouristView();
        } else {
            mBinding.refreshView.startRefresh();
        }
    }

    /**
     * Reloads only when the tab becomes visible again and DataManager reports a login. When the
     * tab is hidden, or the user is logged out, nothing is done and the current view is left as it
     * was.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(hidden){

        }else{
            if(!DataManager.getInstance().isLogin()){

            }else{
                loadData();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 100: the account was changed, so the user is logged out
        if (resultCode == 100) {
            logout(R.string.user_account_change);
            return;
        }
        // The three request codes are the ones passed to startActivityForResult in initListeners:
        // profile 9027, account 9039 and balance 9030. Each one simply reloads; for example,
        // RESULT_OK from the balance screen refetches so the new balance is shown. Any other
        // result is ignored.
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case 9027:
                        loadData();
                        break;
                    case 9039:
                        loadData();
                        break;
                    case 9030:
                        loadData();
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Only pull-down refresh is enabled, because load-more is turned off. A custom header view is
     * installed, and the listener decides whether a pull actually fetches data.
     */
    private void initRefresh() {
        XRefreshView xRefreshView = mBinding.refreshView;
        xRefreshView.setPullLoadEnable(false);
        xRefreshView.setPinnedTime(1000);
        xRefreshView.setCustomHeaderView(new PointHeaderView(getContext()));
        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                // For a guest the refresh is stopped immediately, so the header does not stay open
                // with no request behind it.
                if (mIsLogin) {
                    getUserInfo();
                } else {
                    mBinding.refreshView.stopRefresh();
                }
            }
        });
    }

    /**
     * stopRefresh runs first, so the header closes whether the call succeeds or fails. On success,
     * the response is cached and its uuid is copied into the static Constants.uuid before
     * rendering.
     */
    private ResponseListener<UserCenterInfo> mUserCenterInfoResponseListener = new ResponseListener<UserCenterInfo>() {
        @Override
        public void onResponse(BaseResponse baseResponse, UserCenterInfo response) {
            mBinding.refreshView.stopRefresh();
            if (baseResponse.isSuccess() && response != null) {
                mUserCenterInfo = response;
                Constants.uuid = response.getUuid();
                showUserInfoView();
            } else {
                // A failure whose message equals the http_general_error string leaves the current
                // view untouched, so a profile already shown stays shown. Any other failure,
                // including an empty message or a success with a null body, switches to the
                // tourist view.
                if (!TextUtils.isEmpty(baseResponse.getMsg()) && baseResponse.getMsg().equals(getString(R.string.http_general_error))) {

                } else {
                    showTouristView();
                }
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user;
    }

    /**
     * Must only be called after mUserCenterInfo has been set by a successful response. The avatar
     * is reloaded only when the new URL is non-empty and differs from mAvatar. For example, an
     * unchanged URL on refresh skips the load, and an empty URL keeps whatever image is already
     * shown.
     */
    private void showUserInfoView() {
        Log.d("showUserInfoView", "showUserInfoView start");

        String avatar = mUserCenterInfo.getAvatar();
        if (!TextUtils.isEmpty(avatar) && (TextUtils.isEmpty(mAvatar) || !mAvatar.equals(avatar))) {
            BindingUtil.loadCircleImage(mBinding.fragmentUserHead, mUserCenterInfo.getAvatar(), R.drawable.image_default_header);
            mAvatar = avatar;
        }

        mAvatar = mUserCenterInfo.getAvatar();

        mBinding.fragmentUserName.setText(String.format("%s %s",
                mUserCenterInfo.getFirstName(),
                mUserCenterInfo.getLastName()));
        // The balance is passed through CommonUtil.getDollarPrice and then inserted into the
        // user_withdraw_current format string.
        mBinding.fragmentUserBalance.setText(getString(R.string.user_withdraw_current,
                CommonUtil.getDollarPrice(mUserCenterInfo.getBalance())));
        mBinding.fragmentUserFavorites.setText(String.valueOf(mUserCenterInfo.getCollectCarNumber()));

        // Logged-in layout: the profile, feedback, account and logout controls are shown and the
        // login button is hidden. The collect and keeper layouts are hidden in both views.
        mBinding.fragmentUserLayout.setVisibility(View.VISIBLE);
        mBinding.fragmentUserLogin.setVisibility(View.GONE);
        mBinding.fragmentUserCollectLayout.setVisibility(View.GONE);
        mBinding.fragmentUserKeeperLayout.setVisibility(View.GONE);
        mBinding.fragmentUserFeedbackLayout.setVisibility(View.VISIBLE);
        mBinding.fragmentUserAccountLayout.setVisibility(View.VISIBLE);
        mBinding.fragmentUserLogout.setVisibility(View.VISIBLE);

        // The mobile status from the response is written back to DataManager each time the profile
        // is rendered.
        DataManager.getInstance().setMobileStatus(mUserCenterInfo.getMobileStatus());
    }

    /**
     * Resets the head to the default drawable and the name to the welcome text. The login button
     * is the only account control left visible.
     */
    private void showTouristView() {
        BindingUtil.loadCircleImage(mBinding.fragmentUserHead, R.drawable.image_default_header);
        mBinding.fragmentUserName.setText(R.string.user_welcome_text);

        mBinding.fragmentUserLayout.setVisibility(View.GONE);
        mBinding.fragmentUserLogin.setVisibility(View.VISIBLE);
        mBinding.fragmentUserCollectLayout.setVisibility(View.GONE);
        mBinding.fragmentUserKeeperLayout.setVisibility(View.GONE);
        mBinding.fragmentUserFeedbackLayout.setVisibility(View.GONE);
        mBinding.fragmentUserAccountLayout.setVisibility(View.GONE);
        mBinding.fragmentUserLogout.setVisibility(View.GONE);
    }

    /**
     * Head and name share one behaviour: logged-in users open the profile with request code 9027,
     * and guests log a login event and are sent to the boot page.
     */
    private void initListeners() {
        mBinding.fragmentUserHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIsLogin) {
                    Intent intent = new Intent(getActivity(), UserProfileActivity.class);
                    startActivityForResult(intent, 9027);
                } else {
                    GAEvent.userLogin();
                    showBootPage();
                }
            }
        });

        mBinding.fragmentUserName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIsLogin) {
                    Intent intent = new Intent(getActivity(), UserProfileActivity.class);
                    startActivityForResult(intent, 9027);
                } else {
                    GAEvent.userLogin();
                    showBootPage();
                }
            }
        });

        // Reads mUserCenterInfo directly, so it relies on an earlier successful fetch. The balance
        // and the accumulated cash amount are passed as extras, and request code 9030 makes a
        // RESULT_OK return reload the tab.
        mBinding.fragmentUserBalanceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GAEvent.userBalance();
                Intent intent = new Intent(getActivity(), UserBalanceActivity.class);
                intent.putExtra("User_balance", mUserCenterInfo.getBalance());
                intent.putExtra("User_balance_total", mUserCenterInfo.getAccumulatedCashAmount());
                startActivityForResult(intent, 9030);
            }
        });

        mBinding.fragmentUserFavoritesLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GAEvent.userFavourite();
                startActivity(new Intent(getActivity(), UserFavouriteActivity.class));
            }
        });

        mBinding.fragmentUserFeedbackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GAEvent.userFeedback();
                startActivity(new Intent(getActivity(), UserFeedbackActivity.class));
            }
        });

        // Passes the account details from the cached response; lastFour is concatenated with an
        // empty string so it travels as a String extra. Request code 9039 triggers a reload when
        // the screen returns RESULT_OK.
        mBinding.fragmentUserAccountLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GAEvent.userAccount();
                Intent intent = new Intent(getActivity(), UserAccountActivity.class);
                intent.putExtra("Account_email", mUserCenterInfo.getEmail());
                intent.putExtra("Account_phone_code", mUserCenterInfo.getTelephoneCode());
                intent.putExtra("Account_phone", mUserCenterInfo.getMobile());
                intent.putExtra("Account_card", mUserCenterInfo.getLastFour() + "");
                intent.putExtra("Account_customer_id", mUserCenterInfo.getCustomerId());
                startActivityForResult(intent, 9039);
            }
        });

        mBinding.fragmentUserShareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), CarShareActivity.class);
                startActivity(intent);
            }
        });

        // The agreement, insurance and how-it-works rows all open HelpInfoActivity and differ only
        // in the title and URL extras.
        mBinding.fragmentUserAgreementLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), HelpInfoActivity.class);
                intent.putExtra("help_title", getString(R.string.user_list_user_agreement));
                intent.putExtra("help_url", ProtocolHtmlUtil.getsUserAgree());
                startActivity(intent);
            }
        });

        mBinding.fragmentUserInsuranceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), HelpInfoActivity.class);
                intent.putExtra("help_title", getString(R.string.user_list_insurance_agreement));
                intent.putExtra("help_url", ProtocolHtmlUtil.getsInsuranceAgree());
                startActivity(intent);
            }
        });

        mBinding.fragmentUserCompanyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), HelpInfoActivity.class);
                intent.putExtra("help_title", getString(R.string.user_list_how_exwys_works));
                intent.putExtra("help_url", ProtocolHtmlUtil.getsHowToWork());
                startActivity(intent);
            }
        });

        mBinding.fragmentUserLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBootPage();
            }
        });

        mBinding.fragmentUserLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logoutClick();
            }
        });

        // Delegates to the host activity's version check, which requires the fragment to be hosted
        // by MainActivity.
        mBinding.fragmentUserVersionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity)getActivity()).checkVersion(false);
            }
        });
    }

    /**
     * The cast requires the host activity to be a MainActivity.
     */
    private void showBootPage() {
        ((MainActivity) getActivity()).showBootPageActivity();
    }

    /**
     * Opens a confirmation dialog; only the positive button logs out, and cancel just dismisses
     * it.
     */
    private void logoutClick() {
        BaseAlertDialog dialog = new BaseAlertDialog.Builder(getContext())
                .setTitle(R.string.user_log_out_title)
                .setPositiveButton(R.string.user_log_out, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        logout(R.string.user_log_out);
                    }
                })
                .setNegativeButton(R.string.general_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .build();
        dialog.show();
    }

    /**
     * Order matters here. Stored user info is removed before loadData, so loadData reads a
     * logged-out flag, sets mIsLogin to false and shows the tourist view; in the reverse order it
     * would start another user-info fetch. MainActivity is told about the logout last.
     */
    private void logout(int id) {
        showToast(id);
        DataManager.getInstance().removeUserInfo();
        loadData();
        ((MainActivity) getActivity()).logout();
    }

    /**
     * The request runs asynchronously, and its result arrives in mUserCenterInfoResponseListener,
     * which also ends the refresh animation.
     */
    private void getUserInfo() {
        WebServerApi.getInstance().userCenterInBackground(mUserCenterInfoResponseListener);
    }
}
