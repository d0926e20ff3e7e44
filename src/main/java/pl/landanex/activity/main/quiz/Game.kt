/*
 * A music quiz screen: it downloads a map from track keys to "artist|title" strings, puts five
 * random tracks on five buttons, streams one of them from cloud storage and asks the player to
 * find it. The Hourglass ticks call countingProcess, which loads a round while currentMusic is
 * null and otherwise takes half a second off the quiz time. Right picks add points and time, wrong
 * picks cost time. After a short pause, setting currentMusic to null releases the player and
 * starts the next round. The game ends when the time runs out or a download or playback fails.
 */
package pl.landanex.activity.main.quiz

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.View
import android.widget.Button
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat

import org.joda.time.DateTime

import pl.landanex.R
import pl.landanex.databinding.ActivityQuizBinding
import pl.landanex.library.ResizeWidthAnimation
import pl.landanex.library.hourglass.Hourglass
import pl.landanex.library.span.Span
import pl.landanex.library.span.span
import pl.landanex.library.span.style
import pl.landanex.service.STORAGE
import pl.landanex.service.data.QuizDS
import pl.landanex.utils.px

import java.util.ArrayList
import java.util.HashMap

class Game : AppCompatActivity(), View.OnClickListener {
    private lateinit var binding: ActivityQuizBinding

    private var player: MediaPlayer? = null
    private var timer: Hourglass? = null

    /**
     * Times are in seconds: a game starts with 15, a wrong pick costs 3, a right pick adds 1.5,
     * and each timer tick spends 0.5.
     */
    private val quizTime = 15.0
    private val punishmentTime = 3.0
    private val prizeTime = 1.5

    /**
     * Setting this also updates the points label, so the reset in startGame clears the label too.
     */
    private var currentPoints = 0
        set(value) {
            field = value
            binding.points.text = currentPoints.toString()
        }

    /**
     * True while no song is playing or an answer is on screen; musicButtonPressed ignores clicks
     * while it is set, and startTimer clears it.
     */
    private var blockedMusicButtons = false

    private var currentMusicArray = ArrayList<String>()
    /**
     * Setting null starts the next round: the old player is released and initMusic picks new
     * tracks and sets this field again to a key (that nested set skips this branch). Then the
     * download starts and the session time used by successPoints goes back to zero.
     */
    private var currentMusic: String? = null
        set(value) {
            field = value
            if (field == null) {
                player?.stop()
                player?.release()
                player = null

                initMusic()
                playMusic()
                currentSessionTime = 0.0
            }
        }

    /**
     * Values above quizTime are clamped by setting the property again. The progress bar then
     * animates to a width in proportion to the time left: on a 1080 px screen, 7.5 s gives 540 px.
     * Null animates to width 0.
     */
    var currentQuizTime: Double? = null
        set(value) {
            field = value
            if (field != null) {
                if ((field ?: 0.0) > quizTime) {
                    currentQuizTime = quizTime
                }
            }
            val sizeX: Int = (width * (field ?: 0.0) / quizTime).toInt()
            val anim = ResizeWidthAnimation(binding.progressBarQuiz, sizeX)
            anim.duration = 500
            binding.progressBarQuiz.startAnimation(anim)
        }

    /**
     * Seconds counted since the current song's timer began; successPoints reads it.
     */
    private var currentSessionTime = 0.0

    private var currentMusicIndex: Int? = null
    private var tracks: HashMap<String, String>? = null
    private var dateStart: DateTime? = null

    /**
     * Read from the display each time it is used rather than cached.
     */
    private val width: Int
        get() {
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            return displayMetrics.widthPixels
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQuizBinding.inflate(layoutInflater)
        setContentView(binding.root)

        dateStart = null

        binding.backButton.setOnClickListener {
            finish()
        }

        binding.button1.setOnClickListener(this)
        binding.button2.setOnClickListener(this)
        binding.button3.setOnClickListener(this)
        binding.button4.setOnClickListener(this)
        binding.button5.setOnClickListener(this)

        // Buttons stay hidden and blocked until the first song is ready and startTimer runs.
        binding.musicButtons.visibility = View.INVISIBLE
        blockedMusicButtons = true

        if (tracks == null) {
            // If the download returns null, the screen shows a message and closes instead of
            // starting with no tracks.
            QuizDS.instance.getTracks { tracks: HashMap<String, String>? ->
                if (tracks != null) {
                    this@Game.tracks = tracks
                    startGame()
                } else {
                    System.out.print("Error in downloading tracks!")
                    Toast.makeText(this, R.string.loading_disconnect, Toast.LENGTH_LONG).show()
                    finish()
                }
            }
        } else {
            startGame()
        }
    }

    override fun onPause() {
        super.onPause()
        // pauseTimer also blocks the buttons, so no answer counts while the screen is paused.
        pauseTimer()
        player?.pause()
    }

