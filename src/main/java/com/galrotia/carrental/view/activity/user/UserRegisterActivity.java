/*
 * Registers an account from username, first name, last name and password, once the terms box is
 * ticked. registerClick validates the fields and the agree flag, shows progress and sends the
 * request. The listener dismisses progress and, on success, saves the returned user through
 * DataManager, sets RESULT_OK and closes. agree toggles the flag and its checkbox image,
 * conditionClick opens the terms page, and other handlers open mobile registration or return to
 * the boot page.
 */
package com.galrotia.carrental.view.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.data.User;
import com.galrotia.carrental.bean.web.BaseResponse;
import com.galrotia.carrental.databinding.ActivityUserRegisterBinding;
import com.galrotia.carrental.model.base.Web.cloud.WebServerApi;
import com.galrotia.carrental.model.base.Web.response.ResponseListener;
import com.galrotia.carrental.model.core.DataManager;
import com.galrotia.carrental.utils.ProtocolHtmlUtil;
import com.galrotia.carrental.view.activity.BootPageActivity;
import com.galrotia.carrental.view.activity.general.HelpInfoActivity;
import com.galrotia.carrental.view.base.BaseActivity;

public class UserRegisterActivity extends BaseActivity {
	private ActivityUserRegisterBinding mBinding;
	/**
	 * Starts odd so the first showPassword tap makes it even and reveals the password.
	 */
	private int passwordToggleCount = 1;
	/**
	 * False until agree is tapped; registerClick refuses to send while it stays false.
	 */
	private boolean agree = false;

	@Override
	protected void initView(Bundle savedInstanceState) {
		mBinding = (ActivityUserRegisterBinding) setBaseContentView(R.layout.activity_user_register);
		//设置沉浸式状态栏
		setStatusBar(true);

	}

	@Override
	protected void loadData() {

	}

	@Override
	public void backClick(View view) {
		startActivity(new Intent(this, BootPageActivity.class));
		finish();
	}

	public void mobileRegisteClick(View view) {
		// Unlike backClick this does not finish, so leaving mobile registration returns to this
		// screen.
		startActivity(new Intent(this, MobileRegisterActivity.class));

	}

	public void registerClick(View view) {
		String username = mBinding.registerUsername.getText().toString();
		String firstName = mBinding.registerFirstName.getText().toString();
		String lastName = mBinding.registerLastName.getText().toString();
		String password = mBinding.registerPassword.getText().toString();

		// Checks run in order username, password, both names, agreement, and the first failure
		// stops with its own toast.
		if (TextUtils.isEmpty(username)) {
			showToast(R.string.login_empty_user);
			return;
		}

		if (TextUtils.isEmpty(password)) {
			showToast(R.string.login_empty_pwd);
			return;
		}

		// A missing first or last name gives the same single message.
		if (TextUtils.isEmpty(firstName) || TextUtils.isEmpty(lastName)) {
			showToast(R.string.register_empty_name);
			return;
		}

		if (!agree) {
			showToast(R.string.register_empty_agree);
			return;
		}

		showProgress(getString(R.string.register_register_message));

		WebServerApi.getInstance().registerInBackground(username, firstName, lastName, password, mUserResponseListener);
	}

	public void conditionClick(View view) {
		// HelpInfoActivity receives a title and the page URL from ProtocolHtmlUtil as extras.
		Intent intent = new Intent(this, HelpInfoActivity.class);
		intent.putExtra("help_title", getString(R.string.help_default_title));
		intent.putExtra("help_url", ProtocolHtmlUtil.getsRegistAgree());
		startActivity(intent);
	}

	private ResponseListener<User> mUserResponseListener = new ResponseListener<User>() {

		@Override
		public void onResponse(BaseResponse response, User user) {
			// Dismisses progress for both outcomes; on failure the server's message is shown and
			// the form stays filled.
			dismissProgress();
			if (response.isSuccess()) {
				DataManager.getInstance().saveUserInfo(user);
				registerSuccess();
				showToast(R.string.register_success_message);
			} else {
				showToast(response.getMsg());
			}
		}
	};

	private void registerSuccess() {
		setResult(RESULT_OK);
		finish();
	}

	public void showPassword(View view) {
		passwordToggleCount++;
		// Odd counts mask and even counts reveal: 1 → 2 shows the password, 2 → 3 hides it, with
		// the cursor moved to the end each time.
		if (passwordToggleCount % 2 == 0) {
			mBinding.imgEye.setImageResource(R.drawable.img_ope_eye);
			mBinding.registerPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
			mBinding.registerPassword.setSelection(mBinding.registerPassword.getText().length());
		} else {
			mBinding.imgEye.setImageResource(R.drawable.img_close_eye);
			mBinding.registerPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
			mBinding.registerPassword.setSelection(mBinding.registerPassword.getText().length());
		}
	}

	public void agree(View view) {
		// Each tap flips the flag and swaps the image together, keeping the checkbox picture in
		// step with agree.
		if (agree) {
			mBinding.registerAgree.setImageResource(R.drawable.cell_unselect);
			agree = false;
		} else {
			mBinding.registerAgree.setImageResource(R.drawable.cell_selected);
			agree = true;
		}
	}
}
