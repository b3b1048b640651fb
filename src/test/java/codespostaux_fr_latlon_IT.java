import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import taltaDex.codespostaux_fr_latlon;

// load + lookup with the resource read from the packaged jar (jar: branch), run by failsafe
public class codespostaux_fr_latlon_IT {

	@Test
	public void load_and_get_from_jar() throws Exception {
		codespostaux_fr_latlon cp_latlon = new codespostaux_fr_latlon();
		assertEquals( "jar", codespostaux_fr_latlon.class.getResource( "CPFR_LONLAT.xml").getProtocol());
		assertEquals( "Resource loaded : CPFR_LONLAT.xml", cp_latlon.load_LATLON());
		assertEquals( "43.2999,5.3841", cp_latlon.get_LATLON( "13001"));
		assertNull( cp_latlon.get_LATLON( "99999"));
	}
}
