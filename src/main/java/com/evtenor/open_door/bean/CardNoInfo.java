package com.evtenor.open_door.bean;

import java.io.Serializable;

/** 绑定的门禁卡号信息. */
public class CardNoInfo implements Serializable {
    private String cardNo;
    private String name;
    private String houseId;
    private String photo;

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }
}
