package india.app.besthindistatus;

// Grid cell 6: new statuses.
public class Newbhs23120 extends DardShayariApp {
	{
		prefsFileName = "Newbhs23120";
		databaseName = "new";
		title = "नई स्टेट्स";
	}
}
