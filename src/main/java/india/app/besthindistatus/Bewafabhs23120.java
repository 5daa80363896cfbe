package india.app.besthindistatus;

// Grid cell 1: unfaithfulness statuses.
public class Bewafabhs23120 extends DardShayariApp {
	{
		justText = "Bewafabhs23120";
		databaseName = "bewafa";
		title = "बेवफाई";
	}
}
