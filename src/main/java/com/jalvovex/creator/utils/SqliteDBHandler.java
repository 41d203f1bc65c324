package com.jalvovex.creator.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.jalvovex.creator.RazrApplication;
import com.jalvovex.creator.models.sqlite.BucketContentsData;
import com.jalvovex.creator.models.sqlite.BucketContentsDataDao;
import com.jalvovex.creator.models.sqlite.DaoMaster;
import com.jalvovex.creator.models.sqlite.DaoSession;
import com.jalvovex.creator.models.sqlite.GoLiveGiftsItem;
import com.jalvovex.creator.models.sqlite.GoLiveGiftsItemDao;
import com.jalvovex.creator.models.sqlite.InAppPurchasePackageDataDao;
import com.jalvovex.creator.models.sqlite.PollOtionsData;
import com.jalvovex.creator.models.sqlite.PollOtionsDataDao;
import com.jalvovex.creator.models.sqlite.PurchaseContent;
import com.jalvovex.creator.models.sqlite.PurchaseContentDao;
import com.jalvovex.creator.models.sqlite.RecentStickers;
import com.jalvovex.creator.models.sqlite.RecentStickersDao;
import com.jalvovex.creator.models.sqlite.TopFansLeaderboard;
import com.jalvovex.creator.models.sqlite.TopFansLeaderboardDao;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.identityscope.IdentityScopeType;

/**
 * The app's local store: one greenDAO session over the SQLite database DB_NAME, opened on first
 * use. Tables are named by an int key (the TABLE_* constants) in the generic methods; the others
 * answer the lookups the screens make. Entities carry no primary key, so a row is replaced by
 * deleting it and inserting it again.
 */
public class SqliteDBHandler {

    public static final String DB_NAME = "jalvovex-creator-db";

    public static final int TABLE_LIKES = 0;
    public static final int TABLE_PURCHASES = 1;
    public static final int TABLE_IN_APP_PACKAGES = 3;
    public static final int TABLE_GIFTS = 4;
    public static final int TABLE_BUCKET_CONTENTS = 5;
    public static final int TABLE_VIDEO_BUCKET_CONTENTS = 6;
    public static final int TABLE_IN_APP_PURCHASES = 7;
    public static final int TABLE_COMMENTS = 8;
    public static final int TABLE_COIN_PACKAGE_HISTORY = 9;
    public static final int TABLE_CONTENT_PURCHASE_HISTORY = 10;
    public static final int TABLE_REWARD_HISTORY = 11;
    public static final int TABLE_TOP_FANS = 12;
    public static final int TABLE_POLL_OPTIONS = 13;
    public static final int TABLE_STICKERS = 14;
    public static final int TABLE_LEDGER = 15;
    public static final int TABLE_LIVE_EVENT_PURCHASES = 16;
    public static final int TABLE_WARDROBE_WISHLIST = 17;
    public static final int TABLE_PURCHASED_CONTENT = 18;
    public static final int TABLE_RECENT_STICKERS = 19;

    private static SqliteDBHandler instance;

    private final SQLiteDatabase database;
    private final DaoSession daoSession;

