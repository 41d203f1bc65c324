/*
 * Converts LiveEventPurchase objects to and from the two-column LIVE_EVENT_PURCHASE table under
 * greenDAO's AbstractDao. bindValues fills statement slots 1 and 2 from content_id and coins. Both
 * readEntity forms read columns offset and offset + 1 in that same order. The Properties ordinals,
 * the CREATE TABLE column order and these indices must therefore change together. With Void as the
 * key type, no row key is read or kept.
 */
package com.jalvovex.creator.models.sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "LIVE_EVENT_PURCHASE".
*/
public class LiveEventPurchaseDao extends AbstractDao<LiveEventPurchase, Void> {

    public static final String TABLENAME = "LIVE_EVENT_PURCHASE";

    /**
     * Properties of entity LiveEventPurchase.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        public final static Property Content_id = new Property(0, String.class, "content_id", false, "CONTENT_ID");
        /**
         * Coins is a String property, so the COINS column is TEXT and prices compare as text in
         * queries, e.g. "9" sorts after "10".
         */
        public final static Property Coins = new Property(1, String.class, "coins", false, "COINS");
    };


    public LiveEventPurchaseDao(DaoConfig config) {
        super(config);
    }
    
    public LiveEventPurchaseDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // With ifNotExists false, an existing table makes execSQL throw an SQLException.
        db.execSQL("CREATE TABLE " + constraint + "\"LIVE_EVENT_PURCHASE\" (" + //
                "\"CONTENT_ID\" TEXT," + // 0: content_id
                "\"COINS\" TEXT);"); // 1: coins
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LIVE_EVENT_PURCHASE\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, LiveEventPurchase entity) {
        // Clearing leaves unset slots NULL, so a null coins on this entity is not replaced by the
        // coins of the entity bound before it.
        stmt.clearBindings();
 
        String content_id = entity.getContent_id();
        if (content_id != null) {
            stmt.bindString(1, content_id);
        }
 
        String coins = entity.getCoins();
        if (coins != null) {
            stmt.bindString(2, coins);
        }
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /** @inheritdoc */
    @Override
    public LiveEventPurchase readEntity(Cursor cursor, int offset) {
        // offset is the first column of this entity in the cursor row; with offset 0, content_id
        // comes from column 0 and coins from column 1.
        LiveEventPurchase entity = new LiveEventPurchase( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // content_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1) // coins
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, LiveEventPurchase entity, int offset) {
        entity.setContent_id(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCoins(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
     }
    
    /** @inheritdoc */
    @Override
    protected Void updateKeyAfterInsert(LiveEventPurchase entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(LiveEventPurchase entity) {
        return null;
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    
}
