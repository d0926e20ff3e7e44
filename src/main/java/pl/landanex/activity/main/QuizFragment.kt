/*
 * Shows the quiz start screen, where tapping start launches the Game activity. The binding is set
 * in onCreateView and cleared in onDestroyView, so binding may only be read between them, as
 * onViewCreated does.
 */
package pl.landanex.activity.main

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import pl.landanex.activity.main.quiz.Game
import pl.landanex.databinding.FragmentSunriseQuizBinding

class QuizFragment : Fragment() {

    companion object {
        /**
         * Every caller shares one fragment object, created on first access.
         */
        val instance by lazy { QuizFragment() }
    }

    private var _binding: FragmentSunriseQuizBinding? = null
    /**
     * Throws if used before onCreateView has set _binding or after onDestroyView has cleared it.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentSunriseQuizBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each tap starts a new Game activity; the intent uses the fragment's current context.
        binding.start.setOnClickListener {
            startActivity(Intent(context, Game::class.java))
        }
    }
}
