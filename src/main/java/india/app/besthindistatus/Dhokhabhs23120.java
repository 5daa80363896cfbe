package india.app.besthindistatus;

// Grid cell 13: betrayal statuses.
public class Dhokhabhs23120 extends DardShayariApp {
	{
		prefsFileName = "Dhokhabhs23120";
		databaseName = "dhokha";
		title = "धोखा स्टेट्स";
	}
}
