package org.zenritec.sdk.async.promises;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Values shared along a promise chain, each held under a typed key.
 */
public class PromiseContext {

	private final Map<Key<?>, Object> values = Collections.synchronizedMap(new HashMap<>());

	/**
	 * The key's type parameter is the type of the value put under it.
	 */
	@SuppressWarnings("unchecked")
	public <T> T get(Key<T> key) {
		return (T) values.get(key);
	}

	public <T> void put(Key<T> key, T value) {
		values.put(key, value);
	}

	/**
	 * Keys are compared by identity, so two keys with the same name hold separate values.
	 */
	public static final class Key<T> {

		private final String name;

		public Key(String name) {
			this.name = name;
		}

		@Override
		public String toString() {
			return name;
		}
	}
}
