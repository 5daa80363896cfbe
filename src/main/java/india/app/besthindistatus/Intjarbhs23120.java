package india.app.besthindistatus;

// Grid cell 2: waiting statuses.
public class Intjarbhs23120 extends DardShayariApp {
	{
		prefsFileName = "Intjarbhs23120";
		databaseName = "intjar";
		title = "इंतजार";
	}
}
