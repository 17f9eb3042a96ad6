/*
 * Unchecked exception whose four constructors just pass the message and cause to RuntimeException,
 * so code that throws it needs no throws clause.
 */
package org.zenritec.sdk.spi;

/**
 * SPI loader exception.
 *
 */
public class SpiLoaderException extends RuntimeException {

    private static final long serialVersionUID = 3903200346373910105L;

    public SpiLoaderException() {
        super();
    }

    public SpiLoaderException(String message) {
        super(message);
    }

    public SpiLoaderException(Throwable cause) {
        super(cause);
    }

    public SpiLoaderException(String message, Throwable cause) {
        super(message, cause);
    }

}
