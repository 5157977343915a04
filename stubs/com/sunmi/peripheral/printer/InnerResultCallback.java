// Stand-in for the Sunmi printer library (com.sunmi.peripheral.printer), a device SDK that is not
// served: result of one printer command.
package com.sunmi.peripheral.printer;

public abstract class InnerResultCallback {
    public abstract void onRunResult(boolean isSuccess);
}
