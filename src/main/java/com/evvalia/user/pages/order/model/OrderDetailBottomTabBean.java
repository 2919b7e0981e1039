package com.evvalia.user.pages.order.model;

/**
 * One button of the order detail bottom bar: its label and the operation (1 to 8) it starts.
 * type carries the same code; the adapter styles the "consult doctor" button (8) apart.
 */
public class OrderDetailBottomTabBean {
    public String title;
    public int operation;
    public int type;

    public OrderDetailBottomTabBean(String title, int operation) {
        this.title = title;
        this.operation = operation;
        this.type = operation;
    }
}
