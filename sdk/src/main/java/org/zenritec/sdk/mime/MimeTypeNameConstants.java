/*
 * Shared mime name strings: bare top-level type names, full type/subtype values, and variants with
 * a charset parameter. Every variant joins the two parts as "type/subtype;charset=NAME", with no
 * space after the semicolon and with the charset name taken from CharsetConstants. The variants
 * built with String.format are not compile-time constant expressions. They get their values when
 * the interface initializes and cannot serve as switch case labels or annotation values, unlike
 * the plain literals. Interface fields are implicitly public, so any implementing class sees these
 * names unqualified.
 */
package org.zenritec.sdk.mime;

import org.zenritec.sdk.toolkit.constants.CharsetConstants;

//------------------------------------------------------------------------

/**
 * Mime type constants
 *
 *
 * @see CharsetConstants#ISO_8859_1_NAME
 * @see CharsetConstants#UTF_8_NAME
 */
public interface MimeTypeNameConstants {
	
	static final String WILDCARD_TYPE = "*";
	
	/**
	 * Top-level type only, with no slash or subtype. The full image values below begin with this
	 * word followed by a slash.
	 */
	static final String IMAGE = "image";
	
	/**
	 * Top-level type only. The text values below, such as the plain and html ones, begin with this
	 * word followed by a slash.
	 */
	static final String TEXT = "text";
	
	/**
	 * Top-level type only. It is the prefix of the application values below, but those values are
	 * written as separate literals and not built from it.
	 */
	static final String APPLICATION = "application";
	
	/**
	 * Aliases CharsetConstants' ISO-8859-1 name instead of holding its own literal, so it tracks
	 * that constant. The same name feeds the octet-stream ISO-8859-1 variant below.
	 */
	static final String DEFAULT_DOCUMENT_CHARACTER_ENCODING = CharsetConstants.ISO_8859_1_NAME;
	
	/**
	 * application/json
	 */
	static final String APPLICATION_JSON_VALUE = "application/json";
	
	
	/**
	 * application/atom+xml
	 */
	static final String APPLICATION_ATOM_XML = "application/atom+xml";
	
	/**
	 * application/x-www-form-urlencoded;charset=UTF-8
	 */
	static final String APPLICATION_FORM_URLENCODED_UTF8 = "application/x-www-form-urlencoded;charset=UTF-8";
	
	/**
	 * application/octet-stream
	 */
	static final String APPLICATION_OCTET_STREAM = "application/octet-stream";
	
	/**
	 * {@value APPLICATION_OCTET_STREAM};charset=ISO-8859-1
	 */
	static final String APPLICATION_OCTET_STREAM_ISO_8859_1 = String.format("%s;charset=%s", APPLICATION_OCTET_STREAM, CharsetConstants.ISO_8859_1_NAME);
	
	/**
	 * {@value APPLICATION_OCTET_STREAM};charset=UTF-8
	 */
	static final String APPLICATION_OCTET_STREAM_UTF8 = String.format("%s;charset=%s", APPLICATION_OCTET_STREAM,CharsetConstants.UTF_8_NAME);
	
	/**
	 * application/svg+xml
	 */
	static final String APPLICATION_SVG_XML = "application/svg+xml";
	
	/**
	 * application/xhtml+xml
	 */
	static final String APPLICATION_XHTML_XML = "application/xhtml+xml";
	
	/**
	 * application/xml
	 */
	static final String APPLICATION_XML = "application/xml";
	
	/**
	 * {@value APPLICATION_XML};charset=UTF-8
	 */
	static final String APPLICATION_XML_UTF8 = String.format("%s;charset=%s", APPLICATION_XML, CharsetConstants.UTF_8_NAME);
	
	/**
	 * application/javascript
	 */
	static final String APPLICATION_JAVASCRIPT = "application/javascript";
	
	/**
	 * application/json
	 */
	static final String APPLICATION_JSON="application/json";
	
	/**
	 * {@value APPLICATION_JSON};charset=UTF-8
	 */
	static final String APPLICATION_JSON_UTF8=String.format("%s;charset=%s", APPLICATION_JSON,CharsetConstants.UTF_8_NAME);

	/**
	 * application/vnd.openxmlformats-officedocument.spreadsheetml.sheet
	 */
	static final String APPLICATION_XLSX = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
	
	/**
	 * {@value APPLICATION_XLSX};charset=UTF-8
	 */
	static final String APPLICATION_XLSX_UTF8=String.format("%s;charset=%s", APPLICATION_XLSX,CharsetConstants.UTF_8_NAME);
	
	/**
	 * multipart/form-data
	 */
	static final String MULTIPART_FORM_DATA = "multipart/form-data";
	
	/**
	 * multipart/form-data;charset=UTF-8
	 */
	static final String MULTIPART_FORM_DATA_UTF8 = "multipart/form-data;charset=UTF-8";
	
	/**
	 * text/css
	 */
	static final String TEXT_CSS = "text/css";
	
	/**
	 * text/javascript
	 */
	static final String TEXT_JAVASCRIPT = "text/javascript";
	
	/**
	 * text/html
	 */
	static final String TEXT_HTML = "text/html";
	
	/**
	 * {@value TEXT_HTML};charset=UTF-8
	 */
	static final String TEXT_HTML_UTF8=String.format("%s;charset=%s", TEXT_HTML,CharsetConstants.UTF_8_NAME);
	
	/**
	 * text/plain
	 */
	static final String TEXT_PLAIN="text/plain";
	
	/**
	 * {@value TEXT_PLAIN};charset=UTF-8
	 */
	static final String TEXT_PLAIN_UTF8=String.format("%s;charset=%s",TEXT_PLAIN,CharsetConstants.UTF_8_NAME);
	
	/**
	 * text/xml
	 */
	static final String TEXT_XML = "text/xml";
	
	/**
	 * image/gif
	 */
	static final String IMAGE_GIF = "image/gif";
	
	/**
	 * image/x-icon
	 */
	static final String IMAGE_ICO = "image/x-icon";
	
	/**
	 * image/jpeg
	 */
	static final String IMAGE_JPEG = "image/jpeg";

	/**
	 * image/png
	 */
	static final String IMAGE_PNG = "image/png";
	
	/**
	 * image/svg+xml
	 */
	static final String IMAGE_SVG = "image/svg+xml";
}
