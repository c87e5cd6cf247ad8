/*
 * Lets the user pick a song for a device action. It requests the device's music list page by page
 * through SmartHomeManager and shows the titles in a RecyclerView. Tapping a song writes it into
 * the device status and broadcasts the device back to either the device-edit flow or the
 * add-action flow. getMusicList sends each request, and replies arrive in
 * onSmartHomeServiceDataCallback under the requestPlayList api, which filters by device and user,
 * updates curListPageNum and totalPages, and refills musicDataList in place. The paging buttons
 * and the jump dialog read totalPages, so they do nothing until a reply carrying total and
 * pageCount has been applied.
 */
package com.evtenor.smt.ui.fragment.music;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.google.gson.reflect.TypeToken;
import com.mylhyl.circledialog.BaseCircleDialog;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.callback.ConfigButton;
import com.mylhyl.circledialog.callback.ConfigDialog;
import com.mylhyl.circledialog.callback.ConfigInput;
import com.mylhyl.circledialog.params.ButtonParams;
import com.mylhyl.circledialog.params.DialogParams;
import com.mylhyl.circledialog.params.InputParams;
import com.mylhyl.circledialog.view.listener.OnInputClickListener;
import com.evtenor.smt.R;
import com.evtenor.smt.base.ASupportFragment;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.model.Device;
import com.evtenor.smt.model.music.MusicData;
import com.evtenor.smt.model.request.Request;
import com.evtenor.smt.servicenew.SmartHomeManager;
import com.evtenor.smt.ui.adapter.ListViewManager;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

@BindEventBus
public class MusicSelectFragment extends ASupportFragment {


	private Device mDevice;

	private CommonAdapter<MusicData> commonAdapter;
	private List<MusicData> musicDataList;
	/**
	 * Position of the device in the edit page's list; -1 means it did not come from the edit page,
	 * so a tap takes the add-action branch.
	 */
	private int fromPosition = -1;
	/**
	 * One-based page number; it is also overwritten from the pageNum of each accepted reply.
	 */
	private int curListPageNum = 1;
	/**
	 * Zero until a reply is applied, which disables the next and previous buttons and the jump
	 * dialog.
	 */
	private int totalPages = 0;
	/**
	 * Page size sent with every request; the reply handler declares a local of the same name that
	 * hides this field.
	 */
	private final int pageCount = 30;

	@BindView(R.id.musicRecyclerView)
	RecyclerView musicRecyclerView;

	@BindView(R.id.tvPageInfo)
	TextView tvPageInfo;

	@BindView(R.id.pbLoadingList)
	ProgressBar pbLoadingList;

	public MusicSelectFragment() {
		// Required empty public constructor
	}

	@Override
	protected boolean setImmerse(boolean isI) {
		return super.setImmerse(false);
	}

	@Override
	protected int getContentView() {
		return R.layout.frag_sup_music_select;
	}

	@Override
	public String setTitle() {
		setImmerse(false);
		return "选择歌曲";
	}

	@Override
	protected void init() {
		// The device check runs only when arguments exist; a fragment started without arguments
		// skips it and keeps fromPosition at -1.
		Bundle bundle = getArguments();
		if (bundle != null) {
			mDevice = (Device) bundle.getSerializable("Device");
			if (mDevice == null || TextUtils.isEmpty(mDevice.getDevId())) {
				pop();
				return;
			}
			fromPosition = bundle.getInt("Position", -1);
		}

		// This list object is handed to the adapter, so later updates must clear and refill it
		// rather than replace it.
		musicDataList = new ArrayList<>();
		curListPageNum = 1;
		totalPages = 0;
		initRecyclerView();

		//获取当前用户对应的歌曲列表
		getMusicList(curListPageNum);
	}

