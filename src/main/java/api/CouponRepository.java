/*
 * Fetches the coupon list through Retrofit and parses a successful body as a JSON array. It hands
 * that array to JsonTableParser.replaceRows inside one database transaction. The callback gets
 * null on success. Otherwise it gets the exception from a bad status, a missing body, unparsable
 * JSON, a read error or a network failure.
 */
package api;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.IOException;

import helpers.DatabaseHelper;
import network.ApiClient;
import okhttp3.ResponseBody;
import parsers.JsonTableParser;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Downloads the coupons (a JSON array of coupon rows, keys as the coupon table's columns) and
 * stores them in the coupon table in place of the old ones; the callback gets null, or what went
 * wrong.
 */
public final class CouponRepository {

    static final String SITE = "https://www.hotel-portal.example";
    static final String COUPONS = SITE + "/rest/coupons";

    public interface RequestCallback {
        void onComplete(Exception exception);
    }

    private CouponRepository() {
    }

    public static void requestCoupon(final DatabaseHelper database, Context context, final RequestCallback callback) {
        ApiClient.getClient(SITE).getCoupons(COUPONS).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                Exception failure = null;
                try {
                    // A non-2xx status or a missing body becomes an IOException that carries the
                    // code, such as "Coupons not loaded (HTTP 404)", and reaches the callback.
                    if (!response.isSuccessful() || response.body() == null) {
                        throw new IOException("Coupons not loaded (HTTP " + response.code() + ")");
                    }
                    JSONArray coupons = new JSONArray(response.body().string());
                    SQLiteDatabase db = database.getWritableDatabase();
                    // If setTransactionSuccessful is never reached, endTransaction rolls back, so
                    // an exception thrown inside replaceRows leaves the old rows in place.
                    db.beginTransaction();
                    try {
                        JsonTableParser.replaceRows(db, "coupon", coupons);
                        db.setTransactionSuccessful();
                    } finally {
                        db.endTransaction();
                    }
                } catch (IOException | JSONException e) {
                    failure = e;
                }
                // Reached both after a successful commit and after a caught IOException or
                // JSONException. In the second case the transaction has already ended or was never
                // begun.
                callback.onComplete(failure);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A Throwable that is not an Exception, such as an Error, is wrapped so that it
                // fits the callback's parameter type.
                callback.onComplete(t instanceof Exception ? (Exception) t : new Exception(t));
            }
        });
    }
}
