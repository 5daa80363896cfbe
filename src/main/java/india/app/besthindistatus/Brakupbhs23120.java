package india.app.besthindistatus;

// Grid cell 8: breakup statuses.
public class Brakupbhs23120 extends DardShayariApp {
	{
		prefsFileName = "Brakupbhs23120";
		databaseName = "brakup";
		title = "ब्रेकप स्टेट्स";
	}
}
