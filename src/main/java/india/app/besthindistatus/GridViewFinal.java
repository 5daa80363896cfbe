/*
 * Full-screen activity showing a grid of 18 category tiles; tapping a tile opens that category's
 * activity. onCreate sets the window flags before setContentView and requests one interstitial ad.
 * It then fills the parallel titles and icons lists through loadItems and hands both to
 * GridAdapter. The click handler maps the tapped position to a target activity. For positions 3,
 * 5, 6, 7 and 16 it first shows the ad, but only if it has loaded. Back opens the rating screen
 * instead of leaving.
 */
package india.app.besthindistatus;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class GridViewFinal extends Activity {
	private ArrayList<String> titles;
	private ArrayList<Integer> icons;
	private GridView gridView;
	private GridAdapter adapter;
	private InterstitialAd interstitialAd;
	/**
	 * Both lists are filled in matching order: the title at index i is drawn with the icon at
	 * index i. The click handler's position numbers follow the same order, so an entry added or
	 * moved here must be matched in all three places. For example, index 5 is "व्हाट्सप्प स्टेट्स"
	 * with R.drawable.wtsap and opens Wtsapbhs23120.
	 */
	public void loadItems() {
		titles = new ArrayList<String>();
		titles.add("रोमेंटिक");
		titles.add("बेवफाई");
		titles.add("इंतजार");
		titles.add("प्रेम स्टेट्स");
		titles.add("उदासी स्टेट्स");
		titles.add("व्हाट्सप्प स्टेट्स");
		titles.add("नई स्टेट्स");
		titles.add("रोयल स्टेट्स");
		titles.add("ब्रेकप स्टेट्स");
		titles.add("FB स्टेट्स");
		titles.add("दर्द स्टेट्स");
		titles.add("बेस्ट स्टेट्स");
		titles.add("दोस्ती स्टेट्स");
		titles.add("धोखा स्टेट्स");
		titles.add("जुदाई स्टेट्स");
		titles.add("फनी स्टेट्स");
		titles.add("गर्ल्स");
		titles.add("देख पगली");

		icons = new ArrayList<Integer>();
		
		icons.add(R.drawable.romenticlovebhs23120);
		icons.add(R.drawable.bewafabhs23120);
		icons.add(R.drawable.intjarbhs23120);
		icons.add(R.drawable.lovebhs23120);
		icons.add(R.drawable.udasibhs23120);
		icons.add(R.drawable.wtsap);
		icons.add(R.drawable.newbhs23120);
		icons.add(R.drawable.royalbhs23120);
		icons.add(R.drawable.breakheartbhs23120);
		icons.add(R.drawable.fbbhs23120);
		icons.add(R.drawable.sadbhs23120);
		icons.add(R.drawable.bestbhs23120);
		icons.add(R.drawable.friendbhs23120);
		icons.add(R.drawable.dhokhabhs23120);
		icons.add(R.drawable.judaybhs23120);
		icons.add(R.drawable.funnybhs23120);
		icons.add(R.drawable.girlsbhs23120);
		icons.add(R.drawable.dekhpaglibhs23120);
	}

	@Override
	public void onBackPressed() {
		
	    // super.onBackPressed() is not called, so back does not finish this activity. Rate_App
	    // opens on top of it, and this screen stays on the back stack.
	    startActivity(new Intent(getApplicationContext(), Rate_App.class));
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		

		// requestWindowFeature must run before setContentView below; Android throws if a feature
		// is requested after content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.main);
		
		// Only this one load is requested; taps later only ask isLoaded() and never start another
		// load.
		interstitialAd=new InterstitialAd(this);
		interstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");
		
		AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
		adRequestBuilder.addTestDevice("YOUR_TEST_DEVICE_ID_1");
		adRequestBuilder.addTestDevice("YOUR_TEST_DEVICE_ID_2");
		AdRequest adRequest = adRequestBuilder.build();
		interstitialAd.loadAd(adRequest);
		// Prepare grid view
		loadItems();
		// The adapter holds the very lists loadItems just built, so loadItems has to run first or
		// the adapter would get nulls.
		adapter = new GridAdapter(GridViewFinal.this, titles, icons);
		gridView = findViewById(R.id.gridView1);
		gridView.setAdapter(adapter);
		
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				// Each branch for positions 0 to 17 assigns the intent; any other position returns
				// before startActivity.
				Intent intent = null;
				if (position == 0) {
					intent = new Intent(GridViewFinal.this, Romenticbhs23120.class);
				}

				else if (position == 1) {
					intent = new Intent(GridViewFinal.this, Bewafabhs23120.class);

				} else if (position == 2) {
					intent = new Intent(GridViewFinal.this, Intjarbhs23120.class);

				} else if (position == 3) {
					// The ad call does not hold up the click. In both branches the code falls
					// through and starts Lovebhs23120 in the same click, whether or not the ad was
					// shown.
					if (interstitialAd.isLoaded()) {
						  interstitialAd.show();
					} else {
						Log.d("InterstitialSample", "Interstitial ad Faild");
					}
					intent = new Intent(GridViewFinal.this, Lovebhs23120.class);
				} else if (position == 4) {
					intent = new Intent(GridViewFinal.this, Udasibhs23120.class);

				} else if (position == 5) 
				{
					if (interstitialAd.isLoaded()) {
						  interstitialAd.show();
					} else {
						Log.d("InterstitialSample", "Interstitial ad Faild");
					}
			        intent = new Intent(GridViewFinal.this, Wtsapbhs23120.class);

				}else if (position == 6) 
				{
					if (interstitialAd.isLoaded()) {
						  interstitialAd.show();
					} else {
						Log.d("InterstitialSample", "Interstitial ad Faild");
					}
					intent = new Intent(GridViewFinal.this, Newbhs23120.class);
					
				}else if (position == 7) 
				{
					if (interstitialAd.isLoaded()) {
						  interstitialAd.show();
					} else {
						Log.d("InterstitialSample", "Interstitial ad Faild");
					}
					intent = new Intent(GridViewFinal.this, Royalbhs23120.class);
					
				}
				else if (position == 8) {
					intent = new Intent(GridViewFinal.this, Brakupbhs23120.class);

				} else if (position == 9) {
					intent = new Intent(GridViewFinal.this, Fbbhs23120.class);

				}else if (position == 10) {
					// Position 10, "दर्द स्टेट्स", is routed to DardShayariApp rather than a class
					// named like the other categories.
					intent = new Intent(GridViewFinal.this, DardShayariApp.class);

				}else if (position == 11) {
					intent = new Intent(GridViewFinal.this, Bestbhs23120.class);

				}else if (position == 12) {
					intent = new Intent(GridViewFinal.this, Dostibhs23120.class);

				}else if (position == 13) {
					intent = new Intent(GridViewFinal.this, Dhokhabhs23120.class);

				}else if (position == 14) {
					intent = new Intent(GridViewFinal.this, Judaybhs23120.class);

				}else if (position == 15) {
					intent = new Intent(GridViewFinal.this, Funnybhs23120.class);

				}else if (position == 16) {
					if (interstitialAd.isLoaded()) {
						  interstitialAd.show();
					} else {
						Log.d("InterstitialSample", "Interstitial ad Faild");
					}
					intent = new Intent(GridViewFinal.this, Girlsbhs23120.class);

				}else if (position == 17) {
					intent = new Intent(GridViewFinal.this, Dekhpaglibhs23120.class);

				} else {
					return;
				}
				// Always reached with a non-null intent, because the unmatched case returned
				// above.
				startActivity(intent);
			}
		});
	}

}
