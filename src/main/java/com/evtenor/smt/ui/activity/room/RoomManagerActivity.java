/*
 * Shows the rooms of the currently selected house, read from the local database, as a list where
 * each row gives the room name and its device count. Tapping a row opens RoomEditActivity with
 * that room and the current room count, and the top-right add button opens RoomCreateActivity.
 * init creates the shared rooms list first, then the refresh layout and adapter, and loads last.
 * Loading queries on an IO thread and refills the same list on the main thread. Event-bus keys
 * "queryRoom" and "queryDevice" trigger a reload, and onDestroy nulls the list and adapter so a
 * result that arrives late is dropped.
 */
package com.evtenor.smt.ui.activity.room;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jude.easyrecyclerview.EasyRecyclerView;
import com.evtenor.smt.R;
import com.evtenor.smt.base.ABaseSupportActivity;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.db.RoomDao;
import com.evtenor.smt.db.manager.DBManagerFactory;
import com.evtenor.smt.helper.LoadingType;
import com.evtenor.smt.helper.SchedulersHelper;
import com.evtenor.smt.helper.SubscribeListener;
import com.evtenor.smt.model.room.Room;
import com.evtenor.smt.ui.adapter.ListViewManager;
import com.evtenor.smt.utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 房间管理
 */
@BindEventBus
public class RoomManagerActivity extends ABaseSupportActivity {
    @BindView(R.id.roomRecyclerView)
    EasyRecyclerView roomRecyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Backing list shared by reference with the adapter; reloads clear and refill it in place so
     * the adapter keeps seeing the same instance.
     */
    private List<Room> rooms;
    private CommonAdapter<Room> commonAdapter;

    @Override
    public void init(Bundle saveInstanceState) {
        // Must exist before initRecyclerView, because the adapter is built around this exact list
        // reference.
        rooms = new ArrayList<>();
        initSmartRefreshLayout();
        initRecyclerView();
        // Runs after the adapter exists; onNext returns early while commonAdapter is still null.
        getRoomListFromLocal();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulling these lets a query still running on the IO thread detect in onNext that the
        // screen is gone and skip the update.
        rooms = null;
        commonAdapter = null;

    }

    private void initRecyclerView() {
        new ListViewManager(context, roomRecyclerView.getRecyclerView())
                .setVerticalLayoutManager().setSeparateLine(Color.parseColor("#c0c0c0"));
        commonAdapter = new CommonAdapter<Room>(context, R.layout.item_normal_select, rooms) {

            @Override
            protected void convert(ViewHolder holder, Room room, int position) {
                TextView tvHomeName = holder.getView(R.id.tvName);
                tvHomeName.setText(room.getName());

                TextView tvOtherName = holder.getView(R.id.tvOtherName);
                // The second text line is the room's device count, formatted through a string
                // resource.
                tvOtherName.setText(getString(R.string.room_device_count, room.getDevCount()));

            }
        };
        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, final int position) {
                Intent intent = new Intent(context, RoomEditActivity.class);
                // The room goes as a Serializable extra. The current room count is passed along as
                // "RoomSize".
                intent.putExtra("Room", rooms.get(position));
                intent.putExtra("RoomSize", rooms.size());
                launcher(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning true consumes long presses, so they trigger nothing.
                return true;
            }
        });
        roomRecyclerView.setAdapter(commonAdapter);
    }

    private void initSmartRefreshLayout() {
        // Pull-to-refresh and load-more are both off; only the over-scroll drag effect stays
        // enabled.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setEnableOverScrollBounce(false);
        smartRefreshLayout.setEnableOverScrollDrag(true);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_normal_manager;
    }

    @Override
    protected void onGetMessageKey(String messageKey) {
        super.onGetMessageKey(messageKey);
        showLog("onGetMessageKey---" + messageKey);
        if ("queryRoom".equals(messageKey)) {
            getRoomListFromLocal();
        }
        // Device updates also reload the list, because each row shows a device count read from the
        // database.
        if ("queryDevice".equals(messageKey)) {
            getRoomListFromLocal();
        }
    }

    @Override
    public String setTitle() {
        // The add button is registered here as a side effect of supplying the title.
        setTopRightButton(R.mipmap.ic_add, new ABaseSupportActivity.OnClickListener() {
            @Override
            public void onClick() {
                launcher(RoomCreateActivity.class);
            }
        });
        return getString(R.string.room_manager);
    }

    private void getRoomListFromLocal() {
        showLog("getRoomListFromLocal");
        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<Room>>() {
            @Override
            public void subscribe(@NotNull ObservableEmitter<List<Room>> emitter) {
                // Filters rooms by the house id held in SPUtils; an empty result leaves the
                // displayed list empty.
                List<Room> rooms = DBManagerFactory.getInstance().getRoomManager()
                        .queryBuilder().where(RoomDao.Properties.HouseId.eq(SPUtils.getInstance().getSelectHouseId())).build().list();
                emitter.onNext(rooms);
            }
        })
                .subscribe(new SubscribeListener<List<Room>>(this, LoadingType.NotShowLoading) {
                    @Override
                    public void onNext(@NotNull List<Room> loadedRooms) {
                        try {
                            // Both guards cover a result that arrives after onDestroy has cleared
                            // the fields.
                            if (rooms == null) {
                                return;
                            }
                            if (commonAdapter == null) {
                                return;
                            }
                            rooms.clear();
                            rooms.addAll(loadedRooms);
                            commonAdapter.notifyDataSetChanged();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
