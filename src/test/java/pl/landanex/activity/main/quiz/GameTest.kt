package pl.landanex.activity.main.quiz

import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import org.robolectric.util.ReflectionHelpers
import pl.landanex.R
import pl.landanex.TestData
import pl.landanex.activity.main.QuizFragment
import pl.landanex.activity.main.SunriseActivity
import pl.landanex.service.data.QuizDS
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.PrintStream
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GameTest {

    @Before
    fun setUp() {
        TestData.useEmpty()
        tracks((1..5).map { "Artist $it|Song $it" })
        // The songs are in storage and, as on a device, the player knows them.
        for (i in 1..5) {
            val song = File(TestData.storageDir, "quiz_songs/t${i}_mp3.mp3").apply { parentFile!!.mkdirs(); writeText("") }
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(Uri.fromFile(song).toString()), ShadowMediaPlayer.MediaInfo(600000, 0))
        }
    }

    private fun tracks(titles: List<String>) = TestData.database("quiz-db.example",
        """{"tracks": {""" + titles.mapIndexed { i, t -> """"t${i + 1}": {"title": "$t"}""" }.joinToString(",") + "}}")

    /** Lets the clock run on in small steps, as on a device, so frames come between the other tasks. */
    private fun idle(ms: Long) = repeat((ms / 10).toInt()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)) }

    private fun start(intent: Intent? = null) = Robolectric.buildActivity(Game::class.java, intent).also {
        // Frames run when the clock reaches them; unpaused, the time bar's animation would move the clock itself.
        ShadowChoreographer.setPaused(true)
        it.setup()
        idle(100)
    }

    private fun buttons(game: Game) = listOf(R.id.button1, R.id.button2, R.id.button3, R.id.button4, R.id.button5)
        .map { game.findViewById<Button>(it) }

    private fun right(game: Game) = buttons(game)[ReflectionHelpers.getField<Int>(game, "currentMusicIndex")]

    private fun player(game: Game) = ReflectionHelpers.getField<MediaPlayer?>(game, "player")

    private fun points(game: Game) = game.findViewById<TextView>(R.id.points).text.toString()

    /** Job 6: quiz tab, start, labelled buttons, the song plays, the clock runs, answers count, time out ends it. */
    @Test
    fun playsQuizFromQuizTab() {
        val home = Robolectric.buildActivity(SunriseActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        home.get().binding.appBarSunrise.bottomNavigation.getViewAtPosition(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        QuizFragment.instance.requireView().findViewById<View>(R.id.start).performClick()
        val game = start(shadowOf(home.get()).nextStartedActivity).get()
        assertEquals(View.VISIBLE, game.findViewById<View>(R.id.musicButtons).visibility)
        assertEquals((1..5).map { "Song $it\nArtist $it" }, buttons(game).map { it.text.toString() }.sorted())
        assertTrue(player(game)!!.isPlaying)
        assertEquals(15.0, game.currentQuizTime!!, 0.0)

        idle(1500)  // the clock starts 500 ms after the song, then two ticks
        assertEquals(14.0, game.currentQuizTime!!, 0.0)
        right(game).performClick()  // within 1 s: 200, +1.5 s capped at 15
        assertEquals("200", points(game))
        assertEquals(15.0, game.currentQuizTime!!, 0.0)

        idle(1600)  // the pause, the next song, its clock
        val wrong = buttons(game).first { it != right(game) }
        wrong.performClick()
        assertEquals(12.0, game.currentQuizTime!!, 0.0)
        idle(1000)  // the clock waits for the next round
        assertEquals(256, game.findViewById<View>(R.id.progressBarQuiz).layoutParams.width)  // 12/15 of 320 px
        assertEquals(setOf(right(game), wrong), buttons(game).filter { it.background != null }.toSet())

        idle(60000)
        assertTrue(game.isFinishing)
        home.pause().stop().destroy()
    }

    /** A later answer scores 100; pause stops the clock and the song, resume starts a new round; back finishes. */
    @Test
    fun scoresLateAnswerPausesResumesAndGoesBack() {
        val controller = start()
        val game = controller.get()
        idle(2000)  // three ticks
        right(game).performClick()
        assertEquals("100", points(game))

        idle(2200)  // pause, next round, one tick
        assertEquals(14.5, game.currentQuizTime!!, 0.0)
        val first = player(game)!!
        controller.pause()
        idle(5000)
        assertEquals(14.5, game.currentQuizTime!!, 0.0)
        assertFalse(first.isPlaying)
        controller.resume()
        idle(100)
        assertNotSame(first, player(game))
        assertTrue(player(game)!!.isPlaying)
        idle(1500)
        assertTrue(game.currentQuizTime!! < 14.5)

        game.findViewById<View>(R.id.backButton).performClick()
        assertTrue(game.isFinishing)
    }

    /** A failed tracks read, a track without "|" and songs missing from storage, which end the game with a message. */
    @Test
    fun handlesMissingTracksAndSongs() {
        File(TestData.databaseDir, "quiz-db.example.json").delete()
        var read: HashMap<String, String>? = hashMapOf()
        QuizDS.instance.getTracks { read = it }
        val out = ByteArrayOutputStream()
        val stdout = System.out
        System.setOut(PrintStream(out, true))
        val failed = try { start().get() } finally { System.setOut(stdout) }
        assertNull(read)
        assertTrue(out.toString().contains("Error in downloading tracks!"))
        assertEquals(View.INVISIBLE, failed.findViewById<View>(R.id.musicButtons).visibility)

        tracks(listOf("Solo") + (2..5).map { "Artist $it|Song $it" })
        File(TestData.storageDir, "quiz_songs").deleteRecursively()
        val game = start().get()
        idle(2000)
        assertEquals(listOf("", "Song 2\nArtist 2", "Song 3\nArtist 3", "Song 4\nArtist 4", "Song 5\nArtist 5"),
            buttons(game).map { it.text.toString() }.sorted())
        assertNull(player(game))
        assertEquals(15.0, game.currentQuizTime!!, 0.0)
        assertTrue(game.isFinishing)
        assertEquals(game.getString(R.string.loading_disconnect), ShadowToast.getTextOfLatestToast())
    }
}