    override fun onResume() {
        super.onResume()
        // Only a round in progress (player exists and the time is strictly between 0 and 15) is
        // replaced by a fresh song; the paused song is not resumed.
        if (player != null && (currentQuizTime ?: 0.0 < quizTime && (currentQuizTime ?: 0.0) > 0.0)) {
            resetButtonBackground()
            currentMusic = null
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Setting 0.0 collapses the progress bar before the timer and player are released.
        currentQuizTime = 0.0
        timer?.stopTimer()
        timer = null

        player?.stop()
        player?.release()
        player = null
    }

    /**
     * Picks five distinct random keys; indexing shuffledKeys[i] needs at least five tracks. With
     * tracks null the list stays empty.
     */
    private fun loadMusicArray() {
        currentMusicArray = ArrayList()
        tracks?.let { track ->
            val shuffledKeys = track.keys.shuffled()
            for (i in 0..4) {
                currentMusicArray.add(shuffledKeys[i])
            }
        }
    }

    private fun startGame() {
        dateStart = DateTime.now()
        loadMusicArray()
        currentPoints = 0
        // currentMusic is still null here, so the direct countingProcess call loads the first
        // round rather than spending time.
        currentQuizTime = quizTime
        countingProcess()
    }

    /**
     * The timer is created once and then only resumed, which pairs with pauseTimer in onPause and
     * nextMusic. Starting or resuming also enables the buttons for a new answer.
     */
    private fun startTimer() {
        if (timer == null) {
            timer = object : Hourglass(86400000, 500) {
                override fun onTimerTick(timeRemaining: Long) {
                    if (currentQuizTime != null) {
                        countingProcess()
                    }
                }

                override fun onTimerFinish() {
                }
            }
            timer?.startTimer()
        } else {
            timer?.resumeTimer()
        }
        unblockedButton()
        blockedMusicButtons = false
    }

    private fun pauseTimer() {
        timer?.pauseTimer()
        blockedMusicButtons = true
    }

    /**
     * Called once from startGame and then on every tick. With no answers, 30 ticks take 15 s down
     * to 0, and the next call ends the game.
     */
    fun countingProcess() {
        if (currentQuizTime!! <= 0.0) {
            finishGame()
        } else {
            if (currentMusic == null) {
                initMusic()
                playMusic()
            } else {
                currentQuizTime = currentQuizTime!! - 0.5
                currentSessionTime += 0.5
            }
        }
    }

    @SuppressLint("NonConstantResourceId")
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.button1 -> {
                musicButtonPressed(0)
            }
            R.id.button2 -> {
                musicButtonPressed(1)
            }
            R.id.button3 -> {
                musicButtonPressed(2)
            }
            R.id.button4 -> {
                musicButtonPressed(3)
            }
            R.id.button5 -> {
                musicButtonPressed(4)
            }
        }
    }

    private fun musicButtonPressed(tag: Int) {
        if (!blockedMusicButtons) {
            if ((currentQuizTime ?: 0.0) > 0.0) {
                // Blocking at once means a double tap counts only one answer.
                blockedMusicButtons = true
                nextMusic(tag)
            }
        }
    }

    private fun nextMusic(tag: Int) {
        // A wrong pick costs 3 s, paints the chosen button and marks the correct one. A right pick
        // adds points and 1.5 s, clamped at 15.
        if (currentMusicIndex == null || tag != currentMusicIndex) {
            currentQuizTime = currentQuizTime!! - punishmentTime
            setBackgroundChoice(tag, currentMusicIndex)
        } else {
            currentPoints += successPoints
            currentQuizTime = currentQuizTime!! + prizeTime
            setBackgroundChoice(tag, null)
        }
        pauseTimer()
        // After 2 s for a wrong pick or 1 s for a right one, the next round starts if time is
        // left. Otherwise the game ends: 2 s left minus 3 for a wrong pick gives -1 and finishes.
        Handler(Looper.getMainLooper()).postDelayed({
            if ((currentQuizTime != null) && ((currentQuizTime ?: 0.0) > 0.0)) {
                resetButtonBackground()
                currentMusic = null
            } else {
                finishGame()
            }
        }, (if (currentMusicIndex == null || tag != currentMusicIndex) 2000 else 1000).toLong())
    }

    private val successPoints: Int
        get() {
            // A right pick within the first second of play earns 200 points; later ones earn 100.
            return if (currentSessionTime <= 1.0) 200 else 100
        }

    private fun initMusic() {
        loadMusicArray()
        // The answer is a random position 0..4 in the freshly loaded five tracks.
        currentMusicIndex = (0..4).shuffled().last()
        currentMusic = currentMusicArray[currentMusicIndex!!]
        initButton()
    }

    private fun prepareText(song: String): Span? {
        val titleStyle = style {
            setTextColor(Color.WHITE)
            setTypeface(ResourcesCompat.getFont(applicationContext, R.font.cerapro_bold))
            setTextSize(16.px)
        }
        val artistStyle = style {
            setTextColor(Color.parseColor("#80FFFFFF"))
            setTypeface(ResourcesCompat.getFont(applicationContext, R.font.cerapro_bold))
            setTextSize(10.px)
        }
        // Track entries have the form "artist|title"
        val data = song.split("|")
        // An entry without "|" yields null, leaving that button without text.
        if (data.getOrNull(0) != null && data.getOrNull(1) != null) {
            return span {
                setAlignment("center")
                setLineSpacing(2.px)
                // The title goes on the first line and the artist, smaller and dimmer, on the
                // second.
                span(data[1].trim()) {
                    setStyle(titleStyle)
                }
                span {
                    setText("\n")
                }
                span(data[0].trim()) {
                    setStyle(artistStyle)
                }
            }
        } else {
            return null
        }
    }

    private fun initButton() {
        val buttons = listOf(
            binding.button1, binding.button2,
            binding.button3, binding.button4, binding.button5
        )
        // Button i shows currentMusicArray[i], so the button position matches currentMusicIndex.
        for (i in 0..4) {
            buttons[i].text = prepareText(tracks!![currentMusicArray[i]]!!)
        }
        if (binding.musicButtons.visibility == View.INVISIBLE) {
            binding.musicButtons.visibility = View.VISIBLE
        }
    }

    private fun playMusic() {
        // The storage object name is the track key with "_mp3.mp3" appended, under the
        // "quiz_songs" folder.
        val path = "${currentMusic!!}_mp3.mp3"
        val storageRef = STORAGE.child("quiz_songs").child(path)

        storageRef.downloadUrl.addOnSuccessListener {
            try {
                player = MediaPlayer()
                player?.setDataSource(it.toString())
                player?.isLooping = true
                player?.prepare()
                // Once playing, the timer starts or resumes 500 ms later, which also re-enables
                // the buttons.
                player?.setOnPreparedListener { mp ->
                    mp.start()
                    Handler(Looper.getMainLooper()).postDelayed({
                        startTimer()
                    }, 500)
                }
            } catch (exception: Exception) {
                // A song that can't be played ends the game with a message instead of leaving it
                // waiting.
                exception.printStackTrace()
                Toast.makeText(this, R.string.loading_disconnect, Toast.LENGTH_LONG).show()
                finishGame()
            }
        }.addOnFailureListener {
            // If the download URL cannot be fetched, the game ends with the same message.
            Toast.makeText(this, R.string.loading_disconnect, Toast.LENGTH_LONG).show()
            finishGame()
        }
    }

    private fun setBackgroundChoice(choiceButton: Int, correctButton: Int?) {
        val buttons = listOf(
            binding.button1, binding.button2,
            binding.button3, binding.button4, binding.button5
        )
        // The chosen button always gets the first colour. The correct button gets the second only
        // when correctButton is non-null, which happens on a wrong pick.
        for (i in 0..4) {
            if (choiceButton == i) {
                Handler(Looper.getMainLooper()).post {
                    val gradientDrawable = GradientDrawable()
                    gradientDrawable.shape = GradientDrawable.RECTANGLE
                    // A radius of half the height gives rounded ends; a 48 px button gets 24.
                    gradientDrawable.cornerRadius = buttons[i].height.toFloat() / 2
                    gradientDrawable.setColor(Color.parseColor("#FB295F"))
                    buttons[i].background = gradientDrawable
                }
            }
        }
        correctButton?.let {
            for (i in 0..4) {
                if (it == i) {
                    Handler(Looper.getMainLooper()).post {
                        val gradientDrawable = GradientDrawable()
                        gradientDrawable.shape = GradientDrawable.RECTANGLE
                        gradientDrawable.cornerRadius = buttons[i].height.toFloat() / 2
                        gradientDrawable.setColor(Color.parseColor("#2EFFFFFF"))
                        buttons[i].background = gradientDrawable
                    }
                }
            }
        }
        // All five buttons stay disabled until startTimer enables them for the next song.
        blockedButton()
    }

    private fun blockedButton() {
        val buttons = listOf(
            binding.button1, binding.button2,
            binding.button3, binding.button4, binding.button5
        )
        for (button in buttons) {
            button.isEnabled = false
        }
    }

    private fun unblockedButton() {
        val buttons = listOf(
            binding.button1, binding.button2,
            binding.button3, binding.button4, binding.button5
        )
        for (button in buttons) {
            button.isEnabled = true
        }
    }

    private fun resetButtonBackground() {
        val buttons = listOf(
            binding.button1, binding.button2,
            binding.button3, binding.button4, binding.button5
        )
        for (button in buttons) {
            // Null removes the answer colours, so the button has no background drawable.
            button.background = null
        }
    }

    /**
     * The nulls on player and timer let this run more than once, for example from both a failed
     * download and the nextMusic delay.
     */
    private fun finishGame() {
        player?.stop()
        player?.release()
        player = null

        timer?.stopTimer()
        timer = null

        finish()
    }
}
