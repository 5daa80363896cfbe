/*
 * Runs the app interactively from the command line. main hands this class to JUnit so that
 * Robolectric builds its Android environment, and the single test loop turns each input line into
 * a tap and prints the result. A deque of activity controllers plays the part of Android's back
 * stack, with the top at its head. start and settle move activities through the lifecycle in
 * Android's order: the old activity pauses before the new one is created and stops after it.
 * settle keeps going until nothing is queued, started or finishing, while tap reads only the
 * current top and any showing dialog.
 */
package india.app.besthindistatus;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.ArrayDeque;
import java.util.Deque;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's start here, no test: plays the phone's part under Robolectric. It launches the app's
 * launcher activity, then reads taps from standard input, a line each: a grid cell 0 to 17,
 * button1 to button5, back, or a dialog's button (RATE, EXIT, CANCEL), and prints what the screen
 * shows after each.
 */
@RunWith(RobolectricTestRunner.class)
public class Phone {
	/**
	 * Order used both to print a dialog's buttons and to match a typed label to one of them.
	 */
	private static final int[] DIALOG_BUTTONS = { AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE,
			AlertDialog.BUTTON_NEUTRAL };
	/**
	 * Open activities, newest at the head; empty means the app has closed.
	 */
	private final Deque<ActivityController<? extends Activity>> tasks = new ArrayDeque<>();
	private Application app;
	/**
	 * Count of toasts already printed, so each new toast is reported once.
	 */
	private int toasts;

	public static void main(String[] args) throws Exception {
		// Autoflushing UTF-8 output, so Hindi text prints intact whatever the default charset is
		// and each line appears at once.
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		Result result = JUnitCore.runClasses(Phone.class);
		for (Failure failure : result.getFailures())
			System.err.println(failure.getTrace());
		// The exit code is 0 only when the run ended without failure, e.g. 1 if a tap threw.
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void run() throws Exception {
		app = RuntimeEnvironment.getApplication();
		// The launcher activity comes from the app's manifest, the same way a phone would start
		// it.
		start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
		settle();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		// Ends at end of input; each line is echoed after "> " before its result.
		for (String line; (line = in.readLine()) != null;) {
			System.out.println("> " + line);
			tap(line.trim());
			settle();
		}
	}

	/** Opens an activity of the app: the one left behind pauses, and stops once it is covered. */
	private void start(Intent intent) throws Exception {
		// The activity about to be covered, or null on the first start.
		ActivityController<? extends Activity> below = tasks.peek();
		if (below != null)
			below.pause();
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		tasks.push(Robolectric.buildActivity(type, intent).setup());
		if (below != null) {
			below.stop();
			// An activity that finished itself while starting the next one, such as a splash
			// handing over, is destroyed and dropped rather than left behind.
			if (below.get().isFinishing()) {
				below.destroy();
				// remove, not pop, because the new activity now sits on top.
				tasks.remove(below);
			}
		}
	}

	/** Runs what the app queued, starts what it asked for and closes what it finished, then shows the screen. */
	private void settle() throws Exception {
		// Each pass handles one event and repeats, since starting or closing an activity can queue
		// more work; the loop stops once nothing is pending.
		for (;;) {
			// Idling first runs posted callbacks, such as an ad load failure, that may start or
			// finish activities.
			shadowOf(Looper.getMainLooper()).idle();
			Intent intent = shadowOf(app).getNextStartedActivity();
			// Only intents naming a component in this package are followed; a chooser, a store
			// link or a web page is printed as leaving the app.
			if (intent != null && intent.getComponent() != null
					&& intent.getComponent().getPackageName().equals(app.getPackageName())) {
				start(intent);
			} else if (intent != null) {
				System.out.println("leaves the app: " + describe(intent));
			} else if (!tasks.isEmpty() && tasks.peek().get().isFinishing()) {
				// Closes the finished top in Android's order: pause it, bring back the one below,
				// then stop and destroy it.
				ActivityController<? extends Activity> finished = tasks.pop().pause();
				if (!tasks.isEmpty())
					tasks.peek().restart().resume();
				finished.stop().destroy();
			} else {
				break;
			}
		}
		if (tasks.isEmpty()) {
			System.out.println("== home screen: the app is closed");
			return;
		}
		System.out.println("== " + tasks.peek().get().getClass().getSimpleName());
		print(tasks.peek().get().getWindow().getDecorView());
		AlertDialog dialog = openDialog();
		if (dialog != null) {
			System.out.println("dialog: " + shadowOf(dialog).getTitle() + "\n  " + shadowOf(dialog).getMessage());
			// An AlertDialog hides the buttons it was never given, so only the real choices are
			// listed.
			for (int which : DIALOG_BUTTONS)
				if (dialog.getButton(which).getVisibility() == View.VISIBLE)
					System.out.println("  [" + dialog.getButton(which).getText() + "]");
		}
		// getShownToasts keeps growing over the whole run, so comparing it with the printed count
		// reports only a new toast.
		if (shadowOf(app).getShownToasts().size() > toasts) {
			toasts = shadowOf(app).getShownToasts().size();
			System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
		}
	}

	private void tap(String line) {
		// Null once the app has closed.
		Activity top = tasks.isEmpty() ? null : tasks.peek().get();
		AlertDialog dialog = openDialog();
		// Looks up the typed word as a view id name, e.g. button3 finds R.id.button3.
		View button = top == null ? null : top.findViewById(app.getResources().getIdentifier(line, "id", app.getPackageName()));
		// back is checked first so it works with or without a dialog; while a dialog shows, any
		// other word is tried only against its buttons.
		if (line.equals("back")) {
			// A showing dialog takes the key because it holds focus; otherwise the top activity
			// gets it.
			Window.Callback focused = dialog != null ? dialog : top;
			focused.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			focused.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		} else if (dialog != null) {
			for (int which : DIALOG_BUTTONS)
				if (dialog.getButton(which).getText().toString().equals(line))
					dialog.getButton(which).performClick();
		} else if (line.matches("\\d+") && top.findViewById(R.id.gridView1) != null) {
			AdapterView<?> grid = top.findViewById(R.id.gridView1);
			grid.performItemClick(null, Integer.parseInt(line), 0);
		} else if (line.startsWith("button") && button != null) {
			button.performClick();
		} else {
			System.out.println("nothing to tap for " + line);
		}
	}

	private static AlertDialog openDialog() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The latest dialog may already be dismissed, and only one still showing counts as open.
		return dialog != null && dialog.isShowing() ? dialog : null;
	}

