/*
 * Fetches the chat gift list, lays it out as paged sticker grids in a ViewPager inside the given
 * container, and posts a tapped sticker through the owning fragment when the wallet balance covers
 * its coin cost. loadStickers starts the request. On success the grid pages are built and a
 * loading overlay fades away; on failure a retry state is shown instead. areStickersAvailable
 * stays false until a non-empty list arrives.
 */
package com.jalvovex.creator.ui.chat

import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.jalvovex.creator.R
import com.jalvovex.creator.adapter.StickerPagerAdapter
import com.jalvovex.creator.commonclasses.SingletonUserInfo
import com.jalvovex.creator.models.GridItemsCopy
import com.jalvovex.creator.models.sqlite.GoLiveGiftsItem
import com.jalvovex.creator.retrofit.NewApiClient
import com.jalvovex.creator.retrofit.RestCallBack
import com.jalvovex.creator.ui.comments.FragmentStickers
import com.jalvovex.creator.utils.Utils
import com.jalvovex.creator.utilskt.EventConstant
import com.razrcorp.customui.pagerindicator.CirclePageIndicator
import retrofit2.Call
import retrofit2.Response

class DLStickersHandlerNew(
    private val context: Context,
    private val fragment: FragmentDirectLineNew,
    private val stickerContainer: ViewGroup
) {


    fun loadStickers() {
        callStickersApi()
    }


    private fun callStickersApi() {
        val postQuery: Call<GiftsResponse> = NewApiClient.get().getGiftData(
            "YOUR_ARTIST_ID", "chat_gift"
        )
        postQuery.enqueue(object : RestCallBack<GiftsResponse>() {
            override fun onResponseSuccess(response: Response<GiftsResponse>) {
                // A body whose data holds an empty list still runs causeDelay, so the overlay
                // fades with no pages built. A null body or null data leaves the overlay
                // untouched.
                if (response.body() != null) {
                    if (response.body()!!.data != null) {
                        val giftsList = response.body()?.data?.list
                        if (giftsList != null && giftsList.isNotEmpty()) {
                            areStickersAvailable = true
                            setupStickerAdapters(giftsList)
                        }
                        causeDelay()
                    }
                }
            }

            override fun onResponseFailure(errorCode: Int, msg: String) {
                // Shows the retry text, hides the spinner and makes the overlay fully opaque and
                // clickable again.
                showRetry()
                Log.d("Call Gift", "onResponseFailure: $msg")
            }
        })

    }

    private  fun setupStickerAdapters(stickerList: ArrayList<GiftModel>) {
        stickerContainer.findViewById<View>(R.id.tv_delay).visibility = View.GONE
        val fargments: MutableList<FragmentStickers> = java.util.ArrayList()
        val iterator = stickerList.iterator()

        // Split the stickers into pages of 12
        while (iterator.hasNext()) {
            val gridItemsCopy = ArrayList<GridItemsCopy>()

            // Each page takes up to 12 items, indexed 0 to 11 within its page. For example, 26
            // stickers give pages of 12, 12 and 2 items.
            for (i in 0..11) {
                if (iterator.hasNext()) {
                    val giftItem = GoLiveGiftsItem()

                    val giftModel = iterator.next()
                    giftItem._id = giftModel.id
                    giftItem.coins = giftModel.coins
                    giftItem.thumb = giftModel.photo?.thumb
                    giftItem.type = giftModel.type
                    gridItemsCopy.add(GridItemsCopy(i, giftItem))

                }
            }

            val gridItems: Array<GridItemsCopy> = gridItemsCopy.toTypedArray()
            // A tap on any grid cell passes that cell's item to sendSticker.
            val fragments = FragmentStickers(gridItems, context) {
                sendSticker(it)
            }
            fargments.add(fragments)
        }
        val stickerViewPager = stickerContainer.findViewById<ViewPager>(R.id.vp_gift_grid)
        val pagerIndicator = stickerContainer.findViewById<CirclePageIndicator>(R.id.pagerIndicator)

        // The sticker pages are hosted by the chat fragment's child fragment manager.
        val adapter = StickerPagerAdapter(fragment.childFragmentManager, fargments)
        stickerViewPager.adapter = adapter

        stickerContainer.findViewById<View>(R.id.iv_stickers).visibility = View.VISIBLE

        // The circle indicator is bound only when there are at least two pages; with a single page
        // it is hidden.
        if (stickerViewPager.adapter!!.count > 1) {
            pagerIndicator.setViewPager(stickerViewPager)
        } else {
            pagerIndicator.visibility = View.GONE
        }
    }

    private var areStickersAvailable = false

    private fun sendSticker(item: GoLiveGiftsItem) {
        val walletBalance =
            SingletonUserInfo.getInstance()
                .walletBalance
        // An empty balance string counts as zero coins. Otherwise the string is parsed as an
        // integer and compared with the sticker's coin price.
        val balance = if (walletBalance.isEmpty()) 0 else walletBalance.toInt()
        if (balance >= item.coins!!) {
            // A sticker post carries empty text plus the gift item, tagged as a sticker sent by
            // the customer.
            fragment.postMessage(
                "",
                item,
                DirectLineConstants.stickerFromCustomer
            )

        } else {
            // When the balance is too low, the recharge options open with the sticker's coin price
            // and the direct-line gift event tags.
            Utils.showRechargeOptions(
                context,
                item.coins.toString(),
                EventConstant.DIRECT_LINE,
                EventConstant.GIFT
            )
        }
    }

    private fun showRetry() {
        stickerContainer.findViewById<View>(R.id.tv_delay).visibility = View.VISIBLE
        stickerContainer.findViewById<View>(R.id.pb_delay).visibility = View.GONE
        stickerContainer.findViewById<View>(R.id.relative_stickers_delay).alpha = 1.0f
        stickerContainer.findViewById<View>(R.id.relative_stickers_delay).isClickable = true
    }

    /**
     * Shows the spinner over a half-transparent overlay. After a one-second delay the overlay
     * fades to invisible over one second. Only when the fade ends does it stop being clickable, so
     * taps on the stickers stay blocked until then.
     */
    private fun causeDelay() {
        stickerContainer.findViewById<View>(R.id.relative_stickers_delay).isClickable = true
        stickerContainer.findViewById<View>(R.id.tv_delay).visibility = View.GONE
        stickerContainer.findViewById<View>(R.id.pb_delay).visibility = View.VISIBLE
        stickerContainer.findViewById<View>(R.id.relative_stickers_delay).alpha = 0.5f
        stickerContainer.findViewById<View>(R.id.relative_stickers_delay).animate().alpha(0.0f)
            .setDuration(1000).setStartDelay(1000).withEndAction {
                stickerContainer.findViewById<View>(R.id.relative_stickers_delay).isClickable = false
            }.start()

    }

    /**
     * Reports whether the last successful load returned at least one sticker.
     */
    fun areStickersAvailable(): Boolean {
        return areStickersAvailable
    }

}
