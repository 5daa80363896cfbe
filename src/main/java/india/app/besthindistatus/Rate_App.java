/*
 * Activity with no layout of its own that only pops up a rating dialog when created. RATE opens
 * this app's store page through a market: URI and falls back to the web store URL when nothing
 * handles that scheme. EXIT ends the whole process, while CANCEL finishes just this activity. A
 * dismiss listener also finishes it, so closing the dialog by any route closes the screen.
 */
package india.app.besthindistatus;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public class Rate_App extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		  AlertDialog.Builder builder1 = new AlertDialog.Builder(this);

		  builder1.setIcon(R.mipmap.ic_launcher);
		  builder1.setTitle("Please Rate This App");
		  
		  		builder1.setMessage("हमारी ऐप को 5 रेटिंग दीजिये हम आपको अच्छी वाली शायरी और स्टेटस भेजते रहेंगे ");
			
		  		 builder1.setPositiveButton("RATE", new DialogInterface.OnClickListener() {
			            public void onClick(DialogInterface dialog, int id) {
							// The package name is read at run time, so the link always points at
							// whichever package this build is installed as.
							Uri uri = Uri.parse("market://details?id=" + getApplication().getPackageName());
							Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
							// NO_HISTORY keeps the store screen off the history stack once the
							// user leaves it. NEW_DOCUMENT together with MULTIPLE_TASK opens it as
							// a separate task.
							goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |  Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
							try {
								startActivity(goToMarket);
							}
							catch (ActivityNotFoundException e)
							{
								// Reached only when no activity handles market: URIs; the same
								// package page is then opened over http.
								startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("http://play.google.com/store/apps/details?id=" + getApplication().getPackageName())));			
												
							}
			            }
					});
						  builder1.setNegativeButton("EXIT", new DialogInterface.OnClickListener() {
					            public void onClick(DialogInterface dialog, int id) {
							 // System.exit(0) kills the process, taking GridViewFinal beneath this
							 // screen down with it, not just this dialog.
							 System.exit(0);

					            }
							  });
						  builder1.setNeutralButton("CANCEL", new DialogInterface.OnClickListener() {
					            public void onClick(DialogInterface dialog, int id) {
						   finish();
					            }
						  });
						  // However the dialog closes (a button, back or a touch outside), this
						  // layoutless activity closes with it.
						  builder1.setOnDismissListener(new DialogInterface.OnDismissListener() {
					            public void onDismiss(DialogInterface dialog) {
						   finish();
					            }
						  });
					
					 
					  // onCreate sets no content view; the dialog is all the user sees until it is
					  // dismissed.
					  builder1.show();
					}

				}