	private void print(View view) {
		// Hidden and gone views are skipped along with all their children.
		if (view.getVisibility() != View.VISIBLE)
			return;
		// AdapterView is tested before ViewGroup, and Button before TextView, because each is a
		// subclass of the later type.
		if (view instanceof AdapterView) {
			AdapterView<?> list = (AdapterView<?>) view;
			for (int i = 0; i < list.getCount(); i++)
				System.out.println("  " + i + ": " + list.getItemAtPosition(i));
		} else if (view instanceof Button) {
			// Buttons print with their id name so the user knows what to type, e.g. [button2:
			// label].
			System.out.println("  [" + app.getResources().getResourceEntryName(view.getId()) + ": " + ((Button) view).getText() + "]");
		} else if (view instanceof TextView) {
			System.out.println("  " + ((TextView) view).getText());
		} else if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				print(((ViewGroup) view).getChildAt(i));
		}
	}

	/**
	 * Recurses for a chooser: the wrapped intent follows "around", so a share prints the chooser
	 * title and then the send intent with its text.
	 */
	private static String describe(Intent intent) {
		Intent inner = intent.getParcelableExtra(Intent.EXTRA_INTENT);
		return intent.getAction()
				+ (intent.getPackage() != null ? ", package " + intent.getPackage() : "")
				+ (intent.getData() != null ? ", data " + intent.getData() : "")
				+ (intent.hasExtra(Intent.EXTRA_TITLE) ? ", chooser \"" + intent.getStringExtra(Intent.EXTRA_TITLE) + "\"" : "")
				+ (intent.hasExtra(Intent.EXTRA_TEXT) ? ", text \"" + intent.getStringExtra(Intent.EXTRA_TEXT) + "\"" : "")
				+ (inner != null ? ", around " + describe(inner) : "");
	}
}
