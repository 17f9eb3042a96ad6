/*
 * Like Logic but without the context: input in, result reported through Trigger.
 */
package org.zenritec.sdk.async.promises;

public interface SimpleLogic<T, R> {

	void run(T inValue, Trigger<R> trigger) throws Exception;
}
