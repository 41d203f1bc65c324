/*
 * Maps ContentPurchaseHistoryData to the SQLite table CONTENT_PURCHASE_HISTORY_DATA through
 * greenDAO's AbstractDao. All fourteen columns are TEXT, and the layout is repeated in four places
 * that must match: the Properties ordinals 0 to 13, the column list in createTable, the bind
 * positions in bindValues (ordinal + 1), and the offset + ordinal reads in both readEntity
 * methods. No column is a primary key, so the key type is Void and every key hook returns null.
 * The static createTable and dropTable work on a raw database handle and need no DAO instance.
 */
package com.jalvovex.creator.models.sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "CONTENT_PURCHASE_HISTORY_DATA".
*/
public class ContentPurchaseHistoryDataDao extends AbstractDao<ContentPurchaseHistoryData, Void> {

    /**
     * The table name also appears as a literal in createTable and dropTable, so all three must
     * change together.
     */
    public static final String TABLENAME = "CONTENT_PURCHASE_HISTORY_DATA";

    /**
     * Properties of entity ContentPurchaseHistoryData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property gives the column position, the Java type, the field name, a primary-key
         * flag and the SQL column name. All fourteen entries here pass false for the key flag.
         */
        public final static Property _id = new Property(0, String.class, "_id", false, "_ID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Type = new Property(2, String.class, "type", false, "TYPE");
        /**
         * The coin columns are String properties, so queries built from them compare text. For
         * example, "9" sorts after "10".
         */
        public final static Property Coins = new Property(3, String.class, "coins", false, "COINS");
        public final static Property Coins_before_purchase = new Property(4, String.class, "coins_before_purchase", false, "COINS_BEFORE_PURCHASE");
        public final static Property Coins_after_purchase = new Property(5, String.class, "coins_after_purchase", false, "COINS_AFTER_PURCHASE");
        public final static Property Is_album = new Property(6, String.class, "is_album", false, "IS_ALBUM");
        public final static Property Photo_cover = new Property(7, String.class, "photo_cover", false, "PHOTO_COVER");
        public final static Property Video_cover = new Property(8, String.class, "video_cover", false, "VIDEO_COVER");
        public final static Property Embed_code = new Property(9, String.class, "embed_code", false, "EMBED_CODE");
        public final static Property Player_type = new Property(10, String.class, "player_type", false, "PLAYER_TYPE");
        public final static Property Artist_first_name = new Property(11, String.class, "artist_first_name", false, "ARTIST_FIRST_NAME");
        public final static Property Artist_last_name = new Property(12, String.class, "artist_last_name", false, "ARTIST_LAST_NAME");
        public final static Property Updated_at = new Property(13, String.class, "updated_at", false, "UPDATED_AT");
    };


