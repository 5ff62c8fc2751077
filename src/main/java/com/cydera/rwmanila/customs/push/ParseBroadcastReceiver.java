/*
 * Turns incoming Parse push messages into a PushData object and starts MainActivity with it. Each
 * callback first asks hasPushData whether the push-data extra is present and parses as JSON.
 * onPushOpen and onPushReceive then read the screen, title, alert, browser and url fields into a
 * PushData.Builder, splitting the screen value on dashes into up to three screens. getNotification
 * only gates the default notification on that same check. onPushReceive adds a branch for the
 * EvoucherScan screen that depends on whether this app's process is currently in the foreground.
 */
package com.cydera.rwmanila.customs.push;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import android.support.v4.app.NotificationCompat;

import theme.ThemeUtils;

import com.parse.ParsePushBroadcastReceiver;
import com.cydera.rwmanila.activities.MainActivity;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Push Broadcast Receiver
 * <p/>
 * Handles incoming push notifications.
 */
public class ParseBroadcastReceiver extends ParsePushBroadcastReceiver
{

  /**
   * Splits the screen into screen1, screen2 and screen3
   *
   * @param data : String The name of the screen with keywords
   * @return : screens a list of screens
   */
  private List<String> splitScreens(String data)
  {
    // Splits on every dash, so "A-B-C" gives three entries and a value with no dash gives a single
    // entry; the list from Arrays.asList is fixed-size, so callers can read it but not add to it.
    List<String> screens = Arrays.asList(data.split("-"));
    return screens;
  }


  /**
   * Checks whether the intent carries push data that can be parsed as JSON.
   */
  private boolean hasPushData(Intent intent)
  {
    // Starts false and becomes true only when the extra is non-null and JSONObject accepts it; a
    // malformed payload is logged and reported as false rather than thrown to the caller.
    boolean hasData = false;

    String ps = intent.getStringExtra(com.parse.ParsePushBroadcastReceiver.KEY_PUSH_DATA);
    if (ps != null)
    {
      try
      {
        // The parsed object is not kept; constructing it only tests whether the string is valid
        // JSON.
        JSONObject json = new JSONObject(ps);
        hasData = true;
      } catch (JSONException e)
      {
        e.printStackTrace();

      }
    }

    return hasData;
  }

  /**
   * isAppInForeground
   * checks if the app is in foreground.
   * app is in foreground when the user is using the app
   */
  public boolean isAppInForeground()
  {
    // Fills a fresh RunningAppProcessInfo with this process's current state; both FOREGROUND and
    // VISIBLE importance count, so a process whose UI is visible but not focused also returns
    // true.
    ActivityManager.RunningAppProcessInfo appProcessInfo = new ActivityManager.RunningAppProcessInfo();
    ActivityManager.getMyMemoryState(appProcessInfo);
    if (appProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
        || appProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE)
    {
      return true;
    } else
    {
      return false;
    }
  }


  @Override
  protected NotificationCompat.Builder getNotification(final Context context, final Intent intent)
  {


    Log.d("Notifications", "getNotification");


    // Read before the check so the raw payload can be logged; inside the if, hasPushData has
    // already shown it is non-null and valid JSON.
    String data = intent.getStringExtra(com.parse.ParsePushBroadcastReceiver.KEY_PUSH_DATA);
    if (hasPushData(intent))
    {
      Log.d("Notification", data);

      try
      {
        JSONObject json = new JSONObject(data);

        // optString never throws, so a missing cardType yields the fallback and no exception.
        String cardType = json.optString("cardType", "NO_CARD_TYPE");
      } catch (JSONException e)
      {
        e.printStackTrace();
        // A payload that fails to parse here gets null instead of a builder, so no default
        // notification is built for it.
        return null;
      }


      // Only a payload that passed both parses reaches the default Parse notification builder.
      return super.getNotification(context, intent);

    } else
    {
      return null;
    }


  }


