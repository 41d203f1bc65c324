/*
 * Shows one row per entry of multiHostList, each with an avatar, a VIP icon, a name and a level
 * label on a badge tinted with the entry's level colour. The owning screen hands over new lists
 * through updateData, which swaps both list references and redraws every row.
 */
package com.jalvovex.creator.ui.live

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalvovex.creator.R
import com.jalvovex.creator.utils.ImageUtils
import com.google.android.material.imageview.ShapeableImageView

class RequestedUserDialogAdapter(var mContext: Context, var multiHostList: ArrayList<MultiHostList>,var joinedHostList:ArrayList<MultiHostList>): RecyclerView.Adapter<RequestedUserDialogAdapter.AudienceViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AudienceViewHolder {
        return AudienceViewHolder(LayoutInflater.from(parent.context).inflate(
            R.layout.audience_detail_list_item, parent, false))
    }

    override fun getItemCount(): Int {
        return multiHostList.size
    }

    override fun onBindViewHolder(holder: AudienceViewHolder, position: Int) {
        val model = multiHostList[position]
        // Null icon or photo URLs are passed on as empty strings, with R.drawable.user_profile
        // given as the fallback image.
        ImageUtils.loadLowResImage(holder.ivVipLvl, model.vipIcon ?: "", R.drawable.user_profile, null)
        ImageUtils.loadLowResImage(holder.ivAudienceImage, model.photo ?: "", R.drawable.user_profile, null)
        holder.tvAudienceName.text = model.userName
        // The tint string comes from getLevelColor. Color.parseColor throws
        // IllegalArgumentException for a string that is not a valid colour, so levelColor must be
        // hex digits, with or without a leading #.
        holder.layoutVipLvl.background.setColorFilter(Color.parseColor(getLevelColor(model.levelColor)), PorterDuff.Mode.SRC_ATOP)
        holder.tvVipLvl.text = if (model.userLevel.isNullOrEmpty()) "VIP 01" else model.userLevel
    }

    /**
     * Returns a #-prefixed string. Null or empty gives the grey #9F9F9F, "#FFAA00" is kept as it
     * is, and "FFAA00" becomes "#FFAA00".
     */
    fun getLevelColor(vipColor: String?): String {
        return if (vipColor.isNullOrEmpty()) "#9F9F9F" else if (vipColor[0] == '#') vipColor else "#$vipColor"
    }

    /**
     * The adapter keeps the passed lists themselves, not copies. notifyDataSetChanged redraws all
     * rows because no per-item difference is worked out.
     */
    fun updateData(multiHostList: ArrayList<MultiHostList>, joinedList:ArrayList<MultiHostList>) {
        this.multiHostList = multiHostList
        this.joinedHostList = joinedList
        notifyDataSetChanged()
    }

    inner class AudienceViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        val layoutVipLvl: LinearLayout = itemView.findViewById(R.id.layoutVipLvl)
        val ivVipLvl: ImageView = itemView.findViewById(R.id.ivVipLvl)
        val tvVipLvl: TextView = itemView.findViewById(R.id.tvVipLvl)
        val tvInCall: TextView = itemView.findViewById(R.id.txtInCall)
        val tvAudienceName: TextView = itemView.findViewById(R.id.tvAudienceName)
        val ivAudienceImage: ShapeableImageView = itemView.findViewById(R.id.ivAudienceImage)
    }
}
