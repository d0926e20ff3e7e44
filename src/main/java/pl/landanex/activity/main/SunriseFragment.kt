/*
 * Supplies the first tab's view by inflating its layout binding, and keeps one lazily created
 * instance for the host activity.
 */
package pl.landanex.activity.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import pl.landanex.databinding.FragmentSunriseBinding

class SunriseFragment : Fragment() {
    private var _binding: FragmentSunriseBinding? = null

// This property is only valid between onCreateView and onDestroyView.
    private val binding get() = _binding!!

    companion object {
        val instance: SunriseFragment by lazy {
            SunriseFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        _binding = FragmentSunriseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The shared instance outlives its views, so the binding is dropped here and inflated
        // again on the next onCreateView.
        _binding = null
    }
}
