/*
 * Lets a user reset a password with a phone number and an SMS code. Confirming a country in
 * selectCountryCode sets countryCode. The country field's watcher then clears the number and caps
 * its length. Typing a full-length number asks the server for emails bound to that phone; when any
 * come back, it shows a picker prefilled with the first one. The code button starts a 60-second
 * timer and requests the SMS. retrieveClick sends number, code and new password, plus the chosen
 * email when the email views are showing, and on success the screen returns RESULT_OK and closes.
 */
package com.galrotia.carrental.view.activity.user;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.galrotia.carrental.R;
import com.galrotia.carrental.bean.data.SmsInfo;
import com.galrotia.carrental.bean.data.User;
import com.galrotia.carrental.bean.web.BaseResponse;
import com.galrotia.carrental.databinding.ActivityPhoneRetrievePasswordBinding;
import com.galrotia.carrental.model.base.Web.cloud.WebServerApi;
import com.galrotia.carrental.model.base.Web.response.ResponseListener;
import com.galrotia.carrental.view.base.BaseActivity;
import com.galrotia.carrental.view.widget.dialog.BaseAlertDialog;
import com.galrotia.carrental.view.widget.dialog.DialogPickerView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通过手机号码找回密码的界面
 */
public class PhoneRetrievePasswordActivity extends BaseActivity {
	private ActivityPhoneRetrievePasswordBinding mBinding;
	/**
	 * Created anew on each code request; its ticks rewrite the code button's label and its
	 * onFinish re-enables the button.
	 */
	private VerificationCodeCountDownTimer mTimer;
	/**
	 * Countdown length in milliseconds: 60 * 1000 = 60000, ticked every 1000 ms, so the label
	 * counts down from about 59.
	 */
	private static final int TOTAL_TIME = 60 * 1000;
	/**
	 * Filled by getCountry from the country_code_number array; the picker position chosen in this
	 * list decides countryCode.
	 */
	private List<String> mCountryNames = new ArrayList<>();//国家名称
	/**
	 * Starts odd so the first showPassword tap makes it even and reveals the password.
	 */
	private int passwordToggleCount = 1;
	/**
	 * Null until a country is confirmed in selectCountryCode; while null, neither length branch in
	 * the number watcher runs and the SMS request is passed null.
	 */
	private String countryCode;
	/**
	 * Emails bound to the typed phone, replaced by a fresh list on each lookup whose message is
	 * "success", and shown by the email picker.
	 */
	private ArrayList<String> date_list;

	@Override
	protected void initView(Bundle savedInstanceState) {
		mBinding = (ActivityPhoneRetrievePasswordBinding) setBaseContentView(R.layout.activity_phone_retrieve_password);
		setStatusBar(true);
	}

	@Override
	protected void loadData() {
		// getCountry appends to mCountryNames, so each call adds the array's entries again.
		getCountry();
		this.setOnClickListener();
	}

