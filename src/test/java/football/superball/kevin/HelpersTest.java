/*
 * Checks two helpers on the Robolectric application. The first is that the default tracker is
 * built on the first call and the same object is handed back on later calls. The second is that
 * preferences start at their defaults, that values written through one AppPreferenceManager can be
 * read back through a separate one, and so that they live in shared storage rather than in the
 * instance.
 */
package football.superball.kevin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import football.superball.kevin.Helpers.AnalyticsApplication;
import football.superball.kevin.Helpers.AppPreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    @Test
    public void trackerIsCreatedOnceAndHandedBackAfterwards() {
        // The cast holds only because the manifest names AnalyticsApplication, which Robolectric
        // then instantiates.
        AnalyticsApplication app = (AnalyticsApplication) RuntimeEnvironment.getApplication();
        assertNotNull(app.getDefaultTracker());
        // assertSame compares identity, so a second call that built a new tracker would fail here.
        assertSame(app.getDefaultTracker(), app.getDefaultTracker());
    }

    @Test
    public void preferencesHaveDefaultsThenReadBackThroughAnotherInstance() {
        AppPreferenceManager writer = new AppPreferenceManager(RuntimeEnvironment.getApplication());
        // Each Robolectric test gets a fresh application, so these defaults are not disturbed by
        // writes from other tests.
        assertEquals(0, writer.getUserViews());
        assertFalse(writer.getUserRateStatus());
        assertEquals("", writer.getUserLastTime());
        assertEquals(0, writer.getUserAdvVisits());

        writer.setUserViews(5);
        writer.setUserRateStatus(true);
        writer.setUserLastTime("2026-12-16 10:00");
        writer.setUserAdvVisits(3);

        // A second instance over the same context proves the values were stored, not just kept in
        // the writer's fields.
        AppPreferenceManager reader = new AppPreferenceManager(RuntimeEnvironment.getApplication());
        assertEquals(5, reader.getUserViews());
        assertTrue(reader.getUserRateStatus());
        assertEquals("2026-12-16 10:00", reader.getUserLastTime());
        assertEquals(3, reader.getUserAdvVisits());
    }
}
