/*
 * Checks that KafkaComponent.onMessage runs the consumer it is given, and that the consumer's
 * exception reaches the caller unchanged when a KafkaTransferData is also passed.
 */
package org.zenritec.sdk.tracer;

import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.jupiter.api.Test;

class KafkaComponentTest {

    @Test
    void runsTheConsumerAndRethrowsItsFailure() throws Exception {
        AtomicBoolean ran = new AtomicBoolean();
        KafkaComponent.onMessage(() -> ran.set(true));
        assertTrue(ran.get());

        IllegalStateException failure = new IllegalStateException("bad message");
        // assertSame requires the very instance thrown inside the consumer, so wrapping it in
        // another exception would fail here.
        assertSame(failure, assertThrows(IllegalStateException.class,
                () -> KafkaComponent.onMessage(() -> { throw failure; }, new KafkaTransferData("tid"))));
    }
}
