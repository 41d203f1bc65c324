/*
 * Maps VideoBucketContentsData objects to and from rows of the VIDEO_BUCKET_CONTENTS_DATA SQLite
 * table through the greenDAO AbstractDao base class. The static createTable and dropTable methods
 * manage the schema. bindValues writes an entity's 38 fields into a prepared statement, and the
 * two readEntity methods either build a new entity from a cursor row or refill an existing one.
 * All of these depend on one positional rule: a field's column position in createTable, its cursor
 * offset and its Properties ordinal are the same number n, and its bind index is n + 1. The table
 * declares no primary key, so the key type is Void and the key methods return null.
 */
package com.jalvovex.creator.models.sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * The second type argument Void tells the base class that entities have no key type; readKey,
 * getKey and updateKeyAfterInsert all return null because no column is declared as a primary key.
 */
public class VideoBucketContentsDataDao extends AbstractDao<VideoBucketContentsData, Void> {

    /**
     * Must match the table name written literally in createTable and dropTable, since the SQL
     * there does not read this constant.
     */
    public static final String TABLENAME = "VIDEO_BUCKET_CONTENTS_DATA";

    /**
     * Hands the configuration to the base class with no session attached.
     */
    public VideoBucketContentsDataDao(DaoConfig config) {
        super(config);
    }

