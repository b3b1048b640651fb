import taltaDex.codespostaux_fr_latlon;

// Loads CPFR_LONLAT.xml from the classpath and prints the coordinates of each postal code given.
public class latlon_example {
	public static void main( String[] args) throws Exception {
		codespostaux_fr_latlon cp_latlon = new codespostaux_fr_latlon();
		System.out.println( cp_latlon.load_LATLON());
		for( String cp : args)
			System.out.println( cp + " -> " + cp_latlon.get_LATLON( cp));
	}
}
