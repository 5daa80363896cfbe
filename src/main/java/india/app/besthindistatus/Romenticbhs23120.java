/*
 * Gives the inherited DardShayariApp screen its own preferences file, data name and title.
 */
package india.app.besthindistatus;

// Grid cell 0: romantic statuses.
public class Romenticbhs23120 extends DardShayariApp {
	{
		prefsFileName = "Romenticbhs23120";
		databaseName = "romentic";
		title = "रोमेंटिक";
	}
}
