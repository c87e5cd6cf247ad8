package com.evtenor.smt.ui.fragment.home;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evtenor.smt.R;
import com.evtenor.smt.base.BaseApplication;
import com.evtenor.smt.base.BaseTaskSupportFragment;
import com.evtenor.smt.base.BindEventBus;
import com.evtenor.smt.db.RoomDao;
import com.evtenor.smt.db.manager.DBManagerFactory;
import com.evtenor.smt.helper.LoadingType;
import com.evtenor.smt.helper.SchedulersHelper;
import com.evtenor.smt.helper.SubscribeListener;
import com.evtenor.smt.model.room.Room;
import com.evtenor.smt.ui.activity.room.RoomInfoFragement;
import com.evtenor.smt.ui.adapter.RoomAdapter;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * The home tab's room page: the rooms of the selected house from the local cache with their device
 * counts; a room opens its devices (RoomInfoFragement) beside the home tab. The list reloads when
 * the "queryRoom" or "queryDevice" answer has been stored.
 */
@BindEventBus
public class Fra_Main_Home_Room extends BaseTaskSupportFragment {
    private static volatile BaseTaskSupportFragment baseFragment;
    private RoomAdapter roomAdapter;

    public static synchronized BaseTaskSupportFragment getInstance() {
        if (baseFragment == null) {
            baseFragment = new Fra_Main_Home_Room();
        }
        return baseFragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_home_room;
    }

    @Override
    public String setTitle() {
        return null;
    }

    @Override
    protected void init() {
        RecyclerView roomRecyclerView = rootView.findViewById(R.id.roomRecyclerView);
        roomRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        roomAdapter = new RoomAdapter(null);
        roomAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Room room = roomAdapter.getData().get(position);
                com.evtenor.smt.model.Room info = new com.evtenor.smt.model.Room();
                info.setRoomId(room.getRoomId());
                info.setName(room.getName());
                Bundle bundle = new Bundle();
                bundle.putSerializable("Room", info);
                BaseTaskSupportFragment fragment = RoomInfoFragement.newInstance(bundle);
                fragment.putNewBundle(bundle);
                ((SupportFragment) getParentFragment()).start(fragment, SupportFragment.SINGLETASK);
            }
        });
        roomAdapter.bindToRecyclerView(roomRecyclerView);
        refreshRoomList();
        needConnectServcie();
    }

    @Override
    public void onConnectedServicComplete() {
        registerSmtServiceDataCallback();
    }

    @Override
    public void onRefreshGlobalVariable(String key) {
        super.onRefreshGlobalVariable(key);
        if ("queryRoom".equals(key) || "queryDevice".equals(key)) {
            refreshRoomList();
        }
    }

    private void refreshRoomList() {
        SchedulersHelper.io2Main(new ObservableOnSubscribe<List<Room>>() {
            @Override
            public void subscribe(ObservableEmitter<List<Room>> emitter) {
                emitter.onNext(DBManagerFactory.getInstance().getRoomManager().queryBuilder()
                        .where(RoomDao.Properties.HouseId.eq(BaseApplication.selectHouseId)).build().list());
            }
        }).subscribe(new SubscribeListener<List<Room>>(null, LoadingType.NotShowLoading) {
            @Override
            public void onNext(List<Room> list) {
                roomAdapter.setNewData(list);
            }
        });
    }
}
