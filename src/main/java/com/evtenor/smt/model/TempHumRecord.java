package com.evtenor.smt.model;

/**
 * One reading of a temperature and humidity sensor in a queryTempHumList answer: when it was
 * recorded (epoch milliseconds), the temperature in °C and the relative humidity in %.
 */
public class TempHumRecord {
    private long recordTime;
    private float temperature;
    private float humidity;

    public long getRecordTime() {
        return recordTime;
    }

    public void setRecordTime(long recordTime) {
        this.recordTime = recordTime;
    }

    public float getTemperature() {
        return temperature;
    }

    public void setTemperature(float temperature) {
        this.temperature = temperature;
    }

    public float getHumidity() {
        return humidity;
    }

    public void setHumidity(float humidity) {
        this.humidity = humidity;
    }
}
