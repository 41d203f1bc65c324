/*
 * Carries one ledger entry as public fields of three kinds: String for identifiers, text and
 * timestamps, Long for counts and amounts, and Boolean for passbook_applied. The all-args
 * constructor sets every field from its argument in declaration order, and the empty one leaves
 * all of them null. After that, each getter returns one field and each setter replaces one field,
 * with no checks, conversion or copying. Every wrapper can be null, and null is distinct from zero
 * or false. No method here computes, parses or cross-checks a value.
 */
package com.jalvovex.creator.models.sqlite;

import java.io.Serializable;

/**
 * Entity mapped to table "LEDGER_INNER_OBJECT_DATA": one wallet ledger entry, flattened (its
 * meta info and artist info as columns). Serializable, so a row travels as an intent extra.
 */
public class LedgerInnerObjectData implements Serializable {

    /**
     * Fixed at 1, so streams written earlier stay readable after compatible edits such as an added
     * field, which reads back as null. Changing this value, or changing a field's type while
     * keeping it, makes reading those streams fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Fields are public as well as exposed through accessors, so code may bypass the setters;
     * nothing guards them and there is no synchronization on shared instances.
     */
    public String id;
    public String entity;
    public String entity_id;
    public String platform;
    public String platform_version;
    public String payment_mode;
    /**
     * Numeric fields are boxed Long, so an absent value is null rather than 0; unboxing, as in
     * getXp() + 1, throws NullPointerException when it is null.
     */
    public Long xp;
    public Long coins;
    public Long total_coins;
    public Long silver_coins;
    public Long gold_coins;
    public Long diamond_coins;
    public Long cb_coins;
    /**
     * quantity, amount, amount_gst and amount_total are set independently; this class keeps no
     * arithmetic relation between them.
     */
    public Long quantity;
    public Long amount;
    public Long amount_gst;
    public Long amount_total;
    /**
     * Separate from meta_info_currency_code further down; the two are assigned independently and
     * can differ.
     */
    public String currency_code;
    /**
     * Before and after balances are stored as given; no method derives one from the other or from
     * coins.
     */
    public Long coins_before_txn;
    public Long coins_after_txn;
    public Long cb_coins_before_txn;
    public Long cb_coins_after_txn;
    /**
     * Free-form strings with no enum or validation, so any comparison must match the exact text,
     * case included.
     */
    public String txn_type;
    public String status;
    /**
     * Boolean, not boolean: a null here throws NullPointerException when unboxed in an if test, so
     * check for null or use Boolean.TRUE.equals(...).
     */
    public Boolean passbook_applied;
    public String product;
    public String description;
    /**
     * Timestamps stay strings and are never parsed here; ordering them as strings follows time
     * order only if every value shares one fixed-width format.
     */
    public String expired_at;
    public String created_at;
    public String updated_at;
    /**
     * The meta_info_ fields are twelve flat Strings; beyond all of them being null, nothing marks
     * whether that data was present.
     */
    public String meta_info_type;
    public String meta_info_name;
    public String meta_info_caption;
    public String meta_info_thumb;
    public String meta_info_video;
    public String meta_info_audio;
    public String meta_info_description;
    public String meta_info_remark;
    public String meta_info_vendor;
    public String meta_info_vendor_txn_id;
    public String meta_info_currency_code;
    /**
     * A String, unlike the Long amount fields, so arithmetic needs parsing first and fails with
     * NumberFormatException on non-numeric text.
     */
    public String meta_info_transaction_price;
    /**
     * The four artist_info_ fields sit directly on this object with no grouping type; they are
     * serialized along with everything else.
     */
    public String artist_info_id;
    public String artist_info_first_name;
    public String artist_info_last_name;
    public String artist_info_email;
    /**
     * A String kept apart from the Long counters silver_coins, gold_coins and diamond_coins;
     * nothing here links it to them.
     */
    public String coin_type;

    /**
     * Leaves all fields null; Java deserialization does not call it, because it runs the no-arg
     * constructor of Object, the first non-serializable superclass.
     */
    public LedgerInnerObjectData() {
    }

