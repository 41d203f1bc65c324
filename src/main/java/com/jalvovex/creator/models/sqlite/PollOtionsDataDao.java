/*
 * Maps PollOtionsData objects to the five-column POLL_OTIONS_DATA table under greenDAO's
 * AbstractDao. bindValues writes the fields to statement slots 1 to 5. The two readEntity methods
 * read them back from cursor columns offset to offset + 4, so the Properties ordinals, the column
 * order and these indices must move together. votes and is_my_vote live in INTEGER columns, the
 * flag as 1 or 0. The key type is Void, so no row identity is read or kept, and an option is tied
 * to its poll only through the poll_content_id column.
 */
package com.jalvovex.creator.models.sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "POLL_OTIONS_DATA".
*/
public class PollOtionsDataDao extends AbstractDao<PollOtionsData, Void> {

    public static final String TABLENAME = "POLL_OTIONS_DATA";

    /**
     * Properties of entity PollOtionsData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Id is an ordinary TEXT column here, not the primary key (the false flag), so the same id
         * can be stored in several rows.
         */
        public final static Property Id = new Property(0, String.class, "id", false, "ID");
        public final static Property Poll_content_id = new Property(1, String.class, "poll_content_id", false, "POLL_CONTENT_ID");
        public final static Property Label = new Property(2, String.class, "label", false, "LABEL");
        public final static Property Votes = new Property(3, Long.class, "votes", false, "VOTES");
        /**
         * Declared Boolean, but the column holds 1 for true and 0 for false, as bindValues writes
         * it.
         */
        public final static Property Is_my_vote = new Property(4, Boolean.class, "is_my_vote", false, "IS_MY_VOTE");
    };


    public PollOtionsDataDao(DaoConfig config) {
        super(config);
    }
    
    public PollOtionsDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"POLL_OTIONS_DATA\" (" + //
                "\"ID\" TEXT," + // 0: id
                "\"POLL_CONTENT_ID\" TEXT," + // 1: poll_content_id
                "\"LABEL\" TEXT," + // 2: label
                "\"VOTES\" INTEGER," + // 3: votes
                "\"IS_MY_VOTE\" INTEGER);"); // 4: is_my_vote
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"POLL_OTIONS_DATA\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, PollOtionsData entity) {
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String poll_content_id = entity.getPoll_content_id();
        if (poll_content_id != null) {
            stmt.bindString(2, poll_content_id);
        }
 
        String label = entity.getLabel();
        if (label != null) {
            stmt.bindString(3, label);
        }
 
        Long votes = entity.getVotes();
        if (votes != null) {
            // Unboxing happens only after the null check, which keeps a null vote count from
            // throwing a NullPointerException.
            stmt.bindLong(4, votes);
        }
 
        Boolean is_my_vote = entity.getIs_my_vote();
        if (is_my_vote != null) {
            // The flag becomes 1L for true and 0L for false; a null flag leaves slot 5 unbound, so
            // the column stays NULL.
            stmt.bindLong(5, is_my_vote ? 1L: 0L);
        }
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /** @inheritdoc */
    @Override
    public PollOtionsData readEntity(Cursor cursor, int offset) {
        // The isNull tests matter most for the numeric columns: getLong and getShort return 0 for
        // NULL, so without them a missing vote count would read as 0 and a missing flag as false.
        // A stored 1 gives getShort 1, and 1 != 0 yields true.
        PollOtionsData entity = new PollOtionsData( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // poll_content_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // label
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // votes
            cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0 // is_my_vote
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PollOtionsData entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setPoll_content_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setLabel(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setVotes(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        // Refills an existing object from the same five columns, so a NULL column overwrites the
        // field with null rather than leaving the old value.
        entity.setIs_my_vote(cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected Void updateKeyAfterInsert(PollOtionsData entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(PollOtionsData entity) {
        return null;
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    
}
