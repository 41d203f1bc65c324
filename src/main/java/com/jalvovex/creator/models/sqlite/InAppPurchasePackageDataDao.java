/*
 * Maps InAppPurchasePackageData objects to a seven-column SQLite table in which every column is
 * TEXT, through greenDAO's AbstractDao. bindValues writes the fields to statement indexes 1–7.
 * Both readEntity forms read cursor positions offset+0 to offset+6 in the same order as the DDL
 * and the Properties ordinals. The key type is Void and getKey and readKey return null, so no row
 * is addressed by key.
 */
package com.jalvovex.creator.models.sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "IN_APP_PURCHASE_PACKAGE_DATA".
*/
public class InAppPurchasePackageDataDao extends AbstractDao<InAppPurchasePackageData, Void> {

    /**
     * Unquoted here, quoted in the DDL; SQLite resolves both to the same table.
     */
    public static final String TABLENAME = "IN_APP_PURCHASE_PACKAGE_DATA";

    /**
     * Properties of entity InAppPurchasePackageData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinal 0 is cursor position 0 and bind index 1, and so on up to Purchase_key at 6 and
         * 7; the false flag marks each property as a non-key column.
         */
        public final static Property Vendor_order_id = new Property(0, String.class, "vendor_order_id", false, "VENDOR_ORDER_ID");
        public final static Property Package_id = new Property(1, String.class, "package_id", false, "PACKAGE_ID");
        public final static Property Transaction_price = new Property(2, String.class, "transaction_price", false, "TRANSACTION_PRICE");
        public final static Property Currency_code = new Property(3, String.class, "currency_code", false, "CURRENCY_CODE");
        public final static Property App_package_name = new Property(4, String.class, "app_package_name", false, "APP_PACKAGE_NAME");
        public final static Property Package_sku = new Property(5, String.class, "package_sku", false, "PACKAGE_SKU");
        public final static Property Purchase_key = new Property(6, String.class, "purchase_key", false, "PURCHASE_KEY");
    };


    public InAppPurchasePackageDataDao(DaoConfig config) {
        super(config);
    }
    
    public InAppPurchasePackageDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No primary key, UNIQUE or NOT NULL constraint, so inserting the same vendor_order_id
        // twice stores two rows and any column may be NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"IN_APP_PURCHASE_PACKAGE_DATA\" (" + //
                "\"VENDOR_ORDER_ID\" TEXT," + // 0: vendor_order_id
                "\"PACKAGE_ID\" TEXT," + // 1: package_id
                "\"TRANSACTION_PRICE\" TEXT," + // 2: transaction_price
                "\"CURRENCY_CODE\" TEXT," + // 3: currency_code
                "\"APP_PACKAGE_NAME\" TEXT," + // 4: app_package_name
                "\"PACKAGE_SKU\" TEXT," + // 5: package_sku
                "\"PURCHASE_KEY\" TEXT);"); // 6: purchase_key
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Discards every stored row; with ifExists true a missing table is not an error, with
        // false execSQL throws SQLException.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"IN_APP_PURCHASE_PACKAGE_DATA\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, InAppPurchasePackageData entity) {
        // Without this, a reused statement would keep an earlier entity's value at any index
        // skipped below for a null field.
        stmt.clearBindings();
 
        String vendor_order_id = entity.getVendor_order_id();
        if (vendor_order_id != null) {
            // Null fields are not bound and land as SQL NULL, while an empty string is bound and
            // stored as empty text, which stays distinct from NULL when read back.
            stmt.bindString(1, vendor_order_id);
        }
 
        String package_id = entity.getPackage_id();
        if (package_id != null) {
            stmt.bindString(2, package_id);
        }
 
        String transaction_price = entity.getTransaction_price();
        if (transaction_price != null) {
            stmt.bindString(3, transaction_price);
        }
 
        String currency_code = entity.getCurrency_code();
        if (currency_code != null) {
            stmt.bindString(4, currency_code);
        }
 
        String app_package_name = entity.getApp_package_name();
        if (app_package_name != null) {
            stmt.bindString(5, app_package_name);
        }
 
        String package_sku = entity.getPackage_sku();
        if (package_sku != null) {
            stmt.bindString(6, package_sku);
        }
 
        String purchase_key = entity.getPurchase_key();
        if (purchase_key != null) {
            stmt.bindString(7, purchase_key);
        }
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /** @inheritdoc */
    @Override
    public InAppPurchasePackageData readEntity(Cursor cursor, int offset) {
        // The seven values go to the constructor positionally, so their order here must match its
        // parameter list or fields will swap silently.
        InAppPurchasePackageData entity = new InAppPurchasePackageData( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // vendor_order_id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // package_id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // transaction_price
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // currency_code
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // app_package_name
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // package_sku
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // purchase_key
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, InAppPurchasePackageData entity, int offset) {
        // Overwrites all seven fields of the given object, NULL columns included, so nothing from
        // its earlier state survives.
        entity.setVendor_order_id(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setPackage_id(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTransaction_price(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCurrency_code(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setApp_package_name(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPackage_sku(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPurchase_key(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    protected Void updateKeyAfterInsert(InAppPurchasePackageData entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(InAppPurchasePackageData entity) {
        // Always null, so the DAO holds no key for any purchase row.
        return null;
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    
}
