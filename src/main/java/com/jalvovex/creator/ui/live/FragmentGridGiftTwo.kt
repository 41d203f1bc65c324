package com.jalvovex.creator.ui.live

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.jalvovex.creator.adapter.FragmentGiftGridAdapterTwo
import com.jalvovex.creator.databinding.FragmentGridGiftBinding
import com.jalvovex.creator.interfaces.OnGiftSelectedTwo
import com.jalvovex.creator.models.GridItemsCopy

/**
 * One page of the live gift pager: a grid of gifts. A tap selects the gift (onGiftSelected) and
 * redraws the grid, so the chosen gift shows its border.
 */
class FragmentGridGiftTwo(
    private val items: Array<GridItemsCopy> = emptyArray(),
    private val mContext: Context? = null,
    private val onGiftSelected: OnGiftSelectedTwo = OnGiftSelectedTwo { }
) : Fragment() {

    private var _binding: FragmentGridGiftBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After a recreation the fragment manager rebuilds this page by the no-argument form, with
        // no gifts and no listener. The page goes, so the pager's owner makes its pages afresh.
        if (savedInstanceState != null) parentFragmentManager.beginTransaction().remove(this).commit()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentGridGiftBinding.inflate(inflater, container, false)
        val binding = _binding!!
        val adapter = FragmentGiftGridAdapterTwo(mContext ?: requireContext(), items)
        // Three columns, so a page of six is two rows.
        binding.gvGiftGrid.numColumns = 3
        binding.gvGiftGrid.adapter = adapter
        binding.gvGiftGrid.setOnItemClickListener { _, _, position, _ ->
            adapter.getItem(position)?.let { onGiftSelected.onGiftSelected(it) }
            adapter.notifyDataSetChanged()
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
