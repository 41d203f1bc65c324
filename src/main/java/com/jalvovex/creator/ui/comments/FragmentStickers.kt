package com.jalvovex.creator.ui.comments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.jalvovex.creator.adapter.FragmentStickerAdapter
import com.jalvovex.creator.databinding.FragmentGridGiftBinding
import com.jalvovex.creator.interfaces.OnGiftSelectedTwo
import com.jalvovex.creator.models.GridItemsCopy

/**
 * One page of a sticker pager: a grid of up to 12 stickers. A tap on a sticker hands it to
 * onGiftSelected; what a tap costs or sends is the caller's business.
 */
class FragmentStickers(
    private val items: Array<GridItemsCopy> = emptyArray(),
    private val mContext: Context? = null,
    private val onGiftSelected: OnGiftSelectedTwo = OnGiftSelectedTwo { }
) : Fragment() {

    private var _binding: FragmentGridGiftBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After a recreation the fragment manager rebuilds this page by the no-argument form, with
        // no stickers and no listener. The page goes, so the pager's owner makes its pages afresh.
        if (savedInstanceState != null) parentFragmentManager.beginTransaction().remove(this).commit()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentGridGiftBinding.inflate(inflater, container, false)
        val binding = _binding!!
        val adapter = FragmentStickerAdapter(mContext ?: requireContext(), items)
        // Four columns, so a page of 12 is three rows.
        binding.gvGiftGrid.numColumns = 4
        binding.gvGiftGrid.adapter = adapter
        binding.gvGiftGrid.setOnItemClickListener { _, _, position, _ ->
            adapter.getItem(position)?.let { onGiftSelected.onGiftSelected(it) }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