    /**
     * Assigns each argument to the field of the same name. With long runs of adjacent String or
     * Long parameters, a swapped pair compiles without complaint, so callers must keep the order
     * exact.
     */
    public LedgerInnerObjectData(String id, String entity, String entity_id, String platform, String platform_version, String payment_mode, Long xp, Long coins, Long total_coins, Long silver_coins, Long gold_coins, Long diamond_coins, Long cb_coins, Long quantity, Long amount, Long amount_gst, Long amount_total, String currency_code, Long coins_before_txn, Long coins_after_txn, Long cb_coins_before_txn, Long cb_coins_after_txn, String txn_type, String status, Boolean passbook_applied, String product, String description, String expired_at, String created_at, String updated_at, String meta_info_type, String meta_info_name, String meta_info_caption, String meta_info_thumb, String meta_info_video, String meta_info_audio, String meta_info_description, String meta_info_remark, String meta_info_vendor, String meta_info_vendor_txn_id, String meta_info_currency_code, String meta_info_transaction_price, String artist_info_id, String artist_info_first_name, String artist_info_last_name, String artist_info_email, String coin_type) {
        this.id = id;
        this.entity = entity;
        this.entity_id = entity_id;
        this.platform = platform;
        this.platform_version = platform_version;
        this.payment_mode = payment_mode;
        this.xp = xp;
        this.coins = coins;
        this.total_coins = total_coins;
        this.silver_coins = silver_coins;
        this.gold_coins = gold_coins;
        this.diamond_coins = diamond_coins;
        this.cb_coins = cb_coins;
        this.quantity = quantity;
        this.amount = amount;
        this.amount_gst = amount_gst;
        this.amount_total = amount_total;
        this.currency_code = currency_code;
        this.coins_before_txn = coins_before_txn;
        this.coins_after_txn = coins_after_txn;
        this.cb_coins_before_txn = cb_coins_before_txn;
        this.cb_coins_after_txn = cb_coins_after_txn;
        this.txn_type = txn_type;
        this.status = status;
        this.passbook_applied = passbook_applied;
        this.product = product;
        this.description = description;
        this.expired_at = expired_at;
        this.created_at = created_at;
        this.updated_at = updated_at;
        this.meta_info_type = meta_info_type;
        this.meta_info_name = meta_info_name;
        this.meta_info_caption = meta_info_caption;
        this.meta_info_thumb = meta_info_thumb;
        this.meta_info_video = meta_info_video;
        this.meta_info_audio = meta_info_audio;
        this.meta_info_description = meta_info_description;
        this.meta_info_remark = meta_info_remark;
        this.meta_info_vendor = meta_info_vendor;
        this.meta_info_vendor_txn_id = meta_info_vendor_txn_id;
        this.meta_info_currency_code = meta_info_currency_code;
        this.meta_info_transaction_price = meta_info_transaction_price;
        this.artist_info_id = artist_info_id;
        this.artist_info_first_name = artist_info_first_name;
        this.artist_info_last_name = artist_info_last_name;
        this.artist_info_email = artist_info_email;
        this.coin_type = coin_type;
    }

    public String getId() {
        return id;
    }

    /**
     * Setters store the reference as given, null included; String, Long and Boolean are immutable,
     * so no copy is needed to keep a stored value from changing later.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getEntity() {
        return entity;
    }

    public void setEntity(String entity) {
        this.entity = entity;
    }

    public String getEntity_id() {
        return entity_id;
    }

    public void setEntity_id(String entity_id) {
        this.entity_id = entity_id;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getPlatform_version() {
        return platform_version;
    }

    public void setPlatform_version(String platform_version) {
        this.platform_version = platform_version;
    }

    public String getPayment_mode() {
        return payment_mode;
    }

    public void setPayment_mode(String payment_mode) {
        this.payment_mode = payment_mode;
    }

    /**
     * Returns the boxed value, which may be null.
     */
    public Long getXp() {
        return xp;
    }

    public void setXp(Long xp) {
        this.xp = xp;
    }

    public Long getCoins() {
        return coins;
    }

    public void setCoins(Long coins) {
        this.coins = coins;
    }

    public Long getTotal_coins() {
        return total_coins;
    }

    public void setTotal_coins(Long total_coins) {
        this.total_coins = total_coins;
    }

    public Long getSilver_coins() {
        return silver_coins;
    }

    public void setSilver_coins(Long silver_coins) {
        this.silver_coins = silver_coins;
    }

    public Long getGold_coins() {
        return gold_coins;
    }

    public void setGold_coins(Long gold_coins) {
        this.gold_coins = gold_coins;
    }

    public Long getDiamond_coins() {
        return diamond_coins;
    }

    public void setDiamond_coins(Long diamond_coins) {
        this.diamond_coins = diamond_coins;
    }

    public Long getCb_coins() {
        return cb_coins;
    }

    public void setCb_coins(Long cb_coins) {
        this.cb_coins = cb_coins;
    }

    public Long getQuantity() {
        return quantity;
    }

    public void setQuantity(Long quantity) {
        this.quantity = quantity;
    }

    public Long getAmount() {
        return amount;
    }

    public void setAmount(Long amount) {
        this.amount = amount;
    }

    public Long getAmount_gst() {
        return amount_gst;
    }

    public void setAmount_gst(Long amount_gst) {
        this.amount_gst = amount_gst;
    }

    public Long getAmount_total() {
        return amount_total;
    }

    public void setAmount_total(Long amount_total) {
        this.amount_total = amount_total;
    }

    public String getCurrency_code() {
        return currency_code;
    }

    public void setCurrency_code(String currency_code) {
        this.currency_code = currency_code;
    }

    public Long getCoins_before_txn() {
        return coins_before_txn;
    }

