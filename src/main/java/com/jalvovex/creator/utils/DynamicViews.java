/*
 * Builds a small two-line view that shows the gem balance before and after a transaction. One
 * overload reads a content-purchase history record and the other a ledger entry. Both inflate the
 * same layout and fill its first two children, so that layout must have a LinearLayout root whose
 * first two children are TextViews.
 */
package com.jalvovex.creator.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvovex.creator.R;
import com.jalvovex.creator.models.sqlite.ContentPurchaseHistoryData;
import com.jalvovex.creator.models.sqlite.LedgerInnerObjectData;

public class DynamicViews{
	private LayoutInflater mInflater;
	private Context mContext;

	public DynamicViews(Context context){
		mContext = context;
		mInflater = LayoutInflater.from(mContext);
	}

	public View getDynamicTextViewValue(ContentPurchaseHistoryData contentPurchaseHistoryModel){

		// Inflating with a null parent means the root's XML layout parameters are not applied
		// until the caller adds the view to a container.
		LinearLayout layout = (LinearLayout) mInflater.inflate(R.layout.row_dynamic_textview, null);
		TextView before_txn_balance = (TextView)layout.getChildAt(0);
		TextView after_txn_balance = (TextView)layout.getChildAt(1);

		before_txn_balance.setText("Before Txn Gems Balance : "+contentPurchaseHistoryModel.coins_before_purchase);
		after_txn_balance.setText("After Txn Gems Balance  : "+contentPurchaseHistoryModel.coins_after_purchase);

		return layout;
	}

	/**
	 * This matches the purchase-history overload but reads the balances through the ledger
	 * object's getters.
	 */
	public View getDynamicTextViewValue(LedgerInnerObjectData ledgerInnerObjectData){

		LinearLayout layout = (LinearLayout) mInflater.inflate(R.layout.row_dynamic_textview, null);
		TextView before_txn_balance = (TextView)layout.getChildAt(0);
		TextView after_txn_balance = (TextView)layout.getChildAt(1);

		before_txn_balance.setText("Before Txn Gems Balance : "+ledgerInnerObjectData.getCoins_before_txn());
		after_txn_balance.setText("After Txn Gems Balance  : "+ledgerInnerObjectData.getCoins_after_txn());

		return layout;
	}


}
