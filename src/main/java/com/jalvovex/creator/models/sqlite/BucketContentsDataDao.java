/*
 * Maps BucketContentsData objects to rows of one SQLite table through the greenDAO AbstractDao
 * base class, and defines no primary key (its key type is Void). The static createTable and
 * dropTable methods manage the table schema. bindValues writes an entity's fields into a prepared
 * statement for inserts and updates. The two readEntity methods turn a cursor row back into an
 * entity, either as a new object or by overwriting an existing one. Four places must list the 45
 * columns in the same order: the Properties ordinals, the CREATE TABLE column list, the bind
 * indexes (ordinal + 1) and the cursor offsets (ordinal). Adding, removing or reordering a column
 * means editing all four together.
 */
package com.jalvovex.creator.models.sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "BUCKET_CONTENTS_DATA".
*/
public class BucketContentsDataDao extends AbstractDao<BucketContentsData, Void> {

    /**
     * Public name for code that builds queries against this table; createTable and dropTable
     * repeat the same name as literal text, so renaming the table means changing all three places.
     */
    public static final String TABLENAME = "BUCKET_CONTENTS_DATA";

    /**
     * Properties of entity BucketContentsData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property holds a zero-based ordinal, a Java type, a field name, a primary-key flag
         * and a column name. The ordinal equals the cursor offset read in readEntity and is one
         * less than the bind index used in bindValues. Every entry passes false for the
         * primary-key flag, which matches the table having no key column.
         */
        public final static Property Code = new Property(0, String.class, "code", false, "CODE");
        public final static Property _id = new Property(1, String.class, "_id", false, "_ID");
        public final static Property Parent_id = new Property(2, String.class, "parent_id", false, "PARENT_ID");
        public final static Property Artist_id = new Property(3, String.class, "artist_id", false, "ARTIST_ID");
        public final static Property Bucket_id = new Property(4, String.class, "bucket_id", false, "BUCKET_ID");
        public final static Property Type = new Property(5, String.class, "type", false, "TYPE");
        public final static Property Banner_Type = new Property(6, String.class, "banner_type", false, "BANNER_TYPE");
        public final static Property Level = new Property(7, String.class, "level", false, "LEVEL");
        public final static Property Name = new Property(8, String.class, "name", false, "NAME");
        public final static Property Caption = new Property(9, String.class, "caption", false, "CAPTION");
        public final static Property Ordering = new Property(10, String.class, "ordering", false, "ORDERING");
        public final static Property Status = new Property(11, String.class, "status", false, "STATUS");
        public final static Property Source = new Property(12, String.class, "source", false, "SOURCE");
        public final static Property Created_at = new Property(13, String.class, "created_at", false, "CREATED_AT");
        public final static Property Updated_at = new Property(14, String.class, "updated_at", false, "UPDATED_AT");
        public final static Property Date_diff_for_human = new Property(15, String.class, "date_diff_for_human", false, "DATE_DIFF_FOR_HUMAN");
        public final static Property Is_album = new Property(16, String.class, "is_album", false, "IS_ALBUM");
        public final static Property Coins = new Property(17, String.class, "coins", false, "COINS");
        public final static Property Commercial_type = new Property(18, String.class, "commercial_type", false, "COMMERCIAL_TYPE");
        public final static Property Locked = new Property(19, String.class, "locked", false, "LOCKED");
        public final static Property Photo_cover = new Property(20, String.class, "photo_cover", false, "PHOTO_COVER");
        public final static Property Photo_thumb_s = new Property(21, String.class, "photo_thumb_s", false, "PHOTO_THUMB_S");
        public final static Property Photo_thumb_m = new Property(22, String.class, "photo_thumb_m", false, "PHOTO_THUMB_M");
        public final static Property Video_cover = new Property(23, String.class, "video_cover", false, "VIDEO_COVER");
        public final static Property Duration = new Property(24, String.class, "duration", false, "DURATION");
        public final static Property Embed_code = new Property(25, String.class, "embed_code", false, "EMBED_CODE");
        public final static Property Player_type = new Property(26, String.class, "player_type", false, "PLAYER_TYPE");
        public final static Property Video_url = new Property(27, String.class, "video_url", false, "VIDEO_URL");
        public final static Property Like_count = new Property(28, String.class, "like_count", false, "LIKE_COUNT");
        public final static Property Comment_count = new Property(29, String.class, "comment_count", false, "COMMENT_COUNT");
        public final static Property Count = new Property(30, String.class, "count", false, "COUNT");
        public final static Property Web_url = new Property(31, String.class, "web_url", false, "WEB_URL");
        public final static Property Web_label = new Property(32, String.class, "web_label", false, "WEB_LABEL");
        public final static Property Human_readable_created_date = new Property(33, String.class, "human_readable_created_date", false, "HUMAN_READABLE_CREATED_DATE");
        public final static Property Expired_at = new Property(34, String.class, "expired_at", false, "EXPIRED_AT");
        public final static Property Total_votes = new Property(35, String.class, "total_votes", false, "TOTAL_VOTES");
        /**
         * Declared as Boolean, but the column is INTEGER: bindValues stores 1 or 0, and readEntity
         * turns any non-zero value back into true.
         */
        public final static Property Is_expired = new Property(36, Boolean.class, "is_expired", false, "IS_EXPIRED");
        /**
         * Integer columns such as this one and ChildrenCount are bound through bindLong and read
         * back with getInt, so a stored value outside the int range would not survive the round
         * trip.
         */
        public final static Property Age_restriction = new Property(37, Integer.class, "age_restriction", false, "AGE_RESTRICTION");
        public final static Property Is_commentbox_enable = new Property(38, String.class, "is_commentbox_enable", false, "IS_COMMENTBOX_ENABLE");
        public final static Property Facebook_id = new Property(39, String.class, "facebook_id", false, "FACEBOOK_ID");
        public final static Property ChildrenCount = new Property(40, Integer.class, "childrenCount", false, "CHILDREN_COUNT");
        public final static Property Partial_play_duration = new Property(41, String.class, "partial_play_duration", false, "PARTIAL_PLAY_DURATION");
        /**
         * The only Long property; it is bound and read as a full 64-bit value, unlike the Integer
         * columns.
         */
        public final static Property Views = new Property(42, Long.class, "views", false, "VIEWS");
        public final static Property B_photo_portrait = new Property(43, String.class, "b_photo_portrait", false, "B_PHOTO_PORTRAIT");
        public final static Property B_photo_landscape = new Property(44, String.class, "b_photo_landscape", false, "B_PHOTO_LANDSCAPE");
    };


    /**
     * Builds a DAO with only a configuration and no session; the configuration supplies the
     * database and statements that the base class uses.
     */
    public BucketContentsDataDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Builds a DAO that also holds the DaoSession creating it, so the base class can work with the
     * session's other DAOs.
     */
    public BucketContentsDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists set, running the statement against an existing table does nothing.
        // Without it, SQLite reports an error because the table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every column is nullable and none is declared PRIMARY KEY, so the table accepts fully
        // duplicate rows. SQLite still gives each row its own implicit rowid. Boolean, Integer and
        // Long fields use INTEGER columns, and all other fields use TEXT.
        db.execSQL("CREATE TABLE " + constraint + "\"BUCKET_CONTENTS_DATA\" (" + //
                "\"CODE\" TEXT," + // 0: code
                "\"_ID\" TEXT," + // 1: _id
                "\"PARENT_ID\" TEXT," + // 2: parent_id
                "\"ARTIST_ID\" TEXT," + // 3: artist_id
                "\"BUCKET_ID\" TEXT," + // 4: bucket_id
                "\"TYPE\" TEXT," + // 5: type
                "\"BANNER_TYPE\" TEXT," + // 6: banner_type
                "\"LEVEL\" TEXT," + // 7: level
                "\"NAME\" TEXT," + // 8: name
                "\"CAPTION\" TEXT," + // 9: caption
                "\"ORDERING\" TEXT," + // 10: ordering
                "\"STATUS\" TEXT," + // 11: status
                "\"SOURCE\" TEXT," + // 12: source
                "\"CREATED_AT\" TEXT," + // 13: created_at
                "\"UPDATED_AT\" TEXT," + // 14: updated_at
                "\"DATE_DIFF_FOR_HUMAN\" TEXT," + // 15: date_diff_for_human
                "\"IS_ALBUM\" TEXT," + // 16: is_album
                "\"COINS\" TEXT," + // 17: coins
                "\"COMMERCIAL_TYPE\" TEXT," + // 18: commercial_type
                "\"LOCKED\" TEXT," + // 19: locked
                "\"PHOTO_COVER\" TEXT," + // 20: photo_cover
                "\"PHOTO_THUMB_S\" TEXT," + // 21: photo_thumb_s
                "\"PHOTO_THUMB_M\" TEXT," + // 22: photo_thumb_m
                "\"VIDEO_COVER\" TEXT," + // 23: video_cover
                "\"DURATION\" TEXT," + // 24: duration
                "\"EMBED_CODE\" TEXT," + // 25: embed_code
                "\"PLAYER_TYPE\" TEXT," + // 26: player_type
                "\"VIDEO_URL\" TEXT," + // 27: video_url
                "\"LIKE_COUNT\" TEXT," + // 28: like_count
                "\"COMMENT_COUNT\" TEXT," + // 29: comment_count
                "\"COUNT\" TEXT," + // 30: count
                "\"WEB_URL\" TEXT," + // 31: web_url
                "\"WEB_LABEL\" TEXT," + // 32: web_label
                "\"HUMAN_READABLE_CREATED_DATE\" TEXT," + // 33: human_readable_created_date
                "\"EXPIRED_AT\" TEXT," + // 34: expired_at
                "\"TOTAL_VOTES\" TEXT," + // 35: total_votes
                "\"IS_EXPIRED\" INTEGER," + // 36: is_expired
                "\"AGE_RESTRICTION\" INTEGER," + // 37: age_restriction
                "\"IS_COMMENTBOX_ENABLE\" TEXT," + // 38: is_commentbox_enable
                "\"FACEBOOK_ID\" TEXT," + // 39: facebook_id
                "\"CHILDREN_COUNT\" INTEGER," + // 40: childrenCount
                "\"PARTIAL_PLAY_DURATION\" TEXT," + // 41: partial_play_duration
                "\"VIEWS\" INTEGER," + // 42: views
                "\"B_PHOTO_PORTRAIT\" TEXT," + // 43: b_photo_portrait
                "\"B_PHOTO_LANDSCAPE\" TEXT);"); // 44: b_photo_landscape
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // The IF EXISTS clause lets a caller drop the table even when it was never created;
        // without it SQLite reports an error for a missing table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BUCKET_CONTENTS_DATA\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, BucketContentsData entity) {
        // The statement can be reused from one entity to the next, and a null field below skips
        // its bind entirely. Clearing first turns every skipped parameter into SQL NULL; without
        // it, a null field would keep the value left by the previous entity.
        stmt.clearBindings();
 
        String code = entity.getCode();
        if (code != null) {
            // SQLite parameters count from 1, so property ordinal 0 (code) binds at index 1, and
            // every later field binds at its ordinal plus one.
            stmt.bindString(1, code);
        }
 
        String _id = entity.get_id();
        if (_id != null) {
            stmt.bindString(2, _id);
        }
 
        String parent_id = entity.getParent_id();
        if (parent_id != null) {
            stmt.bindString(3, parent_id);
        }
 
        String artist_id = entity.getArtist_id();
        if (artist_id != null) {
            stmt.bindString(4, artist_id);
        }
 
        String bucket_id = entity.getBucket_id();
        if (bucket_id != null) {
            stmt.bindString(5, bucket_id);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(6, type);
        }
 
        // The getter name here follows a different pattern from the other fields, but the value
        // still goes to position 7, the BANNER_TYPE column.
        String banner_type = entity.getBannerType();
        if (banner_type != null) {
            stmt.bindString(7, banner_type);
        }
 
        String level = entity.getLevel();
        if (level != null) {
            stmt.bindString(8, level);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(9, name);
        }
 
        String caption = entity.getCaption();
        if (caption != null) {
            stmt.bindString(10, caption);
        }
 
        String ordering = entity.getOrdering();
        if (ordering != null) {
            stmt.bindString(11, ordering);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(12, status);
        }
 
        String source = entity.getSource();
        if (source != null) {
            stmt.bindString(13, source);
        }
 
        String created_at = entity.getCreated_at();
        if (created_at != null) {
            stmt.bindString(14, created_at);
        }
 
        String updated_at = entity.getUpdated_at();
        if (updated_at != null) {
            stmt.bindString(15, updated_at);
        }
 
        String date_diff_for_human = entity.getDate_diff_for_human();
        if (date_diff_for_human != null) {
            stmt.bindString(16, date_diff_for_human);
        }
 
        String is_album = entity.getIs_album();
        if (is_album != null) {
            stmt.bindString(17, is_album);
        }
 
        String coins = entity.getCoins();
        if (coins != null) {
            stmt.bindString(18, coins);
        }
 
        String commercial_type = entity.getCommercial_type();
        if (commercial_type != null) {
            stmt.bindString(19, commercial_type);
        }
 
        String locked = entity.getLocked();
        if (locked != null) {
            stmt.bindString(20, locked);
        }
 
        String photo_cover = entity.getPhoto_cover();
        if (photo_cover != null) {
            stmt.bindString(21, photo_cover);
        }
 
        String photo_thumb_s = entity.getPhoto_thumb_s();
        if (photo_thumb_s != null) {
            stmt.bindString(22, photo_thumb_s);
        }
 
        String photo_thumb_m = entity.getPhoto_thumb_m();
        if (photo_thumb_m != null) {
            stmt.bindString(23, photo_thumb_m);
        }
 
        String video_cover = entity.getVideo_cover();
        if (video_cover != null) {
            stmt.bindString(24, video_cover);
        }
 
        String duration = entity.getDuration();
        if (duration != null) {
            stmt.bindString(25, duration);
        }
 
        String embed_code = entity.getEmbed_code();
        if (embed_code != null) {
            stmt.bindString(26, embed_code);
        }
 
        String player_type = entity.getPlayer_type();
        if (player_type != null) {
            stmt.bindString(27, player_type);
        }
 
        String video_url = entity.getVideo_url();
        if (video_url != null) {
            stmt.bindString(28, video_url);
        }
 
        String like_count = entity.getLike_count();
        if (like_count != null) {
            stmt.bindString(29, like_count);
        }
 
        String comment_count = entity.getComment_count();
        if (comment_count != null) {
            stmt.bindString(30, comment_count);
        }
 
        String count = entity.getCount();
        if (count != null) {
            stmt.bindString(31, count);
        }
 
        String web_url = entity.getWeb_url();
        if (web_url != null) {
            stmt.bindString(32, web_url);
        }
 
        String web_label = entity.getWeb_label();
        if (web_label != null) {
            stmt.bindString(33, web_label);
        }
 
        String human_readable_created_date = entity.getHuman_readable_created_date();
        if (human_readable_created_date != null) {
            stmt.bindString(34, human_readable_created_date);
        }
 
        String expired_at = entity.getExpired_at();
        if (expired_at != null) {
            stmt.bindString(35, expired_at);
        }
 
        String total_votes = entity.getTotal_votes();
        if (total_votes != null) {
            stmt.bindString(36, total_votes);
        }
 
        Boolean is_expired = entity.getIs_expired();
        if (is_expired != null) {
            // Boolean becomes 1 or 0 in the INTEGER column, e.g. true binds 1L; a null Boolean is
            // left unbound and is stored as NULL.
            stmt.bindLong(37, is_expired ? 1L: 0L);
        }
 
        Integer age_restriction = entity.getAge_restriction();
        if (age_restriction != null) {
            // The Integer is unboxed and widened to long for bindLong, e.g. 18 binds as 18L; the
            // null check before it prevents unboxing a null.
            stmt.bindLong(38, age_restriction);
        }
 
        String is_commentbox_enable = entity.getIs_commentbox_enable();
        if (is_commentbox_enable != null) {
            stmt.bindString(39, is_commentbox_enable);
        }
 
        String facebook_id = entity.getFacebook_id();
        if (facebook_id != null) {
            stmt.bindString(40, facebook_id);
        }
 
        Integer childrenCount = entity.getChildrenCount();
        if (childrenCount != null) {
            // Same widening as age_restriction: the Integer is unboxed only after the null check
            // and bound as a long.
            stmt.bindLong(41, childrenCount);
        }
 
        String partial_play_duration = entity.getPartial_play_duration();
        if (partial_play_duration != null) {
            stmt.bindString(42, partial_play_duration);
        }
 
        Long views = entity.getViews();
        if (views != null) {
            // Already a Long, so it binds without widening; the null check keeps a missing view
            // count as SQL NULL.
            stmt.bindLong(43, views);
        }
 
        String b_photo_portrait = entity.getB_photo_portrait();
        if (b_photo_portrait != null) {
            stmt.bindString(44, b_photo_portrait);
        }
 
        String b_photo_landscape = entity.getB_photo_landscape();
        if (b_photo_landscape != null) {
            // Last field; index 45 must stay equal to the column count, or the statement and the
            // table schema stop matching.
            stmt.bindString(45, b_photo_landscape);
        }
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // The table has no key column, so there is no key to read from the cursor and the result
        // is null for every row.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public BucketContentsData readEntity(Cursor cursor, int offset) {
        // Reads 45 consecutive columns starting at offset, so the same code works when this
        // table's columns sit after other columns in a joined cursor. With offset 0, code comes
        // from column 0; with offset 10, it comes from column 10. Each column that is NULL becomes
        // a Java null rather than a default such as 0 or false. The argument order must match the
        // constructor's parameter order, which the caller cannot see here. The is_expired value is
        // read as a short and compared with 0.
        BucketContentsData entity = new BucketContentsData( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // code
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // _id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // parent_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // artist_id
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // bucket_id
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // type
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // banner_type
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // level
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // name
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // caption
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // ordering
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // status
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // source
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // created_at
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // updated_at
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // date_diff_for_human
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // is_album
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // coins
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // commercial_type
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // locked
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // photo_cover
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // photo_thumb_s
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // photo_thumb_m
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // video_cover
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // duration
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // embed_code
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // player_type
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // video_url
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // like_count
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // comment_count
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // count
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // web_url
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // web_label
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // human_readable_created_date
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // expired_at
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // total_votes
            cursor.isNull(offset + 36) ? null : cursor.getShort(offset + 36) != 0, // is_expired
            cursor.isNull(offset + 37) ? null : cursor.getInt(offset + 37), // age_restriction
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // is_commentbox_enable
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // facebook_id
            cursor.isNull(offset + 40) ? null : cursor.getInt(offset + 40), // childrenCount
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // partial_play_duration
            cursor.isNull(offset + 42) ? null : cursor.getLong(offset + 42), // views
            cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43), // b_photo_portrait
            cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44) // b_photo_landscape
        );
        // Hands back a newly built entity; the caller owns it, and the cursor is not moved.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, BucketContentsData entity, int offset) {
        // Fills an existing entity in place, column by column, in the same order as the
        // constructor above. Every field is overwritten, and a NULL column sets the field to null
        // rather than keeping its old value.
        entity.setCode(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.set_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setParent_id(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setArtist_id(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBucket_id(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setBannerType(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setLevel(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setName(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setCaption(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setOrdering(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setStatus(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setSource(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setCreated_at(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setUpdated_at(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setDate_diff_for_human(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setIs_album(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setCoins(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setCommercial_type(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setLocked(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setPhoto_cover(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setPhoto_thumb_s(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setPhoto_thumb_m(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setVideo_cover(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setDuration(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setEmbed_code(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setPlayer_type(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setVideo_url(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setLike_count(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setComment_count(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setCount(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setWeb_url(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setWeb_label(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setHuman_readable_created_date(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setExpired_at(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setTotal_votes(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        // A stored 1 reads back as true and a stored 0 as false. Any other non-zero number also
        // reads as true, while NULL stays null.
        entity.setIs_expired(cursor.isNull(offset + 36) ? null : cursor.getShort(offset + 36) != 0);
        entity.setAge_restriction(cursor.isNull(offset + 37) ? null : cursor.getInt(offset + 37));
        entity.setIs_commentbox_enable(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setFacebook_id(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        // Read with getInt, matching how bindValues widened the Integer to long when it wrote the
        // column.
        entity.setChildrenCount(cursor.isNull(offset + 40) ? null : cursor.getInt(offset + 40));
        entity.setPartial_play_duration(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        // Read with getLong, so the full 64-bit value written by bindLong comes back unchanged.
        entity.setViews(cursor.isNull(offset + 42) ? null : cursor.getLong(offset + 42));
        entity.setB_photo_portrait(cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43));
        // Last column, at offset 44; it must stay in step with bind index 45 and with the Property
        // ordinal 44.
        entity.setB_photo_landscape(cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44));
     }
    
    /** @inheritdoc */
    @Override
    protected Void updateKeyAfterInsert(BucketContentsData entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(BucketContentsData entity) {
        // Returns null for every entity, in line with readKey and with updateKeyAfterInsert, which
        // discards the rowId from an insert. An entity never carries a key that this DAO reports.
        return null;
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returns true for every entity without looking at it.
        return true;
    }
    
}
