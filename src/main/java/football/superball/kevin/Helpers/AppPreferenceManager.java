/*
 * Wraps one private SharedPreferences file, named by PREF_APP, that holds four values: a view
 * count, a rate-done flag, a last-time string and a visit count. Each setter opens the file,
 * writes one key and commits it. Each getter reads the key back with a default of zero, false or
 * an empty string, so a value that was never written reads as that default.
 */
package football.superball.kevin.Helpers;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPreferenceManager {
    public static final String PREF_APP = "appPrefs";
    public static final String USER_VIEWS ="userViews";
    /**
     * The stored key strings differ from the constant names, and changing them would leave values
     * already saved under the old keys unread.
     */
    public static final String USER_RATE_STATUS ="userAdvStatus";
    public static final String USER_RATE_TIME ="userAdvTime";
    public static final String USER_RATE_VISITS ="userAdvVisits";

    /**
     * The caller supplies this context, and every method uses it to open the preference file.
     */
    Context mContext;

    public AppPreferenceManager(Context mContext) {
        this.mContext = mContext;
    }

    public void setUserViews(int numberOfViews){
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(PREF_APP, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(USER_VIEWS, numberOfViews);
        // commit writes synchronously before returning, so a getter called right after this sees
        // the new count.
        editor.commit();
    }
    public int getUserViews() {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(PREF_APP, Context.MODE_PRIVATE);
        return  sharedPreferences.getInt(USER_VIEWS,0);
    }
    public void setUserRateStatus(boolean rateDone){
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(PREF_APP, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(USER_RATE_STATUS, rateDone);
        editor.commit();
    }
    public boolean getUserRateStatus() {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(PREF_APP, Context.MODE_PRIVATE);
        return  sharedPreferences.getBoolean(USER_RATE_STATUS,false);
    }
    /**
     * The time is stored as an opaque string with no format enforced here, so every reader must
     * agree on one format.
     */
    public void setUserLastTime(String value){
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(PREF_APP, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(USER_RATE_TIME, value);
        editor.commit();
    }
    public String getUserLastTime() {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(PREF_APP, Context.MODE_PRIVATE);
        return  sharedPreferences.getString(USER_RATE_TIME,"");
    }
    public void setUserAdvVisits(int value){
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(PREF_APP, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(USER_RATE_VISITS, value);
        editor.commit();
    }
    public int getUserAdvVisits() {
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(PREF_APP, Context.MODE_PRIVATE);
        return  sharedPreferences.getInt(USER_RATE_VISITS,0);
    }
}
