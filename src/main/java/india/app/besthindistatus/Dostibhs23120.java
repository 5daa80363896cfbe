/*
 * Sets up the inherited DardShayariApp screen's preferences file, data name and title.
 */
package india.app.besthindistatus;

// Grid cell 12: friendship statuses.
public class Dostibhs23120 extends DardShayariApp {
	{
		prefsFileName = "Dostibhs23120";
		databaseName = "dosti";
		title = "दोस्ती स्टेट्स";
	}
}
