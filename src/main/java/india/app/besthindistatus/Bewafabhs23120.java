package india.app.besthindistatus;

// Grid cell 1: unfaithfulness statuses.
public class Bewafabhs23120 extends DardShayariApp {
	{
		prefsFileName = "Bewafabhs23120";
		databaseName = "bewafa";
		title = "बेवफाई";
	}
}
