/*
 * Gson target for the data object inside replies such as HomeModel and HomePageResponse. It
 * gathers the shapes the server may put there: single content or contestant items, several
 * BucketInnerContent lists, customer and login state, two kinds of paging block and chat room
 * info. Keys absent from a reply leave their fields null, so callers check the field that matters
 * for their call. Getters and setters wrap only some of the public fields; the rest are read
 * directly.
 */
package com.jalvovex.creator.models;

import com.jalvovex.creator.models.agoramodel.AgoraData;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    @SerializedName("content")
    @Expose
    public BucketInnerContent content;
    @SerializedName("contestant")
    @Expose
    public BucketInnerContent contestant;
    public AgoraData agora_config;

    @SerializedName("list")
    @Expose
    public List<BucketInnerContent> list = null;
    /**
     * The annotation string, not the Java name, decides which JSON key fills this field. Renaming
     * the field keeps the mapping; editing the string changes it.
     */
    @SerializedName("other_contentants")
    @Expose
    public List<BucketInnerContent> otherContentants = null;
    @SerializedName("other_contents")
    @Expose
    public List<BucketInnerContent> other_contents = null;
    @SerializedName("children")
    @Expose
    public List<BucketInnerContent> children = null;
    @SerializedName("customer")
    @Expose
    public UserData customer;

    @SerializedName("registered")
    @Expose
    public Boolean registered;
    @SerializedName("token")
    @Expose
    public String token;

    public Boolean new_user;

    public Reward reward;

    public MessageRoom message_room;
    /**
     * Two paging shapes coexist: paginate_data maps to PaginateData, while paginate reuses
     * GreetingsList.Data.Paginate, which holds every value as a string.
     */
    @SerializedName("paginate_data")
    @Expose
    public PaginateData paginateData;

    @SerializedName("paginate")
    @Expose
    public GreetingsList.Data.Paginate paginate;

    @SerializedName("mobile_otp_id")
    @Expose
    public String mobile_otp_id;

    @SerializedName("info")
    @Expose
    public String info;

    @SerializedName("directline_room_id")
    @Expose
    public String directlineRoomId;

    public List<BucketInnerContent> getChildren() {
        return children;
    }

    public void setChildren(List<BucketInnerContent> children) {
        this.children = children;
    }

    public BucketInnerContent getContent() {
        return content;
    }

    public void setContent(BucketInnerContent content) {
        this.content = content;
    }

    public BucketInnerContent getContestant() {
        return contestant;
    }

    public void setContestant(BucketInnerContent contestant) {
        this.contestant = contestant;
    }

    public UserData getCustomer() {
        return customer;
    }

    public void setCustomer(UserData customer) {
        this.customer = customer;
    }

    public List<BucketInnerContent> getList() {
        return list;
    }

    public void setList(List<BucketInnerContent> list) {
        this.list = list;
    }

    public List<BucketInnerContent> getOtherContentants() {
        return otherContentants;
    }

    public void setOtherContentants(List<BucketInnerContent> otherContentants) {
        this.otherContentants = otherContentants;
    }

    public List<BucketInnerContent> getOther_contents() {
        return other_contents;
    }

    public void setOther_contents(List<BucketInnerContent> other_contents) {
        this.other_contents = other_contents;
    }

    public PaginateData getPaginateData() {
        return paginateData;
    }

    public void setPaginateData(PaginateData paginateData) {
        this.paginateData = paginateData;
    }

    public Boolean getRegistered() {
        return registered;
    }

    public void setRegistered(Boolean registered) {
        this.registered = registered;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

}
