/*
 * Plain bean that holds chnNum, beginTimeS and endTimeS as numbers and recordDay as a string
 * array. Its getters and setters pass values straight through, so getRecordDay returns the stored
 * array itself.
 */
package com.zenmevan.basemodule.pojo;

public class RecordScheduleInfo {
    private int chnNum;
    private long beginTimeS;
    private long endTimeS;
    private String[] recordDay;

    public int getChnNum() {
        return chnNum;
    }

    public void setChnNum(int chnNum) {
        this.chnNum = chnNum;
    }

    public long getBeginTimeS() {
        return beginTimeS;
    }

    public void setBeginTimeS(long beginTimeS) {
        this.beginTimeS = beginTimeS;
    }

    public long getEndTimeS() {
        return endTimeS;
    }

    public void setEndTimeS(long endTimeS) {
        this.endTimeS = endTimeS;
    }

    public String[] getRecordDay() {
        return recordDay;
    }

    public void setRecordDay(String[] recordDay) {
        this.recordDay = recordDay;
    }
}
