/*
 * Inflates the market place layout through its generated view binding and returns the binding's
 * root as the fragment's view, with no further setup.
 */
package co.alnevel.tela.ui.features.market

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.alnevel.tela.databinding.FragmentMarketPlaceBinding

class MarketPlaceFragment : Fragment() {

    private lateinit var binding: FragmentMarketPlaceBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false leaves attaching to the fragment manager, which adds the returned root to
        // the container; binding stays unset until this runs.
        binding = FragmentMarketPlaceBinding.inflate(inflater, container, false)

        return binding.root
    }
}
