/*
 * Logs a user in with username and password. loginClick checks both fields, shows progress and
 * sends the login. The listener dismisses progress and, on success, saves the returned user
 * through DataManager, sets RESULT_OK and closes. Other handlers switch to mobile login, go back
 * to the boot page or open password retrieval, and onResume can prefill the username from an
 * intent extra.
 */
package com.galrotia.carrental.view.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.data.User;
import com.galrotia.carrental.bean.web.BaseResponse;
import com.galrotia.carrental.databinding.ActivityUserLoginBinding;
import com.galrotia.carrental.model.base.Web.cloud.WebServerApi;
import com.galrotia.carrental.model.base.Web.response.ResponseListener;
import com.galrotia.carrental.model.core.DataManager;
import com.galrotia.carrental.utils.GAEvent;
import com.galrotia.carrental.view.activity.BootPageActivity;
import com.galrotia.carrental.view.base.BaseActivity;
import com.galrotia.carrental.viewmodel.LoginViewModel;

public class UserLoginActivity extends BaseActivity {
	private static final String TAG = "LoginActivity";
	private ActivityUserLoginBinding mBinding;
	/**
	 * Created in initView and set on the binding as its login model.
	 */
	private LoginViewModel mLoginViewModel;
	/**
	 * Starts odd so the first showPassword tap makes it even and reveals the password.
	 */
	private int passwordToggleCount = 1;
	private String mEmail;


	@Override
	protected void initView(Bundle savedInstanceState) {
		mBinding = (ActivityUserLoginBinding) setBaseContentView(R.layout.activity_user_login);
		//设置沉浸式状态栏
		setStatusBar(true);
		mLoginViewModel = new LoginViewModel();
		mBinding.setLoginModel(mLoginViewModel);
	}

	@Override
	protected void loadData() {

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	public void backgroundClick(View view) {
		InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	public void mobileLoginClick(View view) {
		// Finishing here lets mobile login replace this screen instead of stacking on top of it.
		startActivity(new Intent(this, MobileLoginActivity.class));
		finish();
	}

	@Override
	public void backClick(View view) {
		// Back opens the boot page explicitly and closes this screen rather than returning to
		// whatever was below it.
		startActivity(new Intent(this, BootPageActivity.class));
		finish();
	}

	public void loginClick(View view) {
		String username = mBinding.loginUsername.getText().toString();
		String password = mBinding.loginPassword.getText().toString();
		// Username is checked before password; the first empty field stops the request with its
		// own toast.
		if (TextUtils.isEmpty(username)) {
			showToast(R.string.login_empty_user);
			return;
		}

		if (TextUtils.isEmpty(password)) {
			showToast(R.string.login_empty_pwd);
			return;
		}


		showProgress(getString(R.string.login_login_message));
		WebServerApi.getInstance().loginInBackground(username, password, null, mUserResponseListener);
	}

	//忘记密码
	public void forgetPasswordClick(View view) {
		GAEvent.bootForget();
		startActivityForResult(new Intent(this, UserRetrievePasswordActivity.class), 9026);
	}

	private ResponseListener<User> mUserResponseListener = new ResponseListener<User>() {

		@Override
		public void onResponse(BaseResponse response, User user) {
			// Dismisses progress for both outcomes; on failure the server's message is shown and
			// the fields keep their text for another try.
			dismissProgress();
			if (response.isSuccess()) {
				// Only a successful response stores the returned user; then RESULT_OK is set and
				// the screen closes.
				DataManager.getInstance().saveUserInfo(user);
				loginSuccess();
				showToast(R.string.login_success_message);
			} else {
				showToast(response.getMsg());
			}
		}
	};

	private void loginSuccess() {
		setResult(RESULT_OK);
		finish();
	}

	public void showPassword(View view) {
		passwordToggleCount++;
		// Odd counts mask and even counts reveal, and the cursor is moved to the end after each
		// swap.
		if (passwordToggleCount % 2 == 0) {
			mBinding.imgEye.setImageResource(R.drawable.img_ope_eye);
			mBinding.loginPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
			mBinding.loginPassword.setSelection(mBinding.loginPassword.getText().length());
		} else {
			mBinding.imgEye.setImageResource(R.drawable.img_close_eye);
			mBinding.loginPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
			mBinding.loginPassword.setSelection(mBinding.loginPassword.getText().length());
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Fills the username field from the "mEmail" extra once, and leaves the field as typed
		// when there is no extra.
		mEmail = getIntent().getStringExtra("mEmail");
		if (!TextUtils.isEmpty(mEmail)) {
			mBinding.loginUsername.setText(mEmail);
			// Removing the extra keeps a later onResume, such as after coming back from retrieval,
			// from overwriting what the user has typed since.
			getIntent().removeExtra("mEmail");
		}
	}
}
