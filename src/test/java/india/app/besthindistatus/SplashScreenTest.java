/*
 * Checks that the splash screen starts the grid and finishes, both when the ad load fails and when
 * the screen comes back after a pause.
 */
package india.app.besthindistatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
	private void assertOpensGrid(SplashScreen splash) {
		assertEquals(GridViewFinal.class.getName(),
				shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void withNoAdToShowOpensTheGrid() {
		ActivityController<SplashScreen> splash = Robolectric.buildActivity(SplashScreen.class).setup();
		// The ad failure is posted to the main looper, so idling delivers it and lets the splash
		// move on.
		shadowOf(Looper.getMainLooper()).idle();
		assertOpensGrid(splash.get());
		// Runs the lifecycle to its end so the activity does not outlive the test.
		splash.pause().stop().destroy();
	}

	@Test
	public void resumedAfterAPauseOpensTheGrid() {
		ActivityController<SplashScreen> splash = Robolectric.buildActivity(SplashScreen.class).create().start();
		// A first resume followed by a pause starts nothing.
		splash.resume().pause();
		assertEquals(null, shadowOf(splash.get()).getNextStartedActivity());
		// Resuming again starts the grid at once, without idling the looper.
		splash.resume();
		assertOpensGrid(splash.get());
		splash.pause().stop().destroy();
	}
}
