package scanner;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import stubs.scanner.ScannerCamera;

/**
 * The scanner screens' camera view. While its camera runs (startCamera ... stopCamera) it decodes
 * each preview frame the camera hands it (ZXing); a code it finds goes to the result handler on the
 * main thread, and the preview then waits for resumeCameraPreview before it reads the next one.
 * The camera is stubs/scanner's stand-in.
 */
public class ScannerView extends FrameLayout implements ScannerCamera.Preview {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final MultiFormatReader reader = new MultiFormatReader();
    private ResultHandler resultHandler;
    private boolean cameraOn;
    private boolean previewing;

    public ScannerView(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
    }

    public void setResultHandler(ResultHandler handler) {
        resultHandler = handler;
    }

    public void startCamera() {
        cameraOn = true;
        previewing = true;
        ScannerCamera.open(this);
    }

    public void stopCamera() {
        cameraOn = false;
        previewing = false;
        ScannerCamera.close(this);
    }

    /** Reads frames again after a result, for handler. */
    public void resumeCameraPreview(ResultHandler handler) {
        resultHandler = handler;
        previewing = cameraOn;
    }

    public void start() {
        startCamera();
    }

    public void pause() {
        stopCamera();
    }

    public void startPreview(ResultHandler handler) {
        resumeCameraPreview(handler);
    }

    @Override
    public void onPreviewFrame(byte[] luminance, int width, int height) {
        if (!previewing || resultHandler == null) return;
        Result result;
        try {
            result = reader.decode(new BinaryBitmap(new HybridBinarizer(
                    new PlanarYUVLuminanceSource(luminance, width, height, 0, 0, width, height, false))));
        } catch (ReaderException noCode) {
            return;
        } finally {
            reader.reset();
        }
        previewing = false;
        ResultHandler handler = resultHandler;
        mainHandler.post(() -> handler.handleResult(result));
    }

    public interface ResultHandler {
        void handleResult(Result result);
    }
}
