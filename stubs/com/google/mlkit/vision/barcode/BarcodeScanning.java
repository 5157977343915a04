// Stand-in for ML Kit barcode scanning (com.google.mlkit.vision.barcode), an on-device scanner
// engine that is not served: makes scanners.
package com.google.mlkit.vision.barcode;

public class BarcodeScanning {
    private BarcodeScanning() {
    }

    public static BarcodeScanner getClient(BarcodeScannerOptions options) {
        return new BarcodeScanner(options);
    }
}
