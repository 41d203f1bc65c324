/*
 * Static helpers that call the app's REST endpoints and apply the results to shared app state.
 * Each call is enqueued with a RestCallBack. Its callbacks update SingletonUserInfo's wallet and
 * flags, write purchases through SqliteDBHandler, log analytics events, or notify the caller
 * through ContentPurchaseResponse, Utils.Callback or a dialog. Content, live-event and sticker
 * purchases share PassbookApiClient.purchaseContent and differ in the map they send and how they
 * read the response. Methods that show a progress dialog close it in both callbacks.
 */
package com.jalvovex.creator.utils;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.jalvovex.creator.R;
import com.jalvovex.creator.RazrApplication;
import com.jalvovex.creator.activity.SettingsActivity;
import com.jalvovex.creator.commonclasses.PPSharedPreference;
import com.jalvovex.creator.commonclasses.SingletonUserInfo;
import com.jalvovex.creator.interfaces.ContentPurchaseResponse;
import com.jalvovex.creator.interfaces.OnActionCompleted;
import com.jalvovex.creator.models.HomePageResponse;
import com.jalvovex.creator.models.Likes;
import com.jalvovex.creator.models.MsgType;
import com.jalvovex.creator.models.contentPurchase.LiveInfoNew;
import com.jalvovex.creator.models.contentPurchase.PurchaseContentDataNew;
import com.jalvovex.creator.models.contentPurchase.PurchaseDataNew;
import com.jalvovex.creator.models.contentPurchase.PurchaseResponseNew;
import com.jalvovex.creator.models.sqlite.PurchaseContent;
import com.jalvovex.creator.models.sqlite.Stickers;
import com.jalvovex.creator.retrofit.ApiClientNew;
import com.jalvovex.creator.retrofit.NewApiClient;
import com.jalvovex.creator.retrofit.PassbookApiClient;
import com.jalvovex.creator.retrofit.PostApiClient;
import com.jalvovex.creator.retrofit.RestCallBack;
import com.jalvovex.creator.ui.billing.CoinsXpResponse;
import com.jalvovex.creator.ui.home.FeedbackResponse;
import com.jalvovex.creator.ui.home.LivesDetails;
import com.jalvovex.creator.ui.home.ReportResponse;
import com.jalvovex.creator.utilskt.EventConstant;
import com.jalvovex.creator.utilskt.FbAppEventsLogger;
import com.jalvovex.creator.widget.progressbar.CustomPBar;
import com.jalvovex.creator.widget.progressbar.CustomProgressBar;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class ApiUtil {

  private static final String TAG = "ApiUtil";
  /**
   * The session token createLike last sent (createLike reads it from the preferences each time).
   */
  private static String token =
      PPSharedPreference.getInstance().getSharedPreferences().getString("auth_token", "");

  /**
   * Buys the item described by purchaseHashMap behind a progress dialog; the map needs entity_id,
   * entity and a numeric coins value. On status 200 with a purchase object it records analytics,
   * caches the purchase locally, updates the wallet and calls contentPurchaseResponse with true
   * and the caller's position. Every other outcome shows the generic something-went-wrong dialog
   * and does not call contentPurchaseResponse.
   */
  public static void callContentPurchaseApi(final Context mContext,
                                            final HashMap<String, String> purchaseHashMap,
                                            final int position,
                                            final ContentPurchaseResponse contentPurchaseResponse,
                                            String eventTriggeredScreen, String eventTriggeredItem) {

    // The token is read from preferences on each call, so a purchase uses whichever session is
    // stored at that moment.
    String auth_token = PPSharedPreference.getInstance().
        getSharedPreferences().
        getString("auth_token", "");

    // The dialog is shown before enqueueing and dismissed first in both callbacks, so it covers
    // the whole round trip.
    final CustomPBar pbLoading = new CustomPBar(mContext, "");
    pbLoading.show();

    Call<PurchaseResponseNew> contentPurChase = PassbookApiClient.get().purchaseContent(auth_token, purchaseHashMap);
    contentPurChase.enqueue(new RestCallBack<PurchaseResponseNew>() {
      @Override
      public void onResponseSuccess(Response<PurchaseResponseNew> response) {
        pbLoading.dismiss();
        // Analytics fields start as empty strings but become null if purchaseHashMap lacks the
        // key, since HashMap.get returns null for a missing key.
        String entity_id = "";
        String entity = "";
        String coins = "";
        try {
          entity_id = purchaseHashMap.get("entity_id");
          entity = purchaseHashMap.get("entity");
          coins = purchaseHashMap.get("coins");
        } catch (Exception e) {
          System.out.print(e.getLocalizedMessage());
        }

        // Each check that fails below is reported to MoEngageUtil as Partial_Success with a reason
        // naming what was missing; for example a body with status_code 500 is logged with the
        // reason "reponse status_code 500".
        if (response.body() != null) {
          if (response.body().getStatus_code() == 200) {
            if (response.body().getData() != null) {
              if (response.body().getData().getPurchase() != null) {
                MoEngageUtil.actionContentPurchase(response.body(), entity_id, entity, coins, "Success", "");
                // Firebase analytics gets the price as a long, so the coins entry must parse with
                // Long.parseLong; for example "30" becomes 30L.
                FirebaseAnalyticsUtil.actionContentPurchase(entity, Long.parseLong(purchaseHashMap.get("coins")));

                savePurchaseIntoDBV1(response.body().getData());


                // The server's post-transaction balance is used when present; only without it is
                // the requested coins value deducted from the cached balance.
                if (response.body().getData().getPurchase().getCoins_after_txn() != null) {
                  SingletonUserInfo.getInstance().setUpWalletBalance(response.body().getData().getPurchase().getCoins_after_txn());
                } else {
                  SingletonUserInfo.getInstance().deductWalletBalance(purchaseHashMap.get("coins"));
                }

                Utils.showPurchaseToast(mContext);

                FbAppEventsLogger.INSTANCE.coinsSpent(eventTriggeredScreen, eventTriggeredItem, purchaseHashMap.get("coins"));

                // The caller is told last, after the wallet and purchase table are updated, so it
                // can read the new state.
                contentPurchaseResponse.contentPurchaseResponse(true, position);

              } else {
                MoEngageUtil.actionContentPurchase(response.body(), entity_id, entity, coins, "Partial_Success", "response purchaseObject null");
                Utils.DialogOneButton(mContext, mContext.getResources().getString(R.string.str_info), mContext.getResources().getString(R.string.str_something_went_wrong), true);
              }
            } else {
              MoEngageUtil.actionContentPurchase(response.body(), entity_id, entity, coins, "Partial_Success", "response dataObject null");
              Utils.DialogOneButton(mContext, mContext.getResources().getString(R.string.str_info), mContext.getResources().getString(R.string.str_something_went_wrong), true);
            }
          } else {
            MoEngageUtil.actionContentPurchase(response.body(), entity_id, entity, coins, "Partial_Success", "reponse status_code " + response.body().getStatus_code());
            Utils.DialogOneButton(mContext, mContext.getResources().getString(R.string.str_info), mContext.getResources().getString(R.string.str_something_went_wrong), true);
          }
        } else {
          MoEngageUtil.actionContentPurchase(null, entity_id, entity, coins, "Partial_Success", "response prchaseResponseObject null");
          Utils.DialogOneButton(mContext, mContext.getResources().getString(R.string.str_info), mContext.getResources().getString(R.string.str_something_went_wrong), true);
        }
      }

      // A failed call is logged to MoEngageUtil as Failed with RestCallBack's message and shows
      // the same generic dialog as the partial-success cases.
      @Override
      public void onResponseFailure(int errorStatus, String message) {
        String entity_id = "";
        String entity = "";
        String coins = "";
        try {
          entity_id = purchaseHashMap.get("entity_id");
          entity = purchaseHashMap.get("entity");
          coins = purchaseHashMap.get("coins");
        } catch (Exception e) {
          System.out.print(e.getLocalizedMessage());
        }
        MoEngageUtil.actionContentPurchase(null, entity_id, entity, coins, "Failed", message);
        pbLoading.dismiss();
        Utils.DialogOneButton(mContext, mContext.getResources().getString(R.string.str_info), mContext.getResources().getString(R.string.str_something_went_wrong), true);
      }
    });
  }

  /**
   * Turns a purchase response into a PurchaseContent row marked is_purchased "true", holding the
   * entity id, type and photo URLs, and inserts it through SqliteDBHandler under id 18. Nothing is
   * written when the txn_meta_info content is null, and the photo fields stay unset when that
   * content has no photo. getPurchase() and getTxn_meta_info() must be non-null.
   */
  private static void savePurchaseIntoDBV1(PurchaseDataNew data) {
    PurchaseContent purchaseContent = new PurchaseContent();

    PurchaseContentDataNew txn_meta_info = data.getPurchase().getTxn_meta_info().getContent();
    if (null != txn_meta_info) {
      purchaseContent.id = data.getPurchase().getEntity_id();
      purchaseContent.type = data.getPurchase().getType();
      purchaseContent.is_purchased = "true";

      if (null != txn_meta_info.getPhoto()) {
        purchaseContent.photo_cover = txn_meta_info.getPhoto().getCover();
        purchaseContent.photo_medium = txn_meta_info.getPhoto().getMedium();
        purchaseContent.photo_thumb = txn_meta_info.getPhoto().getThumb();
        purchaseContent.photo_small = txn_meta_info.getPhoto().getSmall();
        purchaseContent.photo_xsmall = txn_meta_info.getPhoto().getXsmall();
      }

      SqliteDBHandler.getInstance().insertData(18, purchaseContent);
    }
  }

  /**
   * Buys a live event for livesDetails using the progress bar the caller passes in, which is shown
   * here and cancelled in both callbacks. The request carries no coins; the price used for the
   * local record, the wallet deduction and the events comes from the live info in the response.
   * The caller is told true with position 0 on a fresh purchase or on one that already exists.
   */
  static void callPurchaseEventApi(final Context mContext,
                                   final LivesDetails livesDetails,
                                   final CustomProgressBar customProgressBar,
                                   final ContentPurchaseResponse currentContentPurchaseResponse) {

    customProgressBar.show();
    HashMap<String, String> purchaseHashMap = new HashMap<>();
    purchaseHashMap.put("entity", "lives");
    purchaseHashMap.put("entity_id", livesDetails.getId());
    // This artist id is the same constant sent by callReportApiAction and saveContentViews.
    purchaseHashMap.put("artist_id", "4c4fef65-c988-4f46-9c2c-086176f82066");
    purchaseHashMap.put("v", "1.1.0");

    String auth_token = PPSharedPreference.getInstance().
        getSharedPreferences().
        getString("auth_token", "");
    Call<PurchaseResponseNew> contentPurChase = PassbookApiClient.get().purchaseContent(auth_token, purchaseHashMap);

    contentPurChase.enqueue(new RestCallBack<PurchaseResponseNew>() {
      @Override
      public void onResponseSuccess(Response<PurchaseResponseNew> response) {
        customProgressBar.cancel();
        // Both a successful HTTP status and a non-null body are required here, unlike
        // callContentPurchaseApi, which checks only the body.
        if (response.isSuccessful() && response.body() != null) {
          if (!response.body().getError() && response.body().getStatus_code() == 200) {
            // A successful response without live info in txn_meta_info falls through with no
            // callback, toast or wallet change.
            if (response.body().getData().getPurchase().getTxn_meta_info().getLive() != null) {
              LiveInfoNew liveInfo = response.body().getData().getPurchase().getTxn_meta_info().getLive();
              // The local purchase record uses the id and price returned by the server, not those
              // in livesDetails.
              HashMap<String, String> purchaseHashMap = new HashMap<String, String>();
              purchaseHashMap.put("content_id", liveInfo.getId());
              purchaseHashMap.put("coins", liveInfo.getCoins());
              Utils.savePurchaseEventIntoDB(purchaseHashMap);

              //deduct coins from singleton user info
              if (response.body().getData().getPurchase().getCoins_after_txn() != null) {
                SingletonUserInfo.getInstance().setUpWalletBalance(response.body().getData().getPurchase().getCoins_after_txn());
              } else {
                SingletonUserInfo.getInstance().deductWalletBalance(liveInfo.getCoins());
              }

              /*log coins spent event*/
              FbAppEventsLogger.INSTANCE.coinsSpent(EventConstant.INSTANCE.getLIVE(), EventConstant.INSTANCE.getPAID_LIVE(), liveInfo.getCoins());
              MoEngageUtil.actionEventPurchaseNew(null, liveInfo.getId(), liveInfo.getName(), liveInfo.getCoins(), "Success", "");

              currentContentPurchaseResponse.contentPurchaseResponse(true, 0);
            }
          } else if (response.body().getError() && response.body().getStatus_code() == 200) {
            if (response.body().getError_messages().get(0).equalsIgnoreCase("Purchase already exist")) {
              HashMap<String, String> purchaseHashMap = new HashMap<String, String>();
              purchaseHashMap.put("content_id", livesDetails.getId());
              purchaseHashMap.put("coins", livesDetails.getCoins());
              Utils.savePurchaseEventIntoDB(purchaseHashMap);

              currentContentPurchaseResponse.contentPurchaseResponse(true, 0);
            }
          } else {//failed purchase
            // Any non-200 status lands here; the first server message goes to MoEngageUtil and the
            // whole list is toasted.
            MoEngageUtil.actionEventPurchaseNew(null, livesDetails.getId(), livesDetails.getName(), livesDetails.getCoins(), "Failed", response.body().getError_messages().get(0));
            Utils.displayErrorToast(mContext, response.body().getError_messages(), 0);
          }
        } else {//failed purchase
          // Reached when the HTTP call was not successful or the body was null; the toast gets a
          // null message.
          MoEngageUtil.actionEventPurchaseNew(null, livesDetails.getId(), livesDetails.getName(), livesDetails.getCoins(), "Failed", "Response Body Null");
          Utils.displayErrorMessageToast(mContext, null, 0);


        }
      }

      @Override
      public void onResponseFailure(int errorStatus, String message) {
        // Transport failures are logged and toasted with RestCallBack's message, and the purchase
        // callback is not invoked.
        MoEngageUtil.actionEventPurchaseNew(null, livesDetails.getId(), livesDetails.getName(), livesDetails.getCoins(), "Failed", message);
        customProgressBar.cancel();
        Utils.displayErrorMessageToast(mContext, message, 0);
      }
    });
  }

  /**
   * Likes or unlikes nodeId depending on addLike. callback, when non-null, runs only after a
   * successful response; a failure is only sent to analytics with the node id in the action label,
   * and callback is not invoked.
   */
  public static void createLike(String nodeId, String screeName, boolean addLike, final Utils.Callback callback) {
    // Read on every like: a token cached earlier belongs to whoever was signed in then.
    token = PPSharedPreference.getInstance().
        getSharedPreferences().
        getString("auth_token", "");
    // The trailing "1.1.0" is the same API version string sent as v in the form-based calls.
    Call<Likes> likeApi = PostApiClient.get().createLike(token, nodeId, addLike, "1.1.0");
    likeApi.enqueue(new RestCallBack<Likes>() {
      @Override
      public void onResponseSuccess(Response<Likes> response) {
        if (callback != null) {
          callback.onTaskCompleted();
        }
      }

      @Override
      public void onResponseFailure(int errorStatus, String message) {
        Utils.sendEventGA(screeName, "Like : " + nodeId, "Failed : " + message);
      }
    });
  }

  /**
   * Posts hashMap as transaction feedback, using the token held by SingletonUserInfo rather than
   * the one in preferences. The outcome is only logged to analytics, labelled with the map's
   * customer_id value. A body with a non-200 status is logged with the same "Response Null" label
   * as a missing body.
   */
  public static void callTransFeedbackApi(final String screenName, final HashMap<String, String> hashMap) {
    NewApiClient
        .INSTANCE
        .get()
        .postFeedBack(SingletonUserInfo.getInstance().getUserToken(), hashMap)
        .enqueue(new RestCallBack<FeedbackResponse>() {
                   @Override
                   public void onResponseSuccess(Response<FeedbackResponse> response) {
                     if (response.body() != null && response.body().getStatusCode() == 200) {
                       Utils.sendEventGA(screenName, "postTransFeedback : " + hashMap.get("customer_id"), "Success : " + response.body().getMessage());
                     } else {
                       Utils.sendEventGA(screenName, "postTransFeedback : " + hashMap.get("customer_id"), "Success Error : Response Null");
                     }
                   }

                   @Override
                   public void onResponseFailure(int errorStatus, String message) {
                     Utils.sendEventGA(screenName, "postTransFeedback : " + hashMap.get("customer_id"), "Failed : " + message);
                   }
                 }
        );
  }

  /**
   * Refreshes cached account state from the coins/xp endpoint with the given token. Nothing
   * happens unless the body has status 200; then the wallet is set when coins are present, channel
   * names are copied from data, and action runs even if data is null. Failures are ignored and
   * action is not called.
   */
  public static void callUpdateCoins(String token, final Utils.Callback action) {
    Call<CoinsXpResponse> coinsXpResponseCall = NewApiClient.INSTANCE.get().getCoinsXp(token, "1.1.0");
    coinsXpResponseCall.enqueue(new RestCallBack<CoinsXpResponse>() {
      @Override
      public void onResponseSuccess(Response<CoinsXpResponse> response) {
        if (response.body() != null && response.body().getStatusCode() == 200) {
          if (response.body().getData() != null && response.body().getData().getCoins() != null) {
            SingletonUserInfo.getInstance().setUpWalletBalance(response.body().getData().getCoins());
          }

          if (response.body().getData() != null) {
            SingletonUserInfo.getInstance().setChannelNames(response.body().getData().getCommentChannelName(), response.body().getData().getGiftChannelName());
          }

          // Verification flags only move from false to true; a server value of false does not
          // clear a flag already set.
          if (!SingletonUserInfo.getInstance().getIsMobileVerified()) {
            if (response.body().getData() != null) {
              if (response.body().getData().getMobileVerified()) {
                SingletonUserInfo.getInstance().setIsMobileVerified(true);
              }
            }
          }


          if (response.body().getData() != null) {
            if (response.body().getData().getEmailVerified()) {
              SingletonUserInfo.getInstance().setIsEmailVerified(true);
            }
          }

          if (action != null) {
            action.onTaskCompleted();
          }
        }
      }

      @Override
      public void onResponseFailure(int errorStatus, String message) {

      }
    });
  }


  /**
   * Buys the sticker pack. Only entity and v are sent; the coins argument is not part of the
   * request and is used only for the local wallet deduction and the coins-spent event.
   */
  public static void callStickersPurchaseApi(final Context mContext, final ContentPurchaseResponse contentPurchaseResponse, final String coins) {

    String auth_token = PPSharedPreference.getInstance().
        getSharedPreferences().
        getString("auth_token", "");

    final CustomPBar pbLoading = new CustomPBar(mContext, "");
    pbLoading.show();

    HashMap<String, String> purchaseHashMap = new HashMap<>();
    purchaseHashMap.put("entity", "stickers");
    purchaseHashMap.put("v", "1.1.0");

    Call<PurchaseResponseNew> contentPurChase = PassbookApiClient.get().purchaseContent(auth_token, purchaseHashMap);
    contentPurChase.enqueue(new RestCallBack<PurchaseResponseNew>() {
      @Override
      public void onResponseSuccess(Response<PurchaseResponseNew> response) {
        pbLoading.dismiss();
        if (response.body() != null) {
          if (response.body().getStatus_code() == 200) {
            // Deleting all rows under id 14 before the insert leaves exactly one Stickers("true")
            // row, even after repeat purchases.
            SqliteDBHandler.getInstance().deleteAllData(14);

            SqliteDBHandler.getInstance().insertData(14, new Stickers("true"));
            Utils.showStickerPurchaseDialog(mContext, mContext.getString(R.string.sticker_reward_string));

            // Unlike the content and live purchases, no server balance is read here; the cached
            // balance is reduced by coins.
            SingletonUserInfo.getInstance().deductWalletBalance(coins);
            contentPurchaseResponse.contentPurchaseResponse(true, 0);

            /*log coins spent event*/
            FbAppEventsLogger.INSTANCE.coinsSpent(EventConstant.INSTANCE.getCREATOR_PROFILE(), EventConstant.INSTANCE.getGIFT(), coins);

          } else {
            Utils.DialogOneButton(mContext, mContext.getResources().getString(R.string.str_info), mContext.getResources().getString(R.string.str_something_went_wrong), true);
          }
        } else {
          Utils.DialogOneButton(mContext, mContext.getResources().getString(R.string.str_info), mContext.getResources().getString(R.string.str_something_went_wrong), true);
        }
      }

      @Override
      public void onResponseFailure(int errorStatus, String message) {
        pbLoading.dismiss();
        Utils.DialogOneButton(mContext, mContext.getResources().getString(R.string.str_info), mContext.getResources().getString(R.string.str_something_went_wrong), true);
      }
    });
  }

  //posting report
  protected static void callReportApiAction(final Context context, String content_id, String reportName, String comment, final Dialog mDialog) {

    // Reports content_id with the selected tag and free-text comment, sent with platform android
    // and product apm. mDialog is closed only on a successful response with status 200.
    final CustomProgressBar customProgressBar = new CustomProgressBar(context, "Please wait...");
    customProgressBar.show();
    HashMap<String, String> reportHashMap = new HashMap<>();
    reportHashMap.put("artist_id", "4c4fef65-c988-4f46-9c2c-086176f82066");
    reportHashMap.put("entity_id", content_id);
    reportHashMap.put("tags", reportName);
    reportHashMap.put("comment", comment);
    reportHashMap.put("platform", "android");
    reportHashMap.put("v", "1.1.0");
    reportHashMap.put("product", "apm");

    String token = PPSharedPreference
        .getInstance()
        .getSharedPreferences()
        .getString("auth_token", "");

    NewApiClient.INSTANCE.get()
        .postReport(token, reportHashMap)
        .enqueue(new RestCallBack<ReportResponse>() {
                   @Override
                   public void onResponseSuccess(Response<ReportResponse> response) {
                     if (customProgressBar.isShowing()) {
                       customProgressBar.cancel();
                     }
                     if (response.isSuccessful() && response.body() != null) {
                       // The error flag is checked before the status code. An error body shows its
                       // first message in a dialog whatever the status, and a non-error body with
                       // a non-200 status does nothing.
                       if (response.body().getError()) {
                         Utils.singleBtnMsgDialog(context, response.body().getErrorMessages().get(0));
                       } else {
                         if (response.body().getStatusCode() == 200) {
                           Toast.makeText(context, "" + response.body().getMessage(), Toast.LENGTH_LONG).show();
                           if (mDialog.isShowing()) {
                             mDialog.dismiss();
                           }
                         }
                       }
                     } else {
                       // Both error toasts go through the static Utils.mContext rather than the
                       // context passed in, so they depend on Utils.mContext being set.
                       Utils.displayErrorMessageToast(Utils.mContext, null, 0);
                     }
                   }

                   @Override
                   public void onResponseFailure(int errorStatus, String message) {
                     if (customProgressBar.isShowing()) {
                       customProgressBar.cancel();
                     }
                     Utils.displayErrorMessageToast(Utils.mContext, message, 0);
                   }
                 }
        );
  }

  /**
   * Records a view of contentId without notifying the caller; only the HTTP code or the failure
   * message is logged.
   */
  public static void saveContentViews(String contentId, final Context context) {
    PostApiClient
        .get()
        .saveContentView(
            SingletonUserInfo.getInstance().getUserToken(),
            "4c4fef65-c988-4f46-9c2c-086176f82066",
            "android",
            contentId
        ).enqueue(new RestCallBack<HomePageResponse>() {
                    @Override
                    public void onResponseSuccess(Response<HomePageResponse> response) {
                      Log.d("saveViewResponse", response.code() + "");
                    }

                    @Override
                    public void onResponseFailure(int errorStatus, String message) {
                      Log.d("FailedViewsAPI", message + " : " + errorStatus);
                    }
                  }
        );
  }

  /**
   * Deactivates the signed-in user's account with the given reason, identifying the user by the id
   * in SingletonUserInfo's user details rather than by a token.
   */
  static void callApiAction(final Context context, String reason) {
    String userId = SingletonUserInfo.getInstance().getUserDetails().getId();
    ApiClientNew.INSTANCE.get().postDeactivateAccount(userId, reason).enqueue(new RestCallBack<HomePageResponse>() {
                                                                                @Override
                                                                                public void onResponseSuccess(Response<HomePageResponse> response) {
                                                                                  // Only a 200 body is examined; within it the error
                                                                                  // flag decides between an error toast and the
                                                                                  // confirmation dialog.
                                                                                  if (response.body() != null && response.body().statusCode == 200) {
                                                                                    String message = response.body().message;
                                                                                    if (response.body().error) {
                                                                                      Utils.displayErrorToast(context, response.body().errorMessages, 0);
                                                                                      Utils.sendEventGA("Deactivate Account", "postDeactivateAccount", "Failed : " + response.body().errorMessages.get(0));
                                                                                    } else {
                                                                                      // The dialog shows the server message when it is
                                                                                      // non-empty, else R.string.str_account_disable_text;
                                                                                      // for example a message of "" falls back to that
                                                                                      // string.
                                                                                      Utils.singleBtnMsgDialog(context, "", (message != null && message.length() > 0) ? message : context.getResources().getString(R.string.str_account_disable_text), "OK", new OnActionCompleted() {
                                                                                        @Override
                                                                                        public void actionCompleted(MsgType msgType, String message) {
                                                                                          // Logout runs from the dialog's action only when the
                                                                                          // context is a SettingsActivity; other callers get
                                                                                          // no logout from here.
                                                                                          if (context instanceof SettingsActivity)
                                                                                            ((SettingsActivity) context).callLogOutAPI(context);
                                                                                        }
                                                                                      });
                                                                                      Utils.sendEventGA("Deactivate Account", "postDeactivateAccount", "Success : " + ((message != null && message.length() > 0) ? message : "No error message found"));
                                                                                      MoEngageUtil.deActivateAccount(RazrApplication.getAppContext(), "1");
                                                                                    }
                                                                                  } else {
                                                                                    // A null body or a non-200 status gets a toast with
                                                                                    // no messages and a Response Null analytics event.
                                                                                    Utils.displayErrorToast(context, null, 0);
                                                                                    Utils.sendEventGA("Deactivate Account", "postDeactivateAccount", "Failed : Response Null");
                                                                                  }
                                                                                }

                                                                                @Override
                                                                                public void onResponseFailure(int errorStatus, String message) {
                                                                                  Utils.displayErrorMessageToast(context, message, 0);
                                                                                  Utils.sendEventGA("Deactivate Account", "postDeactivateAccount", "Failed : " + message);

                                                                                }
                                                                              }
    );
  }


}
