// Stand-in for the Sunmi printer library (com.sunmi.peripheral.printer), a device SDK that is not
// served: told when the built-in printer service connects or disconnects.
package com.sunmi.peripheral.printer;

public abstract class InnerPrinterCallback {
    protected abstract void onConnected(SunmiPrinterService service);

    protected abstract void onDisconnected();
}
