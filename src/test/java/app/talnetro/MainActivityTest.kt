/*
 * Robolectric tests of MainActivity's start screen. A blank team name blocks navigation with a
 * toast, a padded name is trimmed before it goes to PlayerInputActivity, and the stats button
 * opens STATS_URL with a view intent.
 */
package app.talnetro

import android.content.Intent
import android.widget.Button
import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * JUnit makes a new test instance for each test, so each test gets a freshly created and
     * resumed activity.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @Test
    fun teamNameIsRequiredBeforeTheRosterOpens() {
        val name = activity.findViewById<EditText>(R.id.editTeamName)
        val next = activity.findViewById<Button>(R.id.btnNext)

        // A name made only of spaces counts as blank.
        name.setText("   ")
        next.performClick()
        assertEquals("Podaj nazwę drużyny", ShadowToast.getTextOfLatestToast())
        // nextStartedActivity removes what it returns, so the later call sees only the start
        // caused by the second click.
        assertNull(shadowOf(activity).nextStartedActivity)

        name.setText(" Orły ")
        next.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(PlayerInputActivity::class.java.name, started.component?.className)
        assertEquals("Orły", started.getStringExtra("teamName"))
    }

    @Test
    fun browseStatsOpensTheStatsSite() {
        activity.findViewById<Button>(R.id.btnBrowseStatsMain).performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(STATS_URL, started.dataString)
    }
}
