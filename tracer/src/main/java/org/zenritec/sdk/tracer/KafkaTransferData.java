/*
 * Holds one mutable string, sw3, through a getter and setter. KafkaComponent uses the no-argument
 * constructor when a caller passes no data.
 */
package org.zenritec.sdk.tracer;

/**
 * Tracking TID passed through Kafka transfer
 */
public class KafkaTransferData {
    /**
     * tid
     */
    private String sw3;

    public KafkaTransferData() {
        this.sw3 = "";
    }

    public KafkaTransferData(String sw3) {
        this.sw3 = sw3;
    }

    public String getSw3() {
        return sw3;
    }

    public void setSw3(String sw3) {
        this.sw3 = sw3;
    }
}
