/*
 * Maps Stickers objects to the one-column STICKERS table for greenDAO's AbstractDao. bindValues
 * writes the is_subscribed value into slot 1, and readEntity reads it back from the cursor column
 * at the given offset. Because the key type is Void and there is no primary key, the key methods
 * return null and rows are never told apart by key.
 */
package com.jalvovex.creator.models.sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "STICKERS".
*/
public class StickersDao extends AbstractDao<Stickers, Void> {

    /**
     * Must match the quoted name in createTable and dropTable.
     */
    public static final String TABLENAME = "STICKERS";

    /**
     * Properties of entity Stickers.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 is cursor column offset + 0 and statement slot 1. The false argument means
         * this column is not a primary key.
         */
        public final static Property Is_subscribed = new Property(0, String.class, "is_subscribed", false, "IS_SUBSCRIBED");
    };


    public StickersDao(DaoConfig config) {
        super(config);
    }
    
    public StickersDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // There is no key or UNIQUE constraint, so each insert adds another row even when the
        // value repeats.
        db.execSQL("CREATE TABLE " + constraint + "\"STICKERS\" (" + //
                "\"IS_SUBSCRIBED\" TEXT);"); // 0: is_subscribed
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"STICKERS\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Stickers entity) {
        // Clearing is needed because the statement is reused; otherwise a null is_subscribed would
        // reuse the previous entity's value instead of writing NULL.
        stmt.clearBindings();
 
        String is_subscribed = entity.getIs_subscribed();
        if (is_subscribed != null) {
            stmt.bindString(1, is_subscribed);
        }
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /** @inheritdoc */
    @Override
    public Stickers readEntity(Cursor cursor, int offset) {
        // A SQL NULL is returned as a null field, not as an empty string.
        Stickers entity = new Stickers( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0) // is_subscribed
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Stickers entity, int offset) {
        entity.setIs_subscribed(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
     }
    
    /** @inheritdoc */
    @Override
    protected Void updateKeyAfterInsert(Stickers entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(Stickers entity) {
        // Returns null for every entity, since the key type is Void.
        return null;
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    
}
