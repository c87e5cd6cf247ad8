/*
 * Shows a device's log list in which each entry's text is built with the help of the scene-panel
 * records stored locally for that device. A page query first reads the DeviceScenePanel rows whose
 * DevId matches mDevice on an IO thread and caches them on the main thread. It then shows a
 * loading dialog and asks the base class for a log page, while load-more asks for the next page
 * directly. addShowLog turns each returned record into a display row and passes the cached panels
 * to DeviceUtils to build its text.
 */
package com.evtenor.smt.ui.fragment.others;

import com.evtenor.smt.R;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.db.DeviceScenePanelDao;
import com.evtenor.smt.db.manager.DBManagerFactory;
import com.evtenor.smt.helper.SchedulersHelper;
import com.evtenor.smt.helper.SubscribeListener;
import com.evtenor.smt.model.log.DeviceRecords;
import com.evtenor.smt.model.log.DeviceShowLog;
import com.evtenor.smt.model.panel.DeviceScenePanel;
import com.evtenor.smt.utils.DeviceUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

@BindEventBus
public class ScenePanelCanChangeKeyNameLogFragment extends DeviceLogNewFragment {

    /**
     * Panel rows for mDevice, filled by queryLogPageList and read by addShowLog. The list is null
     * from onDestroyView on, which is how late query results are dropped.
     */
    private List<DeviceScenePanel> deviceScenePanels;

    @Override
    protected void initData() {
        super.initData();
        deviceScenePanels = new ArrayList<>();
    }

    @Override
    protected void queryLogPageList() {
        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<DeviceScenePanel>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<DeviceScenePanel>> emitter) throws Exception {
                List<DeviceScenePanel> deviceScenePanelList = DBManagerFactory.getInstance().getScenePanelManager().queryBuilder()
                        .where(DeviceScenePanelDao.Properties.DevId.eq(mDevice.getDevId())).build().list();
                emitter.onNext(deviceScenePanelList);
            }
        }).subscribe(new SubscribeListener<List<DeviceScenePanel>>() {
            @Override
            public void onNext(@NotNull List<DeviceScenePanel> deviceStatusSEList) {
                // The database result can arrive after onDestroyView has nulled the list;
                // returning here ignores it instead of throwing.
                if (deviceScenePanels == null) {
                    return;
                }

                // Clearing before addAll replaces the cache, so repeated refreshes do not pile up
                // duplicate panel rows.
                deviceScenePanels.clear();
                deviceScenePanels.addAll(deviceStatusSEList);

                showLoadingDialog(getString(R.string.loading_common));

                // The log page is requested only after the panels are cached, so addShowLog has
                // them when the reply is turned into rows.
                sendLogMessage();
            }
        });

    }

    @Override
    protected void addShowLog(List<DeviceRecords> deviceRecordsList) {
        for (int i = 0; i < deviceRecordsList.size(); i++) {
            DeviceRecords deviceRecords = deviceRecordsList.get(i);
            // Only records with non-null content shorter than 40 characters that also pass
            // filterLog become rows; all others are skipped silently.
            if (deviceRecords.getLogContent() != null && deviceRecords.getLogContent().length() < 40) {
                if (DeviceUtils.getInstance().filterLog(deviceRecords, mDevice)) {
                    DeviceShowLog deviceShowLog = new DeviceShowLog();
                    deviceShowLog.setDate(sdfDate.format(deviceRecords.getRecordTime()));
                    deviceShowLog.setTime(sdf.format(deviceRecords.getRecordTime()));
                    deviceShowLog.setLogContent(DeviceUtils.getInstance().getScenePanelWithChangeKeyNameLog(deviceRecords.getLogContent(), mDevice, deviceScenePanels));
                    deviceShowLogList.add(deviceShowLog);
                }
            }
        }
    }

    @Override
    protected void onLoadMoreView() {
        // Load-more does not reload panels; it reuses the ones cached by the last page query.
        sendLogMessage();
    }

    private void sendLogMessage() {
        // Without a device or a device type, no request is sent and the list stays as it is.
        if (mDevice != null && mDevice.getDevType() != null) {
            queryCommonDeviceLogPageList();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        deviceScenePanels =null;
    }
}
