/*
 * Lists the recordings on a device's SD card for one chosen day. loadData asks for this year's
 * recording dates. onDateListEvent stores those dates, requests the files of the first one and
 * fills the date popup. onDayFileListEvent then rebuilds the rows. Choosing another date in the
 * popup clears the rows and requests that day. Each request shows a loader, and results arrive
 * through EventBus on the main thread. The device id, user and password are read from the hosting
 * RemoteRecordActivity, so the fragment only works inside that activity.
 */
package com.elderix.shix.ui.record;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.elderix.shix.R;
import com.elderix.shix.bean.Bell2VideoListBean;
import com.elderix.shix.bean.RemoteRecordBean;
import com.elderix.shix.constant.ItemType;
import com.elderix.shix.ui.video.Bell2RemoteVideoPlayActivity;
import com.elderix.shix.util.Bell2JsonHelper;
import com.elderix.shix.util.DateUtil;
import com.evtenor.lib.app.EvteNor;
import com.evtenor.lib.base.fragment.LazyLoadFragment;
import com.evtenor.lib.log.ByoneLogger;
import com.evtenor.lib.ui.loader.ByoneLoader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RemoteSdRecordFragment extends LazyLoadFragment implements
		BaseQuickAdapter.OnItemClickListener,
		BaseQuickAdapter.OnItemLongClickListener{

	@BindView(R.id.recyclerView)
	RecyclerView mRecyclerView;
	@BindView(R.id.txt_date)
	TextView mTxtDate;
	@BindView(R.id.cl_date)
	ConstraintLayout mClDate;

	private RemoteRecordAdapter mAdapter;
	/**
	 * The same list instance is handed to the adapter, so it is changed in place and the adapter
	 * is told with notifyDataSetChanged.
	 */
	private List<MultiItemEntity> mAdapterList = new ArrayList<>();
	private RemoteRecordActivity mRemoteRecordActivity;
	/**
	 * Dates are held with dashes. A popup position indexes this list, because update copies it
	 * into the popup in the same order.
	 */
	private List<String> mDateList = new ArrayList<>();
	private SelectDatePopupWindow mSelectDatePopupWindow;

	@Override
	public Object setLayout() {
		return R.layout.fragment_remote_record;
	}

	@Override
	public void loadData() {
		// Uses mRemoteRecordActivity, which initView sets, so initView has to run first.
		ByoneLoader.showLoading(mRemoteRecordActivity);
		Bell2JsonHelper.getDeviceVideoRecordYearProtocol(mRemoteRecordActivity.mDid,mRemoteRecordActivity.mUser,mRemoteRecordActivity.mPwd, DateUtil.getYear());
		// If no answer comes within 8000 ms, mTimeoutRunnable hides the loader. A reply removes it
		// first.
		EvteNor.getHandler().postDelayed(mTimeoutRunnable, 8000);
	}

	@Override
	public void initView(@Nullable Bundle savedInstanceState, @NonNull View rootView) {
		EventBus.getDefault().register(this);
		mRemoteRecordActivity = (RemoteRecordActivity) getActivity();
		mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
		mAdapter = new RemoteRecordAdapter(this, mAdapterList);
		mRecyclerView.setAdapter(mAdapter);
		mAdapter.setOnItemClickListener(this);
		mAdapter.setOnItemLongClickListener(this);
		mTxtDate.setText(DateUtil.getDateYYYY_MM_dd());
		// The date bar stays hidden until onDateListEvent receives at least one date.
		mClDate.setVisibility(View.GONE);

		mSelectDatePopupWindow = new SelectDatePopupWindow(mRemoteRecordActivity, new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				String date = mDateList.get(position);
				// Choosing the date already shown does nothing, so no request is sent again.
				if (!mTxtDate.getText().equals(date)) {
					ByoneLoader.showLoading(mRemoteRecordActivity);
					mTxtDate.setText(date);
					mAdapterList.clear();
					mAdapter.notifyDataSetChanged();
					// The device protocol takes underscores, so the dashes added for display are
					// turned back.
					Bell2JsonHelper.getDeviceVideoRecordDayProtocol(mRemoteRecordActivity.mDid,mRemoteRecordActivity.mUser,mRemoteRecordActivity.mPwd, date.replaceAll("-", "_"));
					EvteNor.getHandler().postDelayed(mTimeoutRunnable, 8000);
				}

			}
		});

	}

	/**
	 * 接收日期列表
	 * @param list 日期列表
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onDateListEvent(List<Bell2VideoListBean> list) {
		EvteNor.getHandler().removeCallbacks(mTimeoutRunnable);
		ByoneLoader.stopLoading();
		if (list == null) {
			return;
		}
		ByoneLogger.e(TAG, "onDateListEvent: " + list.toString());
		mDateList.clear();
		for (Bell2VideoListBean bean : list) {
			// Only the first date in the list starts a day request and sets the label. No timeout
			// is posted for this request.
			if (mDateList.isEmpty()) {
				Bell2JsonHelper.getDeviceVideoRecordDayProtocol(mRemoteRecordActivity.mDid, mRemoteRecordActivity.mUser, mRemoteRecordActivity.mPwd, bean.date);
				mTxtDate.setText(bean.date.replaceAll("_", "-"));
			}
			// Underscores become dashes so the label and the popup show dash-separated dates.
			mDateList.add(bean.date.replaceAll("_", "-"));
		}

		if (!mDateList.isEmpty()) {
			mClDate.setVisibility(View.VISIBLE);
		}

		mSelectDatePopupWindow.update(mDateList);

	}

	/**
	 * 获取选定日期的 SD 卡录像文件列表
	 * @param bean 日期录像列表
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onDayFileListEvent(Bell2VideoListBean bean) {
		ByoneLoader.stopLoading();
		// An empty or missing result leaves the rows as they are. The date picker has already
		// cleared them before its request.
		if (bean == null || bean.recordList == null || bean.recordList.isEmpty()) {
			return;
		}

		mAdapterList.clear();
		for (String fileName : bean.recordList) {
            RemoteRecordBean recordDateBean = new RemoteRecordBean();
			recordDateBean.fileName = fileName;
			recordDateBean.time = DateUtil.remoteSdFileName2Date(fileName);
			// The first match wins: a name containing "_0" anywhere is type 0, even if it also has
			// "_1". A name with "_1" but no "_0" is type 1, and any other name is type 2.
			recordDateBean.type = fileName.contains("_0") ? 0 : fileName.contains("_1") ? 1 : 2;
			mAdapterList.add(recordDateBean);
		}

		mAdapter.notifyDataSetChanged();
	}

	@Override
	public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
		// Date header rows are ignored, and only record rows open the player with the device's
		// login and the file name.
		MultiItemEntity entity = (MultiItemEntity) adapter.getData().get(position);
		if (entity.getItemType() == ItemType.BELL2_RECORD_PIC_VIDEO) {
			RemoteRecordBean recordBean = (RemoteRecordBean) entity;
			String fileNme = recordBean.fileName;
			Intent intent = new Intent(mRemoteRecordActivity, Bell2RemoteVideoPlayActivity.class);
			intent.putExtra("device_did", mRemoteRecordActivity.mDid);
			intent.putExtra("device_name", mRemoteRecordActivity.mDeviceName);
			intent.putExtra("camera_user", mRemoteRecordActivity.mUser);
			intent.putExtra("camera_pwd", mRemoteRecordActivity.mPwd);
			intent.putExtra("fileName", fileNme);
			startActivity(intent);
		}

	}

	@Override
	public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
		// Long clicks are consumed and do nothing more.
		return true;
	}

	// 超时的 Runnable
	private Runnable mTimeoutRunnable = new Runnable() {
		@Override
		public void run() {
			ByoneLoader.stopLoading();
		}
	};

	@Override
	public void onDestroyView() {
		// Matches the register call in initView. The pending timeout is removed so it cannot run
		// after the view is gone.
		EventBus.getDefault().unregister(this);
		EvteNor.getHandler().removeCallbacks(mTimeoutRunnable);
		super.onDestroyView();
	}

	@OnClick(R.id.cl_date)
	public void onViewClicked(View view) {
		// The popup only opens once at least one date has arrived.
		if (mSelectDatePopupWindow == null || mDateList.isEmpty()) {
			return;
		}
		mSelectDatePopupWindow.show(view);
	}
}
