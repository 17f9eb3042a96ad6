/*
 * Step taking an input, reporting its result via Trigger, with context access.
 */
package org.zenritec.sdk.async.promises;

public interface Logic<T, R> {

	void run(T inValue, Trigger<R> trigger, PromiseContext context) throws Exception;
}
