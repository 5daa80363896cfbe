package india.app.besthindistatus;

// Grid cell 15: funny statuses.
public class Funnybhs23120 extends DardShayariApp {
	{
		prefsFileName = "Funnybhs23120";
		databaseName = "funny";
		title = "फनी स्टेट्स";
	}
}
