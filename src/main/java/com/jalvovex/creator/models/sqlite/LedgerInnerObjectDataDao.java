/*
 * Maps LedgerInnerObjectData objects to rows of the SQLite table LEDGER_INNER_OBJECT_DATA through
 * greenDAO's AbstractDao, which calls the overrides here whenever it writes or reads rows. Writes
 * go through bindValues, which copies each of the 47 fields into the matching parameter of a
 * prepared statement. Reads go through the two readEntity forms, which pull the same 47 columns
 * back from a Cursor starting at a given offset. The Properties ordinals, the column order in
 * createTable, the bind indexes (ordinal plus one) and the cursor positions (offset plus ordinal)
 * must all agree, so adding or moving a column means changing all four together. The key type is
 * Void and every key method returns null, so the DAO has no key value with which to identify a
 * row.
 */
package com.jalvovex.creator.models.sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * DAO for table "LEDGER_INNER_OBJECT_DATA".
 */
public class LedgerInnerObjectDataDao extends AbstractDao<LedgerInnerObjectData, Void> {

    /**
     * Name of the table. createTable and dropTable spell the same name inline rather than using
     * this constant, so a rename has to be made in all three places.
     */
    public static final String TABLENAME = "LEDGER_INNER_OBJECT_DATA";

    /**
     * Properties of entity LedgerInnerObjectData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property takes the ordinal, Java type, property name, primary-key flag and column
         * name. Every flag in this class is false, which matches the table, since it declares no
         * PRIMARY KEY. The ordinal is the column's zero-based position, shared by createTable,
         * bindValues and readEntity.
         */
        public final static Property id = new Property(0, String.class, "id", false, "ID");
        public final static Property Entity = new Property(1, String.class, "entity", false, "ENTITY");
        public final static Property Entity_id = new Property(2, String.class, "entity_id", false, "ENTITY_ID");
        public final static Property Platform = new Property(3, String.class, "platform", false, "PLATFORM");
        public final static Property Platform_version = new Property(4, String.class, "platform_version", false, "PLATFORM_VERSION");
        public final static Property Payment_mode = new Property(5, String.class, "payment_mode", false, "PAYMENT_MODE");
        /**
         * Long properties are bound with bindLong and read with getLong, so each can hold null or
         * any 64-bit whole number.
         */
        public final static Property Xp = new Property(6, Long.class, "xp", false, "XP");
        public final static Property Coins = new Property(7, Long.class, "coins", false, "COINS");
        public final static Property Total_coins = new Property(8, Long.class, "total_coins", false, "TOTAL_COINS");
        public final static Property Silver_coins = new Property(9, Long.class, "silver_coins", false, "SILVER_COINS");
        public final static Property Gold_coins = new Property(10, Long.class, "gold_coins", false, "GOLD_COINS");
        public final static Property Diamond_coins = new Property(11, Long.class, "diamond_coins", false, "DIAMOND_COINS");
        public final static Property Cb_coins = new Property(12, Long.class, "cb_coins", false, "CB_COINS");
        public final static Property Quantity = new Property(13, Long.class, "quantity", false, "QUANTITY");
        /**
         * Amount and the two properties after it are Long like the coin counts, so they hold only
         * whole numbers; a fractional value cannot be stored in these columns.
         */
        public final static Property Amount = new Property(14, Long.class, "amount", false, "AMOUNT");
        public final static Property Amount_gst = new Property(15, Long.class, "amount_gst", false, "AMOUNT_GST");
        public final static Property Amount_total = new Property(16, Long.class, "amount_total", false, "AMOUNT_TOTAL");
        public final static Property Currency_Code = new Property(17, String.class, "currency_code", false, "CURRENCY_CODE");
        public final static Property Coins_before_txn = new Property(18, Long.class, "coins_before_txn", false, "COINS_BEFORE_TXN");
        public final static Property Coins_after_txn = new Property(19, Long.class, "coins_after_txn", false, "COINS_AFTER_TXN");
        public final static Property Cb_coins_before_txn = new Property(20, Long.class, "cb_coins_before_txn", false, "CB_COINS_BEFORE_TXN");
        public final static Property Cb_coins_after_txn = new Property(21, Long.class, "cb_coins_after_txn", false, "CB_COINS_AFTER_TXN");
        public final static Property Txn_type = new Property(22, String.class, "txn_type", false, "TXN_TYPE");
        public final static Property Status = new Property(23, String.class, "status", false, "STATUS");
        /**
         * This Boolean is stored as 1 or 0 by bindValues and read back as true for any nonzero
         * value, with null kept as null.
         */
        public final static Property Passbook_applied = new Property(24, Boolean.class, "passbook_applied", false, "PASSBOOK_APPLIED");
        public final static Property Product = new Property(25, String.class, "product", false, "PRODUCT");
        public final static Property Description = new Property(26, String.class, "description", false, "DESCRIPTION");
        public final static Property Expired_at = new Property(27, String.class, "expired_at", false, "EXPIRED_AT");
        /**
         * Time-like values such as this one are plain String properties stored as TEXT; the DAO
         * neither parses nor checks them, so any string is stored exactly as given.
         */
        public final static Property Created_at = new Property(28, String.class, "created_at", false, "CREATED_AT");
        public final static Property Updated_at = new Property(29, String.class, "updated_at", false, "UPDATED_AT");
        public final static Property Meta_info_type = new Property(30, String.class, "meta_info_type", false, "META_INFO_TYPE");
        public final static Property Meta_info_name = new Property(31, String.class, "meta_info_name", false, "META_INFO_NAME");
        public final static Property Meta_info_caption = new Property(32, String.class, "meta_info_caption", false, "META_INFO_CAPTION");
        public final static Property Meta_info_thumb = new Property(33, String.class, "meta_info_thumb", false, "META_INFO_THUMB");
        public final static Property Meta_info_video = new Property(34, String.class, "meta_info_video", false, "META_INFO_VIDEO");
        public final static Property Meta_info_audio = new Property(35, String.class, "meta_info_audio", false, "META_INFO_AUDIO");
        public final static Property Meta_info_description = new Property(36, String.class, "meta_info_description", false, "META_INFO_DESCRIPTION");
        public final static Property Meta_info_remark = new Property(37, String.class, "meta_info_remark", false, "META_INFO_REMARK");
        public final static Property Meta_info_vendor = new Property(38, String.class, "meta_info_vendor", false, "META_INFO_VENDOR");
        public final static Property Meta_info_vendor_txn_id = new Property(39, String.class, "meta_info_vendor_txn_id", false, "META_INFO_VENDOR_TXN_ID");
        public final static Property Meta_info_currency_code = new Property(40, String.class, "meta_info_currency_code", false, "META_INFO_CURRENCY_CODE");
        /**
         * Unlike Amount, this price is a String property, so it is stored as text as given, with
         * no numeric conversion.
         */
        public final static Property Meta_info_transaction_price = new Property(41, String.class, "meta_info_transaction_price", false, "META_INFO_TRANSACTION_PRICE");
        public final static Property Artist_info_id = new Property(42, String.class, "artist_info_id", false, "ARTIST_INFO_ID");
        public final static Property Artist_info_first_name = new Property(43, String.class, "artist_info_first_name", false, "ARTIST_INFO_FIRST_NAME");
        public final static Property Artist_info_last_name = new Property(44, String.class, "artist_info_last_name", false, "ARTIST_INFO_LAST_NAME");
        public final static Property Artist_info_email = new Property(45, String.class, "artist_info_email", false, "ARTIST_INFO_EMAIL");
        /**
         * Ordinal 46 is the last of 47 properties, so cursor reads span offset through offset+46
         * and bind parameters run from 1 to 47.
         */
        public final static Property Coin_type = new Property(46, String.class, "coin_type", false, "COIN_TYPE");
    }


    /**
     * Builds the DAO without a session; DaoConfig supplies the table and statement details that
     * the base class uses.
     */
    public LedgerInnerObjectDataDao(DaoConfig config) {
        super(config);
    }

    /**
     * Same as the one-argument constructor, but also hands the DaoSession to the base class.
     */
    public LedgerInnerObjectDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, the prefix "IF NOT EXISTS " (including its trailing space) makes
        // the statement do nothing when the table already exists. With false, creating a table
        // that already exists makes execSQL throw an SQLException.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns are created in ordinal order and carry no constraints, so every column accepts
        // NULL and several rows may share the same ID value.
        db.execSQL("CREATE TABLE " + constraint + "\"LEDGER_INNER_OBJECT_DATA\" (" +
                "\"ID\" TEXT," + // 0: id
                "\"ENTITY\" TEXT," + // 1: entity
                "\"ENTITY_ID\" TEXT," + // 2: entity_id
                "\"PLATFORM\" TEXT," + // 3: platform
                "\"PLATFORM_VERSION\" TEXT," + // 4: platform_version
                "\"PAYMENT_MODE\" TEXT," + // 5: payment_mode
                "\"XP\" INTEGER," + // 6: xp
                "\"COINS\" INTEGER," + // 7: coins
                "\"TOTAL_COINS\" INTEGER," + // 8: total_coins
                "\"SILVER_COINS\" INTEGER," + // 9: silver_coins
                "\"GOLD_COINS\" INTEGER," + // 10: gold_coins
                "\"DIAMOND_COINS\" INTEGER," + // 11: diamond_coins
                "\"CB_COINS\" INTEGER," + // 12: cb_coins
                "\"QUANTITY\" INTEGER," + // 13: quantity
                "\"AMOUNT\" INTEGER," + // 14: amount
                "\"AMOUNT_GST\" INTEGER," + // 15: amount_gst
                "\"AMOUNT_TOTAL\" INTEGER," + // 16: amount_total
                "\"CURRENCY_CODE\" INTEGER," + // 17: currency_code
                "\"COINS_BEFORE_TXN\" INTEGER," + // 18: coins_before_txn
                "\"COINS_AFTER_TXN\" INTEGER," + // 19: coins_after_txn
                "\"CB_COINS_BEFORE_TXN\" INTEGER," + // 20: cb_coins_before_txn
                "\"CB_COINS_AFTER_TXN\" INTEGER," + // 21: cb_coins_after_txn
                "\"TXN_TYPE\" TEXT," + // 22: txn_type
                "\"STATUS\" TEXT," + // 23: status
                "\"PASSBOOK_APPLIED\" INTEGER," + // 24: passbook_applied
                "\"PRODUCT\" TEXT," + // 25: product
                "\"DESCRIPTION\" TEXT," + // 26: description
                "\"EXPIRED_AT\" TEXT," + // 27: expired_at
                "\"CREATED_AT\" TEXT," + // 28: created_at
                "\"UPDATED_AT\" TEXT," + // 29: updated_at
                "\"META_INFO_TYPE\" TEXT," + // 30: meta_info_type
                "\"META_INFO_NAME\" TEXT," + // 31: meta_info_name
                "\"META_INFO_CAPTION\" TEXT," + // 32: meta_info_caption
                "\"META_INFO_THUMB\" TEXT," + // 33: meta_info_thumb
                "\"META_INFO_VIDEO\" TEXT," + // 34: meta_info_video
                "\"META_INFO_AUDIO\" TEXT," + // 35: meta_info_audio
                "\"META_INFO_DESCRIPTION\" TEXT," + // 36: meta_info_description
                "\"META_INFO_REMARK\" TEXT," + // 37: meta_info_remark
                "\"META_INFO_VENDOR\" TEXT," + // 38: meta_info_vendor
                "\"META_INFO_VENDOR_TXN_ID\" TEXT," + // 39: meta_info_vendor_txn_id
                "\"META_INFO_CURRENCY_CODE\" TEXT," + // 40: meta_info_currency_code
                "\"META_INFO_TRANSACTION_PRICE\" TEXT," + // 41: meta_info_transaction_price
                "\"ARTIST_INFO_ID\" TEXT," + // 42: artist_info_id
                "\"ARTIST_INFO_FIRST_NAME\" TEXT," + // 43: artist_info_first_name
                "\"ARTIST_INFO_LAST_NAME\" TEXT," + // 44: artist_info_last_name
                "\"ARTIST_INFO_EMAIL\" TEXT," + // 45: artist_info_email
                "\"COIN_TYPE\" TEXT);"); // 46: coin_type
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists true, dropping a table that is absent does nothing instead of making
        // execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LEDGER_INNER_OBJECT_DATA\"";
        // Dropping the table deletes every stored row along with it; createTable must be run again
        // before this DAO can read or write.
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, LedgerInnerObjectData entity) {
        // Resets every parameter to NULL first. The steps below bind only non-null fields, so
        // without this a null field could keep a value left by an earlier entity when the
        // statement is reused.
        stmt.clearBindings();
 
        // Parameter indexes are 1-based while Property ordinals are 0-based: id (ordinal 0) goes
        // to parameter 1, and every later field follows the same ordinal-plus-one rule.
        String id = entity.getId();
        // Each field is unboxed or bound only after this null check, so a null field never throws
        // here; it simply stays NULL from clearBindings.
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String entity2 = entity.getEntity();
        if (entity2 != null) {
            stmt.bindString(2, entity2);
        }
 
        String entity_id = entity.getEntity_id();
        if (entity_id != null) {
            stmt.bindString(3, entity_id);
        }
 
        String platform = entity.getPlatform();
        if (platform != null) {
            stmt.bindString(4, platform);
        }
 
        String platform_version = entity.getPlatform_version();
        if (platform_version != null) {
            stmt.bindString(5, platform_version);
        }
 
        String payment_mode = entity.getPayment_mode();
        if (payment_mode != null) {
            stmt.bindString(6, payment_mode);
        }
 
        // Example of the index rule: xp has ordinal 6 and therefore binds to parameter 7.
        Long xp = entity.getXp();
        if (xp != null) {
            stmt.bindLong(7, xp);
        }
 
        Long coins = entity.getCoins();
        if (coins != null) {
            stmt.bindLong(8, coins);
        }
 
        Long total_coins = entity.getTotal_coins();
        if (total_coins != null) {
            stmt.bindLong(9, total_coins);
        }
 
        Long silver_coins = entity.getSilver_coins();
        if (silver_coins != null) {
            stmt.bindLong(10, silver_coins);
        }
 
        Long gold_coins = entity.getGold_coins();
        if (gold_coins != null) {
            stmt.bindLong(11, gold_coins);
        }
 
        Long diamond_coins = entity.getDiamond_coins();
        if (diamond_coins != null) {
            stmt.bindLong(12, diamond_coins);
        }
 
        Long cb_coins = entity.getCb_coins();
        if (cb_coins != null) {
            stmt.bindLong(13, cb_coins);
        }
 
        Long quantity = entity.getQuantity();
        if (quantity != null) {
            stmt.bindLong(14, quantity);
        }
 
        Long amount = entity.getAmount();
        if (amount != null) {
            stmt.bindLong(15, amount);
        }
 
        // amount_gst has ordinal 15 and binds to parameter 16; the three amount fields are bound
        // independently, and nothing here checks that they add up.
        Long amount_gst = entity.getAmount_gst();
        if (amount_gst != null) {
            stmt.bindLong(16, amount_gst);
        }
 
        Long amount_total = entity.getAmount_total();
        if (amount_total != null) {
            stmt.bindLong(17, amount_total);
        }
 
        // currency_code is bound as a string, matching its String property type and the getString
        // call that reads it back.
        String currency_code = entity.getCurrency_code();
        if (currency_code != null) {
            stmt.bindString(18, currency_code);
        }
 
        Long coins_before_txn = entity.getCoins_before_txn();
        if (coins_before_txn != null) {
            stmt.bindLong(19, coins_before_txn);
        }
 
        Long coins_after_txn = entity.getCoins_after_txn();
        if (coins_after_txn != null) {
            stmt.bindLong(20, coins_after_txn);
        }
 
        Long cb_coins_before_txn = entity.getCb_coins_before_txn();
        if (cb_coins_before_txn != null) {
            stmt.bindLong(21, cb_coins_before_txn);
        }
 
        Long cb_coins_after_txn = entity.getCb_coins_after_txn();
        if (cb_coins_after_txn != null) {
            stmt.bindLong(22, cb_coins_after_txn);
        }
 
        // From ordinal 22 the string fields resume: txn_type goes to parameter 23 and status to
        // parameter 24.
        String txn_type = entity.getTxn_type();
        if (txn_type != null) {
            stmt.bindString(23, txn_type);
        }
 
        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(24, status);
        }
 
        // The Boolean is checked for null before it is unboxed, because unboxing null would throw
        // a NullPointerException.
        Boolean passbook_applied = entity.getPassbook_applied();
        if (passbook_applied != null) {
            // true becomes 1 and false becomes 0, while null leaves the parameter NULL, so all
            // three states survive a round trip through readEntity.
            stmt.bindLong(25, passbook_applied ? 1L: 0L);
        }
 
        String product = entity.getProduct();
        if (product != null) {
            stmt.bindString(26, product);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(27, description);
        }
 
        String expired_at = entity.getExpired_at();
        if (expired_at != null) {
            stmt.bindString(28, expired_at);
        }
 
        // An empty string is bound as an empty string, so it stays distinct from a null
        // created_at, which is stored as NULL.
        String created_at = entity.getCreated_at();
        if (created_at != null) {
            stmt.bindString(29, created_at);
        }
 
        String updated_at = entity.getUpdated_at();
        if (updated_at != null) {
            stmt.bindString(30, updated_at);
        }
 
        String meta_info_type = entity.getMeta_info_type();
        if (meta_info_type != null) {
            stmt.bindString(31, meta_info_type);
        }
 
        String meta_info_name = entity.getMeta_info_name();
        if (meta_info_name != null) {
            stmt.bindString(32, meta_info_name);
        }
 
        String meta_info_caption = entity.getMeta_info_caption();
        if (meta_info_caption != null) {
            stmt.bindString(33, meta_info_caption);
        }
 
        String meta_info_thumb = entity.getMeta_info_thumb();
        if (meta_info_thumb != null) {
            stmt.bindString(34, meta_info_thumb);
        }
 
        String meta_info_video = entity.getMeta_info_video();
        if (meta_info_video != null) {
            stmt.bindString(35, meta_info_video);
        }
 
        String meta_info_audio = entity.getMeta_info_audio();
        if (meta_info_audio != null) {
            stmt.bindString(36, meta_info_audio);
        }
 
        String meta_info_description = entity.getMeta_info_description();
        if (meta_info_description != null) {
            stmt.bindString(37, meta_info_description);
        }
 
        String meta_info_remark = entity.getMeta_info_remark();
        if (meta_info_remark != null) {
            stmt.bindString(38, meta_info_remark);
        }
 
        String meta_info_vendor = entity.getMeta_info_vendor();
        if (meta_info_vendor != null) {
            stmt.bindString(39, meta_info_vendor);
        }
 
        String meta_info_vendor_txn_id = entity.getMeta_info_vendor_txn_id();
        if (meta_info_vendor_txn_id != null) {
            stmt.bindString(40, meta_info_vendor_txn_id);
        }
 
        String meta_info_currency_code = entity.getMeta_info_currency_code();
        if (meta_info_currency_code != null) {
            stmt.bindString(41, meta_info_currency_code);
        }
 
        String meta_info_transaction_price = entity.getMeta_info_transaction_price();
        if (meta_info_transaction_price != null) {
            stmt.bindString(42, meta_info_transaction_price);
        }
 
        // The artist fields (ordinals 42 to 45) are bound to parameters 43 to 46 in the same way
        // as the other strings.
        String artist_info_id = entity.getArtist_info_id();
        if (artist_info_id != null) {
            stmt.bindString(43, artist_info_id);
        }
 
        String artist_info_first_name = entity.getArtist_info_first_name();
        if (artist_info_first_name != null) {
            stmt.bindString(44, artist_info_first_name);
        }
 
        String artist_info_last_name = entity.getArtist_info_last_name();
        if (artist_info_last_name != null) {
            stmt.bindString(45, artist_info_last_name);
        }
 
        String artist_info_email = entity.getArtist_info_email();
        if (artist_info_email != null) {
            stmt.bindString(46, artist_info_email);
        }
 
        String coin_type = entity.getCoin_type();
        if (coin_type != null) {
            // coin_type (ordinal 46) fills parameter 47, the last placeholder; a new column would
            // need parameter 48 and ordinal 47.
            stmt.bindString(47, coin_type);
        }
    }

    /** @inheritdoc */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        // With a Void key there is no key column to read, so the result is null whatever the
        // cursor holds.
        return null;
    }    

    /** @inheritdoc */
    @Override
    public LedgerInnerObjectData readEntity(Cursor cursor, int offset) {
        // Builds a new entity from columns offset through offset+46. The offset lets this entity's
        // columns start later in a wider cursor: with offset 3, coins (ordinal 7) is read from
        // column 10. Each column is tested with isNull first, so SQL NULL becomes Java null rather
        // than a default from getLong or getString. The argument order must match the
        // constructor's parameter order, which follows the ordinals.
        LedgerInnerObjectData entity = new LedgerInnerObjectData(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // entity
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // entity_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // platform
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // platform_version
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // payment_mode
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // xp
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // coins
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8), // total_coins
            cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9), // silver_coins
            cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10), // gold_coins
            cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11), // diamond_coins
            cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12), // cb_coins
            cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13), // quantity
            cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14), // amount
            cursor.isNull(offset + 15) ? null : cursor.getLong(offset + 15), // amount_gst
            cursor.isNull(offset + 16) ? null : cursor.getLong(offset + 16), // amount_total
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // currency_code
            cursor.isNull(offset + 18) ? null : cursor.getLong(offset + 18), // coins_before_txn
            cursor.isNull(offset + 19) ? null : cursor.getLong(offset + 19), // coins_after_txn
            cursor.isNull(offset + 20) ? null : cursor.getLong(offset + 20), // cb_coins_before_txn
            cursor.isNull(offset + 21) ? null : cursor.getLong(offset + 21), // cb_coins_after_txn
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // txn_type
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // status
            cursor.isNull(offset + 24) ? null : cursor.getShort(offset + 24) != 0, // passbook_applied
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // product
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // description
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // expired_at
            cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28), // created_at
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // updated_at
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // meta_info_type
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // meta_info_name
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // meta_info_caption
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // meta_info_thumb
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // meta_info_video
            cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35), // meta_info_audio
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // meta_info_description
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // meta_info_remark
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // meta_info_vendor
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // meta_info_vendor_txn_id
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // meta_info_currency_code
            cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41), // meta_info_transaction_price
            cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42), // artist_info_id
            cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43), // artist_info_first_name
            cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44), // artist_info_last_name
            cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45), // artist_info_email
            cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46) // coin_type
        );
        // Each call returns a newly constructed object; nothing here caches or reuses it.
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, LedgerInnerObjectData entity, int offset) {
        // Overwrites every field of an existing entity, including setting a field to null when its
        // column is NULL, so no earlier value survives the refill.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setEntity(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setEntity_id(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPlatform(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPlatform_version(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPayment_mode(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        // Same isNull guard as the constructor form: the long from getLong is boxed to Long only
        // when the column is not NULL.
        entity.setXp(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setCoins(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setTotal_coins(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        entity.setSilver_coins(cursor.isNull(offset + 9) ? null : cursor.getLong(offset + 9));
        entity.setGold_coins(cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10));
        entity.setDiamond_coins(cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11));
        entity.setCb_coins(cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12));
        entity.setQuantity(cursor.isNull(offset + 13) ? null : cursor.getLong(offset + 13));
        entity.setAmount(cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14));
        entity.setAmount_gst(cursor.isNull(offset + 15) ? null : cursor.getLong(offset + 15));
        entity.setAmount_total(cursor.isNull(offset + 16) ? null : cursor.getLong(offset + 16));
        // Read as a string, matching how bindValues writes currency_code.
        entity.setCurrency_code(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setCoins_before_txn(cursor.isNull(offset + 18) ? null : cursor.getLong(offset + 18));
        entity.setCoins_after_txn(cursor.isNull(offset + 19) ? null : cursor.getLong(offset + 19));
        entity.setCb_coins_before_txn(cursor.isNull(offset + 20) ? null : cursor.getLong(offset + 20));
        entity.setCb_coins_after_txn(cursor.isNull(offset + 21) ? null : cursor.getLong(offset + 21));
        entity.setTxn_type(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setStatus(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        // getShort(...) != 0 turns 1 or any other nonzero value (such as 2) into true and 0 into
        // false, while NULL stays null.
        entity.setPassbook_applied(cursor.isNull(offset + 24) ? null : cursor.getShort(offset + 24) != 0);
        entity.setProduct(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setDescription(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setExpired_at(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        entity.setCreated_at(cursor.isNull(offset + 28) ? null : cursor.getString(offset + 28));
        entity.setUpdated_at(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setMeta_info_type(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setMeta_info_name(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setMeta_info_caption(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setMeta_info_thumb(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setMeta_info_video(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        entity.setMeta_info_audio(cursor.isNull(offset + 35) ? null : cursor.getString(offset + 35));
        entity.setMeta_info_description(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setMeta_info_remark(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setMeta_info_vendor(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setMeta_info_vendor_txn_id(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setMeta_info_currency_code(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setMeta_info_transaction_price(cursor.isNull(offset + 41) ? null : cursor.getString(offset + 41));
        entity.setArtist_info_id(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        entity.setArtist_info_first_name(cursor.isNull(offset + 43) ? null : cursor.getString(offset + 43));
        entity.setArtist_info_last_name(cursor.isNull(offset + 44) ? null : cursor.getString(offset + 44));
        entity.setArtist_info_email(cursor.isNull(offset + 45) ? null : cursor.getString(offset + 45));
        // The last column read is offset+46, so the cursor needs at least offset+47 columns or the
        // read fails.
        entity.setCoin_type(cursor.isNull(offset + 46) ? null : cursor.getString(offset + 46));
     }
    
    /** @inheritdoc */
    @Override
    protected Void updateKeyAfterInsert(LedgerInnerObjectData entity, long rowId) {
        // Unsupported or missing PK type
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(LedgerInnerObjectData entity) {
        // Always null whatever entity is passed, matching readKey, so the DAO never has a key
        // value for any entity.
        return null;
    }

    /** @inheritdoc */
    @Override    
    protected boolean isEntityUpdateable() {
        // Reports to the base class that entities of this type can be updated.
        return true;
    }
    
}