	/**
	 * 初始化列表控件
	 */
	private void initRecyclerView() {
		ListViewManager listViewManager = new ListViewManager(context, musicRecyclerView);
		listViewManager.setVerticalLayoutManager();
		commonAdapter = new CommonAdapter<MusicData>(context, R.layout.item_music, musicDataList) {
			@Override
			protected void convert(ViewHolder holder, MusicData musicData, int position) {
				TextView tvText = holder.itemView.findViewById(R.id.tvName);
				// The two leading tabs indent each title inside the row.
				tvText.setText("\t\t" + musicData.getTitle());
			}
		};
		commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
				// Guards against a stale position after the list was cleared by a newer reply.
				if(musicDataList!= null && musicDataList.size()>position){
					MusicData musicData = musicDataList.get(position);
					showLog("onItemClick musicId:"+musicData.getMusicId());

					//更改设备状态
					String curStatus = "02"+musicData.getMusicId();
					mDevice.setDevStatus(curStatus);

					//单击设备后的操作;
					if (fromPosition>=0){
						//设备编辑页面发送广播
						Intent intent = new Intent("com.action.edit_device");
						intent.putExtra("Position", fromPosition);
						intent.putExtra("Device",mDevice);
						context.sendBroadcast(intent);
						//退出音乐选择界面、设备状态设置页，返回到设备编辑页
						BaseApplication baseApplication = (BaseApplication) getActivity().getApplication();
						baseApplication.removeLastActivity(1);
					} else {
						Intent intent = new Intent("com.action.add_action");
						intent.putExtra("DoType", 1);
						intent.putExtra("Device", mDevice);
						context.sendBroadcast(intent);
						BaseApplication baseApplication = (BaseApplication) getActivity().getApplication();
						// The add-action branch removes three activities, where the edit branch
						// removes one, before both finish the current activity.
						baseApplication.removeLastActivity(3);
					}

					getActivity().finish();
				}
			}

