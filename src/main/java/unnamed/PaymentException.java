/*
 * A checked exception that carries only a message; it stores no cause and no other data.
 */
package unnamed;

/**
 * A payment that can't be put together for the gateway, e.g. a withdrawal without an amount.
 */
public class PaymentException extends Exception {
    public PaymentException(String message) {
        super(message);
    }
}
