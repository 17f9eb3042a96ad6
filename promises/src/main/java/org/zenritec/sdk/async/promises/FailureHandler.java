/*
 * Failure callback given a typed context key, its matching value, throwable and context.
 */
package org.zenritec.sdk.async.promises;

public interface FailureHandler {

	<T> boolean onFailure(PromiseContext.Key<T> key, T v, Throwable t, PromiseContext context);
}