			@Override
			public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
				// Returning true consumes long presses so they have no effect.
				return true;
			}
		});
		musicRecyclerView.setAdapter(commonAdapter);
	}

	@OnClick({R.id.tvPageInfo, R.id.btnPagePrev, R.id.btnPageNext})
	void onClick(View v) {
		switch (v.getId()) {
			case R.id.tvPageInfo:
				showPageDialog();
				break;
			case R.id.btnPageNext:
				// Moves forward only when a later page exists, for example from page 2 of 3 to
				// page 3 but not past 3.
				if (this.totalPages>0 && this.totalPages > this.curListPageNum) {
					this.curListPageNum = this.curListPageNum + 1;
					getMusicList(this.curListPageNum);
				}
				break;
			case R.id.btnPagePrev:
				// Moves back only from page 2 or later.
				if (this.totalPages>1 && this.curListPageNum>1) {
					this.curListPageNum = this.curListPageNum - 1;
					getMusicList(this.curListPageNum);
				}
				break;
		}
	}

	/**
	 * 获取音乐列表
	 * @param pageNum 页码，从 1 开始
	 */
	public void getMusicList(int pageNum){
		Request request = new Request();
		// The request carries the device id, the page number and the fixed page size of 30.
		String reqJson = GsonUtils.toJson(request.svrGetMusicList(mDevice.getDevId(), pageNum, pageCount));
		SmartHomeManager.getInstance().publish(reqJson);
		// The spinner is shown here and stays visible until onSmartHomeServiceDataCallback applies
		// a reply that has a play list.
		boolean loading = (this.pbLoadingList != null && this.pbLoadingList.getVisibility() != View.VISIBLE);
		if (loading) this.pbLoadingList.setVisibility(View.VISIBLE);
	}

	private void showPageDialog(){
		if (totalPages <= 0) return ;

		ConfigDialog configDialog = new ConfigDialog() {
			@Override
			public void onConfig(DialogParams params) {
				//自定义Dialog宽度
				params.width = ScreenUtils.getScreenWidth() * 2 / 3;
			}
		};

		ConfigInput configInput = new ConfigInput() {
			@Override
			public void onConfig(InputParams params) {
				//输入框最小高度，单位dp
				params.inputHeight = 40;
				//提示信息居中
				params.gravity = Gravity.CENTER;
				//隐藏计数字样
				params.counterColor = 0;
				//输入模式,限制只能输入数字
				params.inputType = InputType.TYPE_CLASS_NUMBER;
			}
		};

		ConfigButton configButton = new ConfigButton() {
			@Override
			public void onConfig(ButtonParams params) {
				//按钮高度，单位dp
				params.height = 45;
			}
		};

		//设置输入框最大输入数量
		int mLen = 1;
		// The input limit follows the digit count of totalPages, for example 2 digits when there
		// are 25 pages.
		if (totalPages<10){mLen=1;} else if (totalPages<100){mLen=2;}
		else if (totalPages<1000){mLen=3;} else if (totalPages<10000){mLen=4;}

		CircleDialog.Builder builder = new CircleDialog.Builder()
				.setInputHint("请输入跳转的页数")
				.setInputShowKeyboard(false)
				.setInputCounter(mLen)
				.setPositiveInput("跳转", new OnInputClickListener() {
					@Override
					public boolean onClick(String text, EditText editText) {
						int newPageNum = 0;
						try{
							// Text that does not parse leaves newPageNum at 0, so the user sees
							// the page-zero message.
							newPageNum = Integer.parseInt(text);
						}catch (Exception ex){ }

						// Valid pages run from 1 to totalPages; a negative number falls through to
						// the over-maximum message.
						if (newPageNum>0 && newPageNum<=totalPages){
							curListPageNum = newPageNum;
							getMusicList(curListPageNum);
						}else if (newPageNum==0){
							showShortToast("跳转页数不能为0");
						}else {
							showShortToast("跳转页数不能超过最大页数");
						}
						return true;
					}
				})
				.configPositive(configButton)
				.configInput(configInput)
				.setNegative("取消", new View.OnClickListener() {
					@Override
					public void onClick(View v) {
					}
				})
				.configNegative(configButton)
				.configDialog(configDialog)
				.setGravity(Gravity.CENTER);
		BaseCircleDialog dialog = builder.create();
		dialog.show(getChildFragmentManager(), "");
	}

	@Override
	protected void onSmartHomeServiceDataCallback(String api, String ver, String json, String clientId, int code, String msg, String data) {
		super.onSmartHomeServiceDataCallback(api, ver, json, clientId, code, msg, data);
		if("requestPlayList".equals(api)){
			try {
				JSONObject jsonObject = new JSONObject(data);
				//验证必须参数值
				if (jsonObject.isNull("devId") || jsonObject.isNull("onPlayList")) return;

				String replyDevId = jsonObject.getString("devId");
				if (replyDevId == null || !replyDevId.equals(mDevice.getDevId())) return;

				//userId，只接受当前用户的反馈
				if (!jsonObject.isNull("userId")) {
					long valLong = jsonObject.getLong("userId");
					showLog("requestPlayList userId:"+valLong+", login userId:"+BaseApplication.getLoginInfo().getId());
					// A reply naming another user is dropped; a reply without userId is accepted.
					if (valLong != BaseApplication.getLoginInfo().getId()) return;
				}

				//验证页数参数等
				if (!jsonObject.isNull("pageNum")) {
					int curPageNum = jsonObject.getInt("pageNum");
					if (curPageNum == 0) return;
					this.curListPageNum = curPageNum;

					int pageCount = 0, pageSize = 0, totalSize = 0, musicListVer = 0;
					// These getInt calls throw when a key is missing, and the catch below then
					// skips the list update as well.
					pageCount = jsonObject.getInt("pageCount");
					pageSize = jsonObject.getInt("pageListSize");
					totalSize = jsonObject.getInt("total");
					musicListVer = jsonObject.getInt("musicListVer");
					//musicListVer 暂不处理
					//计算总页数
					if (pageCount > 0) {
						// Rounds the division up; for example total 65 and pageCount 30 give 2
						// with remainder 5, so 3 pages.
						this.totalPages = totalSize / pageCount;
						if ((totalSize % pageCount)!=0) this.totalPages ++;
					}

					if (this.totalPages>0 && totalSize>0){
						String pageStr = String.valueOf(curPageNum);
						// Zero-pads the current page by the size of the page count, for example
						// page 7 of 25 shows "07/25"; 10 pages or fewer get no padding.
						if (this.totalPages > 10 && this.totalPages <= 100) {
							pageStr = String.format("%02d", curPageNum);
						} else if (this.totalPages > 100 && this.totalPages <= 1000) {
							pageStr = String.format("%03d", curPageNum);
						} else if (this.totalPages > 1000 && this.totalPages <= 10000) {
							pageStr = String.format("%04d", curPageNum);
						}
						this.tvPageInfo.setText(pageStr + "/" + this.totalPages);
					}
					showLog("pageNum:"+curPageNum+", pageCount:"+pageCount+", pageListSize:"+
							pageSize+", total:"+totalSize+", totalPages:"+this.totalPages);
				}

				//播放歌曲信息
				if (!jsonObject.isNull("onPlayList")) {
					String musicList = jsonObject.getString("onPlayList");
					if (musicList != null) {
						//转换对象
						Type listType = new TypeToken<List<MusicData>>() {}.getType();
						List<MusicData> listTmps = GsonUtils.fromJson(musicList, listType);
						// The list is cleared even when the reply holds no songs, so an empty page
						// shows an empty list.
						this.musicDataList.clear();
						if (listTmps != null && listTmps.size() > 0) {
							showLog("onPlayList onPlayList size:"+listTmps.size());
							this.musicDataList.addAll(listTmps);

							//缓存下
							SPUtils.getInstance().put("get_music_list", musicList);
						}

						//更新列表
						commonAdapter.notifyDataSetChanged();
						boolean pbLoading = (this.pbLoadingList != null && this.pbLoadingList.getVisibility() != View.INVISIBLE);
						if (pbLoading) this.pbLoadingList.setVisibility(View.INVISIBLE);
					}

				}
			}catch (Exception ex){
				ex.printStackTrace();
			}
		}
	}
}