    /**
     * Builds the DAO from its configuration alone, without a session.
     */
    public ContentPurchaseHistoryDataDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Also links the DAO to the session it belongs to; otherwise it behaves the same.
     */
    public ContentPurchaseHistoryDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is left alone. With false, an existing table
        // makes execSQL throw an SQLException.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every column is TEXT with no PRIMARY KEY, NOT NULL or UNIQUE. Any field can be NULL, the
        // same _ID can occur in many rows, and rows differ only by SQLite's implicit rowid.
        db.execSQL("CREATE TABLE " + constraint + "\"CONTENT_PURCHASE_HISTORY_DATA\" (" + //
                "\"_ID\" TEXT," + // 0: _id
                "\"NAME\" TEXT," + // 1: name
                "\"TYPE\" TEXT," + // 2: type
                "\"COINS\" TEXT," + // 3: coins
                "\"COINS_BEFORE_PURCHASE\" TEXT," + // 4: coins_before_purchase
                "\"COINS_AFTER_PURCHASE\" TEXT," + // 5: coins_after_purchase
                "\"IS_ALBUM\" TEXT," + // 6: is_album
                "\"PHOTO_COVER\" TEXT," + // 7: photo_cover
                "\"VIDEO_COVER\" TEXT," + // 8: video_cover
                "\"EMBED_CODE\" TEXT," + // 9: embed_code
                "\"PLAYER_TYPE\" TEXT," + // 10: player_type
                "\"ARTIST_FIRST_NAME\" TEXT," + // 11: artist_first_name
                "\"ARTIST_LAST_NAME\" TEXT," + // 12: artist_last_name
                "\"UPDATED_AT\" TEXT);"); // 13: updated_at
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, a missing table makes execSQL throw an SQLException.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CONTENT_PURCHASE_HISTORY_DATA\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, ContentPurchaseHistoryData entity) {
        // The statement is reused between inserts. Clearing it first makes every field skipped
        // below for being null bind as NULL, not as the previous entity's value.
        stmt.clearBindings();
 
        String _id = entity.get_id();
        if (_id != null) {
            // Positions are 1-based, one past the Property ordinal; _id has ordinal 0 and binds at
            // 1, and updated_at has ordinal 13 and binds at 14.
            stmt.bindString(1, _id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(3, type);
        }
 
        String coins = entity.getCoins();
        if (coins != null) {
            // The coin amount is bound as text, exactly as held in the field, with no numeric
            // check.
            stmt.bindString(4, coins);
        }
 
        String coins_before_purchase = entity.getCoins_before_purchase();
        if (coins_before_purchase != null) {
            stmt.bindString(5, coins_before_purchase);
        }
 
        String coins_after_purchase = entity.getCoins_after_purchase();
        if (coins_after_purchase != null) {
            stmt.bindString(6, coins_after_purchase);
        }
 
        String is_album = entity.getIs_album();
        if (is_album != null) {
            stmt.bindString(7, is_album);
        }
 
        String photo_cover = entity.getPhoto_cover();
        if (photo_cover != null) {
            stmt.bindString(8, photo_cover);
        }
 
        String video_cover = entity.getVideo_cover();
        if (video_cover != null) {
            stmt.bindString(9, video_cover);
        }
 
        String embed_code = entity.getEmbed_code();
        if (embed_code != null) {
            stmt.bindString(10, embed_code);
        }
 
        String player_type = entity.getPlayer_type();
        if (player_type != null) {
            stmt.bindString(11, player_type);
        }
 
        String artist_first_name = entity.getArtist_first_name();
        if (artist_first_name != null) {
            stmt.bindString(12, artist_first_name);
        }
 
        String artist_last_name = entity.getArtist_last_name();
        if (artist_last_name != null) {
            stmt.bindString(13, artist_last_name);
        }
 
        String updated_at = entity.getUpdated_at();
        if (updated_at != null) {
            stmt.bindString(14, updated_at);
        }
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column, so null is returned for any cursor and offset.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public ContentPurchaseHistoryData readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, 0 for a simple query, and
        // column i is read at offset + i. isNull is checked first so that SQL NULL becomes Java
        // null for each of the fourteen text fields.
        ContentPurchaseHistoryData entity = new ContentPurchaseHistoryData( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // type
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // coins
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // coins_before_purchase
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // coins_after_purchase
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // is_album
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // photo_cover
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // video_cover
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // embed_code
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // player_type
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // artist_first_name
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // artist_last_name
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13) // updated_at
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ContentPurchaseHistoryData entity, int offset) {
        // Overwrites every field of the given instance using the same column order as the
        // constructor-based readEntity, so the two methods must be kept in step.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCoins(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCoins_before_purchase(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCoins_after_purchase(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIs_album(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPhoto_cover(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setVideo_cover(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setEmbed_code(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setPlayer_type(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setArtist_first_name(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setArtist_last_name(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setUpdated_at(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
     }
    
    /** @inheritdoc */
    @Override
    protected Void updateKeyAfterInsert(ContentPurchaseHistoryData entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(ContentPurchaseHistoryData entity) {
        // Entities have no key, so any operation that needs a key to find a row cannot target a
        // single purchase in this table.
        return null;
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returns true, so the library treats these entities as updateable.
        return true;
    }
    
}
