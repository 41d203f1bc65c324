/*
 * Maps RewardHistoryData objects to the seven-column REWARD_HISTORY_DATA table for greenDAO's
 * AbstractDao, which calls these overrides when it inserts, queries and refreshes rows. Writes go
 * through bindValues into 1-based statement slots, and reads go through readEntity from 0-based
 * cursor columns, both in the Properties ordinal order. The key type is Void and no column is a
 * primary key, so readKey, getKey and updateKeyAfterInsert all return null. createTable must have
 * run on the database before any insert or query.
 */
package com.jalvovex.creator.models.sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "REWARD_HISTORY_DATA".
*/
public class RewardHistoryDataDao extends AbstractDao<RewardHistoryData, Void> {

    /**
     * Must stay equal to the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "REWARD_HISTORY_DATA";

    /**
     * Properties of entity RewardHistoryData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The ordinals 0 to 6 must match the column order in createTable and the cursor offsets in
         * readEntity, and bindValues uses ordinal + 1 as the slot. The false argument marks _ID as
         * an ordinary TEXT column, not a primary key.
         */
        public final static Property _id = new Property(0, String.class, "_id", false, "_ID");
        public final static Property Coins = new Property(1, String.class, "coins", false, "COINS");
        public final static Property Reward_title = new Property(2, String.class, "reward_title", false, "REWARD_TITLE");
        public final static Property Artist_first_name = new Property(3, String.class, "artist_first_name", false, "ARTIST_FIRST_NAME");
        public final static Property Artist_last_name = new Property(4, String.class, "artist_last_name", false, "ARTIST_LAST_NAME");
        public final static Property Artist_photo = new Property(5, String.class, "artist_photo", false, "ARTIST_PHOTO");
        public final static Property Updated_at = new Property(6, String.class, "updated_at", false, "UPDATED_AT");
    };


    public RewardHistoryDataDao(DaoConfig config) {
        super(config);
    }
    
    public RewardHistoryDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, a second call on an existing table does nothing instead of
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every column is nullable TEXT with no PRIMARY KEY or UNIQUE constraint, so identical
        // rows can be stored side by side.
        db.execSQL("CREATE TABLE " + constraint + "\"REWARD_HISTORY_DATA\" (" + //
                "\"_ID\" TEXT," + // 0: _id
                "\"COINS\" TEXT," + // 1: coins
                "\"REWARD_TITLE\" TEXT," + // 2: reward_title
                "\"ARTIST_FIRST_NAME\" TEXT," + // 3: artist_first_name
                "\"ARTIST_LAST_NAME\" TEXT," + // 4: artist_last_name
                "\"ARTIST_PHOTO\" TEXT," + // 5: artist_photo
                "\"UPDATED_AT\" TEXT);"); // 6: updated_at
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, execSQL throws an SQLException when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"REWARD_HISTORY_DATA\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, RewardHistoryData entity) {
        // The statement is reused across entities, so the old bindings are cleared first. Without
        // this, a null field would keep the previous entity's value; after clearing, an unbound
        // slot is written as SQL NULL.
        stmt.clearBindings();
 
        String _id = entity.get_id();
        if (_id != null) {
            // Slots are 1-based ordinal + 1: _id goes to slot 1 and updated_at goes to slot 7.
            stmt.bindString(1, _id);
        }
 
        String coins = entity.getCoins();
        if (coins != null) {
            stmt.bindString(2, coins);
        }
 
        String reward_title = entity.getReward_title();
        if (reward_title != null) {
            stmt.bindString(3, reward_title);
        }
 
        String artist_first_name = entity.getArtist_first_name();
        if (artist_first_name != null) {
            stmt.bindString(4, artist_first_name);
        }
 
        String artist_last_name = entity.getArtist_last_name();
        if (artist_last_name != null) {
            stmt.bindString(5, artist_last_name);
        }
 
        String artist_photo = entity.getArtist_photo();
        if (artist_photo != null) {
            stmt.bindString(6, artist_photo);
        }
 
        String updated_at = entity.getUpdated_at();
        if (updated_at != null) {
            stmt.bindString(7, updated_at);
        }
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // No key column exists, so there is nothing to read.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public RewardHistoryData readEntity(Cursor cursor, int offset) {
        // The offset is the entity's first column in the cursor. For example, with offset 3, _id
        // is read from column 3 and updated_at from column 9. The isNull checks keep SQL NULL as
        // Java null instead of relying on getString.
        RewardHistoryData entity = new RewardHistoryData( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // coins
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // reward_title
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // artist_first_name
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // artist_last_name
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // artist_photo
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // updated_at
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, RewardHistoryData entity, int offset) {
        // Fills an existing object in place, reading the same columns and offsets as the
        // two-argument readEntity.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCoins(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setReward_title(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setArtist_first_name(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setArtist_last_name(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setArtist_photo(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUpdated_at(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    protected Void updateKeyAfterInsert(RewardHistoryData entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(RewardHistoryData entity) {
        // Returns null for every entity, since the key type is Void.
        return null;
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returning true lets the base class refill existing objects through the three-argument
        // readEntity.
        return true;
    }
    
}
