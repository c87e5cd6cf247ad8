/*
 * Lets the user pick a room type from a four-column grid of 25 preset names and asks the smart
 * home service to add that room to the selected house. A tap highlights the cell and stores its
 * name in roomName and its position + 1 in roomType. The Save button in the title bar sends these
 * through addRoom. The last cell opens a rename dialog, and a name accepted there is sent at once
 * with type 25. The reply comes back asynchronously through onSmartHomeServiceDataCallback, which
 * closes the screen only on success.
 */
package com.evtenor.smt.ui.activity.room;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.GsonUtils;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.evtenor.smt.R;
import com.evtenor.smt.base.ABaseSupportActivity;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.constant.ThemeType;
import com.evtenor.smt.model.request.Request;
import com.evtenor.smt.model.room.Room;
import com.evtenor.smt.servicenew.SmartHomeManager;
import com.evtenor.smt.ui.adapter.GridSpacingItemDecoration;
import com.evtenor.smt.ui.dlg.RenameDialog;
import com.evtenor.smt.utils.DensityUtil;
import com.evtenor.smt.utils.DeviceUtils;
import com.evtenor.smt.utils.SPUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

@BindEventBus
public class RoomCreateActivity extends ABaseSupportActivity implements MultiItemTypeAdapter.OnItemClickListener {

    /**
     * Filled by RoomCreateActivity_ViewBinding from the roomCreateRecyclerView id; it holds the
     * grid of room cells.
     */
    @BindView(R.id.roomCreateRecyclerView)
    EasyRecyclerView roomRecyclerView;
    /**
     * The cell now drawn as selected, or null when none is; onItemClick repaints this view white
     * when another cell is chosen, and the dismiss listener clears it.
     */
    private TextView lastSelectView;
    private List<Room> rooms;
    private RenameDialog renameDialog;

    /**
     * Pending selection sent by Save; roomType is 1-based, so the cell at position 2 gives
     * roomType 3, and the default 0 means nothing has been chosen yet.
     */
    private String roomName;
    private int roomType;


    @Override
    public void init(Bundle saveInstanceState) {
        // The list is created empty, filled by initData, and only then handed to the adapter by
        // initRecyclerView.
        rooms = new ArrayList<>();
        initData();
        initRecyclerView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        rooms = null;
        roomName = null;
        if (lastSelectView != null) {
            lastSelectView = null;
        }
        if (renameDialog != null) {
            if (renameDialog.isShowing()) {
                renameDialog.dismiss();
            }
            renameDialog = null;
        }
    }

