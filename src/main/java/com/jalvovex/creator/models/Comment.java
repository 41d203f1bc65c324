package com.jalvovex.creator.models;

/**
 * Response of the comment, reply and question endpoints. data.list holds the comments of the page
 * and data.paginate_data its paging.
 */
public class Comment {
    public CommentData data;
}
