// Stand-in for the Gprinter SDK's EscCommand (com.gprinter.command), which is not served: builds
// an ESC/POS byte stream. Text is GBK-encoded; images are sent as GS v 0 raster bit images.
package com.gprinter.command;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.nio.charset.Charset;
import java.util.Vector;

public class EscCommand {
    private final Vector<Byte> command = new Vector<>();

    public void addArrayToCommand(byte[] values) {
        for (byte value : values) {
            command.add(value);
        }
    }

    public void addText(String text) {
        if (text != null) {
            addArrayToCommand(text.getBytes(Charset.forName("GBK")));
        }
    }

    public void addPrintAndLineFeed() {
        command.add((byte) 0x0A);
    }

    /** GS v 0, normal mode: one bit per pixel, set for dark pixels. */
    public void addRastBitImage(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int widthBytes = (width + 7) / 8;
        addArrayToCommand(new byte[]{0x1D, 0x76, 0x30, 0x00,
                (byte) (widthBytes & 0xFF), (byte) (widthBytes >> 8),
                (byte) (height & 0xFF), (byte) (height >> 8)});
        for (int y = 0; y < height; y++) {
            for (int xb = 0; xb < widthBytes; xb++) {
                int bits = 0;
                for (int bit = 0; bit < 8; bit++) {
                    int x = xb * 8 + bit;
                    if (x < width) {
                        int pixel = bitmap.getPixel(x, y);
                        int gray = (Color.red(pixel) * 30 + Color.green(pixel) * 59 + Color.blue(pixel) * 11) / 100;
                        if (Color.alpha(pixel) > 127 && gray < 128) {
                            bits |= 0x80 >> bit;
                        }
                    }
                }
                command.add((byte) bits);
            }
        }
    }

    public Vector<Byte> getCommand() {
        return command;
    }
}
