package india.app.besthindistatus;

// Grid cell 3: love statuses.
public class Lovebhs23120 extends DardShayariApp {
	{
		prefsFileName = "Lovebhs23120";
		databaseName = "love";
		title = "प्रेम स्टेट्स";
	}
}
