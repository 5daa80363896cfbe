package india.app.besthindistatus;

// Grid cell 14: separation statuses.
public class Judaybhs23120 extends DardShayariApp {
	{
		prefsFileName = "Judaybhs23120";
		databaseName = "juday";
		title = "जुदाई स्टेट्स";
	}
}
