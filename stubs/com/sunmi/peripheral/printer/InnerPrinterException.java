// Stand-in for the Sunmi printer library (com.sunmi.peripheral.printer), a device SDK that is not
// served: failure to bind the built-in printer service.
package com.sunmi.peripheral.printer;

public class InnerPrinterException extends Exception {
    public InnerPrinterException(String message) {
        super(message);
    }
}
