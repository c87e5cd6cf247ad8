package com.evtenor.smt.model.log;

import java.io.Serializable;

/**
 * The filter of a message page request: whose messages, of which type.
 */
public class Notify implements Serializable {
    private static final long serialVersionUID = 6795746877064448146L;

    private int userId;
    private int type;

    public Notify(int userId, int type) {
        this.userId = userId;
        this.type = type;
    }

    public Notify() {
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }


}
