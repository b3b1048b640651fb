/*
 * Loads a bundled XML resource into a static table that maps the text of each CP element to the
 * text of the LATLON element at the same position, then answers lookups from that table.
 * load_LATLON must run before get_LATLON can return anything. The table is shared by every
 * instance, and each load adds to it, overwriting existing keys. Configuration, lookup and parse
 * failures come back as a message string, while I/O errors propagate as exceptions.
 */
package taltaDex;

import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Hashtable;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class codespostaux_fr_latlon {

	/**
	 * Static, so one load serves all instances; Hashtable synchronizes each single get or put.
	 */
	static public Hashtable<String, String> h = new Hashtable<String, String>();
	private final static String resource = "CPFR_LONLAT.xml";
	private final static String resource_jar = "taltaDex/" + resource;

	public String load_LATLON() throws Exception {

		URL url = null;
		InputStream istream = null;
		Document doc = null;
		DocumentBuilderFactory docBuilderFactory = DocumentBuilderFactory.newInstance();
		DocumentBuilder docBuilder = null;

		// do not resolve external entities or DTDs; unsupported features are ignored
		try {
			docBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			docBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			docBuilderFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		} catch (ParserConfigurationException e) {
			// parser does not support these features
		}
		docBuilderFactory.setXIncludeAware(false);
		docBuilderFactory.setExpandEntityReferences(false);

		try {
			docBuilder = docBuilderFactory.newDocumentBuilder();
		} catch (ParserConfigurationException e) {
			return "load_LATLON() ParserConfigurationException " + e;
		}

		try {
			// locate the resource relative to this class's package
			URL package_url = codespostaux_fr_latlon.class.getResource( ".");
			// Resolving "." gives the package directory when classes come from a folder; inside a
			// jar it may return null, so the class-relative lookup is used instead.
			if( null != package_url)
				url = new URL( package_url, resource);
			else
				url = codespostaux_fr_latlon.class.getResource( resource);
		} catch (MalformedURLException e) {
			return "MalformedURLException : " + e + " -> " + resource + " -> " + url;
		}
		// A jar URL is read through the class loader, which needs the package-qualified path in
		// resource_jar rather than the bare file name.
		if( null != url && url.toString().startsWith( "jar:")) {
			istream = getClass().getClassLoader().getResourceAsStream( resource_jar);
			if( istream == null)
				return "load_LATLON() Resource not readed : " + resource_jar;
			try {
				doc = docBuilder.parse(istream);
			} catch (SAXException e) {					
				return "load_LATLON() SAXException " + e;
			} finally {
				istream.close();
			}
		}
		else {
			istream = codespostaux_fr_latlon.class.getResourceAsStream(resource);
			if( null == istream)
				return "load_LATLON() Resource not readed : " + resource;
			try {
				doc = docBuilder.parse( istream);
			} catch (SAXException e) {					
				return "load_LATLON() SAXException " + e;
			} finally {
				istream.close();
			}
		}

		
		// Merges adjacent text nodes so getTextContent returns each value as one string.
		doc.getDocumentElement().normalize();

		NodeList listOfCP = doc.getElementsByTagName("CP");
		int totalCP = listOfCP.getLength();

		NodeList listOfLATLON = doc.getElementsByTagName("LATLON");

		// pair each CP element with the LATLON element at the same position
		for( int i = 0; i < totalCP; i++){
			Node CP_elem = listOfCP.item(i);
			Node LATLON_elem = listOfLATLON.item(i);

			// A duplicate CP keeps the LATLON of its last occurrence.
			h.put( CP_elem.getTextContent(), LATLON_elem.getTextContent());
		}
		return "Resource loaded : " + resource;
	}

	/**
	 * Returns null for an unknown code or before any successful load.
	 */
	public String get_LATLON( String CP) { return h.get( CP); }
}
