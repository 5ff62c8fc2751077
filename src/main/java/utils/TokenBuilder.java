package utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Tokens for partner links.
 */
public final class TokenBuilder {

    private TokenBuilder() {
    }

    /**
     * A member's token for a partner's link: the member id and its HMAC-SHA256 under the shared
     * key, each Base64url without padding, joined by a dot ("<id>.<mac>"), so the partner reads
     * the id and checks it with the key.
     */
    public static final class Encoder {

        private static final int FLAGS = Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP;

        private Encoder() {
        }

        public static String encode(String memberId, String key) {
            byte[] id = memberId.getBytes(StandardCharsets.UTF_8);
            byte[] keyBytes = key == null ? new byte[0] : key.getBytes(StandardCharsets.UTF_8);
            try {
                Mac mac = Mac.getInstance("HmacSHA256");
                // HMAC pads a key with zero bytes, so one zero byte stands for the empty key
                // (SecretKeySpec takes no empty key).
                mac.init(new SecretKeySpec(keyBytes.length == 0 ? new byte[1] : keyBytes, "HmacSHA256"));
                return Base64.encodeToString(id, FLAGS) + "." + Base64.encodeToString(mac.doFinal(id), FLAGS);
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException("HmacSHA256 unavailable", e);
            }
        }
    }
}
