/*
 * Maps Likes entities to a one-column LIKES table for greenDAO's AbstractDao, which drives reads
 * and writes through the overrides here. Writes go through bindValues into a reused
 * SQLiteStatement. Reads either build a new entity or refill an existing one from a Cursor,
 * starting at a column offset. The key type is Void, so readKey and getKey both yield null and a
 * row has no identity beyond its content.
 */
package com.jalvovex.creator.models.sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "LIKES".
*/
public class LikesDao extends AbstractDao<Likes, Void> {

    public static final String TABLENAME = "LIKES";

    /**
     * Properties of entity Likes.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 must match both cursor column offset + 0 in readEntity and bind slot 1 in
         * bindValues; the false flag marks the column as not a primary key.
         */
        public final static Property Content_id = new Property(0, String.class, "content_id", false, "CONTENT_ID");
    };


    public LikesDao(DaoConfig config) {
        super(config);
    }
    
    public LikesDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The table gets no primary key or unique constraint, so inserting the same content_id
        // twice stores two rows.
        db.execSQL("CREATE TABLE " + constraint + "\"LIKES\" (" + //
                "\"CONTENT_ID\" TEXT);"); // 0: content_id
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LIKES\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Likes entity) {
        // Bindings persist on a reused statement, so clearing first makes a null content_id insert
        // as NULL rather than as the previous entity's value.
        stmt.clearBindings();
 
        String content_id = entity.getContent_id();
        if (content_id != null) {
            stmt.bindString(1, content_id);
        }
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /** @inheritdoc */
    @Override
    public Likes readEntity(Cursor cursor, int offset) {
        Likes entity = new Likes( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0) // content_id
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Likes entity, int offset) {
        entity.setContent_id(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
     }
    
    /** @inheritdoc */
    @Override
    protected Void updateKeyAfterInsert(Likes entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(Likes entity) {
        return null;
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    
}
