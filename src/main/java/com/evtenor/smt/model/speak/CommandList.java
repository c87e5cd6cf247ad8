package com.evtenor.smt.model.speak;

import java.io.Serializable;

/**
 * One word of a studied speaker command, the entity behind CommandListDao (table COMMAND_LIST).
 * The id is a boxed Long so a new row can be inserted without one.
 */
public class CommandList implements Serializable {
    private static final long serialVersionUID = 3021756684119548213L;

    private Long id;
    private String cmdId;
    private String cmdType;
    private String cmdWord;
    private String vcType;

    public CommandList(Long id, String cmdId, String cmdType, String cmdWord, String vcType) {
        this.id = id;
        this.cmdId = cmdId;
        this.cmdType = cmdType;
        this.cmdWord = cmdWord;
        this.vcType = vcType;
    }

    public CommandList() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCmdId() {
        return cmdId;
    }

    public void setCmdId(String cmdId) {
        this.cmdId = cmdId;
    }

    public String getCmdType() {
        return cmdType;
    }

    public void setCmdType(String cmdType) {
        this.cmdType = cmdType;
    }

    public String getCmdWord() {
        return cmdWord;
    }

    public void setCmdWord(String cmdWord) {
        this.cmdWord = cmdWord;
    }

    public String getVcType() {
        return vcType;
    }

    public void setVcType(String vcType) {
        this.vcType = vcType;
    }
}
