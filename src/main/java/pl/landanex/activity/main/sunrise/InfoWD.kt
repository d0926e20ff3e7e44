/*
 * Inflates the info widget layout and wires its six tiles to activity launches. onCreateView
 * stores the binding in _binding. onViewCreated, which the fragment lifecycle runs after it, reads
 * it through binding to set the click listeners. Each listener calls launchActivity on
 * requireContext() with one activity class as the type argument.
 */
package pl.landanex.activity.main.sunrise

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import pl.landanex.activity.main.sunrise.info.Dojazd
import pl.landanex.activity.main.sunrise.info.Hotnews
import pl.landanex.activity.main.sunrise.info.Informacje
import pl.landanex.activity.main.sunrise.info.Miasto
import pl.landanex.activity.main.sunrise.info.Nocleg
import pl.landanex.activity.main.sunrise.info.Socialmedia
import pl.landanex.databinding.WidgetInfoBinding
import pl.landanex.extension.launchActivity

/**
 * The info tiles of the home screen; each tile opens its info screen.
 */
class InfoWD : Fragment() {

    private var _binding: WidgetInfoBinding? = null
    /**
     * Throws if read before onCreateView has assigned _binding.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToParent is false because the fragment manager adds the returned root to container
        // itself; container only supplies layout params.
        _binding = WidgetInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireContext() is evaluated at click time, so it throws if the fragment is detached by
        // then.
        binding.dojazd.setOnClickListener { requireContext().launchActivity<Dojazd>() }
        binding.hotnews.setOnClickListener { requireContext().launchActivity<Hotnews>() }
        binding.informacje.setOnClickListener { requireContext().launchActivity<Informacje>() }
        binding.miasto.setOnClickListener { requireContext().launchActivity<Miasto>() }
        binding.nocleg.setOnClickListener { requireContext().launchActivity<Nocleg>() }
        binding.socialmedia.setOnClickListener { requireContext().launchActivity<Socialmedia>() }
    }
}
