/*
 * Shows one room passed in the intent's Room extra, with its name and device count, and lets the
 * user rename it, manage its devices or delete it. Rename and delete are published as JSON
 * requests through SmartHomeManager, and their results come back in
 * onSmartHomeServiceDataCallback, which updates the labels or closes the screen. mRoom is the
 * shared state: init sets it, while a database reload, updates from other clients and
 * DeviceManagerActivity's result all refresh or replace it. A new name stays pending in
 * tempRoomName until the service reports success.
 */
package com.evtenor.smt.ui.activity.room;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.GsonUtils;
import com.evtenor.smt.R;
import com.evtenor.smt.base.ABaseSupportActivity;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.db.RoomDao;
import com.evtenor.smt.db.manager.DBManagerFactory;
import com.evtenor.smt.helper.LoadingType;
import com.evtenor.smt.helper.SchedulersHelper;
import com.evtenor.smt.helper.SubscribeListener;
import com.evtenor.smt.model.request.Request;
import com.evtenor.smt.model.room.Room;
import com.evtenor.smt.servicenew.SmartHomeManager;
import com.evtenor.smt.ui.activity.device.DeviceManagerActivity;
import com.evtenor.smt.ui.dlg.BaseDialog;
import com.evtenor.smt.ui.dlg.ConfirmDialog;
import com.evtenor.smt.ui.dlg.RenameDialog;
import com.evtenor.smt.utils.DeviceUtils;
import com.evtenor.smt.utils.SPUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

import org.jetbrains.annotations.NotNull;

@BindEventBus
public class RoomEditActivity extends ABaseSupportActivity {

    @BindView(R.id.tvDevCount)
    TextView tvDevCount;
    @BindView(R.id.tvRoomName)
    TextView tvRoomName;
    @BindView(R.id.btnDelete)
    Button btnDelete;
    /**
     * The room being edited; it becomes null in onDestroy, and the database callback checks for
     * that.
     */
    private Room mRoom;
    /**
     * The name sent in the last update request; it is shown only once the reply confirms it.
     */
    private String tempRoomName;

