package com.evvalia.user.pages.msg.model;

/**
 * One quick reply of the chat screen.
 */
public class CommonWordsBean {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
