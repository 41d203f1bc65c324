/*
 * Maps WardrobeWishlist objects to the one-column WARDROBE_WISHLIST table through the greenDAO
 * AbstractDao base class. createTable and dropTable manage the schema. bindValues writes the
 * single field into parameter 1 of a prepared statement, and the readEntity methods read it back
 * from cursor offset + 0. No key column exists, so the key type is Void and the key methods return
 * null.
 */
package com.jalvovex.creator.models.sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "WARDROBE_WISHLIST".
 */
public class WardrobeWishlistDao extends AbstractDao<WardrobeWishlist, Void> {

    public static final String TABLENAME = "WARDROBE_WISHLIST";

    public WardrobeWishlistDao(DaoConfig config) {
        super(config);
    }

    public WardrobeWishlistDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The lone TEXT column has no key or uniqueness constraint, so every insert adds a row,
        // even one identical to a row already stored.
        db.execSQL("CREATE TABLE " + constraint + "\"WARDROBE_WISHLIST\" (" + //
                "\"WISHLIST_CONTENT_IDS\" TEXT);"); // 0: wishlist_content_ids
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WARDROBE_WISHLIST\"";
        db.execSQL(sql);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, WardrobeWishlist entity) {
        // Resetting the bindings leaves parameter 1 as NULL when the field is null, so the row
        // stores NULL rather than an earlier entity's value.
        stmt.clearBindings();
 
        String wishlist_content_ids = entity.getWishlist_content_ids();
        if (wishlist_content_ids != null) {
            stmt.bindString(1, wishlist_content_ids);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // With no key column, there is no key to read from a row.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public WardrobeWishlist readEntity(Cursor cursor, int offset) {
        WardrobeWishlist entity = new WardrobeWishlist( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0) // wishlist_content_ids
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, WardrobeWishlist entity, int offset) {
        // Overwrites the field even when the column is NULL, setting it back to null.
        entity.setWishlist_content_ids(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
     }
    
    /** @inheritdoc */
    @Override
    protected Void updateKeyAfterInsert(WardrobeWishlist entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(WardrobeWishlist entity) {
        // Every entity reports no key, because the table has no key column.
        return null;
    }

    /** @return true if the entity has a valid primary key (or is using an not-null key, such as rowid) */
    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }

    public static class Properties
    {
        public final static Property Wishlist_content_ids = new Property( 0, String.class, "wishlist_content_ids", false, "WISHLIST_CONTENT_IDS");
    }

}
