/*
 * Holds one chat line for display: the sender account, the text, whether the local account sent
 * it, and a background value. The constructor does not set background, so it stays 0 until
 * setBackground is called.
 */
package com.jalvovex.creator.livestreaming.rtm.model;

public class MessageBean {
    private String account;

    private String message;

    /**
     * true: message send by local account
     * false: message send by others
     */
    private boolean beSelf;

    private int background;

    public MessageBean(String account, String message, boolean beSelf) {
        super();
        this.account = account;
        this.message = message;
        this.beSelf = beSelf;
    }

    public String getAccount() {
        return account;
    }

    public int getBackground() {
        return background;
    }

    public String getMessage() {
        return message;
    }

    public boolean isBeSelf() {
        return beSelf;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setBackground(int background) {
        this.background = background;
    }

    public void setBeSelf(boolean beSelf) {
        this.beSelf = beSelf;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
