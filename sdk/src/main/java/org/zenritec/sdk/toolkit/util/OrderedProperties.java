package org.zenritec.sdk.toolkit.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Properties;
import java.util.Set;

// ----------------------------------------------------------------------------

/**
 * Properties whose keySet keeps the order in which the keys were loaded.
 */
public class OrderedProperties extends Properties {

	private static final long serialVersionUID = -6193826342475316846L;

	private final Set<Object> orderedKeys = new LinkedHashSet<>();

	// ------------------------------------------------------------------------

	public OrderedProperties(InputStream inputStream) throws IOException {
		super();
		load(inputStream);
	}

	// ------------------------------------------------------------------------

	/**
	 * load calls put for each entry, in file order.
	 */
	@Override
	public synchronized Object put(Object key, Object value) {
		orderedKeys.add(key);
		return super.put(key, value);
	}

	@Override
	public Set<Object> keySet() {
		return Collections.unmodifiableSet(orderedKeys);
	}
}
