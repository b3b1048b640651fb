import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import taltaDex.codespostaux_fr_latlon;

// load + lookup with the resource read from target/classes (file: branch). The tests stay outside
// package taltaDex: a taltaDex/ folder in test-classes would send the IT down the file: branch.
public class codespostaux_fr_latlon_Test {

	@Test
	public void load_and_get_from_classes_folder() throws Exception {
		codespostaux_fr_latlon cp_latlon = new codespostaux_fr_latlon();
		assertEquals( "Resource loaded : CPFR_LONLAT.xml", cp_latlon.load_LATLON());
		assertEquals( "48.8626,2.3362", cp_latlon.get_LATLON( "75001"));
		assertEquals( "43.7031,7.2661", cp_latlon.get_LATLON( "06000"));
		assertNull( cp_latlon.get_LATLON( "99999"));
		assertNull( cp_latlon.get_LATLON( ""));
	}
}
