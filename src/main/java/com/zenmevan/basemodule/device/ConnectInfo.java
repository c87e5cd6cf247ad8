package com.zenmevan.basemodule.device;

import com.zenmevan.basemodule.device.dispatcher.DeviceEventDispatchEntry;
import com.zenmevan.basemodule.device.dispatcher.RecordEventDispatchEntry;
import com.zenmevan.basemodule.device.dispatcher.VconEventDispatchEntry;
import com.zenmevan.basemodule.util.SynchronizedSparseIntArray;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * What the connector keeps for one identity: the native connector handle (0 until the first
 * connect), the connect state of each channel, and the entries that receive its events.
 */
public class ConnectInfo {
    public long mHandle;
    public final SynchronizedSparseIntArray status = new SynchronizedSparseIntArray();

    // Copy-on-write lists: the dispatch loops may remove entries while they walk them.
    private final List<DeviceEventDispatchEntry> mEventEntries = new CopyOnWriteArrayList<>();
    private final List<VconEventDispatchEntry> mVconEntries = new CopyOnWriteArrayList<>();
    private final List<RecordEventDispatchEntry> mRecordEntries = new CopyOnWriteArrayList<>();

    public void addEventEntry(DeviceEventDispatchEntry entry) {
        if (entry != null && !mEventEntries.contains(entry)) {
            mEventEntries.add(entry);
        }
    }

    public void removeEventEntry(DeviceEventDispatchEntry entry) {
        mEventEntries.remove(entry);
    }

    public List<DeviceEventDispatchEntry> getEventEntries() {
        return mEventEntries;
    }

    public void addVconEntry(VconEventDispatchEntry entry) {
        if (entry != null && !mVconEntries.contains(entry)) {
            mVconEntries.add(entry);
        }
    }

    public void removeVconEntry(Object entry) {
        mVconEntries.remove(entry);
    }

    public List<VconEventDispatchEntry> getVconEntries() {
        return mVconEntries;
    }

    public void addRecordEntry(RecordEventDispatchEntry entry) {
        if (entry != null && !mRecordEntries.contains(entry)) {
            mRecordEntries.add(entry);
        }
    }

    public List<RecordEventDispatchEntry> getRecordEntries() {
        return mRecordEntries;
    }
}