    private SqliteDBHandler(Context context) {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, DB_NAME, null);
        database = helper.getWritableDatabase();
        // No identity scope: rows have no key to cache them by, and every read is fresh.
        daoSession = new DaoMaster(database).newSession(IdentityScopeType.None);
    }

    public static synchronized SqliteDBHandler getInstance() {
        if (instance == null) {
            instance = new SqliteDBHandler(RazrApplication.getAppContext());
        }
        return instance;
    }

    private AbstractDao<?, ?> daoFor(int table) {
        switch (table) {
            case TABLE_LIKES: return daoSession.getLikesDao();
            case TABLE_PURCHASES: return daoSession.getPurchasesDao();
            case TABLE_IN_APP_PACKAGES: return daoSession.getInAppPackagesDao();
            case TABLE_GIFTS: return daoSession.getGoLiveGiftsItemDao();
            case TABLE_BUCKET_CONTENTS: return daoSession.getBucketContentsDataDao();
            case TABLE_VIDEO_BUCKET_CONTENTS: return daoSession.getVideoBucketContentsDataDao();
            case TABLE_IN_APP_PURCHASES: return daoSession.getInAppPurchasePackageDataDao();
            case TABLE_COMMENTS: return daoSession.getCommentsListInfoDao();
            case TABLE_COIN_PACKAGE_HISTORY: return daoSession.getCoinPkgPurchaseHistoryDataDao();
            case TABLE_CONTENT_PURCHASE_HISTORY: return daoSession.getContentPurchaseHistoryDataDao();
            case TABLE_REWARD_HISTORY: return daoSession.getRewardHistoryDataDao();
            case TABLE_TOP_FANS: return daoSession.getTopFansLeaderboardDao();
            case TABLE_POLL_OPTIONS: return daoSession.getPollOtionsDataDao();
            case TABLE_STICKERS: return daoSession.getStickersDao();
            case TABLE_LEDGER: return daoSession.getLedgerInnerObjectDataDao();
            case TABLE_LIVE_EVENT_PURCHASES: return daoSession.getLiveEventPurchaseDao();
            case TABLE_WARDROBE_WISHLIST: return daoSession.getWardrobeWishlistDao();
            case TABLE_PURCHASED_CONTENT: return daoSession.getPurchaseContentDao();
            case TABLE_RECENT_STICKERS: return daoSession.getRecentStickersDao();
            default: throw new IllegalArgumentException("No table with key " + table);
        }
    }

    // Generic access by table key

    /**
     * Every row of the table, in insertion order; the element type is the table's entity.
     */
    @SuppressWarnings("rawtypes")
    public List readAllData(int table) {
        return daoFor(table).loadAll();
    }

    /**
     * Adds entity, which must be of the table's entity class, as a new row.
     */
    @SuppressWarnings("unchecked")
    public void insertData(int table, Object entity) {
        AbstractDao<?, ?> dao = daoFor(table);
        if (entity == null || daoSession.getDao(entity.getClass()) != dao) {
            throw new IllegalArgumentException("Table " + table + " does not hold "
                    + (entity == null ? "null" : entity.getClass().getSimpleName()));
        }
        ((AbstractDao<Object, ?>) dao).insert(entity);
    }

    public void deleteAllData(int table) {
        daoFor(table).deleteAll();
    }

    public long getRowCount(int table) {
        return daoFor(table).count();
    }

    // Purchases

    /** The stored purchase of the content with this id, or null when it was not bought. */
    public PurchaseContent getContentPurchaseDataById(String contentId) {
        if (contentId == null) return null;
        List<PurchaseContent> rows = daoSession.getPurchaseContentDao().queryBuilder()
                .where(PurchaseContentDao.Properties.Id.eq(contentId))
                .limit(1)
                .list();
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** Forgets a pending store purchase once the backend has answered for it. */
    public void deleteInAppConsumePkgByVendorId(String vendorOrderId) {
        if (vendorOrderId == null) return;
        daoSession.getInAppPurchasePackageDataDao().queryBuilder()
                .where(InAppPurchasePackageDataDao.Properties.Vendor_order_id.eq(vendorOrderId))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }

    // Bucket contents

    public List<BucketContentsData> getContentListByBucketCode(String bucketCode) {
        if (bucketCode == null) return new ArrayList<>();
        return daoSession.getBucketContentsDataDao().queryBuilder()
                .where(BucketContentsDataDao.Properties.Code.eq(bucketCode))
                .list();
    }

    public void deleteDataByBucketCode(String bucketCode) {
        if (bucketCode == null) return;
        daoSession.getBucketContentsDataDao().queryBuilder()
                .where(BucketContentsDataDao.Properties.Code.eq(bucketCode))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }

    // Top fans

    /**
     * The cached fan of the month; an empty entry (no name, no picture) when none is cached.
     */
    public TopFansLeaderboard getTopFanLeaderBoard() {
        List<TopFansLeaderboard> rows = daoSession.getTopFansLeaderboardDao().queryBuilder()
                .where(TopFansLeaderboardDao.Properties.IsFanOfMonth.eq(true))
                .limit(1)
                .list();
        return rows.isEmpty() ? new TopFansLeaderboard() : rows.get(0);
    }

    /** The cached leaderboard, in the order it was received, without the fan of the month. */
    public List<TopFansLeaderboard> getTopFanLeaderBoardList() {
        TopFansLeaderboardDao dao = daoSession.getTopFansLeaderboardDao();
        return new ArrayList<>(dao.queryBuilder()
                .whereOr(TopFansLeaderboardDao.Properties.IsFanOfMonth.isNull(),
                        TopFansLeaderboardDao.Properties.IsFanOfMonth.eq(false))
                .list());
    }

    // Polls

    public List<PollOtionsData> getPollOptionList(String pollContentId) {
        if (pollContentId == null) return new ArrayList<>();
        return daoSession.getPollOtionsDataDao().queryBuilder()
                .where(PollOtionsDataDao.Properties.Poll_content_id.eq(pollContentId))
                .list();
    }

    /** The id of the option the user voted for in this poll, or "" when they have not voted. */
    public String getVotedPollOptionId(String pollContentId) {
        if (pollContentId == null) return "";
        List<PollOtionsData> rows = daoSession.getPollOtionsDataDao().queryBuilder()
                .where(PollOtionsDataDao.Properties.Poll_content_id.eq(pollContentId),
                        PollOtionsDataDao.Properties.Is_my_vote.eq(true))
                .limit(1)
                .list();
        return rows.isEmpty() || rows.get(0).getId() == null ? "" : rows.get(0).getId();
    }

    /** Marks the option with this id as the user's vote. */
    public void updatePollMyVote(String pollOptionId) {
        if (pollOptionId == null) return;
        database.execSQL("UPDATE \"" + PollOtionsDataDao.TABLENAME + "\" SET \""
                        + PollOtionsDataDao.Properties.Is_my_vote.columnName + "\" = 1 WHERE \""
                        + PollOtionsDataDao.Properties.Id.columnName + "\" = ?",
                new Object[]{pollOptionId});
    }

    // Gifts and stickers

    public List<GoLiveGiftsItem> getGiftByType(String type) {
        if (type == null) return new ArrayList<>();
        return daoSession.getGoLiveGiftsItemDao().queryBuilder()
                .where(GoLiveGiftsItemDao.Properties.Type.eq(type))
                .list();
    }

    public void deleteGiftByType(String type) {
        if (type == null) return;
        daoSession.getGoLiveGiftsItemDao().queryBuilder()
                .where(GoLiveGiftsItemDao.Properties.Type.eq(type))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }

    /** The stickers the user has sent, most recently sent first. */
    public List<GoLiveGiftsItem> getRecentStickers() {
        List<RecentStickers> rows = daoSession.getRecentStickersDao().queryBuilder()
                .orderDesc(RecentStickersDao.Properties.Used_at)
                .list();
        List<GoLiveGiftsItem> stickers = new ArrayList<>(rows.size());
        for (RecentStickers row : rows) {
            stickers.add(new GoLiveGiftsItem(row._id, row.coins, row.thumb, row.type));
        }
        return stickers;
    }

    /**
     * Records that the user sent this sticker: it is added to the recent ones, or, when already
     * there, moved to the front.
     */
    public void checkIfStickerPresentAndSave(final GoLiveGiftsItem gift) {
        if (gift == null || gift._id == null) return;
        final RecentStickersDao dao = daoSession.getRecentStickersDao();
        daoSession.runInTx(new Runnable() {
            @Override
            public void run() {
                dao.queryBuilder()
                        .where(RecentStickersDao.Properties._id.eq(gift._id))
                        .buildDelete()
                        .executeDeleteWithoutDetachingEntities();
                dao.insert(new RecentStickers(gift._id, gift.coins, gift.thumb, gift.type,
                        System.currentTimeMillis()));
            }
        });
    }
}
