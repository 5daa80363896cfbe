package india.app.besthindistatus;

// Grid cell 7: royal statuses.
public class Royalbhs23120 extends DardShayariApp {
	{
		prefsFileName = "Royalbhs23120";
		databaseName = "royal";
		title = "रोयल स्टेट्स";
	}
}