  /**
   * Runs when the user opens a push. It builds PushData the same way onPushReceive does and hands
   * it to MainActivity, without calling super, so the default open handling is not used.
   */
  @Override
  protected void onPushOpen(Context context, Intent intent)
  {

    Log.d("Notification", "onPushOpen");


    String data = intent.getStringExtra(com.parse.ParsePushBroadcastReceiver.KEY_PUSH_DATA);
    if (hasPushData(intent))
    {
      JSONObject pjson;
      // Each field starts with a placeholder so it still holds a defined value when the key is
      // absent or parsing stops; the checks below compare against these same strings.
      String screen = "NO_SCREEN";
      String title = "NO_TITLE";
      String message = "NO_MESSAGE";
      String callToAction = "NO_BROWSER";
      String callToActionUrl = "";

      try
      {
        pjson = new JSONObject(data);
        screen = pjson.optString("screen", "NO_SCREEN");
        title = pjson.optString("title", "NO_TITLE");
        message = pjson.optString("alert", "NO_MESSAGE");
        callToAction = pjson.optString("browser", "NO_BROWSER");
        // Unlike optString, getString throws when "url" is absent; because it is read last, the
        // fields above keep their parsed values and the URL stays empty.
        callToActionUrl = pjson.getString("url");
      } catch (JSONException e)
      {
        e.printStackTrace();
      }

      PushData.Builder builder = new PushData.Builder();
      builder.setTitle(title);


      // Browser options are set only when a "browser" key was present; the value "external" is
      // matched case-insensitively.
      if (!callToAction.equalsIgnoreCase("NO_BROWSER"))
      {
        builder.setBrowserEnabled(true);
        builder.setUrl(callToActionUrl);

        // -3 opens an external browser, -2 any other browser type
        if (callToAction.equalsIgnoreCase("external"))
        {
          builder.setBrowserType(-3);
        } else
        {
          builder.setBrowserType(-2);
        }
      }


      // Screens are enabled only for one to three parts, for example "A-B-C-D" splits into four
      // entries, matches no branch and leaves screens unset.
      if (!screen.equalsIgnoreCase("NO_SCREEN"))
      {
        List<String> screens = splitScreens(screen);
        if (screens.size() == 1)
        {
          //Send a single fragment type if only 1 fragment
          builder.setScreenEnabled(true);
          builder.setScreen1(screens.get(0));
        } else if (screens.size() == 2)
        {
          //Send a 2 fragment type combination if only 2 fragments
          builder.setScreenEnabled(true);
          builder.setScreen1(screens.get(0));
          builder.setScreen2(screens.get(1));
        } else if (screens.size() == 3)
        {
          //Send a 3 fragment type combination if 3 fragments
          builder.setScreenEnabled(true);
          builder.setScreen1(screens.get(0));
          builder.setScreen2(screens.get(1));
          builder.setScreen3(screens.get(2));
        }
      }

      builder.setMessage(message);

      // The built PushData is the only thing passed on; the raw JSON is not forwarded.
      MainActivity.startWithPush(context, builder.build());
    }

  }


  /**
   * Logs the payload, then maps it into PushData exactly as onPushOpen does. super.onPushReceive
   * runs only when hasPushData succeeds, so an invalid payload produces no default handling.
   */
  @Override
  protected void onPushReceive(Context context, Intent intent)
  {

    Log.d("Notification", "onPushReceive");

    String data = intent.getStringExtra(com.parse.ParsePushBroadcastReceiver.KEY_PUSH_DATA);

    if (data != null)
    {
      Log.d("Notification", data);

      // This first parse only feeds the debug log; a failure leaves datas null, which logs as
      // "null".
      JSONObject datas = null;
      try
      {
        datas = new JSONObject(data);
      } catch (JSONException e1)
      {

      }
      Log.d("PUSh", String.valueOf(datas));
    }

    if (hasPushData(intent))
    {
      JSONObject pjson;
      String screen = "NO_SCREEN";
      String title = "NO_TITLE";
      String message = "NO_MESSAGE";
      String callToAction = "NO_BROWSER";
      String callToActionUrl = "";

      try
      {
        pjson = new JSONObject(data);
        screen = pjson.optString("screen", "NO_SCREEN");
        title = pjson.optString("title", "NO_TITLE");
        message = pjson.optString("alert", "NO_MESSAGE");
        callToAction = pjson.optString("browser", "NO_BROWSER");
        callToActionUrl = pjson.getString("url");
      } catch (JSONException e)
      {
        e.printStackTrace();
      }

      PushData.Builder builder = new PushData.Builder();
      builder.setTitle(title);


      if (!callToAction.equalsIgnoreCase("NO_BROWSER"))
      {
        builder.setBrowserEnabled(true);
        builder.setUrl(callToActionUrl);

        // -3 opens an external browser, -2 any other browser type
        if (callToAction.equalsIgnoreCase("external"))
        {
          builder.setBrowserType(-3);
        } else
        {
          builder.setBrowserType(-2);
        }
      }


      if (!screen.equalsIgnoreCase("NO_SCREEN"))
      {
        List<String> screens = splitScreens(screen);
        if (screens.size() == 1)
        {
          //Send a single fragment type if only 1 fragment
          builder.setScreenEnabled(true);
          builder.setScreen1(screens.get(0));
        } else if (screens.size() == 2)
        {
          //Send a 2 fragment type combination if only 2 fragments
          builder.setScreenEnabled(true);
          builder.setScreen1(screens.get(0));
          builder.setScreen2(screens.get(1));
        } else if (screens.size() == 3)
        {
          //Send a 3 fragment type combination if 3 fragments
          builder.setScreenEnabled(true);
          builder.setScreen1(screens.get(0));
          builder.setScreen2(screens.get(1));
          builder.setScreen3(screens.get(2));
        }
      }

      builder.setMessage(message);

      PushData pushData = builder.build();


      // The EvoucherScan check is case-insensitive. The flag is cleared in both branches,
      // MainActivity is started directly only while the app is in the foreground, and every branch
      // still calls super.onPushReceive.
      if (screen.equalsIgnoreCase("EvoucherScan"))
      {


        if (isAppInForeground())
        {
          ThemeUtils.setEvoucherScanFlag(false);

          MainActivity.startWithPush(context, pushData);
          super.onPushReceive(context, intent);

        } else
        {
          ThemeUtils.setEvoucherScanFlag(false);

          super.onPushReceive(context, intent);
        }


      } else
      {

        super.onPushReceive(context, intent);
      }
    }
  }


}
