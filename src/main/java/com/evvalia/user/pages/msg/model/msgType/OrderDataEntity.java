/*
 * Package-private base body with the fields shared by order message bodies.
 */
package com.evvalia.user.pages.msg.model.msgType;

class OrderDataEntity extends MsgBodyEntity{
    public int cardType;
    public boolean isPortrait = false;
    public int orderType;
}
