package com.jalvovex.creator.models.ledger;

/**
 * Response of the passbook and of the personalised request list: status_code 200 with one page of
 * entries in data.list and its paging in data.paginate_data.
 */
public class Ledger {
    public int status_code;
    public String message;
    public LedgerData data;
}
