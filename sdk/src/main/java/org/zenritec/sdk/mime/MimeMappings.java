package org.zenritec.sdk.mime;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.zenritec.sdk.file.FileMappings;
import org.zenritec.sdk.toolkit.util.OrderedProperties;

/**
 * mapping from extension (without suffix <code>.</code>) to mime-type
 *
 */
public abstract class MimeMappings extends FileMappings implements Iterable<MimeMappings.Mapping> {

	// ------------------------------------------------------------------------
	
	private static final String					MIME_TYPE_PROPERTIES_FILE	= "/META-INF/mimetypes.properties";

	// ------------------------------------------------------------------------

	private final Object						addLock						= new Object();

	/**
	 * The same lock as addLock, so an add and a remove exclude each other; lookups take neither
	 * lock.
	 */
	private final Object						removeLock					= addLock;

	/**
	 * Keyed by trimmed extension. LinkedHashMap keeps insertion order, so getAll and iteration
	 * follow the order of the properties file.
	 */
	private final Map<String, Mapping>			extensionMimeMap			= new LinkedHashMap<>();
	
	/**
	 * Keyed by the mime string. When several extensions share a mime type, the one added last is
	 * kept here.
	 */
	private final Map<String, Mapping>			mimeExtensionMap			= new LinkedHashMap<>();

	// ------------------------------------------------------------------------

	protected MimeMappings() {
		super();
		// Defaults are loaded in the constructor, so every instance starts with the bundled
		// mappings.
		loadMimetypeProperties();
	}

	// ------------------------------------------------------------------------

	@Override
	public Iterator<Mapping> iterator() {
		// Iterates the live values view, so later adds and removes show through.
		return getAll().iterator();
	}

	// ------------------------------------------------------------------------

	/**
	 * Get all mappings
	 * 
	 * @return mappings
	 */
	public Collection<Mapping>	getAll() {
		// The returned collection is a view backed by the map, not a copy.
		return extensionMimeMap.values();
	}
	
	// ------------------------------------------------------------------------
	
	/**
	 * add mapping, return existing mimetype
	 * 
	 * @param extension extension
	 * @param mimeType mimetype
	 * @return previous mimetype
	 */
	public String add(String extension,MimeType mimeType) {
		synchronized (addLock) {
			// The extension is trimmed. A null extension or mime returns null and changes nothing.
			String trimmedExtension=null!=extension?extension.trim():null;
			if(null==trimmedExtension || null==mimeType) {
				return null;
			}
			Mapping mapping = new Mapping(trimmedExtension,mimeType);
			Mapping previous = extensionMimeMap.put(trimmedExtension, mapping);
			// The reverse entry is overwritten, so getMimeExtension returns the latest extension
			// added for that mime.
			mimeExtensionMap.put(mimeType.toString(), mapping);
			// Returns the previous mime string for this extension, or null if the extension was
			// new.
			return previous==null?null:previous.getMimeType();
		}
	}
	
	// ------------------------------------------------------------------------
	
	/**
	 * get mimetype by extension
	 */
	public String	getExtensionMimeType(String extension) {
		// The lookup is exact: the key is not trimmed here, although add trims it.
		Mapping mapping = extensionMimeMap.get(extension);
		return mapping==null?null:mapping.getMimeType();
	}
	
	// ------------------------------------------------------------------------
	
	/**
	 * get mimetype by file suffix
	 */
	public String	getFileSuffixMimeType(String fileSuffix){
		// The map is keyed by extension, so the lookup drops the suffix's leading dot.
		Mapping mapping = null==fileSuffix?null:extensionMimeMap.get(fileSuffix.substring(fileSuffix.indexOf('.')+1));
		return mapping==null?null:mapping.getFileSuffix().equalsIgnoreCase(fileSuffix)?mapping.getMimeType():null;
	}
	
	// ------------------------------------------------------------------------
	
	/**
	 * get extension by mimetype
	 * 
	 * @param mime mimetype
	 * @return extension
	 */
	public String	getMimeExtension(String mime){
		Mapping mapping = mimeExtensionMap.get(mime);
		return mapping==null?null:mapping.getExtension();
	}
	// ------------------------------------------------------------------------
	
	/**
	 * get extension file suffix by mimetype
	 * @param mime mimetype
	 * @return extension file suffix
	 */
	public String	getMimeFileSuffix(String mime){
		Mapping mapping = mimeExtensionMap.get(mime);
		return mapping==null?null:mapping.getFileSuffix();
	}
	
	// ------------------------------------------------------------------------
	
	/**
	 * remove mapping
	 * @param extension file extension
	 * @return previous mappings by extension
	 */
	public String	removeByExtension(String extension) {
		synchronized (removeLock) {
			Mapping previous = extensionMimeMap.remove(extension);
			if(null==previous) {
				return null;
			}else {
				// Drops the reverse entry keyed by the removed mapping's mime string, only if it is
				// this mapping and not another extension's with the same mime.
				mimeExtensionMap.remove(previous.getMimeType(), previous);
				return previous.getMimeType();
			}
		}
	}
	
