/*
 * Holds one POLL_OTIONS_DATA row: an option id, the poll_content_id of the poll it belongs to, its
 * label, its vote count, and whether it is the user's own vote. The numeric and flag fields use
 * the wrapper types Long and Boolean, so PollOtionsDataDao can carry a NULL column as null instead
 * of 0 or false.
 */
package com.jalvovex.creator.models.sqlite;

/**
 * Entity mapped to table "POLL_OTIONS_DATA": an option of a poll content, its vote count, and
 * whether it is the option the user voted for.
 */
public class PollOtionsData {

    public String id;
    public String poll_content_id;
    public String label;
    public Long votes;
    /**
     * null means the column was NULL; PollOtionsDataDao stores true as 1 and false as 0.
     */
    public Boolean is_my_vote;

    public PollOtionsData() {
    }

    public PollOtionsData(String id, String poll_content_id, String label, Long votes, Boolean is_my_vote) {
        this.id = id;
        this.poll_content_id = poll_content_id;
        this.label = label;
        this.votes = votes;
        this.is_my_vote = is_my_vote;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPoll_content_id() {
        return poll_content_id;
    }

    public void setPoll_content_id(String poll_content_id) {
        this.poll_content_id = poll_content_id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public Long getVotes() {
        return votes;
    }

    public void setVotes(Long votes) {
        this.votes = votes;
    }

    public Boolean getIs_my_vote() {
        return is_my_vote;
    }

    public void setIs_my_vote(Boolean is_my_vote) {
        this.is_my_vote = is_my_vote;
    }

}
