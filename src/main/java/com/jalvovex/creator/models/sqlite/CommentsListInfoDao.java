/*
 * Maps CommentsListInfo to the SQLite table COMMENTS_LIST_INFO through greenDAO's AbstractDao. The
 * column layout appears in four places that must agree: the Properties ordinals, the column order
 * in createTable, the 1-based bind indices in bindValues (ordinal + 1), and the offset + ordinal
 * reads in both readEntity methods. The entity has no primary key, so the key type is Void and
 * readKey, getKey and updateKeyAfterInsert all return null. Rows therefore cannot be found through
 * a key. createTable and dropTable are static and work on a raw database handle without a DAO
 * instance.
 */
package com.jalvovex.creator.models.sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "COMMENTS_LIST_INFO".
*/
public class CommentsListInfoDao extends AbstractDao<CommentsListInfo, Void> {

    /**
     * The same table name is also written out literally in the createTable and dropTable SQL, so
     * renaming the table means changing all three.
     */
    public static final String TABLENAME = "COMMENTS_LIST_INFO";

    /**
     * Properties of entity CommentsListInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument is the column position and the last is the SQL column name. The false
         * flag marks a column as not the primary key, and all fifteen entries pass false.
         */
        public final static Property BucketId = new Property(0, String.class, "bucketId", false, "BUCKET_ID");
        public final static Property ContentId = new Property(1, String.class, "contentId", false, "CONTENT_ID");
        /**
         * Despite its name, this TEXT column is neither the key nor unique. createTable declares
         * no constraint on it, so the same value can be inserted many times.
         */
        public final static Property _id = new Property(2, String.class, "_id", false, "_ID");
        public final static Property Comment = new Property(3, String.class, "comment", false, "COMMENT");
        public final static Property Type = new Property(4, String.class, "type", false, "TYPE");
        public final static Property Date_diff_for_human = new Property(5, String.class, "date_diff_for_human", false, "DATE_DIFF_FOR_HUMAN");
        public final static Property Status = new Property(6, String.class, "status", false, "STATUS");
        public final static Property Replied_by = new Property(7, String.class, "replied_by", false, "REPLIED_BY");
        public final static Property Commented_by = new Property(8, String.class, "commented_by", false, "COMMENTED_BY");
        public final static Property Email = new Property(9, String.class, "email", false, "EMAIL");
        public final static Property First_name = new Property(10, String.class, "first_name", false, "FIRST_NAME");
        public final static Property Last_name = new Property(11, String.class, "last_name", false, "LAST_NAME");
        public final static Property Picture = new Property(12, String.class, "picture", false, "PICTURE");
        public final static Property Gender = new Property(13, String.class, "gender", false, "GENDER");
        /**
         * This is the only non-text column; the Integer field maps to an SQLite INTEGER column.
         */
        public final static Property Replies = new Property(14, Integer.class, "replies", false, "REPLIES");
    };


    public CommentsListInfoDao(DaoConfig config) {
        super(config);
    }
    
    public CommentsListInfoDao(DaoConfig config, DaoSession daoSession) {
        // The session variant lets the base class reach the session's other DAOs; the
        // single-argument constructor leaves that out.
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, the statement does nothing if the table is already there. With
        // false, an existing table makes execSQL throw an SQLException.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No column carries PRIMARY KEY, NOT NULL or UNIQUE. Every field may therefore be stored
        // as NULL, and rows are told apart only by SQLite's implicit rowid.
        db.execSQL("CREATE TABLE " + constraint + "\"COMMENTS_LIST_INFO\" (" + //
                "\"BUCKET_ID\" TEXT," + // 0: bucketId
                "\"CONTENT_ID\" TEXT," + // 1: contentId
                "\"_ID\" TEXT," + // 2: _id
                "\"COMMENT\" TEXT," + // 3: comment
                "\"TYPE\" TEXT," + // 4: type
                "\"DATE_DIFF_FOR_HUMAN\" TEXT," + // 5: date_diff_for_human
                "\"STATUS\" TEXT," + // 6: status
                "\"REPLIED_BY\" TEXT," + // 7: replied_by
                "\"COMMENTED_BY\" TEXT," + // 8: commented_by
                "\"EMAIL\" TEXT," + // 9: email
                "\"FIRST_NAME\" TEXT," + // 10: first_name
                "\"LAST_NAME\" TEXT," + // 11: last_name
                "\"PICTURE\" TEXT," + // 12: picture
                "\"GENDER\" TEXT," + // 13: gender
                "\"REPLIES\" INTEGER);"); // 14: replies
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there throws an SQLException from
        // execSQL.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COMMENTS_LIST_INFO\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, CommentsListInfo entity) {
        // The compiled statement is reused for each entity. Without clearing, a null field, which
        // skips its bind below, would keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();
 
        String bucketId = entity.getBucketId();
        if (bucketId != null) {
            // SQLite bind positions start at 1, so each position is the Property ordinal plus one;
            // bucketId has ordinal 0 and binds at position 1.
            stmt.bindString(1, bucketId);
        }
 
        String contentId = entity.getContentId();
        if (contentId != null) {
            stmt.bindString(2, contentId);
        }
 
        String _id = entity.get_id();
        if (_id != null) {
            stmt.bindString(3, _id);
        }
 
        String comment = entity.getComment();
        if (comment != null) {
            stmt.bindString(4, comment);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(5, type);
        }
 
        String date_diff_for_human = entity.getDate_diff_for_human();
        if (date_diff_for_human != null) {
            stmt.bindString(6, date_diff_for_human);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(7, status);
        }
 
        String replied_by = entity.getReplied_by();
        if (replied_by != null) {
            stmt.bindString(8, replied_by);
        }
 
        String commented_by = entity.getCommented_by();
        if (commented_by != null) {
            stmt.bindString(9, commented_by);
        }
 
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(10, email);
        }
 
        String first_name = entity.getFirst_name();
        if (first_name != null) {
            stmt.bindString(11, first_name);
        }
 
        String last_name = entity.getLast_name();
        if (last_name != null) {
            stmt.bindString(12, last_name);
        }
 
        String picture = entity.getPicture();
        if (picture != null) {
            stmt.bindString(13, picture);
        }
 
        String gender = entity.getGender();
        if (gender != null) {
            stmt.bindString(14, gender);
        }
 
        Integer replies = entity.getReplies();
        if (replies != null) {
            // The Integer is widened to long; for example, 3 replies binds as 3L into the REPLIES
            // column.
            stmt.bindLong(15, replies);
        }
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column to read, so null is the only result.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public CommentsListInfo readEntity(Cursor cursor, int offset) {
        // offset is the cursor index of this entity's first column, for example 0 for a plain
        // query, and column i is read at offset + i. The isNull checks keep SQL NULL as Java null.
        // For replies this matters because Cursor.getInt returns 0 for NULL, which would turn
        // "unknown" into "no replies".
        CommentsListInfo entity = new CommentsListInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // bucketId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // contentId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // _id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // comment
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // type
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // date_diff_for_human
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // status
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // replied_by
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // commented_by
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // email
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // first_name
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // last_name
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // picture
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // gender
            cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14) // replies
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CommentsListInfo entity, int offset) {
        // Refreshes an existing instance in place, reading the same columns in the same order as
        // the constructor-based readEntity; the two must be edited together.
        entity.setBucketId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setContentId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.set_id(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setComment(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDate_diff_for_human(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setStatus(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setReplied_by(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCommented_by(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setEmail(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setFirst_name(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setLast_name(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setPicture(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setGender(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        // As in the other readEntity, the isNull check keeps a NULL count as null instead of 0.
        entity.setReplies(cursor.isNull(offset + 14) ? null : cursor.getInt(offset + 14));
     }
    
    /** @inheritdoc */
    @Override
    protected Void updateKeyAfterInsert(CommentsListInfo entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(CommentsListInfo entity) {
        // Entities carry no key, so any DAO operation that identifies a row by its key has nothing
        // to work with for this table.
        return null;
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Returns true, so the library treats these entities as updateable.
        return true;
    }
    
}
