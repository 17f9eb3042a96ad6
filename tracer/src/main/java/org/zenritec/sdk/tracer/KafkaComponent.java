/*
 * Runs a consumer callback inside an entry span. The span is begun with the caller's
 * KafkaTransferData, or a new empty one when none is given. Any exception is recorded and
 * rethrown.
 */
package org.zenritec.sdk.tracer;

/**
 * Kafka 消费端入口 span 包装
 */
public class KafkaComponent {
    public static void onMessage(ConsumerFunction function) throws Exception {
        onMessage(function, null);
    }

    public static void onMessage(ConsumerFunction function, KafkaTransferData data) throws Exception {
        try {
            KafkaToolkit.beginEntrySpan(data == null ? new KafkaTransferData() : data);
            function.onMessage();
        } catch (Exception e) {
            KafkaToolkit.recordException(e);
            throw e;
        } finally {
            // Runs after success and failure alike, so every begun entry span is ended.
            KafkaToolkit.afterEntrySpan();
        }
    }

    public interface ConsumerFunction {
        void onMessage();
    }
}
