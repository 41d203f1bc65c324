/*
 * Groups the messages of one conversation with another account. The second constructor builds the
 * list from the ChatManager's pooled offline messages for that account, in the order the pool
 * returns them. It does not clear the pool, so building it twice yields the same messages again
 * unless removeAllOfflineMessages is called in between.
 */
package com.jalvovex.creator.livestreaming.rtm.model;

import com.jalvovex.creator.livestreaming.rtm.ChatManager;

import io.agora.rtm.RtmMessage;

import java.util.ArrayList;
import java.util.List;

public class MessageListBean {
    /**
     * the account name of the second part of the conversation
     */
    private String accountOther;

    private List<MessageBean> messageBeanList;

    /**
     * The given list is stored as is, so later changes to it by the caller show up here.
     */
    public MessageListBean(String accountOther, List<MessageBean> messageBeanList) {
        this.accountOther = accountOther;
        this.messageBeanList = messageBeanList;
    }

    public MessageListBean(String accountOther, ChatManager chatManager){
        this.accountOther = accountOther;

        messageBeanList = new ArrayList<>();

        List<RtmMessage> messageList = chatManager.getAllOfflineMessages(accountOther);
        for(RtmMessage message : messageList){
            // Pooled messages all came from the peer, so each one is marked as not sent by self
            // and labelled with the peer account.
            MessageBean messageBean = new MessageBean(accountOther, message.getText(), false);

            messageBeanList.add(messageBean);
        }
    }

    public String getAccountOther() {
        return accountOther;
    }

    public List<MessageBean> getMessageBeanList() {
        return messageBeanList;
    }

    public void setAccountOther(String accountOther) {
        this.accountOther = accountOther;
    }

    public void setMessageBeanList(List<MessageBean> messageBeanList) {
        this.messageBeanList = messageBeanList;
    }
}