    /**
     * Used when the DAO belongs to a DaoSession, which the base class keeps alongside the
     * configuration.
     */
    public VideoBucketContentsDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Every column is nullable and none is a key or unique, so duplicate rows are accepted.
        // Most columns are TEXT, including LIKE_COUNT and COINS. Only AGE_RESTRICTION,
        // CHILDREN_COUNT, IS_EXPIRED and VIEWS are INTEGER, matching the four fields that
        // bindValues writes with bindLong. The trailing numbers are the zero-based column
        // positions that readEntity adds to its offset.
        db.execSQL("CREATE TABLE " + constraint + "\"VIDEO_BUCKET_CONTENTS_DATA\" (" + //
                "\"_ID\" TEXT," + // 0: _id
                "\"ARTIST_ID\" TEXT," + // 1: artist_id
                "\"BUCKET_ID\" TEXT," + // 2: bucket_id
                "\"TYPE\" TEXT," + // 3: type
                "\"BANNER_TYPE\" TEXT," + // 4: bannerType
                "\"LEVEL\" TEXT," + // 5: level
                "\"NAME\" TEXT," + // 6: name
                "\"CAPTION\" TEXT," + // 7: caption
                "\"ORDERING\" TEXT," + // 8: ordering
                "\"STATUS\" TEXT," + // 9: status
                "\"SOURCE\" TEXT," + // 10: source
                "\"CREATED_AT\" TEXT," + // 11: created_at
                "\"UPDATED_AT\" TEXT," + // 12: updated_at
                "\"DATE_DIFF_FOR_HUMAN\" TEXT," + // 13: date_diff_for_human
                "\"IS_ALBUM\" TEXT," + // 14: is_album
                "\"COINS\" TEXT," + // 15: coins
                "\"COMMERCIAL_TYPE\" TEXT," + // 16: commercial_type
                "\"LOCKED\" TEXT," + // 17: locked
                "\"PHOTO_COVER\" TEXT," + // 18: photo_cover
                "\"VIDEO_COVER\" TEXT," + // 19: video_cover
                "\"EMBED_CODE\" TEXT," + // 20: embed_code
                "\"DURATION\" TEXT," + // 21: duration
                "\"PLAYER_TYPE\" TEXT," + // 22: player_type
                "\"VIDEO_URL\" TEXT," + // 23: video_url
                "\"LIKE_COUNT\" TEXT," + // 24: like_count
                "\"COMMENT_COUNT\" TEXT," + // 25: comment_count
                "\"WEB_URL\" TEXT," + // 26: web_url
                "\"WEB_LABEL\" TEXT," + // 27: web_label
                "\"AGE_RESTRICTION\" INTEGER," + // 28: age_restriction
                "\"IS_COMMENTBOX_ENABLE\" TEXT," + // 29: is_commentbox_enable
                "\"FACEBOOK_ID\" TEXT," + // 30: facebook_id
                "\"CHILDREN_COUNT\" INTEGER," + // 31: childrenCount
                "\"PARTIAL_PLAY_DURATION\" TEXT," + // 32: partial_play_duration
                "\"CODE\" TEXT," + // 33: code
                "\"EXPIRED_AT\" TEXT," + // 34: expired_at
                "\"TOTAL_VOTES\" TEXT," + // 35: total_votes
                "\"IS_EXPIRED\" INTEGER," + // 36: is_expired
                "\"VIEWS\" INTEGER);"); // 37: views
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent makes execSQL throw. Either way,
        // all rows in the table are lost.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VIDEO_BUCKET_CONTENTS_DATA\"";
        db.execSQL(sql);
    }

    /**
     * Fills the statement prepared by the base class from the entity, one field at a time in
     * column order. SQLiteStatement parameters are 1-based, so the field at column position n is
     * bound at index n + 1. For example, age_restriction at column 28 is bound at 29, and views at
     * column 37 is bound at 38.
     */
    @Override
    protected void bindValues(SQLiteStatement stmt, VideoBucketContentsData entity) {
        // Clearing first resets every parameter to NULL. A field skipped below because it is null
        // is then stored as SQL NULL, not as a value left from an earlier entity bound to a
        // statement that may be reused.
        stmt.clearBindings();

        // Each null check from here on relies on that reset: a null field is simply not bound,
        // which leaves NULL in its column, and readEntity turns that back into null.
        String _id = entity.get_id();
        if (_id != null) {
            stmt.bindString(1, _id);
        }

        String artist_id = entity.getArtist_id();
        if (artist_id != null) {
            stmt.bindString(2, artist_id);
        }

        String bucket_id = entity.getBucket_id();
        if (bucket_id != null) {
            stmt.bindString(3, bucket_id);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(4, type);
        }

        String bannerType = entity.getBannerType();
        if (bannerType != null) {
            stmt.bindString(5, bannerType);
        }

        String level = entity.getLevel();
        if (level != null) {
            stmt.bindString(6, level);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(7, name);
        }

        String caption = entity.getCaption();
        if (caption != null) {
            stmt.bindString(8, caption);
        }

        String ordering = entity.getOrdering();
        if (ordering != null) {
            stmt.bindString(9, ordering);
        }

        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(10, status);
        }

        String source = entity.getSource();
        if (source != null) {
            stmt.bindString(11, source);
        }

        String created_at = entity.getCreated_at();
        if (created_at != null) {
            stmt.bindString(12, created_at);
        }

        String updated_at = entity.getUpdated_at();
        if (updated_at != null) {
            stmt.bindString(13, updated_at);
        }

        String date_diff_for_human = entity.getDate_diff_for_human();
        if (date_diff_for_human != null) {
            stmt.bindString(14, date_diff_for_human);
        }

        String is_album = entity.getIs_album();
        if (is_album != null) {
            stmt.bindString(15, is_album);
        }

        String coins = entity.getCoins();
        if (coins != null) {
            stmt.bindString(16, coins);
        }

        String commercial_type = entity.getCommercial_type();
        if (commercial_type != null) {
            stmt.bindString(17, commercial_type);
        }

        String locked = entity.getLocked();
        if (locked != null) {
            stmt.bindString(18, locked);
        }

        String photo_cover = entity.getPhoto_cover();
        if (photo_cover != null) {
            stmt.bindString(19, photo_cover);
        }

        String video_cover = entity.getVideo_cover();
        if (video_cover != null) {
            stmt.bindString(20, video_cover);
        }

        String embed_code = entity.getEmbed_code();
        if (embed_code != null) {
            stmt.bindString(21, embed_code);
        }

        String duration = entity.getDuration();
        if (duration != null) {
            stmt.bindString(22, duration);
        }

        String player_type = entity.getPlayer_type();
        if (player_type != null) {
            stmt.bindString(23, player_type);
        }

        String video_url = entity.getVideo_url();
        if (video_url != null) {
            stmt.bindString(24, video_url);
        }

        String like_count = entity.getLike_count();
        if (like_count != null) {
            stmt.bindString(25, like_count);
        }

        String comment_count = entity.getComment_count();
        if (comment_count != null) {
            stmt.bindString(26, comment_count);
        }

        String web_url = entity.getWeb_url();
        if (web_url != null) {
            stmt.bindString(27, web_url);
        }

        String web_label = entity.getWeb_label();
        if (web_label != null) {
            stmt.bindString(28, web_label);
        }

        // Integer fields go through bindLong, which widens the int to a long; getInt later reads
        // the value back unchanged, since it started within int range.
        Integer age_restriction = entity.getAge_restriction();
        if (age_restriction != null) {
            stmt.bindLong(29, age_restriction);
        }

        String is_commentbox_enable = entity.getIs_commentbox_enable();
        if (is_commentbox_enable != null) {
            stmt.bindString(30, is_commentbox_enable);
        }

        String facebook_id = entity.getFacebook_id();
        if (facebook_id != null) {
            stmt.bindString(31, facebook_id);
        }

        Integer childrenCount = entity.getChildrenCount();
        if (childrenCount != null) {
            stmt.bindLong(32, childrenCount);
        }

        String partial_play_duration = entity.getPartial_play_duration();
        if (partial_play_duration != null) {
            stmt.bindString(33, partial_play_duration);
        }

        String code = entity.getCode();
        if (code != null) {
            stmt.bindString(34, code);
        }

        String expired_at = entity.getExpired_at();
        if (expired_at != null) {
            stmt.bindString(35, expired_at);
        }

        String total_votes = entity.getTotal_votes();
        if (total_votes != null) {
            stmt.bindString(36, total_votes);
        }

        // SQLite has no boolean type, so true is stored as 1 and false as 0 in the INTEGER column;
        // the readers reverse this with a test against zero.
        Boolean is_expired = entity.getIs_expired();
        if (is_expired != null) {
            stmt.bindLong(37, is_expired ? 1L : 0L);
        }

        // views is a Long, so its full 64-bit range fits the INTEGER column, and getLong at offset
        // 37 returns it unchanged.
        Long views = entity.getViews();
        if (views != null) {
            stmt.bindLong(38, views);
        }
    }

    /**
     * The table has no key column, so there is nothing to extract from a row, and null is returned
     * for every cursor.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }

    /** @inheritdoc */
    @Override
    public VideoBucketContentsData readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the row, starting at column offset. The offset is 0 when the
        // row holds only this table's columns and larger when these columns follow others. Values
        // are passed to the constructor in column order. isNull is checked before each typed
        // getter, so a NULL column yields a null field rather than whatever the getter would
        // return for it.
        VideoBucketContentsData entity = new VideoBucketContentsData( //
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // _id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // artist_id
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // bucket_id
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // type
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // bannerType
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // level
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // name
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // caption
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // ordering
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // status
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // source
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // created_at
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // updated_at
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // date_diff_for_human
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // is_album
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // coins
                cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // commercial_type
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // locked
                cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // photo_cover
                cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // video_cover
                cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // embed_code
                cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // duration
                cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // player_type
                cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // video_url
                cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // like_count
                cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // comment_count
                cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // web_url
                cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // web_label
                cursor.isNull(offset + 28) ? null : cursor.getInt(offset + 28), // age_restriction
                cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // is_commentbox_enable
                cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // facebook_id
                cursor.isNull(offset + 31) ? null : cursor.getInt(offset + 31), // childrenCount
                cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // partial_play_duration
                cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // code
                cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // expired_at
                cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // total_votes
                cursor.isNull(offset + 36) ? null : cursor.getShort(offset + 36) != 0, // is_expired
                cursor.isNull(offset + 37) ? null : cursor.getLong(offset + 37) // views
        );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, VideoBucketContentsData entity, int offset) {
        // Refills an existing entity from the row instead of allocating a new one, using the same
        // offsets as the constructor-based reader. Every setter is called, so a NULL column
        // overwrites any earlier value in the entity with null rather than leaving it in place.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setArtist_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBucket_id(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBannerType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLevel(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCaption(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setOrdering(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setStatus(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setSource(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setCreated_at(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setUpdated_at(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setDate_diff_for_human(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setIs_album(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setCoins(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setCommercial_type(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setLocked(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setPhoto_cover(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setVideo_cover(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setEmbed_code(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setDuration(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setPlayer_type(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setVideo_url(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setLike_count(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setComment_count(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setWeb_url(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setWeb_label(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setAge_restriction(cursor.isNull(offset + 28) ? null : cursor.getInt(offset + 28));
        entity.setIs_commentbox_enable(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setFacebook_id(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setChildrenCount(cursor.isNull(offset + 31) ? null : cursor.getInt(offset + 31));
        entity.setPartial_play_duration(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setCode(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setExpired_at(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setTotal_votes(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        // is_expired is read as a short and compared with 0. A stored 1 gives true and a stored 0
        // gives false, and any other nonzero number also gives true.
        entity.setIs_expired(cursor.isNull(offset + 36) ? null : cursor.getShort(offset + 36) != 0);
        entity.setViews(cursor.isNull(offset + 37) ? null : cursor.getLong(offset + 37));
     }

    /** @inheritdoc */
    @Override
    protected Void updateKeyAfterInsert(VideoBucketContentsData entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }

    /** @inheritdoc */
    @Override
    public Void getKey(VideoBucketContentsData entity) {
        // No field acts as a key, so null is returned for every entity passed in.
        return null;
    }

    /** @return true if the entity has a valid primary key (or is using an not-null key, such as rowid) */
    @Override
    protected boolean isEntityUpdateable() {
        // Returns true for every entity, without depending on the key, which is always null here.
        return true;
    }

    /**
     * Column metadata for building queries. Each Property gives an ordinal equal to the column
     * position used by bindValues and readEntity, the Java type, a property name, false for not
     * being a primary key, and the SQL column name. When adding or reordering columns, keep the
     * ordinals in step with createTable and both readers.
     */
    public static class Properties
    {
        /**
         * Ordinal 0 maps to the _ID column, and its false flag means it is not treated as a
         * primary key.
         */
        public final static Property _id = new Property( 0, String.class, "_id", false, "_ID");
        public final static Property Artist_id = new Property( 1, String.class, "artist_id", false, "ARTIST_ID");
        public final static Property Bucket_id = new Property( 2, String.class, "bucket_id", false, "BUCKET_ID");
        public final static Property Type = new Property( 3, String.class, "type", false, "TYPE");
        public final static Property Banner_Type = new Property( 4, String.class, "banner_type", false, "BANNER_TYPE");
        public final static Property Level = new Property( 5, String.class, "level", false, "LEVEL");
        public final static Property Name = new Property( 6, String.class, "name", false, "NAME");
        public final static Property Caption = new Property( 7, String.class, "caption", false, "CAPTION");
        public final static Property Ordering = new Property( 8, String.class, "ordering", false, "ORDERING");
        public final static Property Status = new Property( 9, String.class, "status", false, "STATUS");
        public final static Property Source = new Property( 10, String.class, "source", false, "SOURCE");
        public final static Property Created_at = new Property( 11, String.class, "created_at", false, "CREATED_AT");
        public final static Property Updated_at = new Property( 12, String.class, "updated_at", false, "UPDATED_AT");
        public final static Property Date_diff_for_human = new Property( 13, String.class, "date_diff_for_human", false, "DATE_DIFF_FOR_HUMAN");
        public final static Property Is_album = new Property( 14, String.class, "is_album", false, "IS_ALBUM");
        public final static Property Coins = new Property( 15, String.class, "coins", false, "COINS");
        public final static Property Commercial_type = new Property( 16, String.class, "commercial_type", false, "COMMERCIAL_TYPE");
        public final static Property Locked = new Property( 17, String.class, "locked", false, "LOCKED");
        public final static Property Photo_cover = new Property( 18, String.class, "photo_cover", false, "PHOTO_COVER");
        public final static Property Video_cover = new Property( 19, String.class, "video_cover", false, "VIDEO_COVER");
        public final static Property Embed_code = new Property( 20, String.class, "embed_code", false, "EMBED_CODE");
        public final static Property Duration = new Property( 21, String.class, "duration", false, "DURATION");
        public final static Property Player_type = new Property( 22, String.class, "player_type", false, "PLAYER_TYPE");
        public final static Property Video_url = new Property( 23, String.class, "video_url", false, "VIDEO_URL");
        public final static Property Like_count = new Property( 24, String.class, "like_count", false, "LIKE_COUNT");
        public final static Property Comment_count = new Property( 25, String.class, "comment_count", false, "COMMENT_COUNT");
        public final static Property Web_url = new Property( 26, String.class, "web_url", false, "WEB_URL");
        public final static Property Web_label = new Property( 27, String.class, "web_label", false, "WEB_LABEL");
        /**
         * The Integer, Boolean and Long properties sit over the INTEGER columns; every other
         * property is String over a TEXT column.
         */
        public final static Property Age_restriction = new Property( 28, Integer.class, "age_restriction", false, "AGE_RESTRICTION");
        public final static Property Is_commentbox_enable = new Property( 29, String.class, "is_commentbox_enable", false, "IS_COMMENTBOX_ENABLE");
        public final static Property Facebook_id = new Property( 30, String.class, "facebook_id", false, "FACEBOOK_ID");
        public final static Property ChildrenCount = new Property( 31, Integer.class, "childrenCount", false, "CHILDREN_COUNT");
        public final static Property Partial_play_duration = new Property( 32, String.class, "partial_play_duration", false, "PARTIAL_PLAY_DURATION");
        public final static Property Code = new Property( 33, String.class, "code", false, "CODE");
        public final static Property Expired_at = new Property( 34, String.class, "expired_at", false, "EXPIRED_AT");
        public final static Property Total_votes = new Property( 35, String.class, "total_votes", false, "TOTAL_VOTES");
        /**
         * Declared Boolean over an INTEGER column that bindValues fills with 1 or 0.
         */
        public final static Property Is_expired = new Property( 36, Boolean.class, "is_expired", false, "IS_EXPIRED");
        public final static Property Views = new Property( 37, Long.class, "views", false, "VIEWS");
    }

}
