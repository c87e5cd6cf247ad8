/*
 * Registers a new account by phone number in three network steps. The get-code button requests an
 * SMS code and starts a 60-second countdown that locks that button. Then registerAction validates
 * the form locally and asks the server to check the code. Only when that check succeeds does it
 * post username, password and client id to the register endpoint. Each reply is parsed as JSON
 * with msg and code fields, where code 200 or 1 counts as success and anything else shows msg as a
 * toast. The countdown is shared state touched by the get-code handler, its reply callback and
 * onDestroy.
 */
package com.evtenor.smt.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.evtenor.smt.R;
import com.evtenor.smt.base.ABaseSupportActivity;
import com.evtenor.smt.model.request.RegisterData;
import com.evtenor.smt.network.RetrofitUtils;
import com.evtenor.smt.network.delagate.DataCallback;
import com.evtenor.smt.utils.CountDownTimer;
import com.evtenor.smt.utils.NetworkUtil;
import com.evtenor.smt.utils.StringUtil;

import common.base.api.ApiGlobalURL;
import common.base.utils.Eyes;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 注册页面
 */
public class RegisterActivity extends ABaseSupportActivity {

	@BindView(R.id.et_register_username)
	EditText etUsername;
	@BindView(R.id.et_register_verification_code)
	EditText etVerificationCode;
	@BindView(R.id.et_register_password)
	EditText etPassword;
	@BindView(R.id.et_register_password2)
	EditText etPassword2;
	@BindView(R.id.tvGetcode)
	TextView tvGetcode;

	@BindView(R.id.iv_back)
	ImageView iv_back;

	private RegisterData registerData;
	/**
	 * Counts 60000 ms down in 1000 ms steps, so the get-code button stays disabled for 60 seconds
	 * after each request.
	 */
	private TimeCount timeCount = new TimeCount(60000, 1000);
	private RetrofitUtils mRetrofitUtils;
	/**
	 * Read from the launching intent's client_id extra in init; it is null when the intent carries
	 * none, and register sends it as clientId.
	 */
	private String client_id;

	@Override
	protected int getContentView() {
		return R.layout.activity_register;
	}

