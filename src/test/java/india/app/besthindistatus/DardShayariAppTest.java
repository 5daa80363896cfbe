/*
 * Drives the status screens under Robolectric as a user would. Each test sets up the grid, taps a
 * cell, and builds the activity named by the intent the grid recorded, passing that same intent so
 * its extras arrive. Expected text comes straight from the asset files, so the checks hold
 * whatever statuses those files contain. Cell 10 opens DardShayariApp itself with the dard data,
 * and cell 0 opens the romantic screen. button1 steps back and button2 steps forward, both
 * wrapping; button3 and button4 share, button5 copies, and back saves the place for the next
 * opening.
 */
package india.app.besthindistatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.GridView;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DardShayariAppTest {
	/**
	 * Built fresh for each test, and Robolectric resets app state such as shared preferences
	 * between tests, so every test starts at the first status.
	 */
	private final GridViewFinal grid = Robolectric.setupActivity(GridViewFinal.class);
	/**
	 * The status screen opened last; open replaces it, so the helpers always act on the newest
	 * one.
	 */
	private Activity screen;

	/** Taps the grid cell and opens the screen that it starts, as Android would. */
	private void open(int cell) throws Exception {
		((GridView) grid.findViewById(R.id.gridView1)).performItemClick(null, cell, 0);
		// Robolectric records the start instead of launching, so the screen is built by hand from
		// the recorded intent.
		Intent intent = shadowOf(grid).getNextStartedActivity();
		screen = Robolectric.buildActivity(
				Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
	}

	private List<String> statuses(String dataFile) throws Exception {
		List<String> lines = new ArrayList<String>();
		// One status per line, read as UTF-8 so non-ASCII text compares equal to what the screen
		// shows.
		BufferedReader data = new BufferedReader(new InputStreamReader(grid.getAssets().open(dataFile), "UTF-8"));
		for (String line; (line = data.readLine()) != null;)
			lines.add(line);
		return lines;
	}

	private void tap(int button) {
		screen.findViewById(button).performClick();
	}

	private void assertShows(String status, String label) {
		assertEquals(status, ((TextView) screen.findViewById(R.id.textView1)).getText().toString());
		assertEquals(label, ((TextView) screen.findViewById(R.id.textView2)).getText().toString());
	}

	private void pressBack() {
		// A down event then an up event, the pair a real key press sends.
		screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void showsTheFirstStatusOfAll() throws Exception {
		List<String> dard = statuses("dard.txt");
		open(10);
		// The label is the title, " : ", the 1-based number and the count, so the first status
		// reads 1/N.
		assertShows(dard.get(0), "दर्द स्टेट्स : 1/" + dard.size());
	}

	@Test
	public void nextAndPreviousStepAndWrapAround() throws Exception {
		List<String> dard = statuses("dard.txt");
		int last = dard.size();
		open(10);
		// From the first status, stepping back wraps to the last one.
		tap(R.id.button1);
		assertShows(dard.get(last - 1), "दर्द स्टेट्स : " + last + "/" + last);
		// From the last status, stepping forward wraps to the first.
		tap(R.id.button2);
		assertShows(dard.get(0), "दर्द स्टेट्स : 1/" + last);
		tap(R.id.button2);
		assertShows(dard.get(1), "दर्द स्टेट्स : 2/" + last);
		tap(R.id.button1);
		assertShows(dard.get(0), "दर्द स्टेट्स : 1/" + last);
	}

	@Test
	public void sharesSendsAndCopiesTheStatusWithTheAppsAddress() throws Exception {
		List<String> dard = statuses("dard.txt");
		// Shares and copies carry the app's store address, a blank line, then the status; it is
		// dard.get(1) because one forward tap shows the second status.
		String text = "https://play.google.com/store/apps/details?id=india.app.besthindistatus\n\n" + dard.get(1);
		open(10);
		tap(R.id.button2);
		// button3 goes through the system chooser to any app, while button4 wraps an intent aimed
		// at the WhatsApp package in the same chooser.
		for (int button : new int[] { R.id.button3, R.id.button4 }) {
			tap(button);
			Intent chooser = shadowOf(screen).getNextStartedActivity();
			assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
			assertEquals("Share With Friends..", chooser.getStringExtra(Intent.EXTRA_TITLE));
			Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
			assertEquals(Intent.ACTION_SEND, send.getAction());
			assertEquals("text/plain", send.getType());
			assertEquals(button == R.id.button4 ? "com.whatsapp" : null, send.getPackage());
			assertEquals(text, send.getStringExtra(Intent.EXTRA_TEXT));
		}
		// The dard screen's current number is already in preferences after the shares, stored
		// 1-based as the string "2".
		assertEquals("2", screen.getSharedPreferences("MySharedDataFile5", Context.MODE_PRIVATE)
				.getString("Jno_Second", null));
		// button5 puts the same text on the clipboard and confirms it with a toast.
		tap(R.id.button5);
		ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
		assertEquals(text, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
		assertEquals("स्टेट्स कॉपी हो गए", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void backSavesThePlaceAndTheScreenReopensThere() throws Exception {
		List<String> dard = statuses("dard.txt");
		open(10);
		tap(R.id.button2);
		// Back finishes the screen, and the reopened screen is a new instance, so showing number 2
		// proves the place outlived the first one.
		pressBack();
		assertTrue(screen.isFinishing());
		open(10);
		assertShows(dard.get(1), "दर्द स्टेट्स : 2/" + dard.size());
	}

	/**
	 * Each category keeps its own place: moving romantic to 2 leaves dard at 1, and romantic is
	 * still at 2 when it is reopened.
	 */
	@Test
	public void anotherCategoryHasItsOwnStatusesTitleAndPlace() throws Exception {
		List<String> romantic = statuses("romentic.txt");
		open(0);
		assertShows(romantic.get(0), "रोमेंटिक : 1/" + romantic.size());
		tap(R.id.button2);
		pressBack();
		open(10);
		List<String> dard = statuses("dard.txt");
		assertShows(dard.get(0), "दर्द स्टेट्स : 1/" + dard.size());
		open(0);
		assertShows(romantic.get(1), "रोमेंटिक : 2/" + romantic.size());
	}
}
