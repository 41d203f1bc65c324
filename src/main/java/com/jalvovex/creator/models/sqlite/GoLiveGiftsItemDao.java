/*
 * Maps GoLiveGiftsItem objects to a four-column table with no primary key. Each Property fixes a
 * column's ordinal, which is also its place in the CREATE statement and its cursor offset, and
 * plus one gives its bind index. bindValues writes an entity into a statement, and the two
 * readEntity methods turn a row back into a new or existing object. The key type is Void, so every
 * key method yields null.
 */
package com.jalvovex.creator.models.sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "GO_LIVE_GIFTS_ITEM".
*/
public class GoLiveGiftsItemDao extends AbstractDao<GoLiveGiftsItem, Void> {

    public static final String TABLENAME = "GO_LIVE_GIFTS_ITEM";

    /**
     * Properties of entity GoLiveGiftsItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The false argument marks _id as an ordinary column rather than the key, matching the
         * plain TEXT column created below.
         */
        public final static Property _id = new Property(0, String.class, "_id", false, "_ID");
        public final static Property Coins = new Property(1, Integer.class, "coins", false, "COINS");
        public final static Property Thumb = new Property(2, String.class, "thumb", false, "THUMB");
        public final static Property Type = new Property(3, String.class, "type", false, "TYPE");
    }


    public GoLiveGiftsItemDao(DaoConfig config) {
        super(config);
    }
    
    public GoLiveGiftsItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No column is declared PRIMARY KEY, so SQLite accepts duplicate or null _ID values.
        db.execSQL("CREATE TABLE " + constraint + "\"GO_LIVE_GIFTS_ITEM\" (" + //
                "\"_ID\" TEXT," + // 0: _id
                "\"COINS\" INTEGER," + // 1: coins
                "\"THUMB\" TEXT," + // 2: thumb
                "\"TYPE\" TEXT);"); // 3: type
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GO_LIVE_GIFTS_ITEM\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, GoLiveGiftsItem entity) {
        // A statement can be reused across entities, so clearing first makes a null field bind as
        // SQL NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        String _id = entity.get_id();
        if (_id != null) {
            stmt.bindString(1, _id);
        }
 
        Integer coins = entity.getCoins();
        if (coins != null) {
            // Bind indexes are ordinal plus one: coins has ordinal 1 and binds at 2, with the
            // Integer widened to long.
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
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    @Override
    public GoLiveGiftsItem readEntity(Cursor cursor, int offset) {
        // Columns are read from offset onward, so offset 0 reads a plain row and a larger offset
        // reads these four columns inside a wider row. The isNull checks keep a NULL coins as
        // null, since getInt alone would give 0.
        GoLiveGiftsItem entity = new GoLiveGiftsItem( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // coins
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // thumb
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // type
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, GoLiveGiftsItem entity, int offset) {
        // Fills an existing object in place, which isEntityUpdateable returning true allows, for
        // example when refreshing a loaded entity.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCoins(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setThumb(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override
    protected Void updateKeyAfterInsert(GoLiveGiftsItem entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /**
     * Returns null for any entity, like readKey and updateKeyAfterInsert, so the rowId from an
     * insert is never stored on the object.
     */
    @Override
    public Void getKey(GoLiveGiftsItem entity) {
        return null;
    }

    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }

}
