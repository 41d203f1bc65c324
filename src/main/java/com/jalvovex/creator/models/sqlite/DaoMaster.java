/*
 * Ties the database schema to 19 table DAOs. Static helpers create or drop every table in one
 * pass, and the OpenHelper classes call them from the Android SQLiteOpenHelper lifecycle. A
 * DaoMaster instance registers each DAO class against an open database, so the usual order is
 * helper, then new DaoMaster(database), then newSession. The three DAO lists must stay in step: a
 * DAO left out of the constructor makes DaoSession throw when it looks that class up.
 */
package com.jalvovex.creator.models.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 2): knows all DAOs.
*/
public class DaoMaster extends AbstractDaoMaster {



    /**
     * Passed both to SQLiteOpenHelper and to the superclass. Raising it makes Android call
     * onUpgrade on any database stored at a lower version: a file at version 1 opened with 2 gets
     * onUpgrade(db, 1, 2).
     */
    public static final int SCHEMA_VERSION = 2;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists false, any table that already exists makes execSQL throw and stops the
        // remaining creates, so pass true when some of these tables may already be present.
        LikesDao.createTable(db, ifNotExists);
        PurchasesDao.createTable(db, ifNotExists);
        PurchaseContentDao.createTable(db, ifNotExists);
        InAppPackagesDao.createTable(db, ifNotExists);
        GoLiveGiftsItemDao.createTable(db, ifNotExists);
        BucketContentsDataDao.createTable(db, ifNotExists);
        VideoBucketContentsDataDao.createTable(db, ifNotExists);
        InAppPurchasePackageDataDao.createTable(db, ifNotExists);
        CommentsListInfoDao.createTable(db, ifNotExists);
        CoinPkgPurchaseHistoryDataDao.createTable(db, ifNotExists);
        ContentPurchaseHistoryDataDao.createTable(db, ifNotExists);
        RewardHistoryDataDao.createTable(db, ifNotExists);
        TopFansLeaderboardDao.createTable(db, ifNotExists);
        PollOtionsDataDao.createTable(db, ifNotExists);
        StickersDao.createTable(db, ifNotExists);
        LedgerInnerObjectDataDao.createTable(db, ifNotExists);
        LiveEventPurchaseDao.createTable(db, ifNotExists);
        WardrobeWishlistDao.createTable(db, ifNotExists);
        RecentStickersDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        LikesDao.dropTable(db, ifExists);
        PurchasesDao.dropTable(db, ifExists);
        PurchaseContentDao.dropTable(db, ifExists);
        InAppPackagesDao.dropTable(db, ifExists);
        GoLiveGiftsItemDao.dropTable(db, ifExists);
        BucketContentsDataDao.dropTable(db, ifExists);
        VideoBucketContentsDataDao.dropTable(db, ifExists);
        InAppPurchasePackageDataDao.dropTable(db, ifExists);
        CommentsListInfoDao.dropTable(db, ifExists);
        CoinPkgPurchaseHistoryDataDao.dropTable(db, ifExists);
        ContentPurchaseHistoryDataDao.dropTable(db, ifExists);
        RewardHistoryDataDao.dropTable(db, ifExists);
        TopFansLeaderboardDao.dropTable(db, ifExists);
        PollOtionsDataDao.dropTable(db, ifExists);
        StickersDao.dropTable(db, ifExists);
        LedgerInnerObjectDataDao.dropTable(db, ifExists);
        LiveEventPurchaseDao.dropTable(db, ifExists);
        WardrobeWishlistDao.dropTable(db, ifExists);
        RecentStickersDao.dropTable(db, ifExists);
    }
    
    /**
     * Leaves onUpgrade abstract, so each concrete helper must decide what happens to stored data
     * on a version change.
     */
    public static abstract class OpenHelper extends SQLiteOpenHelper {

        public OpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // False is enough because onCreate runs only when the database has no schema version
            // yet, so none of the tables exist.
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all tables on upgrade. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Dropping with IF EXISTS means a table absent from the old schema does not throw. The
            // onCreate that follows can then use plain CREATE TABLE, and every row in every table
            // is lost.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    /**
     * Builds one DaoConfig per DAO class for this database and keeps it in the inherited
     * daoConfigMap, which each session clones from.
     */
    public DaoMaster(SQLiteDatabase db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(LikesDao.class);
        registerDaoClass(PurchasesDao.class);
        registerDaoClass(PurchaseContentDao.class);
        registerDaoClass(InAppPackagesDao.class);
        registerDaoClass(GoLiveGiftsItemDao.class);
        registerDaoClass(BucketContentsDataDao.class);
        registerDaoClass(VideoBucketContentsDataDao.class);
        registerDaoClass(InAppPurchasePackageDataDao.class);
        registerDaoClass(CommentsListInfoDao.class);
        registerDaoClass(CoinPkgPurchaseHistoryDataDao.class);
        registerDaoClass(ContentPurchaseHistoryDataDao.class);
        registerDaoClass(RewardHistoryDataDao.class);
        registerDaoClass(TopFansLeaderboardDao.class);
        registerDaoClass(PollOtionsDataDao.class);
        registerDaoClass(StickersDao.class);
        registerDaoClass(LedgerInnerObjectDataDao.class);
        registerDaoClass(LiveEventPurchaseDao.class);
        registerDaoClass(WardrobeWishlistDao.class);
        registerDaoClass(RecentStickersDao.class);
    }
    
    public DaoSession newSession() {
        // Session scope caches loaded entities by key within the returned session, so two loads of
        // the same key give the same object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
}