    public void setCoins_before_txn(Long coins_before_txn) {
        this.coins_before_txn = coins_before_txn;
    }

    public Long getCoins_after_txn() {
        return coins_after_txn;
    }

    public void setCoins_after_txn(Long coins_after_txn) {
        this.coins_after_txn = coins_after_txn;
    }

    public Long getCb_coins_before_txn() {
        return cb_coins_before_txn;
    }

    public void setCb_coins_before_txn(Long cb_coins_before_txn) {
        this.cb_coins_before_txn = cb_coins_before_txn;
    }

    public Long getCb_coins_after_txn() {
        return cb_coins_after_txn;
    }

    public void setCb_coins_after_txn(Long cb_coins_after_txn) {
        this.cb_coins_after_txn = cb_coins_after_txn;
    }

    public String getTxn_type() {
        return txn_type;
    }

    public void setTxn_type(String txn_type) {
        this.txn_type = txn_type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Boolean getPassbook_applied() {
        return passbook_applied;
    }

    public void setPassbook_applied(Boolean passbook_applied) {
        this.passbook_applied = passbook_applied;
    }

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getExpired_at() {
        return expired_at;
    }

    public void setExpired_at(String expired_at) {
        this.expired_at = expired_at;
    }

    /**
     * Returns the stored text unchanged; no date conversion or time-zone handling happens here.
     */
    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public String getMeta_info_type() {
        return meta_info_type;
    }

    public void setMeta_info_type(String meta_info_type) {
        this.meta_info_type = meta_info_type;
    }

    public String getMeta_info_name() {
        return meta_info_name;
    }

    public void setMeta_info_name(String meta_info_name) {
        this.meta_info_name = meta_info_name;
    }

    public String getMeta_info_caption() {
        return meta_info_caption;
    }

    public void setMeta_info_caption(String meta_info_caption) {
        this.meta_info_caption = meta_info_caption;
    }

    public String getMeta_info_thumb() {
        return meta_info_thumb;
    }

    public void setMeta_info_thumb(String meta_info_thumb) {
        this.meta_info_thumb = meta_info_thumb;
    }

    public String getMeta_info_video() {
        return meta_info_video;
    }

    public void setMeta_info_video(String meta_info_video) {
        this.meta_info_video = meta_info_video;
    }

    public String getMeta_info_audio() {
        return meta_info_audio;
    }

    public void setMeta_info_audio(String meta_info_audio) {
        this.meta_info_audio = meta_info_audio;
    }

    public String getMeta_info_description() {
        return meta_info_description;
    }

    public void setMeta_info_description(String meta_info_description) {
        this.meta_info_description = meta_info_description;
    }

    public String getMeta_info_remark() {
        return meta_info_remark;
    }

    public void setMeta_info_remark(String meta_info_remark) {
        this.meta_info_remark = meta_info_remark;
    }

    public String getMeta_info_vendor() {
        return meta_info_vendor;
    }

    public void setMeta_info_vendor(String meta_info_vendor) {
        this.meta_info_vendor = meta_info_vendor;
    }

    public String getMeta_info_vendor_txn_id() {
        return meta_info_vendor_txn_id;
    }

    public void setMeta_info_vendor_txn_id(String meta_info_vendor_txn_id) {
        this.meta_info_vendor_txn_id = meta_info_vendor_txn_id;
    }

    public String getMeta_info_currency_code() {
        return meta_info_currency_code;
    }

    public void setMeta_info_currency_code(String meta_info_currency_code) {
        this.meta_info_currency_code = meta_info_currency_code;
    }

    /**
     * Returns text as stored, e.g. "49.00" comes back as that string, not a number.
     */
    public String getMeta_info_transaction_price() {
        return meta_info_transaction_price;
    }

    public void setMeta_info_transaction_price(String meta_info_transaction_price) {
        this.meta_info_transaction_price = meta_info_transaction_price;
    }

    public String getArtist_info_id() {
        return artist_info_id;
    }

    public void setArtist_info_id(String artist_info_id) {
        this.artist_info_id = artist_info_id;
    }

    public String getArtist_info_first_name() {
        return artist_info_first_name;
    }

    public void setArtist_info_first_name(String artist_info_first_name) {
        this.artist_info_first_name = artist_info_first_name;
    }

    public String getArtist_info_last_name() {
        return artist_info_last_name;
    }

    public void setArtist_info_last_name(String artist_info_last_name) {
        this.artist_info_last_name = artist_info_last_name;
    }

    public String getArtist_info_email() {
        return artist_info_email;
    }

    public void setArtist_info_email(String artist_info_email) {
        this.artist_info_email = artist_info_email;
    }

    public String getCoin_type() {
        return coin_type;
    }

    /**
     * A field added after this one also needs a constructor parameter, or the all-args constructor
     * leaves it null.
     */
    public void setCoin_type(String coin_type) {
        this.coin_type = coin_type;
    }

}
