// Stand-in for the Sunmi printer library (com.sunmi.peripheral.printer), a device SDK that is not
// served: a printer service that records what it prints. Text goes to `printed` one entry per
// call (QR codes, bar codes, bitmaps, cuts and the drawer as bracketed marks), raw bytes to
// `rawData` (both safe to read while a print runs on another thread). Between enterPrinterBuffer
// and commitPrinterBuffer/exitPrinterBuffer(true) output is held back and then recorded in order.
package com.sunmi.peripheral.printer;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RecordingPrinterService implements SunmiPrinterService {
    public final List<String> printed = new CopyOnWriteArrayList<>();
    public final List<byte[]> rawData = new CopyOnWriteArrayList<>();

    private final List<Object> buffer = new ArrayList<>();
    private boolean buffering;

    private void out(Object item, InnerResultCallback callback) {
        if (buffering) {
            buffer.add(item);
        } else {
            record(item);
        }
        if (callback != null) {
            callback.onRunResult(true);
        }
    }

    private void record(Object item) {
        if (item instanceof byte[]) {
            rawData.add((byte[]) item);
        } else {
            printed.add((String) item);
        }
    }

    @Override
    public void enterPrinterBuffer(boolean clean) {
        if (clean) {
            buffer.clear();
        }
        buffering = true;
    }

    @Override
    public void exitPrinterBuffer(boolean commit) {
        if (commit) {
            commitPrinterBuffer();
        }
        buffer.clear();
        buffering = false;
    }

    @Override
    public void commitPrinterBuffer() {
        for (Object item : buffer) {
            record(item);
        }
        buffer.clear();
    }

    @Override
    public void setFontSize(float fontSize, InnerResultCallback callback) {
        // Font size, alignment and setPrinterStyle change nothing here and add no entry to
        // printed, while the device applies them to the text that follows.
        if (callback != null) callback.onRunResult(true);
    }

    @Override
    public void setPrinterStyle(int key, int value) {
    }

    @Override
    public void sendRAWData(byte[] data, InnerResultCallback callback) {
        out(data, callback);
    }

    @Override
    public void setAlignment(int alignment, InnerResultCallback callback) {
        if (callback != null) callback.onRunResult(true);
    }

    @Override
    public void printQRCode(String data, int moduleSize, int errorLevel, InnerResultCallback callback) {
        // Module size and error level are dropped here; only the data is recorded, while the
        // device prints the code at that size.
        out("[QR:" + data + "]", callback);
    }

    @Override
    public void printOriginalText(String text, InnerResultCallback callback) {
        out(text, callback);
    }

    @Override
    public void printText(String text, InnerResultCallback callback) {
        out(text, callback);
    }

    @Override
    public void printBitmap(Bitmap bitmap, InnerResultCallback callback) {
        out(bitmap == null ? "[BITMAP]" : "[BITMAP " + bitmap.getWidth() + "x" + bitmap.getHeight() + "]", callback);
    }

    @Override
    public void lineWrap(int n, InnerResultCallback callback) {
        StringBuilder lines = new StringBuilder();
        for (int i = 0; i < n; i++) {
            lines.append('\n');
        }
        out(lines.toString(), callback);
    }

    @Override
    public void printColumnsString(String[] texts, int[] widths, int[] aligns, InnerResultCallback callback) {
        // Column widths and alignments are ignored and the texts are joined with tabs; the device
        // lays out each column to its width.
        out(texts == null ? "\n" : String.join("\t", texts) + "\n", callback);
    }

    @Override
    public void printBarCode(String data, int symbology, int height, int width, int textPosition,
                             InnerResultCallback callback) {
        out("[BARCODE:" + data + "]", callback);
    }

    @Override
    public void cutPaper(InnerResultCallback callback) {
        out("[CUT]", callback);
    }

    @Override
    public void openDrawer(InnerResultCallback callback) {
        out("[DRAWER]", callback);
    }
}