	private void setOnClickListener() {
		mBinding.personalPhoneVerificationCode.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String phone = mBinding.personalPhoneNumber.getText().toString();
				// An empty number is rejected first, so no timer starts and no request is sent.
				if (TextUtils.isEmpty(phone)) {
					showToast(R.string.general_param_error);
					return;
				}
				// The button is disabled and a fresh timer started before the request goes out;
				// only the timer's onFinish after 60 s re-enables it.
				startCountDown();
				mTimer = new VerificationCodeCountDownTimer(TOTAL_TIME, 1000);
				mTimer.start();
				//请求发送短信验证码
				WebServerApi.getInstance().sendSmsCodeInBackground(phone, countryCode, new ResponseListener<SmsInfo>() {
					@Override
					public void onResponse(BaseResponse response, SmsInfo smsInfo) {
						// Only the toast depends on the result; the countdown started above keeps
						// running on failure too.
						if (response.isSuccess()) {
							showToast(R.string.check_out_user_mobile_code_success);
						} else {
							showToast(R.string.check_out_user_mobile_code_failed);
						}
					}
				});
			}
		});
		//手机号绑定邮箱处理
		mBinding.personalPhoneNumber.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
				// Any edit hides the bind-email views first, so an email found for the previous
				// number stays hidden for a new one until a fresh lookup finds emails.
				mBinding.bindEmailTips.setVisibility(View.GONE);
				mBinding.bindEmailRl.setVisibility(View.GONE);
				mBinding.loginBindEmail.setVisibility(View.GONE);
			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
				// A lookup fires only when the number reaches the length for the selected code: 10
				// characters for "1", 11 for "86". For example, under "86" typing the eleventh
				// digit triggers it, while shorter input or no chosen country does nothing.
				if ((countryCode == "1") && mBinding.personalPhoneNumber.getText().length() == 10) {
					String Phone = mBinding.personalPhoneNumber.getText().toString();
					if (Phone.isEmpty() || Phone == null || Phone == "") {
						return;
					}
					WebServerApi.getInstance().getEmail(Phone, new ResponseListener() {
						@Override
						public void onResponse(BaseResponse response, Object o) {
							// The reply is judged by its message text being "success" rather than
							// by isSuccess(); any other message is shown as a toast.
							if (response.getMsg().equals("success")) {
								date_list = new ArrayList<>();
								// data is parsed as a JSON array of objects, each read for its
								// "email" key.
								String data = response.getData();
								JSONArray jsonArray;
								try {
									jsonArray = new JSONArray(data);
									// The views appear as soon as the array is non-empty, before
									// the items are read. If an item then fails to parse, the
									// views still show, with whatever emails were read before the
									// failure.
									if (jsonArray.length() > 0) {
										showBindEmailViews();
										for (int i = 0; i < jsonArray.length(); i++) {
											JSONObject jsonObject = jsonArray.getJSONObject(i);
											String email = jsonObject.getString("email");
											date_list.add(email);
										}
									}
								} catch (JSONException e) {
									e.printStackTrace();
								}
								// Prefills the field with the first email; the picker below can
								// replace it.
								if (date_list.size() > 0) {
									mBinding.loginBindEmail.setText(date_list.get(0));
								}
							} else {
								showToast(response.getMsg());
							}
						}
					});
				} else if ((countryCode == "86") && mBinding.personalPhoneNumber.getText().length() == 11) {
					// Same lookup and parsing as the branch for code "1", run when an 11-character
					// number is entered under code "86".
					String Phone = mBinding.personalPhoneNumber.getText().toString();
					if (Phone.isEmpty() || Phone == null || Phone == "") {
						return;
					}
					WebServerApi.getInstance().getEmail(Phone, new ResponseListener() {
						@Override
						public void onResponse(BaseResponse response, Object o) {
							if (response.getMsg().equals("success")) {
								date_list = new ArrayList<>();
								String data = response.getData();
								JSONArray jsonArray;
								try {
									jsonArray = new JSONArray(data);
									if (jsonArray.length() > 0) {
										showBindEmailViews();
										for (int i = 0; i < jsonArray.length(); i++) {
											JSONObject jsonObject = jsonArray.getJSONObject(i);
											String email = jsonObject.getString("email");
											date_list.add(email);
										}
									}
								} catch (JSONException e) {
									e.printStackTrace();
								}
								if (date_list.size() > 0) {
									mBinding.loginBindEmail.setText(date_list.get(0));
								}
							} else {
								showToast(response.getMsg());
							}
						}
					});
				}

			}

			@Override
			public void afterTextChanged(Editable editable) {

			}
		});


		//国家区号切换
		mBinding.userAccountPhoneCountry.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
				// Runs after selectCountryCode has stored the new countryCode, since that method
				// sets the code before this field's text. A length filter only limits new input,
				// so clearing keeps a number typed for one country from staying under the other's
				// cap. The clear also fires the number watcher, which hides the email views.
				mBinding.personalPhoneNumber.getText().clear();
				if (countryCode == "1") {
					mBinding.personalPhoneNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
				} else if (countryCode == "86") {
					mBinding.personalPhoneNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
				}
			}

			@Override
			public void afterTextChanged(Editable editable) {

			}

			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}
		});


		mBinding.loginBindEmail.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Lists date_list from the last lookup; confirming with no selection falls back to
				// the first email.
				final DialogPickerView dialogPickerView = new DialogPickerView(PhoneRetrievePasswordActivity.this, date_list);
				new BaseAlertDialog.Builder(PhoneRetrievePasswordActivity.this)
						.setTitle(R.string.bind_email)
						.setContentView(dialogPickerView.getContentView())
						.setPositiveButton(R.string.general_confirm, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();

								// -1 from getSelectIndex is treated as the first entry.
								int index = dialogPickerView.getSelectIndex();
								if (index == -1) {
									index = 0;
								}

								mBinding.loginBindEmail.setText(date_list.get(index));

							}
						}).setNegativeButton(R.string.general_cancel, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				}).build().show();
			}
		});


	}

	public void selectCountryCode(View view) {
		// Confirming maps picker position 0 to code "1" and position 1 to "86"; any other position
		// updates the label but keeps the previous countryCode.
		final DialogPickerView dialogPickerView = new DialogPickerView(this, mCountryNames);
		new BaseAlertDialog.Builder(this)
				.setTitle(R.string.select_country_code)
				.setContentView(dialogPickerView.getContentView())
				.setPositiveButton(R.string.general_confirm, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						// With no country names there is nothing to index, so confirm only closes
						// the dialog.
						if (mCountryNames.isEmpty()) {
							return;
						}

						int index = dialogPickerView.getSelectIndex();
						if (index == -1) {
							index = 0;
						}
						if (index == 0) {
							countryCode = "1";
						} else if (index == 1) {
							countryCode = "86";
						}
						// Set after countryCode so the field's watcher sees the new code when it
						// resets the number and its length cap.
						mBinding.userAccountPhoneCountry.setText(mCountryNames.get(index));
					}
				}).setNegativeButton(R.string.general_cancel, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		}).build().show();
	}

	//获得国家
	private void getCountry() {
		String[] countryNumbers = this.getResources().getStringArray(R.array.country_code_number);
		for (int i = 0; i < countryNumbers.length; i++) {
			mCountryNames.add(countryNumbers[i]);
		}
	}

	//开始倒计时
	private void startCountDown() {
		mBinding.personalPhoneVerificationCode.setEnabled(false);
	}

	//倒计时
	private void countDown(int time) {
		// time is whole seconds left, formatted into the recapture string.
		mBinding.personalPhoneVerificationCode.setText(getString(R.string.retrieve_password_recapture_code_time, time));
	}

	//刷新倒计时
	private void refreshCountDown() {
		// Restores the label and re-enables the button, undoing startCountDown.
		mBinding.personalPhoneVerificationCode.setText(R.string.retrieve_password_recapture_code);
		mBinding.personalPhoneVerificationCode.setEnabled(true);
	}

	//手机端点击retrieve_save
	public void retrieveClick(View view) {
		// username is the phone number field.
		String username = mBinding.personalPhoneNumber.getText().toString();
		String code = mBinding.retrieveCode.getText().toString();
		String password = mBinding.retrievePassword.getText().toString();

		// Checks run in order number, password, code, and the first empty one stops with its own
		// toast.
		if (TextUtils.isEmpty(username)) {
			showToast(R.string.login_empty_mobile);
			return;
		}

		if (TextUtils.isEmpty(password)) {
			showToast(R.string.login_empty_pwd);
			return;
		}

		if (TextUtils.isEmpty(code)) {
			showToast(R.string.retrieve_password_empty_code);
			return;
		}

		showProgress(getString(R.string.retrieve_retrieve_message));
		// The email is sent only while the bind-email row is visible, meaning the last lookup for
		// this number returned emails; otherwise null goes in its place.
		if (mBinding.bindEmailRl.getVisibility() == View.GONE) {
			WebServerApi.getInstance().retrievePasswordInBackground(username, null, password, code, mUserResponseListener);
		} else {
			String bindEmail = mBinding.loginBindEmail.getText().toString();
			WebServerApi.getInstance().retrievePasswordInBackground(username, bindEmail, password, code, mUserResponseListener);
		}
	}

	//找回成功后关闭界面
	private ResponseListener<User> mUserResponseListener = new ResponseListener<User>() {

		// Dismisses the progress shown by retrieveClick for both outcomes; on failure the server's
		// message is shown and the screen stays open.
		@Override
		public void onResponse(BaseResponse response, User user) {
			dismissProgress();
			if (response.isSuccess()) {
				retrieveSuccess();
				showToast(R.string.retrieve_success_message);
			} else {
				showToast(response.getMsg());
			}
		}
	};

	private void retrieveSuccess() {
		// Tells a caller that started this screen for a result that the reset went through.
		setResult(RESULT_OK);
		finish();
	}

	@Override
	public void backClick(View view) {
		finish();
	}

	public void backgroundClick(View view) {
		// Hides the soft keyboard using the tapped view's window token.
		InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}

	public void showPassword(View view) {
		// Odd counts mask and even counts reveal: 1 → 2 shows the text, 2 → 3 hides it again.
		passwordToggleCount++;
		if (passwordToggleCount % 2 == 0) {
			mBinding.imgEye.setImageResource(R.drawable.img_ope_eye);
			mBinding.retrievePassword.setTransformationMethod(HideReturnsTransformationMethod
					.getInstance());
			// Moves the cursor to the end of the text after the transformation is swapped.
			mBinding.retrievePassword.setSelection(mBinding.retrievePassword.getText().length());
		} else {
			mBinding.imgEye.setImageResource(R.drawable.img_close_eye);
			mBinding.retrievePassword.setTransformationMethod(PasswordTransformationMethod
					.getInstance());
			mBinding.retrievePassword.setSelection(mBinding.retrievePassword.getText().length());
		}
	}

	/**
	 * Reports remaining time to countDown on each tick and calls refreshCountDown at the end, so
	 * all button updates go through the activity.
	 */
	private class VerificationCodeCountDownTimer extends CountDownTimer {
		public VerificationCodeCountDownTimer(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onTick(long millisUntilFinished) {
			// Integer division drops the fraction, so 59600 ms left shows as 59.
			countDown((int) (millisUntilFinished / 1000));
		}

		@Override
		public void onFinish() {
			refreshCountDown();
		}
	}

	/**
	 * Counterpart of the hiding in the number watcher's beforeTextChanged; the three views always
	 * change visibility together.
	 */
	private void showBindEmailViews() {
		mBinding.bindEmailTips.setVisibility(View.VISIBLE);
		mBinding.bindEmailRl.setVisibility(View.VISIBLE);
		mBinding.loginBindEmail.setVisibility(View.VISIBLE);
	}


}