    @Override
    public void init(Bundle saveInstanceState) {
        // Without a Room extra there is nothing to show, so the screen closes and init returns
        // before touching the views.
        mRoom = (Room) getIntent().getSerializableExtra("Room");
        if (mRoom == null) {
            finishSelf();
            return;
        }
        // Delete is made visible only when the RoomSize extra exceeds 1; with a missing extra (0)
        // or a value of 1, the button keeps whatever visibility the layout gives it.
        if (getIntent().getIntExtra("RoomSize", 0) > 1) {
            btnDelete.setVisibility(View.VISIBLE);
        }
        tvRoomName.setText(mRoom.getName());
        tvDevCount.setText(String.format(java.util.Locale.getDefault(), "%d个设备", mRoom.getDevCount()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mRoom = null;
        tempRoomName = null;
    }

    @Override
    protected void onGetMessageKey(String messageKey) {
        super.onGetMessageKey(messageKey);
        showLog("onGetMessageKey---" + messageKey);
        // Either message key reloads the selected house's rooms from the local database, so the
        // device count follows changes made elsewhere.
        if ("queryRoom".equals(messageKey) || "queryDevice".equals(messageKey)) {
            getRoomListFromLocal();
        }
    }

    private void getRoomListFromLocal() {
        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<Room>>() {
            @Override
            public void subscribe(@NotNull ObservableEmitter<List<Room>> e) {
                // Loads every room whose house id matches the one stored in SPUtils and emits the
                // list once; onNext then looks for this room by id.
                List<Room> rooms = DBManagerFactory.getInstance().getRoomManager().queryBuilder()
                        .where(RoomDao.Properties.HouseId.eq(SPUtils.getInstance().getSelectHouseId()))
                        .build().list();
                e.onNext(rooms);
            }
        }).subscribe(new SubscribeListener<List<Room>>(this, LoadingType.NotShowLoading) {
            @Override
            public void onNext(@NotNull List<Room> rooms) {
                try {
                    // The activity may be destroyed before the query returns, so a null mRoom or
                    // view ends the callback. If this room is not in the list, mRoom stays
                    // unchanged.
                    if (mRoom == null || tvDevCount == null) return;
                    if (rooms.size() > 0) {
                        for (Room room : rooms) {
                            if (room.getRoomId() == mRoom.getRoomId()) {
                                mRoom = room;
                                tvDevCount.setText(String.format(java.util.Locale.getDefault(), "%d个设备", mRoom.getDevCount()));
                                break;
                            }
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_room_edit;
    }

    @Override
    protected void onSmartHomeServiceDataCallback(String api, String ver, String json, String clientId, int code, String msg, String data) {
        super.onSmartHomeServiceDataCallback(api, ver, json, clientId, code, msg, data);
        // For this client's own requests, only code 1 commits tempRoomName to both the label and
        // mRoom; every other code shows a toast and leaves the old name.
        if ("updateRoom".equals(api)) {
            try {
                if (DeviceUtils.getInstance().isSelfOpt(clientId)) {
                    if (code == 1) {
                        tvRoomName.setText(tempRoomName);
                        mRoom.setName(tempRoomName);
                        showShortToast("修改成功");
                    } else if (code == 7) {
                        showShortToast("名称已存在，修改失败");
                    } else if (code == 10) {
                        showShortToast(getString(R.string.str_param_null));
                    } else if (code == 12) {
                        showShortToast(getString(R.string.str_user_notexist));
                    } else if (code == 20) {
                        showShortToast(getString(R.string.str_user_noperm));
                    } else {
                        showShortToast("修改失败");
                    }
                } else {
                    // An update from another client to this room replaces mRoom with the room
                    // parsed from the reply's data, and its name is shown.
                    Room room = GsonUtils.fromJson(data, Room.class);
                    if (room != null && room.getRoomId() == mRoom.getRoomId()) {
                        mRoom = room;
                        tempRoomName = mRoom.getName();
                        tvRoomName.setText(tempRoomName);
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else if ("deleteRoom".equals(api)) {
            try {
                // This client's successful delete closes the screen. A delete of this same room
                // from another client, read from the json argument, also closes it with a notice.
                if (DeviceUtils.getInstance().isSelfOpt(clientId)) {
                    if (code == 1) {
                        showShortToast("删除成功");
                        finishSelf();
                    } else if (code == 10) {
                        showShortToast(getString(R.string.str_param_null));
                    } else if (code == 12) {
                        showShortToast(getString(R.string.str_user_notexist));
                    } else if (code == 20) {
                        showShortToast(getString(R.string.str_user_noperm));
                    } else {
                        showShortToast(getString(R.string.str_del_fai));
                    }
                } else {
                    Room room = GsonUtils.fromJson(json, Room.class);
                    if (room != null && room.getRoomId() == mRoom.getRoomId()) {
                        showShortToast("此房间已被删除");
                        finishSelf();
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    @Override
    public String setTitle() {
        return "编辑房间";
    }

    private void updateRoom(String roomName) {
        // Checks only for null or empty, not blank names; the rename dialog's callback already
        // rejects whitespace-only input. The room id is narrowed to int for the request.
        if (roomName == null || roomName.length() == 0) {
            showShortToast("房间名不能为空");
        } else {
            tempRoomName = roomName;
            SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().updateRoom((int) mRoom.getRoomId(), roomName)));
        }
    }

    @OnClick({R.id.doEditRoomName, R.id.goDevcieManager, R.id.btnDelete})
    void onClick(View v) {
        int id = v.getId();
        if (id == R.id.doEditRoomName) {
            // The dialog opens pre-filled with the current name.
            new RenameDialog(context, "修改房间", "重新为房间命名", mRoom.getName(), new RenameDialog.OnInputCallback() {
                @Override
                public void onInputSureCallback(String name) {
                    if (name == null || name.trim().length() <= 0) {
                        showShortToast("命名不能为空");
                    } else {
                        updateRoom(name);
                    }
                }
            }).show();
        } else if (id == R.id.goDevcieManager) {
            // Device management opens only when the room has devices; request code 1 is matched in
            // onActivityResult.
            if (mRoom.getDevCount() > 0) {
                Intent intent = new Intent(context, DeviceManagerActivity.class);
                intent.putExtra("FromType", 0);
                intent.putExtra("Room", mRoom);
                launcherForResult(intent, 1);
            } else {
                showShortToast("没有设备可以管理");
            }
        } else if (id == R.id.btnDelete) {
            // A room that still has devices cannot be deleted, so the request is sent only for an
            // empty room, and only after the user confirms.
            if (mRoom.getDevCount() > 0) {
                showShortToast("请移除当前房间全部设备后再删除");
                return;
            }
            ConfirmDialog confirmDialog = new ConfirmDialog(context, "删除房间", "确定要删除" + mRoom.getName() + "？", new ConfirmDialog.OnClickDlgListener() {
                @Override
                public void onClick(BaseDialog dlg, boolean confirm) {
                    if (confirm) {
                        // The dialog closes either way; the deletion result arrives later as a
                        // deleteRoom reply.
                        SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().deleteRoom((int) mRoom.getRoomId())));
                        dlg.dismiss();
                    } else {
                        dlg.dismiss();
                    }
                }
            });
            confirmDialog.setConfirmBtnColor(R.color.red);
            confirmDialog.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 2 for request 1 carries the new device count in DevCount, with a default of
        // 0. That value replaces mRoom's count and the label; for example, 3 becomes 3 followed by
        // the device suffix.
        if (requestCode == 1 && resultCode == 2) {
            int count = data.getIntExtra("DevCount", 0);
            mRoom.setDevCount(count);
            tvDevCount.setText(count + "个设备");
        }
    }

}
