/*
 * Maps RecentStickers objects to the five-column RECENT_STICKERS table under greenDAO's
 * AbstractDao. bindValues writes _id, coins, thumb, type and used_at to slots 1 to 5, binding the
 * two numbers as longs. The readEntity methods read them back from cursor columns offset to offset
 * + 4, narrowing coins through getInt. The Properties ordinals, the column order and these indices
 * must stay in step. The key type is Void, so the _ID text column is ordinary data and not a row
 * key.
 */
package com.jalvovex.creator.models.sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "RECENT_STICKERS".
*/
public class RecentStickersDao extends AbstractDao<RecentStickers, Void> {

    public static final String TABLENAME = "RECENT_STICKERS";

    /**
     * Properties of entity RecentStickers.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Named _id, but the false flag makes it a plain TEXT column, so the same sticker id can
         * be stored in separate rows.
         */
        public final static Property _id = new Property(0, String.class, "_id", false, "_ID");
        /**
         * This is an Integer in the entity, while the SQLite INTEGER column can hold 64-bit
         * values; bindValues widens it with bindLong and readEntity narrows it with getInt.
         */
        public final static Property Coins = new Property(1, Integer.class, "coins", false, "COINS");
        public final static Property Thumb = new Property(2, String.class, "thumb", false, "THUMB");
        public final static Property Type = new Property(3, String.class, "type", false, "TYPE");
        public final static Property Used_at = new Property(4, Long.class, "used_at", false, "USED_AT");
    };


    public RecentStickersDao(DaoConfig config) {
        super(config);
    }
    
    public RecentStickersDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"RECENT_STICKERS\" (" + //
                "\"_ID\" TEXT," + // 0: _id
                "\"COINS\" INTEGER," + // 1: coins
                "\"THUMB\" TEXT," + // 2: thumb
                "\"TYPE\" TEXT," + // 3: type
                "\"USED_AT\" INTEGER);"); // 4: used_at
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RECENT_STICKERS\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, RecentStickers entity) {
        stmt.clearBindings();
 
        String _id = entity.get_id();
        if (_id != null) {
            stmt.bindString(1, _id);
        }
 
        Integer coins = entity.getCoins();
        if (coins != null) {
            // Unboxing after the null check avoids a NullPointerException; a coins value of 25
            // binds as 25L.
            stmt.bindLong(2, coins);
        }
 
        String thumb = entity.getThumb();
        if (thumb != null) {
            stmt.bindString(3, thumb);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(4, type);
        }
 
        Long used_at = entity.getUsed_at();
        if (used_at != null) {
            // used_at is bound as a long, so the column orders numerically, e.g. 900 before 1700,
            // not as text.
            stmt.bindLong(5, used_at);
        }
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // No key column exists, so nothing is read and the key is always null.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public RecentStickers readEntity(Cursor cursor, int offset) {
        // getInt and getLong return 0 for a NULL column, so the isNull checks are what keep a
        // missing coins or used_at as null rather than 0.
        RecentStickers entity = new RecentStickers( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // coins
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // thumb
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // type
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4) // used_at
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, RecentStickers entity, int offset) {
        // Refills the given object in place from the same five columns, so NULL columns set the
        // matching field to null.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCoins(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setThumb(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUsed_at(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected Void updateKeyAfterInsert(RecentStickers entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(RecentStickers entity) {
        return null;
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    
}
