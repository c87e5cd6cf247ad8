/*
 * Groups a commandType and a voiceOrAcType string with a list of CommandList entries. The list is
 * stored and returned as the same reference, so a change made through either side is seen by both,
 * and it stays null until it is set.
 */
package com.evtenor.smt.model.speak;

import java.io.Serializable;
import java.util.List;

public class StudySpeakOrder implements Serializable{

    private static final long serialVersionUID = 8938510553274506153L;

    private String commandType;
    private String voiceOrAcType;
    /**
     * CommandList resolves within this package, because no import names it.
     */
    private List<CommandList> commandList;

    public String getCommandType() {
        return commandType;
    }

    public void setCommandType(String commandType) {
        this.commandType = commandType;
    }

    public String getVoiceOrAcType() {
        return voiceOrAcType;
    }

    public void setVoiceOrAcType(String voiceOrAcType) {
        this.voiceOrAcType = voiceOrAcType;
    }

    public List<CommandList> getCommandList() {
        return commandList;
    }

    public void setCommandList(List<CommandList> commandList) {
        this.commandList = commandList;
    }
}
