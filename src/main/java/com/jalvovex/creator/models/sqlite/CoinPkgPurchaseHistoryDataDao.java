/*
 * Maps CoinPkgPurchaseHistoryData to and from a SQLite table through greenDAO's AbstractDao. The
 * table has seven TEXT columns and no primary key, so the key type is Void and every key method
 * returns null. Writes go through bindValues and reads through the two readEntity overloads.
 * These, the Properties ordinals and createTable all use one column order, _id first and
 * updated_at last, so a column added or moved must change in all of them together.
 */
package com.jalvovex.creator.models.sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "COIN_PKG_PURCHASE_HISTORY_DATA".
*/
public class CoinPkgPurchaseHistoryDataDao extends AbstractDao<CoinPkgPurchaseHistoryData, Void> {

    public static final String TABLENAME = "COIN_PKG_PURCHASE_HISTORY_DATA";

    /**
     * Properties of entity CoinPkgPurchaseHistoryData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Ordinals 0 to 6 are the column positions readEntity adds to its offset; the false marks
         * that no property is the primary key.
         */
        public final static Property _id = new Property(0, String.class, "_id", false, "_ID");
        public final static Property Coins = new Property(1, String.class, "coins", false, "COINS");
        public final static Property Transaction_price = new Property(2, String.class, "transaction_price", false, "TRANSACTION_PRICE");
        public final static Property Currency_code = new Property(3, String.class, "currency_code", false, "CURRENCY_CODE");
        public final static Property Vendor_order_id = new Property(4, String.class, "vendor_order_id", false, "VENDOR_ORDER_ID");
        public final static Property Status = new Property(5, String.class, "status", false, "STATUS");
        public final static Property Updated_at = new Property(6, String.class, "updated_at", false, "UPDATED_AT");
    };


    /**
     * This form takes no session; the one below also hands the DaoSession to AbstractDao.
     */
    public CoinPkgPurchaseHistoryDataDao(DaoConfig config) {
        super(config);
    }
    
    public CoinPkgPurchaseHistoryDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With no PRIMARY KEY or UNIQUE constraint, inserting the same purchase twice stores two
        // rows.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"COIN_PKG_PURCHASE_HISTORY_DATA\" (" + //
                "\"_ID\" TEXT," + // 0: _id
                "\"COINS\" TEXT," + // 1: coins
                "\"TRANSACTION_PRICE\" TEXT," + // 2: transaction_price
                "\"CURRENCY_CODE\" TEXT," + // 3: currency_code
                "\"VENDOR_ORDER_ID\" TEXT," + // 4: vendor_order_id
                "\"STATUS\" TEXT," + // 5: status
                "\"UPDATED_AT\" TEXT);"); // 6: updated_at
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Removes every stored purchase; with ifExists false, the call throws an SQLException when
        // the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COIN_PKG_PURCHASE_HISTORY_DATA\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, CoinPkgPurchaseHistoryData entity) {
        // The statement is reused from one entity to the next, so its bindings are cleared first;
        // a null field is then left unbound, which SQLite reads as NULL, instead of keeping the
        // previous entity's value.
        stmt.clearBindings();
 
        String _id = entity.get_id();
        if (_id != null) {
            // SQLite parameter indexes start at 1, one above the Property ordinal of the same
            // column.
            stmt.bindString(1, _id);
        }
 
        String coins = entity.getCoins();
        if (coins != null) {
            stmt.bindString(2, coins);
        }
 
        String transaction_price = entity.getTransaction_price();
        if (transaction_price != null) {
            stmt.bindString(3, transaction_price);
        }
 
        String currency_code = entity.getCurrency_code();
        if (currency_code != null) {
            stmt.bindString(4, currency_code);
        }
 
        String vendor_order_id = entity.getVendor_order_id();
        if (vendor_order_id != null) {
            stmt.bindString(5, vendor_order_id);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(6, status);
        }
 
        String updated_at = entity.getUpdated_at();
        if (updated_at != null) {
            stmt.bindString(7, updated_at);
        }
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column, so there is nothing to read.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public CoinPkgPurchaseHistoryData readEntity(Cursor cursor, int offset) {
        // Column offset + i holds property i; a NULL column gives a null field rather than a
        // string.
        CoinPkgPurchaseHistoryData entity = new CoinPkgPurchaseHistoryData( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // coins
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // transaction_price
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // currency_code
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // vendor_order_id
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // status
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // updated_at
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CoinPkgPurchaseHistoryData entity, int offset) {
        // Overwrites every field of the given instance, nulls included, so none of its earlier
        // contents survive.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setCoins(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTransaction_price(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setCurrency_code(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setVendor_order_id(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setStatus(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUpdated_at(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }
    
    /** @inheritdoc */
    @Override
    protected Void updateKeyAfterInsert(CoinPkgPurchaseHistoryData entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(CoinPkgPurchaseHistoryData entity) {
        // Returns null for every entity because no field is a key; updateKeyAfterInsert also
        // returns null, so the row id of an insert is never kept on the entity.
        return null;
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // This is the updateable flag that AbstractDao reads for this entity type.
        return true;
    }
    
}
