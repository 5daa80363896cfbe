package india.app.besthindistatus;

// Grid cell 17: "dekh pagli" statuses.
public class Dekhpaglibhs23120 extends DardShayariApp {
	{
		prefsFileName = "Dekhpaglibhs23120";
		databaseName = "dekhpagli";
		title = "देख पगली";
	}
}
