/*
 * Shows the signed-in user's alarm records in a pull-to-refresh list, 20 per page, filtered by
 * today, this week or this month, with a long-press mode for picking records to delete. Radio
 * changes, pulls, resume and delete results all send requests through AlarmRecordDao or
 * DeleteAlarmRecordDao with the shared handler. The handler then rebuilds the adapter, stores the
 * record total or leaves selection mode. The listeners and the handler share visFlag, longClick,
 * alarmIds, checkBoxs and page, so leaving selection mode means resetting all of them together.
 */
package com.brivaza.smarthome.fragment;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemLongClickListener;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.brivaza.smarthome.adapter.AlarmRecordListAdapter;
import com.brivaza.smarthome.adapter.AlarmRecordListAdapter.ViewHolder;
import com.brivaza.smarthome.bean.Page;
import com.brivaza.smarthome.bean.RecordData;
import com.brivaza.smarthome.bean.RecordInfo;
import com.brivaza.smarthome.bean.Result;
import com.brivaza.smarthome.callbackinterface.IMainActivityCallback;
import com.brivaza.smarthome.dao.AlarmRecordDao;
import com.brivaza.smarthome.dao.DeleteAlarmRecordDao;
import com.brivaza.smarthome.ui.BaseActivity;
import com.brivaza.smarthome.utils.CommonUtils;
import com.brivaza.smarthome.utils.Constant;
import com.brivaza.smarthome.utils.LoadingProgress;
import com.evtenor.open_door.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 告警记录界面
 */
public class RecordFragment extends BaseActivity implements IMainActivityCallback {
	private RadioGroup rgRecord;
	private AlarmRecordListAdapter adapter;
	private PullToRefreshListView pullList;
	/**
	 * refreshAlarmRecord maps these status values back to period codes: TODAY_STATUS to "d",
	 * WEEK_STATUS to "w", MONTH_STATUS to "m".
	 */
	private static final int TODAY_STATUS = 2;
	private static final int WEEK_STATUS = 3;
	private static final int MONTH_STATUS = 4;
	/**
	 * Zero until a radio button is checked; refreshAlarmRecord treats zero, like any unmatched
	 * value, as today ("d").
	 */
	private int radioButtonCurrentStatus;
	/**
	 * Replaced by each successful load; item clicks index it with the list position minus one.
	 */
	private List<RecordInfo> rData;
	private SharedPreferences mPref;
	/**
	 * Read in onResume; it stays 0 when the preference is absent, and then onResume sends no
	 * request.
	 */
	private long userId;
	private ImageView iv_back;
	private Page<RecordInfo> page = new Page<RecordInfo>(20, 0);// 默认每次获取20条数据

	/**
	 * adapter.init receives this value, including on each new adapter built by setAdapter, so the
	 * next load keeps whatever mode the flag holds.
	 */
	private boolean visFlag = false;// 判断checkbox是否显示

	private ArrayList<Integer> alarmIds = new ArrayList<Integer>();// 存放被选中的alarmId

	/**
	 * A box is added when it gets checked and is not removed when unchecked; the cancel and
	 * network-failure paths uncheck every box held here.
	 */
	private ArrayList<CheckBox> checkBoxs = new ArrayList<CheckBox>();// 存放被选中的checkbox

