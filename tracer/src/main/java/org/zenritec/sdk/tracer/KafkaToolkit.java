package org.zenritec.sdk.tracer;

/**
 * Kafka chain tracking utility
 */
public class KafkaToolkit {
    /**
     * 出口 span 开始
     *
     * @return the given KafkaTransferData object
     */
    public static KafkaTransferData beginExitSpan(KafkaTransferData params) {
        // Returns the same object it was given, so callers can wrap a value inline.
        return params;
    }

    /**
     * 出口 span 结束
     */
    public static void afterExitSpan() {

    }

    /**
     * Entry span 开始
     * 
     */
    public static void beginEntrySpan(KafkaTransferData data) {

    }

    /**
     * 入口 span 结束
     */
    public static void afterEntrySpan() {

    }

    /**
     * KafkaComponent calls this with the consumer's exception just before rethrowing it.
     */
    public static void recordException(Throwable ex) {

    }
}
