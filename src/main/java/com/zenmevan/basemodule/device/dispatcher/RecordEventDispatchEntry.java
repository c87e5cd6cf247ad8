package com.zenmevan.basemodule.device.dispatcher;

/**
 * Receives the records a record search finds, one call per record.
 */
public interface RecordEventDispatchEntry {

    /**
     * @param startTime start of the record, seconds
     * @param duration  length of the record, seconds
     * @param type      record type
     * @param allCount  number of records the search found
     * @param requestCode request code of the search the record answers
     * @param isEnd     true on the last record of the search
     * @return true when the entry wants no further records
     */
    boolean onRecordAvailable(int startTime, int duration, int type, int allCount, int requestCode, boolean isEnd);
}
