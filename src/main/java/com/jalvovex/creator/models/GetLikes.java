package com.jalvovex.creator.models;

import java.util.List;

/**
 * Response of the likes list: status_code 200 with one page of likes in data.list and its paging
 * in data.paginate_data.
 */
public class GetLikes {
    public int status_code;
    public String message;
    public Data data;

    public static class Data {
        public List<LikesInfo> list;
        public PaginationData paginate_data;
    }
}
