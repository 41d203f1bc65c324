package com.jalvovex.creator.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson mapping for a paged list response. Top-level status fields wrap a Data object holding cache
 * info, a list of question-and-answer entries (each with a customer), and pagination values.
 * SerializedName maps the snake_case JSON keys to the Java field names. Expose matters only when
 * Gson is built to require it, and then every field here is included. Boxed Integer and Boolean
 * fields stay null when their key is missing, so unboxing them without a null check throws.
 */
public class AskPojo{


    @SerializedName("data")
    @Expose
    public Data data;
    @SerializedName("status_code")
    @Expose
    public Integer statusCode;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("error")
    @Expose
    public Boolean error;

    /**
     * Nested static classes mirror the JSON nesting, so Gson builds them without an outer
     * instance.
     */
    public static class Data {

        @SerializedName("cache")
        @Expose
        public Cache cache;
        @SerializedName("list")
        @Expose
        public java.util.List<List> list = null;
        @SerializedName("paginate")
        @Expose
        public Paginate paginate;

        public static class Cache {

            @SerializedName("hash_name")
            @Expose
            public String hashName;
            @SerializedName("hash_field")
            @Expose
            public String hashField;
            @SerializedName("cache_miss")
            @Expose
            public Boolean cacheMiss;

        }

        /**
         * One entry of the "list" array, pairing a question with its answer, the asking customer
         * and a status.
         */
        public static class List {

            @SerializedName("_id")
            @Expose
            public String id;
            @SerializedName("question")
            @Expose
            public String question;
            @SerializedName("answer")
            @Expose
            public String answer;
            @SerializedName("customer")
            @Expose
            public Customer customer;
            @SerializedName("status")
            @Expose
            public String status;
            /**
             * Timestamps are kept as raw strings; no date parsing happens here.
             */
            @SerializedName("created_at")
            @Expose
            public String createdAt;
            @SerializedName("updated_at")
            @Expose
            public String updatedAt;
            public static class Customer {

                @SerializedName("_id")
                @Expose
                public String id;
                @SerializedName("name")
                @Expose
                public String name;
                @SerializedName("picture")
                @Expose
                public String picture;

            }

        }

        /**
         * All paging numbers are boxed, so any that are absent from the JSON read as null rather
         * than 0.
         */
        public static class Paginate {

            @SerializedName("total")
            @Expose
            public Integer total;
            @SerializedName("per_page")
            @Expose
            public Integer perPage;
            @SerializedName("current_page")
            @Expose
            public Integer currentPage;
            @SerializedName("last_page")
            @Expose
            public Integer lastPage;
            @SerializedName("from")
            @Expose
            public Integer from;
            @SerializedName("to")
            @Expose
            public Integer to;
            @SerializedName("path")
            @Expose
            public String path;
            @SerializedName("first_page_url")
            @Expose
            public String firstPageUrl;

        }

    }

}
