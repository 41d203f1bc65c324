/*
 * Gives one unit of work its own set of the 19 table DAOs. The constructor copies each config from
 * the master's map and attaches an identity scope of the requested type to the copy. It then
 * builds the DAO on that copy and registers it under its entity class, so generic session calls
 * such as insert(entity) find the DAO from the object's class. Because each session clones its
 * configs, cached entities are not shared with other sessions from the same DaoMaster. clear
 * empties only this session's caches, and the getters hand out the single DAO instances built
 * here.
 */
package com.jalvovex.creator.models.sqlite;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

/**
 * Holds per-session state only: the cloned configs carry the identity scopes, and the DAO fields
 * are the objects callers work with.
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Session-owned copies of the master's configs; each holds this session's identity scope,
     * which clear empties.
     */
    private final DaoConfig likesDaoConfig;
    private final DaoConfig purchasesDaoConfig;
    private final DaoConfig purchaseContentDaoConfig;
    private final DaoConfig inAppPackagesDaoConfig;
    private final DaoConfig goLiveGiftsItemDaoConfig;
    private final DaoConfig bucketContentsDataDaoConfig;
    private final DaoConfig videoBucketContentsDataDaoConfig;
    private final DaoConfig inAppPurchasePackageDataDaoConfig;
    private final DaoConfig commentsListInfoDaoConfig;
    private final DaoConfig coinPkgPurchaseHistoryDataDaoConfig;
    private final DaoConfig contentPurchaseHistoryDataDaoConfig;
    private final DaoConfig rewardHistoryDataDaoConfig;
    private final DaoConfig topFansLeaderboardDaoConfig;
    private final DaoConfig pollOtionsDataDaoConfig;
    private final DaoConfig stickersDaoConfig;
    private final DaoConfig ledgerInnerObjectDataDaoConfig;
    private final DaoConfig liveEventPurchaseDaoConfig;
    private final DaoConfig wardrobeWishlistDaoConfig;
    private final DaoConfig recentStickersDaoConfig;

    /**
     * One DAO per table, built once in the constructor and bound to this session; the fields are
     * final, so a DAO is never swapped.
     */
    private final LikesDao likesDao;
    private final PurchasesDao purchasesDao;
    private final PurchaseContentDao purchaseContentDao;
    private final InAppPackagesDao inAppPackagesDao;
    private final GoLiveGiftsItemDao goLiveGiftsItemDao;
    private final BucketContentsDataDao bucketContentsDataDao;
    private final VideoBucketContentsDataDao videoBucketContentsDataDao;
    private final InAppPurchasePackageDataDao inAppPurchasePackageDataDao;
    private final CommentsListInfoDao commentsListInfoDao;
    private final CoinPkgPurchaseHistoryDataDao coinPkgPurchaseHistoryDataDao;
    private final ContentPurchaseHistoryDataDao contentPurchaseHistoryDataDao;
    private final RewardHistoryDataDao rewardHistoryDataDao;
    private final TopFansLeaderboardDao topFansLeaderboardDao;
    private final PollOtionsDataDao pollOtionsDataDao;
    private final StickersDao stickersDao;
    private final LedgerInnerObjectDataDao ledgerInnerObjectDataDao;
    private final LiveEventPurchaseDao liveEventPurchaseDao;
    private final WardrobeWishlistDao wardrobeWishlistDao;
    private final RecentStickersDao recentStickersDao;

    /**
     * The map must hold an entry for every DAO class used below, which DaoMaster's constructor
     * provides; a missing entry makes get return null and clone throw NullPointerException.
     */
    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // The superclass keeps db for session-level operations, along with the entity-to-DAO
        // registry filled at the end of this constructor.
        super(db);

        // Cloning keeps the master's config as a template; initializing the scope on the master's
        // config instead would let every session share one entity cache.
        likesDaoConfig = daoConfigMap.get(LikesDao.class).clone();
        // With IdentityScopeType.None no cache is attached and loads build new objects. With
        // Session, repeated loads of one key in this session return the same object.
        likesDaoConfig.initIdentityScope(type);

        purchasesDaoConfig = daoConfigMap.get(PurchasesDao.class).clone();
        purchasesDaoConfig.initIdentityScope(type);

        purchaseContentDaoConfig = daoConfigMap.get(PurchaseContentDao.class).clone();
        purchaseContentDaoConfig.initIdentityScope(type);

        inAppPackagesDaoConfig = daoConfigMap.get(InAppPackagesDao.class).clone();
        inAppPackagesDaoConfig.initIdentityScope(type);

        goLiveGiftsItemDaoConfig = daoConfigMap.get(GoLiveGiftsItemDao.class).clone();
        goLiveGiftsItemDaoConfig.initIdentityScope(type);

        bucketContentsDataDaoConfig = daoConfigMap.get(BucketContentsDataDao.class).clone();
        bucketContentsDataDaoConfig.initIdentityScope(type);

        videoBucketContentsDataDaoConfig = daoConfigMap.get(VideoBucketContentsDataDao.class).clone();
        videoBucketContentsDataDaoConfig.initIdentityScope(type);

        inAppPurchasePackageDataDaoConfig = daoConfigMap.get(InAppPurchasePackageDataDao.class).clone();
        inAppPurchasePackageDataDaoConfig.initIdentityScope(type);

        commentsListInfoDaoConfig = daoConfigMap.get(CommentsListInfoDao.class).clone();
        commentsListInfoDaoConfig.initIdentityScope(type);

        coinPkgPurchaseHistoryDataDaoConfig = daoConfigMap.get(CoinPkgPurchaseHistoryDataDao.class).clone();
        coinPkgPurchaseHistoryDataDaoConfig.initIdentityScope(type);

        contentPurchaseHistoryDataDaoConfig = daoConfigMap.get(ContentPurchaseHistoryDataDao.class).clone();
        contentPurchaseHistoryDataDaoConfig.initIdentityScope(type);

        rewardHistoryDataDaoConfig = daoConfigMap.get(RewardHistoryDataDao.class).clone();
        rewardHistoryDataDaoConfig.initIdentityScope(type);

        topFansLeaderboardDaoConfig = daoConfigMap.get(TopFansLeaderboardDao.class).clone();
        topFansLeaderboardDaoConfig.initIdentityScope(type);

        pollOtionsDataDaoConfig = daoConfigMap.get(PollOtionsDataDao.class).clone();
        pollOtionsDataDaoConfig.initIdentityScope(type);

        stickersDaoConfig = daoConfigMap.get(StickersDao.class).clone();
        stickersDaoConfig.initIdentityScope(type);

        ledgerInnerObjectDataDaoConfig = daoConfigMap.get(LedgerInnerObjectDataDao.class).clone();
        ledgerInnerObjectDataDaoConfig.initIdentityScope(type);

        liveEventPurchaseDaoConfig = daoConfigMap.get(LiveEventPurchaseDao.class).clone();
        liveEventPurchaseDaoConfig.initIdentityScope(type);

        wardrobeWishlistDaoConfig = daoConfigMap.get(WardrobeWishlistDao.class).clone();
        wardrobeWishlistDaoConfig.initIdentityScope(type);

        // The three blocks here list the same 19 classes in the same order. A new table needs a
        // config block, a DAO line and a registration line here, plus a field and a getter.
        recentStickersDaoConfig = daoConfigMap.get(RecentStickersDao.class).clone();
        recentStickersDaoConfig.initIdentityScope(type);

        // Each DAO reads its table name, columns and identity scope from the config passed here
        // and keeps a reference to this session, so the configs must be fully set up before these
        // lines run.
        likesDao = new LikesDao(likesDaoConfig, this);
        purchasesDao = new PurchasesDao(purchasesDaoConfig, this);
        purchaseContentDao = new PurchaseContentDao(purchaseContentDaoConfig, this);
        inAppPackagesDao = new InAppPackagesDao(inAppPackagesDaoConfig, this);
        goLiveGiftsItemDao = new GoLiveGiftsItemDao(goLiveGiftsItemDaoConfig, this);
        bucketContentsDataDao = new BucketContentsDataDao(bucketContentsDataDaoConfig, this);
        videoBucketContentsDataDao = new VideoBucketContentsDataDao(videoBucketContentsDataDaoConfig, this);
        inAppPurchasePackageDataDao = new InAppPurchasePackageDataDao(inAppPurchasePackageDataDaoConfig, this);
        commentsListInfoDao = new CommentsListInfoDao(commentsListInfoDaoConfig, this);
        coinPkgPurchaseHistoryDataDao = new CoinPkgPurchaseHistoryDataDao(coinPkgPurchaseHistoryDataDaoConfig, this);
        contentPurchaseHistoryDataDao = new ContentPurchaseHistoryDataDao(contentPurchaseHistoryDataDaoConfig, this);
        rewardHistoryDataDao = new RewardHistoryDataDao(rewardHistoryDataDaoConfig, this);
        topFansLeaderboardDao = new TopFansLeaderboardDao(topFansLeaderboardDaoConfig, this);
        pollOtionsDataDao = new PollOtionsDataDao(pollOtionsDataDaoConfig, this);
        stickersDao = new StickersDao(stickersDaoConfig, this);
        ledgerInnerObjectDataDao = new LedgerInnerObjectDataDao(ledgerInnerObjectDataDaoConfig, this);
        liveEventPurchaseDao = new LiveEventPurchaseDao(liveEventPurchaseDaoConfig, this);
        wardrobeWishlistDao = new WardrobeWishlistDao(wardrobeWishlistDaoConfig, this);
        recentStickersDao = new RecentStickersDao(recentStickersDaoConfig, this);

        // Maps each entity class to its DAO so the inherited generic methods, such as insert or
        // load given an entity or class, can pick the DAO. An entity class left out here makes
        // those generic calls throw for that class, while its getter still works.
        registerDao(Likes.class, likesDao);
        registerDao(Purchases.class, purchasesDao);
        registerDao(PurchaseContent.class, purchaseContentDao);
        registerDao(InAppPackages.class, inAppPackagesDao);
        registerDao(GoLiveGiftsItem.class, goLiveGiftsItemDao);
        registerDao(BucketContentsData.class, bucketContentsDataDao);
        registerDao(VideoBucketContentsData.class, videoBucketContentsDataDao);
        registerDao(InAppPurchasePackageData.class, inAppPurchasePackageDataDao);
        registerDao(CommentsListInfo.class, commentsListInfoDao);
        registerDao(CoinPkgPurchaseHistoryData.class, coinPkgPurchaseHistoryDataDao);
        registerDao(ContentPurchaseHistoryData.class, contentPurchaseHistoryDataDao);
        registerDao(RewardHistoryData.class, rewardHistoryDataDao);
        registerDao(TopFansLeaderboard.class, topFansLeaderboardDao);
        registerDao(PollOtionsData.class, pollOtionsDataDao);
        registerDao(Stickers.class, stickersDao);
        registerDao(LedgerInnerObjectData.class, ledgerInnerObjectDataDao);
        registerDao(LiveEventPurchase.class, liveEventPurchaseDao);
        registerDao(WardrobeWishlist.class, wardrobeWishlistDao);
        registerDao(RecentStickers.class, recentStickersDao);
    }
    
    /**
     * Drops cached entities from every identity scope in this session, so the next load of any key
     * reads the row again and builds a new object. Objects callers already hold are left as they
     * are.
     */
    public void clear() {
        likesDaoConfig.getIdentityScope().clear();
        purchasesDaoConfig.getIdentityScope().clear();
        purchaseContentDaoConfig.getIdentityScope().clear();
        inAppPackagesDaoConfig.getIdentityScope().clear();
        goLiveGiftsItemDaoConfig.getIdentityScope().clear();
        bucketContentsDataDaoConfig.getIdentityScope().clear();
        videoBucketContentsDataDaoConfig.getIdentityScope().clear();
        inAppPurchasePackageDataDaoConfig.getIdentityScope().clear();
        commentsListInfoDaoConfig.getIdentityScope().clear();
        coinPkgPurchaseHistoryDataDaoConfig.getIdentityScope().clear();
        contentPurchaseHistoryDataDaoConfig.getIdentityScope().clear();
        rewardHistoryDataDaoConfig.getIdentityScope().clear();
        topFansLeaderboardDaoConfig.getIdentityScope().clear();
        pollOtionsDataDaoConfig.getIdentityScope().clear();
        stickersDaoConfig.getIdentityScope().clear();
        ledgerInnerObjectDataDaoConfig.getIdentityScope().clear();
        liveEventPurchaseDaoConfig.getIdentityScope().clear();
        wardrobeWishlistDaoConfig.getIdentityScope().clear();
        recentStickersDaoConfig.getIdentityScope().clear();
    }

    /**
     * Each getter returns the single DAO built in the constructor, so repeated calls yield the
     * same instance and share this session's cache.
     */
    public LikesDao getLikesDao() {
        return likesDao;
    }

    public PurchasesDao getPurchasesDao() {
        return purchasesDao;
    }

    public PurchaseContentDao getPurchaseContentDao() {
        return purchaseContentDao;
    }

    public InAppPackagesDao getInAppPackagesDao() {
        return inAppPackagesDao;
    }

    public GoLiveGiftsItemDao getGoLiveGiftsItemDao() {
        return goLiveGiftsItemDao;
    }

    public BucketContentsDataDao getBucketContentsDataDao() {
        return bucketContentsDataDao;
    }

    public VideoBucketContentsDataDao getVideoBucketContentsDataDao() {
        return videoBucketContentsDataDao;
    }

    public InAppPurchasePackageDataDao getInAppPurchasePackageDataDao() {
        return inAppPurchasePackageDataDao;
    }

    public CommentsListInfoDao getCommentsListInfoDao() {
        return commentsListInfoDao;
    }

    public CoinPkgPurchaseHistoryDataDao getCoinPkgPurchaseHistoryDataDao() {
        return coinPkgPurchaseHistoryDataDao;
    }

    public ContentPurchaseHistoryDataDao getContentPurchaseHistoryDataDao() {
        return contentPurchaseHistoryDataDao;
    }

    public RewardHistoryDataDao getRewardHistoryDataDao() {
        return rewardHistoryDataDao;
    }

    public TopFansLeaderboardDao getTopFansLeaderboardDao() {
        return topFansLeaderboardDao;
    }

    public PollOtionsDataDao getPollOtionsDataDao() {
        return pollOtionsDataDao;
    }

    public StickersDao getStickersDao() {
        return stickersDao;
    }

    public LedgerInnerObjectDataDao getLedgerInnerObjectDataDao() {
        return ledgerInnerObjectDataDao;
    }

    public LiveEventPurchaseDao getLiveEventPurchaseDao() {
        return liveEventPurchaseDao;
    }

    public WardrobeWishlistDao getWardrobeWishlistDao() {
        return wardrobeWishlistDao;
    }

    /**
     * Like the other getters, the returned DAO stays tied to this session's identity scope and to
     * the database the session was created with.
     */
    public RecentStickersDao getRecentStickersDao() {
        return recentStickersDao;
    }

}
