// Stand-in for the Sunmi printer library (com.sunmi.peripheral.printer), a device SDK that is not
// served: the built-in printer's service interface, with the members the project calls.
package com.sunmi.peripheral.printer;

import android.graphics.Bitmap;

public interface SunmiPrinterService {
    void enterPrinterBuffer(boolean clean);

    void exitPrinterBuffer(boolean commit);

    void commitPrinterBuffer();

    void setFontSize(float fontSize, InnerResultCallback callback);

    void setPrinterStyle(int key, int value);

    void sendRAWData(byte[] data, InnerResultCallback callback);

    void setAlignment(int alignment, InnerResultCallback callback);

    void printQRCode(String data, int moduleSize, int errorLevel, InnerResultCallback callback);

    void printOriginalText(String text, InnerResultCallback callback);

    void printText(String text, InnerResultCallback callback);

    void printBitmap(Bitmap bitmap, InnerResultCallback callback);

    void lineWrap(int n, InnerResultCallback callback);

    void printColumnsString(String[] texts, int[] widths, int[] aligns, InnerResultCallback callback);

    void printBarCode(String data, int symbology, int height, int width, int textPosition,
                      InnerResultCallback callback);

    void cutPaper(InnerResultCallback callback);

    void openDrawer(InnerResultCallback callback);
}