	@Override
	public void init(Bundle saveInstanceState) {
		Eyes.setStatusBarColor(this, getResources().getColor(R.color.colorPrimaryDark));
		mRetrofitUtils = RetrofitUtils.getInstance();
		client_id = getIntent().getStringExtra("client_id");
		// Done on the phone field is consumed and makes the password field focusable; returning
		// true keeps the keyboard's default Done handling from running.
		etUsername.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if (actionId == EditorInfo.IME_ACTION_DONE) {
					etPassword.setFocusable(true);
					return true;
				}
				return false;
			}
		});

		// Done on the code field is consumed without moving on or submitting anything.
		etVerificationCode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if (actionId == EditorInfo.IME_ACTION_DONE) {
					return true;
				}
				return false;
			}
		});

		etPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if (actionId == EditorInfo.IME_ACTION_DONE) {
					etPassword2.setFocusable(true);
					return true;
				}
				return false;
			}
		});

		// Done on the confirm field submits the form through the same registerAction path as the
		// register button.
		etPassword2.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if (actionId == EditorInfo.IME_ACTION_DONE) {
					registerAction();
					return true;
				}
				return false;
			}
		});
	}

	@Override
	public String setTitle() {
		return null;
	}

	/**
	 * Switches the first password between plain and masked display; the confirm field has its own
	 * checkbox below.
	 */
	@OnCheckedChanged(R.id.cb_register_show_password)
	void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
		} else {
			etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
		}
	}

	@OnCheckedChanged(R.id.cb_register_show_password2)
	void onCheckedChanged2(CompoundButton buttonView, boolean isChecked) {
		if (isChecked) {
			etPassword2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
		} else {
			etPassword2.setTransformationMethod(PasswordTransformationMethod.getInstance());
		}
	}

	public void doRegisterClick(View v) {
		registerAction();
	}

	/**
	 * Stops at the first failing check with a toast, so the user sees one error at a time. The
	 * checks run in this order: network, phone, code, password length, password characters, then
	 * whether the two passwords match.
	 */
	private void registerAction() {
		if (!NetworkUtil.isNetConnected(context)) {
			showShortToast("请先连接网络");
			return;
		}
		String strName = etUsername.getText().toString();
		// Only length is checked, so any 11 characters pass and 10 or 12 fail.
		if (strName == null || strName.length() != 11) {
			showShortToast("请输入正确的手机号码");
			return;
		}
		String strCode = etVerificationCode.getText().toString();
		if (strCode == null || strCode.length() != 4) {
			showShortToast("请输入4位验证码");
			return;
		}
		final String strPwd = etPassword.getText().toString();
		// The bounds are inclusive: 6 and 16 characters pass, while 5 and 17 fail.
		if (strPwd.length() < 6 || strPwd.length() > 16) {
			showShortToast("密码不少于6位且不多于16位");
			return;
		}
		if (!StringUtil.isPassword(strPwd)) {
			showShortToast("密码不能含有特殊字符");
			return;
		}
		String strPwd2 = etPassword2.getText().toString();
		if (!strPwd.equals(strPwd2)) {
			showShortToast("两次输入密码不一致");
			return;
		}

		// Registration waits for the server's code check, because register is only called from
		// that check's success callback.
		checkSmsCode(strName,strCode);
	}

	/**
	 * Posts the account details; a success code closes the activity, and any other code shows the
	 * server's msg.
	 */
	private void register(String strName,String strPwd){
		Map<String, String> params = new HashMap<>();
		params.put("username", strName);
		params.put("password", strPwd);
		params.put("clientId", client_id);
		mRetrofitUtils.post(params)
			.url(ApiGlobalURL.BASE_HOST2+"oauth/register")
				.execute(new DataCallback() {
					@Override
					public void onError(String errmsg) {
						Log.d(TAG, "fail errcode:" + errmsg);
						showShortToast("连接服务异常");
					}

					@Override
					public void onSuccess(Object result) {
						try {
							JSONObject jobj = new JSONObject(result.toString());
							showLog("code == " + jobj.toString());
							String msg = jobj.getString("msg");
							int code = jobj.getInt("code");
							// Either 200 or 1 is treated as success, as in every reply handler in
							// this class.
							if (code == 200 || code == 1) {
								showShortToast("注册成功");
								finishSelf();
							}
							else
								showShortToast(msg);
						} catch (JSONException e) {
							// A reply that is not JSON, or that lacks msg or code, ends here with
							// no toast shown.
							e.printStackTrace();
						}
					}
				});
	}

	/**
	 * Get-code checks only the network and the phone length. It starts the countdown before
	 * sending, so the button is locked while the request is in flight.
	 */
	@OnClick({R.id.tvGetcode,R.id.iv_back})
	void onClick(View v){
		if (v.getId()==R.id.tvGetcode){
			if (!NetworkUtil.isNetConnected(context)) {
				showShortToast("请先连接网络");
				return;
			}
			String strName = etUsername.getText().toString();
			if (strName.length() != 11) {
				showShortToast("请输入正确的手机号码");
				return;
			}

			timeCount.reStart();
			getSmsCode(strName);
		}else if (v.getId()==R.id.iv_back){
			finishSelf();
		}
	}

	private void getSmsCode(String phone){

		Map<String, String> params = new HashMap<>();
		params.put("phoneNo", phone);
		// clientId is added only for two specific application package names; any other package
		// sends phoneNo alone.
		if (AppUtils.getAppPackageName().equals("com.xinzhian.quzhou.smarthome")) {
			params.put("clientId", "1001");
		} else if (AppUtils.getAppPackageName().equals("com.fanshe.guangzhou.smarthome")) {
			params.put("clientId", "1002");
		}
		mRetrofitUtils.post(params)
				.url(ApiGlobalURL.BASE_HOST2+"sms/sendCode")
				.execute(new DataCallback() {
					@Override
					public void onError(String errmsg) {
						Log.d(TAG, "fail errcode:" + errmsg);
						showShortToast("连接服务异常");
					}

					@Override
					public void onSuccess(Object result) {
						try {
							JSONObject jobj = new JSONObject(result.toString());
							String msg = jobj.getString("msg");
							int code = jobj.getInt("code");
							if (code == 200 || code == 1) {
								showShortToast("已发送验证码");

							}
							else{
								// A server-side refusal cancels the countdown so the user can ask
								// again; a transport error in onError leaves it running.
								timeCount.cancel(true);
								showShortToast(msg);
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				});

	}
	/**
	 * Sends the phone and code for verification; its success callback is the only caller of
	 * register.
	 */
	private void checkSmsCode(String phone,String vcode){
		Map<String, String> params = new HashMap<>();
		params.put("phoneNo", phone);
		params.put("verifyCode", vcode);
		mRetrofitUtils.post(params)
				.url(ApiGlobalURL.BASE_HOST2+"sms/checkCode")
				.execute(new DataCallback() {
					@Override
					public void onError(String errmsg) {
						Log.d(TAG, "fail errcode:" + errmsg);
						showShortToast("连接服务异常");
					}

					@Override
					public void onSuccess(Object result) {
						try {
							JSONObject jobj = new JSONObject(result.toString());
							String msg = jobj.getString("msg");
							int code = jobj.getInt("code");
							if (code == 200 || code == 1) {
								// Phone and password are read again from the fields when the reply
								// arrives, so the values registered are whatever the fields hold
								// at that moment.
								String strName = etUsername.getText().toString();
								final String strPwd = etPassword.getText().toString();
								register(strName,strPwd);
							}
							else{
								showLog("code == "+code);
								showShortToast(msg);
							}
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancels the countdown as the screen is destroyed, since its callbacks write to
		// tvGetcode.
		timeCount.cancel(false);
	}

	/**
	 * Drives the get-code button's look: greyed and disabled at the start, a seconds label on each
	 * tick, then re-enabled with a blue colour and retry text at the end.
	 */
	class TimeCount extends CountDownTimer {
		public TimeCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onBegin(long millisInFuture) {
			tvGetcode.setTextColor(getResources().getColor(R.color.normal_text_color));
			tvGetcode.setEnabled(false);

		}

		@Override
		public void onTick(long millisUntilFinished) {
			// Integer division truncates, so 59500 ms left shows as 59.
			tvGetcode.setText("(" + millisUntilFinished / 1000 + ")秒后可重新发送");
		}

		@Override
		public void onFinish() {
			tvGetcode.setText("重新获取验证码");
			tvGetcode.setEnabled(true);
			tvGetcode.setTextColor(Color.parseColor("#4D8EFF"));
		}
	}

}
