/*
 * Checks the launcher grid under Robolectric. Its adapter must list eighteen cells whose titles
 * and icons match in order, and each cell must start its category's screen. Back on the grid must
 * start Rate_App, whose dialog opens the store, falls back to the store's web page when nothing
 * handles the store link, or cancels back to the grid. Started activities are only recorded, so
 * each check reads the recorded intent rather than a running screen.
 */
package india.app.besthindistatus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class GridViewFinalTest {
	private final GridViewFinal grid = Robolectric.setupActivity(GridViewFinal.class);
	/**
	 * Found once after setup; the same view serves every click in a test.
	 */
	private final GridView cells = grid.findViewById(R.id.gridView1);

	@Test
	public void showsTheEighteenTitlesWithTheirIcons() {
		String[] titles = { "रोमेंटिक", "बेवफाई", "इंतजार", "प्रेम स्टेट्स", "उदासी स्टेट्स", "व्हाट्सप्प स्टेट्स",
				"नई स्टेट्स", "रोयल स्टेट्स", "ब्रेकप स्टेट्स", "FB स्टेट्स", "दर्द स्टेट्स", "बेस्ट स्टेट्स",
				"दोस्ती स्टेट्स", "धोखा स्टेट्स", "जुदाई स्टेट्स", "फनी स्टेट्स", "गर्ल्स", "देख पगली" };
		String[] icons = { "romenticlovebhs23120", "bewafabhs23120", "intjarbhs23120", "lovebhs23120",
				"udasibhs23120", "wtsap", "newbhs23120", "royalbhs23120", "breakheartbhs23120", "fbbhs23120",
				"sadbhs23120", "bestbhs23120", "friendbhs23120", "dhokhabhs23120", "judaybhs23120",
				"funnybhs23120", "girlsbhs23120", "dekhpaglibhs23120" };
		assertEquals(18, cells.getAdapter().getCount());
		for (int i = 0; i < 18; i++) {
			// Each cell is built straight from the adapter, with no layout pass, to read its title
			// and icon.
			View cell = cells.getAdapter().getView(i, null, cells);
			assertEquals(titles[i], ((TextView) cell.findViewById(R.id.textView1)).getText().toString());
			// Robolectric keeps the resource id a drawable was loaded from, and turning that id
			// back into an entry name checks the icon by name, e.g. cell 5 must use wtsap.
			int icon = shadowOf(((ImageView) cell.findViewById(R.id.imageView1)).getDrawable()).getCreatedFromResId();
			assertEquals(icons[i], grid.getResources().getResourceEntryName(icon));
		}
	}

	@Test
	public void eachCellOpensItsCategory() {
		// Cell 10 is expected to open DardShayariApp itself, the screen the category classes
		// extend.
		Class<?>[] screens = { Romenticbhs23120.class, Bewafabhs23120.class, Intjarbhs23120.class,
				Lovebhs23120.class, Udasibhs23120.class, Wtsapbhs23120.class, Newbhs23120.class, Royalbhs23120.class,
				Brakupbhs23120.class, Fbbhs23120.class, DardShayariApp.class, Bestbhs23120.class,
				Dostibhs23120.class, Dhokhabhs23120.class, Judaybhs23120.class, Funnybhs23120.class,
				Girlsbhs23120.class, Dekhpaglibhs23120.class };
		for (int i = 0; i < 18; i++) {
			// getNextStartedActivity removes the intent it returns, so each pass sees only the
			// click it just made.
			cells.performItemClick(null, i, 0);
			assertEquals(screens[i].getName(),
					shadowOf(grid).getNextStartedActivity().getComponent().getClassName());
		}
	}

	/**
	 * Set by rateDialog so a test can check the rating screen itself finishing.
	 */
	private Rate_App rateApp;

	private void press(int button) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		// Runs what the click posted to the main thread before the test looks at its effects.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void rateDialog() {
		// Back on the grid is expected to start Rate_App rather than close the app.
		grid.onBackPressed();
		Intent rate = shadowOf(grid).getNextStartedActivity();
		assertEquals(Rate_App.class.getName(), rate.getComponent().getClassName());
		// Built by hand from the recorded intent; creating it shows the rating dialog that is read
		// next.
		rateApp = Robolectric.buildActivity(Rate_App.class, rate).setup().get();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Please Rate This App", shadowOf(dialog).getTitle().toString());
	}

	@Test
	public void rateOpensTheStoreOrElseItsWebPage() {
		rateDialog();
		press(AlertDialog.BUTTON_POSITIVE);
		// Read from the application's record of started activities.
		Intent market = shadowOf(grid.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, market.getAction());
		assertEquals("market://details?id=india.app.besthindistatus", market.getDataString());

		// No store app: only a browser takes the web address.
		shadowOf(grid.getApplication()).checkActivities(true);
		IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
		web.addDataScheme("http");
		web.addCategory(Intent.CATEGORY_DEFAULT);
		shadowOf(grid.getPackageManager()).addActivityIfNotPresent(new ComponentName("browser", "Browser"));
		shadowOf(grid.getPackageManager()).addIntentFilterForActivity(new ComponentName("browser", "Browser"), web);
		rateDialog();
		press(AlertDialog.BUTTON_POSITIVE);
		Intent page = shadowOf(grid.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, page.getAction());
		// The fallback is compared as a Uri and uses http rather than the store's scheme.
		assertEquals(Uri.parse("http://play.google.com/store/apps/details?id=india.app.besthindistatus"), page.getData());
	}

	@Test
	public void cancelClosesTheDialogBackToTheGrid() {
		rateDialog();
		// The neutral button is the dialog's cancel.
		press(AlertDialog.BUTTON_NEUTRAL);
		assertTrue(rateApp.isFinishing());
		assertTrue(!grid.isFinishing());
	}
}
