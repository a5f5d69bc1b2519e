/*
 * Inflates the market license layout through its generated view binding and returns the root as
 * the fragment's view. Reading binding before onCreateView runs throws, since it is lateinit.
 */
package co.alnevel.tela.ui.features.market.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.alnevel.tela.databinding.FragmentMarketLicenseBinding

class MarketLicenseFragment : Fragment() {

    private lateinit var binding: FragmentMarketLicenseBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMarketLicenseBinding.inflate(inflater, container, false)
        return binding.root
    }

}
