package india.app.besthindistatus;

// Grid cell 4: sadness statuses.
public class Udasibhs23120 extends DardShayariApp {
	{
		prefsFileName = "Udasibhs23120";
		databaseName = "udasi";
		title = "उदासी स्टेट्स";
	}
}