	private Button btnCencelDeleteAlarm;
	private Button btnDeleteAlarm;
	private LoadingProgress loadProgress;
	/**
	 * Assigned in onCreate, so it refers to the most recently created instance.
	 */
	public static RecordFragment instance ;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.record_fragment);
		initViews();
		setListener();
		
		instance = this ;
	}
	
	
	/**
	 * A new adapter is built for every successful load, so checked boxes from the previous page
	 * are not carried over.
	 */
	private void setAdapter(List<RecordInfo> notitys) {
		adapter = new AlarmRecordListAdapter(RecordFragment.this, notitys);
		adapter.init(visFlag);
		pullList.setAdapter(adapter);
	}
	
	/**
	 * 初始化比视图
	 */
	private void initViews() {
		rgRecord = (RadioGroup) findViewById(R.id.radiogroup_mode);
		pullList = (PullToRefreshListView) findViewById(R.id.pulltorefresh_list);
		iv_back = (ImageView) findViewById(R.id.iv_back);

		// BOTH enables the header pull (previous page) and the footer pull (next page). Selection
		// mode sets DISABLED, and a successful load sets BOTH again.
		pullList.setMode(Mode.BOTH);

		btnCencelDeleteAlarm = (Button) findViewById(R.id.btn_cancel_delete_alarm);
		btnDeleteAlarm = (Button) findViewById(R.id.btn_delete_alarm);
		loadProgress = new LoadingProgress();
	}

	/**
	 * rediogroup_recordfragment事件监听
	 */
	public void setListener() {
		rgRecord
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {
						// If checkedId matches none of the three buttons, time stays empty and
						// radioButtonCurrentStatus keeps its previous value.
						String time = "";
						switch (checkedId) {
						case R.id.record_text_today:
							Log.i("info", "今天的记录");
							time = "d";
							radioButtonCurrentStatus = TODAY_STATUS;
							break;
						case R.id.record_text_week:
							Log.i("info", "本周的记录");
							time = "w";
							radioButtonCurrentStatus = WEEK_STATUS;
							break;
						case R.id.record_text_month:
							Log.i("info", "本月的记录");
							time = "m";
							radioButtonCurrentStatus = MONTH_STATUS;
							break;
						}
						if (alarmIds != null && alarmIds.size() > 0) {
							alarmIds.clear();
						}
						// The flag and the delete buttons are reset here; the checkbox mode takes
						// effect when the next load calls setAdapter.
						if (visFlag) {
							visFlag = !visFlag;
						}
						longClick = false;
						btnCencelDeleteAlarm.setVisibility(View.GONE);
						btnDeleteAlarm.setVisibility(View.GONE);
						iv_back.setVisibility(View.VISIBLE);
						// A period change always restarts at page 0. The stored status lets later
						// pulls and refreshes request the same period.
						page.setPage(0);
						new AlarmRecordDao().getData(handler, userId, time,
								page.getSize(), page.getPage());
					}
				});
		pullList.setOnRefreshListener(new OnRefreshListener<ListView>() {
			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {
				// 使用一个文本字符串来更新上次更新时间label
				String label = DateUtils.formatDateTime(
						RecordFragment.this,
						 System.currentTimeMillis(),
						DateUtils.FORMAT_SHOW_TIME
								| DateUtils.FORMAT_ABBREV_ALL);
				if (refreshView.isShownHeader()) {
					pullList.getLoadingLayoutProxy().setRefreshingLabel(
							getResources().getString(org.linphone.R.string.refreshing));
					pullList.getLoadingLayoutProxy().setPullLabel(
							getResources().getString(com.evtenor.lib.R.string.pull_down_refresh));
					pullList.getLoadingLayoutProxy().setReleaseLabel(
							getResources().getString(com.evtenor.lib.R.string.release_start_refresh));
					refreshView
							.getLoadingLayoutProxy()
							.setLastUpdatedLabel(
									getResources().getString(
											com.evtenor.lib.R.string.last_update_time)
											+ label);
					// Pull-down asks for the page before the current one, never below page 0,
					// pull-up for the one after, never past the last page of the known total.
					refreshAlarmRecord(Math.max(page.getPage() - 1, 0));// 刷新上一页
				}
				if (refreshView.isShownFooter()) {
					pullList.getLoadingLayoutProxy().setRefreshingLabel(
							getResources().getString(R.string.being_loaded));
					pullList.getLoadingLayoutProxy().setPullLabel(
							getResources().getString(R.string.pull_up_load_more));
					pullList.getLoadingLayoutProxy().setReleaseLabel(
							getResources().getString(R.string.release_start_loading));
					refreshView
							.getLoadingLayoutProxy()
							.setLastUpdatedLabel(
									getResources().getString(
											R.string.last_loading_time)
											+ label);
					// For example, total 45 and size 20 give a last page of (45-1)/20 = 2, so a
					// pull-up on page 2 reloads page 2. A total of 0 gives -1/20, which Java
					// integer division makes 0.
					refreshAlarmRecord(Math.min(page.getPage() + 1,
							Math.max((page.getTotal() - 1) / page.getSize(), 0)));// 刷新下一页	
				}
			}
		});

		pullList.getRefreshableView().setOnItemLongClickListener(
				new OnItemLongClickListener() {

					@Override
					public boolean onItemLongClick(AdapterView<?> parent,
							View view, int position, long id) {
						// Set before the visFlag check, so the buttons show and longClick is true
						// even when checkboxes are already visible.
						longClick = true;// 长按标记
						btnCencelDeleteAlarm.setVisibility(View.VISIBLE);
						btnDeleteAlarm.setVisibility(View.VISIBLE);
						iv_back.setVisibility(View.GONE);
						Log.i("alarmId", "长按position" + position);
						if (visFlag) {// 如果已经显示onCheckbox，则返回，不再执行以下操作
							return false;
						}
						// Here visFlag is false, so reloadPullView turns checkbox rows on. Pulling
						// is disabled so the page cannot change while records are being picked.
						reloadPullView();
						pullList.setMode(Mode.DISABLED);

						return true;
					}
				});
		pullList.getRefreshableView().setOnItemClickListener(
				new OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						if (visFlag) {// 如果checkbox出现，则切换选中状态
							// The row's tag is cast to the adapter's ViewHolder to reach the row's
							// checkbox.
							ViewHolder holder = (ViewHolder) view.getTag();
							holder.cbCheck.toggle();// 切换CheckBox的选中状态
							if (holder.cbCheck.isChecked()) {
								Log.i("alarmId", "单击position:" + position);
								// Subtracting one maps the list position to an rData index,
								// treating the first list row as a non-record row.
								int alarmId = rData.get(position - 1)
										.getAlarmId();
								// 保存被选中的alarmId
								alarmIds.add(alarmId);
								Log.i("alarmId", alarmIds.toString());
								checkBoxs.add(holder.cbCheck);
							} else {
								int alarmId = rData.get(position - 1)
										.getAlarmId();
								// 移除被选中的alarmId
								alarmIds.remove((Integer) alarmId);
								Log.i("alarmId", alarmIds.toString());
							}
						}
					}
				});
		// 取消删除告警信息
		btnCencelDeleteAlarm.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				cancelDeleteAlarm();
			}
		});
		// 删除告警信息
		btnDeleteAlarm.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (alarmIds != null && alarmIds.size() > 0) {
					// The handler dismisses this dialog when the delete result arrives or on case
					// 103.
					loadProgress.loadingDialog(RecordFragment.this).show();
					// 将被选中的alarmId的数组转化成字符串
					String alarmIdstr = CommonUtils.collToStr(alarmIds);
					Log.i("alarmId", alarmIdstr);
					new DeleteAlarmRecordDao().getData(handler, alarmIdstr);
				} else {
					Toast.makeText(RecordFragment.this, R.string.please_choose_the_delete_item,
							Toast.LENGTH_SHORT).show();
				}
			}
		});
		iv_back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	/**
	 * 取消删除告警信息
	 */
	protected void cancelDeleteAlarm() {
		// longClick is true only after a long press entered selection mode; otherwise only the
		// toast is shown.
		if (longClick) {
			alarmIds.clear();
			if (checkBoxs != null && checkBoxs.size() > 0) {
				for (int i = 0; i < checkBoxs.size(); i++) {
					checkBoxs.get(i).setChecked(false);
				}
			}
			// The flag is true while selecting, so this toggle turns checkbox rows back off.
			reloadPullView();
			pullList.setMode(Mode.BOTH);
		} else {
			Toast.makeText(RecordFragment.this, "取消", Toast.LENGTH_SHORT)
					.show();
		}
		longClick = false;
		btnCencelDeleteAlarm.setVisibility(View.GONE);
		btnDeleteAlarm.setVisibility(View.GONE);
		iv_back.setVisibility(View.VISIBLE);
	}

	/**
	 * 重新加载pullListview，切换checkbox的显示
	 */
	protected void reloadPullView() {
		// Toggles instead of setting, so every entry into selection mode needs exactly one
		// matching exit to keep rows and flag in step.
		visFlag = !visFlag;
		adapter.init(visFlag);
		adapter.notifyDataSetChanged();
	}

	private boolean longClick = false;
	/**
	 * Created while the activity is constructed, so it handles messages on that thread's Looper;
	 * that is where the DAO results touch the views.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case Constant.NETWORK_FAILURE:// 网络异常
				// A failure during selection mode leaves it the same way cancelDeleteAlarm does,
				// then stops the refresh indicator.
				if (longClick) {
					alarmIds.clear();
					if (checkBoxs != null && checkBoxs.size() > 0) {
						for (int i = 0; i < checkBoxs.size(); i++) {
							checkBoxs.get(i).setChecked(false);
						}
					}
					reloadPullView();
					pullList.setMode(Mode.BOTH);
					longClick = false;
					btnCencelDeleteAlarm.setVisibility(View.GONE);
					btnDeleteAlarm.setVisibility(View.GONE);
					iv_back.setVisibility(View.VISIBLE);
				}
				pullList.onRefreshComplete();
				Log.e("NETWORK_FAILURE", "网络异常---NETWORK_FAILURE------");
				break;
			case Constant.SEND_RECORD:// 获取数据成功
				RecordData recordData = (RecordData) msg.obj;
				// The record list and the adapter are both replaced, so item-click positions now
				// index the new page.
				rData = recordData.getInfo();
				setAdapter(rData);
				// 更新总页数
				page.setTotal(recordData.getTotal());
				pullList.onRefreshComplete();
				pullList.setMode(Mode.BOTH);
				break;
			case Constant.MSG_DELETER_ALARM_RECORD:// 删除告警信息返回
				Result result = (Result)msg.obj;
				// Status code 1 counts as success. visFlag is flipped off before page 0 of the
				// current period reloads, so the rebuilt adapter shows normal rows.
				if (result.getStatusCode()==1) {
					visFlag = !visFlag;
					adapter.init(visFlag);
					refreshAlarmRecord(0);//删除成功后，刷新数据
					alarmIds.clear();
					pullList.setMode(Mode.BOTH);
				}else {
					Toast.makeText(RecordFragment.this, R.string.fail, Toast.LENGTH_SHORT).show();
				}
				
				btnCencelDeleteAlarm.setVisibility(View.GONE);
				btnDeleteAlarm.setVisibility(View.GONE);
				iv_back.setVisibility(View.VISIBLE);
				longClick = false;

				loadProgress.dialogDismiss();
				break;

			// Only a toast is shown here; the refresh indicator, mode and dialog are left as they
			// are.
			case Constant.BACK_RESULT_NETWORK_FAILUE:// 返回结果时网络异常
				Toast.makeText(RecordFragment.this, R.string.network_error,
						Toast.LENGTH_SHORT).show();
				Log.d("BACK_RESULT_NETWO",
						"---网络BACK_RESULT_NETWORK_FAILUE------");
				break;
			// Re-enables both buttons, ends any refresh and dismisses the delete dialog.
			case 103:// 服务器异常
				Toast.makeText(RecordFragment.this, R.string.server_exception,
						Toast.LENGTH_SHORT).show();
				btnCencelDeleteAlarm.setClickable(true);
				btnDeleteAlarm.setClickable(true);

				pullList.onRefreshComplete();
				pullList.setMode(Mode.BOTH);
				loadProgress.dialogDismiss();
				Log.e("SERVICE_EXCEPTION", "---SERVICE_EXCEPTION------");
				break;
			}
		}
	};

	@Override
	public void onResume() {
		super.onResume();
		// Runs on every resume. It always requests "d" at the current page index, whatever radio
		// button is checked.
		mPref = getSharedPreferences("userId_config", MODE_PRIVATE);
		userId = mPref.getLong("userId", 0);
		Log.e("iinfo----------------", "用户id" + userId);
		if (userId > 0) {
			String time = "d";
			new AlarmRecordDao().getData(handler, userId, time, page.getSize(),
					page.getPage());
		}
	}

	@Override
	public void updateAlarmRecord() {
		// Leaves checkbox mode and hides the delete buttons, then reloads page 0 of the current
		// period; longClick and alarmIds are not changed here.
		if (visFlag) {
			visFlag = !visFlag;
		}

		btnCencelDeleteAlarm.setVisibility(View.GONE);
		btnDeleteAlarm.setVisibility(View.GONE);
		iv_back.setVisibility(View.VISIBLE);
		refreshAlarmRecord(0);
	}

	/**
	 * Stores whichPage in page before the request. Pull handlers and delete success pass 0 or a
	 * clamped index, so page tracks the last page asked for, not the last page received.
	 */
	public void refreshAlarmRecord(int whichPage) {
		String time = "d";
		switch (radioButtonCurrentStatus) {
			case TODAY_STATUS://计算当天
				time = "d";
				break;
			case WEEK_STATUS://计算一周
				time = "w";
				break;
			case MONTH_STATUS://计算一个月
				time = "m";
				break;
		}
		page.setPage(whichPage);
		new AlarmRecordDao().getData(handler, userId, time, page.getSize(),
				page.getPage());// 刷新数据
	}
}
