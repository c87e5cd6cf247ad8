/*
 * Mutable snapshot of a player: position, total length, current track, buffering level, mode and
 * status. Unlike most models here it is not Serializable. No setter checks its input, so a
 * progress greater than the duration, or a buffer value above 100, is stored as given.
 */
package com.evtenor.smt.model.music;

public class MusicPlayState {
    /**
     * Neither this nor totalDuration carries a unit in this class; both default to 0.
     */
    private int currentProgress;
    private int totalDuration;
    private MusicData music;
    private int bufferPercent;
    /**
     * Plain ints, not the PlayerMode or PlayerStatus enums; nothing in this class maps between the
     * numbers and those constants.
     */
    private int playerMode;
    private int playerStatus;

    public int getCurrentProgress() {
        return currentProgress;
    }

    public void setCurrentProgress(int currentProgress) {
        this.currentProgress = currentProgress;
    }

    public int getTotalDuration() {
        return totalDuration;
    }

    public void setTotalDuration(int totalDuration) {
        this.totalDuration = totalDuration;
    }

    public MusicData getMusic() {
        return music;
    }

    public void setMusic(MusicData music) {
        this.music = music;
    }

    public int getBufferPercent() {
        return bufferPercent;
    }

    public void setBufferPercent(int bufferPercent) {
        this.bufferPercent = bufferPercent;
    }

    public int getPlayerMode() {
        return playerMode;
    }

    public void setPlayerMode(int playerMode) {
        this.playerMode = playerMode;
    }

    public int getPlayerStatus() {
        return playerStatus;
    }

    public void setPlayerStatus(int playerStatus) {
        this.playerStatus = playerStatus;
    }
}
