/*
 * Shows a layout titled 测试 and, on init, creates a single-thread executor and a ControlCountDown
 * whose callbacks do nothing.
 */
package com.evtenor.smt.ui.fragment.music;

import com.evtenor.smt.R;
import com.evtenor.smt.base.ABaseTaskSupportFragment;
import com.evtenor.smt.ui.adapter.ControlCountDown;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TestFragment extends ABaseTaskSupportFragment {

	private int count = 0;
	private boolean flag = false;
	private ExecutorService executorService;

	public TestFragment() {
		// Required empty public constructor
	}

	@Override
	protected int getContentView() {
		return R.layout.fragment_test;
	}

	@Override
	public String setTitle() {
		return "测试";
	}

	@Override
	protected void init() {

		showLog("init");

		// The executor is stored in a field but is not given any task in this class.
		executorService = Executors.newSingleThreadExecutor();

		ControlCountDown controlCountDown = new ControlCountDown(400,1000);
		// All three callbacks are empty, so nothing on screen reacts to the countdown.
		controlCountDown.setOnCallback(new ControlCountDown.OnCallback() {
			@Override
			public void onBegin(long millisInFuture) {

			}

			@Override
			public void onTick(long millisUntilFinished) {

			}

			@Override
			public void onFinish() {

			}
		});

	}

	@Override
	public void onDestroy() {
		// Only defers to the base class; the executor created in init is not shut down here.
		super.onDestroy();
	}
}
