/*
 * Extends the SkyWalking TraceContext with static getTargetValue overloads. The no-argument form
 * passes a null key to the other, and both return null.
 */
package org.zenritec.sdk.tracer;

import java.util.Set;

import org.apache.skywalking.apm.toolkit.trace.TraceContext;

/**
 * 占位实现，getTargetValue 始终返回 null
 */
public class TracerContext extends TraceContext {
    public static Set<String> getTargetValue() {
        return getTargetValue(null);
    }

    public static Set<String> getTargetValue(String key) {
        return null;
    }
}