    private void initRecyclerView() {
        // Four columns, matching the 4 given to the spacing decoration, so the 25 cells fill seven
        // rows, and the last row holds only the custom cell.
        GridLayoutManager manager = new GridLayoutManager(context, 4);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        roomRecyclerView.setLayoutManager(manager);
        roomRecyclerView.addItemDecoration(new GridSpacingItemDecoration(4, DensityUtil.dp2px(context, 10), false));

        CommonAdapter<Room> adapter = new CommonAdapter<Room>(this, R.layout.item_room_create, rooms) {
            @Override
            protected void convert(ViewHolder holder, Room room, int position) {
                TextView tv = ((TextView) holder.itemView);
                // A bound cell is painted as selected only when a selection exists and its
                // position equals roomType - 1. For example, roomType 3 paints position 2 blue and
                // every other cell white. lastSelectView is pointed at the rebound view so a later
                // click un-highlights the right one; with roomType 0 no position matches -1.
                if (lastSelectView == null || position != roomType - 1) {
                    holder.itemView.setBackgroundResource(R.drawable.tv_white_bg);
                    tv.setTextColor(getResources().getColor(R.color.black));
                } else {
                    lastSelectView = tv;
                    holder.itemView.setBackgroundResource(R.drawable.tv_blue_bg);
                    // themeId is used as a 1-based index into TITLE_COLORS, so the selected text
                    // takes the current theme's title color.
                    tv.setTextColor(getResources().getColor(ThemeType.TITLE_COLORS[themeId - 1]));
                }
                tv.setText(room.getName());
            }
        };
        roomRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    /**
     * Preset names in display order; each entry's index plus one becomes its roomType when tapped,
     * so this order fixes the type numbers sent to the service. The custom-name entry must stay
     * last, because onItemClick treats the final position as the custom cell.
     */
    private void initData() {
        rooms.add(new Room(getString(R.string.drawing_room), 0));
        rooms.add(new Room(getString(R.string.master_bedroom), 0));
        rooms.add(new Room(getString(R.string.guest_bedroom), 0));
        rooms.add(new Room(getString(R.string.toilet), 0));
        rooms.add(new Room(getString(R.string.bathroom), 0));
        rooms.add(new Room(getString(R.string.kitchen), 0));
        rooms.add(new Room(getString(R.string.dining_room), 0));
        rooms.add(new Room(getString(R.string.kids_room), 0));
        rooms.add(new Room(getString(R.string.playroom), 0));
        rooms.add(new Room(getString(R.string.media_room), 0));
        rooms.add(new Room(getString(R.string.office), 0));
        rooms.add(new Room(getString(R.string.lounge), 0));
        rooms.add(new Room(getString(R.string.book_room), 0));
        rooms.add(new Room(getString(R.string.work_room), 0));
        rooms.add(new Room(getString(R.string.cloakroom), 0));
        rooms.add(new Room(getString(R.string.backyard), 0));
        rooms.add(new Room(getString(R.string.garden), 0));
        rooms.add(new Room(getString(R.string.basement), 0));
        rooms.add(new Room(getString(R.string.attic), 0));
        rooms.add(new Room(getString(R.string.balcony), 0));
        rooms.add(new Room(getString(R.string.hallway), 0));
        rooms.add(new Room(getString(R.string.nanny_room), 0));
        rooms.add(new Room(getString(R.string.washroom), 0));
        rooms.add(new Room(getString(R.string.baby_room), 0));
        rooms.add(new Room(getString(R.string.room_custom), 0));
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_room_create;
    }

    /**
     * Rejects null, empty or whitespace-only names with a toast; otherwise it publishes an addRoom
     * request as JSON for the house id stored in SPUtils. The name is sent untrimmed, and the
     * outcome arrives later in onSmartHomeServiceDataCallback.
     */
    private void addRoom(String roomName, int roomType) {
        if (roomName != null && roomName.trim().length() != 0) {
            SmartHomeManager.getInstance().publish(GsonUtils.toJson(new Request().addRoom(SPUtils.getInstance().getSelectHouseId(), roomName, roomType)));
        } else {
            showShortToast("房间名不能为空");
        }
    }

    @Override
    protected void onSmartHomeServiceDataCallback(String api, String ver, String json, String clientId, int code, String msg, String data) {
        super.onSmartHomeServiceDataCallback(api, ver, json, clientId, code, msg, data);
        // Only addRoom replies for which isSelfOpt(clientId) holds are handled. Code 7 shows the
        // name-taken message, codes 10, 12 and 20 show string resources, and any other code shows
        // a generic failure.
        if ("addRoom".equals(api) && DeviceUtils.getInstance().isSelfOpt(clientId)) {
            // Only code 1 closes the screen. Every other code keeps it open so the user can
            // change the name and save again.
            if (code == 1) {
                showShortToast("添加成功");
                finishSelf();
            } else if (code == 7) {
                showShortToast("名称存在，添加失败");
            } else if (code == 10) {
                showShortToast(getString(R.string.str_param_null));
            } else if (code == 12) {
                showShortToast(getString(R.string.str_user_notexist));
            } else if (code == 20) {
                showShortToast(getString(R.string.str_user_noperm));
            } else {
                showShortToast("添加失败");
            }
        }
    }

    @Override
    public String setTitle() {
        // Save sends whatever roomName and roomType hold when it is tapped, so tapping Save with
        // no selection reaches the empty-name toast in addRoom.
        setTopRightButton(getString(R.string.save), new OnClickListener() {
            @Override
            public void onClick() {
                addRoom(roomName, roomType);
            }
        });
        return getString(R.string.room_create);
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Tapping the already selected cell skips the repaint and keeps the stored name and type.
        // A different cell takes the highlight and sets the type; for example, position 0 gives
        // roomType 1.
        if (view != lastSelectView) {
            if (lastSelectView != null) {
                lastSelectView.setBackgroundResource(R.drawable.tv_white_bg);
                lastSelectView.setTextColor(getResources().getColor(R.color.black));
            }
            lastSelectView = (TextView) holder.itemView;
            lastSelectView.setBackgroundResource(R.drawable.tv_blue_bg);
            lastSelectView.setTextColor(getResources().getColor(ThemeType.TITLE_COLORS[themeId - 1]));
            roomName = rooms.get(position).getName();
            roomType = position + 1;
        }
        // The last item asks for a custom room name
        if (position == rooms.size() - 1) {
            // The dialog is built once and reused, and its callback checks the trimmed name. An
            // empty name shows a toast. A name over 20 characters clears roomName, so a later Save
            // is refused. Otherwise the name is sent at once with type 25, which equals the last
            // position (24) plus one.
            if (renameDialog == null) {
                renameDialog = new RenameDialog(context, getString(R.string.room_custom_dialog_title), getString(R.string.room_custom_dialog_content), "", new RenameDialog.OnInputCallback() {
                    @Override
                    public void onInputSureCallback(String name) {
                        if (name != null && name.trim().length() > 0) {
                            if (name.trim().length() > 20) {
                                roomName = "";
                                showShortToast(getString(R.string.more_than_length));
                            } else {
                                RoomCreateActivity.this.roomName = name;
                                roomType = 25;
                                addRoom(name, roomType);
                            }
                        } else {
                            showShortToast(getString(R.string.name_not_empty));
                        }
                    }
                });
            }
            if (!renameDialog.isShowing()) {
                // The dismiss listener is set again before each show. Closing the dialog by any
                // path removes the highlight and nulls lastSelectView, while roomName and roomType
                // keep their last values.
                renameDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        if (lastSelectView != null) {
                            lastSelectView.setBackgroundResource(R.drawable.tv_white_bg);
                            lastSelectView.setTextColor(getResources().getColor(R.color.black));
                            lastSelectView = null;
                        }
                    }
                }).show();
            }
        }
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }
}
