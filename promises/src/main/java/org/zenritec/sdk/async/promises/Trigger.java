/*
 * Receiver of one outcome: a value and a throwable passed together.
 */
package org.zenritec.sdk.async.promises;

public interface Trigger<T> {

	void trigger(T value, Throwable throwable);

}
