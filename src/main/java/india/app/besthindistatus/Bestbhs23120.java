package india.app.besthindistatus;

// Grid cell 11: best statuses.
public class Bestbhs23120 extends DardShayariApp {
	{
		prefsFileName = "Bestbhs23120";
		databaseName = "best";
		title = "बेस्ट स्टेट्स";
	}
}
