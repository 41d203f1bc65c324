/*
 * Maps InAppPackages objects to and from rows of an eleven-column SQLite table through greenDAO's
 * AbstractDao. createTable and dropTable manage the schema; on writes AbstractDao passes a
 * prepared statement to bindValues, and on reads it passes a cursor to one of the readEntity
 * forms. All of these share one column order: the Property ordinals 0–10, bind indexes 1–11 and
 * cursor positions offset+0 to offset+10. A column moved in one place must be moved in every
 * place. The key type is Void, so readKey and getKey yield null and rows carry no key.
 */
package com.jalvovex.creator.models.sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/** 
 * DAO for table "IN_APP_PACKAGES".
*/
public class InAppPackagesDao extends AbstractDao<InAppPackages, Void> {

    /**
     * Plain upper-case name used unquoted; SQLite treats it as the same table as the quoted name
     * in the DDL below.
     */
    public static final String TABLENAME = "IN_APP_PACKAGES";

    /**
     * Properties of entity InAppPackages.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property holds ordinal, Java type, field name, primary-key flag (false on every one
         * here) and column name. The ordinal is the cursor position read by readEntity, and
         * ordinal+1 is the bind index: PackageId 0 binds at 1, Coins 2 binds at 3.
         */
        public final static Property PackageId = new Property(0, String.class, "packageId", false, "PACKAGE_ID");
        public final static Property ProductId = new Property(1, String.class, "productId", false, "PRODUCT_ID");
        public final static Property Coins = new Property(2, Integer.class, "coins", false, "COINS");
        public final static Property Offer = new Property(3, Boolean.class, "offer", false, "OFFER");
        public final static Property Price = new Property(4, String.class, "price", false, "PRICE");
        public final static Property Type = new Property(5, String.class, "type", false, "TYPE");
        /**
         * Stored as TEXT and never parsed here, so SQL ordering on it is lexical, e.g. "990000"
         * sorts after "1990000".
         */
        public final static Property Price_amount_micros = new Property(6, String.class, "price_amount_micros", false, "PRICE_AMOUNT_MICROS");
        public final static Property Price_currency_code = new Property(7, String.class, "price_currency_code", false, "PRICE_CURRENCY_CODE");
        public final static Property Title = new Property(8, String.class, "title", false, "TITLE");
        public final static Property Description = new Property(9, String.class, "description", false, "DESCRIPTION");
        public final static Property IsSelected = new Property(10, Boolean.class, "isSelected", false, "IS_SELECTED");
    };


    public InAppPackagesDao(DaoConfig config) {
        super(config);
    }
    
    public InAppPackagesDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists false, SQLiteDatabase.execSQL throws SQLException when the table
        // already exists; with true the call does nothing in that case.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No column is NOT NULL, UNIQUE or a primary key, so any column may hold NULL and
        // identical rows can coexist.
        db.execSQL("CREATE TABLE " + constraint + "\"IN_APP_PACKAGES\" (" + //
                "\"PACKAGE_ID\" TEXT," + // 0: packageId
                "\"PRODUCT_ID\" TEXT," + // 1: productId
                "\"COINS\" INTEGER," + // 2: coins
                "\"OFFER\" INTEGER," + // 3: offer
                "\"PRICE\" TEXT," + // 4: price
                "\"TYPE\" TEXT," + // 5: type
                "\"PRICE_AMOUNT_MICROS\" TEXT," + // 6: price_amount_micros
                "\"PRICE_CURRENCY_CODE\" TEXT," + // 7: price_currency_code
                "\"TITLE\" TEXT," + // 8: title
                "\"DESCRIPTION\" TEXT," + // 9: description
                "\"IS_SELECTED\" INTEGER);"); // 10: isSelected
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Removes every stored package row; with ifExists false it throws SQLException if the
        // table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"IN_APP_PACKAGES\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, InAppPackages entity) {
        // A reused SQLiteStatement keeps earlier bindings, and null fields below are skipped, not
        // bound. Clearing first makes those parameters NULL instead of the previous entity's
        // values.
        stmt.clearBindings();
 
        String packageId = entity.getPackageId();
        if (packageId != null) {
            stmt.bindString(1, packageId);
        }
 
        String productId = entity.getProductId();
        if (productId != null) {
            stmt.bindString(2, productId);
        }
 
        Integer coins = entity.getCoins();
        if (coins != null) {
            stmt.bindLong(3, coins);
        }
 
        Boolean offer = entity.getOffer();
        if (offer != null) {
            // true binds 1 and false binds 0; a null Boolean is skipped and stored as NULL, so all
            // three states survive a round trip.
            stmt.bindLong(4, offer ? 1L: 0L);
        }
 
        String price = entity.getPrice();
        if (price != null) {
            stmt.bindString(5, price);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(6, type);
        }
 
        String price_amount_micros = entity.getPrice_amount_micros();
        if (price_amount_micros != null) {
            stmt.bindString(7, price_amount_micros);
        }
 
        String price_currency_code = entity.getPrice_currency_code();
        if (price_currency_code != null) {
            stmt.bindString(8, price_currency_code);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(9, title);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(10, description);
        }
 
        Boolean isSelected = entity.getIsSelected();
        if (isSelected != null) {
            stmt.bindLong(11, isSelected ? 1L: 0L);
        }
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /** @inheritdoc */
    @Override
    public InAppPackages readEntity(Cursor cursor, int offset) {
        // offset is where this entity's first column sits, so the same code reads from cursors
        // that carry other columns first. Each isNull check matters because getInt and getShort
        // return 0 for NULL, which would turn unset coins or offer into 0 or false. Arguments are
        // positional and must follow the constructor's parameter order.
        InAppPackages entity = new InAppPackages( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // packageId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // productId
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // coins
            cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0, // offer
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // price
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // type
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // price_amount_micros
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // price_currency_code
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // title
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // description
            cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0 // isSelected
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, InAppPackages entity, int offset) {
        // Refills an existing object instead of allocating one; every setter runs, so a NULL
        // column overwrites an old value with null.
        entity.setPackageId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setProductId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCoins(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        // Any nonzero stored value reads as true: 1 gives true, 0 gives false.
        entity.setOffer(cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0);
        entity.setPrice(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setPrice_amount_micros(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPrice_currency_code(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setTitle(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setDescription(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setIsSelected(cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected Void updateKeyAfterInsert(InAppPackages entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(InAppPackages entity) {
        // Returns null for every entity, so no row can be identified by key.
        return null;
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        return true;
    }
    
}
