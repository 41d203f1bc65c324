/*
 * Keeps the signed-in user's session state in one shared instance backed by PPSharedPreference.
 * User details, artist config, the bucket list and reward programs are cached in fields and
 * mirrored as Gson JSON. Their getters return the field, or else parse the stored JSON into it, so
 * a value set once survives a restart. Wallet balance, auth token, live channel names,
 * verification and terms flags are read and written straight to preferences with no cache.
 * clearUserDetails drops the cached user and empties the preference file, while the other cached
 * fields keep their values.
 */
package com.jalvovex.creator.commonclasses;

import android.util.Log;

import com.jalvovex.creator.models.RewardProgram;
import com.jalvovex.creator.models.agoramodel.AgoraConfigData;
import com.jalvovex.creator.ui.auth.User;
import com.jalvovex.creator.ui.home.AppConfig;
import com.jalvovex.creator.ui.home.ArtistConfig;
import com.jalvovex.creator.ui.home.Meta;
import com.jalvovex.creator.utils.MiscUtils;
import com.jalvovex.creator.utils.MoEngageUtil;
import com.jalvovex.creator.utils.RemoteConfigUtil;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class SingletonUserInfo {
    private static final String TAG = "SingletonUser";
    private static SingletonUserInfo singletonUserInfo;

    /**
     * Created lazily on the first call and reused afterwards. The public constructor still allows
     * separate instances, which share only the static agoraConfigData.
     */
    public static SingletonUserInfo getInstance() {
        if (singletonUserInfo == null) {
            singletonUserInfo = new SingletonUserInfo();
        }

        return singletonUserInfo;
    }

    public String lastSeenAt;
    public String cCommentName, cGiftName;
    public ArrayList<Meta> bucketList;
    public User userData;
    public AppConfig appConfig;
    public ArtistConfig artistConfig;
    /**
     * Static, so every instance sees the same value. It is held only in memory and is never
     * written to preferences.
     */
    public static AgoraConfigData agoraConfigData;
    public ArrayList<RewardProgram> rewardProgramList;

    public SingletonUserInfo() {
    }

    /**
     * Returns the cached user, or parses the "user_details" JSON into the cache. An absent key
     * yields a fresh empty User that is not cached. A stored value that fails to parse leaves the
     * cache null, so null is returned.
     */
    public User getUserDetails() {
        if (userData != null) {
            return userData;

        } else {
            String sUserData = PPSharedPreference.getInstance().getSharedPreferences().getString("user_details", null);
            if (sUserData != null) {
                try {
                    userData = MiscUtils.getGsonInstance().fromJson(sUserData,User.class);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                return userData;
            } else {
                return new User();
            }

        }
    }

    /**
     * Updates the cache at once, while apply writes to disk in the background. Storing this key is
     * what makes isUserLoggedIn return true.
     */
    public void setUserDetails(User user) {
        userData = user;
        PPSharedPreference.getInstance().getSharedPreferences().edit().putString("user_details", MiscUtils.getGsonInstance().
                toJson(userData)).apply();

    }

    /**
     * Follows the same cache-then-preferences pattern as getUserDetails, but returns null when
     * nothing is stored or the JSON does not parse.
     */
    public ArtistConfig getArtistConfig() {
        if (artistConfig != null) {
            return artistConfig;

        } else {
            String config = PPSharedPreference.getInstance().getSharedPreferences().
                    getString("artist_info", null);
            if (config != null) {
                try {
                    artistConfig = MiscUtils.getGsonInstance().fromJson(config, ArtistConfig.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
        return artistConfig;
    }

    public void setArtistConfigDetails(ArtistConfig artistConfig) {
        this.artistConfig = artistConfig;
        PPSharedPreference.getInstance().getSharedPreferences().edit()
                .putString("artist_info", MiscUtils.getGsonInstance().
                        toJson(this.artistConfig)).apply();
    }

    public AgoraConfigData getAgoraConfigKeysData() {
        return agoraConfigData;
    }

    public void setAgoraConfigKeysData(AgoraConfigData aAgProData) {
        agoraConfigData = aAgProData;
    }

    /**
     * App config is held only in memory, so it is null after a restart until set again.
     */
    public AppConfig getAppConfig() {
        return appConfig;
    }

    public void setAppConfig(AppConfig appConfig) {
        this.appConfig = appConfig;
    }

    /**
     * Returns "" when nothing is stored. The key is also removed by clearUserDetails.
     */
    public String getPrevEnvIsProd() {
        return PPSharedPreference.getInstance().getSharedPreferences().
                getString("last_used_env", "");
    }

    public void setPrevEnvIsProd(String value) {
        PPSharedPreference.getInstance().getSharedPreferences().edit().putString("last_used_env", value).
                apply();
    }

    /**
     * Replaces the cache and, for a non-null list, rewrites the stored JSON. A null list clears
     * the cache but leaves the stored JSON, so the next getBucketDataList restores the old list
     * from disk.
     */
    public void saveBucketDataList(ArrayList<Meta> list) {
        bucketList = list;
        if (bucketList != null) {
            PPSharedPreference.getInstance().getSharedPreferences().edit().
                    remove("buckets_list").apply();
            PPSharedPreference.getInstance().getSharedPreferences().edit().
                    putString("buckets_list", MiscUtils.getGsonInstance().
                            toJson(bucketList)).apply();
        }

    }

    /**
     * Returns only the cached field and never reads preferences, unlike getBucketDataList.
     */
    public ArrayList<Meta> getBucketMenuList() {
        return bucketList;
    }

    /**
     * Changes memory only. The stored JSON keeps the list last passed to saveBucketDataList.
     */
    public void setBucketMenuList(ArrayList<Meta> list) {
        bucketList = list;
    }

    public ArrayList<Meta> getBucketDataList() {
        if (bucketList != null) {
            return bucketList;
        } else {
            String buckets = PPSharedPreference.getInstance().getSharedPreferences().
                    getString("buckets_list", null);
            if (buckets != null) {
                try {
                    // The TypeToken keeps the element type that erasure would otherwise lose, so
                    // Gson builds Meta objects instead of generic maps.
                    Type listType = new TypeToken<ArrayList<Meta>>() {
                    }.getType();
                    bucketList = MiscUtils.getGsonInstance().fromJson(buckets, listType);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
        return bucketList;
    }

    /**
     * Resets only the cached user. The bucket list, artist config and rewards stay cached in
     * memory even though their stored JSON is wiped.
     */
    public void clearUserDetails() {
        userData = null;
        if (PPSharedPreference.getInstance().getSharedPreferences().contains("user_details"))
            PPSharedPreference.getInstance().getSharedPreferences().edit().
                    remove("user_details").
                    apply();
        PPSharedPreference.getInstance().getSharedPreferences().edit().
                remove("wallet_balance").
                apply();
        if (PPSharedPreference.getInstance().getSharedPreferences().contains("auth_token"))
            PPSharedPreference.getInstance().getSharedPreferences().edit().
                    remove("auth_token").
                    apply();
        PPSharedPreference.getInstance().getSharedPreferences().edit().
                remove("login_first_time").
                apply();
        PPSharedPreference.getInstance().getSharedPreferences().edit().
                remove("agora_token").
                apply();
        PPSharedPreference.getInstance().getSharedPreferences().edit().
                remove("agora_random_uid").
                apply();
        PPSharedPreference.getInstance().getSharedPreferences().edit().
                remove("shoutouttermsaccepted").
                apply();
        PPSharedPreference.getInstance().getSharedPreferences().edit().
                remove("customerBucketUpdatedTimeStamp").
                apply();
        PPSharedPreference.getInstance().getSharedPreferences().edit().
                remove("last_used_env").
                apply();
        PPSharedPreference.getInstance().getSharedPreferences().edit().
                remove("ip_address").
                apply();
        PPSharedPreference.getInstance().getSharedPreferences().edit().
                remove("country_code").
                apply();
        // clear removes every key left in the file, including verification, terms, bucket and
        // reward entries not named above. Afterwards isUserLoggedIn is false and the preference
        // getters fall back to their defaults.
        PPSharedPreference.getInstance().getSharedPreferences().edit().clear().apply();
    }


    public boolean isUserLoggedIn() {
        return PPSharedPreference.getInstance().getSharedPreferences().contains("user_details");
    }

    /**
     * The string is stored before Long.parseLong runs, so a non-numeric value is saved and then
     * throws NumberFormatException before the analytics update.
     */
    public void setUpWalletBalance(String balanceCoins) {
        PPSharedPreference.getInstance().getSharedPreferences().edit().putString("wallet_balance",
                balanceCoins).apply();
        MoEngageUtil.updateWalletBalance(Long.parseLong(balanceCoins));
    }


    /**
     * Both an absent key and the literal text "null" read as "0", so callers that parse the result
     * as a number get zero instead of an exception in those two cases.
     */
    public String getWalletBalance() {
        String balance = PPSharedPreference.getInstance().getSharedPreferences().getString("wallet_balance",
                "0");
        if (balance.equalsIgnoreCase("null"))
            return "0";
        return balance;
    }

    /**
     * Returns "" when no token is stored, for example after clearUserDetails.
     */
    public String getUserToken() {
        return PPSharedPreference.getInstance().getSharedPreferences().getString("auth_token",
                "");
    }


    /**
     * Writes both names in one edit, and only when neither is null; otherwise the previously
     * stored names stay.
     */
    public void setChannelNames(String commentChannelName, String giftChannelName) {
        if(commentChannelName!=null && giftChannelName!=null)
            PPSharedPreference.getInstance().getSharedPreferences().edit().putString("gift_channel_name",
                    giftChannelName).putString("comment_channel_name", commentChannelName).apply();
    }

    /**
     * Falls back to a built-in comment channel name when none has been stored.
     */
    public String getLiveCommentChannelName() {
        return PPSharedPreference.getInstance().getSharedPreferences().getString("comment_channel_name",
                "4c4fef65-c988-4f46-9c2c-086176f82066.c.0");
    }

    public String getLiveGiftChannelName() {
        return PPSharedPreference.getInstance().getSharedPreferences().getString("gift_channel_name",
                "4c4fef65-c988-4f46-9c2c-086176f82066.g.0");
    }

    /**
     * Reads the stored balance, subtracts, and stores the result through setUpWalletBalance: "120"
     * less "20" stores "100". The result is not floored, so "10" less "20" stores "-10".
     */
    public void deductWalletBalance(String deductedBalance) {
        setUpWalletBalance(String.valueOf(Long.parseLong(getWalletBalance()) - Long.parseLong(deductedBalance)));
    }

    /**
     * Matches case-insensitively on the slug or the slug plus "s", so "video" finds an entry with
     * slug "Videos". Entries without a slug are skipped. It reads through getBucketDataList, so it
     * still works after a restart.
     */
    public boolean bucketExists(String slug) {
        ArrayList<Meta> list = getBucketDataList();

        if (list != null && !list.isEmpty()) {
            for (Meta detailsResponse : list) {
                if (detailsResponse.getSlug() != null && (detailsResponse.getSlug().equalsIgnoreCase(slug) || detailsResponse.getSlug().equalsIgnoreCase(slug + "s"))) {
                    return true;
                }
            }
        }

        return false;
    }

    public void setVerifiedMobileNum(String mobNum) {
        PPSharedPreference.getInstance().getSharedPreferences().edit().putString("verified_mobile",
                mobNum).apply();
    }

    public String getVerifiedMobileNum() {
        return PPSharedPreference.getInstance().getSharedPreferences().getString("verified_mobile",
                null);
    }

    public void setVerifiedEmailAddress(String email) {
        PPSharedPreference.getInstance().getSharedPreferences().edit().putString("verified_email",
                email).apply();
    }

    public String getVerifiedEmailAddress() {
        return PPSharedPreference.getInstance().getSharedPreferences().getString("verified_email",
                null);
    }

    /**
     * Compares the current user's email, case-sensitively, with each entry of the remote
     * "internal_users" list. Any exception, such as a null list or a null user from
     * getUserDetails, is logged and the result stays false.
     */
    public boolean isInternalUser() {
        List<String> internalList = RemoteConfigUtil.instance().getList("internal_users");
        boolean isInternalFound = false;
        try {
            String currentEmailAddress = getUserDetails().getEmail();

            for (String s : internalList) {
                if (s.equals(currentEmailAddress)) {
                    isInternalFound = true;
                    break;
                }


            }

        } catch (Exception ex) {
            Log.d(TAG, "error occurred -> " + ex.getLocalizedMessage());
        }

        return isInternalFound;
    }

    /**
     * Does a read-modify-write through getUserDetails and setUserDetails. When no user is stored,
     * this saves a new empty User with only the flag set, which also makes isUserLoggedIn true.
     */
    public void setIsMobileVerified(boolean flag) {
        User userDetails = getUserDetails();
        userDetails.setMobileVerified(flag);
        setUserDetails(userDetails);
    }

    public boolean getIsMobileVerified() {
        return getUserDetails().getMobileVerified();
    }

    public void setIsEmailVerified(boolean flag) {
        User userDetails = getUserDetails();
        userDetails.setEmailVerified(flag);
        setUserDetails(userDetails);
    }

    public boolean getIsEmailVerified() {
        return getUserDetails().getEmailVerified();
    }

    /**
     * Returns the first entry whose slug equals bucketSlug, or null when there is no match or no
     * list.
     */
    public Meta getBucketDetail(String bucketSlug) {
        ArrayList<Meta> menuList = SingletonUserInfo.getInstance().getBucketDataList();
        if (menuList != null) {
            for (Meta meta : menuList) {
                // Exact and case-sensitive. An entry without a slug never matches.
                if (meta.getSlug() != null && meta.getSlug().equals(bucketSlug))
                    return meta;
            }
        }

        return null;

    }

    /**
     * Unlike bucketExists, this needs the exact lowercase slug "story". Putting the constant first
     * in equals also handles entries with a null slug.
     */
    private boolean getStoryAvailability() {
        ArrayList<Meta> menuList = getBucketDataList();
        if (menuList != null) {
            for (Meta meta : menuList) {
                if ("story".equals(meta.getSlug()))
                    return true;
            }
        }

        return false;
    }

    public boolean isStoryAvailable() {
        return getStoryAvailability();
    }

    public void setCustomerBucketType(String bucketType) {
        PPSharedPreference.getInstance().getSharedPreferences().edit().
                putString("user_bucket", bucketType).apply();
    }

    /**
     * Only an exact stored "epu" counts. An absent value defaults to "efu" and reads as false.
     */
    public boolean isCustomerEPU() {
        return Objects.equals(PPSharedPreference.getInstance().getSharedPreferences().getString("user_bucket", "efu"), "epu");
    }


    /**
     * Caches the list and stores it as JSON. A null list is stored as the JSON text null, which
     * parses back to null.
     */
    public void setRewardObject(ArrayList<RewardProgram> rewardObject) {
        this.rewardProgramList = rewardObject;
        PPSharedPreference.getInstance().getSharedPreferences().edit().
                putString("reward_program", MiscUtils.getGsonInstance().toJson(rewardProgramList)).apply();
    }

    /**
     * Follows the same pattern as getBucketDataList, with a TypeToken for RewardProgram elements.
     */
    public ArrayList<RewardProgram> getRewardObject() {
        if (rewardProgramList != null) {
            return rewardProgramList;
        } else {
            String sRewardProgram = PPSharedPreference.getInstance().getSharedPreferences().
                    getString("reward_program", null);
            if (sRewardProgram != null) {
                try {
                    Type listType = new TypeToken<ArrayList<RewardProgram>>() {
                    }.getType();
                    rewardProgramList = MiscUtils.getGsonInstance().fromJson(sRewardProgram, listType);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
        return rewardProgramList;
    }


    /**
     * Scans linearly for the first program whose event equals the argument and returns its coins.
     * It returns "" when there is no list, the list is empty, or no event matches. After the first
     * call the list comes from the cache, so the repeated getRewardObject calls do not re-parse.
     */
    public String getRewardEventCoins(String event) {
        if (getInstance().getRewardObject() != null && getInstance().getRewardObject().size() > 0) {
            for (int i = 0; i < getInstance().getRewardObject().size(); i++) {
                if (getInstance().getRewardObject().get(i).event.equals(event))
                    return getInstance().getRewardObject().get(i).coins;
            }
        }
        return "";
    }

    public void setTncAcceptanceVersion(String str){
        PPSharedPreference.getInstance().getSharedPreferences().edit().putString("tnc_acceptance_version", str).apply();
    }

    /**
     * Returns "0" when no version has been stored.
     */
    public String getTncAcceptanceVersion(){
        return PPSharedPreference.getInstance().getSharedPreferences().getString("tnc_acceptance_version", "0");
    }

    public void saveTncAcceptance(boolean flag){
        PPSharedPreference.getInstance().getSharedPreferences().edit().putBoolean("tnc_acceptance", flag).apply();
    }
    /**
     * Stays false until saveTncAcceptance(true) is called, and again after clearUserDetails.
     */
    public boolean getTncAcceptance(){
        return PPSharedPreference.getInstance().getSharedPreferences().getBoolean("tnc_acceptance", false);
    }

    /**
     * These page address methods return fixed strings; none depends on stored or remote values.
     */
    public String privacyPolicyUrl(){
        return "https://www.platform.example/privacy-policy";
    }

    public String termsAndConditionsUrl(){
        return "https://www.platform.example/terms-conditions";
    }

    public String refundPolicyUrl(){
        return "https://www.platform.example/copyright-infriginment-policy";
    }

    public String copyrightPolicyUrl(){
        return "https://www.platform.example/copyright-infriginment-policy";
    }


    public String rechargeUrl(){
        return "https://recharge.platform.example/?app=true";
    }

        public String termsAndConditionsUrlForShoutouts(){
        return "https://www.platform.example/privacy-policy?app=true";
    }

    public String faqUrl(){
        return "https://www.platform.example/faq";
    }

    public String communityGuidelineUrl(){
        return "https://www.platform.example/community-guidelines";
    }
    public String dataRetentionPolicy(){
        return "https://www.platform.example/archival-data-retention-policy";
    }
    public String processFlowUrl(){
        return "https://www.platform.example/process-flow";
    }


    /**
     * lastSeenAt is held only in memory, and clearUserDetails neither persists nor clears it.
     */
    public String getLastSeenAt() {
        return lastSeenAt;
    }

    public void setLastSeenAt(String lastSeenAt) {
        this.lastSeenAt = lastSeenAt;
    }

}
