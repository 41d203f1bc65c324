/*
 * Maps PurchaseContent objects to the eight-column PURCHASE_CONTENT table for greenDAO's
 * AbstractDao. Every column is TEXT and every field a String, so bindValues uses bindString for
 * slots 1 to 8, and the readEntity methods use getString on columns offset to offset + 7. The
 * Properties ordinals, the CREATE TABLE order and these indices form one sequence that must stay
 * aligned when a column is added or moved. The Void key type leaves rows without a key, so
 * readKey, getKey and updateKeyAfterInsert all return null.
 */
package com.jalvovex.creator.models.sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "PURCHASE_CONTENT".
*/
public class PurchaseContentDao extends AbstractDao<PurchaseContent, Void> {

    public static final String TABLENAME = "PURCHASE_CONTENT";

    /**
     * Properties of entity PurchaseContent.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 pairs with bind slot 1 and cursor column offset + 0, and each later property
         * shifts both by one; for example, Photo_xsmall at ordinal 7 uses slot 8 and offset + 7.
         */
        public final static Property Id = new Property(0, String.class, "id", false, "ID");
        public final static Property Type = new Property(1, String.class, "type", false, "TYPE");
        /**
         * Queries on this property compare text, so a condition must use the stored string, such
         * as "true", rather than a Boolean.
         */
        public final static Property Is_purchased = new Property(2, String.class, "is_purchased", false, "IS_PURCHASED");
        public final static Property Photo_cover = new Property(3, String.class, "photo_cover", false, "PHOTO_COVER");
        public final static Property Photo_medium = new Property(4, String.class, "photo_medium", false, "PHOTO_MEDIUM");
        public final static Property Photo_thumb = new Property(5, String.class, "photo_thumb", false, "PHOTO_THUMB");
        public final static Property Photo_small = new Property(6, String.class, "photo_small", false, "PHOTO_SMALL");
        public final static Property Photo_xsmall = new Property(7, String.class, "photo_xsmall", false, "PHOTO_XSMALL");
    };


    public PurchaseContentDao(DaoConfig config) {
        super(config);
    }
    
    public PurchaseContentDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No primary key or unique constraint is declared, so saving the same content id twice
        // leaves two rows.
        db.execSQL("CREATE TABLE " + constraint + "\"PURCHASE_CONTENT\" (" + //
                "\"ID\" TEXT," + // 0: id
                "\"TYPE\" TEXT," + // 1: type
                "\"IS_PURCHASED\" TEXT," + // 2: is_purchased
                "\"PHOTO_COVER\" TEXT," + // 3: photo_cover
                "\"PHOTO_MEDIUM\" TEXT," + // 4: photo_medium
                "\"PHOTO_THUMB\" TEXT," + // 5: photo_thumb
                "\"PHOTO_SMALL\" TEXT," + // 6: photo_small
                "\"PHOTO_XSMALL\" TEXT);"); // 7: photo_xsmall
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PURCHASE_CONTENT\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, PurchaseContent entity) {
        // Clearing first matters because the statement is reused across entities; without it, a
        // null field would insert whatever the prior entity bound in that slot, e.g. another
        // content's photo URL.
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(2, type);
        }
 
        String is_purchased = entity.getIs_purchased();
        if (is_purchased != null) {
            stmt.bindString(3, is_purchased);
        }
 
        String photo_cover = entity.getPhoto_cover();
        if (photo_cover != null) {
            stmt.bindString(4, photo_cover);
        }
 
        String photo_medium = entity.getPhoto_medium();
        if (photo_medium != null) {
            stmt.bindString(5, photo_medium);
        }
 
        String photo_thumb = entity.getPhoto_thumb();
        if (photo_thumb != null) {
            stmt.bindString(6, photo_thumb);
        }
 
        String photo_small = entity.getPhoto_small();
        if (photo_small != null) {
            stmt.bindString(7, photo_small);
        }
 
        String photo_xsmall = entity.getPhoto_xsmall();
        if (photo_xsmall != null) {
            stmt.bindString(8, photo_xsmall);
        }
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // No key column exists, so nothing is read from the cursor and the key is always null.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public PurchaseContent readEntity(Cursor cursor, int offset) {
        // Each isNull test maps a NULL column to a null field. With offset 3, the id comes from
        // cursor column 3 and photo_xsmall from column 10.
        PurchaseContent entity = new PurchaseContent( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // type
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // is_purchased
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // photo_cover
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // photo_medium
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // photo_thumb
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // photo_small
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // photo_xsmall
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, PurchaseContent entity, int offset) {
        // Overwrites all eight fields of the given object in place, so NULL columns replace
        // earlier values with null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setType(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setIs_purchased(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPhoto_cover(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPhoto_medium(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPhoto_thumb(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPhoto_small(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPhoto_xsmall(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
     }
    
    /** @inheritdoc */
    @Override
    protected Void updateKeyAfterInsert(PurchaseContent entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(PurchaseContent entity) {
        return null;
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    
}
