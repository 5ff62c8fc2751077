/*
 * Stand-in for the device's video playback under Robolectric (whose VideoView plays nothing): a video set on a
 * VideoView is prepared, and once started it plays for its length, read from the MP4's movie header (mvhd), on the
 * main looper's clock, then its completion listener is told. Used by the View-based version's splash (its bundled
 * video, then the hub): register it as a Robolectric shadow (@Config(shadows = VideoPlayback.class), or the
 * shadows= line of robolectric.properties).
 */
package stubs.views;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.VideoView;

import androidx.test.core.app.ApplicationProvider;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowVideoView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;

@Implements(VideoView.class)
public class VideoPlayback extends ShadowVideoView {

    private final Handler main = new Handler(Looper.getMainLooper());
    private MediaPlayer player;
    private int lengthMillis;

    @Implementation
    @Override
    protected void setVideoURI(Uri uri) {
        super.setVideoURI(uri);
        lengthMillis = lengthMillis(uri);
        setDuration(lengthMillis);
        if (player == null) player = new MediaPlayer();
        main.post(() -> {
            if (getOnPreparedListener() != null) getOnPreparedListener().onPrepared(player);
        });
    }

    @Implementation
    @Override
    protected void start() {
        super.start();
        main.postDelayed(() -> {
            if (getCurrentVideoState() == START && getOnCompletionListener() != null) {
                getOnCompletionListener().onCompletion(player);
            }
        }, lengthMillis);
    }

    /** The video's length: its movie header's duration over its time scale; 0 when it has none. */
    static int lengthMillis(Uri uri) {
        try (InputStream in = ApplicationProvider.getApplicationContext().getContentResolver().openInputStream(uri)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
            return lengthMillis(bytes.toByteArray());
        } catch (Exception unreadable) {
            return 0;
        }
    }

    static int lengthMillis(byte[] mp4) {
        for (int i = 4; i + 4 <= mp4.length; i++) {
            if (mp4[i] == 'm' && mp4[i + 1] == 'v' && mp4[i + 2] == 'h' && mp4[i + 3] == 'd') {
                ByteBuffer box = ByteBuffer.wrap(mp4, i + 4, mp4.length - i - 4);
                int version = box.get() & 0xff;
                box.position(box.position() + 3 + (version == 1 ? 16 : 8)); // flags, creation and modification times
                long timeScale = box.getInt() & 0xffffffffL;
                long duration = version == 1 ? box.getLong() : box.getInt() & 0xffffffffL;
                return timeScale == 0 ? 0 : (int) (duration * 1000 / timeScale);
            }
        }
        return 0;
    }
}
