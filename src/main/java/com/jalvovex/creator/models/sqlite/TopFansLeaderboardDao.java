/*
 * Stores TopFansLeaderboard entities in a six-column SQLite table named TOP_FANS_LEADERBOARD
 * through greenDAO's AbstractDao, using Void as the key type because the table has no primary key.
 * createTable and dropTable manage the schema. bindValues writes an entity into a compiled
 * statement, and the two readEntity methods rebuild one from a cursor row. One column order runs
 * through the Properties ordinals, the CREATE TABLE column list, the 1-based bind indices and the
 * 0-based cursor offsets, so adding or moving a column means changing all four together.
 */
package com.jalvovex.creator.models.sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "TOP_FANS_LEADERBOARD".
 */
public class TopFansLeaderboardDao extends AbstractDao<TopFansLeaderboard, Void> {

    public static final String TABLENAME = "TOP_FANS_LEADERBOARD";

    /**
     * Properties of entity TopFansLeaderboard.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each ordinal equals the column's position in CREATE TABLE and its cursor offset, and is
         * one less than its bind index. The fourth argument is false for all six properties, so no
         * column serves as primary key.
         */
        public final static Property First_name = new Property(0, String.class, "first_name", false, "FIRST_NAME");
        public final static Property Last_name = new Property(1, String.class, "last_name", false, "LAST_NAME");
        public final static Property Identity = new Property(2, String.class, "identity", false, "IDENTITY");
        public final static Property Picture = new Property(3, String.class, "picture", false, "PICTURE");
        public final static Property Icon = new Property(4, String.class, "icon", false, "ICON");
        /**
         * Declared Boolean but stored in an INTEGER column: bindValues writes 1 or 0, and the
         * readers turn any nonzero value back into true.
         */
        public final static Property IsFanOfMonth = new Property(5, Boolean.class, "isFanOfMonth", false, "IS_FAN_OF_MONTH");
    }


    public TopFansLeaderboardDao(DaoConfig config) {
        super(config);
    }
    
    public TopFansLeaderboardDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling this
        // on a database that already has the table does nothing instead of throwing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"TOP_FANS_LEADERBOARD\" (" + //
                "\"FIRST_NAME\" TEXT," + // 0: first_name
                "\"LAST_NAME\" TEXT," + // 1: last_name
                "\"IDENTITY\" TEXT," + // 2: identity
                "\"PICTURE\" TEXT," + // 3: picture
                "\"ICON\" TEXT," + // 4: icon
                "\"IS_FAN_OF_MONTH\" INTEGER);"); // 5: isFanOfMonth
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TOP_FANS_LEADERBOARD\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, TopFansLeaderboard entity) {
        // A null field skips its bind call below. Clearing first makes that slot NULL; otherwise a
        // reused statement would keep the previous entity's value in it.
        stmt.clearBindings();
 
        String first_name = entity.getFirst_name();
        if (first_name != null) {
            stmt.bindString(1, first_name);
        }
 
        String last_name = entity.getLast_name();
        if (last_name != null) {
            stmt.bindString(2, last_name);
        }
 
        String identity = entity.getIdentity();
        if (identity != null) {
            stmt.bindString(3, identity);
        }
 
        String picture = entity.getPicture();
        if (picture != null) {
            stmt.bindString(4, picture);
        }
 
        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(5, icon);
        }
 
        Boolean isFanOfMonth = entity.getIsFanOfMonth();
        if (isFanOfMonth != null) {
            // true binds 1 and false binds 0; null is left unbound and is stored as NULL.
            stmt.bindLong(6, isFanOfMonth ? 1L: 0L);
        }
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column, so there is never a key to read.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public TopFansLeaderboard readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull before reading. Without that check a NULL
        // IS_FAN_OF_MONTH would come back from getShort as 0 and turn into false, losing the
        // difference between unknown and false.
        TopFansLeaderboard entity = new TopFansLeaderboard( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // first_name
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // last_name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // identity
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // picture
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // icon
            cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0 // isFanOfMonth
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, TopFansLeaderboard entity, int offset) {
        // Fills an existing entity in place, using the same offsets and NULL checks as the
        // constructor-based readEntity above.
        entity.setFirst_name(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setLast_name(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIdentity(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPicture(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIcon(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIsFanOfMonth(cursor.isNull(offset + 5) ? null : cursor.getShort(offset + 5) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected Void updateKeyAfterInsert(TopFansLeaderboard entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(TopFansLeaderboard entity) {
        // Entities carry no key, so this always returns null.
        return null;
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
    
}
