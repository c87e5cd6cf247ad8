/*
 * Shows an About page as a two-row list: a version row with the installed version name, and a
 * privacy policy row. init creates the shared RetrofitUtils before building the list, and tapping
 * the version row uses it to ask the server for the latest version, so init must run before any
 * click. Tapping the policy row opens PolicyFragment on this fragment's stack, reusing an existing
 * instance when one is found.
 */
package com.evtenor.smt.ui.fragment.me;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.evtenor.smt.R;
import com.evtenor.smt.base.ASupportFragment;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.model.AboutModel;
import com.evtenor.smt.model.version.BuildVersion;
import com.evtenor.smt.network.RetrofitUtils;
import com.evtenor.smt.network.delagate.DataCallback;
import com.evtenor.smt.ui.adapter.ListViewManager;
import com.evtenor.smt.utils.DeviceUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import common.base.api.ApiGlobalURL;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.yokeyword.fragmentation.SupportFragment;

import org.json.JSONObject;

@BindEventBus
public class AboutFragment extends ASupportFragment {
	@BindView(R.id.about_recycler_view) RecyclerView aboutRecyclerView;

	private RetrofitUtils mRetrofitUtils;

	@Override
	protected int getContentView() {
		return R.layout.fragment_about;
	}

	@Override
	public String setTitle() {
		return "关于";
	}

	@Override
	protected void init() {
		// Must be set before initRecyclerView wires the click handler, because that handler calls
		// queryLatestVersion, which reads this field.
		mRetrofitUtils = RetrofitUtils.getInstance();
		initRecyclerView();
	}

	/**
	 * 查询最新版本
	 */
	private void queryLatestVersion() {
		try {
			String curVersion = AppUtils.getAppVersionName();
			// A null or empty version name is sent as an empty curVersion, so the request map
			// never holds a null value.
			if (TextUtils.isEmpty(curVersion))
				curVersion = "";
			Map<String, String> params = new HashMap<String, String>();
			params.put("status", "1");
			params.put("type", "1");
			params.put("curVersion", curVersion);
			mRetrofitUtils.post(params)
					.url(ApiGlobalURL.BASE_HOST + "app/version/queryVersion")
					.execute(new DataCallback() {
						@Override
						public void onError(String errmsg) {
							Log.d(TAG, "fail errcode:" + errmsg);
							showShortToast("连接服务异常");
						}

						@Override
						public void onSuccess(Object result) {
							try {
								showLog("result:\n" + result.toString());
								// The response is parsed as JSON. A missing code or data key
								// throws JSONException, which the catch below swallows, so no
								// toast appears.
								JSONObject jobj = new JSONObject(result.toString());
								int code = jobj.getInt("code");
								// Only code 1 means a newer version exists; any other code, for
								// example 0, falls to the up-to-date toast.
								if (code == 1) {//有新版本
									String data = jobj.getString("data");
									showLog("data:" + data);
									if (data != null) {
										// If data parses but carries no latestVersion, no toast is
										// shown at all.
										BuildVersion buildVersion = GsonUtils.fromJson(data, BuildVersion.class);
										if (buildVersion != null) {
											String version = buildVersion.getLatestVersion();
											if (!TextUtils.isEmpty(version)) {
												showShortToast("最新版本为" + version + "，请尽快升级");
											}
										}
									}
								} else {//当前是最新版本
									showShortToast("当前为最新版本");
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void initRecyclerView() {
		List<AboutModel> aboutModelList = new ArrayList<>();
		// Row order matters because the click listener treats position 0 as the version row and
		// position 1 as the policy row. Inserting a row above them shifts those indexes.
		aboutModelList.add(new AboutModel("版本", AppUtils.getAppVersionName()));
		aboutModelList.add(new AboutModel("隐私政策", ""));

		new ListViewManager(context, aboutRecyclerView).setVerticalLayoutManager();
		CommonAdapter<AboutModel> commonAdapter = new CommonAdapter<AboutModel>(context, R.layout.item_about, aboutModelList){
			@Override
			protected void convert(ViewHolder holder, AboutModel aboutModel, int position) {
				try {
					TextView about_title = holder.itemView.findViewById(R.id.about_title);
					TextView about_content = holder.itemView.findViewById(R.id.about_content);
					about_title.setText(aboutModel.getTitle());
					about_content.setText(aboutModel.getContent());
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		};
		commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
				try {
					if (position == 0) {//版本
						// Checked before querying, so an offline tap gives a connect-first prompt
						// instead of the service error toast from onError.
						if (!DeviceUtils.getInstance().judgeNetwork()) {
							showShortToast("请先连接网络");
							return;
						}
						queryLatestVersion();
					} else if (position == 1) {//隐私政策
						// Reuses a PolicyFragment that findFragment locates, and SINGLETASK start
						// brings it forward instead of stacking a second copy.
						SupportFragment fragment = findFragment(PolicyFragment.class);
						if (fragment == null) {
							fragment = new PolicyFragment();
						}
						start(fragment, SupportFragment.SINGLETASK);
					}
				} catch (Exception e){
					e.printStackTrace();
				}
			}

			@Override
			public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
				// Returning true consumes long presses without doing anything.
				return true;
			}
		});

		aboutRecyclerView.setAdapter(commonAdapter);
		commonAdapter.notifyDataSetChanged();
	}
}
