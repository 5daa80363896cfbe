package india.app.besthindistatus;

// Grid cell 16: girls' statuses.
public class Girlsbhs23120 extends DardShayariApp {
	{
		prefsFileName = "Girlsbhs23120";
		databaseName = "girls";
		title = "गर्ल्स";
	}
}
