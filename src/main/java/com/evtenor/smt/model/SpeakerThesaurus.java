/*
 * Holds one voice-command thesaurus entry: id, command id, type and word strings, a vcType string,
 * and two int type codes, with a full constructor, a no-arg constructor, getter/setter pairs and a
 * debug string. Only speakerType and orderListType carry Gson's @Expose. A Gson instance built
 * with excludeFieldsWithoutExposeAnnotation therefore writes and reads just those two fields. A
 * default Gson instance ignores @Expose and handles every field.
 */
package com.evtenor.smt.model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

public class SpeakerThesaurus implements Serializable {
    /**
     * Fixed serialVersionUID keeps Java serialization compatible across edits to this class;
     * changing it makes previously serialized instances fail to load with InvalidClassException.
     */
    private static final long serialVersionUID = 9030411689713214462L;

    public SpeakerThesaurus(Long id, String cmdId, String cmdType,
                            String cmdWord, String vcType, int speakerType, int orderListType) {
        this.id = id;
        this.cmdId = cmdId;
        this.cmdType = cmdType;
        this.cmdWord = cmdWord;
        this.vcType = vcType;
        this.speakerType = speakerType;
        this.orderListType = orderListType;
    }

    /**
     * Leaves every String field and id null and both int type codes at 0 until setters run.
     */
    public SpeakerThesaurus() {
    }

    private String cmdId;
    private String cmdType;
    private String cmdWord;
    private String vcType;
    @Expose
    private int speakerType;
    @Expose
    private int orderListType;
    /**
     * Boxed Long so an entry can exist with no id yet (null), unlike the primitive type codes,
     * which default to 0.
     */
    private Long id;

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

    public int getSpeakerType() {
        return speakerType;
    }

    public void setSpeakerType(int speakerType) {
        this.speakerType = speakerType;
    }

    public int getOrderListType() {
        return orderListType;
    }

    public void setOrderListType(int orderListType) {
        this.orderListType = orderListType;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * String concatenation turns null fields into the text "null", so the result is never null
     * even for an empty instance.
     */
    @NotNull
    @Override
    public String toString() {
        return "SpeakerThesaurus{" +
                "id=" + id +
                ", cmdId='" + cmdId + '\'' +
                ", cmdType='" + cmdType + '\'' +
                ", cmdWord='" + cmdWord + '\'' +
                ", vcType='" + vcType + '\'' +
                ", speakerType=" + speakerType +
                ", orderListType=" + orderListType +
                '}';
    }
}
