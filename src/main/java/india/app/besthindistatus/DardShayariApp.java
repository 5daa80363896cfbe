/*
 * Shows one text status at a time from a local SQLite table built from a bundled asset file, with
 * previous and next buttons that wrap around and three buttons that share or copy the current
 * text. onCreate builds the database if its file is absent, opens it, reads the saved position
 * from shared preferences and shows that row with a "title : n/total" counter. Jno is the current
 * position, and myCursor is shared state that queryAll replaces with a full-table cursor whose
 * count serves as the total. The position is saved when the general share button or Back is
 * pressed.
 */
package india.app.besthindistatus;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class DardShayariApp extends Activity implements View.OnClickListener {
	// Buttons
	Button buttonPrevious, buttonNext, buttonShare, buttonWhatsApp, buttonCopy;

	ClipboardManager clipboard;
	Cursor myCursor;
	SharedPreferences.Editor editor01;

	// TextViews
	TextView Status, lastJokeNumberTextView;

	SharedPreferences prefs;

	// SQLiteDatabase
	SQLiteDatabase db;
	String Jno_Second;
	private InterstitialAd interstitial;
	int Jno = 1;
	String prefsFileName = "MySharedDataFile5";
	// The database, built from the data file databaseName + ".txt" in the assets, and the label's title
	String databaseName = "dard";
	String title = "दर्द स्टेट्स";
	String playStoreUrl = "https://play.google.com/store/apps/details?id=";

	/**
	 * Reads the row whose bhsno equals Jno and shows its status column, index 1, before queryAll
	 * closes that cursor. The total then comes from the full-table cursor, so Jno 5 in a 120-row
	 * table shows "title : 5/120".
	 */
	public void showJokes() {
		String selectQuery = "SELECT * FROM Bhstatus03042021"
				+ " WHERE bhsno=" + "'" + Jno + "'";
		myCursor = db.rawQuery(selectQuery, null);
		myCursor.moveToFirst();
		Status.setText(myCursor.getString(1));
		queryAll();
		lastJokeNumberTextView.setText(title+" : "+Jno+"/"+myCursor.getCount());

	    }

	// Load all statuses (used for the total count)
	public void queryAll() {
		// Closes and replaces myCursor, so callers that need one row must query again afterward.
		if (myCursor != null)
			myCursor.close();
		myCursor = db.rawQuery("SELECT * FROM Bhstatus03042021", null);
		myCursor.moveToFirst();
	}

	public void lockPortrait() {
		int currentOrient = getRequestedOrientation();
		if (currentOrient != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
	}

	@Override
	public void onClick(View v) {
	    
		if (v.getId() == R.id.button1) {
			queryAll();
			// The count comes from a fresh full-table cursor, so with 120 rows a press at Jno 1
			// wraps to 120.
			if(Jno !=1)
			   Jno = Jno-1;
			else
			   Jno = myCursor.getCount();
			
		}
		else if (v.getId() == R.id.button2) {
			queryAll();
			// Jno is incremented before the comparison, so with 120 rows Jno 120 becomes 121,
			// exceeds the count and is reset to 1.
			if (myCursor.getCount() < ++Jno) {
				Jno = 0; // past the last status, wrap around to the first
				++Jno;
			}
			
		}  else if (v.getId() == R.id.button3) {
			// Of the three share buttons, only this one saves the position before another activity
			// may take the screen.
			saveCurrentNumber();
			// begin the interstitial impression scenario
					if (interstitial.isLoaded()) {
						interstitial.show();

					} else {
						// Log error message, if there is no ad ready to be
						// shown
						Log.d("InterstitialSample", "Interstitial ad Faild");
					}
			
			Intent whatsapp_share = new Intent(Intent.ACTION_SEND);
			whatsapp_share.setType("text/plain");
			// The shared text is the store link with this app's package name, a blank line, then
			// the current status.
			whatsapp_share
					.putExtra(
							Intent.EXTRA_TEXT,
							playStoreUrl+getApplicationContext().getPackageName()
									+ "\n\n" + Status.getText());
			startActivity(Intent.createChooser(whatsapp_share,
					"Share With Friends.."));
			return;
		}
			else if (v.getId() == R.id.button4) {
				if (interstitial.isLoaded()) {
					interstitial.show();

				} else {
					// Log error message, if there is no ad ready to be shown.
					Log.d("InterstitialSample", "Interstitial ad Faild.");
				}
				Intent whatsappIntent = new Intent(Intent.ACTION_SEND);
				// setPackage limits the send to the app with that package name, instead of every
				// app that accepts plain text.
				whatsappIntent.setPackage("com.whatsapp");
				whatsappIntent.setType("text/plain");
				whatsappIntent
						.putExtra(
								Intent.EXTRA_TEXT,
								playStoreUrl+getApplicationContext().getPackageName()
										+ "\n\n" + Status.getText());
				startActivity(Intent.createChooser(whatsappIntent,
						"Share With Friends.."));
				return;
			}
			else if (v.getId() == R.id.button5) {

				if (interstitial.isLoaded()) {
					interstitial.show();
				} else {
					Log.d("InterstitialSample", "Interstitial ad Faild");
				}
				// This is the android.text ClipboardManager obtained in onCreate, whose setText
				// takes plain text.
				clipboard.setText(playStoreUrl+getApplicationContext().getPackageName() + "\n\n" + Status.getText());

				int duration = 2000;
				Toast toast = Toast.makeText(getApplicationContext(), "स्टेट्स कॉपी हो गए",
						duration);
				toast.show();
				return;

		}
		else {
			return;
		}

		// Only the previous and next branches reach this, because every other branch returns
		// first.
		showJokes();

	}

	// When activity start
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to be called before setContentView, or the framework throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
	    	    WindowManager.LayoutParams.FLAG_FULLSCREEN);
		prefs = getSharedPreferences(prefsFileName, Context.MODE_PRIVATE);// prefsFileName
																		// is
																		// the
																		// preferences
																		// file name
		
		setContentView(R.layout.love);
		
		interstitial = new InterstitialAd(DardShayariApp.this);

		 // Interstitial ad unit id.
		
		interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

		// Build ad request for interstitial ad.
		AdRequest.Builder adRequestBuilder =
		    new AdRequest.Builder();

		// Begin loading interstitial ad.
		interstitial.loadAd(adRequestBuilder.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").addTestDevice("CC66E1C198989EE8EB816E3BF6F92B08").build());

		// create the mobile ad banner
				AdView adView = findViewById(R.id.adView);
				AdRequest adRequest = new AdRequest.Builder()
						.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").addTestDevice("CC66E1C198989EE8EB816E3BF6F92B08").build();

				// finally, load the ad banner
				adView.loadAd(adRequest);
		
		buttonPrevious = findViewById(R.id.button1);
		buttonPrevious.bringToFront();
		buttonPrevious.setOnClickListener(this);
		buttonNext = findViewById(R.id.button2);
		buttonNext.bringToFront();
		buttonNext.setOnClickListener(this);
		buttonShare = findViewById(R.id.button3);
		buttonShare.bringToFront();
		buttonShare.setOnClickListener(this);
		buttonWhatsApp = findViewById(R.id.button4);
		buttonWhatsApp.bringToFront();
		buttonWhatsApp.setOnClickListener(this);
		buttonCopy = findViewById(R.id.button5);
		buttonCopy.bringToFront();
		buttonCopy.setOnClickListener(this);

		Status = findViewById(R.id.textView1);
		lastJokeNumberTextView = findViewById(R.id.textView2);

		lockPortrait();
		clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
		// createDatabase must run before openDatabase, because openOrCreateDatabase creates the
		// file, and the existence check would then skip building the table.
		createDatabase();
		openDatabase();
		loadSavedNumber();

		// With no saved position, Jno stays 1 and the first row of the full-table cursor is shown.
		if (prefs.getString("Jno_Second", null) == null) {
			queryAll();
			// set the first joke
			Status.setText(myCursor.getString(1));
			lastJokeNumberTextView.setText(title+" : "+Jno+"/"+myCursor.getCount());
		} else {
			// The position is stored as a string by saveCurrentNumber, so it is parsed back here.
			Jno = Integer.parseInt(Jno_Second);
			String selectQuery = "SELECT * FROM Bhstatus03042021"
					+ " WHERE bhsno=" + "'" + Jno + "'";
			myCursor = db.rawQuery(selectQuery, null);
			myCursor.moveToFirst();
			Status.setText(myCursor.getString(1));
			queryAll();
			lastJokeNumberTextView.setText(title+" : "+Jno+"/"+myCursor.getCount());
		}
	}

	// The first time only, builds the database from the data file: one status a line, numbered from 1.
	public void createDatabase() {
		// The existing database file is the only test, so once it exists the asset is never read
		// again.
		if (getDatabasePath(databaseName).exists())
			return;
		try {
			BufferedReader data = new BufferedReader(new InputStreamReader(
					getAssets().open(databaseName + ".txt"), "UTF-8"));
			SQLiteDatabase newDb = openOrCreateDatabase(databaseName, MODE_PRIVATE, null);
			newDb.execSQL("CREATE TABLE Bhstatus03042021 (bhsno INTEGER, status TEXT)");
			String line;
			// Each line becomes one row, numbered from 1 in reading order, so bhsno runs from 1 to
			// the line count, the same range that the navigation steps through.
			for (int bhsno = 1; (line = data.readLine()) != null; bhsno++)
				newDb.execSQL("INSERT INTO Bhstatus03042021 VALUES (?, ?)", new Object[] { bhsno, line });
			newDb.close();
			data.close();
		} catch (IOException e) {
			// An I/O failure is rethrown unchecked, so onCreate stops before the database is
			// opened.
			throw new RuntimeException(e);
		}
	}

	public void openDatabase() {
		db = openOrCreateDatabase(databaseName, MODE_PRIVATE, null);
	}

	public void loadSavedNumber() {
		Jno_Second = prefs.getString("Jno_Second", null);
	}

	public void saveCurrentNumber() {
		editor01 = prefs.edit();
		// Stored as text under the same key that onCreate checks for null to choose between the
		// first row and the saved one.
		editor01.putString("Jno_Second", "" + Jno);
		editor01.commit();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A zero repeat count means only the first event of a held Back key saves, and the key is
		// still passed to the default handling.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
			saveCurrentNumber();
		}
		return super.onKeyDown(keyCode, event);
	}
}
