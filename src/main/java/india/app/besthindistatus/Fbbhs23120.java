package india.app.besthindistatus;

// Grid cell 9: Facebook statuses.
public class Fbbhs23120 extends DardShayariApp {
	{
		prefsFileName = "Fbbhs23120";
		databaseName = "fb";
		title = "FB स्टेट्स";
	}
}