	// ------------------------------------------------------------------------
	
	public String	removeByMime(String mime) {
		synchronized (removeLock) {
			Mapping previous = mimeExtensionMap.remove(mime);
			if(null==previous) {
				return null;
			}else {
				// Drops the forward entry keyed by the removed mapping's extension, only if it is
				// this mapping and not a later one for the same extension.
				extensionMimeMap.remove(previous.getExtension(), previous);
				return previous.getExtension();
			}
		}
	}

	// ------------------------------------------------------------------------

	@Override
	public int hashCode() {
		// Hash and equality depend only on the contents of the extension map.
		return extensionMimeMap.hashCode();
	}

	// ------------------------------------------------------------------------

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		} else if (obj == this) {
			return true;
		} else if (obj instanceof MimeMappings) {
			MimeMappings other = (MimeMappings) obj;
			return extensionMimeMap.equals(other.extensionMimeMap);
		} else {
			return false;
		}
	}
	
	// ------------------------------------------------------------------------
	
	/**
	 * get file suffix by extension
	 * 
	 * @param extension extension
	 * @return file suffix
	 */
	private static String fileSuffix(String extension) {
		return String.format("%s%s", ".",extension);
	}
	
	// ------------------------------------------------------------------------

	public static MimeMappings getInstance() {
		// Holder idiom: the instance is built, and the properties file read, on the first call,
		// and class initialisation makes that thread-safe.
		return MimeMappingsHolder.INSTANCE;
	}
	
	// ------------------------------------------------------------------------
	
	private static class MimeMappingsHolder {
		/**
		 * Anonymous subclass, because MimeMappings is abstract.
		 */
		private static final MimeMappings INSTANCE=new MimeMappings() {};
	}
	
	// ------------------------------------------------------------------------
	
	private void loadMimetypeProperties() {
		try {
			// The absolute path is resolved from the classpath root.
			InputStream inputStream = MimeMappings.class.getResourceAsStream(MIME_TYPE_PROPERTIES_FILE);
			OrderedProperties orderedProperties=new OrderedProperties(inputStream);
			for (Object key : orderedProperties.keySet()) {
				String extension=key.toString();
				// Each key is an extension and each value a mime string parsed by MimeType.parse,
				// taken in file order.
				add(extension,MimeType.parse(orderedProperties.getProperty(extension)));
			}
		} catch (IOException e) {
			// An I/O failure is only logged, and any mappings added before it are kept.
			Logger.getLogger(MimeMappings.class.getName()).log(Level.SEVERE,String.format("Unexpected I/O error while loading %s .", MIME_TYPE_PROPERTIES_FILE),e);
		}
	}

	// ------------------------------------------------------------------------

	public final class Mapping {

		private final String	extension;

		private final String	fileSuffix;

		private final MimeType	mime;

		// --------------------------------------------------------------------

		private Mapping(String extension, MimeType mime) {
			Objects.requireNonNull(extension, "extension must not be null");
			Objects.requireNonNull(mime, "mime must not be null");
			this.extension = extension;
			// The suffix is "." plus the extension, e.g. "png" gives ".png".
			this.fileSuffix = fileSuffix(extension);
			this.mime = mime;
		}

		// --------------------------------------------------------------------

		public String getExtension() {
			return extension;
		}
		
		public String getFileSuffix() {
			return fileSuffix;
		}

		@Deprecated
		public String getMimeType() {
			return getMime().toString();
		}
		
		public MimeType	getMime() {
			return mime;
		}

		// --------------------------------------------------------------------

		@Override
		public int hashCode() {
			final int prime = 31;
			int result = 1;
			// The enclosing instance counts by identity: its own hashCode goes back over its Mappings.
			result = prime * result + System.identityHashCode(getEnclosingInstance());
			result = prime * result + Objects.hash(extension, fileSuffix, mime);
			return result;
		}

		@Override
		public boolean equals(Object obj) {
			if (this == obj)
				return true;
			if (obj == null)
				return false;
			if (getClass() != obj.getClass())
				return false;
			Mapping other = (Mapping) obj;
			if (getEnclosingInstance() != other.getEnclosingInstance())
				return false;
			return Objects.equals(extension, other.extension) && Objects.equals(fileSuffix, other.fileSuffix)
					&& Objects.equals(mime, other.mime);
		}

		@Override
		public String toString() {
			return "[extension=" + extension + ", fileSuffix=" + fileSuffix + ", mime=" + mime + "]";
		}

		// --------------------------------------------------------------------

		private MimeMappings getEnclosingInstance() {
			return MimeMappings.this;
		}

	}

}
