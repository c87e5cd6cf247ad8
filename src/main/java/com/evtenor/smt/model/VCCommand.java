/*
 * Groups a voice-or-AC type string and a command type string with a list of SpeakerThesaurus
 * entries. It does not implement Serializable. The list is held by reference and is null until
 * setCommandList is called.
 */
package com.evtenor.smt.model;

import java.util.List;

public class VCCommand {
    private String voiceOrAcType;
    private String commandType;
    private List<SpeakerThesaurus> commandList;

    public String getVoiceOrAcType() {
        return voiceOrAcType;
    }

    public void setVoiceOrAcType(String voiceOrAcType) {
        this.voiceOrAcType = voiceOrAcType;
    }

    public String getCommandType() {
        return commandType;
    }

    public void setCommandType(String commandType) {
        this.commandType = commandType;
    }

    public List<SpeakerThesaurus> getCommandList() {
        return commandList;
    }

    public void setCommandList(List<SpeakerThesaurus> commandList) {
        this.commandList = commandList;
    }
}
