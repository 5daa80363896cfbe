/*
 * Configures the inherited DardShayariApp screen with its own preferences file, data and title.
 */
package india.app.besthindistatus;

// Grid cell 5: WhatsApp statuses.
public class Wtsapbhs23120 extends DardShayariApp {
	{
		prefsFileName = "Wtsapbhs23120";
		databaseName = "wtsap";
		title = "व्हाट्सप्प स्टेट्स";
	}
}
