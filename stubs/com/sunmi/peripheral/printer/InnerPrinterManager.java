// Stand-in for the Sunmi printer library (com.sunmi.peripheral.printer), a device SDK that is not
// served. There is no printer service to bind: bindService connects the callback at once to one
// RecordingPrinterService, which keeps what was printed.
package com.sunmi.peripheral.printer;

import android.content.Context;

public class InnerPrinterManager {
    private static final InnerPrinterManager INSTANCE = new InnerPrinterManager();

    private final RecordingPrinterService service = new RecordingPrinterService();

    public static InnerPrinterManager getInstance() {
        return INSTANCE;
    }

    public boolean bindService(Context context, InnerPrinterCallback callback) throws InnerPrinterException {
        if (callback == null) {
            throw new InnerPrinterException("callback is null");
        }
        callback.onConnected(service);
        return true;
    }

    public void unBindService(Context context, InnerPrinterCallback callback) throws InnerPrinterException {
        if (callback == null) {
            throw new InnerPrinterException("callback is null");
        }
        callback.onDisconnected();
    }

    /** The service handed to onConnected. */
    public RecordingPrinterService getPrinterService() {
        return service;
    }
}
