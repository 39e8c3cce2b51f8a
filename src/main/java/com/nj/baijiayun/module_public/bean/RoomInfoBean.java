/*
 * Gson fills both fields from the room endpoints; there are no setters.
 */
package com.nj.baijiayun.module_public.bean;

/**
 * What a live room is entered with.
 */
public class RoomInfoBean {
    private String roomId;
    private String sign;

    public String getRoomId() {
        return roomId;
    }

    public String getSign() {
        return sign;
    }
}
