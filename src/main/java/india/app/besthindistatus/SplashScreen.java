package india.app.besthindistatus;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Shows a splash image while an interstitial loads. It moves to the grid on load failure or after
 * 7000 ms (7 seconds).
 */
public class SplashScreen extends Activity{



    private InterstitialAd interstitialAd;
    private Timer timer;
    /**
     * Set on the UI thread once the 7 seconds elapse, the ad is shown or the screen pauses. After that,
     * the listener's onAdLoaded() and the timer's navigation do nothing.
     */
    private boolean timerDone = false;

    private void openGridView() {
        startActivity(new Intent(this,GridViewFinal.class));
        // finish() removes the splash so back from the grid cannot return here.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView imageView = new ImageView(this);
        imageView.setImageResource(R.drawable.home);
        setContentView(imageView);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                openGridView();
            }

            @Override
            public void onAdLoaded() {
                if (!timerDone) {
                    // Setting timerDone and cancelling stop the timer from also opening the grid.
                    timerDone = true;
                    timer.cancel();
                    interstitialAd.show();
                }
            }
        });
           AdRequest.Builder adRequestBuilder  = new AdRequest.Builder();
        interstitialAd.loadAd(adRequestBuilder.build());
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on a background thread, so the check and navigation are posted to the
                // UI thread, where onAdLoaded() runs too.
                runOnUiThread(new Runnable() {
                    public void run() {
                        if (!timerDone) {
                            timerDone = true;
                            openGridView();
                        }
                    }
                });
            }
        }, 7000);
    }

    @Override
    public void onPause() {
        // Pausing stops the timer and marks it done, so onResume decides what happens next.
        timer.cancel();
        timerDone = true;
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // With timerDone set, the grid opens here unless interstitialAd.isLoaded() is true.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            if (timerDone) {
                openGridView();
            }
        }
    }

}
